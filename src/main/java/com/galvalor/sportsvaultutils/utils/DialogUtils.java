/*
 * Shows two kinds of themed alert titled with the application name. The force-close alert cannot
 * be cancelled, and its single button finishes the passed activity. The info alert can be
 * cancelled, and its button only closes the dialog.
 */
package com.galvalor.sportsvaultutils.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.galvalor.sportsvaultutils.R;
import com.galvalor.sportsvaultutils.application.GalvaLorUtilsApplication;

public class DialogUtils {

    /**
     * Provide an alert dialog for showing error message info
     * @param pobjActivity              Context object
     * @param pstrExceptionMessage      Error message
     * @param pintResId                 Theme ID
     */
    public static void doForceCloseAlert(final Activity pobjActivity, String pstrExceptionMessage, int pintResId) {

        // pintResId is a theme resource id given to the builder, so callers pass a style, not a
        // layout.
        AlertDialog.Builder objBuilder = new AlertDialog.Builder(pobjActivity, pintResId);
        objBuilder.setMessage(pstrExceptionMessage)
                .setTitle(GalvaLorUtilsApplication.getInstance().getAppName())
                .setCancelable(false)
                .setPositiveButton(pobjActivity.getString(R.string.text_force_close),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface pobjDialog, int pintId) {
                                // Finishing the activity is the only way out of this dialog
                                // because setCancelable(false) blocks back and outside taps.
                                pobjActivity.finish();
                            }
                        });
        AlertDialog objAlert = objBuilder.create();
        objAlert.show();
    }

    /**
     * Provide an alert dialog for showing informational messages
     * @param pobjActivity              Context object
     * @param pstrInfoMessage           Info message
     * @param pintResId                 Theme ID
     */
    public static void doInfoAlert(final Activity pobjActivity, String pstrInfoMessage, int pintResId) {

        // Unlike the force-close alert, this builder keeps the default cancelable setting, so back
        // also closes it.
        AlertDialog.Builder objBuilder = new AlertDialog.Builder(pobjActivity, pintResId);
        objBuilder.setMessage(pstrInfoMessage)
                .setTitle(GalvaLorUtilsApplication.getInstance().getAppName())
                .setPositiveButton(pobjActivity.getString(R.string.text_info),
                        new DialogInterface.OnClickListener() {
                            // The empty handler still closes the dialog, because the builder's
                            // buttons dismiss it after calling the listener.
                            @Override
                            public void onClick(DialogInterface pobjDialog, int pintId) {
                            }
                        });
        AlertDialog objAlert = objBuilder.create();
        objAlert.show();
    }
}
