/*
 * Holds sign-in option values in public mutable fields with no checks, so callers may set, change
 * or leave null any of them.
 */
package signin;

import android.accounts.Account;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Mutable holder for sign-in option values.
 */
public final class SignInOptionsData {

    public Account account;
    public boolean forceCodeForRefreshToken;
    public boolean requestIdToken;
    public boolean requestServerAuth;
    public String serverClientId;
    public HashSet scopes;
    public HashMap extensions;
    public String accessToken;

    public String hostedDomain;

}
