package app.support.util;

import android.content.Context;

import com.elnevio.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time text: converting between the server's formats and the ones shown, dates of birth
 * (entered as dd/MM/yyyy) and the chat's timestamps.
 */
public final class DateUtils {

    /** The youngest age a user may have. */
    public static final int MINIMUM_AGE = 13;

    private static final String[] SERVER_TIMESTAMPS = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"};

    private DateUtils() {
    }

    // ----- format conversion -----

    /** Reads value in the pattern from and writes it in the pattern to; "" when it can't be read. */
    public static String formatDate(String value, String from, String to) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(from, Locale.ENGLISH).parse(value);
            return new SimpleDateFormat(to, Locale.ENGLISH).format(date);
        } catch (ParseException | IllegalArgumentException e) {
            return "";
        }
    }

    public static String formatTime(String value, String from, String to) {
        return formatDate(value, from, to);
    }

    public static String reformat(String value, String from, String to) {
        return formatDate(value, from, to);
    }

    public static String reformatDate(String value, String from, String to) {
        return formatDate(value, from, to);
    }

    public static String convertDate(String value, String from, String to) {
        return formatDate(value, from, to);
    }

    public static String convertDateFormat(String value, String from, String to) {
        return formatDate(value, from, to);
    }

    public static String convertFormat(String value, String from, String to) {
        return formatDate(value, from, to);
    }

    public static String convertTime(String value, String from, String to) {
        return formatDate(value, from, to);
    }

    /** Tomorrow as yyyy-MM-dd. */
    public static String getTomorrowDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
    }

    /** A yyyy-MM-dd date as UTC milliseconds (the date picker's unit); 0 when it can't be read. */
    public static long parseDateToMillis(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    // ----- dates of birth -----

    /** The age in whole years of a yyyy-MM-dd date of birth, "" when it can't be read. */
    public static String calculateAge(String dob) {
        Date birth = parse(dob, "yyyy-MM-dd");
        return birth == null ? "" : String.valueOf(yearsSince(birth));
    }

    /** Two digits, two digits and four digits separated by slashes (dd/MM/yyyy). */
    public static boolean isValidDateFormat(String dob) {
        return dob != null && dob.matches("\\d{2}/\\d{2}/\\d{4}");
    }

    /** A real calendar date (no 31/02) in dd/MM/yyyy. */
    public static boolean isValidDate(String dob) {
        return parse(dob, "dd/MM/yyyy") != null;
    }

    /** A real date that is not in the future. */
    public static boolean isDateInRange(String dob) {
        Date date = parse(dob, "dd/MM/yyyy");
        return date != null && !date.after(new Date());
    }

    public static boolean isMinimumAge(String dob) {
        Date birth = parse(dob, "dd/MM/yyyy");
        return birth != null && yearsSince(birth) >= MINIMUM_AGE;
    }

    public static boolean isAtLeastMinimumAge(String dob) {
        return isMinimumAge(dob);
    }

    // ----- chat timestamps -----

    /** The local time of day of a server timestamp, e.g. 04:05 PM. */
    public static String formatTimestamp(String createdAt) {
        Date date = parseServerTimestamp(createdAt);
        return date == null ? "" : new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date);
    }

    /** The day of a server timestamp for a chat header: "Today", else e.g. 05 Mar 2024. */
    public static String formatTimestamp(Context context, String createdAt) {
        Date date = parseServerTimestamp(createdAt);
        if (date == null) {
            return "";
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        if (day.format(date).equals(day.format(new Date()))) {
            return context.getString(R.string.today);
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
    }

    public static String formatRelativeTime(Context context, String createdAt) {
        return formatTimestamp(context, createdAt);
    }

    public static Date parseServerTimestamp(String value) {
        if (value == null) {
            return null;
        }
        for (String pattern : SERVER_TIMESTAMPS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(value);
            } catch (ParseException ignore) {
            }
        }
        return null;
    }

    private static Date parse(String value, String pattern) {
        if (value == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setLenient(false);
        try {
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    private static int yearsSince(Date birth) {
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return years;
    }
}
