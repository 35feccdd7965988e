/*
 * Shows a category screen: a list of categories and, beside it, a child page for the chosen
 * category placed in fragment_container. initViews sizes the status-bar spacer and asks the
 * presenter for categories, both at start and on pull-to-refresh. setData receives the list,
 * rebuilds the list adapter and shows the first category's page. Taps on the list swap the child
 * page through addContainer(int), which remembers the shown index in mPosition. Message events can
 * trigger a reload or a share-info request whose result opens the share dialog.
 */
package com.belveren.component.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belveren.component.R;
import com.belveren.component.biz.category.ClassificationFragment;
import com.belveren.component.paging.ClassLeftAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.CategoryBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ClassifyFragment extends BasePresenterFragment<MvpContract.ClassifyPresenter> implements MvpContract.ClassifyView {

    View mView;
    ListView mListView;
    SmartRefreshLayout mRefreshLayout;


    private List<CategoryBean> mData;
    private ClassLeftAdapter adapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Giving the spacer view the status bar's height pushes the content below the status bar.
        int statusbarHeight = StatusBarUtil.getStatusBarHeight(me);
        ViewGroup.LayoutParams para = mView.getLayoutParams();
        para.height = statusbarHeight;
        mView.setLayoutParams(para);
        // Pull-to-refresh repeats the same request; setData ends the refresh animation when the
        // new list arrives.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.category();
        });
        presenter.category();
    }


    /**
     * Bound to the ll_top view by ClassifyFragment_ViewBinding; opens search.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.ll_top) {
            RouterUtils.openSearch();
        }
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_classification2;
    }

    @Override
    protected void loadData() {
    }


    @Override
    public void setData(List<CategoryBean> data) {
        mRefreshLayout.finishRefresh();
        mData = data;

        // A new adapter and click listener are set on each delivery, so a refresh replaces the
        // previous list state entirely.
        adapter = new ClassLeftAdapter(me, mData);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setCheckedPosition(position);
            addContainer(position);
        });
        // An empty list leaves the container without a child page; otherwise the first category is
        // shown and mPosition is reset to 0.
        if (!mData.isEmpty())
            addContainer();
    }

    @Override
    protected MvpContract.ClassifyPresenter createPresenter() {
        return new MvpContract.ClassifyPresenter();
    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean result) {
        DialogClass.showShareDialog((AppCompatActivity) getActivity(), result);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("up_class")) {
            presenter.category();
        }
        if (event.equals("class_share")) {
            // Concatenating with "" turns the event data into a string, so null data becomes the
            // text "null".
            presenter.getShareInfo(event.getData() + "");
        }
    }

    /**
     * Index in mData of the category whose page is shown; taps are compared against it so the same
     * row does not rebuild its page.
     */
    private int mPosition;
    private void addContainer() {
        ClassificationFragment classificationFragment = ClassificationFragment.getInstance(mData.get(0).id);
        FragmentManager fragmentManager = getChildFragmentManager();
        //开启事务处理碎片
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, classificationFragment);
        // commitAllowingStateLoss does not throw if the fragment's state has already been saved,
        // unlike the plain commit used for taps in addContainer(int).
        transaction.commitAllowingStateLoss();
        mPosition = 0;
    }

    private void addContainer(int position) {
        // Example: right after setData mPosition is 0, so tapping row 0 returns here and only the
        // checked row updates; tapping row 3 replaces the page with category 3's and sets
        // mPosition to 3.
        if (mPosition == position) return;
        ClassificationFragment classificationFragment = ClassificationFragment.getInstance(mData.get(position).id);
        FragmentManager fragmentManager = getChildFragmentManager();
        //开启事务处理碎片
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, classificationFragment);
        transaction.commit();
        mPosition = position;
    }

    @Override
    protected void isVisibleToUser(boolean isVisibleToUser) {
        super.isVisibleToUser(isVisibleToUser);
    }
}
