/*
 * Shows a web page inside a fragment, loading the URL found under the "url" argument or a fixed
 * default address when none is given. initViews sets up WebSettings, attaches a custom
 * WebViewClient and WebChromeClient, and then starts the load. The client keeps every navigation
 * and redirect inside the same WebView and cancels any page whose certificate fails. The chrome
 * client only logs the load progress. Butter Knife binds the views before initViews runs.
 */
package com.belveren.component.biz.home;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.belveren.component.R;
import com.belveren.module_base.base.BaseFragment;

import butterknife.BindView;

public class WebViewFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * The new fragment has no arguments, so unless the caller sets a bundle with "url" it shows
     * the default address.
     */
    public static WebViewFragment getInstance() {
        return new WebViewFragment();
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        WebSettings settings;
        Bundle argument;
        // The URL starts as an empty string, so a missing bundle, a missing key (null) and an
        // empty value all reach the same isEmpty fallback below.
        String url = "";
        argument = getArguments();
        if (argument != null) {
            url = argument.getString("url");
        }
        settings = mWebView.getSettings();
        //支持JavaScript脚本
        settings.setJavaScriptEnabled(true);
        //支持viewport并自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // File access is turned off, so file URLs are not loaded from inside this WebView.
        settings.setAllowFileAccess(false);
        //不支持变焦
        settings.setBuiltInZoomControls(false);

        //不使用地理位置服务
        settings.setGeolocationEnabled(false);
        //不使用localStorage存储数据
        settings.setDomStorageEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        // Both clients must be attached before loadUrl, or the first page load would bypass their
        // callbacks.
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());

        if (TextUtils.isEmpty(url)) {
            url = "https://chat.mqimg.com/dist/standalone.html?eid=YOUR_EID";
        }
        mWebView.loadUrl(url);
    }


    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            //禁用部分accessibility
            view.removeJavascriptInterface("accessibility");
            view.removeJavascriptInterface("accessibilityTraversal");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("TAG", "isFinish");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            request.isForMainFrame();

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling, without calling super, stops the load of any page with a certificate
            // error; the page is not shown.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Reloading the URL here and returning true keeps links in this WebView instead of
            // handing them to another app; this overload serves older platform versions.
            view.loadUrl(url);
            return true;
        }

        /**
         * 所有跳转的链接都在此方法中回调 另外如果是重定向的url，也会回调此方法
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            //SDK版本为M及以上时不处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
        }

    }


    /**
     * Progress is only written to the log; the bound ProgressBar is not touched here.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.d("TAG", "newProgress" + newProgress);
        }
    }
}
