/*
 * Runs MainTask on a plain Activity with the AppHost rule's feed server. It checks the feeds
 * table, control row 1 and the Latest Headlines sport, id 1. The helpers set the last cleardown
 * date and the last refresh time, store one story under sport 2 and read back a sport's stored
 * feeds, each opening and closing its own DAO. hoursAgo writes times in the same yyyy/MM/dd
 * HH:mm:ss form the rows use, so string compareTo follows time order. runMainTask appends the
 * task's result to lstLoaded and waits for every task to finish.
 */
package com.galvalor.sportsnews24.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvalor.sportsnews24.AppHost;
import com.galvalor.sportsnews24.classes.Feed;
import com.galvalor.sportsnews24.classes.Sport;
import com.galvalor.sportsnews24.dao.ControlDAO;
import com.galvalor.sportsnews24.dao.FeedsDAO;
import com.galvalor.sportsnews24.dao.SportsDAO;
import com.galvalor.sportsnews24.dao.SubscriptionsDAO;
import com.galvalor.sportsnews24.classes.Subscription;
import com.galvalor.sportsvaultutils.application.GalvaLorUtilsApplication;
import com.galvalor.sportsvaultutils.classes.Control;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * The rules the start rests on: the daily cleardown of the feeds table, and Latest Headlines
 * refreshed from the included subscriptions only once its refresh interval has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTaskTest {

    private final SimpleDateFormat objFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    @Rule
    public final AppHost objAppHost = new AppHost();
    private Activity objActivity;
    private final List<Object> lstLoaded = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        objActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void runMainTask() throws Exception {
        // lstLoaded is never cleared, so a test that runs the task twice accumulates both results.
        new MainTask(objActivity, lstLoaded::addAll, "sports").execute();
        AppHost.finishTasks();
    }

    private String hoursAgo(int pintHours) {
        return objFormat.format(new Date(System.currentTimeMillis() - pintHours * 3600000L));
    }

    private void setLastCleardown(String pstrDate) {
        ControlDAO objControlDAO = new ControlDAO(objActivity);
        objControlDAO.open();
        Control objControl = objControlDAO.obtainControl(1L);
        objControl.setLastRefreshDate(pstrDate);
        objControlDAO.updateControl(objControl);
        objControlDAO.close();
    }

    private void setLatestHeadlinesRefresh(String pstrDate) {
        SportsDAO objSportsDAO = new SportsDAO(objActivity);
        objSportsDAO.open();
        Sport objSport = objSportsDAO.obtainSport(1L);
        objSport.setLastRefresh(pstrDate);
        objSportsDAO.updateSport(objSport);
        objSportsDAO.close();
    }

    /**
     * A Sport with only its id set is enough for the DAO calls here, which key on the sport.
     */
    private Sport sport(long plngId) {
        Sport objSport = new Sport();
        objSport.setId(plngId);
        return objSport;
    }

    private void storeOldStory() {
        Feed objFeed = new Feed();
        objFeed.setTitle("Old story");
        objFeed.setDescription("Yesterday's story");
        FeedsDAO objFeedsDAO = new FeedsDAO(objActivity);
        objFeedsDAO.open();
        // Stored under sport 2 with no subscription, so the story is outside the sport 1 refresh
        // and only the cleardown can remove it.
        objFeedsDAO.createFeed(objFeed, sport(2L), null);
        objFeedsDAO.close();
    }

    private List<Feed> storedFeeds(long plngSportId) {
        FeedsDAO objFeedsDAO = new FeedsDAO(objActivity);
        objFeedsDAO.open();
        List<Feed> lstFeeds = objFeedsDAO.getFeedsForSport(sport(plngSportId));
        objFeedsDAO.close();
        return lstFeeds;
    }

    @Test
    public void feedsAreClearedOnceADay() throws Exception {
        // Marks Latest Headlines as fresh so that this test turns only on the cleardown.
        setLatestHeadlinesRefresh(hoursAgo(0));
        storeOldStory();
        // A cleardown 23 hours ago leaves the story in place; one 25 hours ago empties the table.
        setLastCleardown(hoursAgo(23));
        runMainTask();
        assertEquals(1, storedFeeds(2L).size());

        setLastCleardown(hoursAgo(25));
        runMainTask();
        assertTrue(storedFeeds(2L).isEmpty());
        ControlDAO objControlDAO = new ControlDAO(objActivity);
        objControlDAO.open();
        // The stored cleardown date is now later than one hour ago, so the run reset it.
        assertTrue(objControlDAO.obtainControl(1L).getLastRefreshDate().compareTo(hoursAgo(1)) > 0);
        objControlDAO.close();
    }

    @Test
    public void staleLatestHeadlinesAreFetchedFromTheIncludedSubscriptions() throws Exception {
        SubscriptionsDAO objSubscriptionsDAO = new SubscriptionsDAO(objActivity);
        objSubscriptionsDAO.open();
        Subscription objEspn = objSubscriptionsDAO.obtainSubscription(2L);
        // Subscription 2 is excluded. No refresh time is set here, yet the run fetches, so the
        // seeded Latest Headlines row counts as stale.
        objEspn.setIncludeFeed(0);
        objSubscriptionsDAO.updateSubscription(objEspn);
        objSubscriptionsDAO.close();

        runMainTask();

        assertEquals(Set.of(1L, 3L, 4L), AppHost.latestHeadlinesSubscriptions());
        // Fifteen items reach the listener, the first being sport 1 with a refresh time from the
        // last hour.
        assertEquals(15, lstLoaded.size());
        assertTrue(((Sport) lstLoaded.get(0)).getLastRefresh().compareTo(hoursAgo(1)) > 0);
    }

    @Test
    public void aFailedRefreshKeepsTheStoredHeadlinesAndTheirRefreshTime() throws Exception {
        // The first run stores headlines from all four subscriptions. Backdating the refresh by
        // two hours and stopping the server then forces the second run into a failed fetch.
        runMainTask();
        String strRefresh = hoursAgo(2);
        setLatestHeadlinesRefresh(strRefresh);
        objAppHost.objFeedServer.stop();
        runMainTask();
        // The failure is recorded as the application's exception message. The stored headlines
        // still cover all four subscriptions, and the refresh time keeps its backdated value.
        assertEquals("Unable to get the feed.", GalvaLorUtilsApplication.getInstance().getExceptionMessage());
        assertEquals(Set.of(1L, 2L, 3L, 4L), AppHost.latestHeadlinesSubscriptions());
        SportsDAO objSportsDAO = new SportsDAO(objActivity);
        objSportsDAO.open();
        assertEquals(strRefresh, objSportsDAO.obtainSport(1L).getLastRefresh());
        objSportsDAO.close();
    }

    @Test
    public void freshLatestHeadlinesAreReadFromTheTable() throws Exception {
        // With both dates at now, neither a cleardown nor a fetch happens, so the stopped server
        // is never reached. No feed rows are stored for sport 1, yet 15 items reach the listener
        // and no error is recorded.
        setLastCleardown(hoursAgo(0));
        setLatestHeadlinesRefresh(hoursAgo(0));
        objAppHost.objFeedServer.stop();
        runMainTask();
        assertTrue(storedFeeds(1L).isEmpty());
        assertEquals("", GalvaLorUtilsApplication.getInstance().getExceptionMessage());
        assertEquals(15, lstLoaded.size());
    }
}
