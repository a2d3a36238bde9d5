package com.galvalor.sportsnews24;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.galvalor.sportsnews24.adapters.FeedsAdapter;
import com.galvalor.sportsnews24.application.SportsNews24Application;
import com.galvalor.sportsnews24.classes.Feed;
import com.galvalor.sportsnews24.classes.Sport;
import com.galvalor.sportsnews24.classes.Subscription;
import com.galvalor.sportsnews24.fragments.FeedFragment;
import com.galvalor.sportsnews24.fragments.FeedsFragment;
import com.galvalor.sportsnews24.tasks.FeedsTask;
import com.galvalor.sportsvaultutils.GalvaLorUtilsActivity;
import com.galvalor.sportsvaultutils.tasks.GalvaLorUtilsTask;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Shows the feed list for one sport or one subscription. With fragment_container in the layout
 * there is a single pane whose fragment is swapped; without it, the list and detail fragments are
 * both in the layout.
 */
public class FeedsActivity extends GalvaLorUtilsActivity implements FeedsFragment.OnFeedSelectedListener
{
	/* DEBUG */
	private static final String TAG = "FeedsActivity";

	/* MEMBERS */
	private FeedsAdapter objAdapter = null;
	private FeedsFragment objFeedsFragment;
	private Sport objSport = null;
	private Subscription objSubscription = null;
	private Feed objFeed = null;
	private ArrayList<Feed> lstFeeds;
	private FeedsTask objTask = null;
	private Bundle objExtras = null;
	private String strSportName = "";
	private String strService = "";

	@Override
	public void onCreate(Bundle pobjSavedInstanceState)
	{
		super.onCreate(pobjSavedInstanceState);
		objActivity = this;
		// A task cancelled in onDestroy never reaches onLoaded and so leaves the loading flag set.
		// Clearing it here keeps that stale flag from blocking the fetch in onResume.
		SportsNews24Application.getInstance().setFeedsLoading(false);
		setContentView(R.layout.activity_feeds);

		/* CHECK IF FRAGMENTS ARE AVAILABLE */
		if (findViewById(R.id.fragment_container) != null)
		{
			// A recreated activity gets its list fragment back from the FragmentManager; adding
			// another would stack a second list in the container.
			objFeedsFragment = (FeedsFragment) getFragmentManager().findFragmentByTag("FeedsFragment");
			if (objFeedsFragment == null)
			{
				/* CREATE FRAGMENT TO BE PLACED IN THE ACTIVITY LAYOUT */
				objFeedsFragment = new FeedsFragment();
				/* PASS INTENT EXTRAS AS ARGUMENTS */
				objFeedsFragment.setArguments(getIntent().getExtras());
				/* ADD FRAGMENT TO 'FRAGMENT_CONTAINER' */
				getFragmentManager().beginTransaction().add(R.id.fragment_container, objFeedsFragment, "FeedsFragment").commit();
			}
		}
		else
		{
			/* GIVE REFERENCE TO FEEDSFRAGMENT */
			objFeedsFragment = (FeedsFragment) getFragmentManager().findFragmentById(R.id.feeds_fragment);
		}

		/* GET INTENT EXTRAS */
		objExtras = getIntent().getExtras();
		/* CHECK EXTRAS TO DETERMINE WHAT TO SHOW */
		if (objExtras != null)
		{
			/* SPORT AS INTENT EXTRA */
			if (objExtras.getParcelable("sport") != null)
			{
				// When both extras are present, sport wins. The other one is nulled so that the
				// task and the detail view get exactly one source.
				objSport = objExtras.getParcelable("sport");
				objSubscription = null;
				setupActionBar(objSport.getTitle());
				strService = objSport.getService();
			}
			/* SUBSCRIPTION AS INTENT EXTRA */
			else if (objExtras.getParcelable("subscription") != null)
			{
				objSubscription = objExtras.getParcelable("subscription");
				objSport = null;
				setupActionBar(objSubscription.getName());
				strService = objSubscription.getService();
			}
		}
		else
		{
			// With no extras, both sources are null and strService stays empty.
			objSport = null;
			objSubscription = null;
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		/* GET FEEDS */
		if (SportsNews24Application.getInstance().getFeeds() == null)
		{
			// Feeds are cached app-wide. The flag stops a second task from starting while one is
			// still running, for example when the activity resumes mid-load.
			if (!SportsNews24Application.getInstance().getFeedsLoading())
			{
				SportsNews24Application.getInstance().setFeedsLoading(true);
				// lstFeeds is still null on the first load; the listener ignores its constructor
				// argument.
				objTask = (FeedsTask) new FeedsTask(this, new FeedsListLoadedListener(lstFeeds), objSport, objSubscription, strSportName, "feeds", strService).execute();
			}
		}
		else
		{
			// A cached list is reused as is, with no new fetch.
			objAdapter = new FeedsAdapter(this, SportsNews24Application.getInstance().getFeeds());
			objFeedsFragment.setAdapter(objAdapter);
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (objTask != null)
		{
			// After cancelling, onLoaded does not run, so neither the cache nor the loading flag
			// is updated.
			objTask.cancel(true);
		}
	}

	private void setupActionBar(String pstrSubTitle)
	{
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		/* SHOW HOME, HOME AS UP AND TITLE */
		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
		getSupportActionBar().setTitle(R.string.app_name);
		getSupportActionBar().setSubtitle(pstrSubTitle);
		getSupportActionBar().setHomeButtonEnabled(true);
	}
	/**
	 * Receives the loaded list, binds it to the list fragment and stores it as the app-wide cache.
	 */
	private class FeedsListLoadedListener implements GalvaLorUtilsTask.LoadedListener
	{

		public FeedsListLoadedListener(ArrayList<Feed> plstFeeds)
		{

		}
		@SuppressWarnings("unchecked")
		@Override
		public void onLoaded(ArrayList<?> plstList) throws ParseException
		{
			// Unchecked cast that relies on the task delivering Feed elements.
			lstFeeds = (ArrayList<Feed>) plstList;

			objAdapter = new FeedsAdapter(FeedsActivity.this, lstFeeds);
			objFeedsFragment.setAdapter(objAdapter);
			/* SAVE FEEDLIST IN APPLICATION CONTEXT */
			SportsNews24Application.getInstance().setFeeds(lstFeeds);
			// The flag is cleared only after the cache is set, so later resumes take the cached
			// branch.
			SportsNews24Application.getInstance().setFeedsLoading(false);

			// feed_fragment exists only in the two-pane layout. There the first feed is shown at
			// once; an empty list leaves the detail view untouched.
			FeedFragment objFeedFragment = (FeedFragment) getFragmentManager().findFragmentById(R.id.feed_fragment);

			if (objFeedFragment != null)
			/* UPDATE FEED VIEW WITH NEW FEED */
			{
				/* CHECK IF THERE ARE FEEDS */
				if (lstFeeds.size() != 0)
				/* FEEDS FOUND */
				{
					// Remembered so that Share works before the user picks a feed.
					objFeed = lstFeeds.get(0);
					objFeedFragment.updateFeedView(objFeed, objSubscription, strService);
				}
			}
		}
	}

	/**
	 * In two-pane mode the detail view is updated in place. In single-pane mode the list is
	 * replaced by a new detail fragment on the back stack, so Back returns to the list.
	 */
	@Override
	public void onFeedSelected(Feed pobjFeed) throws ParseException
	{
		FeedFragment objFeedFragment = (FeedFragment) getFragmentManager().findFragmentById(R.id.feed_fragment);
		// Stored for the share menu item.
		objFeed = pobjFeed;
		if (objFeedFragment != null)
		{
			objFeedFragment.updateFeedView(pobjFeed, objSubscription, strService);
		}
		else
		{
			/* CREATE FEED FRAGMENT */
			FeedFragment objNewFeedFragment = new FeedFragment();
			/* SUPPLY PARAMETERS AS ARGUMENTS */
			Bundle objExtras = new Bundle();
			objExtras.putParcelable("feed", pobjFeed);
			// Null when the activity was opened for a sport.
			objExtras.putParcelable("subscription", objSubscription);
			objExtras.putString("service", strService);
			objNewFeedFragment.setArguments(objExtras);

			/* TRANSACTION TO REPLACE FRAGMENT*/
			FragmentTransaction objTransaction = getFragmentManager().beginTransaction();
			/* REPLACE WHATEVER IS IN THE FRAGMENT_CONTAINER WITH THIS FRAGMENT */
			objTransaction.replace(R.id.fragment_container, objNewFeedFragment, "FeedFragment");
			/* ADD THE TRANSACTION TO BACKSTACK */
			objTransaction.addToBackStack(null);
			/* COMMIT THE TRANSACTION */
			objTransaction.commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu pobjMenu)
	{
		super.onCreateOptionsMenu(pobjMenu);
		getMenuInflater().inflate(R.menu.menu_share, pobjMenu);

		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem pobjMenuItem)
	{
		// The gotoHome flag tells MainActivity to skip its full initialisation. CLEAR_TOP returns
		// to the existing instance instead of stacking a new one.
		if (pobjMenuItem.getItemId() == android.R.id.home)
		{
			/* CREATE INTENT TO GO HOME */
			Intent objMainActivity = new Intent(this, MainActivity.class);
			/* FLAG THAT WE ARE GOING HOME */
			SportsNews24Application.getInstance().setGotoHome(true);
			/* CLEAR ACTIVITIES ON TOP OF MAINACTIVITY */
			objMainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(objMainActivity);
		}
		/* SHARE FEED */
		else if (pobjMenuItem.getItemId() == R.id.share)
		{
			if (objFeed != null)
			{
				/* INTENT TO SHARE THIS FEED */
				Intent objIntent = new Intent(Intent.ACTION_SEND);
				objIntent.setType("text/plain");
				objIntent.putExtra(Intent.EXTRA_TEXT, objFeed.getLink());
				objIntent.putExtra(Intent.EXTRA_SUBJECT, objFeed.getTitle());
				objActivity.startActivity(Intent.createChooser(objIntent, "Share"));
			}
			else
			{
				// No feed has been selected or loaded yet, so there is nothing to share.
				Toast objToast = Toast.makeText(objActivity, objActivity.getResources().getString(R.string.text_share_not_available), Toast.LENGTH_LONG);
				objToast.setGravity(Gravity.CENTER, 0, 0);
				objToast.show();
			}
		}
		return true;
	}
}
