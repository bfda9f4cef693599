// A small stand-in for GalleryFinal (cn.finalteam.galleryfinal), written from this app's calls. Its gallery lists
// the image files of the device's Pictures folder and hands the picked one's path to the callback; its camera is a
// device, so here it stands in with a plain image file written to the app's cache.
package cn.finalteam.galleryfinal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class GalleryFinal {

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static CoreConfig coreConfig;
    static int requestCode;
    static OnHanlderResultCallback callback;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static CoreConfig getCoreConfig() {
        return coreConfig;
    }

    /** Opens the picker; the picked file's path reaches the callback. */
    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.callback = callback;
        coreConfig.getContext().startActivity(new Intent(coreConfig.getContext(), PhotoSelectActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Stand-in of the camera: a plain grey photo. */
    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        File photo = new File(coreConfig.getContext().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            callback.onHanlderFailure(requestCode, e.getMessage());
            return;
        }
        callback.onHanlderSuccess(requestCode, Collections.singletonList(new PhotoInfo(photo.getAbsolutePath())));
    }
}
