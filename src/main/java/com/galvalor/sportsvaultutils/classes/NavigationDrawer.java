/*
 * Navigation menu entry with a title, an abbreviation and a drawable icon, made parcelable so it
 * can be passed between Android components. Only the title and abbreviation go through a parcel,
 * so after a round trip the icon and every field inherited from Common are lost. The application
 * class keeps a list of these entries through setNavigationDrawer.
 */
package com.galvalor.sportsvaultutils.classes;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class NavigationDrawer extends Common implements Parcelable{

    /**
     * This private strTitle hides Common.strTitle. The overridden getTitle and setTitle use this
     * field, so the inherited public field is never touched.
     */
    private String strTitle;
    private String strAbbreviation;
    /**
     * Not written to the parcel, so a copy made through CREATOR has a null icon.
     */
    private Drawable objActionIcon;

    public NavigationDrawer() {
    }

    /**
     * Reads the title and then the abbreviation, the same order writeToParcel uses; if either side
     * changed order, the two values would be swapped.
     */
    public NavigationDrawer(Parcel pobjSource) {
        strTitle = pobjSource.readString();
        strAbbreviation = pobjSource.readString();
    }

    @Override
    public String getTitle() {
        return strTitle;
    }

    @Override
    public void setTitle(String pstrTitle) {
        this.strTitle = pstrTitle;
    }

    public String getAbbreviation() {
        return strAbbreviation;
    }

    public void setAbbreviation(String pstrAbbreviation) {
        this.strAbbreviation = pstrAbbreviation;
    }
    public Drawable getActionIcon() {
        return objActionIcon;
    }

    public void setActionIcon(Drawable pobjActionIcon) {
        this.objActionIcon = pobjActionIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel pobjDest, int pintFlags) {
        //do not change the order of writeString
        pobjDest.writeString(strTitle);
        pobjDest.writeString(strAbbreviation);
    }

    public static final Creator<NavigationDrawer> CREATOR = new Creator<NavigationDrawer>() {
        @Override
        public NavigationDrawer createFromParcel(Parcel pobjSource) {
            return new NavigationDrawer(pobjSource);
        }

        @Override
        public NavigationDrawer[] newArray(int pintSize) {
            return new NavigationDrawer[pintSize];
        }
    };
}
