/*
 * Holds the DisplayMetrics cache that ScreenUtils fills and converts dp to pixels.
 */
package com.dalretec.ladder.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕工具类
 */
public final class MetricsCache {


    public static MetricsCache instance = null;
    public DisplayMetrics metrics = null;


    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        if (dpValue < 0) {
            // Negative input is mirrored so rounding moves away from zero: at density 2, -1.3 dp
            // gives -3, not -2.
            return -(int) ((-dpValue* scale) + 0.5f);
        }
        return (int) ((dpValue * scale) + 0.5f);

    }
}
