/*
 * Binder proxy for OooOOO_2; the constructor passes the binder and interface descriptor to zza.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class OoooOOO_2 extends zza implements OooOOO_2 {
    public OoooOOO_2(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
