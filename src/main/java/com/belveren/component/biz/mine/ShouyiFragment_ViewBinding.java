/*
 * Looks up three required views of ShouyiFragment in its root view by id and casts them into the
 * fragment's fields; unbind later nulls those same fields.
 */
package com.belveren.component.biz.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

/**
 * Binds the earnings list, its empty view and the total of ShouyiFragment from the fragment's
 * view. unbind may run only once.
 */
public class ShouyiFragment_ViewBinding implements Unbinder {
  private ShouyiFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, so the
   * fragment never gets a null or wrong-typed field here.
   */
  public ShouyiFragment_ViewBinding(ShouyiFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mllEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mllEmpty'", LinearLayout.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    ShouyiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mllEmpty = null;
    target.mTvTotal = null;
  }
}
