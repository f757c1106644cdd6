package com.elnevio.android.ui.activities.users;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.tap;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.AppLauncher;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.chat.SingleChatActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.adapters.VenueTagViewHolder;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;

/** A picks follower B in Select users (opened for a new chat) and reaches the chat room with B. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class SelectUsersActivityTest {

    @Test
    public void pickingAFollowerOpensTheChatWithThem() throws Exception {
        ServerProcess.start();
        Context context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 me = Session.signIn(api, "971506000001");
        UserProfile2 bea = Session.signIn(api, "971506000002");
        api.followUser(bea.getToken(), me.getId(), "follow").execute();
        Session.store(context, me);

        SelectUsersActivity select = Robolectric.buildActivity(SelectUsersActivity.class,
                new Intent(context, SelectUsersActivity.class).putExtra("From", "Chat")).setup().get();
        await(() -> select.users.size() == 1 ? true : null);
        VenueTagViewHolder row = (VenueTagViewHolder) await(() -> select.binding.recyclerView.findViewHolderForAdapterPosition(0));
        AppLauncher.Start.save(select.getWindow().getDecorView(), "select-users");
        tap(row.binding.container);

        Intent chat = await(() -> shadowOf(select).getNextStartedActivity());
        assertEquals(SingleChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bea.getId(), ((RoomModel) chat.getParcelableExtra("ChatRoom")).getUser().getId());
    }
}
