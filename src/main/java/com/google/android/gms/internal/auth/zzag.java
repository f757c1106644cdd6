/*
 * API call that sends an Account to the remote service as transaction 3, together with a zzaf
 * callback. The boolean the service later returns through that callback becomes a zzak result via
 * setResult. createFailedResult wraps failures in a zzak as well.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import norleria.api.INorleRia;
import norleria.api.NorleRiaServiceProxy;

final class zzag extends BaseImplementation.ApiMethodImpl {
    final Account zza;

    public zzag(zzal client, Api executor, GoogleApiClient request, Account account) {
        super(executor, request);
        this.zza = account;
    }

    @Override
    public final Result createFailedResult(Status result) {
        return new zzak(result);
    }

    @Override
    public final void doExecute(Api.AnyClient apiService) {
        INorleRia service = (INorleRia) ((zzam) apiService).getService();
        zzaf adapter = new zzaf(this);
        Account account = this.zza;
        zza proxy = (NorleRiaServiceProxy) service;
        Parcel parcel = proxy.zza();
        // The callback must precede the account, because transaction 3 expects the callback binder
        // first. The adapter holds this call so its reply can reach setResult.
        zzc.zze(parcel, adapter);
        zzc.zzd(parcel, account);
        // The result arrives later through the callback.
        proxy.zzc(3, parcel);
    }

    @Override
    public final void setResult(Object result) {
        // Casts to Result and delegates; a non-Result argument throws ClassCastException.
        setResult((Result) result);
    }
}
