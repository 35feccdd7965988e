// Stand-in for FlycoTabLayout (not served by any registry): one tab of a CommonTabLayout, its title and icons
// (an icon of 0 means none).
package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
