package com.google.android.gms.common.internal;

import android.os.IInterface;

/**
 * Stand-in for a Play services binder interface that the app's bundled binder classes implement;
 * they declare no methods of it, so it has none.
 */
public interface Oooo00o_2 extends IInterface {
}
