/*
 * Stores strings on disk as UTF-8, one file per key, under the DMCache folder of the app's cache
 * directory. get() hands out one shared instance and replaces it only when the cache directory
 * changes. put, getAsString and remove all synchronize on that instance, so calls through the same
 * instance do not interleave. Read and write errors are printed, not thrown.
 */
package com.telnoza.android.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.ByteArrayOutputStream;

/**
 * 磁盘缓存：每个 key 一个文件，放在应用缓存目录的 DMCache 下
 */
public class DMCache {

    private static DMCache instance;

    private final File dir;

    private DMCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized DMCache get(Context context) {
        File dir = new File(context.getCacheDir(), "DMCache");
        // File.equals compares paths, so the same cache directory keeps the existing instance.
        if (instance == null || !instance.dir.equals(dir)) {
            instance = new DMCache(dir);
        }
        return instance;
    }

    /**
     * The file name is the key's hashCode in decimal and can be negative; the key text itself
     * never appears on disk. A null key throws NullPointerException.
     */
    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        OutputStream out = null;
        try {
            // Opening the stream replaces any earlier content, so put overwrites the old value. A
            // null value throws NullPointerException, and that catch does not handle it.
            out = new FileOutputStream(file(key));
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /** 没有缓存时为 null */
    public synchronized String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // Reads in 1 KB chunks until read returns -1, so the whole file is collected before it
            // is decoded.
            while ((len = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, len);
            }
            return bytes.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A read error returns null, the same result as a missing entry, so callers cannot
            // tell the two apart.
            return null;
        } finally {
            close(in);
        }
    }

    public synchronized boolean remove(String key) {
        // Returns false when there was no file to delete.
        return file(key).delete();
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
