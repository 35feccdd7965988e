/*
 * Collects a refund or exchange application for a single order and submits it through the
 * presenter. The order comes in as JSON in the "data" extra. The user picks a goods status and a
 * reason from bottom-sheet lists, can attach up to three photos, and taps submit. With no photos,
 * the submit step calls aftersaleApply directly. With photos, it first calls uploadImg, and each
 * setPicInfo callback collects one returned URL until every photo has one; only then is
 * aftersaleApply sent. The images list is the adapter's own data list, so every change to it must
 * be followed by a notify call.
 */
package com.belveren.component.biz.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.adapter.AfterSaleAdapter;
import com.belveren.component.adapter.AfterSaleAddImageAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AfterSaleAddImageBean;
import com.belveren.module_base.bean.AfterSaleApplyTypeBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.interfaceutils.DialogSelectInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

@Route(path = RouterPath.AFTERSALEREFUNDAPPLYACTIVITY)
public class AfterSaleRefundApplyActivity extends BasePresenterActivity<MvpContract.RefundApplyPresenter> implements MvpContract.RefundApplyView, MvpContract.AfterSaleView, MvpContract.GetPicInfoView {
    /**
     * These view fields are assigned by AfterSaleRefundApplyActivity_ViewBinding, so they stay
     * null until binding has run.
     */
    RecyclerView recyclerView;
    ViewGroup vg_cargo_status;//货物状态
    TextView tv_goods_status;
    TextView tv_refund_reason;
    TextView tv_num;
    EditText et_explain;
    TextView tv_goods_text;
    TextView tv_goods_text2;
    ViewGroup vg_num;

    /**
     * The grid adapter whose data list is the images field; it holds picked photos plus one
     * trailing "add" tile.
     */
    AfterSaleAddImageAdapter addImageAdapter = new AfterSaleAddImageAdapter();
    List<AfterSaleAddImageBean> images;
    /**
     * The "add" tile, with states 0 and an empty url. A click only opens the picker on a bean with
     * states 0, and this bean is removed and re-added so that it stays last.
     */
    AfterSaleAddImageBean addImageBean;
    /**
     * Total photo limit. The add tile is shown only while images.size() is below this value, so
     * three picked photos leave no add tile.
     */
    int mImageCount = 3;
    //商品状态数据
    List<AfterSaleApplyTypeBean> mGoodsStatus;
    List<AfterSaleApplyTypeBean> mRefundReason;
    /**
     * Selections made in the bottom dialogs. Submit requires both, and choosing a new goods status
     * clears the reason.
     */
    AfterSaleApplyTypeBean goodsStatusBean;
    AfterSaleApplyTypeBean refundReasonBean;

    private OrderDetailBean mOrderDetailBean; // 订单详情

    BottomDialog bottomDialog2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_refund_apply;
    }

    /**
     * Comes from the "type" extra and defaults to 1. Type 2 hides the goods-status row and presets
     * "received". Type 3 (exchange) also hides the amount row and relabels the screen.
     */
    int mTpye;//类型，3为换货

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(AfterSaleRefundApplyActivity.this,
                ResUtil.getColor(R.color.themeColor));
        setFitSystem(true);
        setToolbarColor(BaseActivity.ToolbarType.RED);
        setToolbar("申请退款");

        // Parses the order JSON before any view text is set. tv_num on the next line reads the
        // parsed order's amount, so a missing extra would fail here.
        mOrderDetailBean = new Gson().fromJson(getIntent().getStringExtra("data"), OrderDetailBean.class);
        mTpye = getIntent().getIntExtra("type", 1);
        tv_num.setText(mOrderDetailBean.getOrder_amount());
        // Filled locally with ids 0 and 1, so the list is never null after this point and onClick
        // opens the dialog from it directly.
        mGoodsStatus = new ArrayList<>();
        mGoodsStatus.add(new AfterSaleApplyTypeBean(0, "未收到货"));
        mGoodsStatus.add(new AfterSaleApplyTypeBean(1, "已收到货"));

        if (mTpye == 2) {
            vg_cargo_status.setVisibility(View.GONE);
            // Types 2 and 3 never show the status picker, so index 1 ("received") is preset to
            // satisfy the submit check.
            goodsStatusBean = mGoodsStatus.get(1);
        } else if (mTpye == 3) {//换货
            vg_cargo_status.setVisibility(View.GONE);
            vg_num.setVisibility(View.GONE);
            goodsStatusBean = mGoodsStatus.get(1);
            tv_goods_text.setText("换货原因");
            tv_goods_text2.setText("换货说明");
            setToolbar("申请换货");
        }

        // Keeps a reference to the adapter's own list, so adding the add tile here puts it on
        // screen without copying the list.
        images = addImageAdapter.getData();
        addImageBean = new AfterSaleAddImageBean("", R.drawable.ic_add_image, 0);
        images.add(addImageBean);

        recyclerView.setLayoutManager(new GridLayoutManager(me, 3));
        recyclerView.setAdapter(addImageAdapter);
        addImageAdapter.setOnItemClickListener(new BaseRecyclerViewHolder.OnItemClickListener<AfterSaleAddImageBean>() {
            @Override
            public void onItemClicked(View view, AfterSaleAddImageBean afterSaleAddImageBean, int position) {
                // The delete button removes the photo from both the grid list and the upload list
                // mUrls. It then re-adds the add tile if the grid has dropped below three entries.
                if (view.getId() == R.id.iv_delete) {
                    images.remove(position);
                    mUrls.remove(afterSaleAddImageBean);
                    addImageAdapter.notifyDataSetChanged();
                    if (images.size() < mImageCount && !images.contains(addImageBean))
                        images.add(addImageBean);
                } else if (view.getId() == R.id.parentPanel) {
                    if (afterSaleAddImageBean.states == 0) {

                        // Passes the number of free slots. images includes the add tile, so with
                        // one photo plus the tile: 3 + 1 - 2 = 2 more photos allowed.
                        ImagerPickerUtils.initImagePickerFeedback(mImageCount + 1 - images.size());

                        PermissUtils.requestPermission(() -> DialogClass.showDialogPic((dialog, view12, which, position12) -> {
                            Intent intent = new Intent(me, ImageGridActivity.class);
                            // The dialog's option 0 opens the camera and option 1 opens the album,
                            // both through the picker's "TAKE" extra.
                            switch (which) {
                                case 0:// 拍照
                                    intent.putExtra("TAKE", true);
                                    break;
                                case 1:// 相册
                                    intent.putExtra("TAKE", false);
                                    break;
                            }
                            startActivityForResult(intent, REQUEST_IMG);
                        }, me));
                    }
                }
            }
        });
    }

    @Override
    protected MvpContract.RefundApplyPresenter createPresenter() {
        return new MvpContract.RefundApplyPresenter();
    }


    /**
     * Handles clicks on the goods-status row, the reason row and submit, all wired by the view
     * binding with debouncing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.vg_cargo_status) {
            if (mGoodsStatus == null) {
                presenter.getGoodsStatus(mTpye);
            } else {
                onGoodsStatus(mGoodsStatus);
            }
        } else if (id == R.id.vg_refund_reason) {
            if (goodsStatusBean == null) {
                ToastUtils.show("请先选择货物状态");
            } else if (mTpye == 1) {
                presenter.getRefundReason(mTpye, goodsStatusBean.getId());
            } else {
                presenter.getRefundReason2(mTpye);
            }
        } else if (id == R.id.tv_submit) {//提交
            if (goodsStatusBean == null) {
                ToastUtils.show("请选择货物状态");
                return;
            }
            if (refundReasonBean == null) {
                if (mTpye == 3)
                    ToastUtils.show("请选择换货原因");
                else
                    ToastUtils.show("请选择退款原因");
                return;
            }
            // With no photos the apply is sent at once with a null image list. Otherwise
            // mImageUrls is cleared and the upload runs, so URLs from an earlier attempt are not
            // counted again in setPicInfo.
            if (mUrls.isEmpty()) {
                String _content = et_explain.getText().toString();
                presenter.aftersaleApply(mOrderDetailBean.getOrder_id(), goodsStatusBean.getId(), mTpye, refundReasonBean.getId(), _content, null);
            } else {
                mImageUrls.clear();
                ArrayList<String> urls = new ArrayList<>();
                for (AfterSaleAddImageBean s : mUrls) {
                    // Picked photos store their local file path in url (set in onActivityResult),
                    // and that path is what gets uploaded.
                    urls.add((String) s.url);
                }
                presenter.uploadImg(urls);
            }
        }
    }

    @Override
    public void submitSuccess() {
        ToastUtils.show("提交成功");
        EventUtil.post("up_order_detail");
        finish();
    }

    private static final int REQUEST_IMG = 100;

    private List<AfterSaleAddImageBean> mUrls = new ArrayList<>();
    private List<String> mImageUrls = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMG) {
            ArrayList<ImageItem> images = null;
            // The picker returns its selection under different extras depending on whether it
            // finished normally or came back from preview. Any other result code leaves the list
            // untouched.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }
            if (images != null) {
                // Removes the add tile before appending new photos and puts it back afterwards
                // only if there is room, so it stays last. For example, two photos give size 2,
                // which is below 3, so the tile returns.
                this.images.remove(addImageBean);
                for (ImageItem image : images) {
                    // states 1 marks a real photo, so clicking it does not reopen the picker. The
                    // same bean goes into mUrls so that deletion can remove it by reference.
                    AfterSaleAddImageBean addImageBean = new AfterSaleAddImageBean("4684", image.path, 1);
                    this.images.add(addImageBean);
                    mUrls.add(addImageBean);
                }
                if (this.images.size() < mImageCount) {
                    this.images.add(addImageBean);
                }
                addImageAdapter.notifyDataSetChanged();
            }
        }
    }


    //显示类型选择
    public void showMyDialog(List<AfterSaleApplyTypeBean> list, final AppCompatActivity activity, String title, String bt, DialogSelectInterface dialogInterface) {
        // The dialog is kept in a field because the close and confirm listeners below need it to
        // dismiss the sheet.
        bottomDialog2 = DialogClass.showBottomDialog(activity, R.layout.dialog_after_sale, false, bottomView -> {
            RecyclerView recyclerView = bottomView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(recyclerView.getContext()));
            AfterSaleAdapter adapter = new AfterSaleAdapter(activity, list);
            recyclerView.setAdapter(adapter);
            TextView tv_title = bottomView.findViewById(R.id.tv_title);
            tv_title.setText(title);
            ImageView iv_close = bottomView.findViewById(R.id.iv_close);
            TextView tv_ok = bottomView.findViewById(R.id.tv_ok);
            tv_ok.setText(bt);

            iv_close.setOnClickListener(v -> {
                bottomDialog2.dismiss();
                if (dialogInterface != null) {
                    dialogInterface.setResult(bottomView, -1);
                }
            });
            tv_ok.setOnClickListener(v -> {
                bottomDialog2.dismiss();
                if (dialogInterface != null) {
                    dialogInterface.setResult(bottomView, adapter.currentSelect);
                }
            });
        });
    }

    @Override
    public void onRefundReason(List<AfterSaleApplyTypeBean> mList) {
        mRefundReason = mList;
        showMyDialog(mRefundReason, this, "退款原因", "确定", new DialogSelectInterface() {
            @Override
            public void setResult(View view, Object object) {
                int currentSelect = (int) object;
                if (currentSelect >= 0) {
                    refundReasonBean = mRefundReason.get(currentSelect);
                    tv_refund_reason.setText(refundReasonBean.getTitle());
                }
            }
        });
    }

    @Override
    public void onGoodsStatus(List<AfterSaleApplyTypeBean> mList) {
        mGoodsStatus = mList;
        showMyDialog(mGoodsStatus, this, "货物状态", "确定", new DialogSelectInterface() {
            @Override
            public void setResult(View view, Object object) {
                int currentSelect = (int) object;
                // The comparison is by reference, so re-picking the same status keeps the chosen
                // reason. A different status clears the reason, because type-1 reasons are fetched
                // per status.
                if (currentSelect >= 0 && goodsStatusBean != mGoodsStatus.get(currentSelect)) {
                    goodsStatusBean = mGoodsStatus.get(currentSelect);
                    tv_goods_status.setText(goodsStatusBean.getTitle());
                    refundReasonBean = null;
                    tv_refund_reason.setText("请选择");
                }
            }
        });
    }

    @Override
    public void setPicInfo(String url) {
        if (!TextUtils.isEmpty(url)) {
            mImageUrls.add(url);
            if (mImageUrls.size() == mUrls.size()) {
                String _content = et_explain.getText().toString();
                presenter.aftersaleApply(mOrderDetailBean.getOrder_id(), goodsStatusBean.getId(), mTpye, refundReasonBean.getId(), _content, mImageUrls);
            }
        } else {
            ToastUtils.show("上传图片失败");
        }
    }

}
