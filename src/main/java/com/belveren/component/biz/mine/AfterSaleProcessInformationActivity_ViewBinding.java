/*
 * Binds AfterSaleProcessInformationActivity's recyclerView field to the R.id.recyclerView view and
 * clears that field again on unbind.
 */
package com.belveren.component.biz.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

/**
 * Binds the step list of AfterSaleProcessInformationActivity. unbind may run only once.
 */
public class AfterSaleProcessInformationActivity_ViewBinding implements Unbinder {
  private AfterSaleProcessInformationActivity target;

  public AfterSaleProcessInformationActivity_ViewBinding(AfterSaleProcessInformationActivity target) {
    // Searches the window's decor view, so the activity's layout must be in place first; otherwise
    // findRequiredViewAsType throws.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleProcessInformationActivity_ViewBinding(AfterSaleProcessInformationActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleProcessInformationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
