package prefs;

import app.measurement.BatchUploader;
import app.measurement.ServiceContext;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.internal.measurement.zzhx;
import com.google.android.gms.internal.measurement.zzmm;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects one bundle's raw events as EventDatabase.queryRawEvents reads them: the bundle
 * metadata the events share, the decoded events and their row ids.
 */
public final class PrefsCounter {
    public final BatchUploader uploader;
    public Object metadata;
    public Object builder;
    public List events;
    public List rowIds;

    public PrefsCounter(BatchUploader uploader) {
        this.uploader = uploader;
    }

    /** Decodes the stored bundle metadata; it stands under both names its readers use. */
    public final void setMetadata(byte[] data) {
        try {
            this.metadata = ((com.google.android.gms.internal.measurement.zzhw) ServiceContext.mergeProto(zzhx.zzz(), data)).zzba();
        } catch (zzmm e) {
            throw new IllegalStateException("Raw event metadata can't be read", e);
        }
        this.builder = this.metadata;
    }

    /** Decodes one raw event and keeps it with its row id; true to read on. */
    public final boolean addEvent(long rowId, byte[] data) {
        if (this.events == null) {
            this.events = new ArrayList();
            this.rowIds = new ArrayList();
        }
        try {
            this.events.add(((com.google.android.gms.internal.measurement.zzhl) ServiceContext.mergeFrom(zzhm.zze(), data)).zzba());
        } catch (zzmm e) {
            return true; // an unreadable event is skipped
        }
        this.rowIds.add(rowId);
        return true;
    }
}
