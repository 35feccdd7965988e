/*
 * Binds a GroupBuyHolder to its item view by resolving the content list, the top image, the
 * clipped inner container and three view groups, and storing them on the holder; no clicks are
 * wired. unbind nulls the six fields and throws on a second call.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class ShopPlaceType$GroupBuyHolder_ViewBinding implements Unbinder {
  private ShopPlaceType.GroupBuyHolder target;

  @UiThread
  public ShopPlaceType$GroupBuyHolder_ViewBinding(ShopPlaceType.GroupBuyHolder target,
      View source) {
    this.target = target;

    // The field recyclerView is filled from the id rv_index_spec_group_buy_content, so here the
    // field name and the id differ.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_index_spec_group_buy_content, "field 'recyclerView'", RecyclerView.class);
    target.iv_index_spec_top = Utils.findRequiredViewAsType(source, R.id.iv_index_spec_top, "field 'iv_index_spec_top'", ImageView.class);
    // rl_inner_container must be a CanvasClipFrame; the type check inside this lookup throws
    // otherwise.
    target.rl_inner_container = Utils.findRequiredViewAsType(source, R.id.rl_inner_container, "field 'rl_inner_container'", CanvasClipFrame.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.rl_top2 = Utils.findRequiredViewAsType(source, R.id.rl_top2, "field 'rl_top2'", ViewGroup.class);
    target.vg_bg = Utils.findRequiredViewAsType(source, R.id.vg_bg, "field 'vg_bg'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ShopPlaceType.GroupBuyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.iv_index_spec_top = null;
    target.rl_inner_container = null;
    target.parent = null;
    target.rl_top2 = null;
    target.vg_bg = null;
  }
}
