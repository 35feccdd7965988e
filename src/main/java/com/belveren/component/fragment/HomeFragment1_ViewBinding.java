/*
 * Connects HomeFragment1 to its inflated layout: the constructor finds the status spacer, tab bar,
 * grid panel, search area, tab strip, pager and grid by id into the fragment's fields. It attaches
 * debounced click listeners that forward to the fragment's onClick for vg_classification,
 * cl_search, vg_right and rl_classification. The four clickable views are also kept here so unbind
 * can detach their listeners. unbind runs once, nulling every field it set and every listener it
 * attached.
 */
package com.belveren.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeFragment1_ViewBinding implements Unbinder {
  private HomeFragment1 target;

  private View vgClassificationView;

  private View clSearchView;

  private View vgRightView;

  private View rlClassificationView;

  @UiThread
  public HomeFragment1_ViewBinding(final HomeFragment1 target, View source) {
    this.target = target;

    View view;
    // The spacer is looked up under the statusView id; findRequiredView throws with the quoted
    // description if it is missing.
    target.mView = Utils.findRequiredView(source, R.id.statusView, "field 'mView'");
    target.vg_tab = Utils.findRequiredView(source, R.id.vg_tab, "field 'vg_tab'");
    // vg_classification is both a fragment field and a click target, so it is stored twice: on the
    // fragment and in vgClassificationView.
    view = Utils.findRequiredView(source, R.id.vg_classification, "field 'vg_classification' and method 'onClick'");
    target.vg_classification = view;
    vgClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vg_search = Utils.findRequiredView(source, R.id.vg_search, "field 'vg_search'");
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // cl_search, vg_right and rl_classification are only click targets; the fragment keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.cl_search, "method 'onClick'");
    clSearchView = view;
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
    view = Utils.findRequiredView(source, R.id.rl_classification, "method 'onClick'");
    rlClassificationView = view;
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
    HomeFragment1 target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.vg_tab = null;
    target.vg_classification = null;
    target.vg_search = null;
    target.mTab = null;
    target.mPager = null;
    target.recyclerView = null;

    // Detaching each listener drops the view's reference to the fragment.
    vgClassificationView.setOnClickListener(null);
    vgClassificationView = null;
    clSearchView.setOnClickListener(null);
    clSearchView = null;
    vgRightView.setOnClickListener(null);
    vgRightView = null;
    rlClassificationView.setOnClickListener(null);
    rlClassificationView = null;
  }
}
