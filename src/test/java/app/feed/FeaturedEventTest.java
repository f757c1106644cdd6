package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.find;
import static stubserver.Screens.tap;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.events.EventDetailActivity;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapters.ListViewHolder;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;

/** A signed-in user's feed shows the featured event's card with its name and date, and tapping it opens that event. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class FeaturedEventTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void featuredEventOpensItsEvent() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 user = Session.signIn(api, "971501112233");
        Session.store(context, user);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FeedFragment feed = await(() -> find(main.getSupportFragmentManager().getFragments(), FeedFragment.class));
        // The featured strip scrolls sideways: the event's card is the second, after the venue's.
        RecyclerView strip = feed.binding.recyclerView;
        await(() -> feed.stories.size() < 2 ? null : true);
        strip.smoothScrollToPosition(1);
        ListViewHolder card = await(() -> {
            RecyclerView.ViewHolder holder = strip.findViewHolderForAdapterPosition(1);
            return holder instanceof ListViewHolder ? (ListViewHolder) holder : null;
        });
        assertEquals("Summer music night", card.binding.titleText.getText().toString());
        assertEquals("04", card.binding.dayText.getText().toString());
        assertEquals("Jul", card.binding.monthText.getText().toString());
        assertEquals("1 River Road", card.binding.locationText.getText().toString());
        // A tap on the card's name reaches the card that opens it.
        tap(card.binding.titleText);

        Intent open = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(EventDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("EventId"));
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, open).setup().get();
        await(() -> detail.event);
        assertEquals("Summer music night", detail.event.getName());
    }
}
