package ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static stubserver.Screens.await;
import static stubserver.Screens.find;
import static stubserver.Screens.shows;
import static stubserver.Screens.tap;

import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feed.FeedFragment;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;

/** The main screen's chat page lists each group's room under the group's name, as the group is renamed and deleted. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ChatListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void chatPageNamesGroupRoomsByTheirGroups() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // the socket that an earlier test opened went to that test's server
        app.network.WebSocketManager.instance = null;
        Session.goOnline(context);
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 me = Session.signIn(api, "971508880001");
        UserProfile2 other = Session.signIn(api, "971508880002");
        String token = "Bearer " + me.getToken();
        String padel = group(api, token, "Padel crew", other.getId());
        String runners = group(api, token, "Sunday runners", other.getId());
        Session.store(context, me);

        View page = chatPage();
        await(() -> shows(page, "Padel crew") != null && shows(page, "Sunday runners") != null ? true : null);
        assertEquals(View.GONE, page.findViewById(R.id.layout_noResult).getVisibility());

        // One group renamed, the other deleted: the page opened again follows them.
        HashMap<String, RequestBody> rename = new HashMap<>();
        rename.put("name", RequestBody.create("Padel club", MediaType.get("text/plain")));
        api.updateGroup(token, null, rename, padel).execute();
        api.deleteGroup(token, runners).execute();
        View again = chatPage();
        await(() -> shows(again, "Padel club"));
        assertNull(shows(again, "Padel crew"));
        assertNull(shows(again, "Sunday runners"));
    }

    /** Makes a group of the user and the member as the create-group screen sends it; its id. */
    private static String group(ApiService api, String token, String name, String member) throws Exception {
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("name", RequestBody.create(name, MediaType.get("text/plain")));
        parts.put("user_ids[0]", RequestBody.create(member, MediaType.get("text/plain")));
        Object group = api.createGroup(token, null, parts).execute().body().getData();
        return new Gson().toJsonTree(group).getAsJsonObject().get("id").getAsString();
    }

    /** The main screen, turned to its chat page by the feed header's chat button. */
    private static View chatPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FeedFragment feed = await(() -> find(main.getSupportFragmentManager().getFragments(), FeedFragment.class));
        tap(await(() -> feed.getView() == null ? null : feed.getView().findViewById(R.id.layout_chat)));
        ChatFragment chat = await(() -> find(main.getSupportFragmentManager().getFragments(), ChatFragment.class));
        return await(() -> main.binding.pager.getCurrentItem() == 2 ? chat.getView() : null);
    }
}
