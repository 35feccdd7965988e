package com.belveren.module_base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * String conversions.
 */
public class StringUtils {

    /**
     * Decodes a Base64 image, with or without a "data:image/png;base64," prefix, into a Bitmap.
     * Returns null when the string is null, not Base64, or not an image.
     */
    public static Bitmap stringToBitmap(String string) {
        if (string == null) {
            return null;
        }
        int comma = string.indexOf(',');
        if (string.startsWith("data:") && comma >= 0) {
            string = string.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
