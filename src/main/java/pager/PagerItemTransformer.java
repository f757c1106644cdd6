package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks the cards beside the current one, so the neighbours that stay drawn read as smaller
 * cards next to it: full height at the centre, 85% one page away.
 */
public final class PagerItemTransformer implements ViewPager2.PageTransformer {

    @Override
    public final void transformPage(View page, float position) {
        float distance = Math.min(1.0f, Math.abs(position));
        page.setScaleY(1.0f - 0.15f * distance);
    }
}
