/*
 * Hosts a full-screen bridge web page for a flash-sale zone and connects its JavaScript calls to
 * native login, sharing, image saving and reminders. initViews puts the web view into the layout,
 * reads flash_sale_id and asks the presenter for the zone address; getSeckillUrlSuccess then loads
 * that page and writes the login token as a cookie for its host. A share request from the page
 * goes to the presenter, and getSaleShareInfoSuccess stores shareInfoBean, which the friend and
 * circle picture-share handlers need before they act. A reminder request keeps the page's callback
 * in setRemind, posts an EventBus event, and answers the page only when the success event comes
 * back in onMessageEvent.
 */
package com.belveren.component.web;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import com.android.lib_webview.base.BaseWebActivity;
import com.android.lib_webview.chromeclient.WebChromeClientImpl;
import com.android.lib_webview.client.LazyWelfareWebViewClientImpl;
import com.android.lib_webview.initializer.IInitializer;
import com.android.lib_webview.initializer.IWebViewInitializer;
import com.android.lib_webview.initializer.WebViewInitializer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.module_base.App;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.FlashSaleDetailsBean;
import com.belveren.module_base.bean.RemindBean;
import com.belveren.module_base.bean.SaleShareInfoBean;
import com.belveren.module_base.bean.SeckillUrlBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.lazywelfare.BitmapStr;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ImageUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.StringUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through the router path H5_SECKILL_ZONE; serves as the view for both the zone-URL and
 * sale-share-info presenter results.
 */
@Route(path = RouterPath.H5_SECKILL_ZONE)
public class SeckillZoneWebActivity extends BaseWebActivity implements MvpContract.SeckillUrlView, MvpContract.SaleShareInfoView {

    /**
     * 秒杀专区  分享信息
     */
    ShareInfoBean shareInfoBean;

    /**
     * Most recent zone-URL response, stored when it arrives in getSeckillUrlSuccess.
     */
    SeckillUrlBean mSeckillUrlBean;

    /**
     * Taken from the intent extra of the same name and appended to the page's query string; if the
     * extra is absent, string concatenation adds the literal text null.
     */
    String flash_sale_id;

    /**
     * Pending reply to the page's CGSetRemind call; only one is held, so a newer request replaces
     * an older unanswered one.
     */
    CallBackFunction setRemind;

    /**
     * Suffix added to each reminder reply: the first success answers "10", the next "11", then
     * "12", so successive replies differ.
     */
    int callbackCounter = 0;

    /**
     * Kept from initWebView, which builds the bridge view through this initializer.
     */
    private WebViewInitializer mWebViewInitializer;
    private WebChromeClientImpl webChromeClient;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // mWebView is used right after this call, so it must already exist once the base
        // initialization returns.
        super.initViews(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        // Attaches the view to the layout container before any handler is registered or URL
        // loaded.
        addWebView();
        hideToolbar();
        flash_sale_id = getIntent().getStringExtra("flash_sale_id");
        //请求秒杀专区链接
        presenter.getSeckillUrl();


        // Page asks to open a product: the JSON payload gives the sale id and goods id, passed on
        // with -1 as the third argument.
        mWebView.registerHandler("CGClickToProductDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("FlashSaleDetailsBean" + data);

                FlashSaleDetailsBean flashSaleDetailsBean = new Gson().fromJson(data, FlashSaleDetailsBean.class);
                RouterUtils.openFlashSaleDetail(flashSaleDetailsBean.flash_sale_id, flashSaleDetailsBean.getGoods_id(), -1);
            }
        });

        // Lets the page close this screen.
        mWebView.registerHandler("CGCloseCurrentPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });

        /**
         * 分享类型
         *
         * */


        mWebView.registerHandler("CGCallWxAppShare", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Sharing needs a login; without one the login screen opens and the request is
                // dropped rather than resumed later.
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                FlashSaleDetailsBean flashSaleDetailsBean = new Gson().fromJson(data, FlashSaleDetailsBean.class);

                // Does not open a dialog directly; it requests share info, and the dialog appears
                // in getSaleShareInfoSuccess.
                showShareDialog(flashSaleDetailsBean.flash_sale_id);

            }
        });

        mWebView.registerHandler("CGCallWxAppShareToFriend", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                // Does nothing until a share-info response has filled shareInfoBean, because its
                // appid is needed for the share.
                if (data != null && shareInfoBean != null) {
                    Bitmap bitmap = convertBitmap(data);
                    // Identical to the circle handler except for the final argument, 0 here and 1
                    // there.
                    WxShareUtils.sharePicture(me, shareInfoBean.appid, bitmap, 0);

                }

            }
        });

        mWebView.registerHandler("CGCallWxAppShareToCircle", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                if (data != null && shareInfoBean != null) {
                    Bitmap bitmap = convertBitmap(data);
                    WxShareUtils.sharePicture(me, shareInfoBean.appid, bitmap, 1);

                }

            }
        });

        mWebView.registerHandler("CGSaveImageToAlbum", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                // The image is decoded before the permission prompt so the lambda can capture it.
                Bitmap bitmap = convertBitmap(data);

                PermissUtils.requestStorage(() ->
                {
                    // The permission result may arrive after the screen has closed, so saving is
                    // skipped unless the activity is still alive.
                    if (me != null && !me.isFinishing() && !me.isDestroyed()) {
                        if (bitmap != null) {
                            AppUtils.saveImageToGallery(me, bitmap);
                        }
                    }

                }

                );

                // Replies "1" at once, without waiting for the permission result or the save.
                function.onCallBack("1");

            }
        });

        mWebView.registerHandler("CGSetRemind", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("FlashSaleDetailsBean" + data);
                // Without a login no callback is stored, so the page gets no reply for this
                // request.
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                setRemind = function;


                FlashSaleDetailsBean flashSaleDetailsBean = new Gson().fromJson(data, FlashSaleDetailsBean.class);


                // Copies the page's sale, goods, name, time window and current remind flag into
                // the event payload, with -1 as the last value.
                RemindBean remindBean = new RemindBean(flashSaleDetailsBean.flash_sale_id, flashSaleDetailsBean.getGoods_id(), flashSaleDetailsBean.getGoods_name(),
                        flashSaleDetailsBean.start_time, flashSaleDetailsBean.end_time, flashSaleDetailsBean.remind, -1
                );

                // The page's callback is answered later, when SETREMIND_SUCCESS reaches
                // onMessageEvent.
                EventBus.getDefault().post(new MessageEvent("SETREMIND", remindBean));

            }
        });

    }


    /**
     * Delivered on the main thread, so the web view can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {

        if (event.equals("SETREMIND_SUCCESS")) {
            if (setRemind != null) {
                // Clearing after the reply means a repeated success event does not answer the same
                // request twice.
                setRemind.onCallBack("1" + callbackCounter++);
                setRemind = null;
            }
        }

        if (event.equals("login_success")) {


            // After a login elsewhere, pushes the new token into the already loaded page; the
            // page's reply is only logged.
            mWebView.callHandler("CGWebSendToken", User.getToken(), s -> LogUtils.d("onCallBack", s));


        }
    }


    //分享弹框
    private void showShareDialog(String flash_sale_id) {


        // The share dialog is built in getSaleShareInfoSuccess once this request returns.
        presenter.getShareSaleHomeInfo(flash_sale_id);


    }


    /**
     * 把登录 token 写入指定域名的 cookie
     */
    public void syncCookie(String url) {

        CookieSyncManager.createInstance(App.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
        // The cookie is keyed by whatever is passed in; getSeckillUrlSuccess passes only the host
        // name.
        cookieManager.setCookie(url, "token=" + User.getToken());

        // Uses flush from API 21 on and the older sync manager below it, so the cookie is
        // persisted on either path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 眼下 CookieSyncManager 已经过期并且无作用了
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }


    @Override
    public BridgeWebView initWebView(BridgeWebView mWebView) {
        mWebViewInitializer = new WebViewInitializer();
        return mWebViewInitializer.createWebView(mWebView);
    }

    @Override
    public WebViewClient initWebViewClient() {
        // Gets the activity and the current mWebView, so it relies on the view being created
        // first.
        return new LazyWelfareWebViewClientImpl(this, mWebView);
    }

    @Override
    public WebChromeClient initWebChromeClient() {
        // Kept in a field as well as returned to the caller.
        webChromeClient = new WebChromeClientImpl();
        return webChromeClient;
    }

    private void addWebView() {
        LinearLayoutCompat container = findViewById(R.id.llc_web_view_container);
        container.addView(mWebView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_view_container;
    }

    @Override
    public IWebViewInitializer setWebInitializer() {
        // The activity itself acts as both web-view initializer and general initializer.
        return this;
    }

    @Override
    public IInitializer setInitializer() {
        return this;
    }

    @Override
    public String setTitleText() {
        // Empty title together with full-screen mode and hideToolbar leaves the page with no
        // native header.
        return "";
    }

    @Override
    public boolean setWebViewFullScreen() {
        return true;
    }

    @Override
    public void getSeckillUrlSuccess(SeckillUrlBean seckillUrlBean) {


        mSeckillUrlBean = seckillUrlBean;
        // With a zone address B and id 42 this loads B?isapp=app&isIphonx=1&flash_sale_id=42.
        mWebView.loadUrl(seckillUrlBean.getSeckill() + "?isapp=app" + "&isIphonx=1&" + "flash_sale_id=" + flash_sale_id);


        try {

            // A malformed address is only printed, so the page still loads but no token cookie is
            // written.
            syncCookie(new URL(seckillUrlBean.getSeckill()).getHost());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void getSaleShareInfoSuccess(SaleShareInfoBean data) {


        // Copies the response into the share bean that the picture-share handlers later read.
        shareInfoBean = new ShareInfoBean();
        shareInfoBean.url = data.share_url;
        shareInfoBean.appid = data.app_id;
        shareInfoBean.img = data.share_thumb;
        shareInfoBean.share_text = data.share_text;
        shareInfoBean.title = data.share_title;


        DialogClass.inviteFriendsShare(me, shareInfoBean, new InviteFriendsActivity.IChangeDialogListener() {
            @Override
            public void changeDialog() {

                // When the dialog's listener fires, asks the page to build its share image; the
                // immediate reply is ignored.
                mWebView.callHandler("JsCreateShareBitmap", "", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {

                    }
                });

            }
        });
    }

    /**
     * Expects JSON whose data field holds an encoded image, which StringUtils turns into a Bitmap.
     */
    private Bitmap convertBitmap(String data) {
        BitmapStr bitmapStr = GsonUtils.fromJson(data, BitmapStr.class);
        LogUtils.d("zzzzdata" + bitmapStr.getData());
        return StringUtils.stringToBitmap(bitmapStr.getData());
    }


    private void createPosterDialog(ShareInfoBean shareInfoBean, String path) {

        DialogClass.inviteFriendsSharePoster(me, shareInfoBean, path, new InviteFriendsActivity.IChangeDialogListener() {
            @Override
            public void changeDialog() {
                // With no path there is nothing to save, so the dialog action does nothing.
                if (path == null) return;
                //下载图片
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    new Thread() {
                        @Override
                        public void run() {
                            ImageUtils.saveImageToGallery(me, path, "poster");
                        }
                    }.start();
                } else {
                    PermissUtils.requestStorage(() ->
                            new Thread() {
                                @Override
                                public void run() {
                                    ImageUtils.saveImageToGallery(me, path, "poster");
                                }
                            }.start()
                    );
                }
            }
        }).show();
    }
}
