package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import auth.credential.EmptyAuthParcel;
import config.AppConfig;
import provider.TaskProvider;
import auth.credential.PhoneAuthCredential;
import phoneauth.PhoneAuthRequest;

/**
 * Stand-in for Firebase phone sign-in, which is not served here. It sends no SMS: each
 * verification gets a random 6-digit code that is written to the log, and signing in with a
 * credential succeeds only when its code matches the one issued for its verification id.
 */
public class FirebaseAuth {
    private static final String TAG = "FirebaseAuthStandIn";
    private static FirebaseAuth instance;
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    /** Runs the request's callbacks on the main thread. */
    public final Executor OooOo = command -> new Handler(Looper.getMainLooper()).post(command);

    /**
     * Listener lists that AuthListenerNotifier walks: auth state listeners (OooO0Oo), then internal
     * and public ID token listeners (OooO0OO, OooO0O0). This stand-in takes no listeners, so they
     * stay empty.
     */
    public final List OooO0Oo = new CopyOnWriteArrayList();
    public final List OooO0OO = new CopyOnWriteArrayList();
    public final List OooO0O0 = new CopyOnWriteArrayList();

    /** This instance's sign-in settings. */
    public final Settings settings = new Settings();

    /** The signed-in user; this stand-in signs nobody in for tokens, so it stays null. */
    public Object OooO0o;

    public FirebaseAuth() {
    }

    /** For one app, with its token and heartbeat sources and executors; this stand-in needs none of them. */
    public FirebaseAuth(AppConfig app, TaskProvider appCheckTokens, TaskProvider heartbeats, Executor uiExecutor,
            Executor mainExecutor, ScheduledExecutorService scheduler, Executor workExecutor) {
    }

    /** One instance serves every app. */
    public static FirebaseAuth getInstance(com.google.firebase.FirebaseApp app) {
        return getInstance();
    }

    /** Gets the signed-in user's access token: without a token service it fails. */
    public Task<Object> OooO00o(boolean forceRefresh) {
        return Tasks.forException(new IllegalStateException("No user is signed in."));
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Verifies a phone number: issues a code and reports it sent. */
    public static void OooO0o(PhoneAuthRequest request) {
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(verificationId, code);
        Log.i(TAG, "code for " + request.phoneNumber + ": " + code);
        request.executor.execute(() -> request.callbacks.onCodeSent(verificationId, new EmptyAuthParcel()));
    }

    /** Signs in with a phone credential: succeeds when its code is the one issued for its id. */
    public Task<PhoneAuthCredential> OooO0Oo(PhoneAuthCredential credential) {
        String code = credential.sessionInfo == null ? null : codes.get(credential.sessionInfo);
        if (code != null && code.equals(credential.smsCode)) {
            codes.remove(credential.sessionInfo);
            return Tasks.forResult(credential);
        }
        return Tasks.forException(new IllegalArgumentException("The verification code is invalid."));
    }

    /** This instance's sign-in settings. */
    public Settings OooO() {
        return settings;
    }

    /** Sign-in settings; a new instance keeps the defaults. */
    public static final class Settings {
        /** Whether a failed reCAPTCHA Enterprise check may fall back to the browser reCAPTCHA flow. */
        public boolean recaptchaFallback;

        public boolean OooOOo0() {
            return recaptchaFallback;
        }
    }
}
