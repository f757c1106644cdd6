package app.measurement;

import java.util.concurrent.atomic.AtomicLong;

/** Upload bookkeeping of BatchUploader: when an upload was last tried. */
public class UploadState {
    public final AtomicLong lastUploadAttempt = new AtomicLong();
}
