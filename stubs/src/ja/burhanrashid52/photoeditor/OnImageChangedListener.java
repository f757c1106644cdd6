// Stand-in for the photo editor library's listener told when the source image gets a new bitmap.
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;

public interface OnImageChangedListener {
    void onBitmapLoaded(Bitmap sourceBitmap);
}
