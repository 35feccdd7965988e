/*
 * Lists the comments for one goods item inside a paged list screen. The base class drives paging,
 * and each page load asks the presenter for the list by the goods id read from the intent. The
 * recycler view's first decoration is swapped for a divider drawn from a drawable resource, on the
 * bg_color background.
 */
package com.belveren.component.biz.goods;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.paging.CommentsListAdapter;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.CommentListBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

@Route(path = RouterPath.COMMENTS_LIST)
public class CommentsListActivity extends BaseListActivity<MvpContract.CommentsPresenter, CommentListBean> implements MvpContract.CommonView {

    private String mGoodsId;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The base setup runs first, so the goods id is read only after it.
        super.initViews(savedInstanceState);

        setFitSystem(true);

        // May be null without a "goodsId" extra; it is passed as-is to every list request.
        mGoodsId = getIntent().getStringExtra("goodsId");
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new CommentsListAdapter();
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Drops the decoration at index 0 left by the base setup; if none exists there,
        // RecyclerView throws IndexOutOfBoundsException.
        recyclerView.removeItemDecorationAt(0);
        recyclerView.setBackgroundResource(R.color.bg_color);
        DividerItemDecoration decoration = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        Drawable divider = ResUtil.getDrawable(R.drawable.shape_jingxuan_item_decoration);
        // If the drawable cannot be loaded, the divider keeps its default look instead of failing.
        if (divider != null) {
            decoration.setDrawable(divider);
        }
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // The page number goes only to the base class; the request itself carries just the goods
        // id.
        presenter.getList(mGoodsId);
    }

    @Override
    protected String getPageTitle() {
        return "全部评论";
    }

    @Override
    protected MvpContract.CommentsPresenter createPresenter() {
        return new MvpContract.CommentsPresenter();
    }

}
