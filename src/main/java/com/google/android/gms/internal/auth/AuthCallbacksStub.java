/*
 * Provides default auth callbacks that both throw UnsupportedOperationException, so a subclass
 * must override each one the service will call.
 */
package com.google.android.gms.internal.auth;

import proxy.ProxyResponse;

public class AuthCallbacksStub extends AuthCallbacksBase {

    @Override
    public void onMessage(String msg) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onResult(ProxyResponse data) {
        throw new UnsupportedOperationException();
    }
}
