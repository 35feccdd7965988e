/*
 * Binds the views of GoodsDetailActivity's layout to the activity's fields and routes clicks on
 * thirteen views to the activity's single onViewClicked method, then undoes both in unbind. The
 * constructor looks up each view in source by resource id and casts it to the field's type. For
 * each clickable view it also keeps the View in a private field, so unbind can later detach that
 * view's listener. The instance holds the target between the two calls, and unbind may run only
 * once. After it, the activity's bound fields are null and none of the clicked views still carries
 * a listener.
 */
package com.belveren.component.biz.goods;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;
import com.belveren.module_base.wegit.DrawableTextView;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.hedgehog.ratingbar.RatingBar;
import com.stx.xhb.xbanner.XBanner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value means the bindings have
   * already been released.
   */
  private GoodsDetailActivity target;

  /**
   * This field and the View fields after it keep each clickable view so unbind can remove its
   * listener. Four of them (contact, cart, back, more) have no matching activity field, so this
   * class is the only place they are held.
   */
  private View tvPercentView;

  private View flAddView;

  private View tvCollectView;

  private View flBuyView;

  private View ivShareView;

  private View llSpeView;

  private View tvBotView;

  private View ivJianView;

  private View ivJiaView;

  private View tvContactView;

  private View tvCartView;

  private View ivBackView;

  private View ivMoreView;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's whole view tree. Call it only after the content view is set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup at once. If a view is missing or has the wrong type, the call throws, and
   * the fields already assigned stay set on target.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view. It is first found as a plain View, then cast into
    // the activity field, stored for unbind and given its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'mTvZhuan'", TextView.class);
    target.mTvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'mTvPackage'", TextView.class);
    target.mTvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'mTvSaleNum'", TextView.class);
    target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
    target.mTvEvalNum = Utils.findRequiredViewAsType(source, R.id.tv_eval_num, "field 'mTvEvalNum'", TextView.class);
    // The description names both the field and onViewClicked, so a failed lookup of tv_percent
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_percent, "field 'mTvPercent' and method 'onViewClicked'");
    target.mTvPercent = Utils.castView(view, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    tvPercentView = view;
    // Every listener passes the clicked view to the same onViewClicked, which has to tell the
    // views apart by id. The debouncing base class drops repeat clicks that arrive before it
    // re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ShapedImageView.class);
    target.mTvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mTvCommentName'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
    target.mTvEvalSpe = Utils.findRequiredViewAsType(source, R.id.tv_eval_spe, "field 'mTvEvalSpe'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mIvBrand'", ShapedImageView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    // brandLine is kept as a plain View, so no cast or type check applies to it.
    target.brandLine = Utils.findRequiredView(source, R.id.line, "field 'brandLine'");
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onViewClicked'");
    target.mFlAdd = Utils.castView(view, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
    flAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.up_index_marquee = Utils.findRequiredViewAsType(source, R.id.up_index_marquee, "field 'up_index_marquee'", UPMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", DrawableTextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mLlSpread = Utils.findRequiredViewAsType(source, R.id.ll_spread, "field 'mLlSpread'", LinearLayout.class);
    target.mLlSpread2 = Utils.findRequiredViewAsType(source, R.id.ll_spread2, "field 'mLlSpread2'", LinearLayout.class);
    target.mTvSpread = Utils.findRequiredViewAsType(source, R.id.tv_spread, "field 'mTvSpread'", TextView.class);
    target.mTvSpread2 = Utils.findRequiredViewAsType(source, R.id.tv_spread2, "field 'mTvSpread2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_buy, "field 'mFlBuy' and method 'onViewClicked'");
    target.mFlBuy = Utils.castView(view, R.id.fl_buy, "field 'mFlBuy'", FrameLayout.class);
    flBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_spe, "field 'mLlSpe' and method 'onViewClicked'");
    target.mLlSpe = Utils.castView(view, R.id.ll_spe, "field 'mLlSpe'", LinearLayout.class);
    llSpeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'mLlBot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bot, "field 'mTvBot' and method 'onViewClicked'");
    target.mTvBot = Utils.castView(view, R.id.tv_bot, "field 'mTvBot'", TextView.class);
    tvBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'mClComment'", ConstraintLayout.class);
    target.mTvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'mTvCartNum'", TextView.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
    target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    ivJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jia, "field 'ivJia' and method 'onViewClicked'");
    target.ivJia = Utils.castView(view, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    ivJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_contact and the three views after it are bound only for clicks. No activity field
    // receives them, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onViewClicked'");
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart, "method 'onViewClicked'");
    tvCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the nulling work. A second unbind then
    // finds null here and throws.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references into the view tree so it can be
    // released after teardown. The activity must not use these fields after unbind.
    target.mXBanner = null;
    target.mTvGoodName = null;
    target.mTvPrice = null;
    target.mTvZhuan = null;
    target.mTvPackage = null;
    target.mTvSaleNum = null;
    target.mTvSpe = null;
    target.mTvEvalNum = null;
    target.mTvPercent = null;
    target.mIvHead = null;
    target.mTvCommentName = null;
    target.mRatingBar = null;
    target.mTvComment = null;
    target.mRvImg = null;
    target.mTvEvalSpe = null;
    target.mTvTime = null;
    target.mIvBrand = null;
    target.mTvBrand = null;
    target.brandLine = null;
    target.mWeb = null;
    target.mFlAdd = null;
    target.up_index_marquee = null;
    target.mTvCollect = null;
    target.mTvAdd = null;
    target.mTvBuy = null;
    target.mLlSpread = null;
    target.mLlSpread2 = null;
    target.mTvSpread = null;
    target.mTvSpread2 = null;
    target.mFlBuy = null;
    target.mIvShare = null;
    target.mLlNum = null;
    target.mLlSpe = null;
    target.mRlTop = null;
    target.mLlBot = null;
    target.mTvBot = null;
    target.mClComment = null;
    target.mTvCartNum = null;
    target.mEtNum = null;
    target.ivJian = null;
    target.ivJia = null;

    // The listeners are anonymous inner classes that capture target. Removing them cuts the path
    // from the views back to the activity.
    tvPercentView.setOnClickListener(null);
    tvPercentView = null;
    flAddView.setOnClickListener(null);
    flAddView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    flBuyView.setOnClickListener(null);
    flBuyView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llSpeView.setOnClickListener(null);
    llSpeView = null;
    tvBotView.setOnClickListener(null);
    tvBotView = null;
    ivJianView.setOnClickListener(null);
    ivJianView = null;
    ivJiaView.setOnClickListener(null);
    ivJiaView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvCartView.setOnClickListener(null);
    tvCartView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
