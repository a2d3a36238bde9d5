package com.galvalor.sportsvaultutils.imageutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.galvalor.sportsvaultutils.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Bitmap cache in two levels: a memory cache sized as a share of the app's memory, and a disk
 * cache folder under the app's cache dir that flush writes the memory cache to.
 */
public class ImageCache {
    private static final String TAG = "ImageCache";
    /**
     * Sized in kilobytes. Null once the cache is closed.
     */
    public LruCache<String, Bitmap> objMemoryCache;
    public File filDiskCacheDir;

    public ImageCache(ImageCacheParams pobjCacheParams) {
        filDiskCacheDir = pobjCacheParams.filDiskCacheDir;
        filDiskCacheDir.mkdirs();
        objMemoryCache = new LruCache<String, Bitmap>(pobjCacheParams.intMemCacheSize) {
            @Override
            protected int sizeOf(String pstrKey, Bitmap pobjBitmap) {
                return Math.max(1, pobjBitmap.getByteCount() / 1024);
            }
        };
    }

    /**
     * Writes each bitmap held in memory to the disk cache folder, one PNG file per key.
     */
    public void flush() {
        if (objMemoryCache == null) {
            return;
        }
        for (Map.Entry<String, Bitmap> objEntry : objMemoryCache.snapshot().entrySet()) {
            File filImage = new File(filDiskCacheDir, Integer.toHexString(objEntry.getKey().hashCode()) + ".png");
            try (FileOutputStream objOutputStream = new FileOutputStream(filImage)) {
                objEntry.getValue().compress(Bitmap.CompressFormat.PNG, 100, objOutputStream);
            } catch (IOException pobjIOException) {
                Utils.Log(TAG, "Unable to write: " + filImage);
            }
        }
    }

    /**
     * Flushes, then empties and releases the memory cache.
     */
    public void close() {
        flush();
        if (objMemoryCache != null) {
            objMemoryCache.evictAll();
            objMemoryCache = null;
        }
    }

    public static class ImageCacheParams {
        public File filDiskCacheDir;
        public int intMemCacheSize = 5 * 1024;

        /**
         * The disk cache is the folder of this name under the app's cache dir.
         */
        public ImageCacheParams(Context pobjContext, String pstrDiskCacheDirectoryName) {
            filDiskCacheDir = new File(pobjContext.getCacheDir(), pstrDiskCacheDirectoryName);
        }

        /**
         * Sizes the memory cache as a share of the app's maximum memory, e.g. 0.25f for a quarter.
         */
        public void setMemCacheSizePercent(float pfltPercent) {
            intMemCacheSize = Math.round(pfltPercent * Runtime.getRuntime().maxMemory() / 1024);
        }
    }
}
