/*
 * Help and customer-service screen. It builds a vertical list with a divider, then asks the
 * presenter for the help categories, which arrive through setHelpCenterBean into mBean and the
 * adapter. Tapping a sub-entry looks it up in mBean by group and child position and opens either
 * RouterUtils.openMyChunCode or the help detail for that category. The service button opens the
 * chat through UnicornUtils.
 */
package com.belveren.component.biz.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.LoginPath;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belveren.component.R;
import com.belveren.component.paging.HelpCenterAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.HelpCenterBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.UnicornUtils;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;

@Route(path = LoginPath.HELP_CENTER)
public class HelpCenterActivity extends BasePresenterActivity<MvpContract.HelpCenterPresenter>
    implements MvpContract.HelpCenterView {

  RecyclerView mRecyclerView;

  private HelpCenterAdapter mAdapter;
  private HelpCenterBean mBean;

  @Override protected void initViews(Bundle savedInstanceState) {
    setToolbar("帮助与客服");
    setFitSystem(true);

    // The adapter must exist before the request, since setHelpCenterBean writes into it.
    setAdapter();
    //开始请求网络数据
    presenter.getHelpCenterList();
  }

  @Override protected MvpContract.HelpCenterPresenter createPresenter() {
    return new MvpContract.HelpCenterPresenter();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_help_center;
  }

  private void setAdapter() {
    mAdapter = new HelpCenterAdapter();
    CustomLinearLayoutManager manage = new CustomLinearLayoutManager(me);
    mRecyclerView.setNestedScrollingEnabled(false);
    mRecyclerView.setLayoutManager(manage);
    DividerItemDecoration decoration = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
    Drawable drawable = ResUtil.getDrawable(R.drawable.shape_item_decoration_1);
    // If the drawable resolves to null, the decoration keeps its default divider.
    if (drawable != null) {
      decoration.setDrawable(drawable);
    }
    mRecyclerView.addItemDecoration(decoration);
    mRecyclerView.setAdapter(mAdapter);

    //子项点击事件
    mAdapter.setOnHelpSubItemClickListener((groupPosition, childPosition) -> {
      // Taps before data arrives are ignored. The positions index mBean.data and each group's sub
      // list, which are the same data the adapter was given.
      if (mBean != null) {
        HelpCenterBean.HelpCenterBean1.HelpCenterSubBean bean = mBean.data.get(groupPosition).sub.get(childPosition);
        // is_code 1 opens the code page; any other value opens the help detail with cat_name and
        // cat_id.
        if (bean.is_code == 1) {
          //直接跳转到我的抵价码
          RouterUtils.openMyChunCode();
        } else {
          RouterUtils.openHelpDetail(bean.cat_name, bean.cat_id);
        }
      }
    });
  }

  void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_zxkf:
        UnicornUtils.inToUnicorn(this);
        break;
    }
  }

  @Override public void setHelpCenterBean(HelpCenterBean helpCenterBean) {
    //设置数据源
    mBean = helpCenterBean;
    // The adapter gets mBean.data, so item positions in the click handler point into this same
    // list.
    mAdapter.setData(mBean.data);
  }
}
