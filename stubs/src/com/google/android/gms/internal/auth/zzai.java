// Stand-in for the auth library's account result (the auth library is not served): a status and
// the account it found, if any.
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzai implements Result {
    private final Status zza;
    private final Account zzb;

    zzai(Status status, Account account) {
        this.zza = status;
        this.zzb = account;
    }

    @Override
    public final Status getStatus() {
        return this.zza;
    }
}
