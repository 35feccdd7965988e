/*
 * Collects a new live plan (title, description, cover image, start time and related goods) and,
 * once the required fields are filled, packs them into a LiveDetailsBean and routes to the preview
 * screen. On start it asks the presenter for goods, and the getTakeGoods callback fills the
 * horizontal thumbnail strip and the count label. The cover goes from the picker result in
 * onActivityResult to presenter.uploadImg, and only the setPicInfo callback stores the uploaded
 * URL that the Next step requires. The start time is kept as Unix seconds in mLiveTimeLon and
 * defaults to the moment the screen opens.
 */
package com.belveren.component.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.LiveStartDateDialog;
import com.cg.tvlive.utils.EditTextInputUtils;
import com.belveren.component.R;
import com.belveren.component.live.adapter.PictureAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 新建直播
 */
@Route(path = RouterPath.CREATE_LIVE_PLAN)
public class CreateLivePlanActivity extends BasePresenterActivity<MvpContract.CreateLivePresenter>
        implements MvpContract.ICreateLiveView,MvpContract.GetPicInfoView{

    /**
     * Request code that ties the picker launch in onViewClicked to its result in onActivityResult;
     * both places must use the same value.
     */
    private static final int REQUEST_SELECT_COVER_PIC = 200;
    EditText mCreateLiveTitleEt;
    EditText mCreateLiveDescEt;
    TextView mLiveStartTimeTv;
    TextView mLiveRelatedProductsTv;
    RecyclerView mLiveRelatedProductsRv;
    TextView mCreateLiveNextTv;
    LinearLayout mSelectCoverLl;
    ImageView mAddCoverIv;
    TitleBar mTitlebar;

    /**
     * Image URLs shown by mPictureAdapter; getTakeGoods clears and rebuilds this list from the
     * goods thumbnails.
     */
    private List<String> mUrls= new ArrayList<>();
    /**
     * Goods ids in the same order as mUrls, so index i in both lists refers to the same goods
     * entry.
     */
    private List<Integer> mGoodIdList = new ArrayList<>();
    private PictureAdapter mPictureAdapter;
    /**
     * Goods from the presenter, passed to the products screen and put into the preview bean; null
     * until getTakeGoods has run.
     */
    private ArrayList<LiveTakeGoodsBean> mTakeGoodsBeanList;
    /**
     * One bean reused across presses of Next; each press overwrites its goods and live data.
     */
    private LiveDetailsBean mLiveDetailsBean = new LiveDetailsBean();
    /**
     * Planned start in Unix seconds, e.g. a chosen instant of 1,600,000,000,123 ms is stored as
     * 1,600,000,000.
     */
    private long mLiveTimeLon;
    /**
     * Uploaded cover URL, assigned only in setPicInfo; while it is empty the Next step stops with
     * a toast.
     */
    private String mCoverUrlStr;


    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("create_new_live_plan")) {
            finish();
        }
    }

    @Override
    protected MvpContract.CreateLivePresenter createPresenter() {
        return new MvpContract.CreateLivePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_live_plan;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //图片选择
        ImagerPickerUtils.initImagePickerSingleCrop();
        hideToolbar();
        setFitSystem(true);

        //限制输入数量
        EditTextInputUtils.editTextLimitCoint(mCreateLiveTitleEt, 16, "已达到最大限制字符");
        // Title is capped at 16 characters and description at 100; the shared toast text shows
        // when a cap is hit.
        EditTextInputUtils.editTextLimitCoint(mCreateLiveDescEt, 100, "已达到最大限制字符");

        // The title bar takes the place of the hidden toolbar; only its left button acts, and it
        // closes the screen.
        mTitlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        //设置横向滑动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLiveRelatedProductsRv.setLayoutManager(linearLayoutManager);
        mPictureAdapter = new PictureAdapter();
        // The strip starts with three entries; getTakeGoods clears mUrls and refills it once the
        // goods arrive.
        mUrls.add("http://media.example/live/cover.jpg");
        mUrls.add("http://media.example/live/cover.jpg");
        mUrls.add("http://media.example/live/cover.jpg");
        mPictureAdapter.setData(mUrls);
        mLiveRelatedProductsRv.setAdapter(mPictureAdapter);


        List<String> goodIds = new ArrayList<>();
        goodIds.add("6");
        Date date = covertTime(new Date());
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        System.out.println(sDateFormat.format(date));
        long startTime = date.getTime();


        /**
         * 获取可提货商品
         */
        presenter.getTakeGoods();


        // Default start time is now: the label shows month, day, hour and minute, and mLiveTimeLon
        // holds the same instant in seconds, so the screen has a start time even if the picker is
        // never opened.
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        String format = simpleDateFormat.format(instance.getTime());


        mLiveTimeLon = (instance.getTime().getTime() / 1000);

        mLiveStartTimeTv.setText("" + format);


    }

    /**
     * 设置年份后将日期格式化，再重新解析为日期
     */
    private Date covertTime(Date date) {
        // Date keeps the year as an offset from 1900, hence the subtraction; the format-and-parse
        // round trip that follows drops the milliseconds.
        date.setYear(2020 - 1900);
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = sDateFormat.format(new Timestamp(date.getTime()));
        Date pareDate = null;
        try {
            pareDate = sDateFormat.parse(dateStr);
        } catch (ParseException e) {
            Log.v("36997788", "");
        }
        Log.v("36997788", "" + pareDate.getYear());
        return pareDate;
    }


    /**
     * Single click handler that the binding class attaches to every clickable view; it dispatches
     * on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_cover:
            case R.id.ll_select_cover:
                //选择封面
                PermissUtils.requestPermission(() -> {
                    DialogClass.showDialogPic((dialog, anchorView, itemId, resId) -> {
                        Intent intent0 = new Intent(me, ImageGridActivity.class);
                        // Item 0 sets the TAKE extra to true and item 1 sets it to false; any
                        // other id starts the grid without the extra.
                        switch (itemId) {
                            case 0:
                                intent0.putExtra("TAKE",true);
                                break;
                            case 1:
                                intent0.putExtra("TAKE",false);
                                break;
                        }
                        // The chosen image comes back in onActivityResult under
                        // REQUEST_SELECT_COVER_PIC.
                        startActivityForResult(intent0,REQUEST_SELECT_COVER_PIC);
                    },me);
                });


                break;
            case R.id.ll_live_start_time:
                //开播时间
                new LiveStartDateDialog.Builder(CreateLivePlanActivity.this, R.style.MyBaseDialogInLiveStyle)
                        .setTitle("选择开播时间")
                        .setWidth(-1)
                        .setListener(new LiveStartDateDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, Date date, String dateText) {
                                // The dialog gives milliseconds; dividing by 1000 keeps the
                                // seconds unit used by the bean.
                                mLiveTimeLon = (date.getTime() / 1000);
                                mLiveStartTimeTv.setText(""+dateText);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .setShow(false, false, true, true, true, false)
                        .show();
                break;
            case R.id.ll_please_live_related_products:
                //直播关联产品
                RouterUtils.openLiveProductsActivity(mTakeGoodsBeanList);
                break;
            case R.id.tv_create_live_next:
                String mCreateLiveTitle = mCreateLiveTitleEt.getText().toString();
                String mCreateLivedesc = mCreateLiveDescEt.getText().toString();
                //判断是否输入直播标题
                if (TextUtils.isEmpty(mCreateLiveTitle)){
                    ToastUtils.show("请输入主播标题");
                    return;
                }
                if (TextUtils.isEmpty(mCreateLivedesc)){
                    ToastUtils.show("请输入主播介绍内容");
                    return;
                }
                if (TextUtils.isEmpty(mCoverUrlStr)){
                    ToastUtils.show("请选择封面");
                    return;
                }
                if (mLiveTimeLon == 0){
                    ToastUtils.show("请选择开播时间");
                    return;
                }
                //信息填写完整，进入预览
                mLiveDetailsBean.setGoods(mTakeGoodsBeanList);

                LiveDetailsBean.LiveBean liveBean = new LiveDetailsBean.LiveBean();

                liveBean.setCover(mCoverUrlStr);
                liveBean.setTitle(mCreateLiveTitle);
                // Narrowed to int seconds because the bean field takes an int.
                liveBean.setPreplay_time((int) mLiveTimeLon);
                liveBean.setContent(mCreateLivedesc);
                mLiveDetailsBean.setLive(liveBean);
                RouterUtils.openLivePlanPreviewActivity(mLiveDetailsBean);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result codes RESULT_CODE_ITEMS (image tapped) and RESULT_CODE_BACK (back pressed from preview) carry
        // images under different extra keys; any other code leaves images null.
        if (requestCode == REQUEST_SELECT_COVER_PIC) {
            ArrayList<ImageItem> images = null;
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//点击图片后
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//预览图片后点击了返回按钮
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }
            // Every returned path is collected for upload, though only the first one is previewed.
            ArrayList<String> sandymanlist = new ArrayList<>();

            if (images != null) {
                for (ImageItem image : images) {
                    sandymanlist.add(image.path);
                }
            }
            // Shows the first image in place of the select-cover placeholder.
            if (images != null && images.size() > 0) {
                String path = images.get(0).path;
                GlideUtils.loadImage(mAddCoverIv,path);
                mSelectCoverLl.setVisibility(View.GONE);
                mAddCoverIv.setVisibility(View.VISIBLE);
            }
            mUrls = new ArrayList<>();
            // Uploads the local paths; the resulting URL returns through setPicInfo, and only then
            // does the cover count as chosen.
            presenter.uploadImg(sandymanlist);
        }
    }


    @Override
    public void createLivePlan(int result) {
        Log.v("3699liveplan", "result");

    }

    @Override
    public void getTakeGoods(List<LiveTakeGoodsBean> takeGoodsBeans) {
        // The cast needs the presenter to pass an ArrayList; any other List type throws
        // ClassCastException.
        mTakeGoodsBeanList = (ArrayList<LiveTakeGoodsBean>) takeGoodsBeans;
        // For example, 3 goods gives the label 已关联3款商品.
        mLiveRelatedProductsTv.setText(String.format("已关联%s款商品",takeGoodsBeans.size()));

        mUrls.clear();
        mGoodIdList.clear();
        for (int i = 0;i< takeGoodsBeans.size();i++) {
            String urlStr ;
            // The thumbnail is preferred; when it is null or empty the original image URL is used
            // instead.
            if (TextUtils.isEmpty(takeGoodsBeans.get(i).getThumb_img())){
                urlStr = takeGoodsBeans.get(i).getOriginal_img();
            }else {
                urlStr = takeGoodsBeans.get(i).getThumb_img();
            }
            mUrls.add(urlStr);

            mGoodIdList.add(takeGoodsBeans.get(i).getGoods_id());
        }

        // The adapter receives the rebuilt list, which replaces the starting entries.
        mPictureAdapter.setData(mUrls);
    }

    @Override
    public void setPicInfo(String url) {
        mCoverUrlStr= url;
    }
}
