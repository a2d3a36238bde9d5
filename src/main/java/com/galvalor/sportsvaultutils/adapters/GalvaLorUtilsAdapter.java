/*
 * Base list adapter that holds the row list, a layout inflater, the activity and an optional
 * ImageFetcher for subclasses. On its own it reports the list size, returns the position as the
 * item, 0 as every id and no row view. Subclasses therefore override getView, and getItemId where
 * they need it.
 */
package com.galvalor.sportsvaultutils.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galvalor.sportsvaultutils.imageutils.ImageFetcher;

import java.util.ArrayList;

/**
 * Base adapter holding a list and an optional image fetcher.
 */
public class GalvaLorUtilsAdapter extends BaseAdapter {
    private static final String TAG = "GalvaLorUtilsAdapter";
    public LayoutInflater objInflater = null;
    public ArrayList<?> lstList;
    public ImageFetcher objImageFetcher = null;
    public Activity objActivity;
    public StringBuilder strAssetName;

    public GalvaLorUtilsAdapter(Activity pobjActivity, ArrayList<?> plstList, ImageFetcher pobjImageFetcher) {
        objActivity = pobjActivity;
        objInflater = (LayoutInflater)objActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        lstList = plstList;
        objImageFetcher = pobjImageFetcher;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return lstList == null ? 0 : lstList.size();
    }

    @Override
    public Object getItem(int pintPosition) {
        // Returns the boxed position, not the list element.
        return pintPosition;
    }

    @Override
    public long getItemId(int pintPosition) {
        return 0;
    }

    @Override
    public View getView(final int pintPosition, View pobjConvertView, ViewGroup pobjParent) {
        return null;
    }
}
