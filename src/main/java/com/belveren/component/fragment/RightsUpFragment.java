/*
 * Fills the rights screen from one presenter. getSlide answers through setSlide, which rebuilds
 * the image views in ll_banner, and getList answers a page of goods through setData for the
 * two-column grid. loadData starts both, with page 1, and after that the scroll listener requests
 * each next page through loadPage. mLoading, mIsLastPage and mLoadedPage are shared by the
 * listener, loadPage, setData and onStateError, and decide whether a page is asked for next and
 * which one.
 */
package com.belveren.component.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belveren.component.R;
import com.belveren.component.paging.SearchResultAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.RightsBanner;
import com.belveren.module_base.mvp.IListView;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.StatusBarUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 权益升级 tab: the rights slides on top and the rights goods below, two a row, a page at a time
 * (the next page loads when the list is scrolled to its end).
 */
public class RightsUpFragment extends BasePresenterFragment<MvpContract.RightsCenterPresenter>
        implements MvpContract.RightsCenterView, IListView<Object> {

    private LinearLayout mLlBanner;
    private View mLlEmpty;
    private SearchResultAdapter mAdapter;
    /**
     * Taken from each page's answer; once true, reaching the end of the list asks for nothing
     * more.
     */
    private boolean mIsLastPage;
    /**
     * true from loadPage until setData or onStateError, so a burst of scroll events sends only one
     * request.
     */
    private boolean mLoading;
    /**
     * Page number of the latest answer; the next request is this plus one.
     */
    private int mLoadedPage;

    @Override
    protected int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rights_up;
    }

    @Override
    protected MvpContract.RightsCenterPresenter createPresenter() {
        return new MvpContract.RightsCenterPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        View root = getView();
        View statusView = root.findViewById(R.id.statusView);
        ViewGroup.LayoutParams lp = statusView.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(me);
        statusView.setLayoutParams(lp);
        mLlBanner = root.findViewById(R.id.ll_banner);
        mLlEmpty = root.findViewById(R.id.ll_empty);

        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(me, 2));
        mAdapter = new SearchResultAdapter(R.layout.item_rights_goods, R.id.iv_img, R.id.tv_name);
        mAdapter.setOnItemClickListener((view, bean, position) -> RouterUtils.openGoodsDetail(bean.getGoods_id(), 2));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // canScrollVertically(1) is false only at the bottom edge; e.g. with page 3 loaded
                // and more to come, reaching the end requests page 4.
                if (!mLoading && !mIsLastPage && !rv.canScrollVertically(1)) {
                    loadPage(mLoadedPage + 1);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        presenter.getSlide();
        loadPage(1);
    }

    private void loadPage(int page) {
        // Set before the request so scroll events in the meantime don't repeat it.
        mLoading = true;
        // The page is handed to the presenter before getList rather than passed as an argument to
        // it.
        presenter.setPage(page);
        presenter.getList();
    }

    @Override
    public void setSlide(List<RightsBanner> data) {
        // Cleared first, so a null answer leaves no old slides behind.
        mLlBanner.removeAllViews();
        if (data == null) {
            return;
        }
        // Slide size comes from the platform's app icon size: an icon size of 48 px gives slides
        // 144 px high and 288 px wide, with a 9 px gap.
        int height = getResources().getDimensionPixelSize(android.R.dimen.app_icon_size) * 3;
        for (RightsBanner banner : data) {
            ImageView imageView = new ImageView(me);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(height * 2, height);
            lp.rightMargin = height / 16;
            mLlBanner.addView(imageView, lp);
            GlideUtils.loadImage(imageView, banner.image);
        }
    }

    /**
     * A page of rights goods (plain JSON objects from the server, read as GoodsListBean).
     */
    @Override
    public void setData(List<Object> list, int currentPage, boolean isLastPage, int childTotalCount) {
        mLoading = false;
        mLoadedPage = currentPage;
        mIsLastPage = isLastPage;
        Gson gson = new Gson();
        List<GoodsListBean> goods = new ArrayList<>();
        for (Object o : list) {
            // Each item is written to a JSON tree and read back as GoodsListBean, so whatever
            // generic objects arrived become beans.
            goods.add(gson.fromJson(gson.toJsonTree(o), GoodsListBean.class));
        }
        // The second argument is false for page 1 and true for every later page.
        mAdapter.setData(goods, currentPage > 1);
        // Judged on the adapter's item count after setData, not on the size of this page.
        mLlEmpty.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStateError(int code, String msg) {
        // Clearing the flag lets a later scroll retry; mLoadedPage is unchanged, so the same page
        // is requested again.
        mLoading = false;
        super.onStateError(code, msg);
    }
}
