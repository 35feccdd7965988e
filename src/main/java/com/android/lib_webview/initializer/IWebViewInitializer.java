/*
 * Contract for setting up a bridge web view: one method configures and returns the view, the other
 * two supply the navigation and chrome clients to attach to it.
 */
package com.android.lib_webview.initializer;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * description: 实现该接口完成WebView初始化
 */
public interface IWebViewInitializer {

    BridgeWebView initWebView(BridgeWebView webView);

    WebViewClient initWebViewClient();

    WebChromeClient initWebChromeClient();
}
