// Stands in for Play services Places' GeoDataApi: answers with the countries java.util.Locale knows.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class GeoDataApi {
    /**
     * Countries whose display name starts with pstrQuery, ignoring case; client, bounds and filter
     * are not used.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient pobjClient,
            String pstrQuery, LatLngBounds pobjBounds, AutocompleteFilter pobjFilter) {
        ArrayList<AutocompletePrediction> lstPredictions = new ArrayList<AutocompletePrediction>();
        // Answers come from the JVM's Locale country list instead of the Places service, so names
        // follow the default locale, and an empty query matches every country.
        for (String strCode : Locale.getISOCountries()) {
            String strName = new Locale("", strCode).getDisplayCountry();
            if (strName.regionMatches(true, 0, pstrQuery, 0, pstrQuery.length())) {
                lstPredictions.add(new AutocompletePrediction(strCode, strName));
            }
        }
        return new ReadyResult(new AutocompletePredictionBuffer(lstPredictions));
    }

    /**
     * Already complete. Unlike PendingResults.immediatePendingResult, await(time, unit) also works
     * on the main thread, where Robolectric's Filter runs performFiltering.
     */
    private static class ReadyResult extends PendingResult<AutocompletePredictionBuffer> {
        private final AutocompletePredictionBuffer objBuffer;

        ReadyResult(AutocompletePredictionBuffer pobjBuffer) {
            objBuffer = pobjBuffer;
        }

        @Override
        public AutocompletePredictionBuffer await() {
            return objBuffer;
        }

        @Override
        public AutocompletePredictionBuffer await(long plngTime, TimeUnit pobjUnit) {
            return objBuffer;
        }

        @Override
        public void cancel() {
        }

        /**
         * Stays false even after cancel in this stub, unlike a Play services PendingResult, which
         * reports true once cancelled.
         */
        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public void setResultCallback(ResultCallback<? super AutocompletePredictionBuffer> pobjCallback) {
            pobjCallback.onResult(objBuffer);
        }

        @Override
        public void setResultCallback(ResultCallback<? super AutocompletePredictionBuffer> pobjCallback,
                long plngTime, TimeUnit pobjUnit) {
            pobjCallback.onResult(objBuffer);
        }
    }
}
