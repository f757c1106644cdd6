package app.measurement;

import com.google.android.gms.internal.measurement.zzim;

import java.util.Map;

/**
 * The endpoint a batch goes to: the url, its headers, the destination and the sGTM status. It is
 * a ConfigSnapshot (name = url, params = headers, origin = destination, rule = sgtmStatus), as the
 * upload callback reads the batches it is handed as ConfigSnapshots.
 */
public class UploadEndpoint extends ConfigSnapshot {
    public final String url;
    public final Map<String, String> headers;
    public final UploadDestination destination;
    public final zzim sgtmStatus;

    public UploadEndpoint(String url, Map<String, String> headers, UploadDestination destination, zzim sgtmStatus) {
        super(url, headers, destination, sgtmStatus);
        this.url = url;
        this.headers = headers;
        this.destination = destination;
        this.sgtmStatus = sgtmStatus;
    }
}
