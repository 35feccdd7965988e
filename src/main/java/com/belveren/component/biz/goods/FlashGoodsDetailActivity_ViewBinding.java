/*
 * Binds the views of a flash-sale goods detail screen to fields of FlashGoodsDetailActivity and
 * routes clicks on ten of them to that activity's single onViewClick method. The constructor looks
 * up each view by id under a root view, casts it to the field's type and, for clickable views,
 * attaches a debouncing listener while keeping the view in a private field. Calling unbind later
 * clears every assigned activity field and detaches those listeners. The order of calls is:
 * construct once after the layout is in place, then unbind at most once.
 */
package com.belveren.component.biz.goods;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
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
import com.belveren.component.widget.CountDownTextView;
import com.belveren.component.widget.MyProgressBar;
import com.belveren.module_base.wegit.DrawableTextView;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.hedgehog.ratingbar.RatingBar;
import com.stx.xhb.xbanner.XBanner;

public class FlashGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; set to null by unbind, which is how a second unbind
   * is detected.
   */
  private FlashGoodsDetailActivity target;

  /**
   * Views that get click listeners are kept here only so that unbind can remove those listeners
   * again.
   */
  private View tvPercentView;

  private View tvCollectView;

  private View flAddView;

  private View flBuyView;

  private View ivShareView;

  private View llSpeView;

  private View tvContactView;

  private View tvCartView;

  private View ivBackView;

  private View ivMoreView;

  /**
   * Uses the window's decor view as the search root, so it only finds the layout's views if the
   * activity's content was already set; otherwise the first required lookup fails.
   */
  public FlashGoodsDetailActivity_ViewBinding(FlashGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source, naming the field or method from
   * the description string, so a layout change that drops or renames an id fails here rather than
   * as a later null access.
   */
  public FlashGoodsDetailActivity_ViewBinding(final FlashGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; a view whose class does not match the
    // field type also makes binding fail at this point.
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mTvShopPrice'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", CountDownTextView.class);
    target.mMyPb = Utils.findRequiredViewAsType(source, R.id.my_pb, "field 'mMyPb'", MyProgressBar.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'mTvPackage'", TextView.class);
    target.mTvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'mTvSaleNum'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mTvOrderNum, "field 'mTvOrderNum'", TextView.class);
    target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
    target.mTvEvalNum = Utils.findRequiredViewAsType(source, R.id.tv_eval_num, "field 'mTvEvalNum'", TextView.class);
    // Views that both fill a field and take a click are found once as a plain View, then cast for
    // the field, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_percent, "field 'mTvPercent' and method 'onViewClick'");
    target.mTvPercent = Utils.castView(view, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    // Stored so unbind can call setOnClickListener(null) on this exact view, even after the
    // activity field is cleared.
    tvPercentView = view;
    // The debouncing listener filters rapid repeated clicks before doClick runs, which keeps a
    // double tap from triggering the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the ten listeners passes the clicked view to the same method, so onViewClick has
        // to tell the buttons apart by the view it receives, for example by its id.
        target.onViewClick(p0);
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
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.brandLine = Utils.findRequiredView(source, R.id.line, "field 'brandLine'");
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", WebView.class);
    target.up_index_marquee = Utils.findRequiredViewAsType(source, R.id.up_index_marquee, "field 'up_index_marquee'", UPMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClick'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", DrawableTextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onViewClick'");
    target.mFlAdd = Utils.castView(view, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
    flAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mLlSpread = Utils.findRequiredViewAsType(source, R.id.ll_spread, "field 'mLlSpread'", LinearLayout.class);
    target.mLlSpread2 = Utils.findRequiredViewAsType(source, R.id.ll_spread2, "field 'mLlSpread2'", LinearLayout.class);
    target.mTvSpread = Utils.findRequiredViewAsType(source, R.id.tv_spread, "field 'mTvSpread'", TextView.class);
    target.mTvSpread2 = Utils.findRequiredViewAsType(source, R.id.tv_spread2, "field 'mTvSpread2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_buy, "field 'mFlBuy' and method 'onViewClick'");
    target.mFlBuy = Utils.castView(view, R.id.fl_buy, "field 'mFlBuy'", FrameLayout.class);
    flBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClick'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mClComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'mClComment'", ConstraintLayout.class);
    target.mTvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'mTvCartNum'", TextView.class);
    // The field name and the layout id differ here; the id ll_spe is what is looked up, and the
    // field llSku is what the activity uses.
    view = Utils.findRequiredView(source, R.id.ll_spe, "field 'llSku' and method 'onViewClick'");
    target.llSku = Utils.castView(view, R.id.ll_spe, "field 'llSku'", LinearLayout.class);
    llSpeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here on, four views are bound for their click only: they set no activity field, and the
    // private view fields below are the only references this class keeps to them.
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onViewClick'");
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart, "method 'onViewClick'");
    tvCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClick'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local first so the field can be nulled before the views are released, leaving
    // this binding marked as cleared even if a later step throws.
    FlashGoodsDetailActivity target = this.target;
    // A second unbind, or an unbind after a failed one, ends here with an exception instead of
    // running into null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field the constructor assigned stops the activity from holding views after
    // unbinding; code in the activity that reads these fields afterwards will see null.
    target.mXBanner = null;
    target.mTvPrice = null;
    target.mTvShopPrice = null;
    target.mTvCountDown = null;
    target.mMyPb = null;
    target.mTvGoodName = null;
    target.mTvPackage = null;
    target.mTvSaleNum = null;
    target.mTvOrderNum = null;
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
    target.up_index_marquee = null;
    target.mTvCollect = null;
    target.mFlAdd = null;
    target.mTvAdd = null;
    target.mTvBuy = null;
    target.mLlSpread = null;
    target.mLlSpread2 = null;
    target.mTvSpread = null;
    target.mTvSpread2 = null;
    target.mFlBuy = null;
    target.mRlTop = null;
    target.mIvShare = null;
    target.mClComment = null;
    target.mTvCartNum = null;
    target.llSku = null;

    // Each listener holds a reference to the activity through the captured target, so detaching
    // them breaks the link from views back to the activity; this needs the stored view fields,
    // because the activity fields were already cleared above.
    tvPercentView.setOnClickListener(null);
    tvPercentView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    flAddView.setOnClickListener(null);
    flAddView = null;
    flBuyView.setOnClickListener(null);
    flBuyView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llSpeView.setOnClickListener(null);
    llSpeView = null;
    // The four click-only views are detached the same way, using the only references this class
    // kept to them.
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
