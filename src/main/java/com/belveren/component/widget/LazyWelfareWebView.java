/*
 * BridgeWebView preconfigured for embedded pages. The constructor applies WebView settings first,
 * then installs the bridge's default handler, the web and chrome clients and a JavaScript
 * interface. On each finished page the view's height is reset to WRAP_CONTENT. syncCookie puts the
 * user's token into the cookie store for a given URL.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.lib_webview.PureBuyWebInterface;
import com.android.lib_webview.chromeclient.WebChromeClientImpl;
import com.android.lib_webview.client.WebViewClientImpl;
import com.belveren.module_base.App;
import com.belveren.module_base.User;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class LazyWelfareWebView extends BridgeWebView {

    public LazyWelfareWebView(Context context) {
        this(context, null);
    }

    public LazyWelfareWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LazyWelfareWebView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The weak reference is taken on this while the constructor still holds it strongly, so
        // get() returns this object and viewCacheConfig is simply this view.
        ReferenceQueue<LazyWelfareWebView> queue = new ReferenceQueue<>();
        WeakReference<LazyWelfareWebView> weakReference = new WeakReference<>(this, queue);
        LazyWelfareWebView viewCacheConfig = weakReference.get();

        // Settings are applied before the clients are attached.
        webViewInitializer();

        viewCacheConfig.setDefaultHandler(new DefaultHandler());
        viewCacheConfig.setWebViewClient(new WebViewClientImpl(context, LazyWelfareWebView.this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Setting WRAP_CONTENT after every load lets the view resize to the loaded page's
                // height.
                ViewGroup.LayoutParams layoutParams = LazyWelfareWebView.this.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                LazyWelfareWebView.this.setLayoutParams(layoutParams);
            }
        });
        viewCacheConfig.setWebChromeClient(new WebChromeClientImpl());

        // Exposes a PureBuyWebInterface instance to page scripts under the global name
        // "PureBuyWebInterface".
        viewCacheConfig.addJavascriptInterface(new PureBuyWebInterface(), "PureBuyWebInterface");
    }


    private void webViewInitializer() {
        // Remote WebView debugging is switched on only when the app's manifest marks it
        // debuggable.
        WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setDrawingCacheEnabled(true);
        // Consuming every long press keeps the WebView's own long-press handling, such as text
        // selection, from running.
        setOnLongClickListener(view -> true);
        WebSettings webSettings = getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true);  // 设置支持javascript脚本
        webSettings.setBuiltInZoomControls(false); // 不使用内置缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);  //不支持缩放
        // File access itself is allowed, but the next two settings stop scripts loaded from file
        // URLs reading other files or other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //缓存机制
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setGeolocationEnabled(true);
    }

    /**
     * Stores "token=<current user token>" as a cookie for the given URL, then writes the store
     * out. This uses flush on Lollipop and later, and CookieSyncManager's sync before that. Only
     * requests made after this call carry the cookie.
     */
    public void syncCookie(String url) {
        // createInstance must run before CookieSyncManager.getInstance() is called in the
        // pre-Lollipop branch.
        CookieSyncManager.createInstance(App.getContext());
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
        String authentication = "token=" + User.getToken();
        cookieManager.setCookie(url, authentication);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }
}
