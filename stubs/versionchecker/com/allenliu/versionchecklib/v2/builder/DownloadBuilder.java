// Stand-in for AllenVersionChecker v2 (not served by any registry): one version-check mission. executeMission GETs
// the URL off the main thread, hands the body to the RequestVersionListener on the main thread and, when it returns
// UIData, shows the dialog the CustomVersionDialogListener builds. (No APK download: the app's dialog handles it.)
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {

    private final String requestUrl;
    private final RequestVersionListener requestVersionListener;
    private CustomVersionDialogListener customVersionDialogListener;
    private ForceUpdateListener forceUpdateListener;
    private Integer newestVersionCode;
    private volatile boolean cancelled;
    private Dialog dialog;

    DownloadBuilder(String requestUrl, RequestVersionListener requestVersionListener) {
        this.requestUrl = requestUrl;
        this.requestVersionListener = requestVersionListener;
    }

    public DownloadBuilder setNewestVersionCode(Integer newestVersionCode) {
        this.newestVersionCode = newestVersionCode;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        AllenVersionChecker.getInstance().add(this);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String body;
            try {
                body = get(requestUrl);
            } catch (IOException e) {
                String message = e.getMessage() == null ? e.toString() : e.getMessage();
                main.post(() -> {
                    if (!cancelled) {
                        requestVersionListener.onRequestVersionFailure(message);
                    }
                });
                return;
            }
            main.post(() -> {
                if (!cancelled) {
                    showVersionDialog(context, requestVersionListener.onRequestVersionSuccess(this, body));
                }
            });
        }, "version-check").start();
    }

    private void showVersionDialog(Context context, UIData uiData) {
        if (uiData == null || customVersionDialogListener == null) {
            return;
        }
        dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        // Backing out of a forced update (only possible where the app leaves the dialog cancelable) calls the force listener.
        dialog.setOnCancelListener(d -> {
            if (forceUpdateListener != null) {
                forceUpdateListener.onShouldForceUpdate();
            }
        });
        dialog.show();
    }

    /** Stops delivering results and closes the dialog. */
    public void cancel() {
        cancelled = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
