/*
 * obtainTypeface maps a typeface value to a font file name, loads that file from assets on the
 * first request and caches it by value. Later requests for the same value return the same Typeface
 * object.
 */
package com.sellarel.jlimomapprototype.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

/**
 * Loads the Roboto typefaces the app ships under assets/fonts, once each. The values are those of
 * the Roboto "typeface" attribute: 4 regular, 5 italic, 6 medium.
 */
public final class RobotoTypefaceManager {
    public static final int ROBOTO_REGULAR = 4;
    public static final int ROBOTO_ITALIC = 5;
    public static final int ROBOTO_MEDIUM = 6;

    /**
     * Guarded by its own monitor, so concurrent first calls for one value load the file only once.
     */
    private static final SparseArray<Typeface> TYPEFACES = new SparseArray<>();

    private RobotoTypefaceManager() {
    }

    public static Typeface obtainTypeface(Context context, int typefaceValue) throws IllegalArgumentException {
        synchronized (TYPEFACES) {
            Typeface typeface = TYPEFACES.get(typefaceValue);
            if (typeface == null) {
                // An unknown value throws inside fileName before anything is cached, so every
                // later call with that value throws again.
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fileName(typefaceValue));
                TYPEFACES.put(typefaceValue, typeface);
            }
            return typeface;
        }
    }

    private static String fileName(int typefaceValue) {
        switch (typefaceValue) {
            case ROBOTO_REGULAR:
                return "Roboto-Regular.ttf";
            case ROBOTO_ITALIC:
                return "Roboto-Italic.ttf";
            case ROBOTO_MEDIUM:
                return "Roboto-Medium.ttf";
            default:
                throw new IllegalArgumentException("Unknown typeface value: " + typefaceValue);
        }
    }
}
