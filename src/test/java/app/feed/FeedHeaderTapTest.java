package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.tap;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;

/**
 * The feed header's bell opens the notifications; a tap on the header's empty space opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class FeedHeaderTapTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void bellOpensNotificationsAndHeaderSpaceDoesNot() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        Session.store(context, Session.signIn(api, "447700900951"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // started while the main screen set itself up
        }

        tap(main.findViewById(R.id.layout_feedsHeader));
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(main.findViewById(R.id.layout_notification));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
    }
}
