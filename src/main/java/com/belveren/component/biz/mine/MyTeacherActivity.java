/*
 * Shows one of two panels: the teacher card when a leader id above zero is known, otherwise the
 * binding form. The leader first comes from the intent extras. After a successful bind it is
 * replaced by the presenter's TeacherBean, and both paths go through show.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.TeacherBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.hjq.toast.ToastUtils;

/**
 * The user's team leader ("leader_id", "leader_name", "leader_pic", "leader_title"). Without one
 * (leader_id 0) the user binds a teacher by the teacher's invite code, then sees that teacher.
 */
@Route(path = LoginPath.MY_TEACHER)
public class MyTeacherActivity extends BasePresenterActivity<MvpContract.MyTeacherPresenter>
        implements MvpContract.MyTeacherView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_teacher;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("我的导师");
        EditText code = findViewById(R.id.et_code);
        // The code is trimmed of surrounding spaces before it is sent.
        findViewById(R.id.tv_bind).setOnClickListener(v -> presenter.bindTeacher(code.getText().toString().trim()));
        // Missing extras give leader_id 0, which shows the binding form.
        show(getIntent().getIntExtra("leader_id", 0), getIntent().getStringExtra("leader_name"),
                getIntent().getStringExtra("leader_pic"), getIntent().getStringExtra("leader_title"));
    }

    /**
     * The panels switch first, so the card is hidden for an id of 0 or below. The image and texts
     * are filled only when there is a leader.
     */
    private void show(int leaderId, String name, String pic, String title) {
        findViewById(R.id.ll_teacher).setVisibility(leaderId > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_bind).setVisibility(leaderId > 0 ? View.GONE : View.VISIBLE);
        if (leaderId <= 0) return;
        GlideUtils.loadHead((ImageView) findViewById(R.id.iv_head), pic);
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    @Override
    public void bindSuccess(TeacherBean data) {
        ToastUtils.show("绑定成功");
        // The bound teacher's user_id, nickname, head_pic and level_name take the place of the
        // leader extras.
        show(data.user_id, data.nickname, data.head_pic, data.level_name);
    }
}
