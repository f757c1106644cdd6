// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads key/value settings from a content provider. Absent when no provider serves the address.
 */
public final class zzjm {
    private final ContentResolver resolver;
    private final Uri uri;

    private zzjm(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    /** A loader for uri, or null when no provider answers it. onChange runs when the settings change. */
    public static zzjm zza(ContentResolver resolver, Uri uri, Runnable onChange) {
        ContentProviderClient client = resolver.acquireContentProviderClient(uri);
        if (client == null) {
            return null;
        }
        client.release();
        resolver.registerContentObserver(uri, false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                onChange.run();
            }
        });
        return new zzjm(resolver, uri);
    }

    /** The settings as read now: the first column of each row is the key, the second its value. */
    public Map<String, String> zzd() {
        Map<String, String> values = new HashMap<>();
        Cursor cursor = this.resolver.query(this.uri, null, null, null, null);
        if (cursor == null) {
            return values;
        }
        try {
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return values;
    }
}
