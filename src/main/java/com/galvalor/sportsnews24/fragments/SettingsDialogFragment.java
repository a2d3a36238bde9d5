/*
 * Shows a single-choice dialog for one setting, selected by the settingsPosition argument, and
 * reports the checked row to the target fragment when OK is pressed. The caller must set a target
 * fragment that implements SettingsDialogPositiveListener and supply the arguments that
 * onCreateDialog reads.
 */
package com.galvalor.sportsnews24.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.galvalor.sportsnews24.R;
import com.galvalor.sportsnews24.resources.ProjectIntegerConstants;
import com.galvalor.sportsnews24.resources.ProjectStringConstants;

public class SettingsDialogFragment extends DialogFragment {
	
	private static final String TAG = SettingsDialogFragment.class.getSimpleName();
	
	SettingsDialogPositiveListener objSettingsDialogPositiveListener;
		    
    /**
     * The fragment that calls this dialog should implement this interface
     * to retrieve the value of selected item for further processing.
     */
    public interface SettingsDialogPositiveListener {
        public void onSettingsDialogPositiveClick(int pintPosition);
    }
		
	@Override
	public void onCreate(final Bundle pobjSavedInstanceState) {
		super.onCreate(pobjSavedInstanceState);
		
        // Verify target fragment implements callback interface
        try {
        	// The listener is resolved once in onCreate, so setTargetFragment must be called
        	// before the dialog is created.
        	objSettingsDialogPositiveListener = (SettingsDialogPositiveListener)getTargetFragment();
        } catch (ClassCastException e) {
            // The target fragment doesn't implement the interface, throw exception
            throw new ClassCastException("Calling Fragment must implement SettingsDialogPositiveListener");
        }
	}	

	@Override
	public Dialog onCreateDialog(final Bundle pobjSavedInstanceState) {
		final Bundle 		objBundle			=	this.getArguments();
		final AlertDialog.Builder 		objBuilder			=	new AlertDialog.Builder(getActivity());		
		// Arguments must hold settingsPosition and resId, plus refreshIntervalPosition or
		// feedsLimitPosition for the matching setting; any other settingsPosition yields a dialog
		// with no list.
		final int 			intSettingsPosition	=	objBundle.getInt("settingsPosition");
		
		if (intSettingsPosition == ProjectIntegerConstants.SETTING_REFRESH_INTERVAL) {  // Refresh Interval
			final int intPosition	=	objBundle.getInt("refreshIntervalPosition");
		    // The item click listener is null, so tapping a row only moves the check; the choice
		    // is read when OK is pressed.
		    objBuilder.setSingleChoiceItems(ProjectStringConstants.RefreshInterval.REFRESH_INTERVAL, 
		    		intPosition, null);
		} else if (intSettingsPosition == ProjectIntegerConstants.SETTING_FEEDS_LIMIT) {  // Feeds Limit
			final int intPosition	=	objBundle.getInt("feedsLimitPosition");
			objBuilder.setSingleChoiceItems(ProjectStringConstants.FeedsLimit.FEEDS_LIMIT, 
					intPosition, null);
		} 
					
	    objBuilder.setTitle(getResources().getString(objBundle.getInt("resId")));
	        
	    objBuilder.setPositiveButton(getString(R.string.button_ok), objPositiveListener);
	    objBuilder.setNegativeButton(getString(R.string.button_cancel), null);
	    return objBuilder.create();	
	}
	
	/**
	 * Listener triggered when the user accepts or clicks "OK".
	 */
	DialogInterface.OnClickListener objPositiveListener 		=	 new DialogInterface.OnClickListener() {
        
        @Override
        public void onClick(DialogInterface pobjDialog, int pintWhich) {
            final AlertDialog   objAlertDialog      =   (AlertDialog)pobjDialog;
	        // Passes the checked row's index, not its value, e.g. 2 when the third entry is
	        // checked.
	        final int 			intPosition 		=	objAlertDialog.getListView().getCheckedItemPosition();
	        objSettingsDialogPositiveListener.onSettingsDialogPositiveClick(intPosition);			
        }
    };
}
