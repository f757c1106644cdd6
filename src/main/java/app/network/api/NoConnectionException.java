/*
 * IOException subclass whose getMessage always returns a fixed no-connection message.
 */
package app.network.api;

import java.io.IOException;

public final class NoConnectionException extends IOException {

    @Override
    public final String getMessage() {
        return "No Internet Connection";
    }
}
