package app.auth;

import app.support.util.DateUtils;

import java.util.Date;

/**
 * What an app-lock check reports back: an error (with its text), a failed try, or success. Also
 * the shared formatter of how long ago a post or comment was made.
 */
public abstract class AuthCallback {

    public abstract void onAuthError(CharSequence errString);

    public abstract void onAuthFailed();

    public abstract void onAuthSucceeded();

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
