/*
 * Connects the activity's view fields and click handling to its layout. The constructor looks up
 * each required view by id, casts the views that back a field, and gives five views a debouncing
 * listener that forwards to onViewClicked. Each clickable view is also kept in a field here so
 * that unbind can remove its listener. unbind then nulls the activity's fields and can run only
 * once.
 */
package com.belveren.component.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LivePlanOrHisActivity_ViewBinding implements Unbinder {
  private LivePlanOrHisActivity target;

  private View view723;

  private View view72d;

  private View view6df;

  private View view6e0;

  private View view6e6;

  @UiThread
  public LivePlanOrHisActivity_ViewBinding(LivePlanOrHisActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlanOrHisActivity_ViewBinding(final LivePlanOrHisActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field if the layout lacks this id or the view
    // has another type.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_live_plan, "field 'mLivePlanTv' and method 'onViewClicked'");
    target.mLivePlanTv = Utils.castView(view, R.id.tv_live_plan, "field 'mLivePlanTv'", TextView.class);
    // Kept only so unbind can detach this listener later.
    view723 = view;
    // A debouncing listener drops further clicks until the next frame, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_his, "field 'mLiveHisTv' and method 'onViewClicked'");
    target.mLiveHisTv = Utils.castView(view, R.id.tv_live_his, "field 'mLiveHisTv'", TextView.class);
    view72d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo_enter, "field 'mLogoEnterIv' and method 'onViewClicked'");
    target.mLogoEnterIv = Utils.castView(view, R.id.iv_logo_enter, "field 'mLogoEnterIv'", ImageView.class);
    view6df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close and create buttons back no field and only get a click listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view6e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_live, "method 'onViewClicked'");
    view6e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlanOrHisActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views when the activity outlives its layout.
    target.mPager = null;
    target.mLivePlanTv = null;
    target.mLiveHisTv = null;
    target.mLogoEnterIv = null;

    // Each stored view loses its listener, which also drops the listener's reference to the
    // activity.
    view723.setOnClickListener(null);
    view723 = null;
    view72d.setOnClickListener(null);
    view72d = null;
    view6df.setOnClickListener(null);
    view6df = null;
    view6e0.setOnClickListener(null);
    view6e0 = null;
    view6e6.setOnClickListener(null);
    view6e6 = null;
  }
}
