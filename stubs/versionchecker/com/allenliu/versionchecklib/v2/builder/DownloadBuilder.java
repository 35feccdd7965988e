// Stand-in for AllenVersionChecker v2 (not served by any registry): one version-check mission. executeMission GETs
// the URL off the main thread, hands the body to the RequestVersionListener on the main thread and, when it returns
// UIData, shows the dialog the CustomVersionDialogListener builds. As the library does for a custom dialog, the view
// with id versionchecklib_version_dialog_commit fetches the download URL into the app's files and hands the apk to the
// system installer (ACTION_VIEW through a FileProvider); a forced update (one with a ForceUpdateListener) keeps its dialog up.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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
                body = new String(get(requestUrl), "UTF-8");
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
        View commit = dialog.findViewById(context.getResources().getIdentifier("versionchecklib_version_dialog_commit", "id", context.getPackageName()));
        if (commit != null) {
            commit.setOnClickListener(v -> download(context, uiData.getDownloadUrl()));
        }
        // Backing out of a forced update (only possible where the app leaves the dialog cancelable) calls the force listener.
        dialog.setOnCancelListener(d -> {
            if (forceUpdateListener != null) {
                forceUpdateListener.onShouldForceUpdate();
            }
        });
        dialog.show();
    }

    /** Fetches url into the app's files off the main thread, then starts the system installer on it. */
    private void download(Context context, String url) {
        if (forceUpdateListener == null) {
            dialog.dismiss();
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File apk = new File(context.getFilesDir(), Uri.parse(url).getLastPathSegment());
            try (FileOutputStream out = new FileOutputStream(apk)) {
                out.write(get(url));
            } catch (IOException e) {
                main.post(() -> Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show());
                return;
            }
            main.post(() -> {
                if (cancelled) {
                    return;
                }
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", apk);
                context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            });
        }, "version-download").start();
    }

    /** Stops delivering results and closes the dialog. */
    public void cancel() {
        cancelled = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static byte[] get(String url) throws IOException {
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
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}
