/*
 * A 12-hour time picker dialog whose minute is snapped with AppUtils.roundToQuarterHour each time
 * the user changes the time.
 */
package app.core2;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import app.update.AppUtils;

public final class MinuteStepTimePickerDialog extends TimePickerDialog {
    public boolean isUpdating = false;

    public MinuteStepTimePickerDialog(Context context, OnTimeSetListener listener,
                                      int hourOfDay, int minute) {
        super(context, listener, hourOfDay, minute, false);
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        super.onTimeChanged(view, hourOfDay, minute);
        // Setting the hour and minute can call back into onTimeChanged; isUpdating stops that
        // second call from rounding again and looping.
        if (!isUpdating) {
            minute = AppUtils.roundToQuarterHour(minute);
            isUpdating = true;
            view.setHour(hourOfDay);
            view.setMinute(minute);
            isUpdating = false;
        }
    }
}
