/*
 * Wraps a Bitmap as a batch result; getData returns it as an untyped Object, so callers cast it
 * back to Bitmap.
 */
package com.sellarel.jlimomapprototype.utils.loader.impl;

import android.graphics.Bitmap;

import com.sellarel.jlimomapprototype.utils.loader.BatchResult;

/**
 * Load result, keeping loaded icon,
 */
public class LoadIconResult implements BatchResult {

    private Bitmap mBitmap;

    public LoadIconResult(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    @Override
    public Object getData() {
        return mBitmap;
    }
}
