/*
 * Finds MidCategoryTagFragment's recycler view and state layout in the inflated layout with
 * ButterKnife and assigns them to the fragment's fields. unbind may run once and sets both fields
 * back to null; no listeners are bound, so there is nothing else to detach.
 */
package com.belveren.component.biz.category;

import am.widget.stateframelayout.StateFrameLayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MidCategoryTagFragment_ViewBinding implements Unbinder {
  private MidCategoryTagFragment target;

  public MidCategoryTagFragment_ViewBinding(MidCategoryTagFragment target, View source) {
    this.target = target;

    // The recycler is found under the classification_recycle id, not an id matching the field
    // name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.classification_recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.my_sfl = Utils.findRequiredViewAsType(source, R.id.my_sfl, "field 'my_sfl'", StateFrameLayout.class);
  }

  @Override
  public void unbind() {
    MidCategoryTagFragment target = this.target;
    // Throws if unbind runs again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.my_sfl = null;
  }
}
