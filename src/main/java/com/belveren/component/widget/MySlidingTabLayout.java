package com.belveren.component.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * The app's tab strip over a pager. Besides the titles read from the pager, each tab can show an
 * icon above its title.
 */
public class MySlidingTabLayout extends SlidingTabLayout {

    public MySlidingTabLayout(Context context) {
        super(context);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Follows vp, titled from its pages; tab i shows the image at iconUrls[i] above its title
     * (none for a missing or empty URL).
     */
    public void setViewPager(ViewPager vp, ArrayList<String> iconUrls) {
        super.setViewPager(vp);
        ViewGroup tabs = (ViewGroup) getChildAt(0);
        for (int i = 0; i < tabs.getChildCount() && i < iconUrls.size(); i++) {
            String url = iconUrls.get(i);
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            final TextView tab = (TextView) tabs.getChildAt(i);
            Glide.with(getContext()).load(url).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Sized to the room the title's whole line leaves in the strip, so the title still shows.
                    tab.measure(0, 0); // lays out the title when the tab has not been laid out yet
                    int size = Math.max(0, getHeight() - tab.getLayout().getHeight());
                    resource.setBounds(0, 0, size * resource.getIntrinsicWidth() / resource.getIntrinsicHeight(), size);
                    tab.setCompoundDrawables(null, resource, null, null);
                }
            });
        }
    }
}
