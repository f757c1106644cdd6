package app.ui.response;

import com.elnevio.android.ui.activities.venues.VenueActivity;

import app.adapters.DashboardPagerAdapter;

import app.items.ItemBinder;
import app.items.ItemHolder;

public final class VenueItemBinder implements ItemBinder {

    public final int type;
    public final DashboardPagerAdapter list;

    public VenueItemBinder(DashboardPagerAdapter list, int i) {
        this.type = i;
        this.list = list;
    }

    /**
     * Both types set the holder text to item i. Items must be CharSequence values or the cast
     * throws.
     */
    @Override
    public final void bindItem(ItemHolder itemHolder, int i) {
        switch (type) {
            case 0:
                int defaultValue = VenueActivity.defaultValue;
                itemHolder.setText((CharSequence) this.list.items.get(i));
                return;
            default:
                itemHolder.setText((CharSequence) this.list.items.get(i));
                return;
        }
    }
}
