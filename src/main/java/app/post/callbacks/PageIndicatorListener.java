/*
 * Keeps a row of page indicator dots in step with the page selected in a pager. When a page is
 * selected, updateDots does one of two things. For a ViewImageActivity or an ImagePostViewHolder,
 * it marks every dot inactive and then marks the selected one active. Otherwise it hands the index
 * to a wrapped page change listener. The scroll callbacks take no action for any kind.
 */
package app.post.callbacks;

import androidx.core.content.ContextCompat;
import app.feed.holders.ImagePostViewHolder;
import app.pager.PageChangeListener;
import androidx.viewpager.widget.ViewPager;
import com.elnevio.android.R;
import com.elnevio.android.ui.activities.post.ViewImageActivity;

/**
 * The target type depends on kind: 0 is ViewImageActivity, 1 is ImagePostViewHolder, and anything
 * else is another ViewPager.OnPageChangeListener. A target that does not match its kind fails the cast in updateDots.
 */
public final class PageIndicatorListener implements PageChangeListener {
    public final int kind;
    /**
     * Held as Object so one listener type can serve all three targets; updateDots casts it
     * according to kind.
     */
    public final Object target;

    public PageIndicatorListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    private final void clearFloatStepA(int i, float f) {
    }

    private final void clearIntStepA(int i) {
    }

    private final void clearIntStepB(int i) {
    }

    private final void clearIntStepC(int i) {
    }

    private final void clearFloatStepB(int i, float f) {
    }

    private final void clearFloatStepC(int i, float f) {
    }

    @Override
    public final void onScrollStateChanged(int i) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void updateDots(int i) {
        switch (this.kind) {
            case 0:
            {
                ViewImageActivity viewImageActivity = (ViewImageActivity) this.target;
                // Dots are repainted only when there are at least two images and the dots array is
                // non-empty; a single image leaves them untouched. Example: with imageCount 3 and
                // page 1 selected, the dots end up inactive, active, inactive.
                if (viewImageActivity.imageCount > 1 && viewImageActivity.dots.length > 0) {
                    // The loop runs up to imageCount rather than dots.length, so the array is
                    // expected to hold at least imageCount dots, and i must be a valid index into
                    // it.
                    for (int i2 = 0; i2 < viewImageActivity.imageCount; i2++) {
                        viewImageActivity.dots[i2].setImageDrawable(ContextCompat.getDrawable(viewImageActivity.context, R.drawable.non_active_dot));
                    }
                    viewImageActivity.dots[i].setImageDrawable(ContextCompat.getDrawable(viewImageActivity.context, R.drawable.active_dot));
                    return;
                }
                return;
            }
            case 1:
            {
                ImagePostViewHolder imagePostViewHolder = (ImagePostViewHolder) this.target;
                // Same rule as the activity branch, with dotCount as the count: a dotCount of 1 or
                // less, or an empty array, skips repainting.
                if (imagePostViewHolder.dotCount > 1 && imagePostViewHolder.dots.length > 0) {
                    for (int i3 = 0; i3 < imagePostViewHolder.dotCount; i3++) {
                        imagePostViewHolder.dots[i3].setImageDrawable(ContextCompat.getDrawable(imagePostViewHolder.context, R.drawable.non_active_dot));
                    }
                    imagePostViewHolder.dots[i].setImageDrawable(ContextCompat.getDrawable(imagePostViewHolder.context, R.drawable.active_dot));
                    return;
                }
                return;
            }
            // Any kind other than 0 or 1 forwards the selected index unchanged to the wrapped
            // listener's onPageSelected.
            default:
                ((ViewPager.OnPageChangeListener) this.target).onPageSelected(i);
        }
    }

    @Override
    public final void onScrolled(int i, float f) {
        switch (this.kind) {
            default:
        }
    }
}
