/*
 * Shows the home feed as a two-column staggered grid with a floating picture view, built from an
 * IndexV2Bean handed in from outside rather than requested here. setIndexV2Bean stores the bean
 * and, once the views exist, onLoadIndexSuccess does the rest: it builds a fresh IndexAdapter
 * wrapped in a footer adapter, reconfigures the RecyclerView, fills the list in a fixed order and
 * attaches it. A pull-to-refresh hands reloading to the parent fragment. Apart from this, a group
 * message is fetched through the presenter and re-fetched on a Handler timer until the fragment is
 * destroyed.
 */
package com.belveren.component.biz.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.IndexAdapter;
import com.belveren.component.biz.home.mvp.MvpIndex;
import com.belveren.component.widget.HomeSuspensionView;
import com.belveren.module_base.adapter.BaseRecyclerFooterAdapter;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.index.IndexBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页Fragment
 */
public class IndexFragmentContainer extends BaseListFragment<MvpIndex.IndexPresenter, IndexBean> implements MvpIndex.IIndexView, HomeSuspensionView.IDownPicListener, MvpContract.IndexGroupMsgView {
    /**
     * A new instance comes from every getPageAdapter call, and the item decoration reads this
     * adapter's current list to decide which cells get spacing.
     */
    private IndexAdapter mIndexAdapter;
    HomeSuspensionView mHomeSuspensionView;
    /**
     * Kept so that initRecyclerView can remove the previous listener before adding a new one,
     * because initRecyclerView runs again on every onLoadIndexSuccess.
     */
    private RecyclerView.OnScrollListener mScrollListener;
    /**
     * Position of the last item added by onLoadIndexSuccess, which is the adapter list size minus
     * one; it stays -1 until the first load.
     */
    public int indexBeanIndex = -1;
    public IndexV2Bean mIndexV2Bean;

    /**
     * Stores the bean so initViews can replay it once the views exist, and also renders it right
     * away when the views already exist.
     */
    public void setIndexV2Bean(IndexV2Bean indexV2Bean) {
        mIndexV2Bean = indexV2Bean;
        if (recyclerView != null && mHomeSuspensionView != null) {
            onLoadIndexSuccess(indexV2Bean);
        }
    }

    public static IndexFragmentContainer getInstance() {
        return new IndexFragmentContainer();
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_index;
    }

    @Override
    protected MvpIndex.IndexPresenter createPresenter() {
        return new MvpIndex.IndexPresenter();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        ((BasePresenterFragment) getParentFragment()).refreshData();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Registers this fragment for the floating view's picture callback before any bean is
        // replayed below.
        mHomeSuspensionView.setIDownPicListener(this);
        //主动刷新列表
        if (mIndexV2Bean != null) {
            onLoadIndexSuccess(mIndexV2Bean);
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // Each call returns a new adapter with its own list, so onLoadIndexSuccess fills its list
        // from the start.
        mIndexAdapter = new IndexAdapter();
        // The parent fragment, not this one, is given to the adapter as its context.
        mIndexAdapter.setmContext(getParentFragment());
        return mIndexAdapter;
    }

    @Override
    protected void initRecyclerView(RecyclerView mRecyclerView) {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // 9 pt converted to pixels for the current screen adaptation.
        int h_spacing = AdaptScreenUtils.pt2Px(9);
        int itemDecorationCount = mRecyclerView.getItemDecorationCount();
        // The loop always removes index 0, so the count read beforehand is what ends it; after
        // repeated calls only the decoration added below remains.
        for (int i = 0; i < itemDecorationCount; i++) {//移除之前的ItemDecoration，重新设置
            mRecyclerView.removeItemDecorationAt(0);
        }
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Only positions inside the data list that hold an IndexBean get spacing; the
                // footer position and the banner or icon lists added as single items get no
                // offset.
                if (mIndexAdapter.getData().size() > childAdapterPosition && mIndexAdapter.getData().get(childAdapterPosition) instanceof IndexBean) {
                    int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                    // With two spans, span 0 gets h_spacing on both sides and span 1 only on its
                    // right, so a row reads 9|item|9|item|9 in pt: the left item's right 9 plus
                    // the right item's left 0 gives a single 9 in the middle.
                    if (spanIndex % 2 == 0) {
                        outRect.right = outRect.left = h_spacing;
                    } else {
                        outRect.right = h_spacing;
                    }
                }
            }
        });

        // Keeps up to 20 off-screen item views for reuse without rebinding.
        mRecyclerView.setItemViewCacheSize(20);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mRecyclerView.setLayoutManager(layoutManager);
        // Drops the listener from the previous call, so repeated setup does not stack listeners;
        // on the first call the field is still null.
        mRecyclerView.removeOnScrollListener(mScrollListener);
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mHomeSuspensionView != null) {
                    // Idle tells the floating view that scrolling stopped, and dragging and
                    // settling both count as scrolling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //停止滑动状态
                        LogUtils.d("停止状态");
                        mHomeSuspensionView.setStopScroll();
                    } else {
                        //拖动或惯性滚动状态
                        LogUtils.d("甩动状态");
                        mHomeSuspensionView.setOnScroll();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.d("onScrolled状态");
            }
        };
        mRecyclerView.addOnScrollListener(mScrollListener);
        // Requests the group message; because initRecyclerView runs on each load, every load
        // issues another request.
        presenter.getIndexGroupMsg();
    }


    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // Later pages come from the presenter's staggered-grid load, not from the IndexV2Bean.
        presenter.onLoadStaggeredGridLayoutData();
    }


    @Override
    public void onLoadIndexSuccess(IndexV2Bean indexV2Bean) {
        // A fresh adapter pair is built on every call, so items from an earlier bean are replaced
        // rather than appended to.
        BaseRecyclerFooterAdapter<IndexBean> footerAdapter = new BaseRecyclerFooterAdapter<>(getPageAdapter());
        footerAdapter.setLoadMoreCallback(this);
        footerAdapter.setAlwaysShowFooter(alwaysShowFooter());
        mAdapter = footerAdapter;
        // Reapplies the layout manager, the decoration and the scroll listener to the same
        // RecyclerView.
        initRecyclerView(recyclerView);
        List<IndexV2Bean.FloatBoxBean> floatBoxBeans = indexV2Bean.float_box;
        // Only the first float box entry is used, and only when its image is non-empty; otherwise
        // the view is made INVISIBLE, which keeps its space.
        if (floatBoxBeans != null && floatBoxBeans.size() > 0 && !TextUtils.isEmpty(floatBoxBeans.get(0).image)) {
            mHomeSuspensionView.setPic(floatBoxBeans.get(0));
            mHomeSuspensionView.setVisibility(View.VISIBLE);
        } else {
            mHomeSuspensionView.setVisibility(View.INVISIBLE);
        }
        // Static fields, so the bean and barrage are shared by every IndexAdapter instance.
        IndexAdapter.mIndexV2Bean = indexV2Bean;
        IndexAdapter.barrage = indexV2Bean.barrage;
        // List order is the banner list as one item, then each topic1 entry, the cat icon list as
        // one item, then each shop_place and topic2 entry. For example, a banner, 3 topic1, icons,
        // 2 shop_place and 4 topic2 give 11 items and indexBeanIndex 10.
        if (indexV2Bean.banner != null && !indexV2Bean.banner.isEmpty()) {
            mIndexAdapter.getData().add(indexV2Bean.banner);
        }
        mIndexAdapter.getData().addAll(indexV2Bean.topic1);
        if (indexV2Bean.cat_icon != null && !indexV2Bean.cat_icon.isEmpty()) {
            mIndexAdapter.getData().add(indexV2Bean.cat_icon);
        }
        mIndexAdapter.getData().addAll(indexV2Bean.shop_place);
        mIndexAdapter.getData().addAll(indexV2Bean.topic2);
        indexBeanIndex = mIndexAdapter.getData().size() - 1;
        recyclerView.setAdapter(footerAdapter);
        // Calls the base refresh directly, since this class overrides refresh with an empty body.
        super.refresh();
    }

    @Override
    public void onLoadIndexFailure(String msg, int code) {

    }

    @Override
    public void onStateError(int code, String msg) {

    }

    /**
     * Empty, so calls to refresh on this fragment do nothing, while onLoadIndexSuccess goes to the
     * base version through super.
     */
    @Override
    public void refresh() {
    }

    @Override
    public void stopRefresh() {
        setRefreshEnable(false);
    }

    @Override
    public void enableRefresh() {
        setRefreshEnable(true);
    }

    /**
     * This no-argument overload only ends the pull-to-refresh animation, while the interface
     * version above does nothing.
     */
    public void onLoadIndexFailure() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void setIndexGroupMsg(IndexV2Bean.Topic1Bean topic1Bean) {
        if (topic1Bean != null) {
            // A message is posted and the next fetch scheduled only when the delay is positive and
            // the host activity is still alive; otherwise fetching stops here. The delay is in
            // seconds, so second = 5 schedules the next request 5000 ms later.
            if (topic1Bean.extend.second > 0 && getActivity()!=null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                EventBus.getDefault().post(new MessageEvent("IndexGroupMsg", topic1Bean));
                // Clears any pending fetch so that only one stays scheduled.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, topic1Bean.extend.second * 1000);
            }
        } else {
            // With no message, the next fetch is scheduled for 10 seconds later.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10000);
        }
    }

    /**
     * Created with the Looper of the thread that constructs the fragment, and the fetch runs on
     * that thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            presenter.getIndexGroupMsg();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending fetch so that no request starts after the fragment is destroyed.
        handler.removeCallbacks(runnable);
    }

}
