package com.belveren.component.biz.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.component.paging.PhotoListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.widget.CenterAlignImageSpan;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.interfaceutils.DialogContactInterface;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.RichTextUtils;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.UnicornUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.DrawableTextView;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.hedgehog.ratingbar.RatingBar;
import com.hjq.toast.ToastUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

/**
 * Goods detail: pictures, name, price, shipping and sales, the chosen spec, the first comment, the
 * brand and the HTML description. From here the goods go to the cart (through the spec dialog)
 * or straight to order submission, and can be collected. Extras: "goodsId", "type" (1 plain goods,
 * 2 rights goods, which are bought with a count on the page) and "from" ("welfare" for goods of
 * the welfare page).
 */
@Route(path = RouterPath.GOODS_DETAIL)
public class GoodsDetailActivity extends BasePresenterActivity<MvpContract.GoodsDetailPresenter> implements MvpContract.GoodsDetailView {

    XBanner mXBanner;
    TextView mTvGoodName;
    TextView mTvPrice;
    TextView mTvZhuan;
    TextView mTvPackage;
    TextView mTvSaleNum;
    TextView mTvSpe;
    TextView mTvEvalNum;
    TextView mTvPercent;
    ShapedImageView mIvHead;
    TextView mTvCommentName;
    RatingBar mRatingBar;
    TextView mTvComment;
    RecyclerView mRvImg;
    TextView mTvEvalSpe;
    TextView mTvTime;
    ShapedImageView mIvBrand;
    TextView mTvBrand;
    View brandLine;
    WebView mWeb;
    FrameLayout mFlAdd;
    UPMarqueeView up_index_marquee;
    DrawableTextView mTvCollect;
    TextView mTvAdd;
    TextView mTvBuy;
    LinearLayout mLlSpread;
    LinearLayout mLlSpread2;
    TextView mTvSpread;
    TextView mTvSpread2;
    FrameLayout mFlBuy;
    ImageView mIvShare;
    LinearLayout mLlNum;
    LinearLayout mLlSpe;
    RelativeLayout mRlTop;
    LinearLayout mLlBot;
    TextView mTvBot;
    ConstraintLayout mClComment;
    TextView mTvCartNum;
    EditText mEtNum;
    ImageView ivJian;
    ImageView ivJia;

    /** Rights goods: bought from the page's own count, without the cart. */
    private static final int TYPE_RIGHTS = 2;

    private String mGoodsId;
    private int mType;
    private String mFrom;
    private GoodsDetailBean mBean;
    private String mCollectId;
    private ContactInfoBean mContactInfoBean;

    private String mPrice;
    private String mSpec;
    private int mStore;
    private List<String> mIdList = new ArrayList<>();
    private List<String> mItemList = new ArrayList<>();
    private int mCount = 1;
    private String mItemId;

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
        hideToolbar();
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        // The page has its own top bar; it is pushed below the status bar.
        mRlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(this) + AdaptScreenUtils.pt2Px(5), 0, 0);
        mGoodsId = getIntent().getStringExtra("goodsId");
        mType = getIntent().getIntExtra("type", 1);
        mFrom = getIntent().getStringExtra("from");

        // Rights goods are bought with the count on the page and one bottom button; other goods
        // use the cart and buy buttons.
        boolean rights = mType == TYPE_RIGHTS;
        mLlNum.setVisibility(rights ? View.VISIBLE : View.GONE);
        mTvBot.setVisibility(rights ? View.VISIBLE : View.GONE);
        mLlBot.setVisibility(rights ? View.GONE : View.VISIBLE);
        mEtNum.setText(String.valueOf(mCount));
        up_index_marquee.setVisibility(View.GONE);
        loadData();
    }

    private void loadData() {
        if (mType == TYPE_RIGHTS) {
            presenter.rightsDetail(mGoodsId);
        } else {
            presenter.goodsDetail(mGoodsId);
        }
        if (User.isLogin()) {
            presenter.getCartNum();
        }
    }

    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_more) {
            DialogClass.showMenu(this, view, position -> {
                if (position == 0) {
                    RouterUtils.openMain(0);
                    finish();
                } else if (position == 1) {
                    RouterUtils.openMyLookMark();
                }
            });
        } else if (mBean == null) {
            // Nothing below works before the goods have loaded.
            return;
        } else if (id == R.id.tv_percent) {
            RouterUtils.openComments(mGoodsId);
        } else if (id == R.id.iv_share) {
            presenter.getShareInfo(RouterPath.GOODS_DETAIL + "?goodsId=" + mGoodsId);
        } else if (id == R.id.tv_contact) {
            UnicornUtils.inToUnicorn(this);
        } else if (id == R.id.tv_cart) {
            RouterUtils.openShopCart();
        } else if (id == R.id.tv_collect) {
            collectGood();
        } else if (id == R.id.ll_spe) {
            showSpeDialog();
        } else if (id == R.id.fl_add) {
            if (checkLogin()) {
                showSpeDialog();
            }
        } else if (id == R.id.fl_buy || id == R.id.tv_bot) {
            if (mType == TYPE_RIGHTS) {
                mCount = readCount();
            }
            toBuy();
        } else if (id == R.id.iv_jia) {
            int count = readCount();
            // The count stops at the stock of the chosen spec.
            if (count < mStore) {
                mCount = count + 1;
                mEtNum.setText(String.valueOf(mCount));
            }
        } else if (id == R.id.iv_jian) {
            mCount = Math.max(1, readCount() - 1);
            mEtNum.setText(String.valueOf(mCount));
        }
    }

    /** The count typed on the page; 1 when it is empty or not a number. */
    private int readCount() {
        try {
            return Math.max(1, Integer.parseInt(mEtNum.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private boolean checkLogin() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return false;
        }
        return true;
    }

    /** Goods with specs need a chosen spec. */
    private boolean needSpec() {
        return mBean.getSpec_price() != null && !mBean.getSpec_price().isEmpty() && TextUtils.isEmpty(mItemId);
    }

    private void toBuy() {
        if (!checkLogin()) {
            return;
        }
        if (mStore <= 0) {
            ToastUtils.show("商品暂无库存");
            return;
        }
        if (needSpec()) {
            ToastUtils.show("请选择规格");
            showSpeDialog();
            return;
        }
        if (mType == TYPE_RIGHTS) {
            // The rights preview is asked first; onRightsSuccess opens the order.
            presenter.getOrderInfo(mGoodsId, parseId(mItemId), String.valueOf(mCount), null, null, "");
        } else {
            RouterUtils.openSubmitOrder(mGoodsId, mCount, mItemId, mBean.getProm_type(), mBean.getProm_id(), mType, null);
        }
    }

    private static int parseId(String id) {
        try {
            return TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showSpeDialog() {
        DialogClass.GoodsSpec(this, mBean, mPrice, mSpec, mStore, mIdList, mItemList, mCount, mItemId, new DialogSpecInterface() {
            @Override
            public void selectSpec(String price, String spec, int store, List<String> idList, List<String> itemList, String item, String spread_price, int limit_num) {
                mPrice = price;
                mSpec = spec;
                mStore = store;
                mIdList = idList;
                mItemList = itemList;
                mItemId = item;
                mTvSpe.setText(spec);
                if (!TextUtils.isEmpty(price)) {
                    mTvPrice.setText(price);
                }
                mFlBuy.setBackgroundResource(store == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);
            }

            @Override
            public void num(int num) {
                mCount = num;
            }

            @Override
            public void addCar(int num, String item_id) {
                mCount = num;
                mItemId = item_id;
                if (!checkLogin()) {
                    return;
                }
                if (needSpec()) {
                    ToastUtils.show("请选择规格");
                    return;
                }
                presenter.addCart(mGoodsId, mCount, mItemId);
            }

            @Override
            public void buyNow(int num, String item_id) {
                mCount = num;
                mItemId = item_id;
                toBuy();
            }
        });
    }

    private void collectGood() {
        if (!checkLogin()) {
            return;
        }
        if (mBean.getIs_collect() == 1) {
            presenter.delGoodsCollect(new String[]{mCollectId});
        } else {
            presenter.collect(mGoodsId);
        }
    }

    @Override
    public void setData(GoodsDetailBean bean) {
        if (bean == null) {
            finish();
            return;
        }
        mBean = bean;
        // A reload (after login or an order) starts again without a chosen spec.
        mPrice = null;
        mSpec = null;
        mIdList = new ArrayList<>();
        mItemList = new ArrayList<>();
        mItemId = null;

        List<BannerBean> banners = new ArrayList<>();
        if (bean.getImages() != null) {
            for (String url : bean.getImages()) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setUrl(url);
                banners.add(bannerBean);
            }
        }
        mXBanner.loadImage((banner, model, view, position) -> GlideUtils.loadImage((ImageView) view, ((BannerBean) model).getUrl()));
        mXBanner.setBannerData(banners);
        mXBanner.setAutoPalyTime(3 * 1000);
        mXBanner.setAutoPlayAble(true);

        mTvGoodName.setText("");
        if (bean.getIs_overseas() == 1) {
            SpannableString icon = new SpannableString("[icon] ");
            Drawable drawable = getResources().getDrawable(R.drawable.ic_quanqiugou);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            icon.setSpan(new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvGoodName.setText(icon);
        }
        mTvGoodName.append(bean.getGoods_name());
        mTvPrice.setText(bean.shop_price);
        mTvZhuan.setText("赚 ¥" + bean.getSpread_price());
        mTvZhuan.setVisibility(User.getSeller() == 1 ? View.VISIBLE : View.GONE);
        mTvSpread.setText(bean.getSpread_price());
        mTvSpread2.setText(bean.getSpread_price());
        mLlSpread.setVisibility(View.GONE);
        mLlSpread2.setVisibility(View.GONE);
        mTvPackage.setText(bean.is_free_shipping == 1 ? "包邮" : "运费 ¥" + bean.shipping_price);
        mTvSaleNum.setText("已售" + bean.sales_sum + "件");
        mTvSpe.setText("请选择规格");

        List<GoodsDetailBean.CommentsBean> comments = bean.getComments();
        if (comments == null || comments.isEmpty()) {
            mClComment.setVisibility(View.GONE);
        } else {
            mClComment.setVisibility(View.VISIBLE);
            mTvEvalNum.setText(String.format(getString(R.string.eval_num), bean.getComment_count()));
            RichTextUtils.setSpan(mTvEvalNum, 0, 2, 16, R.color.text_color222, 1);
            mTvPercent.setText(String.format(getString(R.string.eval_percent), bean.getHigh_rate()));
            GoodsDetailBean.CommentsBean comment = comments.get(0);
            GlideUtils.loadHead(mIvHead, comment.getHead_pic());
            mTvCommentName.setText(comment.getNickname());
            mRatingBar.setStar(comment.getGoods_rank());
            mTvComment.setText(comment.getContent());
            CustomGridLayoutManager manager = new CustomGridLayoutManager(this, 3);
            manager.setScrollEnabled(false);
            mRvImg.setLayoutManager(manager);
            PhotoListAdapter photoListAdapter = new PhotoListAdapter();
            mRvImg.setAdapter(photoListAdapter);
            photoListAdapter.setData(comment.getImg());
            mTvEvalSpe.setText("规格：" + comment.getSpec_key_name());
            mTvTime.setText(TimeUtil.getYearMoonDay2(comment.getAdd_time() * 1000L));
        }

        if (TextUtils.isEmpty(bean.getBrand_name())) {
            mTvBrand.setVisibility(View.GONE);
            mIvBrand.setVisibility(View.GONE);
            brandLine.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(mIvBrand, bean.getBrand_logo());
            mTvBrand.setText(bean.getBrand_name());
        }
        String html = bean.getGoods_content() == null ? "" : bean.getGoods_content();
        html = html.replace("<img", "<img height=\"auto\"; width=\"100%\"");
        mWeb.loadData(html, "text/html;charset=utf-8", "utf-8");

        mTvCollect.setDrawableTop(ResUtil.getDrawable(bean.getIs_collect() == 1 ? R.drawable.ic_star_h : R.drawable.ic_collect));
        mCollectId = bean.getCollect_id();
        mStore = TextUtils.isEmpty(bean.getStore_count()) ? 0 : Integer.parseInt(bean.getStore_count());
        mFlBuy.setBackgroundResource(mStore <= 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);
        if (bean.getIs_welfare() == 1 || "welfare".equals(mFrom)) {
            mIvShare.setVisibility(View.GONE);
        }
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
        mCollectId = id;
        mBean.setIs_collect(1);
        mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_star_h));
    }

    @Override
    public void delCollectSuccess() {
        mBean.setIs_collect(0);
        mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_collect));
    }

    @Override
    public void addCartSuccess() {
    }

    @Override
    public void getContactInfoSuccess(ContactInfoBean data) {
        mContactInfoBean = data;
        DialogClass.showDialogContact(this, data, new DialogContactInterface() {
            @Override
            public void save(Bitmap bitmap) {
                PermissUtils.requestStorage(() -> AppUtils.saveImageToGallery(me, bitmap));
            }

            @Override
            public void call(String number) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
            }
        });
    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean data) {
        DialogClass.showShareDialog(this, data);
    }

    @Override
    public void setCartNum(Integer num) {
        if (num == null) {
            return;
        }
        mTvCartNum.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
        mTvCartNum.setText(String.valueOf(num));
    }

    /** The goods could not be loaded: the error page shows the message. */
    @Override
    public void onError(String msg) {
        onStateError(0, msg);
    }

    @Override
    public void onRightsSuccess() {
        RouterUtils.openSubmitOrder(mGoodsId, mCount, mItemId, mBean.getProm_type(), mBean.getProm_id(), mType, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mXBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mXBanner.stopAutoPlay();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.equals("up_order") || event.equals("login_success")) {
            loadData();
        } else if (event.equals("up_cart")) {
            presenter.getCartNum();
        } else if (event.equals("close_buy_process")) {
            finish();
        }
    }
}
