package com.galvalor.sportsvaultutils.helpers;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;

/**
 * Action Bar Setting facilitator
 */
public class GalvaLorUtilsActionBarHelper {
    // Activity passed to the class
    private Activity objActivity;

    // Action Bar object
    private ActionBar objActionBar;

    // Actionbar title
    private CharSequence chrTitle, chrDrawerTitle;

    /**
     * Constructor for the class
     */
    public GalvaLorUtilsActionBarHelper(FragmentActivity pobjActivity) {
        // getActionBar() returns null when the activity's theme has no action bar, so every method
        // below checks for null before using it.
        this.objActivity = pobjActivity;
        this.objActionBar = this.objActivity.getActionBar();
    }

    /**
     * Initializes the action bar
     */
    public void init () {
        if (objActionBar != null) {
            // Set Activity Properties
            objActionBar.setDisplayHomeAsUpEnabled(true);
            objActionBar.setHomeButtonEnabled(true);
            // Both titles start as the activity title. setTitle() changes only chrTitle, so the
            // drawer-open title always stays the activity title.
            chrDrawerTitle = chrTitle = objActivity.getTitle();
        }
    }

    /**
     * Actions after the drawer is closed
     */
    public void onDrawerClosed () {
        if (objActionBar != null) {
            objActionBar.setTitle(chrTitle);
        }
    }
    /**
     * Actions after the drawer is opened
     */
    public void onDrawerOpened () {
        if (objActionBar != null) {
            objActionBar.setTitle(chrDrawerTitle);
        }
    }

    /**
     * Set the title of the actionbar
     *
     * @param pchrTitle The title
     */
    public void setTitle (CharSequence pchrTitle) {
        // This does not touch the bar. The new title shows only on the next onDrawerClosed().
        chrTitle = pchrTitle;
    }
}
