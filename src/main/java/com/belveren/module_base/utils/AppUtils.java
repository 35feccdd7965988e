/*
 * Static helpers that pass work to other apps through intents and save images to shared storage.
 * openDial and openBrowser build dial and view intents, and getAppVersionName reads this package's
 * versionName. Both image paths write a JPEG into a folder named after the package at the external
 * storage root. saveImageToGallery takes a ready Bitmap. url2bitmap downloads and decodes one,
 * then hands it to save2Album, which also inserts it into MediaStore. Both paths report the
 * outcome by toast and end with a media scanner broadcast.
 */
package com.belveren.module_base.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.belveren.module_base.App;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.utils.share.ShareUtils;
import com.hjq.toast.ToastUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class AppUtils {

    /**
     * Opens the dialer with the number filled in; ACTION_DIAL does not place the call. A null
     * context or number returns without doing anything.
     */
    public static void openDial(Context context, String number) {
        if (context == null || number == null) {
            return;
        }
        // Adds the scheme so Uri.parse yields a tel: URI, e.g. "12345" becomes "tel:12345"; a
        // value that already has the prefix is kept as is.
        if (!number.startsWith("tel:")) {
            number = "tel:" + number;
        }
        Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
        // NEW_TASK lets a non-Activity context, such as the application context, start the dialer
        // activity.
        intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intentPhone);
    }

    public static void openBrowser(Context context, String url) {
        if (context == null || url == null) {
            return;
        }
        // 这里调用系统浏览器的组件意图
        Intent intentUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intentUrl);
    }

    /**
     * Looks up this app's own PackageInfo with no extra flags, and returns null if the lookup
     * throws NameNotFoundException.
     */
    public static String getAppVersionName(Context ctx) {
        String name = ctx.getPackageName();
        String versionName = null;
        PackageManager pm = ctx.getPackageManager();
        PackageInfo pinfo;
        try {
            pinfo = pm.getPackageInfo(name, 0);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * Names the JPEG by the current time in milliseconds and writes it at quality 100, then shows
     * a success or failure toast. The scan broadcast comes after the try, so it is sent whether or
     * not the write succeeded.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), App.getContext().getPackageName());
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            ToastUtils.show("保存成功");
        } catch (FileNotFoundException e) {
            ToastUtils.show("保存失败");
            e.printStackTrace();
        } catch (IOException e) {
            ToastUtils.show("保存失败");
            e.printStackTrace();
        }

        //最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));

    }

    /**
     * Runs on the calling thread. On the main thread Android throws NetworkOnMainThreadException,
     * and the catch below turns that into the failure toast, as it does a malformed URL or a
     * ClassCastException from a non-HTTP connection.
     */
    public static void url2bitmap(Context context, String url) {
        try {
            URL myFileUrl = new URL(url);
            URLConnection conn = myFileUrl.openConnection();
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream bisS = conn.getInputStream();
            // 长度未知时使用默认缓冲区大小
            BufferedInputStream readStream = length > 0
                    ? new BufferedInputStream(bisS, length) : new BufferedInputStream(bisS);
            Bitmap bitmap = BitmapFactory.decodeStream(readStream);
            readStream.close();
            bisS.close();
            // decodeStream returns null for data it cannot decode; in that case nothing is saved
            // and no toast is shown.
            if (bitmap != null) {
                save2Album(context, bitmap, url);
            }
        } catch (Exception e) {
            ToastUtils.show("保存失败");
            e.printStackTrace();
        }
    }

    /**
     * A failed write shows the toast and returns before the MediaStore insert and the scan
     * broadcast.
     */
    private static void save2Album(Context context, Bitmap bm, String url) {
        File appDir = new File(Environment.getExternalStorageDirectory(), App.getContext().getPackageName());
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file name is the last URL segment, so a URL ending in "/a.png?v=1" gives
        // "a.png?v=1". The bytes are still JPEG whatever the extension says.
        String[] str = url.split("/");
        String fileName = str[str.length - 1];
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            ToastUtils.show("保存失败");
            e.printStackTrace();
            return;
        }
        try {
            // insertImage copies the file into the MediaStore images table with fileName as its
            // title. The success toast is shown only after it returns.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            ToastUtils.show("保存成功");
        } catch (FileNotFoundException e) {
            ToastUtils.show("保存失败");
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    /**
     * Launches the package in Config.WECHAT_PACKAGE_NAME by naming its launcher activity
     * explicitly. If ShareUtils reports the package unavailable, only a toast is shown.
     */
    public static void onCheckWeChat(Context context) {

        if (ShareUtils.isAppAvailable(context, Config.WECHAT_PACKAGE_NAME)) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // An explicit component skips intent resolution, so if this class is not in the
            // installed package, startActivity throws ActivityNotFoundException.
            ComponentName cn = new ComponentName(Config.WECHAT_PACKAGE_NAME, "com.tencent.mm.ui.LauncherUI");
            intent.setComponent(cn);
            context.startActivity(intent);
        } else {
            ToastUtils.show("您没有安装微信，请先安装");
        }
    }
}
