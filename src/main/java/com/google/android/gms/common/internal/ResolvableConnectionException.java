/*
 * Exception wrapping a ConnectionResult that carries a resolution, which callers read from OooOO0.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult OooOO0;

    public ResolvableConnectionException(ConnectionResult connectionResult) {
        // Throws IllegalArgumentException for error code 0 or a null resolution, before the field
        // is set.
        com.google.android.gms.common.internal.Preconditions.checkArgument(connectionResult.getErrorCode() != 0 && connectionResult.getResolution() != null, "ResolvableConnectionException can only be created with a connection result containing a resolution.");
        this.OooOO0 = connectionResult;
    }
}
