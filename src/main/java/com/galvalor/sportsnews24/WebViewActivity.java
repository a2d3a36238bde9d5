package com.galvalor.sportsnews24;

import android.view.MenuItem;

import com.galvalor.sportsvaultutils.GalvaLorUtilsWebViewActivity;

/**
 * Behaviour comes from GalvaLorUtilsWebViewActivity; the menu override only delegates.
 */
public class WebViewActivity extends GalvaLorUtilsWebViewActivity
{
	/* DEBUG */
	private static final String TAG = "WebViewActivity";

	@Override
	public boolean onOptionsItemSelected(MenuItem pobjMenuItem)
	{
		return super.onOptionsItemSelected(pobjMenuItem);
	}
}
