/*
 * Removes the underline from the links in a TextView. Each URLSpan in the view's text is replaced
 * by a subclass with the same URL and range that turns underlining off when drawn.
 */
package com.galvalor.sportsvaultutils.utils;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

/**
 * File: TextViewUtils.java
 * Description: TextView utilities
 */
public class TextViewUtils {

    private static final String TAG = "TextViewUtils";

    public static Spannable stripUnderlines(TextView pobjTextView) {

        // The cast throws ClassCastException if the text is not Spannable. The spans are changed
        // in place, and the same object is returned.
        Spannable objSpannable = (Spannable) pobjTextView.getText();
        URLSpan[] objSpans = objSpannable.getSpans(0, objSpannable.length(), URLSpan.class);
        for (URLSpan objSpan: objSpans) {
            int intStart = objSpannable.getSpanStart(objSpan);
            int intEnd = objSpannable.getSpanEnd(objSpan);
            // The old span is removed before the new one is set over the same start and end, so
            // each link keeps its URL and range.
            objSpannable.removeSpan(objSpan);
            objSpan = new URLSpanNoUnderline(objSpan.getURL());
            // Flags are 0, so no span-inclusion flags are set for the replacement.
            objSpannable.setSpan(objSpan, intStart, intEnd, 0);
        }

        return objSpannable;
    }

    /**
     * Private class and method to return non-underlined text in a TextView
     */
    private static class URLSpanNoUnderline extends URLSpan {

        public URLSpanNoUnderline(String pstrUrl) {
            super(pstrUrl);
        }

        @Override
        public void updateDrawState(TextPaint pobjTextPaint) {
            // The parent call applies the usual link styling first, and only the underline is
            // turned off afterwards.
            super.updateDrawState(pobjTextPaint);
            pobjTextPaint.setUnderlineText(false);
        }
    }
}
