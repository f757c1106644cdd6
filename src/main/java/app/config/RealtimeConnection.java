package app.config;

import android.content.Context;

import app.callbacks.TaskDispatcher;
import app.installations.InstallationsClient;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Long-lived connection to the realtime config endpoint. TaskDispatcher's default case makes each
 * attempt; a failed attempt lengthens the backoff window, and a closed stream is reopened.
 */
public class RealtimeConnection {

    /** Any id TaskDispatcher has no case for selects its connect step. */
    private static final int CONNECT_TASK = -1;
    private static final long BASE_BACKOFF_MILLIS = 60000L;

    public final MetadataClient metadataClient;
    public final Clock clock = DefaultClock.getInstance();
    public final InstallationsClient installations;
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final String url;
    private boolean connecting;

    public RealtimeConnection(Context context, String url) {
        this.metadataClient = new MetadataClient(context);
        this.installations = new InstallationsClient(context);
        this.url = url;
    }

    public synchronized boolean canConnect() {
        return !connecting;
    }

    public synchronized void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    /** Makes the next attempt once the backoff window has passed (at once when there is none). */
    public void retryWhenBackoffEnds() {
        long delay = metadataClient.getBackoffMetadata().backoffEndTime.getTime() - clock.currentTimeMillis();
        executor.schedule(new TaskDispatcher(this, CONNECT_TASK), Math.max(0L, delay), TimeUnit.MILLISECONDS);
    }

    /** Opens the stream for this installation. */
    public HttpURLConnection openConnection(String installationId, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Authorization", token);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"installationId\":\"" + installationId + "\"}").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            connection.disconnect();
            throw e;
        }
        return connection;
    }

    /**
     * Reads an opened stream until the server closes it, then connects again. A failed attempt
     * doubles the backoff window, up to 2^8 times the base.
     */
    public void onConnectionResult(Task<HttpURLConnection> task) {
        boolean failed = true;
        if (task.isSuccessful()) {
            HttpURLConnection connection = task.getResult();
            try {
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    failed = false;
                    metadataClient.setBackoffMetadata(0, new Date(0L));
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[1024];
                        while (in.read(buffer) != -1) {}
                    }
                }
            } catch (IOException e) {
                // A dropped stream is reopened below.
            } finally {
                connection.disconnect();
            }
        }
        if (failed) {
            int attempts = metadataClient.getBackoffMetadata().failedAttempts + 1;
            long backoff = BASE_BACKOFF_MILLIS << Math.min(attempts - 1, 8);
            metadataClient.setBackoffMetadata(attempts, new Date(clock.currentTimeMillis() + backoff));
        }
        setConnecting(false);
        retryWhenBackoffEnds();
    }
}
