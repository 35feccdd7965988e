package com.belveren.component.biz.mine.coins.bank;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * Closing animation of the verify overlay on the "mine" page: the overlay shrinks and fades out
 * toward the target view, is then hidden, and the listener set with setOnEndAnimListener hears
 * onEndAnim.
 */
public class AnimateUtil {

    /**
     * Told when the closing animation has ended.
     */
    public interface OnEndAnimListener {
        void onEndAnim();
    }

    private static final long DURATION = 300;

    private static OnEndAnimListener sOnEndAnimListener;

    public static void setOnEndAnimListener(OnEndAnimListener listener) {
        sOnEndAnimListener = listener;
    }

    /**
     * Shrinks view toward target (its centre when target is not laid out) and fades it out.
     */
    public static void setAnim(FragmentActivity activity, View view, AppCompatTextView target) {
        if (activity == null || view == null) {
            return;
        }
        float pivotX = view.getWidth() / 2f;
        float pivotY = view.getHeight() / 2f;
        if (target != null && target.getWidth() > 0) {
            int[] viewLocation = new int[2];
            int[] targetLocation = new int[2];
            view.getLocationInWindow(viewLocation);
            target.getLocationInWindow(targetLocation);
            pivotX = targetLocation[0] - viewLocation[0] + target.getWidth() / 2f;
            pivotY = targetLocation[1] - viewLocation[1] + target.getHeight() / 2f;
        }
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(1f, 0f, 1f, 0f, Animation.ABSOLUTE, pivotX, Animation.ABSOLUTE, pivotY));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(DURATION);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                if (sOnEndAnimListener != null) {
                    sOnEndAnimListener.onEndAnim();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(set);
    }
}
