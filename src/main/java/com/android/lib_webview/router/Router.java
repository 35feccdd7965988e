/*
 * Singleton that decides how a WebView navigation URL is handled and loads pages into a bridge
 * view. handleWebUrl opens payment schemes as external VIEW intents and returns true so the
 * WebView does not load them. It passes the caller's own decision through for http(s) URLs and
 * blocks every other scheme. loadPage sends network and asset URLs straight to the view and treats
 * anything else as a path under the app's assets folder.
 */
package com.android.lib_webview.router;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.android.lib_webview.base.BaseWebActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * description: 路由
 */
public class Router {

    /**
     * Lazy holder: INSTANCE is created on the first getInstance call, and JVM class initialization
     * makes that creation happen once across threads.
     */
    private static class Holder {
        private static final Router INSTANCE = new Router();
    }

    private Router() {
    }

    public static Router getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 处理特殊url，需要跳转支付之类的
     */
    public final boolean handleWebUrl(final Context context, boolean isSuper, WebView webView, String url) {
        //微信支付
        if ( url.startsWith( "weixin://wap/pay?")) {
            // An implicit VIEW intent with the URL as data lets whichever installed app registers
            // that scheme open it. Returning true keeps the WebView from loading it.
            Intent intent = new Intent();
            intent.setAction( "android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            context.startActivity(intent);
            return true;
        }
        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                // If no activity handles the URL, startActivity throws. The catch then shows a
                // dialog whose install button opens a download page in a browser. Both outcomes
                // return true.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
                new AlertDialog.Builder(context)
                        .setMessage( "未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton( "立即安装", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl = Uri.parse( "https://d.alipay.com");
                                context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                            }
                        }).setNegativeButton( "取消", null).show();
            }
            return true;
        }
        if (url.startsWith("http") || url.startsWith("https")) {
            return isSuper;
        }
        return true;
    }

    private void loadWebPage(BridgeWebView webView, String url) {
        // A null view raises NullPointerException with a message instead of silently skipping the
        // load.
        if (webView != null) {
            webView.loadUrl(url);
        } else {
            throw new NullPointerException("WebView is null !");
        }
    }

    private void loadLocalPage(BridgeWebView webView, String url) {
        loadWebPage(webView, "file:///android_asset/" + url);
    }

    /**
     * 加载页面
     *
     * @param url url 可以是本地路径也可以是网络url
     */
    private void loadPage(BridgeWebView webView, String url) {
        // Network URLs (http or https) and asset URLs load unchanged. A bare path such as
        // "page/a.html" goes to loadLocalPage.
        if (URLUtil.isNetworkUrl(url) || URLUtil.isAssetUrl(url))
            loadWebPage(webView, url);
        else
            loadLocalPage(webView, url);
    }

    public void loadPage(BaseWebActivity activity, String url) {
        // Loads into the activity's web view. If getWebView returns null, loadWebPage throws.
        loadPage(activity.getWebView(), url);
    }

}
