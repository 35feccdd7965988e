/*
 * Flash-sale product page built on GoodsDetailBaseActivity. initViews reads the ids and asks the
 * presenter for the detail and, for a logged-in user, the cart count. setData then fills the page
 * and starts the countdown, whose callbacks set mOnSale and the buy-button text; canBuy lets a
 * purchase through only when the user is logged in and mOnSale is true. canBuy, needSpec,
 * collectGood and the spec dialog read mBean, which is set only in setData, and isLoaded reports
 * that to the base class. The collect state lives in mBean.is_collect and mCollectId, and the
 * presenter's success callbacks update both.
 */
package com.belveren.component.biz.goods;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.widget.CountDownTextView;
import com.belveren.component.widget.MyProgressBar;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.RichTextUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.hjq.toast.ToastUtils;

/**
 * Flash-sale (seckill) goods: the flash price against the shop price, the countdown of the sale,
 * how much of the flash stock is gone, and the goods detail below. Buying and the cart work only
 * while the sale runs. Extras: "id" (the flash-sale goods id) and "goodsId".
 */
@Route(path = RouterPath.FLASH_GOODS_DETAIL)
public class FlashGoodsDetailActivity extends GoodsDetailBaseActivity<MvpContract.FlashGoodsDetailsPresenter> implements MvpContract.FlashGoodsDetailView {

    TextView mTvShopPrice;
    CountDownTextView mTvCountDown;
    MyProgressBar mMyPb;
    TextView mTvOrderNum;
    LinearLayout llSku;

    private String mId;
    private FlashGoodsDetailsBean mBean;
    /**
     * The collect record's id; deleting a collection needs it. setData and collectSuccess refresh
     * it.
     */
    private String mCollectId;
    /** Whether the sale runs now; set by the countdown. */
    private boolean mOnSale;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash_goods_detail;
    }

    @Override
    protected MvpContract.FlashGoodsDetailsPresenter createPresenter() {
        return new MvpContract.FlashGoodsDetailsPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initTop();
        // mId is the flash-sale id, used for the detail request, the share path and the order.
        // mGoodsId is the goods id, used for the cart and for collecting.
        mId = getIntent().getStringExtra("id");
        mGoodsId = getIntent().getStringExtra("goodsId");
        // setFlags replaces every paint flag, so anti-aliasing is set again together with the
        // strike-through on the shop price.
        mTvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        loadData();
    }

    @Override
    protected void loadData() {
        presenter.getFlashGoodsDetail(mId);
        // The cart count is fetched only for a logged-in user.
        if (User.isLogin()) {
            presenter.getCartNum();
        }
    }

    public void onViewClick(View view) {
        onPageClick(view);
    }

    @Override
    protected void onGoodsClick(int id) {
        if (id == R.id.fl_buy) {
            toBuy();
        }
    }

    @Override
    protected boolean isLoaded() {
        return mBean != null;
    }

    @Override
    protected void share() {
        // The share path carries the flash-sale id, not the goods id.
        presenter.getShareInfo(RouterPath.FLASH_GOODS_DETAIL + "?id=" + mId);
    }

    /** Logged in and the sale running; otherwise says why not. */
    @Override
    protected boolean canBuy() {
        if (!checkLogin()) {
            return false;
        }
        if (!mOnSale) {
            // start_time is in seconds, as is now/1000. Before the start the toast says the sale
            // has not begun; otherwise it says the sale has ended.
            ToastUtils.show(System.currentTimeMillis() / 1000 < mBean.start_time ? "活动未开始" : "活动已结束");
            return false;
        }
        return true;
    }

    @Override
    protected boolean needSpec() {
        // A spec must be picked only when the goods has spec prices and no item has been chosen
        // yet.
        return mBean.spec_price != null && !mBean.spec_price.isEmpty() && TextUtils.isEmpty(mItemId);
    }

    @Override
    protected void buy() {
        RouterUtils.openSubmitOrder(mGoodsId, mCount, mItemId, "1", mId, 1, mId);
    }

    @Override
    protected void addCart() {
        presenter.addCart(mGoodsId, mCount, mItemId);
    }

    @Override
    protected void getCartNum() {
        presenter.getCartNum();
    }

    @Override
    protected void showSpeDialog() {
        DialogClass.FlashGoodsSpec(this, mBean, mPrice, mSpec, mStore, mIdList, mItemList, mCount, mItemId, new SpecChoice());
    }

    @Override
    protected void showSpecPrice(String price, String spreadPrice) {
        mTvPrice.setText(price);
        mTvSpread.setText(spreadPrice);
        mTvSpread2.setText(spreadPrice);
    }

    @Override
    protected void collectGood() {
        if (!checkLogin()) {
            return;
        }
        if (mBean.is_collect == 1) {
            // Removing a collection uses the collect record's id; adding one uses the goods id.
            presenter.delGoodsCollect(new String[]{mCollectId});
        } else {
            presenter.collect(mGoodsId);
        }
    }

    @Override
    public void setData(FlashGoodsDetailsBean bean) {
        // A null detail closes the page.
        if (bean == null) {
            finish();
            return;
        }
        mBean = bean;
        // The goodsId extra is optional; without it the id comes from the detail.
        if (TextUtils.isEmpty(mGoodsId)) {
            mGoodsId = String.valueOf(bean.goods_id);
        }
        clearSpec();
        showBanner(bean.images);
        // goods_name is shown when it has text, title otherwise.
        showName(bean.is_overseas == 1, TextUtils.isEmpty(bean.goods_name) ? bean.title : bean.goods_name);
        mTvPrice.setText(bean.price);
        mTvShopPrice.setText("¥" + bean.shop_price);
        mTvPackage.setText(bean.is_free_shipping == 1 ? "包邮" : "运费 ¥" + bean.shipping_price);
        mTvSaleNum.setText("已售" + bean.sales_sum + "件");
        // The bar shows how much of the flash stock is gone.
        mTvOrderNum.setText("已抢" + bean.buy_num + "件");
        // Integer percent: buy_num 30 of goods_num 120 gives 30*100/120 = 25. A stock of zero or
        // less shows 0, which also avoids dividing by zero.
        mMyPb.setProgress(bean.goods_num <= 0 ? 0 : bean.buy_num * 100 / bean.goods_num);
        mTvSpe.setText("请选择规格");
        mTvSpread.setText(bean.spread_price);
        mTvSpread2.setText(bean.spread_price);
        // Both spread rows get their text but stay hidden.
        mLlSpread.setVisibility(View.GONE);
        mLlSpread2.setVisibility(View.GONE);

        if (bean.comments == null || bean.comments.isEmpty()) {
            mClComment.setVisibility(View.GONE);
        } else {
            mClComment.setVisibility(View.VISIBLE);
            mTvEvalNum.setText(String.format(getString(R.string.eval_num), bean.comment_count));
            RichTextUtils.setSpan(mTvEvalNum, 0, 2, 16, R.color.text_color222, 1);
            mTvPercent.setText(String.format(getString(R.string.eval_percent), String.valueOf(bean.high_rate)));
            FlashGoodsDetailsBean.Comment comment = bean.comments.get(0);
            GlideUtils.loadHead(mIvHead, comment.head_pic);
            mTvCommentName.setText(comment.nickname);
            mRatingBar.setStar(comment.goods_rank);
            mTvComment.setText(comment.content);
            showCommentImages(comment.img);
            mTvEvalSpe.setText("规格：" + comment.spec_key_name);
            // add_time is in seconds; multiplying by 1000L keeps the result in long so it cannot
            // overflow int.
            mTvTime.setText(TimeUtil.getYearMoonDay2(comment.add_time * 1000L));
        }

        showBrandAndContent(bean.brand_name, bean.brand_logo, bean.goods_content);
        showCollect(bean.is_collect == 1);
        mCollectId = bean.collect_id;
        showStore(bean.store_count);

        // The listener is installed before the times are given, so a status the countdown reports
        // as soon as it starts already reaches mOnSale.
        mTvCountDown.setStatusChangeListener(new CountDownTextView.StatusChangeListener() {
            @Override
            public void onBeforeStart() {
                mOnSale = false;
                mTvBuy.setText("即将开抢");
            }

            @Override
            public void onStart() {
                mOnSale = true;
                mTvBuy.setText("立即抢购");
            }

            @Override
            public void onEnd() {
                mOnSale = false;
                setEnded("活动已结束");
            }
        });
        mTvCountDown.setStartAndEndTime(0, bean.start_time, bean.end_time);
        // This runs after the countdown starts, so an off-shelf or ended flag overrides the status
        // it set; when both flags hold, the off-shelf text wins.
        if (bean.is_on_sale == 0 || bean.is_end == 1) {
            setEnded(bean.is_on_sale == 0 ? "当前商品已下架" : "活动已结束");
        }
    }

    /** Greys the buy button out with text; the cart and the spec row stop working. */
    private void setEnded(String text) {
        // Clearing mOnSale makes canBuy refuse even if the button is reached another way.
        mOnSale = false;
        mTvBuy.setText(text);
        mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
        mFlBuy.setEnabled(false);
        mFlAdd.setVisibility(View.GONE);
        // Disabling the spec row stops a spec from being picked once the sale is over.
        llSku.setEnabled(false);
    }

    @Override
    public void collectSuccess(String id) {
        mCollectId = id;
        // mBean is kept in step so the next collectGood does the opposite action.
        mBean.is_collect = 1;
        showCollect(true);
    }

    @Override
    public void delCollectSuccess() {
        mBean.is_collect = 0;
        showCollect(false);
    }

    /**
     * A successful add-to-cart changes nothing on this page.
     */
    @Override
    public void addCarSuccess() {
    }

    /** The flash goods could not be loaded: the page closes and the error page shows why. */
    @Override
    public void setFinish(String msg) {
        // The page closes before the error page opens, so going back from the error skips this
        // page.
        finish();
        RouterUtils.openBaseErrorActivity(msg);
    }

    @Override
    public void onRightsSuccess() {
        // Opens the same order screen with the same arguments as buy.
        RouterUtils.openSubmitOrder(mGoodsId, mCount, mItemId, "1", mId, 1, mId);
    }
}
