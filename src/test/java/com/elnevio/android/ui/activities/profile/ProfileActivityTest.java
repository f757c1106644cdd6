/*
 * Tests following, follow requests, blocking and settings with several users on the stub server.
 * Each test signs in its own users with distinct numbers, stores the one the app runs as, and
 * builds screens from the intents that taps start. viewerAndOther prepares A and B, open reaches
 * B's profile from A's feed, and answer presses a request button and waits for it to clear. The
 * static context and api fields are assigned by viewerAndOther or at the top of each test, and
 * fetch reads them, so they must be set before it runs. Calling Session.store mid-test changes
 * which user the screens opened after it act as.
 */
package com.elnevio.android.ui.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.find;
import static stubserver.Screens.fragment;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.ownProfile;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.settings;
import static stubserver.Screens.shows;
import static stubserver.Screens.start;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;
import static stubserver.Screens.until;
import static stubserver.Screens.withText;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.IOException;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.AppLauncher;
import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;
import com.elnevio.android.ui.activities.settings.BlockedListActivity;
import com.elnevio.android.ui.activities.settings.InviteFriendsActivity;
import com.elnevio.android.ui.activities.settings.SettingsActivity;
import com.elnevio.android.ui.activities.settings.WebViewActivity;
import com.elnevio.android.ui.activities.startup.GetStartedActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;

import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.network.api.ApiClient;
import app.feed.FeedFragment;
import app.network.api.ApiService;
import app.profile.ProfileFragment;
import app.profile.ProfileInterestsFragment;
import app.profile.ProfilePostsFragment;
import stubserver.Session;

/** User A on user B's profile: follows and unfollows B, sees B's interests, blocks B and unblocks B from settings' blocked list; a private account answers follow requests; settings' terms page, invite and sign-out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ProfileActivityTest {

    /**
     * Static so the static helpers can reach them. Each test assigns them before use.
     */
    private static Context context;
    private static ApiService api;

    /** A signs in as the viewer of B, who has a name, two interests and one post. */
    private static UserProfile2[] viewerAndOther(String a, String b) throws Exception {
        // Users a and b sign in, in that order. B gets a name, two category ids and one post of
        // type G, and A is stored last so the app opens as A.
        api = Session.online();
        context = ApplicationProvider.getApplicationContext();
        UserProfile2 me = Session.signIn(api, a);
        UserProfile2 other = Session.signIn(api, b);
        Session.profile(api, me, "name", "Ann Ray");
        Session.profile(api, other, "name", "Bea Lane", "category_ids[0]", "2", "category_ids[1]", "4");
        CreatePostRequest post = new CreatePostRequest();
        post.setTitle("Padel at six");
        post.setPostType("G");
        api.createPost(other.getToken(), post).execute();
        Session.store(context, me);
        return new UserProfile2[]{me, other};
    }

    /** B's profile, opened by the author's picture on B's post in A's feed. */
    private static ProfileFragment open(MainActivity main) throws InterruptedException {
        FeedFragment feed = fragment(main, FeedFragment.class);
        // Waits until a feed row shows B's name, then taps the profile picture in that same row.
        View name = await(() -> withText(feed.binding.recyclerView2, "Bea Lane"));
        tap(feed.binding.recyclerView2.findContainingItemView(name).findViewById(R.id.imageView_profile));
        ProfileActivity activity = start(ProfileActivity.class, main);
        ProfileFragment profile = fragment(activity, ProfileFragment.class);
        // The fragment is returned only once B's name shows in the profile window.
        await(() -> shows(activity.getWindow().getDecorView(), "Bea Lane"));
        return profile;
    }

    @Test
    public void followsAndUnfollowsFromTheProfileAndSeesItsInterests() throws Exception {
        UserProfile2[] users = viewerAndOther("971504000001", "971504000002");
        ProfileFragment profile = open(mainScreen());
        AppLauncher.Start.save(profile.activity.getWindow().getDecorView(), "profile-other");
        // Before following, the profile shows one post (the one viewerAndOther created), no
        // followers and a visible followButton.
        assertEquals("1", profile.bodyBinding.postsText.getText().toString());
        assertEquals("0", profile.bodyBinding.followersText.getText().toString());
        assertEquals(View.VISIBLE, profile.bodyBinding.followButton.getVisibility());
        ProfilePostsFragment posts = fragment(profile.activity, ProfilePostsFragment.class);
        // The posts tab must hold that one post before the follow is tried.
        await(() -> posts.posts.size() == 1 ? true : null);

        tap(profile.bodyBinding.followButton);
        // Following must swap the buttons and raise the follower count to 1. The supplier yields
        // true only when both hold.
        await(() -> profile.bodyBinding.unfollowButton.getVisibility() == View.VISIBLE
                && "1".contentEquals(profile.bodyBinding.followersText.getText()) ? true : null);
        assertEquals(View.GONE, profile.bodyBinding.followButton.getVisibility());

        // B's followers list shows A; A's following count shows B.
        tap(profile.bodyBinding.followersLayout);
        Intent list = shadowOf(profile.activity).getNextStartedActivity();
        assertEquals(UsersListActivity.class.getName(), list.getComponent().getClassName());
        // The followers list is built directly from the captured intent and must list A alone.
        UsersListActivity followers = Robolectric.buildActivity(UsersListActivity.class, list).setup().get();
        await(() -> followers.users.size() == 1 ? true : null);
        assertEquals(users[0].getId(), followers.users.get(0).getId());
        // A's following total, read from the server, is compared as the string 1.
        assertEquals("1", api.getCurrentUserProfile(users[0].getToken()).execute().body().getData().getTotalFollowing());

        // B's own profile marks the new follower until B has opened its followers list.
        Session.store(context, users[1]);
        MainActivity home = mainScreen();
        // actionLayout in the feed header opens the own profile. The ActivityController is kept so
        // that the screen can be paused and resumed later.
        tap(fragment(home, FeedFragment.class).viewIds.actionLayout);
        ActivityController<ProfileActivity> own = Robolectric.buildActivity(ProfileActivity.class, started(home)).setup();
        ProfileFragment mine = fragment(own.get(), ProfileFragment.class);
        // The follower badge must show while the new follower is unseen.
        await(() -> mine.bodyBinding.followerBadgeImageView.isShown() ? true : null);
        tap(mine.bodyBinding.followersLayout);
        start(UsersListActivity.class, started(own.get()));
        // (once the list has told the server the follower was seen)
        until(() -> {
            try {
                return api.getNotificationBadges("Bearer " + users[1].getToken()).execute().body().getData().getBadges().isEmpty();
            } catch (IOException e) {
                return false;
            }
        });
        // After a pause and resume, the badge must be gone.
        own.pause().resume();
        await(() -> mine.bodyBinding.followerBadgeImageView.getVisibility() == View.GONE ? true : null);
        // The app runs as A again before the unfollow on A's still-open view of B.
        Session.store(context, users[0]);

        tap(profile.bodyBinding.unfollowButton);
        // The unfollow is confirmed with button_done in the latest dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_done));
        await(() -> profile.bodyBinding.followButton.getVisibility() == View.VISIBLE
                && "0".contentEquals(profile.bodyBinding.followersText.getText()) ? true : null);
        assertEquals(View.GONE, profile.bodyBinding.unfollowButton.getVisibility());

        // The interests tab shows B's two.
        tap(profile.binding.tabLayout.getTabAt(1).view);
        ProfileInterestsFragment interests = await(() -> {
            ProfileInterestsFragment shown = find(profile.getChildFragmentManager().getFragments(), ProfileInterestsFragment.class);
            return shown != null && shown.getView() != null ? shown : null;
        });
        // Both of B's interests must show, Tennis and Music.
        await(() -> shows(interests.binding.recyclerView, "Tennis") != null && shows(interests.binding.recyclerView, "Music") != null ? true : null);
    }

    @Test
    public void privateAccountAnswersFollowRequestsFromItsFollowersAndItsNotifications() throws Exception {
        api = Session.online();
        context = ApplicationProvider.getApplicationContext();
        UserProfile2 me = Session.signIn(api, "971504000006");
        // With is_private set to 1, the follows below are expected to stay requests, so the
        // follower count reads 0 until they are accepted.
        Session.profile(api, me, "name", "Pia Vale", "is_private", "1");
        String[] names = {"Al One", "Bo Two", "Cy Three", "Di Four"};
        for (int i = 0; i < names.length; i++) {
            // i from 0 to 3 gives the numbers 971504000010 to 971504000013, one per name. Each of
            // them sends a follow to the private account.
            UserProfile2 follower = Session.signIn(api, "97150400001" + i);
            Session.profile(api, follower, "name", names[i]);
            api.followUser("Bearer " + follower.getToken(), me.getId(), "follow").execute();
        }
        Session.store(context, me);
        MainActivity main = mainScreen();

        // From its followers list, the account accepts Al and rejects Bo.
        ProfileFragment own = ownProfile(main);
        // No followers yet: all four follows are still requests.
        await(() -> "0".contentEquals(own.bodyBinding.followersText.getText()) ? true : null);
        tap(own.bodyBinding.followersLayout);
        UsersListActivity followers = start(UsersListActivity.class, started(own.activity));
        // Al is accepted and Bo is rejected from the followers list.
        answer(followers.binding.recyclerView, "Al One", R.id.button_accept);
        answer(followers.binding.recyclerView, "Bo Two", R.id.button_reject);

        // From the notifications, those two have no buttons left: it accepts Cy and rejects Di.
        tap(main.findViewById(R.id.layout_notification));
        NotificationActivity notifications = start(NotificationActivity.class, started(main));
        RecyclerView list = notifications.binding.recyclerView;
        // Four rows are expected, one per request. The two already answered must show their
        // layout_buttons as gone.
        await(() -> list.getChildCount() == 4 ? true : null);
        for (String name : new String[]{"Al One", "Bo Two"}) {
            assertEquals(View.GONE, list.findContainingItemView(withText(list, name + " follows you")).findViewById(R.id.layout_buttons).getVisibility());
        }
        answer(list, "Cy Three follows you", R.id.button_accept);
        answer(list, "Di Four follows you", R.id.button_reject);

        // Al and Cy follow it, and none waits.
        ProfileFragment again = ownProfile(main);
        // Only the two accepted requests count, so the total is 2, listed with Al first and then
        // Cy.
        await(() -> "2".contentEquals(again.bodyBinding.followersText.getText()) ? true : null);
        tap(again.bodyBinding.followersLayout);
        UsersListActivity now = start(UsersListActivity.class, started(again.activity));
        await(() -> now.users.size() == 2 ? true : null);
        assertEquals("Al One", now.users.get(0).getName());
        assertEquals("Cy Three", now.users.get(1).getName());
    }

    /** Taps the button on the row that shows the text, and waits until its accept/reject buttons have gone. */
    private static void answer(RecyclerView list, String text, int button) throws InterruptedException {
        // The row is awaited by its text, and the given button in that row is tapped.
        tap(list.findContainingItemView(await(() -> withText(list, text))).findViewById(button));
        // The wait ends when the row has left the list or the button is no longer shown; either
        // outcome counts as answered.
        await(() -> {
            View row = withText(list, text);
            return row == null || !list.findContainingItemView(row).findViewById(button).isShown() ? true : null;
        });
    }

    @Test
    public void blocksFromOptionsAndUnblocksFromTheBlockedList() throws Exception {
        UserProfile2[] users = viewerAndOther("971504000003", "971504000004");
        MainActivity main = mainScreen();
        ProfileFragment profile = open(main);
        // imageShare opens the options sheet. layout_unblock in it blocks B, and the dialog's
        // button_done confirms the block.
        tap(profile.headerBinding.imageShare);
        AppLauncher.Start.save(profile.optionsDialog.getWindow().getDecorView(), "profile-options");
        tap(profile.optionsDialog.findViewById(R.id.layout_unblock));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_done));
        // The profile opens again on B, blocked.
        Intent again = await(() -> shadowOf(profile.activity).getNextStartedActivity());
        ProfileActivity blocked = Robolectric.buildActivity(ProfileActivity.class, again).setup().get();
        await(() -> shows(blocked.getWindow().getDecorView(), context.getString(R.string.blocked)));

        SettingsActivity settings = settings(main);
        // rowAbout leads to the blocked list, which is built from the intent settings started.
        tap(settings.binding.rowAbout);
        BlockedListActivity list = Robolectric.buildActivity(BlockedListActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        await(() -> list.users.size() == 1 ? true : null);
        // The single blocked user's row is tapped and the dialog confirmed, after which the list
        // must be empty.
        tap(await(() -> list.binding.blockedRecycler.getChildAt(0)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_done));
        await(() -> list.users.isEmpty() ? true : null);
        // The server must then report B as not blocked for A, as the string false.
        assertEquals("false", api.getUserProfile(users[0].getToken(), users[1].getId()).execute().body().getData().getIsBlocked());
    }

    @Test
    public void settingsOpensTheTermsPageSendsAnInviteAndSignsOut() throws Exception {
        api = Session.online();
        context = ApplicationProvider.getApplicationContext();
        UserProfile2 me = Session.signIn(api, "971504000005");
        Session.store(context, me);
        SettingsActivity settings = settings(mainScreen());
        // rowVersion opens the web page. Its last loaded URL is fetched, and the page must hold
        // the terms title as an h1.
        tap(settings.binding.rowVersion);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        String url = shadowOf(page.binding.webView).getLastLoadedUrl();
        assertEquals(true, fetch(url).contains("<h1>" + context.getString(R.string.terms_and_conditions) + "</h1>"));

        // An empty address gets the app's message; a valid one is sent, and the server has it.
        tap(settings.binding.rowLogout);
        InviteFriendsActivity invite = start(InviteFriendsActivity.class, settings);
        // Submitting with no address must show email_required, and a valid address must show
        // email_sent in the latest dialog.
        tap(invite.binding.submitButton);
        await(() -> shows(invite.getWindow().getDecorView(), context.getString(R.string.email_required)));
        invite.binding.inputText.setText("kim@example.com");
        tap(invite.binding.submitButton);
        await(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.email_sent)));
        // The stub server's debug/invites page must list the address as a quoted string.
        assertTrue(fetch("https://" + context.getString(R.string.web_url) + "/debug/invites").contains("\"kim@example.com\""));

        // Signing out goes back to get-started, and the server refuses the old token.
        tap(scrolledTo(settings.binding.rowDelete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_done));
        start(GetStartedActivity.class, settings);
        assertEquals(401, api.getCurrentUserProfile("Bearer " + me.getToken()).execute().code());
    }

    /** The page at the address, fetched by the app's own client. */
    private static String fetch(String url) throws IOException {
        // callFactory supplies the app's own HTTP client, so the page is fetched the way the app
        // reaches the server, and its body is returned as a string.
        return ApiClient.getClient(context).callFactory().newCall(new Request.Builder().url(url).build())
                .execute().body().string();
    }
}
