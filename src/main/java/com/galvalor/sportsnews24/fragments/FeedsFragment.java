package com.galvalor.sportsnews24.fragments;

import android.app.Activity;
import android.app.ListFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galvalor.sportsnews24.R;
import com.galvalor.sportsnews24.adapters.FeedsAdapter;
import com.galvalor.sportsnews24.classes.Feed;
import com.galvalor.sportsvaultutils.adapters.GalvaLorUtilsAdapter;

import java.text.ParseException;

/**
 * Fragment representing feeds list for sport selected in MainFragment.
 * @see com.galvalor.sportsnews24.fragments.MainFragment
 * @see com.galvalor.sportsnews24.adapters.FeedsAdapter
 */
public class FeedsFragment extends ListFragment {
	
	private static final String TAG = FeedsFragment.class.getSimpleName();
	
	/**
	 * Callback interface that all activities hosting this fragment must implement
	 * to receive the callback event notification when a new feed is selected from the list.
	 */
	public interface OnFeedSelectedListener {
		/**
		 * Callback event
		 * @param pobjFeed The feed from where the user clicks, in order for the activity to do some
		 * action with it.
		 * @throws ParseException 
		 */
		public void onFeedSelected(Feed pobjFeed) throws ParseException;
	}
	
	private Bundle 				objExtras	= 	null;
	private OnFeedSelectedListener 	objCallback;
	private ListView 			objListView;	
	private FeedsAdapter 		objAdapter;
	
	@Override
	public void onCreate(Bundle pobjSavedInstanceState) {
		super.onCreate(pobjSavedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater pobjInflater, ViewGroup pobjContainer,
			Bundle pobjSavedInstanceStateBundle) {
	    // The inflated layout must contain a ListView with id android.R.id.list, because
	    // ListFragment.getListView() looks the list up by that id.
	    return pobjInflater.inflate(R.layout.fragment_feeds, null);
	}
	
	@Override
	public void onActivityCreated(Bundle pobjSavedInstanceState) {
		super.onActivityCreated(pobjSavedInstanceState);
		// The list view is cached here. Before that, setAdapter only keeps the adapter, which
		// onResume then applies.
		objListView = getListView();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// When in two-pane layout, set the listview to highlight the selected list item
		// (We do this during onStart because at the point the listview is available.)
		if (getFragmentManager().findFragmentById(R.id.feed_fragment) != null) {
			getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		}
	}
	
	
    @Override
    public void onAttach(Activity pobjActivity) {
        super.onAttach(pobjActivity);
        try {
            // The host activity must implement OnFeedSelectedListener. The cast fails at attach
            // time rather than at the first click.
            objCallback = (OnFeedSelectedListener) pobjActivity;
        } catch (ClassCastException e) {
            throw new ClassCastException(pobjActivity.toString() + " must implement OnFeedSelectedListener");
        }
    }
	
	@Override
	public void onResume() {
		super.onResume();
		// Reapplies the adapter last passed to setAdapter. Before any such call it is null.
		setAdapter(objAdapter);
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onListItemClick(ListView pobjListview, View pobjView, int pintPosition, long plngId) {
		  
		try {
			// The click position indexes straight into the adapter's feed list. A ParseException
			// from the listener is only printed, and the row is still checked below.
			objCallback.onFeedSelected(objAdapter.getFeeds().get(pintPosition));
		} catch (ParseException pobjParseException) {
			pobjParseException.printStackTrace();
		}
		// The row stays highlighted only in CHOICE_MODE_SINGLE, which onStart sets for the
		// two-pane layout.
		getListView().setItemChecked(pintPosition, true);	
	}
	
	/**
	 * Sets list view adapter.
	 * @param pobjAdapter custom adapter to be set on list.
	 */
	public void setAdapter(GalvaLorUtilsAdapter pobjAdapter) {
		// Only a FeedsAdapter is accepted; any other GalvaLorUtilsAdapter throws
		// ClassCastException here.
		objAdapter = (FeedsAdapter) pobjAdapter;
		if (objListView != null) {
			objListView.setAdapter(objAdapter);
		}
	}
	
    @Override
    public void onSaveInstanceState(Bundle pobjOutState) {
        super.onSaveInstanceState(pobjOutState);
    }
}
