package com.selbedex.android.core.common.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp conversion from the context's display metrics.
 */
public class DisplayUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, giving 28 px.
        return Math.round(dp * metrics(context).density);
    }

    /**
     * The screen width less a margin of marginDp on each side.
     */
    public static int getRealWidth(Context context, float marginDp) {
        // Example: 1080 px wide and a 16 dp margin at density 3 gives 1080 - 2 * 48 = 984. A
        // margin wider than half the screen gives a negative width.
        return getScreenWidth(context) - 2 * dp2px(context, marginDp);
    }
}
