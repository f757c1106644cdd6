package app.installations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for the installations service: the installation id is made and kept on the device; no
 * installations server is reachable, so no auth token can be had and getToken() always fails.
 */
public class InstallationsClient {

    private final SharedPreferences prefs;

    public InstallationsClient(Context context) {
        this.prefs = context.getSharedPreferences("installations", Context.MODE_PRIVATE);
    }

    /** The id of this installation, made on first use. */
    public synchronized Task<String> getId() {
        String id = prefs.getString("installation_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("installation_id", id).apply();
        }
        return Tasks.forResult(id);
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("No installations server is configured."));
    }
}
