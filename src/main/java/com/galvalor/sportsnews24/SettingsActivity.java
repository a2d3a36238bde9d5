/*
 * Shows the settings screen under the app-name title with a settings subtitle, and opens
 * HelpActivity with the settings help text when the help action is chosen.
 */
package com.galvalor.sportsnews24;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.galvalor.sportsvaultutils.GalvaLorUtilsActivity;

public class SettingsActivity extends GalvaLorUtilsActivity
{
	/* DEBUG */
	private static final String TAG = "SettingsActivity";

	@Override
	public void onCreate(Bundle pobjSavedInstanceState)
	{
		super.onCreate(pobjSavedInstanceState);
		setContentView(R.layout.fragment_settings);

		getSupportActionBar().setTitle(getString(R.string.app_name));
		getSupportActionBar().setSubtitle(objActivity.getResources().getString(R.string.menuitem_settings));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu pobjMenu)
	{
		super.onCreateOptionsMenu(pobjMenu);
		getMenuInflater().inflate(R.menu.menu_settings, pobjMenu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem pobjMenuItem)
	{
		if (pobjMenuItem.getItemId() == R.id.action_help)
		{
			/* CREATE INTENT FOR HELP ACTIVITY */
			Intent objIntent = new Intent(objActivity, HelpActivity.class);
			/* PACKAGE UP INFORMATION TO SEND WITH INTENT */
			objIntent.putExtra("helpSubtitle", objActivity.getResources().getString(R.string.menuitem_settings));
			// HelpActivity receives the raw resource id of the help content, with the subtitle
			// above.
			objIntent.putExtra("helpResId", R.raw.help_settings);
			/* START HELP ACTIVITY */
			startActivity(objIntent);
		}

		// Every item is also passed to the base class handler, even after help has been started,
		// and its result is returned.
		return super.onOptionsItemSelected(pobjMenuItem);
	}

}
