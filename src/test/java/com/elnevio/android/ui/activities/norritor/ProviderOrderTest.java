package com.elnevio.android.ui.activities.norritor;

import static app.events.image.HeatMapVenuesEventsTest.card;
import static app.events.image.HeatMapVenuesEventsTest.into;
import static app.events.image.HeatMapVenuesEventsTest.openHeatMap;
import static app.events.image.HeatMapVenuesEventsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.clickable;
import static stubserver.Screens.start;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Event3;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;
import com.elnevio.android.ui.activities.order.PaymentTransactionActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.adapters.ItemHolderL;
import app.core2.PrefsStore;
import app.events.image.HeatMapFragment;
import app.network.api.ApiClient;
import app.slots.SlotPickerFragment;
import okhttp3.FormBody;
import okhttp3.Request;
import stubserver.ServerProcess;

/**
 * A signed-in user opens a provider's venue from the heat map, sees its two products, opens one,
 * picks a time and a ticket, and goes through the order summary to the unpaid end.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ProviderOrderTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void providerProductOrderEndsUnpaid() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        HeatMapFragment map = openHeatMap("447700900777");
        tap(map.binding2.actionText);
        await(() -> !map.loading && map.posts.size() == 2 ? true : null);
        tap(card(map, 1));

        NorritorProfileActivity venue = start(NorritorProfileActivity.class, started(map.getActivity()));
        await(() -> venue.posts.size() == 2 ? true : null);
        assertEquals("Open lake swim", ((Event3) venue.posts.get(0)).getName());
        tap(clickable(row(venue.binding.galleryRecycler, 0)));

        NorritorProductDetails details = start(NorritorProductDetails.class, started(venue));
        assertEquals("Open lake swim", details.binding.detailText.getText().toString());
        tap(into(details.binding.actionButton));
        SlotPickerFragment slots = await(() -> {
            for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SlotPickerFragment && ((SlotPickerFragment) fragment).slots != null
                        && !((SlotPickerFragment) fragment).slots.isEmpty()) {
                    return (SlotPickerFragment) fragment;
                }
            }
            return null;
        });
        tap(clickable(row(slots.slotList, 0)));

        NorritorTicketsActivity tickets = start(NorritorTicketsActivity.class, started(details));
        await(() -> tickets.tickets.isEmpty() ? null : true);
        RecyclerView group = ((ItemHolderL) tickets.binding.recyclerList.getChildViewHolder(row(tickets.binding.recyclerList, 0))).binding.recycler;
        await(() -> group.getAdapter());
        tap(row(group, 0).findViewById(R.id.button_add));
        tap(tickets.binding.actionButton);

        OrderSummaryActivity summary = start(OrderSummaryActivity.class, started(tickets));
        assertEquals("GBP 7.20", summary.binding.detailText.getText().toString());
        ViewGroup total = (ViewGroup) summary.findViewById(R.id.textView_total).getParent();
        assertEquals("Total", ((TextView) total.getChildAt(0)).getText().toString());
        await(() -> summary.binding.submitButton.isEnabled() || !summary.cardList.isEmpty() ? true : null);
        tap(into(summary.binding.notifyCheckBox));
        tap(summary.binding.submitButton);

        // Pay opens the payment page (the order's portal); its form, posted as the page posts it,
        // ends on the failed page, the summary tells "Payment failed", and the server holds the
        // order unpaid, at the total shown.
        Intent toPayment = started(summary);
        PaymentTransactionActivity payment = start(PaymentTransactionActivity.class, toPayment);
        Matcher form = Pattern.compile("action=\"([^\"]+)\"[\\s\\S]*name='TransactionID' value=\"([^\"]+)\"")
                .matcher(payment.transactionUrl);
        assertTrue(form.find());
        String landed = ApiClient.getHttpClient(context).newCall(new Request.Builder().url(form.group(1)).post(new FormBody.Builder()
                .add("TransactionID", form.group(2)).build()).build()).execute().request().url().toString();
        shadowOf(payment.binding.webView).getWebViewClient().onPageFinished(payment.binding.webView, landed);
        shadowOf(summary).receiveResult(toPayment, Activity.RESULT_OK, shadowOf(payment).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.payment_failed), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.textView_responseTitle)).getText().toString());
        String myOrders = ApiClient.getHttpClient(context).newCall(new Request.Builder()
                .url("https://" + context.getString(R.string.web_url) + "/users/my-orders")
                .header("Authorization", new PrefsStore(context, 0).getString("authToken")).build()).execute().body().string();
        JsonObject order = JsonParser.parseString(myOrders).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Open lake swim", order.get("title").getAsString());
        assertEquals("unpaid", order.get("payment_status").getAsString());
        assertEquals(7.2, order.get("amount").getAsDouble(), 0.001);
    }
}
