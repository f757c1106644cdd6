package com.elnevio.android.ui.activities.createPost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.PostComment;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.comments.CommentsActivity;

import java.util.List;
import java.util.function.Supplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feed.FeedFragment;
import app.feed.holders.FeedItemViewHolder;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;

/**
 * A signed-in user writes a post on the upload screen; it shows in the home feed, is liked there
 * and gets a comment on the comments screen, all against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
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
        UploadPostActivity upload = Robolectric.buildActivity(UploadPostActivity.class).setup().get();
        upload.binding.postEditText.setText(text);
        upload.headerBinding.titleText.performClick();
        Intent home = await(() -> nextScreen(upload));
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        FeedFragment feed = await(() -> find(main.getSupportFragmentManager().getFragments()));
        TextView shown = await(() -> withText(feed.binding.recyclerView2, text));
        FeedItemViewHolder row = (FeedItemViewHolder) feed.binding.recyclerView2.findContainingViewHolder(shown);
        Post2 post = row.post;
        row.contentBinding.imageViewLike.performClick();
        await(() -> "true".equals(post.getIsLiked()) ? post : null);
        assertEquals("1", post.getTotalLikes());

        Intent open = new Intent(context, CommentsActivity.class)
                .putExtra("From", context.getString(R.string.post))
                .putExtra("PostId", post.getRecordId());
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, open).setup().get();
        comments.binding.commentEditText.setText("Count me in");
        comments.binding.sendLayout.performClick();
        PostComment added = await(() -> comments.comments.isEmpty() ? null : (PostComment) comments.comments.get(0));
        assertEquals("Count me in", added.getComment());
        await(() -> withText(comments.binding.commentsRecycler, "Count me in"));
    }

    /** Runs the main looper until the supplier gives a value, for at most ten seconds. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing shown in time");
    }

    /** The next screen started, passing over the permission requests. */
    private static Intent nextScreen(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null && next.getComponent() == null ? nextScreen(activity) : next;
    }

    private static FeedFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof FeedFragment) {
                return (FeedFragment) fragment;
            }
            FeedFragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
