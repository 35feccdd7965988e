/*
 * Connects IndexFragment to its inflated layout: the constructor looks each id up in the source
 * view, stores the views in the fragment's fields and hooks four clickable views to the fragment's
 * onClick. unbind reverses this by nulling those fields, detaching the listeners and dropping its
 * own references, and a second call throws IllegalStateException. The fragment may use its bound
 * views only between construction and unbind.
 */
package com.belveren.component.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.flyco.tablayout.SlidingTabLayout;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * Kept only so unbind can remove the listeners it set; the fragment holds no field for
   * cl_search, vg_right or rl_classification.
   */
  private View viewVgClassification;

  private View viewClSearch;

  private View viewVgRight;

  private View viewRlClassification;

  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is absent from the layout, so a missing id fails
    // here at bind time instead of leaving a null field; the quoted string names the field in that
    // error.
    target.mView = Utils.findRequiredView(source, R.id.statusView, "field 'mView'");
    target.mTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mTab'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_index_container, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.vg_classification, "field 'vg_classification' and method 'onClick'");
    target.vg_classification = view;
    viewVgClassification = view;
    // Every listener is a DebouncingOnClickListener, which drops a click arriving before the
    // previous one has been re-enabled, and forwards to the same onClick, which dispatches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vg_search = Utils.findRequiredView(source, R.id.vg_search, "field 'vg_search'");
    target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
    target.child = Utils.findRequiredView(source, R.id.child, "field 'child'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vg_tab = Utils.findRequiredView(source, R.id.vg_tab, "field 'vg_tab'");
    view = Utils.findRequiredView(source, R.id.cl_search, "method 'onClick'");
    viewClSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_right, "method 'onClick'");
    viewVgRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_classification, "method 'onClick'");
    viewRlClassification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    // Guards against unbinding twice: target is cleared right below, so a second call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mTab = null;
    target.mPager = null;
    target.vg_classification = null;
    target.vg_search = null;
    target.parent = null;
    target.child = null;
    target.recyclerView = null;
    target.vg_tab = null;

    // The listeners capture the fragment, so they are removed to stop the views from keeping it
    // reachable.
    viewVgClassification.setOnClickListener(null);
    viewVgClassification = null;
    viewClSearch.setOnClickListener(null);
    viewClSearch = null;
    viewVgRight.setOnClickListener(null);
    viewVgRight = null;
    viewRlClassification.setOnClickListener(null);
    viewRlClassification = null;
  }
}
