/*
 * Confirmation screen shown after a review is submitted. It sets the toolbar and system-window
 * fitting.
 */
package com.belveren.component.biz.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.os.Bundle;
import android.view.View;

import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;

@Route(path = RouterPath.EVALUATE_SUCCESS)
public class EvaluateSuccessActivity extends BasePresenterActivity {
  @Override protected void initViews(Bundle savedInstanceState) {
    setToolbar("评价成功");
    setFitSystem(true);
  }

  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_btn:
        // Opens the all-orders list with argument 0, then finishes so this screen leaves the back
        // stack.
        RouterUtils.openAllOrder(0);
        finish();
        break;
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_evaluate_success;
  }
}
