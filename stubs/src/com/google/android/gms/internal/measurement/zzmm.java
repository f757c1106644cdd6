// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

/**
 * Thrown when stored bytes can't be read back as a message.
 */
public class zzmm extends IOException {
    public zzmm(String message) {
        super(message);
    }
}
