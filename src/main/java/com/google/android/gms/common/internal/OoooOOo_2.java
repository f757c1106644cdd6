/*
 * Binder proxy for OooOOOo_2; the constructor passes the binder and interface descriptor to zza.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class OoooOOo_2 extends zza implements OooOOOo_2 {
    public OoooOOo_2(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
