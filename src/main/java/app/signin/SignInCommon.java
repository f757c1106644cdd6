/*
 * Holds a shared logger and revokeAccess. revokeAccess first calls clear on the AuthController
 * instance for the given context, then walks the registered GoogleApiClient set, and finally calls
 * GoogleApiManager.reportSignOut.
 */
package app.signin;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import logging.TagLogger;

import java.util.Iterator;
import java.util.Set;

public abstract class SignInCommon {
    public static final TagLogger logger = new TagLogger("GoogleSignInCommon");

    public static void revokeAccess(Context context) {
        AuthController.getInstance(context).clear();
        Set set = GoogleApiClient.getAllClients();
        synchronized (set) {
        }
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            ((GoogleApiClient) iterator.next()).getClass();
            throw new UnsupportedOperationException();
        }
        com.google.android.gms.common.api.internal.GoogleApiManager.reportSignOut();
    }
}
