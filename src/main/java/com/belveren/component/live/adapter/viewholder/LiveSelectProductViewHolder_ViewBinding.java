/*
 * Connects the four view fields of a LiveSelectProductViewHolder to the product row's views by id,
 * and later releases them. Binding must happen before setData touches the fields. unbind clears
 * them and may run only once.
 */
package com.belveren.component.live.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LiveSelectProductViewHolder_ViewBinding implements Unbinder {
  private LiveSelectProductViewHolder target;

  @UiThread
  public LiveSelectProductViewHolder_ViewBinding(LiveSelectProductViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, naming the field
    // in the message.
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvProCount = Utils.findRequiredViewAsType(source, R.id.tv_pro_count, "field 'tvProCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSelectProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.ivProductImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvProCount = null;
  }
}
