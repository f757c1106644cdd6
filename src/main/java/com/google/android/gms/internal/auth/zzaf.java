/*
 * Callback adapter that maps the service's boolean reply onto the waiting zzag call. True becomes
 * success, and false becomes the zzal.zza() status.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

final class zzaf extends zzah {
    final zzag zza;

    public zzaf(zzag operation) {
        super();
        this.zza = operation;
    }

    @Override
    public final void zzc(boolean z) {
        this.zza.setResult(new zzak(z ? Status.RESULT_SUCCESS : zzal.zza()));
    }
}
