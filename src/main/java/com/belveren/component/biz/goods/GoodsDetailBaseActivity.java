/*
 * Base for goods detail pages. It binds the views both layouts share, keeps the chosen spec,
 * price, stock and count in protected fields, and routes clicks. onPageClick handles back and the
 * menu at any time and the rest only once isLoaded is true, passing ids it does not handle to
 * onGoodsClick. toBuy and the SpecChoice callbacks check login, stock and spec before they call
 * the subclass's buy or addCart. The show helpers fill rows for the subclass's setData, and bus
 * events reload the goods, refresh the cart badge or close the page.
 */
package com.belveren.component.biz.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import com.belveren.component.R;
import com.belveren.component.paging.PhotoListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.widget.CenterAlignImageSpan;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.interfaceutils.DialogContactInterface;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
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
 * What the goods detail and the flash goods detail pages share: the views both layouts have, the
 * chosen spec and count, the clicks, the spec sheet's answers and the rows filled the same way.
 * Each page loads its own goods and says when buying is allowed and how an order is made.
 */
abstract class GoodsDetailBaseActivity<P extends MvpContract.CommonPresenter> extends BasePresenterActivity<P> {

    /**
     * Views bound from both detail layouts; the show helpers and subclasses fill them.
     */
    XBanner mXBanner;
    TextView mTvGoodName;
    TextView mTvPrice;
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
    RelativeLayout mRlTop;
    ConstraintLayout mClComment;
    TextView mTvCartNum;

    /**
     * Set by the subclass from its extras before loadData runs; used in requests, routes and
     * links.
     */
    protected String mGoodsId;
    /**
     * Price, spec text and the two lists from the last spec sheet answer. They are passed back to
     * the sheet when it reopens, and clearSpec resets them.
     */
    protected String mPrice;
    protected String mSpec;
    /**
     * Stock from showStore, replaced by the chosen spec's stock. toBuy stops at zero or below, and
     * the plus button stops at this value.
     */
    protected int mStore;
    protected List<String> mIdList = new ArrayList<>();
    protected List<String> mItemList = new ArrayList<>();
    /**
     * Count to buy or add. It starts at 1 and follows the sheet through num, addCar and buyNow.
     */
    protected int mCount = 1;
    /**
     * Chosen spec item id. Null or empty means none, which needSpec tests.
     */
    protected String mItemId;

    /** Loads the goods and, when logged in, the cart count. */
    protected abstract void loadData();

    /**
     * False until the subclass holds its goods; while false, onPageClick ignores everything but
     * back and the menu.
     */
    protected abstract boolean isLoaded();

    protected abstract void share();

    protected abstract void collectGood();

    protected abstract void showSpeDialog();

    /** Logged in and the goods may be bought now; otherwise says why not. */
    protected abstract boolean canBuy();

    /** Goods with specs need a chosen spec. */
    protected abstract boolean needSpec();

    /** Orders the chosen spec and count. */
    protected abstract void buy();

    protected abstract void addCart();

    protected abstract void getCartNum();

    /** Shows the price (and spread) of the spec chosen in the spec sheet. */
    protected abstract void showSpecPrice(String price, String spreadPrice);

    /** Clicks of views only this page has; called once the goods have loaded. */
    protected abstract void onGoodsClick(int id);

    /** The page has its own top bar, pushed below the status bar, and no barrage. */
    protected void initTop() {
        // The transparent status bar lets the page's own top bar sit under it.
        hideToolbar();
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        // The top bar is padded by the status bar height plus 5 pt, so its buttons start below the
        // status bar.
        mRlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(this) + AdaptScreenUtils.pt2Px(5), 0, 0);
        up_index_marquee.setVisibility(View.GONE);
    }

    protected void onPageClick(View view) {
        // A second tap in quick succession is dropped, so one tap cannot open two sheets or send
        // two requests.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_more) {
            // Menu item 0 opens the main screen on tab 0 and closes this page. Item 1 opens
            // openMyLookMark, and other positions do nothing.
            DialogClass.showMenu(this, view, position -> {
                if (position == 0) {
                    RouterUtils.openMain(0);
                    finish();
                } else if (position == 1) {
                    RouterUtils.openMyLookMark();
                }
            });
        } else if (!isLoaded()) {
            // Nothing below works before the goods have loaded.
            return;
        } else if (id == R.id.tv_percent) {
            RouterUtils.openComments(mGoodsId);
        } else if (id == R.id.iv_share) {
            share();
        } else if (id == R.id.tv_contact) {
            UnicornUtils.inToUnicorn(this);
        } else if (id == R.id.tv_cart) {
            RouterUtils.openShopCart();
        } else if (id == R.id.tv_collect) {
            collectGood();
        } else if (id == R.id.ll_spe) {
            showSpeDialog();
        } else if (id == R.id.fl_add) {
            // The add button checks login first; the goods reach the cart only through the sheet's
            // addCar.
            if (canBuy()) {
                showSpeDialog();
            }
        } else {
            // Ids not matched above, such as buy and the count buttons, are left to the page.
            onGoodsClick(id);
        }
    }

    /**
     * A guest gets the login screen and false; a caller then stops.
     */
    protected boolean checkLogin() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return false;
        }
        return true;
    }

    protected void toBuy() {
        if (!canBuy()) {
            return;
        }
        // Stock is checked before the spec, so with mStore 0 the no-stock toast shows even when no
        // spec is chosen.
        if (mStore <= 0) {
            ToastUtils.show("商品暂无库存");
            return;
        }
        // A missing spec shows a toast and opens the sheet instead of buying.
        if (needSpec()) {
            ToastUtils.show("请选择规格");
            showSpeDialog();
            return;
        }
        // Reached only when logged in, with stock above zero and a spec chosen where one is
        // needed.
        buy();
    }

    /** Keeps what is chosen in the spec sheet and answers its buttons. */
    protected class SpecChoice implements DialogSpecInterface {
        @Override
        public void selectSpec(String price, String spec, int store, List<String> idList, List<String> itemList, String item, String spread_price, int limit_num) {
            // The sheet's choice replaces the kept one, lists included, so the next showSpeDialog
            // passes it back.
            mPrice = price;
            mSpec = spec;
            mStore = store;
            mIdList = idList;
            mItemList = itemList;
            mItemId = item;
            mTvSpe.setText(spec);
            showSpecPrice(price, spread_price);
            // The buy button turns grey only when the chosen spec has exactly 0 in stock.
            mFlBuy.setBackgroundResource(store == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);
        }

        @Override
        public void num(int num) {
            // The count follows the sheet even when nothing is bought.
            mCount = num;
        }

        @Override
        public void addCar(int num, String item_id) {
            // Count and item are stored before the checks, so they stay chosen after a login
            // detour.
            mCount = num;
            mItemId = item_id;
            if (!canBuy()) {
                return;
            }
            // The spec is checked without the stock check that toBuy makes.
            if (needSpec()) {
                ToastUtils.show("请选择规格");
                return;
            }
            addCart();
        }

        @Override
        public void buyNow(int num, String item_id) {
            // Then the same checks as the page's buy button, with the sheet's count and item.
            mCount = num;
            mItemId = item_id;
            toBuy();
        }
    }

    /** A reload (after login or an order) starts again without a chosen spec. */
    protected void clearSpec() {
        // mStore and mCount are left as they are. The detail page resets mStore through showStore
        // straight after.
        mPrice = null;
        mSpec = null;
        mIdList = new ArrayList<>();
        mItemList = new ArrayList<>();
        mItemId = null;
    }

    protected void showBanner(List<String> images) {
        // Null images give an empty banner.
        List<BannerBean> banners = new ArrayList<>();
        if (images != null) {
            for (String url : images) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setUrl(url);
                banners.add(bannerBean);
            }
        }
        // Each banner model is a BannerBean whose url is loaded into the page view with Glide.
        mXBanner.loadImage((banner, model, view, position) -> GlideUtils.loadImage((ImageView) view, ((BannerBean) model).getUrl()));
        mXBanner.setBannerData(banners);
        // The banner turns every 3000 ms, only between onStart and onStop.
        mXBanner.setAutoPalyTime(3 * 1000);
        mXBanner.setAutoPlayAble(true);
    }

    /** The name, after the global-buy icon for overseas goods. */
    protected void showName(boolean overseas, String name) {
        // Cleared first so a reload does not append the name a second time.
        mTvGoodName.setText("");
        if (overseas) {
            // The span covers characters 0 to 6, the text "[icon]", which the drawable replaces;
            // the trailing space stays as a gap before the name.
            SpannableString icon = new SpannableString("[icon] ");
            Drawable drawable = getResources().getDrawable(R.drawable.ic_quanqiugou);
            // The bounds are set to the intrinsic size, which the span needs to measure and draw
            // it.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            icon.setSpan(new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvGoodName.setText(icon);
        }
        // append keeps the icon span set above.
        mTvGoodName.append(name);
    }

    /** The first comment's pictures, three a row. */
    protected void showCommentImages(List<String> images) {
        // Three columns with scrolling off, so the pictures lay out inside the page's own scroll.
        // Each call makes a new adapter.
        CustomGridLayoutManager manager = new CustomGridLayoutManager(this, 3);
        manager.setScrollEnabled(false);
        mRvImg.setLayoutManager(manager);
        PhotoListAdapter photoListAdapter = new PhotoListAdapter();
        mRvImg.setAdapter(photoListAdapter);
        photoListAdapter.setData(images);
    }

    /** The brand row (hidden without a brand) and the HTML description. */
    protected void showBrandAndContent(String brandName, String brandLogo, String content) {
        // An empty brand name hides the logo, the name and the divider line.
        if (TextUtils.isEmpty(brandName)) {
            mTvBrand.setVisibility(View.GONE);
            mIvBrand.setVisibility(View.GONE);
            brandLine.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(mIvBrand, brandLogo);
            mTvBrand.setText(brandName);
        }
        // A null description loads an empty page.
        String html = content == null ? "" : content;
        // Each "<img" gets auto height and 100% width so pictures fit the WebView, e.g. "<img
        // src=a>" becomes "<img height="auto"; width="100%" src=a>".
        html = html.replace("<img", "<img height=\"auto\"; width=\"100%\"");
        mWeb.loadData(html, "text/html;charset=utf-8", "utf-8");
    }

    protected void showCollect(boolean collected) {
        // Filled star when collected, plain icon otherwise.
        mTvCollect.setDrawableTop(ResUtil.getDrawable(collected ? R.drawable.ic_star_h : R.drawable.ic_collect));
    }

    /** The stock before a spec is chosen; the buy button is grey without stock. */
    protected void showStore(String storeCount) {
        // Example: "12" gives 12 and the normal button; "" or "0" give 0 and a grey button.
        mStore = TextUtils.isEmpty(storeCount) ? 0 : Integer.parseInt(storeCount);
        mFlBuy.setBackgroundResource(mStore <= 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);
    }

    public void getContactInfoSuccess(ContactInfoBean data) {
        // From the contact dialog: save asks for storage permission before writing the bitmap to
        // the gallery, and call opens the dialer with the number, without calling.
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

    public void getShareInfoSuccess(ShareInfoBean data) {
        DialogClass.showShareDialog(this, data);
    }

    public void setCartNum(Integer num) {
        // A null count leaves the badge as it was.
        if (num == null) {
            return;
        }
        // 0 hides the badge; any other count is shown.
        mTvCartNum.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
        mTvCartNum.setText(String.valueOf(num));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The banner plays only while the page is visible.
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
        // "up_order", posted when an order is placed, and "login_success" reload the goods, which
        // also clears the chosen spec. "up_cart" only refreshes the badge, and "close_buy_process"
        // closes the page.
        if (event.equals("up_order") || event.equals("login_success")) {
            loadData();
        } else if (event.equals("up_cart")) {
            getCartNum();
        } else if (event.equals("close_buy_process")) {
            finish();
        }
    }
}
