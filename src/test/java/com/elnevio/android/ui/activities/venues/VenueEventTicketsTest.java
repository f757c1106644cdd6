package com.elnevio.android.ui.activities.venues;

import static app.events.image.HeatMapVenuesEventsTest.card;
import static app.events.image.HeatMapVenuesEventsTest.following;
import static app.events.image.HeatMapVenuesEventsTest.openHeatMap;
import static app.events.image.HeatMapVenuesEventsTest.openVenue;
import static app.events.image.HeatMapVenuesEventsTest.pay;
import static app.events.image.HeatMapVenuesEventsTest.payAndFail;
import static app.events.image.HeatMapVenuesEventsTest.paymentPage;
import static app.events.image.HeatMapVenuesEventsTest.providerPays;
import static app.events.image.HeatMapVenuesEventsTest.transactionId;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.parcelled;
import static stubserver.Screens.row;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.tap;
import static stubserver.Screens.until;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.data.models.Announcement;
import com.elnevio.android.data.models.BookingHistory;
import com.elnevio.android.data.models.CheckoutRequest3;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Event;
import com.elnevio.android.data.models.OrderItem;
import com.elnevio.android.ui.activities.events.EventDetailActivity;
import com.elnevio.android.ui.activities.events.EventTicketActivity;
import com.elnevio.android.ui.activities.order.CheckoutActivity;
import com.elnevio.android.ui.activities.post.OrderReceiptActivity;
import com.elnevio.android.ui.activities.settings.MyOrdersActivity;
import com.elnevio.android.ui.activities.settings.SettingsActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;
import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.adapters.VenueSpecialViewHolder;
import app.core2.PrefsStore;
import app.dashboard.DashboardFragment;
import app.events.image.HeatMapFragment;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.venue.VenueEventsFragment;
import stubserver.Screens;
import tickets.TicketDialogFragment;

/**
 * An event opened from the heat map: tickets chosen through their sheets, checkout, the payment
 * page (which never takes a payment), and the unpaid order in my orders and its receipt at checkout's total.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class VenueEventTicketsTest {

    @Test
    public void bookedTicketsEndUnpaidAndShowInMyOrders() throws Exception {
        HeatMapFragment map = openHeatMap("447700900123");
        tap(map.binding2.subtitleText);
        await(() -> !map.loading && map.posts.size() == 2 ? true : null);
        tap(card(map, 0));

        EventDetailActivity detail = start(EventDetailActivity.class, map.getActivity());
        until(() -> detail.event != null);
        assertEquals("Summer music night", detail.binding.textViewSecond.getText().toString());
        assertEquals("Riverside Sports Centre", detail.binding.textViewFourth.getText().toString());
        assertEquals("Live bands on the river terrace.", detail.binding.textViewFirst.getText().toString());
        assertEquals("2030-07-04", detail.relatedList.get(0).getDate());
        tap(detail.binding.buttonFirst);

        EventTicketActivity tickets = start(EventTicketActivity.class, detail);
        until(() -> !tickets.ticketList.isEmpty());
        // A ticket's sheet open while the screen turns closes on the turned screen.
        ActivityController<EventTicketActivity> turning = Robolectric.buildActivity(EventTicketActivity.class, tickets.getIntent()).setup();
        until(() -> !turning.get().ticketList.isEmpty());
        tap(row(turning.get().binding.recyclerViewSecond, 0));
        await(() -> turning.get().paginationAdapter != null ? turning.get().paginationAdapter.getDialog() : null);
        turning.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(turning.get().getSupportFragmentManager().findFragmentByTag("Ticket Details"));
        // Through each ticket's sheet: 2 x Standard (12) and 1 x Front row (30), 54 and 20% tax.
        choose(tickets, 0, 2);
        choose(tickets, 1, 1);
        tap(tickets.binding.buttonBack);

        CheckoutActivity checkout = start(CheckoutActivity.class, tickets);
        // the saved cards come after the total, and their rows push the terms down
        until(() -> checkout.binding.totalPriceText.length() > 0 && !checkout.cardList.isEmpty());
        String total = checkout.binding.totalPriceText.getText().toString();
        assertEquals("GBP 64.80", total);
        tap(scrolledTo(checkout.binding.termsCheckBox));
        tap(checkout.binding.payNowButton);

        // The payment page ends unpaid; the server recorded the order at checkout's total.
        assertEquals(64.8, payAndFail(checkout).get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        // The event's attendees are those who paid: none yet.
        tap(scrolledTo(detail.binding.layoutFifth));
        UsersListActivity attendees = start(UsersListActivity.class, detail);
        await(() -> attendees.isLoading ? null : true);
        assertTrue(attendees.users.isEmpty());

        MainActivity main = (MainActivity) map.getActivity();
        SettingsActivity settings = Screens.settings(main);
        tap(settings.binding.rowFeedback);
        MyOrdersActivity orders = start(MyOrdersActivity.class, settings);
        until(() -> !orders.orders.isEmpty());
        assertEquals(1, orders.orders.size());
        TextView title = row(orders.binding.recyclerViewOrders, 0).findViewById(R.id.textView_title);
        assertEquals("Summer music night", title.getText().toString());
        assertEquals("unpaid", ((OrderItem) orders.orders.get(0)).getStatus());
        // Passed to another screen (through a parcel), the order keeps its status, an event its auto
        // join and price type, a checkout its booking id and a booked class its details; an
        // announcement without an image parcels too.
        assertEquals("unpaid", parcelled((OrderItem) orders.orders.get(0), OrderItem.CREATOR).getStatus());
        Gson gson = new Gson();
        Event event = parcelled(gson.fromJson("{\"auto_join\":\"true\",\"price_type\":\"Free\"}", Event.class), Event.CREATOR);
        assertEquals("true", event.getAutoJoin());
        assertEquals("Free", event.getPriceType());
        CheckoutRequest3 request = new CheckoutRequest3();
        request.setBookingId("7");
        assertEquals(new JsonPrimitive("7"), gson.toJsonTree(parcelled(request, CheckoutRequest3.CREATOR)).getAsJsonObject().get("booking_id"));
        BookingHistory booked = parcelled(gson.fromJson("{\"description\":\"Ages 8-12\",\"timing\":\"Monday 10:00 - 11:00\","
                + "\"capacity\":\"10\",\"booked_count\":\"3\"}", BookingHistory.class), BookingHistory.CREATOR);
        assertEquals(Arrays.asList("Ages 8-12", "Monday 10:00 - 11:00", "10", "3"),
                Arrays.asList(booked.getDescription(), booked.getTiming(), booked.getCapacity(), booked.getBookedCount()));
        assertEquals("Open now", parcelled(gson.fromJson("{\"header\":\"Open now\"}", Announcement.class), Announcement.CREATOR).getHeader());

        // The receipt shows the event, its date and time, and the total that checkout showed.
        tap(row(orders.binding.recyclerViewOrders, 0));
        OrderReceiptActivity receipt = start(OrderReceiptActivity.class, orders);
        until(() -> receipt.binding.textTotal.getText().length() > 0);
        assertEquals("Summer music night", receipt.binding.textOrderId.getText().toString());
        assertEquals("Thu, 04 Jul 07:00 PM", receipt.binding.textOrderTitle.getText().toString());
        assertEquals(total, receipt.binding.textTotal.getText().toString());
        ViewGroup orderId = (ViewGroup) receipt.findViewById(R.id.textView_orderIdValue).getParent();
        assertEquals("Order ID", ((TextView) orderId.getChildAt(0)).getText().toString());

        // The venue's Events tab: the failed payment leaves the event's card with none going; once the
        // card provider's answer pays the order, the card counts its three tickets, after its
        // attendees' pictures, as its attendees are public.
        assertFalse(going(main).isShown());
        providerPays(paymentPage, transactionId);
        assertEquals(" + 3 Going", going(main).getText().toString());
    }

    /** The going count on the first event's card in the Events tab of the venue opened from the heat map. */
    static TextView going(MainActivity main) throws Exception {
        tap(Screens.fragment(main, DashboardFragment.class).binding.loginNavView.findViewById(R.id.navigation_heatMap));
        VenueActivity venue = openVenue(Screens.fragment(main, HeatMapFragment.class));
        tap(venue.binding.tabLayout.getTabAt(1).view);
        VenueEventsFragment events = Screens.fragment(venue, VenueEventsFragment.class);
        await(() -> events.events != null && !events.events.isEmpty() ? true : null);
        return ((VenueSpecialViewHolder) Screens.holder(events.binding.recyclerView, 0)).binding.goingText;
    }

    @Test
    public void sharedEventsOrganiserAttendeesAndBuyMore() throws Exception {
        HeatMapFragment map = openHeatMap("447700900124");
        // The user shared the event, as the share screen sends it after a booking.
        Context context = ApplicationProvider.getApplicationContext();
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        String token = new PrefsStore(context, 0).getString("authToken");
        CreatePostRequest share = new CreatePostRequest();
        share.setTitle("Summer music night");
        share.setEventId("1");
        share.markShared();
        api.createPost(token, share).execute();
        tap(map.binding2.subtitleText);
        await(() -> !map.loading && map.posts.size() == 2 ? true : null);
        tap(card(map, 0));
        EventDetailActivity detail = start(EventDetailActivity.class, map.getActivity());
        until(() -> detail.event != null);

        // The organiser, followed, reads so when the event opens again, and on the heat map's venue card.
        tap(detail.binding.buttonFifth);
        await(() -> following(api, token) ? true : null);
        EventDetailActivity again = Robolectric.buildActivity(EventDetailActivity.class, detail.getIntent()).setup().get();
        until(() -> again.event != null);
        assertTrue(again.binding.buttonSixth.isShown());
        assertEquals("1 Follower", again.binding.textViewFifth.getText().toString());
        tap(map.binding2.actionText);
        await(() -> !map.loading && !map.venueList.isEmpty() ? true : null);
        assertEquals("1 Follower", ((TextView) card(map, 0).findViewById(R.id.textView_followers)).getText().toString());

        // Buy more, paid, ends with a single Done: the event is shared already.
        tap(again.binding.buttonSecond);
        EventTicketActivity tickets = start(EventTicketActivity.class, again);
        until(() -> !tickets.ticketList.isEmpty());
        choose(tickets, 0, 1);
        tap(tickets.binding.buttonBack);
        CheckoutActivity checkout = start(CheckoutActivity.class, tickets);
        until(() -> checkout.binding.totalPriceText.length() > 0);
        tap(scrolledTo(checkout.binding.termsCheckBox));
        tap(checkout.binding.payNowButton);
        Dialog paid = pay(checkout, true);
        assertEquals(context.getString(R.string.done), ((TextView) paid.findViewById(R.id.button_share)).getText().toString());
        assertFalse(paid.findViewById(R.id.textView_skip).isShown());

        // The attendees row opens the event's attendees: the buyer.
        tap(scrolledTo(again.binding.layoutFifth));
        UsersListActivity attendees = start(UsersListActivity.class, again);
        await(() -> attendees.users.size() == 1 ? true : null);
    }

    @Test
    public void eventScheduleShowsItsDateInTheDateLine() throws Exception {
        HeatMapFragment map = openHeatMap("447700900123");
        tap(map.binding2.subtitleText);
        await(() -> !map.loading && map.posts.size() == 2 ? true : null);
        tap(card(map, 0));
        EventDetailActivity detail = start(EventDetailActivity.class, map.getActivity());
        until(() -> detail.event != null && !detail.attachmentList.isEmpty());

        // The schedule row: its day and times on the date line, no address on the location line.
        android.view.View schedule = row(detail.binding.recyclerViewFourth, 0);
        String date = ((TextView) schedule.findViewById(R.id.textView_dateTime)).getText().toString();
        assertTrue(date, date.startsWith("Thursday, 04 Jul 07:00 PM"));
        assertEquals("", ((TextView) schedule.findViewById(R.id.textView_location)).getText().toString());
    }

    /** Opens the ticket's sheet from its row, adds the count with + and puts it in the cart. */
    static void choose(EventTicketActivity tickets, int position, int count) throws InterruptedException {
        tap(row(tickets.binding.recyclerViewSecond, position));
        TicketDialogFragment sheet = await(() -> tickets.paginationAdapter != null && tickets.paginationAdapter.dialog != null
                && tickets.paginationAdapter.dialog.isShowing() ? tickets.paginationAdapter : null);
        for (int i = 0; i < count; i++) {
            tap(sheet.addButton);
        }
        tap(sheet.addCartButton);
    }

    static <T extends Activity> T start(Class<T> type, Activity from) throws InterruptedException {
        return Screens.start(type, Screens.started(from));
    }
}
