package com.elnevio.android.ui.activities.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.find;
import static stubserver.Screens.tap;
import static stubserver.Screens.withText;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.AppLauncher;
import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.dashboard.DashboardFragment;
import app.events.CreatedEventsFragment;
import app.events.MyEventsFragment;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;
import stubserver.Screens;

/**
 * A second user asks to join an invite-only post; the owner sees "Request (1)" in My events and a
 * join request notification, accepts it, and the user is among the post's attendees.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class JoinRequestFlowTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void requestToPrivatePostIsAcceptedByOwner() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 owner = Session.signIn(api, "447700900401");
        UserProfile2 joiner = Session.signIn(api, "447700900402");
        name(api, "Bearer " + owner.getToken(), "Olive Owner");
        name(api, "Bearer " + joiner.getToken(), "Jack Joiner");
        CreatePostRequest invite = new CreatePostRequest();
        invite.setTitle("Padel doubles");
        invite.setPostType(context.getString(R.string.post_type_s));
        // the share screen sends 1 when "make it public" is off
        invite.setIsPublic(1);
        String postId = api.createPost("Bearer " + owner.getToken(), invite).execute().body().getData().getRecordId();

        Session.store(context, joiner);
        Intent open = new Intent(context, PostDetailActivity.class).putExtra("PostId", postId);
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, open).setup().get();
        await(() -> detail.post);
        AppLauncher.Start.save(detail.getWindow().getDecorView(), "post-detail-invite");
        tap(scrolledTo(detail.binding.materialButton8));
        await(() -> detail.binding.requestSentView.getVisibility() == View.VISIBLE ? detail : null);

        // the owner opens the app: the bell shows the join request
        Session.store(context, owner);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment dashboard = await(() -> find(main.getSupportFragmentManager().getFragments(), DashboardFragment.class));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // started while the main screen set itself up
        }
        tap(main.findViewById(R.id.layout_notification));
        NotificationActivity notifications = Screens.start(NotificationActivity.class, shadowOf(main).getNextStartedActivity());
        View notice = await(() -> notifications.binding.recyclerView.getChildAt(0));
        assertTrue(((TextView) notice.findViewById(R.id.textView_notification)).getText().toString().endsWith("wants to join"));
        AppLauncher.Start.save(notifications.getWindow().getDecorView(), "notifications");
        tap(notice);
        Intent fromNotice = shadowOf(notifications).getNextStartedActivity();
        assertEquals(JoinRequestsActivity.class.getName(), fromNotice.getComponent().getClassName());
        assertEquals(postId, fromNotice.getStringExtra("PostId"));

        // the owner's row in My events counts the waiting request
        tap(main.findViewById(R.id.navigation_myEvents));
        MyEventsFragment myEvents = await(() -> find(dashboard.getChildFragmentManager().getFragments(), MyEventsFragment.class));
        CreatedEventsFragment created = await(() -> find(myEvents.getChildFragmentManager().getFragments(), CreatedEventsFragment.class));
        View mine = await(() -> created.binding.recyclerView.getChildAt(0));
        TextView requests = withText(mine, "Request (1)");
        tap(requests);
        Intent toRequests = Screens.started(main);
        assertEquals(postId, toRequests.getStringExtra("PostId"));

        JoinRequestsActivity screen = Robolectric.buildActivity(JoinRequestsActivity.class, toRequests).setup().get();
        View request = await(() -> screen.binding.recyclerView.getChildAt(0));
        assertNotNull(withText(request, "Jack Joiner"));
        tap(request.findViewById(R.id.button_accept));
        await(() -> screen.requests.isEmpty() ? true : null);

        PostDetailActivity ownerView = Robolectric.buildActivity(PostDetailActivity.class, open).setup().get();
        await(() -> ownerView.post);
        boolean listed = false;
        for (Object attendee : ownerView.post.getAttendees()) {
            listed |= joiner.getId().equals(new Gson().toJsonTree(attendee).getAsJsonObject().get("user_id").getAsString());
        }
        assertTrue(listed);

        // Two have joined, the owner and the joiner: with the post set for eight, the owner's detail counts "2/8".
        CreatePostRequest eight = new CreatePostRequest();
        eight.setParticipantCount("8");
        api.updatePost("Bearer " + owner.getToken(), postId, eight).execute();
        PostDetailActivity counted = Robolectric.buildActivity(PostDetailActivity.class, open).setup().get();
        await(() -> counted.post);
        assertTrue(counted.binding.participantCountText.isShown());
        assertEquals("2/8", counted.binding.participantCountText.getText().toString());
    }

    private static void name(ApiService api, String token, String name) throws Exception {
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("name", RequestBody.create(name, MediaType.get("text/plain")));
        api.updateUserProfile(token, null, parts).execute();
    }

    /** The view, once its screen has scrolled it into the window as a user's swipe does. */
    private static View scrolledTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }
}
