package com.galvalor.sportsnews24;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.TextView;

import com.galvalor.sportsnews24.application.SportsNews24Application;
import com.galvalor.sportsnews24.classes.Feed;
import com.galvalor.sportsnews24.classes.Sport;
import com.galvalor.sportsnews24.classes.Subscription;
import com.galvalor.sportsnews24.dao.FeedsDAO;
import com.galvalor.sportsnews24.dao.SportsDAO;
import com.galvalor.sportsnews24.dao.SubscriptionsDAO;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import stubs.FeedServer;

/**
 * The host's part for the start and the tests: the feed stand-in, the seeded feed URLs pointed at
 * it, the app-wide state that outlives one run, and waiting for the app's background tasks. As a
 * test rule, it starts the feed stand-in before each test and stops it after.
 */
public class AppHost extends ExternalResource {

    public FeedServer objFeedServer;

    @Override
    protected void before() throws Exception {
        objFeedServer = start();
    }

    @Override
    protected void after() {
        objFeedServer.stop();
    }

    /**
     * Points each seeded sports and subscriptions row's feedUrl at <base><service>.xml, through
     * the app's own DAOs.
     */
    public static void pointFeedsAt(String pstrBaseUrl) {
        SportsDAO objSportsDAO = new SportsDAO(RuntimeEnvironment.getApplication());
        objSportsDAO.open();
        for (Sport objSport : objSportsDAO.getAllSports()) {
            objSport.setFeedUrl(pstrBaseUrl + objSport.getService() + ".xml");
            objSportsDAO.updateSport(objSport);
        }
        objSportsDAO.close();
        SubscriptionsDAO objSubscriptionsDAO = new SubscriptionsDAO(RuntimeEnvironment.getApplication());
        objSubscriptionsDAO.open();
        for (Subscription objSubscription : objSubscriptionsDAO.getAllSubscriptions()) {
            objSubscription.setFeedUrl(pstrBaseUrl + objSubscription.getService() + ".xml");
            objSubscriptionsDAO.updateSubscription(objSubscription);
        }
        objSubscriptionsDAO.close();
    }

    /**
     * Starts the feed stand-in on the sample feeds of stubs/feeds, points the feeds at it and
     * clears the state that an earlier run left in the application's static fields.
     */
    public static FeedServer start() throws Exception {
        FeedServer objFeedServer = FeedServer.start(null);
        pointFeedsAt(objFeedServer.url(""));
        SportsNews24Application objApplication = SportsNews24Application.getInstance();
        objApplication.setSports(null);
        objApplication.setFeeds(null);
        objApplication.setSubscriptions(null);
        objApplication.setLoading(false);
        objApplication.setFeedsLoading(false);
        objApplication.setGotoHome(false);
        return objFeedServer;
    }

    /**
     * Runs the main looper until no background task is running or queued.
     */
    public static void finishTasks() throws InterruptedException {
        ThreadPoolExecutor objExecutor = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long lngEnd = System.currentTimeMillis() + 30000;
        do {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        } while ((objExecutor.getActiveCount() > 0 || !objExecutor.getQueue().isEmpty()
                || !shadowOf(getMainLooper()).isIdle()) && System.currentTimeMillis() < lngEnd);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The text of each dialog on screen: title and message.
     */
    public static List<String> shownDialogs() {
        List<String> lstTexts = new ArrayList<>();
        for (Dialog objDialog : ShadowDialog.getShownDialogs()) {
            if (objDialog.isShowing()) {
                TextView txtMessage = objDialog.findViewById(android.R.id.message);
                lstTexts.add(shadowOf(objDialog).getTitle() + ": " + (txtMessage == null ? "" : txtMessage.getText()));
            }
        }
        return lstTexts;
    }

    /**
     * The subscription ids of the feeds stored for Latest Headlines (sport 1).
     */
    public static Set<Long> latestHeadlinesSubscriptions() {
        Sport objSport = new Sport();
        objSport.setId(1L);
        FeedsDAO objFeedsDAO = new FeedsDAO(RuntimeEnvironment.getApplication());
        objFeedsDAO.open();
        Set<Long> setIds = new HashSet<>();
        for (Feed objFeed : objFeedsDAO.getFeedsForSport(objSport)) {
            setIds.add(objFeed.getSubscriptionId());
        }
        objFeedsDAO.close();
        return setIds;
    }

    /**
     * The ACTION_SEND intent that a started share chooser wraps.
     */
    public static Intent sharedIntent(Intent pobjChooser) {
        assertEquals(Intent.ACTION_CHOOSER, pobjChooser.getAction());
        Intent objSend = pobjChooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, objSend.getAction());
        return objSend;
    }

    public static String text(Activity pobjActivity, int pintId) {
        return ((TextView) pobjActivity.findViewById(pintId)).getText().toString();
    }
}
