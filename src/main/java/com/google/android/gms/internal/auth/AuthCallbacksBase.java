/*
 * Unpacks incoming auth-callback transactions and forwards each one to onResult or onMessage.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import proxy.ProxyResponse;

public abstract class AuthCallbacksBase extends BaseStub implements AuthCallbacks {
    public AuthCallbacksBase() {
        super("com.google.android.gms.auth.api.internal.IAuthCallbacks");
    }

    @Override // com.google.android.gms.internal.auth.BaseStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            ProxyResponse proxyResponse = (ProxyResponse) ParcelCodecs.createParcelable(data, ProxyResponse.CREATOR);
            ParcelCodecs.enforceNoDataAvail(data);
            onResult(proxyResponse);
        } else if (code != 2) {
            return false;
        } else {
            String readString = data.readString();
            ParcelCodecs.enforceNoDataAvail(data);
            onMessage(readString);
        }
        reply.writeNoException();
        return true;
    }
}
