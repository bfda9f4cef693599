// A small stand-in for GalleryFinal's CoreConfig (cn.finalteam.galleryfinal), written from this app's calls.
package cn.finalteam.galleryfinal;

import android.content.Context;

/** The gallery's settings: the context it starts from and the app's image loader. */
public class CoreConfig {
    private final Context context;
    private final ImageLoader imageLoader;

    private CoreConfig(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    public Context getContext() {
        return context;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static class Builder {
        private final Context context;
        private final ImageLoader imageLoader;

        public Builder(Context context, ImageLoader imageLoader) {
            this.context = context;
            this.imageLoader = imageLoader;
        }

        public CoreConfig build() {
            return new CoreConfig(context, imageLoader);
        }
    }
}
