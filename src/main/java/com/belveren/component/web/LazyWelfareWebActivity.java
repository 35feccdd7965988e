/*
 * Hosts a JavaScript-bridge web page inside the activity's container layout and connects the page
 * to native features: opening a product detail screen, sharing an image to a friend or to the
 * friends circle, and saving an image to the gallery. The page is not loaded straight away; the
 * presenter first fetches a whitelist, and the page loads only once cookies for that list are
 * synced. The share handlers store a decoded bitmap and a share type in fields, ask the presenter
 * for share parameters, and the share runs when those parameters come back. Back presses walk the
 * web history before the activity closes.
 */
package com.belveren.component.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.KeyEvent;
import android.webkit.WebBackForwardList;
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
import com.android.lib_webview.router.Router;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.component.web.mvp.MvpWeb;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.lazywelfare.BitmapStr;
import com.belveren.module_base.bean.lazywelfare.LazyPageBean;
import com.belveren.module_base.bean.lazywelfare.LazyShareBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.StringUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import java.util.List;

@Route(path = RouterPath.H5_LAZY_WELFARE)
public class LazyWelfareWebActivity extends BaseWebActivity implements MvpWeb.ILazyView {

    /**
     * Created in initWebChromeClient; initViews uses it to set the title view, so it must already
     * exist by then.
     */
    private WebChromeClientImpl webChromeClient;
    /**
     * The same presenter that createPresenter hands to the base class, kept here with its concrete
     * type.
     */
    private MvpWeb.LazyPresenter lazyPresenter;
    /**
     * -1 until a share handler runs, then 0 for friend and 1 for circle; getShareParamsSuccess
     * passes the value on.
     */
    private int shareType = -1;
    /**
     * Created in initWebView and used again in getWhiteListSuccess to sync cookies before the page
     * loads.
     */
    private WebViewInitializer mWebViewInitializer;
    /**
     * The image decoded by the last convertBitmap call; the share and save paths read it, and each
     * bridge call overwrites it.
     */
    private Bitmap bitmap;

    @Override
    protected MvpContract.CommonPresenter createPresenter() {
        // The assignment keeps a typed reference and also returns the same object.
        return lazyPresenter = new MvpWeb.LazyPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
        // Places mWebView into the layout container, so the web view has to exist before this
        // call.
        addWebView();
        webChromeClient.setTitle(getTextView());
        // Starts the page load in two steps: the page URL is loaded only in getWhiteListSuccess
        // once this request answers.
        lazyPresenter.getWebWhiteList();
        mWebView.registerHandler("CGClickToProductDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The bridge data is JSON parsed into LazyPageBean; its goods id is opened with
                // the fixed arguments 1 and "welfare".
                LazyPageBean bean = new Gson().fromJson(data, LazyPageBean.class);
                RouterUtils.openGoodsDetail(bean.getGoodId(), 1, "welfare");
                LogUtils.e("goodsId", bean.getGoodId());
            }
        });

        mWebView.registerHandler("CGCallWxAppShareToFriend", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (data != null) {
                    // The bitmap and the share type are stored before the request because
                    // getShareParamsSuccess reads both fields when the reply arrives.
                    convertBitmap(data);

                    shareType = 0;
                    lazyPresenter.getLazyShareParams();
                    // Replies to the page at once, before the share parameters have come back.
                    function.onCallBack("share");
                }
            }
        });
        mWebView.registerHandler("CGCallWxAppShareToCircle", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (data != null) {
                    convertBitmap(data);

                    shareType = 1;
                    lazyPresenter.getLazyShareParams();
                    function.onCallBack("share");
                }
            }
        });
        mWebView.registerHandler("CGSaveImageToAlbum", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The save waits on the storage permission callback, which then checks that the
                // activity is still alive and a bitmap was decoded.
                convertBitmap(data);
                PermissUtils.requestStorage(() -> {
                    if (me != null && !me.isFinishing() && !me.isDestroyed() && bitmap != null) {
                        AppUtils.saveImageToGallery(me, bitmap);
                    }
                });

                // Answers the page right away, without waiting for the permission result.
                function.onCallBack("share");
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.web_view_container;
    }

    @Override
    public String setTitleText() {
        return "";
    }

    @Override
    public IInitializer setInitializer() {
        return this;
    }

    @Override
    public IWebViewInitializer setWebInitializer() {
        return this;
    }

    @Override
    public BridgeWebView initWebView(BridgeWebView webView) {
        mWebViewInitializer = new WebViewInitializer();
        return mWebViewInitializer.createWebView(webView);
    }

    @Override
    public WebViewClient initWebViewClient() {
        return new LazyWelfareWebViewClientImpl(this, mWebView);
    }

    @Override
    public WebChromeClient initWebChromeClient() {
        webChromeClient = new WebChromeClientImpl();
        return webChromeClient;
    }

    @Override
    public boolean setWebViewFullScreen() {
        return true;
    }

    @Override
    public void getWhiteListSuccess(List<String> list) {
        // Cookies for the page URL are synced with the whitelist before loading, so the first
        // request already carries them.
        mWebViewInitializer.syncCookie(getUrl(), list);
        Router.getInstance().loadPage(this, getUrl());
    }

    @Override
    public void getShareParamsSuccess(LazyShareBean bean) {
        // Uses the bitmap and type stored by the last share handler; a second tap before this
        // reply overwrites both.
        WxShareUtils.sharePicture(this, bean.getAppId(), bitmap, shareType);
    }

    @Override
    public void onBackPressed() {
        WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
        // Steps back through the web history while there is any.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            // With a single entry: if it started from the activity URL, close; otherwise, for
            // example after the page moved to another URL, clear history and reload the starting
            // URL.
            if (webBackForwardList.getSize() == 1) {
                if (mWebView.getOriginalUrl().equals(getUrl())) {
                    finish();
                } else {
                    mWebView.clearHistory();
                    mWebView.loadUrl(getUrl());
                }
            } else {
                // With an empty list or more than one entry but no way back, the activity closes.
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        // The key path compares against the current item's URL instead of getUrl.
        if (keyCode == KeyEvent.KEYCODE_BACK && webBackForwardList != null && webBackForwardList.getCurrentItem() != null) {
            if (webBackForwardList.getSize() == 1) {
                if (mWebView.getOriginalUrl().equals(webBackForwardList.getCurrentItem().getUrl())) {
                    finish();
                } else {
                    mWebView.clearHistory();
                    mWebView.loadUrl(getUrl());
                }
                // Consumes the key once the single-entry case has been handled.
                return true;
            }
        }
        // Any other key, or a back key that none of the cases above handled, goes to the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    private void addWebView() {
        LinearLayoutCompat layoutCompat = findViewById(R.id.llc_web_view_container);
        layoutCompat.addView(mWebView);
    }

    private void convertBitmap(String data) {
        // The bridge data is JSON whose data field is a string that StringUtils turns into a
        // bitmap.
        BitmapStr bitmapStr = GsonUtils.fromJson(data, BitmapStr.class);
        bitmap = StringUtils.stringToBitmap(bitmapStr.getData());
    }
}
