package com.elnevio.android.ui.activities.chat;

import static stubserver.Screens.tap;
import static stubserver.Screens.until;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.data.models.ChatMessage;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.UserProfile2;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;

/** Two users chat through the server's socket: A on the chat screen, B through its own API calls. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class SingleChatActivityTest {

    static ApiService api;

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    static boolean holds(Iterable<?> rows, String text) {
        for (Object row : rows) {
            if (row instanceof ChatMessage && text.equals(((ChatMessage) row).getMessage())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void messagesTravelBothWaysThroughTheSocket() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // the socket that an earlier test opened went to that test's server
        app.network.WebSocketManager.instance = null;
        // a device on the internet
        Session.goOnline(context);
        api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 a = Session.signIn(api, "971500000101");
        UserProfile2 b = Session.signIn(api, "971500000102");
        // A's session as verify-otp stores it
        Session.store(context, a);

        HashMap<String, Object> members = new HashMap<>();
        members.put("user_ids[0]", b.getId());
        RoomModel room = api.createChatRoom(a.getToken(), members).execute().body().getData();

        Intent intent = new Intent(context, SingleChatActivity.class).putExtra("ChatRoom", room);
        ActivityController<SingleChatActivity> screen = Robolectric.buildActivity(SingleChatActivity.class, intent).setup();
        SingleChatActivity chat = screen.get();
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
    }
}
