/*
 * Shows a category tab's goods in a two-column grid, fed from one of two sources. One getInstance
 * stores a category id and a tag id so the presenter fetches goods with midCategoryV2. The other
 * stores a ready goods list as JSON in the arguments. onAttach reads all three arguments back.
 * initViews sets up the empty view, grid, adapter and listeners, then calls initData, which shows
 * the passed list through getGoodsTypeGoodsData when present and otherwise asks the presenter.
 */
package com.belveren.component.biz.category;

import am.widget.stateframelayout.StateFrameLayout;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.HomeBaseType;
import com.belveren.component.paging.GoodsTypeAdapter;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.bean.MidCategoryTagBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

//分类中各分页
public class MidCategoryTagFragment extends BasePresenterFragment<MvpContract.GoodsTypePresenter> implements MvpContract.GoodsTypeView {
  /**
   * Package-private so that MidCategoryTagFragment_ViewBinding can assign it and my_sfl.
   */
  RecyclerView mRecyclerView;
  private GoodsTypeAdapter mAdapter;
  StateFrameLayout my_sfl;
  /**
   * Null unless the list overload of getInstance was used; initData picks the data source by this.
   */
  List<GoodsTypeBean.Goods> mData;
  int mid;// 分类id
  int tag_id;

  /**
   * Leaves "data" unset, so mData ends up null and initData fetches by id and tag_id.
   */
  public static MidCategoryTagFragment getInstance(int id,int tag_id) {
    Bundle args=new Bundle();
    args.putInt("id", id);
    args.putInt("tag_id", tag_id);
    MidCategoryTagFragment fragment = new MidCategoryTagFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static MidCategoryTagFragment getInstance(List<GoodsTypeBean.Goods> list) {
    Bundle args=new Bundle();
    // The list travels as a JSON string and is parsed back in onAttach.
    args.putString("data", new Gson().toJson(list));
    MidCategoryTagFragment fragment = new MidCategoryTagFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /*
  * 可直接获取外部传值
  * */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    Bundle bundle = getArguments();
    if (bundle != null) {
      // With the list overload these keys are absent, so getInt yields 0 for both.
      mid = bundle.getInt("id");
      tag_id = bundle.getInt("tag_id");
      // The TypeToken keeps the element type so Gson builds GoodsTypeBean.Goods objects. With the
      // id overload getString returns null, Gson returns null, and mData stays null.
      mData = new Gson().fromJson(bundle.getString("data"), new TypeToken<List<GoodsTypeBean.Goods>>() {
      }.getType());
    }
  }

  @Override
  protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return com.belveren.component.R.layout.fragment_classification_layout;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    setStateEmpty(Config.PAGE_TYPE.CLASSIFY);

    //空布局
    View emptyView = LayoutInflater.from(my_sfl.getContext()).inflate(com.belveren.component.R.layout.layout_common_empty, my_sfl, false);
    my_sfl.setEmptyView(emptyView);
    //空布局数据
    ImageView ivEmpty = emptyView.findViewById(com.belveren.component.R.id.iv_empty);
    TextView tvEmpty = emptyView.findViewById(com.belveren.component.R.id.tv_empty);
    ivEmpty.setImageResource(com.belveren.component.R.drawable.ic_empty_classify);
    tvEmpty.setText("暂无数据~");

    //网格布局
    CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(me, 2);
    mRecyclerView.setLayoutManager(gridLayoutManager);
    mAdapter = new GoodsTypeAdapter();
    mRecyclerView.setAdapter(mAdapter);
    //监听器
    mAdapter.setOnItemClickListener((v, item, position) -> {
      HomeBaseType.router(item.topic_type, item.topic_content, item.goods_id);
    });
    //分享监听器
    mAdapter.setOnSharedListener(new GoodsTypeAdapter.ShareListener() {
      @Override
      public void OnShare(GoodsTypeBean.Goods item) {
        // goods_id is concatenated with an empty string to match getShareInfo's String argument.
        presenter.getShareInfo(item.goods_id + "");
      }
    });
    // Called last so that mAdapter exists before initData may call getGoodsTypeGoodsData.
    initData();
  }

  @Override
  protected void loadData() {
  }

  @Override
  protected MvpContract.GoodsTypePresenter createPresenter() {
    return new MvpContract.GoodsTypePresenter();
  }

  private void initData() {
    if (mData == null) {
      presenter.midCategoryV2(mid,tag_id);
    } else {
      getGoodsTypeGoodsData(mData);
    }
  }

  /**
   * 分类二级标签数据
   */
  @Override
  public void setMidCategoryTag(List<MidCategoryTagBean> tagBeanList) {
  }

  /**
   * 二级标签id所对应的分类
   */
  @Override
  public void setGoodsTypeData(GoodsTypeBean goodsTypeDataBeans) {
  }

  /**
   * 分类数据
   */
  @Override
  public void getGoodsTypeGoodsData(List<GoodsTypeBean.Goods> goodsBeans) {
    // Depends on initViews having created mAdapter; before that, mAdapter is null.
    mAdapter.setData(goodsBeans);
  }


  /**
   * 获取详情分享信息
   */
  @Override
  public void getShareInfoSuccess(ShareInfoBean shareInfoBean) {
  }
}
