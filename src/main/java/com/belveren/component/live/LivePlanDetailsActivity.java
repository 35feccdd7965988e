/*
 * Shows one live plan's details to the anchor and drives its actions: start or replay the stream,
 * share it to WeChat, save a share poster, list linked products, or cancel the plan. initViews
 * reads the plan id from the intent and asks LiveDetailsPresenter for the details. The presenter
 * answers through the IDetailsLiveView callbacks below, which store the returned beans in fields
 * that the click handlers read later. Share and poster data are fetched on first use and then
 * reused. The anchor header comes from the static LivePlanOrHisActivity.mLiveCenterBean, not from
 * the details request.
 */
package com.belveren.component.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LivePosterShareBean;
import com.cg.tvlive.bean.LiveShareBean;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.LivePosterShareDialog;
import com.cg.tvlive.dialog.MenuDialog;
import com.cg.tvlive.dialog.MessageDialog;
import com.cg.tvlive.dialog.ShareDialog;
import com.cg.tvlive.utils.DoubleClickHelper;
import com.cg.tvlive.utils.LiveDateUtils;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.component.live.adapter.PictureAdapter;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImageUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播详情
 */
@Route(path = RouterPath.LIVE_PLAN_DETAILS)
public class LivePlanDetailsActivity extends BasePresenterActivity<MvpContract.LiveDetailsPresenter> implements MvpContract.IDetailsLiveView {

  /**
   * LivePlanDetailsActivity_ViewBinding writes these view fields directly, so they stay
   * package-visible; it sets them back to null on unbind.
   */
  TextView mDetailsLiveStartDateTv;
  TextView mDetailsLiveStartTimeTv;
  TextView tv_nonuse;
  TextView mDetailsLiveTitleTv;
  TextView mDetailsLiveDescTv;
  TextView mDetailsLiveRelatedProductsTv;
  ImageView mDetailsLiveConverIv;
  RecyclerView mLiveDetailsRecyclerView;
  ImageView mDetailsHeadAnchorIv;
  TextView mDetailsAnchorNameTv;
  TextView mDetailsAnchorMemberIdTv;
  View viewDivider2;
  TextView mLiveStartTv;

  /**
   * Plan id from the l_id intent extra; it is used for every presenter request and in the poster
   * file name.
   */
  int mLId;
  private String strBirthday = "-1";
  /**
   * The same list instance is refilled by setProductPicUrl and handed again to mPictureAdapter.
   */
  private List<String> mUrls = new ArrayList<>();
  private PictureAdapter mPictureAdapter;
  private LiveDetailsBean mLiveDetailsBean;
  /**
   * A null share bean means it has not been fetched yet or the last fetch failed, so the next
   * share tap asks the presenter again.
   */
  private LiveShareBean mLiveShareBean;
  private LivePosterShareBean mLivePosterShareBean;

  @Override protected int getLayoutId() {
    return R.layout.activity_live_plan_details;
  }

  @Override protected MvpContract.LiveDetailsPresenter createPresenter() {
    return new MvpContract.LiveDetailsPresenter();
  }

  @Override protected void initViews(Bundle savedInstanceState) {
    setToolbar("直播详情");
    setFitSystem(true);
    tv_nonuse.setVisibility(View.VISIBLE);
    tv_nonuse.setText("更多");
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    mLiveDetailsRecyclerView.setLayoutManager(layoutManager);
    mPictureAdapter = new PictureAdapter();
    mPictureAdapter.setData(mUrls);
    mLiveDetailsRecyclerView.setAdapter(mPictureAdapter);
    // The extras must contain l_id, and the id must be set before the details request below.
    mLId = getIntent().getExtras().getInt("l_id");
    // mLiveCenterBean is read without a null check, so LivePlanOrHisActivity must have filled it
    // before this screen opens.
    TCUtils.showCirclePicWithUrl(this, mDetailsHeadAnchorIv, LivePlanOrHisActivity.mLiveCenterBean.getHead_pic(), R.drawable.ic_head);
    TCUtils.setTextStr(mDetailsAnchorNameTv, LivePlanOrHisActivity.mLiveCenterBean.getNickname());
    TCUtils.setTextStr(mDetailsAnchorMemberIdTv, LivePlanOrHisActivity.mLiveCenterBean.getSlogan());
    // The request is asynchronous; getLiveDetailsResult fills in the rest of the screen when it
    // returns.
    presenter.getLiveDetails(mLId);
  }

  /**
   * Uses each item's thumbnail and falls back to its original image when the thumbnail is empty;
   * for example, goods [thumb "", original A] and [thumb B] give urls [A, B] and the label count
   * 2. A null list empties the strip but leaves the label text unchanged.
   */
  private void setProductPicUrl(List<LiveTakeGoodsBean> data) {
    if (data != null) {
      mDetailsLiveRelatedProductsTv.setText(String.format("已关联%s款商品", data.size()));
    }

    // Clearing first keeps repeated detail loads from appending duplicate images.
    mUrls.clear();
    if (data != null) {
      for (int i = 0; i < data.size(); i++) {
        String temp = "";
        if (TextUtils.isEmpty(data.get(i).getThumb_img())) {
          temp = data.get(i).getOriginal_img();
        } else {
          temp = data.get(i).getThumb_img();
        }
        mUrls.add(temp);
      }
    }
    mPictureAdapter.setData(mUrls);
  }

  /**
   * Click target for the four views wired by the binding class; it tells them apart by view id.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_details_anchor_member_id_copy:
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(LivePlanOrHisActivity.mLiveCenterBean.getUser_id() + "");
        ToastUtils.show("复制成功");
        break;
      case R.id.tv_live_start:
        // Taps are ignored until the details have loaded, because the action depends on the plan's
        // status.
        if (mLiveDetailsBean == null || mLiveDetailsBean.getLive() == null) return;
        switch (mLiveDetailsBean.getLive().getStatus()) {
          case 0://直播状态：0-待提交预告，1-待审核，2-待开播，3-回放，4-已下播，5-直播取消，6-直播过期
          case 1://待审核
          case 2://待开播
            // The double-click guard stops a quick second tap from opening the camera screen
            // twice. The cached share beans may still be null here and are passed as they are.
            if (!DoubleClickHelper.isOnDoubleClick()) {
              RouterUtils.openTCCameraAnchorActivity(mLId, mLiveShareBean, mLivePosterShareBean, mLiveDetailsBean);
            }
            break;
          case 3://回放
          case 4://已下播
            if (mLiveDetailsBean != null && mLiveDetailsBean.getLive() != null) {
              // A replay needs a play url, and without one only a toast is shown. Statuses 5 and 6
              // have no case and do nothing; setLiveData disables the button for them.
              if (!TextUtils.isEmpty(mLiveDetailsBean.getLive().getPlay_url())) {
                RouterUtils.openTCPlaybackActivity(mLiveDetailsBean.getLive().getCover(), mLiveDetailsBean.getLive().getPlay_url());
              } else {
                ToastUtils.show("播放地址为空");
              }
            }
            break;
        }
        break;
      case R.id.tv_live_share:
        // Each share option uses its cached bean if there is one; otherwise it asks the presenter,
        // and the result callback then performs the share.
        new ShareDialog.Builder(this).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setListener(new ShareDialog.IOnShareListener() {
          @Override public void wechatFriendsShare() {
            if (mLiveShareBean != null) {
              WxShareUtils.shareMini(LivePlanDetailsActivity.this, mLiveShareBean, mLId);
            } else {
              presenter.getLiveShareWx(mLId);
            }
          }

          @Override public void wechatPosterShare() {
            if (mLivePosterShareBean != null) {
              setPosterShareData(mLivePosterShareBean);
            } else {
              presenter.getLiveSharePoster(mLId);
            }
          }
        }).show();
        break;
      case R.id.tv_details_live_related_products:
        // Before the details have loaded, the products tap is ignored.
        if (mLiveDetailsBean == null) break;
        RouterUtils.openLiveProductsActivity((ArrayList) mLiveDetailsBean.getGoods());
        break;
    }
  }

  /**
   * Menu for the 更多 toolbar text, holding a single cancel-live entry.
   */
  @Override protected void onNonuseClick() {
    List<String> data = new ArrayList<>();
    for (int i = 0; i < 1; i++) {
      data.add("取消直播");
    }
    new MenuDialog.Builder(this).setList(data).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setListener(new MenuDialog.OnListener<String>() {
      @Override public void onSelected(BaseDialog dialog, int position, String item) {
        // In this dialog the confirm button is the keep-the-plan choice and does nothing; only the
        // cancel button, labelled 取消直播, calls liveCancel.
        new MessageDialog.Builder(LivePlanDetailsActivity.this).setMessage("直播取消后，已订阅的用户会受到提醒").setWidth(AdaptScreenUtils.pt2Px(303))
            .setConfirm("暂不取消", "#7B45EF").setCancel("取消直播", "#111a34").setListener(new MessageDialog.OnListener() {
          @Override public void onConfirm(BaseDialog dialog) {
          }

          @Override public void onCancel(BaseDialog dialog) {
            presenter.liveCancel(mLId);
          }
        }).show();
      }

      @Override public void onCancel(BaseDialog dialog) {

      }
    }).show();
  }

  @Override public void getLiveDetailsResult(LiveDetailsBean result) {
    // The field must be set before setLiveData runs, because setLiveData reads it for the start
    // time.
    mLiveDetailsBean = result;
    setLiveData(result.getLive());
    setProductPicUrl(result.getGoods());
  }

  @Override public void liveCancelResult(Object result) {
    ToastUtils.show("取消成功！");
    // LiveHisFragment listens for this event and reloads its list.
    EventUtil.post("cancel_new_live_plan");
  }

  @Override public void getLivePosterShareResult(LivePosterShareBean result) {
    mLivePosterShareBean = result;
    setPosterShareData(result);
  }

  /**
   * Clearing the bean on error lets the next poster tap retry the request.
   */
  @Override public void getLivePosterShareError() {
    mLivePosterShareBean = null;
  }

  @Override public void getLiveShareResult(LiveShareBean result) {
    // The first WeChat share caches the bean and shares at once, so later taps skip the request.
    mLiveShareBean = result;
    WxShareUtils.shareMini(LivePlanDetailsActivity.this, mLiveShareBean, mLId);
  }

  @Override public void getLiveShareError() {
    mLiveShareBean = null;
  }

  /**
   * 设置直播相关参数
   */
  private void setLiveData(LiveDetailsBean.LiveBean liveBean) {
    // Maps the status to the start button: states 0–2 offer starting, 3–4 offer replay, and 5–6
    // show a grey, disabled button. Any other value leaves the button as it was.
    switch (liveBean.getStatus()) { //直播状态：0-待提交预告，1-待审核，2-待开播，3-回放，4-已下播，5-直播取消，6-直播过期
      case 0://待提交预告
      case 1://待审核
      case 2://待开播
        mLiveStartTv.setText("开始直播");
        mLiveStartTv.setBackgroundDrawable(ResUtil.getDrawable(R.drawable.shape_bg_gradient_b700ff_to_7b45ef));
        mLiveStartTv.setEnabled(true);
        break;
      case 3://回放
      case 4://已下播
        mLiveStartTv.setText("回放");
        mLiveStartTv.setBackgroundDrawable(ResUtil.getDrawable(R.drawable.shape_bg_gradient_b700ff_to_7b45ef));
        mLiveStartTv.setEnabled(true);
        break;
      case 5://直播取消
        mLiveStartTv.setText("已取消");
        mLiveStartTv.setBackgroundColor(ResUtil.getColor(R.color.color_c6c6ca));
        mLiveStartTv.setEnabled(false);
        break;
      case 6://直播过期
        mLiveStartTv.setText("已过期");
        mLiveStartTv.setBackgroundColor(ResUtil.getColor(R.color.color_c6c6ca));
        mLiveStartTv.setEnabled(false);
        break;
    }

    mDetailsLiveTitleTv.setText(liveBean.getTitle());
    if (mLiveDetailsBean.getLive() != null) {
      // Date and time are shown only when preplay_time is positive; otherwise the layout's default
      // text stays.
      if (mLiveDetailsBean.getLive().getPreplay_time() > 0) {
        mDetailsLiveStartDateTv.setText(LiveDateUtils.changeDateShow("MM月dd日", mLiveDetailsBean.getLive().getPreplay_time()));
        mDetailsLiveStartTimeTv.setText(LiveDateUtils.changeDateShow("HH:mm", mLiveDetailsBean.getLive().getPreplay_time()));
      }
    }
    mDetailsLiveDescTv.setText(liveBean.getContent());
    GlideUtils.loadImage(mDetailsLiveConverIv, liveBean.getCover(), 20);
  }

  @Override public void onMessageEvent(MessageEvent event) {
    super.onMessageEvent(event);
    // Confirms a poster save that was reported through the event bus.
    if (event.equals("save_poster_to_gallery_success")) {
      ToastUtils.show("保存海报成功！");
    }
  }

  /**
   * 设置海报参数
   */
  private void setPosterShareData(LivePosterShareBean posterShareBean) {
    // Only img is read by the save action; appid is copied but not used below.
    ShareInfoBean shareInfoBean = new ShareInfoBean();
    shareInfoBean.appid = posterShareBean.getAppid();
    shareInfoBean.img = posterShareBean.getImg();

    new LivePosterShareDialog.Builder(this).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        .setImgUrl(posterShareBean.getImg()).setListener(new LivePosterShareDialog.IOnPosterShareListener() {
      @Override public void savePosterPic() {
        // With no image url there is nothing to save.
        if (TextUtils.isEmpty(shareInfoBean.img)) return;
        // Below Android 6.0 storage access is granted at install, so saving starts at once; from
        // 6.0 on it starts only inside the storage-permission callback. The save runs on a new
        // thread, off the main thread, and plan id 42 gives the name liveposter42.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
          new Thread() {
            @Override public void run() {
              ImageUtils.saveImageToGallery(LivePlanDetailsActivity.this, shareInfoBean.img,
                  "liveposter" + mLId);
            }
          }.start();
        } else {
          PermissUtils.requestStorage(() -> new Thread() {
            @Override public void run() {
              ImageUtils.saveImageToGallery(LivePlanDetailsActivity.this, shareInfoBean.img,
                  "liveposter" + mLId);
            }
          }.start());
        }
      }
    }).show();
  }
}
