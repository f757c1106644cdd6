package com.google.android.gms.common.internal;

import app.certificate.ConnectionPayload;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionPayload OooOO0;

    public ResolvableConnectionException(ConnectionPayload connectionResult) {
        // The result must have a nonzero errorCode and a non-null pendingIntent; a result lacking
        // either is rejected.
        com.google.android.gms.common.internal.Preconditions.checkArgument(connectionResult.errorCode != 0 && connectionResult.pendingIntent != null, "ResolvableConnectionException can only be created with a connection result containing a resolution.");
        this.OooOO0 = connectionResult;
    }
}
