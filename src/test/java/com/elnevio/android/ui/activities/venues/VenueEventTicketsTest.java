package com.elnevio.android.ui.activities.venues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.until;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.OrderItem;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.events.EventDetailActivity;
import com.elnevio.android.ui.activities.events.EventTicketActivity;
import com.elnevio.android.ui.activities.order.CheckoutActivity;
import com.elnevio.android.ui.activities.order.PaymentTransactionActivity;
import com.elnevio.android.ui.activities.post.OrderReceiptActivity;
import com.elnevio.android.ui.activities.settings.MyOrdersActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core2.PrefsStore;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.ServerProcess;
import stubserver.Session;
import stubserver.Screens;

/**
 * A signed-in user opens the venue, its events, an event and its tickets, checks out, meets the
 * payment page (which never takes a payment), and finds the unpaid order in my orders and its
 * receipt, with the total that checkout showed and the server recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class VenueEventTicketsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void bookedTicketsEndUnpaidAndShowInMyOrders() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        signIn(context);

        Intent open = new Intent(context, VenueProfileActivity.class).putExtra("VenueId", "1").putExtra("VenueName", "Riverside Sports Centre");
        VenueProfileActivity venue = Robolectric.buildActivity(VenueProfileActivity.class, open).setup().get();
        until(() -> venue.venue != null);
        venue.binding.customLabel.performClick();

        VenueEventsActivity events = start(VenueEventsActivity.class, venue);
        until(() -> !events.events.isEmpty());
        row(events.binding.eventsList, 0).performClick();

        EventDetailActivity detail = start(EventDetailActivity.class, events);
        until(() -> detail.event != null);
        detail.binding.buttonFirst.performClick();

        EventTicketActivity tickets = start(EventTicketActivity.class, detail);
        until(() -> !tickets.ticketList.isEmpty());
        // 2 x Standard (12) and 1 x Front row (30): 54 and 20% tax.
        row(tickets.binding.recyclerViewSecond, 0).findViewById(R.id.imageView_add).performClick();
        row(tickets.binding.recyclerViewSecond, 0).findViewById(R.id.imageView_add).performClick();
        row(tickets.binding.recyclerViewSecond, 1).findViewById(R.id.imageView_add).performClick();
        tickets.binding.buttonBack.performClick();

        Intent toCheckout = waitForStarted(tickets);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, toCheckout).setup().get();
        until(() -> !checkout.cardList.isEmpty());
        String total = checkout.binding.totalPriceText.getText().toString();
        assertEquals("GBP 64.80", total);
        checkout.binding.termsCheckBox.setChecked(true);
        checkout.binding.payNowButton.performClick();

        // The payment page: the web view's form is posted as the page would, and the page it
        // lands on is handed to the screen's web view client.
        Intent toPayment = waitForStarted(checkout);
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
        TextView title = row(orders.binding.recyclerViewOrders, 0).findViewById(R.id.textView_title);
        assertEquals("Summer music night", title.getText().toString());
        assertEquals("unpaid", ((OrderItem) orders.orders.get(0)).getStatus());

        // The receipt shows the event, its date and time, and the total that checkout showed.
        row(orders.binding.recyclerViewOrders, 0).performClick();
        OrderReceiptActivity receipt = start(OrderReceiptActivity.class, orders);
        until(() -> receipt.binding.textTotal.getText().length() > 0);
        assertEquals("Summer music night", receipt.binding.textOrderId.getText().toString());
        assertEquals("Thu, 04 Jul 07:00 PM", receipt.binding.textOrderTitle.getText().toString());
        assertEquals(total, receipt.binding.textTotal.getText().toString());
        ViewGroup orderId = (ViewGroup) receipt.findViewById(R.id.textView_orderIdValue).getParent();
        assertEquals("Order ID", ((TextView) orderId.getChildAt(0)).getText().toString());
    }

    /** Signs in and verifies an email through the API, stored as VerifyOtpActivity stores it. */
    static void signIn(Context context) throws Exception {
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        HashMap<String, Object> mobile = new HashMap<>();
        mobile.put("mobile", "447700900123");
        api.sendOtp(mobile).execute();
        mobile.put("otp", ServerProcess.otp("447700900123"));
        String token = "Bearer " + api.verifyOtp(mobile).execute().body().token;
        HashMap<String, String> email = new HashMap<>();
        email.put("email", "fan@example.com");
        api.updateEmailMobile(token, email).execute();
        HashMap<String, Object> otp = new HashMap<>();
        otp.put("otp", ServerProcess.otp("fan@example.com"));
        api.verifyEmailMobile(token, otp).execute();
        UserProfile2 user = api.getCurrentUserProfile(token).execute().body().getData();
        PrefsStore prefs = new PrefsStore(context, 0);
        prefs.putString("authToken", token);
        prefs.putString("userId", user.getId());
        prefs.putString("userProfile", new Gson().toJson(user));
        prefs.editor.putBoolean("isLogin", true).apply();

    }

    static <T extends Activity> T start(Class<T> type, Activity from) throws InterruptedException {
        return Screens.start(type, waitForStarted(from));
    }

    static Intent waitForStarted(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    static android.view.View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.row(list, position, 0, 0, 1080, 1920);
    }
}
