package app.events.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.Screens.await;
import static stubserver.Screens.find;
import static stubserver.Screens.started;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.ClassDay;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.models.Workshop;
import com.elnevio.android.ui.activities.classes.ClassProgramConfigureActivity;
import com.elnevio.android.ui.activities.classes.ClassProgramDetailsActivity;
import com.elnevio.android.ui.activities.events.EventDetailActivity;
import com.elnevio.android.ui.activities.order.CheckoutActivity;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;
import com.elnevio.android.ui.activities.order.PaymentResponseActivity;
import com.elnevio.android.ui.activities.order.PaymentTransactionActivity;
import com.elnevio.android.ui.activities.settings.AcademyScheduleActivity;
import com.elnevio.android.ui.activities.venues.VenueActivity;
import com.elnevio.android.ui.activities.venues.VenueProductsActivity;
import com.elnevio.android.ui.activities.venues.VenueScheduleActivity;
import com.elnevio.android.ui.activities.MainActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dashboard.DashboardFragment;
import app.network.api.ApiClient;
import app.events.CompletedEventsFragment;
import app.events.CreatedEventsFragment;
import app.events.MyEventsFragment;
import app.events.UpcomingEventsFragment;
import app.network.api.ApiService;
import app.venue.VenueAcademyFragment;
import app.venue.VenueBookFragment;
import app.venue.VenueDetailsFragment;
import app.venue.VenueEventsFragment;
import stubserver.ServerProcess;
import ui.dialog.ClassDescriptionDialog;
import stubserver.Session;
import stubserver.Screens;

/** The heat-map tab of a signed-in user: venues and events by name with their map markers, and the filter. */
@RunWith(RobolectricTestRunner.class)
public class HeatMapVenuesEventsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    static HeatMapFragment openHeatMap(String mobile) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        signInVerified(context, api, mobile, mobile + "@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment dashboard = await(() -> find(main.getSupportFragmentManager().getFragments(), DashboardFragment.class));
        dashboard.binding.loginNavView.setSelectedItemId(R.id.navigation_heatMap);
        HeatMapFragment map = await(() -> find(dashboard.getChildFragmentManager().getFragments(), HeatMapFragment.class));
        await(() -> map.mMap != null && !map.loading ? true : null);
        return map;
    }

    @Test
    public void venuesAndEventsShowByNameWithMarkers() throws Exception {
        HeatMapFragment map = openHeatMap("447700900301");

        map.binding2.actionText.performClick();
        await(() -> !map.loading && !map.posts.isEmpty() && markers(map) == map.posts.size() ? true : null);
        assertEquals("Riverside Sports Centre", title(map, 0));
        assertEquals(map.venueList.size(), map.posts.size());

        map.binding2.subtitleText.performClick();
        await(() -> !map.loading && map.posts.size() == 2 && markers(map) == 2 ? true : null);
        assertTrue(map.venueList.isEmpty());
        assertEquals("Summer music night", title(map, 0));
        assertEquals("Riverside food market", title(map, 1));

        // The filter: today only leaves no event.
        map.binding2.backgroundImage.performClick();
        HeatMapFilterFragment filter = await(() -> find(map.getParentFragmentManager().getFragments(), HeatMapFilterFragment.class));
        await(() -> filter.applyButton);
        filter.todayView.performClick();
        filter.applyButton.performClick();
        await(() -> !map.loading && map.posts.isEmpty() ? true : null);
        assertEquals(1, (int) map.prefs.getInt("heatMapFilterCount"));
    }

    @Test
    public void venueOpensWithItsTabs() throws Exception {
        HeatMapFragment map = openHeatMap("447700900302");
        map.binding2.actionText.performClick();
        await(() -> !map.loading && !map.posts.isEmpty() ? true : null);
        card(map, 0).performClick();
        VenueActivity venue = Robolectric.buildActivity(VenueActivity.class, started(map.getActivity())).setup().get();
        await(() -> venue.venue != null ? true : null);
        assertEquals(4, venue.binding.tabLayout.getTabCount());
        assertEquals("Booking", venue.binding.tabLayout.getTabAt(3).getText().toString());

        VenueDetailsFragment details = await(() -> find(venue.getSupportFragmentManager().getFragments(), VenueDetailsFragment.class));
        TextView about = details.getView().findViewById(R.id.textView_about);
        await(() -> about.getText().length() > 0 ? true : null);
        assertEquals("Pitches, courts and a pool by the river.", about.getText().toString().replace('\u00a0', ' '));
        RecyclerView gallery = details.getView().findViewById(R.id.recyclerView_gallery);
        assertEquals(2, gallery.getAdapter().getItemCount());

        venue.binding.viewPager.setCurrentItem(1, false);
        VenueEventsFragment events = await(() -> find(venue.getSupportFragmentManager().getFragments(), VenueEventsFragment.class));
        await(() -> events.events != null && events.events.size() == 2 ? true : null);
        venue.binding.viewPager.setCurrentItem(2, false);
        VenueAcademyFragment academy = await(() -> find(venue.getSupportFragmentManager().getFragments(), VenueAcademyFragment.class));
        await(() -> academy.classes != null && !academy.classes.isEmpty() ? true : null);
        ClassDay day = (ClassDay) academy.classes.get(0);
        assertEquals("Junior tennis", ((Workshop) day.getClasses().get(0)).getName());
        venue.binding.viewPager.setCurrentItem(3, false);
        VenueBookFragment book = await(() -> find(venue.getSupportFragmentManager().getFragments(), VenueBookFragment.class));
        await(() -> book.items != null && book.items.size() == 3 ? true : null);
    }

    @Test
    public void eventOpensWithItsDetails() throws Exception {
        HeatMapFragment map = openHeatMap("447700900303");
        map.binding2.subtitleText.performClick();
        await(() -> !map.loading && map.posts.size() == 2 ? true : null);
        card(map, 0).performClick();
        EventDetailActivity event = Robolectric.buildActivity(EventDetailActivity.class, started(map.getActivity())).setup().get();
        await(() -> event.event != null ? true : null);
        assertEquals("Summer music night", event.binding.textViewSecond.getText().toString());
        assertEquals("Riverside Sports Centre", event.binding.textViewFourth.getText().toString());
        assertEquals("Live bands on the river terrace.", event.binding.textViewFirst.getText().toString());
        assertEquals(1, event.relatedList.size());
        assertEquals("2030-07-04", event.relatedList.get(0).getDate());

    }

    @Test
    public void classProgramReachesCheckoutAndTheSchedule() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        signInVerified(context, api, "447700900304", "learner@example.com");
        VenueActivity venue = Robolectric.buildActivity(VenueActivity.class, new Intent(context, VenueActivity.class).putExtra("VenueId", "1")).setup().get();
        await(() -> venue.venue != null ? true : null);
        venue.binding.viewPager.setCurrentItem(2, false);
        VenueAcademyFragment academy = await(() -> find(venue.getSupportFragmentManager().getFragments(), VenueAcademyFragment.class));
        await(() -> academy.classes != null && !academy.classes.isEmpty() ? true : null);
        RecyclerView day = (RecyclerView) row(academy.binding.calendarRecyclerView, 0).findViewById(R.id.recyclerView_time);
        assertEquals("10:00 AM", ((TextView) row(day, 0).findViewById(R.id.textView_time)).getText().toString());
        row(day, 0).performClick();
        ClassDescriptionDialog description = await(() -> find(venue.getSupportFragmentManager().getFragments(), ClassDescriptionDialog.class));
        await(() -> description.bookButton);
        assertEquals("Junior tennis", description.nameView.getText().toString());
        description.bookButton.performClick();

        ClassProgramDetailsActivity program = Robolectric.buildActivity(ClassProgramDetailsActivity.class, started(venue)).setup().get();
        assertEquals("Sam", program.classInfo.getTrainers().get(0).getFirstName());
        await(() -> !program.products.isEmpty() ? true : null);
        row(program.binding.productsRecycler, 0).findViewById(R.id.button_enroll).performClick();

        ClassProgramConfigureActivity configure = Robolectric.buildActivity(ClassProgramConfigureActivity.class, started(program)).setup().get();
        assertEquals(1, configure.products.size());
        configure.binding.proceedButton.performClick();

        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, started(configure)).setup().get();
        await(() -> checkout.cardList != null && !checkout.cardList.isEmpty() ? true : null);
        checkout.binding.termsCheckBox.setChecked(true);
        checkout.binding.payNowButton.performClick();
        assertEquals(PaymentTransactionActivity.class.getName(), started(checkout).getComponent().getClassName());

        AcademyScheduleActivity schedule = Robolectric.buildActivity(AcademyScheduleActivity.class).setup().get();
        await(() -> schedule.schedules != null && !schedule.schedules.isEmpty() ? true : null);
        assertEquals("Junior tennis", ((Workshop) ((ClassDay) schedule.schedules.get(0)).getClasses().get(0)).getName());

        // The booked sessions: the row names the program, its class times and the places booked of its capacity.
        Screens.tap(schedule.binding.classesButton);
        com.elnevio.android.ui.activities.classes.ClassScheduleActivity sessions = Robolectric.buildActivity(
                com.elnevio.android.ui.activities.classes.ClassScheduleActivity.class, started(schedule)).setup().get();
        android.view.View booked = await(() -> sessions.sessions.isEmpty() || sessions.binding.programsRecycler.getChildCount() == 0
                ? null : sessions.binding.programsRecycler.getChildAt(0));
        for (String shown : new String[]{"Junior tennis", "Saturday 10:00 - 11:00, Sunday 10:00 - 11:00", "1/12"}) {
            assertTrue(shown, Screens.shows(booked, shown) != null);
        }
    }

    @Test
    public void venueFollowedAndUnfollowed() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 user = Session.signIn(api, "447700900305");
        Session.store(context, user);
        Session.goOnline(context);
        Intent open = new Intent(context, VenueActivity.class).putExtra("VenueId", "1");
        VenueActivity venue = Robolectric.buildActivity(VenueActivity.class, open).setup().get();
        await(() -> venue.venue != null ? true : null);
        int followers = venue.followerCount;
        venue.binding.followButton.performClick();
        await(() -> following(api, user) ? true : null);
        assertEquals((followers + 1) + " " + context.getString(followers == 0 ? R.string.follower : R.string.followers), venue.binding.followersText.getText().toString());

        VenueActivity again = Robolectric.buildActivity(VenueActivity.class, open).setup().get();
        await(() -> again.venue != null ? true : null);
        assertEquals(android.view.View.VISIBLE, again.binding.unfollowButton.getVisibility());
        again.binding.unfollowButton.performClick();
        await(() -> !following(api, user) ? true : null);
        assertEquals(android.view.View.VISIBLE, again.binding.followButton.getVisibility());
    }

    @Test
    public void venueBookingReachesCheckout() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        signInVerified(context, api, "447700900308", "player@example.com");
        VenueActivity venue = Robolectric.buildActivity(VenueActivity.class, new Intent(context, VenueActivity.class).putExtra("VenueId", "1")).setup().get();
        await(() -> venue.venue != null ? true : null);
        venue.binding.viewPager.setCurrentItem(3, false);
        VenueBookFragment book = await(() -> find(venue.getSupportFragmentManager().getFragments(), VenueBookFragment.class));
        await(() -> book.items != null && book.items.size() == 3 ? true : null);
        row(book.binding.notificationsRecycler, 1).performClick();
        VenueScheduleActivity schedule = Robolectric.buildActivity(VenueScheduleActivity.class, started(venue)).setup().get();
        await(() -> schedule.slots != null && !schedule.slots.isEmpty() ? true : null);
        tap(row(schedule.binding.slotsRecyclerView, 0));
        assertTrue(schedule.isCapacityBased);
        schedule.binding.buttonNext.performClick();
        VenueProductsActivity products = Robolectric.buildActivity(VenueProductsActivity.class, started(schedule)).setup().get();
        await(() -> products.productItems != null && !products.productItems.isEmpty() ? true : null);
        tap(row(products.binding.productsList, 0));
        assertEquals(1, products.productAdapter.data.size());
        products.binding.proceedButton.performClick();
        OrderSummaryActivity summary = Robolectric.buildActivity(OrderSummaryActivity.class, started(products)).setup().get();
        await(() -> !summary.addOnSelections.isEmpty() ? true : null);
        tap(row(summary.binding.firstList, 0));
        assertEquals(1, summary.selectedAddOns.size());
        assertTrue(summary.totalAmount > 0);
        summary.binding.notifyCheckBox.setChecked(true);
        summary.binding.submitButton.performClick();
        // Pay opens the payment page.
        Intent paid = started(summary);
        assertEquals(PaymentTransactionActivity.class.getName(), paid.getComponent().getClassName());
    }

    /** Signs in with a verified email, which checkout asks for first. */
    static void signInVerified(Context context, ApiService api, String mobile, String address) throws Exception {
        Session.signInVerified(context, api, mobile, address);
        Session.goOnline(context);
    }

    static boolean following(ApiService api, UserProfile2 user) {
        try {
            return "1".equals(api.getVenueProfile("Bearer " + user.getToken(), "1").execute().body().getData().getIsFollowing());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void myEventsListCreatedUpcomingAndCompletedApart() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 other = Session.signIn(api, "447700900307");
        post(api, other, "Someone else's match", "2030-05-01");
        UserProfile2 user = Session.signIn(api, "447700900306");
        post(api, user, "Summer kickabout", "2030-06-01");
        post(api, user, "Last season's final", "2020-06-01");
        Session.store(context, user);
        Session.goOnline(context);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment dashboard = await(() -> find(main.getSupportFragmentManager().getFragments(), DashboardFragment.class));
        dashboard.binding.loginNavView.setSelectedItemId(R.id.navigation_myEvents);
        MyEventsFragment mine = await(() -> find(dashboard.getChildFragmentManager().getFragments(), MyEventsFragment.class));
        CreatedEventsFragment created = await(() -> find(mine.getChildFragmentManager().getFragments(), CreatedEventsFragment.class));
        await(() -> created.events != null && created.events.size() == 2 ? true : null);
        mine.binding.viewPager.setCurrentItem(1, false);
        UpcomingEventsFragment upcoming = await(() -> find(mine.getChildFragmentManager().getFragments(), UpcomingEventsFragment.class));
        await(() -> upcoming.events != null && !upcoming.events.isEmpty() ? true : null);
        assertEquals(1, upcoming.events.size());
        assertEquals("Summer kickabout", ((Post2) upcoming.events.get(0)).getTitle());
        mine.binding.viewPager.setCurrentItem(2, false);
        CompletedEventsFragment completed = await(() -> find(mine.getChildFragmentManager().getFragments(), CompletedEventsFragment.class));
        await(() -> completed.events != null && !completed.events.isEmpty() ? true : null);
        assertEquals(1, completed.events.size());
        assertEquals("Last season's final", ((Post2) completed.events.get(0)).getTitle());
    }

    static void post(ApiService api, UserProfile2 user, String title, String date) throws java.io.IOException {
        CreatePostRequest post = new CreatePostRequest();
        post.setPostType("N");
        post.setTitle(title);
        post.setStartDate(date);
        post.setStartTime("10:00:00");
        post.setIsPublic(1);
        api.createPost("Bearer " + user.getToken(), post).execute();
    }

    /** Taps the first view of the row that listens for taps. */
    static boolean tap(android.view.View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (tap(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static android.view.View row(RecyclerView list, int position) throws InterruptedException {
        return await(() -> Screens.row(list, position, 0, 0, 1080, 1920));
    }

    static android.view.View card(HeatMapFragment map, int position) {
        RecyclerView list = (RecyclerView) map.binding2.pager.getChildAt(0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String title(HeatMapFragment map, int position) {
        RecyclerView list = (RecyclerView) map.binding2.pager.getChildAt(0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textView_title)).getText().toString();
    }

    /** The markers the map stand-in holds. */
    static int markers(HeatMapFragment map) {
        try {
            java.lang.reflect.Field field = com.google.android.gms.maps.GoogleMap.class.getDeclaredField("markers");
            field.setAccessible(true);
            return ((List<?>) field.get(map.mMap.map)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
