/*
 * Base background task for loading a list from an endpoint. Before the background work it shows a
 * non-cancelable progress dialog. On the UI thread it then routes the result: a stored application
 * exception message becomes a force-close alert, a stored info message becomes a centred toast,
 * and a non-empty list goes to the listener. A null or empty list also becomes a toast unless
 * errors are ignored. Subclasses supply the work by overriding doInBackground, which here returns
 * null. The activity lives in a static field that every instance and LoadingDialog read, so the
 * task constructed most recently decides which activity is used.
 */
package com.galvalor.sportsvaultutils.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.galvalor.sportsvaultutils.R;
import com.galvalor.sportsvaultutils.application.GalvaLorUtilsApplication;
import com.galvalor.sportsvaultutils.utils.DialogUtils;
import com.galvalor.sportsvaultutils.utils.Utils;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * The type arguments are Object parameters, String progress values and an ArrayList result handed
 * to onPostExecute.
 */
public class GalvaLorUtilsTask extends AsyncTask<Object, String, ArrayList<?>> {

    private static final String TAG = "GalvaLorUtilsTask";

    // Member variables
    public String strEndpoint = "";

    // Loading dialog, one per task, so each task dismisses its own
    private LoadingDialog objLoadingDialog;
    public int intLoadingDialogResId;

    private String strMessage;
    private FragmentManager objFragmentManager;
    public LoadedListener objLoadedListener;
    public Resources objResources;
    /**
     * Static, so each new task replaces the activity for all earlier tasks, and LoadingDialog
     * reads its strings from whichever activity was stored last.
     */
    public static Activity objActivity;
    public boolean blnFoundError;
    /**
     * When true, onPreExecute still creates the dialog but does not show it, and onPostExecute
     * still tries to dismiss it.
     */
    public boolean blnIgnoreLoadingDialog;
    /**
     * Suppresses only the toast for a null or empty result; the exception-alert and info-message
     * branches ignore it.
     */
    public boolean blnIgnoreError;

    /**
     * pobjActivity must be non-null because its resources are read straight away, and it must be
     * set before execute because onPreExecute uses it.
     */
    public GalvaLorUtilsTask(Activity pobjActivity, LoadedListener pobjListener, String pstrEndpoint,
                                boolean pblnIgnoreError, boolean pblnIgnoreLoadingDialog) {

        objActivity = pobjActivity;
        objLoadedListener = pobjListener;
        objResources = objActivity.getResources();
        strEndpoint = pstrEndpoint;
        blnIgnoreError = pblnIgnoreError;
        blnIgnoreLoadingDialog = pblnIgnoreLoadingDialog;
    }

    // Define an interface
    public interface LoadedListener {
        /**
         * Called on the UI thread only when the result has at least one element; a ParseException
         * it throws is printed and the dialog is still dismissed.
         */
        void onLoaded(ArrayList<?> plstList) throws ParseException;
    }

    @Override
    protected void onPreExecute() {
        // Fetched on the UI thread before background work starts, so the same manager shows this
        // task's dialog.
        objFragmentManager = objActivity.getFragmentManager();
        objLoadingDialog = new LoadingDialog();

        // Set the loading dialog up
        if (!blnIgnoreLoadingDialog)
            objLoadingDialog.show(objFragmentManager, objActivity.getResources().getString(R.string.text_loading_dialog_tag));
    }

    @Override
    protected ArrayList<?> doInBackground(Object... params) {
        // Should be overridden
        return null;
    }

    @Override
    protected void onProgressUpdate(String... pobjValues) {
        super.onProgressUpdate(pobjValues);
    }

    @Override
    protected void onPostExecute(ArrayList<?> plstList) {

        // Precedence is exception message, then info message, then result, so a stored exception
        // message hides even a non-empty result.
        if (!GalvaLorUtilsApplication.getInstance().getExceptionMessage().isEmpty()) {
            DialogUtils.doForceCloseAlert(objActivity, GalvaLorUtilsApplication.getInstance().getExceptionMessage(), GalvaLorUtilsApplication.getInstance().getAlertDialogResId());
        } else if (!GalvaLorUtilsApplication.getInstance().getInfoMessage().isEmpty()) {
            strMessage = objActivity.getResources().getString(R.string.error_no_endpoint_found, strEndpoint);
            Utils.Log(TAG, strMessage);
            Toast objToast = Toast.makeText(objActivity, strMessage, Toast.LENGTH_LONG);
            objToast.setGravity(Gravity.CENTER, 0, 0);
            objToast.show();
        } else if (plstList != null && plstList.size() > 0) {
            try {
                objLoadedListener.onLoaded(plstList);
            } catch (ParseException objParseException) {
                objParseException.printStackTrace();
            }
        } else {
            // The toast names strEndpoint, so an empty endpoint string gives a message with
            // nothing inserted.
            if (!blnIgnoreError) {
                strMessage = objActivity.getResources().getString(R.string.error_no_endpoint_found, strEndpoint);
                Utils.Log(TAG, strMessage);
                Toast objToast = Toast.makeText(objActivity, strMessage, Toast.LENGTH_LONG);
                objToast.setGravity(Gravity.CENTER, 0, 0);
                objToast.show();
            }
        }

        // Dismissal runs after the result has been handled. Any exception it throws is swallowed
        // and the reference is cleared.
        try {
            if (objLoadingDialog != null) {
                objLoadingDialog.dismiss();
            }
        } catch (Exception objException) {
            objLoadingDialog = null;
        }
    }

    @Override
    protected void onCancelled() {
    }

    public static class LoadingDialog extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle pobjSavedInstanceState) {
            // The dialog theme comes from the application instance rather than from the task.
            ProgressDialog objProgressDialog = new ProgressDialog(getActivity(), GalvaLorUtilsApplication.getInstance().getLoadingDialogResId());
            // The message text is read through the static activity field, not getActivity().
            objProgressDialog.setMessage(objActivity.getResources().getString(R.string.text_loading));
            // Not cancelable, so back presses do not close it; only the dismissal in onPostExecute
            // removes it.
            objProgressDialog.setCancelable(false);
            return objProgressDialog;
        }
    }
}
