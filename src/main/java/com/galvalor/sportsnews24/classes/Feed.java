/*
 * Models one news item tied to a sport, subscription, league or team. It combines the inherited
 * id, name and title with its own link, text, author, dates and flags, and it can be packed into
 * and rebuilt from an Android Parcel. Description and provider text have their CDATA markers
 * removed as they are set. writeToParcel and the private Parcel constructor must keep the same
 * field order, because a Parcel is read back in the order it was written. CREATOR is the entry
 * point the platform uses to rebuild instances.
 */
package com.galvalor.sportsnews24.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvalor.sportsvaultutils.classes.Common;

public class Feed extends Common implements Parcelable
{
    private long lngSportId;
    private long lngSubscriptionId;
    private long lngLeagueId;
    private long lngTeamId;
    /**
     * Kept separately from the inherited lngId; nothing in this class links the two.
     */
    private long lngDbId;

    private String strGuid;
    private String strDescription;
    private String strPubDate;
    private String strPubDateLong;
    private String strCategory;
    private String strLink;
    private String strData;
    private String strAuthor;
    private String strCredit;
    private String strProvider;
    private String strOrigLink;
    private String strEnclosure;

    /**
     * Numeric publication time, parcelled right after the long-form date string rather than
     * together with the other longs.
     */
    private long lngPubDateAbs;

    /**
     * These three flags, lngDbId, objImage and objSubscription are not written to a Parcel. A Feed
     * rebuilt by CREATOR therefore has them at false, 0 and null.
     */
    private boolean blnRead;
    private boolean blnOffline;
    private boolean blnInclude;

    private Image objImage;
    private Subscription objSubscription;


    public Feed()
    {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: five longs, seven strings, one
     * long, then seven more strings. Adding, removing or reordering a field on only one side
     * shifts every later read and corrupts the rebuilt object. Fields are assigned directly here,
     * so description and provider do not pass through extractCData again.
     */
    private Feed(final Parcel pobjSource)
    {
        this.lngId = pobjSource.readLong();
        this.lngSportId = pobjSource.readLong();
        this.lngSubscriptionId = pobjSource.readLong();
        this.lngLeagueId = pobjSource.readLong();
        this.lngTeamId = pobjSource.readLong();

        this.strName = pobjSource.readString();
        this.strTitle = pobjSource.readString();
        this.strGuid = pobjSource.readString();
        this.strLink = pobjSource.readString();
        this.strDescription = pobjSource.readString();
        this.strPubDate = pobjSource.readString();
        this.strPubDateLong = pobjSource.readString();
        this.lngPubDateAbs = pobjSource.readLong();
        this.strCategory = pobjSource.readString();
        this.strCredit = pobjSource.readString();
        this.strAuthor = pobjSource.readString();
        this.strData = pobjSource.readString();
        this.strProvider = pobjSource.readString();
        this.strOrigLink = pobjSource.readString();
        this.strEnclosure = pobjSource.readString();
    }

    public long getSportId()
    {
        return this.lngSportId;
    }

    public void setSportId(final long plngSportId)
    {
        this.lngSportId = plngSportId;
    }

    public long getSubscriptionId()
    {
        return this.lngSubscriptionId;
    }

    public void setSubscriptionId(final long plngSubscriptionId)
    {
        this.lngSubscriptionId = plngSubscriptionId;
    }

    public long getLeagueId()
    {
        return this.lngLeagueId;
    }

    public void setLeagueId(final long plngLeagueId)
    {
        this.lngLeagueId = plngLeagueId;
    }

    public long getTeamId()
    {
        return this.lngTeamId;
    }

    public void setTeamId(final long plngTeamId)
    {
        this.lngTeamId = plngTeamId;
    }

    public String getGuid()
    {
        return this.strGuid;
    }

    public void setGuid(final String pstrGuid)
    {
        this.strGuid = pstrGuid;
    }

    @Override
    public String getTitle()
    {
        return this.strTitle;
    }

    @Override
    public void setTitle(final String pstrTitle)
    {
        this.strTitle = pstrTitle;
    }

    public void setLink(final String pstrLink)
    {
        this.strLink = pstrLink;
    }

    public String getLink()
    {
        return this.strLink;
    }

    @Override
    public void setDescription(final String pstrDescription)
    {
        // Markers are stripped on the way in, so getDescription returns the text without its CDATA
        // wrapper. A null argument throws NullPointerException inside extractCData.
        this.strDescription = extractCData(pstrDescription);
    }

    @Override
    public String getDescription()
    {
        return this.strDescription;
    }

    public void setPubDate(final String pstrPubDate)
    {
        this.strPubDate = pstrPubDate;
    }

    public String getPubDate()
    {
        return this.strPubDate;
    }

    public void setPubDateLong(final String pstrPubDateLong) {this.strPubDateLong = pstrPubDateLong;}

    public String getPubDateLong() {return this.strPubDateLong;}

    public void setPubDateAbs(final long plngPubDateAbs)
    {
        this.lngPubDateAbs = plngPubDateAbs;
    }

    public long getPubDateAbs()
    {
        return this.lngPubDateAbs;
    }

    public void setCategory(final String pstrCategory)
    {
        this.strCategory = pstrCategory;
    }

    public String getCategory()
    {
        return this.strCategory;
    }

    public void setCredit(final String pstrCredit)
    {
        this.strCredit = pstrCredit;
    }

    public String getCredit()
    {
        return this.strCredit;
    }

    public String getAuthor()
    {
        return this.strAuthor;
    }

    public void setAuthor(final String pstrAuthor)
    {
        this.strAuthor = pstrAuthor;
    }

    public String getData()
    {
        return this.strData;
    }

    public void setData(final String pstrData) {this.strData = pstrData;}

    /**
     * Provider text is stripped of CDATA markers the same way as the description.
     */
    public void setProvider(final String pstrProvider) {this.strProvider = extractCData(pstrProvider);}

    public String getProvider() {return this.strProvider;}

    public void setOrigLink(final String pstrOrigLink) {this.strOrigLink = pstrOrigLink;}

    public String getOrigLink() {return this.strOrigLink;}

    public void setEnclosure(final String pstrEnclosure) {this.strEnclosure = pstrEnclosure;}

    public String getEnclosure() {return this.strEnclosure;}

    public boolean isRead()
    {
        return this.blnRead;
    }

    public void setRead(final boolean pblnRead)
    {
        this.blnRead = pblnRead;
    }

    public boolean isOffline()
    {
        return this.blnOffline;
    }

    public void setOffline(final boolean pblnOffline)
    {
        this.blnOffline = pblnOffline;
    }

    public boolean isInclude()
    {
        return this.blnInclude;
    }

    public void setInclude(final boolean pblnInclude)
    {
        this.blnInclude = pblnInclude;
    }

    public long getDbId()
    {
        return this.lngDbId;
    }

    public void setDbId(final long plngDbId)
    {
        this.lngDbId = plngDbId;
    }

    /**
     * Removes every occurrence of the opening and closing CDATA markers wherever they appear, not
     * only at the ends; for example "<![CDATA[Goal!]]>" becomes "Goal!". The brackets are escaped
     * because replaceAll treats its first argument as a regular expression.
     */
    private String extractCData(final String pstrData)
    {
        this.strData = pstrData.replaceAll("<!\\[CDATA\\[", "");
        this.strData = this.strData.replaceAll("\\]\\]>", "");

        return this.strData;
    }

    public Image getImage()
    {
        return this.objImage;
    }

    public void setImage(final Image pobjImage)
    {
        this.objImage = pobjImage;
    }

    public Subscription getSubscription()
    {
        return this.objSubscription;
    }

    public void setSubscription(final Subscription pobjSubscription)
    {
        this.objSubscription = pobjSubscription;
    }

    @Override
    public int describeContents()
    {
        // Zero tells the platform the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pobjDest, final int pintFlags)
    {
        // pintFlags is not consulted; every call writes the same twenty values.
        pobjDest.writeLong(this.lngId);
        pobjDest.writeLong(this.lngSportId);
        pobjDest.writeLong(this.lngSubscriptionId);
        pobjDest.writeLong(this.lngLeagueId);
        pobjDest.writeLong(this.lngTeamId);

        pobjDest.writeString(this.strName);
        pobjDest.writeString(this.strTitle);
        pobjDest.writeString(this.strGuid);
        pobjDest.writeString(this.strLink);
        pobjDest.writeString(this.strDescription);
        pobjDest.writeString(this.strPubDate);
        pobjDest.writeString(this.strPubDateLong);
        pobjDest.writeLong(this.lngPubDateAbs);
        pobjDest.writeString(this.strCategory);
        pobjDest.writeString(this.strCredit);
        pobjDest.writeString(this.strAuthor);
        pobjDest.writeString(this.strData);
        pobjDest.writeString(this.strProvider);
        pobjDest.writeString(this.strOrigLink);
        pobjDest.writeString(this.strEnclosure);
    }

    /**
     * The platform uses this to rebuild a Feed through the private constructor and to allocate
     * typed arrays. newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<Feed> CREATOR = new Parcelable.Creator<Feed>()
    {
        @Override
        public Feed createFromParcel(Parcel pobjSource)
        {
            return new Feed(pobjSource);
        }

        @Override
        public Feed[] newArray(int pintSize)
        {
            return new Feed[pintSize];
        }
    };
}
