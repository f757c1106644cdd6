package bitmaps;

/**
 * Where a decoded bitmap is handed back; passed along with it.
 */
public interface BitmapCallback {
}
