/*
 * Shows a single flash-sale product and lets the user pick a spec, buy, save it as a favourite,
 * share it, or set or cancel a calendar reminder. initViews reads the ids and flags from the
 * Intent, and initData asks the presenter for the detail and the share list. The view callbacks
 * below fill the screen, chiefly setFlashSaleData, which stores the bean in mBean together with a
 * server-time baseline. The spec dialogs write the chosen price, spec, stock, item id and limit
 * back into fields that toBuy, the quantity buttons and addCart then read. Reminder toggling runs
 * from setCalendarRemind through remindInfo to fetchPermission, which writes or deletes a calendar
 * event and then calls presenter.remind.
 */
package com.belveren.component.biz.goods;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.paging.PhotoListAdapter;
import com.belveren.component.utils.CalendarUtils;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.widget.CenterAlignImageSpan;
import com.belveren.component.widget.CountDownTextView;
import com.belveren.module_base.App;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.FlashSaleDetailsBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.ShareFlashsaleInfoBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.interfaceutils.DialogContactInterface;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.CommonUtil;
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
import com.hedgehog.ratingbar.RatingBar;
import com.hjq.toast.ToastUtils;
import com.stx.xhb.xbanner.XBanner;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterPath.FLASH_SALE_DETAIL)
public class FlashSaleDetailActivity extends BasePresenterActivity<MvpContract.FlashSaleDetailsPresenter>
        implements MvpContract.FlashSaleDetailView, MvpContract.SeckillBarrageView {

    /**
     * Image carousel filled from the bean's image URLs in setFlashSaleData; auto-play is started
     * in onStart and stopped in onStop.
     */
    @BindView(R.id.mXBanner)
    XBanner mXBanner;
    /**
     * First shows the bean's price, then is overwritten with the preselected spec's price when
     * setFlashSaleData finds an in-stock spec.
     */
    @BindView(R.id.mTvPrice)
    TextView mTvPrice;
    /**
     * Shows the chosen spec name; it is set by the spec dialogs and the preselection, and reset to
     * the prompt text on order or login events.
     */
    @BindView(R.id.mTvSpe)
    TextView mTvSpe;
    /**
     * The spec row: initData hides it, and it is disabled when the goods is off sale or the sale
     * has ended. A click opens one of the two spec dialogs.
     */
    @BindView(R.id.ll_spe)
    LinearLayout mLlSpe;
    @BindView(R.id.mTvEvalNum)
    TextView mTvEvalNum;
    @BindView(R.id.mTvPercent)
    TextView mTvPercent;
    @BindView(R.id.mIvHead)
    ShapedImageView mIvHead;
    @BindView(R.id.mTvCommentName)
    TextView mTvCommentName;
    @BindView(R.id.mTvComment)
    TextView mTvComment;
    @BindView(R.id.mRatingBar)
    RatingBar mRatingBar;
    @BindView(R.id.mRvImg)
    RecyclerView mRvImg;
    @BindView(R.id.mIvBrand)
    ShapedImageView mIvBrand;
    @BindView(R.id.mTvBrand)
    TextView mTvBrand;
    /**
     * Market price, drawn with a strike-through line by setFlashSaleData.
     */
    @BindView(R.id.mTvShopPrice)
    TextView mTvShopPrice;
    @BindView(R.id.mIvShare)
    ImageView mIvShare;
    @BindView(R.id.brand_line)
    View brandLine;
    @BindView(R.id.mRlTop)
    RelativeLayout mRlTop;
    @BindView(R.id.mTvAdd)
    TextView mTvAdd;
    @BindView(R.id.mClComment)
    ConstraintLayout mClComment;
    @BindView(R.id.tv_goods_remark)
    TextView tv_goods_remark;
    /**
     * Reminder counter label, shown only while remind_sum is above 100; fetchPermission rewrites
     * its text after each set or cancel.
     */
    @BindView(R.id.tv_remind_sum)
    TextView tv_remind_sum;
    private TextView mTvPay;
    private TextView mTvSelect;
    /**
     * Rolling barrage filled by setBarrage, or hidden when that list is null or empty.
     */
    @BindView(R.id.up_index_marquee)
    UPMarqueeView up_index_marquee;

    /**
     * When this equals "welfare", a click on the spec row opens showDialogLazy instead of
     * showSpeDialog.
     */
    private String mWelfare;
    /**
     * Price of the selected spec as a string. It is null until a spec is chosen or preselected,
     * and onMessageEvent resets it to null.
     */
    private String mPrice;
    private String mSpec;
    /**
     * Stock of the selected spec, or of the whole goods until a spec is chosen. 0 blocks the
     * tv_bot purchase, and the plus button stops when the count equals it.
     */
    private int mStore = 0;
    /**
     * Ids of the selected spec items, indexed by attribute position; they are passed into the
     * dialogs, which can replace them through selectSpec.
     */
    private List<String> mIdList = new ArrayList<>();
    private List<String> mItemList = new ArrayList<>();
    /**
     * Purchase quantity; the minus button keeps it at 1 or more, and the dialogs overwrite it
     * through num, addCar and buyNow.
     */
    private int mCount = 1;
    /**
     * The bean's spec list, null until setFlashSaleData runs. A non-empty list together with a
     * null item id means a spec must be chosen before adding to the cart or buying.
     */
    private List<GoodsDetailBean.SpecPriceBean> mSpecPrice;
    private String mItemId;
    private String mGoodsId;
    private UserInfoBean mUserInfoBean;
    private ContactInfoBean mContactInfoBean;
    /**
     * Id used to remove the favourite; it comes from the bean and is replaced by collectSuccess.
     */
    private String mCollectId;
    private ShareInfoBean mShareInfoBean;
    private String mFlash_sale_id;
    /**
     * Value of the Intent's "type" extra (default 1); it is only forwarded to openSubmitOrder.
     */
    private int mType;

    /**
     * Per-order limit handed to showSpeDialog; it is taken from the bean, then from the
     * preselected spec, then from selectSpec in showSpeDialog.
     */
    private int mLimit_num = 1;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.fl_buy)
    FrameLayout mFlBuy;
    /**
     * Renders the goods_content HTML after setFlashSaleData widens its images.
     */
    @BindView(R.id.mWeb)
    WebView mWeb;
    @BindView(R.id.tv_collect)
    DrawableTextView mTvCollect;
    @BindView(R.id.mTvCartNum)
    TextView mTvCartNum;
    @BindView(R.id.mLlBot)
    LinearLayout mLlBot;
    /**
     * Last loaded detail, null until setFlashSaleData. toBuy, toBuy2, collectGood and the dialogs
     * dereference it, so they rely on data having arrived.
     */
    private FlashSaleDetailsBean mBean;
    /**
     * Quantity text; toBuy2 and onRightsSuccess parse it with Integer.valueOf, which throws
     * NumberFormatException if the text is empty or not a number.
     */
    @BindView(R.id.mEtNum)
    EditText mEtNum;
    @BindView(R.id.mLlNum)
    LinearLayout mLlNum;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.fl_add)
    FrameLayout mFlAdd;
    @BindView(R.id.mTvEvalSpe)
    TextView mTvEvalSpe;
    @BindView(R.id.mTvTime)
    TextView mTvTime;
    @BindView(R.id.mTvSpread)
    TextView mTvSpread;
    @BindView(R.id.mLlSpread)
    LinearLayout mLlSpread;
    @BindView(R.id.mTvSpread2)
    TextView mTvSpread2;
    @BindView(R.id.mLlSpread2)
    LinearLayout mLlSpread2;
    @BindView(R.id.mTvBot)
    TextView mTvBot;
    @BindView(R.id.mTvGoodName)
    TextView mTvGoodName;
    @BindView(R.id.mTvShopPriceTemp)
    TextView mTvShopPriceTemp;
    /**
     * Countdown fed with server time, start and end; its status listener updates the bottom bar
     * when the sale starts or ends while the screen is open.
     */
    @BindView(R.id.mTvCountDown)
    CountDownTextView mTvCountDown;
    /**
     * Spread price of the selected spec, handed to the dialogs so they can show it; onMessageEvent
     * resets it to an empty string.
     */
    private String mSku_spread_price;
    /**
     * A value of 0 or above makes setFlashSaleData call setCalendarRemind with it once data
     * arrives; -1 skips that step.
     */
    private int mRemind;
    /**
     * Server time from the bean, in seconds as toBuy treats it. Together with mElapsedAtLoad it
     * lets toBuy estimate the current server time without trusting the device clock.
     */
    private long mServerTimeAtLoad;
    /**
     * elapsedRealtime at load in milliseconds. It is monotonic, so changing the wall clock does
     * not shift the estimate: loaded at server time 1000 with 30500 ms elapsed gives 1000 + 30 =
     * 1030, because the integer division drops the 500 ms.
     */
    private long mElapsedAtLoad;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash_sale_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The status bar is made transparent, so the top bar is padded by the status bar height
        // plus 5 pt converted to pixels to sit below it.
        hideToolbar();
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        mRlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(this) + AdaptScreenUtils.pt2Px(5), 0, 0);
        mRlTop.setVisibility(View.VISIBLE);
        mGoodsId = getIntent().getStringExtra("goodsId");
        mRemind = getIntent().getIntExtra("remind", -1);//0未设置 1已设置 -1无所谓
        mFlash_sale_id = getIntent().getStringExtra("flash_sale_id");
        mType = getIntent().getIntExtra("type", 1);

        // Detail and share data are always requested; the cart badge is fetched only for a
        // logged-in user.
        initData();
        if (User.isLogin()) {
            presenter.getCartNum();
        }
    }

    /**
     * 网络请求数据
     */
    private void initData() {
        // Also called from onMessageEvent to reload. The visibility calls reset the controls that
        // setFlashSaleData does not turn back on.
        presenter.getFlashSaleDetail(mFlash_sale_id, mGoodsId);
        presenter.getShareFlashsaleInfo();
        mIvShare.setVisibility(View.GONE);
        mLlSpe.setVisibility(View.GONE);
        mLlNum.setVisibility(View.GONE);
        mTvBot.setVisibility(View.GONE);
        mLlBot.setVisibility(View.VISIBLE);
    }

    @Override
    protected MvpContract.FlashSaleDetailsPresenter createPresenter() {
        return new MvpContract.FlashSaleDetailsPresenter();
    }

    @OnClick({R.id.iv_more, R.id.iv_back, R.id.fl_add, R.id.fl_buy, R.id.iv_jian, R.id.iv_jia, R.id.ll_spe, R.id.tv_collect, R.id.tv_bot
            , R.id.tv_cart, R.id.tv_percent, R.id.tv_contact, R.id.iv_share})
    public void onViewClicked(View view) {
        // Taps that ButtonUtils reports as a fast repeat are dropped before any case runs.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_contact:
                UnicornUtils.inToUnicorn(this);
                break;
            case R.id.tv_bot:
                //立即购买
                if (mStore == 0) {
                    ToastUtils.show("商品暂无库存");
                } else {
                    toBuy2();
                }
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_percent:
                RouterUtils.openComments(mGoodsId);
                break;
            case R.id.iv_more:
                showMoreDialog(view);
                break;
            case R.id.iv_jia:
                // Plus stops once the count equals the stock; the EditText mirrors mCount after
                // each step.
                if (mStore == mCount) {
                    return;
                }
                mCount = mCount + 1;
                mEtNum.setText(String.valueOf(mCount));
                break;
            case R.id.iv_jian:
                // Minus never goes below 1; at count 1 a tap leaves 1.
                mCount = mCount - 1;
                if (mCount < 1) {
                    mCount = 1;
                }
                mEtNum.setText(String.valueOf(mCount));
                break;
            case R.id.fl_add:
            // Both the add and buy frames only show a notice toast; no cart or order call is made
            // from here.
            case R.id.fl_buy:
                ToastUtils.show("即日终止下单，欢迎下载示例商城APP，享省钱之旅。");
                break;
            case R.id.tv_cart:
                RouterUtils.openShopCart();
                break;
            case R.id.ll_spe:
                // The null check comes first so that an unset mWelfare falls through to the
                // regular spec dialog.
                if (mWelfare != null && mWelfare.equals("welfare")) {
                    showDialogLazy();
                } else {
                    showSpeDialog();
                }
                break;
            case R.id.tv_collect:
                collectGood();
                break;
        }
    }

    private void toBuy2() {
        // Passes the typed quantity, a null item id, the bean's promotion type and id, and the
        // "get_price" mode to the presenter.
        presenter.getOrderInfo(mGoodsId, Integer.valueOf(mEtNum.getText().toString()), null, mBean.getProm_type(), mBean.getProm_id(), "get_price");
    }

    private void showSpeDialog() {
        // The current selection is passed in so the dialog reopens with the previous choice; the
        // callbacks write every change back into the shared fields.
        DialogClass.showDialogSale(this, mBean, mPrice, mSpec, mStore, mIdList, mItemList, mCount, mItemId, mLimit_num, new DialogSpecInterface() {
            @Override
            public void selectSpec(String price, String spec, int store, List<String> idList, List<String> itemList, String item, String spread_price, int limit_num) {
                mPrice = price;
                mSpec = spec;
                mTvSpe.setText(mSpec);
                mStore = store;
                mIdList = idList;
                mItemList = itemList;
                mItemId = item;
                mLimit_num = limit_num;
                // Grey background when the chosen spec has no stock, otherwise the normal one.
                mFlBuy.setBackgroundResource(store == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);

                mSku_spread_price = spread_price;
                mTvSpread.setText(spread_price);
                mTvSpread2.setText(spread_price);
            }

            @Override
            public void num(int num) {
                mCount = num;
            }

            @Override
            public void addCar(int num, String item_id) {
                mCount = num;
                mItemId = item_id;
                // With specs present, a null item id stops the add with a prompt; a goods without
                // specs adds with a null item id.
                if (mSpecPrice.size() != 0 && item_id == null) {
                    ToastUtils.show("请选择规格");
                    return;
                }
                presenter.addCart(mGoodsId, mCount, mItemId, mFlash_sale_id);
            }

            @Override
            public void buyNow(int num, String item_id) {
                mCount = num;
                mItemId = item_id;
                toBuy();
            }
        }, mSku_spread_price);
    }

    private void showDialogLazy() {
        // Same flow as showSpeDialog, except that no limit is passed in and selectSpec ignores
        // limit_num, so mLimit_num keeps its earlier value.
        DialogClass.showDialogLazy(this, mBean, mPrice, mSpec, mStore, mIdList, mItemList, mCount, mItemId, mSku_spread_price, new DialogSpecInterface() {
            @Override
            public void selectSpec(String price, String spec, int store, List<String> idList, List<String> itemList, String item, String spread_price, int limit_num) {
                mPrice = price;
                mSpec = spec;
                mTvSpe.setText(mSpec);
                mStore = store;
                mIdList = idList;
                mItemList = itemList;
                mItemId = item;

                mFlBuy.setBackgroundResource(store == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);

                mSku_spread_price = spread_price;
                mTvSpread.setText(spread_price);
                mTvSpread2.setText(spread_price);
            }

            @Override
            public void num(int num) {
                mCount = num;
            }

            @Override
            public void addCar(int num, String item_id) {
                mCount = num;
                mItemId = item_id;
                if (mSpecPrice.size() != 0 && item_id == null) {
                    ToastUtils.show("请选择规格");
                    return;
                }
                presenter.addCart(mGoodsId, mCount, mItemId, mFlash_sale_id);
            }

            @Override
            public void buyNow(int num, String item_id) {
                mCount = num;
                mItemId = item_id;
                toBuy();
            }
        });
    }

    /**
     * 立即购买
     */
    private void toBuy() {
        // A logged-out user is sent to login, and no order or reminder action follows.
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        // Both ends of the comparison are strict. At exactly start_time or end_time neither order
        // submission nor reminder toggling happens. The current server time is the server's time
        // from setFlashSaleData advanced by the time elapsed since then.
        long now = mServerTimeAtLoad + (SystemClock.elapsedRealtime() - mElapsedAtLoad) / 1000L;
        if (mBean.start_time < now && mBean.end_time > now) {
            // Inside the sale window a spec is required when the goods has specs; otherwise the
            // dialog reopens and the order screen is not opened.
            if (mSpecPrice.size() != 0 && mItemId == null) {
                ToastUtils.show("请选择规格");
                showSpeDialog();
                return;
            }
            RouterUtils.openSubmitOrder(mGoodsId, mCount, mItemId, mBean.getProm_type(), mBean.getProm_id(), mType, mFlash_sale_id);
        }
        // Before the start, a tap toggles the reminder from the bean's remind flag (0 sets it,
        // anything else cancels it). After the end, neither branch runs and the tap does nothing.
        if (mBean.start_time > now) {
            if (mBean.remind == 0) {
                setCalendarRemind(1);
            } else {
                setCalendarRemind(0);
            }
        }
    }

    /**
     * 加入购物车
     */
    private void toAddCar() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        showSpeDialog();
    }

    /**
     * 展示联系方式
     */
    private void showContactDialog() {
        // Contact info is cached after the first fetch; getContactInfoSuccess stores it and opens
        // the dialog, and later calls reuse the stored bean.
        if (mContactInfoBean == null) {
            presenter.getContactInfo();
        } else {
            showContactDialog1(mContactInfoBean);
        }
    }

    private void showContactDialog1(ContactInfoBean bean) {
        DialogClass.showDialogContact(this, bean, new DialogContactInterface() {
            @Override
            public void save(Bitmap bitmap) {
                saveErCode(bitmap);
            }

            @Override
            public void call(String number) {
                callPhone(number);
            }
        });
    }

    private void saveErCode(Bitmap bitmap) {
        // The image is saved only inside the callback that PermissUtils runs for the storage
        // permission.
        PermissUtils.requestStorage(() -> {
            AppUtils.saveImageToGallery(me, bitmap);
        });
    }

    private void callPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 收藏 or 取消收藏
     **/
    private void collectGood() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        // is_collect 1 deletes by mCollectId, otherwise the goods is added; the icon and flag
        // change only in collectSuccess or delCollectSuccess.
        if (mBean.getIs_collect() == 1) {
            presenter.delGoodsCollect(new String[]{mCollectId});
        } else {
            presenter.collect(mGoodsId);
        }
    }

    /**
     * 更多弹窗
     */
    private void showMoreDialog(View anchor) {
        DialogClass.showMenu(this, anchor, position -> {
            // Position 0 posts "home_jingxuan", opens the main screen at index 0 and closes this
            // one; position 1 calls RouterUtils.openMyLookMark. Other positions do nothing.
            if (position == 0) {
                EventUtil.post("home_jingxuan");
                RouterUtils.openMain(0);
                finish();
            } else if (position == 1) {
                RouterUtils.openMyLookMark();
            }
        });
    }

    /**
     * 展示分享
     */
    private void showShareDialog() {
        // Share info is requested on every tap, and getSaleShareInfoSuccess opens the dialog with
        // the result.
        presenter.getShareInfo(mFlash_sale_id, mGoodsId);
    }

    private void showShareDialog1(ShareInfoBean bean) {
        DialogClass.showShareDialog(this, bean);
    }

    @Override
    public void setFlashSaleData(FlashSaleDetailsBean bean) {
        // A null bean closes the screen, because everything below dereferences the bean.
        if (bean == null) {
            finish();
            return;
        }
        mSpecPrice = bean.getSpec_price();
        mBean = bean;
        // Applies the reminder flag from the Intent once the ids are known, through
        // setCalendarRemind.
        if (mRemind >= 0) {
            setCalendarRemind(mRemind);
        }
        mTvBot.setText(String.format("立即购买"));
        List<String> list = mBean.getImages();
        List<BannerBean> lists = new ArrayList<>();
        if (list != null) {
            // Each image URL is wrapped in a BannerBean; a null list leaves the banner empty.
            for (int i = 0; i < list.size(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setUrl(list.get(i));
                lists.add(bannerBean);
            }
        }
        // The loader is set before setBannerData so each page uses Glide when it is created.
        mXBanner.loadImage((banner, model, view, position) -> {
            BannerBean banner1 = (BannerBean) model;
            GlideUtils.loadImage((ImageView) view, banner1.getUrl());
        });
        mXBanner.setBannerData(lists);
        // Pages advance every 3000 ms.
        mXBanner.setAutoPalyTime(3 * 1000);
        mXBanner.setAutoPlayAble(true);
        mXBanner.setBannerCurrentItem(0);
        mTvGoodName.setText("");
        if (mBean.getIs_overseas() == 1) {
            // The drawable span covers characters 0 to 6, exactly the six-character "[icon]"
            // placeholder. The trailing space separates the icon from the appended name, and
            // append keeps the span.
            SpannableString stringSp = new SpannableString("[icon] ");
            Drawable drawable = getResources().getDrawable(R.drawable.ic_quanqiugou);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(drawable,
                    DynamicDrawableSpan.ALIGN_BASELINE);
            stringSp.setSpan(centerAlignImageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvGoodName.setText(stringSp);
        }
        mTvGoodName.append(mBean.getGoods_name());
        mTvPrice.setText(mBean.price);
        // setFlags replaces all paint flags with strike-through plus anti-alias.
        mTvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        mTvShopPriceTemp.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        mTvShopPriceTemp.setText("");
        mTvShopPriceTemp.setVisibility(View.GONE);
        mTvShopPrice.setText("市场价 ￥" + mBean.getMarket_price());


        // The three callbacks repeat the static branches further below, so the bottom bar changes
        // live when the countdown crosses the start or end time.
        mTvCountDown.setStatusChangeListener(new CountDownTextView.StatusChangeListener() {
            @Override
            public void onBeforeStart() {
                if (mBean.remind_sum > 100) {
                    tv_remind_sum.setVisibility(View.VISIBLE);
                }
                //起始时间
                if (mBean.remind == 0) {
                    mTvBuy.setText("设置提醒");
                } else {
                    mTvBuy.setText("取消提醒");
                }
            }

            @Override
            public void onStart() {
                //活动开始
                mTvBuy.setText("立即购买");
                mTvBuy.setVisibility(View.GONE);
                if (User.getSeller() == 1) {
                    mTvBuy.setVisibility(View.VISIBLE);
                } else {
                    mLlSpread2.setVisibility(View.VISIBLE);
                }
                tv_remind_sum.setVisibility(View.GONE);
            }

            @Override
            public void onEnd() {
                //活动结束，界面置灰
                mTvBuy.setText("活动已结束");
                mTvBuy.setVisibility(View.VISIBLE);
                mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
                mLlSpe.setEnabled(false);
                mTvAdd.setVisibility(View.GONE);
                mLlSpread.setVisibility(View.GONE);
                mLlSpread2.setVisibility(View.GONE);
                mFlAdd.setVisibility(View.GONE);
                mFlBuy.setEnabled(false);
            }
        });
        // Times come from the bean in the same units used for the server-time comparisons below.
        mTvCountDown.setStartAndEndTime(mBean.time, mBean.start_time, mBean.end_time);
        mTvCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // INVISIBLE rather than GONE keeps the remark's space in the layout when the remark is
        // empty.
        if (TextUtils.isEmpty(mBean.goods_remark)) {
            tv_goods_remark.setVisibility(View.INVISIBLE);
        }
        tv_goods_remark.setText(mBean.goods_remark);
        User.getSeller();
        // The counter is shown only above 100; for example 100 hides it and 101 shows "101"
        // followed by the label.
        if (mBean.remind_sum > 100) {
            tv_remind_sum.setVisibility(View.VISIBLE);
            tv_remind_sum.setText(mBean.remind_sum + "人已设置提醒");
        } else {
            tv_remind_sum.setVisibility(View.GONE);
        }

        List<GoodsDetailBean.CommentsBean> comments = mBean.getComments();
        // When comments exist, only the first one is shown, together with the total count and the
        // positive rate.
        if (comments == null || comments.size() <= 0) {
            mClComment.setVisibility(View.GONE);
        } else {
            String eval = String.format(getString(R.string.eval_num), mBean.getComment_count());
            mTvEvalNum.setText(eval);
            RichTextUtils.setSpan(mTvEvalNum, 0, 2, 16, R.color.text_color222, 1);
            mTvPercent.setText(String.format(getString(R.string.eval_percent), mBean.getHigh_rate()));
            GoodsDetailBean.CommentsBean commentsBean = comments.get(0);
            GlideUtils.loadHead(mIvHead, commentsBean.getHead_pic());
            mTvCommentName.setText(commentsBean.getNickname());
            mRatingBar.setStar(commentsBean.getGoods_rank());
            mTvComment.setText(commentsBean.getContent());
            // Comment photos go into a 3-column grid with scrolling turned off, so the outer page
            // handles scrolling.
            CustomGridLayoutManager manager = new CustomGridLayoutManager(this, 3);
            manager.setScrollEnabled(false);
            mRvImg.setLayoutManager(manager);
            PhotoListAdapter photoListAdapter = new PhotoListAdapter();
            mRvImg.setAdapter(photoListAdapter);
            photoListAdapter.setData(commentsBean.getImg());
            mTvEvalSpe.setText("规格：" + commentsBean.getSpec_key_name());
            mTvTime.setText(TimeUtil.getYearMoonDay2(commentsBean.getAdd_time()));
        }
        // TextUtils.isEmpty already covers null, so the brand row hides for a null or empty name.
        if (mBean.getBrand_name() == null || TextUtils.isEmpty(mBean.getBrand_name())) {
            mTvBrand.setVisibility(View.GONE);
            mIvBrand.setVisibility(View.GONE);
            brandLine.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(mIvBrand, mBean.getBrand_logo());
            mTvBrand.setText(mBean.getBrand_name());
        }
        String html = mBean.getGoods_content();
        // Adds sizing to every img tag so images fit the WebView width; for example, <img src="a">
        // becomes <img height="auto"; width="100%" src="a">.
        html = html.replace("<img", "<img height=\"auto\"; width=\"100%\"");
        mWeb.loadData(html, "text/html;charset=utf-8", "utf-8");
        mTvCollect.setDrawableTop(mBean.getIs_collect() == 1 ? ResUtil.getDrawable(R.drawable.ic_star_h) : ResUtil.getDrawable(R.drawable.ic_collect));
        mCollectId = mBean.getCollect_id();
        // The stock arrives as a string; Integer.parseInt throws NumberFormatException if it is
        // not numeric. Zero or less picks the grey buy background.
        mStore = Integer.parseInt(mBean.getStore_count());
        mFlBuy.setBackgroundResource(mStore <= 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);
        mSku_spread_price = bean.getSpread_price();
        // Both branches set the same visibility; only the non-seller branch also fills the two
        // spread-price labels.
        if (User.getSeller() == 1) {
            mTvAdd.setVisibility(View.VISIBLE);
            mTvBuy.setVisibility(View.VISIBLE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
        } else {
            mTvSpread.setText(bean.getSpread_price());
            mTvSpread2.setText(bean.getSpread_price());
            mTvAdd.setVisibility(View.VISIBLE);
            mTvBuy.setVisibility(View.VISIBLE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
        }
        // For goods that are off sale, the buy area is greyed and disabled, the add and spread
        // controls are hidden, and the label says the goods is off the shelf.
        if (mBean.getIs_on_sale() == 0) {
            mTvBuy.setText("当前商品已下架");
            mTvBuy.setVisibility(View.VISIBLE);
            mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
            mLlSpe.setEnabled(false);
            mTvAdd.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
            mFlAdd.setVisibility(View.GONE);
            mFlBuy.setEnabled(false);
        }
        // Welfare goods keep the share icon hidden; initData hid it already.
        if (mBean.getIs_welfare() == 1) {
            mIvShare.setVisibility(View.GONE);
        }

        //只有在活动时间里才能抢购
        if (mBean.start_time < mBean.time && mBean.end_time > mBean.time) {
            mTvBuy.setText("立即购买");
            mTvBuy.setVisibility(View.GONE);
            if (User.getSeller() == 1) {
                mTvBuy.setVisibility(View.VISIBLE);
            } else {
                mLlSpread2.setVisibility(View.VISIBLE);
            }
        }

        // The server time is stored globally and as this screen's baseline; recording
        // elapsedRealtime right after it keeps the two in step for toBuy.
        App.ServerCurrentTime = mBean.time;
        mServerTimeAtLoad = mBean.time;
        mElapsedAtLoad = SystemClock.elapsedRealtime();
        //起始时间
        if (mBean.start_time > mBean.time) {
            if (mBean.remind_sum > 100) {
                tv_remind_sum.setVisibility(View.VISIBLE);
            }
            if (mBean.remind == 0) {
                mTvBuy.setText("设置提醒");
            } else {
                mTvBuy.setText("取消提醒");
            }
        }
        //活动结束
        if (mBean.end_time < mBean.time) {
            mTvBuy.setText("活动已结束");
            mTvBuy.setVisibility(View.VISIBLE);
            mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
            mLlSpe.setEnabled(false);
            mTvAdd.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
            mFlAdd.setVisibility(View.GONE);
            mFlBuy.setEnabled(false);
        }


        // Preselects the in-stock spec with the lowest retail_price below the starting bound of
        // 100. For specs (80, stock 0), (90, stock 5) and (60, stock 2), the 60 one wins. Ties
        // keep the first match, and if no spec qualifies there is no preselection.
        double price = 100d;
        GoodsDetailBean.SpecPriceBean mPriceBean = null;
        for (GoodsDetailBean.SpecPriceBean specPriceBean : mBean.getSpec_price() == null ? new ArrayList<GoodsDetailBean.SpecPriceBean>() : mBean.getSpec_price()) {
            if (specPriceBean.store_count > 0 && specPriceBean.retail_price < price) {
                price = specPriceBean.retail_price;
                mPriceBean = specPriceBean;
            }
        }
        mLimit_num = mBean.limit_num;
        if (mPriceBean != null) {
            // The chosen spec's key is split into item ids, and each matching item in the
            // attribute tree is marked checked so the dialog opens with it selected.
            List<String> keys = DialogClass.convertIDList(mPriceBean.key);
            mSpec = mPriceBean.key_name;
            mTvSpe.setText(mSpec);
            // The selection compares retail_price, but the displayed and stored price is the
            // spec's price field.
            mPrice = "" + mPriceBean.price;
            mStore = mPriceBean.store_count;
            mItemId = mPriceBean.item_id;
            mLimit_num = mPriceBean.limit_num;
            mTvPrice.setText("" + mPriceBean.price);
            List<GoodsDetailBean.SpecAttrBean> mSpec_attrs = mBean.getSpec_attr();
            for (int i = 0; i < mSpec_attrs.size(); i++) {
                GoodsDetailBean.SpecAttrBean specAttrBean = mSpec_attrs.get(i);
                List<GoodsDetailBean.SpecAttrBean.SpecItemBean> mSpec_items = specAttrBean.getSpec_item();
                for (int j = 0; j < mSpec_items.size(); j++) {
                    GoodsDetailBean.SpecAttrBean.SpecItemBean specItemBean = mSpec_items.get(j);
                    for (String key : keys) {
                        if (specItemBean.getId().equals(key)) {
                            specItemBean.setCheck(true);
                            // add(i, id) inserts rather than replaces, and it throws
                            // IndexOutOfBoundsException when the list holds fewer than i entries.
                            mIdList.add(i, specItemBean.getId());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFlashSaleDataError(String strMsg) {
        // A load error closes this screen and opens the error screen with the message.
        finish();
        RouterUtils.openBaseErrorActivity(strMsg);
    }

    @Override
    public void collectSuccess(String id) {
        // The new favourite id is always stored; the flag and icon flip only if the bean still
        // says not collected.
        mCollectId = id;
        if (mBean.getIs_collect() == 0) {
            mBean.setIs_collect(1);
            mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_star_h));
        }
    }

    @Override
    public void setData(GoodsDetailBean data) {

    }

    @Override
    public void getContactInfoSuccess(ContactInfoBean bean) {
        mContactInfoBean = bean;
        showContactDialog1(mContactInfoBean);
    }


    @Override
    public void getSaleShareInfoSuccess(ShareInfoBean bean) {
        mShareInfoBean = bean;
        showShareDialog1(mShareInfoBean);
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
    public void getShareInfoSuccess(ShareInfoBean bean) {
    }

    @Override
    public void setCartNum(Integer num) {
        // A null count is ignored; 0 hides the badge, and any other value shows it.
        if (num == null) {
            return;
        }
        mTvCartNum.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
        mTvCartNum.setText("" + num);
    }

    @Override
    public void onRightsSuccess() {
        // Opens the order screen with the typed quantity and no item id, like toBuy2.
        RouterUtils.openSubmitOrder(mGoodsId, Integer.valueOf(mEtNum.getText().toString()), null, mBean.getProm_type(), mBean.getProm_id(), mType, mFlash_sale_id);
    }

    @Override
    public void remindSuccess(int type) {

    }

    @Override
    public void onError(String strMsg) {
        // Errors are shown through onStateError with code 0.
        onStateError(0, strMsg);
    }

    int REQUEST_CALENDAR = 100;
    int REQUEST_CALENDAR_CANCEL = 101;

    /**
     * 设置日历提醒
     *
     * @param type 1设置 0取消
     */
    void setCalendarRemind(int type) {
        // Only tells the presenter the flash sale, goods and direction; the calendar write happens
        // later in fetchPermission, which is reached through remindInfo.
        if (type == 1) {
            presenter.setCalendar(mFlash_sale_id, mGoodsId, 1);
        } else {
            presenter.setCalendar(mFlash_sale_id, mGoodsId, 0);
        }

    }

    final RxPermissions rxPermissions = new RxPermissions(this);
    String mCalendarTitle;
    String mCalendarDescription;

    @Override
    public void remindInfo(ShareInfoBean mShareInfoBean, int type) {
        // The title is also the key deleteCalendarEvent uses, so setting and cancelling must build
        // it from the same goods name.
        mCalendarTitle = "示例优选提醒：" + mBean.getGoods_name();
        // The description carries the share URL from the bean passed in, on its own line.
        mCalendarDescription = "【示例优选提醒】" + mBean.getGoods_name() + "\n" + mShareInfoBean.url;
        if (type == 1) {//type 1设置 0取消
            fetchPermission(REQUEST_CALENDAR, 1);
        } else {
            fetchPermission(REQUEST_CALENDAR, 0);
        }
    }

    public void fetchPermission(int requestCode, int type) {
        rxPermissions
                .request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                .subscribe(granted -> {
                    if (granted) {
                        //申请的权限全部允许
                        if (type == 1) {//type 1设置 0取消
                            // Start and end are multiplied by 1000L because the calendar takes
                            // milliseconds; for example, 1000 s becomes 1000000 ms, and the long
                            // literal avoids int overflow.
                            if (CalendarUtils.insertCalendarEvent(me, mCalendarTitle, mCalendarDescription, mBean.start_time * 1000L, mBean.end_time * 1000L)) {
                                ToastUtils.show("设置成功，开抢前三分钟通知您~");
                                // Local state, the label and the counter are updated first, and
                                // only then is the server told through presenter.remind.
                                mBean.remind = 1;
                                mTvBuy.setText("取消提醒");
                                tv_remind_sum.setText((++mBean.remind_sum) + "人已设置提醒");
                                presenter.remind(mFlash_sale_id, mGoodsId, type);
                            } else {
                                ToastUtils.show("设置失败");
                                // On a failed insert, the dialog's enter button opens the app's
                                // settings page; cancel just closes it.
                                DialogClass.showDialogTip(me, "提示", "设置提醒失败，是否授予读写日历权限？", "取消", "去开启", v -> {
                                    switch (v.getId()) {
                                        case R.id.tv_cancel:
                                            break;
                                        case R.id.tv_enter:
                                            CommonUtil.toSelfSetting(me);
                                            break;
                                    }
                                });
                            }
                        } else {
                            if (CalendarUtils.deleteCalendarEvent(me, mCalendarTitle)) {
                                ToastUtils.show("取消成功");
                                mTvBuy.setText("设置提醒");
                                mBean.remind = 0;
                                // Cancelling decrements the same counter that setting incremented,
                                // so repeated set and cancel cycles net to zero.
                                tv_remind_sum.setText((--mBean.remind_sum) + "人已设置提醒");
                                presenter.remind(mFlash_sale_id, mGoodsId, type);
                            } else {
                                ToastUtils.show("取消失败");
                            }
                        }
                    } else {
                        //用户拒绝了权限
                        ToastUtils.show("设置失败请开启日历权限");
                    }
                });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Auto-play runs only while the screen is visible.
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
        //下单成功或登录成功
        if (event.equals("up_order") || event.equals("login_success")) {
            mPrice = null;
            mSku_spread_price = "";
            mSpec = "";
            mStore = 0;
            mIdList = new ArrayList<>();
            mItemList = new ArrayList<>();
            mCount = 1;
            mItemId = "";
            mTvSpe.setText("请选择规格");
            initData();
        }
        //购物车数量变化
        if (event.equals("up_cart")) {
            presenter.getCartNum();
        }
        //关闭下单流程
        if (event.equals("close_buy_process")) {
            finish();
        }
    }

    /**
     * 弹幕轮播
     */
    @Override
    public void setBarrage(final List<ShareFlashsaleInfoBean> mBean) {
        // This parameter shadows the mBean field; a null or empty list hides the marquee and skips
        // the setup.
        if (mBean == null || mBean.isEmpty()) {
            up_index_marquee.setVisibility(View.GONE);
            return;
        }
        List<View> views = new ArrayList<>();
        for (int i = 0; i < mBean.size(); i++) {
            ShareFlashsaleInfoBean bean = mBean.get(i);
            // Each entry inflates its own row with the barrage text and an avatar.
            View view = LayoutInflater.from(up_index_marquee.getContext()).inflate(R.layout.index_banner_up, null);
            AppCompatTextView tv_index_marquee = (AppCompatTextView) view.findViewById(R.id.tv_index_marquee);
            ImageView iv_index_marquee_icon = (ImageView) view.findViewById(R.id.iv_index_marquee_icon);
            tv_index_marquee.setText(bean.getBarrage_text());
            GlideUtils.loadHead(iv_index_marquee_icon, bean.getHead_pic());
            views.add(view);
        }
        // Rows rotate every 4000 ms.
        up_index_marquee.setInterval(4000);
        up_index_marquee.setViews(views);
        up_index_marquee.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                ShareFlashsaleInfoBean bean = mBean.get(position);
                // Opens the tapped item's detail with remind -1, so that screen does not toggle a
                // reminder on load.
                RouterUtils.openFlashSaleDetail(bean.getFlash_sale_id(), bean.getGoods_id(), -1);
            }
        });
    }
}
