/*
 * Guide pager shown on first launch. initViews records in preferences that the app has been
 * opened. It then picks three images: the tall set on all-screen devices, the normal set
 * otherwise. The indicator is set up before the pager gets its adapter. After that, a page
 * listener keeps the indicator in step with the current page and shows the enter button only on
 * the last page. Tapping that button opens the main screen and closes the guide.
 */
package com.belveren.component.welcome;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.widget.ViewPagerIndicator;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
@Route(path = RouterPath.GUIDE)
public class GuideActivity extends BaseActivity implements View.OnClickListener {
    private ViewPagerIndicator vpIndicator;
    private TextView mTvGoApp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        //首次打开App
        PreferenceUtils.setFirstOpenApp();
        //进入APP
        mTvGoApp = findViewById(R.id.tv_go_app);
        //设置viewpager指引点
        vpIndicator = findViewById(R.id.vp_indicator);
        mTvGoApp.setOnClickListener(this);
        ViewPager viewPager = findViewById(R.id.viewPager);
        final List<Integer> drawables = new ArrayList<>();
        final int childCount;
        // Both branches add three images, which keeps childCount equal to drawables.size(). The
        // indicator and the last-page check depend on that match.
        if (Utils.isAllScreenDevice(this)) {
            drawables.add(R.drawable.ic_guide1_long);
            drawables.add(R.drawable.ic_guide2_long);
            drawables.add(R.drawable.ic_guide3_long);
            childCount = 3;
        } else {
            drawables.add(R.drawable.ic_guide1);
            drawables.add(R.drawable.ic_guide2);
            drawables.add(R.drawable.ic_guide3);
            childCount = 3;
        }
        // 要先初始化再给viewpager设置adapter
        vpIndicator.setChildCount(childCount, 5);
        vpIndicator.setCurrent();
        viewPager.setAdapter(new MyViewPagerAdapter(this, drawables));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // With three images the button shows only on page 2 (0-based) and is hidden again
                // when the user swipes back to page 1 or 0.
                if (i == drawables.size() - 1) {
                    mTvGoApp.setVisibility(View.VISIBLE);
                } else {
                    mTvGoApp.setVisibility(View.GONE);
                }
                vpIndicator.setCurrentPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        RouterUtils.openMain(0);
        // finish() removes the guide from the back stack, so Back on the main screen does not
        // return here.
        finish();
    }

    /**
     * Static, so it holds no implicit reference to the activity; the context is passed in
     * explicitly.
     */
    static class MyViewPagerAdapter extends PagerAdapter {
        private List<Integer> drawables;
        private Context mContext;

        MyViewPagerAdapter(Context context, List<Integer> list) {
            this.mContext = context;
            this.drawables = list;
        }

        @Override
        public int getCount() {
            // A null list gives an empty pager instead of a NullPointerException.
            return drawables != null ? drawables.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(mContext);
            //解决图片没法充满全屏问题
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(drawables.get(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
