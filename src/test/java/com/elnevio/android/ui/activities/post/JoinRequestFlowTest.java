package com.elnevio.android.ui.activities.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.withText;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.UserProfile2;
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

import app.events.CreatedEventsFragment;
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
        detail.binding.materialButton8.performClick();
        await(() -> detail.binding.requestSentView.getVisibility() == View.VISIBLE ? detail : null);

        Session.store(context, owner);
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        View notice = await(() -> row(notifications.binding.recyclerView, 0));
        assertTrue(((TextView) notice.findViewById(R.id.textView_notification)).getText().toString().endsWith("wants to join"));
        notice.performClick();
        Intent fromNotice = shadowOf(notifications).getNextStartedActivity();
        assertEquals(JoinRequestsActivity.class.getName(), fromNotice.getComponent().getClassName());
        assertEquals(postId, fromNotice.getStringExtra("PostId"));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CreatedEventsFragment myEvents = new CreatedEventsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, myEvents).commitNow();
        // the owner's row in My events counts the waiting request
        View mine = await(() -> row(myEvents.binding.recyclerView, 0));
        assertEquals(View.VISIBLE, myEvents.binding.getRoot().getVisibility());
        TextView requests = withText(mine, "Request (1)");
        assertEquals(View.VISIBLE, requests.getVisibility());
        requests.performClick();
        Intent toRequests = shadowOf(host).getNextStartedActivity();
        assertEquals(postId, toRequests.getStringExtra("PostId"));

        JoinRequestsActivity screen = Robolectric.buildActivity(JoinRequestsActivity.class, toRequests).setup().get();
        View request = await(() -> row(screen.binding.recyclerView, 0));
        assertEquals(View.VISIBLE, screen.binding.getRoot().getVisibility());
        assertNotNull(withText(request, "Jack Joiner"));
        request.findViewById(R.id.button_accept).performClick();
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

    private static View row(RecyclerView list, int position) {
        return Screens.row(list, position, View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), 320, Screens.MEASURED);
    }
}
