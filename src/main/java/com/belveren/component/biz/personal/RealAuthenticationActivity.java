/*
 * Gathers a real name, an ID number and two ID card photos and submits them through the presenter.
 * A photo travels from the image grid to onActivityResult, then presenter.uploadImg, then
 * setPicInfo with the uploaded URL. The side field carries which card the photo belongs to across
 * that round trip. The submit button checks only the two text fields, and onSuccess closes the
 * screen once the server accepts.
 */
package com.belveren.component.biz.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 实名认证: real name, ID number and the ID card's two sides (uploaded as they are picked); after
 * the server takes them, personal data reloads ("realAuthentication").
 */
@Route(path = LoginPath.REAL_AUTHENTICATION)
public class RealAuthenticationActivity extends BasePresenterActivity<MvpContract.RealAuthenticationPresenter>
        implements MvpContract.RealAuthenticationView, MvpContract.GetPicInfoView {
    private EditText etName;
    private EditText etIdCard;
    private ImageView ivCardFront;
    private ImageView ivCardBack;
    /** The side being picked: requestCode 1 the front (人像面), 2 the back (国徽面). */
    private int side;
    /**
     * Uploaded URL of the front side; null until an upload answers while side is 1.
     */
    private String cardUrl;
    /**
     * Uploaded URL of the back side; null until an upload answers while side is 2.
     */
    private String cardZUrl;

    @Override
    protected MvpContract.RealAuthenticationPresenter createPresenter() {
        return new MvpContract.RealAuthenticationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_authentication;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("实名认证");
        ImagerPickerUtils.initImagePickerSingle();
        etName = findViewById(R.id.et_name);
        etIdCard = findViewById(R.id.et_id_card);
        ivCardFront = findViewById(R.id.iv_card_front);
        ivCardBack = findViewById(R.id.iv_card_back);
        // Both cards open the same grid, so the request code is the only thing that tells their
        // results apart.
        ivCardFront.setOnClickListener(v -> startActivityForResult(new Intent(me, ImageGridActivity.class), 1));
        ivCardBack.setOnClickListener(v -> startActivityForResult(new Intent(me, ImageGridActivity.class), 2));
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Both texts are trimmed first, so a field holding only spaces counts as empty and
            // shows its prompt.
            String name = etName.getText().toString().trim();
            String idCard = etIdCard.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show("请输入真实姓名");
            } else if (TextUtils.isEmpty(idCard)) {
                ToastUtils.show("请输入身份证号");
            } else {
                // Sends whatever card URLs setPicInfo has stored so far; the answer arrives
                // through onSuccess.
                presenter.submitUserAuthInfo(name, idCard, cardUrl, cardZUrl);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves side and both URLs unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // Only the first returned image is uploaded.
            if (images != null && !images.isEmpty()) {
                // Set before the upload because setPicInfo receives only a URL and reads side to
                // know which card to fill.
                side = requestCode;
                presenter.uploadImg(Collections.singletonList(images.get(0).path));
            }
        }
    }

    @Override
    public void setPicInfo(String url) {
        // Any other side, such as 0 before the first pick, leaves both cards untouched.
        if (side == 1) {
            cardUrl = url;
            GlideUtils.loadImage(ivCardFront, url);
        } else if (side == 2) {
            cardZUrl = url;
            GlideUtils.loadImage(ivCardBack, url);
        }
    }

    @Override
    public void onSuccess() {
        ToastUtils.show("提交成功");
        // Posted before finish(), so listeners get the event while this screen closes.
        EventUtil.post("realAuthentication");
        finish();
    }
}
