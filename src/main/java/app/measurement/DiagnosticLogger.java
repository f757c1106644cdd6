/*
 * Evaluates an app's stored audience filters against a bundle on the worker thread. runFilters
 * looks up each event's stored counters in EventDatabase, loads the event_filters and
 * property_filters rows that share the event or property name, and runs an AudienceFilter for each
 * parsed filter. Each filter that returns true is folded into an AudienceState for its audience
 * id, created on first hit and kept in a TreeMap. Results therefore come back in ascending
 * audience id order, and audiences whose filters all returned false get no entry.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfj;
import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.internal.measurement.zzhi;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.internal.measurement.zzio;
import com.google.android.gms.internal.measurement.zzmd;
import com.google.android.gms.internal.measurement.zzmm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The audience evaluator: runs the app's stored event and property filters over a bundle's
 * events and user properties and hands back one result per audience that a filter touched.
 */
public class DiagnosticLogger extends InitializableComponent {
    /** The uploader whose components (database, message helper) the filters use. */
    public final BatchUploader components;

    /**
     * The same uploader is handed to the base class and kept here, so filters reach the uploader's
     * database through this field.
     */
    public DiagnosticLogger(BatchUploader measurement) {
        super(measurement);
        this.components = measurement;
    }

    @Override
    public void onInitialize() {
    }

    /**
     * Every database read below runs through this check, because runFilters and loadFilters query
     * EventDatabase directly.
     */
    public final void checkOnWorkerThread() {
        context.scheduler.checkOnWorkerThread();
    }

    public final void ensureReady() {
        checkInitialized();
    }

    /**
     * Evaluates the filters; start and end are the bundle's times. Events count with their
     * stored counters; an event never stored counts once.
     */
    public final List<zzhi> runFilters(String appId, List<zzhm> events, List<zzio> properties, Long start, Long end, boolean noStorage) {
        // Rejects a null or empty app id before any lookup.
        Preconditions.checkNotEmpty(appId);
        checkOnWorkerThread();
        // A TreeMap rather than a hash map, so the result list comes out sorted by audience id.
        TreeMap<Integer, AudienceState> states = new TreeMap<>();
        EventDatabase database = components.database;
        BatchUploader.requireInitialized(database);
        for (zzhm event : events) {
            // event.zzh() is the name matched against the events table here and against event_name
            // in event_filters below.
            EventRecord record = database.getEventRecord("events", appId, event.zzh());
            if (record == null) {
                // Lifetime, bundle and session counts of 1, so a first sighting evaluates as one
                // occurrence rather than zero.
                record = new EventRecord(appId, event.zzh(), 1L, 1L, 1L, 0L, 0L, null, null, null, null);
            }
            for (Map.Entry<Integer, List<zzmd>> entry : loadFilters("event_filters", "event_name", appId, event.zzh(), new zzfj()).entrySet()) {
                for (zzmd filter : entry.getValue()) {
                    // Kind 0 marks an event filter; the property loop below builds kind 1.
                    AudienceFilter audienceFilter = new AudienceFilter(this, appId, entry.getKey(), filter, 0);
                    // The lifetime_count (sampleCount) is the count handed to the filter, not the
                    // bundle count.
                    if (audienceFilter.evaluateEventFilter(start, end, event, record.sampleCount, record, false)) {
                        stateOf(states, appId, entry.getKey()).applyEvent(audienceFilter);
                    }
                }
            }
        }
        for (zzio property : properties) {
            for (Map.Entry<Integer, List<zzmd>> entry : loadFilters("property_filters", "property_name", appId, property.zzg(), new zzfr()).entrySet()) {
                for (zzmd filter : entry.getValue()) {
                    AudienceFilter audienceFilter = new AudienceFilter(this, appId, entry.getKey(), filter, 1);
                    // Property filters get no time window: both bounds are null.
                    if (audienceFilter.evaluatePropertyFilter(null, null, property, false)) {
                        stateOf(states, appId, entry.getKey()).applyEvent(audienceFilter);
                    }
                }
            }
        }
        ArrayList<zzhi> results = new ArrayList<>();
        for (Map.Entry<Integer, AudienceState> entry : states.entrySet()) {
            // Each audience's accumulated state is turned into one message tagged with its id.
            results.add(entry.getValue().toMessage(entry.getKey()));
        }
        return results;
    }

    /**
     * Creates the state on the first true filter for an audience id and returns the same instance
     * afterwards, so later hits accumulate.
     */
    private AudienceState stateOf(TreeMap<Integer, AudienceState> states, String appId, int audienceId) {
        AudienceState state = states.get(audienceId);
        if (state == null) {
            state = new AudienceState(this, appId);
            states.put(audienceId, state);
        }
        return state;
    }

    /** The stored filters on one event or property name, by audience id; unreadable ones are skipped. */
    private Map<Integer, List<zzmd>> loadFilters(String table, String nameColumn, String appId, String name, zzmd type) {
        // Audience ids map to the filters in the order the cursor returns them.
        TreeMap<Integer, List<zzmd>> filters = new TreeMap<>();
        try (Cursor cursor = components.database.getWritableDatabase().query(table, new String[]{"audience_id", "data"},
                "app_id=? and " + nameColumn + "=?", new String[]{appId, name}, null, null, null)) {
            while (cursor.moveToNext()) {
                try {
                    // Each data blob is parsed starting from type.zzch(), so the type argument
                    // decides what message the rows become.
                    zzmd filter = ServiceContext.mergeFrom(type.zzch(), cursor.getBlob(1)).zzba();
                    List<zzmd> list = filters.get(cursor.getInt(0));
                    if (list == null) {
                        list = new ArrayList<>();
                        filters.put(cursor.getInt(0), list);
                    }
                    list.add(filter);
                } catch (zzmm e) {
                    MeasurementContext.ensureInitialized(context.logger);
                    context.logger.errorLogger.log("Failed to merge filter. appId", AppLogger.wrapLogString(appId), e);
                }
            }
        } catch (SQLiteException e) {
            MeasurementContext.ensureInitialized(context.logger);
            context.logger.errorLogger.log("Database error querying filters. appId", AppLogger.wrapLogString(appId), e);
        }
        return filters;
    }
}
