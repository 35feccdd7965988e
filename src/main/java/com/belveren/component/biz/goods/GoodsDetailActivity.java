/*
 * Fills the shared goods detail page for plain goods and rights goods. initViews reads the extras,
 * shows either the count row or the cart-and-buy bar, and calls loadData, which asks the presenter
 * for the detail and, when logged in, for the cart count. The presenter answers through setData,
 * collectSuccess, delCollectSuccess, onRightsSuccess and onError. Clicks go through the base
 * class's onPageClick, and the ids it does not handle come back as onGoodsClick. Buying runs
 * through the base toBuy, which calls back canBuy, needSpec and buy here; for rights goods buy
 * asks for an order preview first, and onRightsSuccess then opens order submission.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.RichTextUtils;
import com.belveren.module_base.utils.TimeUtil;

import java.util.List;

/**
 * Goods detail: pictures, name, price, shipping and sales, the chosen spec, the first comment, the
 * brand and the HTML description. From here the goods go to the cart (through the spec dialog)
 * or straight to order submission, and can be collected. Extras: "goodsId", "type" (1 plain goods,
 * 2 rights goods, which are bought with a count on the page) and "from" ("welfare" for goods of
 * the welfare page).
 */
@Route(path = RouterPath.GOODS_DETAIL)
public class GoodsDetailActivity extends GoodsDetailBaseActivity<MvpContract.GoodsDetailPresenter> implements MvpContract.GoodsDetailView {

    /**
     * Shown only to sellers: the earning for this goods, the spread price after "赚 ¥".
     */
    TextView mTvZhuan;
    /**
     * Count row for rights goods; it is visible only when type is 2.
     */
    LinearLayout mLlNum;
    /**
     * Spec row; setData disables it when the goods are off sale.
     */
    LinearLayout mLlSpe;
    /**
     * Cart-and-buy bar for plain goods; it is hidden for rights goods.
     */
    LinearLayout mLlBot;
    /**
     * Single bottom button for rights goods; a click on it buys like fl_buy does.
     */
    TextView mTvBot;
    /**
     * Count typed for rights goods; readCount reads it, and plus and minus rewrite it.
     */
    EditText mEtNum;
    /**
     * Minus button (iv_jian); the count never goes below 1.
     */
    ImageView ivJian;
    /**
     * Plus button (iv_jia); the count stops at mStore.
     */
    ImageView ivJia;

    /** Rights goods: bought from the page's own count, without the cart. */
    private static final int TYPE_RIGHTS = 2;

    /**
     * 1 or 2, from the "type" extra (default 1). It chooses the detail request, the bottom bar,
     * whether the typed count is read, and how buy orders.
     */
    private int mType;
    /**
     * "welfare" hides the share button in setData.
     */
    private String mFrom;
    /**
     * Null until setData receives a non-null bean. isLoaded keys off it, so most clicks are
     * ignored until then.
     */
    private GoodsDetailBean mBean;
    /**
     * Id of this user's collect record, needed to remove it. It is taken from the detail and
     * replaced by collectSuccess.
     */
    private String mCollectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected MvpContract.GoodsDetailPresenter createPresenter() {
        return new MvpContract.GoodsDetailPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initTop();
        mGoodsId = getIntent().getStringExtra("goodsId");
        mType = getIntent().getIntExtra("type", 1);
        mFrom = getIntent().getStringExtra("from");

        // Rights goods are bought with the count on the page and one bottom button; other goods
        // use the cart and buy buttons.
        boolean rights = mType == TYPE_RIGHTS;
        // Only one of the count row and the cart bar is shown at a time. The single rights button
        // follows the count row.
        mLlNum.setVisibility(rights ? View.VISIBLE : View.GONE);
        mTvBot.setVisibility(rights ? View.VISIBLE : View.GONE);
        mLlBot.setVisibility(rights ? View.GONE : View.VISIBLE);
        // mCount starts at 1 in the base, so the field opens showing 1.
        mEtNum.setText(String.valueOf(mCount));
        loadData();
    }

    @Override
    protected void loadData() {
        // Rights goods and plain goods come from different detail requests. Both answer through
        // setData.
        if (mType == TYPE_RIGHTS) {
            presenter.rightsDetail(mGoodsId);
        } else {
            presenter.goodsDetail(mGoodsId);
        }
        // A guest has no cart, so the badge is only asked for when logged in.
        if (User.isLogin()) {
            presenter.getCartNum();
        }
    }

    public void onViewClicked(View view) {
        onPageClick(view);
    }

    @Override
    protected void onGoodsClick(int id) {
        // For rights goods the typed count is read first, because the field may have been edited
        // by hand and not through plus and minus.
        if (id == R.id.fl_buy || id == R.id.tv_bot) {
            if (mType == TYPE_RIGHTS) {
                mCount = readCount();
            }
            toBuy();
        } else if (id == R.id.iv_jia) {
            // Example: the field shows 3. With mStore 3 nothing changes; with mStore 5 the count
            // becomes 4. mStore comes from showStore or from the chosen spec.
            int count = readCount();
            // The count stops at the stock of the chosen spec.
            if (count < mStore) {
                mCount = count + 1;
                mEtNum.setText(String.valueOf(mCount));
            }
        } else if (id == R.id.iv_jian) {
            // An empty field or a field showing 1 both end at 1, because readCount gives at least
            // 1 and the result is clamped to 1.
            mCount = Math.max(1, readCount() - 1);
            mEtNum.setText(String.valueOf(mCount));
        }
    }

    /** The count typed on the page; 1 when it is empty or not a number. */
    private int readCount() {
        try {
            // Zero and negative counts become 1, and surrounding spaces are trimmed. Examples: " 4
            // " gives 4, "-2" gives 1, and a number too large for int throws and gives 1.
            return Math.max(1, Integer.parseInt(mEtNum.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    @Override
    protected boolean isLoaded() {
        return mBean != null;
    }

    @Override
    protected void share() {
        // The shared link is this page's route with the goods id as its query.
        presenter.getShareInfo(RouterPath.GOODS_DETAIL + "?goodsId=" + mGoodsId);
    }

    @Override
    protected boolean canBuy() {
        // Only login is checked here. toBuy checks stock and spec after this returns true.
        return checkLogin();
    }

    @Override
    protected boolean needSpec() {
        // Example: an empty spec_price list gives false. A non-empty list with no item id chosen
        // gives true, so toBuy shows a toast and opens the spec sheet instead of buying.
        return mBean.getSpec_price() != null && !mBean.getSpec_price().isEmpty() && TextUtils.isEmpty(mItemId);
    }

    @Override
    protected void buy() {
        if (mType == TYPE_RIGHTS) {
            // The rights preview is asked first; onRightsSuccess opens the order.
            presenter.getOrderInfo(mGoodsId, parseId(mItemId), String.valueOf(mCount), null, null, "");
        } else {
            // Plain goods go straight to submission with the count, the chosen item and the goods'
            // promotion type and id.
            RouterUtils.openSubmitOrder(mGoodsId, mCount, mItemId, mBean.getProm_type(), mBean.getProm_id(), mType, null);
        }
    }

    /**
     * Example: "12" gives 12. Null, "" or "x" give 0, which the preview request gets when no spec
     * item is chosen.
     */
    private static int parseId(String id) {
        try {
            return TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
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
        // The sheet receives the current choice so it reopens showing it. Its answers come back
        // through SpecChoice.
        DialogClass.GoodsSpec(this, mBean, mPrice, mSpec, mStore, mIdList, mItemList, mCount, mItemId, new SpecChoice());
    }

    @Override
    protected void showSpecPrice(String price, String spreadPrice) {
        // Only the price label follows the chosen spec. An empty price keeps the goods price, and
        // spreadPrice is not shown on this page.
        if (!TextUtils.isEmpty(price)) {
            mTvPrice.setText(price);
        }
    }

    @Override
    protected void collectGood() {
        // A guest is sent to login and nothing is changed.
        if (!checkLogin()) {
            return;
        }
        // is_collect 1 means collected, so the click deletes the record by mCollectId; any other
        // value adds one.
        if (mBean.getIs_collect() == 1) {
            presenter.delGoodsCollect(new String[]{mCollectId});
        } else {
            presenter.collect(mGoodsId);
        }
    }

    @Override
    public void setData(GoodsDetailBean bean) {
        // A null detail closes the page.
        if (bean == null) {
            finish();
            return;
        }
        mBean = bean;
        // Each load, including the reloads the base runs after login or an order, drops the chosen
        // spec, so the spec row goes back to its prompt below.
        clearSpec();
        showBanner(bean.getImages());
        showName(bean.getIs_overseas() == 1, bean.getGoods_name());
        mTvPrice.setText(bean.shop_price);
        // Only a seller (getSeller 1) sees the earning.
        mTvZhuan.setText("赚 ¥" + bean.getSpread_price());
        mTvZhuan.setVisibility(User.getSeller() == 1 ? View.VISIBLE : View.GONE);
        mTvSpread.setText(bean.getSpread_price());
        mTvSpread2.setText(bean.getSpread_price());
        // Both spread rows are filled but kept hidden on this page.
        mLlSpread.setVisibility(View.GONE);
        mLlSpread2.setVisibility(View.GONE);
        // Free shipping shows "包邮"; otherwise the fee is shown, e.g. "运费 ¥10".
        mTvPackage.setText(bean.is_free_shipping == 1 ? "包邮" : "运费 ¥" + bean.shipping_price);
        mTvSaleNum.setText("已售" + bean.sales_sum + "件");
        mTvSpe.setText("请选择规格");

        // A null or empty comment list hides the whole comment block.
        List<GoodsDetailBean.CommentsBean> comments = bean.getComments();
        if (comments == null || comments.isEmpty()) {
            mClComment.setVisibility(View.GONE);
        } else {
            mClComment.setVisibility(View.VISIBLE);
            mTvEvalNum.setText(String.format(getString(R.string.eval_num), bean.getComment_count()));
            RichTextUtils.setSpan(mTvEvalNum, 0, 2, 16, R.color.text_color222, 1);
            mTvPercent.setText(String.format(getString(R.string.eval_percent), bean.getHigh_rate()));
            // Only the first comment is shown; tv_percent opens the full list.
            GoodsDetailBean.CommentsBean comment = comments.get(0);
            GlideUtils.loadHead(mIvHead, comment.getHead_pic());
            mTvCommentName.setText(comment.getNickname());
            mRatingBar.setStar(comment.getGoods_rank());
            mTvComment.setText(comment.getContent());
            showCommentImages(comment.getImg());
            mTvEvalSpe.setText("规格：" + comment.getSpec_key_name());
            // add_time is in seconds and is multiplied by 1000L, as a long, to give the
            // milliseconds TimeUtil takes.
            mTvTime.setText(TimeUtil.getYearMoonDay2(comment.getAdd_time() * 1000L));
        }

        showBrandAndContent(bean.getBrand_name(), bean.getBrand_logo(), bean.getGoods_content());
        showCollect(bean.getIs_collect() == 1);
        mCollectId = bean.getCollect_id();
        // Sets mStore and the buy button's colour from the goods' own stock. This stock applies
        // until a spec is chosen.
        showStore(bean.getStore_count());
        // Sharing is hidden for welfare goods or when the page was opened from the welfare page.
        if (bean.getIs_welfare() == 1 || "welfare".equals(mFrom)) {
            mIvShare.setVisibility(View.GONE);
        }
        // Off-sale goods cannot be bought from either bottom bar: the add button is hidden, and
        // the buy button, the rights button and the spec row are disabled.
        if (bean.getIs_on_sale() == 0) {
            mTvBuy.setText("当前商品已下架");
            mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
            mFlAdd.setVisibility(View.GONE);
            mFlBuy.setEnabled(false);
            mTvBot.setEnabled(false);
            mLlSpe.setEnabled(false);
        }
    }

    @Override
    public void collectSuccess(String id) {
        // The new record id is kept so the next click can delete it.
        mCollectId = id;
        mBean.setIs_collect(1);
        showCollect(true);
    }

    @Override
    public void delCollectSuccess() {
        // The local flag is flipped so the next click adds the goods again without a reload.
        mBean.setIs_collect(0);
        showCollect(false);
    }

    @Override
    public void addCartSuccess() {
    }

    /** The goods could not be loaded: the error page shows the message. */
    @Override
    public void onError(String msg) {
        // Code 0 is passed with the message to the base error state.
        onStateError(0, msg);
    }

    @Override
    public void onRightsSuccess() {
        // Runs after the rights preview succeeds and opens submission with the same values that
        // plain goods use.
        RouterUtils.openSubmitOrder(mGoodsId, mCount, mItemId, mBean.getProm_type(), mBean.getProm_id(), mType, null);
    }
}
