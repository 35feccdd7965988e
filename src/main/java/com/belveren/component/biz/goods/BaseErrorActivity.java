/*
 * Shows an error message passed in the intent under the key "error_msg", with the toolbar hidden.
 * The text view is filled by the generated binding class, which also wires two back controls to
 * onViewClicked, and any click closes the screen.
 */
package com.belveren.component.biz.goods;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.base.BaseActivity;

@Route(path = RouterPath.BASE_ERROR)
public class BaseErrorActivity extends BaseActivity {

    /**
     * Assigned by BaseErrorActivity_ViewBinding, so it must be bound before initViews reads it.
     */
    TextView tv_content;


    @Override
    protected void initViews(Bundle savedInstanceState) {

        setFitSystem(true);
        hideToolbar();

        String error = getIntent().getStringExtra("error_msg");
        tv_content.setText(error);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error;
    }

    /**
     * Ignores which view was clicked; both bound back controls simply finish.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
