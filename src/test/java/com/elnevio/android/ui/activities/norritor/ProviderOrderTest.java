/*
 * Drives one provider ordering path through the screens in order: heat map, venue profile, product
 * details, slot picker, tickets and order summary. Each step starts the next activity from the
 * intent the previous screen fired. Each await polls until an asynchronous load has filled the
 * field that the next tap reads, so the steps cannot be reordered. At the end the test reads back
 * the order the server holds after payment is left unfinished, and checks its title, its status
 * and its amount against the summary.
 */
package com.elnevio.android.ui.activities.norritor;

import static app.events.image.HeatMapVenuesEventsTest.card;
import static app.events.image.HeatMapVenuesEventsTest.openHeatMap;
import static app.events.image.HeatMapVenuesEventsTest.payAndFail;
import static org.junit.Assert.assertEquals;
import static stubserver.Screens.await;
import static stubserver.Screens.clickable;
import static stubserver.Screens.fragment;
import static stubserver.Screens.holder;
import static stubserver.Screens.row;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.start;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Event3;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.ItemHolderL;
import app.events.image.HeatMapFragment;
import app.slots.SlotPickerFragment;

/**
 * A signed-in user opens a provider's venue from the heat map, sees its two products, opens one,
 * picks a time and a ticket, and goes through the order summary to the unpaid end.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ProviderOrderTest {

    @Test
    public void providerProductOrderEndsUnpaid() throws Exception {
        HeatMapFragment map = openHeatMap("447700900777");
        tap(map.binding2.actionText);
        // The card tap has to wait until loading is false and both posts are in; index 1 is the
        // second of those two cards.
        await(() -> !map.loading && map.posts.size() == 2 ? true : null);
        tap(card(map, 1));

        NorritorProfileActivity venue = start(NorritorProfileActivity.class, started(map.getActivity()));
        // The venue's posts arrive asynchronously, and the first of them is the product opened
        // below, so its name must match the details text.
        await(() -> venue.posts.size() == 2 ? true : null);
        assertEquals("Open lake swim", ((Event3) venue.posts.get(0)).getName());
        tap(clickable(row(venue.binding.galleryRecycler, 0)));

        NorritorProductDetails details = start(NorritorProductDetails.class, started(venue));
        assertEquals("Open lake swim", details.binding.detailText.getText().toString());
        tap(scrolledTo(details.binding.actionButton));
        SlotPickerFragment slots = fragment(details, SlotPickerFragment.class);
        // The picker fills its slots asynchronously, and both null and empty mean they are not
        // loaded yet, so the first row exists only after this wait.
        await(() -> slots.slots != null && !slots.slots.isEmpty() ? true : null);
        tap(clickable(row(slots.slotList, 0)));

        NorritorTicketsActivity tickets = start(NorritorTicketsActivity.class, started(details));
        await(() -> tickets.tickets.isEmpty() ? null : true);
        // Tickets are grouped: the first outer row holds its own inner list, whose adapter is
        // attached later, so that row's add button is reached only after the adapter appears.
        RecyclerView group = ((ItemHolderL) holder(tickets.binding.recyclerList, 0)).binding.recycler;
        await(() -> group.getAdapter());
        tap(row(group, 0).findViewById(R.id.button_add));
        tap(tickets.binding.actionButton);

        OrderSummaryActivity summary = start(OrderSummaryActivity.class, started(tickets));
        // With one ticket added the summary shows 7.20, the same amount the server is expected to
        // hold at the end.
        assertEquals("GBP 7.20", summary.binding.detailText.getText().toString());
        ViewGroup total = (ViewGroup) summary.findViewById(R.id.textView_total).getParent();
        assertEquals("Total", ((TextView) total.getChildAt(0)).getText().toString());
        // Submit may be tapped once it is enabled or saved cards have loaded; either condition
        // ends the wait.
        await(() -> summary.binding.submitButton.isEnabled() || !summary.cardList.isEmpty() ? true : null);
        tap(scrolledTo(summary.binding.notifyCheckBox));
        tap(summary.binding.submitButton);

        // Pay opens the payment page, which ends unpaid: the server holds the order at the total shown.
        JsonObject order = payAndFail(summary).get(0).getAsJsonObject();
        assertEquals("Open lake swim", order.get("title").getAsString());
        assertEquals("unpaid", order.get("payment_status").getAsString());
        // The 0.001 delta allows for floating-point error, so 7.2 matches however the server
        // encodes the amount.
        assertEquals(7.2, order.get("amount").getAsDouble(), 0.001);
    }
}
