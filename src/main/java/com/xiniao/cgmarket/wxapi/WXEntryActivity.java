/*
 * Receives what WeChat sends back to the app. handleIntent passes the launching intent to this
 * activity's onReq or onResp. Only a successful login answer is acted on, and the screen finishes
 * whatever the content.
 */
package com.xiniao.cgmarket.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.EventAction;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where WeChat answers the app's requests. A granted login (SendAuth) posts its auth code for the
 * login screen; every answer then closes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity calls finish right after this, so it never stays on screen.
        WXAPIFactory.createWXAPI(this, Config.WX_APPID, false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The type check makes the cast to SendAuth.Resp valid. Cancelled or denied logins and
        // every other answer type post nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventUtil.post(EventAction.THIRD_LOGIN_AUTH_SUCCEED, ((SendAuth.Resp) resp).code);
        }
    }
}
