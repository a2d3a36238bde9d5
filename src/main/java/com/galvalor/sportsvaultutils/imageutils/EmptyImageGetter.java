/*
 * Answers every HTML image request with one shared transparent drawable, so embedded images show
 * nothing whatever their source.
 */
package com.galvalor.sportsvaultutils.imageutils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Do not allow any image to be rendered
 */
public class EmptyImageGetter implements Html.ImageGetter {
    private static final Drawable TRANSPARENT_DRAWABLE = new ColorDrawable(Color.TRANSPARENT);

    @Override
    public Drawable getDrawable(String pstrSource) {
        // The source is ignored, so null or empty sources get this same drawable.
        return TRANSPARENT_DRAWABLE;
    }
}
