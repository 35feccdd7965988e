/*
 * Floating image over the home screen. setPic sizes the image and loads it. dispatchTouchEvent
 * turns a tap on the image into a route to the bean's target, and calls IDownPicListener so the
 * host stops refreshing while a gesture on the float is running. setOnScroll and setStopScroll
 * drive a hide/show pair of rotate-and-slide animations. The two animations' end callbacks chain
 * into each other until the resting pose matches the last requested state.
 */
package com.belveren.component.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.HomeBaseType;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;

/**
 * 首页图片浮层
 */
public class HomeSuspensionView extends RelativeLayout {

    private static final int TOUCH_SLOP = 20;
    private Context mContext;
    private final View mContailerRl;
    private final ImageView mPicIv;
    private int mPicIvWidth;

    private int mPicIvHeight;
    private boolean mIsShow = true; //图片标识，默认图片为显示状态
    private ObjectAnimator mPicHideAnimator;
    private ObjectAnimator mPicShowAnimator;
    /**
     * Each flag is true only between its animation's onAnimationStart and onAnimationEnd. Callers
     * check them so a new animation never starts over one that is still running.
     */
    private boolean mHideAnimationStart = false;
    private boolean mShowAnimationStart = false;
    IDownPicListener mIDownPicListener;
    private IndexV2Bean.FloatBoxBean mFloatBoxBean;
    /**
     * Pose the image actually rests in: true means upright and shown. It changes only in the
     * animation end callbacks, unlike mIsShow, which records the pose last requested.
     */
    private boolean currentStatus = true;


    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        return false;
    }

    /**
     * stopRefresh is called on DOWN inside the container and on every MOVE. enableRefresh is
     * called at the start of every event and again on UP/CANCEL.
     */
    public interface IDownPicListener {
        public void stopRefresh();

        public void enableRefresh();
    }

    public void setIDownPicListener(IDownPicListener listener) {
        this.mIDownPicListener = listener;
    }

    public void setPic(IndexV2Bean.FloatBoxBean floatBoxBean) {
        this.mFloatBoxBean = floatBoxBean;

        // The box height is the image's diagonal scaled by the same factor that maps its width to
        // 80pt. For a 300x400 image where pt2Px(80) gives 240, the diagonal is 500 and the height
        // is 500 * 240 / 300 = 400.
        double itemWidth = AdaptScreenUtils.pt2Px(80);
        double itemHeight = (int) Math.sqrt(mFloatBoxBean.image_info.height * mFloatBoxBean.image_info.height + mFloatBoxBean.image_info.width * mFloatBoxBean.image_info.width);
        int height = (int) (itemHeight * (itemWidth / mFloatBoxBean.image_info.width));
        ViewGroup.LayoutParams layoutParams = mPicIv.getLayoutParams();
        layoutParams.height = height;
        mPicIv.setLayoutParams(layoutParams);

        //加载首页浮层
        GlideUtils.loadImage(mPicIv, mFloatBoxBean.image);

    }

    /**
     * Gesture state shared between the cases of dispatchTouchEvent and reset on each DOWN.
     */
    float startY = -1;
    boolean isMove = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs for every event. A DOWN outside the container therefore leaves refresh enabled,
        // while DOWN and MOVE inside turn it off again just below.
        if (mIDownPicListener != null) {
            mIDownPicListener.enableRefresh();
        }

        boolean clickPic = isClickView(event, mContailerRl);
        boolean clickPic1 = isClickView(event, mPicIv);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on DOWN means this view gets no further events of that gesture,
                // so touches outside the container reach the views underneath.
                if (!clickPic) {
                    return false;
                }
                isMove = false;
                startY = event.getRawY();
                if (mIDownPicListener != null) {
                    mIDownPicListener.stopRefresh();
                }
                // Consumes the DOWN without calling super, so children never see it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mIDownPicListener != null) {
                    mIDownPicListener.stopRefresh();
                }
                float currentY = event.getRawY();
                // Compares against the previous MOVE point, not the DOWN point. Steps of 2px each
                // never set isMove, however far they add up; one step of 4px does.
                if (Math.abs(currentY - startY) > 3f) {
                    isMove = true;
                }
                startY = currentY;
                return super.dispatchTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIDownPicListener != null) {
                    mIDownPicListener.enableRefresh();
                }

                // Both UP and CANCEL end the gesture here. A route happens only if the final point
                // lies inside mPicIv and no MOVE step exceeded 3px.
                setOnClickPic(clickPic1 && !isMove);
                return super.dispatchTouchEvent(event);
            default:
                return super.dispatchTouchEvent(event);
        }
    }

    /**
     * Returning false leaves all handling to dispatchTouchEvent above.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }


    /**
     * Does nothing until setPic has stored a bean. Otherwise it routes with the bean's topic_type,
     * topic_content and goods_id.
     */
    public void setOnClickPic(boolean clickPic) {
        if (clickPic) {
            if (mFloatBoxBean != null) {
                HomeBaseType.router(mFloatBoxBean.topic_type, mFloatBoxBean.topic_content, mFloatBoxBean.goods_id);
            }
        }
    }


    private void setOnClickClose(boolean clickClose) {
        if (clickClose) {
            this.mContailerRl.setVisibility(GONE);
        }
    }

    private int[] mThisLoc = new int[2];

    /**
     * Tests the event's raw screen point against the view's on-screen rectangle, with edges
     * inclusive. A view at (100,200) sized 50x50 matches x in 100..150 and y in 200..250.
     */
    private boolean isClickView(MotionEvent motionEvent, View view) {
        float currentX = motionEvent.getRawX();
        float currentY = motionEvent.getRawY();
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        getLocationOnScreen(mThisLoc);
        if (currentX >= location[0] && currentX <= location[0] + view.getWidth() && currentY >= location[1] && currentY <= location[1] + view.getHeight()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The other two constructors chain here. Inflating into this layout makes rl_container and
     * iv_pic children of this view.
     */
    public HomeSuspensionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = getContext();
        inflate(mContext, R.layout.view_home_suspension, this);

        mContailerRl = findViewById(R.id.rl_container);
        mPicIv = (ImageView) findViewById(R.id.iv_pic);

    }

    private View mHomeContainer;
    private int[] mHomeContainerLoc = new int[2];

    /**
     * 设置首页容器布局，并记录其在窗口中的位置
     */
    public void setContainerView(View homeContainer) {
        // The window position is captured once, at call time. Later moves of the container are not
        // reflected in mHomeContainerLoc.
        mHomeContainer = homeContainer;
        mHomeContainer.getLocationInWindow(mHomeContainerLoc);
    }

    public void setOnScroll() {

        // Animations are built lazily on the first call after mPicIv has a width. Until then the
        // call returns without recording the request.
        if ((hideAnimationSet == null || showAnimationSet == null) && !initAnimator()) {
            return;
        }
        mIsShow = false;
        // The hide animation starts only when the image rests upright and nothing is animating. If
        // a show animation is running, its end callback sees mIsShow false and starts the hide.
        if (!mHideAnimationStart && !mShowAnimationStart && currentStatus) {
            mPicIv.startAnimation(hideAnimationSet);
        }
    }

    public void setStopScroll() {
        if ((hideAnimationSet == null || showAnimationSet == null) && !initAnimator()) {
            return;
        }
        mIsShow = true;
        // Mirror of setOnScroll. If scrolling stops during a hide, the hide's end callback sees
        // mIsShow true and plays the show animation.
        if (!mHideAnimationStart && !mShowAnimationStart && !currentStatus) {
            mPicIv.startAnimation(showAnimationSet);
        }
    }

    public HomeSuspensionView(Context context) {
        this(context, null);
    }

    public HomeSuspensionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    AnimationSet showAnimationSet;
    AnimationSet hideAnimationSet;


    /**
     * Builds both animation sets from the image's current width and returns false while that width
     * is still 0, which is the case before layout.
     */
    private boolean initAnimator() {
        int width = mPicIv.getWidth();
        if (width == 0) {
            return false;
        }
        hideAnimationSet = new AnimationSet(true);
        RotateAnimation rotateAnim = new RotateAnimation(0, -45
                , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF
                , 0.5f);//从0度旋转到-45度，旋转轴在view的正中心
        // Integer division: a width of 241 slides 120px. The show animation starts from the same
        // offset, so the two poses line up.
        TranslateAnimation translateAnim = new TranslateAnimation(0, width / 2, 0, 0);//x轴移动半个宽度
        hideAnimationSet.addAnimation(rotateAnim);
        hideAnimationSet.addAnimation(translateAnim);
        hideAnimationSet.setDuration(1000);//动画执行时间
        hideAnimationSet.setFillAfter(true);//动画执行后，保持在播放之后的状态,不写得话动画执行完后状态消失
        hideAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mHideAnimationStart = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains into the show animation if showing was requested while the hide ran.
                mHideAnimationStart = false;
                currentStatus = false;
                if (mIsShow && !mShowAnimationStart) {
                    mPicIv.startAnimation(showAnimationSet);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        showAnimationSet = new AnimationSet(true);
        RotateAnimation rotateAnim1 = new RotateAnimation(-45, 0
                , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF
                , 0.5f);//从-45度旋转回0度，旋转轴在view的正中心
        TranslateAnimation translateAnim1 = new TranslateAnimation(width / 2, 0, 0, 0);//x轴移回原位
        showAnimationSet.addAnimation(rotateAnim1);
        showAnimationSet.addAnimation(translateAnim1);
        showAnimationSet.setDuration(1000);//动画执行时间
        showAnimationSet.setFillAfter(true);//动画执行后，保持在播放之后的状态,不写得话动画执行完后状态消失
        showAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mShowAnimationStart = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains back into the hide animation if scrolling resumed while the show ran.
                mShowAnimationStart = false;
                currentStatus = true;
                if (!mIsShow && !mHideAnimationStart) {
                    mPicIv.startAnimation(hideAnimationSet);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        return true;
    }
}
