// Stand-in for ImagePicker (not served by any registry): one picked image, passed between screens in Intents.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /**
     * Absolute file path of the image.
     */
    public String path;
}
