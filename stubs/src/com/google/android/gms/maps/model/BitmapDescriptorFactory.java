// Stand-in for Play services maps' BitmapDescriptorFactory (the maps library is not served): marker
// images from bitmaps.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        return new BitmapDescriptor(bitmap);
    }
}
