/*
 * Checks the main screen's first start with Robolectric. The AppHost rule starts the FeedServer
 * and clears the app state, the activity is built, and finishTasks waits for the sports load
 * before the title, the list and the drawer are read.
 */
package com.galvalor.sportsnews24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.galvalor.sportsnews24.adapters.SportsAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final AppHost objAppHost = new AppHost();

    @Test
    public void startListsTheShownSportsLatestHeadlinesFirstWithTheDrawer() throws Exception {
        AppCompatActivity objActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.finishTasks();

        assertEquals("SportsNews24", objActivity.getSupportActionBar().getTitle());
        SportsAdapter objAdapter = (SportsAdapter) ((ListView) objActivity.findViewById(android.R.id.list)).getAdapter();
        // Fifteen shown sports, with Latest Headlines at position 0.
        assertEquals(15, objAdapter.getCount());
        assertEquals("Latest Headlines", objAdapter.getSports().get(0).getTitle());
        // No dialog on screen means the start loaded without showing an alert.
        assertTrue(AppHost.shownDialogs().isEmpty());
        assertNotNull(objActivity.findViewById(R.id.drawer_layout));
    }
}
