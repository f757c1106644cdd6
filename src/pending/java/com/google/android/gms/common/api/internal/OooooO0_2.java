/*
 * Runs a listener register or unregister call against a connected client and reports the outcome
 * through a TaskCompletionSource. Built with a registration object it runs in mode 0, and built
 * with a listener key it runs in mode 1. When run, OooO0oo either invokes the registration
 * callback and records the registration in the client's map OooO0oO, or removes the recorded entry
 * and invokes its unregistration callback. Errors thrown while running, and Status or runtime
 * failures reported later, end up as exceptions on the task.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class OooooO0_2 extends Oooo_2 {

    public final TaskCompletionSource OooO0O0;
    /**
     * Mode 0 means OooO0Oo holds an OoooO_2 to register, and 1 means it holds an OooOOOO_2 key to
     * unregister. The int-only constructor leaves this at 0.
     */
    public int OooO0OO;
    public Object OooO0Oo;


    public OooooO0_2(OoooO_2 feature, TaskCompletionSource source) {
        this(3, source);
        this.OooO0OO = 0;
        this.OooO0Oo = feature;
    }

    public OooooO0_2(OooOOOO_2 key, TaskCompletionSource source) {
        this(4, source);
        this.OooO0OO = 1;
        this.OooO0Oo = key;
    }

    public OooooO0_2(int version, TaskCompletionSource source) {
        super(version);
        this.OooO0O0 = source;
    }

    @Override
    public final void OooO00o(Status status) {
        // trySetException leaves the task unchanged if it has already completed, so a late failure
        // cannot overwrite a result.
        com.google.android.gms.common.api.OooOO0_2 exception = new com.google.android.gms.common.api.OooOO0_2(status);
        this.OooO0O0.trySetException(exception);
    }

    @Override
    public final void OooO0O0(RuntimeException e) {
        this.OooO0O0.trySetException(e);
    }

    @Override
    public final void OooO0OO(Oooo0O0_2 client) throws DeadObjectException {
        // Remote errors become a Status failure. DeadObjectException is also rethrown so the
        // caller sees the lost connection.
        try {
            // lets the compiler accept the checked catches below
            if (false) {
                throw (DeadObjectException) null;
            }
            OooO0oo(client);
        } catch (DeadObjectException e) {
            OooO00o(OooooOo_2.OooO0o0(e));
            throw e;
        } catch (RemoteException e) {
            OooO00o(OooooOo_2.OooO0o0(e));
        } catch (RuntimeException e) {
            this.OooO0O0.trySetException(e);
        }
    }

    @Override
    public final boolean OooO0o(Oooo0O0_2 client) {
        // Mode 0 is always ready; mode 1 only when its key is currently in the client's map.
        switch (this.OooO0OO) {
            case 0:
                return true;
            default:
                return (OoooO_2) client.OooO0oO.get((OooOOOO_2) this.OooO0Oo) != null;
        }
    }

    @Override
    public final Feature[] OooO0oO(Oooo0O0_2 client) {
        switch (this.OooO0OO) {
            case 0:
                return null;
            default:
                OoooO_2 feature = (OoooO_2) client.OooO0oO.get((OooOOOO_2) this.OooO0Oo);
                return null;
        }
    }

    @Override
    public final void OooO0Oo(OooOooo_2 handle, boolean trueOrFalse) {
        int mode = this.OooO0OO;
    }

    public final void OooO0oo(Oooo0O0_2 client) {
        switch (this.OooO0OO) {
            case 0:
                // Calls the registration callback with the API client and the task, then stores
                // the registration under its listener key so a later unregister can find it.
                OooOo00_2 apiRegistration = ((OoooO_2) this.OooO0Oo).OooO00o;
                com.google.android.gms.common.api.OooO0oO_2 apiClient = client.OooO0OO;
                TaskCompletionSource source = this.OooO0O0;
                ((OooOo0O_2) ((o000oOoO_2) apiRegistration).OooO0OO.OooOO0O).accept(apiClient, source);
                //リスナーを登録している箇所
                OooOOOO_2 key = ((OoooO_2) this.OooO0Oo).OooO00o.OooO00o.OooO0OO;
                // Without a key the registration is not recorded, so no unregister can find it.
                if (key != null) {
                    client.OooO0oO.put(key, (OoooO_2) this.OooO0Oo);
                }
                return;
            default:
                // Removing first means a second unregister for the same key finds nothing and
                // completes the task with Boolean.FALSE.
                OoooO_2 feature = (OoooO_2) client.OooO0oO.remove((OooOOOO_2) this.OooO0Oo);
                TaskCompletionSource source2 = this.OooO0O0;
                if (feature != null) {
                    OoooOOO_2 unregistration = (OoooOOO_2) feature.OooO0O0;
                    ((OooOo0O_2) unregistration.OooO0O0.OooOO0o).accept(client.OooO0OO, source2);
                    //登録されているリスナーを解除している箇所
                    feature.OooO00o.OooO00o.OooO00o();
                } else {
                    source2.trySetResult(Boolean.FALSE);
                }
        }
    }

    private void OooO(OooOooo_2 handle, boolean flag) {
    }

    private void OooOO0(OooOooo_2 handle, boolean flag) {
    }
}
