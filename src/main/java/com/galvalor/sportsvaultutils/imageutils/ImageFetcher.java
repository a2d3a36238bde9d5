package com.galvalor.sportsvaultutils.imageutils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Holds the loading image and the image cache of the screen that builds it. The cache is kept in
 * a retained fragment, so it outlives a configuration change until it is closed.
 */
public class ImageFetcher {
    private static final String TAG = "ImageFetcher";
    public Context objContext;
    public int intImageSize;
    public String strCacheDirEntity;
    public Bitmap objLoadingBitmap;
    public ImageCache objImageCache;
    public boolean blnPauseWork = false;
    public boolean blnExitTasksEarly = false;

    public ImageFetcher(Context pobjContext, int pintImageSize, String pstrCacheDirEntity) {
        objContext = pobjContext;
        intImageSize = pintImageSize;
        strCacheDirEntity = pstrCacheDirEntity;
    }

    /**
     * Decodes the image shown while a real one loads.
     */
    public void setLoadingImage(Resources pobjResources, int pintResId) {
        objLoadingBitmap = BitmapFactory.decodeResource(pobjResources, pintResId);
    }

    /**
     * Takes the retained cache, or a new one built from the params when there is none or it was
     * closed.
     */
    public void addImageCache(FragmentManager pobjFragmentManager, ImageCache.ImageCacheParams pobjCacheParams) {
        RetainFragment objRetainFragment = (RetainFragment) pobjFragmentManager.findFragmentByTag(TAG);
        if (objRetainFragment == null) {
            objRetainFragment = new RetainFragment();
            pobjFragmentManager.beginTransaction().add(objRetainFragment, TAG).commitAllowingStateLoss();
        }
        if (objRetainFragment.objImageCache == null || objRetainFragment.objImageCache.objMemoryCache == null) {
            objRetainFragment.objImageCache = new ImageCache(pobjCacheParams);
        }
        objImageCache = objRetainFragment.objImageCache;
    }

    public void setPauseWork(boolean pblnPauseWork) {
        blnPauseWork = pblnPauseWork;
    }

    public void setExitTasksEarly(boolean pblnExitTasksEarly) {
        blnExitTasksEarly = pblnExitTasksEarly;
    }

    public void flushCache() {
        if (objImageCache != null) {
            objImageCache.flush();
        }
    }

    public void closeCache() {
        if (objImageCache != null) {
            objImageCache.close();
        }
    }

    public static class RetainFragment extends Fragment {
        public ImageCache objImageCache;

        @Override
        public void onCreate(Bundle pobjSavedInstanceState) {
            super.onCreate(pobjSavedInstanceState);
            setRetainInstance(true);
        }
    }
}
