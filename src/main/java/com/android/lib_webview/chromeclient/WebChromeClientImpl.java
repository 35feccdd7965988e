/*
 * Connects page events to the app UI: page titles are copied into an optional TextView, and a
 * page's location request becomes a dialog on the current foreground activity. The title view is
 * whatever setTitle last stored, and titles are ignored while it is null. For location, the page's
 * callback is answered only from the dialog buttons. Choosing allow also asks the system for fine
 * and coarse location permission.
 */
package com.android.lib_webview.chromeclient;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.belveren.module_base.utils.manager.AppManager;

public class WebChromeClientImpl extends WebChromeClient {

    /**
     * Null until setTitle is called, and may be set back to null, so onReceivedTitle checks it on
     * each call.
     */
    private TextView mTitle;

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (mTitle != null)
            mTitle.setText(title);
    }

    public TextView getTitle() {
        return mTitle;
    }

    public void setTitle(TextView mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // 询问用户是否授予网页定位权限，同意后向系统申请定位权限
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        // The dialog is built on the activity that AppManager reports as current, not on the
        // WebView's context, so that activity must still be showing when the page asks.
        final Activity activity = AppManager.getAppManager().currentActivity();
        new AlertDialog.Builder(activity)
                .setMessage(origin + " 请求获取您的位置信息")
                .setCancelable(false)
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Grants access for this origin with retain set to false, so the choice is
                        // not remembered and the page asks again next time.
                        callback.invoke(origin, true, false);
                        // The web grant has already been given before this runtime request. Its
                        // result goes to the activity's onRequestPermissionsResult with request
                        // code 100, which this class does not handle.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest
                                .permission.ACCESS_COARSE_LOCATION}, 100);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Denies for this origin only, again without retaining the choice.
                        callback.invoke(origin, false, false);
                    }
                }).show();
    }

}
