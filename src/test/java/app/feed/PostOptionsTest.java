/*
 * Drives a signed-in friend, and then the post's owner, through the sheets on a feed card on a
 * Robolectric main screen, and checks both the screens and the stub server's state through
 * ApiService. Accounts, follows and the post are all set up directly over the API. Session.store
 * decides which account the next main screen signs in as, so every friend step must run before the
 * owner is stored. The post, open and card helpers share TEXT: open waits until a card with it
 * appears, and card finds that card again, so each tap reaches the current view of the same post
 * even after the list rebinds.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.awaitIdle;
import static stubserver.Screens.clickable;
import static stubserver.Screens.fragment;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.row;
import static stubserver.Screens.shows;
import static stubserver.Screens.tap;
import static stubserver.Screens.withText;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.AppLauncher;
import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.network.api.ApiService;
import stubserver.Session;
import ui.chat.ShareChatDialog;

/**
 * A friend shares, reports and blocks a post through its options sheets on the feed, which keeps a
 * group's post out; its owner sends it to two followers' chats through the card's share sheet and
 * deletes it through the own-post sheet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class PostOptionsTest {

    /**
     * This is the description of the post under test. The open and card helpers and the absence
     * checks all find the card by this exact text, so it must stay distinct from the other posts
     * the test creates.
     */
    private static final String TEXT = "Beach volley at five";

    @Test
    public void postIsSharedReportedAndDeletedThroughItsSheets() throws Exception {
        // Session.online gives the client for the stub server, and each sign-in returns a separate
        // account with its own token.
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        UserProfile2 owner = Session.signIn(api, "447700900611");
        UserProfile2 friend = Session.signIn(api, "447700900612");
        UserProfile2 other = Session.signIn(api, "447700900613");
        // The owner and the friend follow each other, and the other account only follows the
        // owner. The share step later waits for exactly two users in the owner's share list, which
        // these follows supply.
        api.followUser("Bearer " + owner.getToken(), friend.getId(), "1").execute();
        api.followUser("Bearer " + friend.getToken(), owner.getId(), "1").execute();
        api.followUser("Bearer " + other.getToken(), owner.getId(), "1").execute();
        // The id is kept only for the getPost check after deletion.
        String id = post(api, owner, TEXT);

        // The friend's stored session is what the next main screen opens with, and open returns
        // only once the owner's post shows in that feed.
        Session.store(context, friend);
        MainActivity main = open();
        FeedFragment feed = fragment(main, FeedFragment.class);
        // On someone else's post, the dots icon opens othersOptionsDialog. Its picture is saved
        // before the share tap acts on it.
        tap(card(feed).findViewById(R.id.imageView_dots));
        AppLauncher.Start.save(feed.othersOptionsDialog.getWindow().getDecorView(), "post-options-others");
        tap(feed.othersOptionsDialog.findViewById(R.id.layout_share));
        // Sharing goes through a system chooser. The started activities are polled until one with
        // ACTION_CHOOSER appears, and the share text is read from the intent wrapped in its
        // EXTRA_INTENT.
        Intent chooser = awaitIdle(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : null;
        });
        String message = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message, message.startsWith("https://"));

        // Reporting takes two sheets. The report row opens sheetDialog with the reasons, and
        // picking spam ends with the received-feedback text shown on the main window.
        tap(card(feed).findViewById(R.id.imageView_dots));
        tap(feed.othersOptionsDialog.findViewById(R.id.layout_report));
        AppLauncher.Start.save(feed.sheetDialog.getWindow().getDecorView(), "post-report-reasons");
        tap(feed.sheetDialog.findViewById(R.id.layout_spam));
        awaitIdle(() -> shows(main.getWindow().getDecorView(), context.getString(R.string.received_feedback)));

        // Block takes the owner's post out of the friend's feed; the feed loaded afresh (the app started
        // again) brings a later post, not the owner's.
        tap(card(feed).findViewById(R.id.imageView_dots));
        tap(feed.othersOptionsDialog.findViewById(R.id.layout_block));
        // The lambda yields true only once no row in recyclerView2 holds TEXT, and null while the
        // card is still found, so the wait lasts until block has removed it.
        awaitIdle(() -> withText(feed.binding.recyclerView2, TEXT) == null ? true : null);
        // This later public post by an account the friend has not blocked is the one the fresh
        // feed must show, which proves the feed has loaded.
        post(api, other, "Tennis at six");
        // nor a later post that a coach shares with a group of theirs, which the friend is not in
        String coach = "Bearer " + Session.signIn(api, "447700900614").getToken();
        HashMap<String, RequestBody> crew = new HashMap<>();
        crew.put("name", RequestBody.create("Crew", MediaType.get("text/plain")));
        api.createGroup(coach, null, crew).execute();
        CreatePostRequest grouped = new CreatePostRequest();
        grouped.setDescription("Padel with the crew");
        grouped.setPostType(context.getString(R.string.post_type_n));
        // The post is tied to the group by the id of the first group on the coach's first page of
        // groups. Unlike the post helper, it never calls setIsPublic.
        grouped.setGroupId(api.getGroups(coach, 1).execute().body().getData().get(0).getId());
        api.createPost(coach, grouped).execute();
        // mainScreen builds a new main activity, so the feed is fetched afresh. Waiting for the
        // other account's post first means the two null checks below cannot pass merely because
        // the list is still empty.
        FeedFragment fresh = fragment(mainScreen(), FeedFragment.class);
        awaitIdle(() -> withText(fresh.binding.recyclerView2, "Tennis at six"));
        assertEquals(null, withText(fresh.binding.recyclerView2, TEXT));
        assertEquals(null, withText(fresh.binding.recyclerView2, "Padel with the crew"));

        // The owner now signs in, and open again waits for the owner's own post.
        Session.store(context, owner);
        MainActivity mine = open();
        FeedFragment own = fragment(mine, FeedFragment.class);
        // the card's share sheet sends the post to two followers; it arrives in the chat of each
        tap(card(own).findViewById(R.id.layout_share));
        ShareChatDialog share = fragment(mine, ShareChatDialog.class);
        // allUsers fills in later, so the wait lasts until both users are listed. Then the
        // clickable part of each of the two rows is tapped, and each tap adds that user to
        // selectedUsers.
        await(() -> share.allUsers != null && share.allUsers.size() == 2 ? true : null);
        for (int i = 0; i < 2; i++) {
            tap(clickable(row(share.usersList, i)));
        }
        assertEquals(2, share.selectedUsers.size());
        AppLauncher.Start.save(share.dialog.getWindow().getDecorView(), "share-chat");
        // Done sends the post and closes the dialog. The wait ends once the dialog is no longer
        // showing, and only then are the followers' rooms read over the API.
        tap(share.doneButton);
        await(() -> share.dialog.isShowing() ? null : true);
        // Each follower must have exactly one primary room, and its last message must be an https
        // link sent by the owner.
        for (UserProfile2 follower : new UserProfile2[]{friend, other}) {
            List<RoomModel> rooms = api.getPrimaryChatRooms(follower.getToken()).execute().body().getData();
            assertEquals(1, rooms.size());
            assertTrue(rooms.get(0).getLastMessage().getMessage().startsWith("https://"));
            assertEquals(owner.getId(), rooms.get(0).getLastMessage().getUserId());
        }

        // On one's own post, the same dots icon opens ownOptionsDialog instead. Its delete row
        // asks for confirmation in a further dialog, which is taken as the latest dialog shown.
        tap(card(own).findViewById(R.id.imageView_dots));
        AppLauncher.Start.save(own.ownOptionsDialog.getWindow().getDecorView(), "post-options-own");
        tap(own.ownOptionsDialog.findViewById(R.id.layout_delete));
        Dialog confirm = awaitIdle(ShadowDialog::getLatestDialog);
        tap(confirm.findViewById(R.id.button_done));
        awaitIdle(() -> withText(own.binding.recyclerView2, TEXT) == null ? true : null);
        // After deletion, the server may either fail the request or answer with null data, and
        // both count as the post being gone.
        retrofit2.Response<?> gone = api.getPost("Bearer " + owner.getToken(), id).execute();
        assertTrue(!gone.isSuccessful() || ((com.elnevio.android.data.networks.WebResponse<?>) gone.body()).getData() == null);
    }

    /** The user's public post with the text; its id. */
    private static String post(ApiService api, UserProfile2 user, String text) throws java.io.IOException {
        // The post uses the post_type_n type string and is made public. Its id is the record id in
        // the response's data.
        CreatePostRequest post = new CreatePostRequest();
        post.setDescription(text);
        post.setPostType(ApplicationProvider.getApplicationContext().getString(R.string.post_type_n));
        post.setIsPublic(1);
        return api.createPost("Bearer " + user.getToken(), post).execute().body().getData().getRecordId();
    }

    /** The main screen with the post in its feed. */
    private static MainActivity open() throws InterruptedException {
        // This returns only once the feed shows a card with TEXT, so callers can tap it straight
        // away.
        MainActivity main = mainScreen();
        FeedFragment feed = fragment(main, FeedFragment.class);
        awaitIdle(() -> withText(feed.binding.recyclerView2, TEXT));
        return main;
    }

    /** The post's card in the feed. */
    private static View card(FeedFragment feed) {
        // It finds the view that holds TEXT and climbs to the recyclerView2 item containing it.
        // That item is the card whose dots and share views the test taps.
        return feed.binding.recyclerView2.findContainingItemView(withText(feed.binding.recyclerView2, TEXT));
    }
}
