// Stands in for Play services Places' AutocompletePrediction: a place id and its description.
package com.google.android.gms.location.places;

public class AutocompletePrediction {
    private final String strPlaceId;
    private final String strDescription;

    public AutocompletePrediction(String pstrPlaceId, String pstrDescription) {
        strPlaceId = pstrPlaceId;
        strDescription = pstrDescription;
    }

    public String getPlaceId() {
        return strPlaceId;
    }

    public String getDescription() {
        return strDescription;
    }
}
