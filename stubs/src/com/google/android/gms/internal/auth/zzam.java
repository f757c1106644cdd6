// Stand-in for the auth library's work-account service client (the auth library is not served):
// binds the service and hands out its proxy.
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import norleria.api.INorleRia;
import norleria.api.NorleRiaServiceProxy;

public class zzam extends GmsClient<INorleRia> {

    private static final String DESCRIPTOR = "com.google.android.gms.auth.account.INorleRiaService";

    public zzam(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        super(context, looper, 120, settings, callbacks, listener);
    }

    @Override
    protected INorleRia createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof INorleRia ? (INorleRia) local : new NorleRiaServiceProxy(binder, DESCRIPTOR);
    }

    @Override
    protected String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.auth.account.norleria.START";
    }
}
