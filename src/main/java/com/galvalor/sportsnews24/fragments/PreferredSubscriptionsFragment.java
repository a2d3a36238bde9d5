package com.galvalor.sportsnews24.fragments;

import android.app.ListFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galvalor.sportsnews24.R;
import com.galvalor.sportsnews24.adapters.PreferredSubscriptionsAdapter;
import com.galvalor.sportsvaultutils.adapters.GalvaLorUtilsAdapter;

/**
 * Fragment that holds the list of preferred subscriptions in My Subscription Screen.
 *
 * @see com.galvalor.sportsnews24.adapters.PreferredSubscriptionsAdapter
 */
public class PreferredSubscriptionsFragment extends ListFragment {

	private static final String TAG = PreferredSubscriptionsFragment.class.getSimpleName();
	private ListView objListView;
	private PreferredSubscriptionsAdapter objAdapter;

	@Override
	public View onCreateView(LayoutInflater pobjInflater, ViewGroup pobjContainer,
							 Bundle pobjSavedInstanceStateBundle) {

		// This layout must contain a ListView with id android.R.id.list, because getListView()
		// looks it up by that id.
		return pobjInflater.inflate(R.layout.activity_subscriptions, null);
	}

	@Override
	public void onActivityCreated(Bundle pobjSavedInstanceStateBundle) {
		super.onActivityCreated(pobjSavedInstanceStateBundle);
		// The list view is cached here, so setAdapter must not be called before onActivityCreated.
		objListView = getListView();
	}

	/**
	 * Sets the custom adapter on preferred subscriptions list.
	 *
	 * @param pobjAdapter custom adapter to be set on list.
	 */
	public void setAdapter(GalvaLorUtilsAdapter pobjAdapter) {
		// Only a PreferredSubscriptionsAdapter is accepted; any other type throws
		// ClassCastException here.
		objAdapter = (PreferredSubscriptionsAdapter) pobjAdapter;
		objListView.setAdapter(objAdapter);
	}
}
