package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import java.util.List;

/**
 * The engine's local store: an SQLite database holding the raw events, apps, user properties,
 * queued bundles and the other tables the uploader's SQL names. Used on the worker thread.
 */
public class EventDatabase extends InitializableComponent {
    static final String DATABASE_NAME = "measurement.db";

    /** The tables the engine's SQL reads and writes. */
    static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS raw_events (app_id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER NOT NULL,"
                    + " metadata_fingerprint INTEGER NOT NULL, data BLOB NOT NULL, realtime INTEGER)",
            "CREATE TABLE IF NOT EXISTS raw_events_metadata (app_id TEXT NOT NULL, metadata_fingerprint INTEGER NOT NULL,"
                    + " metadata BLOB NOT NULL, PRIMARY KEY (app_id, metadata_fingerprint))",
            "CREATE TABLE IF NOT EXISTS queue (app_id TEXT NOT NULL, bundle_end_timestamp INTEGER NOT NULL, data BLOB NOT NULL,"
                    + " retry_count INTEGER, has_realtime INTEGER)",
            "CREATE TABLE IF NOT EXISTS upload_queue (app_id TEXT NOT NULL, measurement_batch BLOB NOT NULL, upload_uri TEXT NOT NULL,"
                    + " upload_headers TEXT, upload_type INTEGER NOT NULL, retry_count INTEGER NOT NULL DEFAULT 0,"
                    + " creation_timestamp INTEGER NOT NULL, associated_row_id INTEGER, last_upload_timestamp INTEGER)",
            "CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL,"
                    + " source INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS apps (app_id TEXT PRIMARY KEY, app_instance_id TEXT, gmp_app_id TEXT, last_bundle_index INTEGER,"
                    + " config_fetched_time INTEGER NOT NULL DEFAULT 0, failed_config_fetch_time INTEGER NOT NULL DEFAULT 0,"
                    + " first_open_time INTEGER NOT NULL DEFAULT 0, remote_config BLOB)",
            "CREATE TABLE IF NOT EXISTS events (app_id TEXT NOT NULL, name TEXT NOT NULL, lifetime_count INTEGER NOT NULL,"
                    + " current_bundle_count INTEGER NOT NULL, last_fire_timestamp INTEGER NOT NULL, PRIMARY KEY (app_id, name))",
            "CREATE TABLE IF NOT EXISTS user_attributes (app_id TEXT NOT NULL, name TEXT NOT NULL, set_timestamp INTEGER NOT NULL,"
                    + " value BLOB, origin TEXT, PRIMARY KEY (app_id, name))",
            "CREATE TABLE IF NOT EXISTS conditional_properties (app_id TEXT NOT NULL, origin TEXT NOT NULL, name TEXT NOT NULL,"
                    + " value BLOB, creation_timestamp INTEGER NOT NULL, active INTEGER NOT NULL, PRIMARY KEY (app_id, name))",
            "CREATE TABLE IF NOT EXISTS event_filters (app_id TEXT NOT NULL, audience_id INTEGER NOT NULL, filter_id INTEGER NOT NULL,"
                    + " event_name TEXT NOT NULL, data BLOB NOT NULL)",
            "CREATE TABLE IF NOT EXISTS property_filters (app_id TEXT NOT NULL, audience_id INTEGER NOT NULL, filter_id INTEGER NOT NULL,"
                    + " property_name TEXT NOT NULL, data BLOB NOT NULL)",
            "CREATE TABLE IF NOT EXISTS audience_filter_values (app_id TEXT NOT NULL, audience_id INTEGER NOT NULL,"
                    + " current_results BLOB, PRIMARY KEY (app_id, audience_id))",
            "CREATE TABLE IF NOT EXISTS consent_settings (app_id TEXT PRIMARY KEY, consent_state TEXT, consent_source INTEGER,"
                    + " dma_consent_settings TEXT)",
            "CREATE TABLE IF NOT EXISTS default_event_params (app_id TEXT PRIMARY KEY, parameters BLOB NOT NULL)",
    };

    public final BatchUploader uploader;
    private final OpenHelper openHelper;

    public EventDatabase(BatchUploader uploader) {
        super(uploader);
        this.uploader = uploader;
        this.openHelper = new OpenHelper(this.context.context);
    }

    @Override
    public void onInitialize() {
    }

    /** Opens the database on first use; the tables are created with it. */
    public final SQLiteDatabase getWritableDatabase() {
        checkOnWorkerThread();
        return openHelper.getWritableDatabase();
    }

    public final SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public final SQLiteDatabase getWritableDb() {
        return getWritableDatabase();
    }

    /** True when the database file exists or can be opened. */
    public final boolean isDatabaseAvailable() {
        if (this.context.context.getDatabasePath(DATABASE_NAME).exists()) {
            return true;
        }
        try {
            getWritableDatabase();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public final void checkOnWorkerThread() {
        this.host.scheduler.checkOnWorkerThread();
    }

    public final void assertOnWorkerThread() { checkOnWorkerThread(); }
    public final void verifyThread() { checkOnWorkerThread(); }
    public final void verifyWorkerThread() { checkOnWorkerThread(); }
    public final void checkReady() { checkInitialized(); }
    public final void checkStarted() { checkInitialized(); }
    public final void assertInitialized() { checkInitialized(); }
    public final void ensureInitialized() { checkInitialized(); }
    public final void verifyInitialized() { checkInitialized(); }
    public final void assertOpen() { checkInitialized(); }
    public final void ensureOpen() { checkInitialized(); }
    public final void ensureWritable() { checkInitialized(); }
    public final void beforeWrite() { checkInitialized(); }

    public final void beginTransaction() {
        checkInitialized();
        getWritableDatabase().beginTransaction();
    }

    public final void setTransactionSuccessful() {
        checkInitialized();
        getWritableDatabase().setTransactionSuccessful();
    }

    public final void endTransaction() {
        checkInitialized();
        getWritableDatabase().endTransaction();
    }

    /** The first column of the first row as a number; throws when the query yields no row. */
    public final long queryForLong(String sql, String[] args) {
        try (Cursor cursor = getWritableDatabase().rawQuery(sql, args)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            throw new android.database.sqlite.SQLiteException("Database returned empty set");
        }
    }

    public final long runCountQuery(String sql, String[] args) {
        return queryForLong(sql, args);
    }

    /** The first column of the first row as a number, or the default when there is no row. */
    public final long queryForLongOrDefault(String sql, String[] args, long defaultValue) {
        try (Cursor cursor = getWritableDatabase().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        }
    }

    /** The first column of the first row as text, or null when there is no row. */
    public final String queryString(String sql, String[] args) {
        try (Cursor cursor = getWritableDatabase().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** An app instance id stored for any app, or null. */
    public final String getAppInstanceId() {
        return queryString("select app_instance_id from apps where app_instance_id is not null limit 1", null);
    }

    /** The app whose queued bundles go up next: realtime bundles first, then the oldest. */
    public final String getNextAppIdWithBundles() {
        return queryString("select app_id from queue order by has_realtime desc, rowid asc limit 1", null);
    }

    public final boolean hasQueuedBatches(String appId) {
        return queryForLong("select count(1) > 0 from upload_queue where app_id=?", new String[]{appId}) != 0L;
    }

    public final boolean hasPendingRows(String appId) {
        return queryForLong("select count(1) > 0 from raw_events where app_id=?", new String[]{appId}) != 0L;
    }

    /** True when the app has logged an event of that name. */
    public final boolean hasEvents(String appId, String name) {
        return queryForLong("select count(1) > 0 from events where app_id=? and name=?", new String[]{appId, name}) != 0L;
    }

    public final long countEventNames(String appId) {
        return queryForLongOrDefault("select count(1) from events where app_id=?", new String[]{appId}, 0L);
    }

    public final long getFirstOpenRecordTime(String appId) {
        return queryForLongOrDefault("select first_open_time from apps where app_id=?", new String[]{appId}, 0L);
    }

    /** Deletes the raw events with those row ids. */
    public final void deleteRawEvents(List<Long> rowIds) {
        checkOnWorkerThread();
        checkInitialized();
        SQLiteDatabase db = getWritableDatabase();
        for (Long rowId : rowIds) {
            db.delete("raw_events", "rowid=?", new String[]{String.valueOf(rowId)});
        }
    }

    /** Deletes the queued bundles with those row ids once they are sent. */
    public final void markSent(List<Long> rowIds) {
        checkOnWorkerThread();
        checkInitialized();
        SQLiteDatabase db = getWritableDatabase();
        for (Long rowId : rowIds) {
            db.delete("queue", "rowid=?", new String[]{String.valueOf(rowId)});
        }
    }

    public final void deleteBatch(Long rowId) {
        getWritableDatabase().delete("upload_queue", "rowid=?", new String[]{String.valueOf(rowId)});
    }

    public final void incrementRetryCount(Long rowId) {
        getWritableDatabase().execSQL("update upload_queue set retry_count = retry_count + 1, last_upload_timestamp = ? where rowid=?",
                new Object[]{System.currentTimeMillis(), rowId});
    }

    /** The stored consent of the app, or null when none is stored. */
    public final ConsentSettings loadConsentSettings(String appId) {
        try (Cursor cursor = getWritableDatabase().rawQuery(
                "select consent_state, consent_source from consent_settings where app_id=? limit 1;", new String[]{appId})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return ConsentSettings.parse(cursor.getInt(1), cursor.getString(0));
        }
    }

    public final ConsentSettings readConsentSettings(String appId) {
        ConsentSettings settings = loadConsentSettings(appId);
        return settings != null ? settings : ConsentSettings.EMPTY;
    }

    public final void saveConsentSettings(String appId, ConsentSettings settings) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("consent_state", settings.getConsentString());
        values.put("consent_source", settings.source);
        saveConsentValues(values);
    }

    public final void writeConsentSettings(String appId, ConsentSettings settings) {
        saveConsentSettings(appId, settings);
    }

    /** Writes the given columns of the app's consent row, keeping the others. */
    public final void saveConsentValues(ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        String appId = values.getAsString("app_id");
        if (db.update("consent_settings", values, "app_id = ?", new String[]{appId}) == 0L) {
            db.insertWithOnConflict("consent_settings", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    /** Opens the engine's database and creates its tables. */
    static final class OpenHelper extends SQLiteOpenHelper {
        OpenHelper(Context context) {
            super(context, DATABASE_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (String sql : CREATE_TABLES) {
                db.execSQL(sql);
            }
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            onCreate(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
        }
    }
}
