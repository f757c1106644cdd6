/*
 * Provides one shared instance, OooO0OO, which owns a concurrent map, plus a static GmsLogger
 * built with an empty string.
 */
package com.google.android.gms.common.internal;

import j$.util.concurrent.ConcurrentHashMap;

public final class OooOOo {
    public static final GmsLogger OooO0O0 = new GmsLogger("");

    public static final OooOOo OooO0OO = new OooOOo();

    public final ConcurrentHashMap OooO00o = new ConcurrentHashMap();
}
