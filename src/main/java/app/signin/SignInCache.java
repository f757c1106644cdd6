/*
 * Persists the default Google sign-in account, and the options it was requested with, as JSON
 * strings in a private SharedPreferences file, and reads them back. saveDefaultAccount stores the
 * account's zac() value under "defaultGoogleSignInAccount". It also uses that value, through
 * makeKey, to name the account and options entries. Both load methods read that pointer first and
 * then fetch their own entry. All preferences access goes through getValue, putValue and clear,
 * which hold the per-instance lock, while a separate static lock guards creation of the shared
 * instance.
 */
package app.signin;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import signin.ScopeComparator;
import appupdate.util.FragmentUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SignInCache {
    /**
     * Shared instance, created on the first getInstance call and returned by every later one.
     */
    public static SignInCache instance;
    /**
     * Guards the check-and-create in getInstance so two threads cannot each build an instance.
     */
    public static final ReentrantLock instanceLock = new ReentrantLock();
    /**
     * Per-instance lock held around every SharedPreferences read, write and clear in this class.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInCache getInstance(Context context) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        ReentrantLock reentrantLock = instanceLock;
        reentrantLock.lock();
        try {
            if (instance == null) {
                // The application context is kept rather than the caller's, so the long-lived
                // instance never holds a short-lived Activity.
                instance = new SignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            reentrantLock.unlock();
        }
    }

    public static final String makeKey(String str, String str2) {
        // Joins a prefix and an account id with ":" between them; save and load must pass the same
        // prefixes for the entries to be found again.
        return FragmentUtils.joinThree(str, ":", str2);
    }

    /**
     * Two-step lookup: the default entry holds an id, and that id selects the account JSON.
     * Returns null when the default is missing or empty, when the account entry is missing, or
     * when GoogleSignInAccount.zab throws JSONException on the stored string.
     */
    public final GoogleSignInAccount loadSavedAccount() {
        String value = getValue("defaultGoogleSignInAccount");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String value2 = getValue(makeKey("googleSignInAccount", value));
        if (value2 != null) {
            try {
                return GoogleSignInAccount.zab(value2);
            } catch (JSONException unused) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Same two-step lookup as loadSavedAccount, but for the options entry, with null on the same
     * three conditions.
     */
    public final GoogleSignInOptions loadSavedOptions() {
        String value = getValue("defaultGoogleSignInAccount");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String value2 = getValue(makeKey("googleSignInOptions", value));
        if (value2 != null) {
            try {
                return GoogleSignInOptions.zab(value2);
            } catch (JSONException unused) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Writes three entries, all tied to the account's zac() value: the default pointer, the
     * account JSON and the options JSON. Both arguments must be non-null. The pointer is written
     * before either JSON object is built. A JSONException while building either object is rethrown
     * as RuntimeException.
     */
    public final void saveDefaultAccount(GoogleSignInAccount googleSignInAccount, GoogleSignInOptions googleSignInOptions) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(googleSignInAccount);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(googleSignInOptions);
        String str = googleSignInAccount.zac();
        putValue("defaultGoogleSignInAccount", str);
        String makeKey = makeKey("googleSignInAccount", str);
        JSONObject jSONObject = new JSONObject();
        try {
            String str2 = googleSignInAccount.getId();
            // Optional account fields are put only when non-null, so an absent value leaves its
            // key out of the stored JSON.
            if (str2 != null) {
                jSONObject.put("id", str2);
            }
            String str3 = googleSignInAccount.getIdToken();
            if (str3 != null) {
                jSONObject.put("tokenId", str3);
            }
            String str4 = googleSignInAccount.getEmail();
            if (str4 != null) {
                jSONObject.put("email", str4);
            }
            String str5 = googleSignInAccount.getDisplayName();
            if (str5 != null) {
                jSONObject.put("displayName", str5);
            }
            String str6 = googleSignInAccount.getGivenName();
            if (str6 != null) {
                jSONObject.put("givenName", str6);
            }
            String str7 = googleSignInAccount.getFamilyName();
            if (str7 != null) {
                jSONObject.put("familyName", str7);
            }
            Uri uri = googleSignInAccount.getPhotoUrl();
            if (uri != null) {
                jSONObject.put("photoUrl", uri.toString());
            }
            String str8 = googleSignInAccount.getServerAuthCode();
            if (str8 != null) {
                jSONObject.put("serverAuthCode", str8);
            }
            // expirationTime is read from the JSON string that zad() returns; getLong throws
            // JSONException if the key is missing, which ends in the RuntimeException below.
            jSONObject.put("expirationTime", new JSONObject(googleSignInAccount.zad()).getLong("expirationTime"));
            jSONObject.put("obfuscatedIdentifier", str);
            JSONArray jSONArray = new JSONArray();
            // The granted scopes are copied to an array and sorted with
            // ScopeComparator.BY_SCOPE_URI, so the same set given in a different order yields the
            // same array.
            List list = new ArrayList(googleSignInAccount.getGrantedScopes());
            Scope[] scopeArr = (Scope[]) list.toArray(new Scope[list.size()]);
            Arrays.sort(scopeArr, ScopeComparator.BY_SCOPE_URI);
            for (Scope scope : scopeArr) {
                jSONArray.put(scope.getScopeUri());
            }
            jSONObject.put("grantedScopes", jSONArray);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // serverAuthCode is removed after being added, so the stored account JSON never contains
        // it.
        jSONObject.remove("serverAuthCode");
        putValue(makeKey, jSONObject.toString());
        String makeKey2 = makeKey("googleSignInOptions", str);
        String str9 = hostedDomain(googleSignInOptions);
        String str10 = googleSignInOptions.getServerClientId();
        ArrayList arrayList = googleSignInOptions.getScopes();
        JSONObject jSONObject2 = new JSONObject();
        try {
            JSONArray jSONArray2 = new JSONArray();
            // Sorted with the same comparator as the granted scopes, so both stored arrays follow
            // one order.
            Collections.sort(arrayList, ScopeComparator.BY_SCOPE_URI);
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                jSONArray2.put(((Scope) iterator.next()).getScopeUri());
            }
            jSONObject2.put("scopes", jSONArray2);
            Account account = googleSignInOptions.getAccount();
            if (account != null) {
                jSONObject2.put("accountName", account.name);
            }
            jSONObject2.put("idTokenRequested", googleSignInOptions.isIdTokenRequested());
            jSONObject2.put("forceCodeForRefreshToken", googleSignInOptions.isForceCodeForRefreshToken());
            jSONObject2.put("serverAuthRequested", googleSignInOptions.isServerAuthCodeRequested());
            // serverClientId and hostedDomain are stored only when non-empty; TextUtils.isEmpty
            // treats null and "" alike.
            if (!TextUtils.isEmpty(str10)) {
                jSONObject2.put("serverClientId", str10);
            }
            if (!TextUtils.isEmpty(str9)) {
                jSONObject2.put("hostedDomain", str9);
            }
        } catch (JSONException e2) {
            throw new RuntimeException(e2);
        }
        putValue(makeKey2, jSONObject2.toString());
    }

    /** The hosted domain is read back from the options' own JSON form, its one public view. */
    public static String hostedDomain(GoogleSignInOptions options) {
        try {
            // optString with a null fallback returns null when the key is absent, and
            // saveDefaultAccount's isEmpty check then leaves hostedDomain out.
            return new JSONObject(options.zaf()).optString("hostedDomain", null);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public final void putValue(String str, String str2) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // apply() updates the in-memory map at once and writes to disk in the background, so a
            // getValue right after sees the new value.
            this.prefs.edit().putString(str, str2).apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    public final String getValue(String str) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // A missing key yields null, which both load methods read as no saved entry.
            return this.prefs.getString(str, null);
        } finally {
            reentrantLock.unlock();
        }
    }

    /** Removes every saved sign-in entry. */
    public final void clear() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Drops every key in this preferences file, the default pointer included, so both load
            // methods return null afterwards.
            this.prefs.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
    }
}
