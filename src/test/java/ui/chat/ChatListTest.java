package ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static stubserver.Screens.await;
import static stubserver.Screens.find;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;

/** With a chat room on the server, the main screen's chat page lists it and hides its "no result" part. */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void chatPageListsTheRoom() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // the socket that an earlier test opened went to that test's server
        app.network.WebSocketManager.instance = null;
        Session.goOnline(context);
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 me = Session.signIn(api, "971508880001");
        UserProfile2 other = Session.signIn(api, "971508880002");
        HashMap<String, Object> members = new HashMap<>();
        members.put("user_ids[0]", other.getId());
        api.createChatRoom(me.getToken(), members).execute();
        Session.store(context, me);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.pager.setCurrentItem(2, false);
        ChatFragment chat = await(() -> find(main.getSupportFragmentManager().getFragments(), ChatFragment.class));
        View page = chat.getView();
        RecyclerView rooms = page.findViewById(R.id.recyclerView_chat);
        RecyclerView.ViewHolder row = await(() -> {
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1080, 1920);
            return chat.chatRooms.isEmpty() ? null : rooms.findViewHolderForAdapterPosition(0);
        });
        assertNotNull(row);
        assertTrue(page.findViewById(R.id.layout_chat).isShown() && row.itemView.isShown());
        assertEquals(View.GONE, page.findViewById(R.id.layout_noResult).getVisibility());
    }
}
