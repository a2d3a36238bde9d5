/*
 * Describes a team with its league id, abbreviation, location, colour, website and favourite
 * setting, on top of the inherited id, name, feed URL and last refresh text. It also stores the
 * league's abbreviation, short name and sport name on the team itself. All of these move through
 * an Android Parcel.
 */
package com.galvalor.sportsnews24.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvalor.sportsvaultutils.classes.Common;

public class Team extends Common implements Parcelable
{
    private long lngLeagueId;
    /**
     * A second id stored alongside the inherited lngId; both are parcelled, and neither is derived
     * from the other here.
     */
    private long lngTeamId;
    private String strAbbreviation;
    private String strLocation;
    private String strColor;
    private String strWebSite;
    /**
     * Integer favourite marker; isFavorite turns it into a boolean.
     */
    private int intFavoriteInd;
    /**
     * These three league fields are copies held on the team. Nothing here links them to a League
     * object, so changing a League does not update them.
     */
    private String strLeagueAbbreviation;
    private String strLeagueShortName;
    private String strLeagueSportsName;


    public Team()
    {
    }

    /**
     * Reads three longs (lngId, lngLeagueId, lngTeamId), seven strings, the favourite int, then
     * three league strings, the same order writeToParcel uses. Changing one side without the other
     * shifts every later field.
     */
    private Team(final Parcel pobjSource)
    {
        this.lngId = pobjSource.readLong();
        this.lngLeagueId = pobjSource.readLong();
        this.lngTeamId = pobjSource.readLong();
        this.strName = pobjSource.readString();
        this.strAbbreviation = pobjSource.readString();
        this.strLocation = pobjSource.readString();
        this.strColor = pobjSource.readString();
        this.strFeedUrl = pobjSource.readString();
        this.strWebSite = pobjSource.readString();
        this.strLastRefresh = pobjSource.readString();
        this.intFavoriteInd = pobjSource.readInt();
        this.strLeagueAbbreviation = pobjSource.readString();
        this.strLeagueShortName = pobjSource.readString();
        this.strLeagueSportsName = pobjSource.readString();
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

    public String getAbbreviation()
    {
        return this.strAbbreviation;
    }

    public void setAbbreviation(final String pstrAbbreviation)
    {
        this.strAbbreviation = pstrAbbreviation;
    }

    public String getLocation()
    {
        return this.strLocation;
    }

    public void setLocation(final String pstrLocation)
    {
        this.strLocation = pstrLocation;
    }

    public String getColor()
    {
        return this.strColor;
    }

    public void setColor(final String pstrColor)
    {
        this.strColor = pstrColor;
    }

    public String getWebSite()
    {
        return this.strWebSite;
    }

    public void setWebSite(final String pstrWebSite)
    {
        this.strWebSite = pstrWebSite;
    }

    public int getFavoriteInd()
    {
        return this.intFavoriteInd;
    }

    public void setFavoriteInd(final int pintFavoriteInd)
    {
        this.intFavoriteInd = pintFavoriteInd;
    }

    /**
     * Non-zero means favourite: 0 gives false, while 1 or any other non-zero value gives true.
     */
    public boolean isFavorite()
    {
        return this.intFavoriteInd != 0;
    }

    public String getLeagueShortName()
    {
        return this.strLeagueShortName;
    }

    public void setLeagueShortName(final String pstrLeagueShortName)
    {
        this.strLeagueShortName = pstrLeagueShortName;
    }

    public String getLeagueAbbreviation()
    {
        return this.strLeagueAbbreviation;
    }

    public void setLeagueAbbreviation(final String pstrLeagueAbbreviation)
    {
        this.strLeagueAbbreviation = pstrLeagueAbbreviation;
    }

    public String getLeagueSportsName()
    {
        return this.strLeagueSportsName;
    }

    public void setLeagueSportsName(final String pstrLeagueSportsName)
    {
        this.strLeagueSportsName = pstrLeagueSportsName;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pobjDest, final int pintFlags)
    {
        // pintFlags is ignored; the same fourteen values are written every time.
        pobjDest.writeLong(this.lngId);
        pobjDest.writeLong(this.lngLeagueId);
        pobjDest.writeLong(this.lngTeamId);
        pobjDest.writeString(this.strName);
        pobjDest.writeString(this.strAbbreviation);
        pobjDest.writeString(this.strLocation);
        pobjDest.writeString(this.strColor);
        pobjDest.writeString(this.strFeedUrl);
        pobjDest.writeString(this.strWebSite);
        pobjDest.writeString(this.strLastRefresh);
        pobjDest.writeInt(this.intFavoriteInd);
        // The league abbreviation is written before the short name, and the constructor reads them
        // back in that same order.
        pobjDest.writeString(this.strLeagueAbbreviation);
        pobjDest.writeString(this.strLeagueShortName);
        pobjDest.writeString(this.strLeagueSportsName);
    }

    /**
     * Platform entry point that rebuilds a Team from a Parcel through the private constructor;
     * newArray allocates an array of nulls.
     */
    public static final Parcelable.Creator<Team> CREATOR = new Parcelable.Creator<Team>()
    {
        @Override
        public Team createFromParcel(Parcel pobjSource)
        {
            return new Team(pobjSource);
        }

        @Override
        public Team[] newArray(int pintSize)
        {
            return new Team[pintSize];
        }
    };
}
