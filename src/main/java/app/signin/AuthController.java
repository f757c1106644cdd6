package app.signin;

import android.content.Context;

/**
 * One name for several small jobs, chosen by kind like the project's dispatchers: the holder of a
 * fingerprint session (sessionHolder), a view or model kept for a kind-numbered caller, a wrapped
 * content payload (kind 0), and the process-wide sign-in store that getInstance returns.
 */
public final class AuthController implements Runnable {
    /** The store kind that getInstance creates. */
    public static final int KIND_SIGN_IN_STORE = 1;
    private static AuthController instance;

    public final int kind;
    /** The object this controller was made for: a session holder, a view or a content info. */
    public Object sessionHolder;

    public AuthController(Object sessionHolder, int kind) {
        this.sessionHolder = sessionHolder;
        this.kind = kind;
    }

    public AuthController(int kind) {
        this(null, kind);
    }

    public AuthController(Object sessionHolder) {
        this(sessionHolder, 0);
    }

    /** The sign-in store over the app's saved sign-in data, created once per process. */
    public static synchronized AuthController getInstance(Context context) {
        if (instance == null) {
            instance = new AuthController(SignInCache.getInstance(context.getApplicationContext()), KIND_SIGN_IN_STORE);
        }
        return instance;
    }

    /** Forgets the saved sign-in: the stored account and options are removed. */
    public void clear() {
        ((SignInCache) sessionHolder).clear();
    }

    /** Kind 23 is the timer task of a kind-3 MultiTypeHolder: once it has fired, the holder's timer is done. */
    @Override
    public void run() {
        if (kind == 23) {
            ((app.ui.drawable.MultiTypeHolder) sessionHolder).extra = null;
        }
    }
}
