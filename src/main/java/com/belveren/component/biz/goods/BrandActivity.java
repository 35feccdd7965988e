/*
 * Shows one brand page: a background image, a logo, a name, and a two-column grid of its goods.
 * initViews reads the brand id from the intent, sets up the grid and adapter, and then asks the
 * presenter for the brand. The presenter answers through setData, which fills the header and list
 * and only then reveals the top bar. Clicks from the bound views go through onViewClicked, behind
 * a fast double-click guard.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.paging.SearchResultAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.BrandBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;

@Route(path = RouterPath.BRAND)
public class BrandActivity extends BasePresenterActivity<MvpContract.BrandPresenter> implements MvpContract.BrandView {

    ImageView mIvBackground;
    ShapedImageView mIvLogo;
    TextView mTvName;
    RecyclerView mRecyclerView;
    RelativeLayout mRlTop;
    private String mBrandId;
    private SearchResultAdapter mSearchResultAdapter;

    @Override
    protected MvpContract.BrandPresenter createPresenter() {
        return new MvpContract.BrandPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));

        // May be null if the caller passed no "brandId"; it is forwarded to the presenter
        // unchanged.
        mBrandId = getIntent().getStringExtra("brandId");

        CustomGridLayoutManager manager = new CustomGridLayoutManager(me, 2);
        // Only a position equal to the adapter's item count spans both columns; every other
        // position takes one of the two, so goods fill two per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads mSearchResultAdapter, which is assigned further down before the grid first
                // lays out, so the lookup must not run earlier.
                if (position == mSearchResultAdapter.getItemCount()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        mRecyclerView.setLayoutManager(manager);
        // Turning off nested scrolling lets an enclosing scroll container move the grid along with
        // the header.
        mRecyclerView.setNestedScrollingEnabled(false);

        mRecyclerView.setBackgroundColor(ResUtil.getColor(R.color.bg_color));
        mRecyclerView.setPadding(AdaptScreenUtils.pt2Px(5), 0, AdaptScreenUtils.pt2Px(5), 0);

        mSearchResultAdapter = new SearchResultAdapter();
        // Opens the tapped item's goods detail, always with the second argument 1.
        mSearchResultAdapter.setOnItemClickListener((view, bean, position) -> RouterUtils.openGoodsDetail(bean.getGoods_id(), 1));
        mRecyclerView.setAdapter(mSearchResultAdapter);

        // The reply arrives asynchronously in setData; until then the grid is empty and the top
        // bar stays hidden.
        presenter.getBrand(mBrandId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand;
    }

    public void onViewClicked(View view) {
        // Returns early on a rapid second click, on top of the binding's own debouncing.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:

                break;
            case R.id.iv_more:

                // Only menu position 0 acts: it opens the main screen at index 0 and closes this
                // page.
                DialogClass.showMenu(this, view, position -> {
                    if (position == 0) {
                        RouterUtils.openMain(0);
                        finish();
                    }
                });

                break;
            case R.id.tv_qualification:
                // Passes the current user's phone and the fixed value 6 to the send-code screen.
                RouterUtils.openSendCode(User.getPhone(),6);


                break;
            default:
                break;
        }
    }

    @Override
    public void setData(BrandBean data) {

        // With no data, nothing is loaded and rl_top keeps its layout visibility.
        if (data==null){
           return;
        }

        GlideUtils.loadImage(mIvBackground,data.getBackground());
        GlideUtils.loadImage(mIvLogo,data.getLogo());



        mTvName.setText(data.getName());
        mSearchResultAdapter.setData(data.getGoods());


        // The status bar is transparent and the toolbar hidden, so the top bar is pushed down by
        // the status bar height plus 5pt to keep it clear of the status bar.
        mRlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(this) + AdaptScreenUtils.pt2Px(5), 0, 0);
        mRlTop.setVisibility(View.VISIBLE);
    }




}
