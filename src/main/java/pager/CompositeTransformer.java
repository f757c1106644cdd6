package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each of its page transformers on a page, in the order they were added.
 */
public final class CompositeTransformer implements ViewPager2.PageTransformer {
    public final List<ViewPager2.PageTransformer> transformers = new ArrayList<>();

    @Override
    public final void transformPage(View page, float position) {
        for (ViewPager2.PageTransformer transformer : transformers) {
            transformer.transformPage(page, position);
        }
    }
}
