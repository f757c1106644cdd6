// Stand-in for the error-text runnable of newer material DateFormatTextWatcher versions: holds the
// text field and date format of one watcher and reaches the package-private parts it needs.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.util.Calendar;

public final class DateErrorSetter {
    public final TextInputLayout textInputLayout;
    public final DateFormat dateFormat;
    private final DateFormatTextWatcher watcher;

    DateErrorSetter(DateFormatTextWatcher watcher, TextInputLayout textInputLayout, DateFormat dateFormat) {
        this.watcher = watcher;
        this.textInputLayout = textInputLayout;
        this.dateFormat = dateFormat;
    }

    /** Today at midnight UTC. */
    public static Calendar todayCalendar() {
        return UtcDates.getTodayCalendar();
    }

    /** Tells the watcher that the typed date is invalid. */
    public void onInvalidDate() {
        watcher.onInvalidDate();
    }
}
