package com.belveren.component.biz.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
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
import com.belveren.component.widget.CountDownTextView;
import com.belveren.component.widget.MyProgressBar;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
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
 * Flash-sale (seckill) goods: the flash price against the shop price, the countdown of the sale,
 * how much of the flash stock is gone, and the goods detail below. Buying and the cart work only
 * while the sale runs. Extras: "id" (the flash-sale goods id) and "goodsId".
 */
@Route(path = RouterPath.FLASH_GOODS_DETAIL)
public class FlashGoodsDetailActivity extends BasePresenterActivity<MvpContract.FlashGoodsDetailsPresenter> implements MvpContract.FlashGoodsDetailView {

    XBanner mXBanner;
    TextView mTvPrice;
    TextView mTvShopPrice;
    CountDownTextView mTvCountDown;
    MyProgressBar mMyPb;
    TextView mTvGoodName;
    TextView mTvPackage;
    TextView mTvSaleNum;
    TextView mTvOrderNum;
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
    UPMarqueeView up_index_marquee;
    DrawableTextView mTvCollect;
    FrameLayout mFlAdd;
    TextView mTvAdd;
    TextView mTvBuy;
    LinearLayout mLlSpread;
    LinearLayout mLlSpread2;
    TextView mTvSpread;
    TextView mTvSpread2;
    FrameLayout mFlBuy;
    RelativeLayout mRlTop;
    ImageView mIvShare;
    ConstraintLayout mClComment;
    TextView mTvCartNum;
    LinearLayout llSku;

    private String mId;
    private String mGoodsId;
    private FlashGoodsDetailsBean mBean;
    private String mCollectId;
    /** Whether the sale runs now; set by the countdown. */
    private boolean mOnSale;

    private String mPrice;
    private String mSpec;
    private int mStore;
    private List<String> mIdList = new ArrayList<>();
    private List<String> mItemList = new ArrayList<>();
    private int mCount = 1;
    private String mItemId;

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
        hideToolbar();
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        mRlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(this) + AdaptScreenUtils.pt2Px(5), 0, 0);
        mId = getIntent().getStringExtra("id");
        mGoodsId = getIntent().getStringExtra("goodsId");
        mTvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        up_index_marquee.setVisibility(View.GONE);
        loadData();
    }

    private void loadData() {
        presenter.getFlashGoodsDetail(mId);
        if (User.isLogin()) {
            presenter.getCartNum();
        }
    }

    public void onViewClick(View view) {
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
            return;
        } else if (id == R.id.tv_percent) {
            RouterUtils.openComments(mGoodsId);
        } else if (id == R.id.iv_share) {
            presenter.getShareInfo(RouterPath.FLASH_GOODS_DETAIL + "?id=" + mId);
        } else if (id == R.id.tv_contact) {
            UnicornUtils.inToUnicorn(this);
        } else if (id == R.id.tv_cart) {
            RouterUtils.openShopCart();
        } else if (id == R.id.tv_collect) {
            collectGood();
        } else if (id == R.id.ll_spe) {
            showSpeDialog();
        } else if (id == R.id.fl_add) {
            if (checkSale()) {
                showSpeDialog();
            }
        } else if (id == R.id.fl_buy) {
            toBuy();
        }
    }

    private boolean checkLogin() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return false;
        }
        return true;
    }

    /** Logged in and the sale running; otherwise says why not. */
    private boolean checkSale() {
        if (!checkLogin()) {
            return false;
        }
        if (!mOnSale) {
            ToastUtils.show(System.currentTimeMillis() / 1000 < mBean.start_time ? "活动未开始" : "活动已结束");
            return false;
        }
        return true;
    }

    private boolean needSpec() {
        return mBean.spec_price != null && !mBean.spec_price.isEmpty() && TextUtils.isEmpty(mItemId);
    }

    private void toBuy() {
        if (!checkSale()) {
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
        RouterUtils.openSubmitOrder(mGoodsId, mCount, mItemId, "1", mId, 1, mId);
    }

    private void showSpeDialog() {
        DialogClass.FlashGoodsSpec(this, mBean, mPrice, mSpec, mStore, mIdList, mItemList, mCount, mItemId, new DialogSpecInterface() {
            @Override
            public void selectSpec(String price, String spec, int store, List<String> idList, List<String> itemList, String item, String spread_price, int limit_num) {
                mPrice = price;
                mSpec = spec;
                mStore = store;
                mIdList = idList;
                mItemList = itemList;
                mItemId = item;
                mTvSpe.setText(spec);
                mTvPrice.setText(price);
                mTvSpread.setText(spread_price);
                mTvSpread2.setText(spread_price);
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
                if (!checkSale()) {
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
        if (mBean.is_collect == 1) {
            presenter.delGoodsCollect(new String[]{mCollectId});
        } else {
            presenter.collect(mGoodsId);
        }
    }

    @Override
    public void setData(FlashGoodsDetailsBean bean) {
        if (bean == null) {
            finish();
            return;
        }
        mBean = bean;
        if (TextUtils.isEmpty(mGoodsId)) {
            mGoodsId = String.valueOf(bean.goods_id);
        }
        mPrice = null;
        mSpec = null;
        mIdList = new ArrayList<>();
        mItemList = new ArrayList<>();
        mItemId = null;

        List<BannerBean> banners = new ArrayList<>();
        if (bean.images != null) {
            for (String url : bean.images) {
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
        if (bean.is_overseas == 1) {
            SpannableString icon = new SpannableString("[icon] ");
            Drawable drawable = getResources().getDrawable(R.drawable.ic_quanqiugou);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            icon.setSpan(new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvGoodName.setText(icon);
        }
        mTvGoodName.append(TextUtils.isEmpty(bean.goods_name) ? bean.title : bean.goods_name);
        mTvPrice.setText(bean.price);
        mTvShopPrice.setText("¥" + bean.shop_price);
        mTvPackage.setText(bean.is_free_shipping == 1 ? "包邮" : "运费 ¥" + bean.shipping_price);
        mTvSaleNum.setText("已售" + bean.sales_sum + "件");
        // The bar shows how much of the flash stock is gone.
        mTvOrderNum.setText("已抢" + bean.buy_num + "件");
        mMyPb.setProgress(bean.goods_num <= 0 ? 0 : bean.buy_num * 100 / bean.goods_num);
        mTvSpe.setText("请选择规格");
        mTvSpread.setText(bean.spread_price);
        mTvSpread2.setText(bean.spread_price);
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
            CustomGridLayoutManager manager = new CustomGridLayoutManager(this, 3);
            manager.setScrollEnabled(false);
            mRvImg.setLayoutManager(manager);
            PhotoListAdapter photoListAdapter = new PhotoListAdapter();
            mRvImg.setAdapter(photoListAdapter);
            photoListAdapter.setData(comment.img);
            mTvEvalSpe.setText("规格：" + comment.spec_key_name);
            mTvTime.setText(TimeUtil.getYearMoonDay2(comment.add_time * 1000L));
        }

        if (TextUtils.isEmpty(bean.brand_name)) {
            mTvBrand.setVisibility(View.GONE);
            mIvBrand.setVisibility(View.GONE);
            brandLine.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(mIvBrand, bean.brand_logo);
            mTvBrand.setText(bean.brand_name);
        }
        String html = bean.goods_content == null ? "" : bean.goods_content;
        html = html.replace("<img", "<img height=\"auto\"; width=\"100%\"");
        mWeb.loadData(html, "text/html;charset=utf-8", "utf-8");

        mTvCollect.setDrawableTop(ResUtil.getDrawable(bean.is_collect == 1 ? R.drawable.ic_star_h : R.drawable.ic_collect));
        mCollectId = bean.collect_id;
        mStore = TextUtils.isEmpty(bean.store_count) ? 0 : Integer.parseInt(bean.store_count);
        mFlBuy.setBackgroundResource(mStore <= 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);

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
        if (bean.is_on_sale == 0 || bean.is_end == 1) {
            setEnded(bean.is_on_sale == 0 ? "当前商品已下架" : "活动已结束");
        }
    }

    /** Greys the buy button out with text; the cart and the spec row stop working. */
    private void setEnded(String text) {
        mOnSale = false;
        mTvBuy.setText(text);
        mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
        mFlBuy.setEnabled(false);
        mFlAdd.setVisibility(View.GONE);
        llSku.setEnabled(false);
    }

    @Override
    public void collectSuccess(String id) {
        mCollectId = id;
        mBean.is_collect = 1;
        mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_star_h));
    }

    @Override
    public void delCollectSuccess() {
        mBean.is_collect = 0;
        mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_collect));
    }

    @Override
    public void addCarSuccess() {
    }

    @Override
    public void getContactInfoSuccess(ContactInfoBean data) {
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

    /** The flash goods could not be loaded: the page closes and the error page shows why. */
    @Override
    public void setFinish(String msg) {
        finish();
        RouterUtils.openBaseErrorActivity(msg);
    }

    @Override
    public void onRightsSuccess() {
        RouterUtils.openSubmitOrder(mGoodsId, mCount, mItemId, "1", mId, 1, mId);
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
