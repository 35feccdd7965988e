package com.belveren.module_base;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.module_base.utils.manager.AppManager;
import com.hjq.toast.ToastUtils;

/**
 * The application: keeps the instance for code without a context, and sets up the toasts, the
 * utilcode helpers and ARouter.
 */
public class App extends Application {
    private static App instance;

    /** Whether MainActivity is open (set by MainActivity). */
    public static boolean isMainActivityOpen;
    /** The server's current time, from the last flash-sale answer. */
    public static long ServerCurrentTime;
    /** Status bar light-mode kind returned by StatusBarUtil.setStatusBarLightMode. */
    private int sysType;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        com.blankj.utilcode.util.Utils.init(this);
        ARouter.init(this);
        registerActivityLifecycleCallbacks(AppManager.getAppManager());
    }

    public static App getContext() {
        return instance;
    }

    public int getSysType() {
        return sysType;
    }

    public void setSysType(int sysType) {
        this.sysType = sysType;
    }

    /** Pushes are addressed to the logged-in user's id; logged out, the alias is removed. */
    public static void setJpushAlias() {
        if (User.isLogin()) {
            JPushInterface.setAlias(instance, 1, String.valueOf(User.getId()));
        } else {
            JPushInterface.deleteAlias(instance, 1);
        }
    }
}
