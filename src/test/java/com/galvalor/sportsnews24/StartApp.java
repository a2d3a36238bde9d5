/*
 * Starts the feed server through AppHost and, when the feed.url system property is set, points the
 * seeded feeds at that URL instead. It then builds MainActivity, waits for its tasks, and prints
 * the action bar title, each sports row, the buttons in the drawer's first row, every shown dialog
 * and the latest toast. It asserts nothing: its result is the console listing, and it stops the
 * server at the end.
 */
package com.galvalor.sportsnews24;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.FeedServer;

/**
 * The start: MainActivity on the Robolectric host, with the seeded feeds pointed at the feed
 * stand-in of stubs/ (or at -Dfeed.url), printing what the main screen shows.
 * Run: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        FeedServer objFeedServer = AppHost.start();
        if (System.getProperty("feed.url") != null) {
            AppHost.pointFeedsAt(System.getProperty("feed.url"));
        }
        AppCompatActivity objActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.finishTasks();

        System.out.println("== " + objActivity.getSupportActionBar().getTitle());
        ListView objSports = objActivity.findViewById(android.R.id.list);
        ListAdapter objAdapter = objSports.getAdapter();
        // The null check covers a list whose adapter was never set; in that case the sports rows
        // are simply not printed.
        for (int i = 0; objAdapter != null && i < objAdapter.getCount(); i++) {
            View objRow = objAdapter.getView(i, null, objSports);
            System.out.println("  " + ((TextView) objRow.findViewById(R.id.txtSport)).getText());
        }
        ListView objDrawer = objActivity.findViewById(R.id.drawer_list);
        StringBuilder strButtons = new StringBuilder("Drawer:");
        // Only the drawer's first row is inflated, and its buttons are appended in depth-first
        // layout order.
        addButtons(objDrawer.getAdapter().getView(0, null, objDrawer), strButtons);
        System.out.println(strButtons);
        for (String strDialog : AppHost.shownDialogs()) {
            System.out.println("Dialog: " + strDialog);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        objFeedServer.stop();
    }

    /**
     * Walks the view tree recursively. A Button appends its text in brackets, a ViewGroup has its
     * children visited in index order, and any other view adds nothing.
     */
    private static void addButtons(View pobjView, StringBuilder pstrButtons) {
        if (pobjView instanceof Button) {
            pstrButtons.append(" [").append(((Button) pobjView).getText()).append("]");
        } else if (pobjView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) pobjView).getChildCount(); i++) {
                addButtons(((ViewGroup) pobjView).getChildAt(i), pstrButtons);
            }
        }
    }
}
