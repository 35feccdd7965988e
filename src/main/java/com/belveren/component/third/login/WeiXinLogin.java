package com.belveren.component.third.login;

import android.app.Activity;
import android.text.TextUtils;

import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.config.Config;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat login: turns the code of an authorised SendAuth request into the user's WeChat identity
 * (openid, unionid) through WeChat's OAuth API, with the app id and secret the server handed out
 * (Config.WX_APPID, Config.WX_APP_SERECET). The listener hears back on the activity's main thread:
 * success with the identity, or error when the request fails or WeChat answers without an openid.
 */
public class WeiXinLogin {

    /** Root of WeChat's OAuth API; the system property "cgmarket.wxapi" points it elsewhere. */
    public static String API_HOST = System.getProperty("cgmarket.wxapi", "https://api.weixin.qq.com");

    private final Activity activity;
    private final WxListener listener;

    public WeiXinLogin(Activity activity, WxListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Exchanges code for the access token answer, which carries openid and unionid.
     */
    public void getWeiXinInfo(String code) {
        HttpUrl url = HttpUrl.parse(API_HOST + "/sns/oauth2/access_token").newBuilder()
                .addQueryParameter("appid", Config.WX_APPID)
                .addQueryParameter("secret", Config.WX_APP_SERECET)
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code")
                .build();
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(listener::error);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ThirdLoginResultBean bean;
                try {
                    bean = new Gson().fromJson(response.body().string(), ThirdLoginResultBean.class);
                } catch (RuntimeException e) {
                    bean = null;
                }
                final ThirdLoginResultBean result = bean;
                activity.runOnUiThread(() -> {
                    if (result == null || TextUtils.isEmpty(result.getOpenid())) {
                        listener.error();
                    } else {
                        listener.success(result);
                    }
                });
            }
        });
    }

    public interface WxListener {
        void success(ThirdLoginResultBean resultBean);

        void error();
    }
}
