/*
 * Binds an H5 zone: a WebView sized to a height in pt taken from the zone's extend data, and a
 * frame with the same height and margin-type spacing. A separate click view routes through
 * HomeBaseType.router. setData sets the click, sizes the views and then calls webViewInitializer,
 * which configures the WebView and loads the zone's URL on each bind.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;

public class SpecialListH5Holder extends BaseRecyclerViewHolder<SpecialListBean.ZoneBean> {
    WebView wvSpecialListH5;
    View flSpecialListH5;
    View viewClick;

    public SpecialListH5Holder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(SpecialListBean.ZoneBean data) {
        viewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeBaseType.router(data.getTopic_type(), data.getTopic_content(), data.getGoods_id());
            }
        });

        ViewGroup.LayoutParams layoutParams = wvSpecialListH5.getLayoutParams();
        // getPixel() is text parsed as an integer pt value, and non-numeric text throws
        // NumberFormatException. Example: "200" gives pt2Px(200) px for both the WebView and its
        // frame.
        layoutParams.height = AdaptScreenUtils.pt2Px(Integer.parseInt(data.getExtend().getPixel()));
        wvSpecialListH5.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) flSpecialListH5.getLayoutParams();
        lp.height = AdaptScreenUtils.pt2Px(Integer.parseInt(data.getExtend().getPixel()));
        // Uses the same spacing codes as the goods zone: 10 pt on top for 1, at the bottom for 2,
        // and both for 3. Other values keep the previous margins.
        switch (data.getMargin_type()) {
            case 0:
                lp.topMargin = AdaptScreenUtils.pt2Px(0);
                lp.bottomMargin = AdaptScreenUtils.pt2Px(0);
                break;
            case 1:
                lp.topMargin = AdaptScreenUtils.pt2Px(10);
                lp.bottomMargin = AdaptScreenUtils.pt2Px(0);
                break;
            case 2:
                lp.topMargin = AdaptScreenUtils.pt2Px(0);
                lp.bottomMargin = AdaptScreenUtils.pt2Px(10);
                break;
            case 3:
                lp.topMargin = AdaptScreenUtils.pt2Px(10);
                lp.bottomMargin = AdaptScreenUtils.pt2Px(10);
                break;
            default:
                break;
        }
        flSpecialListH5.setLayoutParams(lp);

        webViewInitializer(data.getExtend().getH5_url());

    }

    private void webViewInitializer(String url) {
        // Remote debugging follows the app's debuggable flag, so it is on only for debuggable
        // builds.
        WebView.setWebContentsDebuggingEnabled((wvSpecialListH5.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        wvSpecialListH5.setHorizontalScrollBarEnabled(false);
        wvSpecialListH5.setVerticalScrollBarEnabled(false);
        wvSpecialListH5.setDrawingCacheEnabled(true);
        // Consuming long clicks stops the WebView's own long-press handling, such as text
        // selection.
        wvSpecialListH5.setOnLongClickListener(v -> true);
        WebSettings settings = wvSpecialListH5.getSettings();
        // setMixedContentMode exists from API 21; compatibility mode lets an HTTPS page load some
        // HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(false);
        // File and content access are allowed, but pages loaded from file URLs may not read other
        // files or other origins.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A wide viewport together with overview mode scales the page to fit the WebView's width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setGeolocationEnabled(true);
        // The URL is loaded on every bind, so a recycled holder reloads the page.
        wvSpecialListH5.loadUrl(url);

    }
}
