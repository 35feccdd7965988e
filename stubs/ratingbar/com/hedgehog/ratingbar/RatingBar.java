// Stand-in for hedgehog RatingBar (not served by any registry): a row of five stars showing a score; a touch sets it.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Five star ImageViews in a horizontal LinearLayout. setStar(2.5f) fills two stars and half of the
 * third. Layout attributes are not read.
 */
public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    private float star;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = Math.round(16 * getResources().getDisplayMetrics().density);
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView starView = new ImageView(context);
            starView.setImageDrawable(new StarDrawable());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(i == 0 ? 0 : gap, 0, 0, 0);
            addView(starView, params);
        }
    }

    /**
     * Shows the score, from 0 to 5 stars.
     */
    public void setStar(float star) {
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        for (int i = 0; i < STAR_COUNT; i++) {
            StarDrawable drawable = (StarDrawable) ((ImageView) getChildAt(i)).getDrawable();
            drawable.fill = Math.max(0, Math.min(1, this.star - i));
            drawable.invalidateSelf();
        }
    }

    /**
     * A touch on a star sets the score up to and including it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < STAR_COUNT; i++) {
                if (event.getX() < getChildAt(i).getRight() || i == STAR_COUNT - 1) {
                    setStar(i + 1);
                    break;
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * A five-pointed star: grey, with the left "fill" fraction drawn in orange.
     */
    private static class StarDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        float fill;

        @Override
        protected void onBoundsChange(Rect bounds) {
            path.reset();
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            float outer = Math.min(bounds.width(), bounds.height()) / 2f;
            float inner = outer * 0.4f;
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float radius = i % 2 == 0 ? outer : inner;
                float x = cx + (float) (radius * Math.cos(angle));
                float y = cy + (float) (radius * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            paint.setColor(0xFFC6C6CA);
            canvas.drawPath(path, paint);
            if (fill > 0) {
                int save = canvas.save();
                canvas.clipRect(bounds.left, bounds.top, bounds.left + bounds.width() * fill, bounds.bottom);
                paint.setColor(0xFFFFB402);
                canvas.drawPath(path, paint);
                canvas.restoreToCount(save);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
