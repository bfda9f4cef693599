/*
 * Adapts GalleryFinal's image-loading interface to the app's own ImageLoader utility, so gallery
 * pictures load through the same helper as the rest of the app.
 */
package com.galdador.ehealth.gallery;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

import com.galdador.utils.ImageLoader;

public class GalleryImageLoader implements cn.finalteam.galleryfinal.ImageLoader {
    private Bitmap.Config mConfig;

    public GalleryImageLoader() {
        // The no-argument constructor picks RGB_565 as the bitmap config.
        this(Bitmap.Config.RGB_565);
    }

    public GalleryImageLoader(Bitmap.Config config) {
        mConfig = config;
    }

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        // Only the activity, path and target view are forwarded, so the placeholder drawable and
        // requested size do not reach the loader.
        ImageLoader.loadImage(activity, path, imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
