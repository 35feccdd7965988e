/*
 * Shows goods matching a keyword and an optional category id in a two-column grid, with a search
 * bar added above the list at runtime. The keyword and category come from the launch Intent.
 * Pressing the search button or the keyboard's search key replaces the keyword with the field's
 * text and calls refresh. onPageLoad makes no request while the keyword is empty. Tapping an item
 * opens the flash-sale detail for seckill goods and the normal goods detail otherwise.
 */
package com.belveren.component.biz.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.paging.SearchResultAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;

/**
 * 商品搜索结果
 */

@Route(path = RouterPath.SEARCH_RESULT)
public class SearchResultActivity extends BaseListActivity<MvpContract.SearchResultPresenter, GoodsListBean> {
    private SearchResultAdapter mSearchResultAdapter;
    private String mKeyword;
    private String mCateId;

    /**
     * Starts with no keyword or cateId extras, so onPageLoad makes no request until a keyword is
     * entered.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, SearchResultActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected MvpContract.SearchResultPresenter createPresenter() {
        return new MvpContract.SearchResultPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The base toolbar is hidden, and the inflated search bar takes the top of the screen
        // instead.
        hideToolbar();
        setStateEmpty(Config.PAGE_TYPE.SEARCH);
        // Either extra may be missing; mKeyword then stays null and the search field stays blank.
        mKeyword = getIntent().getStringExtra("keyword");
        mCateId = getIntent().getStringExtra("cateId");
        LinearLayout root = findViewById(R.id.ll_activity);
        root.setFitsSystemWindows(true);
        // Inflated with a null parent, so the layout attributes of its root are not applied and
        // addView gives it default layout params.
        View view = getLayoutInflater().inflate(R.layout.layout_search, null);

        // Index 0 puts the search bar above every other child of the root layout.
        root.addView(view, 0);

        EditText etSearch = view.findViewById(R.id.search_et);
        if (mKeyword != null) {
            etSearch.setText(mKeyword);
            // Puts the cursor after the last character of the keyword.
            etSearch.setSelection(mKeyword.length());
        }


        view.findViewById(R.id.fl_back).setOnClickListener(v -> finish());
        view.findViewById(R.id.tv_search).setOnClickListener(v -> {
            // Any text, even empty, replaces the keyword; an empty keyword makes onPageLoad return
            // without a request.
            mKeyword = etSearch.getText().toString();
            refresh();
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Calls with a null KeyEvent are ignored. Returning false leaves the default editor
                // handling in place.
                if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) && event != null) {
                    mKeyword = etSearch.getText().toString();
                    refresh();
                }
                return false;
            }
        });
    }


    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // super.onPageLoad still runs when no search is made.
        if (TextUtils.isEmpty(mKeyword)) {
            return;
        }

        // mCateId is null when the Intent had no cateId extra.
        presenter.searchGoods(mKeyword,mCateId);
    }

    @Override
    protected void initRecyclerView(RecyclerView mRecyclerView) {
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(me, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the position one past the last item spans both columns; with 6 items,
                // positions 0 to 5 pair up in rows and position 6 takes a full row.
                return position == mSearchResultAdapter.getItemCount() ? 2 : 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setBackgroundColor(ResUtil.getColor(R.color.bg_color));
        // 5 pt of padding on the sides and bottom, converted to pixels.
        mRecyclerView.setPadding(AdaptScreenUtils.pt2Px(5), 0, AdaptScreenUtils.pt2Px(5), AdaptScreenUtils.pt2Px(5));
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mSearchResultAdapter = new SearchResultAdapter();
        mSearchResultAdapter.setOnItemClickListener((view, bean, position) -> {
            // is_seckill == 1 opens the flash-sale detail with flash_sale_id and goods_id; any
            // other value opens the ordinary goods detail.
            if (bean.is_seckill==1){
                RouterUtils.openFlashSaleDetail(bean.flash_sale_id,bean.goods_id,-1);
            }else {
                RouterUtils.openGoodsDetail(bean.getGoods_id(),1);
            }
        });
        return mSearchResultAdapter;
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }


    @Override
    protected String getPageTitle() {
        // No title is returned, since the toolbar is hidden in initViews.
        return null;
    }
}
