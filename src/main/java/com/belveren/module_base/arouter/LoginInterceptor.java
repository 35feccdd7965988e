package com.belveren.module_base.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.module_base.User;

/**
 * Login guard of the routes: a path in LoginPath's group (LoginPath.isLoginGroup) is opened only
 * for a logged-in user. A logged-out user gets the login screen instead, and the navigation to the
 * guarded path is interrupted.
 */
@Interceptor(priority = 1, name = "login")
public class LoginInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (LoginPath.isLoginGroup(postcard.getGroup()) && !User.isLogin()) {
            ARouter.getInstance().build(RouterPath.LOGIN).navigation();
            callback.onInterrupt(new IllegalStateException("login required: " + postcard.getPath()));
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
    }
}
