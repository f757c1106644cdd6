package com.elnevio.android.ui.activities.norritor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.clickable;
import static stubserver.Screens.start;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Event3;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;
import com.elnevio.android.ui.activities.order.PaymentResponseActivity;
import com.elnevio.android.ui.activities.venues.VenueProfileActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapters.ItemHolderL;
import app.core2.PrefsStore;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.slots.SlotPickerFragment;
import okhttp3.Request;
import stubserver.ServerProcess;
import stubserver.Session;
import stubserver.Screens;

/**
 * A signed-in user opens a provider's venue, picks its service, sees the provider's two products,
 * opens one, picks a time and a ticket, and goes through the order summary to the unpaid end.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderOrderTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void providerProductOrderEndsUnpaid() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        signIn(context, "447700900777", "swimmer@example.com");

        Intent open = new Intent(context, VenueProfileActivity.class).putExtra("VenueId", "2").putExtra("VenueName", "Lakeside Swim Club");
        VenueProfileActivity venue = Robolectric.buildActivity(VenueProfileActivity.class, open).setup().get();
        await(() -> venue.gridItems.isEmpty() ? null : true);
        clickable(row(venue.binding.groupsList, 0)).performClick();

        NorritorProductsActivity products = start(NorritorProductsActivity.class, venue);
        await(() -> products.products.size() == 2 ? true : null);
        assertEquals("Open lake swim", ((Event3) products.products.get(0)).getName());
        clickable(row(products.binding.recyclerView, 0)).performClick();

        NorritorProductDetails details = start(NorritorProductDetails.class, products);
        assertEquals("Open lake swim", details.binding.detailText.getText().toString());
        details.binding.actionButton.performClick();
        SlotPickerFragment slots = await(() -> {
            for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SlotPickerFragment && ((SlotPickerFragment) fragment).slots != null
                        && !((SlotPickerFragment) fragment).slots.isEmpty()) {
                    return (SlotPickerFragment) fragment;
                }
            }
            return null;
        });
        row(slots.slotList, 0).performClick();

        NorritorTicketsActivity tickets = start(NorritorTicketsActivity.class, details);
        await(() -> tickets.tickets.isEmpty() ? null : true);
        row(tickets.binding.recyclerList, 0);
        RecyclerView group = ((ItemHolderL) tickets.binding.recyclerList.findViewHolderForAdapterPosition(0)).binding.recycler;
        View adult = await(() -> group.getAdapter() == null ? null : row(group, 0));
        adult.findViewById(R.id.button_add).performClick();
        tickets.binding.actionButton.performClick();

        OrderSummaryActivity summary = start(OrderSummaryActivity.class, tickets);
        assertEquals("GBP 7.20", summary.binding.detailText.getText().toString());
        ViewGroup total = (ViewGroup) summary.findViewById(R.id.textView_total).getParent();
        assertEquals("Total", ((TextView) total.getChildAt(0)).getText().toString());
        await(() -> summary.binding.submitButton.isEnabled() || !summary.cardList.isEmpty() ? true : null);
        summary.binding.notifyCheckBox.setChecked(true);
        summary.binding.submitButton.performClick();

        // Pay opens the payment page (the order's portal); its form, posted as the page posts it,
        // ends on the failed page, the summary tells "Payment failed", and the server holds the
        // order unpaid, at the total shown.
        Intent toPayment = Screens.started(summary);
        com.elnevio.android.ui.activities.order.PaymentTransactionActivity payment =
                start(com.elnevio.android.ui.activities.order.PaymentTransactionActivity.class, toPayment);
        java.util.regex.Matcher form = java.util.regex.Pattern.compile("action=\"([^\"]+)\"[\\s\\S]*name='TransactionID' value=\"([^\"]+)\"")
                .matcher(payment.transactionUrl);
        org.junit.Assert.assertTrue(form.find());
        String landed = ApiClient.getHttpClient(context).newCall(new Request.Builder().url(form.group(1)).post(new okhttp3.FormBody.Builder()
                .add("TransactionID", form.group(2)).build()).build()).execute().request().url().toString();
        shadowOf(payment.binding.webView).getWebViewClient().onPageFinished(payment.binding.webView, landed);
        shadowOf(summary).receiveResult(toPayment, android.app.Activity.RESULT_OK, shadowOf(payment).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.payment_failed), ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(R.id.textView_responseTitle)).getText().toString());
        String myOrders = ApiClient.getHttpClient(context).newCall(new Request.Builder()
                .url("https://" + context.getString(R.string.web_url) + "/users/my-orders")
                .header("Authorization", new PrefsStore(context, 0).getString("authToken")).build()).execute().body().string();
        JsonObject order = JsonParser.parseString(myOrders).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Open lake swim", order.get("title").getAsString());
        assertEquals("unpaid", order.get("payment_status").getAsString());
        assertEquals(7.2, order.get("amount").getAsDouble(), 0.001);
    }

    /** Signs in and verifies an email (paying needs one), stored as VerifyOtpActivity stores it. */
    static void signIn(Context context, String mobile, String email) throws Exception {
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        String token = "Bearer " + Session.signIn(api, mobile).getToken();
        HashMap<String, String> change = new HashMap<>();
        change.put("email", email);
        api.updateEmailMobile(token, change).execute();
        HashMap<String, Object> otp = new HashMap<>();
        otp.put("otp", ServerProcess.otp(email));
        api.verifyEmailMobile(token, otp).execute();
        UserProfile2 user = api.getCurrentUserProfile(token).execute().body().getData();
        PrefsStore prefs = new PrefsStore(context, 0);
        prefs.putString("authToken", token);
        prefs.putString("userId", user.getId());
        prefs.putString("userProfile", new Gson().toJson(user));
        prefs.editor.putBoolean("isLogin", true).commit();
    }

    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.row(list, position, 0, 0, 1080, 1920);
    }
}
