package transport;

import java.net.URL;

/**
 * One upload to the logging backend: where it goes, the API key header (null sends none) and the
 * request body that is written as gzip JSON.
 */
public final class SendRequest {
    public final URL url;
    public final String apiKey;
    public final Object payload;

    public SendRequest(URL url, String apiKey, Object payload) {
        this.url = url;
        this.apiKey = apiKey;
        this.payload = payload;
    }
}
