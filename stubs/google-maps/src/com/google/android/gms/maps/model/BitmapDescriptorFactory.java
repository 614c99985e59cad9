// Stand-in for Google Maps (com.google.android.gms.maps): makes marker images.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        // Works without MapsInitializer here; the Maps SDK's factory throws when it has not been
        // initialized.
        if (image == null) throw new NullPointerException("image");
        return new BitmapDescriptor(image);
    }
}
