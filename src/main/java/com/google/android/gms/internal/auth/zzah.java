/*
 * Base for the service callbacks: it registers the callback interface descriptor. Both reply
 * methods throw, so each subclass overrides only the reply its call expects.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import norleria.api.NorleRiaCallbackBase;

class zzah extends NorleRiaCallbackBase {
    public zzah() {
        super("com.google.android.gms.auth.account.INorleRiaCallback");
    }

    @Override
    public void zzb(Account account) {
        // Reached only if the service sends a reply that the subclass did not override.
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc(boolean z) {
        throw new UnsupportedOperationException();
    }
}
