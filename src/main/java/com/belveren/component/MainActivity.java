/*
 * Hosts the main screen: a ViewPager of tab fragments driven by the row of tab views in
 * mContainer. changeIndex keeps tabs 2 to 4 behind login, restyles the status bar for each tab and
 * marks the chosen tab by disabling its view. At startup it runs a remote version check with a
 * custom dialog, which cannot be dismissed for a forced update. It also uploads pending live logs
 * and deletes them once the presenter reports success. A calendar reminder starts with a
 * "SETREMIND" event, which stores a RemindBean and asks the presenter to set it. The two-argument
 * remindInfo callback then fills title and time fields, and fetchPermission inserts or deletes the
 * calendar event after permission is granted. A clipboard reader pulls a share code out of copied
 * text and sends it to the presenter unless it matches one stored in preferences.
 */
package com.belveren.component;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.blankj.utilcode.util.AppUtils;
import com.cg.tvlive.utils.FileUtil;
import com.belveren.component.adapter.MainAdapter;
import com.belveren.component.utils.CalendarUtils;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.widget.NewVersionDialog;
import com.belveren.module_base.App;
import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.NewVersionBean1;
import com.belveren.module_base.bean.RemindBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.CommonUtil;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.UnicornUtils;
import com.belveren.module_base.utils.manager.AppManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = RouterPath.MAIN)
public class MainActivity extends BasePresenterActivity<MvpContract.MainPresenter> implements MvpContract.MainView, MvpContract.IUploadTxtView, MvpContract.setRemindView {
    private static final String TAG = "MainActivity";
    public static final String POSITION = "position";
    /**
     * Index last passed through changeIndex; onSaveInstanceState saves it and
     * onRestoreInstanceState applies it again.
     */
    private int old_pos = 0;
    /**
     * Request code that both branches of remindInfo pass to fetchPermission.
     */
    int REQUEST_CALENDAR = 100;
    int REQUEST_CALENDAR_CANCEL = 101;
    ViewPager vpFragments;
    LinearLayout mContainer;
    TextView tv_upgrade_rights;
    /**
     * Set by the "SETREMIND" event. The two-argument remindInfo and the fetchPermission callback
     * read its goods, sale and time fields, so that event must arrive first or they dereference
     * null.
     */
    RemindBean remindBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MvpContract.MainPresenter createPresenter() {
        return new MvpContract.MainPresenter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so getIntent on the next line reads the new "pos"
        // extra instead of the launch one; a missing extra falls back to tab 0.
        setIntent(intent);
        changeIndex(getIntent().getIntExtra("pos", 0));
    }

    /**
     * The index is both the pager page and the child position in mContainer, so the two must stay
     * in the same order.
     */
    private void changeIndex(int index) {

        // Tabs 2, 3 and 4 need a logged-in user; otherwise the login screen opens and the current
        // tab, status bar and old_pos stay unchanged.
        if (index == 4 && !User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        if (index == 3 && !User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        if (index == 2 && !User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        // Tabs 0, 2 and 3 get a transparent bar under a fullscreen layout. Tab 1 gets a white bar
        // in light mode, and its result is stored through setSysType so later
        // clearStatusBarLightMode calls receive it. Tab 4 gets the theme colour with fit-system
        // on. Any other index leaves the bar untouched.
        switch (index) {
            case 0:
            case 2:
            case 3:
                StatusBarUtil.setStatusBarColor(me, ResUtil.getColor(R.color.transparent));
                StatusBarUtil.clearStatusBarLightMode(me, App.getContext().getSysType());
                StatusBarUtil.setLayoutFullscreen(me);
                setFitSystem(false);
                break;
            case 1:
                StatusBarUtil.setStatusBarColor(me, ResUtil.getColor(R.color.white));
                App.getContext().setSysType(StatusBarUtil.setStatusBarLightMode(me));
                setFitSystem(false);
                break;
            case 4:
                StatusBarUtil.setStatusBarColor(me, ResUtil.getColor(R.color.themeColor));
                StatusBarUtil.clearStatusBarLightMode(me, App.getContext().getSysType());
                setFitSystem(true);
                break;
        }

        // The selected tab's view is disabled and every other one enabled, so the enabled state
        // doubles as the selection marker; e.g. index 1 leaves children 0, 2, 3 and 4 enabled.
        int childCount = mContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            mContainer.getChildAt(i).setEnabled(i != index);
        }
        // tv_upgrade_rights is disabled only while tab 2 is shown.
        if (index == 2) {
            tv_upgrade_rights.setEnabled(false);
        } else {
            tv_upgrade_rights.setEnabled(true);
        }
        old_pos = index;
        // Passing false switches pages without the scroll animation.
        vpFragments.setCurrentItem(index, false);

    }

    public void onViewClicked(View view) {
        // A tap that isFastDoubleClick reports as a repeat is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_upgrade_rights:
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes this activity directly instead of taking the default handling.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        // "pos" is the extra key that onNewIntent reads to pick the tab.
        intent.putExtra("pos", position);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Stays true until onDestroy sets it back to false.
        App.isMainActivityOpen = true;
        hideToolbar();
        FragmentPagerAdapter fragmentPagerAdapter = new MainAdapter(getSupportFragmentManager());
        vpFragments.setAdapter(fragmentPagerAdapter);
        // A limit equal to the page count keeps every tab fragment alive instead of recreating
        // pages on each switch.
        vpFragments.setOffscreenPageLimit(fragmentPagerAdapter.getCount());
        App.setJpushAlias();
        initBottom();
        // Opens on tab 0, which needs no login.
        changeIndex(0);
        checkVersion();
        // Pending live log files go to the presenter, and onUploadTxtSuccess deletes them
        // afterwards. Any exception here is swallowed so startup carries on.
        try {
            List<File> list = FileUtil.getLiveLog(this);
            if (list != null && list.size() > 0) {
                presenter.uploadLogTxt(list);
            }
        } catch (Exception e) {

        }
    }

    private void checkVersion() {
        // Fetches the version record for the android platform; the listener below turns the
        // response into UIData for the update dialog.
        DownloadBuilder builder = AllenVersionChecker
                .getInstance().
                        requestVersion()
                .setRequestUrl(Config.BASE_HOST + "/index.php/Api/Version/getVersion?platform=android")
                .request(new RequestVersionListener() {
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        Type type = new TypeToken<NetBean<NewVersionBean1>>() {
                        }.getType();
                        NetBean<NewVersionBean1> newVersionBeanNetBean1;
                        try {
                            // A parse failure yields an empty NetBean, so the data check below
                            // finds no data and returns null in place of dialog data.
                            newVersionBeanNetBean1 = new Gson().fromJson(result, type);
                        } catch (Exception e) {
                            newVersionBeanNetBean1 = new NetBean<>();
                        }
                        NewVersionBean1 data = newVersionBeanNetBean1 == null ? null : newVersionBeanNetBean1.getData();
                        if (data == null) {
                            return null;
                        } else {

                            String remainder = data.getRemark();
                            int show = data.getRemind();
                            UIData uiData = null;
                            // Only remind == 1 with a newer server version_code produces dialog
                            // data. E.g. with version_code 120 and installed 118, a version_min of
                            // 119 forces the update, while a version_min of 118 leaves it
                            // optional.
                            if (show == 1) {
                                int version = data.getVersion_code();
                                int versionNow = AppUtils.getAppVersionCode();
                                if (versionNow < version) {
                                    uiData = UIData.create();

                                    uiData.setTitle(MainActivity.this.getString(R.string.update_title));

                                    int minVersion = data.getVersion_min();
                                    uiData.setDownloadUrl(data.getFurl());
                                    uiData.setContent(remainder);
                                    downloadBuilder.setNewestVersionCode(version);
                                    if (versionNow < minVersion) {
                                        // isForce travels in the version bundle to
                                        // createCustomDialogTwo, which makes the dialog
                                        // non-cancellable; the force-update listener then finishes
                                        // this activity.
                                        uiData.getVersionBundle().putBoolean("isForce", true);
                                        //强制更新监听器
                                        downloadBuilder.setForceUpdateListener(() -> {
                                            finish();
                                        });
                                    }
                                }
                            }
                            // Stays null when remind is not 1 or the installed version is not
                            // older.
                            return uiData;

                        }

                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                    }
                });
        // The custom dialog must be set before executeMission starts the request.
        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        builder.executeMission(this);
    }


    /**
     * 自定义的版本更新dialog
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        // Builds the dialog from the UIData content. "isForce" defaults to false, so only a forced
        // update turns off back-key and outside-touch dismissal.
        return (context, versionBundle) -> {
            NewVersionDialog baseDialog = new NewVersionDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            TextView textView = (TextView) baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            boolean isForce = versionBundle.getVersionBundle().getBoolean("isForce", false);
            if (isForce) {
                baseDialog.setCanceledOnTouchOutside(false);
                baseDialog.setCancelable(false);
            } else {
                baseDialog.setCanceledOnTouchOutside(true);
                baseDialog.setCancelable(true);
            }
            return baseDialog;
        };
    }

    /**
     * Each child's listener looks up its index with indexOfChild at click time, so the tab index
     * always equals the child's position in the container.
     */
    private void initBottom() {
        int childCount = mContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mContainer.getChildAt(i);
            childAt.setOnClickListener((view) -> {
                int index = mContainer.indexOfChild(childAt);
                changeIndex(index);
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getResources();
        UnicornUtils.openUnicorn(this);

    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // "jump_home" returns to tab 0. "SETREMIND" stores the reminder in remindBean before
        // asking the presenter to set it, because the later remindInfo and permission callbacks
        // read that field.
        if (event.equals("jump_home")) {
            changeIndex(0);
        }
        if (event.equals("SETREMIND")) {
             remindBean = (RemindBean) event.getData();
            presenter.setCalendar(remindBean.flash_sale_id, remindBean.goods_id, remindBean.remind);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under POSITION and applied again through changeIndex, which repeats the login
        // check for tabs 2 to 4.
        outState.putInt(POSITION, old_pos);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int position = savedInstanceState.getInt(POSITION);
        changeIndex(position);
    }

    /**
     * Only the first item of a plain-text clip is read. E.g. copied text containing the marker and
     * "…：AB12后…" gives msgcode "AB12": the text between the first full-width colon and the first
     * "后".
     */
    public void GangUpInvite(Context ctx) {
        ClipboardManager cmb = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!cmb.hasPrimaryClip()) {

        } else {
            ClipDescription clipDescription = cmb.getPrimaryClipDescription();
            if (clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData clipData = cmb.getPrimaryClip();
                for (int i = 0; i < 1; i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    if (item.getText() != null) {
                        String text = item.getText().toString();
                        // The colon must sit after index 0, and the first "后" must come after it.
                        if (text.indexOf("纯购严选") >= 0 && text.indexOf("：") > 0 && text.indexOf("后") > text.indexOf("：")) {
                            String msgcode = text.substring(text.indexOf("：") + 1, text.indexOf("后"));
                            SharedPreferences prefs = me.getSharedPreferences("msgcode",
                                    Context.MODE_PRIVATE);
                            // "msgcodes" in the "msgcode" preferences defaults to "-1", meaning
                            // nothing is stored, and then the code is always sent. A stored value
                            // in the same colon…后 shape is cut the same way, and the code is sent
                            // only when the two differ. Any other stored value lets it through.
                            // Each send also clears the clipboard.
                            String msgcodes = prefs.getString("msgcodes", "-1");
                            if ("-1".equals(msgcodes)) {
                                presenter.getShareCode(msgcode.trim());
                                clearClipboard();
                            } else if (msgcodes.indexOf("：") > 0 && msgcodes.indexOf("后") > msgcodes.indexOf("：")) {
                                String substringMsgcodes = msgcodes.substring(msgcodes.indexOf("：") + 1, msgcodes.indexOf("后"));
                                if (!substringMsgcodes.equals(msgcode)) {
                                    presenter.getShareCode(msgcode.trim());
                                    clearClipboard();
                                }
                            } else {
                                presenter.getShareCode(msgcode.trim());
                                clearClipboard();
                            }

                        }

                    }
                }
            }
        }

    }

    @Override
    public void onSuccess(String invite) {
        // Shows the returned invite text in a tip dialog and clears the clipboard again.
        DialogClass.showDialogTip(me, "提示", invite, "取消", "我知道了", null);
        clearClipboard();
    }

    public void clearClipboard() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (cmb != null) {
            // Any exception thrown while touching the clipboard is swallowed.
            try {
                ClipData cd = cmb.getPrimaryClip();
                cmb.setPrimaryClip(cd);
                cmb.setText(null);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.isMainActivityOpen = false;
        // Cancels any version-check work still pending for this activity.
        AllenVersionChecker.getInstance().cancelAllMission();
    }

    @Override
    public void onUploadTxtSuccess() {
        try {
            // Lists the log files again rather than reusing the uploaded list; deletion errors are
            // ignored.
            FileUtil.delFile(FileUtil.getLiveLog(this));
        } catch (Exception e) {

        }
    }

    @Override
    public void remindSuccess(int remind) {

    }

    /**
     * Fills the shared title, description and time fields that fetchPermission reads, then asks
     * for calendar permission. remindType 1 adds the event; any other value deletes it.
     */
    public void remindInfo(ShareInfoBean shareInfo, long starttime, long endtime, String title, int remindType) {
        mCalendarTitle = "纯购严选提醒：" + title;
        mCalendarDescription = "【纯购严选提醒】" + title + "\n" + shareInfo.url;
        start_time = starttime;
        end_time = endtime;
        if(remindType==1){
            fetchPermission(REQUEST_CALENDAR, 1);
        }else{
            fetchPermission(REQUEST_CALENDAR, 0);
        }

    }

    /**
     * These four fields carry remindInfo's values into the asynchronous permission callback; start
     * and end times are in seconds.
     */
    String mCalendarTitle;//提醒标题
    String mCalendarDescription;//提醒内容
    long start_time;
    long end_time;

    public void fetchPermission(int requestCode, int remindType) {
        // The request binds to AppManager's current activity, cast to FragmentActivity, rather
        // than to this one. RxPermissions emits true only when both calendar permissions are
        // granted.
        new RxPermissions((FragmentActivity) AppManager.getAppManager().currentActivity()).request("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR")
                .subscribe(granted -> {
                    if (granted) {
                        // remindType 1 adds the calendar event, otherwise it is deleted
                        if (remindType == 1) {
                            // Times are scaled from seconds to milliseconds, e.g. 1500 becomes
                            // 1500000. On success the "SETREMIND_SUCCESS" event carries remindBean
                            // to subscribers, and the presenter records the reminder.
                            if (CalendarUtils.insertCalendarEvent(me, mCalendarTitle, mCalendarDescription, start_time * 1000, end_time * 1000)) {
                                EventBus.getDefault().post(new MessageEvent("SETREMIND_SUCCESS", remindBean));
                                presenter.remind(remindBean.flash_sale_id, remindBean.goods_id, remindBean.remind);
                                ToastUtils.show("设置成功，开抢前三分钟通知您~");
                            } else {
                                ToastUtils.show("设置失败");
                                // The enter button opens this app's settings page through
                                // CommonUtil.toSelfSetting; cancel only closes the dialog.
                                DialogClass.showDialogTip(me, "提示", "设置提醒失败，是否授予读写日历权限？", "取消", "去开启", (View view) -> {
                                    switch (view.getId()) {
                                        case R.id.tv_cancel:
                                            break;
                                        case R.id.tv_enter:
                                            CommonUtil.toSelfSetting(me);
                                            break;
                                    }
                                });
                            }
                        } else {
                            // Deletion matches by title alone, so it relies on remindInfo having
                            // built the same title from the same goods name.
                            if (CalendarUtils.deleteCalendarEvent(me, mCalendarTitle)) {
                                EventBus.getDefault().post(new MessageEvent("SETREMIND_SUCCESS", remindBean));
                                presenter.remind(remindBean.flash_sale_id, remindBean.goods_id, remindBean.remind);
                                ToastUtils.show("取消成功");
                            } else {
                                ToastUtils.show("取消失败");
                            }
                        }

                    } else {
                        ToastUtils.show("设置失败请开启日历权限");
                    }
                });
    }

    @Override
    public void remindInfo(ShareInfoBean shareInfo, int remindType) {
        // Takes the start time, end time and goods name from remindBean, so a "SETREMIND" event
        // must have arrived first.
        remindInfo(shareInfo,remindBean.start_time,remindBean.end_time,remindBean.goods_name,remindType);
    }
}
