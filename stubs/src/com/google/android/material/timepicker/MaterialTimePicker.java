// Stand-in for Material Components' MaterialTimePicker (material 1.2.1, the version this build
// uses, has no time picker): a dialog fragment wrapping the platform TimePickerDialog that lets the
// user pick an hour and a minute, with only the members the app calls.
package com.google.android.material.timepicker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MaterialTimePicker extends DialogFragment {
    private static final String ARG_HOUR = "TIME_PICKER_HOUR";
    private static final String ARG_MINUTE = "TIME_PICKER_MINUTE";
    private static final String ARG_FORMAT = "TIME_PICKER_FORMAT";
    private static final String ARG_TITLE = "TIME_PICKER_TITLE_TEXT";

    private final Set<View.OnClickListener> positiveButtonListeners = new LinkedHashSet<>();
    private int hour;
    private int minute;

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean addOnPositiveButtonClickListener(@NonNull View.OnClickListener listener) {
        return positiveButtonListeners.add(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            hour = args.getInt(ARG_HOUR);
            minute = args.getInt(ARG_MINUTE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_HOUR, hour);
        outState.putInt(ARG_MINUTE, minute);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        boolean is24Hour = args != null && args.getInt(ARG_FORMAT) == TimeFormat.CLOCK_24H;
        TimePickerDialog dialog = new TimePickerDialog(requireContext(), (view, pickedHour, pickedMinute) -> {
            hour = pickedHour;
            minute = pickedMinute;
            for (View.OnClickListener listener : positiveButtonListeners) {
                listener.onClick(view);
            }
        }, hour, minute, is24Hour);
        CharSequence title = args != null ? args.getCharSequence(ARG_TITLE) : null;
        if (title != null) {
            dialog.setTitle(title);
        }
        return dialog;
    }

    public static final class Builder {
        private int hour;
        private int minute;
        private int timeFormat = TimeFormat.CLOCK_12H;
        private CharSequence titleText;

        public Builder setTimeFormat(int format) {
            this.timeFormat = format;
            return this;
        }

        public Builder setHour(int hour) {
            this.hour = hour % 24;
            return this;
        }

        public Builder setMinute(int minute) {
            this.minute = minute % 60;
            return this;
        }

        public Builder setTitleText(CharSequence titleText) {
            this.titleText = titleText;
            return this;
        }

        public MaterialTimePicker build() {
            MaterialTimePicker picker = new MaterialTimePicker();
            Bundle args = new Bundle();
            args.putInt(ARG_HOUR, hour);
            args.putInt(ARG_MINUTE, minute);
            args.putInt(ARG_FORMAT, timeFormat);
            args.putCharSequence(ARG_TITLE, titleText);
            picker.setArguments(args);
            return picker;
        }
    }
}
