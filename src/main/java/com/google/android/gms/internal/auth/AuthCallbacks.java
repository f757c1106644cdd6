/*
 * Declares the two callbacks through which an auth service returns a ProxyResponse result or a
 * text message.
 */
package com.google.android.gms.internal.auth;

import android.os.IInterface;

import proxy.ProxyResponse;

public interface AuthCallbacks extends IInterface {
    void onMessage(String str);

    void onResult(ProxyResponse proxyResponse);
}
