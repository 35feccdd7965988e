/*
 * Shows any web address in a plain WebView screen, with a native toolbar and a progress bar. The
 * title extra sets the toolbar first, and the page's own title replaces it once received; an empty
 * or missing url extra loads a fixed fallback address. Links are kept inside the same view, SSL
 * errors cancel the load, and onDestroy tears the view down. The two view fields are assigned by
 * WebViewActivity_ViewBinding.
 */
package com.belveren.component.web;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.component.R;
import com.belveren.module_base.base.BaseActivity;

/**
 * 网页+Url
 */
@Route(path = RouterPath.WEB_VIEW)
public class WebViewActivity extends BaseActivity {

    /**
     * Must already be bound when initViews runs, since settings are read from it straight away.
     */
    WebView mWebView;
    ProgressBar mProgressBar;

    private String mTitleStr;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTitleStr = getIntent().getStringExtra("title");
        String httpStr = getIntent().getStringExtra("url");
        setFitSystem(true);
        setToolbar(mTitleStr);

        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are on, so script-driven pages run; zoom controls and
        // geolocation are off.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        // 缩放
        settings.setBuiltInZoomControls(false);
        settings.setGeolocationEnabled(false);
        settings.setDomStorageEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        // TextUtils treats both null and "" as empty, so either case loads the fallback page.
        if (TextUtils.isEmpty(httpStr)) {
            mWebView.loadUrl("https://chat.mqimg.com/dist/standalone.html?eid=EID_PLACEHOLDER");
        } else {
            mWebView.loadUrl(httpStr);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destroy the fields are nulled, and the progress callback checks for null, so late
        // callbacks touch nothing.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
            mProgressBar = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Removes these two named JavaScript interfaces from the view at the start of every
            // page load.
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
            // Any certificate error stops the load; there is no path that proceeds.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same view and returns true, so navigation never leaves the
            // app; the overload below does the same for API 21 and later.
            view.loadUrl(url);
            return true;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            }
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title replaces the one passed in the intent.
            setToolbar(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.d("TAG", "newProgress" + newProgress);
            if (mProgressBar != null) {
                // At 100 the bar is hidden; at 40, for example, it is shown and set to 40.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        }
    }

}
