/*
 * Each test drives the app's screens under Robolectric against the server that Session and
 * ApiClient reach, and checks both what the views show and what the server then holds. The helpers
 * build on each other: openHeatMap signs in and opens the tab, openVenue lists venues and opens
 * the first card, and programDetails and firstSlot go further into that venue. pay, payAndFail and
 * providerPays drive the payment page. pay stores the posted page and transaction in two static
 * fields, so providerPays(paymentPage, transactionId) only works after a pay call in the same
 * test. Waits are written as suppliers that return null while their condition does not hold.
 */
package app.events.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.clickable;
import static stubserver.Screens.fragment;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.picture;
import static stubserver.Screens.row;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.shows;
import static stubserver.Screens.start;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;
import static stubserver.Screens.withText;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.BookingHistory;
import com.elnevio.android.data.models.ClassDay;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Formation;
import com.elnevio.android.data.models.GalleryImage;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Seat;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.models.Workshop;
import com.elnevio.android.ui.activities.classes.ClassConfigureActivity;
import com.elnevio.android.ui.activities.classes.ClassProgramConfigureActivity;
import com.elnevio.android.ui.activities.createPost.FootballPositionActivity;
import com.elnevio.android.ui.activities.classes.ClassProgramDetailsActivity;
import com.elnevio.android.ui.activities.classes.ClassScheduleActivity;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.createPost.SharePostActivity;
import com.elnevio.android.ui.activities.post.PostDetailActivity;
import com.elnevio.android.ui.activities.classes.ClassScheduleSessionActivity;
import com.elnevio.android.ui.activities.venues.VenueGalleryActivity;
import com.elnevio.android.ui.activities.order.CheckoutActivity;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;
import com.elnevio.android.ui.activities.order.PaymentTransactionActivity;
import com.elnevio.android.ui.activities.settings.AcademyScheduleActivity;
import com.elnevio.android.ui.activities.settings.MyOrdersActivity;
import com.elnevio.android.ui.activities.settings.SettingsActivity;
import com.elnevio.android.ui.activities.post.OrderReceiptActivity;
import com.elnevio.android.ui.activities.venues.VenueActivity;
import com.elnevio.android.ui.activities.venues.VenueProductsActivity;
import com.elnevio.android.ui.activities.venues.VenueScheduleActivity;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.post.PostDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.adapters.HeaderViewHolder;
import app.adapters.HeaderViewHolder2;
import app.adapters.ItemHolderD;
import app.adapters.PlainViewHolder;
import app.core2.PrefsStore;
import app.dashboard.DashboardFragment;
import app.network.api.ApiClient;
import app.events.CompletedEventsFragment;
import app.events.CreatedEventsFragment;
import app.events.MyEventsFragment;
import app.events.UpcomingEventsFragment;
import app.feed.FeedFragment;
import app.network.api.ApiService;
import app.venue.VenueAcademyFragment;
import app.venue.VenueBookFragment;
import app.venue.VenueDetailsFragment;
import app.venue.VenueEventsFragment;
import okhttp3.FormBody;
import okhttp3.Request;
import ui.dialog.ClassDescriptionDialog;
import stubserver.Screens;
import stubserver.Session;

/**
 * The heat-map tab of a signed-in user: venues and events by name with their map markers, and the
 * filter; a venue opened from its card, its tabs, following, a class program, a booking by capacity
 * and one of a whole pitch; My events.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class HeatMapVenuesEventsTest {

    /** A signed-in user, with the verified e-mail that checkout asks for first, on the main screen's heat-map tab. */
    public static HeatMapFragment openHeatMap(String mobile) throws Exception {
        ApiService api = Session.online();
        Session.signInVerified(ApplicationProvider.getApplicationContext(), api, mobile, mobile + "@example.com");
        MainActivity main = mainScreen();
        // The tab is opened through the dashboard's bottom navigation view, the same way a user's
        // tap would open it.
        tap(fragment(main, DashboardFragment.class).binding.loginNavView.findViewById(R.id.navigation_heatMap));
        HeatMapFragment map = fragment(main, HeatMapFragment.class);
        // Callers tap the list switches next, and those taps are ignored while the tab is loading,
        // so the map must be ready and the first load finished before the fragment is returned.
        await(() -> map.mMap != null && !map.loading ? true : null);
        return map;
    }

    /** The heat map's first venue, opened from its card. */
    public static VenueActivity openVenue(HeatMapFragment map) throws Exception {
        // the tab ignores the switch while its list loads
        await(() -> map.mMap != null && !map.loading ? true : null);
        // actionText switches the cards to venues. The first test checks this: after this tap,
        // venueList and posts have the same size.
        tap(map.binding2.actionText);
        await(() -> !map.loading && !map.posts.isEmpty() ? true : null);
        // Position 0 is the venue that the first test sees as the first card's title.
        tap(card(map, 0));
        // The activity is built from the intent that the map's activity really started, so its
        // extras are the ones the app sent.
        VenueActivity venue = start(VenueActivity.class, started(map.getActivity()));
        await(() -> venue.venue != null ? true : null);
        return venue;
    }

    /**
     * actionText shows venues, subtitleText shows events and titleText shows the shared posts. The
     * filter is then checked against all three lists.
     */
    @Test
    public void venuesAndEventsShowByNameWithMarkers() throws Exception {
        HeatMapFragment map = openHeatMap("447700900301");

        tap(map.binding2.actionText);
        // The wait also requires one marker per card, so a list that has loaded but whose markers
        // are not yet drawn does not pass.
        await(() -> !map.loading && !map.posts.isEmpty() && markers(map) == map.posts.size() ? true : null);
        assertEquals("Riverside Sports Centre", title(map, 0));
        assertEquals(map.venueList.size(), map.posts.size());

        // Switching to events empties venueList, so only the two events remain, both as cards and
        // as markers.
        tap(map.binding2.subtitleText);
        await(() -> !map.loading && map.posts.size() == 2 && markers(map) == 2 ? true : null);
        assertTrue(map.venueList.isEmpty());
        assertEquals("Summer music night", title(map, 0));
        assertEquals("Riverside food market", title(map, 1));

        // The filter: football today leaves no event, tonight's football post and the venue that offers football.
        Context context = ApplicationProvider.getApplicationContext();
        // The token is passed exactly as PrefsStore stored it, while post() puts "Bearer " in
        // front of a token taken from a sign-in.
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        java.time.LocalDate today = java.time.LocalDate.now();
        // Each row holds a title, a category id and a start date. Only the first post, titled for
        // football, starts today; the tennis post starts seven days later.
        for (String[] shared : new String[][]{{"Football tonight", "1", today.toString()}, {"Tennis next week", "2", today.plusDays(7).toString()}}) {
            CreatePostRequest post = new CreatePostRequest();
            post.setTitle(shared[0]);
            post.setCategoryId(shared[1]);
            post.setStartDate(shared[2]);
            api.createPost(new PrefsStore(context, 0).getString("authToken"), post).execute();
        }
        tap(map.binding2.backgroundImage);
        HeatMapFilterFragment filter = fragment(map.requireActivity(), HeatMapFilterFragment.class);
        await(() -> filter.applyButton);
        // Today and Football are two filters. That is why heatMapFilterCount is then 2.
        tap(filter.todayView);
        tap(await(() -> withText(filter.servicesList, "Football")));
        tap(filter.applyButton);
        // Once the filter applies, the events list that is shown becomes empty: neither event is
        // football on today's date.
        await(() -> !map.loading && map.posts.isEmpty() ? true : null);
        assertEquals(2, (int) map.prefs.getInt("heatMapFilterCount"));
        tap(map.binding2.titleText);
        await(() -> !map.loading && !map.posts.isEmpty() ? true : null);
        // The tennis post fails both filters, so only the football post made today is left.
        assertEquals(1, map.posts.size());
        assertEquals("Football tonight", title(map, 0));
        tap(map.binding2.actionText);
        await(() -> !map.loading && map.venueList.size() == 1 ? true : null);
        assertEquals("Riverside Sports Centre", title(map, 0));
    }

    /**
     * Applying Today and then tapping it off must clear both the stored count and the stored date,
     * not only the chip.
     */
    @Test
    public void dateRangeTappedOffIsNoLongerApplied() throws Exception {
        HeatMapFragment map = openHeatMap("447700900312");
        // Today is applied; then the filter is opened again, Today tapped off and Apply tapped.
        for (int count : new int[]{1, 0}) {
            // The filter fragment is looked up again on each pass, because each opening adds a new
            // instance.
            tap(map.binding2.backgroundImage);
            HeatMapFilterFragment filter = fragment(map.requireActivity(), HeatMapFilterFragment.class);
            await(() -> filter.applyButton);
            tap(filter.todayView);
            tap(filter.applyButton);
            // This waits until the filter has closed and the reload has finished, so the prefs
            // read next already hold what Apply wrote.
            await(() -> !filter.isAdded() && !map.loading ? true : null);
            assertEquals(count, (int) map.prefs.getInt("heatMapFilterCount"));
        }
        // With a count of 0, the badge is hidden.
        assertFalse(map.binding2.countText.isShown());
        assertEquals("", map.prefs.getString("heatMapDateFilter"));
    }

    @Test
    public void venueOpensWithItsTabsAndIsFollowedAndUnfollowed() throws Exception {
        VenueActivity venue = openVenue(openHeatMap("447700900302"));
        // The tabs are, in order: details, events (1), Academy (2) and Booking (3). The helpers
        // below open tabs by these indexes.
        assertEquals(4, venue.binding.tabLayout.getTabCount());
        assertEquals("Booking", venue.binding.tabLayout.getTabAt(3).getText().toString());

        VenueDetailsFragment details = fragment(venue, VenueDetailsFragment.class);
        TextView about = details.getView().findViewById(R.id.textView_about);
        await(() -> about.getText().length() > 0 ? true : null);
        // No-break spaces are turned into plain spaces before the compare, so the text passes
        // whichever kind of space it is laid out with.
        assertEquals("Pitches, courts and a pool by the river.", about.getText().toString().replace('\u00a0', ' '));
        RecyclerView gallery = details.getView().findViewById(R.id.recyclerView_gallery);
        assertEquals(2, gallery.getAdapter().getItemCount());
        // See all opens the venue's gallery.
        tap(details.getView().findViewById(R.id.textView_seeAll));
        VenueGalleryActivity photos = start(VenueGalleryActivity.class, started(venue));
        // The gallery opens for venue "1", the same id that following() asks the server about.
        assertEquals("1", photos.venueId);
        await(() -> photos.galleryItems.size() == 2 ? true : null);
        // Each tile loads the venue's picture.
        for (int i = 0; i < 2; i++) {
            // Both tiles use the same image url, so the check is that each tile loads the venue's
            // picture, not that the tiles differ.
            assertEquals("http://127.0.0.1:8444/media/placeholder.png", ((GalleryImage) photos.galleryItems.get(i)).getUrl());
        }

        tap(venue.binding.tabLayout.getTabAt(1).view);
        VenueEventsFragment events = fragment(venue, VenueEventsFragment.class);
        await(() -> events.events != null && events.events.size() == 2 ? true : null);

        Context context = ApplicationProvider.getApplicationContext();
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        String token = new PrefsStore(context, 0).getString("authToken");
        // The count is read before the tap, because the expected label is built from it: 0 becomes
        // "1 follower", and 4 becomes "5 followers".
        int followers = venue.followerCount;
        tap(venue.binding.followButton);
        // The wait goes by the server's answer, not by the button, so the follow must actually
        // have been sent.
        await(() -> following(api, token) ? true : null);
        assertEquals((followers + 1) + " " + context.getString(followers == 0 ? R.string.follower : R.string.followers), venue.binding.followersText.getText().toString());
        // A new activity built from the same intent gets its follow state from its own load, which
        // shows that the follow was kept.
        VenueActivity again = Robolectric.buildActivity(VenueActivity.class, venue.getIntent()).setup().get();
        await(() -> again.venue != null ? true : null);
        assertEquals(View.VISIBLE, again.binding.unfollowButton.getVisibility());
        tap(again.binding.unfollowButton);
        await(() -> !following(api, token) ? true : null);
        assertEquals(View.VISIBLE, again.binding.followButton.getVisibility());
    }

    /** The class program's details: the venue's Academy tab, its first class's description, and its Book button. */
    static ClassProgramDetailsActivity programDetails(HeatMapFragment map) throws Exception {
        VenueActivity venue = openVenue(map);
        // Tab 2 is the Academy tab.
        tap(venue.binding.tabLayout.getTabAt(2).view);
        VenueAcademyFragment academy = fragment(venue, VenueAcademyFragment.class);
        await(() -> academy.classes != null && !academy.classes.isEmpty() ? true : null);
        // Each calendar row holds its own recycler of class times. Row 0 of that nested list is
        // the first time on the first day.
        RecyclerView day = (RecyclerView) row(academy.binding.calendarRecyclerView, 0).findViewById(R.id.recyclerView_time);
        assertEquals("10:00 AM", ((TextView) row(day, 0).findViewById(R.id.textView_time)).getText().toString());
        tap(row(day, 0));
        ClassDescriptionDialog description = fragment(venue, ClassDescriptionDialog.class);
        await(() -> description.bookButton);
        assertEquals("Junior tennis", description.nameView.getText().toString());
        tap(description.bookButton);

        // The program screen is the activity that the venue started after Book was tapped in the
        // description dialog.
        ClassProgramDetailsActivity program = start(ClassProgramDetailsActivity.class, started(venue));
        assertEquals("Sam", program.classInfo.getTrainers().get(0).getFirstName());
        await(() -> !program.products.isEmpty() ? true : null);
        return program;
    }

    @Test
    public void classProgramReachesCheckoutAndTheSchedule() throws Exception {
        HeatMapFragment map = openHeatMap("447700900304");
        ClassProgramDetailsActivity program = programDetails(map);
        // Product row 0 is the program package, which goes through the configure screen before
        // checkout.
        tap(scrolledTo(row(program.binding.productsRecycler, 0).findViewById(R.id.button_enroll)));

        ClassProgramConfigureActivity configure = start(ClassProgramConfigureActivity.class, started(program));
        assertEquals(1, configure.products.size());
        tap(configure.binding.proceedButton);

        CheckoutActivity checkout = start(CheckoutActivity.class, started(configure));
        await(() -> checkout.cardList != null && !checkout.cardList.isEmpty() ? true : null);
        // The terms box is ticked before Pay Now is tapped.
        tap(scrolledTo(checkout.binding.termsCheckBox));
        tap(checkout.binding.payNowButton);
        // The payment fails: the server holds the order at checkout's total, and nothing is booked.
        assertEquals(144, payAndFail(checkout).get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        // The tab lives in MainActivity, and academySchedule needs that activity to reach
        // Settings.
        MainActivity main = (MainActivity) map.getActivity();
        AcademyScheduleActivity schedule = academySchedule(main);
        assertTrue(schedule.schedules.isEmpty());
        assertEquals(null, shows(schedule.getWindow().getDecorView(), "Booking confirmed"));
        tap(schedule.binding.classesButton);
        ClassScheduleActivity none = start(ClassScheduleActivity.class, started(schedule));
        // The class list is read only after its loading flag is cleared, so an empty list means
        // nothing was booked, not that loading is still going on.
        await(() -> none.loading ? null : true);
        assertTrue(none.sessions.isEmpty());

        // The card provider's answer pays the order: the class is confirmed, and the booked sessions'
        // row names the program, its class times and the places booked of its capacity.
        assertTrue(providerPays(paymentPage, transactionId).contains("payment-success"));
        AcademyScheduleActivity paid = academySchedule(main);
        // Each schedule entry is a ClassDay, and its classes are Workshop objects, so the first
        // class's name is the program's name.
        assertEquals("Junior tennis", ((Workshop) ((ClassDay) paid.schedules.get(0)).getClasses().get(0)).getName());
        await(() -> shows(paid.getWindow().getDecorView(), "Booking confirmed"));
        tap(paid.binding.classesButton);
        ClassScheduleActivity sessions = start(ClassScheduleActivity.class, started(paid));
        View booked = await(() -> sessions.sessions.isEmpty() || sessions.binding.programsRecycler.getChildCount() == 0
                ? null : sessions.binding.programsRecycler.getChildAt(0));
        // Each expected string is also the assertion message, so a failure names the text that is
        // missing.
        for (String shown : new String[]{"Junior tennis", "Saturday 10:00 - 11:00, Sunday 10:00 - 11:00", "1/12"}) {
            assertTrue(shown, shows(booked, shown) != null);
        }
    }

    @Test
    public void sessionPackagesAreReservedBoughtAndScheduled() throws Exception {
        HeatMapFragment map = openHeatMap("447700900310");
        ClassProgramDetailsActivity program = programDetails(map);
        // The free taster is reserved once confirmed, with nothing to pay.
        tap(scrolledTo(row(program.binding.productsRecycler, 3).findViewById(R.id.button_enroll)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_done));
        // After Done, the same dialog shows the booking_confirmed text, and Cancel then closes it.
        await(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), program.getString(R.string.booking_confirmed)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_cancel));
        // Five sessions go through checkout, and the card provider pays, once the list has reloaded from under its loader.
        await(() -> program.appHelper.isShowing() ? null : true);
        tap(scrolledTo(row(program.binding.productsRecycler, 2).findViewById(R.id.button_enroll)));
        CheckoutActivity checkout = start(CheckoutActivity.class, started(program));
        await(() -> checkout.cardList != null && !checkout.cardList.isEmpty() ? true : null);
        tap(scrolledTo(checkout.binding.termsCheckBox));
        tap(checkout.binding.payNowButton);
        // Order 0 is the reserved taster, and order 1 is the five-session package at 72. Both come
        // in the order that the server lists them.
        JsonArray orders = payAndFail(checkout);
        assertEquals("reserved", orders.get(0).getAsJsonObject().get("payment_status").getAsString());
        assertEquals(72, orders.get(1).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        assertTrue(providerPays(paymentPage, transactionId).contains("payment-success"));

        // Book sessions lists both with their sessions left; the five's row opens the scheduling screen.
        MainActivity main = (MainActivity) map.getActivity();
        AcademyScheduleActivity schedule = academySchedule(main);
        // Bought sessions are not yet on any date, so the academy schedule is still empty.
        assertTrue(schedule.schedules.isEmpty());
        tap(schedule.binding.classesButton);
        ClassScheduleActivity sessions = start(ClassScheduleActivity.class, started(schedule));
        // Row 0 is the taster with 1 session left, and row 1 is the five-pack with 5 left.
        await(() -> sessions.sessions.size() == 2 && sessions.binding.programsRecycler.getChildCount() == 2 ? true : null);
        assertEquals("1", ((BookingHistory) sessions.sessions.get(0)).getRemainingClasses());
        assertEquals("5", ((BookingHistory) sessions.sessions.get(1)).getRemainingClasses());
        tap(row(sessions.binding.programsRecycler, 1));
        ClassScheduleSessionActivity scheduling = start(ClassScheduleSessionActivity.class, started(sessions));
        await(() -> scheduling.classDetails);
        // maxSlots equals the sessions left on the package, 5.
        assertEquals(5, scheduling.maxSlots);
        assertEquals("Junior tennis", scheduling.classDetails.getProgramName());
        // Two days added with Add, each dated with the day picker and given its class time, then saved.
        assertEquals("Add", onScreen(scheduling.binding.nameText));
        // i is copied into day because the lambda below needs an effectively final value.
        for (int i = 0; i < 2; i++) {
            int day = i;
            // Each tap on Add appends a schedule row at position day. That row starts with no
            // date, so its hint shows.
            tap(scrolledTo(scheduling.binding.nameText));
            HeaderViewHolder2 added = (HeaderViewHolder2) Screens.holder(scheduling.binding.scheduleRecycler, day);
            assertEquals("Please select a date", onScreen(added.binding.dateText));
            tap(scrolledTo(added.binding.dateLayout));
            // The first row of the day picker dialog dates the new schedule row.
            tap(clickable(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_config), 0)));
            RecyclerView times = await(() -> {
                // The holder is looked up again on every poll, because the recycler can rebind the
                // row after the date is set.
                HeaderViewHolder2 held = (HeaderViewHolder2) scheduling.binding.scheduleRecycler.findViewHolderForAdapterPosition(day);
                return held != null && held.binding.slotsRecycler.isShown() && held.binding.slotsRecycler.getChildCount() == 1 ? held.binding.slotsRecycler : null;
            });
            assertTrue(shows(times, "10:00 AM - 11:00 AM"));
            tap(scrolledTo(clickable(row(times, 0))));
        }
        // Save asks for confirmation. The second Done closes the success message and finishes the
        // screen.
        tap(scrolledTo(scheduling.binding.saveButton));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_done));
        await(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), scheduling.getString(R.string.class_session_booked_message)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_done));
        assertTrue(scheduling.isFinishing());

        // Academy schedules shows the two days' class, and the row has three sessions left.
        AcademyScheduleActivity after = academySchedule(main);
        // The two scheduled days give two schedule entries, and the package shows 5 − 2 = 3
        // sessions left.
        assertEquals(2, after.schedules.size());
        tap(after.binding.classesButton);
        ClassScheduleActivity left = start(ClassScheduleActivity.class, started(after));
        await(() -> left.sessions.size() == 2 ? true : null);
        assertEquals("3", ((BookingHistory) left.sessions.get(1)).getRemainingClasses());
    }

    @Test
    public void durationPackageIsConfiguredAndCheckedOut() throws Exception {
        ClassProgramDetailsActivity program = programDetails(openHeatMap("447700900311"));
        // Row 1 is the duration package, which is configured on ClassConfigureActivity instead.
        tap(scrolledTo(row(program.binding.productsRecycler, 1).findViewById(R.id.button_enroll)));
        ClassConfigureActivity configure = start(ClassConfigureActivity.class, started(program));
        // Its one day a week in the term: a class day, at that day's class time.
        RecyclerView days = await(() -> configure.binding.recyclerView.getChildCount() > 0
                ? ((PlainViewHolder) configure.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.schedule : null);
        // Holder 0 of the first day's nested schedule list supplies both the time picker and the
        // week picker.
        HeaderViewHolder day = (HeaderViewHolder) Screens.holder(days, 0);
        tap(scrolledTo(day.binding.timeText));
        // The first option of each picker dialog is chosen: first the time, then the week.
        tap(clickable(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_config), 0)));
        tap(scrolledTo(day.binding.weekText));
        tap(clickable(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_config), 0)));
        tap(scrolledTo(configure.binding.actionButton));
        CheckoutActivity checkout = start(CheckoutActivity.class, started(configure));
        await(() -> checkout.cardList != null && !checkout.cardList.isEmpty() ? true : null);
        tap(scrolledTo(checkout.binding.termsCheckBox));
        // The total is the package's 90 and its 18 tax once, as the server holds the order.
        assertEquals("GBP 108.00", checkout.binding.totalPriceText.getText().toString());
        tap(checkout.binding.payNowButton);
        // The server stores the same 90 + 18 = 108 that checkout showed, so the tax is not added a
        // second time.
        assertEquals(108, payAndFail(checkout).get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
    }

    /** Settings' Academy schedules row, opened from the main screen, once its list or its empty message shows. */
    static AcademyScheduleActivity academySchedule(MainActivity main) throws InterruptedException {
        SettingsActivity settings = Screens.settings(main);
        // rowNotifications is the Settings row that starts AcademyScheduleActivity.
        tap(settings.binding.rowNotifications);
        AcademyScheduleActivity schedule = start(AcademyScheduleActivity.class, started(settings));
        // The wait accepts either outcome, so callers get the screen both when it has bookings and
        // when it has none.
        await(() -> schedule.binding.emptyMessageLayout.isShown() || schedule.binding.listContainer.isShown() ? true : null);
        return schedule;
    }

    /** What the text view shows: its text, or its hint while it has none. */
    static String onScreen(TextView view) {
        // If there is no text and no hint, String.valueOf(null) returns the string "null".
        return String.valueOf(view.getText().length() > 0 ? view.getText() : view.getHint());
    }

    /** The venue's booking tab: the schedule of the service in the row, its first slot tomorrow (today's may be over) picked. */
    static VenueScheduleActivity firstSlot(String mobile, int service) throws Exception {
        VenueActivity venue = openVenue(openHeatMap(mobile));
        // Tab 3 is Booking, and the wait expects its three services to be listed.
        tap(venue.binding.tabLayout.getTabAt(3).view);
        VenueBookFragment book = fragment(venue, VenueBookFragment.class);
        await(() -> book.items != null && book.items.size() == 3 ? true : null);
        tap(row(book.binding.notificationsRecycler, service));
        VenueScheduleActivity schedule = start(VenueScheduleActivity.class, started(venue));
        await(() -> schedule.slots != null && !schedule.slots.isEmpty() ? true : null);
        // Date row 1 is tomorrow, and its slots reload before slot 0 is taken.
        tap(clickable(row(schedule.binding.dateRecyclerView, 1)));
        await(() -> !schedule.slots.isEmpty() ? true : null);
        tap(clickable(row(schedule.binding.slotsRecyclerView, 0)));
        return schedule;
    }

    @Test
    public void venueBookingReachesCheckout() throws Exception {
        // Tennis books its court by capacity: its products, with no rental, make the summary's total.
        VenueScheduleActivity schedule = firstSlot("447700900308", 1);
        // Service row 1, tennis, is booked by capacity, so Next leads to the products screen
        // rather than to team setup.
        assertTrue(schedule.isCapacityBased);
        tap(schedule.binding.buttonNext);
        VenueProductsActivity products = start(VenueProductsActivity.class, started(schedule));
        // The list lays out its rows as it opens, before any scroll.
        await(() -> products.binding.productsList.getChildCount() > 0 ? true : null);
        tap(clickable(row(products.binding.productsList, 0)));
        // Tapping row 0 puts exactly one product into the adapter's selected data.
        assertEquals(1, products.productAdapter.data.size());
        tap(products.binding.proceedButton);
        OrderSummaryActivity summary = start(OrderSummaryActivity.class, started(products));
        await(() -> !summary.addOnSelections.isEmpty() ? true : null);
        tap(scrolledTo(clickable(row(summary.binding.firstList, 0))));
        assertEquals(1, summary.selectedAddOns.size());
        assertTrue(summary.totalAmount > 0);
        // The notify box is ticked before Submit.
        tap(scrolledTo(summary.binding.notifyCheckBox));
        tap(summary.binding.submitButton);
        // Pay opens the payment page, which fails: the server holds the order at the summary's total, named by its facility.
        JsonObject order = payAndFail(summary).get(0).getAsJsonObject();
        assertEquals(summary.totalAmount, order.get("amount").getAsDouble(), 0.001);
        // The order's title is the facility's name, not the service's name.
        assertEquals("Tennis court", order.get("title").getAsString());

        // Shared as the share screen sends it, the booking is joined by capacity: another user's Join opens the court's products.
        Context context = ApplicationProvider.getApplicationContext();
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        CreatePostRequest share = new CreatePostRequest();
        share.setTitle("Tennis");
        // The order's post_id, together with post_type_g, turns the booking into a shared post.
        share.setPostType(context.getString(R.string.post_type_g));
        share.setPostId(order.get("post_id").getAsString());
        api.createPost(new PrefsStore(context, 0).getString("authToken"), share).execute();
        // Storing a second user's session means the main screen below opens as that user.
        Session.store(context, Session.signIn(api, "447700900310"));
        MainActivity home = mainScreen();
        FeedFragment feed = fragment(home, FeedFragment.class);
        TextView shared = await(() -> withText(feed.binding.recyclerView2, "Tennis"));
        tap(scrolledTo(feed.binding.recyclerView2.findContainingViewHolder(shared).itemView.findViewById(R.id.layout_card)));
        PostDetailActivity detail = start(PostDetailActivity.class, started(home));
        // The wait ends once the post has loaded, and then materialButton8 is tapped as that
        // user's Join.
        tap(scrolledTo(await(() -> detail.post == null ? null : detail.binding.materialButton8)));
        // Only the class of the next started activity is checked; that activity is not opened
        // here.
        assertEquals(VenueProductsActivity.class.getName(), started(detail).getComponent().getClassName());
    }

    @Test
    public void wholePitchBookingPaysItsRental() throws Exception {
        // Football's pitch is booked whole: its slot fetches the rental, which the summary adds to the add-on.
        VenueScheduleActivity schedule = firstSlot("447700900309", 0);
        // Service row 0, football, is not capacity based, so its slot fetches a ground rental.
        assertFalse(schedule.isCapacityBased);
        await(() -> schedule.groundRental);
        // Its first formation (5x5) is picked; the match takes two team names and the booker's position.
        assertEquals("5x5", schedule.binding.formationChip.getText().toString());
        schedule.binding.teamAEditText.setText("Lions");
        schedule.binding.teamBEditText.setText("Tigers");
        assertEquals("Positions", onScreen(schedule.binding.dateText));
        tap(scrolledTo(schedule.binding.dateText));
        // layout_teamB puts the booker in the second team, which is why the server's team at index
        // 1 holds the player checked below.
        tap(schedule.teamDialog.findViewById(R.id.layout_teamB));
        Intent toPositions = started(schedule);
        FootballPositionActivity positions = start(FootballPositionActivity.class, toPositions);
        // This finds the first seat that is not blank. If every seat were blank, the get call
        // would throw.
        int seat = 0;
        while (((Seat) positions.positions.get(seat)).isBlank()) {
            seat++;
        }
        tap(scrolledTo(((ItemHolderD) Screens.holder(positions.binding.recyclerView, seat)).binding.addImage));
        tap(positions.toolbarBinding.titleText);
        // Screens started one by one do not pass results back, so the positions result is handed
        // to the schedule with receiveResult.
        shadowOf(schedule).receiveResult(toPositions, Activity.RESULT_OK, shadowOf(positions).getResultIntent());
        tap(scrolledTo(schedule.binding.buttonNext));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_single));
        OrderSummaryActivity summary = start(OrderSummaryActivity.class, started(schedule));
        await(() -> !summary.addOnSelections.isEmpty() ? true : null);
        tap(scrolledTo(clickable(row(summary.binding.firstList, 0))));
        // The pitch's 40 and the ball's 3, no tax.
        assertEquals(43, summary.totalAmount, 0.001);
        tap(scrolledTo(summary.binding.notifyCheckBox));
        tap(summary.binding.submitButton);
        Context context = ApplicationProvider.getApplicationContext();
        Dialog paid = pay(summary, true);
        assertEquals(context.getString(R.string.booking_success), ((TextView) paid.findViewById(R.id.textView_responseTitle)).getText().toString());
        // Order 0 is the booking just paid, so its amount equals the summary's total.
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals(summary.totalAmount, order.get("amount").getAsDouble(), 0.001);
        assertEquals("Five-a-side pitch", order.get("title").getAsString());
        // The server holds the booking's post with both teams, the booker in the Tigers at that position.
        Post2 post = ApiClient.getClient(context).create(ApiService.class)
                .getPost(new PrefsStore(context, 0).getString("authToken"), order.get("post_id").getAsString()).execute().body().getData();
        Formation formation = post.getFormations().get(0);
        assertEquals("Lions", formation.getTeams().get(0).getTeamName());
        // The player's position is stored as text, so the expected teamPosition is turned into a
        // String before comparing.
        assertEquals(String.valueOf(positions.teamPosition), formation.getTeams().get(1).getPlayers().get(0).getPosition());
        // Paid, the booker skips sharing.
        tap(paid.findViewById(R.id.textView_skip));
        assertEquals(MainActivity.class.getName(), started(summary).getComponent().getClassName());

        // Its receipt, from my orders, shows the order's total and the venue.
        SettingsActivity settings = Screens.settings(mainScreen());
        // rowFeedback is the Settings row that starts MyOrdersActivity.
        tap(settings.binding.rowFeedback);
        MyOrdersActivity orders = start(MyOrdersActivity.class, started(settings));
        await(() -> orders.orders.isEmpty() ? null : true);
        tap(row(orders.binding.recyclerViewOrders, 0));
        OrderReceiptActivity receipt = start(OrderReceiptActivity.class, started(orders));
        await(() -> receipt.binding.textTotal.length() > 0 ? true : null);
        assertEquals("GBP 43.00", receipt.binding.textTotal.getText().toString());
        // textDateTime shows the venue's name and street for this order.
        assertEquals("Riverside Sports Centre, 1 River Road", receipt.binding.textDateTime.getText().toString());

        // Later the booked post's options in My events offer Share, and its share screen publishes it.
        MainActivity main = mainScreen();
        tap(main.findViewById(R.id.navigation_myEvents));
        CreatedEventsFragment mine = fragment(main, CreatedEventsFragment.class);
        tap(await(() -> mine.binding.recyclerView.getChildAt(0)));
        PostDetailActivity detail = start(PostDetailActivity.class, started(main));
        tap(await(() -> detail.post == null ? null : detail.toolbarBinding.secondaryImage));
        tap(detail.optionsDialog.findViewById(R.id.layout_share));
        SharePostActivity share = start(SharePostActivity.class, started(detail));
        share.binding.searchInput.setText("Five-a-side on Friday");
        share.binding.messageInput.setText("\u26BD");
        // with a picture from the gallery, through the photo editor
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        tap(share.binding.filterCard);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_gallery));
        // The gallery's answer is a 64×48 picture made by picture(). It is handed to the share
        // screen as the result of the activity it started next.
        shadowOf(share).receiveResult(shadowOf(share).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("pitch.png", 64, 48))));
        Intent toEditor = started(share);
        PhotoEditorActivity editor = start(PhotoEditorActivity.class, toEditor);
        tap(editor.binding.layoutSave);
        await(() -> editor.isFinishing() ? true : null);
        // The editor's result code and intent are forwarded as they are, so the share screen sees
        // the edited picture.
        shadowOf(share).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        tap(share.binding.applyButton);
        await(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.success)));
        Post2 shared = ApiClient.getClient(context).create(ApiService.class)
                .getPost(new PrefsStore(context, 0).getString("authToken"), detail.postId).execute().body().getData();
        // Title and isShared are joined into one string, so a single assert checks both.
        assertEquals("Five-a-side on Friday true", shared.getTitle() + " " + shared.getIsShared());
    }

    public static boolean following(ApiService api, String token) {
        try {
            // Venue "1" counts as followed when the server returns "1". Any other value, including
            // null, counts as not followed.
            return "1".equals(api.getVenueProfile(token, "1").execute().body().getData().getIsFollowing());
        } catch (java.io.IOException e) {
            // The IOException is rethrown as an AssertionError, so this method can be called
            // inside await lambdas, which cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    @Test
    public void myEventsListCreatedUpcomingAndCompletedApart() throws Exception {
        ApiService api = Session.online();
        UserProfile2 other = Session.signIn(api, "447700900307");
        // The other user's post must not appear in Created, which expects exactly the signed-in
        // user's two posts.
        post(api, other, "Someone else's match", "2030-05-01");
        UserProfile2 user = Session.signIn(api, "447700900306");
        // A date in 2030 puts the post under Upcoming, and a date in 2020 puts it under Completed.
        post(api, user, "Summer kickabout", "2030-06-01");
        post(api, user, "Last season's final", "2020-06-01");
        Session.store(ApplicationProvider.getApplicationContext(), user);

        MainActivity main = mainScreen();
        tap(fragment(main, DashboardFragment.class).binding.loginNavView.findViewById(R.id.navigation_myEvents));
        MyEventsFragment mine = fragment(main, MyEventsFragment.class);
        CreatedEventsFragment created = fragment(main, CreatedEventsFragment.class);
        await(() -> created.events != null && created.events.size() == 2 ? true : null);
        tap(mine.binding.tabLayout.getTabAt(1).view);
        UpcomingEventsFragment upcoming = fragment(main, UpcomingEventsFragment.class);
        await(() -> upcoming.events != null && !upcoming.events.isEmpty() ? true : null);
        assertEquals(1, upcoming.events.size());
        assertEquals("Summer kickabout", ((Post2) upcoming.events.get(0)).getTitle());
        tap(mine.binding.tabLayout.getTabAt(2).view);
        CompletedEventsFragment completed = fragment(main, CompletedEventsFragment.class);
        await(() -> completed.events != null && !completed.events.isEmpty() ? true : null);
        assertEquals(1, completed.events.size());
        assertEquals("Last season's final", ((Post2) completed.events.get(0)).getTitle());
        // Completed rows carry the "Completed" label as well as the title.
        assertTrue(await(() -> shows(completed.binding.eventsRecyclerView, "Completed")));
    }

    static void post(ApiService api, UserProfile2 user, String title, String date) throws java.io.IOException {
        CreatePostRequest post = new CreatePostRequest();
        // Type "N", a fixed 10:00:00 start time and public visibility make the post a listed
        // event. Only the title and the date differ between calls.
        post.setPostType("N");
        post.setTitle(title);
        post.setStartDate(date);
        post.setStartTime("10:00:00");
        post.setIsPublic(1);
        // "Bearer " is added here because a sign-in's token has no scheme, unlike the token that
        // PrefsStore holds.
        api.createPost("Bearer " + user.getToken(), post).execute();
    }

    /**
     * Pays on the payment page that the screen opened, and the screen tells "Payment failed".
     * Returns the user's orders that the server holds.
     */
    public static JsonArray payAndFail(Activity screen) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The screen's response title must read payment_failed before the orders are fetched.
        assertEquals(context.getString(R.string.payment_failed),
                ((TextView) pay(screen, false).findViewById(R.id.textView_responseTitle)).getText().toString());
        return orders();
    }

    /** The user's orders that the server holds. */
    static JsonArray orders() throws java.io.IOException {
        Context context = ApplicationProvider.getApplicationContext();
        // The orders are fetched with a plain GET through the app's own OkHttp client, with the
        // stored token as the Authorization header.
        String orders = ApiClient.getHttpClient(context).newCall(new Request.Builder().url("https://" + context.getString(R.string.web_url) + "/users/my-orders")
                .header("Authorization", new PrefsStore(context, 0).getString("authToken")).build()).execute().body().string();
        // Only the "data" array is returned. If that key is missing, the result is null.
        return JsonParser.parseString(orders).getAsJsonObject().getAsJsonArray("data");
    }

    /**
     * Pays on the payment page that the screen opened: the page's form is posted as the page posts
     * it (paid: with the card provider's answer), and the page it lands on ends the payment.
     * Returns the dialog that the screen then shows.
     */
    public static Dialog pay(Activity screen, boolean paid) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent toPayment = started(screen);
        PaymentTransactionActivity payment = start(PaymentTransactionActivity.class, toPayment);
        // The pattern takes the form's action and the hidden TransactionID value from the page
        // html. Because [\s\S]* also crosses newlines and is greedy, the value is taken from the
        // last TransactionID input after the first action.
        Matcher form = Pattern.compile("action=\"([^\"]+)\"[\\s\\S]*name='TransactionID' value=\"([^\"]+)\"").matcher(payment.transactionUrl);
        assertTrue(form.find());
        // These fields are stored so that a later providerPays call can pay this same transaction.
        paymentPage = form.group(1);
        transactionId = form.group(2);
        // OkHttp follows redirects, and request() of the response is the final request, so landed
        // is the url of the page where the post ended up.
        String landed = paid ? providerPays(paymentPage, transactionId) : ApiClient.getHttpClient(context).newCall(new Request.Builder().url(form.group(1))
                .post(new FormBody.Builder().add("TransactionID", form.group(2)).build()).build()).execute().request().url().toString();
        // The web view does not load the page here. Telling its client that the landed url has
        // finished is what makes the payment screen finish.
        shadowOf(payment.binding.webView).getWebViewClient().onPageFinished(payment.binding.webView, landed);
        assertTrue(payment.isFinishing());
        shadowOf(screen).receiveResult(toPayment, Activity.RESULT_OK, shadowOf(payment).getResultIntent());
        // Idling the main looper lets the screen handle the result and show its dialog before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The payment page and the transaction that payAndFail last posted. */
    public static String paymentPage, transactionId;

    /**
     * The test standing in for the card provider: it posts the payment page's form for the
     * transaction with the provider's answer (Result=paid). Returns the page it lands on.
     */
    public static String providerPays(String page, String transaction) throws java.io.IOException {
        // This is the same form post as a failed payment, with Result=paid added.
        return ApiClient.getHttpClient(ApplicationProvider.getApplicationContext()).newCall(new Request.Builder().url(page)
                .post(new FormBody.Builder().add("TransactionID", transaction).add("Result", "paid").build()).build())
                .execute().request().url().toString();
    }

    /** The heat map's card at the position, swiped to. */
    public static android.view.View card(HeatMapFragment map, int position) throws InterruptedException {
        // With smoothScroll set to false the pager jumps straight to the position. Its child 0 is
        // the RecyclerView that holds the pages.
        map.binding2.pager.setCurrentItem(position, false);
        return row((RecyclerView) map.binding2.pager.getChildAt(0), position);
    }

    static String title(HeatMapFragment map, int position) throws InterruptedException {
        // R.id.textView_title on the card holds the venue's or event's name that the tests
        // compare.
        return ((TextView) card(map, position).findViewById(R.id.textView_title)).getText().toString();
    }

    /** The markers the map stand-in holds. */
    static int markers(HeatMapFragment map) {
        try {
            // The private markers field of GoogleMap is read by reflection, from the object held
            // in map.mMap.map.
            java.lang.reflect.Field field = com.google.android.gms.maps.GoogleMap.class.getDeclaredField("markers");
            field.setAccessible(true);
            return ((List<?>) field.get(map.mMap.map)).size();
        } catch (ReflectiveOperationException e) {
            // A missing field or a denied access fails the test instead of counting as zero
            // markers.
            throw new AssertionError(e);
        }
    }
}
