package com.belveren.component.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.belveren.component.R;
import com.belveren.module_base.config.Config;
import com.cg.tvlive.bean.LiveShareBean;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares to WeChat through the WeChat open SDK. Without the WeChat app on the device each share
 * only shows the "WeChat not installed" notice.
 */
public class WxShareUtils {

    /**
     * Shares a picture with WeChat friends (scene 0) or to the moments (scene 1), under the app id
     * the share info names.
     */
    public static void sharePicture(Activity activity, String appId, Bitmap bitmap, int scene) {
        IWXAPI api = createApi(activity, appId);
        if (api == null || bitmap == null) {
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage(imageObject);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), true);
        message.thumbData = toBytes(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Shares the live plan lId with WeChat friends as a mini program card.
     */
    public static void shareMini(Activity activity, LiveShareBean bean, int lId) {
        IWXAPI api = createApi(activity, Config.WX_APPID);
        if (api == null || bean == null) {
            return;
        }
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = Config.BASE_HOST;
        miniProgram.path = "pages/live/live?l_id=" + lId;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = activity.getString(R.string.app_name);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "mini" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * The registered api, or null (after the notice) when WeChat is not installed.
     */
    private static IWXAPI createApi(Activity activity, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(activity.getString(R.string.wechat_no_avilible));
            return null;
        }
        api.registerApp(appId);
        return api;
    }

    private static byte[] toBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
