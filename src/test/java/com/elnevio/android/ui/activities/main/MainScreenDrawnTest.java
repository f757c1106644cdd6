package com.elnevio.android.ui.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.awaitIdle;
import static stubserver.Screens.clickable;
import static stubserver.Screens.find;
import static stubserver.Screens.holder;
import static stubserver.Screens.start;
import static stubserver.Screens.tap;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.events.EventDetailActivity;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;
import com.elnevio.android.ui.activities.startup.SplashActivity;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.adapters.ItemHolderN;
import app.adapters.ListViewHolder;
import app.feed.FeedFragment;
import app.network.api.ApiService;
import stubserver.Session;

/**
 * A signed-in user opens the app as the launcher does: the main screen lays out the feed's header
 * icons, the rows of the two posts and the bottom navigation inside the window (drawn into
 * target/screens/main-signed-in.png), its profile and chat icons marked for a new follower and an unread
 * message; the header's bell and the featured event's card open their screens, and a notice opened stays read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class MainScreenDrawnTest {

    @Test
    public void feedRowsHeaderAndBottomNavAreOnScreen() throws Exception {
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        UserProfile2 user = Session.signIn(api, "971501112233");
        Session.store(context, user);
        for (String text : new String[] {"Football on Friday", "Tennis partner wanted"}) {
            CreatePostRequest post = new CreatePostRequest();
            post.setDescription(text);
            post.setPostType(context.getString(R.string.post_type_n));
            post.setIsPublic(1);
            api.createPost("Bearer " + user.getToken(), post).execute();
        }
        // Another user follows this one and writes to it.
        UserProfile2 fan = Session.signIn(api, "971501112234");
        api.followUser(fan.getToken(), user.getId(), "follow").execute();
        HashMap<String, Object> note = new HashMap<>();
        note.put("user_ids[0]", user.getId());
        note.put("message", "Padel tonight?");
        api.sendChatMessage(fan.getToken(), note).execute();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        FeedFragment feed = awaitIdle(() -> find(main.getSupportFragmentManager().getFragments(), FeedFragment.class));
        RecyclerView list = feed.binding.recyclerView2;
        awaitIdle(() -> list.getChildCount() >= 2 ? list : null);
        // The header marks the new follower on the profile icon and the unread message on the chat icon.
        awaitIdle(() -> feed.viewIds.profileBadge.isShown() && feed.viewIds.chatBadge.isShown() ? true : null);
        View window = main.getWindow().getDecorView();

        Rect screen = new Rect(0, 0, window.getWidth(), window.getHeight());
        assertOnScreen(screen, list.getChildAt(0));
        View nav = main.findViewById(R.id.bottomNavigationView_login);
        assertOnScreen(screen, nav);
        int[] navAt = new int[2];
        nav.getLocationInWindow(navAt);
        assertTrue("the bottom navigation ends on screen", navAt[1] + nav.getHeight() <= screen.bottom);
        for (int id : new int[] {R.id.imageView_profile, R.id.imageView_search, R.id.imageView_notification,
                R.id.imageView_chat, R.id.imageView_create}) {
            ImageView icon = main.findViewById(id);
            assertOnScreen(screen, icon);
            assertNotNull(icon.getDrawable());
        }
        com.elnevio.android.AppLauncher.Start.save(window, "main-signed-in");

        // A tap on the header's empty space opens nothing; its bell opens the notifications.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // started while the main screen set itself up
        }
        tap(main.findViewById(R.id.layout_feedsHeader));
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(main.findViewById(R.id.layout_notification));
        // The follower's notice is drawn unread until it is opened, and stays read when the bell opens the list again.
        NotificationActivity notices = start(NotificationActivity.class, shadowOf(main).getNextStartedActivity());
        ItemHolderN notice = (ItemHolderN) holder(notices.binding.recyclerView, 0);
        assertEquals(context.getColor(R.color.colorNotification), ((ColorDrawable) notice.binding.extraLayout.getBackground()).getColor());
        tap(clickable(notice.itemView));
        tap(main.findViewById(R.id.layout_notification));
        NotificationActivity again = start(NotificationActivity.class, shadowOf(main).getNextStartedActivity());
        ItemHolderN read = (ItemHolderN) holder(again.binding.recyclerView, 0);
        assertEquals(context.getColor(R.color.colorWhite), ((ColorDrawable) read.binding.extraLayout.getBackground()).getColor());

        // The featured strip scrolls sideways: the event's card, after the venue's, shows its name and date and opens it.
        RecyclerView strip = feed.binding.recyclerView;
        await(() -> feed.stories.size() < 2 ? null : true);
        strip.smoothScrollToPosition(1);
        ListViewHolder card = await(() -> strip.findViewHolderForAdapterPosition(1) instanceof ListViewHolder
                ? (ListViewHolder) strip.findViewHolderForAdapterPosition(1) : null);
        assertEquals("Summer music night 04 Jul 1 River Road", card.binding.titleText.getText() + " " + card.binding.dayText.getText()
                + " " + card.binding.monthText.getText() + " " + card.binding.locationText.getText());
        tap(card.binding.titleText);
        Intent open = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(EventDetailActivity.class.getName() + " 1", open.getComponent().getClassName() + " " + open.getStringExtra("EventId"));
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, open).setup().get();
        assertEquals("Summer music night", await(() -> detail.event).getName());
    }

    /** The view is shown, has a size, and lies inside the screen. */
    private static void assertOnScreen(Rect screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect bounds = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        String name = view.getResources().getResourceEntryName(view.getId() == View.NO_ID ? R.id.recyclerView_feed : view.getId());
        assertTrue(name + " is shown", view.isShown());
        assertTrue(name + " has a size: " + bounds, bounds.width() > 0 && bounds.height() > 0);
        assertTrue(name + " " + bounds + " lies in " + screen, bounds.top >= 0 && bounds.top < screen.bottom
                && bounds.left >= 0 && bounds.right <= screen.right);
    }
}
