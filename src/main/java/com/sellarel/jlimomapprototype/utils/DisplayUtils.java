/*
 * Converts dp and sp sizes to pixels with the context's display metrics, tells tablets apart by
 * their smallest screen width, reads the default display's size and sets view backgrounds.
 */
package com.sellarel.jlimomapprototype.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static float dp2pixel(Context context, float dp) {
        // applyDimension multiplies dp by the metrics' density; for example, 16 dp at density 2.0
        // gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** dp2pixel rounded to the nearest whole pixel. */
    public static int dp2pixelInt(Context context, float dp) {
        // Math.round on a float rounds halves up, so 10.5 px becomes 11.
        return Math.round(dp2pixel(context, dp));
    }

    public static float sp2pixel(Context context, float sp) {
        // sp also scales with the user's font size setting, so the result can differ from dp2pixel
        // for the same number.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** A tablet has a smallest screen width of at least 600 dp. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static void getDisplaySize(Display display, Point size) {
        // Fills the given Point in place rather than returning a new one.
        display.getSize(size);
    }

    public static Point getDisplaySize(Context context) {
        Point size = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Always measures the window manager's default display, whichever display the context
        // belongs to.
        getDisplaySize(wm.getDefaultDisplay(), size);
        return size;
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
