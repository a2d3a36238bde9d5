/*
 * Opens the Settings screen from the main menu and drives its list rows and dialogs on
 * Robolectric's main looper. startSettings builds MainActivity, waits for its tasks, follows the
 * menu intent and keeps the controller in objSettings, so that a test can recreate the screen
 * later. clickRow clicks a list position, idles the looper and returns the newest dialog. click
 * presses one dialog button and idles again, so any preference write or toast has happened before
 * the next assertion. The first test covers the cache row, two choice dialogs, the help screen and
 * a recreated dialog; the second calls the fragment's positive-click handler directly for each
 * position.
 */
package com.galvalor.sportsnews24;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListFragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.galvalor.sportsnews24.fragments.SettingsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * J10: the main menu's Settings screen: the cache row, the refresh interval and feeds limit
 * dialogs, and the help item; then the position-to-value mapping the dialogs save.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public final AppHost objAppHost = new AppHost();
    /**
     * Held as the controller rather than the activity so that the first test can call recreate on
     * it.
     */
    private ActivityController<SettingsActivity> objSettings;

    private AppCompatActivity startSettings() throws Exception {
        Activity objMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.finishTasks();
        shadowOf(objMain).clickMenuItem(R.id.preferences);
        Intent objIntent = shadowOf(objMain).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), objIntent.getComponent().getClassName());
        objSettings = Robolectric.buildActivity(SettingsActivity.class, objIntent).setup();
        return objSettings.get();
    }

    private String rowText(ListView pobjList, int pintPosition) {
        // Inflates the row with no recycled view, so the description shows the adapter's state at
        // the moment of the call.
        return ((TextView) pobjList.getAdapter().getView(pintPosition, null, pobjList).findViewById(R.id.txtDescription)).getText().toString();
    }

    private AlertDialog clickRow(ListView pobjList, int pintPosition) {
        // The position is also passed as the id. Idling the main looper lets the click's posted
        // work show the dialog before the latest dialog is fetched.
        pobjList.performItemClick(null, pintPosition, pintPosition);
        shadowOf(getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void click(AlertDialog pobjDialog, int pintButton) {
        pobjDialog.getButton(pintButton).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void settingsClearTheCacheSaveTheChosenValuesAndOpenTheirHelp() throws Exception {
        // A 1500-byte file in the cache directory gives the cache row a known size to display,
        // asserted below as 1.5 kB.
        try (FileOutputStream objStream = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "image"))) {
            objStream.write(new byte[1500]);
        }
        AppCompatActivity objActivity = startSettings();
        ListView objList = ((ListFragment) objActivity.getFragmentManager().findFragmentById(R.id.fraSettings)).getListView();
        // The cache size is computed by a background task, so the row text is read only after
        // finishTasks.
        AppHost.finishTasks();
        assertEquals("Delete cached files.\n1.5 kB", rowText(objList, 1));
        // Clearing shows its toast at once. The row reads Calculating... until the recount task
        // runs, and then reads 0 B.
        objList.performItemClick(null, 1, 1);
        assertEquals("Cache cleared.", ShadowToast.getTextOfLatestToast());
        assertEquals("Delete cached files.\nCalculating...", rowText(objList, 1));
        AppHost.finishTasks();
        assertEquals("Delete cached files.\n0 B", rowText(objList, 1));

        // Mode 0 is MODE_PRIVATE, and this is the preferences file the dialogs write to.
        SharedPreferences objPreferences = objActivity.getSharedPreferences("sharedPreferences", 0);
        // Row 4 opens a six-choice dialog with position 1 checked when nothing has been chosen
        // yet.
        AlertDialog objDialog = clickRow(objList, 4);
        assertEquals(6, objDialog.getListView().getCount());
        assertEquals(1, objDialog.getListView().getCheckedItemPosition());
        // Choosing position 3 and confirming stores 360 under refreshInterval, the same mapping
        // the second test checks.
        objDialog.getListView().setItemChecked(3, true);
        click(objDialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(360, objPreferences.getInt("refreshInterval", 0));
        assertEquals("Restart SportsNews24 to apply the change.", ShadowToast.getTextOfLatestToast());
        // Reopening shows position 3 checked, so the dialog's preselection comes from the stored
        // position.
        assertEquals(3, clickRow(objList, 4).getListView().getCheckedItemPosition());

        // Row 7 opens a five-choice dialog preset to position 4. The negative button discards the
        // new choice, so feedsLimit is never written.
        objDialog = clickRow(objList, 7);
        assertEquals(5, objDialog.getListView().getCount());
        assertEquals(4, objDialog.getListView().getCheckedItemPosition());
        objDialog.getListView().setItemChecked(0, true);
        click(objDialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(objPreferences.contains("feedsLimit"));

        // The help item passes the screen's name along; it appears as the help subtitle, and the
        // help text starts with the cache entry.
        shadowOf(objActivity).clickMenuItem(R.id.action_help);
        Intent objIntent = shadowOf(objActivity).getNextStartedActivity();
        AppCompatActivity objHelp = Robolectric.buildActivity(HelpActivity.class, objIntent).setup().get();
        assertEquals("Settings", objHelp.getSupportActionBar().getSubtitle());
        assertTrue(AppHost.text(objHelp, R.id.txtContent).startsWith("Clear cache: deletes cached files"));

        // A dialog recreated with the screen still saves to the setting that opened it.
        clickRow(objList, 7);
        objSettings.recreate();
        objDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        objDialog.getListView().setItemChecked(0, true);
        click(objDialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(20, objPreferences.getInt("feedsLimit", 0));
    }

    @Test
    public void eachPositionMapsToItsValueAndNoneToTheDefault() throws Exception {
        AppCompatActivity objActivity = startSettings();
        SettingsFragment objFragment = (SettingsFragment) objActivity.getFragmentManager().findFragmentById(R.id.fraSettings);
        SharedPreferences objPreferences = objActivity.getSharedPreferences("sharedPreferences", 0);
        String[] arrKeys = {"refreshInterval", "feedsLimit"};
        // In each row, the entries up to the second-to-last are the values for positions 0 onward,
        // and the last entry is the value for position -1. For example, refreshInterval maps
        // position 3 to 360 and -1 to 60, and feedsLimit maps position 4 to 200 and -1 to 200 as
        // well.
        int[][] arrValues = {{5, 60, 180, 360, 720, 1440, 60}, {20, 40, 60, 100, 200, 200}};
        for (int intSetting = 0; intSetting < 2; intSetting++) {
            // Rows 4 and 7 are opened and dismissed first, so each batch of direct handler calls
            // follows a dialog for that setting.
            clickRow(objFragment.getListView(), 4 + 3 * intSetting).dismiss();
            for (int i = 0; i < arrValues[intSetting].length; i++) {
                // The last iteration passes -1, meaning no choice. It expects the default value to
                // be stored, with -1 kept as the stored position.
                int intPosition = i < arrValues[intSetting].length - 1 ? i : -1;
                objFragment.onSettingsDialogPositiveClick(intPosition);
                assertEquals(arrValues[intSetting][i], objPreferences.getInt(arrKeys[intSetting], 0));
                assertEquals(intPosition, objPreferences.getInt(arrKeys[intSetting] + "Position", 0));
            }
        }
    }
}
