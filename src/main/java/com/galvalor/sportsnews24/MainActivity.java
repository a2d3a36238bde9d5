package com.galvalor.sportsnews24;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.widget.FrameLayout;

import com.galvalor.sportsnews24.application.SportsNews24Application;
import com.galvalor.sportsnews24.fragments.MainFragment;
import com.galvalor.sportsvaultutils.GalvaLorUtilsActivity;
import com.galvalor.sportsvaultutils.application.GalvaLorUtilsApplication;
import com.galvalor.sportsvaultutils.resources.GalvaLorUtilsIntegerConstants;
import com.galvalor.sportsvaultutils.utils.Utils;

/**
 * Entry activity. It builds its container in code and runs first-launch setup, unless it is being
 * reached through the home button of another activity.
 */
public class MainActivity extends GalvaLorUtilsActivity
{
	/* DEBUG */
	private static final String TAG = "MainActivity";

	/* MEMBERS */
	private SharedPreferences objSharedPreferences;
	private SharedPreferences.Editor objEditor = null;
	private PackageInfo objPackageInfo;
	/**
	 * Stored version code. It is -1 when never saved, so any real version code compares as newer
	 * on first run.
	 */
	private int intLastVersion;
	private boolean blnShowAlert;

	@Override
	public void onCreate(Bundle pobjSavedInstanceState)
	{
		super.onCreate(pobjSavedInstanceState);
		objActivity = this;
		/* UNLOCK ORIENTATION IF DEVICE IS TABLET */
		if (Utils.isLargeScreenDevice(objActivity))
		{
			// Only large screens unlock orientation; other devices keep whatever orientation was
			// requested before.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		/* SET APP NAME */
		SportsNews24Application.getInstance().setAppName(getString(R.string.app_name));
		/* CLEAR EXCEPTION MESSAGE */
		SportsNews24Application.getInstance().setExceptionMessage("");
		/* CLEAR INFO MESSAGE */
		SportsNews24Application.getInstance().setInfoMessage("");
		/* SET DIALOG FRAGMENT STYLE FOR LOADING & ALERT FRAGMENTS */
		GalvaLorUtilsApplication.getInstance().setLoadingDialogResId(R.style.loadingDialog);
		// Both dialog styles must be set before any loading or alert dialog is shown.
		GalvaLorUtilsApplication.getInstance().setAlertDialogResId(R.style.alertDialog);
		/* CREATE FRAME LAYOUT */
		FrameLayout flMainContainer = new FrameLayout(this);
		/* ASSIGN FRAME LAYOUT AN ID */
		flMainContainer.setId(GalvaLorUtilsIntegerConstants.CONTENT_VIEW_ID);
		/* SET ACTIVITY VIEW TO THE NEW FRAME LAYOUT */
		setContentView(flMainContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		/* INITIALIZE SHARED PREFERENCES */
		objSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
		/* INITIALIZE PACKAGE INFO */
		objPackageInfo = Utils.getPackageInfo(MainActivity.this);
		// Needs the content view set first, because the action bar belongs to the window set up by
		// setContentView.
		setupActionBar();
		/* GET LAST VERSION */
		intLastVersion = objSharedPreferences.getInt("lastVersion", -1);
		/* DETERMINE IF THERE IS A DIFFERENT VERSION */
		if (objPackageInfo.versionCode > intLastVersion)
		{
			blnShowAlert = false;
		}
		else
		{
			blnShowAlert = false;
		}
		/* CHECK IF RETURNING HOME FROM ANOTHER ACTIVITY */
		if (!SportsNews24Application.getInstance().getGotoHome())
		{
			/* EXECUTE USUAL INITIALIZATION */
			initialize();
		}
		else
		{
			/* NOW RESET */
			SportsNews24Application.getInstance().setGotoHome(false);
			// Returning home keeps the cached app state and only clears the loading flag.
			SportsNews24Application.getInstance().setLoading(false);
		}
		/* ADD THE MAIN CONTENT VIEW FRAGMENT */
		if (pobjSavedInstanceState == null)
		{
			// Only on a fresh start. After recreation the FragmentManager restores MainFragment
			// into its container, and adding it again would stack a duplicate.
			setInitialFragment();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
	/**
	 * <p>
	 * Uses the <b>FragmentManager</b> to add the main content <b>Fragment</b>.
	 * </p>
	 */
	private void setInitialFragment()
	{
		/* GET THE FRAGMENT MANAGER */
		FragmentManager objFragmentManager = getFragmentManager();
		/* CREATE A NEW FRAGMENT TRANSACTION */
		FragmentTransaction objFragmentTransaction = objFragmentManager.beginTransaction();
		/* ADD THE MAIN FRAGMENT */
		objFragmentTransaction.add(GalvaLorUtilsIntegerConstants.CONTENT_VIEW_ID, MainFragment.newInstance(blnShowAlert)).commit();
	}
	/**
	 * Same display options as FeedsActivity, without a subtitle.
	 */
	private void setupActionBar()
	{
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		/* SHOW HOME, HOME AS UP AND TITLE */
		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
		getSupportActionBar().setTitle(R.string.app_name);
		getSupportActionBar().setHomeButtonEnabled(true);
	}
	public void initialize()
	{
		/* INITIALIZE */
		setEnvironment();
	}
	/**
	 * Logs device and package details, records the size and orientation as pairs of booleans
	 * (exactly one of each pair is true), saves the current version code and resets app-wide
	 * state.
	 */
	private void setEnvironment()
	{
		/* DEFINE LOCAL VARIABLES */
		boolean blnDeviceOrientationLandscape = false;
		boolean blnDeviceOrientationPortrait = false;
		boolean blnDeviceSizeLarge = false;
		boolean blnDeviceSizeSmall = false;
		/* GET THE OBJECT HOLDING THE PACKAGE INFORMATION */
		PackageInfo objPackageInfo = Utils.getPackageInfo(MainActivity.this);
		/* LOG START OF APP */
		Utils.Log(TAG,
				MainActivity.this.getString(R.string.text_starting, SportsNews24Application.getInstance().getAppName()));
		Utils.Log(TAG, MainActivity.this.getString(R.string.text_current_locale, Utils.getLocale()));
		Utils.Log(TAG,
				MainActivity.this.getString(R.string.text_current_locale_country, Utils.getLocaleCountryCode(objActivity)));
		Utils.printSystemInfo(objActivity);
		Utils.printPackageInfo(objActivity, objPackageInfo);
		/* CHECK DEVICE SIZE AND STORE INFORMATION IF TABLET OR PHONE */
		if (Utils.isLargeScreenDevice(this))
		{
			Utils.Log(TAG, MainActivity.this.getString(R.string.text_large_screen));
			blnDeviceSizeLarge = true;
		}
		else
		{
			Utils.Log(TAG, MainActivity.this.getString(R.string.text_small_screen));
			blnDeviceSizeSmall = true;
		}
		/* CHECK DEVICE ORIENTATION AND STORE INFORMATION TO DETERMINE LANDSCAPE OR PORTRAIT */
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			Utils.Log(TAG, MainActivity.this.getString(R.string.text_landscape));
			blnDeviceOrientationLandscape = true;
		}
		else
		{
			Utils.Log(TAG, MainActivity.this.getString(R.string.text_portrait));
			blnDeviceOrientationPortrait = true;
		}
		/* STORE DEVICE ORIENTATION & SIZE IN SHARED PREFERENCES */
		objEditor = objSharedPreferences.edit();
		// These keys go to the default preferences file, the same one lastVersion is read from in
		// onCreate.
		objEditor.putBoolean("deviceSizeLarge", blnDeviceSizeLarge);
		objEditor.putBoolean("deviceSizeSmall", blnDeviceSizeSmall);
		objEditor.putBoolean("orientationLandscape", blnDeviceOrientationLandscape);
		objEditor.putBoolean("orientationPortrait", blnDeviceOrientationPortrait);
		// Written only when initialisation runs, so not when returning home from another activity.
		objEditor.putInt("lastVersion", objPackageInfo.versionCode);
		// commit writes synchronously, so the values are on disk before the logging below.
		objEditor.commit();
		Utils.printSharedPreferences(objActivity, objSharedPreferences);
		/* INITIALIZE APP SETTINGS */
		SportsNews24Application.getInstance().setInitializing(true);
		// A null sports list and drawer force them to be rebuilt; 0L clears the previously chosen
		// sport id.
		SportsNews24Application.getInstance().setSports(null);
		SportsNews24Application.getInstance().setNavigationDrawer(null);
		SportsNews24Application.getInstance().setPreviousSportId(0L);
		SportsNews24Application.getInstance().setLoading(false);
		SportsNews24Application.getInstance().setFeedsLoading(false);
		SportsNews24Application.getInstance().setGotoHome(false);
		SportsNews24Application.getInstance().setRefreshSports(false);
	}
}
