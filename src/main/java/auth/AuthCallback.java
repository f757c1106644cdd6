package auth;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats a chat member's last-seen time, a UTC server timestamp, for the chat header.
 */
public final class AuthCallback {

    private static final String[] SERVER_TIMESTAMPS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'"};

    private AuthCallback() {
    }

    /**
     * For example "2024-03-05 16:05:00" gives "Last seen 05 Mar 2024, 04:05 PM" in UTC. A value in
     * no known form is shown as it came.
     */
    public static String formatLastSeen(String lastSeen) {
        for (String pattern : SERVER_TIMESTAMPS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date date = format.parse(lastSeen);
                return "Last seen " + new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(date);
            } catch (ParseException ignore) {
            }
        }
        return lastSeen;
    }
}
