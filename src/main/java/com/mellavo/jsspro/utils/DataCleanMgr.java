/*
 * Measures and empties the app's two cache directories. getTotalCacheSize walks both trees, adds
 * up file lengths and formats the total with formatSize. clearAllCache deletes everything inside
 * both directories but keeps the directories themselves. A null or missing directory counts as
 * zero bytes and is skipped when clearing.
 */
package com.mellavo.jsspro.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's internal and external cache directories.
 */
public class DataCleanMgr {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null when shared storage is unavailable; folderSize
        // counts that as 0 rather than failing.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null on an I/O error, so such a directory adds nothing instead of
        // throwing.
        if (children != null) for (File f : children) size += folderSize(f);
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            // Children are emptied first because File.delete fails on a non-empty directory.
            if (f.isDirectory()) deleteContents(f);
            f.delete();
        }
    }

    /** "0K" below one kilobyte, else KB/MB/GB/TB with two decimals. */
    static String formatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) return "0K";
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // Example: 5,242,880 bytes gives kb = 5120, one division gives 5.0 with unit MB, so the
        // result is "5.00MB"; sizes beyond TB stay in TB.
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
