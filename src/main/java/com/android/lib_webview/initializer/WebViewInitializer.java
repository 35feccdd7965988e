/*
 * Sets up a BridgeWebView with the app's page settings and puts the login token into cookies.
 * createWebView changes the given view in place and returns it, so it can be chained where the
 * view is built. syncCookie writes "token=" plus the user's token for every non-empty whitelist
 * entry, and also for the page url when its host equals an entry's host. The two methods share no
 * state.
 */
package com.android.lib_webview.initializer;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.belveren.module_base.User;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.List;

/**
 * description: WebView 的通用设置，以及把登录 token 写入白名单地址的 cookie
 */
public class WebViewInitializer {

    /**
     * Sets up the view for the app's pages (scripts, DOM storage, fit to width, no zoom) and
     * returns the same view.
     */
    public BridgeWebView createWebView(BridgeWebView webView) {
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        // setMixedContentMode exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Together with the wide viewport, the page is laid out at its own declared width and then
        // zoomed out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        return webView;
    }

    /**
     * 把登录 token 写入白名单里每个地址的 cookie；url 所在的域在白名单里时也写给它
     */
    public void syncCookie(String url, List<String> whiteList) {
        // A null whitelist writes nothing and leaves cookie acceptance as it was.
        if (whiteList == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String authentication = "token=" + User.getToken();
        // A null url has no host, so only the whitelist entries get the cookie.
        String host = url == null ? null : Uri.parse(url).getHost();
        for (String white : whiteList) {
            if (TextUtils.isEmpty(white)) {
                continue;
            }
            cookieManager.setCookie(white, authentication);
            String whiteHost = Uri.parse(white).getHost();
            if (host != null && host.equalsIgnoreCase(whiteHost == null ? white : whiteHost)) {
                cookieManager.setCookie(url, authentication);
            }
        }
        // flush writes the cookie store to persistent storage.
        cookieManager.flush();
    }
}
