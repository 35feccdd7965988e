/*
 * Shows the invite-friends page in a BridgeWebView and lets the user share it. initViews
 * configures the WebView, registers a CGWebGetToken bridge handler, then asks the presenter for
 * share info. The presenter's answer arrives in setInviteFriendsEntry, which loads the page, fills
 * mShareInfoBean and builds the poster dialog. The share view and onNonuseClick open the share
 * dialog, whose callback shows the poster dialog; the poster dialog's callback saves the image on
 * a background thread. Page titles and load progress reach the toolbar and share view through
 * MyWebChromeClient.
 */
package com.belveren.component.web;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.belveren.module_base.bean.InviteFriendsBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ImageUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.hjq.toast.ToastUtils;

import me.shaohui.bottomdialog.BottomDialog;

@Route(path = RouterPath.INVITE_FRIENDS)
public class InviteFriendsActivity extends BasePresenterActivity implements MvpContract.InviteFriendsBeanEntry {
    BridgeWebView mWebView;
    TextView toolbar_title;
    TextView tv_nonuse;
    ProgressBar mProgressBar;
    TextView ivShare;
    private ShareInfoBean mShareInfoBean;
    private BottomDialog mBottomDialog;
    /**
     * Starts as a fresh bean, so the null checks in isInvitePage, onNonuseClick and onViewClicked
     * see an object before the presenter answers. setInviteFriendsEntry later replaces it.
     */
    InviteFriendsBean mInviteFriendsBean = new InviteFriendsBean();

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.equals("save_poster_to_gallery_success")) {
            ToastUtils.show("保存海报成功！");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends_webview;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("");
        setFitSystem(true);
        // JavaScript is enabled so the page and the bridge script can run. The wide viewport
        // together with overview mode fits the page to the screen width.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//关键点
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setGeolocationEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setWebChromeClient(new MyWebChromeClient());

        mWebView.setDefaultHandler(new DefaultHandler());
        // Hands the user token only to a page whose host and scheme match the invite URL. Any
        // other page loaded in this view gets an empty string instead.
        mWebView.registerHandler("CGWebGetToken", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (isInvitePage(mWebView.getUrl())) {
                    function.onCallBack(User.getToken());
                } else {
                    function.onCallBack("");
                }
            }
        });
        presenter.getInviteFriendsShareInfo();
    }

    private boolean isInvitePage(String pageUrl) {
        if (pageUrl == null || mInviteFriendsBean == null || mInviteFriendsBean.getUrl() == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri invite = Uri.parse(mInviteFriendsBean.getUrl());
        return page.getHost() != null && page.getScheme() != null
                && page.getHost().equalsIgnoreCase(invite.getHost())
                && page.getScheme().equalsIgnoreCase(invite.getScheme());
    }

    @Override
    protected void onNonuseClick() {
        super.onNonuseClick();
        if (mInviteFriendsBean != null) {
            share(mInviteFriendsBean);
        }
    }

    private void createPosterDialog(ShareInfoBean mShareInfoBean, String fileUriPath) {
        // Built once per setInviteFriendsEntry and kept in mBottomDialog, so share can show it
        // only after the presenter has answered.
        mBottomDialog = DialogClass.inviteFriendsSharePoster(this, mShareInfoBean, fileUriPath, new IChangeDialogListener() {
            @Override
            public void changeDialog() {
                // Without a poster image path there is nothing to save, so the action is ignored.
                if (fileUriPath == null) {
                    return;
                }

                int SDK_INT = Build.VERSION.SDK_INT;
                // Below Android M the save starts at once; from M on it waits for the storage
                // permission callback. Either way the save runs on a new thread, which keeps the
                // file work off the UI thread.
                if (SDK_INT < Build.VERSION_CODES.M) {

                    new Thread() {
                        @Override
                        public void run() {
                            ImageUtils.saveImageToGallery(InviteFriendsActivity.this, fileUriPath, "poster");
                        }
                    }.start();

                } else {
                    PermissUtils.requestStorage(() -> {

                        new Thread() {
                            @Override
                            public void run() {
                                ImageUtils.saveImageToGallery(InviteFriendsActivity.this, fileUriPath, "poster");
                            }
                        }.start();
                    });
                }
            }
        });
    }

    void share(InviteFriendsBean mInviteFriendsBean) {
        // Share content comes from mShareInfoBean, which stays null until setInviteFriendsEntry
        // runs. The callback opens the poster dialog only if one has been built.
        DialogClass.inviteFriendsShare(me, mShareInfoBean, new IChangeDialogListener() {
            @Override
            public void changeDialog() {
                if (mBottomDialog != null) {
                    mBottomDialog.show();
                }

            }
        });
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            //隐藏右下角的控件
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
            if (request.isForMainFrame()) {
                //判断是否是加载主页的加载异常


            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            }
        }

        /**
         * Any SSL error cancels the load rather than proceeding.
         */
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }


        /**
         * Each URL is loaded into the same view and reported as handled.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }


        @TargetApi(24)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.d("TAG", "newProgress" + newProgress);
            // The share view is made visible once progress reaches 99 or more.
            if (newProgress >= 99) {
                if (ivShare != null)
                    ivShare.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // An empty title keeps the current toolbar text, which at first is the empty string
            // set in initViews.
            if (!TextUtils.isEmpty(title)) {
                setToolbar(title);
            }

        }
    }

    public void onViewClicked() {
        if (mInviteFriendsBean != null) {
            share(mInviteFriendsBean);
        }
    }

    @Override
    public void setInviteFriendsEntry(InviteFriendsBean mInviteFriendsBean) {
        mWebView.loadUrl(mInviteFriendsBean.getUrl() + "&isapp=app");
        InviteFriendsActivity.this.mInviteFriendsBean = mInviteFriendsBean;
        mShareInfoBean = new ShareInfoBean();
        mShareInfoBean.appid = mInviteFriendsBean.getAppid();
        mShareInfoBean.url = mInviteFriendsBean.getUrl();
        mShareInfoBean.title = mInviteFriendsBean.getTitle();
        mShareInfoBean.share_text = mInviteFriendsBean.getShare_text();
        // The share thumbnail goes into img, while getImg supplies the poster image passed to the
        // poster dialog below.
        mShareInfoBean.img = mInviteFriendsBean.getShare_thumb();
        createPosterDialog(mShareInfoBean, mInviteFriendsBean.getImg());
    }


    /**
     * Single-method callback handed to DialogClass. Here it either opens the poster dialog or
     * saves the poster image.
     */
    public interface IChangeDialogListener {
        void changeDialog();
    }
}
