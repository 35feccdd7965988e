/*
 * Login screen that routes to the account, register and code-login screens and runs the WeChat
 * login chain. A WeChat tap asks the presenter for app credentials, and setAppId then registers
 * the SDK and sends an authorization request. The authorization code comes back as a MessageEvent
 * and is exchanged through WeiXinLogin. The result goes to the presenter's bind check, whose
 * answer in onThirdResult either logs the user in or opens phone binding. The logo field and click
 * routing are set up by LoginActivity_ViewBinding.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.component.third.login.WeiXinLogin;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AppIdBean;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.share.ShareUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 登录注册
 */
@Route(path = RouterPath.LOGIN)
public class LoginActivity extends BasePresenterActivity<MvpContract.LoginPresenter> implements MvpContract.LoginView, MvpContract.GetAppId {
    ImageView imageLogo;
    private boolean isPaste;

    /**
     * WeChat API handle, created only in setAppId, so it stays null until the app id has been
     * fetched.
     */
    private IWXAPI api;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
    }

    @Override
    protected MvpContract.LoginPresenter createPresenter() {
        return new MvpContract.LoginPresenter();
    }


    /**
     * Shared entry point for every bound click; the fast-double-click guard returns early so a
     * quick second tap starts no second navigation or credential request.
     */
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_account:
                RouterUtils.openAccount();
                break;
            case R.id.tv_wx:
                // Without the WeChat package installed the authorization request cannot be served,
                // so the user gets a toast and the browser instead of a presenter call.
                if (!ShareUtils.isAppAvailable(LoginActivity.this, Config.WECHAT_PACKAGE_NAME)) {
                    ToastUtils.showShort(ResUtil.getString(R.string.wechat_no_avilible));
                    AppUtils.openBrowser(LoginActivity.this, "https://weixin.qq.com");
                } else {
                    presenter.getAppId();
                }
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_register:
                RouterUtils.openRegister();
                break;
            case R.id.tv_code:
                RouterUtils.openQuickogin();
                break;
        }
    }


    @Override
    public void onResult(int code) {

    }

    @Override
    public void onThirdResult(ThirdLoginResultBean thirdLoginResultBean, UserBean userBean) {
        // A null user leaves nothing to act on; is_bind == 1 marks an account already tied to a
        // phone number, and any other value goes to the bind-phone screen with the third-party
        // result.
        if (userBean == null) return;
        if (userBean.is_bind == 1) {
            User.loginSuccess(userBean);
            finish();
        } else {
            RouterUtils.openBindPhone(thirdLoginResultBean);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // The event data is cast to String and used as the WeChat authorization code; the loading
        // indicator shown here is hidden again in both the success and the error callback.
        if (event.equals("third_login_auth_succeed")) {
            String code = (String) event.getData();
            showPostLoading();
            //微信登录
            new WeiXinLogin(me, new WeiXinLogin.WxListener() {
                @Override
                public void success(ThirdLoginResultBean resultBean) {
                    hidePostLoading();
                    presenter.isBindPhoneNumber(resultBean);
                }

                @Override
                public void error() {
                    hidePostLoading();
                }
            }).getWeiXinInfo(code);
        }

        // A successful login on another screen closes this one too.
        if (event.equals("login_success")) {
            finish();
        }
    }

    @Override
    public void validateCodeSucceed() {

    }

    @Override
    public void setAppId(AppIdBean appIdBean) {
        // App secret and id are written into Config's static fields before the request is sent, so
        // code that reads Config later sees the fetched values.
        Config.WX_APP_SERECET = appIdBean.getApp_secret();
        Config.WX_APPID = appIdBean.getApp_id();

        api = WXAPIFactory.createWXAPI(this, appIdBean.getApp_id(), false);
        api.registerApp(appIdBean.getApp_id());
        SendAuth.Req req = new SendAuth.Req();
        // The scope snsapi_userinfo asks for access to the user's profile; state is a fixed tag
        // sent along with the request.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }
}
