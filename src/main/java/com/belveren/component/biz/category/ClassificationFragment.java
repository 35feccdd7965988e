/*
 * Shows one category's goods as a paged list on top of BaseListFragment. getInstance stores the
 * category id in the arguments, onAttach reads it into mId, and each onPageLoad asks the
 * ClassifyPresenter for that category. The adapter built in getPageAdapter renders the rows and
 * routes a tapped item by its topic type, content and goods id. Pull-to-refresh is disabled so
 * only loading more remains.
 */
package com.belveren.component.biz.category;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.HomeBaseType;
import com.belveren.component.paging.ClassRightAdapter;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.bean.CategoryBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

import java.util.List;

public class ClassificationFragment extends BaseListFragment<MvpContract.ClassifyPresenter, CategoryBean.Goods> implements MvpContract.ClassifyView {
  private static final String ID_KEY = "ID_KEY";
  /**
   * Stays 0 when the fragment has no arguments, and catePage then receives 0.
   */
  private int mId;

  /**
   * The id goes into the arguments Bundle, which Android keeps when it recreates the fragment.
   */
  public static ClassificationFragment getInstance(int id) {
    Bundle args=new Bundle();
    args.putInt(ID_KEY, id);
    ClassificationFragment fragment = new ClassificationFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    Bundle bundle = getArguments();
    if (bundle != null) {
      mId = bundle.getInt(ID_KEY);
    }
  }

  /**
   * Left empty; data is requested in onPageLoad.
   */
  @Override
  protected void loadData() {
  }

  /*
  * 初始化基础信息
  * */
  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setStateEmpty(Config.PAGE_TYPE.CLASSIFY);// 空布局情况
    setRefreshEnable(false);//关闭刷新  只允许加载
    //显示分隔
    DividerItemDecoration decoration = new DividerItemDecoration(me,
      DividerItemDecoration.VERTICAL);
    // The custom divider is applied only if the drawable resolves; otherwise the decoration keeps
    // its default divider.
    Drawable drawable = ResUtil.getDrawable(R.drawable.shape_class_right_item_decoration);
    if (drawable != null) {
      decoration.setDrawable(drawable);
    }
    recyclerView.addItemDecoration(decoration);
  }

  //适配器  委托父类的初始化
  @Override
  protected RecyclerView.Adapter getPageAdapter() {
    // goods_id is concatenated with an empty string so router receives it as a String.
    ClassRightAdapter classRightAdapter=new ClassRightAdapter();
    classRightAdapter.setOnItemClickListener(
      (v, item, position) -> HomeBaseType.router(item.topic_type,item.topic_content,item.goods_id+"")
      );
    return classRightAdapter;
  }

  @Override
  public void setData(List<CategoryBean> date) {
  }

  /**
   * 获取详情分享信息
   */
  @Override
  public void getShareInfoSuccess(ShareInfoBean shareInfoBean) {
  }

  @Override
  protected MvpContract.ClassifyPresenter createPresenter() {
    return new MvpContract.ClassifyPresenter();
  }

  @Override
  public void onPageLoad(int nextPage) {
    super.onPageLoad(nextPage);
    // The request carries only mId; nextPage goes only to the base class.
    presenter.catePage(mId);
  }
}
