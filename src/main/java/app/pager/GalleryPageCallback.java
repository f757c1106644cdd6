package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import com.elnevio.android.ui.activities.gallery.GalleryViewActivity;

/**
 * Page listener of the media pager: the screen's position follows the page that is turned to.
 */
public final class GalleryPageCallback extends ViewPager2.OnPageChangeCallback {
    public final GalleryViewActivity activity;
    public final int kind;

    public GalleryPageCallback(GalleryViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.position = position;
    }
}
