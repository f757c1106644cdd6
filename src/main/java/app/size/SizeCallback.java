package app.size;

/**
 * Told the new bounds of a view or drawable.
 */
public interface SizeCallback {

    void onBoundsChanged(int left, int top, int right, int bottom);
}
