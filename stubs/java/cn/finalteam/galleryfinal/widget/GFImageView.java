// A small stand-in for GalleryFinal's GFImageView (cn.finalteam.galleryfinal.widget), written from this app's calls.
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The gallery's image view; a plain ImageView, so the app's loaders can fill it. */
public class GFImageView extends ImageView {
    public GFImageView(Context context) {
        super(context);
    }

    public GFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
