/*
 * Writes a Date as a UTC timestamp string to a ValueEncoderContext through one formatter shared by
 * all instances.
 */
package app.encode.impl;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.encode.ValueEncoder;
import app.encode.ValueEncoderContext;

public final class DateEncoder implements ValueEncoder {
    public static final SimpleDateFormat ISO_FORMAT;

    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        ISO_FORMAT = simpleDateFormat;
        // The formatter works in UTC, so the literal Z suffix matches the time it prints; for
        // example, epoch zero becomes 1970-01-01T00:00:00.000Z.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ValueEncoderContext) obj2).writeString(ISO_FORMAT.format((Date) obj));
    }
}
