/*
 * Wrappers around Glide that load images into views with shared options, plus two helpers that
 * strip or add the server's attachment URL prefix. Most loaders use a cross-fade and a
 * placeholder, either a color or a drawable depending on the method. The rounded loaders apply
 * CenterCrop and then RoundedCorners. loadBackImage decodes a Bitmap into a CustomTarget and sets
 * it as a view background rather than as an ImageView source.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.belveren.module_base.R;

public class GlideUtils {
    /**
     * The http and https forms of the same prefix: removeImageDomain strips both, while
     * appendImageDomain adds only the https one.
     */
    private static final String IMAGE_DOMAIN = "http://www.media.example/app/attachment";
    private static final String IMAGE_DOMAINS = "https://www.media.example/app/attachment";

    /**
     * 加载图片
     */
    public static void loadImage(ImageView imageView, String url) {
        // A transparent color fills the view while loading, and the cross-fade runs when the
        // result arrives.
        RequestOptions mRequestOptions = RequestOptions.placeholderOf(R.color.transparent);
        RequestBuilder<Drawable> mRequestBuilder = Glide.with(imageView.getContext())
                .load(url)
                .apply(mRequestOptions)
                .transition(DrawableTransitionOptions.withCrossFade());
        mRequestBuilder.into(imageView);
    }

    /**
     * Same as the String version, but accepts any model Glide.load takes, such as a Uri, File or
     * resource id.
     */
    public static void loadImage(ImageView imageView, Object url) {
        RequestOptions mRequestOptions = RequestOptions.placeholderOf(R.color.transparent);
        RequestBuilder<Drawable> mRequestBuilder = Glide.with(imageView.getContext())
                .load(url)
                .apply(mRequestOptions)
                .transition(DrawableTransitionOptions.withCrossFade());
        mRequestBuilder.into(imageView);
    }

    public static void loadImageForOriginal(ImageView imageView, Object url) {
        RequestOptions mRequestOptions = RequestOptions.placeholderOf(R.color.transparent);
        mRequestOptions.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        RequestBuilder<Drawable> mRequestBuilder = Glide.with(imageView.getContext())
                .load(url)
                .apply(mRequestOptions)
                .transition(DrawableTransitionOptions.withCrossFade());
        mRequestBuilder.into(imageView);
    }


    /**
     * 加载图片
     */
    public static void loadImage(Context context, AppCompatImageView imageView, String url) {
        RequestOptions mRequestOptions = RequestOptions.placeholderOf(R.color.transparent);
        RequestBuilder<Drawable> mRequestBuilder = Glide.with(context)
                .load(url)
                .apply(mRequestOptions)
                .transition(DrawableTransitionOptions.withCrossFade());
        mRequestBuilder.into(imageView);
    }

    /**
     * 加载图片
     */
    public static void loadImageNoPlaceholder(ImageView imageView, String url) {
        RequestBuilder<Drawable> mRequestBuilder = Glide.with(imageView.getContext())
                .load(url);
        mRequestBuilder.into(imageView);
    }

    /**
     * 商品详情加载图片
     */
    public static void loadGoods(ImageView imageView, String url, int radius) {
        // 四周圆角
        RoundedCorners roundedCorners = new RoundedCorners(radius);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        RequestBuilder<Drawable> mRequestBuilder = Glide.with(imageView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.def_goods)
                .apply(new RequestOptions().transform(new CenterCrop(), roundedCorners));
        mRequestBuilder.into(imageView);
    }

    /**
     * Same crop-then-round chain as loadGoods, with a color placeholder instead of the goods
     * drawable.
     */
    public static void loadImage(ImageView imageView, String url, int radius) {
        // 四周圆角
        RoundedCorners roundedCorners = new RoundedCorners(radius);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        RequestBuilder<Drawable> mRequestBuilder = Glide.with(imageView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.color.color_placeholder)
                .apply(new RequestOptions().transform(new CenterCrop(), roundedCorners));
        mRequestBuilder.into(imageView);
    }

    public static void loadHead(ImageView imageView, Object url) {
        // The cropping comes from the view's scale type rather than a Glide transform, so the
        // placeholder is cropped the same way as the image.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestBuilder<Drawable> mRequestBuilder = Glide.with(imageView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.ic_head);
        mRequestBuilder.into(imageView);
    }

    /**
     * Removes every occurrence of either prefix, e.g. IMAGE_DOMAINS + "/a.jpg" gives "/a.jpg".
     * Null passes through unchanged.
     */
    public static String removeImageDomain(String imageUrl) {
        if (imageUrl != null) {
            if (imageUrl.contains(IMAGE_DOMAIN)) {
                imageUrl = imageUrl.replaceAll(IMAGE_DOMAIN, "");
            }
            if (imageUrl.contains(IMAGE_DOMAINS)) {
                imageUrl = imageUrl.replaceAll(IMAGE_DOMAINS, "");
            }
        }
        return imageUrl;
    }

    public static String appendImageDomain(String imageUrl) {
        // Prepends the https prefix unless it already appears, so "/a.jpg" becomes IMAGE_DOMAINS +
        // "/a.jpg" and a second call leaves it as is. Null is returned unchanged.
        if (imageUrl != null && !imageUrl.contains(IMAGE_DOMAINS)) {
            imageUrl = IMAGE_DOMAINS + imageUrl;
        }
        return imageUrl;
    }

    public static void loadBackImage(Context context, String url, final ViewGroup viewGroup) {
        // CustomTarget's no-argument constructor requests Target.SIZE_ORIGINAL, so the bitmap is
        // decoded at source size rather than view size. The context's resources give the drawable
        // its density. onLoadCleared does nothing, so the background stays after the request is
        // cleared.
        Glide.with(context).asBitmap().load(url).into(
                new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        BitmapDrawable background = new BitmapDrawable(context.getResources(), bitmap);
                        viewGroup.setBackground(background);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                }
        );
    }

    public static void loadBackImage(View view, Object url) {
        // Same as the ViewGroup version, but takes the context and resources from the view itself.
        Glide.with(view.getContext()).asBitmap().load(url).into(
                new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        BitmapDrawable background = new BitmapDrawable(view.getResources(), bitmap);
                        view.setBackground(background);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                }
        );
    }
}
