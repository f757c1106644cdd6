/*
 * Shares two root-locale decimal formats, one fixed at six places and one truncating to two.
 */
package app.parcel;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class NumberFormats {
    public static final DecimalFormat preciseFormat;

    public static final DecimalFormat roundedFormat;

    static {
        // Example: 0.5 becomes ".500000" and 12.5 becomes "12.500000". The pattern requires no
        // integer digit.
        preciseFormat = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        roundedFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // DOWN truncates instead of rounding, and "#" drops trailing zeros. Example: 1.239 gives
        // "1.23".
        roundedFormat.setRoundingMode(RoundingMode.DOWN);
    }
}
