/*
 * Exercises four UI pieces under Robolectric, each in its own themed FragmentActivity from host(),
 * so no state is shared between tests. The first covers how the navigation drawer adapter binds a
 * row and how the drawer listener switches the title. The second covers the list fragment's scroll
 * position across pause and resume. The third covers the error dialog fragment and the stripping
 * of link underlines. The main looper is idled after fragment and adapter changes so that posted
 * work runs before the assertions read the result.
 */
package com.galvalor.sportsvaultutils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalor.sportsvaultutils.adapters.GalvaLorUtilsNavigationDrawerAdapter;
import com.galvalor.sportsvaultutils.classes.NavigationDrawer;
import com.galvalor.sportsvaultutils.fragments.ErrorDialogFragment;
import com.galvalor.sportsvaultutils.fragments.GalvaLorUtilsListFragment;
import com.galvalor.sportsvaultutils.helpers.GalvaLorUtilsActionBarHelper;
import com.galvalor.sportsvaultutils.listeners.GalvaLorUtilsDrawerListener;
import com.galvalor.sportsvaultutils.utils.TextViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * L6: drawer rows and titles, the list's position, the error dialog and links without underlines.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerAndListPartsTest {

    /**
     * Takes the activity through create, start and resume. The theme is set before setup so the
     * window is built with Material Light, whose action bar the drawer test reads back through
     * getActionBar.
     */
    private ActivityController<FragmentActivity> host() {
        ActivityController<FragmentActivity> objController = Robolectric.buildActivity(FragmentActivity.class);
        objController.get().setTheme(android.R.style.Theme_Material_Light);
        return objController.setup();
    }

    @Test
    public void drawerRowsShowTheirItemsAndTheTitleFollowsTheDrawer() {
        FragmentActivity objActivity = host().get();
        // This activity title is the one the last assertion expects onDrawerOpened to bring back.
        objActivity.setTitle("SportsNews24");
        NavigationDrawer objItem = new NavigationDrawer();
        objItem.setTitle("ESPN");
        objItem.setActionIcon(new ColorDrawable());
        // Index 0 holds an empty item, so reading position 1 checks that the adapter binds rows by
        // position and not always the first item.
        ArrayList<NavigationDrawer> lstItems = new ArrayList<>(Arrays.asList(new NavigationDrawer(), objItem));
        GalvaLorUtilsNavigationDrawerAdapter objAdapter = new GalvaLorUtilsNavigationDrawerAdapter(objActivity, lstItems);
        // A null convertView makes the adapter inflate a fresh row instead of reusing one.
        View objRow = objAdapter.getView(1, null, null);
        assertEquals("ESPN", ((TextView) objRow.findViewById(R.id.titleTextView)).getText().toString());
        // assertSame requires the very drawable instance set on the item, not an equal copy.
        assertSame(objItem.getActionIcon(), ((ImageView) objRow.findViewById(R.id.actionImageView)).getDrawable());

        GalvaLorUtilsDrawerListener objListener = new GalvaLorUtilsDrawerListener();
        // The helper is bound to this activity and assigned straight to the listener's field. init
        // runs before setTitle, and setTitle sets the title that closing the drawer is then
        // expected to show.
        objListener.objActionBarHelper = new GalvaLorUtilsActionBarHelper(objActivity);
        objListener.objActionBarHelper.init();
        objListener.objActionBarHelper.setTitle("ESPN");
        // The row only fills the drawer-view argument. Closing is expected to show the helper's
        // title, and opening to go back to the activity's own title.
        objListener.onDrawerClosed(objRow);
        assertEquals("ESPN", objActivity.getActionBar().getTitle());
        objListener.onDrawerOpened(objRow);
        assertEquals("SportsNews24", objActivity.getActionBar().getTitle());
    }

    @Test
    public void theListKeepsItsPositionAcrossPauseAndResume() {
        ActivityController<FragmentActivity> objController = host();
        GalvaLorUtilsListFragment objFragment = new GalvaLorUtilsListFragment();
        // commitNow attaches the fragment synchronously, so its list exists before an adapter is
        // set on it.
        objController.get().getFragmentManager().beginTransaction().add(android.R.id.content, objFragment).commitNow();
        // One hundred identical rows put position 50 well away from either end of the list.
        List<String> lstRows = Collections.nCopies(100, "Team");
        objFragment.setListAdapter(new ArrayAdapter<>(objController.get(), android.R.layout.simple_list_item_1, lstRows));
        objFragment.setSelection(50);
        // Idling runs the layout that setSelection posts, so the position is actually applied
        // before the pause.
        shadowOf(getMainLooper()).idle();

        objController.pause();
        // The adapter is replaced while the activity is paused. The assertion after resume expects
        // row 50 to be the first visible row again, so the fragment must carry the position across
        // the swap.
        objFragment.setListAdapter(new ArrayAdapter<>(objController.get(), android.R.layout.simple_list_item_1, lstRows));
        shadowOf(getMainLooper()).idle();
        objController.resume();
        shadowOf(getMainLooper()).idle();
        assertEquals(50, objFragment.getListView().getFirstVisiblePosition());
    }

    @Test
    public void theErrorDialogIsShownAndLinksLoseTheirUnderline() {
        FragmentActivity objActivity = host().get();
        AlertDialog objDialog = new AlertDialog.Builder(objActivity).setMessage("No network connection.").create();
        ErrorDialogFragment objFragment = new ErrorDialogFragment();
        // The dialog is handed in before show. assertSame on the latest dialog then checks that
        // the fragment displays this instance and does not build its own.
        objFragment.setDialog(objDialog);
        objFragment.show(objActivity.getSupportFragmentManager(), "error");
        // Idling lets the show transaction commit so the dialog is actually shown.
        shadowOf(getMainLooper()).idle();
        assertSame(objDialog, ShadowDialog.getLatestDialog());

        TextView txtLink = new TextView(objActivity);
        SpannableString strText = new SpannableString("Read more at ESPN");
        // Characters 13 up to 17 cover the text's final four-letter word. A flags value of 0 is
        // enough for setSpan.
        strText.setSpan(new URLSpan("http://espn.go.com/"), 13, 17, 0);
        // The SPANNABLE buffer type makes getText return a Spannable whose spans stripUnderlines
        // can replace.
        txtLink.setText(strText, TextView.BufferType.SPANNABLE);
        Spannable objText = TextViewUtils.stripUnderlines(txtLink);
        // The link target survives the stripping. Index 0 relies on exactly this one URLSpan being
        // left in the text.
        URLSpan objSpan = objText.getSpans(0, objText.length(), URLSpan.class)[0];
        assertEquals("http://espn.go.com/", objSpan.getURL());
        TextPaint objPaint = new TextPaint();
        // Drawing onto a fresh TextPaint shows how the span styles its text. A plain URLSpan,
        // through ClickableSpan, would switch underlining on here.
        objSpan.updateDrawState(objPaint);
        assertFalse(objPaint.isUnderlineText());
    }
}
