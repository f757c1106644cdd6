/*
 * Reports connection outcomes to an OooO0o_2 owner. Success forwards ConnectionPayload.SUCCESS to
 * the owner's zzc; failure either falls back or forwards the payload.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import app.certificate.ConnectionPayload;

public final class Oooo0oo_2 extends OooOoo_2 {
    public final OooO0o_2 OooO0oO;

    public Oooo0oo_2(OooO0o_2 owner, int i, Bundle bundle) {
        super(owner, i, bundle);
        this.OooO0oO = owner;
    }

    @Override
    public final void OooO00o(ConnectionPayload connectionResult) {
        // The fallback needs both the enabled flag and zzo to hold; otherwise the failure goes to
        // zzc and then to onConnectionFailed.
        if (OooO0oO.enableLocalFallback() && OooO0o_2.zzo(OooO0oO)) {
            OooO0o_2.zzk(OooO0oO, 16);

        } else {
            OooO0oO.zzc.OooO0OO(connectionResult);

            OooO0oO.onConnectionFailed(connectionResult);
        }
    }

    @Override
    public final boolean OooO0O0() {
        OooO0oO.zzc.OooO0OO(ConnectionPayload.SUCCESS);

        return true;
    }
}
