/*
 * Pairs a listener holder with an int; checkNotNull makes the constructor throw on a null holder.
 */
package com.google.android.gms.common.api.internal;

public final class Oooooo0_2 {

    public final ListenerHolder OooO0O0;
    public final int OooO00o;

    public Oooooo0_2(ListenerHolder holder, int index) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(holder);
        this.OooO0O0 = holder;
        this.OooO00o = index;
    }
}
