package com.elnevio.android.ui.activities.createPost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.awaitIdle;
import static stubserver.Screens.find;
import static stubserver.Screens.nextScreen;
import static stubserver.Screens.tap;
import static stubserver.Screens.withText;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.PostComment;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.comments.CommentsActivity;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dashboard.DashboardFragment;
import app.feed.FeedFragment;
import app.feed.holders.FeedItemViewHolder;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;

/**
 * A signed-in user opens the upload screen from the main screen's create sheet and writes a post;
 * it shows in the home feed, is liked there and gets a comment on the comments screen, all against
 * the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class UploadPostActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void postShowsInFeedIsLikedAndCommented() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 user = Session.signIn(api, "971507654321");
        // the session as VerifyOtpActivity stores it
        Session.store(context, user);

        String text = "Padel at the club tonight";
        // The main screen's create icon opens the create sheet, whose Upload post row opens the upload screen.
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment dashboard = awaitIdle(() -> find(start.getSupportFragmentManager().getFragments(), DashboardFragment.class));
        while (shadowOf(start).getNextStartedActivity() != null) {
            // started while the main screen set itself up
        }
        tap(dashboard.binding.createImage);
        tap(dashboard.createPostDialog.findViewById(R.id.layout_uploadPost));
        UploadPostActivity upload = Robolectric.buildActivity(UploadPostActivity.class, awaitIdle(() -> nextScreen(start))).setup().get();
        upload.binding.postEditText.setText(text);
        tap(upload.headerBinding.titleText);
        Intent home = awaitIdle(() -> nextScreen(upload));
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        FeedFragment feed = awaitIdle(() -> find(main.getSupportFragmentManager().getFragments(), FeedFragment.class));
        TextView shown = awaitIdle(() -> withText(feed.binding.recyclerView2, text));
        FeedItemViewHolder row = (FeedItemViewHolder) feed.binding.recyclerView2.findContainingViewHolder(shown);
        Post2 post = row.post;
        tap(row.contentBinding.imageViewLike);
        awaitIdle(() -> "true".equals(post.getIsLiked()) ? post : null);
        assertEquals("1", post.getTotalLikes());

        // as a comment notification opens it
        Intent open = new Intent(context, CommentsActivity.class)
                .putExtra("From", context.getString(R.string.post))
                .putExtra("PostId", post.getRecordId());
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, open).setup().get();
        comments.binding.commentEditText.setText("Count me in");
        tap(comments.binding.sendLayout);
        PostComment added = awaitIdle(() -> comments.comments.isEmpty() ? null : (PostComment) comments.comments.get(0));
        assertEquals("Count me in", added.getComment());
        awaitIdle(() -> withText(comments.binding.commentsRecycler, "Count me in"));
    }
}
