/*
 * Lists the user's addresses with keyword search and add, edit, delete and set-default actions,
 * and can return a picked address to the caller. The paging base class calls onPageLoad, which
 * asks the presenter for the list filtered by mKeyword. refresh reloads the list after a search,
 * an "up_address" event or freshView, which the presenter calls after a change. getPageAdapter
 * stores the adapter, and it must be set by the time initViews installs the selection listener.
 */
package com.belveren.component.biz.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.LoginPath;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belveren.component.R;
import com.belveren.component.paging.AddressListAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

@Route(path = LoginPath.ADDRESS_LIST)
public class AddressActivity extends BaseListActivity<MvpContract.AddressPresenter, AddressBean> implements MvpContract.AddressView, AddressListAdapter.OnItemClickListener {
  private AddressListAdapter addressListAdapter;

  private String mKeyword;
  private boolean isNeedSelected;

  @Override
  public void onPageLoad(int page) {
    super.onPageLoad(page);
    // Only the keyword is sent to the presenter. It stays null until a search runs or the add
    // button resets it to "".
    presenter.getList(mKeyword);
  }

  @Override
  protected RecyclerView.Adapter getPageAdapter() {
    addressListAdapter = new AddressListAdapter(this);
    return addressListAdapter;
  }

  @Override
  protected MvpContract.AddressPresenter createPresenter() {
    return new MvpContract.AddressPresenter();
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setStateEmpty(Config.PAGE_TYPE.ADDRESS);

    // When the "isNeedSelected" extra is true, tapping an item returns that address to the caller
    // instead of only listing it.
    isNeedSelected = getIntent().getBooleanExtra("isNeedSelected", false);

    // Removes the first item decoration already on the list; removeItemDecorationAt throws if the
    // list has none.
    recyclerView.removeItemDecorationAt(0);
    recyclerView.setBackgroundColor(ResUtil.getColor(R.color.bg_color));

    setFitSystem(true);
    LinearLayout mLlParentLayout = findViewById(R.id.ll_activity);
    mLlParentLayout.setFitsSystemWindows(true);

    //搜索视图
    View searchLayout = getLayoutInflater().inflate(R.layout.layout_search_address, null);
    //添加地址视图
    View addLayoutView = getLayoutInflater().inflate(R.layout.layout_add_address, null);
    // The indexes rely on the parent's existing children: with [A, B] the first call gives [A,
    // search, B] and the second gives [A, search, B, add], so the parent needs at least two
    // children beforehand.
    mLlParentLayout.addView(searchLayout, 1);
    mLlParentLayout.addView(addLayoutView, 3);

    // A height of 0 with weight 1 makes the refresh layout take the leftover height, so the add
    // bar stays below the list.
    LinearLayout.LayoutParams refreshLp = (LinearLayout.LayoutParams) refreshLayout.getLayoutParams();
    refreshLp.weight = 1.0f;
    refreshLp.height = 0;
    refreshLayout.setLayoutParams(refreshLp);

    //搜索
    EditText etSearch = searchLayout.findViewById(R.id.et_search);
    //添加地址
    View tvAdd = addLayoutView.findViewById(R.id.tv_add);
    // Clearing the search box and the keyword first means the next reload is not filtered by the
    // old search.
    tvAdd.setOnClickListener(o -> {
      etSearch.setText("");
      mKeyword = "";
      RouterUtils.openAddressEdit(null);
    });

    // Reacts only to unspecified or search actions that come with a non-null event. Returning
    // false leaves the action unconsumed, so default handling still runs.
    etSearch.setOnEditorActionListener((v, i, event) -> {
      if (i == EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH) {
        if (event != null) {
          mKeyword = etSearch.getText().toString();
          refresh();
        }
      }
      return false;
    });

    if (isNeedSelected) {
      addressListAdapter.setOnItemClickListener((v, addressBean, position) -> {
        Log.e("aaa", "address click");
        // The chosen bean goes back under the "newAddress" extra with RESULT_OK for the caller's
        // result handler.
        setResult(Activity.RESULT_OK, new Intent().putExtra("newAddress", addressBean));
        Log.e("aaa", this.toString());
        finish();
      });
    }
  }

  @Override
  protected String getPageTitle() {
    return "收货地址";
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_address;
  }

  @Override
  protected boolean alwaysShowFooter() {
    return false;
  }

  @Override
  public void onMessageEvent(MessageEvent event) {
    super.onMessageEvent(event);
    if (event.equals("up_address")) {
      refresh();
    }
  }

  @Override
  public void onEdit(AddressBean addressBean) {
    RouterUtils.openAddressEdit(addressBean.getAddress_id());
  }

  @Override
  public void onDelete(AddressBean addressBean) {
    presenter.delAddress(addressBean.getAddress_id());
  }

  @Override
  public void onDefault(AddressBean addressBean) {
    presenter.setDefault(addressBean.getAddress_id());
  }

  /**
   * Posts "up_address_order" for other listeners and then reloads this list so that it shows the
   * presenter's change.
   */
  @Override
  public void freshView() {
    EventUtil.post("up_address_order");
    refresh();
  }
}
