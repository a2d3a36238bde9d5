package com.galvalor.sportsvaultutils.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;

// ---------------------------------------------------------------------------------------------
// Cache utilities
// ---------------------------------------------------------------------------------------------
public class CacheUtils {

    /**
     * Convert a byte value into a human readable form
     * @param plngBytes        byte count to display
     * @param pblnSIUnits     is the unit SI or IEC
     * @return Cleaned up output with the data size in k, Mi, etc
     */
    @SuppressLint("DefaultLocale")
    public static String humanReadableByteCount(long plngBytes, boolean pblnSIUnits) {
        // SI units step by 1000; IEC units step by 1024.
        int intUnit = pblnSIUnits ? 1000 : 1024;
        if (plngBytes < intUnit) return plngBytes + " B";
        // This is the largest whole power of the unit that fits. For example, 1,500,000 bytes in
        // SI gives log ratio 2.06, so 2, which prints "1.5 MB". 1536 bytes in IEC gives 1, which
        // prints "1.5 KiB".
        int intExp = (int) (Math.log(plngBytes) / Math.log(intUnit));
        // Exponent 1 maps to the first prefix, hence intExp - 1. Six prefixes reach E, which
        // covers Long.MAX_VALUE in both unit systems.
        String strPre = (pblnSIUnits ? "kMGTPE" : "KMGTPE").charAt(intExp - 1) + (pblnSIUnits ? "" : "i");
        // The decimal separator follows the default locale.
        return String.format("%.1f %sB", plngBytes / Math.pow(intUnit, intExp), strPre);
    }

    /**
     * Calculate the cache size
     * @param pobjContext       calling object reference to pass to getCacheDir()
     * @return                  total size in bytes of the files directly in the cache directory
     */
    public static long getAppCacheSize(Context pobjContext) {
        long lngSize = 0;
        // Only top-level entries are summed. A subdirectory adds its own length(), not the size of
        // its contents.
        File[] filFileList = pobjContext.getCacheDir().listFiles();
        for (File filFile : filFileList) {
            lngSize += filFile.length();
        }
        return lngSize;
    }

    /**
     * Clear the application's cache data
     * @param pobjContext       calling object reference to pass to getCacheDir()
     * @return                  true if successful else false
     */
    public static boolean clearCache(Context pobjContext) {

        boolean blnResult = false;
        File filCacheDir = pobjContext.getCacheDir();
        if (filCacheDir != null && filCacheDir.isDirectory()) {
            // The cache directory itself is deleted along with everything inside it.
            blnResult = deleteDir(filCacheDir);
        }
        return blnResult;
    }

    /**
     * Recursively delete a file or directory
     * @param pfilDir          directory or file to delete
     * @return                  true if successful else false
     */
    public static boolean deleteDir(File pfilDir) {

        if (pfilDir != null && pfilDir.isDirectory()) {
            String[] strChildren = pfilDir.list();
            // Stops at the first child that fails, and later children are left in place.
            for (int i = 0; i < strChildren.length; i++) {
                boolean blnDeletedOk = deleteDir(new File(pfilDir, strChildren[i]));
                if (!blnDeletedOk) {
                    return false;
                }
            }
        }
        // A directory is deleted only after its children, because File.delete fails on a non-empty
        // directory.
        return pfilDir.delete();
    }
}
