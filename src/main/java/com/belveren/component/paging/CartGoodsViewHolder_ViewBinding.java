/*
 * Fills the fifteen view fields of a CartGoodsViewHolder from a cart line's inflated layout and
 * nulls all of them on unbind. The constructor does every lookup at once, so a missing or mistyped
 * view fails at bind time. unbind may run once per binding, and it drops its own target reference
 * before clearing the fields.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.CountDownTextView2;

/**
 * Finds the cart line's views by id for CartGoodsViewHolder, which binds itself with
 * ButterKnife.bind in its constructor. Every lookup is required: item_cart_goods must hold all of
 * these views.
 */
public class CartGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * This is set from construction until unbind. After unbind it is null, which marks the binding
   * as cleared.
   */
  private CartGoodsViewHolder target;

  public CartGoodsViewHolder_ViewBinding(CartGoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name goes into that error message.
    target.mIvCb = Utils.findRequiredViewAsType(source, R.id.iv_cb, "field 'mIvCb'", ImageView.class);
    target.mFlCb = Utils.findRequiredViewAsType(source, R.id.fl_cb, "field 'mFlCb'", FrameLayout.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'", LinearLayout.class);
    target.mIvJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'mIvJian'", ImageView.class);
    target.mIvJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'mIvJia'", ImageView.class);
    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    target.tv_hurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'tv_hurry'", TextView.class);
    // The countdown is required to be the project's CountDownTextView2, so tv_seckill_time in the
    // layout must be that widget or a subclass of it.
    target.tv_seckill_time = Utils.findRequiredViewAsType(source, R.id.tv_seckill_time, "field 'tv_seckill_time'", CountDownTextView2.class);
    target.vg_seckill = Utils.findRequiredViewAsType(source, R.id.vg_seckill, "field 'vg_seckill'", ViewGroup.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CartGoodsViewHolder target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field cleared here matches one assigned in the constructor. A field added there but not
    // here would keep its view after unbind.
    target.mIvCb = null;
    target.mFlCb = null;
    target.mIvImg = null;
    target.mTvName = null;
    target.mTvSpe = null;
    target.mTvPrice = null;
    target.mTvNum = null;
    target.mLlNum = null;
    target.mIvJian = null;
    target.mIvJia = null;
    target.tv_finish = null;
    target.tv_hurry = null;
    target.tv_seckill_time = null;
    target.vg_seckill = null;
    target.linearLayout2 = null;
  }
}
