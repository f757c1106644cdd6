package transport;

import java.net.URL;

/**
 * What one upload to the logging backend came back with: the HTTP status, the Location of a
 * 301/302/307 redirect (null otherwise) and the delay the server asked for before the next upload.
 */
public final class SendResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public SendResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
