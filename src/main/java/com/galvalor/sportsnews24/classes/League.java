/*
 * Describes a league tied to a sport by its sport id. It adds a short name, abbreviation, sport
 * name and a feed display setting to the inherited id and name, and it packs these into and out of
 * an Android Parcel.
 */
package com.galvalor.sportsnews24.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvalor.sportsvaultutils.classes.Common;

public class League extends Common implements Parcelable
{
    private long lngSportId;
    private String strShortName;
    private String strAbbreviation;
    private String strSportsName;
    /**
     * Kept as an int and parcelled with writeInt. This class offers no boolean view of it, unlike
     * Subscription.isIncludeFeed.
     */
    private int intShowFeeds;


    public League()
    {
    }

    /**
     * Field order is lngId, lngSportId, four strings, then intShowFeeds, matching writeToParcel. A
     * mismatch on either side misreads every value after it.
     */
    private League(final Parcel pobjSource)
    {
        this.lngId = pobjSource.readLong();
        this.lngSportId = pobjSource.readLong();
        this.strName = pobjSource.readString();
        this.strShortName = pobjSource.readString();
        this.strAbbreviation = pobjSource.readString();
        this.strSportsName = pobjSource.readString();
        this.intShowFeeds = pobjSource.readInt();
    }

    public long getSportId()
    {
        return this.lngSportId;
    }

    public void setSportId(final long plngSportId)
    {
        this.lngSportId = plngSportId;
    }

    public String getShortName()
    {
        return this.strShortName;
    }

    public void setShortName(final String pstrShortName)
    {
        this.strShortName = pstrShortName;
    }

    public String getAbbreviation()
    {
        return this.strAbbreviation;
    }

    public void setAbbreviation(final String pstrAbbreviation)
    {
        this.strAbbreviation = pstrAbbreviation;
    }

    public String getSportsName()
    {
        return this.strSportsName;
    }

    public void setSportsName(final String pstrSportsName)
    {
        this.strSportsName = pstrSportsName;
    }

    public int getShowFeeds()
    {
        return this.intShowFeeds;
    }

    public void setShowFeeds(final int pintShowFeeds)
    {
        this.intShowFeeds = pintShowFeeds;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pobjDest, final int pintFlags)
    {
        // The inherited lngId and strName are written alongside this class's own fields, so the
        // whole league survives the round trip.
        pobjDest.writeLong(this.lngId);
        pobjDest.writeLong(this.lngSportId);
        pobjDest.writeString(this.strName);
        pobjDest.writeString(this.strShortName);
        pobjDest.writeString(this.strAbbreviation);
        pobjDest.writeString(this.strSportsName);
        pobjDest.writeInt(this.intShowFeeds);
    }

    /**
     * Platform entry point for rebuilding League objects; newArray allocates a typed array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<League> CREATOR = new Parcelable.Creator<League>()
    {
        @Override
        public League createFromParcel(Parcel pobjSource)
        {
            return new League(pobjSource);
        }

        @Override
        public League[] newArray(int pintSize)
        {
            return new League[pintSize];
        }
    };
}
