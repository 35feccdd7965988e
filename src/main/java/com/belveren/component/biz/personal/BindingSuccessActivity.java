/*
 * Shows a result screen whose content depends on the int extra type. With 0 it reports a binding
 * and ends the session: it logs out, clears the stored user and posts refresh events. With 1 it
 * reports a submitted feedback. The return button either goes back or clears other screens and
 * opens login. Leaving through onBackClick or the back key first closes every activity except
 * main.
 */
package com.belveren.component.biz.personal;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.LoginPath;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.utils.ExitUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.UnicornUtils;

@Route(path = LoginPath.BINDING_SUCCESS)
public class BindingSuccessActivity extends BasePresenterActivity {
    TextView tvRoblem;
    TextView tvCong;
    private int type = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // getInt returns 0 when the key is absent, which selects the binding branch.
            type = getIntent().getExtras().getInt("type");
        }
        if (type == 0) {
            setToolbar("绑定成功");
            tvCong.setText("恭喜，绑定成功！");
            tvRoblem.setVisibility(View.GONE);
            // The user data is cleared here, which is why the return button for this type opens
            // the login screen.
            UnicornUtils.logout();
            User.clearUserData();
            EventUtil.post("jump_home");
            EventUtil.post("up_jingxuan");
            EventUtil.post("up_qianggou");
        } else if (type == 1){
            setToolbar("提交成功");
            tvCong.setText("反馈成功");
            tvRoblem.setVisibility(View.VISIBLE);
        }

        setFitSystem(true);

    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_return) {
            if (type == 1) {
                // The current phone is posted before leaving so that subscribers of newPhone
                // receive it.
                EventUtil.post("newPhone",  User.getPhone());
                onBackClick();
            } else {

                // Main and this screen are kept, and login then opens on top of them.
                ExitUtils.exitAppExceptMainAndCur(this);

                RouterUtils.openLogin();
            }
        }
    }


    @Override
    protected void onBackClick() {
        // The other activities are closed first, then the base class handles the back action for
        // this screen.
        ExitUtils.exitAppExceptMain();
        super.onBackClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs only on the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning the super result keeps the normal back handling.
            ExitUtils.exitAppExceptMain();
        }
        return super.onKeyDown(keyCode, event);
    }
}
