/*
 * Connects HomeFragment to its inflated layout: the constructor finds the status spacer, tab strip
 * and pager by id into the fragment's fields and sends debounced clicks on cl_search and vg_right
 * to the fragment's onClick. unbind, allowed once, nulls those fields and removes both listeners.
 */
package com.belveren.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View clSearchView;

  private View vgRightView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mView = Utils.findRequiredView(source, R.id.statusView, "field 'mView'");
    // findRequiredViewAsType also checks the view's class and throws if it differs or the id is
    // missing.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.cl_search, "method 'onClick'");
    clSearchView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_right, "method 'onClick'");
    vgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A repeated call fails here since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mTab = null;
    target.mPager = null;

    clSearchView.setOnClickListener(null);
    clSearchView = null;
    vgRightView.setOnClickListener(null);
    vgRightView = null;
  }
}
