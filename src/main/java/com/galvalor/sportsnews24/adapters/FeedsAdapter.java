/*
 * Binds a list of Feed items to rows of the row_feed layout for a list view. The constructor takes
 * the base adapter's list lstList as Feed items, and getItemId and getView index that list by row
 * position. Each row shows a title and a subtitle built from the publication date plus the
 * subscription name when there is one. On devices that are not large screens, the row also gets an
 * image fetched by Picasso over a gray placeholder.
 */
package com.galvalor.sportsnews24.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalor.sportsnews24.R;
import com.galvalor.sportsnews24.classes.Feed;
import com.galvalor.sportsvaultutils.adapters.GalvaLorUtilsAdapter;
import com.galvalor.sportsvaultutils.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FeedsAdapter extends GalvaLorUtilsAdapter
{
	private static final String 					TAG = "FeedsAdapter";

	/**
	 * Kept as a field, but a new builder is made for every row that has a subscription, so no text
	 * carries over from another row.
	 */
	private StringBuilder							strHowLongAgo;

	private ArrayList<Feed>							lstFeeds;

	public FeedsAdapter(Activity pobjCurrentActivity, ArrayList<?> pobjList)
	{
		super(pobjCurrentActivity, pobjList, null);

		lstFeeds   = (ArrayList<Feed>) lstList;
	}

	@Override
	public long getItemId(int pintPosition)
	{
		return lstFeeds.get(pintPosition).getId();
	}

	public ArrayList<Feed> getFeeds()
	{
		return lstFeeds;
	}

	@Override
	public View getView(final int pintPosition, View pobjConvertView, ViewGroup pobjGroup)
	{
		View 		objView 			= pobjConvertView;
		ImageView 	imgFeed;
		TextView 	txtFeed;
		TextView 	txtHowLongAgo;

	    if (objView == null)
	    {
	    	objView = objInflater.inflate(R.layout.row_feed,null);
	    }

	    // setMinimumHeight takes pixels, so this floor is 80 px whatever the screen density.
	    objView.setMinimumHeight(80);

	    imgFeed       = objView.findViewById(R.id.imgFeed);
		txtFeed       = objView.findViewById(R.id.txtFeed);
	    txtHowLongAgo = objView.findViewById(R.id.txtHowLongAgo);

	    txtFeed.setText(lstFeeds.get(pintPosition).getTitle());

	    if (lstFeeds.get(pintPosition).getSubscription() != null)
	    {
	    	// For example, a date string D and a subscription named N give the subtitle "D | N".
	    	// Without a subscription, only D is shown.
	    	strHowLongAgo = new StringBuilder();

	    	strHowLongAgo.append(lstFeeds.get(pintPosition).getPubDateLong());
	    	strHowLongAgo.append(" | ");
	    	strHowLongAgo.append(lstFeeds.get(pintPosition).getSubscription().getName());
	    	txtHowLongAgo.setText(strHowLongAgo.toString());
	    }
	    else
	    {
	    	txtHowLongAgo.setText(lstFeeds.get(pintPosition).getPubDateLong());
	    }

	    if (!Utils.isLargeScreenDevice(objActivity))
	    {
	    	// Loading the placeholder first replaces any image left on a recycled row. Picasso
	    	// also cancels the earlier request for the same ImageView, so a late download cannot
	    	// land on the wrong feed.
	    	Picasso.with(objActivity).load(R.drawable.placeholder_gray).into(imgFeed);

	    	if ((lstFeeds.get(pintPosition).getImage() != null) && (lstFeeds.get(pintPosition).getImage().getUrl() != null) && (!lstFeeds.get(pintPosition).getImage().getUrl().isEmpty()))
		    {
		    	Picasso.with(objActivity)
		    	  	   .load(lstFeeds.get(pintPosition).getImage().getUrl())
		    	  	   .placeholder(R.drawable.placeholder_gray)
		    	  	   .fit()
	              	   .centerCrop()
		    	  	   .into(imgFeed);
		    }
	    }

	    return objView;
	}
}
