/*
 * Shows a read-only preview of a live plan before it is submitted, then creates it on request. The
 * plan data arrives as a serialized LiveDetailsBean extra, while the anchor's avatar, name, slogan
 * and id come from the static profile held by LivePlanOrHisActivity. The "next" button sends the
 * plan's title, start time, cover, description and goods ids to the presenter. The presenter
 * answers with the new plan id through createLivePlan, which opens the plan's detail screen,
 * broadcasts the creation and closes this screen.
 */
package com.belveren.component.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.cg.tvlive.utils.LiveDateUtils;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.component.live.adapter.PictureAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播预览页
 */
@Route(path = RouterPath.LIVE_PLAN_PREVIEW)
public class LivePlanPreviewActivity extends BasePresenterActivity<MvpContract.LivePlanPreviewPresenter> implements MvpContract.ILivePlanPreviewView {

    TextView            mPreviewLiveStartDateTv;
    TextView            mPreviewLiveStartTimeTv;
    TextView            mPreviewLiveTitleTv;
    ImageView           mPreviewLiveConverIv;
    TextView            mPreviewMemberIdTv;
    TextView            mPreviewAnchorNameTv;
    ImageView           mPreviewIConIv;
    TextView            mPreviewLiveDescTv;
    TextView            mPreviewLiveRelatedProductsTv;
    RecyclerView        mRelatedRecyclerView;
    TitleBar            mTitlebar;

    /**
     * Null when the starting intent carried no "livedetailsbean" extra; every use below is guarded
     * against that.
     */
    private LiveDetailsBean mLiveDetailsBean;
    private PictureAdapter mPictureAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        mTitlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View leftView) {
                finish();
            }

            @Override
            public void onTitleClick(View titleView) {

            }

            @Override
            public void onRightClick(View rightView) {

            }
        });
        mLiveDetailsBean = (LiveDetailsBean) getIntent().getSerializableExtra("livedetailsbean");

        // If the plan/history screen has not loaded the profile yet, these show the empty bean's
        // default values.
        TCUtils.showCirclePicWithUrl(this, mPreviewIConIv, LivePlanOrHisActivity.mLiveCenterBean.getHead_pic(), R.drawable.ic_head);
        TCUtils.setTextStr(mPreviewAnchorNameTv, LivePlanOrHisActivity.mLiveCenterBean.getNickname());
        TCUtils.setTextStr(mPreviewMemberIdTv, LivePlanOrHisActivity.mLiveCenterBean.getSlogan());

        if (mLiveDetailsBean != null) {
            if (mLiveDetailsBean.getLive() != null &&
                    mLiveDetailsBean.getLive().getPreplay_time() > 0) {
                mPreviewLiveStartDateTv.setText(LiveDateUtils.changeDateShow("MM月dd日", mLiveDetailsBean.getLive().getPreplay_time()));
                mPreviewLiveStartTimeTv.setText(LiveDateUtils.changeDateShow("HH:mm", mLiveDetailsBean.getLive().getPreplay_time()));
            }
            if (mLiveDetailsBean.getLive() != null) {
                mPreviewLiveTitleTv.setText(mLiveDetailsBean.getLive().getTitle());
                mPreviewLiveDescTv.setText(mLiveDetailsBean.getLive().getContent());
                GlideUtils.loadImage(mPreviewLiveConverIv, mLiveDetailsBean.getLive().getCover(), 20);
            }
            if (mLiveDetailsBean.getGoods() != null) {
                // The goods count is formatted into the label, so 3 goods show "已关联3款商品".
                mPreviewLiveRelatedProductsTv.setText(String.format("已关联%s款商品", mLiveDetailsBean.getGoods().size()));
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            // Goods pictures scroll horizontally in a single row.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRelatedRecyclerView.setLayoutManager(linearLayoutManager);
            mPictureAdapter = new PictureAdapter();
            mRelatedRecyclerView.setAdapter(mPictureAdapter);
            List<LiveTakeGoodsBean> mTakeGoodsBeans = mLiveDetailsBean.getGoods();
            List<String> mPictureBeans = new ArrayList<>();
            // The null check sits in the loop condition, so a null goods list yields an empty
            // picture list instead of an exception.
            for (int i = 0; mTakeGoodsBeans != null && i < mTakeGoodsBeans.size(); i++) {
                // Each item uses its thumbnail, or its original image when the thumbnail is empty;
                // thumb "" with original "a.jpg" gives "a.jpg".
                mPictureBeans.add(TextUtils.isEmpty(mTakeGoodsBeans.get(i).getThumb_img()) ? mTakeGoodsBeans.get(i).getOriginal_img() : mTakeGoodsBeans.get(i).getThumb_img());
            }
            mPictureAdapter.setData(mPictureBeans);
        }
    }

    @Override
    protected MvpContract.LivePlanPreviewPresenter createPresenter() {
        return new MvpContract.LivePlanPreviewPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_plan_preview;
    }

    /**
     * Bound to three views: the related-products label opens the goods list, the copy button
     * copies the anchor's user id, and "next" submits the plan.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_preview_live_related_products:
                if (mLiveDetailsBean != null) {
                    RouterUtils.openLiveProductsActivity((ArrayList<LiveTakeGoodsBean>) mLiveDetailsBean.getGoods());
                }
                break;
            case R.id.tv_preview_member_id_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Appending "" turns the user id into its string form for the clipboard.
                cm.setText(LivePlanOrHisActivity.mLiveCenterBean.getUser_id() + "");
                ToastUtils.show("复制成功");
                break;
            case R.id.tv_live_preview_next:
                // Submission needs the live data and a non-null goods list; an empty goods list
                // still goes through and sends an empty id list.
                if (mLiveDetailsBean != null &&
                        mLiveDetailsBean.getLive() != null &&
                        mLiveDetailsBean.getGoods() != null) {
                    Log.v("3699para", mLiveDetailsBean.getLive().toString());
                    LiveDetailsBean.LiveBean liveBean = mLiveDetailsBean.getLive();
                    ArrayList<Integer> goods = new ArrayList<>();
                    for (int i = 0; i < mLiveDetailsBean.getGoods().size(); i++) {
                        goods.add(mLiveDetailsBean.getGoods().get(i).getGoods_id());
                    }
                    // preplay_time is sent as its decimal string, and goods are sent only as their
                    // goods_id values, in list order.
                    presenter.createLive(liveBean.getTitle(), liveBean.getPreplay_time() + "",
                            liveBean.getCover(), liveBean.getContent(), goods);
                }
                break;
        }
    }


    @Override
    public void createLivePlan(int lId) {
        // The new id is written into the bean before it is handed on, so the detail screen gets a
        // bean that carries its id. mLiveDetailsBean is non-null here because createLive is only
        // sent from a non-null bean.
        mLiveDetailsBean.getLive().setL_id(lId);
        RouterUtils.openLivePlanDetailsActivity(lId, mLiveDetailsBean);
        // This key is one that LivePlanFragment checks to refresh its list; finish() then removes
        // the preview from the back stack.
        EventUtil.post("create_new_live_plan");
        finish();
    }

}
