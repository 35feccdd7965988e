package com.belveren.module_base.interfaceutils;

import android.graphics.Bitmap;

/**
 * Callbacks of the contact dialog: save the shown picture, or call the shown number.
 */
public interface DialogContactInterface {

    void save(Bitmap bitmap);

    void call(String number);
}
