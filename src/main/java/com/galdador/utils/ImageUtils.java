/*
 * Builds timestamp-based file names and turns any Drawable into a Bitmap, reusing a
 * BitmapDrawable's own bitmap when it has one.
 */
package com.galdador.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 图片工具
 */
public class ImageUtils {
    private static final Random RANDOM = new Random();

    private ImageUtils() {
    }

    /**
     * 生成不带扩展名的文件名，每次不同，如 20230507102030123_4821
     */
    public static String generateFileName() {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        // The suffix is always four digits, 1000..9999, which lowers the chance that names built
        // in the same millisecond match.
        return time + "_" + (1000 + RANDOM.nextInt(9000));
    }

    /**
     * Drawable转Bitmap；非BitmapDrawable（如Glide的drawable）按固有尺寸画到新Bitmap上
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            // Returned as is, not copied, so recycling the result also affects the drawable.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                return bitmap;
            }
        }
        // Drawables without an intrinsic size report -1; clamping to 1 keeps createBitmap from
        // getting a zero or negative size.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 画完恢复原来的bounds，不影响正在显示它的View
        Rect old = drawable.copyBounds();
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        drawable.setBounds(old);
        return bitmap;
    }
}
