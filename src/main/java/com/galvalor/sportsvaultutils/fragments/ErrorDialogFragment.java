package com.galvalor.sportsvaultutils.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * 
 *********************************************************************************
 * ErrorDialogFragment Shows a previously supplied error dialog.
 * 
 *********************************************************************************
 */public class ErrorDialogFragment extends DialogFragment {
	/*
	 *****************************************************************************
	 *********                 Global object definitions                *********
	 *****************************************************************************
	 */
	private Dialog objDialog = null;


	/*
	 *****************************************************************************
	 *********                         Setters                          *********
	 *****************************************************************************
	 */
    /**
     * setDialog: Returns nothing, sets the dialog to show.
     * @param pobjDialog - Dialog object.
     */public void setDialog(Dialog pobjDialog) {
		// Must be called before the fragment is shown, because onCreateDialog hands back exactly
		// this instance.
		this.objDialog = pobjDialog;
	}
    
    
	/*
	 *****************************************************************************
	 *********                    Dialog operations                     *********
	 *****************************************************************************
	 */
    @Override
    /**
     * onCreateDialog: Returns the dialog that was set.
     * @param pobjBundle - Bundle object.
     */public Dialog onCreateDialog(Bundle pobjBundle) {
        // Null if setDialog was never called. The field is not kept in the bundle, so a recreated
        // fragment (for example after rotation) also returns null.
        return objDialog;
    }
}
