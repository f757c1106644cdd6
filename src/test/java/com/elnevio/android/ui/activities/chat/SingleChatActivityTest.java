package com.elnevio.android.ui.activities.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.Screens.await;
import static stubserver.Screens.fragment;
import static stubserver.Screens.holder;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.shows;
import static stubserver.Screens.start;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;
import static stubserver.Screens.until;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.AppLauncher;
import com.elnevio.android.R;
import com.elnevio.android.data.models.ChatMessage;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.users.SelectUsersActivity;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.adapters.VenueTagViewHolder;
import app.feed.FeedFragment;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.Session;
import ui.chat.ChatFragment;

/**
 * A starts a chat from the chat page's new-message button, picking follower B in Select users; the
 * two then chat through the server's socket: A on the chat screen, which shows B online and typing,
 * B through its own socket and API calls.
 * Back on the chat page, A opens the message requests of C and D from its requests row and answers
 * one, which then stands among A's rooms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class SingleChatActivityTest {

    static boolean holds(Iterable<?> rows, String text) {
        for (Object row : rows) {
            if (row instanceof ChatMessage && text.equals(((ChatMessage) row).getMessage())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void followerPickedForANewChatExchangesMessagesThroughTheSocket() throws Exception {
        // the socket that an earlier test opened went to that test's server
        app.network.WebSocketManager.instance = null;
        ApiService api = Session.online();
        UserProfile2 a = Session.signIn(api, "971500000101");
        UserProfile2 b = Session.signIn(api, "971500000102");
        api.followUser(b.getToken(), a.getId(), "follow").execute();
        Session.store(ApplicationProvider.getApplicationContext(), a);
        // B has the app open: its socket is connected
        CountDownLatch connected = new CountDownLatch(1);
        WebSocket bApp = ApiClient.getHttpClient(ApplicationProvider.getApplicationContext()).newWebSocket(
                new Request.Builder().url("wss://" + ApplicationProvider.getApplicationContext().getString(R.string.web_url) + "/ws").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        connected.countDown();
                    }
                });
        bApp.send("{\"type\":\"connect\",\"data\":{\"auth\":{\"token\":\"" + b.getToken() + "\"}}}");
        assertTrue(connected.await(10, TimeUnit.SECONDS));

        MainActivity main = mainScreen();
        FeedFragment feed = fragment(main, FeedFragment.class);
        tap(await(() -> feed.getView() == null ? null : feed.getView().findViewById(R.id.layout_chat)));
        ChatFragment chats = fragment(main, ChatFragment.class);
        await(() -> main.binding.pager.getCurrentItem() == 2 ? true : null);
        tap(chats.binding.messageButton);
        SelectUsersActivity select = start(SelectUsersActivity.class, started(main));
        await(() -> select.users.size() == 1 ? true : null);
        VenueTagViewHolder row = (VenueTagViewHolder) await(() -> select.binding.recyclerView.findViewHolderForAdapterPosition(0));
        AppLauncher.Start.save(select.getWindow().getDecorView(), "select-users");
        tap(row.binding.container);

        Intent opened = started(select);
        assertEquals(SingleChatActivity.class.getName(), opened.getComponent().getClassName());
        RoomModel room = opened.getParcelableExtra("ChatRoom");
        assertEquals(b.getId(), room.getUser().getId());
        ActivityController<SingleChatActivity> screen = Robolectric.buildActivity(SingleChatActivity.class, opened).setup();
        SingleChatActivity chat = screen.get();
        // B shows as online, and as typing while B types (B's frame sent again until A's socket is up)
        await(() -> shows(chat.binding.nameText, chat.getString(R.string.online)));
        for (String action : new String[]{"start", "end"}) {
            await(() -> bApp.send("{\"type\":\"typing\",\"data\":{\"chat_room_id\":\"" + room.getId() + "\",\"action\":\"" + action + "\"}}")
                    ? shows(chat.binding.nameText, chat.getString(action.equals("start") ? R.string.typing : R.string.online)) : null);
        }
        chat.binding.editText.setText("Match at eight?");
        tap(chat.binding.actionsLayout);
        // B reads A's message from the server
        until(() -> {
            try {
                return holds(api.getChatMessages(b.getToken(), room.getId()).execute().body().getData(), "Match at eight?");
            } catch (Exception e) {
                return false;
            }
        });

        HashMap<String, Object> reply = new HashMap<>();
        reply.put("chat_room_id", room.getId());
        reply.put("message", "See you there");
        api.sendChatMessage(b.getToken(), reply).execute();
        // B's answer reaches A's open screen through the socket
        until(() -> holds(chat.messages, "See you there"));
        screen.pause().stop().destroy();

        // C and D, whom A doesn't follow, write to A: two message requests
        for (String mobile : new String[]{"971500000103", "971500000104"}) {
            HashMap<String, Object> note = new HashMap<>();
            note.put("user_ids[0]", a.getId());
            note.put("message", "Free on Sunday? " + mobile);
            api.sendChatMessage(Session.signIn(api, mobile).getToken(), note).execute();
        }
        View requestsRow = reopen(main, feed, chats, 1).findViewById(R.id.layout_requests);
        AppLauncher.Start.save(main.getWindow().getDecorView(), "chat-page");
        tap(requestsRow);
        ChatRequestsActivity requests = start(ChatRequestsActivity.class, main);
        assertEquals("Chat", requests.getIntent().getStringExtra("From"));
        await(() -> requests.requests.size() == 2 ? true : null);
        tap(holder(requests.binding.recyclerView, 0).itemView);
        SingleChatActivity answer = start(SingleChatActivity.class, requests);
        answer.binding.editText.setText("Sunday it is");
        tap(answer.binding.actionsLayout);
        // answered, the request stands among A's rooms
        until(() -> {
            try {
                return api.getSecondaryChatRooms(a.getToken()).execute().body().getData().size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        reopen(main, feed, chats, 2);
    }

    /** Back to the feed and the header's chat icon again: the chat page reloads A's rooms, and shows them. */
    private static View reopen(MainActivity main, FeedFragment feed, ChatFragment chats, int rooms) throws Exception {
        tap(chats.headerBinding.imageBack);
        await(() -> main.binding.pager.getCurrentItem() == 1 ? true : null);
        tap(feed.getView().findViewById(R.id.layout_chat));
        return await(() -> chats.chatRooms.size() == rooms && chats.binding.chatRecyclerView.isShown() ? chats.getView() : null);
    }
}
