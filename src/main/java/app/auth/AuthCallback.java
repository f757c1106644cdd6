package app.auth;

import androidx.biometric.BiometricPrompt;

import app.support.util.DateUtils;

import java.util.Date;

/**
 * What the app lock's biometric prompt reports back: an error (with its text), a failed try, or
 * success. Also the shared formatter of how long ago a post or comment was made.
 */
public abstract class AuthCallback extends BiometricPrompt.AuthenticationCallback {

    public abstract void onAuthError(CharSequence errString);

    public abstract void onAuthFailed();

    public abstract void onAuthSucceeded();

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        onAuthError(errString);
    }

    @Override
    public final void onAuthenticationFailed() {
        onAuthFailed();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        onAuthSucceeded();
    }

    /** A server timestamp as the time since then, e.g. "5 minutes ago"; "" when it can't be read. */
    public static String formatTimeAgo(String createdAt) {
        Date date = DateUtils.parseServerTimestamp(createdAt);
        if (date == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        return android.text.format.DateUtils.getRelativeTimeSpanString(Math.min(date.getTime(), now), now,
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
