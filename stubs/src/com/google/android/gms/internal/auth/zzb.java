// Stand-in for the auth library's binder stub base under its library name (the auth library is
// not served): the same work as BaseStub.
package com.google.android.gms.internal.auth;

public class zzb extends BaseStub {

    protected zzb(String descriptor) {
        super(descriptor);
    }
}
