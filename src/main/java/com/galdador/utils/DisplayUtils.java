/*
 * Converts dp to pixels with the context's display density, rounding to the nearest pixel (3 dp at
 * density 1.5: 4.5 + 0.5 gives 5); dpToPx is an alias.
 */
package com.galdador.utils;

import android.content.Context;

/**
 * 尺寸转换
 */
public class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 同dip2px
     */
    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }
}
