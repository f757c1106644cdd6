package app.scroll;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView scroll listener that only needs the new offsets.
 */
public interface ScrollChangeListener extends NestedScrollView.OnScrollChangeListener {

    void onScrollChange(NestedScrollView view, int scrollX, int scrollY);

    @Override
    default void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onScrollChange(view, scrollX, scrollY);
    }
}
