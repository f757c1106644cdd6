package app.events.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.AppLauncher;
import com.elnevio.android.R;
import com.elnevio.android.data.models.MapMarker;
import com.elnevio.android.ui.activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.dashboard.DashboardFragment;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;

/** The heat-map tab of a signed-in user: venues and events by name with their map markers, and the filter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeatMapVenuesEventsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    static HeatMapFragment openHeatMap(String mobile) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        Session.store(context, Session.signIn(api, mobile));
        Session.goOnline(context);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment dashboard = await(() -> find(main.getSupportFragmentManager().getFragments(), DashboardFragment.class));
        dashboard.binding.loginNavView.setSelectedItemId(R.id.navigation_heatMap);
        HeatMapFragment map = await(() -> find(dashboard.getChildFragmentManager().getFragments(), HeatMapFragment.class));
        await(() -> map.mMap != null && !map.loading ? true : null);
        return map;
    }

    @Test
    public void venuesAndEventsShowByNameWithMarkers() throws Exception {
        HeatMapFragment map = openHeatMap("447700900301");

        map.binding2.actionText.performClick();
        await(() -> !map.loading && !map.posts.isEmpty() && markers(map) == map.posts.size() ? true : null);
        assertEquals("Riverside Sports Centre", title(map, 0));
        assertEquals(map.venueList.size(), map.posts.size());

        map.binding2.subtitleText.performClick();
        await(() -> !map.loading && map.posts.size() == 2 && markers(map) == 2 ? true : null);
        assertTrue(map.venueList.isEmpty());
        assertEquals("Summer music night", title(map, 0));
        assertEquals("Riverside food market", title(map, 1));
        AppLauncher.Start.save(map.getActivity().getWindow().getDecorView(), "heatmap-events");

        // The filter: today only leaves no event.
        map.binding2.backgroundImage.performClick();
        HeatMapFilterFragment filter = await(() -> find(map.getParentFragmentManager().getFragments(), HeatMapFilterFragment.class));
        await(() -> filter.applyButton);
        AppLauncher.Start.save(filter.getDialog().getWindow().getDecorView(), "heatmap-filter");
        filter.todayView.performClick();
        filter.applyButton.performClick();
        await(() -> !map.loading && map.posts.isEmpty() ? true : null);
        assertEquals(1, (int) map.prefs.getInt("heatMapFilterCount"));
    }

    static String title(HeatMapFragment map, int position) {
        RecyclerView list = (RecyclerView) map.binding2.pager.getChildAt(0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textView_title)).getText().toString();
    }

    /** The markers the map stand-in holds. */
    static int markers(HeatMapFragment map) {
        try {
            java.lang.reflect.Field field = com.google.android.gms.maps.GoogleMap.class.getDeclaredField("markers");
            field.setAccessible(true);
            return ((List<?>) field.get(map.mMap.map)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the supplier gives a value, for at most ten seconds. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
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

    static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
