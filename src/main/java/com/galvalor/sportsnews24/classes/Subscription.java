/*
 * Describes one feed subscription: the inherited id, name, service, feed URL and last refresh
 * text, plus a short name, home page, image dimensions and an include setting. Android Parcel
 * support lets it be passed between components.
 */
package com.galvalor.sportsnews24.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvalor.sportsvaultutils.classes.Common;

public class Subscription extends Common implements Parcelable
{
    private String strShortName;
    private String strHomePage;
    /**
     * Image sizes are plain ints; no unit or bounds are checked here.
     */
    private int intImageHeight;
    private int intImageWidth;
    /**
     * Held as an int. getIncludeFeed returns the raw number, while isIncludeFeed maps it to a
     * boolean.
     */
    private int intIncludeFeed;


    public Subscription()
    {
    }

    /**
     * Reads one long, five strings, two ints, one string, then one int, mirroring writeToParcel.
     * strLastRefresh sits between the image sizes and the include value, so both methods must keep
     * that interleaving.
     */
    private Subscription(final Parcel pobjSource)
    {
        this.lngId = pobjSource.readLong();
        this.strName = pobjSource.readString();
        this.strShortName = pobjSource.readString();
        this.strService = pobjSource.readString();
        this.strFeedUrl = pobjSource.readString();
        this.strHomePage = pobjSource.readString();
        this.intImageHeight = pobjSource.readInt();
        this.intImageWidth = pobjSource.readInt();
        this.strLastRefresh = pobjSource.readString();
        this.intIncludeFeed = pobjSource.readInt();
    }

    public String getShortName()
    {
        return this.strShortName;
    }

    public void setShortName(final String pstrShortName)
    {
        this.strShortName = pstrShortName;
    }

    public String getHomePage()
    {
        return this.strHomePage;
    }

    public void setHomePage(final String pstrHomePage)
    {
        this.strHomePage = pstrHomePage;
    }

    public int getImageHeight()
    {
        return this.intImageHeight;
    }

    public void setImageHeight(final int pintImageHeight)
    {
        this.intImageHeight = pintImageHeight;
    }

    public int getImageWidth()
    {
        return this.intImageWidth;
    }

    public void setImageWidth(final int pintImageWidth)
    {
        this.intImageWidth = pintImageWidth;
    }

    public int getIncludeFeed()
    {
        return this.intIncludeFeed;
    }

    public void setIncludeFeed(final int pintIncludeFeed)
    {
        this.intIncludeFeed = pintIncludeFeed;
    }

    /**
     * Any non-zero value counts as included: 0 gives false, while 1, 2 or -1 all give true.
     */
    public boolean isIncludeFeed()
    {
        return this.intIncludeFeed != 0;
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
        pobjDest.writeString(this.strShortName);
        pobjDest.writeString(this.strService);
        pobjDest.writeString(this.strFeedUrl);
        pobjDest.writeString(this.strHomePage);
        pobjDest.writeInt(this.intImageHeight);
        pobjDest.writeInt(this.intImageWidth);
        pobjDest.writeString(this.strLastRefresh);
        pobjDest.writeInt(this.intIncludeFeed);
    }

    /**
     * Lets the platform rebuild Subscription objects through the private constructor and size
     * typed arrays.
     */
    public static final Parcelable.Creator<Subscription> CREATOR = new Parcelable.Creator<Subscription>()
    {
        @Override
        public Subscription createFromParcel(Parcel pobjSource)
        {
            return new Subscription(pobjSource);
        }

        @Override
        public Subscription[] newArray(int pintSize)
        {
            return new Subscription[pintSize];
        }
    };
}
