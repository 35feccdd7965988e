/*
 * Fills the twenty-eight view fields of a GroupShopStyle3ViewHolder from its item view and clears
 * them on unbind. The fields form two groups. Each group has a title, a tag text inside a
 * CanvasClipFrame, an ImageView named Hot, a PileLayout and two goods cells made of an image, a
 * price and a bottom text. rlGoods1 to rlGoods4 are the four cell containers. No listeners are
 * attached here, because the holder sets its own click handlers in setData, so unbind only has
 * fields to clear.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.module_base.wegit.PileLayout;

public class Topic2Type$GroupShopStyle3ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind nulls it, and a later unbind then throws.
   */
  private Topic2Type.GroupShopStyle3ViewHolder target;

  @UiThread
  public Topic2Type$GroupShopStyle3ViewHolder_ViewBinding(
      Topic2Type.GroupShopStyle3ViewHolder target, View source) {
    this.target = target;

    // Fields ending in 1 belong to the first group and fields ending in 2 to the second. In the
    // goods fields the first digit is the group and the second is the cell, so
    // ivGroupStyle3GoodsImg21 is group two, first cell. setData fills them from hc_detail entries
    // 0 and 1 and from the first two inter_data items of each.
    target.tvTopic2GroupShop3Title1 = Utils.findRequiredViewAsType(source, R.id.tv_topic2_group_shop3_title1, "field 'tvTopic2GroupShop3Title1'", TextView.class);
    target.tvGroupStyle3Tag1 = Utils.findRequiredViewAsType(source, R.id.tv_group_style3_tag_1, "field 'tvGroupStyle3Tag1'", TextView.class);
    target.ccGroupStyle3Tag1 = Utils.findRequiredViewAsType(source, R.id.cc_group_style3_tag_1, "field 'ccGroupStyle3Tag1'", CanvasClipFrame.class);
    target.ivGroupStyle3Hot1 = Utils.findRequiredViewAsType(source, R.id.iv_group_style3_hot_1, "field 'ivGroupStyle3Hot1'", ImageView.class);
    target.pileGroupStyle3BuyJoin1 = Utils.findRequiredViewAsType(source, R.id.pile_group_style3_buy_join_1, "field 'pileGroupStyle3BuyJoin1'", PileLayout.class);
    // Goods images and prices are cast to the AppCompat types. The view in the layout must be that
    // type or a subclass, or the cast check throws with the quoted field description.
    target.ivGroupStyle3GoodsImg11 = Utils.findRequiredViewAsType(source, R.id.iv_group_style3_goods_img_1_1, "field 'ivGroupStyle3GoodsImg11'", AppCompatImageView.class);
    target.tvGroupStyle3GoodsPrices11 = Utils.findRequiredViewAsType(source, R.id.tv_group_style3_goods_prices_1_1, "field 'tvGroupStyle3GoodsPrices11'", AppCompatTextView.class);
    target.tvGroupStyle3SalesCount11 = Utils.findRequiredViewAsType(source, R.id.tv_group_style3_sales_count_1_1, "field 'tvGroupStyle3SalesCount11'", TextView.class);
    target.ivGroupStyle3GoodsImg12 = Utils.findRequiredViewAsType(source, R.id.iv_group_style3_goods_img_1_2, "field 'ivGroupStyle3GoodsImg12'", AppCompatImageView.class);
    target.tvGroupStyle3GoodsPrices12 = Utils.findRequiredViewAsType(source, R.id.tv_group_style3_goods_prices_1_2, "field 'tvGroupStyle3GoodsPrices12'", AppCompatTextView.class);
    target.tvGroupStyle3SalesCount12 = Utils.findRequiredViewAsType(source, R.id.tv_group_style3_sales_count_1_2, "field 'tvGroupStyle3SalesCount12'", TextView.class);
    target.tvTopic2GroupShop3Title2 = Utils.findRequiredViewAsType(source, R.id.tv_topic2_group_shop3_title2, "field 'tvTopic2GroupShop3Title2'", TextView.class);
    target.tvGroupStyle3Tag2 = Utils.findRequiredViewAsType(source, R.id.tv_group_style3_tag_2, "field 'tvGroupStyle3Tag2'", TextView.class);
    target.ccGroupStyle3Tag2 = Utils.findRequiredViewAsType(source, R.id.cc_group_style3_tag_2, "field 'ccGroupStyle3Tag2'", CanvasClipFrame.class);
    target.ivGroupStyle3Hot2 = Utils.findRequiredViewAsType(source, R.id.iv_group_style3_hot_2, "field 'ivGroupStyle3Hot2'", ImageView.class);
    target.pileGroupStyle3BuyJoin2 = Utils.findRequiredViewAsType(source, R.id.pile_group_style3_buy_join_2, "field 'pileGroupStyle3BuyJoin2'", PileLayout.class);
    target.ivGroupStyle3GoodsImg21 = Utils.findRequiredViewAsType(source, R.id.iv_group_style3_goods_img_2_1, "field 'ivGroupStyle3GoodsImg21'", AppCompatImageView.class);
    target.tvGroupStyle3GoodsPrices21 = Utils.findRequiredViewAsType(source, R.id.tv_group_style3_goods_prices_2_1, "field 'tvGroupStyle3GoodsPrices21'", AppCompatTextView.class);
    target.tvGroupStyle3SalesCount21 = Utils.findRequiredViewAsType(source, R.id.tv_group_style3_sales_count_2_1, "field 'tvGroupStyle3SalesCount21'", TextView.class);
    target.ivGroupStyle3GoodsImg22 = Utils.findRequiredViewAsType(source, R.id.iv_group_style3_goods_img_2_2, "field 'ivGroupStyle3GoodsImg22'", AppCompatImageView.class);
    target.tvGroupStyle3GoodsPrices22 = Utils.findRequiredViewAsType(source, R.id.tv_group_style3_goods_prices_2_2, "field 'tvGroupStyle3GoodsPrices22'", AppCompatTextView.class);
    target.tvGroupStyle3SalesCount22 = Utils.findRequiredViewAsType(source, R.id.tv_group_style3_sales_count_2_2, "field 'tvGroupStyle3SalesCount22'", TextView.class);
    // flParent and flGroupStyle3Child stay plain View because setData only passes them to
    // setBackImage and setParentMargins. setParentMargins still needs their layout params to be
    // MarginLayoutParams.
    target.flParent = Utils.findRequiredView(source, R.id.fl_group_style3_parent, "field 'flParent'");
    // rlGoods1 and rlGoods2 wrap the first group's two cells, and rlGoods3 and rlGoods4 wrap the
    // second group's. setData changes their visibility and gives each its own click listener.
    target.rlGoods1 = Utils.findRequiredViewAsType(source, R.id.rl_goods_1, "field 'rlGoods1'", RelativeLayout.class);
    target.rlGoods2 = Utils.findRequiredViewAsType(source, R.id.rl_goods_2, "field 'rlGoods2'", RelativeLayout.class);
    target.rlGoods3 = Utils.findRequiredViewAsType(source, R.id.rl_goods_3, "field 'rlGoods3'", RelativeLayout.class);
    target.rlGoods4 = Utils.findRequiredViewAsType(source, R.id.rl_goods_4, "field 'rlGoods4'", RelativeLayout.class);
    target.flGroupStyle3Child = Utils.findRequiredView(source, R.id.fl_group_style3_child, "field 'flGroupStyle3Child'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Topic2Type.GroupShopStyle3ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of a field by the holder fails with a NullPointerException instead of
    // reaching a view from the old layout.
    target.tvTopic2GroupShop3Title1 = null;
    target.tvGroupStyle3Tag1 = null;
    target.ccGroupStyle3Tag1 = null;
    target.ivGroupStyle3Hot1 = null;
    target.pileGroupStyle3BuyJoin1 = null;
    target.ivGroupStyle3GoodsImg11 = null;
    target.tvGroupStyle3GoodsPrices11 = null;
    target.tvGroupStyle3SalesCount11 = null;
    target.ivGroupStyle3GoodsImg12 = null;
    target.tvGroupStyle3GoodsPrices12 = null;
    target.tvGroupStyle3SalesCount12 = null;
    target.tvTopic2GroupShop3Title2 = null;
    target.tvGroupStyle3Tag2 = null;
    target.ccGroupStyle3Tag2 = null;
    target.ivGroupStyle3Hot2 = null;
    target.pileGroupStyle3BuyJoin2 = null;
    target.ivGroupStyle3GoodsImg21 = null;
    target.tvGroupStyle3GoodsPrices21 = null;
    target.tvGroupStyle3SalesCount21 = null;
    target.ivGroupStyle3GoodsImg22 = null;
    target.tvGroupStyle3GoodsPrices22 = null;
    target.tvGroupStyle3SalesCount22 = null;
    target.flParent = null;
    target.rlGoods1 = null;
    target.rlGoods2 = null;
    target.rlGoods3 = null;
    target.rlGoods4 = null;
    target.flGroupStyle3Child = null;
  }
}
