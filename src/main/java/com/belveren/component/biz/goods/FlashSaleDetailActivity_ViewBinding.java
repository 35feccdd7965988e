/*
 * Binds a detail screen's views to a FlashSaleDetailActivity. The constructor looks up each view
 * by id in a root view and stores it in a field of the activity. It sends clicks on thirteen views
 * to the activity's single onViewClicked method through debouncing listeners, and keeps those
 * thirteen views in its own fields. unbind reverses all of this once. It clears the activity's
 * view fields, removes each listener, and drops both the held views and the activity reference, so
 * it may be called only once after construction.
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
import com.belveren.component.widget.CountDownTextView;
import com.belveren.module_base.wegit.DrawableTextView;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.hedgehog.ratingbar.RatingBar;
import com.stx.xhb.xbanner.XBanner;

/**
 * Holds two kinds of state: the activity being bound and the thirteen clickable views. Every one
 * of these stays non-null from the end of a successful constructor until unbind runs.
 */
public class FlashSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null first, and that null is how a second unbind call
   * is detected.
   */
  private FlashSaleDetailActivity target;

  /**
   * Each view field here keeps a clickable view so that unbind can detach its listener. For
   * tv_contact, tv_cart, iv_back and iv_more this is the only reference, because the activity has
   * no field for them.
   */
  private View view2131297959;

  private View view2131296637;

  private View view2131297669;

  private View view2131296639;

  private View view2131296895;

  private View view2131297040;

  private View view2131297618;

  private View view2131296843;

  private View view2131296842;

  private View view2131297675;

  private View view2131297634;

  private View view2131296747;

  private View view2131296866;

  /**
   * Uses the window's decor view as the search root. The activity's layout must already be set as
   * its content, or the first required lookup fails.
   */
  public FlashSaleDetailActivity_ViewBinding(FlashSaleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing from source, and the quoted text names the
   * field or method for that error. A failure part way leaves the fields assigned so far set and
   * the later ones untouched. The target is captured by every listener below, so the listeners
   * keep the activity reachable until unbind removes them.
   */
  public FlashSaleDetailActivity_ViewBinding(final FlashSaleDetailActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both a field and a click listener.
    View view;
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mTvShopPrice'", TextView.class);
    target.mTvShopPriceTemp = Utils.findRequiredViewAsType(source, R.id.tv_shop_price_temp, "field 'mTvShopPriceTemp'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", CountDownTextView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.tv_goods_remark = Utils.findRequiredViewAsType(source, R.id.tv_goods_remark, "field 'tv_goods_remark'", TextView.class);
    target.tv_remind_sum = Utils.findRequiredViewAsType(source, R.id.tv_remind_sum, "field 'tv_remind_sum'", TextView.class);
    target.up_index_marquee = Utils.findRequiredViewAsType(source, R.id.up_index_marquee, "field 'up_index_marquee'", UPMarqueeView.class);
    target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
    target.mTvEvalNum = Utils.findRequiredViewAsType(source, R.id.tv_eval_num, "field 'mTvEvalNum'", TextView.class);
    // A view that is both a field and a click source is first found as a plain View, so the same
    // object can take the listener. It is then cast separately, and castView throws if the
    // layout's view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_percent, "field 'mTvPercent' and method 'onViewClicked'");
    target.mTvPercent = Utils.castView(view, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    // Kept so unbind can remove this listener later; without it the view could not be reached from
    // here.
    view2131297959 = view;
    // The debouncing listener ignores a click that arrives before the re-enable posted by the
    // previous accepted click has run. Two fast taps therefore call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same method with the clicked view, so the activity must
        // tell the sources apart by the view's id.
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
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.brandLine = Utils.findRequiredView(source, R.id.line, "field 'brandLine'");
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", WebView.class);
    // Same find, cast, keep and listen sequence as tv_percent; the cast here requires a
    // FrameLayout.
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onViewClicked'");
    target.mFlAdd = Utils.castView(view, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast requires DrawableTextView; a plain TextView at this id would make the constructor
    // throw.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", DrawableTextView.class);
    view2131297669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_add and tv_buy get fields but no listener; here the clicks are taken by the fl_add and
    // fl_buy containers.
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mLlSpread = Utils.findRequiredViewAsType(source, R.id.ll_spread, "field 'mLlSpread'", LinearLayout.class);
    target.mLlSpread2 = Utils.findRequiredViewAsType(source, R.id.ll_spread2, "field 'mLlSpread2'", LinearLayout.class);
    target.mTvSpread = Utils.findRequiredViewAsType(source, R.id.tv_spread, "field 'mTvSpread'", TextView.class);
    target.mTvSpread2 = Utils.findRequiredViewAsType(source, R.id.tv_spread2, "field 'mTvSpread2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_buy, "field 'mFlBuy' and method 'onViewClicked'");
    target.mFlBuy = Utils.castView(view, R.id.fl_buy, "field 'mFlBuy'", FrameLayout.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_spe, "field 'mLlSpe' and method 'onViewClicked'");
    target.mLlSpe = Utils.castView(view, R.id.ll_spe, "field 'mLlSpe'", LinearLayout.class);
    view2131297040 = view;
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
    view2131297618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'mClComment'", ConstraintLayout.class);
    target.mTvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'mTvCartNum'", TextView.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    // The minus and plus image views around the et_num input share onViewClicked with every other
    // clickable view.
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
    target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jia, "field 'ivJia' and method 'onViewClicked'");
    target.ivJia = Utils.castView(view, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: the activity gets no field, so this binder's field is the single
    // handle unbind uses.
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onViewClicked'");
    view2131297675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only, like tv_contact; the view is kept here just for detaching.
    view = Utils.findRequiredView(source, R.id.tv_cart, "method 'onViewClicked'");
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. It finishes the thirteen listeners that unbind later detaches.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once after a successful constructor. A second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    FlashSaleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call fails at the check above rather than
    // touching views again.
    this.target = null;

    // Nulls every activity field set by the constructor so the activity no longer holds views from
    // the torn-down layout. The four click-only views have no activity field to clear.
    target.mXBanner = null;
    target.mTvPrice = null;
    target.mTvShopPrice = null;
    target.mTvShopPriceTemp = null;
    target.mTvCountDown = null;
    target.mTvGoodName = null;
    target.tv_goods_remark = null;
    target.tv_remind_sum = null;
    target.up_index_marquee = null;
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

    // Removing each listener breaks the link from the view to the captured activity. Nulling the
    // field then releases the view from this binder; both steps are done for all thirteen views.
    view2131297959.setOnClickListener(null);
    view2131297959 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131297669.setOnClickListener(null);
    view2131297669 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131297618.setOnClickListener(null);
    view2131297618 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
    view2131297675.setOnClickListener(null);
    view2131297675 = null;
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    // After this last pair no reference to the activity or its views remains in this binder.
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
  }
}
