package app.pager;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager page listener with short method names: the selected page goes to updateDots, the
 * scroll position without its pixel offset goes to onScrolled.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {

    void onScrollStateChanged(int state);

    void updateDots(int position);

    void onScrolled(int position, float positionOffset);

    @Override
    default void onPageScrollStateChanged(int state) {
        onScrollStateChanged(state);
    }

    @Override
    default void onPageSelected(int position) {
        updateDots(position);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onScrolled(position, positionOffset);
    }
}
