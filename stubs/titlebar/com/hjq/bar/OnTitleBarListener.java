// Stand-in for TitleBar (not served by any registry): told when the left, title or right part of the bar is tapped.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
