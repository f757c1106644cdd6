package com.elnevio.android.ui.activities.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.fragment;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.row;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.start;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.post.SinglePostActivity;
import com.elnevio.android.ui.activities.profile.ProfileActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.feed.FeedFragment;
import app.network.api.ApiService;
import app.profile.ProfilePostsFragment;
import stubserver.Session;

/** Each of two posts' links, shared from the post's own options and opened from outside the app, shows that post first. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class SharedLinkTest {

    @Test
    public void eachSharedPostLinkOpensItsPost() throws Exception {
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        UserProfile2 me = Session.signIn(api, "+447400420001");
        Session.store(context, me);
        for (String title : new String[]{"Sunrise swim at the lido", "Evening run by the canal"}) {
            CreatePostRequest request = new CreatePostRequest();
            request.setTitle(title);
            request.setPostType("N");
            api.createPost("Bearer " + me.getToken(), request).execute();
        }
        // The owner's profile, from the feed header's profile icon, shows both in its grid.
        MainActivity main = mainScreen();
        FeedFragment feed = fragment(main, FeedFragment.class);
        tap(await(() -> feed.getView() == null ? null : feed.viewIds.actionLayout));
        ProfileActivity profile = start(ProfileActivity.class, started(main));
        ProfilePostsFragment grid = fragment(profile, ProfilePostsFragment.class);
        await(() -> grid.posts.size() == 2 ? true : null);

        for (int i = 0; i < 2; i++) {
            Post2 created = (Post2) grid.posts.get(i);
            // The owner opens the post from the grid and shares it from its options sheet; the chooser gets the message.
            tap(scrolledTo(row(grid.binding.recyclerView, i)));
            SinglePostActivity post = start(SinglePostActivity.class, started(profile));
            android.view.View row = await(100, () -> post.items.isEmpty() ? null
                    : post.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
            tap(row.findViewById(R.id.imageView_dots));
            tap(post.ownOptionsDialog.findViewById(R.id.layout_share));
            Intent chooser = shadowOf(post).getNextStartedActivity();
            String message = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            String link = message.substring(message.lastIndexOf('\n') + 1);

            // Opened from outside, the link resolves to the app's launcher, which hands it to the main screen.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
            List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(view, 0);
            SplashActivity splash = start(SplashActivity.class, view.setClassName(context, handlers.get(0).activityInfo.name));
            MainActivity home = start(MainActivity.class, splash);
            // The main screen first asks for its permissions, then opens the post.
            Intent shown = started(home);
            assertEquals(created.getRecordId(), shown.getStringExtra("PostId"));
            SinglePostActivity linked = start(SinglePostActivity.class, shown);
            await(100, () -> linked.items.isEmpty() ? null : true);
            assertEquals(created.getTitle(), linked.items.get(0).getTitle());
        }
    }
}
