package app.pager;

/**
 * Told as a page scrolls (position and offset) and when the scroll state changes.
 */
public interface PageListener {

    void setFlags(int position, float offset);

    void onVisibilityChanged(int state);
}
