/*
 * Shows the after-sale handling steps of one order as a list. initViews reads the order as JSON
 * from the "data" extra, parses it with Gson and asks the presenter for the process using the
 * order's id. The presenter returns the steps through onSuccess, which shows them in the list.
 */
package com.belveren.component.biz.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.adapter.AfterSaleProcessInformationAdapter;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AfterSaleApplyProcessBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.google.gson.Gson;

import java.util.List;

@Route(path = RouterPath.AFTERSALEPROCESSINFORMATIONACTIVITY)
public class AfterSaleProcessInformationActivity extends BasePresenterActivity<MvpContract.AfterSaleApplyProcessPresenter> implements MvpContract.AfterSaleApplyProcessView {

  RecyclerView recyclerView;

  private OrderDetailBean mOrderDetailBean;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_after_sale_process_information;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.themeColor));
    setFitSystem(true);
    setToolbarColor(ToolbarType.RED);
    setToolbar("售后处理信息");
    String data = getIntent().getStringExtra("data");
    // Only the order id of the parsed OrderDetailBean is used here, for the process request.
    mOrderDetailBean = new Gson().fromJson(data, OrderDetailBean.class);
    // The layout manager is set before any adapter arrives in onSuccess, because a RecyclerView
    // lays out nothing without one.
    recyclerView.setLayoutManager(new LinearLayoutManager(me));
    presenter.getApplyProcess(mOrderDetailBean.getOrder_id());
  }

  @Override
  public void onSuccess(final List<AfterSaleApplyProcessBean> beanList) {
    // Each callback builds a new adapter over the given list and replaces the previous one.
    AfterSaleProcessInformationAdapter adapter = new AfterSaleProcessInformationAdapter(me, beanList);
    recyclerView.setAdapter(adapter);
  }

}
