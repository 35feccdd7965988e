package com.belveren.module_base.base;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.module_base.R;
import com.belveren.module_base.eventbus.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Base of every screen. It shows getLayoutId() under a title bar (R.layout.base_toolbar: back,
 * title, an optional right-hand action), binds the screen's views with ButterKnife, receives the
 * EventBus MessageEvents in onMessageEvent while it lives, and then calls initViews. A layout that
 * includes the toolbar itself (id toolbar) keeps it where it is; other layouts get it above them.
 * The toolbar starts white with a dark title and a white status bar with dark icons.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Colour scheme of the toolbar and status bar. */
    public enum ToolbarType {
        /** White bar, dark title and icons (the default). */
        WHITE,
        /** Theme-red bar and status bar, white title and icons. */
        RED
    }

    /** This screen, for code that needs an Activity or Context. */
    protected AppCompatActivity me;

    private Toolbar mToolbar;
    private TextView mToolbarTitle;

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    /** The screens size with pt (AdaptScreenUtils.pt2Px) against a 375pt-wide design. */
    @Override
    public android.content.res.Resources getResources() {
        return com.blankj.utilcode.util.AdaptScreenUtils.adaptWidth(super.getResources(), 375);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me = this;
        // Fills the screen's @Autowired fields from the route's extras.
        ARouter.getInstance().inject(this);

        View layout = getLayoutInflater().inflate(getLayoutId(), new FrameLayout(this), false);
        if (layout.findViewById(R.id.toolbar) instanceof Toolbar) {
            setContentView(layout);
        } else {
            setContentView(R.layout.base_activity);
            ((ViewGroup) findViewById(R.id.base_content)).addView(layout);
        }
        initToolbar();
        setToolbarColor(ToolbarType.WHITE);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initViews(savedInstanceState);
    }

    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbarTitle = mToolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        mToolbar.setNavigationOnClickListener(v -> onBackClick());
        mToolbar.findViewById(R.id.tv_nonuse).setOnClickListener(v -> onNonuseClick());
    }

    /**
     * Sets the toolbar's title; a toolbar hidden by hideToolbar stays hidden (GoodsTypeFragment sets
     * it from inside the main screen).
     */
    public void setToolbar(String title) {
        mToolbarTitle.setText(title);
    }

    public void hideToolbar() {
        mToolbar.setVisibility(View.GONE);
    }

    /**
     * Colours the toolbar, its title, icons and right-hand action, and the status bar, by type.
     */
    protected void setToolbarColor(ToolbarType type) {
        boolean red = type == ToolbarType.RED;
        int background = red ? ContextCompat.getColor(this, R.color.themeColor) : Color.WHITE;
        int foreground = red ? Color.WHITE : ContextCompat.getColor(this, R.color.text_color222);
        mToolbar.setBackgroundColor(background);
        mToolbarTitle.setTextColor(foreground);
        ((TextView) mToolbar.findViewById(R.id.tv_nonuse)).setTextColor(foreground);
        Drawable navigation = mToolbar.getNavigationIcon();
        if (navigation != null) {
            navigation.mutate().setColorFilter(foreground, PorterDuff.Mode.SRC_IN);
        }
        Window window = getWindow();
        window.setStatusBarColor(background);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(red ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Whether the screen's root view keeps clear of the system bars (fitsSystemWindows), for
     * screens drawn under a transparent status bar.
     */
    protected void setFitSystem(boolean fitSystem) {
        ViewGroup content = findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitSystem);
            ViewCompat.requestApplyInsets(root);
        }
    }

    /** The toolbar's back: closes the screen. */
    protected void onBackClick() {
        finish();
    }

    /** The toolbar's right-hand action (tv_nonuse); the screens that show it handle it. */
    protected void onNonuseClick() {
    }

    /**
     * Receives every MessageEvent posted while the screen lives, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
