/*
 * Fills six view fields of Topic1Type.GroupBuyInfoViewHolder from its row view with ButterKnife's
 * Utils, and nulls them again in unbind. The holder is kept in target only until unbind, which may
 * run once.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belveren.component.R;
import com.belveren.module_base.wegit.PileLayout;

/**
 * Binds the views of Topic1Type.GroupBuyInfoViewHolder from its row view; unbind clears them again. Each lookup
 * throws if its id is missing or has the wrong type.
 */
public class Topic1Type$GroupBuyInfoViewHolder_ViewBinding implements Unbinder {
  private Topic1Type.GroupBuyInfoViewHolder target;

  @UiThread
  public Topic1Type$GroupBuyInfoViewHolder_ViewBinding(Topic1Type.GroupBuyInfoViewHolder target, View source) {
    this.target = target;

    // pile_group_buy_join must be a PileLayout from the module_base wegit package; any other view
    // type under this id makes the lookup throw.
    target.pile_group_buy_join = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pile_group_buy_join'", PileLayout.class);
    target.tv_index_group_buy_join_num = Utils.findRequiredViewAsType(source, R.id.tv_index_group_buy_join_num, "field 'tv_index_group_buy_join_num'", TextView.class);
    target.iv_index_group_buy_join = Utils.findRequiredViewAsType(source, R.id.iv_index_group_buy_join, "field 'iv_index_group_buy_join'", ImageView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    // parent is typed as the general ViewGroup, so any container class in the layout under
    // R.id.parent passes.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Topic1Type.GroupBuyInfoViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pile_group_buy_join = null;
    target.tv_index_group_buy_join_num = null;
    target.iv_index_group_buy_join = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.parent = null;
  }
}
