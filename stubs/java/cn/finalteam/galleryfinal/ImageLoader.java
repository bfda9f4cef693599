// A small stand-in for GalleryFinal's ImageLoader (cn.finalteam.galleryfinal), written from this app's calls.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

import java.io.Serializable;

/** The image loading hook the app plugs into the gallery (the app's GalleryImageLoader implements it). */
public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
