/*
 * Order submission in two stages, preview and order. initViews reads the extras, and loadPreview
 * asks for a preview of the cart or of one goods. setData keeps the preview, fills the lines and
 * amounts, and takes the preview's address only if none is chosen. Submitting needs a preview and
 * an address; submitSuccess stores mOrder, tells other screens and starts pay, after which each
 * submit only pays that order again. Choosing another address before the order exists drops the
 * preview and loads a new one; a successful balance payment opens the pay-success page.
 */
package com.belveren.component.biz.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.component.paging.CartGoodsAdapter;
import com.belveren.component.R;
import com.belveren.component.utils.UnpaidPayView;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.GoodsCheckBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.bean.SubmitOrderBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.hjq.toast.ToastUtils;

/**
 * Order submission: the delivery address, the goods with their counts, the amounts, a remark and
 * the payment method. "提交订单" submits the previewed order and then pays for it; once the order
 * exists, the button pays for that same order again. Opened for one goods ("goodsId", "num",
 * "item_id", "prom_type", "prom_id", "type", "flash_sale_id") or, without a goods id, for the
 * selected cart lines.
 */
@Route(path = LoginPath.SUBMIT_ORDER)
public class SubmitOrderActivity extends BasePresenterActivity<MvpContract.SubmitOrderPresenter> implements MvpContract.SubmitOrderView, UnpaidPayView {

    TextView mTvGoods;
    TextView tv_name_idcard;
    TextView tv_add_authentication;
    ViewGroup vg_authentication;
    TextView mTvShip;
    TextView mTvTotal;
    TextView mTvPay;
    TextView mTvShip2;
    TextView tv_submit;
    RecyclerView mRecyclerView;
    TextView mTvAddress;
    TextView mTvAddress2;
    TextView mTvName;
    TextView mTvPhone;
    ConstraintLayout mClAddress;
    EditText mEtRemark;
    LinearLayout mLlCm;
    TextView mTvSelect;
    TextView mTvLabel;

    /**
     * Request code for the address list; onActivityResult matches it.
     */
    private static final int REQUEST_ADDRESS = 1;
    /** Payment methods: 1 余额, 2 微信, 3 支付宝. */
    private static final String[] PAY_NAMES = {"余额支付", "微信支付", "支付宝支付"};

    /**
     * From the "goodsId" extra; null or empty means cart mode.
     */
    private String mGoodsId;
    /**
     * Count from "num", default 1; sent as text with the one-goods preview.
     */
    private int mNum;
    /**
     * Spec item id from "item_id", sent as an int with the one-goods preview.
     */
    private String mItemId;
    /**
     * From "flash_sale_id"; passed to the one-goods preview.
     */
    private String mFlashSaleId;
    private boolean mFromCart;

    private CartGoodsAdapter mAdapter;
    /**
     * Null until setData and again after an address change, and submit does nothing while it is
     * null.
     */
    private SubmitOrderBean mPreview;
    /**
     * Null until an address is shown. It is sent with the one-goods preview, the order and the
     * payment.
     */
    private String mAddressId;
    /**
     * 1 balance, 2 WeChat, 3 Alipay; it indexes PAY_NAMES as mPayType − 1.
     */
    private int mPayType = 1;
    /** The submitted order; set once submitSuccess has run. */
    private SubmitOrderBean mOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected MvpContract.SubmitOrderPresenter createPresenter() {
        return new MvpContract.SubmitOrderPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("确认订单");
        mGoodsId = getIntent().getStringExtra("goodsId");
        mNum = getIntent().getIntExtra("num", 1);
        mItemId = getIntent().getStringExtra("item_id");
        mFlashSaleId = getIntent().getStringExtra("flash_sale_id");
        mFromCart = TextUtils.isEmpty(mGoodsId);

        mAdapter = new CartGoodsAdapter(null, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        // Hidden until a preview contains overseas goods.
        vg_authentication.setVisibility(View.GONE);
        mTvLabel.setText("支付方式");
        // Pay type 1 shows PAY_NAMES[0].
        mTvSelect.setText(PAY_NAMES[mPayType - 1]);
        // Starts with no address: the prompt is shown and mAddressId is null.
        showAddress(null);
        loadPreview();
    }

    /** Asks the server for the order preview (goods, amounts, default or chosen address). */
    private void loadPreview() {
        if (mFromCart) {
            // Cart mode previews the lines stored by the cart; the chosen address is not passed
            // here.
            presenter.getOrderInfoByCart("buy_cart", null, null);
        } else {
            // One goods: item id as an int (0 for none), count as text, flash sale id and the
            // current address.
            presenter.getOrderInfoV3(mGoodsId, parseId(mItemId), String.valueOf(mNum), mFlashSaleId, mAddressId, "", null, null, null);
        }
    }

    /**
     * Example: "7" gives 7, and null, "" or "x" give 0.
     */
    private static int parseId(String id) {
        try {
            return TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void onClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_address || id == R.id.cl_address) {
            // Opens the address list in select mode; the choice returns in onActivityResult.
            ARouter.getInstance().build(LoginPath.ADDRESS_LIST)
                    .withBoolean("isNeedSelected", true)
                    .navigation(this, REQUEST_ADDRESS);
        } else if (id == R.id.ll_cm) {
            new AlertDialog.Builder(this)
                    .setTitle("支付方式")
                    .setItems(PAY_NAMES, (dialog, which) -> {
                        // Dialog rows 0 to 2 map to pay types 1 to 3; the choice is used by the
                        // next payment.
                        mPayType = which + 1;
                        mTvSelect.setText(PAY_NAMES[which]);
                    })
                    .show();
        } else if (id == R.id.tv_add_authentication) {
            RouterUtils.openRealAuthentication();
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        if (mOrder != null) {
            // The order exists already: only the payment is tried again.
            pay();
            return;
        }
        // A submit before the preview arrives, or while it reloads, is ignored.
        if (mPreview == null) {
            return;
        }
        // No order is submitted without an address.
        if (TextUtils.isEmpty(mAddressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        // The order is placed from the preview's record_id with the chosen pay type and address.
        presenter.submitOrder(null, mPreview.record_id, null, mPayType, null, mAddressId, null, null);
    }

    private void pay() {
        String orderId = mOrder.order_id;
        // Example: 2 pays with WeChat and 3 with Alipay; 1 or any other value pays from the
        // balance.
        if (mPayType == 2) {
            presenter.wxPay1(orderId, mAddressId);
        } else if (mPayType == 3) {
            presenter.aliPay(orderId, mAddressId);
        } else {
            presenter.pay(orderId, mAddressId, null, null);
        }
    }

    private void showAddress(AddressBean address) {
        // An address without an id counts as none.
        boolean has = address != null && !TextUtils.isEmpty(address.getAddress_id());
        mAddressId = has ? address.getAddress_id() : null;
        mTvAddress.setVisibility(has ? View.GONE : View.VISIBLE);
        // The prompt text is always set but shown only while there is no address.
        mTvAddress.setText("请添加收货地址");
        mClAddress.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            mTvName.setText(address.consignee);
            mTvPhone.setText(address.mobile);
            mTvAddress2.setText(address.full_address);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the address list with data is used; a cancel keeps the current
        // address.
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            AddressBean address = (AddressBean) data.getSerializableExtra("newAddress");
            if (address != null) {
                showAddress(address);
                // A placed order keeps its own amounts; only a preview depends on the address.
                if (mOrder == null) {
                    // Clearing the preview makes submit wait for the preview with the new address.
                    mPreview = null;
                    loadPreview();
                }
            }
        }
    }

    @Override
    public void setAddress(AddressBean addressBean) {
        showAddress(addressBean);
    }

    /**
     * The preview: goods lines, amounts and the address it would go to. null means the preview
     * failed; the message has been shown and the screen closes.
     */
    @Override
    public void setData(SubmitOrderBean data) {
        if (data == null) {
            finish();
            return;
        }
        mPreview = data;
        // The goods lines of the preview are shown read-only.
        mAdapter.setData(data.goods_list);
        boolean overseas = false;
        int count = 0;
        if (data.goods_list != null) {
            for (ShopCartListBean.CartBean.ListBean line : data.goods_list) {
                // A single line with is_overseas 1 shows the real-name row.
                overseas |= line.is_overseas == 1;
                // The count sums goods_num; lines of 2 and 3 show "共5件".
                count += line.getGoods_num();
            }
        }
        // Cross-border goods need the buyer's real name.
        vg_authentication.setVisibility(overseas ? View.VISIBLE : View.GONE);
        tv_name_idcard.setText("跨境商品需实名认证");
        tv_add_authentication.setText("去认证");
        mTvGoods.setText("¥" + data.goods_price);
        mTvShip.setText("¥" + data.shipping_price);
        // Only the exact text "0.00" shows "包邮"; any other fee string shows "运费".
        mTvShip2.setText("0.00".equals(data.shipping_price) ? "包邮" : "运费");
        mTvTotal.setText("共" + count + "件，合计：¥" + data.order_amount);
        mTvPay.setText("实付款：¥" + data.order_amount);
        // A chosen address is kept. The preview's address fills in only when none has been picked
        // yet.
        if (mAddressId == null) {
            showAddress(data.address);
        }
    }

    /**
     * The order is placed (and stays unpaid until a payment goes through): carts and detail
     * screens reload, and the chosen payment starts.
     */
    @Override
    public void submitSuccess(SubmitOrderBean data) {
        // mOrder set makes every later submit only retry the payment.
        mOrder = data;
        // "up_order" reloads the detail pages and the cart; "up_cart" refreshes their badges.
        EventUtil.post("up_order");
        EventUtil.post("up_cart");
        // The button now reads as a payment, since the order exists.
        tv_submit.setText("去支付");
        pay();
    }

    @Override
    public void goodsCheckSuccess(GoodsCheckBean checkBean) {
    }

    @Override
    public void setUserInfo(UserInfoBean data) {
    }

    @Override
    public void onBalancePaySuccess() {
        // The pay-success page gets the order's number, time, amount and id, with type 1 and
        // pay_type 1 for a balance payment.
        ARouter.getInstance().build(RouterPath.PAY_SUCCESS)
                .withString("orderSn", mOrder.order_sn)
                .withString("addTime", String.valueOf(mOrder.add_time))
                .withString("price", mOrder.order_amount)
                .withString("order_id", mOrder.order_id)
                .withInt("type", 1)
                .withInt("pay_type", 1)
                .navigation();
        // Posts "order_success" and closes the screen.
        EventUtil.post("order_success");
        finish();
    }
}
