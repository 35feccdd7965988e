/*
 * Binds a NormalHolder to its item layout. The constructor resolves the title and description
 * texts, the icon, the pile of user heads and the image row, and stores them on the holder. It
 * also attaches a click listener to the title container, which is not kept as a holder field.
 * unbind clears those fields, detaches the listener and rejects a second call.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.PileLayout;

public class ShopPlaceType$GroupBuyHolder$ShopPlaceAdapter$NormalHolder_ViewBinding implements Unbinder {
  private ShopPlaceType.GroupBuyHolder.ShopPlaceAdapter.NormalHolder target;

  /**
   * The clickable title view is kept only here because the holder has no field for it; unbind
   * needs it to remove the listener.
   */
  private View view2131296728;

  @UiThread
  public ShopPlaceType$GroupBuyHolder$ShopPlaceAdapter$NormalHolder_ViewBinding(final ShopPlaceType.GroupBuyHolder.ShopPlaceAdapter.NormalHolder target,
      View source) {
    this.target = target;

    View view;
    target.tv_index_special_group_buy_title_item = Utils.findRequiredViewAsType(source, R.id.tv_index_special_group_buy_title_item, "field 'tv_index_special_group_buy_title_item'", TextView.class);
    target.tv_index_special_group_buy_desc_item = Utils.findRequiredViewAsType(source, R.id.tv_index_special_group_buy_desc_item, "field 'tv_index_special_group_buy_desc_item'", TextView.class);
    target.iv_normal_fire = Utils.findRequiredViewAsType(source, R.id.iv_normal_fire, "field 'iv_normal_fire'", ImageView.class);
    target.pile_group_buy_join = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pile_group_buy_join'", PileLayout.class);
    target.vg_normal_image_item = Utils.findRequiredViewAsType(source, R.id.vg_normal_image_item, "field 'vg_normal_image_item'", LinearLayoutCompat.class);
    // castView is not used because only a click is bound for this id, not a field, so the message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.index_group_buy_normal_title, "method 'onClick'");
    view2131296728 = view;
    // The listener captures target, so the view keeps the holder reachable until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPlaceType.GroupBuyHolder.ShopPlaceAdapter.NormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_index_special_group_buy_title_item = null;
    target.tv_index_special_group_buy_desc_item = null;
    target.iv_normal_fire = null;
    target.pile_group_buy_join = null;
    target.vg_normal_image_item = null;

    view2131296728.setOnClickListener(null);
    view2131296728 = null;
  }
}
