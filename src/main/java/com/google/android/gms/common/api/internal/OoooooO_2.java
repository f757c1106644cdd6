/*
 * Thread-local whose first value on each thread depends on the constructor's int: 0 gives
 * Boolean.FALSE, 1 gives a Long zero, and any other value gives a new 1024-char buffer.
 */
package com.google.android.gms.common.api.internal;

public final class OoooooO_2 extends ThreadLocal {

    public final int OooO00o;

    public OoooooO_2(int kind) {
        super();
        this.OooO00o = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.OooO00o) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return 0L;
            default:
                return new char[1024];
        }
    }
}
