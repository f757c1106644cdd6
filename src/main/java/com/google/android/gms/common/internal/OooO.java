/*
 * Holds a read-only view of a caller-supplied set and two name strings, with a fixed SignInOptions
 * value and an always-empty map. The constructor fills OooO0O0 from OooO00o plus the map's values,
 * so OooO0O0 ends up with the same contents as OooO00o.
 */
package com.google.android.gms.common.internal;

import appupdate.util.FragmentUtils;
import j$.util.DesugarCollections;
import com.google.android.gms.signin.SignInOptions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class OooO {
    public final Set OooO00o;

    public final Set OooO0O0;

    public final Map OooO0OO;

    public final String OooO0Oo;

    public final String OooO0o0;

    public final SignInOptions OooO0o;

    /**
     * The constructor never assigns this, so it starts null.
     */
    public Integer OooO0oO;

    public OooO(Set set, String accountName, String packageName) {
        SignInOptions mode = SignInOptions.zaa;

        // A null set becomes an empty set, so later code can build OooO0O0 without a null check.
        this.OooO00o = set == null ? Collections.emptySet() : DesugarCollections.unmodifiableSet(set);
        this.OooO0OO = Collections.emptyMap();

        this.OooO0Oo = accountName;
        this.OooO0o0 = packageName;
        this.OooO0o = mode;

        // The set is built before the map check. Because the map adds nothing, input {a, b} gives
        // OooO0O0 = {a, b}.
        HashSet scopes = new HashSet(this.OooO00o);

        Iterator iterator = this.OooO0OO.values().iterator();

        // The map is empty, so any entry here is unexpected.
        if (iterator.hasNext()) {
            throw FragmentUtils.castFailure(iterator);
        }

        this.OooO0O0 = DesugarCollections.unmodifiableSet(scopes);
    }
}
