/*
 * A Runnable that checks listener collections held on a FirebaseAuth instance, choosing which ones
 * from the mode its constructor sets. The collections are read when run() executes, not at
 * construction, so run() sees their contents at that moment. In the two-collection branch OooO0OO
 * is checked before OooO0O0.
 */
package auth.credential;

import com.google.firebase.auth.FirebaseAuth;

import appupdate.util.FragmentUtils;
import authstate.AuthStateChange;

import java.util.Iterator;

public final class AuthListenerNotifier implements Runnable {
    // 0 walks one listener list, 1 walks the other two.
    public final int mode;
    public final FirebaseAuth auth;

    public AuthListenerNotifier(FirebaseAuth firebaseAuth) {
        this.mode = 0;
        this.auth = firebaseAuth;
    }

    public AuthListenerNotifier(FirebaseAuth firebaseAuth, AuthStateChange stateChange) {
        this.mode = 1;
        this.auth = firebaseAuth;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Iterator iterator = this.auth.OooO0Oo.iterator();
                // A non-empty collection ends run() by throwing what FragmentUtils.castFailure
                // returns for the iterator; an empty one lets run() return normally.
                if (iterator.hasNext()) throw FragmentUtils.castFailure(iterator);
                return;
            default:
                FirebaseAuth firebaseAuth = this.auth;
                Iterator iterator2 = firebaseAuth.OooO0OO.iterator();
                if (iterator2.hasNext()) throw FragmentUtils.castFailure(iterator2);
                Iterator iterator3 = firebaseAuth.OooO0O0.iterator();
                if (iterator3.hasNext()) throw FragmentUtils.castFailure(iterator3);
                return;
        }
    }
}
