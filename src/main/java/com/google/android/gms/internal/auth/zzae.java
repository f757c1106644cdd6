/*
 * API call that asks the remote service about an account by name. doExecute writes a zzad callback
 * and then the name into the request parcel, and sends transaction 2. The call completes only
 * later, when the service invokes the callback, which calls this object's setResult. Failures
 * produce a zzai with a null account.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import norleria.api.INorleRia;
import norleria.api.NorleRiaServiceProxy;

final class zzae extends BaseImplementation.ApiMethodImpl {
    final String zza;

    public zzae(zzal client, Api executor, GoogleApiClient request, String accountName) {
        super(executor, request);
        this.zza = accountName;
    }

    @Override
    public final Result createFailedResult(Status result) {
        return new zzai(result, null);
    }

    @Override
    public final void doExecute(Api.AnyClient apiService) {
        INorleRia service = (INorleRia) ((zzam) apiService).getService();
        zzad adapter = new zzad(this);
        String accountName = this.zza;
        zza proxy = (NorleRiaServiceProxy) service;
        Parcel parcel = proxy.zza();
        // The callback binder goes first and the name second, because that order is the layout of
        // transaction 2.
        zzc.zze(parcel, adapter);
        parcel.writeString(accountName);
        // The result arrives later through the callback.
        proxy.zzc(2, parcel);
    }

    @Override
    public final void setResult(Object result) {
        // Casts to Result and delegates; the zzad adapter reaches this through its reference to
        // this call.
        setResult((Result) result);
    }
}
