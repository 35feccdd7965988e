package com.belveren.module_base.interfaceutils;

import android.view.View;

/**
 * Reports the entry picked in a select dialog: the clicked view and the picked item.
 */
public interface DialogSelectInterface {

    void setResult(View view, Object object);
}
