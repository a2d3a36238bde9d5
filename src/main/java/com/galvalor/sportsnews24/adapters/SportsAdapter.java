/*
 * Binds Sport items to rows of the row_sport layout, showing each sport's title beside an image
 * read from the app's assets. The image file is named after the sport's name rather than its
 * title. A failed load is logged, and the row keeps its text.
 */
package com.galvalor.sportsnews24.adapters;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalor.sportsnews24.R;
import com.galvalor.sportsnews24.classes.Sport;
import com.galvalor.sportsvaultutils.adapters.GalvaLorUtilsAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SportsAdapter extends GalvaLorUtilsAdapter
{
	private static final String				TAG = "SportsAdapter";

	private ArrayList<Sport> 				lstSports;

	public SportsAdapter(Activity pobjCurrentActivity, ArrayList<?> pobjList)
	{
		super(pobjCurrentActivity, pobjList, null);

		// Unchecked cast: getItemId and getView assume every element is a Sport.
		lstSports = (ArrayList<Sport>) pobjList;
	}

	@Override
	public long getItemId(int pintPosition)
	{
		return lstSports.get(pintPosition).getId();
	}

	public ArrayList<Sport> getSports()
	{
		return lstSports;
	}

	@Override
	public View getView(int pintPosition, View pobjConvertView, ViewGroup pobjGroup)
	{
		View 		objView 		= pobjConvertView;
		ImageView 	imgSport;
		TextView 	txtSport;

	    // A recycled row is reused as is, so both views are looked up again and overwritten on
	    // every call.
	    if(objView == null)
	    {
	    	objView = objInflater.inflate(R.layout.row_sport,null);
	    }

	    imgSport = objView.findViewById(R.id.imgSport);
	    txtSport = objView.findViewById(R.id.txtSport);

	    txtSport.setText(lstSports.get(pintPosition).getTitle());

	    InputStream objInputStream;
	    Drawable 	objDrawable;

	    // Extract the bitmap file for the sport
	    strAssetName = new StringBuilder();
	    // For example, a sport named "tennis" maps to the asset sports/tennis.jpg.
	    strAssetName.append("sports/");
	    strAssetName.append(lstSports.get(pintPosition).getName());
	    strAssetName.append(".jpg");

	    AssetManager 	objAssets = objActivity.getAssets();

	    try
	    {
	    	objInputStream    = objAssets.open(strAssetName.toString());
	    	objDrawable       = Drawable.createFromStream(objInputStream, strAssetName.toString());
	    	// The drawable is fully decoded from the stream before the stream is closed.
	    	objInputStream.close();

	    	imgSport.setImageDrawable(objDrawable);
	    }
	    catch (IOException pobjIOException)
	    {
	    	Log.e(TAG, "Unable to load: " + strAssetName.toString(), pobjIOException);
	    }

	    return objView;
	}
}
