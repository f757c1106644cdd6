package consent;

import app.measurement.BatchUploader;
import app.measurement.ConsentSource;
import app.measurement.ConsentState;
import app.measurement.ConsentType;
import app.measurement.ResultCallback2;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Under this one name the uploader keeps two things: the consent sources map of a bundle (the
 * int and EnumMap constructors), and the callback of a remote config fetch (kind 12), which hands
 * the response to BatchUploader.onConfigFetched.
 */
public final class WakefulIntentHolder extends ConsentState.ConsentMap implements ResultCallback2 {
    public final BatchUploader uploader;
    public final int kind;
    /** The app whose config is fetched; the fetch's result task passes it with the response. */
    public String appId;

    public WakefulIntentHolder(int size) {
        super(size);
        this.uploader = null;
        this.kind = 0;
    }

    public WakefulIntentHolder(EnumMap<ConsentType, ConsentSource> values) {
        super(values);
        this.uploader = null;
        this.kind = 0;
    }

    public WakefulIntentHolder(BatchUploader uploader, int kind) {
        super(0);
        this.uploader = uploader;
        this.kind = kind;
    }

    @Override
    public void onResult(int code, IOException error, byte[] response) {
        onResult(appId, code, error, response, null);
    }

    public final void onResult(String appId, int code, IOException error, byte[] response, Map headers) {
        uploader.onConfigFetched(appId, code, error, response, headers);
    }
}
