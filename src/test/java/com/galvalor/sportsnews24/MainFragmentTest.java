/*
 * Covers the main screen's drawer buttons, home navigation back to main, and the messages its
 * tasks report, using Robolectric with the AppHost rule. startMain builds the main activity and
 * waits for its sports load, and must run before clickDrawerButton, which reads the intents that
 * objMain starts. Each started intent is then built into its activity to check titles, flags and
 * the shared application state. The no-network test sets the connectivity state before the start,
 * so the alert is shown as main loads.
 */
package com.galvalor.sportsnews24;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ListView;

import com.galvalor.sportsnews24.adapters.SportsAdapter;
import com.galvalor.sportsnews24.application.SportsNews24Application;
import com.galvalor.sportsnews24.classes.Subscription;
import com.galvalor.sportsnews24.dao.SubscriptionsDAO;
import com.galvalor.sportsvaultutils.tasks.GalvaLorUtilsTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The main screen's drawer buttons (J11, J12), home back to it, Settings' and the web view's home
 * (J13) and the errors its tasks report (J14).
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    /**
     * Starts the FeedServer and clears the application's static state around each test.
     */
    @Rule
    public final AppHost objAppHost = new AppHost();
    /**
     * Set by startMain; clickDrawerButton and the menu clicks act on it.
     */
    private AppCompatActivity objMain;

    private void startMain() throws Exception {
        objMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the sports load, so the list and drawer are filled before a test clicks them.
        AppHost.finishTasks();
    }

    private Intent clickDrawerButton(int pintId) {
        ListView objDrawer = objMain.findViewById(R.id.drawer_list);
        // The drawer list's row 0 holds all the buttons; a fresh view of it is built for each
        // click.
        objDrawer.getAdapter().getView(0, null, objDrawer).findViewById(pintId).performClick();
        // Takes the next started intent, so each call sees only the activity its own click
        // started, or null.
        return shadowOf(objMain).getNextStartedActivity();
    }

    @Test
    public void drawerButtonsOpenAboutAndStartRateOtherAppsAndShare() throws Exception {
        startMain();
        // The About button's intent is built into HelpActivity to check the subtitle and the start
        // of the text.
        AppCompatActivity objHelp = Robolectric.buildActivity(HelpActivity.class, clickDrawerButton(R.id.btnAbout)).setup().get();
        assertEquals("About", objHelp.getSupportActionBar().getSubtitle());
        assertTrue(AppHost.text(objHelp, R.id.txtContent).startsWith("Version 1.0\n\nSportsNews24 shows the latest"));
        // Rate and Other apps start ACTION_VIEW intents on store URIs.
        Intent objRate = clickDrawerButton(R.id.btnRate);
        assertEquals(Intent.ACTION_VIEW, objRate.getAction());
        assertEquals("market://details?id=com.galvalor.sportsnews24", objRate.getDataString());
        Intent objOtherApps = clickDrawerButton(R.id.btnOtherApps);
        assertEquals(Intent.ACTION_VIEW, objOtherApps.getAction());
        assertEquals("http://play.google.com/store/search?q=pub:Sports Vault", objOtherApps.getDataString());
        // Share goes through a chooser, whose wrapped ACTION_SEND carries the store link and a
        // subject.
        Intent objShare = AppHost.sharedIntent(clickDrawerButton(R.id.btnShare));
        assertEquals("https://play.google.com/store/apps/details?id=com.galvalor.sportsnews24", objShare.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Sports news app", objShare.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void homeReturnsToTheMainScreenWithItsState() throws Exception {
        startMain();
        ListView objList = objMain.findViewById(android.R.id.list);
        // Position 2 is clicked with no view; this is what leaves the previous sport id at 3
        // below.
        objList.performItemClick(null, 2, 2);
        AppCompatActivity objFeeds = Robolectric.buildActivity(FeedsActivity.class, shadowOf(objMain).getNextStartedActivity()).setup().get();
        AppHost.finishTasks();
        shadowOf(objMain).clickMenuItem(R.id.preferredSubscriptions);
        AppCompatActivity objChannels = Robolectric.buildActivity(PreferredSubscriptionsActivity.class, shadowOf(objMain).getNextStartedActivity()).setup().get();

        // Taken before going home, so assertSame can show that the returned main reuses this same
        // list rather than loading a new one.
        ArrayList<?> lstSports = SportsNews24Application.getInstance().getSports();
        for (AppCompatActivity objActivity : new AppCompatActivity[] {objFeeds, objChannels}) {
            // Both screens show home as up before their home item is clicked.
            assertTrue((objActivity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            shadowOf(objActivity).clickMenuItem(android.R.id.home);
            Intent objHome = shadowOf(objActivity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), objHome.getComponent().getClassName());
            // Masks out the CLEAR_TOP bit, so other flags on the intent don't affect the check.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, objHome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppCompatActivity objReturned = Robolectric.buildActivity(MainActivity.class, objHome).setup().get();
            AppHost.finishTasks();
            // The go-home flag must be cleared again once the returned main has loaded.
            assertFalse(SportsNews24Application.getInstance().getGotoHome());
            assertEquals(3L, SportsNews24Application.getInstance().getPreviousSportId());
            assertSame(lstSports, ((SportsAdapter) ((ListView) objReturned.findViewById(android.R.id.list)).getAdapter()).getSports());
        }

        shadowOf(objMain).clickMenuItem(R.id.preferences);
        AppCompatActivity objSettings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(objMain).getNextStartedActivity()).setup().get();
        AppCompatActivity objWebView = Robolectric.buildActivity(WebViewActivity.class, new Intent(objFeeds, WebViewActivity.class)).setup().get();
        // Settings and the web view handle home themselves, and clickMenuItem's true shows that it
        // was handled; each one's parent intent names its screen.
        assertTrue(shadowOf(objSettings).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), objSettings.getSupportParentActivityIntent().getComponent().getClassName());
        assertTrue(shadowOf(objWebView).clickMenuItem(android.R.id.home));
        assertEquals(FeedsActivity.class.getName(), objWebView.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void anEmptyLoadsToastNamesItsEndpointAsGiven() throws Exception {
        startMain();
        // The endpoint text reaches the toast unchanged, %20 included.
        new GalvaLorUtilsTask(objMain, null, "top%20stories", false, true).execute();
        AppHost.finishTasks();
        assertEquals("Nothing found for top%20stories.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkShowsTheForceCloseAlertAndAnEmptyLoadTheToast() throws Exception {
        // No active network makes the start show the no-internet alert.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        startMain();
        assertEquals("[SportsNews24: No internet connection.]", AppHost.shownDialogs().toString());
        // Kept so its Close button can be clicked after the steps that follow.
        AlertDialog objAlert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();

        // Deletes every subscription, so the preferred subscriptions load finds nothing and shows
        // a toast.
        SubscriptionsDAO objSubscriptionsDAO = new SubscriptionsDAO(objMain);
        objSubscriptionsDAO.open();
        for (Subscription objSubscription : objSubscriptionsDAO.getAllSubscriptions()) {
            objSubscriptionsDAO.deleteSubscription(objSubscription);
        }
        objSubscriptionsDAO.close();
        shadowOf(objMain).clickMenuItem(R.id.preferredSubscriptions);
        Robolectric.buildActivity(PreferredSubscriptionsActivity.class, shadowOf(objMain).getNextStartedActivity()).setup();
        AppHost.finishTasks();
        assertEquals("Nothing found for subscriptions.", ShadowToast.getTextOfLatestToast());

        // The alert's positive button is Close, and clicking it must finish the main activity.
        Button btnClose = objAlert.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Close", btnClose.getText().toString());
        btnClose.performClick();
        // Runs the work that the click posted before the finishing state is read.
        shadowOf(getMainLooper()).idle();
        assertTrue(objMain.isFinishing());
    }
}
