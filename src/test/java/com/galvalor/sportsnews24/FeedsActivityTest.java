/*
 * Drives the feeds screen through Robolectric, with the FeedServer that the AppHost rule starts
 * for each test. setUp builds the main activity and waits for its sports load. A sport row or
 * drawer button is then clicked, and open turns the intent the main activity started into a
 * running FeedsActivity. list, row and tapRow read or tap that screen's list in either layout.
 * AppHost.finishTasks runs the looper until background loading ends, so counts are read only after
 * the feeds arrive. objMain and objFeeds are shared by the helpers, so open must follow a click
 * that started an activity.
 */
package com.galvalor.sportsnews24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvalor.sportsnews24.adapters.FeedsAdapter;
import com.galvalor.sportsnews24.adapters.SportsAdapter;
import com.galvalor.sportsnews24.classes.Feed;
import com.galvalor.sportsnews24.fragments.FeedFragment;
import com.galvalor.sportsvaultutils.utils.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * J2-J8: the feed lists, the feed view, share, two panes and the web view, from the main screen
 * on the feed stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsActivityTest {

    /**
     * JUnit runs this rule's before and after around each test, so every test gets a freshly
     * started FeedServer, seeded feed URLs pointed at it and the application's static lists and
     * flags cleared.
     */
    @Rule
    public final AppHost objAppHost = new AppHost();
    /**
     * Built once per test in setUp; openSport, open and the drawer tests read the intents it
     * started.
     */
    private ActivityController<MainActivity> objMain;
    /**
     * The FeedsActivity last built by open, kept so a test can recreate it and read the new
     * instance.
     */
    private ActivityController<FeedsActivity> objFeeds;

    @Before
    public void setUp() throws Exception {
        // setup() takes the activity through create, start and resume, and finishTasks then waits
        // for the sports load, so the sports list has its rows before any test taps one.
        objMain = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.finishTasks();
    }

    private static String ago(String pstrDate) throws Exception {
        // Parses in the default time zone and formats the age the way a row shows it, so the
        // expected text follows the clock the test runs at rather than a fixed string.
        return Utils.getDateDifference(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(pstrDate));
    }

    /** Taps the sport row and opens the started FeedsActivity, its intent passed through a Parcel. */
    private FeedsActivity openSport(String pstrTitle) throws Exception {
        ListView objList = objMain.get().findViewById(android.R.id.list);
        SportsAdapter objAdapter = (SportsAdapter) objList.getAdapter();
        // Every row whose title matches is clicked; with no match nothing is started and open gets
        // a null intent.
        for (int i = 0; i < objAdapter.getCount(); i++) {
            if (objAdapter.getSports().get(i).getTitle().equals(pstrTitle)) {
                // getView builds a fresh row for the click, and the position doubles as the id.
                objList.performItemClick(objAdapter.getView(i, null, objList), i, i);
            }
        }
        return open();
    }

    private FeedsActivity open() throws Exception {
        // The started intent is written to a Parcel and read back, so its extras reach
        // FeedsActivity as bytes to unmarshal rather than as the test's own objects.
        Parcel objParcel = Parcel.obtain();
        shadowOf(objMain.get()).getNextStartedActivity().writeToParcel(objParcel, 0);
        // Rewinds to the start, otherwise createFromParcel would read from the end of what was
        // written.
        objParcel.setDataPosition(0);
        Intent objIntent = Intent.CREATOR.createFromParcel(objParcel);
        // Lets the app's Parcelable extras be unmarshalled with the test's class loader.
        objIntent.setExtrasClassLoader(getClass().getClassLoader());
        objFeeds = Robolectric.buildActivity(FeedsActivity.class, objIntent).setup();
        // Waits for the feeds load, so the list holds its rows when this returns.
        AppHost.finishTasks();
        return objFeeds.get();
    }

    /** The feeds list: in two panes the layout's fragment id replaces the list's own. */
    private static ListView list(FeedsActivity pobjActivity) {
        ListView objList = pobjActivity.findViewById(android.R.id.list);
        // findViewById gives null when android.R.id.list is absent, which is how the two-pane
        // layout is told apart.
        return objList != null ? objList : pobjActivity.findViewById(R.id.feeds_fragment);
    }

    private static String row(FeedsActivity pobjActivity, int pintRow, int pintId) {
        ListView objList = list(pobjActivity);
        // A fresh row from the adapter works for any position, even one the list has not laid out.
        View objRow = objList.getAdapter().getView(pintRow, null, objList);
        return ((TextView) objRow.findViewById(pintId)).getText().toString();
    }

    @Test
    public void aSportListsItsServicesFeedsNewestFirstAndAgainFromTheTable() throws Exception {
        FeedsActivity objActivity = openSport("Soccer");
        assertEquals("Soccer", objActivity.getSupportActionBar().getSubtitle());
        // Five rows for the sport, newest first, so row 0 is the latest story.
        assertEquals(5, list(objActivity).getCount());
        assertEquals("Late winner sends Portside top", row(objActivity, 0, R.id.txtFeed));
        assertEquals(ago("2026-12-16 22:30"), row(objActivity, 0, R.id.txtHowLongAgo));

        // With the server stopped, pausing and resuming main and reopening the sport must still
        // give 5 rows, read from the stored feeds, with no dialog shown for the failed fetch.
        objAppHost.objFeedServer.stop();
        objMain.pause().resume();
        assertEquals(5, list(openSport("Soccer")).getCount());
        assertTrue(AppHost.shownDialogs().isEmpty());
    }

    @Test
    public void latestHeadlinesListTheStoredFeedsOfTheIncludedSubscriptions() throws Exception {
        FeedsActivity objActivity = openSport("Latest Headlines");
        assertEquals("Latest Headlines", objActivity.getSupportActionBar().getSubtitle());
        // Nineteen stored feeds across the subscriptions that the list includes.
        assertEquals(19, list(objActivity).getCount());
        assertEquals("Bayview clinch division title", row(objActivity, 0, R.id.txtFeed));
        // The date carries +0000, so the expected age does not depend on the machine's zone, and
        // in this list the age is followed by " | " and the subscription's name.
        assertEquals(Utils.getDateDifference(new SimpleDateFormat("yyyy-MM-dd HH:mm Z").parse("2026-12-16 22:10 +0000")) + " | ESPN", row(objActivity, 0, R.id.txtHowLongAgo));
    }

    @Test
    public void theDrawersSubscriptionButtonsOpenTheirFeeds() throws Exception {
        // Parallel arrays: index i pairs a button with its subtitle and its first row's title.
        int[] intButtons = {R.id.btnYahoo, R.id.btnESPN, R.id.btnFOXSports, R.id.btnCBSSports};
        String[] strNames = {"Yahoo", "ESPN", "FOX Sports", "CBS Sports"};
        String[] strFirst = {"Rivertown sign veteran pitcher", "Bayview clinch division title",
                "Clearwater take series opener", "Power rankings: week 15"};
        for (int i = 0; i < 4; i++) {
            objMain.get().findViewById(intButtons[i]).performClick();
            FeedsActivity objActivity = open();
            assertEquals(strNames[i], objActivity.getSupportActionBar().getSubtitle());
            // The first button's service has 4 feeds, each of the others 5.
            assertEquals(i == 0 ? 4 : 5, list(objActivity).getCount());
            assertEquals(strFirst[i], row(objActivity, 0, R.id.txtFeed));
        }
    }

    private static void tapRow(FeedsActivity pobjActivity, int pintRow) {
        ListView objList = list(pobjActivity);
        objList.performItemClick(objList.getAdapter().getView(pintRow, null, objList), pintRow, pintRow);
        // idle runs the fragment transaction that the click posted, so the feed fragment exists
        // when the caller looks it up.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aTappedFeedShowsItsViewWithLinksToTheStoryAndTheService() throws Exception {
        objMain.get().findViewById(R.id.btnYahoo).performClick();
        FeedsActivity objActivity = open();
        tapRow(objActivity, 0);
        // Looked up by tag in the platform FragmentManager, where the single-pane layout adds the
        // feed view.
        FeedFragment objFragment = (FeedFragment) objActivity.getFragmentManager().findFragmentByTag("FeedFragment");
        View objView = objFragment.getView();
        assertEquals("Rivertown sign veteran pitcher", text(objView, R.id.txtTitle));
        assertEquals("MLB", text(objView, R.id.txtCategory));
        assertEquals("Sample Wire", text(objView, R.id.txtCredit));
        assertEquals("Wed, 16 Dec 2026", text(objView, R.id.txtPubDate));
        assertEquals("A one-year deal & a club option.", text(objView, R.id.txtContent));
        assertEquals(View.VISIBLE, objView.findViewById(R.id.imgFeed).getVisibility());

        // Read story starts WebViewActivity with the feed's link in the webviewUrl extra.
        objView.findViewById(R.id.txtReadStory).performClick();
        Intent objIntent = shadowOf(objActivity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), objIntent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/yahoo/2", objIntent.getStringExtra("webviewUrl"));
        // The service image opens the service's home page in the same way.
        objView.findViewById(R.id.imgService).performClick();
        assertEquals("http://sports.yahoo.com/", shadowOf(objActivity).getNextStartedActivity().getStringExtra("webviewUrl"));

        ((Feed) objFragment.getArguments().getParcelable("feed")).setLink(null);
        // With the link cleared on the fragment's argument feed, Read story starts nothing and
        // shows a toast instead.
        objView.findViewById(R.id.txtReadStory).performClick();
        assertNull(shadowOf(objActivity).getNextStartedActivity());
        assertEquals("Unable to load this story.", ShadowToast.getTextOfLatestToast());

        // A time in the midnight hour; a date that does not parse is shown as given, with the rest.
        Feed objFeed = objFragment.getArguments().getParcelable("feed");
        // Writes 00:30 on 17 Dec in the feed's EEE, dd MMM yyyy HH:mm:ss Z form; the view must
        // still show Thu, 17 Dec, so the hour 00 does not move the day.
        objFeed.setPubDate(new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH)
                .format(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-12-17 00:30")));
        objFragment.updateFeedView(objFeed, null, "yahoo");
        assertEquals("Thu, 17 Dec 2026", text(objView, R.id.txtPubDate));
        // "Yesterday" does not parse, so it must be shown unchanged, and the new credit must show
        // beside it.
        objFeed.setPubDate("Yesterday");
        objFeed.setCredit("Other Wire");
        objFragment.updateFeedView(objFeed, null, "yahoo");
        assertEquals("Yesterday Other Wire", text(objView, R.id.txtPubDate) + " " + text(objView, R.id.txtCredit));
    }

    @Test
    public void aRecreatedFeedsScreenKeepsOneListAndItsFeeds() throws Exception {
        objMain.get().findViewById(R.id.btnYahoo).performClick();
        open();
        // A recreated screen must hold one fragment in its container, not a restored one plus a
        // new one, and still list the 4 feeds.
        objFeeds.recreate();
        AppHost.finishTasks();
        assertEquals(1, ((ViewGroup) objFeeds.get().findViewById(R.id.fragment_container)).getChildCount());
        assertEquals(4, list(objFeeds.get()).getCount());

        tapRow(objFeeds.get(), 0);
        // Recreating with the feed view on top, then popping the back stack, must bring back the
        // list with its 4 feeds.
        objFeeds.recreate();
        AppHost.finishTasks();
        objFeeds.get().getFragmentManager().popBackStackImmediate();
        assertEquals(4, list(objFeeds.get()).getCount());
    }

    private static String text(View pobjView, int pintId) {
        // Reads a TextView inside a fragment's view, where AppHost.text needs an Activity.
        return ((TextView) pobjView.findViewById(pintId)).getText().toString();
    }

    @Test
    public void shareSendsTheSelectedFeedThroughAChooser() throws Exception {
        FeedsActivity objActivity = openSport("Baseball");
        // Share before any row is chosen shows a toast and starts nothing.
        shadowOf(objActivity).clickMenuItem(R.id.share);
        assertEquals("Nothing to share yet.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(objActivity).getNextStartedActivity());

        tapRow(objActivity, 1);
        // After tapping row 1, share wraps an ACTION_SEND with that feed's link as text and its
        // title as subject.
        shadowOf(objActivity).clickMenuItem(R.id.share);
        Intent objSend = AppHost.sharedIntent(shadowOf(objActivity).getNextStartedActivity());
        assertEquals("http://127.0.0.1:9/fox/2", objSend.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Driver fastest in practice", objSend.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    @Config(qualifiers = "large")
    public void aLargeScreenShowsTheListAndTheFeedSideBySide() throws Exception {
        FeedsActivity objActivity = openSport("Soccer");
        // The feed fragment comes from the layout by id and shows row 0 before any tap.
        FeedFragment objFragment = (FeedFragment) objActivity.getFragmentManager().findFragmentById(R.id.feed_fragment);
        assertEquals("Late winner sends Portside top", text(objFragment.getView(), R.id.txtTitle));
        assertEquals("Wed, 16 Dec 2026", text(objFragment.getView(), R.id.txtPubDate));

        tapRow(objActivity, 4);
        // Tapping row 4 refills the same fragment instead of replacing it.
        assertSame(objFragment, objActivity.getFragmentManager().findFragmentById(R.id.feed_fragment));
        assertEquals("Derby ends all square", text(objFragment.getView(), R.id.txtTitle));
        assertEquals("Sat, 12 Dec 2026", text(objFragment.getView(), R.id.txtPubDate));

        // An image width that is not a whole number falls back to the default size.
        Feed objFeed = ((FeedsAdapter) list(objActivity).getAdapter()).getFeeds().get(0);
        // A width of "100%" is not a whole number, and the image must still show at the default
        // size.
        objFeed.getImage().setWidthAsString("100%");
        objFragment.updateFeedView(objFeed, null, "espnfc");
        assertEquals(View.VISIBLE, objFragment.getView().findViewById(R.id.imgFeed).getVisibility());
    }

    @Test
    public void theWebViewLoadsItsUrlTitledFromTheExtrasOrTheAppName() {
        // An empty title must fall back to the app name, any other title is shown as given.
        for (String strTitle : new String[] {"", "The story"}) {
            Intent objIntent = new Intent(objMain.get(), WebViewActivity.class)
                    .putExtra("webviewUrl", "http://127.0.0.1:9/fox/1").putExtra("webviewTitle", strTitle);
            WebViewActivity objActivity = Robolectric.buildActivity(WebViewActivity.class, objIntent).setup().get();
            WebView objWebView = objActivity.findViewById(R.id.webview_layout);
            assertEquals("http://127.0.0.1:9/fox/1", shadowOf(objWebView).getLastLoadedUrl());
            // Calls the chrome client with progress 100 by hand, since the title is read after
            // that call.
            shadowOf(objWebView).getWebChromeClient().onProgressChanged(objWebView, 100);
            assertEquals(strTitle.isEmpty() ? "SportsNews24" : strTitle, objActivity.getTitle());
        }
    }
}
