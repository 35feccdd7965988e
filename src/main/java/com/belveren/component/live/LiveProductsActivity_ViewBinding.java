/*
 * Binds the live product activity's list view and empty-state text from a root view into the
 * activity's fields, then nulls both fields on unbind.
 */
package com.belveren.component.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LiveProductsActivity_ViewBinding implements Unbinder {
  private LiveProductsActivity target;

  public LiveProductsActivity_ViewBinding(LiveProductsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LiveProductsActivity_ViewBinding(LiveProductsActivity target, View source) {
    this.target = target;

    target.rvLiveProduct = Utils.findRequiredViewAsType(source, R.id.rv_live_product, "field 'rvLiveProduct'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_live_product, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveProductsActivity target = this.target;
    // A second unbind call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLiveProduct = null;
    target.tvEmpty = null;
  }
}
