/*
 * Fills six view fields of HomeChildFragment from its root view: the refresh layout, two
 * text-and-list pairs named Xs and Rx, and the state frame layout. Unbind clears the same six
 * fields and forgets the fragment, so it works once; a second call throws IllegalStateException.
 */
package com.belveren.component.biz.home;

import am.widget.stateframelayout.StateFrameLayout;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of HomeChildFragment from its root view; unbind clears them again. Each lookup throws if
 * its id is missing or has the wrong type.
 */
public class HomeChildFragment_ViewBinding implements Unbinder {
  private HomeChildFragment target;

  @UiThread
  public HomeChildFragment_ViewBinding(HomeChildFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvXs = Utils.findRequiredViewAsType(source, R.id.tv_xs, "field 'mTvXs'", TextView.class);
    target.mRvXs = Utils.findRequiredViewAsType(source, R.id.rv_xs, "field 'mRvXs'", RecyclerView.class);
    target.mTvRx = Utils.findRequiredViewAsType(source, R.id.tv_rx, "field 'mTvRx'", TextView.class);
    target.mRvRx = Utils.findRequiredViewAsType(source, R.id.rv_rx, "field 'mRvRx'", RecyclerView.class);
    // mSfl is read as a StateFrameLayout, so the my_sfl id must name that widget type, not just
    // any view.
    target.mSfl = Utils.findRequiredViewAsType(source, R.id.my_sfl, "field 'mSfl'", StateFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the target first makes any later unbind fail at the check above instead of
    // clearing the fields again.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mTvXs = null;
    target.mRvXs = null;
    target.mTvRx = null;
    target.mRvRx = null;
    target.mSfl = null;
  }
}
