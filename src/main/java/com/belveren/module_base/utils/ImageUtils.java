/*
 * Bitmap helpers: one redraws a bitmap into an ImageView by decoding it in horizontal strips, and
 * two download an image over HTTP. getBitmap returns the decoded bitmap or null.
 * saveImageToGallery writes that bitmap to a JPEG in a fixed external folder, asks the media
 * scanner to index it, and posts SAVE_POSTER_TO_GALLERY_SUCCESS through EventUtil. Both network
 * paths block the calling thread.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.belveren.module_base.eventbus.EventUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class ImageUtils {

    /**
     * Redraws bitmap into a new ARGB_8888 bitmap of the same size and shows it. Below a height of
     * 3000 the caller's bitmap itself is drawn and then recycled in the loop, so the caller must
     * not use it afterwards.
     */
    public static void setBitmapToImg(ImageView imageView, Bitmap bitmap) {
        Rect rect = new Rect();
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Re-encoding to PNG in memory gives BitmapRegionDecoder a stream to read without
            // losing pixel data.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            BitmapRegionDecoder bitmapRegionDecoder = BitmapRegionDecoder.newInstance(inputStream, true);
            int longImageW = bitmapRegionDecoder.getWidth();
            int longImageH = bitmapRegionDecoder.getHeight();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 长图按每段3000像素高度分段解码
            int div = longImageH / 3000;
            int odd = longImageH % 3000;
            List<Bitmap> bitmapList = new ArrayList<>();
            if (div == 0) {
                bitmapList.add(bitmap);
            } else {
                for (int i = 0; i < div; i++) {
                    rect.set(0, i * 3000, longImageW, (i + 1) * 3000);
                    bitmapList.add(bitmapRegionDecoder.decodeRegion(rect, options));
                }
                if (odd > 0) {
                    rect.set(0, div * 3000, longImageW, longImageH);
                    bitmapList.add(bitmapRegionDecoder.decodeRegion(rect, options));
                }
            }
            Bitmap mBitmap = Bitmap.createBitmap(longImageW, longImageH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mBitmap);
            Paint paint = new Paint();
            int height = 0;
            // height advances by each strip's actual height, so the strips stack without gaps;
            // each strip is recycled once drawn.
            for (int i = 0; i < bitmapList.size(); i++) {
                Bitmap tmpBitmap = bitmapList.get(i);
                canvas.drawBitmap(tmpBitmap, 0, height, paint);
                height += tmpBitmap.getHeight();
                tmpBitmap.recycle();
            }
            imageView.setImageBitmap(mBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void saveImageToGallery(Context context, String url, String fileName) {

        // Downloads synchronously. A failed download or undecodable data returns here with no
        // file, broadcast or event.
        Bitmap bitmap = getBitmap(url);
        if (bitmap == null) return;
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "cgmarket");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String name = fileName + ".jpg";
        File file = new File(appDir, name);
        // Deleting first makes a repeated fileName replace the earlier image.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath()));
            context.sendBroadcast(intent);
            // Posted once the broadcast is sent. Write failures above are logged and return before
            // this.
            EventUtil.post(EventAction.SAVE_POSTER_TO_GALLERY_SUCCESS);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the decoded bitmap, or null when the URL, the HttpURLConnection cast or the
     * connection fails, or when decodeStream cannot decode the data. Exceptions are logged under a
     * fixed tag.
     */
    public static Bitmap getBitmap(String imgUrl) {
        Bitmap bitmap = null;
        try {
            URL myFileUrl = new URL(imgUrl);
            URLConnection conn = myFileUrl.openConnection();
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream bisS = conn.getInputStream();  //取得图片的数据流
            // 长度未知时使用默认缓冲区大小
            BufferedInputStream readStream = length > 0
                    ? new BufferedInputStream(bisS, length) : new BufferedInputStream(bisS);
            bitmap = BitmapFactory.decodeStream(readStream); //生成一个Bitmap
            readStream.close();
            bisS.close();
        } catch (Exception e) {
            Log.v("3699bmp", e.toString());
            e.printStackTrace();
        }
        return bitmap;
    }


}
