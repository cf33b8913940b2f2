/*
 * Measures and clears the app's internal cache directory, and also its external cache directory
 * while external storage is mounted. Sizes are summed recursively and turned into text with two
 * decimals.
 */
package com.telnoza.android.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 缓存大小：内部缓存目录加外部缓存目录
 */
public class DataCleanManager {

    public String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /** 删除 getTotalCacheSize 所计的文件：先列出两个缓存目录下的一切，再由深到浅删除（目录本身保留） */
    public void clearAllCache(Context context) {
        List<File> files = new ArrayList<>();
        files.add(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            files.add(context.getExternalCacheDir());
        }
        // Entries below this index are the roots. The loop appends each directory's children as it
        // reaches that directory, so the list grows while it is walked. It ends up holding every
        // file and folder, with each parent placed before its children.
        int roots = files.size();
        for (int i = 0; i < files.size(); i++) {
            // getExternalCacheDir can return null, and listFiles returns null for a plain file, so
            // either case simply adds nothing for that entry.
            File[] children = files.get(i) == null ? null : files.get(i).listFiles();
            if (children != null) {
                files.addAll(Arrays.asList(children));
            }
        }
        // Walking backwards deletes children before their parent, which matters because
        // File.delete fails on a non-empty folder. For example, [cache, a, a/b.txt] deletes
        // a/b.txt, then a, and stops before cache.
        for (int i = files.size() - 1; i >= roots; i--) {
            files.get(i).delete();
        }
    }

    private static long getFolderSize(File file) {
        // A null or missing path counts as 0 bytes. A file returns its length, and a folder
        // returns the sum of everything inside it.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /** 不足 1KB 时为 "0MB"（与清除后的文字一致） */
    private static String getFormatSize(long size) {
        // Each step divides by 1024 and rounds half up to two places. For example, 1536 bytes
        // gives 1.5 and "1.50KB", while 3145728 bytes gives 3072 KB, then 3 and "3.00MB".
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0MB";
        }
        if (kb < 1024) {
            return BigDecimal.valueOf(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return BigDecimal.valueOf(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return BigDecimal.valueOf(mb / 1024).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
