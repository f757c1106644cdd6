/*
 * Sets each tab's text from the adapter's titles at the tab's position when a TabLayoutMediator
 * attaches the tabs; both type values give the same label.
 */
package app.ui.response;

import com.elnevio.android.ui.activities.venues.VenueActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapters.DashboardPagerAdapter;

public final class VenueItemBinder implements TabLayoutMediator.TabConfigurationStrategy {

    public final int type;
    public final DashboardPagerAdapter list;

    public VenueItemBinder(DashboardPagerAdapter list, int i) {
        this.type = i;
        this.list = list;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab itemHolder, int i) {
        switch (type) {
            case 0:
                int defaultValue = VenueActivity.defaultValue;
                // Position i indexes titles directly, so a tab with no matching title fails here.
                itemHolder.setText((CharSequence) this.list.titles.get(i));
                return;
            default:
                itemHolder.setText((CharSequence) this.list.titles.get(i));
                return;
        }
    }
}
