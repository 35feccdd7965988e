/*
 * Connects GoodsTypeFragment to the six views in its layout. The constructor writes each found
 * view into a field of the fragment, and unbind sets all six back to null. The instance holds the
 * fragment only between those two calls, so unbind may run once and a second call throws.
 * Construct it after the layout is inflated, because every lookup searches the given root.
 */
package com.belveren.component.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belveren.component.R;
import com.belveren.component.widget.MySlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of GoodsTypeFragment from its root view; unbind clears them again. Each lookup throws if
 * its id is missing or has the wrong type.
 */
public class GoodsTypeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the bindings as released.
   */
  private GoodsTypeFragment target;

  @UiThread
  public GoodsTypeFragment_ViewBinding(GoodsTypeFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the view is missing.
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'banner'", ImageView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MySlidingTabLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the old views be collected while the fragment object
    // itself lives on.
    target.banner = null;
    target.mAppBarLayout = null;
    target.mTab = null;
    target.coordinator = null;
    target.view_pager = null;
    target.mSmartRefreshLayout = null;
  }
}
