package com.belveren.component.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.utils.PreferenceUtils;

/**
 * 启动页: shows the splash for a moment, then opens the guide on the first open of the app and the
 * main screen otherwise, and finishes so Back does not return here.
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * How long the splash stays, in milliseconds.
     */
    private static final long SPLASH_TIME = 1500;

    ViewGroup rootView;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        mHandler.postDelayed(this::next, SPLASH_TIME);
    }

    private void next() {
        // GuideActivity marks the app as opened itself, so the guide shows only once.
        if (PreferenceUtils.isFirstOpenApp()) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            RouterUtils.openMain(0);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early (Back) must not open the next screen afterwards.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
