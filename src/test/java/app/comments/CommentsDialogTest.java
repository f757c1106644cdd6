package app.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static stubserver.Screens.awaitIdle;
import static stubserver.Screens.fragment;
import static stubserver.Screens.longPress;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.start;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;
import static stubserver.Screens.until;
import static stubserver.Screens.withText;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.PostComment;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.comments.CommentsActivity;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dispatch.ApiCallback;
import app.feed.FeedFragment;
import app.feed.holders.FeedItemViewHolder;
import app.network.api.ApiService;
import stubserver.Session;

/**
 * A friend comments on a post from the feed card's comments sheet, mentioning its owner; the
 * comment shows in the sheet, on the post's feed card and on the owner's comments screen, where
 * the owner comments too, likes the post for good and may delete it. The owner is told of the
 * mention, and the notice of a comment on a gallery photo opens that photo's comments.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class CommentsDialogTest {

    @Test
    public void commentWithMentionFromFeedSheet() throws Exception {
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        UserProfile2 owner = Session.signIn(api, "447700900301");
        UserProfile2 friend = Session.signIn(api, "447700900302");
        String ownerToken = "Bearer " + owner.getToken();
        String friendToken = "Bearer " + friend.getToken();
        Session.profile(api, owner, "name", "Alex Owner", "username", "alexowner");
        Session.profile(api, friend, "name", "Sam Friend", "username", "samfriend");
        api.followUser(ownerToken, friend.getId(), "1").execute();
        api.followUser(friendToken, owner.getId(), "1").execute();
        CreatePostRequest post = new CreatePostRequest();
        String text = "Five-a-side on Sunday";
        post.setDescription(text);
        post.setPostType(context.getString(R.string.post_type_n));
        String postId = api.createPost(ownerToken, post).execute().body().getData().getRecordId();

        Session.store(context, friend);
        MainActivity main = mainScreen();
        FeedFragment feed = fragment(main, FeedFragment.class);
        TextView shown = awaitIdle(() -> withText(feed.binding.recyclerView2, text));
        FeedItemViewHolder row = (FeedItemViewHolder) feed.binding.recyclerView2.findContainingViewHolder(shown);
        tap(row.contentBinding.layoutComment);
        CommentsDialog sheet = awaitIdle(() -> (CommentsDialog) main.getSupportFragmentManager().findFragmentByTag("Comments"));
        awaitIdle(() -> sheet.commentEditText);

        // typed as a person types: the cursor follows the text
        sheet.commentEditText.setText("See you there ");
        sheet.commentEditText.setSelection(sheet.commentEditText.length());
        sheet.commentEditText.getText().append("@alex");
        awaitIdle(() -> sheet.mentionUsers.isEmpty() ? null : true);
        assertEquals(View.VISIBLE, sheet.mentionRecycler.getVisibility());
        tap(awaitIdle(() -> sheet.mentionRecycler.findViewHolderForAdapterPosition(0)).itemView);
        assertEquals("See you there @alexowner ", sheet.commentEditText.getText().toString());
        tap(sheet.sendLayout);
        PostComment added = awaitIdle(() -> sheet.comments.isEmpty() ? null : sheet.comments.get(0));
        assertEquals("See you there @alexowner", added.getComment());
        assertEquals(owner.getId(), ((UserProfile) added.getTaggedUsers().get(0)).getUserId());
        awaitIdle(() -> withText(sheet.commentsRecycler, "See you there @alexowner"));
        // the commenter's name opens the commenter's profile
        tap(withText(sheet.commentsRecycler, "Sam Friend"));
        assertEquals(friend.getId(), started(main).getStringExtra("FromId"));
        // the friend comments on a photo of the post's gallery too
        MultipartBody photo = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("media[0]", "goal.png", RequestBody.create(new byte[]{1}, MediaType.get("image/png"))).build();
        String mediaId = api.addGalleryMedia(ownerToken, photo, postId).execute().body().getData().get(0).getId();
        HashMap<String, Object> onPhoto = new HashMap<>();
        onPhoto.put("comment", "What a goal");
        api.addGalleryComment(friendToken, onPhoto, postId, mediaId).execute();

        // the owner sees it on the comments screen, opened from its notice under the feed header's
        // bell, where a comment is sent, and may delete it
        Session.store(context, owner);
        MainActivity home = mainScreen();
        FeedFragment own = fragment(home, FeedFragment.class);
        // the post's feed card shows it among its latest comments, the mention linked
        TextView preview = awaitIdle(() -> withText(own.binding.recyclerView2, "See you there @alexowner"));
        assertEquals(1, ((Spanned) preview.getText()).getSpans(14, 24, ClickableSpan.class).length);
        tap(own.viewIds.contentLayout);
        NotificationActivity notices = start(NotificationActivity.class, started(home));
        // the owner, mentioned, is told so; the photo's comment notice opens the photo's comments
        awaitIdle(() -> withText(notices.binding.recyclerView, "Sam Friend mentioned you in a comment"));
        tap(notices.binding.recyclerView.findContainingItemView(withText(notices.binding.recyclerView, "Sam Friend commented on a photo")));
        CommentsActivity photoComments = start(CommentsActivity.class, started(notices));
        awaitIdle(() -> withText(photoComments.binding.commentsRecycler, "What a goal"));
        TextView notice = awaitIdle(() -> withText(notices.binding.recyclerView, "Sam Friend commented"));
        tap(notices.binding.recyclerView.findContainingItemView(notice));
        CommentsActivity comments = start(CommentsActivity.class, started(notices));
        TextView body = awaitIdle(() -> withText(comments.binding.commentsRecycler, "See you there @alexowner"));
        // no loader is left over the comments once they are in
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ApiCallback && d.isShowing()));
        comments.binding.commentEditText.setText("Count me in");
        tap(comments.binding.sendLayout);
        awaitIdle(() -> withText(comments.binding.commentsRecycler, "Count me in"));
        // the heart on the post above the comments is kept: the screen opened again shows its like
        tap(comments.binding.postItem.postBinding.imageViewLike);
        until(() -> "1".equals(likes(api, ownerToken, postId)));
        tap(notices.binding.recyclerView.findContainingItemView(notice));
        CommentsActivity again = start(CommentsActivity.class, started(notices));
        awaitIdle(() -> withText(again.binding.postItem.postBinding.textViewDescription, "1"));
        longPress(body);
        Dialog confirm = awaitIdle(ShadowDialog::getLatestDialog);
        assertTrue(confirm.isShowing());
        assertNotNull(withText(confirm.getWindow().getDecorView(), context.getString(R.string.delete_comment)));
    }
    /** The post's likes as the server holds them. */
    private static String likes(ApiService api, String token, String postId) {
        try {
            return api.getPost(token, postId).execute().body().getData().getTotalLikes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
