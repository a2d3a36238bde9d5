package com.galvalor.sportsnews24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.galvalor.sportsnews24.adapters.SportsAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private FeedServer objFeedServer;

    @Before
    public void setUp() throws Exception {
        objFeedServer = AppHost.start();
    }

    @After
    public void tearDown() {
        objFeedServer.stop();
    }

    @Test
    public void startListsTheShownSportsLatestHeadlinesFirstWithTheDrawer() throws Exception {
        AppCompatActivity objActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.finishTasks();

        assertEquals("SportsNews24", objActivity.getSupportActionBar().getTitle());
        SportsAdapter objAdapter = (SportsAdapter) ((ListView) objActivity.findViewById(android.R.id.list)).getAdapter();
        assertEquals(15, objAdapter.getCount());
        assertEquals("Latest Headlines", objAdapter.getSports().get(0).getTitle());
        assertTrue(AppHost.shownDialogs().isEmpty());
        assertNotNull(objActivity.findViewById(R.id.drawer_layout));
    }
}
