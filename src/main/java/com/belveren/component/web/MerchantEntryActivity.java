/*
 * Shows the merchant entry web page, whose address comes from the presenter, and adds a toolbar
 * button that opens a share dialog for it. initViews sets up the WebView and asks the presenter
 * for share info. setMerchantEntry stores the reply and loads the page with app and user query
 * parameters. Page title changes are copied to the toolbar. The web client keeps every navigation
 * inside this WebView and cancels on SSL errors.
 */
package com.belveren.component.web;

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
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.MerchantEntryBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.mvp.MvpContract;

@Route(path = RouterPath.MERCHANTENTRY)
public class MerchantEntryActivity extends BasePresenterActivity
        implements MvpContract.MerchantEntry {

    /**
     * These view fields are filled in by MerchantEntryActivity_ViewBinding and set back to null by
     * its unbind.
     */
    WebView mWebView;

    TextView toolbar_title;
    TextView tv_nonuse;
    ProgressBar mProgressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * Stays null until setMerchantEntry runs, so until then the toolbar button does nothing.
     */
    MerchantEntryBean mMerchantEntryBean;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("");
        setFitSystem(true);
        tv_nonuse.setVisibility(View.VISIBLE);
        tv_nonuse.setText("邀请入驻");

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题

        webSettings.setBuiltInZoomControls(false);//关闭内置缩放控件
        webSettings.setGeolocationEnabled(false);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //隐藏水平滚动条
        mWebView.setHorizontalScrollBarEnabled(false);

        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());

        // The reply arrives in setMerchantEntry, which is where the page gets loaded.
        presenter.getMerchantEntryShareInfo();
    }

    @Override
    protected void onNonuseClick() {
        super.onNonuseClick();
        if (mMerchantEntryBean != null) share(mMerchantEntryBean);
    }

    //分享
    void share(MerchantEntryBean bean) {
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.appid = bean.getAppid();
        shareInfoBean.url = bean.getUrl();
        shareInfoBean.title = bean.getTitle();
        // The bean's description becomes the text of the share.
        shareInfoBean.share_text = bean.getDescription();
        shareInfoBean.img = bean.getImage();

        DialogClass.showShareDialog2(me, shareInfoBean);
    }

    @Override
    public void setMerchantEntry(MerchantEntryBean bean) {
        mMerchantEntryBean = bean;
        // The page URL gets fixed query parameters; with a user id of 42 the suffix is
        // "?isapp=app&id=42".
        mWebView.loadUrl(bean.getUrl() + "?isapp=app&id=" + User.getId());
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);

            // Removes these two interface names from the WebView at the start of each page load.
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            Log.d("TAG", "isFinish");
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);

            webResourceRequest.isForMainFrame();
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling stops the load on any certificate error, and the page is not shown.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Every link is loaded in the same WebView, and returning true stops the default
            // handling of the link.
            webView.loadUrl(s);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // Does the same for the overload that receives a request object, using its URL.
            webView.loadUrl(webResourceRequest.getUrl().toString());
            return true;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            Log.d("TAG", "newProgress" + newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);

            // Empty titles are skipped, so the toolbar keeps its last non-empty title.
            if (!TextUtils.isEmpty(s)) setToolbar(s);
        }
    }
}
