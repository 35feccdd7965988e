package com.cg.tvlive.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Small helpers of the live screens.
 */
public class TCUtils {

    private static final String TAG = "TCUtils";

    /** Request code of the camera / microphone permission request (onRequestPermissionsResult). */
    public static final int REQUEST_CODE_PERMISSION = 100;

    /**
     * Whether the camera and microphone may be used; when not, asks for them (request code 100)
     * and returns false.
     */
    public static boolean checkRecordPermission(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String p : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE_PERMISSION);
        return false;
    }

    /** Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05". */
    public static String formattedTime(long second) {
        return String.format(Locale.US, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    /**
     * A count for display: below 10000 as it is, from 10000 in tens of thousands with one decimal
     * and the unit, e.g. 12500 with "万" gives "1.3万" (trailing ".0" dropped: "2万").
     */
    public static String getTenThousandShowStr(long count, String unit) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        String s = String.format(Locale.US, "%.1f", count / 10000.0);
        if (s.endsWith(".0")) {
            s = s.substring(0, s.length() - 2);
        }
        return s + unit;
    }

    public static void printf(String msg) {
        Log.d(TAG, msg);
    }

    /** Shows text, or nothing for null. */
    public static void setTextStr(TextView textView, CharSequence text) {
        textView.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    /** Shows ifNotEmpty when check has text, otherwise ifEmpty. */
    public static void setTextStr(TextView textView, String check, String ifNotEmpty, String ifEmpty) {
        textView.setText(TextUtils.isEmpty(check) ? ifEmpty : ifNotEmpty);
    }

    /** Loads url into view as a circle; defaultRes while loading and when it fails. */
    public static void showCirclePicWithUrl(Context context, ImageView view, String url, int defaultRes) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(defaultRes);
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(defaultRes).error(defaultRes))
                .into(view);
    }

    /** This account was logged in elsewhere: says so and closes the live screen. */
    public static void showKickOut(Activity activity) {
        ToastUtils.show("您的账号已在其他设备登录");
        activity.finish();
    }
}
