/*
 * Shows a live anchor's account page from a LiveCenterBean passed in the intent: fans count,
 * nickname, mobile number, verification state and a circular avatar. Tapping the fans row opens
 * the fans list.
 */
package com.belveren.component.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.tvlive.bean.LiveCenterBean;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;

@Route(path = RouterPath.LIVE_CENTER)
public class LiveCenterActivity extends BasePresenterActivity {

    TextView mLiveIsIdentifiedTv;
    TextView mLiveWxAcountTv;
    TextView mLiveFansCountTv;
    TextView mLiveIdNumberTv;
    ImageView mLiveCenterHeadIv;
    TextView mLiveAnchorTv;
    LiveCenterBean mLiveCenterBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_center;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("账号");
        setFitSystem(true);
        // If the extra is missing, every label keeps its layout default.
        mLiveCenterBean = (LiveCenterBean) getIntent().getSerializableExtra("livecenterbean");
        if (mLiveCenterBean != null) {
            mLiveFansCountTv.setText("" + mLiveCenterBean.getFans());
            TCUtils.setTextStr(mLiveAnchorTv, mLiveCenterBean.getNickname());
            TCUtils.setTextStr(mLiveWxAcountTv, mLiveCenterBean.getMobile());
            // is_auth 0 shows 未认证 and any other value shows 已认证.
            mLiveIsIdentifiedTv.setText(mLiveCenterBean.getIs_auth()==0?"未认证":"已认证");
            // R.drawable.logo is the fallback image passed to TCUtils with the avatar URL.
            TCUtils.showCirclePicWithUrl(LiveCenterActivity.this, mLiveCenterHeadIv, mLiveCenterBean.getHead_pic(), R.drawable.logo);
        }

    }


    /**
     * Clicks on the account text also reach this method but match no case, so they do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_live_fans:
                RouterUtils.openLiveFansActivity();
                break;
        }
    }
}
