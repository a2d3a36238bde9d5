// Stands in for Play services Places' AutocompletePredictionBuffer: a successful Result over a list.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AutocompletePredictionBuffer implements Result, Iterable<AutocompletePrediction> {
    private final List<AutocompletePrediction> lstPredictions;

    public AutocompletePredictionBuffer(List<AutocompletePrediction> plstPredictions) {
        lstPredictions = new ArrayList<AutocompletePrediction>(plstPredictions);
    }

    /**
     * Always success in this stub, whereas the Places API buffer carries the status of the
     * request.
     */
    @Override
    public Status getStatus() {
        return Status.RESULT_SUCCESS;
    }

    public int getCount() {
        return lstPredictions.size();
    }

    @Override
    public Iterator<AutocompletePrediction> iterator() {
        return lstPredictions.iterator();
    }

    public void release() {
        lstPredictions.clear();
    }
}
