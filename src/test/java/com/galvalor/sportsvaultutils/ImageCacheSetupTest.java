/*
 * Checks the image cache wiring under Robolectric. On a fragment, setImageFetcher creates a memory
 * and disk cache; its memory entries are written to disk when the host pauses, and the memory
 * cache is gone after destroy. On the activity, setImageFetcher places the disk cache under the
 * app cache directory. A second test checks that an exception thrown in an image AsyncTask's
 * background step reaches the caller wrapped in a RuntimeException.
 */
package com.galvalor.sportsvaultutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;

import com.galvalor.sportsvaultutils.fragments.GalvaLorUtilsFragment;
import com.galvalor.sportsvaultutils.imageutils.AsyncTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * L1: the image cache that GalvaLorUtilsFragment and GalvaLorUtilsActivity build, flushed on
 * pause and closed on destroy.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageCacheSetupTest {

    @Test
    public void setImageFetcherBuildsTheCacheThatPauseFlushesAndDestroyCloses() {
        ActivityController<AppCompatActivity> objController = Robolectric.buildActivity(AppCompatActivity.class).setup();
        GalvaLorUtilsFragment objFragment = new GalvaLorUtilsFragment();
        // Added without a container, the fragment only follows the activity's lifecycle, which is
        // all that the flush and the close need.
        objController.get().getFragmentManager().beginTransaction().add(objFragment, "images").commitNow();
        objFragment.setImageFetcher("logos", "logo");
        // The bitmap goes straight into the memory cache, so the pause has exactly one entry to
        // write out.
        objFragment.objImageFetcher.objImageCache.objMemoryCache.put("espn", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

        objController.pause();
        File filDiskCacheDir = new File(objController.get().getCacheDir(), "logos");
        // The folder must hold exactly one file, named after the key's String.hashCode in hex plus
        // ".png".
        assertArrayEquals(new String[]{Integer.toHexString("espn".hashCode()) + ".png"}, filDiskCacheDir.list());
        objController.stop().destroy();
        assertNull(objFragment.objImageFetcher.objImageCache.objMemoryCache);

        GalvaLorUtilsActivity objActivity = Robolectric.buildActivity(GalvaLorUtilsActivity.class).setup().get();
        objActivity.setImageFetcher("thumbs", "thumb");
        assertEquals(new File(objActivity.getCacheDir(), "thumbs"), objActivity.objImageFetcher.objImageCache.filDiskCacheDir);
    }

    @Test
    public void aFailureInTheImageTasksBackgroundWorkIsThrownOn() {
        AsyncTask<Void, Void, Void> objTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... objParams) {
                throw new IllegalStateException("Disk full");
            }
        };
        // Runnable::run executes the task on the calling thread, so the failure reaches
        // assertThrows. getCause shows the original exception is wrapped, message unchanged.
        assertEquals("Disk full", assertThrows(RuntimeException.class, () -> objTask.executeOnExecutor(Runnable::run)).getCause().getMessage());
    }
}
