package com.galvalor.sportsvaultutils.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.galvalor.sportsvaultutils.R;

/**
 * 
 ***************************************************************************************
 * ClearableAutoCompleteTextView overrides AutoCompleteTextView with option to add a 
 * clear button.
 * 
 ***************************************************************************************
 */public class ClearableAutoCompleteTextView extends AutoCompleteTextView {
	/*
	 ************************************************************************************
	 *********                   Global object definitions                      *********
	 ************************************************************************************
	 */
    // blnJustCleared is a flag that determines if a field has just been cleared.
	boolean blnJustCleared = false;
	
	// Default OnClearListener.
	private OnClearListener objDefaultClearListener = new OnClearListener() {
		// Default action when no other listener is set: it only empties the field, and
		// setOnClearListener replaces it.
		public void onClear() {
            ClearableAutoCompleteTextView.this.setText("");
		}
	};

	// onClearListener is set to use objDefaultClearListener.
	private OnClearListener onClearListener = objDefaultClearListener;

    // imgClearButton is set to the default clear icon.
	public Drawable imgClearButton = getResources().getDrawable(R.drawable.clear_holo_light);
	
	
	/*
	 ************************************************************************************
	 *********                     Constructor definition                       *********
	 ************************************************************************************
	 */
	/**
	 * Constructor.
	 * @param pobjContext - Context.
	 */
	public ClearableAutoCompleteTextView(Context pobjContext) {
		super(pobjContext);
		// Field initialisers run after super() returns and before this call, so imgClearButton is
		// already loaded when init() uses it.
		init();
	}

	/**
	 * Constructor.
	 * @param pobjContext - Context.
	 * @param pobjAttrs - AttributeSet.
	 */
	public ClearableAutoCompleteTextView(Context pobjContext, AttributeSet pobjAttrs) {
		super(pobjContext, pobjAttrs);
		init();
	}

	/**
	 * Constructor.
	 * @param pobjContext - Context.
	 * @param pobjAttrs - AttributeSet.
	 * @param pintDefStyle - int defining the style.
	 */
	public ClearableAutoCompleteTextView(Context pobjContext, AttributeSet pobjAttrs, int pintDefStyle) {
		super(pobjContext, pobjAttrs, pintDefStyle);
		init();
	}
	
	
	/*
	 ************************************************************************************
	 *********                   Interface definition                           *********
	 ************************************************************************************
	 */
	/**
	 * 
	 ********************************************************************************
	 * OnClearListener: Interface that defines the object definition for 
	 * ClearableAutoCompleteTextView.
	 *
	 */public interface OnClearListener {
        /**
         * onClear: Returns nothing.
         */public void onClear();
    }
	
	
	/*
	 ************************************************************************************
	 *********                    Main method definition                        *********
	 ************************************************************************************
	 */
    /**
     * init: Returns nothing; Shows the clear button and listens for when it is tapped.
     */void init() {
		// Set the clear icon as the right-hand drawable.
		setCompoundDrawablesWithIntrinsicBounds(null, null, imgClearButton, null);

		// A view holds one OnTouchListener, so a listener set on this view later replaces this one
		// and the clear tap stops working.
		this.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View pobjView, MotionEvent pobjEvent) {
				final ClearableAutoCompleteTextView objClearableAutoCompleteTextView = ClearableAutoCompleteTextView.this;

				// Index 2 is the right-hand drawable (order is left, top, right, bottom). After
				// hideClearButton it is null and taps pass through untouched.
				if (objClearableAutoCompleteTextView.getCompoundDrawables()[2] == null) {
					return false;
				}
				// Return false if the touch is not being released.
				if (pobjEvent.getAction() != MotionEvent.ACTION_UP) {
					// Acting only on release makes one tap clear once, rather than on down, each
					// move and up.
					return false;
				}
				
				// Clear the field if they tapped on the clear option.
				if (pobjEvent.getX() > objClearableAutoCompleteTextView.getWidth() - objClearableAutoCompleteTextView.getPaddingRight() - imgClearButton.getIntrinsicWidth()) {
					onClearListener.onClear();
					// Set after the listener runs. Nothing in this class sets it back to false.
					ClearableAutoCompleteTextView.this.blnJustCleared = true;
				}
				
				// Always false, so the view still gets the event for focus, cursor and dropdown
				// handling.
				return false;
			}
		});
	}


	/*
	 ************************************************************************************
	 *********                         Setter methods                           *********
	 ************************************************************************************
	 */
    /**
     * setImgClearButton: Returns nothing; Sets the Clear Button image.
     * @param pimgClearButton - Drawable needing to be set.
     */public void setImgClearButton(Drawable pimgClearButton) {
        // Only the width used for the hit test changes at once. The drawn icon changes at the next
        // showClearButton.
        this.imgClearButton = pimgClearButton;
    }

    /**
     * setOnClearListener: Returns nothing; Sets the listener called when the clear button is tapped.
     * @param pobjClearListener - OnClearListener to use.
     */public void setOnClearListener(final OnClearListener pobjClearListener) {
		// The listener is called without a null check, so passing null throws at the next tap on
		// the icon.
		this.onClearListener = pobjClearListener;
	}

	/**
	 * hideClearButton: Returns nothing; Makes clear button invisible.
	 */public void hideClearButton() {
		setCompoundDrawables(null, null, null, null);
	}

    /**
     * showClearButton: Returns nothing; Makes clear button visible.
     */public void showClearButton() {
		// Uses the current imgClearButton at its intrinsic size, so an icon set with
		// setImgClearButton appears only after this call.
		setCompoundDrawablesWithIntrinsicBounds(null, null, imgClearButton, null);
	}
}
