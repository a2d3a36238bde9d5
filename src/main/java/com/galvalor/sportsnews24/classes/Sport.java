/*
 * Represents a sport with the inherited id, name, title, feed URL, service and last refresh text,
 * plus a show setting and a feed limit. It serialises all of these through an Android Parcel.
 */
package com.galvalor.sportsnews24.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvalor.sportsvaultutils.classes.Common;

public class Sport  extends Common implements Parcelable
{
    private int intShowSport;
    /**
     * Stored and parcelled as given; no check here keeps it positive or within any range.
     */
    private int intFeedsLimit;


    public Sport()
    {
    }

    /**
     * Reads one long, five strings and two ints in the exact order writeToParcel writes them.
     * intShowSport and intFeedsLimit come last, so a field added before them on only one side
     * would shift both.
     */
    private Sport(Parcel pobjSource)
    {
        this.lngId = pobjSource.readLong();
        this.strName = pobjSource.readString();
        this.strTitle = pobjSource.readString();
        this.strFeedUrl = pobjSource.readString();
        this.strService = pobjSource.readString();
        this.strLastRefresh = pobjSource.readString();
        this.intShowSport = pobjSource.readInt();
        this.intFeedsLimit = pobjSource.readInt();
    }

    public int getShowSport()
    {
        return this.intShowSport;
    }

    public void setShowSport(final int pintShowSport)
    {
        this.intShowSport = pintShowSport;
    }

    public int getFeedsLimit()
    {
        return this.intFeedsLimit;
    }

    public void setFeedsLimit(final int pintFeedsLimit)
    {
        this.intFeedsLimit = pintFeedsLimit;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pobjDest, final int pintFlags)
    {
        pobjDest.writeLong(this.lngId);
        pobjDest.writeString(this.strName);
        pobjDest.writeString(this.strTitle);
        pobjDest.writeString(this.strFeedUrl);
        pobjDest.writeString(this.strService);
        pobjDest.writeString(this.strLastRefresh);
        pobjDest.writeInt(this.intShowSport);
        pobjDest.writeInt(this.intFeedsLimit);
    }

    /**
     * Used by the platform to recreate Sport objects from a Parcel and to size typed arrays.
     */
    public static final Parcelable.Creator<Sport> CREATOR = new Parcelable.Creator<Sport>()
    {
        @Override
        public Sport createFromParcel(Parcel pobjSource)
        {
            return new Sport(pobjSource);
        }

        @Override
        public Sport[] newArray(int pintSize)
        {
            return new Sport[pintSize];
        }
    };
}
