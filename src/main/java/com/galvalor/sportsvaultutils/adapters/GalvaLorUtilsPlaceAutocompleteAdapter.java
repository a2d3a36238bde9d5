/*
 * Supplies Google Places autocomplete predictions for the text typed into a field, limited by a
 * LatLngBounds and an AutocompleteFilter. The Filter's performFiltering runs off the main thread
 * and calls getAutocomplete. That method blocks until the Places query returns, copies each
 * prediction into a PlaceAutocomplete and releases the buffer. publishResults then swaps in the
 * new list on the main thread and notifies the view. The GoogleApiClient must already be
 * connected, or no predictions come back. setBounds changes the area used by later queries.
 */
package com.galvalor.sportsvaultutils.adapters;

import android.content.Context;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;
import com.galvalor.sportsvaultutils.R;
import com.galvalor.sportsvaultutils.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class GalvaLorUtilsPlaceAutocompleteAdapter
        extends ArrayAdapter<GalvaLorUtilsPlaceAutocompleteAdapter.PlaceAutocomplete> implements Filterable {
    private static final String TAG = "GalvaLorUtilsPlaceAutocompleteAdapter";
    /**
     * Must be connected before queries are made. getAutocomplete checks this on every query.
     */
    private final GoogleApiClient objGoogleApiClient;
    private final AutocompleteFilter objFilter;
    /**
     * Stays null until the first results are published. After that, each publish replaces it whole
     * rather than changing it in place.
     */
    private ArrayList<PlaceAutocomplete> lstResultList;
    /**
     * Read at query time, so a change made through setBounds applies from the next keystroke
     * onward.
     */
    private LatLngBounds objBounds;

    public GalvaLorUtilsPlaceAutocompleteAdapter(Context pobjContext, int pintResource, GoogleApiClient pobjGoogleApiClient,
                                                    LatLngBounds pobjBounds, AutocompleteFilter pobjFilter) {
        super(pobjContext, pintResource);
        objGoogleApiClient = pobjGoogleApiClient;
        objBounds = pobjBounds;
        objFilter = pobjFilter;
    }

    public void setBounds(LatLngBounds pobjBounds) {
        objBounds = pobjBounds;
    }

    @Override
    public int getCount() {
        return lstResultList == null ? 0 : lstResultList.size();
    }

    @Override
    public PlaceAutocomplete getItem(int pintPosition) {
        // The position must be below getCount, which counts the last published list.
        return lstResultList.get(pintPosition);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence pobjConstraint) {
                FilterResults objResults = new FilterResults();
                // With a null constraint, the results stay empty, with a count of 0 and null
                // values.
                if (pobjConstraint != null) {
                    // A failed or unconnected query gives no values, so getCount drops to 0 once
                    // they are published.
                    ArrayList<PlaceAutocomplete> lstResults = getAutocomplete(pobjConstraint);
                    if(lstResults != null) {
                        objResults.values = lstResults;
                        objResults.count = lstResults.size();
                    }
                }
                return objResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence pobjConstraint, FilterResults pobjResults) {
                // The list is replaced here, on the main thread that the list view reads it from.
                if (pobjConstraint != null) {
                    lstResultList = (ArrayList<PlaceAutocomplete>) pobjResults.values;
                }
                // An empty prediction list also takes this branch, so the view is invalidated
                // rather than refreshed.
                if (pobjResults != null && pobjResults.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Returns null when the client is not connected or the query fails, and a list, possibly
     * empty, on success.
     */
    private ArrayList<PlaceAutocomplete> getAutocomplete(CharSequence pobjConstraint) {
        ArrayList<PlaceAutocomplete> lstPredictions = null;
        if (objGoogleApiClient.isConnected()) {
            Utils.Log(TAG, "Starting autocomplete query for: " + pobjConstraint);
            // Submit the query to the autocomplete API and retrieve a PendingResult that will contain the results when the query completes.
            PendingResult<AutocompletePredictionBuffer> objResults =
                    Places.GeoDataApi.getAutocompletePredictions(objGoogleApiClient, pobjConstraint.toString(), objBounds, objFilter);
            // Blocks the calling thread for up to 60 seconds, which is why this runs only from
            // performFiltering off the main thread.
            AutocompletePredictionBuffer objAutocompletePredictions = objResults.await(60, TimeUnit.SECONDS);
            Status objStatus = objAutocompletePredictions.getStatus(); // Confirm that the query completed successfully, otherwise return null
            if (!objStatus.isSuccess()) {
                Utils.Log(TAG, getContext().getResources().getString(R.string.error_contacting_api, objStatus.toString()));
                Toast objToast = Toast.makeText(getContext(), getContext().getResources().getString(R.string.error_contacting_api, objStatus.toString()), Toast.LENGTH_LONG);
                objToast.setGravity(Gravity.CENTER, 0, 0);
                objToast.show();
                // The buffer is released on both paths before this method returns.
                objAutocompletePredictions.release();
            } else { // Copy the results into our own data structure, because we can't hold onto the buffer. AutocompletePrediction objects encapsulate the API response (place ID and description).
                Utils.Log(TAG, "Query completed. Received " + objAutocompletePredictions.getCount() + " predictions.");
                Iterator<AutocompletePrediction> objIterator = objAutocompletePredictions.iterator();
                // The list is presized to the number of predictions in the buffer.
                lstPredictions = new ArrayList<PlaceAutocomplete>(objAutocompletePredictions.getCount());
                while (objIterator.hasNext()) {
                    AutocompletePrediction objPrediction = objIterator.next();
                    // The constructor takes the place id first and the description second.
                    lstPredictions.add(new PlaceAutocomplete(objPrediction.getPlaceId(), objPrediction.getDescription()));
                }
                objAutocompletePredictions.release();
            }
        } else {
            Utils.Log(TAG, "Google API client is not connected for autocomplete query.");
        }

        return lstPredictions;
    }

    /**
     * Holds one prediction's place id and description. toString returns the description, which the
     * ArrayAdapter shows as row text and the text field uses as the completion text.
     */
    public class PlaceAutocomplete {
        public final CharSequence objDescription;
        public final CharSequence objPlaceId;

        PlaceAutocomplete(CharSequence pobjPlaceId, CharSequence pobjDescription) {
            objDescription = pobjDescription;
            objPlaceId = pobjPlaceId;
        }

        @Override
        public String toString() {
            return objDescription.toString();
        }
    }
}
