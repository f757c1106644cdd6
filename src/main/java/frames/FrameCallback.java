package frames;

import android.graphics.Bitmap;

import bitmaps.BitmapCallback;

/**
 * Told when a bitmap has been decoded, with where it goes back to.
 */
public interface FrameCallback {

    void onBitmapDecoded(Bitmap bitmap, BitmapCallback callback);
}
