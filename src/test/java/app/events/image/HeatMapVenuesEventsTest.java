package app.events.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.Screens.await;
import static stubserver.Screens.find;
import static stubserver.Screens.shows;
import static stubserver.Screens.clickable;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;

import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import com.elnevio.android.ui.activities.classes.ClassScheduleActivity;
import com.elnevio.android.ui.activities.venues.VenueGalleryActivity;
import com.elnevio.android.ui.activities.order.CheckoutActivity;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;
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

/** The heat-map tab of a signed-in user: venues and events by name with their map markers, and the filter. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class HeatMapVenuesEventsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    public static HeatMapFragment openHeatMap(String mobile) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        signInVerified(context, api, mobile, mobile + "@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment dashboard = await(() -> find(main.getSupportFragmentManager().getFragments(), DashboardFragment.class));
        tap(dashboard.binding.loginNavView.findViewById(R.id.navigation_heatMap));
        HeatMapFragment map = await(() -> find(dashboard.getChildFragmentManager().getFragments(), HeatMapFragment.class));
        await(() -> map.mMap != null && !map.loading ? true : null);
        return map;
    }

    @Test
    public void venuesAndEventsShowByNameWithMarkers() throws Exception {
        HeatMapFragment map = openHeatMap("447700900301");

        tap(map.binding2.actionText);
        await(() -> !map.loading && !map.posts.isEmpty() && markers(map) == map.posts.size() ? true : null);
        assertEquals("Riverside Sports Centre", title(map, 0));
        assertEquals(map.venueList.size(), map.posts.size());

        tap(map.binding2.subtitleText);
        await(() -> !map.loading && map.posts.size() == 2 && markers(map) == 2 ? true : null);
        assertTrue(map.venueList.isEmpty());
        assertEquals("Summer music night", title(map, 0));
        assertEquals("Riverside food market", title(map, 1));

        // The filter: today only leaves no event.
        tap(map.binding2.backgroundImage);
        HeatMapFilterFragment filter = await(() -> find(map.getParentFragmentManager().getFragments(), HeatMapFilterFragment.class));
        await(() -> filter.applyButton);
        tap(filter.todayView);
        tap(filter.applyButton);
        await(() -> !map.loading && map.posts.isEmpty() ? true : null);
        assertEquals(1, (int) map.prefs.getInt("heatMapFilterCount"));
    }

    @Test
    public void venueOpensWithItsTabs() throws Exception {
        HeatMapFragment map = openHeatMap("447700900302");
        tap(map.binding2.actionText);
        await(() -> !map.loading && !map.posts.isEmpty() ? true : null);
        tap(card(map, 0));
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
        // See all opens the venue's gallery.
        tap(details.getView().findViewById(R.id.textView_seeAll));
        VenueGalleryActivity photos = Robolectric.buildActivity(VenueGalleryActivity.class, started(venue)).setup().get();
        assertEquals("1", photos.venueId);
        await(() -> photos.galleryItems.size() == 2 ? true : null);

        tap(venue.binding.tabLayout.getTabAt(1).view);
        VenueEventsFragment events = await(() -> find(venue.getSupportFragmentManager().getFragments(), VenueEventsFragment.class));
        await(() -> events.events != null && events.events.size() == 2 ? true : null);
        tap(venue.binding.tabLayout.getTabAt(2).view);
        VenueAcademyFragment academy = await(() -> find(venue.getSupportFragmentManager().getFragments(), VenueAcademyFragment.class));
        await(() -> academy.classes != null && !academy.classes.isEmpty() ? true : null);
        ClassDay day = (ClassDay) academy.classes.get(0);
        assertEquals("Junior tennis", ((Workshop) day.getClasses().get(0)).getName());
        tap(venue.binding.tabLayout.getTabAt(3).view);
        VenueBookFragment book = await(() -> find(venue.getSupportFragmentManager().getFragments(), VenueBookFragment.class));
        await(() -> book.items != null && book.items.size() == 3 ? true : null);
    }

    @Test
    public void classProgramReachesCheckoutAndTheSchedule() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        signInVerified(context, api, "447700900304", "learner@example.com");
        VenueActivity venue = Robolectric.buildActivity(VenueActivity.class, new Intent(context, VenueActivity.class).putExtra("VenueId", "1")).setup().get();
        await(() -> venue.venue != null ? true : null);
        tap(venue.binding.tabLayout.getTabAt(2).view);
        VenueAcademyFragment academy = await(() -> find(venue.getSupportFragmentManager().getFragments(), VenueAcademyFragment.class));
        await(() -> academy.classes != null && !academy.classes.isEmpty() ? true : null);
        RecyclerView day = (RecyclerView) row(academy.binding.calendarRecyclerView, 0).findViewById(R.id.recyclerView_time);
        assertEquals("10:00 AM", ((TextView) row(day, 0).findViewById(R.id.textView_time)).getText().toString());
        tap(row(day, 0));
        ClassDescriptionDialog description = await(() -> find(venue.getSupportFragmentManager().getFragments(), ClassDescriptionDialog.class));
        await(() -> description.bookButton);
        assertEquals("Junior tennis", description.nameView.getText().toString());
        tap(description.bookButton);

        ClassProgramDetailsActivity program = Robolectric.buildActivity(ClassProgramDetailsActivity.class, started(venue)).setup().get();
        assertEquals("Sam", program.classInfo.getTrainers().get(0).getFirstName());
        await(() -> !program.products.isEmpty() ? true : null);
        tap(into(row(program.binding.productsRecycler, 0).findViewById(R.id.button_enroll)));

        ClassProgramConfigureActivity configure = Robolectric.buildActivity(ClassProgramConfigureActivity.class, started(program)).setup().get();
        assertEquals(1, configure.products.size());
        tap(configure.binding.proceedButton);

        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, started(configure)).setup().get();
        await(() -> checkout.cardList != null && !checkout.cardList.isEmpty() ? true : null);
        tap(into(checkout.binding.termsCheckBox));
        tap(checkout.binding.payNowButton);
        assertEquals(PaymentTransactionActivity.class.getName(), started(checkout).getComponent().getClassName());

        AcademyScheduleActivity schedule = Robolectric.buildActivity(AcademyScheduleActivity.class).setup().get();
        await(() -> schedule.schedules != null && !schedule.schedules.isEmpty() ? true : null);
        assertEquals("Junior tennis", ((Workshop) ((ClassDay) schedule.schedules.get(0)).getClasses().get(0)).getName());

        // The booked sessions: the row names the program, its class times and the places booked of its capacity.
        tap(schedule.binding.classesButton);
        ClassScheduleActivity sessions = Robolectric.buildActivity(ClassScheduleActivity.class, started(schedule)).setup().get();
        View booked = await(() -> sessions.sessions.isEmpty() || sessions.binding.programsRecycler.getChildCount() == 0
                ? null : sessions.binding.programsRecycler.getChildAt(0));
        for (String shown : new String[]{"Junior tennis", "Saturday 10:00 - 11:00, Sunday 10:00 - 11:00", "1/12"}) {
            assertTrue(shown, shows(booked, shown) != null);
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
        tap(venue.binding.followButton);
        await(() -> following(api, user) ? true : null);
        assertEquals((followers + 1) + " " + context.getString(followers == 0 ? R.string.follower : R.string.followers), venue.binding.followersText.getText().toString());

        VenueActivity again = Robolectric.buildActivity(VenueActivity.class, open).setup().get();
        await(() -> again.venue != null ? true : null);
        assertEquals(View.VISIBLE, again.binding.unfollowButton.getVisibility());
        tap(again.binding.unfollowButton);
        await(() -> !following(api, user) ? true : null);
        assertEquals(View.VISIBLE, again.binding.followButton.getVisibility());
    }

    @Test
    public void venueBookingReachesCheckout() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        signInVerified(context, api, "447700900308", "player@example.com");
        VenueActivity venue = Robolectric.buildActivity(VenueActivity.class, new Intent(context, VenueActivity.class).putExtra("VenueId", "1")).setup().get();
        await(() -> venue.venue != null ? true : null);
        tap(venue.binding.tabLayout.getTabAt(3).view);
        VenueBookFragment book = await(() -> find(venue.getSupportFragmentManager().getFragments(), VenueBookFragment.class));
        await(() -> book.items != null && book.items.size() == 3 ? true : null);
        tap(row(book.binding.notificationsRecycler, 1));
        VenueScheduleActivity schedule = Robolectric.buildActivity(VenueScheduleActivity.class, started(venue)).setup().get();
        await(() -> schedule.slots != null && !schedule.slots.isEmpty() ? true : null);
        tap(clickable(row(schedule.binding.slotsRecyclerView, 0)));
        assertTrue(schedule.isCapacityBased);
        tap(schedule.binding.buttonNext);
        VenueProductsActivity products = Robolectric.buildActivity(VenueProductsActivity.class, started(schedule)).setup().get();
        await(() -> products.productItems != null && !products.productItems.isEmpty() ? true : null);
        tap(clickable(row(products.binding.productsList, 0)));
        assertEquals(1, products.productAdapter.data.size());
        tap(products.binding.proceedButton);
        OrderSummaryActivity summary = Robolectric.buildActivity(OrderSummaryActivity.class, started(products)).setup().get();
        await(() -> !summary.addOnSelections.isEmpty() ? true : null);
        tap(into(clickable(row(summary.binding.firstList, 0))));
        assertEquals(1, summary.selectedAddOns.size());
        assertTrue(summary.totalAmount > 0);
        tap(into(summary.binding.notifyCheckBox));
        tap(summary.binding.submitButton);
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
        tap(dashboard.binding.loginNavView.findViewById(R.id.navigation_myEvents));
        MyEventsFragment mine = await(() -> find(dashboard.getChildFragmentManager().getFragments(), MyEventsFragment.class));
        CreatedEventsFragment created = await(() -> find(mine.getChildFragmentManager().getFragments(), CreatedEventsFragment.class));
        await(() -> created.events != null && created.events.size() == 2 ? true : null);
        tap(mine.binding.tabLayout.getTabAt(1).view);
        UpcomingEventsFragment upcoming = await(() -> find(mine.getChildFragmentManager().getFragments(), UpcomingEventsFragment.class));
        await(() -> upcoming.events != null && !upcoming.events.isEmpty() ? true : null);
        assertEquals(1, upcoming.events.size());
        assertEquals("Summer kickabout", ((Post2) upcoming.events.get(0)).getTitle());
        tap(mine.binding.tabLayout.getTabAt(2).view);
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

    /** The row at the position once the window has laid it out, the list scrolled to it as a user would. */
    public static android.view.View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        return await(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /** Scrolls the screen until the view is in sight, as a user would, and hands it back. */
    public static android.view.View into(android.view.View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return view;
    }

    /** The heat map's card at the position, swiped to. */
    public static android.view.View card(HeatMapFragment map, int position) throws InterruptedException {
        map.binding2.pager.setCurrentItem(position, false);
        return row((RecyclerView) map.binding2.pager.getChildAt(0), position);
    }

    static String title(HeatMapFragment map, int position) throws InterruptedException {
        return ((TextView) card(map, position).findViewById(R.id.textView_title)).getText().toString();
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
