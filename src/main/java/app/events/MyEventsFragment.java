/*
 * Hosts three tabs in a pager: created, upcoming and completed events. It also marks the my-events
 * item of the activity's bottom navigation as selected, and asks for notification badges when the
 * network is up. onCreate stores the host activity and a PrefsStore, and onCreateView uses both,
 * so it relies on onCreate having run first. The badge response goes to a ResponseHandler that
 * receives this fragment.
 */
package app.events;

import binding.BindingInflater;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elnevio.android.R;

import app.adapters.DashboardPagerAdapter;
import app.core2.PrefsStore;
import app.databinding.TabbedPagerBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.ui.listeners.CallbackDispatcher;
import app.ui.response.ResponseHandler;
import app.update.AppUtils;

public class MyEventsFragment extends Fragment {

    public FragmentActivity activity;
    public PrefsStore session;
    public TabbedPagerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no host activity, activity keeps its prior value, which is null on a fresh
        // instance, and that value is passed on to PrefsStore.
        if (getActivity() != null) {
            activity = getActivity();
        }

        session = new PrefsStore(activity, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TabbedPagerBinding) BindingInflater.inflate(R.layout.fragment_my_events,
                LayoutInflater.from(getActivity()), container);

        // The navigation bar belongs to the activity layout. Any exception here, such as a missing
        // view or menu item, is swallowed so the tabs still get built.
        try {
            BottomNavigationView navigationBar = (BottomNavigationView) activity.findViewById(R.id.bottomNavigationView_login);
            MenuItem ite = navigationBar.getMenu().findItem(R.id.navigation_myEvents);
            navigationBar.setSelectedItemId(ite.getItemId());
        } catch (Exception ignored) {}

        setupViewPager();

        // Without a network the badge request is skipped entirely, with no message to the user.
        boolean isValid = AppUtils.isNetworkAvailable(activity);
        if (isValid) {
            ApiService eventService = ApiClient.getClient(activity).create(ApiService.class);
            // The stored auth token is sent as-is. The call is asynchronous and its result is
            // delivered to ResponseHandler.
            eventService.getNotificationBadges(session.getString("authToken"))
                    .enqueue(new ResponseHandler(this, 10));
        }

        return binding.root;
    }

    /**
     * Fragments and titles go into two parallel lists in the same order, so titles[i] labels page
     * i. Adding or reordering a tab means changing both lists together.
     */
    private void setupViewPager() {
        DashboardPagerAdapter viewPagerAdapter = new DashboardPagerAdapter(
                getChildFragmentManager(),  getLifecycle(), 0);

        CreatedEventsFragment createdEventsFragment = new CreatedEventsFragment();
        String createdTitle = activity.getString(R.string.created);
        viewPagerAdapter.fragments.add(createdEventsFragment);
        viewPagerAdapter.titles.add(createdTitle);

        UpcomingEventsFragment upcomingEventsFragment = new UpcomingEventsFragment();
        String upcomingTitle = activity.getString(R.string.upcoming);
        viewPagerAdapter.fragments.add(upcomingEventsFragment);
        viewPagerAdapter.titles.add(upcomingTitle);

        CompletedEventsFragment completedEventsFragment = new CompletedEventsFragment();
        String completedEvents = activity.getString(R.string.completed);
        viewPagerAdapter.fragments.add(completedEventsFragment);
        viewPagerAdapter.titles.add(completedEvents);


        // The adapter must be set before the mediator is attached, because
        // TabLayoutMediator.attach builds its tabs from the pager's adapter and fails without one.
        binding.viewPager.setAdapter(viewPagerAdapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new CallbackDispatcher
                (viewPagerAdapter, 16)).attach();
    }

}
