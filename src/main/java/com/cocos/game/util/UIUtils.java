/*
 * Reads screen size from the display metrics of the given context's resources, and turns pixels
 * into density-independent pixels by dividing by the density factor.
 */
package com.cocos.game.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getScreenWidthDp(Context context) {
        // Example: a width of 1080 px at density 2.75 gives about 392.7 dp.
        return px2dip(context, getScreenWidthInPx(context));
    }

    public static int getScreenWidthInPx(Context context) {
        return metrics(context).widthPixels;
    }

    /**
     * Screen height in px.
     */
    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float px2dip(Context context, float px) {
        return px / metrics(context).density;
    }
}
