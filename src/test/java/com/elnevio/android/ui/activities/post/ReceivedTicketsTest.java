/*
 * Drives one end-to-end scenario against the stub server reached through Session. The buyer books
 * and pays over raw HTTP, and then the app's screens are built one after another, each from the
 * intent that the previous tap launched. Session.store, called before each mainScreen call, sets
 * which user the screens act as: the friend's part runs first and the buyer's last. Ids read from
 * the booking answer (post_id) and from the share call (record id) tie the API steps to the feed
 * cards that the screens are searched for.
 */
package com.elnevio.android.ui.activities.post;

import static app.events.image.HeatMapVenuesEventsTest.providerPays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.Screens.await;
import static stubserver.Screens.clickable;
import static stubserver.Screens.feedCard;
import static stubserver.Screens.fragment;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.row;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.start;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Ticket;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.events.EventTicketActivity;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.FeedItemBase;
import app.feed.FeedFragment;
import app.feed.holders.FeedItemViewHolder;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.Session;

/**
 * With the test standing in for the card provider (it pays the order), a ticket bought for a
 * friend reaches the friend's notifications, and the notification opens the friend's e-ticket
 * with its code. The event the buyer shares shows in the friend's feed with its venue, and Join on
 * it opens the event's tickets; the buyer's own event post leads to their tickets and receipt.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ReceivedTicketsTest {

    @Test
    public void ticketBoughtForAFriendReachesTheirNotificationsAndETicket() throws Exception {
        // Both users sign in through the same ApiService. Raw calls pass their tokens directly,
        // while the screens act as whichever profile was stored last.
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        UserProfile2 buyer = Session.signIn(api, "971508880001");
        UserProfile2 friend = Session.signIn(api, "971508880002");

        // The buyer books two Front row tickets, one for the friend, and pays them.
        OkHttpClient http = ApiClient.getHttpClient(context);
        // The booking goes to the host named by the web_url resource, through the app's own OkHttp
        // client rather than the ApiService.
        String server = "https://" + context.getString(R.string.web_url) + "/";
        // Two units of product 2 are booked, with the friend's id in user_ids. The friend's check
        // later expects exactly one ticket.
        String booking = "{\"event_id\":\"1\",\"venue_id\":\"1\",\"products\":[{\"product_id\":\"2\",\"quantity\":\"2\"}],"
                + "\"user_ids\":[\"" + friend.getId() + "\"]}";
        String answer = http.newCall(new Request.Builder().url(server + "venues/events/book")
                .header("Authorization", "Bearer " + buyer.getToken())
                .post(RequestBody.create(booking, MediaType.parse("application/json"))).build()).execute().body().string();
        // The answer is parsed once per value. data.payment carries the url and transaction_id
        // handed to providerPays, and data.post_id names the buyer's event post, which is opened
        // at the end.
        JsonObject payment = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("payment");
        String booked = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("post_id").getAsString();
        // providerPays completes the payment as the card provider, and its reply must contain
        // payment-success before any screen is opened.
        assertTrue(providerPays(payment.get("url").getAsString(), payment.get("transaction_id").getAsString()).contains("payment-success"));

        // The friend's notifications, from the feed header's bell: the ticket's row opens the received tickets, then the e-ticket.
        Session.store(context, friend);
        MainActivity main = mainScreen();
        // The feed header's contentLayout opens the notifications. The notification screen is
        // built from the intent that this tap started.
        tap(fragment(main, FeedFragment.class).viewIds.contentLayout);
        NotificationActivity notifications = start(NotificationActivity.class, started(main));
        View row = row(notifications.binding.recyclerView, 0);
        // Exactly one notification, of type ticket_transfer, is expected. Any other notification
        // for the friend would break this count.
        assertEquals(1, notifications.notifications.size());
        assertEquals("ticket_transfer", notifications.notifications.get(0).getType());
        tap(clickable(row));

        // The row opens ReceivedTicketsActivity, which in turn starts ViewTicketActivity. Both are
        // built, in that order, from the intents their starters launched.
        ReceivedTicketsActivity loading = start(ReceivedTicketsActivity.class, started(notifications));
        ViewTicketActivity tickets = start(ViewTicketActivity.class, started(loading));
        // The supplier yields null until the list holds exactly one ticket.
        await(() -> tickets.tickets.size() == 1 ? true : null);
        String code = ((Ticket) tickets.tickets.get(0)).getTicketCode();
        assertTrue(code.startsWith("TK"));
        // findViewById gives null until the ticket page is laid out, so the view is awaited; await
        // hands back the view itself.
        TextView codeView = await(() -> tickets.findViewById(R.id.textView_ticketCode));
        assertEquals(code, codeView.getText().toString());
        assertEquals(View.VISIBLE, tickets.binding.viewPager2.getVisibility());

        // The buyer shares the event as the event screen's share sends it (its event, no type), naming the friend.
        Session.profile(api, friend, "username", "mia");
        CreatePostRequest share = new CreatePostRequest();
        share.markShared();
        share.setTitle("Summer music night");
        share.setEventId("1");
        share.setDescription("See you there @mia");
        share.setTaggedUserIds(new ArrayList<>(List.of(friend.getId())));
        // feedCard looks for the record id returned for the new post in the feed.
        String shared = api.createPost("Bearer " + buyer.getToken(), share).execute().body().getData().getRecordId();
        MainActivity home = mainScreen();
        FeedItemViewHolder card = feedCard(home, shared);
        // sixthText must hold the venue name, and venueLayout must be visible.
        assertEquals("Riverside Sports Centre", ((FeedItemBase) card.item).sixthText.getText().toString());
        assertTrue(((FeedItemBase) card.item).venueLayout.isShown());
        TextView mention = card.contentBinding.textViewComment;
        assertEquals(1, ((Spanned) mention.getText()).getSpans(0, mention.length(), ClickableSpan.class).length);
        tap(scrolledTo(card.itemView.findViewById(R.id.layout_card)));
        PostDetailActivity event = start(PostDetailActivity.class, started(home));
        // event.post stays null until the post has loaded, so materialButton8 is tapped only after
        // that. It must start EventTicketActivity.
        tap(scrolledTo(await(() -> event.post == null ? null : event.binding.materialButton8)));
        assertEquals(EventTicketActivity.class.getName(), started(event).getComponent().getClassName());

        // The app switches back to the buyer. The buyer's event post is found by the post_id from
        // the booking answer.
        Session.store(context, buyer);
        MainActivity mine = mainScreen();
        tap(scrolledTo(feedCard(mine, booked).itemView.findViewById(R.id.layout_card)));
        PostDetailActivity bought = start(PostDetailActivity.class, started(mine));
        // layout12 leads to ViewTicketActivity and layout8 to OrderReceiptActivity.
        // started(bought) is read after each tap to get the intent that tap launched.
        tap(scrolledTo(await(() -> bought.post == null ? null : bought.binding.layout12)));
        assertEquals(ViewTicketActivity.class.getName(), started(bought).getComponent().getClassName());
        tap(scrolledTo(bought.binding.layout8));
        assertEquals(OrderReceiptActivity.class.getName(), started(bought).getComponent().getClassName());
    }
}
