/*
 * Backs the navigation drawer list. Each row inflates drawer_item and keeps its title and image
 * views in a ViewHolder stored as the row's tag. The title background is painted to mark the
 * current page, and callers move that mark through setCurrentPage, which redraws the visible rows.
 */
package com.galvalor.sportsnews24.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalor.sportsnews24.R;

public class NavDrawerAdapter extends BaseAdapter
{
	private static final String 	TAG = "NavDrawerAdapter";

	private final Context 			objContext;

	/**
	 * Starts at 0, which matches position -1, so no row is highlighted until setCurrentPage is
	 * called.
	 */
	private int						intCurrentPage;
	/**
	 * Resolved once from R.color.nav_highlight in the constructor, so getView does not look it up
	 * for each row.
	 */
	private int						intHighlightColor;


	private class ViewHolder
	{
	    public TextView 			txtTitle;
	    public ImageView 			imgAction;
	}

	public NavDrawerAdapter(Context pobjContext)
	{
	    objContext     		= pobjContext;
		intCurrentPage      = 0;
		intHighlightColor   = ContextCompat.getColor(objContext, R.color.nav_highlight);
    }

	public void setCurrentPage(final int pintCurrentPage)
	{
		intCurrentPage = pintCurrentPage;

		// Makes the list rebind its rows, which clears the old highlight and draws the new one.
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return 0;
	}

	@Override
	public Object getItem(int pintPosition)
	{
		return null;
	}

	@Override
	public long getItemId(int pintPosition)
	{
		// The row position doubles as its id.
		return pintPosition;
	}

	@Override
	public View getView(int pintPosition, View pobjConvertView, ViewGroup pobjParentViewGroup)
	{
		ViewHolder 	objViewHolder;

		if (pobjConvertView == null)
		{
            LayoutInflater objLayoutInflater = (LayoutInflater) objContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it to the parent; the list view adds the row itself.
            pobjConvertView = objLayoutInflater.inflate(R.layout.drawer_item, pobjParentViewGroup, false);

            objViewHolder = new ViewHolder();
            objViewHolder.txtTitle  = pobjConvertView.findViewById(R.id.txtTitle);
            objViewHolder.imgAction = pobjConvertView.findViewById(R.id.imgTitle);

            pobjConvertView.setTag(objViewHolder);
        }
		else
		{
            objViewHolder = (ViewHolder) pobjConvertView.getTag();
	    }

		// Page n matches position n - 1, so page 3 is position 2, and its title gets the highlight
		// colour. Every other row gets a transparent title background, which clears colour left on
		// a recycled view.
		if ((intCurrentPage - 1) != pintPosition)
		{
			objViewHolder.txtTitle.setBackgroundColor(Color.TRANSPARENT);
		}
		else
		{
			objViewHolder.txtTitle.setBackgroundColor(intHighlightColor);
		}

		return pobjConvertView;
	}
}
