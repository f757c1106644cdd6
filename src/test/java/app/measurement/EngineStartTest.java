/*
 * Starts the app's analytics engine from a cold launch under Robolectric and checks its event
 * pipeline from end to end. First, the events logged as three screens open are read back from the
 * engine's database. Then a scheduled upload job is run, and the server's debug endpoint is asked
 * which events arrived. The engine's static instances are cleared first, and the measurement
 * service binding and network permissions are set before any screen opens. Both checks poll with
 * sleeps, because storing and uploading happen on the engine's own worker. Reads and scheduling go
 * through work posted to getConfigStore and a latch, so they run on the engine's queue rather than
 * the test thread.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.tap;

import android.app.Application;
import android.content.ComponentName;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.ui.activities.login.LoginActivity;
import com.elnevio.android.ui.activities.startup.GetStartedActivity;
import com.elnevio.android.ui.activities.startup.SplashActivity;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.internal.measurement.zzhv;
import com.google.android.gms.internal.measurement.zzhw;
import com.google.android.gms.measurement.AppMeasurementReceiver;
import com.google.android.gms.measurement.AppMeasurementService;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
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
import stubserver.Session;

/**
 * The analytics engine starts with the app, stores what it logs by itself as screens open (first
 * open, session start, screen views) and uploads it to the upload stand-in when its scheduled job
 * runs.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class EngineStartTest {

    @Test
    public void threeScreensAreLoggedAndStored() throws Exception {
        Session.online();
        Application app = ApplicationProvider.getApplicationContext();
        // the engine's singletons outlive a test's application: start from this one's
        for (Class<?> c : new Class<?>[]{MeasurementContext.class, BatchUploader.class}) {
            // Each class's private static instance field is set to null by reflection, so the next
            // getInstance builds against this test's application.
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
        // The intent the splash screen started opens GetStarted. Splash is paused and stopped
        // before the next setup, so only one activity is resumed at a time.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        splash.pause().stop();
        ActivityController<GetStartedActivity> getStarted = Robolectric.buildActivity(GetStartedActivity.class, next).setup();
        // The phone-number button starts login, making three screens in all. The wait below counts
        // on these three for its three _vs events.
        tap(getStarted.get().binding.phoneNumberButton);
        next = shadowOf(getStarted.get()).getNextStartedActivity();
        getStarted.pause().stop();
        Robolectric.buildActivity(LoginActivity.class, next).setup();

        // getInstance returns the uploader singleton that was just reset. The loop tries up to 50
        // times, idling the main looper and then sleeping 100 ms, until three _vs events are
        // stored. That bounds the wait to about five seconds before the asserts print whatever was
        // found.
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

        // Some stored events are realtime: with the last upload 30 seconds ago, the next comes one
        // realtime interval (a minute) after it, not an hour on.
        CountDownLatch scheduled = new CountDownLatch(1);
        // This runs on the config store's queue. lastUploadPref is set to 30 seconds ago and then
        // scheduleUpload runs, so the job's delay comes from the interval counted from that time.
        // The latch wait is capped at ten seconds.
        uploader.getConfigStore().post(() -> {
            uploader.adIdHelper.lastUploadPref.setValue(System.currentTimeMillis() - 30000L);
            uploader.scheduleUpload();
            scheduled.countDown();
        });
        scheduled.await(10, TimeUnit.SECONDS);
        // Picks the pending job whose extras carry the upload action. get throws if no such job
        // was scheduled.
        JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().stream()
                .filter(j -> AppMeasurementReceiver.UPLOAD.equals(j.getExtras().getString("action"))).findFirst().get();
        assertTrue(String.valueOf(job.getMinLatencyMillis()), job.getMinLatencyMillis() <= 60000L);

        // The device runs the engine's scheduled upload job through the job's declared service.
        assertEquals(android.Manifest.permission.BIND_JOB_SERVICE, app.getPackageManager().getServiceInfo(job.getService(), 0).permission);
        JobService jobService = Robolectric.setupService(Class.forName(job.getService().getClassName()).asSubclass(JobService.class));
        List<String> uploaded = new ArrayList<>();
        for (int i = 0; i < 50 && uploaded.stream().filter("_vs"::equals).count() < 3; i++) {
            // Each round starts the job by hand with its id and extras. The job passes the work on
            // as a started-service intent, which is created and run as AppMeasurementService with
            // startId 1. There are up to 50 rounds, 200 ms apart, until three _vs events have
            // reached the server.
            jobService.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
            Intent upload = shadowOf(app).getNextStartedService();
            Robolectric.buildService(AppMeasurementService.class, upload).create().startCommand(0, 1);
            Thread.sleep(200);
            uploaded = uploadedEvents();
        }
        assertTrue(uploaded.toString(), uploaded.contains("_f") && uploaded.contains("_s"));
        assertTrue(uploaded.toString(), uploaded.stream().filter("_vs"::equals).count() >= 3);
    }

    /** The names of the events in the batches that the upload stand-in received. */
    private static List<String> uploadedEvents() throws Exception {
        // Each entry's batch field is Base64 text. It is decoded, merged into a new zzhv builder
        // and built, and every bundle in it is walked, so the names come back in upload order.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8444/debug/measurement/uploads").openConnection();
        JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        List<String> names = new ArrayList<>();
        for (JsonElement upload : answer.getAsJsonArray("data")) {
            zzhv batch = (zzhv) zzhv.zzb().mergeFrom(Base64.getDecoder().decode(upload.getAsJsonObject().get("batch").getAsString())).zzba();
            for (int i = 0; i < batch.zza(); i++) {
                for (zzhm event : ((zzhw) batch.zze(i).zzch()).zzaM()) {
                    names.add(event.zzh());
                }
            }
        }
        return names;
    }

    /**
     * Reads the raw events stored for the package into a PrefsCounter, posted to the config
     * store's queue, passing Long.MAX_VALUE and -1L to queryRawEvents. A null event list yields no
     * names. The finally block releases the latch even if the query throws. The caller waits at
     * most ten seconds, so an empty list can mean either nothing stored yet or a slow queue.
     */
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
