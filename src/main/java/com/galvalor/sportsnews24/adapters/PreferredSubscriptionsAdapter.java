/*
 * Lists subscriptions, each with an image, a name and an include checkbox, and records the user's
 * checkbox clicks in two arrays. Callers read those arrays back through getSubscriptionIds and
 * getPreferredSubscriptionsState. Both arrays hold one slot per subscription, are sized at
 * construction and are indexed by row position, so the list is expected to keep its size while the
 * adapter is in use. Row images are read from the app's assets by the subscription's service
 * value.
 */
package com.galvalor.sportsnews24.adapters;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalor.sportsnews24.R;
import com.galvalor.sportsnews24.classes.Subscription;
import com.galvalor.sportsvaultutils.adapters.GalvaLorUtilsAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class PreferredSubscriptionsAdapter extends GalvaLorUtilsAdapter
{
	private static final String						TAG = "PreferredSubscriptionsAdapter";

	/**
	 * Shared field that each getView call overwrites; it refers to the holder of whichever row is
	 * being bound at that moment.
	 */
	private ViewHolder 								objViewHolder;

	private ArrayList<Subscription>					lstSubscriptions;

	/**
	 * Slot i holds 0 until row i's checkbox is first clicked, and then holds that row's
	 * subscription id.
	 */
	public  long[]									lngSubscriptionIds;
	/**
	 * Slot i holds the tick state from the latest click on row i. It only counts where the
	 * matching id slot is non-zero.
	 */
	public  boolean[]								blnIncludeSubscriptionState;

	private class ViewHolder
	{
	    CheckBox 							chkIncludeFeed;
	    ImageView 							imgSubscription;
	    TextView 							txtSubscription;
	}

	public PreferredSubscriptionsAdapter(Activity pobjCurrentActivity, ArrayList<Subscription> pobjList)
	{
		super(pobjCurrentActivity, pobjList, null);

		lstSubscriptions 				= pobjList;

		lngSubscriptionIds              = new long[pobjList.size()];
		blnIncludeSubscriptionState     = new boolean[pobjList.size()];
	}

	@Override
	public long getItemId(int pintPosition)
	{
		return lstSubscriptions.get(pintPosition).getId();
	}

	public ArrayList<Subscription> getSubscriptions()
	{
		return lstSubscriptions;
	}

	@Override
	public View getView(final int pintPosition, View pobjConvertView, ViewGroup pobjGroup)
	{
		View 		objView 				= pobjConvertView;
		ImageView 	imgSubscriptionImage;
		TextView 	txtSubscription;

	    if (objView == null)
	    {
	    	objView = objInflater.inflate(R.layout.row_preferred_subscription,null);

	    	objViewHolder = new ViewHolder();
	    	objViewHolder.imgSubscription = objView.findViewById(R.id.imgSubscription);
	    	objViewHolder.txtSubscription = objView.findViewById(R.id.txtSubscription);
	    	objViewHolder.chkIncludeFeed  = objView.findViewById(R.id.chkIncludeFeed);

	    	objView.setTag(objViewHolder);
	    }
	    else
	    {
	    	objViewHolder = (ViewHolder) objView.getTag();
	    }

	    imgSubscriptionImage = objView.findViewById(R.id.imgSubscription);
	    txtSubscription      = objView.findViewById(R.id.txtSubscription);

	    txtSubscription.setText(lstSubscriptions.get(pintPosition).getName());

	    // Extract the bitmap file for the sport news service
	    InputStream objInputStream;
	    Drawable 	objDrawable;

	    strAssetName = new StringBuilder();
	    // For example, a service value "abc" gives the asset path
	    // subscriptions/navigation/abc.jpg.
	    strAssetName.append("subscriptions/navigation");
	    strAssetName.append("/");
	    strAssetName.append(lstSubscriptions.get(pintPosition).getService());
	    strAssetName.append(".jpg");

	    AssetManager 	objAssets = objActivity.getAssets();

	    // If the asset cannot be opened or read, the IOException is swallowed and the image view
	    // is left as it was.
	    try
	    {
	    	objInputStream    = objAssets.open(strAssetName.toString());
	    	objDrawable       = Drawable.createFromStream(objInputStream, strAssetName.toString());
	    	objInputStream.close();

	    	imgSubscriptionImage.setImageDrawable(objDrawable);
	    }
	    catch (IOException pobjIOException)
	    {
	    	// Do nothing
	    }

	    // The tick comes from Subscription.isIncludeFeed until the row is clicked; after that from
	    // the arrays, which only clicks change.
	    objViewHolder.chkIncludeFeed.setChecked(lngSubscriptionIds[pintPosition] == 0 ? lstSubscriptions.get(pintPosition).isIncludeFeed() : blnIncludeSubscriptionState[pintPosition]);
	    // OnClickListener fires only for user clicks, not for the setChecked call above, so
	    // binding a row never writes to the arrays. Each bind sets a new listener that captures
	    // this row's position.
	    objViewHolder.chkIncludeFeed.setOnClickListener
	    (
	    	new View.OnClickListener()
	    	{
	    		@Override
	    		public void onClick(View pobjView)
	    		{
	    			lngSubscriptionIds[pintPosition] 	 = lstSubscriptions.get(pintPosition).getId();

	    			// CheckBox toggles its state before it calls the click listener, so isChecked
	    			// here is the new state.
	    			if (((CheckBox) pobjView).isChecked())
	    			{
	    				blnIncludeSubscriptionState[pintPosition] = true;
	    			}
	    			else
	    			{
	    				blnIncludeSubscriptionState[pintPosition] = false;
	    			}
	    		}
	    	}
	    );

	    return objView;
	}

	public long[] getSubscriptionIds()
	{
		// Both getters return the adapter's own arrays rather than copies, so callers holding them
		// see changes from later clicks.
		return lngSubscriptionIds;
	}

	public boolean[] getPreferredSubscriptionsState()
	{
		return blnIncludeSubscriptionState;
	}
}
