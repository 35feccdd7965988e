package com.android.lib_webview.base;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.lib_webview.initializer.IInitializer;
import com.android.lib_webview.initializer.IWebViewInitializer;
import com.belveren.module_base.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * description: 网页界面的基类。initViews 先按 setInitializer() 给出的信息设好标题，再造出
 * BridgeWebView（mWebView）交给 initWebView 配置，然后装上 initWebViewClient() 与
 * initWebChromeClient() 给出的两个 client。mWebView 不在布局里，子类自己把它加进容器。
 * 页面地址是 Intent 的 "url"。
 */
public abstract class BaseWebActivity extends BasePresenterActivity<MvpContract.CommonPresenter>
        implements IInitializer, IWebViewInitializer {

    protected BridgeWebView mWebView;

    /**
     * Where the title, the web initializer and the full-screen choice come from.
     */
    public abstract IInitializer setInitializer();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        IInitializer initializer = setInitializer();
        setToolbar(initializer.setTitleText());
        IWebViewInitializer webInitializer = initializer.setWebInitializer();
        // mWebView is set before the clients are asked for, because they are built around it.
        mWebView = webInitializer.initWebView(new BridgeWebView(this));
        mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                initializer.setWebViewFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        mWebView.setWebViewClient(webInitializer.initWebViewClient());
        mWebView.setWebChromeClient(webInitializer.initWebChromeClient());
    }

    /**
     * The page address, the "url" extra.
     */
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }

    /**
     * The toolbar's title view, where the page title can be shown.
     */
    public TextView getTextView() {
        return findViewById(R.id.toolbar_title);
    }

    public BridgeWebView getWebView() {
        return mWebView;
    }

    /**
     * Goes back in the page history first; the screen closes only when there is none.
     */
    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
