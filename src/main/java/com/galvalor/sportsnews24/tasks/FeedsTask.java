/*
 * Loads the news items for one sport or one subscription in the background, either from the local
 * database cache or from a fresh RSS download. doInBackground compares the stored last-refresh
 * time with the user's refresh interval to choose the source. On a download it picks a parser by
 * service name, then doFeedCaching replaces the cached rows and stamps a new refresh time, and the
 * list is filtered and sorted before it is returned. The sport and subscription fields are
 * alternatives checked in that order, and the DAOs and date format built in doInBackground are
 * shared with the caching helpers, so those helpers only work after it has set them up.
 */
package com.galvalor.sportsnews24.tasks;

import android.app.Activity;
import android.content.Context;

import com.galvalor.sportsnews24.R;
import com.galvalor.sportsnews24.application.SportsNews24Application;
import com.galvalor.sportsnews24.classes.Feed;
import com.galvalor.sportsnews24.classes.Sport;
import com.galvalor.sportsnews24.classes.Subscription;
import com.galvalor.sportsnews24.dao.FeedsDAO;
import com.galvalor.sportsnews24.dao.SportsDAO;
import com.galvalor.sportsnews24.dao.SubscriptionsDAO;
import com.galvalor.sportsnews24.resources.ProjectIntegerConstants;
import com.galvalor.sportsnews24.rss.CBSSportsRSS;
import com.galvalor.sportsnews24.rss.EspnFCRSS;
import com.galvalor.sportsnews24.rss.EspnRSS;
import com.galvalor.sportsnews24.rss.FoxSportsRSS;
import com.galvalor.sportsnews24.rss.USATodayRSS;
import com.galvalor.sportsnews24.rss.YahooRSS;
import com.galvalor.sportsvaultutils.rss.GalvaLorUtilsRSSHandler;
import com.galvalor.sportsvaultutils.rss.GalvaLorUtilsRSSService;
import com.galvalor.sportsvaultutils.tasks.GalvaLorUtilsTask;
import com.galvalor.sportsvaultutils.utils.Utils;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class FeedsTask extends GalvaLorUtilsTask {
    private static final String TAG = "FeedsTask";
    /**
     * Result list, filled from the cache or from the RSS handler, and replaced by the filtered
     * list after a download.
     */
    private ArrayList<Feed> lstFeeds;
    private ArrayList<Feed> lstFeedsWork;
    /**
     * When both a sport and a subscription are given, every branch checks the sport first, so the
     * subscription is ignored.
     */
    private Sport objSport = null;
    private Subscription objSubscription = null;
    private FeedsDAO objFeedsDAO = null;
    private SportsDAO objSportsDAO = null;
    private SubscriptionsDAO objSubscriptionsDAO = null;
    private DateFormat objDateFormat = null;
    private String strSportName = "";
    /**
     * Used as given only for subscriptions; the sport path overwrites it with the sport's own
     * service.
     */
    private String strService = "";
    /**
     * Read as minutes when the refresh cutoff is computed.
     */
    private int intRefreshInterval = 0;
    private boolean blnRefreshRequired = false;
    private GalvaLorUtilsRSSHandler<?> objRssHandler;

    public FeedsTask(Activity pobjActivity, GalvaLorUtilsTask.LoadedListener pobjLoadedListener,
                     Sport pobjSport, Subscription pobjSubscription, String pstrSportName, String pstrKey,
                     String pstrService) {
        super(pobjActivity, pobjLoadedListener, pstrKey, false, false);
        this.objSport = pobjSport;
        this.objSubscription = pobjSubscription;
        this.strSportName = pstrSportName;
        this.strService = pstrService;
        blnRefreshRequired = false;

        // Defaults to the one-hour constant when the user has never saved a refresh interval.
        intRefreshInterval = objActivity
                .getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE)
                .getInt("refreshInterval", ProjectIntegerConstants.REFRESH_INTERVAL_ONE_HOUR);
        Utils.Log(TAG, "intRefreshInterval: " + intRefreshInterval);
    }

    @Override
    protected ArrayList<Feed> doInBackground(Object... pobjParams) {
    	// Messages are cleared first so the listener only sees errors from this run.
    	SportsNews24Application.getInstance().setExceptionMessage("");
    	SportsNews24Application.getInstance().setInfoMessage("");
    	
        objFeedsDAO = new FeedsDAO(objActivity);
        if (objSport != null) {
            objSportsDAO = new SportsDAO(objActivity);
        } else if (objSubscription != null) {
            objSubscriptionsDAO = new SubscriptionsDAO(objActivity);
        }

        // This pattern must match the lastRefresh strings written by updateSport and
        // updateSubscription, or every parse fails and each run downloads again.
        objDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Calendar calRefreshCutoff = Calendar.getInstance();
        // Example: with an interval of 60 and a current time of 12:00, the cutoff is 11:00.
        calRefreshCutoff.add(Calendar.MINUTE, intRefreshInterval * -1);
        Utils.Log(TAG,
                "Current Date Time - refresh interval: "
                        + objDateFormat.format(calRefreshCutoff.getTime()));

        Calendar calRefreshDate = Calendar.getInstance();
        try {
            if (objSport != null) {
                calRefreshDate.setTime(objDateFormat.parse(objSport.getLastRefresh()));
            } else if (objSubscription != null) {
                calRefreshDate.setTime(objDateFormat.parse(objSubscription.getLastRefresh()));
            }
            Utils.Log(TAG, "Refresh Date Time: " + objDateFormat.format(calRefreshDate.getTime()));
            // Continuing the example, a last refresh of 10:30 is before the 11:00 cutoff and
            // forces a download, while 11:15 reads from the cache.
            if (calRefreshCutoff.after(calRefreshDate)) {
                blnRefreshRequired = true;
                Utils.Log(TAG, "A Refresh is required");
            } else {
                blnRefreshRequired = false;
                Utils.Log(TAG, "A Refresh is not required");
            }
        } catch (ParseException e) {
            blnRefreshRequired = true;
        }
        if (!blnRefreshRequired) {
            objFeedsDAO.open();
            if (objSport != null) {
                // The latest-headlines entry is read with a separate top-stories query instead of
                // the per-sport one.
                if (objSport.getId() == ProjectIntegerConstants.LATEST_HEADLINES_ID) {
                    lstFeeds = (ArrayList<Feed>) objFeedsDAO.getFeedsForTopStories(objSport);
                } else {
                    lstFeeds = (ArrayList<Feed>) objFeedsDAO.getFeedsForSport(objSport);
                }
            } else if (objSubscription != null) {
                lstFeeds = (ArrayList<Feed>) objFeedsDAO
                        .getFeedsForSubscription(objSubscription);
            }
            objFeedsDAO.close();
        } else {
            try {
                String strUrl = null;
                if (objSport != null) {
                    strUrl = objSport.getFeedUrl();
                    // The sport's stored service replaces whatever service the constructor
                    // received.
                    strService = objSport.getService();
                } else if (objSubscription != null) {
                    strUrl = objSubscription.getFeedUrl();
                }
                Utils.Log(TAG, "strService: " + strService);

                GalvaLorUtilsRSSService<?> objRSSService = new GalvaLorUtilsRSSService<Object>(strService);
                if (objSubscription != null || objSport != null) {
                    if (strService.equalsIgnoreCase("yahoo")) {
                        objRssHandler = new YahooRSS<Object>(null);
                    } else if (strService.equalsIgnoreCase("espn")) {
                        objRssHandler = new EspnRSS<Object>();
                    } else if (strService.equalsIgnoreCase("espnfc")) {
                        objRssHandler = new EspnFCRSS<Object>();
                    } else if (strService.equalsIgnoreCase("fox")) {
                        objRssHandler = new FoxSportsRSS<Object>();
                    } else if (strService.equalsIgnoreCase("cbs")) {
                        objRssHandler = new CBSSportsRSS<Object>();
                    } else if (strService.equalsIgnoreCase("usatoday")) {
                        objRssHandler = new USATodayRSS<Object>();
                    }
                }
                // The service fetches the URL and passes the parsed content to the handler, whose
                // list then holds every item, including those not marked for inclusion.
                objRSSService.handleRequest(strUrl, objRssHandler);
                lstFeeds = (ArrayList<Feed>) objRssHandler.getList();

                // Caching runs before the refresh flags and shared feeds are set, so if writing
                // fails those steps are skipped and the exception handlers below report the error.
                doFeedCaching();
                if (objSport != null) {
                    // These flags tell other screens that stored refresh times have changed and
                    // their lists should be reloaded.
                    SportsNews24Application.getInstance().setRefreshSports(true);
                } else if (objSubscription != null) {
                    SportsNews24Application.getInstance().setRefreshSubscriptions(true);
                }
                // The application copy is the unfiltered list; only the returned list drops
                // excluded items.
                SportsNews24Application.getInstance()
                        .setFeeds(lstFeeds);
            } catch (IOException e) {
                // Network failures become an exception message, while parser problems become info
                // messages, so the listener can present them differently.
                SportsNews24Application.getInstance().setExceptionMessage(objResources.getString(R.string.error_no_internet_connection));
            } catch (SAXException e) {
                SportsNews24Application.getInstance().setInfoMessage(objResources.getString(R.string.error_sax_format_exception));
            } catch (ParserConfigurationException e) {
                SportsNews24Application.getInstance().setInfoMessage(objResources.getString(R.string.error_parse_exception));
            } catch (Exception pobjException) {
                pobjException.printStackTrace();
                SportsNews24Application.getInstance().setExceptionMessage(objResources.getString(R.string.error_unable_to_obtain_feed));
            } finally {
                // The caching helpers open their DAOs and never close them, so each DAO created
                // for this run is closed here whether or not the download worked.
                if (objFeedsDAO != null) {
                    objFeedsDAO.close();
                }
                if (objSportsDAO != null) {
                    objSportsDAO.close();
                }
                if (objSubscriptionsDAO != null) {
                    objSubscriptionsDAO.close();
                }
            }
        }

        // Null reaches the listener when nothing was loaded, for example when the download threw
        // before the list was assigned.
        if (lstFeeds == null) {
            return null;
        } else {
            // Only the download path filters here; doFeeds writes only included items to the
            // cache.
            if (blnRefreshRequired) {
                // keep only the feeds marked for inclusion
                lstFeedsWork = new ArrayList<Feed>();
                for (int i = 0; i < lstFeeds.size(); i++) {
                    Feed objFeed = lstFeeds.get(i);
                    if (objFeed.isInclude()) {
                        lstFeedsWork.add(objFeed);
                    }
                }
                lstFeeds = lstFeedsWork;
            }

            // Sorts in descending order of the string form of each publication value, comparing
            // the second feed against the first.
            Collections.sort(lstFeeds, new Comparator<Feed>() {
                @Override
                public int compare(Feed objFeed1, Feed objFeed2) {
                    return String.valueOf(objFeed2.getPubDateAbs()).compareTo(String.valueOf(objFeed1.getPubDateAbs()));
                }
            });
            return lstFeeds;
        }
    }

    /**
     * The feeds are written before the refresh time is stamped, so a failed write leaves the old
     * time and the next run downloads again.
     */
    private void doFeedCaching() {
        doFeeds();
        if (objSport != null) {
            updateSport();
        } else if (objSubscription != null) {
            updateSubscription();
        }
    }

    /**
     * Replaces the cached rows for this sport or subscription inside one transaction.
     */
    private void doFeeds() {
        objFeedsDAO.open();
        objFeedsDAO.objSQLiteDatabase.beginTransaction();
        if (objSport != null) {
            objFeedsDAO.deleteFeedsForSport(objSport);
        } else if (objSubscription != null) {
            objFeedsDAO.deleteFeedsForSubscription(objSubscription);
        }

        for (int i = 0; i < lstFeeds.size(); i++) {
            Feed objFeed = lstFeeds.get(i);
            if (objFeed.isInclude()) {
                // The id from the stored feed is copied back onto the list entry, so the returned
                // items carry their database ids.
                objFeed = objFeedsDAO.createFeed(objFeed, objSport, objSubscription);
                lstFeeds.get(i).setId(objFeed.getId());
            }
        }

        objFeedsDAO.objSQLiteDatabase.setTransactionSuccessful();
        objFeedsDAO.objSQLiteDatabase.endTransaction();
    }

    private void updateSport() {
        objSportsDAO.open();
        objSportsDAO.objSQLiteDatabase.beginTransaction();
        // The sport is reloaded by id so the update starts from the stored row rather than from
        // the copy this task was given.
        Sport objNewSport = objSportsDAO.obtainSport(objSport.getId());
        Calendar calCurrentTime = Calendar.getInstance();
        // The new time is written with the same format that doInBackground parses on the next run.
        objNewSport.setLastRefresh(objDateFormat.format(calCurrentTime.getTime()));
        objSportsDAO.updateSport(objNewSport);
        // The visible sports list is re-read after the update so the application holds the new
        // refresh time.
        SportsNews24Application.getInstance().setSports(objSportsDAO.getShowSports());
        
        objSportsDAO.objSQLiteDatabase.setTransactionSuccessful();
        objSportsDAO.objSQLiteDatabase.endTransaction();
    }

    private void updateSubscription() {
        objSubscriptionsDAO.open();
        objSubscriptionsDAO.objSQLiteDatabase.beginTransaction();
        // Mirrors updateSport for subscriptions, but does not publish a refreshed subscription
        // list to the application.
        Subscription objNewSubscription = objSubscriptionsDAO
                .obtainSubscription(objSubscription.getId());
        Calendar calCurrentTime = Calendar.getInstance();
        objNewSubscription.setLastRefresh(objDateFormat.format(calCurrentTime.getTime()));
        objSubscriptionsDAO.updateSubscription(objNewSubscription);
        objSubscriptionsDAO.objSQLiteDatabase.setTransactionSuccessful();
        objSubscriptionsDAO.objSQLiteDatabase.endTransaction();
    }
}
