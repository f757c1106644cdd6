package com.elnevio.android.ui.activities.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.fragment;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.tap;
import static stubserver.Screens.withText;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.AppLauncher;
import com.elnevio.android.R;
import com.elnevio.android.data.models.CheckoutRequest3;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;
import com.google.gson.Gson;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.dispatch.ApiCallback;
import app.events.CreatedEventsFragment;
import app.feed.FeedFragment;
import app.network.api.ApiService;
import stubserver.Session;
import stubserver.Screens;

/**
 * Two users ask to join an invite-only post; the owner accepts one from its join request notification,
 * sees "Request (1)" in My events, accepts the other there, and removes the first from the post's attendees.
 * A joiner of an open post sees it Joined, adds it to the calendar and leaves it; its owner cancels it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class JoinRequestFlowTest {

    @Test
    public void requestToPrivatePostIsAcceptedByOwner() throws Exception {
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        UserProfile2 owner = Session.signIn(api, "447700900401");
        UserProfile2 joiner = Session.signIn(api, "447700900402");
        Session.profile(api, owner, "name", "Olive Owner");
        Session.profile(api, joiner, "name", "Jack Joiner");
        CreatePostRequest invite = new CreatePostRequest();
        invite.setTitle("Padel doubles");
        invite.setPostType(context.getString(R.string.post_type_s));
        // the share screen sends 1 when "make it public" is off
        invite.setIsPublic(1);
        String postId = api.createPost("Bearer " + owner.getToken(), invite).execute().body().getData().getRecordId();

        // the joiner opens it from its card in the feed
        Session.store(context, joiner);
        MainActivity home = mainScreen();
        FeedFragment feed = fragment(home, FeedFragment.class);
        TextView title = await(() -> withText(feed.binding.recyclerView2, "Padel doubles"));
        tap(scrolledTo(feed.binding.recyclerView2.findContainingViewHolder(title).itemView.findViewById(R.id.layout_card)));
        PostDetailActivity detail = Screens.start(PostDetailActivity.class, Screens.started(home));
        await(() -> detail.post);
        AppLauncher.Start.save(detail.getWindow().getDecorView(), "post-detail-invite");
        tap(scrolledTo(detail.binding.materialButton8));
        await(() -> detail.binding.requestSentView.getVisibility() == View.VISIBLE ? detail : null);
        // and so does a third
        UserProfile2 third = Session.signIn(api, "447700900403");
        Session.profile(api, third, "name", "Kim Keen");
        CheckoutRequest3 join = new CheckoutRequest3();
        join.setPostId(postId);
        api.joinPost("Bearer " + third.getToken(), join).execute();
        // and a fourth, whom the owner will turn down
        UserProfile2 fourth = Session.signIn(api, "447700900404");
        Session.profile(api, fourth, "name", "Lee Late");
        api.joinPost("Bearer " + fourth.getToken(), join).execute();

        // the owner opens the app: the bell shows the join requests, the newest first
        Session.store(context, owner);
        MainActivity main = mainScreen();
        tap(main.findViewById(R.id.layout_notification));
        NotificationActivity notifications = Screens.start(NotificationActivity.class, shadowOf(main).getNextStartedActivity());
        View notice = await(() -> notifications.binding.recyclerView.getChildAt(1));
        assertTrue(((TextView) notice.findViewById(R.id.textView_notification)).getText().toString().endsWith("wants to join"));
        AppLauncher.Start.save(notifications.getWindow().getDecorView(), "notifications");
        tap(notice);
        Intent fromNotice = shadowOf(notifications).getNextStartedActivity();
        assertEquals(JoinRequestsActivity.class.getName(), fromNotice.getComponent().getClassName());
        assertEquals(postId, fromNotice.getStringExtra("PostId"));
        // the owner turns the fourth's request down and accepts the third's, from their notifications
        View newest = notifications.binding.recyclerView.getChildAt(0);
        tap(newest.findViewById(R.id.button_reject));
        await(() -> newest.findViewById(R.id.layout_buttons).isShown() ? null : true);
        View buttons = notice.findViewById(R.id.layout_buttons);
        tap(notice.findViewById(R.id.button_accept));
        await(() -> buttons.isShown() ? null : true);
        // no loader is left over the notifications once the list and the answers are in
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ApiCallback && d.isShowing()));

        // the owner's row in My events counts the waiting request
        tap(main.findViewById(R.id.navigation_myEvents));
        CreatedEventsFragment created = fragment(main, CreatedEventsFragment.class);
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

        // the owner opens the post from its row in My events
        tap(mine);
        PostDetailActivity ownerView = Screens.start(PostDetailActivity.class, Screens.started(main));
        await(() -> ownerView.post);
        boolean listed = false;
        for (Object attendee : ownerView.post.getAttendees()) {
            listed |= joiner.getId().equals(new Gson().toJsonTree(attendee).getAsJsonObject().get("user_id").getAsString());
        }
        assertTrue(listed);
        // the attendees list, opened from the detail: the owner removes the third from it, and it narrows to the name typed in its search
        tap(scrolledTo(ownerView.binding.layout4));
        UsersListActivity attendees = Screens.start(UsersListActivity.class, Screens.started(ownerView));
        await(() -> attendees.users.size() == 3 ? true : null);
        View kim = Screens.row(attendees.binding.recyclerView, 2);
        assertNotNull(withText(kim, "Kim Keen"));
        // the row shows the name, with only Remove beside it
        assertTrue(kim.findViewById(R.id.textView_name).isShown() && kim.findViewById(R.id.textView_name).getWidth() > 0);
        for (int control : new int[]{R.id.button_follow, R.id.button_pending, R.id.button_following, R.id.layout_acceptReject}) {
            assertFalse(kim.findViewById(control).isShown());
        }
        tap(kim.findViewById(R.id.button_remove));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_done));
        await(() -> attendees.users.size() == 2 ? true : null);
        attendees.binding.searchInput.setText("jack");
        await(() -> attendees.users.size() == 1 ? true : null);
        assertEquals("Jack Joiner", attendees.users.get(0).getName());

        // Two are in, the owner and the joiner: with the post set for eight, the owner's detail counts "2/8".
        CreatePostRequest eight = new CreatePostRequest();
        eight.setParticipantCount("8");
        api.updatePost("Bearer " + owner.getToken(), postId, eight).execute();
        tap(mine);
        PostDetailActivity counted = Screens.start(PostDetailActivity.class, Screens.started(main));
        await(() -> counted.post);
        assertTrue(counted.binding.participantCountText.isShown());
        assertEquals("2/8", counted.binding.participantCountText.getText().toString());
    }

    @Test
    public void joinerLeavesAndOwnerCancels() throws Exception {
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Calendar calendar = Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        UserProfile2 owner = Session.signIn(api, "447700900405");
        UserProfile2 joiner = Session.signIn(api, "447700900406");
        CreatePostRequest run = new CreatePostRequest();
        run.setTitle("Sunday run");
        run.setPostType(context.getString(R.string.post_type_s));
        String date = LocalDate.now().plusDays(1).toString();
        run.setStartDate(date);
        run.setStartTime("09:00:00");
        String postId = api.createPost("Bearer " + owner.getToken(), run).execute().body().getData().getRecordId();

        // the joiner joins it from its card in the feed, and reopens it: Joined
        Session.store(context, joiner);
        MainActivity home = mainScreen();
        FeedFragment feed = fragment(home, FeedFragment.class);
        View card = await(() -> withText(feed.binding.recyclerView2, "Sunday run"));
        tap(scrolledTo(feed.binding.recyclerView2.findContainingViewHolder(card).itemView.findViewById(R.id.layout_card)));
        PostDetailActivity first = Screens.start(PostDetailActivity.class, Screens.started(home));
        tap(scrolledTo(await(() -> first.post == null ? null : first.binding.joinButton)));
        await(() -> first.binding.requestSentView.getVisibility() == View.VISIBLE ? first : null);
        tap(scrolledTo(feed.binding.recyclerView2.findContainingViewHolder(card).itemView.findViewById(R.id.layout_card)));
        PostDetailActivity detail = Screens.start(PostDetailActivity.class, Screens.started(home));
        await(() -> detail.post);
        assertTrue(detail.binding.joinedButton.isShown());

        // Add To Calendar stores the event in the device's calendar, and says so
        tap(scrolledTo(detail.binding.materialButton1));
        assertEquals(1, calendar.events.size());
        assertEquals("Sunday run", calendar.events.get(0).getAsString(CalendarContract.Events.TITLE));
        assertEquals(java.sql.Timestamp.valueOf(date + " 09:00:00").getTime(), (long) calendar.events.get(0).getAsLong(CalendarContract.Events.DTSTART));
        assertTrue(Screens.shows(detail.getWindow().getDecorView(), context.getString(R.string.event_added_calendar)));

        // Leave, Yes: the joiner is out, and Join shows again
        tap(scrolledTo(detail.binding.materialButton10));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_done));
        await(() -> detail.binding.joinButton.isShown() ? true : null);
        assertNull(api.getPost("Bearer " + joiner.getToken(), postId).execute().body().getData().getRequestStatus());

        // the owner cancels it from its detail, opened from My events: Cancelled, there and in My events
        Session.store(context, owner);
        MainActivity main = mainScreen();
        tap(main.findViewById(R.id.navigation_myEvents));
        CreatedEventsFragment mine = fragment(main, CreatedEventsFragment.class);
        tap(await(() -> mine.binding.recyclerView.getChildAt(0)));
        PostDetailActivity own = Screens.start(PostDetailActivity.class, Screens.started(main));
        tap(scrolledTo(await(() -> own.post == null ? null : own.binding.materialButton2)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_done));
        await(() -> own.binding.cancelledLabel.isShown() ? true : null);
        MainActivity again = mainScreen();
        tap(again.findViewById(R.id.navigation_myEvents));
        CreatedEventsFragment listed = fragment(again, CreatedEventsFragment.class);
        assertTrue(await(() -> Screens.shows(listed.binding.recyclerView, "Cancelled")));
    }

    /** The device's calendar, as the test stands in for it: one calendar, and the events added to it. */
    public static class Calendar extends ContentProvider {
        final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(new String[]{"value"});
            if (uri.getPathSegments().get(0).equals("calendars")) {
                rows.addRow(new Object[]{"1"});
            } else {
                events.forEach(event -> rows.addRow(new Object[]{event.getAsString(CalendarContract.Events.TITLE)}));
            }
            return rows;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            events.add(values);
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
