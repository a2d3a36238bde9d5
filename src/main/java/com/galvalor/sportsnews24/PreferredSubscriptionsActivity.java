/*
 * Lets the user choose which subscriptions feed into the news by ticking them in a list, then
 * saves those choices to the database. onResume binds the adapter from the application-wide
 * subscription cache, or starts a SubscriptionsTask whose listener builds the adapter and fills
 * that cache when the load finishes. On save, each checkbox state is written to its subscription
 * row in one transaction. The latest-headlines sport's last refresh is then moved back one day and
 * the cached sports list is reloaded.
 */
package com.galvalor.sportsnews24;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.galvalor.sportsnews24.adapters.PreferredSubscriptionsAdapter;
import com.galvalor.sportsnews24.application.SportsNews24Application;
import com.galvalor.sportsnews24.classes.Sport;
import com.galvalor.sportsnews24.classes.Subscription;
import com.galvalor.sportsnews24.dao.SportsDAO;
import com.galvalor.sportsnews24.dao.SubscriptionsDAO;
import com.galvalor.sportsnews24.resources.ProjectIntegerConstants;
import com.galvalor.sportsnews24.fragments.PreferredSubscriptionsFragment;
import com.galvalor.sportsnews24.tasks.SubscriptionsTask;
import com.galvalor.sportsvaultutils.GalvaLorUtilsActivity;
import com.galvalor.sportsvaultutils.tasks.GalvaLorUtilsTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class PreferredSubscriptionsActivity extends GalvaLorUtilsActivity
{
	/* DEBUG */
	private static final String TAG = "PreferredSubscriptionsActivity";

	/* MEMBERS */
	private PreferredSubscriptionsAdapter objAdapter;
	/**
	 * Must be the same list, in the same order, that the adapter was built from, because save
	 * pairs its indexes with the adapter's arrays.
	 */
	private ArrayList<Subscription> lstSubscriptions;
	private PreferredSubscriptionsFragment objFragment;
	/**
	 * Holds only the most recently started load, and that is the one onDestroy cancels.
	 */
	private SubscriptionsTask objTask;
	private SportsDAO objSportsDAO;

	@Override
	public void onCreate(Bundle pobjSavedInstanceState)
	{
		super.onCreate(pobjSavedInstanceState);
		setContentView(R.layout.fragment_preferred_subscriptions);
		// The fragment is declared in the layout, so it is looked up by id and never added by a
		// transaction.
		objFragment = (PreferredSubscriptionsFragment) getFragmentManager().findFragmentById(R.id.fraPreferredSubscriptions);
		setTitle(objActivity.getResources().getString(R.string.text_channels));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		/* IF NONE */
		if (SportsNews24Application.getInstance().getSubscriptions() == null)
		{
			// Until the listener runs, objAdapter stays null and the save menu item does nothing.
			objTask = (SubscriptionsTask) new SubscriptionsTask(objActivity, new SubscriptionsDAOLoadedListener(lstSubscriptions), "subscriptions").execute();
		}
		else
		{
			objAdapter = new PreferredSubscriptionsAdapter(objActivity, SportsNews24Application.getInstance().getSubscriptions());
			objFragment.setAdapter(objAdapter);
			// Points the activity at the cached list the adapter shows, so save indexes line up
			// with adapter rows.
			lstSubscriptions = SportsNews24Application.getInstance().getSubscriptions();
		}

		/* IF REFRESH */
		if (SportsNews24Application.getInstance().getRefreshSubscriptions())
		{
			// Runs even when the cached branch has already bound an adapter; the listener replaces
			// the adapter and the cache when the new list arrives.
			objTask = (SubscriptionsTask) new SubscriptionsTask(objActivity, new SubscriptionsDAOLoadedListener(lstSubscriptions), "subscriptions").execute();
			/* RESET REFRESH */
			SportsNews24Application.getInstance().setRefreshSubscriptions(false);
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (objTask != null)
		{
			objTask.cancel(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu pobjMenu)
	{
		super.onCreateOptionsMenu(pobjMenu);
		getMenuInflater().inflate(R.menu.menu_preferred_subscriptions, pobjMenu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem pobjMenuItem)
	{
		// Setting gotoHome makes MainActivity's onCreate skip its initialisation and clear the
		// flag.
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
		// Before the first load has bound the adapter there is nothing to save.
		else if (objAdapter != null)
		{
			/* GET SUBSCRIPTIONIDS AND STATE OF CHECKBOXES */
			long[] lngSubscriptionIds = objAdapter.getSubscriptionIds();

			// This array and the id array follow the adapter's row order.
			boolean[] blnIncludeSubscriptionState = objAdapter.getPreferredSubscriptionsState();
			/* SAVE */
			if (pobjMenuItem.getItemId() == R.id.save)
			{
				Subscription objSubscription;
				SubscriptionsDAO objSubscriptionsDAO = new SubscriptionsDAO(objActivity);

				try
				{
					objSubscriptionsDAO.open();
					objSubscriptionsDAO.objSQLiteDatabase.beginTransaction();

					// A row is written only when the list item's id equals the adapter id at the
					// same index; with list ids 4, 7 and adapter ids 4, 9, only subscription 4 is
					// updated.
					for (int i = 0; i < lstSubscriptions.size(); i++)
					{
						objSubscription = lstSubscriptions.get(i);

						/* IF SUBSCRIPTION ID MATCHES */
						if (objSubscription.getId() == lngSubscriptionIds[i])
						/* BASED ON CHECKBOX STATE */
						{
							if (blnIncludeSubscriptionState[i])
							{
								/* SET INCLUDEFEED AS 'ON' */
								objSubscription.setIncludeFeed(1);
							}
							else
							{
								/* SET INCLUDEFEED AS 'OFF' */
								objSubscription.setIncludeFeed(0);
							}
							objSubscriptionsDAO.updateSubscription(objSubscription);
						}
					}

					// Marking success before endTransaction commits every update together.
					objSubscriptionsDAO.objSQLiteDatabase.setTransactionSuccessful();
					objSubscriptionsDAO.objSQLiteDatabase.endTransaction();

					/* UPDATE SPORT LAST REFRESH DATE BY SUBTRACTING 1 DAY TO FORCE UPDATE NEXT TIME */
					objSportsDAO = new SportsDAO(objActivity);
					// Opens its own transaction on the sports table through objSportsDAO, which
					// the finally block closes.
					updateSport();

					Toast objToast = Toast.makeText(objActivity, objActivity.getResources().getString(R.string.text_preferred_subscriptions_updated), Toast.LENGTH_LONG);
					objToast.setGravity(Gravity.CENTER, 0, 0);
					objToast.show();
				} finally
				{
					/* CLOSE DATABASE */
					if (objSubscriptionsDAO != null)
					{
						objSubscriptionsDAO.close();
					}
					if (objSportsDAO != null)
					{
						objSportsDAO.close();
					}
				}
			}
		}

		// True is returned for every item, so no item reaches the base class handler.
		return true;
	}

	private class SubscriptionsDAOLoadedListener implements GalvaLorUtilsTask.LoadedListener
	{

		public SubscriptionsDAOLoadedListener(ArrayList<Subscription> plstSubscriptions)
		{

		}
		@SuppressWarnings("unchecked")
		@Override
		public void onLoaded(ArrayList<?> plstList)
		{
			// The unchecked cast relies on the task having been started with "subscriptions".
			lstSubscriptions = (ArrayList<Subscription>) plstList;
			/* CREATE ADAPTER FOR LOCAL USE */
			objAdapter = new PreferredSubscriptionsAdapter(PreferredSubscriptionsActivity.this, lstSubscriptions);
			/* SET FRAGMENT TO USE ADAPTER */
			objFragment.setAdapter(objAdapter);
			/* STORE IN APP CONTEXT FOR USE ELSEWHERE */
			SportsNews24Application.getInstance().setSubscriptions(lstSubscriptions);
		}
	}

	/* CHANGE LAST REFRESH DATE TO BE 1 DAY BEHIND */
	private void updateSport()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

		objSportsDAO.open();
		objSportsDAO.objSQLiteDatabase.beginTransaction();
		/* SPORT WITH ID 1 */
		Sport objSport = objSportsDAO.obtainSport(ProjectIntegerConstants.LATEST_HEADLINES_ID);
		Calendar calTime = Calendar.getInstance();
		calTime.add(Calendar.DATE, -1);
		// For a save at 14:30, this stores the previous day at 14:30 in yyyy/MM/dd HH:mm:ss form.
		objSport.setLastRefresh(sdf.format(calTime.getTime()));
		objSportsDAO.updateSport(objSport);
		/* UPDATE SPORTS IN APP CONTEXT SO PROPER REFRESH WILL OCCUR */
		SportsNews24Application.getInstance().setSports(objSportsDAO.getShowSports());
		objSportsDAO.objSQLiteDatabase.setTransactionSuccessful();
		objSportsDAO.objSQLiteDatabase.endTransaction();
	}
}
