/*
 * Receives the range chosen in the date-range picker that HeatMapFilterFragment opens, keeps the
 * pair on that fragment so the picker reopens on it, and selects the custom range there with both
 * ends as yyyy-MM-dd day strings.
 */
package app.events.image;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.elnevio.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import androidx.core.util.Pair;

public final class DateRangeListener implements MaterialPickerOnPositiveButtonClickListener {
    public final HeatMapFilterFragment fragment;

    public DateRangeListener(HeatMapFilterFragment heatMapFilterFragment) {
        this.fragment = heatMapFilterFragment;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        Pair range = (Pair) selection;
        // Set before selectDateRange so customRange is non-null there, which makes a custom pick
        // always apply instead of toggling the range off.
        this.fragment.customRange = range;
        fragment.selectDateRange(fragment.activity.getString(R.string.custom), formatUtcDate(((Long) range.first).longValue()), formatUtcDate(((Long) range.second).longValue()));
    }

    private static String formatUtcDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Formatting in UTC rather than the device zone keeps a midnight-UTC value on its own day:
        // 0 ms gives 1970-01-01, not 1969-12-31 in a zone behind UTC.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
