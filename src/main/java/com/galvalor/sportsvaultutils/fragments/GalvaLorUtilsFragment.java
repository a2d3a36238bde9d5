package com.galvalor.sportsvaultutils.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;

import com.galvalor.sportsvaultutils.R;
import com.galvalor.sportsvaultutils.imageutils.ImageCache;
import com.galvalor.sportsvaultutils.imageutils.ImageFetcher;

/**
 * 
 ***************************************************************************************
 * GalvaLorUtilsFragment: Attempts to solidify a tracker base set of controls to all
 * fragments. Provides abstracted code from being reused everywhere.
 * 
 ***************************************************************************************
 */public class GalvaLorUtilsFragment extends Fragment {
	/*
	 ************************************************************************************
	 *********                     Global object definitions                    *********
	 ************************************************************************************
	 */
	private static final String TAG = "GalvaLorUtilsFragment";

	public ListView objListView = null;
	public ImageFetcher objImageFetcher;
	private String strCacheDir;
	private String strCacheDirEntity;
	public ListView objNavigationDrawerListView = null;
	public DrawerLayout objDrawerLayout;
	public Context objContext = null;
	/**
	 * objContext and objActivity hold the same activity and stay null until onCreate runs.
	 */
	public Activity objActivity = null;

    // objSharedPreferences allows accessing Shared Preferences.
    public SharedPreferences objSharedPreferences;


	/*
	 ************************************************************************************
	 *********                    Main method definitions                       *********
	 ************************************************************************************
	 */
    /**
     * onCreate: Returns nothing; Creation of the fragment. 
     * @param objSavedInstanceState - saved Bundle from previous state.
     */@Override public void onCreate(Bundle objSavedInstanceState) {
        super.onCreate(objSavedInstanceState);
        
        // getActivity() is only attached from this point, so both fields are filled here rather
        // than at declaration.
        objContext = this.getActivity();
        objActivity = this.getActivity();
    }
	
    @Override
    /**
     * onPause: Returns nothing; Flushes the image cache.
     */public void onPause() {
        super.onPause();
        // The fetcher exists only after setImageFetcher has been called. Without it, pause and
        // destroy do no image work.
        if (objImageFetcher != null) {
			objImageFetcher.setPauseWork(false);
			objImageFetcher.setExitTasksEarly(false);
			// Flushing runs on every pause, while closing waits for onDestroy, so the cache stays
			// usable across pause and resume.
			objImageFetcher.flushCache();
	    }
	}

    @Override
    /**
     * onDestroy: Returns nothing; Closes the image cache.
     */public void onDestroy() {
        super.onDestroy();
        if (objImageFetcher != null) {
            objImageFetcher.closeCache();
        }
    }


    /**
	 * setImageFetcher: Returns nothing; Initialises the image loader and cache objects.
	 * @param pstrCacheDir - Directory used for the image cache.
	 * @param pstrCacheDirEntity - Directory passed to the image fetcher.
	 */public void setImageFetcher(String pstrCacheDir, String pstrCacheDirEntity) {
		// Call this after onCreate, because objActivity is still null before then. The host must
		// be a FragmentActivity or the cast when the cache is added throws ClassCastException.
		strCacheDir = pstrCacheDir;
		strCacheDirEntity = pstrCacheDirEntity;
		// Setup image size.
        final int intImageLogoSize = getResources().getDimensionPixelSize(R.dimen.image_logo_size);
    	
        ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(objActivity, strCacheDir);
        // With a 64 MB memory limit, this fraction gives a cache of about 16 MB.
        cacheParams.setMemCacheSizePercent(0.25f); // Set memory cache to 25% of app memory

        // The objImageFetcher takes care of loading images into their ImageViews
        // asynchronously
        objImageFetcher = new ImageFetcher(objActivity, intImageLogoSize, strCacheDirEntity);
        // Shown in each target view while its real image loads.
        objImageFetcher.setLoadingImage(getResources(), R.drawable.white);
        
        // The objImageCache object takes care of caching the images and putting them to memory.
        objImageFetcher.addImageCache(((FragmentActivity) objActivity).getSupportFragmentManager(), cacheParams);
	}
    
	@Override
	public void onActivityCreated(Bundle pobjSavedInstanceStateBundle) {
	    super.onActivityCreated(pobjSavedInstanceStateBundle);
	}
}
