package com.android.lib_webview.client;

import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.android.lib_webview.router.Router;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class LazyWelfareWebViewClientImpl extends WebViewClientImpl {

    private Context mContext;
    private BridgeWebView mWebView;
    /**
     * Shared between the two callbacks: shouldOverrideUrlLoading sets it and
     * doUpdateVisitedHistory consumes and resets it.
     */
    private boolean isNeedClear = false;
    private String mHomeUrl;

    public LazyWelfareWebViewClientImpl(Context context, BridgeWebView webView) {
        super(context, webView);
        mContext = context;
        mWebView = webView;
    }

    public LazyWelfareWebViewClientImpl(Context context, BridgeWebView webView, String homeUrl) {
        super(context, webView);
        mContext = context;
        mWebView = webView;
        mHomeUrl = homeUrl;
    }

    /**
     * 返回值为true表示拦截
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith( "weixin://wap/pay?"))
            isNeedClear = true;
        // The bridge client's own decision is computed first and passed as isSuper. Router returns
        // it only for http(s) URLs and returns true for every other scheme.
        return Router.getInstance().handleWebUrl(mContext, super.shouldOverrideUrlLoading(view, url), view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request overload reduces to its URL string so both paths share the flag and routing
        // logic.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // 低于 Android 8.0 时拦截按键并重新加载当前页
            view.loadUrl(mWebView.getUrl());
            // True tells the WebView not to process the key. From Android 8.0 up the method
            // returns false and keys are handled normally.
            return true;
        }
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    /**
     * 跳转微信支付后清除历史记录
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (isNeedClear) {
            // Runs after super so the current entry is already recorded. clearHistory drops the
            // back and forward entries but keeps the current page.
            view.clearHistory();
            isNeedClear = false;
        }
    }

}
