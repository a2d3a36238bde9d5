// Stands in for Play services Places (com.google.android.gms.location.places.Places), not on Maven Central.
package com.google.android.gms.location.places;

public final class Places {
    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }
}
