// Stands in for Play services Places' AutocompleteFilter; the stand-in GeoDataApi ignores it.
package com.google.android.gms.location.places;

public class AutocompleteFilter {
}
