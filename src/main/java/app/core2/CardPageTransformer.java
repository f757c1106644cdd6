/*
 * Animates ViewPager2 pages as a card stack with a flip. The page coming in behind the current one
 * is held beneath it and grows from 95% to full size. Pages in the other branch turn about their
 * leading edge and are hidden once they are half a page away. Each step first finds the pager
 * through the page's parents and does nothing when no pager hosts the page. Orientation 0 is
 * horizontal and 1 is vertical, which chooses the axis that is translated, pivoted and rotated.
 */
package app.core2;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


public final class CardPageTransformer implements ViewPager2.PageTransformer {

    /**
     * Returns a pager only when the page sits directly in ViewPager2's internal RecyclerView. The
     * view must have a parent, because the grandparent is read without a check.
     */
    public static ViewPager2 getParentPager(View view) {
        ViewParent recyclerView = view.getParent(), parent2 = recyclerView.getParent();
        if (recyclerView instanceof RecyclerView && parent2 instanceof ViewPager2) {
            return (ViewPager2) parent2;
        }
        return null;
    }

    /**
     * Positions of exactly 0 and 1 reset the scale to 1, so resting pages keep full size; any
     * other position uses the given factor.
     */
    public static void setCardScale(View view, float position, float card) {
        view.setScaleX((float) (position != 0.0f && position != 1.0f ? card : 1.0f));
        view.setScaleY((float) (position != 0.0f && position != 1.0f ? card : 1.0f));
    }

    @Override
    public final void transformPage(View view, float position) {
        float card = Math.abs(position);
        // The scale runs from 0.95 far away to 1.0 at the centre; position 0.5 gives (5 × 0.5 +
        // 95) / 100 = 0.975.
        float scaleCardFactor = 1.0f - card, scaleDifference = (5.0f * scaleCardFactor + 95.0f) / 100.0f;
        ViewPager2 pager = getParentPager(view);
        if (pager == null) {
            return;
        }
        if (position > 0.0f && position <= 1.0f) {
            if (pager.getOrientation() == 0) {
                // Shifting back by position × width cancels the page's own offset, so it waits
                // beneath the current page at Z −1.
                view.setTranslationX(-position * view.getWidth());
                view.setTranslationY(0.0f);
                view.setTranslationZ(-1.0f);
                view.setRotation(0.0f);
                setCardScale(view, position, scaleDifference);
            } else {
                view.setTranslationY(-position * view.getHeight());
                view.setTranslationX(0.0f);
                view.setTranslationZ(-1.0f);
                view.setRotation(0.0f);
                setCardScale(view, position, scaleDifference);
            }
        } else {
            view.setVisibility(View.VISIBLE);
            view.setCameraDistance(-30000);

            // Only pages within half a page of the centre stay visible, so the visibility set just
            // above is replaced here.
            if (position < 0.5 && position > -0.5) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }

            ViewPager2 translationZPager = getParentPager(view);
            if (translationZPager != null) {
                if (translationZPager.getOrientation() == 0) {
                    // Pins the page at the pager's scroll offset minus its own left edge and
                    // raises it above the stacked page.
                    view.setTranslationX(translationZPager.getScrollX() - view.getLeft());
                } else if (translationZPager.getOrientation() == 1) {
                    view.setTranslationY(translationZPager.getScrollY() - view.getTop());
                }
                view.setTranslationZ(1.0f);
            }

            ViewPager2 pivotPointPager = getParentPager(view);
            if (pivotPointPager != null) {
                if (pivotPointPager.getOrientation() == 0) {
                    float pivotY = view.getHeight() * 0.5f;
                    view.setPivotX(0.0f);
                    view.setPivotY(pivotY);
                } else if (pivotPointPager.getOrientation() == 1) {
                    float pivotX = view.getWidth() * 0.5f;
                    view.setPivotX(pivotX);
                    view.setPivotY(0.0f);
                }
            }
            ViewPager2 flipPager = getParentPager(view);
            if (flipPager != null) {
                if (flipPager.getOrientation() == 0) {
                    // Position −0.25 gives a factor of 0.75 and a rotation of 180 × 1.75 = 315
                    // degrees. Positions above 1 make the factor negative: 1.5 gives −180 × 0.5 =
                    // −90.
                    if (position > 0.0f) {
                        view.setRotationY((float) (-180.0f * (1.0f * scaleCardFactor + 1.0f)));
                    } else {
                        view.setRotationY((float) (180.0f * (scaleCardFactor * 1.0f + 1.0f)));
                    }
                } else if (flipPager.getOrientation() == 1) {
                    if (position > 0.0f) {
                        view.setRotationX((float) (180.0f * (1.0f * scaleCardFactor + 1.0f)));
                    } else {
                        view.setRotationX((float) (-180.0f * (scaleCardFactor * 1.0f + 1.0f)));
                    }
                }
            }
        }
    }
}
