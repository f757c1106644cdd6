package com.elnevio.android.ui.activities.venues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.tap;
import static stubserver.Screens.until;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.OrderItem;
import com.elnevio.android.ui.activities.events.EventDetailActivity;
import com.elnevio.android.ui.activities.events.EventTicketActivity;
import com.elnevio.android.ui.activities.order.CheckoutActivity;
import com.elnevio.android.ui.activities.order.PaymentTransactionActivity;
import com.elnevio.android.ui.activities.post.OrderReceiptActivity;
import com.elnevio.android.ui.activities.settings.MyOrdersActivity;
import com.google.gson.JsonParser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core2.PrefsStore;
import app.events.image.HeatMapFragment;
import app.events.image.HeatMapVenuesEventsTest;
import app.network.api.ApiClient;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.ServerProcess;
import tickets.TicketDialogFragment;
import stubserver.Screens;

/**
 * A signed-in user opens an event from the heat map, chooses its tickets through each ticket's
 * sheet, checks out, meets the payment page (which never takes a payment), and finds the unpaid order in my orders and its
 * receipt, with the total that checkout showed and the server recorded.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class VenueEventTicketsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void bookedTicketsEndUnpaidAndShowInMyOrders() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        HeatMapFragment map = HeatMapVenuesEventsTest.openHeatMap("447700900123");
        tap(map.binding2.subtitleText);
        await(() -> !map.loading && map.posts.size() == 2 ? true : null);
        tap(HeatMapVenuesEventsTest.card(map, 0));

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

        Intent toCheckout = Screens.started(tickets);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, toCheckout).setup().get();
        until(() -> checkout.binding.totalPriceText.length() > 0);
        String total = checkout.binding.totalPriceText.getText().toString();
        assertEquals("GBP 64.80", total);
        tap(HeatMapVenuesEventsTest.into(checkout.binding.termsCheckBox));
        tap(checkout.binding.payNowButton);

        // The payment page: the web view's form is posted as the page would, and the page it
        // lands on is handed to the screen's web view client.
        Intent toPayment = Screens.started(checkout);
        PaymentTransactionActivity payment = Robolectric.buildActivity(PaymentTransactionActivity.class, toPayment).setup().get();
        Matcher form = Pattern.compile("action=\"([^\"]+)\"[\\s\\S]*name='TransactionID' value=\"([^\"]+)\"").matcher(payment.transactionUrl);
        assertTrue(form.find());
        // The total the server recorded for the order.
        String base = form.group(1).replace("payments/page", "");
        String myOrders = ApiClient.getHttpClient(context).newCall(new Request.Builder().url(base + "users/my-orders")
                .header("Authorization", new PrefsStore(context, 0).getString("authToken")).build()).execute().body().string();
        assertEquals(64.8, JsonParser.parseString(myOrders).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        OkHttpClient http = ApiClient.getHttpClient(context);
        String landed = http.newCall(new Request.Builder().url(form.group(1))
                .post(new FormBody.Builder().add("TransactionID", form.group(2)).build()).build()).execute().request().url().toString();
        shadowOf(payment.binding.webView).getWebViewClient().onPageFinished(payment.binding.webView, landed);
        assertTrue(payment.isFinishing());
        shadowOf(checkout).receiveResult(toPayment, Activity.RESULT_OK, shadowOf(payment).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog answer = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.payment_failed), ((TextView) answer.findViewById(R.id.textView_responseTitle)).getText().toString());

        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        until(() -> !orders.orders.isEmpty());
        assertEquals(1, orders.orders.size());
        TextView title = HeatMapVenuesEventsTest.row(orders.binding.recyclerViewOrders, 0).findViewById(R.id.textView_title);
        assertEquals("Summer music night", title.getText().toString());
        assertEquals("unpaid", ((OrderItem) orders.orders.get(0)).getStatus());

        // The receipt shows the event, its date and time, and the total that checkout showed.
        tap(HeatMapVenuesEventsTest.row(orders.binding.recyclerViewOrders, 0));
        OrderReceiptActivity receipt = start(OrderReceiptActivity.class, orders);
        until(() -> receipt.binding.textTotal.getText().length() > 0);
        assertEquals("Summer music night", receipt.binding.textOrderId.getText().toString());
        assertEquals("Thu, 04 Jul 07:00 PM", receipt.binding.textOrderTitle.getText().toString());
        assertEquals(total, receipt.binding.textTotal.getText().toString());
        ViewGroup orderId = (ViewGroup) receipt.findViewById(R.id.textView_orderIdValue).getParent();
        assertEquals("Order ID", ((TextView) orderId.getChildAt(0)).getText().toString());
    }

    /** Opens the ticket's sheet from its row, adds the count with + and puts it in the cart. */
    static void choose(EventTicketActivity tickets, int position, int count) throws InterruptedException {
        tap(HeatMapVenuesEventsTest.row(tickets.binding.recyclerViewSecond, position));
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
