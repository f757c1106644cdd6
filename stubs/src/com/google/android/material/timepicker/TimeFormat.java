// Stand-in for Material Components' TimeFormat (material 1.2.1, the version this build uses,
// has no time picker): the two clock formats MaterialTimePicker.Builder.setTimeFormat takes.
package com.google.android.material.timepicker;

public final class TimeFormat {
    public static final int CLOCK_12H = 0;
    public static final int CLOCK_24H = 1;

    private TimeFormat() {
    }
}
