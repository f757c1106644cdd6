package app.measurement;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.ui.activities.login.LoginActivity;
import com.elnevio.android.ui.activities.startup.GetStartedActivity;
import com.elnevio.android.ui.activities.startup.SplashActivity;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.measurement.AppMeasurementService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import prefs.PrefsCounter;

/** The analytics engine starts with the app and stores what it logs by itself as screens open. */
@RunWith(RobolectricTestRunner.class)
public class EngineStartTest {

    @Test
    public void threeScreensAreLoggedAndStored() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // the engine's singletons outlive a test's application: start from this one's
        for (Class<?> c : new Class<?>[]{MeasurementContext.class, BatchUploader.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // Granted at install on a device.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE);
        // The device hands the engine's client the measurement service it binds.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AppMeasurementService.class.getName()),
                Robolectric.setupService(AppMeasurementService.class).onBind(null));

        // The launcher's screen, the screen it opens, and the one that opens next.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        splash.pause().stop();
        ActivityController<GetStartedActivity> getStarted = Robolectric.buildActivity(GetStartedActivity.class, next).setup();
        getStarted.get().binding.phoneNumberButton.performClick();
        next = shadowOf(getStarted.get()).getNextStartedActivity();
        getStarted.pause().stop();
        Robolectric.buildActivity(LoginActivity.class, next).setup();

        BatchUploader uploader = BatchUploader.getInstance(Robolectric.setupService(AppMeasurementService.class));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 50 && names.stream().filter("_vs"::equals).count() < 3; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            names = storedEvents(uploader, ApplicationProvider.getApplicationContext().getPackageName());
        }
        assertTrue(names.toString(), names.contains("_f"));
        assertTrue(names.toString(), names.contains("_s"));
        assertTrue(names.toString(), names.stream().filter("_vs"::equals).count() >= 3);
    }

    private static List<String> storedEvents(BatchUploader uploader, String pkg) throws InterruptedException {
        List<String> names = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        uploader.getConfigStore().post(() -> {
            try {
                PrefsCounter raw = new PrefsCounter(uploader);
                uploader.database.queryRawEvents(pkg, Long.MAX_VALUE, -1L, raw);
                for (Object event : raw.events == null ? List.of() : raw.events) {
                    names.add(((zzhm) event).zzh());
                }
            } finally {
                done.countDown();
            }
        });
        done.await(10, TimeUnit.SECONDS);
        return names;
    }
}
