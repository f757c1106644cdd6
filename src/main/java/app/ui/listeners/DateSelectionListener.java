/*
 * Writes the day confirmed in a Material date picker into the create-post activity's date fields
 * and labels. The picker's epoch milliseconds become a yyyy-MM-dd string, and pickerTarget decides
 * which fields change. A new start date also copies itself into the end date and clears both
 * times, so no end date or time is left over from an earlier choice. A new end date clears only
 * the end time.
 */
package app.ui.listeners;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.support.util.DateUtils;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final CreateFreeActivity2 activity;
    // 1 = start date picker, 2 = end date picker
    public final int pickerTarget;

    public DateSelectionListener(CreateFreeActivity2 activity, int pickerTarget) {
        this.activity = activity;
        this.pickerTarget = pickerTarget;
    }

    @Override
    public void onPositiveButtonClick(Object selection) {
        // The cast expects the picker's selection to be one Long of milliseconds. A range or any
        // other selection type would throw ClassCastException here.
        Date selectedDate = new Date((Long) selection);
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // The picker returns midnight UTC of the chosen day, so formatting in UTC keeps that day.
        // In a zone behind UTC, that midnight would print as the previous day.
        dayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formattedDate = dayFormat.format(selectedDate);
        if (!formattedDate.isEmpty()) {
            if (pickerTarget == 1) {
                activity.startDate = formattedDate;
                String date = DateUtils.formatDate(activity.startDate, "yyyy-MM-dd", "EEE, dd MMM yyyy");
                activity.binding.startDateText.setText(date);
                activity.startTime = "";
                activity.binding.startTimeText.setText("");
                activity.endDate = activity.startDate;
                String end = DateUtils.formatDate(activity.endDate, "yyyy-MM-dd", "EEE, dd MMM yyyy");
                activity.binding.endDateText.setText(end);
                activity.endTime = "";
                activity.binding.endTimeText.setText("");
            } else if (pickerTarget == 2) {
                activity.endDate = formattedDate;
                String end = DateUtils.formatDate(activity.endDate, "yyyy-MM-dd", "EEE, dd MMM yyyy");
                activity.binding.endDateText.setText(end);
                activity.endTime = "";
                activity.binding.endTimeText.setText("");
            }
        }
    }
}
