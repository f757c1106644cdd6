/*
 * Wraps one SQLiteOpenHelper whose database holds every table in CREATE_TABLES, created on first
 * open and checked again on each later open. All access goes through getWritableDatabase, which
 * first checks the worker thread, and many methods also call checkInitialized, so the component
 * must be started before use. Rows cross the boundary in several encodings: app records and
 * conditional properties are marshalled Parcel bytes, upload batches are parsed protocol bytes
 * with JSON-encoded headers, and user property values keep their Long, Double or String type
 * through putValue and readValue. Many methods are aliases of one implementation, so a change
 * belongs in the target method.
 */
package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzhv;

import java.util.List;

/**
 * The engine's local store: an SQLite database holding the raw events, apps, user properties,
 * queued bundles and the other tables the uploader's SQL names. Used on the worker thread.
 */
public class EventDatabase extends InitializableComponent {
    /**
     * The file name is used by both OpenHelper and isDatabaseAvailable, so the existence check
     * looks at the same file the helper opens.
     */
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
                    + " first_open_time INTEGER NOT NULL DEFAULT 0, remote_config BLOB, record BLOB)",
            "CREATE TABLE IF NOT EXISTS events (app_id TEXT NOT NULL, name TEXT NOT NULL, lifetime_count INTEGER NOT NULL,"
                    + " current_bundle_count INTEGER NOT NULL, current_session_count INTEGER NOT NULL DEFAULT 0,"
                    + " last_fire_timestamp INTEGER NOT NULL, last_bundled_timestamp INTEGER NOT NULL DEFAULT 0, last_bundled_day INTEGER,"
                    + " last_sampled_complex_event_id INTEGER, last_sample_rate INTEGER, last_exempt_from_sampling INTEGER,"
                    + " PRIMARY KEY (app_id, name))",
            "CREATE TABLE IF NOT EXISTS user_attributes (app_id TEXT NOT NULL, name TEXT NOT NULL, set_timestamp INTEGER NOT NULL,"
                    + " value BLOB, origin TEXT, PRIMARY KEY (app_id, name))",
            "CREATE TABLE IF NOT EXISTS conditional_properties (app_id TEXT NOT NULL, origin TEXT NOT NULL, name TEXT NOT NULL,"
                    + " value BLOB, creation_timestamp INTEGER NOT NULL, active INTEGER NOT NULL, trigger_event_name TEXT,"
                    + " trigger_timeout INTEGER NOT NULL, time_to_live INTEGER NOT NULL, triggered_timestamp INTEGER NOT NULL,"
                    + " data BLOB NOT NULL, PRIMARY KEY (app_id, name))",
            "CREATE TABLE IF NOT EXISTS event_filters (app_id TEXT NOT NULL, audience_id INTEGER NOT NULL, filter_id INTEGER NOT NULL,"
                    + " event_name TEXT NOT NULL, data BLOB NOT NULL)",
            "CREATE TABLE IF NOT EXISTS property_filters (app_id TEXT NOT NULL, audience_id INTEGER NOT NULL, filter_id INTEGER NOT NULL,"
                    + " property_name TEXT NOT NULL, data BLOB NOT NULL)",
            "CREATE TABLE IF NOT EXISTS audience_filter_values (app_id TEXT NOT NULL, audience_id INTEGER NOT NULL,"
                    + " current_results BLOB, PRIMARY KEY (app_id, audience_id))",
            "CREATE TABLE IF NOT EXISTS consent_settings (app_id TEXT PRIMARY KEY, consent_state TEXT, consent_source INTEGER,"
                    + " dma_consent_settings TEXT)",
            "CREATE TABLE IF NOT EXISTS daily_counts (app_id TEXT NOT NULL, day INTEGER NOT NULL, events INTEGER NOT NULL DEFAULT 0,"
                    + " public_events INTEGER NOT NULL DEFAULT 0, conversions INTEGER NOT NULL DEFAULT 0, error_events INTEGER NOT NULL DEFAULT 0,"
                    + " realtime_events INTEGER NOT NULL DEFAULT 0, sessions INTEGER NOT NULL DEFAULT 0, trigger_uris INTEGER NOT NULL DEFAULT 0,"
                    + " PRIMARY KEY (app_id, day))",
            "CREATE TABLE IF NOT EXISTS default_event_params (app_id TEXT PRIMARY KEY, parameters BLOB NOT NULL)",
            "CREATE TABLE IF NOT EXISTS session_params (app_id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER,"
                    + " parameters BLOB NOT NULL, PRIMARY KEY (app_id, name))",
    };

    /**
     * Both this field and coordinator hold the same uploader.
     */
    public final BatchUploader uploader;
    /** The uploader under the name the default-parameter reader uses. */
    public final BatchUploader coordinator;
    /**
     * Created in the constructor but not opened; the file is opened lazily on the first
     * getWritableDatabase call.
     */
    private final OpenHelper openHelper;

    public EventDatabase(BatchUploader uploader) {
        super(uploader);
        this.uploader = uploader;
        this.coordinator = uploader;
        // The helper needs the Android context from the component's MeasurementContext, which the
        // super call sets up.
        this.openHelper = new OpenHelper(this.context.context);
    }

    @Override
    public void onInitialize() {
    }

    /** Opens the database on first use; the tables are created with it. */
    public final SQLiteDatabase getWritableDatabase() {
        // Every query in this class reaches the database through here, so this thread check guards
        // all of them.
        checkOnWorkerThread();
        return openHelper.getWritableDatabase();
    }

    /** The app's stored remote config: its fetch time and bytes, or null without one. */
    public final app.util.ValuePair loadStoredConfig(String appId) {
        // Requires a started component, on top of the thread check.
        checkInitialized();
        checkOnWorkerThread();
        try (android.database.Cursor cursor = getWritableDatabase().query("apps",
                new String[]{"config_fetched_time", "remote_config"}, "app_id = ?", new String[]{appId},
                null, null, null)) {
            // No apps row for the app, or a row whose remote_config is NULL, both give null; the
            // fetch time alone is never returned.
            if (!cursor.moveToFirst() || cursor.isNull(1)) {
                return null;
            }
            // Column 0 is config_fetched_time and column 1 is the config bytes, matching the order
            // of the projection above.
            return new app.util.ValuePair(cursor.getLong(0), cursor.getBlob(1));
        }
    }

    /**
     * Plain alias of getWritableDatabase; it carries the same thread check.
     */
    public final SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public final SQLiteDatabase getWritableDb() {
        return getWritableDatabase();
    }

    /** True when the database file exists or can be opened. */
    public final boolean isDatabaseAvailable() {
        // An existing file counts as available without opening it.
        if (this.context.context.getDatabasePath(DATABASE_NAME).exists()) {
            return true;
        }
        try {
            // With no file yet, opening creates it and runs OpenHelper.onCreate, so a successful
            // call also builds the tables.
            getWritableDatabase();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * host.scheduler is the worker-thread check used by every getWritableDatabase call.
     */
    public final void checkOnWorkerThread() {
        this.host.scheduler.checkOnWorkerThread();
    }

    /**
     * From here to beforeWrite, each method is a one-line alias: the first three run the
     * worker-thread check, the rest run checkInitialized.
     */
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

    /**
     * The three transaction calls act on the one connection the helper keeps, so begin, success
     * and end must run in that order on the worker thread, with endTransaction always last.
     */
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
        // The cursor is closed on every path, including the throw below.
        try (Cursor cursor = getWritableDatabase().rawQuery(sql, args)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            // Callers use aggregate queries such as count(1), which always return a row, so an
            // empty result here means the SQL itself is unsuitable for this method.
            throw new android.database.sqlite.SQLiteException("Database returned empty set");
        }
    }

    public final long runCountQuery(String sql, String[] args) {
        return queryForLong(sql, args);
    }

    /** The first column of the first row as a number, or the default when there is no row. */
    public final long queryForLongOrDefault(String sql, String[] args, long defaultValue) {
        try (Cursor cursor = getWritableDatabase().rawQuery(sql, args)) {
            // Returns the default only when there is no row; a row holding NULL still yields
            // getLong's result for column 0.
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        }
    }

    /** The first column of the first row as text, or null when there is no row. */
    public final String queryString(String sql, String[] args) {
        try (Cursor cursor = getWritableDatabase().rawQuery(sql, args)) {
            // A row whose first column is NULL also gives null, so null cannot tell a missing row
            // from a NULL value.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** An app instance id stored for any app, or null. */
    public final String getAppInstanceId() {
        // Any app's row will do; with several apps holding an id, the one SQLite returns first is
        // used.
        return queryString("select app_instance_id from apps where app_instance_id is not null limit 1", null);
    }

    /** The app whose queued bundles go up next: realtime bundles first, then the oldest. */
    public final String getNextAppIdWithBundles() {
        // has_realtime 1 sorts before 0; within each group, the lowest rowid, meaning the earliest
        // queued bundle, wins.
        return queryString("select app_id from queue order by has_realtime desc, rowid asc limit 1", null);
    }

    public final boolean hasQueuedBatches(String appId) {
        // The SQL comparison yields 1 or 0, so any nonzero count reads as true; count always
        // returns a row, so queryForLong never throws here.
        return queryForLong("select count(1) > 0 from upload_queue where app_id=?", new String[]{appId}) != 0L;
    }

    public final boolean hasPendingRows(String appId) {
        return queryForLong("select count(1) > 0 from raw_events where app_id=?", new String[]{appId}) != 0L;
    }

    /** True when the app has logged an event of that name. */
    public final boolean hasEvents(String appId, String name) {
        // Checks the events aggregate table, so it reflects names whose counters were saved, not
        // raw_events rows.
        return queryForLong("select count(1) > 0 from events where app_id=? and name=?", new String[]{appId, name}) != 0L;
    }

    public final long countEventNames(String appId) {
        // The default 0 applies only without a row, which count(1) never produces.
        return queryForLongOrDefault("select count(1) from events where app_id=?", new String[]{appId}, 0L);
    }

    public final long getFirstOpenRecordTime(String appId) {
        // No apps row gives 0, which is also the column's default value.
        return queryForLongOrDefault("select first_open_time from apps where app_id=?", new String[]{appId}, 0L);
    }

    /** Deletes the raw events with those row ids. */
    public final void deleteRawEvents(List<Long> rowIds) {
        // Row ids are deleted one statement at a time; wrapping the call in beginTransaction and
        // endTransaction makes the deletes all-or-nothing.
        checkOnWorkerThread();
        checkInitialized();
        SQLiteDatabase db = getWritableDatabase();
        // Unknown or already deleted row ids delete nothing and raise no error.
        for (Long rowId : rowIds) {
            db.delete("raw_events", "rowid=?", new String[]{String.valueOf(rowId)});
        }
    }

    /** Deletes the queued bundles with those row ids once they are sent. */
    public final void markSent(List<Long> rowIds) {
        checkOnWorkerThread();
        checkInitialized();
        SQLiteDatabase db = getWritableDatabase();
        // Rows in queue are removed by rowid; ids missing from the table are ignored.
        for (Long rowId : rowIds) {
            db.delete("queue", "rowid=?", new String[]{String.valueOf(rowId)});
        }
    }

    public final void deleteBatch(Long rowId) {
        // This method skips the thread and initialization checks that most writers here make.
        getWritableDatabase().delete("upload_queue", "rowid=?", new String[]{String.valueOf(rowId)});
    }

    public final void incrementRetryCount(Long rowId) {
        // Bumps the counter and stamps the attempt time in one statement. Example: a row at
        // retry_count 2 becomes 3 and records the current wall-clock millis.
        getWritableDatabase().execSQL("update upload_queue set retry_count = retry_count + 1, last_upload_timestamp = ? where rowid=?",
                new Object[]{System.currentTimeMillis(), rowId});
    }

    /** The stored consent of the app, or null when none is stored. */
    public final ConsentSettings loadConsentSettings(String appId) {
        // The app's row in consent_settings, read through the column order given here: state
        // first, then source.
        try (Cursor cursor = getWritableDatabase().rawQuery(
                "select consent_state, consent_source from consent_settings where app_id=? limit 1;", new String[]{appId})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The source number is passed first and the stored string second, the reverse of the
            // column order.
            return ConsentSettings.parse(cursor.getInt(1), cursor.getString(0));
        }
    }

    public final ConsentSettings readConsentSettings(String appId) {
        ConsentSettings settings = loadConsentSettings(appId);
        // Callers of this variant never see null: a missing row becomes ConsentSettings.EMPTY.
        return settings != null ? settings : ConsentSettings.EMPTY;
    }

    public final void saveConsentSettings(String appId, ConsentSettings settings) {
        // Only these three columns are written, so a stored dma_consent_settings value is left as
        // it is.
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("consent_state", settings.getConsentString());
        values.put("consent_source", settings.source);
        saveConsentValues(values);
    }

    public final void writeConsentSettings(String appId, ConsentSettings settings) {
        saveConsentSettings(appId, settings);
    }

    public final ConsentSettings getStoredConsent(String appId) { return readConsentSettings(appId); }
    public final void saveConsent(String appId, ConsentSettings settings) { saveConsentSettings(appId, settings); }

    /** Writes the given columns of the app's consent row, keeping the others. */
    public final void saveConsentValues(ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        String appId = values.getAsString("app_id");
        // Update first so columns absent from values keep their stored values; a blind replace
        // would clear them.
        if (db.update("consent_settings", values, "app_id = ?", new String[]{appId}) == 0L) {
            // Runs only when no row exists; IGNORE leaves an existing row alone if one appeared in
            // between.
            db.insertWithOnConflict("consent_settings", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    /** Drops stored bundle metadata that no raw event refers to any more. */
    public final void prune() {
        checkOnWorkerThread();
        // The subquery covers raw events of every app, so metadata is kept while any app's raw
        // event still uses its fingerprint.
        getWritableDatabase().execSQL("delete from raw_events_metadata where metadata_fingerprint not in (select distinct metadata_fingerprint from raw_events)");
    }

    /**
     * Reads one bundle's raw events into the counter: those of the app given, or else of the app
     * whose oldest raw event is older than the cutoff; only events sharing the first one's
     * metadata, and with row ids up to maxRowId unless it is -1, oldest first.
     */
    public final void queryRawEvents(String appId, long cutoffTimestamp, long maxRowId, prefs.PrefsCounter counter) {
        // Example with appId null, cutoff 1000 and maxRowId -1: the app of the lowest-rowid raw
        // event with timestamp below 1000 is picked, then all of that app's events sharing its
        // first event's fingerprint are read, whatever their timestamps.
        checkOnWorkerThread();
        checkInitialized();
        // -1 means no row limit; any other value adds an upper bound, and the argument arrays
        // below grow by one to match.
        String rowLimit = maxRowId != -1L ? " and rowid <= ?" : "";
        String maxRow = String.valueOf(maxRowId);
        // The cutoff is only used to choose the app; once an app is known, events are not filtered
        // by time.
        if (appId == null) {
            appId = queryString("select app_id from raw_events where timestamp < ?" + rowLimit + " order by rowid limit 1",
                    maxRowId != -1L ? new String[]{String.valueOf(cutoffTimestamp), maxRow} : new String[]{String.valueOf(cutoffTimestamp)});
            if (appId == null) {
                return;
            }
        }
        // Arguments follow the placeholder order: app id, then the row bound when present.
        String[] args = maxRowId != -1L ? new String[]{appId, maxRow} : new String[]{appId};
        SQLiteDatabase db = getWritableDatabase();
        long fingerprint;
        // The fingerprint of the app's first raw event fixes which metadata this bundle carries;
        // later events with another fingerprint wait for another call.
        try (Cursor cursor = db.rawQuery("select metadata_fingerprint from raw_events where app_id = ?" + rowLimit + " order by rowid limit 1", args)) {
            if (!cursor.moveToFirst()) {
                return;
            }
            fingerprint = cursor.getLong(0);
        }
        // The metadata row is looked up by app and fingerprint, the primary key of
        // raw_events_metadata.
        try (Cursor cursor = db.rawQuery("select metadata from raw_events_metadata where app_id = ? and metadata_fingerprint = ?",
                new String[]{appId, String.valueOf(fingerprint)})) {
            if (!cursor.moveToFirst()) {
                // Without metadata the counter gets neither metadata nor events from this call.
                this.context.logger.errorLogger.log("Raw event metadata record is missing. appId", AppLogger.wrapLogString(appId));
                return;
            }
            // Metadata is set before any event is added, so the counter always has it when
            // addEvent runs.
            counter.setMetadata(cursor.getBlob(0));
        }
        // Placeholders here are app id, fingerprint, then the optional row bound.
        String[] eventArgs = maxRowId != -1L ? new String[]{appId, String.valueOf(fingerprint), maxRow} : new String[]{appId, String.valueOf(fingerprint)};
        try (Cursor cursor = db.rawQuery("select rowid, data from raw_events where app_id = ? and metadata_fingerprint = ?" + rowLimit + " order by rowid", eventArgs)) {
            // Reading stops as soon as addEvent returns false, so the counter decides how many
            // events one bundle takes.
            while (cursor.moveToNext() && counter.addEvent(cursor.getLong(0), cursor.getBlob(1))) {
            }
        }
    }

    /** The stored user property, or null. */
    public final ConditionalProperty getUserAttribute(String appId, String name) {
        checkOnWorkerThread();
        checkInitialized();
        // At most one row matches, since app_id and name form the table's primary key.
        try (Cursor cursor = getWritableDatabase().rawQuery(
                "select set_timestamp, value, origin from user_attributes where app_id=? and name=?", new String[]{appId, name})) {
            // Constructor order is app id, origin, name, set time and value, taken from columns 2,
            // 0 and 1.
            return cursor.moveToFirst() ? new ConditionalProperty(appId, cursor.getString(2), name, cursor.getLong(0), readValue(cursor, 1)) : null;
        }
    }

    public final ConditionalProperty getUserProperty(String appId, String name) { return getUserAttribute(appId, name); }

    /** Every user property stored for the app. */
    public final List<ConditionalProperty> getUserAttributes(String appId) {
        checkOnWorkerThread();
        checkInitialized();
        List<ConditionalProperty> result = new java.util.ArrayList<>();
        try (Cursor cursor = getWritableDatabase().rawQuery(
                "select name, set_timestamp, value, origin from user_attributes where app_id=? order by rowid", new String[]{appId})) {
            while (cursor.moveToNext()) {
                // Rows come in rowid order; a property rewritten through CONFLICT_REPLACE gets a
                // new rowid, so it moves to the end.
                result.add(new ConditionalProperty(appId, cursor.getString(3), cursor.getString(0), cursor.getLong(1), readValue(cursor, 2)));
            }
        }
        return result;
    }

    /** Writes the user property, replacing a stored one of that name; false when it can't be written. */
    public final boolean saveUserAttribute(ConditionalProperty property) {
        // Requires the worker thread and a started component.
        checkOnWorkerThread();
        checkInitialized();
        ContentValues values = new ContentValues();
        values.put("app_id", property.appId);
        values.put("origin", property.origin);
        values.put("name", property.name);
        values.put("set_timestamp", property.creationTime);
        // A null value leaves the column out, so a replaced row stores NULL there; any type other
        // than String, Long or Double throws here.
        putValue(values, "value", property.value);
        // REPLACE deletes the row holding the same app id and name, then inserts the new one.
        return getWritableDatabase().insertWithOnConflict("user_attributes", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1L;
    }

    public final boolean insertUserAttribute(ConditionalProperty property) { return saveUserAttribute(property); }
    public final boolean storeUserProperty(ConditionalProperty property) { return saveUserAttribute(property); }
    public final boolean upsertUserProperty(ConditionalProperty property) { return saveUserAttribute(property); }

    public final void deleteUserAttribute(String appId, String name) {
        checkOnWorkerThread();
        checkInitialized();
        // Deleting a name that isn't stored is not an error.
        getWritableDatabase().delete("user_attributes", "app_id=? and name=?", new String[]{appId, name});
    }

    public final void deleteUserProperty(String appId, String name) { deleteUserAttribute(appId, name); }

    /** The stored counters of an event, or null when it never fired. */
    public final EventRecord getEventRecord(String table, String appId, String name) {
        // The table name is spliced into the SQL, so any table with the events column layout can
        // be read.
        checkOnWorkerThread();
        checkInitialized();
        try (Cursor cursor = getWritableDatabase().rawQuery("select lifetime_count, current_bundle_count, current_session_count,"
                + " last_fire_timestamp, last_bundled_timestamp, last_bundled_day, last_sampled_complex_event_id, last_sample_rate,"
                + " last_exempt_from_sampling from " + table + " where app_id=? and name=?", new String[]{appId, name})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The app id fills EventRecord's name field and the event name fills its source field,
            // matching the column mapping in saveEventRecord; NULL columns become null, and
            // last_exempt_from_sampling is true only when stored as 1.
            return new EventRecord(appId, name, cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getLong(3), cursor.getLong(4),
                    cursor.isNull(5) ? null : cursor.getLong(5), cursor.isNull(6) ? null : cursor.getLong(6),
                    cursor.isNull(7) ? null : cursor.getLong(7), cursor.isNull(8) ? null : cursor.getLong(8) == 1L);
        }
    }

    public final EventRecord findEventRecord(String table, String appId, String name) { return getEventRecord(table, appId, name); }

    /** Writes an event's counters, replacing the stored ones. */
    public final void saveEventRecord(String table, EventRecord record) {
        checkOnWorkerThread();
        checkInitialized();
        ContentValues values = new ContentValues();
        // This mapping is the inverse of getEventRecord: name is the app id, source the event
        // name, sampleCount the lifetime count, windowStart and windowEnd the bundle and session
        // counts.
        values.put("app_id", record.name);
        values.put("name", record.source);
        values.put("lifetime_count", record.sampleCount);
        values.put("current_bundle_count", record.windowStart);
        values.put("current_session_count", record.windowEnd);
        values.put("last_fire_timestamp", record.offset);
        values.put("last_bundled_timestamp", record.retryDelay);
        values.put("last_bundled_day", record.minValue);
        values.put("last_sampled_complex_event_id", record.maxValue);
        values.put("last_sample_rate", record.defaultValue);
        // null stays NULL; true and false become 1 and 0, the values getEventRecord reads back.
        values.put("last_exempt_from_sampling", record.enabled == null ? null : record.enabled ? 1L : 0L);
        // Replaces the row with the same app id and name, so every counter column is overwritten
        // by the record's values.
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Adds to the app's counters of the day those that the flags name and returns them all. */
    public final DailyCounts incrementDailyCounts(long day, String appId, long increment, boolean events, boolean publicEvents,
            boolean conversions, boolean errorEvents, boolean realtimeEvents, boolean sessions, boolean triggers) {
        // Requires the worker thread and a started component.
        checkOnWorkerThread();
        checkInitialized();
        SQLiteDatabase db = getWritableDatabase();
        String[] args = {appId, String.valueOf(day)};
        // Rows of earlier days are dropped, so each app keeps only the current day and any later
        // ones.
        db.delete("daily_counts", "app_id=? and day<?", args);
        ContentValues key = new ContentValues();
        key.put("app_id", appId);
        key.put("day", day);
        // Makes sure the day's row exists with all counters at their default 0; IGNORE keeps an
        // existing row untouched.
        db.insertWithOnConflict("daily_counts", null, key, SQLiteDatabase.CONFLICT_IGNORE);
        // Only events grows by increment; each other flagged counter grows by 1. Example:
        // increment 5 with events and errorEvents set adds 5 to events and 1 to error_events.
        db.execSQL("update daily_counts set events = events + ?, public_events = public_events + ?, conversions = conversions + ?,"
                + " error_events = error_events + ?, realtime_events = realtime_events + ?, sessions = sessions + ?,"
                + " trigger_uris = trigger_uris + ? where app_id=? and day=?",
                new Object[]{events ? increment : 0L, publicEvents ? 1L : 0L, conversions ? 1L : 0L, errorEvents ? 1L : 0L,
                        realtimeEvents ? 1L : 0L, sessions ? 1L : 0L, triggers ? 1L : 0L, appId, day});
        // The counters are read back after the update, so the returned values include this call's
        // additions.
        return queryDailyCounts(day, appId, conversions, realtimeEvents, sessions, triggers);
    }

    /** The app's counters of the day; all zero when none are stored. */
    public final DailyCounts queryDailyCounts(long day, String appId, boolean conversions, boolean realtimeEvents, boolean sessions, boolean triggers) {
        checkOnWorkerThread();
        checkInitialized();
        // Fields left unset stay 0 when the app has no row for the day.
        DailyCounts counts = new DailyCounts();
        counts.day = day;
        try (Cursor cursor = getWritableDatabase().rawQuery("select events, public_events, conversions, error_events, realtime_events,"
                + " sessions, trigger_uris from daily_counts where app_id=? and day=?", new String[]{appId, String.valueOf(day)})) {
            // Column order matches the projection: events through trigger_uris.
            if (cursor.moveToFirst()) {
                counts.events = cursor.getLong(0);
                counts.publicEvents = cursor.getLong(1);
                counts.conversions = cursor.getLong(2);
                counts.errorEvents = cursor.getLong(3);
                counts.realtimeEvents = cursor.getLong(4);
                counts.sessions = cursor.getLong(5);
                counts.triggerCount = cursor.getLong(6);
            }
        }
        return counts;
    }

    public final DailyCounts getDailyCounts(long day, String appId, boolean conversions, boolean realtimeEvents, boolean sessions, boolean triggers) {
        return queryDailyCounts(day, appId, conversions, realtimeEvents, sessions, triggers);
    }

    /** The app's stored record, or null when none is stored. */
    public final AppRecord getApp(String appId) {
        checkOnWorkerThread();
        checkInitialized();
        byte[] data;
        // Rows without a record blob count as missing, even if other columns are set.
        try (Cursor cursor = getWritableDatabase().rawQuery("select record from apps where app_id=? and record is not null", new String[]{appId})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            data = cursor.getBlob(0);
        }
        // Fields absent from the stored blob keep whatever this constructor gives them.
        AppRecord record = new AppRecord(this.context, appId);
        android.os.Parcel parcel = unmarshall(data);
        try {
            // The blob holds alternating field names and values, as saveApp writes them; the loop
            // stops at the end of the data.
            while (parcel.dataAvail() > 0) {
                String field = parcel.readString();
                Object value = parcel.readValue(AppRecord.class.getClassLoader());
                try {
                    // Only public fields can be set; a name with no such field, or a value of the
                    // wrong type, is logged and skipped while the remaining pairs still load.
                    AppRecord.class.getField(field).set(record, value);
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    this.context.logger.warnLogger.log("Stored app field dropped. appId, field", appId, field);
                }
            }
        } finally {
            parcel.recycle();
        }
        // Clears the dirty marking after loading, the same step saveApp takes after writing.
        record.clearDirty();
        return record;
    }

    public final AppRecord getAppRecord(String appId) { return getApp(appId); }
    public final AppRecord getAppInfo(String appId) { return getApp(appId); }

    /**
     * Writes the app's record, keeping its stored remote config; with resetIds the random id that
     * could not be renewed is dropped first.
     */
    public final void saveApp(AppRecord record, boolean resetIds) {
        checkOnWorkerThread();
        checkInitialized();
        // Clearing happens before serializing, so the stored blob holds no randomId.
        if (resetIds) {
            record.randomId = null;
        }
        android.os.Parcel parcel = android.os.Parcel.obtain();
        byte[] data;
        try {
            // Every public field, inherited ones included, is considered, so adding a public
            // mutable field to AppRecord adds it to the stored blob automatically.
            for (java.lang.reflect.Field field : AppRecord.class.getFields()) {
                int modifiers = field.getModifiers();
                // Static and final fields are skipped, because getApp could not set them back.
                if (!java.lang.reflect.Modifier.isStatic(modifiers) && !java.lang.reflect.Modifier.isFinal(modifiers)) {
                    parcel.writeString(field.getName());
                    parcel.writeValue(field.get(record));
                }
            }
            // The bytes are copied out before the finally block recycles the parcel.
            data = parcel.marshall();
        } catch (IllegalAccessException e) {
            // Public fields can always be read, so this exception is turned into an unchecked one
            // instead of being declared.
            throw new IllegalStateException(e);
        } finally {
            parcel.recycle();
        }
        // remote_config is not among these columns, so a stored config survives the update below.
        ContentValues values = new ContentValues();
        values.put("app_id", record.getAppKey());
        values.put("app_instance_id", record.instanceId);
        values.put("gmp_app_id", record.gmpAppId);
        values.put("last_bundle_index", record.bundleIndex);
        values.put("config_fetched_time", record.configFetchedTime);
        values.put("failed_config_fetch_time", record.failedConfigFetchTime);
        values.put("first_open_time", record.firstSeenTime);
        values.put("record", data);
        SQLiteDatabase db = getWritableDatabase();
        // Update first, insert only when no row matched, so an existing apps row keeps its remote
        // config and fetch state that are not written here.
        if (db.update("apps", values, "app_id = ?", new String[]{record.getAppKey()}) == 0) {
            db.insertWithOnConflict("apps", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
        // Runs only after both the blob and the row are written.
        record.clearDirty();
    }

    public final void saveAppRecord(AppRecord record, boolean resetIds) { saveApp(record, resetIds); }
    public final void saveAppInfo(AppRecord record, boolean resetIds) { saveApp(record, resetIds); }
    public final void updateAppRecord(AppRecord record, boolean resetIds) { saveApp(record, resetIds); }

    /**
     * A missing row stays null, because EventAggregate.of passes null through.
     */
    public final EventAggregate getEventAggregate(String table, String appId, String name) { return EventAggregate.of(getEventRecord(table, appId, name)); }

    public final void saveEventAggregate(String table, EventAggregate aggregate) { saveEventRecord(table, aggregate); }

    /** The lifetime count of an event, or null when it never fired. */
    public final EventAggregates getEventAggregates(String table, String appId, String name) {
        EventRecord record = getEventRecord(table, appId, name);
        // Only the lifetime count (sampleCount) is carried over.
        return record == null ? null : new EventAggregates(record.sampleCount);
    }

    /** Stores a trigger uri that reached the app, with its time and source. */
    public final void storeTriggerUri(String appId, StatusRecord trigger) {
        // Requires the worker thread and a started component.
        checkOnWorkerThread();
        checkInitialized();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("trigger_uri", trigger.name);
        values.put("timestamp_millis", trigger.timestamp);
        values.put("source", trigger.status);
        // A plain insert: trigger_uris has no key, so the same uri stored twice gives two rows.
        getWritableDatabase().insert("trigger_uris", null, values);
    }

    /** Stores the app's parameters under the name, with the time they apply from or null. */
    public final void storeEventParams(String appId, Long timestamp, String name, Bundle params) {
        checkOnWorkerThread();
        checkInitialized();
        // The bundle is stored as raw Parcel bytes; reading it back needs the same Parcel layout.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        ContentValues values = new ContentValues();
        try {
            // Marshalled before the parcel is recycled in the finally block.
            parcel.writeBundle(params);
            values.put("parameters", parcel.marshall());
        } finally {
            parcel.recycle();
        }
        values.put("app_id", appId);
        values.put("name", name);
        values.put("timestamp", timestamp);
        // app_id and name form the key, so storing the same name again replaces its parameters and
        // timestamp.
        getWritableDatabase().insertWithOnConflict("session_params", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** With analytics storage denied, the app's raw events that are not yet bundled are dropped. */
    public final void onAnalyticsDenied(String appId) {
        checkOnWorkerThread();
        checkInitialized();
        // Every raw event of the app goes; events already turned into queued bundles are in other
        // tables and stay.
        int deleted = getWritableDatabase().delete("raw_events", "app_id=?", new String[]{appId});
        // Must follow the delete, so metadata used only by the removed events becomes orphaned and
        // is dropped.
        prune();
        this.context.logger.verboseLogger.log("Analytics storage denied; raw events deleted. appId, count", appId, deleted);
    }

    /**
     * Nothing is restored: only a log line records the change.
     */
    public final void onAnalyticsGranted(String appId) {
        checkOnWorkerThread();
        this.context.logger.verboseLogger.log("Analytics storage granted. appId", appId);
    }

    /** Queues one upload batch for the destination and returns its row id, or -1. */
    public final long insertEvent(String appId, zzhv batch, String uploadUri, java.util.Map headers, UploadType type, Long associatedRowId) {
        checkOnWorkerThread();
        checkInitialized();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        // The batch is stored as its serialized bytes; createBatch parses them back.
        values.put("measurement_batch", batch.zzcd());
        values.put("upload_uri", uploadUri);
        // Headers are stored as JSON object text; createBatch reads each key back with getString,
        // so values return as strings.
        values.put("upload_headers", new org.json.JSONObject(headers).toString());
        // The enum ordinal is stored, and createBatch indexes UploadDestination.values() with it,
        // so reordering those constants changes the meaning of rows already queued.
        values.put("upload_type", ((UploadDestination) type).ordinal());
        values.put("creation_timestamp", System.currentTimeMillis());
        values.put("associated_row_id", associatedRowId);
        // SQLiteDatabase.insert returns -1 on failure rather than throwing.
        return getWritableDatabase().insert("upload_queue", null, values);
    }

    /** The app's oldest queued upload batch, or null. */
    public final EventPacket getNextQueuedBatch(String appId) {
        checkOnWorkerThread();
        checkInitialized();
        // Lowest rowid first, so batches leave in the order they were queued.
        try (Cursor cursor = getWritableDatabase().rawQuery("select rowid, measurement_batch, upload_uri, upload_headers, upload_type,"
                + " retry_count, associated_row_id, last_upload_timestamp from upload_queue where app_id=? order by rowid limit 1",
                new String[]{appId})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Column order matches the projection: rowid, batch, uri, headers, type, retry count,
            // associated row id, last upload time.
            return createBatch(appId, cursor.getLong(0), cursor.getBlob(1), cursor.getString(2), cursor.getString(3), cursor.getInt(4),
                    cursor.getInt(5), cursor.getLong(6), cursor.getLong(7));
        }
    }

    /** An upload_queue row as a batch; null when its bytes don't parse. */
    public final EventPacket createBatch(String appId, long rowId, byte[] batch, String uploadUri, String uploadHeaders, int uploadType,
            int retryCount, long associatedRowId, long lastUploadTimestamp) {
        // A batch stored with NULL headers comes back with an empty map.
        java.util.HashMap<String, String> headers = new java.util.HashMap<>();
        try {
            // The bytes are parsed starting from zzhv.zzb() and built into a zzhv message.
            zzhv bundle = (zzhv) ServiceContext.mergeFrom(zzhv.zzb(), batch).zzba();
            // Each JSON key becomes one header entry.
            if (uploadHeaders != null) {
                org.json.JSONObject json = new org.json.JSONObject(uploadHeaders);
                for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    headers.put(key, json.getString(key));
                }
            }
            return new EventPacket(rowId, bundle, uploadUri, headers, UploadDestination.values()[uploadType], associatedRowId,
                    lastUploadTimestamp, retryCount);
        } catch (java.io.IOException | org.json.JSONException e) {
            this.context.logger.errorLogger.log("Failed to parse queued batch. appId", AppLogger.wrapLogString(appId), e);
            return null;
        }
    }

    /** Writes the conditional property, replacing a stored one of that name; false when it can't be written. */
    public final boolean saveConditionalProperty(ConditionalUserProperty property) {
        checkOnWorkerThread();
        checkInitialized();
        ContentValues values = new ContentValues();
        // The property's name field carries the app id, and value.name carries the property name
        // stored in the name column.
        values.put("app_id", property.name);
        values.put("origin", property.origin);
        values.put("name", property.value.name);
        putValue(values, "value", property.value.getValue());
        values.put("creation_timestamp", property.creationTimestamp);
        // Stored as 1 or 0.
        values.put("active", property.active ? 1L : 0L);
        values.put("trigger_event_name", property.triggerEventName);
        values.put("trigger_timeout", property.triggerTimeout);
        values.put("time_to_live", property.timeToLive);
        // The triggered time comes from the property's value, not from the property itself.
        values.put("triggered_timestamp", property.value.timestamp);
        // The whole property is also parceled into data; queries read only that column, so the
        // other columns serve as selection keys.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            property.writeToParcel(parcel, 0);
            values.put("data", parcel.marshall());
        } finally {
            parcel.recycle();
        }
        // REPLACE overwrites the row with the same app id and name; the result is false only when
        // the insert returns -1.
        return getWritableDatabase().insertWithOnConflict("conditional_properties", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1L;
    }

    public final boolean upsertConditionalProperty(ConditionalUserProperty property) { return saveConditionalProperty(property); }

    public final ConditionalUserProperty getConditionalProperty(String appId, String name) {
        // The primary key on app id and name allows at most one match.
        List<ConditionalUserProperty> found = queryConditionalProperties("app_id=? and name=?", new String[]{appId, name});
        return found.isEmpty() ? null : found.get(0);
    }

    /** The conditional properties that the selection, with its arguments, picks; oldest first. */
    public final List<ConditionalUserProperty> queryConditionalProperties(String selection, String[] args) {
        checkOnWorkerThread();
        checkInitialized();
        List<ConditionalUserProperty> result = new java.util.ArrayList<>();
        // Sorted by rowid; a replaced row gets a new rowid, so order follows the last write.
        try (Cursor cursor = getWritableDatabase().query("conditional_properties", new String[]{"data"}, selection, args, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                android.os.Parcel parcel = unmarshall(cursor.getBlob(0));
                try {
                    // Each data blob is rebuilt through the class's CREATOR, the counterpart of
                    // writeToParcel in saveConditionalProperty.
                    result.add(ConditionalUserProperty.CREATOR.createFromParcel(parcel));
                } finally {
                    parcel.recycle();
                }
            }
        }
        return result;
    }

    public final void deleteConditionalProperty(String appId, String name) {
        checkOnWorkerThread();
        checkInitialized();
        getWritableDatabase().delete("conditional_properties", "app_id=? and name=?", new String[]{appId, name});
    }

    public final void removeConditionalProperty(String appId, String name) { deleteConditionalProperty(appId, name); }

    /** Clears the user property that an active conditional property set. */
    public final void clearActiveProperty(String appId, String name) { deleteUserAttribute(appId, name); }

    /** The app's user properties of that origin, or of any when it is empty, whose names start with the prefix. */
    public final List<ConditionalProperty> queryRecords(String appId, String origin, String namePrefix) {
        // Filters in memory over getUserAttributes, so the result keeps its rowid order.
        List<ConditionalProperty> result = new java.util.ArrayList<>();
        for (ConditionalProperty property : getUserAttributes(appId)) {
            // An empty or null origin matches any origin; a null prefix matches any name.
            if ((android.text.TextUtils.isEmpty(origin) || origin.equals(property.origin))
                    && (namePrefix == null || property.name.startsWith(namePrefix))) {
                result.add(property);
            }
        }
        return result;
    }

    /** The app's conditional properties of that origin, or of any when it is empty, whose names start with the prefix. */
    public final List<ConditionalUserProperty> queryEntries(String appId, String origin, String namePrefix) {
        // A null prefix becomes empty, and substr(name, 1, 0) is the empty string, so every name
        // matches. Example: prefix "_ab" compares the first 3 characters of each name.
        String prefix = namePrefix == null ? "" : namePrefix;
        if (android.text.TextUtils.isEmpty(origin)) {
            // With no origin given, the origin column is not compared.
            return queryConditionalProperties("app_id=? and substr(name, 1, ?)=?", new String[]{appId, String.valueOf(prefix.length()), prefix});
        }
        return queryConditionalProperties("app_id=? and origin=? and substr(name, 1, ?)=?",
                new String[]{appId, origin, String.valueOf(prefix.length()), prefix});
    }

    /**
     * The caller owns the returned parcel and must recycle it.
     */
    static android.os.Parcel unmarshall(byte[] data) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        // Unmarshalling leaves the position at the end, so it is reset before any read.
        parcel.setDataPosition(0);
        return parcel;
    }

    /** A stored value column back as the Long, Double or String it was written as. */
    static Object readValue(Cursor cursor, int index) {
        // Integer columns come back as Long and float columns as Double, the types putValue
        // accepts.
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(index);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(index);
            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(index);
            // Blob and NULL columns both give null.
            default:
                return null;
        }
    }

    /**
     * The counterpart of readValue: a String, Long or Double is stored under its own type.
     */
    static void putValue(ContentValues values, String key, Object value) {
        if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Double) {
            values.put(key, (Double) value);
        } else if (value != null) {
            throw new IllegalArgumentException("Invalid value type");
        }
    }

    /** Opens the engine's database and creates its tables. */
    static final class OpenHelper extends SQLiteOpenHelper {
        OpenHelper(Context context) {
            // Version 1 with no cursor factory; raising the version only routes through onUpgrade,
            // which recreates missing tables.
            super(context, DATABASE_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Each statement uses IF NOT EXISTS, so running the list again leaves existing tables
            // and rows as they are.
            for (String sql : CREATE_TABLES) {
                db.execSQL(sql);
            }
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            // Runs the creation list on every open, so a table added to CREATE_TABLES appears in
            // an existing file without a version change.
            onCreate(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade only adds missing tables; existing tables keep their columns.
            onCreate(db);
        }
    }
}
