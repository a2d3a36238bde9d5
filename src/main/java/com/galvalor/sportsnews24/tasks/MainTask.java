/*
 * Background load that refreshes stored sports headlines from RSS services and returns the sports
 * to show. doInBackground first checks connectivity, then runs clearTables, loadSubscriptions,
 * loadSports and loadFeeds in that order, because each step reads state the earlier ones leave in
 * fields: the control row, the subscription list and the shown sports. Only the first shown sport
 * is refreshed, and only when its last refresh is older than the user's refresh interval. The DAOs
 * opened along the way are kept in fields so the finally block can close whichever of them were
 * created, and failures become application-wide messages instead of being thrown.
 */
package com.galvalor.sportsnews24.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.galvalor.sportsnews24.R;
import com.galvalor.sportsnews24.application.SportsNews24Application;
import com.galvalor.sportsnews24.classes.Feed;
import com.galvalor.sportsnews24.classes.Sport;
import com.galvalor.sportsnews24.classes.Subscription;
import com.galvalor.sportsnews24.dao.ControlDAO;
import com.galvalor.sportsnews24.dao.FeedsDAO;
import com.galvalor.sportsnews24.dao.LeaguesDAO;
import com.galvalor.sportsnews24.dao.SportsDAO;
import com.galvalor.sportsnews24.dao.SubscriptionsDAO;
import com.galvalor.sportsnews24.resources.ProjectIntegerConstants;
import com.galvalor.sportsnews24.rss.CBSSportsRSS;
import com.galvalor.sportsnews24.rss.EspnRSS;
import com.galvalor.sportsnews24.rss.FoxSportsRSS;
import com.galvalor.sportsnews24.rss.YahooRSS;
import com.galvalor.sportsvaultutils.application.GalvaLorUtilsApplication;
import com.galvalor.sportsvaultutils.classes.Control;
import com.galvalor.sportsvaultutils.rss.GalvaLorUtilsRSSHandler;
import com.galvalor.sportsvaultutils.rss.GalvaLorUtilsRSSService;
import com.galvalor.sportsvaultutils.tasks.GalvaLorUtilsTask;
import com.galvalor.sportsvaultutils.utils.Utils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class MainTask extends GalvaLorUtilsTask {
	
	private static final String TAG = "MainTask";
	
	/**
	 * Both counters are zeroed at the start of each loadFeeds call.
	 */
	private int intLatestHeadlinesCount = 0;
	private int intAllHeadlinesCount = 0;
	private int intRefreshInterval = 0;
	/**
	 * Set by clearTables on every run; getCleardown exposes it to the caller after the task
	 * completes.
	 */
	private boolean blnCleardown = false;
	private boolean blnRefreshRequired = false;
	/**
	 * Makes the feed loop delete the sport's old feeds only once, just before storing the first
	 * service that fetched successfully.
	 */
	private boolean blnFirstService = true;
	
	private StringBuilder strAssetName;
	
	private ArrayList<Sport> lstSports;
	private ArrayList<Feed> lstFeeds;
	private ArrayList<Subscription> lstSubscriptions;
	
	private ControlDAO objControlDAO;
	private Control objControl;
	private SportsDAO objSportsDAO;
	private LeaguesDAO objLeaguesDAO;
	private FeedsDAO objFeedsDAO;
	private SubscriptionsDAO objSubscriptionsDAO;
	private GalvaLorUtilsRSSHandler<?> objRssHandler;
	private SimpleDateFormat objDateFormat;
	private Activity objActivity;
	
	public MainTask(Activity pobjActivity, LoadedListener pobjListener, String pstrEndpoint) {
		super(pobjActivity, pobjListener, pstrEndpoint, false, false);
		objActivity = pobjActivity;
		strEndpoint = pstrEndpoint;
	}
	
	@Override
	protected ArrayList<Sport> doInBackground(Object... params) {
		GalvaLorUtilsApplication.getInstance().setExceptionMessage("");
		GalvaLorUtilsApplication.getInstance().setInfoMessage("");
		if (Utils.hasConnectivity(objActivity)) {
			try {
				clearTables();
				loadSubscriptions();
				loadSports();
				loadFeeds();
			} catch (ParseException pobjException) {
				SportsNews24Application.getInstance().setInfoMessage(objResources.getString(R.string.error_date_parse_exception));
			} catch (IOException pobjException) {
				SportsNews24Application.getInstance().setExceptionMessage(objResources.getString(R.string.error_no_internet_connection));
			} catch (ParserConfigurationException pobjException) {
				SportsNews24Application.getInstance().setInfoMessage(objResources.getString(R.string.error_parse_exception));
			} catch (SAXException pobjException) {
				SportsNews24Application.getInstance().setInfoMessage(objResources.getString(R.string.error_sax_format_exception));
			} catch (Exception pobjException) {
				pobjException.printStackTrace();
				SportsNews24Application.getInstance().setExceptionMessage(objResources.getString(R.string.error_unable_to_obtain_feed));
			} finally {
				if (objSportsDAO != null)
					objSportsDAO.close();
				if (objLeaguesDAO != null)
					objLeaguesDAO.close();
				if (objSubscriptionsDAO != null)
					objSubscriptionsDAO.close();
				if (objControlDAO != null)
					objControlDAO.close();
				if (objFeedsDAO != null)
					objFeedsDAO.close();
			}
			return lstSports;
		} else {
			Utils.Log(TAG, objActivity.getResources().getString(R.string.error_no_internet_connection));
			GalvaLorUtilsApplication.getInstance().setExceptionMessage(objActivity.getResources().getString(R.string.error_no_internet_connection));
			return null;
		}
	}
	
	/**
	 * Wipes stored feeds and resets the lastRefresh columns at most about once a day. The check
	 * compares the control row's stored date with the current time minus one day. For example, a
	 * cleardown 25 hours ago lies before the 24-hour threshold, so the tables are cleared; one 23
	 * hours ago does not, so they are kept.
	 */
	private void clearTables() throws ParseException {
		objDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		Calendar calCurrentMinusDay = Calendar.getInstance();
		calCurrentMinusDay.add(Calendar.DATE, -1);
		Utils.Log(TAG, "Current Date Time - Clear Tables Threshold: " + objDateFormat.format(calCurrentMinusDay.getTime()));
		objControlDAO = new ControlDAO(objActivity);
		objControlDAO.open();
		// Control row 1 holds the date of the last cleardown.
		objControl = objControlDAO.obtainControl(1L);

		Calendar calLastCleardownDate = Calendar.getInstance();
		calLastCleardownDate.setTime(objDateFormat.parse(objControl.getLastRefreshDate()));
		Utils.Log(TAG, "Last Cleardown Date: " + objDateFormat.format(calLastCleardownDate.getTime()));

		if (calCurrentMinusDay.after(calLastCleardownDate)) {
			Utils.Log(TAG, "Clear tables required");
			// The deletes, the resets and the new control date share one transaction, so they are
			// committed together.
			objControlDAO.objSQLiteDatabase.beginTransaction();
			objControlDAO.deleteFromTable("feeds", objControlDAO.objSQLiteDatabase);
			// Resetting lastRefresh here makes the next refresh check in loadFeeds treat these
			// rows as stale.
			objControlDAO.resetLastRefresh("sports", "lastRefresh", objControlDAO.objSQLiteDatabase);
			objControlDAO.resetLastRefresh("subscriptions", "lastRefresh", objControlDAO.objSQLiteDatabase);
			objControlDAO.resetLastRefresh("teams", "lastRefresh", objControlDAO.objSQLiteDatabase);
			
			Utils.Log(TAG, "Update Last Cleardown Date");
			Calendar calCurrentTime = Calendar.getInstance();
			objControl.setLastRefreshDate(objDateFormat.format(calCurrentTime.getTime()));
			objControlDAO.updateControl(objControl);

			objControlDAO.objSQLiteDatabase.setTransactionSuccessful();
			objControlDAO.objSQLiteDatabase.endTransaction();	
			blnCleardown = true;
		} else {
			Utils.Log(TAG, "Clear tables not required");
			blnCleardown = false;
		}
		objControlDAO.getRowCount("feeds");
	}
	
	/**
	 * The list is also published on the application singleton so other code can read it without
	 * going back to the database.
	 */
	private void loadSubscriptions() {
		objSubscriptionsDAO = new SubscriptionsDAO(objActivity);
		objSubscriptionsDAO.open();
		lstSubscriptions = (ArrayList<Subscription>) objSubscriptionsDAO.getAllSubscriptions();
		SportsNews24Application.getInstance().setSubscriptions(lstSubscriptions);
	}
	
	private void loadSports() {
		objSportsDAO = new SportsDAO(objActivity);
		objSportsDAO.open();
		lstSports = (ArrayList<Sport>) objSportsDAO.getShowSports();
		for (int i = 0; i < lstSports.size(); i++) {
			Utils.Log(TAG, "Sport: " + lstSports.get(i).getName());
			Utils.Log(TAG, "Last Refresh Time: " + lstSports.get(i).getLastRefresh());
		}
	}
	
	/**
	 * Decides whether the first shown sport needs a refresh, and if so downloads each relevant
	 * subscription and stores its included items. The interval is read from shared preferences in
	 * minutes. For example, with an interval of 60, a last refresh 90 minutes ago lies before the
	 * cutoff 60 minutes back, so a refresh runs; a last refresh 30 minutes ago does not.
	 */
	private void loadFeeds() throws ParseException, ParserConfigurationException, SAXException, IOException {
		objFeedsDAO = new FeedsDAO(objActivity);
		objFeedsDAO.open();
		lstFeeds = (ArrayList<Feed>) objFeedsDAO.getAllFeeds();
		intLatestHeadlinesCount = 0;
		intAllHeadlinesCount = 0;
		objDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		Calendar calRefreshCutoff = Calendar.getInstance();
		SharedPreferences objSharedPreferences = objActivity.getSharedPreferences
				("sharedPreferences", Context.MODE_PRIVATE);
		intRefreshInterval = objSharedPreferences.getInt("refreshInterval", ProjectIntegerConstants.REFRESH_INTERVAL_ONE_HOUR);
		calRefreshCutoff.add(Calendar.MINUTE, intRefreshInterval * -1);
		Utils.Log(TAG, "Current Date Time - refresh interval: " + objDateFormat.format(calRefreshCutoff.getTime()));

		Calendar calRefreshDate = Calendar.getInstance();
		// Only the first sport in the shown list drives both the refresh decision and the feeds
		// that are stored.
		calRefreshDate.setTime(objDateFormat.parse(lstSports.get(0).getLastRefresh()));
		Utils.Log(TAG, "Refresh Date Time: " + objDateFormat.format(calRefreshDate.getTime()));

		if (calRefreshCutoff.after(calRefreshDate)) {
			blnRefreshRequired = true;
			Utils.Log(TAG, "A Refresh is required");
		} else {
			blnRefreshRequired = false;
			Utils.Log(TAG, "A Refresh is not required");
		}

		blnFirstService = true;
		if (blnRefreshRequired) {
			Utils.Log(TAG, "Latest Headlines Service: " + lstSports.get(0).getService());
			// The whole refresh runs in one transaction on the feeds database, so the delete and
			// every insert are committed or rolled back together.
			objFeedsDAO.objSQLiteDatabase.beginTransaction();
			for (int i = 0; i < lstSubscriptions.size(); i++) {
				Utils.Log(TAG, "Subscription: " + lstSubscriptions.get(i).getName());
				Utils.Log(TAG, "Service: " + lstSubscriptions.get(i).getService());
				GalvaLorUtilsRSSService<?> objRSSService = new GalvaLorUtilsRSSService<>
				(lstSubscriptions.get(i).getService());
				// A subscription is fetched only if it is flagged to include its feed or is the
				// sport's own headline service; otherwise the loop skips it.
				if (lstSubscriptions.get(i).getService().equalsIgnoreCase("yahoo")) {
					if (lstSubscriptions.get(i).isIncludeFeed() || lstSports.get(0).getService().equalsIgnoreCase("yahoo")) 
						objRssHandler = new YahooRSS<>(null);
					else
						continue;
				} else if (lstSubscriptions.get(i).getService().equalsIgnoreCase("espn")) {
					if (lstSubscriptions.get(i).isIncludeFeed() || lstSports.get(0).getService().equalsIgnoreCase("espn")) 
						objRssHandler = new EspnRSS<>();
					else
						continue;
				} else if (lstSubscriptions.get(i).getService().equalsIgnoreCase("fox")) {
					if (lstSubscriptions.get(i).isIncludeFeed() || lstSports.get(0).getService().equalsIgnoreCase("fox"))
						objRssHandler = new FoxSportsRSS<>();
					else
						continue;
				} else if (lstSubscriptions.get(i).getService().equalsIgnoreCase("cbs")) {
					if (lstSubscriptions.get(i).isIncludeFeed() || lstSports.get(0).getService().equalsIgnoreCase("cbs"))
						objRssHandler = new CBSSportsRSS<>();
					else
						continue;
				}
				// A failed fetch rolls the refresh back: the stored feeds stay and the last refresh
				// is not stamped, so the next run fetches again.
				try {
					objRSSService.handleRequest(lstSubscriptions.get(i).getFeedUrl(), objRssHandler);
				} catch (SAXException pobjException) {
					pobjException.printStackTrace();
					lstFeeds = null;
				} catch (Exception pobjException) {
					pobjException.printStackTrace();
					SportsNews24Application.getInstance().setExceptionMessage(objResources.getString(R.string.error_unable_to_obtain_feed));
					lstFeeds = null;
				}
				// endTransaction without setTransactionSuccessful discards the delete and any
				// inserts already made. The sports list is then reloaded before returning.
				if (lstFeeds == null) {
					objFeedsDAO.objSQLiteDatabase.endTransaction();
					objSportsDAO.close();
					loadSports();
					return;
				} else {
					// The handler's parsed list replaces the list that was loaded from the
					// database at the start.
					lstFeeds = (ArrayList<Feed>) objRssHandler.getList();
					if (blnFirstService) {
						objFeedsDAO.deleteFeedsForSport(lstSports.get(0));
						blnFirstService = false;
					}
					for (int j = 0; j < lstFeeds.size(); j++) {
						Feed objFeed = lstFeeds.get(j);
						if (objFeed.isInclude()) {
							// Only items marked for inclusion are stored, and the database id of
							// each stored item is written back onto the matching item in the list.
							objFeed = objFeedsDAO.createFeed(objFeed, lstSports.get(0), lstSubscriptions.get(i));
							lstFeeds.get(j).setId(objFeed.getId());
						}
					}
				}
			}
			objFeedsDAO.objSQLiteDatabase.setTransactionSuccessful();
			objFeedsDAO.objSQLiteDatabase.endTransaction();
			// Stamping lastRefresh happens only after the commit, so a rolled-back refresh leaves
			// the old time in place. updateSport closes the sports DAO, and loadSports then opens
			// a fresh one to read the new time.
			updateSport(lstSports.get(0));
			loadSports();
		}
	}
	
	/**
	 * Reloads the sport by id, sets its lastRefresh to the current time in the format loadFeeds
	 * set up, and publishes the updated shown sports to the application. It closes the sports DAO,
	 * so callers must reopen it, as loadSports does, before using it again.
	 */
	private void updateSport(Sport pobjSport) {
		objSportsDAO.objSQLiteDatabase.beginTransaction();
		Sport objNewSport = objSportsDAO.obtainSport(pobjSport.getId());
		Calendar calCurrentTime = Calendar.getInstance();
		objNewSport.setLastRefresh(objDateFormat.format(calCurrentTime.getTime()));
		objSportsDAO.updateSport(objNewSport);
		SportsNews24Application.getInstance().setSports(objSportsDAO.getShowSports());
		objSportsDAO.objSQLiteDatabase.setTransactionSuccessful();
		objSportsDAO.objSQLiteDatabase.endTransaction();
		objSportsDAO.close();
	}
	
	public boolean getCleardown() {
		return blnCleardown;
	}

}
