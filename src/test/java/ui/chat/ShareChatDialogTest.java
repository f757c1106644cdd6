package ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.clickable;
import static stubserver.Screens.find;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;

import java.util.List;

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

/** A user shares a feed post to two followers picked in the share sheet; it arrives in the chat of each. */
@RunWith(RobolectricTestRunner.class)
public class ShareChatDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void postSharedToTwoFollowersArrivesInBothChats() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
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

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FeedFragment feed = await(() -> find(main.getSupportFragmentManager().getFragments(), FeedFragment.class));
        FeedItemViewHolder row = await(() -> {
            feed.binding.recyclerView2.measure(0, 0);
            feed.binding.recyclerView2.layout(0, 0, 1080, 1920);
            return feed.posts.isEmpty() ? null : (FeedItemViewHolder) feed.binding.recyclerView2.findViewHolderForAdapterPosition(0);
        });
        row.itemView.findViewById(R.id.layout_share).performClick();

        ShareChatDialog share = await(() -> find(main.getSupportFragmentManager().getFragments(), ShareChatDialog.class));
        await(() -> share.allUsers != null && share.allUsers.size() == 2 ? true : null);
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            share.usersList.scrollToPosition(i);
            share.usersList.measure(0, 0);
            share.usersList.layout(0, 0, 1080, 1920);
            clickable(share.usersList.findViewHolderForAdapterPosition(i).itemView).performClick();
        }
        assertEquals(2, share.selectedUsers.size());
        share.doneButton.performClick();
        await(() -> share.dialog.isShowing() ? null : true);

        for (UserProfile2 follower : new UserProfile2[]{first, second}) {
            List<RoomModel> rooms = api.getPrimaryChatRooms(follower.getToken()).execute().body().getData();
            assertEquals(1, rooms.size());
            assertTrue(rooms.get(0).getLastMessage().getMessage().startsWith("https://"));
            assertEquals(me.getId(), rooms.get(0).getLastMessage().getUserId());
        }
    }
}
