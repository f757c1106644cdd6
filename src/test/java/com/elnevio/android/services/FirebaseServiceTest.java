/*
 * Feeds FirebaseService three data pushes directly through onMessageReceived, then checks the
 * notifications it posts and where each one's tap leads. The sender creates a chat room with the
 * signed-in user as a member, so the message push can name a real room id. Each tap intent is
 * captured by its text right after its push. Once all three are posted, opened replays each tap
 * into a fresh MainActivity and watches the activities it starts until one of the wanted class
 * appears.
 */
package com.elnevio.android.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.chat.SingleChatActivity;
import com.elnevio.android.ui.activities.comments.CommentsActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.api.ApiService;
import stubserver.Session;

/**
 * A chat push, a follow push and a comment push each post a notification; tapping each opens the
 * app, which opens that push's own screen (the chat room, the followers, the post's comments), not
 * the newest push's.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class FirebaseServiceTest {

    @Test
    public void eachPushNotificationOpensItsOwnScreen() throws Exception {
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        UserProfile2 me = Session.signIn(api, "971500000201");
        UserProfile2 sender = Session.signIn(api, "971500000202");
        HashMap<String, Object> members = new HashMap<>();
        // The member goes in as the indexed key user_ids[0] in the map that createChatRoom sends.
        members.put("user_ids[0]", me.getId());
        RoomModel room = api.createChatRoom(sender.getToken(), members).execute().body().getData();
        Session.store(context, me);

        FirebaseService service = Robolectric.buildService(FirebaseService.class).create().get();
        Bundle push = new Bundle();
        push.putString("type", "message");
        push.putString("message", "New message");
        push.putString("chat_room_id", room.getId());
        // The push carries only data keys. tapOn later finds the notification by its message text.
        service.onMessageReceived(new RemoteMessage(push));
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification exists after the first push, before the other two are added.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // each tap is read as its notification is posted: the app numbers notifications at random
        Intent messageTap = tapOn(notifications, "New message");
        Bundle follow = new Bundle();
        follow.putString("type", "follow");
        follow.putString("message", "Bea follows you");
        service.onMessageReceived(new RemoteMessage(follow));
        // The follow push carries no id, and only the class of the screen its tap opens is
        // checked.
        Intent followTap = tapOn(notifications, "Bea follows you");
        Bundle comment = new Bundle();
        comment.putString("type", "comment");
        comment.putString("message", "Bea commented on your post");
        comment.putString("post_id", "4242");
        service.onMessageReceived(new RemoteMessage(comment));
        Intent commentTap = tapOn(notifications, "Bea commented on your post");

        // Every tap is opened only after all three pushes. If the notifications shared one
        // PendingIntent, later pushes could replace earlier extras, so each tap must still carry
        // its own room id or post id.
        assertEquals(room.getId(), ((RoomModel) opened(messageTap, SingleChatActivity.class).getParcelableExtra("ChatRoom")).getId());
        assertEquals(UsersListActivity.class.getName(), opened(followTap, UsersListActivity.class).getComponent().getClassName());
        assertEquals("4242", opened(commentTap, CommentsActivity.class).getStringExtra("PostId"));
    }

    /** The tap of the posted notification with the text; it opens the main screen. */
    private static Intent tapOn(NotificationManager notifications, String text) {
        // Returns the first posted notification whose content text matches character for
        // character. getSavedIntent gives the intent that the PendingIntent wraps, and every tap
        // must target MainActivity.
        for (Notification posted : shadowOf(notifications).getAllNotifications()) {
            if (text.contentEquals(shadowOf(posted).getContentText())) {
                Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
                assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
                return tap;
            }
        }
        throw new AssertionError("no notification says " + text);
    }

    /** Starts the app with a notification's tap and returns the screen it opens of the given kind. */
    private static Intent opened(Intent tap, Class<?> screen) throws InterruptedException {
        // Builds MainActivity from the tap and polls up to 100 times, 50 ms apart (about five
        // seconds). Each pass idles the main looper and drains every activity started, skipping
        // any without a component or of another class, until the wanted screen appears.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
        }
        throw new AssertionError(screen.getSimpleName() + " did not open");
    }
}
