/*
 * Drives the Channels screen through the main menu under the AppHost rule and checks what its Save
 * writes. openChannels opens the screen from a built MainActivity, checks the started intent and
 * the title, and returns one CheckBox per list row. It also keeps the new screen in objChannels,
 * which the tests then use for menu clicks and list lookups. The first test ticks and unticks rows
 * and saves, then reopens the screen and restarts MainActivity to check the stored flags and the
 * next Latest Headlines refresh. The second test blocks the serial executor so that the screen's
 * first loads are still pending when Save is pressed.
 */
package com.galvalor.sportsnews24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.CheckBox;
import android.widget.ListView;

import com.galvalor.sportsnews24.application.SportsNews24Application;
import com.galvalor.sportsnews24.dao.SubscriptionsDAO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * J9: the main menu's Channels screen, its Save, and MainTask's next refresh of Latest Headlines.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferredSubscriptionsActivityTest {

    @Rule
    public final AppHost objAppHost = new AppHost();
    private Activity objChannels;

    /**
     * Each CheckBox comes from a getView call with no recycled view, so its checked state is what
     * the adapter holds for that row at the time of the call. Calling this again after Save builds
     * a new screen and reads the values as they now stand.
     */
    private CheckBox[] openChannels(Activity pobjMain) {
        shadowOf(pobjMain).clickMenuItem(R.id.preferredSubscriptions);
        Intent objIntent = shadowOf(pobjMain).getNextStartedActivity();
        assertEquals(PreferredSubscriptionsActivity.class.getName(), objIntent.getComponent().getClassName());
        objChannels = Robolectric.buildActivity(PreferredSubscriptionsActivity.class, objIntent).setup().get();
        assertEquals("Channels", objChannels.getTitle().toString());
        ListView objList = objChannels.findViewById(R.id.fraPreferredSubscriptions);
        CheckBox[] arrChecks = new CheckBox[objList.getCount()];
        for (int i = 0; i < arrChecks.length; i++) {
            arrChecks[i] = objList.getAdapter().getView(i, null, objList).findViewById(R.id.chkIncludeFeed);
        }
        return arrChecks;
    }

    @Test
    public void saveWritesTheClickedRowsAndTheNextRefreshLeavesTheUntickedOut() throws Exception {
        Activity objMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the start tasks finish, so the first refresh has drawn on subscription ids 1 to 4
        // before the screen is opened.
        AppHost.finishTasks();
        assertEquals(Set.of(1L, 2L, 3L, 4L), AppHost.latestHeadlinesSubscriptions());
        CheckBox[] arrChecks = openChannels(objMain);
        assertEquals(4, arrChecks.length);
        // ESPN unticked; FOX Sports clicked twice, so ticked again; Yahoo and CBS Sports untouched,
        // so not written.
        arrChecks[1].performClick();
        arrChecks[2].performClick();
        arrChecks[2].performClick();
        // A row scrolled off and back shows what was clicked.
        ListView objList = objChannels.findViewById(R.id.fraPreferredSubscriptions);
        // Hands the row's root view back as a recycled view, so the adapter must rebind it from
        // its own state; row 1 staying unticked shows the click was kept.
        objList.getAdapter().getView(1, arrChecks[1].getRootView(), objList);
        assertFalse(arrChecks[1].isChecked());
        shadowOf(objChannels).clickMenuItem(R.id.save);
        assertEquals("Channels saved.", ShadowToast.getTextOfLatestToast());

        SubscriptionsDAO objSubscriptionsDAO = new SubscriptionsDAO(objMain);
        objSubscriptionsDAO.open();
        arrChecks = openChannels(objMain);
        // Row i maps to subscription id i + 1. Only row 1 (id 2) ends unticked, so the stored
        // include flag and the reopened checkbox are false there and nowhere else.
        for (int i = 0; i < 4; i++) {
            assertEquals(i != 1, objSubscriptionsDAO.obtainSubscription(i + 1).isIncludeFeed());
            assertEquals(i != 1, arrChecks[i].isChecked());
        }
        objSubscriptionsDAO.close();

        // A second MainActivity runs the start refresh again, and with id 2 excluded it is
        // expected to use only ids 1, 3 and 4.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.finishTasks();
        assertEquals(Set.of(1L, 3L, 4L), AppHost.latestHeadlinesSubscriptions());
    }

    @Test
    public void saveWhileTheFirstLoadsRunSavesNothingAndTheirDialogsClose() throws Exception {
        // Sets the application's refresh-subscriptions flag, then parks a task on AsyncTask's
        // serial executor that waits on the latch. Tasks queued after it cannot run until the
        // latch is released, so the screen's loads are still pending when Save is clicked.
        SportsNews24Application.getInstance().setRefreshSubscriptions(true);
        CountDownLatch objLoad = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                objLoad.await();
            } catch (InterruptedException pobjException) {
                throw new IllegalStateException(pobjException);
            }
        });
        try {
            objChannels = Robolectric.buildActivity(PreferredSubscriptionsActivity.class).setup().get();
            shadowOf(objChannels).clickMenuItem(R.id.save);
            // No toast means Save did nothing while the list was unloaded.
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            // Released in finally so that a failed assertion does not leave the serial executor
            // blocked.
            objLoad.countDown();
        }
        // Once the queued loads run, the list holds all four rows and no dialog is left showing.
        AppHost.finishTasks();
        assertEquals(4, ((ListView) objChannels.findViewById(R.id.fraPreferredSubscriptions)).getCount());
        assertTrue(AppHost.shownDialogs().isEmpty());
    }
}
