/*
 * Nickname editor that prefills the field from the launching intent, checks that the trimmed input
 * is not empty and sends it through the update-user-info presenter, whose success reply lands in
 * onSuccess.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.hjq.toast.ToastUtils;

/**
 * 修改昵称: opened from personal data with the current nickname ("nickname"); saving sends it as
 * the nick name (sex 0: left as it is) and tells the screens ("modifyName" with the new name).
 */
@Route(path = LoginPath.NODIFY_NICKNAME)
public class ModifyNicknameActivity extends BasePresenterActivity<MvpContract.UpdaterUserInfoPresenter>
        implements MvpContract.UpdaterUserInfoView {
    private EditText etNickname;

    @Override
    protected MvpContract.UpdaterUserInfoPresenter createPresenter() {
        return new MvpContract.UpdaterUserInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_nickname;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("修改昵称");
        etNickname = findViewById(R.id.et_nickname);
        String nickname = getIntent().getStringExtra("nickname");
        if (nickname != null) {
            etNickname.setText(nickname);
            // The cursor goes behind the prefilled name so typing continues from its end.
            etNickname.setSelection(nickname.length());
        }
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Trimming means a name of only spaces counts as empty and is refused with a toast
            // before any request.
            String name = etNickname.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show("请输入昵称");
                return;
            }
            presenter.updaterInfo(name, null, null, 0, null);
        });
    }

    @Override
    public void onSuccess() {
        ToastUtils.show("修改成功");
        // The name is read from the field again, trimmed as when it was sent, and carried by the
        // modifyName event before the screen closes.
        EventUtil.post("modifyName", etNickname.getText().toString().trim());
        finish();
    }
}
