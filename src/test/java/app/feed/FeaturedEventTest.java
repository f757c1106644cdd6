package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.events.EventDetailActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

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
        FeedFragment feed = await(() -> find(main.getSupportFragmentManager().getFragments()));
        // The featured strip scrolls sideways: the event's card is the second, after the venue's.
        ListViewHolder card = await(() -> {
            RecyclerView strip = feed.binding.recyclerView;
            strip.scrollToPosition(feed.stories.size() - 1);
            strip.measure(0, 0);
            strip.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = feed.stories.size() < 2 ? null : strip.findViewHolderForAdapterPosition(1);
            return holder instanceof ListViewHolder ? (ListViewHolder) holder : null;
        });
        assertEquals("Summer music night", card.binding.titleText.getText().toString());
        assertEquals("04", card.binding.dayText.getText().toString());
        assertEquals("Jul", card.binding.monthText.getText().toString());
        assertEquals("1 River Road", card.binding.locationText.getText().toString());
        // A tap on the card's name reaches the card that opens it.
        View tapped = card.binding.titleText;
        while (!tapped.hasOnClickListeners()) {
            tapped = (View) tapped.getParent();
        }
        assertEquals(card.binding.cardLayout, tapped);
        tapped.performClick();

        Intent open = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(EventDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("EventId"));
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, open).setup().get();
        await(() -> detail.event);
        assertEquals("Summer music night", detail.event.getName());
    }

    /** Runs the main looper until the supplier gives a value, for at most ten seconds. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing shown in time");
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
}
