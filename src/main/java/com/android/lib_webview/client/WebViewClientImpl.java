/*
 * Base WebViewClient that passes the BridgeWebView to the JS bridge library's client, so bridge
 * callbacks keep working in each subclass built through this constructor.
 */
package com.android.lib_webview.client;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class WebViewClientImpl extends BridgeWebViewClient {

    private Context mContext;

    public WebViewClientImpl(Context context, BridgeWebView webView) {
        super(webView);
        mContext = context;
    }

}
