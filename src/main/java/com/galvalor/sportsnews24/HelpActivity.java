package com.galvalor.sportsnews24;

import android.os.Bundle;
import android.view.MenuItem;

import com.galvalor.sportsvaultutils.GalvaLorUtilsHelpActivity;

/**
 * All behaviour, including the options menu, comes from GalvaLorUtilsHelpActivity; these
 * overrides only delegate.
 */
public class HelpActivity extends GalvaLorUtilsHelpActivity
{
	/* DEBUG */
	private static final String TAG = "HelpActivity";

	@Override
	public void onCreate(Bundle pobjSavedInstanceState)
	{
		super.onCreate(pobjSavedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem pobjMenuItem)
	{
		return super.onOptionsItemSelected(pobjMenuItem);
	}
}
