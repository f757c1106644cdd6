/*
 * API call that sends one boolean flag to the remote service. doExecute gets the service from the
 * connected zzam client, writes the flag into a request parcel and sends transaction 1. It then
 * sets a success zzaj right away, without waiting for any reply.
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

final class zzac extends BaseImplementation.ApiMethodImpl {
    final boolean zza;

    public zzac(zzal client, Api executor, GoogleApiClient request, boolean enabled) {
        super(executor, request);
        this.zza = enabled;
    }

    @Override
    public final Result createFailedResult(Status result) {
        // The base class uses this to build the failure result, wrapping the failure Status in the
        // same zzaj type that success uses.
        return new zzaj(result);
    }

    @Override
    public final void doExecute(Api.AnyClient apiService) {
        INorleRia service = (INorleRia) ((zzam) apiService).getService();
        boolean enabled = this.zza;
        zza proxy = (NorleRiaServiceProxy) service;
        Parcel parcel = proxy.zza();
        zzc.zzc(parcel, enabled);
        // Transaction 1 carries the flag; success is reported right away.
        proxy.zzc(1, parcel);
        setResult(new zzaj(Status.RESULT_SUCCESS));
    }

    @Override
    public final void setResult(Object result) {
        // Bridges the untyped setResult to the Result overload; an argument that is not a Result
        // throws ClassCastException.
        setResult((Result) result);
    }
}
