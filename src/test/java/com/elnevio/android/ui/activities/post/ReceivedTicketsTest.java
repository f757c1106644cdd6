package com.elnevio.android.ui.activities.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.Screens.await;
import static stubserver.Screens.clickable;
import static stubserver.Screens.row;
import static stubserver.Screens.start;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;

import android.content.Context;
import android.view.View;

import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Ticket;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.Session;

/**
 * With the test standing in for the card provider (payments go through), a ticket bought for a
 * friend reaches the friend's notifications, and the notification opens the friend's e-ticket
 * with its code.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ReceivedTicketsTest {

    /** The storage folder that the server stand-in and the app's storage stand-in share. */
    static final File PAID = new File(System.getProperty("storage.dir",
            new File(System.getProperty("java.io.tmpdir"), "elnevio-storage").getPath()), "payments-paid");

    @Test
    public void ticketBoughtForAFriendReachesTheirNotificationsAndETicket() throws Exception {
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        UserProfile2 buyer = Session.signIn(api, "971508880001");
        UserProfile2 friend = Session.signIn(api, "971508880002");

        // The buyer books one Front row ticket for the friend and pays it.
        OkHttpClient http = ApiClient.getHttpClient(context);
        String server = "https://" + context.getString(R.string.web_url) + "/";
        String booking = "{\"event_id\":\"1\",\"venue_id\":\"1\",\"products\":[{\"product_id\":\"2\",\"quantity\":\"1\"}],"
                + "\"user_ids\":[\"" + friend.getId() + "\"]}";
        String answer = http.newCall(new Request.Builder().url(server + "venues/events/book")
                .header("Authorization", "Bearer " + buyer.getToken())
                .post(RequestBody.create(booking, MediaType.parse("application/json"))).build()).execute().body().string();
        JsonObject payment = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("payment");
        String landed;
        try {
            PAID.createNewFile();
            landed = http.newCall(new Request.Builder().url(payment.get("url").getAsString()).post(new FormBody.Builder()
                    .add("TransactionID", payment.get("transaction_id").getAsString()).build()).build()).execute().request().url().toString();
        } finally {
            PAID.delete();
        }
        assertTrue(landed.contains("payment-success"));

        // The friend's notifications: the ticket's row opens the received tickets, then the e-ticket.
        Session.store(context, friend);
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        View row = row(notifications.binding.recyclerView, 0);
        assertEquals(1, notifications.notifications.size());
        assertEquals("ticket_transfer", notifications.notifications.get(0).getType());
        tap(clickable(row));

        ReceivedTicketsActivity loading = start(ReceivedTicketsActivity.class, started(notifications));
        ViewTicketActivity tickets = start(ViewTicketActivity.class, started(loading));
        await(() -> tickets.tickets.size() == 1 ? true : null);
        String code = ((Ticket) tickets.tickets.get(0)).getTicketCode();
        assertTrue(code.startsWith("TK"));
        TextView codeView = await(() -> tickets.findViewById(R.id.textView_ticketCode));
        assertEquals(code, codeView.getText().toString());
        assertEquals(View.VISIBLE, tickets.binding.viewPager2.getVisibility());
    }
}
