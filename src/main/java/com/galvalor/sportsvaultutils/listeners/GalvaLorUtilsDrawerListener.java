/*
 * Relays DrawerLayout events to two optional collaborators held in public fields. Every event goes
 * to the ActionBarDrawerToggle, and opening and closing also go to the action bar helper. A
 * collaborator left null is skipped, so either can be absent.
 */
package com.galvalor.sportsvaultutils.listeners;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

import com.galvalor.sportsvaultutils.helpers.GalvaLorUtilsActionBarHelper;

public class GalvaLorUtilsDrawerListener implements DrawerLayout.DrawerListener {

	/**
	 * The caller assigns these fields before attaching the listener. Events that arrive while a
	 * field is still null do not reach that collaborator.
	 */
	public ActionBarDrawerToggle objDrawerToggle;
	public GalvaLorUtilsActionBarHelper objActionBarHelper;

	@Override
	public void onDrawerOpened(View pobjDrawerView) {
		if (objDrawerToggle != null) {
			objDrawerToggle.onDrawerOpened(pobjDrawerView);
		}
		if (objActionBarHelper != null) {
			objActionBarHelper.onDrawerOpened();
		}
	}

	@Override
	public void onDrawerClosed(View pobjDrawerView) {
		if (objDrawerToggle != null) {
			objDrawerToggle.onDrawerClosed(pobjDrawerView);
		}
		if (objActionBarHelper != null) {
			objActionBarHelper.onDrawerClosed();
		}
	}

	/**
	 * Slide and state-change events go only to the toggle, because the helper is only ever sent
	 * open and close calls.
	 */
	@Override
	public void onDrawerSlide(View pobjDrawerView, float pfltSlideOffset) {
		if (objDrawerToggle != null) {
			objDrawerToggle.onDrawerSlide(pobjDrawerView, pfltSlideOffset);
		}
	}

	@Override
	public void onDrawerStateChanged(int pintNewState) {
		if (objDrawerToggle != null) {
			objDrawerToggle.onDrawerStateChanged(pintNewState);
		}
	}

}
