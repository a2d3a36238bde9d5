package com.galvalor.sportsvaultutils.fragments;

import android.app.ListFragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;

/**
 * 
 ***************************************************************************************
 * GalvaLorUtilsListFragment: Provides abstracted code from being reused everywhere.
 * 
 ***************************************************************************************
 */public class GalvaLorUtilsListFragment extends ListFragment {
	/*
	 ************************************************************************************
	 *********                     Global object definitions                    *********
	 ************************************************************************************
	 */
	private static final String TAG = "GalvaLorUtilsListFragment";

	public ListView objListView;
	public Context objContext;
	/**
	 * Replaced with the list state on each pause, and given back to the list on resume.
	 */
	public Parcelable objState;


	/*
	 ************************************************************************************
	 *********                    Main method definitions                       *********
	 ************************************************************************************
	 */
    /**
     * onCreate: Returns nothing; Creation of the fragment. 
     * @param objSavedInstanceState - saved Bundle from previous state.
     */@Override public void onCreate(Bundle objSavedInstanceState) {
        super.onCreate(objSavedInstanceState);
        
        // Null until onCreate, because the activity is only attached from here.
        objContext = this.getActivity();
    }

    @Override
    /**
     * onViewCreated: Returns nothing; Keeps a reference to the list view. 
     */public void onViewCreated(View objView, Bundle objSavedInstanceState) {
        super.onViewCreated(objView, objSavedInstanceState);
        
        // The list view only exists once the view is created, so objListView stays null before
        // this.
        objListView = getListView();
    }
    
	@Override
	public void onActivityCreated(Bundle pobjSavedInstanceStateBundle) {
	    super.onActivityCreated(pobjSavedInstanceStateBundle);
	}

	@Override
    /**
     * onStart: Override starting a fragment.
     */public void onStart() {
        super.onStart();
    }

    @Override
    /**
     * onResume: Override resuming a list fragment.
     */public void onResume() {
        super.onResume();

        if (objListView!=null && objState!=null) {
            objListView.onRestoreInstanceState(objState);
        }
    }

    @Override
    /**
     * onPause: Override pause a list fragment; Saves the list view state.
     */public void onPause() {
        super.onPause();
        if (objListView!=null) {
            // Only taken when the list view exists, so a pause before the view is created leaves
            // objState unchanged.
            objState = objListView.onSaveInstanceState();
        }
    }
}
