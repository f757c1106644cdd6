package upload;

import app.measurement.BatchUploader;
import app.measurement.EventDatabase;
import app.measurement.EventPacket;
import app.measurement.ResultCallback2;

import java.io.IOException;
import java.util.List;

/**
 * The answer of one upload request, handed back to the uploader. Kind 25 is a bundle upload: the
 * response goes to BatchUploader.uploadBundles with the extra batches sent with it. Kind 26 is a
 * batch from the upload queue: a success deletes the queued row, any other answer counts a retry.
 */
public final class UploadCallback implements ResultCallback2 {
    public final BatchUploader uploader;
    public final String appId;
    public final Object payload;
    public final int kind;

    public UploadCallback(BatchUploader uploader, String appId, Object payload, int kind, boolean unused) {
        this.uploader = uploader;
        this.appId = appId;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onResult(int code, IOException error, byte[] response) {
        if (kind == 25) {
            uploader.uploadBundles(true, code, error, response, appId, (List) payload);
            return;
        }
        EventDatabase database = uploader.database;
        BatchUploader.requireInitialized(database);
        Long rowId = ((EventPacket) payload).timestamp;
        if (error == null && (code == 200 || code == 204)) {
            database.deleteBatch(rowId);
        } else {
            database.incrementRetryCount(rowId);
        }
    }
}
