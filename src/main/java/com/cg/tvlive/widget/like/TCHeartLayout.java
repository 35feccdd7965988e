/*
 * Each addFavor call adds a new ImageView holding a randomly coloured oval and starts its own
 * 2-second animation. The end action removes that view, so the children count falls back as hearts
 * finish. Rapid calls simply run several animations at once.
 */
package com.cg.tvlive.widget.like;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * Likes: each addFavor() floats a heart (a coloured dot) up from the bottom centre, drifting
 * sideways and fading out, then removes it.
 */
public class TCHeartLayout extends RelativeLayout {

    private static final int[] COLORS = {0xFFFF5A7A, 0xFFFFB402, 0xFF7B45EF, 0xFF22C3AA, 0xFF3D8BFF};
    private static final long DURATION = 2000;
    private final Random mRandom = new Random();

    public TCHeartLayout(Context context) {
        this(context, null);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFavor() {
        // Heart size is 28 dp in pixels, e.g. 84 px at density 3.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        GradientDrawable heart = new GradientDrawable();
        heart.setShape(GradientDrawable.OVAL);
        heart.setColor(COLORS[mRandom.nextInt(COLORS.length)]);
        ImageView view = new ImageView(getContext());
        view.setImageDrawable(heart);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(view, lp);
        // The heart rises the layout's height minus one heart, but at least four hearts. For
        // example, height 1000 and size 84 give 916, while before layout (height 0) it gives 336.
        int rise = Math.max(getHeight() - size, size * 4);
        // nextFloat() - 0.5 lies in [-0.5, 0.5), so the sideways drift stays within 1.5 heart
        // widths either way.
        view.animate()
                .translationY(-rise)
                .translationX((mRandom.nextFloat() - 0.5f) * size * 3)
                .alpha(0f)
                .setDuration(DURATION)
                .withEndAction(() -> {
                    // If the view left the layout before the animation ended, there is nothing to
                    // remove.
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent != null) parent.removeView(view);
                })
                .start();
    }
}
