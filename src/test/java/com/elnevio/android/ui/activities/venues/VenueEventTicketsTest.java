package com.elnevio.android.ui.activities.venues;

import static app.events.image.HeatMapVenuesEventsTest.card;
import static app.events.image.HeatMapVenuesEventsTest.openHeatMap;
import static app.events.image.HeatMapVenuesEventsTest.openVenue;
import static app.events.image.HeatMapVenuesEventsTest.payAndFail;
import static org.junit.Assert.assertEquals;
import static stubserver.Screens.await;
import static stubserver.Screens.row;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.tap;
import static stubserver.Screens.until;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.data.models.OrderItem;
import com.elnevio.android.ui.activities.events.EventDetailActivity;
import com.elnevio.android.ui.activities.events.EventTicketActivity;
import com.elnevio.android.ui.activities.order.CheckoutActivity;
import com.elnevio.android.ui.activities.post.OrderReceiptActivity;
import com.elnevio.android.ui.activities.settings.MyOrdersActivity;
import com.elnevio.android.ui.activities.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.VenueSpecialViewHolder;
import app.dashboard.DashboardFragment;
import app.events.image.HeatMapFragment;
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
        // Through each ticket's sheet: 2 x Standard (12) and 1 x Front row (30), 54 and 20% tax.
        choose(tickets, 0, 2);
        choose(tickets, 1, 1);
        tap(tickets.binding.buttonBack);

        CheckoutActivity checkout = start(CheckoutActivity.class, tickets);
        until(() -> checkout.binding.totalPriceText.length() > 0);
        String total = checkout.binding.totalPriceText.getText().toString();
        assertEquals("GBP 64.80", total);
        tap(scrolledTo(checkout.binding.termsCheckBox));
        tap(checkout.binding.payNowButton);

        // The payment page ends unpaid; the server recorded the order at checkout's total.
        assertEquals(64.8, payAndFail(checkout).get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);

        MainActivity main = (MainActivity) map.getActivity();
        SettingsActivity settings = Screens.settings(main);
        tap(settings.binding.rowFeedback);
        MyOrdersActivity orders = start(MyOrdersActivity.class, settings);
        until(() -> !orders.orders.isEmpty());
        assertEquals(1, orders.orders.size());
        TextView title = row(orders.binding.recyclerViewOrders, 0).findViewById(R.id.textView_title);
        assertEquals("Summer music night", title.getText().toString());
        assertEquals("unpaid", ((OrderItem) orders.orders.get(0)).getStatus());

        // The receipt shows the event, its date and time, and the total that checkout showed.
        tap(row(orders.binding.recyclerViewOrders, 0));
        OrderReceiptActivity receipt = start(OrderReceiptActivity.class, orders);
        until(() -> receipt.binding.textTotal.getText().length() > 0);
        assertEquals("Summer music night", receipt.binding.textOrderId.getText().toString());
        assertEquals("Thu, 04 Jul 07:00 PM", receipt.binding.textOrderTitle.getText().toString());
        assertEquals(total, receipt.binding.textTotal.getText().toString());
        ViewGroup orderId = (ViewGroup) receipt.findViewById(R.id.textView_orderIdValue).getParent();
        assertEquals("Order ID", ((TextView) orderId.getChildAt(0)).getText().toString());

        // The venue's Events tab: the event's card counts the three tickets booked.
        tap(Screens.fragment(main, DashboardFragment.class).binding.loginNavView.findViewById(R.id.navigation_heatMap));
        VenueActivity venue = openVenue(Screens.fragment(main, HeatMapFragment.class));
        tap(venue.binding.tabLayout.getTabAt(1).view);
        VenueEventsFragment events = Screens.fragment(venue, VenueEventsFragment.class);
        await(() -> events.events != null && !events.events.isEmpty() ? true : null);
        assertEquals("3 Going", ((VenueSpecialViewHolder) Screens.holder(events.binding.recyclerView, 0)).binding.goingText.getText().toString());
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
