/*
 * Parcelable record that carries an id and a last-refresh date string between Android components.
 * writeToParcel writes lngId and then strLastRefreshDate, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Every other field inherited from Common
 * comes back at its default after a round trip.
 */
package com.galvalor.sportsvaultutils.classes;

import android.os.Parcel;
import android.os.Parcelable;

public class Control extends Common implements Parcelable{
    /**
     * Starts as the empty string rather than null, unlike the inherited String fields.
     */
    String strLastRefreshDate ="";

    public Control() {
    }

    public Control(Parcel pobjSource) {
        lngId = pobjSource.readLong();
        strLastRefreshDate = pobjSource.readString();
    }

    public String getLastRefreshDate() {
        return strLastRefreshDate;
    }

    public void setLastRefreshDate(String pstrLastRefreshDate) {
        this.strLastRefreshDate = pstrLastRefreshDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel pobjDest, int pintFlags) {
        pobjDest.writeLong(lngId);
        pobjDest.writeString(strLastRefreshDate);
    }

    public static final Parcelable.Creator<Control> CREATOR = new Parcelable.Creator<Control>() {
        @Override
        public Control createFromParcel(Parcel pobjSource) {
            return new Control(pobjSource);
        }

        @Override
        public Control[] newArray(int pintSize) {
            return new Control[pintSize];
        }
    };
}
