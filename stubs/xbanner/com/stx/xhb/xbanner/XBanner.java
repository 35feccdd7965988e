// Stand-in for XBanner (not served by any registry): a looping ViewPager of banner pages (an ImageView each, or a
// given layout) filled through the loadImage adapter, with item clicks, page-change callbacks in real (unlooped)
// positions, and auto play (a Handler postDelayed loop, paused while touched).
package com.stx.xhb.xbanner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A looping banner pager that fills pages through the loadImage adapter and auto-plays on a
 * Handler delay, paused while touched. Unlike XBanner, this stub draws no indicator points or tip
 * text, and it ignores the XML attributes in the AttributeSet (it only passes them to
 * RelativeLayout). Auto play and its timing can be set only through the setters.
 */
public class XBanner extends RelativeLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    /** With more than one page the pager holds this many rounds of the data, starting in the middle, so it can wrap both ways. */
    private static final int LOOP_ROUNDS = 1000;

    private final ViewPager viewPager;
    private final Map<View, Integer> livePages = new HashMap<>();
    private List<? extends BaseBannerInfo> models = new ArrayList<>();
    private int itemLayoutId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean autoPlayAble = true;
    private int autoPlayTime = 5000;
    private int pageChangeDuration;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                showNextPage();
                postDelayed(this, autoPlayTime);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null && !models.isEmpty()) {
                    pageChangeListener.onPageScrolled(position % models.size(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null && !models.isEmpty()) {
                    pageChangeListener.onPageSelected(position % models.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows one ImageView page per model. */
    public void setBannerData(List<? extends BaseBannerInfo> models) {
        setBannerData(0, models);
    }

    /** Shows one page per model, each inflated from the given layout (its root is what loadBanner receives). */
    public void setBannerData(@LayoutRes int layoutResId, List<? extends BaseBannerInfo> models) {
        this.itemLayoutId = layoutResId;
        this.models = models == null ? new ArrayList<>() : models;
        livePages.clear();
        viewPager.setAdapter(new BannerPagerAdapter());
        int size = this.models.size();
        viewPager.setCurrentItem(size > 1 ? size * (LOOP_ROUNDS / 2) : 0, false);
        if (autoPlayAble) {
            startAutoPlay();
        }
    }

    /** Sets the loader that fills each page; pages already shown are filled at once. */
    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        for (Map.Entry<View, Integer> page : livePages.entrySet()) {
            int position = page.getValue();
            adapter.loadBanner(this, models.get(position), page.getKey(), position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** The listener receives positions within the data (0 .. size-1). */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (autoPlayAble) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    /** Milliseconds between two automatic page changes. */
    public void setAutoPalyTime(int autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
    }

    /** Milliseconds one automatic page change takes to slide. */
    public void setPageChangeDuration(int duration) {
        this.pageChangeDuration = duration;
    }

    /** Shows the page of the given data position. */
    public void setBannerCurrentItem(int position) {
        if (models.isEmpty()) {
            return;
        }
        int current = viewPager.getCurrentItem();
        viewPager.setCurrentItem(current - current % models.size() + position, false);
    }

    /** The data position (0 .. size-1) of the page shown. */
    public int getBannerCurrentItem() {
        return models.isEmpty() ? 0 : viewPager.getCurrentItem() % models.size();
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (autoPlayAble) {
            postDelayed(autoPlayTask, autoPlayTime);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    /** Slides to the next page, over pageChangeDuration when one is set (a fake drag of one page width). */
    private void showNextPage() {
        int width = viewPager.getWidth();
        if (pageChangeDuration <= 0 || width <= 1 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            return;
        }
        // One pixel short of a full page: the pager itself settles on the next page.
        ValueAnimator animator = ValueAnimator.ofInt(0, width - 1);
        animator.setDuration(pageChangeDuration);
        final int[] dragged = {0};
        animator.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            if (viewPager.isFakeDragging()) {
                viewPager.fakeDragBy(dragged[0] - value);
            }
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        animator.start();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int size = models.size();
            return size > 1 ? size * LOOP_ROUNDS : size;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int virtualPosition) {
            final int position = virtualPosition % models.size();
            final Object model = models.get(position);
            View page;
            if (itemLayoutId != 0) {
                page = LayoutInflater.from(getContext()).inflate(itemLayoutId, container, false);
            } else {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = imageView;
            }
            page.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(page);
            livePages.put(page, position);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, page, position);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            livePages.remove(object);
        }
    }
}
