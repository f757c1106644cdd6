/*
 * A ViewPager2 is backed by fragments appended in order, with each tab title kept at the same
 * index in titles. Both addFragment overloads end in the two-argument one, which adds to both
 * lists together so the pairs stay aligned. The page count is the size of the fragment list.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages of a ViewPager2, one fragment each, with the tab titles kept in the same order.
 */
public final class DashboardPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public final int kind;

    public DashboardPagerAdapter(FragmentActivity activity) {
        super(activity);
        // Built from an activity, kind is always 0.
        this.kind = 0;
    }

    public DashboardPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
    }

    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * The page receives args as its arguments.
     */
    public final void addFragment(Bundle args, Fragment fragment, String title) {
        // Arguments are set before the page is stored; Fragment.setArguments throws once the
        // fragment is added and its state saved.
        fragment.setArguments(args);
        addFragment(fragment, title);
    }

    @Override
    public Fragment createFragment(int position) {
        // The stored instance is returned for the position; a position outside the list throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
