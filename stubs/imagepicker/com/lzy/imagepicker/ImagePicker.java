// Stand-in for ImagePicker (not served by any registry): the picker settings that ImageGridActivity reads.
package com.lzy.imagepicker;

/**
 * The app sets these before opening ImageGridActivity. The Intent keys and result codes below are
 * the ones the app writes as literals.
 */
public class ImagePicker {

    /** Input: true opens the camera instead of the album. */
    public static final String EXTRA_TAKE = "TAKE";
    /** Input: the images already chosen, kept in the returned selection. */
    public static final String EXTRA_IMAGES = "IMAGES";
    /** Result (code RESULT_CODE_ITEMS): the chosen images. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** Preview input and result (code RESULT_CODE_BACK): the images left. */
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;

    private static final ImagePicker INSTANCE = new ImagePicker();

    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean crop;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /**
     * False: a tap on an image returns it at once.
     */
    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    /**
     * Most images one multi-mode selection may hold.
     */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    /**
     * True: a single picked image comes back cut to its centre square, as a new file.
     */
    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isCrop() {
        return crop;
    }
}
