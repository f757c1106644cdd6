/*
 * Handler callback for the supervisor that serves two message kinds, each carrying an OoooO00_2
 * connection key in obj. Code 0 unbinds and forgets a connection that no longer has users. Code 1
 * handles a bind timeout by reporting the connection as disconnected. Both branches hold the lock
 * on the supervisor's OooO0Oo map while they read or change it.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class OoooO0O_2 implements Handler.Callback {
    public final OoooO_2 OooO00o;

    public OoooO0O_2(OoooO_2 supervisor) {
        this.OooO00o = supervisor;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int what = message.what;
        Object obj = message.obj;
        if (what != 0) {
            if (what != 1) {
                // Returning false lets the Handler fall back to its own handleMessage for unknown
                // codes.
                return false;
            }
            // Binding timed out: report the connection as disconnected.
            synchronized (this.OooO00o.OooO0Oo) {
                OoooO00_2 key = (OoooO00_2) obj;
                OoooO0 connectionState = (OoooO0) this.OooO00o.OooO0Oo.get(key);
                // Only a connection in state 3 is treated as a stalled bind. A missing entry, or
                // one in any other state, makes the timeout a no-op.
                if (connectionState != null && connectionState.OooO0O0 == 3) {
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(String.valueOf(key)), new Exception());
                    ComponentName componentName = connectionState.OooO0o;
                    // With no recorded component name, one is built from the key's package name
                    // with class "unknown", so onServiceDisconnected never gets null. checkNotNull
                    // throws if that package name is also null.
                    if (componentName == null) {
                        String packageName = key.OooO0O0;
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    connectionState.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        // Unbind and drop a connection that has no remaining users.
        synchronized (this.OooO00o.OooO0Oo) {
            OoooO00_2 connectionKey = (OoooO00_2) obj;
            OoooO0 connectionState = (OoooO0) this.OooO00o.OooO0Oo.get(connectionKey);
            // A connection is dropped only when its OooO00o collection is empty; if users remain,
            // the message does nothing.
            if (connectionState != null && connectionState.OooO00o.isEmpty()) {
                if (connectionState.OooO0OO) {
                    OoooO00_2 stateKey = connectionState.OooO0o0;
                    // Removes any pending timeout message for this key first, so the timeout
                    // cannot fire for a connection that is being unbound.
                    connectionState.OooO0oO.OooO0o.removeMessages(1, stateKey);
                    OoooO_2 supervisor = connectionState.OooO0oO;
                    supervisor.OooO0oO.OooO0OO(supervisor.OooO0o0, connectionState);
                    connectionState.OooO0OO = false;
                    // Clearing OooO0OO stops the unbind step from running again for this state,
                    // which then moves to 2.
                    connectionState.OooO0O0 = 2;
                }
                // The entry is removed whether or not it was still bound.
                this.OooO00o.OooO0Oo.remove(connectionKey);
            }
        }
        return true;
    }
}
