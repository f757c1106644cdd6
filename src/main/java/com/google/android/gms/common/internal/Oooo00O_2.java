/*
 * Abstract base that combines zzb with the Oooo00o_2 interface; every subclass's zzb part is
 * constructed with null.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.internal.common.zzb;

public abstract class Oooo00O_2 extends zzb
    implements Oooo00o_2 {

    public static final int OooO0O0 = 0;

    protected Oooo00O_2() {
        super(null);
    }
}
