/*
 * Shows and edits the user's profile: avatar, a code image, nickname, gender, birthday and
 * real-name status. On start the presenter fetches the profile, which arrives in getData and fills
 * the views and the fields userInfoBean and strBirthday. Click handlers open a gender picker, a
 * date picker, other screens through RouterUtils, or an image picker. A chosen image returns in
 * onActivityResult and is uploaded through the presenter. Its URL comes back in setPicInfo, where
 * uploadType, set by the click that opened the picker, decides whether it becomes the avatar or
 * the code image before updaterInfo saves it. EventBus messages refresh the nickname or reload the
 * profile after other screens change them.
 */
package com.belveren.component.biz.personal;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.LoginPath;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置个人资料
 */
@Route(path = LoginPath.PERSONAL_DATA)
public class SetPersonalDataActivity extends BasePresenterActivity<MvpContract.SetPersonalDataPresenter> implements MvpContract.SetPersonalDataView, MvpContract.GetPicInfoView {
    /**
     * Request code shared by both image-picking paths; onActivityResult does not use it to tell
     * avatar from code image, only uploadType does that.
     */
    private static final int REQUEST_IMG = 100;
    ShapedImageView imgPersonalHead;// 头像
    ImageView imgPersonalCode;// 二维码
    TextView tvNickName;// 昵称
    TextView tvBirthday;// 生日
    TextView tvGender;// 性别
    TextView tvRealName;// 实名认证
    TextView tvQrEmpty;// 个人码
    /**
     * Gender options in a fixed order: the picker callback turns index 0 into sex value 1 and
     * index 1 into sex value 2, so the order must match the codes getData reads.
     */
    List<String> dataList = new ArrayList<>();

    private UserInfoBean userInfoBean;//用户信息
    private List<String> mUrls;
    /**
     * Read later in onSuccess and setPicInfo, after the upload finishes, so it must still hold the
     * value set by the click that opened the picker.
     */
    private int uploadType = 0;//上传类型 0，头像  1 二维码
    /**
     * Holds the birthday as text; "-1" means none, and then the date picker starts at today.
     * Otherwise initTimePicker1 parses it as three dash-separated numbers, the form the picker
     * itself writes with "yyyy-MM-dd".
     */
    private String strBirthday = "-1";//选择的生日
    /**
     * Last uploaded avatar URL; onSuccess posts it again once the profile update succeeds.
     */
    private String absolutePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_personal_data;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImagerPickerUtils.initImagePickerSingle();
        setToolbar("个人资料");
        setFitSystem(true);
        // Starts the profile fetch; the result arrives in getData, which sets userInfoBean, the
        // object the click handlers later read.
        presenter.userInfo();
        dataList.add("男");
        dataList.add("女");
    }

    @Override
    protected MvpContract.SetPersonalDataPresenter createPresenter() {
        return new MvpContract.SetPersonalDataPresenter();
    }

    /**
     * 获取基本信息
     */
    @Override
    public void getData(final UserInfoBean bean) {
        // Kept so that later updates can resend the current sex, and the nickname and real-name
        // clicks can read the nickname and auth state.
        this.userInfoBean = bean;
        GlideUtils.loadHead(imgPersonalHead, bean.getHead_pic());
        GlideUtils.loadImage(imgPersonalCode, String.valueOf(bean.getWx_qrcode()));
        // The code image is shown only when the value is non-null and its string form is
        // non-empty; otherwise the placeholder text takes its place.
        if (bean.getWx_qrcode() != null && !TextUtils.isEmpty(String.valueOf(bean.getWx_qrcode()))) {
            tvQrEmpty.setVisibility(View.GONE);
            imgPersonalCode.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(imgPersonalCode, String.valueOf(bean.getWx_qrcode()));
        } else {
            tvQrEmpty.setVisibility(View.VISIBLE);
            imgPersonalCode.setVisibility(View.GONE);
        }
        tvNickName.setText(bean.getNickname());
        // Sex codes: 0 means unset, and 1 and 2 are the two listed options; any other value leaves
        // the text unchanged.
        if (bean.getSex() == 0) {
            tvGender.setText("未设置");
        } else if (1 == bean.getSex()) {
            tvGender.setText("男");
        } else if (2 == bean.getSex()) {
            tvGender.setText("女");
        }
        if (bean.getBirthday() == 0) {
            tvBirthday.setText("未设置");
        } else {
            // The birthday is stored in seconds, so it is multiplied by 1000 for milliseconds
            // before formatting; for example, 946684800 becomes 946684800000.
            strBirthday = TimeUtil.getYearMoonDay2(Long.valueOf(bean.getBirthday()) * 1000);
            tvBirthday.setText(strBirthday);
        }

        // 认证状态（0未认证1认证审核中2审核失败3已认证）
        if (bean.getAuth() == 0) {
            tvRealName.setText("未认证");
        } else if (1 == bean.getAuth()) {
            tvRealName.setText("认证审核中");
        } else if (2 == bean.getAuth()) {
            tvRealName.setText("审核失败");
        } else if (3 == bean.getAuth()) {
            tvRealName.setText("已认证");
        }
    }

    /**
     * Called when the presenter reports success. Only for uploadType 0 does it post absolutePath,
     * which setPicInfo set, so code-image and picker-only updates post nothing.
     */
    @Override
    public void onSuccess() {
        if (uploadType == 0) {
            //更新缓存头像
            EventUtil.post("userHeand", absolutePath);
        }

    }

    /**
     * Single click handler wired by the binding class. The two image cases set uploadType before
     * asking for permission, so the upload result that arrives later is routed to the right view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_code:
            case R.id.rl_personal_code:
                uploadType = 1;
                // Permission comes first, then a choice dialog. A which of 0 opens the picker with
                // TAKE true and 1 with TAKE false; any other value still opens it, but without the
                // extra.
                PermissUtils.requestPermission(() -> DialogClass.showDialogPic((dialogView, otherView, which, id) -> {
                    Intent intent1 = new Intent(me, ImageGridActivity.class);
                    switch (which) {
                        case 0:
                            intent1.putExtra("TAKE", true);
                            break;
                        case 1:
                            intent1.putExtra("TAKE", false);
                            break;
                        case 2:
                        default:
                            break;
                    }
                    startActivityForResult(intent1, REQUEST_IMG);
                }, me));
                break;
            case R.id.iv_head:
                uploadType = 0;
                PermissUtils.requestPermission(() -> DialogClass.showDialogPic((dialogView, otherView, which, id) -> {
                    Intent intent12 = new Intent(me, ImageGridActivity.class);
                    switch (which) {
                        case 0:
                            intent12.putExtra("TAKE", true);
                            break;
                        case 1:
                            intent12.putExtra("TAKE", false);
                            break;
                        case 2:
                        default:
                            break;
                    }
                    startActivityForResult(intent12, REQUEST_IMG);
                }, me));
                break;
            case R.id.rl_gender:
                // 性别
                OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is an index into dataList, so sex is saved as options1 + 1:
                        // index 0 gives 1 and index 1 gives 2.
                        String tx = dataList.get(options1);
                        if ("男".equals(tx)) {
                            presenter.updaterInfo(null, null, null, 1,null);
                        } else if ("女".equals(tx)) {
                            presenter.updaterInfo(null, null, null, 2,null);
                        }
                        tvGender.setText(tx);
                        userInfoBean.setSex(options1 + 1);
                    }
                }).build();
                pickerView.setPicker(dataList);
                pickerView.show();
                break;
            case R.id.rl_birthday:
                // 生日
                TimePickerView timePickerView = initTimePicker1();
                timePickerView.show(view);
                break;
            case R.id.rl_nickname:
            case R.id.img_nickname:
                // 昵称
                RouterUtils.openModifyNickname(userInfoBean.getNickname());
                break;
            case R.id.rl_real_name:
            case R.id.tv_real_name:
                // 实名认证
                if (userInfoBean.getAuth() == 0) {
                    RouterUtils.openRealAuthentication();
                }else if(2==userInfoBean.getAuth()){
                    RouterUtils.openRealAuthentication();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a year-month-day picker limited to the range from 1 January 1940 to today. It starts
     * on the saved birthday if there is one, or on the current date otherwise.
     */
    private TimePickerView initTimePicker1() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy ");
        SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MM ");
        SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("dd ");

        // Each pattern ends with a space, which Double.parseDouble ignores as trailing whitespace;
        // for example, "05 " becomes 5.
        int strYear = (int) Double.parseDouble(simpleDateFormatYear.format(date));
        int strMonth = (int) Double.parseDouble(simpleDateFormatMonth.format(date));
        int strDay = (int) Double.parseDouble(simpleDateFormatDay.format(date));
        Calendar selectedDate = Calendar.getInstance();
        if (!"-1".equals(strBirthday)) {
            // Splits strBirthday at its dashes: "1990-05-20" gives year 1990, month 5 and day 20.
            // The month is then reduced by one because Calendar months start at 0.
            int year = Integer.valueOf(strBirthday.substring(0, strBirthday.indexOf("-")));
            String sinstr1 = strBirthday.substring(strBirthday.indexOf("-") + 1, strBirthday.length());
            int month = Integer.valueOf(sinstr1.substring(0, sinstr1.indexOf("-")));
            String sinstr2 = sinstr1.substring(sinstr1.indexOf("-") + 1, sinstr1.length());
            int day = Integer.valueOf(sinstr2.substring(0, sinstr2.length()));
            selectedDate.set(year, month - 1, day);
        }
        Calendar startDate = Calendar.getInstance();
        startDate.set(1940, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Month minus one for the same zero-based reason; today is the latest date that can be
        // chosen.
        endDate.set(strYear, strMonth - 1, strDay);

        // The type array turns on only the year, month and day columns; the selection is both
        // saved and shown at once.
        TimePickerView pvTime = new TimePickerBuilder(SetPersonalDataActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Stored back so the next picker opens on this date.
                strBirthday = sdf.format(date);
                // getTime is in milliseconds; dividing by 1000 gives the seconds that getData
                // expects, so 946684800000 becomes 946684800.
                long time = date.getTime() / 1000;
                // The third argument carries the birthday in seconds, and the sex is resent from
                // userInfoBean.
                presenter.updaterInfo(null, null, String.valueOf(time), userInfoBean.getSex(),null);
                tvBirthday.setText(strBirthday);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        return pvTime;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (requestCode == REQUEST_IMG) {

            // Only result codes RESULT_CODE_ITEMS and RESULT_CODE_BACK carry images, each under its own extra key. Any
            // other code leaves the list empty, and uploadImg is still called with it.
            ArrayList<ImageItem> images = null;
            switch (resultCode) {
                case ImagePicker.RESULT_CODE_ITEMS:
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    break;
                case ImagePicker.RESULT_CODE_BACK:
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    break;
                default:
                    break;
            }
            if (null == images) {
                images = new ArrayList<>();
            }
            List<String> filePath = new ArrayList<>();
            for (ImageItem imageItem : images) {
                filePath.add(imageItem.path);
            }
            mUrls = new ArrayList<>();
            // The resulting URL is delivered to setPicInfo, which uses uploadType to decide where
            // it goes.
            presenter.uploadImg(filePath);
        }
    }

    /**
     * Runs on the thread that posted the event. "modifyName" carries the new nickname as its data,
     * and "realAuthentication" triggers a full reload through getData.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void setModifyName(MessageEvent messageEvent) {
        String msg = messageEvent.getMessage();
        if ("modifyName".equals(msg)) {
            String strName = (String) messageEvent.getData();
            tvNickName.setText(strName);
        } else if ("realAuthentication".equals(msg)) {
            presenter.userInfo();
        }
    }

    /**
     * Branches on uploadType. Value 0 shows the URL as the avatar and passes it as updaterInfo's
     * first argument; value 1 shows the code image and passes it as the fifth argument.
     */
    @Override
    public void setPicInfo(String url) {
        if (uploadType == 0) {
            // Kept so onSuccess can post the same URL again after this update succeeds.
            absolutePath = url;
            //发送事件 更新头像
            EventUtil.post("userHeand", url);
            GlideUtils.loadHead(imgPersonalHead, url);
            presenter.updaterInfo(url, null, null, userInfoBean.getSex(),null);
        } else if (uploadType == 1) {
            // A null or empty URL hides the code image and shows the placeholder, but the update
            // is still sent.
            if (url != null && !TextUtils.isEmpty(url)) {
                tvQrEmpty.setVisibility(View.GONE);
                imgPersonalCode.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(imgPersonalCode, url);
            } else {
                tvQrEmpty.setVisibility(View.VISIBLE);
                imgPersonalCode.setVisibility(View.GONE);
            }
            presenter.updaterInfo(null, null, null, userInfoBean.getSex(),url);
        }
    }
}
