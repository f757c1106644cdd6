package com.elnevio.android.ui.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.shows;
import static stubserver.Screens.tap;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.AppLauncher;
import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.settings.BlockedListActivity;
import com.elnevio.android.ui.activities.settings.SettingsActivity;
import com.elnevio.android.ui.activities.settings.WebViewActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.profile.ProfileFragment;
import app.profile.ProfileInterestsFragment;
import app.profile.ProfilePostsFragment;
import stubserver.ServerProcess;
import stubserver.Session;

/** User A on user B's profile: follows and unfollows B, blocks B and unblocks B from settings' blocked list; settings' pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ProfileActivityTest {

    private static Context context;
    private static ApiService api;

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    /** A signs in as the viewer of B, who has a name and one post. */
    private static UserProfile2[] viewerAndOther(String a, String b) throws Exception {
        context = ApplicationProvider.getApplicationContext();
        api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 me = Session.signIn(api, a);
        UserProfile2 other = Session.signIn(api, b);
        HashMap<String, RequestBody> name = new HashMap<>();
        name.put("name", RequestBody.create("Ann Ray", MediaType.parse("text/plain")));
        api.updateUserProfile(me.getToken(), null, name).execute();
        name.put("name", RequestBody.create("Bea Lane", MediaType.parse("text/plain")));
        api.updateUserProfile(other.getToken(), null, name).execute();
        CreatePostRequest post = new CreatePostRequest();
        post.setTitle("Padel at six");
        post.setPostType("G");
        api.createPost(other.getToken(), post).execute();
        Session.store(context, me);
        Session.goOnline(context);
        return new UserProfile2[]{me, other};
    }

    private static ProfileFragment open(UserProfile2 user) throws InterruptedException {
        Intent intent = new Intent(context, ProfileActivity.class).putExtra("From", "Profile")
                .putExtra("FromId", user.getId()).putExtra("FromName", user.getName());
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        ProfileFragment profile = (ProfileFragment) await(() -> activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ProfileFragment).findFirst().orElse(null));
        await(() -> shows(activity.getWindow().getDecorView(), "Bea Lane"));
        return profile;
    }

    @Test
    public void followsAndUnfollowsFromTheProfile() throws Exception {
        UserProfile2[] users = viewerAndOther("971504000001", "971504000002");
        ProfileFragment profile = open(users[1]);
        AppLauncher.Start.save(profile.activity.getWindow().getDecorView(), "profile-other");
        assertEquals("1", profile.bodyBinding.postsText.getText().toString());
        assertEquals("0", profile.bodyBinding.followersText.getText().toString());
        assertEquals(View.VISIBLE, profile.bodyBinding.followButton.getVisibility());
        ProfilePostsFragment posts = (ProfilePostsFragment) await(() -> profile.getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ProfilePostsFragment).findFirst().orElse(null));
        await(() -> posts.posts.size() == 1 ? true : null);

        tap(profile.bodyBinding.followButton);
        await(() -> profile.bodyBinding.unfollowButton.getVisibility() == View.VISIBLE
                && "1".contentEquals(profile.bodyBinding.followersText.getText()) ? true : null);
        assertEquals(View.GONE, profile.bodyBinding.followButton.getVisibility());

        // B's followers list shows A; A's following count shows B.
        tap(profile.bodyBinding.followersLayout);
        Intent list = shadowOf(profile.activity).getNextStartedActivity();
        assertEquals(UsersListActivity.class.getName(), list.getComponent().getClassName());
        UsersListActivity followers = Robolectric.buildActivity(UsersListActivity.class, list).setup().get();
        await(() -> followers.users.size() == 1 ? true : null);
        assertEquals(users[0].getId(), followers.users.get(0).getId());
        assertEquals("1", api.getCurrentUserProfile(users[0].getToken()).execute().body().getData().getTotalFollowing());

        tap(profile.bodyBinding.unfollowButton);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_done));
        await(() -> profile.bodyBinding.followButton.getVisibility() == View.VISIBLE
                && "0".contentEquals(profile.bodyBinding.followersText.getText()) ? true : null);
        assertEquals(View.GONE, profile.bodyBinding.unfollowButton.getVisibility());
    }

    @Test
    public void showsTheOtherUsersInterests() throws Exception {
        UserProfile2[] users = viewerAndOther("971504000005", "971504000006");
        HashMap<String, RequestBody> chosen = new HashMap<>();
        chosen.put("category_ids[0]", RequestBody.create("2", MediaType.parse("text/plain")));
        chosen.put("category_ids[1]", RequestBody.create("4", MediaType.parse("text/plain")));
        api.updateUserProfile(users[1].getToken(), null, chosen).execute();
        ProfileFragment profile = open(users[1]);
        tap(profile.binding.tabLayout.getTabAt(1).view);
        ProfileInterestsFragment interests = (ProfileInterestsFragment) await(() -> profile.getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof ProfileInterestsFragment && f.getView() != null)
                .findFirst().orElse(null));
        View list = interests.binding.recyclerView;
        await(() -> shows(list, "Tennis"));
        await(() -> shows(list, "Music"));
        AppLauncher.Start.save(profile.activity.getWindow().getDecorView(), "profile-other-interests");
    }

    @Test
    public void blocksFromOptionsAndUnblocksFromTheBlockedList() throws Exception {
        UserProfile2[] users = viewerAndOther("971504000003", "971504000004");
        ProfileFragment profile = open(users[1]);
        tap(profile.headerBinding.imageShare);
        AppLauncher.Start.save(profile.optionsDialog.getWindow().getDecorView(), "profile-options");
        tap(profile.optionsDialog.findViewById(R.id.layout_unblock));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_done));
        // The profile opens again on B, blocked.
        Intent again = await(() -> shadowOf(profile.activity).getNextStartedActivity());
        ProfileActivity blocked = Robolectric.buildActivity(ProfileActivity.class, again).setup().get();
        await(() -> shows(blocked.getWindow().getDecorView(), context.getString(R.string.blocked)));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings.binding.rowAbout);
        BlockedListActivity list = Robolectric.buildActivity(BlockedListActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        await(() -> list.users.size() == 1 ? true : null);
        tap(await(() -> list.binding.blockedRecycler.getChildAt(0)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_done));
        await(() -> list.users.isEmpty() ? true : null);
        assertEquals("false", api.getUserProfile(users[0].getToken(), users[1].getId()).execute().body().getData().getIsBlocked());
    }

    @Test
    public void settingsOpensTheTermsPage() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings.binding.rowVersion);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        String url = shadowOf(page.binding.webView).getLastLoadedUrl();
        String html = ApiClient.getClient(context).callFactory().newCall(new Request.Builder().url(url).build())
                .execute().body().string();
        assertFalse(html.isEmpty());
        assertEquals(true, html.contains("<h1>" + context.getString(R.string.terms_and_conditions) + "</h1>"));
    }
}
