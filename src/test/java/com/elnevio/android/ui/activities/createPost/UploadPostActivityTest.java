/*
 * Drives a post from the dashboard's create sheet, through the upload screen and into the home
 * feed under Robolectric, then likes it there, all against the stub server. The session has to be
 * stored before the first screen is built. After that, each screen is built from the intent its
 * predecessor started. The post object held by the feed row is the one whose like state is checked
 * at the end.
 */
package com.elnevio.android.ui.activities.createPost;

import static org.junit.Assert.assertEquals;
import static stubserver.Screens.awaitIdle;
import static stubserver.Screens.fragment;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.nextScreen;
import static stubserver.Screens.tap;
import static stubserver.Screens.withText;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dashboard.DashboardFragment;
import app.feed.FeedFragment;
import app.feed.holders.FeedItemViewHolder;
import stubserver.Session;

/**
 * A signed-in user opens the upload screen from the main screen's create sheet and writes a post;
 * it shows in the home feed and is liked there.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class UploadPostActivityTest {

    @Test
    public void postShowsInFeedAndIsLiked() throws Exception {
        // signIn makes a user on the stub server for this number, and storing the result in the
        // app context lets mainScreen open already signed in.
        Session.store(ApplicationProvider.getApplicationContext(), Session.signIn(Session.online(), "971507654321"));

        String text = "Padel at the club tonight";
        // The main screen's create icon opens the create sheet, whose Upload post row opens the upload screen.
        MainActivity start = mainScreen();
        DashboardFragment dashboard = fragment(start, DashboardFragment.class);
        tap(dashboard.binding.createImage);
        tap(dashboard.createPostDialog.findViewById(R.id.layout_uploadPost));
        // The Upload post row starts the upload screen; awaitIdle repeats nextScreen until it
        // yields that intent, and the screen is built from it.
        UploadPostActivity upload = Robolectric.buildActivity(UploadPostActivity.class, awaitIdle(() -> nextScreen(start))).setup().get();
        upload.binding.postEditText.setText(text);
        // Tapping the header title submits the post, and the upload screen then starts the main
        // screen, as the assertion checks.
        tap(upload.headerBinding.titleText);
        Intent home = awaitIdle(() -> nextScreen(upload));
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        FeedFragment feed = fragment(main, FeedFragment.class);
        // The feed loads from the server, so the row with the new text may only turn up after
        // several idle passes.
        TextView shown = awaitIdle(() -> withText(feed.binding.recyclerView2, text));
        FeedItemViewHolder row = (FeedItemViewHolder) feed.binding.recyclerView2.findContainingViewHolder(shown);
        Post2 post = row.post;
        tap(row.contentBinding.imageViewLike);
        // The like updates the row's own post object. The lambda gives null until getIsLiked reads
        // "true", and a new post's only like makes the total "1".
        awaitIdle(() -> "true".equals(post.getIsLiked()) ? post : null);
        assertEquals("1", post.getTotalLikes());
    }
}
