/*
 * Each public method gets a Glide RequestManager through with, which returns null for a null
 * context or a destroyed Activity, and then loads the path, URL or resource id into the ImageView
 * with its own disk cache and transformation setup. A null manager means nothing is loaded and the
 * view keeps its current image. Requests follow the lifecycle of the context passed in.
 */
package com.galdador.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载（Glide 3.7.0）。
 * 支持http(s)地址、本地文件路径、file:///android_asset/...和资源id（gif会播放）。
 */
public class ImageLoader {
    private ImageLoader() {
    }

    /**
     * 加载网络/本地图片，原图和缩放后的图都缓存到磁盘
     */
    public static void loadImageWithDiskCache(Context context, String path, ImageView imageView) {
        RequestManager rm = with(context);
        if (rm == null) {
            return;
        }
        rm.load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载图片，不用磁盘缓存，不做渐显动画（PhotoView等需要直接拿到图片）
     */
    public static void loadImage(Context context, String path, ImageView imageView) {
        RequestManager rm = with(context);
        if (rm == null) {
            return;
        }
        rm.load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 居中裁剪加载（用于圆形头像等）
     */
    public static void loadImageCropped(Context context, String url, ImageView imageView) {
        RequestManager rm = with(context);
        if (rm == null) {
            return;
        }
        // centerCrop fills the view, and dontAnimate skips the fade, so the view gets its final
        // image directly.
        rm.load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载drawable资源，gif会动起来
     */
    public static void loadResourceImage(Context context, int resId, ImageView imageView) {
        RequestManager rm = with(context);
        if (rm == null) {
            return;
        }
        // SOURCE caches only the original data, not the resized result.
        rm.load(resId)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    /**
     * Activity已销毁时Glide.with会抛异常，这时不再加载
     */
    private static RequestManager with(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed exists only from API 17, so older devices skip this check and go
            // straight to Glide.with.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return null;
            }
        }
        return Glide.with(context);
    }
}
