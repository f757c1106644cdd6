/*
 * Both getters call ensureFresh before handing back their field, and refresh sets both fields
 * again from the current Calendar and default Locale. The public fields hold Java defaults, 0 and
 * null, until refresh has run, so reading them directly can miss the values.
 */
package app.measurement;

import appupdate.util.FragmentUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

// Caches the device's UTC offset and "language-country" locale tag.
public final class ZoneLocaleInfo extends ContextComponent {

    public long offsetMinutes;
    public String localeTag;

    public ZoneLocaleInfo(MeasurementContext context) {
        super(context);
    }

    public final long getOffsetMinutes() {
        ensureFresh();
        return offsetMinutes;
    }

    public final String getLocaleTag() {
        ensureFresh();
        return localeTag;
    }

    public final long getTimeZoneOffset() {
        return getOffsetMinutes();
    }

    public final String getLocale() {
        return getLocaleTag();
    }

    @Override
    public final boolean refresh() {
        // Example: a zone at UTC+5:30 with no daylight saving gives 19,800,000 ms, which converts
        // to 330 minutes; the conversion truncates, so any leftover seconds are dropped.
        Calendar calendar = Calendar.getInstance();
        // Zone offset plus daylight-saving offset, converted from milliseconds to minutes.
        offsetMinutes = TimeUnit.MINUTES.convert(
                calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET),
                TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        // Both parts are lowercased with Locale.ENGLISH so the tag does not follow the device
        // locale's case rules; language "en" with country "US" gives parts "en" and "us".
        localeTag = FragmentUtils.joinThree(
                locale.getLanguage().toLowerCase(Locale.ENGLISH),
                "-",
                locale.getCountry().toLowerCase(Locale.ENGLISH));
        return false;
    }
}
