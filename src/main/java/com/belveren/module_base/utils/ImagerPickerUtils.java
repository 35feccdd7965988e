package com.belveren.module_base.utils;

import com.lzy.imagepicker.ImagePicker;

/**
 * Sets up the shared image picker before a screen opens ImageGridActivity. The settings stay until
 * the next screen changes them.
 */
public class ImagerPickerUtils {

    /**
     * Several images at once, at most limit, uncropped (feedback, evaluation and after-sale
     * pictures).
     */
    public static void initImagePickerFeedback(int limit) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(limit);
        imagePicker.setCrop(false);
    }

    /**
     * One image, uncropped (avatar).
     */
    public static void initImagePickerSingle() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);
        imagePicker.setCrop(false);
    }

    /**
     * One image, cut to a square (live cover).
     */
    public static void initImagePickerSingleCrop() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);
        imagePicker.setCrop(true);
    }
}
