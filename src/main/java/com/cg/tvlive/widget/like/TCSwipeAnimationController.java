/*
 * Moves a view sideways with the finger and then animates it to a resting place. It works between
 * translationX 0 and the view's full width. The caller must first pass the view to
 * setAnimationView and then feed it every touch event through processEvent. ACTION_DOWN records
 * where the drag starts, ACTION_MOVE tracks the finger once it passes the touch slop, and
 * ACTION_UP or ACTION_CANCEL picks the end position. isMoving reports true from the start of a
 * drag until the settle animation ends.
 */
package com.cg.tvlive.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Swiping right slides the live screen's control layer out to the right (a clear view of the
 * video); swiping left brings it back. A swipe of a third of the width or more completes,
 * shorter ones snap back.
 */
public class TCSwipeAnimationController {

    /**
     * Settle animation length in milliseconds.
     */
    private static final long DURATION = 200;
    /**
     * Distance in pixels, scaled for screen density, that the finger must travel before a touch
     * counts as a drag.
     */
    private final int mTouchSlop;
    private View mView;
    private float mDownX;
    private float mStartTranslation;
    private boolean mDragging;
    /**
     * Unlike mDragging, this stays true after the finger lifts and is cleared only when the settle
     * animation ends.
     */
    private boolean mMoving;

    public TCSwipeAnimationController(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAnimationView(View view) {
        mView = view;
    }

    /** Whether a swipe is being dragged or animated. */
    public boolean isMoving() {
        return mMoving;
    }

    public boolean processEvent(MotionEvent event) {
        if (mView == null) {
            return false;
        }
        int width = mView.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                // The drag is measured from the current offset, so a swipe can start from either
                // the shown position (0) or the hidden one (width).
                mStartTranslation = mView.getTranslationX();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - mDownX;
                // Example: with a slop of 16 px, a move of 10 px is ignored and a move of 20 px
                // starts the drag.
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                    mMoving = true;
                }
                if (mDragging) {
                    // Clamped to [0, width]. Example with width 900: starting at 0 with dx -50
                    // gives 0, and starting at 900 with dx -300 gives 600.
                    mView.setTranslationX(Math.max(0, Math.min(width, mStartTranslation + dx)));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A touch that never passed the slop is reported as unhandled.
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                float moved = mView.getTranslationX() - mStartTranslation;
                // Example with width 900: the threshold is 300, so moved 350 goes to 900, moved
                // -350 goes to 0, and moved 200 returns to the start offset.
                float target = Math.abs(moved) >= width / 3f ? (moved > 0 ? width : 0) : mStartTranslation;
                mView.animate().translationX(target).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mMoving = false;
                    }
                }).start();
                return true;
            }
            default:
                return false;
        }
    }
}
