/*
 * Callback adapter that turns the service's account reply into a zzai result on the waiting zzae
 * call.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

final class zzad extends zzah {
    final zzae zza;

    public zzad(zzae operation) {
        super();
        this.zza = operation;
    }

    @Override
    public final void zzb(Account value) {
        this.zza.setResult(new zzai(value != null ? Status.RESULT_SUCCESS : zzal.zza(), value));
    }
}
