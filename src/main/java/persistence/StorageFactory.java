package persistence;

import android.content.Context;

import app.installer.HeartbeatRecord;

/**
 * Creates the heartbeat storage of the persistence key on first use and keeps it; kind says
 * which storage (1, the heartbeat record).
 */
public final class StorageFactory {
    public final int kind;
    private final Context context;
    private final String key;
    private Object value;

    public StorageFactory(int kind, Context context, String key) {
        this.kind = kind;
        this.context = context;
        this.key = key;
    }

    public synchronized Object get() {
        if (value == null) {
            value = new HeartbeatRecord(context, key);
        }
        return value;
    }
}
