package com.google.android.gms.common.internal;

import app.tasks2.RegistryKey;
import j$.util.concurrent.ConcurrentHashMap;

public final class OooOOo {
    public static final RegistryKey OooO0O0 = new RegistryKey("");

    /**
     * A single shared instance.
     */
    public static final OooOOo OooO0OO = new OooOOo();

    /**
     * A concurrent map so several threads can read and write entries without outside locking.
     */
    public final ConcurrentHashMap OooO00o = new ConcurrentHashMap();
}
