package com.belveren.module_base.wegit;

import android.support.design.widget.AppBarLayout;

/**
 * Watches an AppBarLayout's offset and reports where the bar is: fully expanded, fully collapsed,
 * or in between. The in-between callbacks say which end the bar has just left.
 */
public class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    private static final int STATE_NONE = 0;
    private static final int STATE_EXPANDED = 1;
    private static final int STATE_COLLAPSED = 2;
    private static final int STATE_INTERMEDIATE = 3;

    /**
     * Starts unknown, so the first offset always reports a state (an offset of 0 calls
     * onExpanded).
     */
    private int mCurrentState = STATE_NONE;

    private OnStateChangedListener mListener;

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when expanded and -totalScrollRange when collapsed.
        int newState;
        if (verticalOffset == 0) {
            newState = STATE_EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            newState = STATE_COLLAPSED;
        } else {
            newState = STATE_INTERMEDIATE;
        }
        int oldState = mCurrentState;
        mCurrentState = newState;
        if (mListener == null) {
            return;
        }
        switch (newState) {
            case STATE_EXPANDED:
                if (oldState != STATE_EXPANDED) {
                    mListener.onExpanded();
                }
                break;
            case STATE_COLLAPSED:
                if (oldState != STATE_COLLAPSED) {
                    mListener.onCollapsed();
                }
                break;
            default:
                // Leaving an end reports once which end it was; every further move in between
                // reports onIntermediate.
                if (oldState == STATE_EXPANDED) {
                    mListener.onIntermediateFromExpand();
                } else if (oldState == STATE_COLLAPSED) {
                    mListener.onIntermediateFromCollapsed();
                } else {
                    mListener.onIntermediate();
                }
                break;
        }
    }

    public interface OnStateChangedListener {
        /** The bar has reached its fully expanded position. */
        void onExpanded();

        /** The bar has reached its fully collapsed position. */
        void onCollapsed();

        /** The bar has just left the expanded position. */
        void onIntermediateFromExpand();

        /** The bar has just left the collapsed position. */
        void onIntermediateFromCollapsed();

        /** The bar moved while staying between the two ends. */
        void onIntermediate();
    }
}
