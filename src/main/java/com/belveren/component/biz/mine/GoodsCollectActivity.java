/*
 * Paged list of followed goods, with an edit mode for removing several at once. The base list
 * class gets the adapter from getPageAdapter and calls onPageLoad, which fetches the whole list;
 * setListData stores the result in mData, which item taps, select-all and delete all read. The
 * options menu switches the adapter between normal and edit state and shows or hides the bottom
 * bar. In edit mode a tap toggles an item's isCheck, otherwise it opens a detail page; a
 * successful delete reloads the list.
 */
package com.belveren.component.biz.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.LoginPath;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.belveren.component.R;
import com.belveren.component.paging.GoodsCollectionAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.GoodsCollectBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = LoginPath.MY_GOODS_COLLECT)
public class GoodsCollectActivity extends
    BaseListActivity<MvpContract.GoodsCollectListPresenter, GoodsCollectBean>
    implements MvpContract.GoodsCollectListView {

  View mLine;
  View mLayout;
  View mAllChecked;
  ImageView mIvAllChecked;

  private GoodsCollectionAdapter mAdapter;
  private List<GoodsCollectBean> mData;
  /**
   * Whether every item in mData is checked; it picks the select-all icon and decides what the next
   * select-all tap does.
   */
  private boolean isAllChecked;

  @Override protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setStateEmpty(Config.PAGE_TYPE.COLLECT);
    findViewById(R.id.ll_activity).setFitsSystemWindows(true);
  }

  @Override protected boolean alwaysShowFooter() {
    return false;
  }

  @Override protected MvpContract.GoodsCollectListPresenter createPresenter() {
    return new MvpContract.GoodsCollectListPresenter();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_goods_collection;
  }

  @Override protected RecyclerView.Adapter getPageAdapter() {
    mAdapter = new GoodsCollectionAdapter();
    // position indexes mData, which matches the adapter because setListData passes the same list
    // to both.
    mAdapter.setOnItemClickListener((v, bean, position) -> {
      if (mAdapter.getState() == GoodsCollectionAdapter.STATE_EDIT) {
        // Flips one item, then rechecks all of them, so checking the last unchecked item turns the
        // select-all icon into a tick.
        mData.get(position).isCheck = !mData.get(position).isCheck;
        mAdapter.notifyDataSetChanged();
        checkedAllChecked();
      } else {
        GoodsCollectBean goodsBean = mData.get(position);
        //判断是否秒杀
        if (goodsBean.is_seckill == 1){
          RouterUtils.openFlashSaleDetail(goodsBean.flash_sale_id + "", goodsBean.goods_id + "", -1);
        }else {
          RouterUtils.openGoodsDetail(String.valueOf(goodsBean.goods_id), 1);
        }
      }
    });
    return mAdapter;
  }

  @Override protected void setRefreshEnable(boolean isEnable) {
    // The argument is ignored and false is always passed, so pull-to-refresh stays off.
    super.setRefreshEnable(false);
  }


  @Override public void onPageLoad(int pageNumber) {
    // The page number is unused; every load requests the full collection list.
    presenter.getGoodsCollectList();
  }

  /**
   * 判断按钮是不是需要选中状态
   */
  private void checkedAllChecked() {
    // Starts true and stops at the first unchecked item, so an empty mData also shows the tick.
    isAllChecked = true;
    for (GoodsCollectBean bean : mData) {
      if (!bean.isCheck) {
        isAllChecked = false;
        break;
      }
    }
    mIvAllChecked.setImageDrawable(isAllChecked ? ResUtil.getDrawable(R.drawable.ic_tick)
        : ResUtil.getDrawable(R.drawable.bg_oval_stroke_cd));
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_edit, menu);
    return super.onCreateOptionsMenu(menu);
  }


  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_edit && mAdapter != null) {
      // The title changes to the label of the next action, and the divider and bottom bar are
      // shown only in edit state.
      if (mAdapter.getState() == GoodsCollectionAdapter.STATE_NOR) {
        item.setTitle("完成");
        mAdapter.setState(GoodsCollectionAdapter.STATE_EDIT);
        mLine.setVisibility(View.VISIBLE);
        mLayout.setVisibility(View.VISIBLE);
      } else {
        item.setTitle("编辑");
        mAdapter.setState(GoodsCollectionAdapter.STATE_NOR);
        mLine.setVisibility(View.GONE);
        mLayout.setVisibility(View.GONE);
      }
    }
    return super.onOptionsItemSelected(item);
  }

  void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.ll_all_checked:
        // Toggles from the stored isAllChecked flag and sets every item to match.
        if (isAllChecked) {
          setAllNoChecked();
          isAllChecked = false;
        } else {
          setAllChecked();
          isAllChecked = true;
        }
        break;
      case R.id.tv_delete:
        List<String> checked = getChecked();
        // With nothing checked, no delete request is sent.
        if (!checked.isEmpty()) {
          presenter.delGoodsCollect(checked);
        }
        break;
    }
  }

  /**
   * Gathers collect_id, not goods_id, of the checked items, as strings in list order.
   */
  private List<String> getChecked() {
    List<String> ids = new ArrayList<>();
    for (GoodsCollectBean bean : mData) {
      if (bean.isCheck) {
        ids.add(String.valueOf(bean.collect_id));
      }
    }
    return ids;
  }

  private void setAllNoChecked() {
    mIvAllChecked.setImageDrawable(ResUtil.getDrawable(R.drawable.bg_oval_stroke_cd));
    for (GoodsCollectBean bean : mData) {
      bean.isCheck = false;
    }
    mAdapter.notifyDataSetChanged();
  }

  private void setAllChecked() {
    mIvAllChecked.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_tick));
    for (GoodsCollectBean bean : mData) {
      bean.isCheck = true;
    }
    mAdapter.notifyDataSetChanged();
  }

  /**
   * null is ignored. An empty list shows the empty view, replaces mData and leaves the adapter as
   * it was. Without sfl, an empty list is applied like any other.
   */
  @Override public void setListData(List<GoodsCollectBean> datas) {
    if (datas == null) {
      return;
    }
    if (datas.size() == 0 && sfl != null) {
      mData = datas;
      sfl.empty(); // 空视图 显示布局
      return;
    }
    mData = datas;
    mAdapter.setData(datas);
    // A new list resets the select-all icon to unchecked.
    mIvAllChecked.setImageDrawable(ResUtil.getDrawable(R.drawable.bg_oval_stroke_cd));
  }

  @Override public void deleteSuccess() {
    // After deletion the full list is fetched again, and setListData replaces mData with it.
    presenter.getGoodsCollectList();
  }

  @Override protected String getPageTitle() {
    return "商品关注";
  }
}
