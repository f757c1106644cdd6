package ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.Screens.await;
import static stubserver.Screens.clickable;
import static stubserver.Screens.fragment;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.row;
import static stubserver.Screens.tap;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.AppLauncher;
import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.feed.FeedFragment;
import app.feed.holders.FeedItemViewHolder;
import app.network.api.ApiService;
import stubserver.Session;

/** A user shares a feed post to two followers picked in the share sheet; it arrives in the chat of each. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ShareChatDialogTest {

    @Test
    public void postSharedToTwoFollowersArrivesInBothChats() throws Exception {
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        UserProfile2 me = Session.signIn(api, "971509990001");
        UserProfile2 first = Session.signIn(api, "971509990002");
        UserProfile2 second = Session.signIn(api, "971509990003");
        api.followUser(first.getToken(), me.getId(), "1").execute();
        api.followUser(second.getToken(), me.getId(), "1").execute();
        CreatePostRequest post = new CreatePostRequest();
        post.setDescription("Five-a-side on Sunday");
        post.setPostType(context.getString(R.string.post_type_n));
        api.createPost("Bearer " + me.getToken(), post).execute();
        Session.store(context, me);

        MainActivity main = mainScreen();
        FeedFragment feed = fragment(main, FeedFragment.class);
        FeedItemViewHolder row = await(() -> feed.posts.isEmpty() ? null
                : (FeedItemViewHolder) feed.binding.recyclerView2.findViewHolderForAdapterPosition(0));
        tap(row.itemView.findViewById(R.id.layout_share));

        ShareChatDialog share = fragment(main, ShareChatDialog.class);
        await(() -> share.allUsers != null && share.allUsers.size() == 2 ? true : null);
        for (int i = 0; i < 2; i++) {
            int at = i;
            tap(clickable(row(share.usersList, at)));
        }
        assertEquals(2, share.selectedUsers.size());
        AppLauncher.Start.save(share.dialog.getWindow().getDecorView(), "share-chat");
        tap(share.doneButton);
        await(() -> share.dialog.isShowing() ? null : true);

        for (UserProfile2 follower : new UserProfile2[]{first, second}) {
            List<RoomModel> rooms = api.getPrimaryChatRooms(follower.getToken()).execute().body().getData();
            assertEquals(1, rooms.size());
            assertTrue(rooms.get(0).getLastMessage().getMessage().startsWith("https://"));
            assertEquals(me.getId(), rooms.get(0).getLastMessage().getUserId());
        }
    }
}
