package com.belveren.module_base.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.belveren.module_base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks pictures before upload: each file is decoded at most MAX_SIDE pixels on its longer side
 * and written as a JPEG to the cache folder. Work runs on a background thread; the listener gets
 * the new paths (in the order given) on the main thread. A file that is not a picture is passed on
 * as it is.
 */
public class LubanManager {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public interface OnCompressListener {
        void onSuccess(List<String> files);
    }

    public static void compress(List<String> paths, OnCompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        File dir = App.getContext().getCacheDir();
        new Thread(() -> {
            List<String> files = new ArrayList<>();
            for (String path : paths) {
                files.add(compress(path, dir));
            }
            main.post(() -> listener.onSuccess(files));
        }, "luban").start();
    }

    private static String compress(String path, File dir) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return path;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(dir, "luban_" + System.nanoTime() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
