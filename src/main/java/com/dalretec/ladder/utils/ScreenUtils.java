/*
 * Fills the shared MetricsCache once, at class load, with the default display's metrics read
 * through the application context's window service.
 */
package com.dalretec.ladder.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.dalretec.ladder.base.App;

/**
 * 屏幕工具类
 */
public final class ScreenUtils {
    public static final int ZERO;

    static {
        ZERO = 0;
        if (MetricsCache.instance == null) {
            MetricsCache.instance = new MetricsCache();
        }
        final DisplayMetrics metrics;
        // Locking on the cache instance keeps concurrent loaders from reading the display twice;
        // later callers reuse the stored metrics.
        synchronized (MetricsCache.instance) {
            if (MetricsCache.instance.metrics == null) {
                MetricsCache.instance.metrics = new DisplayMetrics();
                // App.Instances.getInstance() must already return the application here, since this
                // runs during class initialization.
                WindowManager wm = (WindowManager) App.Instances.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

                Display defaultDisplay = wm.getDefaultDisplay();
                defaultDisplay.getMetrics(MetricsCache.instance.metrics);
            }
            metrics = MetricsCache.instance.metrics;
        }
        int halfWidth = metrics.widthPixels / 2;
    }


}
