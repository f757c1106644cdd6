package app.events.image;

import android.text.format.DateFormat;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.elnevio.android.R;

import java.util.Date;

import androidx.core.util.Pair;

public final class DateRangeListener implements MaterialPickerOnPositiveButtonClickListener {
    public final HeatMapFilterFragment fragment;

    public DateRangeListener(HeatMapFilterFragment heatMapFilterFragment) {
        this.fragment = heatMapFilterFragment;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        // The picker result arrives untyped; both ends are Long millisecond values, each formatted
        // as a yyyy-MM-dd date.
        Pair pair2 = (Pair) obj;
        // Set before selectDateRange so its toggle-off branch is skipped and a repeated custom
        // pick always applies.
        this.fragment.customRange = pair2;
        fragment.selectDateRange(fragment.activity.getString(R.string.custom), DateFormat.format("yyyy-MM-dd", new Date(((Long) pair2.first).longValue())).toString(), DateFormat.format("yyyy-MM-dd", new Date(((Long) pair2.second).longValue())).toString());
    }
}
