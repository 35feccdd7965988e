/*
 * Feeds the page from MvpContract.HomeJingXuanPresenter. loadData asks the presenter for the index
 * and the brand list, and a pull to refresh calls loadData again. The presenter answers through
 * setHomeJingXuan and setHomePinPai, or through homeJingXuanErrot and homePromotionError. Only the
 * index answer and its error stop the refresh spinner, so a refresh ends as soon as the index call
 * returns. getLazyUrlSuccess and getLazyUrlFailure handle a lazy-welfare link, opening it for a
 * logged-in user and the login screen otherwise.
 */
package com.belveren.component.biz.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.HomeJingXuanBean;
import com.belveren.module_base.bean.HomePinPaiBean;
import com.belveren.module_base.bean.lazywelfare.LazyIndexBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * The 精选 page of the home screen: the slider banner with its page counter over a background in
 * the first slider's colour, the three flash-sale time tabs, the shortcuts (boutique list, flash-sale
 * zone, search) and the brand list. Pull to refresh asks for the index and the brands again.
 */
public class HomeJingXuanFragment extends BasePresenterFragment<MvpContract.HomeJingXuanPresenter> implements MvpContract.HomeJingXuanView {

    XBanner mXBanner;
    NestedScrollView nestedScrollView;
    CardView cardView;
    ImageView iv_banner_bg;
    TextView tv_current_select;
    TextView tv_total;
    RecyclerView rv_banner1;
    RecyclerView rv_banner2;
    RecyclerView rv_banner4;
    View main_line;
    TextView mTvFirstXsTime;
    TextView mTvThirdXsTime;
    SmartRefreshLayout mSmartRefreshLayout;
    ImageView mIvpp;
    RecyclerView mRvpp;
    RecyclerView mRvxs;
    TextView tvBeenOpendRob;
    TextView tvSnapIn;
    TextView tvDidOpen;
    LinearLayout emptyContainer;
    TextView tvEmpty;
    TextView tvToday;
    RelativeLayout rl_ms_one;
    RelativeLayout rl_ms_two;
    RelativeLayout rl_ms_there;
    TextView tv_ms_one;
    View tv_ms_one_indicator;
    TextView tv_ms_two;
    View tv_ms_two_indicator;
    TextView tv_ms_there;
    View tv_ms_there_indicator;
    ImageView saleImage;
    ImageView saleImage0;
    RelativeLayout mRl_promotion;
    RecyclerView mRvBrandPromotion;

    public static HomeJingXuanFragment getInstance() {
        return new HomeJingXuanFragment();
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_jingxuan;
    }

    @Override
    protected MvpContract.HomeJingXuanPresenter createPresenter() {
        return new MvpContract.HomeJingXuanPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // All six lists scroll sideways and have nested scrolling turned off, so they do not
        // compete with the page's own scrolling.
        for (RecyclerView recyclerView : new RecyclerView[]{rv_banner1, rv_banner2, rv_banner4, mRvxs, mRvpp, mRvBrandPromotion}) {
            recyclerView.setLayoutManager(new LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setNestedScrollingEnabled(false);
        }
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        // XBanner calls this for each page; the model is a BannerBean built in setHomeJingXuan,
        // and its url is loaded into the page's ImageView.
        mXBanner.loadImage((banner, model, view, position) -> GlideUtils.loadImage((ImageView) view, ((BannerBean) model).getUrl()));
        // Starts with the middle tab, index 1, selected; onClick moves the selection.
        selectSeckillTab(1);
    }

    @Override
    protected void loadData() {
        presenter.homeIndex();
        presenter.homePinPai();
    }

    /**
     * Paints the banner background; HomeFragment1 calls it with the header colour.
     */
    public void setBannerBg(int color) {
        iv_banner_bg.setBackgroundColor(color);
    }

    @Override
    public void setHomeJingXuan(HomeJingXuanBean data) {
        mSmartRefreshLayout.finishRefresh();
        // A null answer or a null slider list counts as zero sliders, which shows the empty view
        // and sets the counter to 0 of 0.
        int count = data == null || data.slider == null ? 0 : data.slider.size();
        emptyContainer.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        tvEmpty.setText(count == 0 ? "暂无数据~" : "");
        tv_total.setText(String.valueOf(count));
        // The counter starts at the first slide, e.g. 5 sliders read 1 and 5.
        tv_current_select.setText(count == 0 ? "0" : "1");
        if (count > 0) {
            int color;
            // bgcolor goes through Color.parseColor, which accepts forms such as #RRGGBB; a null
            // or unparsable value throws and falls back to the theme colour.
            try {
                color = Color.parseColor(data.slider.get(0).bgcolor);
            } catch (Exception e) {
                color = getResources().getColor(R.color.themeColor);
            }
            setBannerBg(color);
        }
        List<BannerBean> banners = new ArrayList<>();
        // Each slider's ad_code becomes the image url of one BannerBean, in slider order; with
        // count 0 the banner receives an empty list.
        for (int i = 0; i < count; i++) {
            BannerBean banner = new BannerBean();
            banner.setUrl(data.slider.get(i).ad_code);
            banners.add(banner);
        }
        mXBanner.setBannerData(banners);
    }

    @Override
    public void setHomePinPai(List<HomePinPaiBean> data) {
        // The brand row is hidden for a null or empty list, but an adapter is set either way.
        mRl_promotion.setVisibility(data == null || data.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter replaces the previous one on every answer, so a refresh rebuilds the list
        // rather than appending to it.
        mRvBrandPromotion.setAdapter(new BaseQuickAdapter<HomePinPaiBean, BaseViewHolder>(R.layout.item_home_pinpai, data) {
            @Override
            protected void convert(BaseViewHolder helper, HomePinPaiBean item) {
                GlideUtils.loadImage((ImageView) helper.getView(R.id.iv_logo), item.logo);
                helper.setText(R.id.tv_name, item.name);
            }
        });
    }

    @Override
    public void homePromotionError(Throwable e) {
        // A failed brand request only hides the brand row; the index content stays as it was.
        mRl_promotion.setVisibility(View.GONE);
    }

    @Override
    public void homeJingXuanErrot(Throwable e) {
        // Stops the spinner and shows the empty view over whatever banner was there, without
        // clearing the banner.
        mSmartRefreshLayout.finishRefresh();
        emptyContainer.setVisibility(View.VISIBLE);
        tvEmpty.setText("页面走丢了～");
    }

    @Override
    public void getLazyUrlSuccess(LazyIndexBean data) {
        if (User.isLogin()) {
            RouterUtils.navigationLazyWelfare(data.getLazyUrl());
        } else {
            RouterUtils.openLogin();
        }
    }

    @Override
    public void getLazyUrlFailure(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    public void onClick(View view) {
        int id = view.getId();
        // The three time tabs map to indices 0, 1 and 2 in selectSeckillTab; the other ids leave
        // the page.
        if (id == R.id.rl_ms_one) {
            selectSeckillTab(0);
        } else if (id == R.id.rl_ms_two) {
            selectSeckillTab(1);
        } else if (id == R.id.rl_ms_there) {
            selectSeckillTab(2);
        } else if (id == R.id.ll_layout1) {
            ARouter.getInstance().build(RouterPath.JINGPIN).navigation();
        } else if (id == R.id.ll_layout2) {
            RouterUtils.openSeckillZoneWebActivity(null);
        } else if (id == R.id.ll_layout3) {
            RouterUtils.openSearch();
        }
    }

    /**
     * Marks one of the three flash-sale time tabs (already open / running / next) as selected.
     */
    private void selectSeckillTab(int index) {
        View[] indicators = {tv_ms_one_indicator, tv_ms_two_indicator, tv_ms_there_indicator};
        TextView[] titles = {tv_ms_one, tv_ms_two, tv_ms_there};
        // Exactly one tab shows its indicator and a selected title; the other indicators stay
        // INVISIBLE, so the row keeps its layout. An index outside 0 to 2 leaves all three
        // unselected.
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
            titles[i].setSelected(i == index);
        }
    }
}
