/*
 * Checks that the clearable field shows its clear drawable on the right once it holds text, and
 * that a tap inside that drawable empties the field.
 */
package com.galvalor.sportsvaultutils.controls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.galvalor.sportsvaultutils.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * L3: the clear button shows while there is text, and a tap on it empties the field.
 */
@RunWith(RobolectricTestRunner.class)
public class ClearableAutoCompleteTextViewTest {

    @Test
    public void tappingTheClearButtonEmptiesTheField() {
        Activity objActivity = Robolectric.buildActivity(Activity.class).setup().get();
        ClearableAutoCompleteTextView txtSearch = new ClearableAutoCompleteTextView(objActivity);
        txtSearch.setText("Yankees");
        // The layout gives the view 400 by 60 bounds. Index 2 of the compound drawables is the
        // right-hand one.
        txtSearch.layout(0, 0, 400, 60);
        assertEquals(R.drawable.clear_holo_light, shadowOf(txtSearch.getCompoundDrawables()[2]).getCreatedFromResId());

        long lngNow = SystemClock.uptimeMillis();
        // Only an ACTION_UP is dispatched, with no DOWN before it. The point x 390, y 30 lies near
        // the right edge at mid-height, inside the clear button.
        txtSearch.dispatchTouchEvent(MotionEvent.obtain(lngNow, lngNow, MotionEvent.ACTION_UP, 390, 30, 0));
        assertEquals("", txtSearch.getText().toString());
    }
}
