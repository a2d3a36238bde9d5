/*
 * Base activity for the app's screens. onCreate stores the activity in objActivity and the
 * launching intent's extras in objExtras for subclasses to read. setImageFetcher then builds a
 * shared ImageFetcher that uses those cache directories. setImageFetcher reads objActivity, so it
 * must run after onCreate, when that field has been set.
 */
package com.galvalor.sportsvaultutils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.galvalor.sportsvaultutils.imageutils.ImageCache;
import com.galvalor.sportsvaultutils.imageutils.ImageFetcher;

public class GalvaLorUtilsActivity extends AppCompatActivity {
    private static final String TAG = "GalvaLorUtilsActivity";
    public Bundle objExtras = null;
    public StringBuilder strTitle;
    public long lngBackPressed;
    public AppCompatActivity objActivity = null;
    public ImageFetcher objImageFetcher;
    private String strCacheDirEntity;
    private String strCacheDir;

    @Override
    protected void onCreate(Bundle pobjSavedInstanceState) {
        super.onCreate(pobjSavedInstanceState);
        objActivity = this;
        // Stays null when the intent carries no extras, so subclasses that read it must cope with
        // that.
        objExtras = getIntent().getExtras();
    }

    public void setImageFetcher(String pstrCacheDir, String pstrCacheDirEntity) {
        strCacheDir = pstrCacheDir;
        strCacheDirEntity = pstrCacheDirEntity;
        // The logo dimension sets the image size that the fetcher is built with.
        int intImageLogoSize = getResources().getDimensionPixelSize(R.dimen.image_logo_size);
        ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(objActivity, strCacheDir);
        cacheParams.setMemCacheSizePercent(0.25f);
        objImageFetcher = new ImageFetcher(objActivity, intImageLogoSize, strCacheDirEntity);
        // The cache is attached through the fragment manager, so this needs a live activity.
        objImageFetcher.addImageCache(getSupportFragmentManager(), cacheParams);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu pobjMenu) {
        super.onCreateOptionsMenu(pobjMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem pobjMenuItem) {
        return super.onOptionsItemSelected(pobjMenuItem);
    }
}
