/*
 * Shows an H5 contribution page in a bridge-enabled WebView, with the activity itself serving as
 * both initializer and web initializer. After the base setup, initViews places mWebView in the
 * layout container and loads the URL. It also registers a JavaScript handler that opens the
 * screenshot upload screen with whatever data the page sends. On each resume the activity calls
 * back into the page through another bridge handler and only logs the reply.
 */
package com.belveren.component.web;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import com.android.lib_webview.base.BaseWebActivity;
import com.android.lib_webview.chromeclient.WebChromeClientImpl;
import com.android.lib_webview.client.WebViewClientImpl;
import com.android.lib_webview.initializer.IInitializer;
import com.android.lib_webview.initializer.IWebViewInitializer;
import com.android.lib_webview.initializer.WebViewInitializer;
import com.android.lib_webview.router.Router;
import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;

@Route(path = RouterPath.H5_MY_CONTRIBUTION)
public class ContributionWebActivity extends BaseWebActivity {

    private WebChromeClientImpl webChromeClient;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
        addWebView();
        // webChromeClient is assigned only in initWebChromeClient, so that method must have run
        // before this line. Otherwise this call throws a NullPointerException.
        webChromeClient.setTitle(getTextView());
        Router.getInstance().loadPage(this, getUrl());
        mWebView.registerHandler("CGClickToUpLoadImageDetail", (data, function) -> {
            // A tap that comes too soon after the previous one is dropped, so a quick double tap
            // on the page opens the upload screen only once.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            RouterUtils.openUploadTaskScreenshot(data);
            LogUtils.e("CGClickToUpLoadImageDetail", data);
        });
        LogUtils.e("getUrl" ,getUrl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_view_container;
    }

    @Override
    public IInitializer setInitializer() {
        return this;
    }

    @Override
    public String setTitleText() {
        return "";
    }

    @Override
    public IWebViewInitializer setWebInitializer() {
        return this;
    }

    @Override
    public BridgeWebView initWebView(BridgeWebView webView) {
        WebViewInitializer webViewInitializer = new WebViewInitializer();
        return webViewInitializer.createWebView(webView);
    }

    @Override
    public WebViewClient initWebViewClient() {
        return new WebViewClientImpl(this, mWebView);
    }

    @Override
    public WebChromeClient initWebChromeClient() {
        webChromeClient = new WebChromeClientImpl();
        return webChromeClient;
    }

    private void addWebView() {
        LinearLayoutCompat llcWebViewContainer = findViewById(R.id.llc_web_view_container);
        llcWebViewContainer.addView(mWebView);
    }

    @Override
    public boolean setWebViewFullScreen() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the page gets the CGBackWebReLoad call each
        // time the activity comes back to the foreground.
        mWebView.callHandler("CGBackWebReLoad", "", data -> LogUtils.e("onCallBack", data));
    }
}
