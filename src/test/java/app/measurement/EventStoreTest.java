package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Service;
import android.os.Bundle;

import com.elnevio.android.services.AppDestroy;
import com.google.android.gms.internal.measurement.zzhm;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefsCounter;

/** The service side of the bundled analytics engine: an event it is handed is stored on disk. */
@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {

    @Test
    public void loggedEventIsStoredAndReadBack() throws Exception {
        Service service = Robolectric.setupService(AppDestroy.class);
        BatchUploader uploader = BatchUploader.getInstance(service);
        String pkg = service.getPackageName();
        AppInfoParcel app = new AppInfoParcel(pkg, "1:1:android:1", "1.0", 1L, "", 119002L, 0L, null,
                true, false, null, 0L, 0, true, false, null, null, 0L, null, null, "", "", null, false, 0L,
                100, "", 0, 0L, null, "", 0L, 0);
        Bundle params = new Bundle();
        params.putLong("level", 3L);
        long firedAt = System.currentTimeMillis();
        EventParcel event = new EventParcel("level_up", new EventParams(params), "app", firedAt);

        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        uploader.getConfigStore().post(() -> {
            try {
                uploader.logEvent(event, app);
                PrefsCounter raw = new PrefsCounter(uploader);
                uploader.database.queryRawEvents(pkg, Long.MAX_VALUE, -1L, raw);
                result.set(new Object[]{uploader.database.getEventRecord("events", pkg, "level_up"), raw.events});
            } catch (Throwable t) {
                result.set(t);
            } finally {
                done.countDown();
            }
        });
        done.await(10, TimeUnit.SECONDS);
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        Object[] read = (Object[]) result.get();
        assertNotNull(read);
        // The event's counters keep its time; the raw event waits in the store for the next bundle.
        assertEquals(firedAt, ((EventRecord) read[0]).offset);
        List<?> stored = (List<?>) read[1];
        assertEquals(1, stored.size());
        assertEquals("level_up", ((zzhm) stored.get(0)).zzh());
        assertEquals(firedAt, ((zzhm) stored.get(0)).zzd());
    }
}
