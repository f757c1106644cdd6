package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.elnevio.android.data.models.MapMarker;

import app.events.image.HeatMapFragment;
import app.map.ByteArrayUtil;

/**
 * Page listener of the heat map's card pager: the camera follows the card that is turned to.
 */
public final class PageChangeHandler extends ViewPager2.OnPageChangeCallback {
    public final HeatMapFragment fragment;
    public final int kind;

    public PageChangeHandler(HeatMapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        // The pages are the entries of posts, the same list the markers are built from.
        if (fragment.mMap == null || position < 0 || position >= fragment.posts.size() || fragment.posts.get(position) == null) {
            return;
        }
        fragment.mMap.animateCamera(ByteArrayUtil.newLatLng(((MapMarker) fragment.posts.get(position)).getLatLng()));
    }
}
