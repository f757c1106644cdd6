/*
 * Time picker callback shared by three post-creation screens, chosen by type: 0 is CreateActivity,
 * 1 is CreateActivityActivity and anything else is CreateFreeActivity. It joins the picked hour
 * and minute to the screen's selected date, or to today when no date is set, and accepts the
 * result only if it is not earlier than referenceTime. On acceptance it stores the hour, the
 * minute and an "HH:mm:00" string on that screen and shows a 12-hour caption in its timeText.
 * Otherwise it shows a snackbar asking for a valid time.
 */
package app.ui.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.CreateActivity;
import com.elnevio.android.ui.activities.createPost.CreateActivityActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity;

import app.base2.BaseActivity;
import app.update.AppUtils;

import java.util.Objects;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class PostTimeListener implements TimePickerDialog.OnTimeSetListener {

	public final int type;
	public final BaseActivity target;
	public final Calendar referenceTime;

	public PostTimeListener(BaseActivity target, Calendar referenceTime, int type) {
		this.type = type;
		this.target = target;
		this.referenceTime = referenceTime;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		try {
			// The hour is written as "00" for 0; hours 1 to 9 get their leading zero later, so 7
			// becomes "07" while 15 stays "15".
			String result = String.valueOf(hourOfDay);
			if (hourOfDay == 0) {
				result = "00";
			}

			String resultMinutes = String.valueOf(minute);
			// Minutes below 10 are padded, so 5 becomes "05" and 30 stays "30".
			if (minute < 10) {
				resultMinutes = "0" + minute;
			}

            String selectedTime = null;
            if (type == 0) {
                CreateActivity currentActivity = (CreateActivity) target;
                selectedTime = currentActivity.date;
            } else if (type == 1) {
                CreateActivityActivity currentActivity = (CreateActivityActivity) target;
                selectedTime = currentActivity.selectedDate;
            } else {
                CreateFreeActivity currentActivity = (CreateFreeActivity) target;
                selectedTime = currentActivity.date;
            }

			Calendar datetime = Calendar.getInstance();
			// With no date, the calendar keeps today's date. A string that is not in yyyy-MM-dd
			// form makes parse throw, and the catch at the end then drops the selection without a
			// message.
			if (selectedTime != null) {
				Date dateOb = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(selectedTime);
				Objects.requireNonNull(dateOb);
				datetime.setTime(dateOb);
			}

			// When no date was parsed, seconds and milliseconds still come from the current time;
			// a parsed date starts them at zero.
			datetime.set(Calendar.HOUR_OF_DAY, hourOfDay);
			datetime.set(Calendar.MINUTE, minute);

			// An instant exactly equal to referenceTime counts as valid.
			if (datetime.getTimeInMillis() >= referenceTime.getTimeInMillis()) {
				if (type == 0) {
					CreateActivity currentActivity = (CreateActivity) target;
					currentActivity.selectedHour = hourOfDay;
					currentActivity.selectedMinute = minute;
					if (hourOfDay > 0 && hourOfDay < 10) {
                        // For example, 7:05 yields "07:05:00"; the else branch gives "00:05:00"
                        // for hour 0 and leaves hours 10 to 23 unpadded.
                        currentActivity.time = "0" + hourOfDay + ":" + resultMinutes + ":00";
                    }
					else {
                        currentActivity.time = result + ":" + resultMinutes + ":00";
                    }
				} else if(type == 1) {
					CreateActivityActivity currentActivity = (CreateActivityActivity) target;
					currentActivity.selectedHour = hourOfDay;
					currentActivity.selectedMinute = minute;
					if (hourOfDay > 0 && hourOfDay < 10) {
                        currentActivity.selectedTime = "0" + hourOfDay + ":" + resultMinutes + ":00";
                    }
					else {
                        currentActivity.selectedTime = result + ":" + resultMinutes + ":00";
                    }
				} else {
					CreateFreeActivity currentActivity = (CreateFreeActivity) target;
					currentActivity.hour = hourOfDay;
					currentActivity.minute = minute;
					if (hourOfDay > 0 && hourOfDay < 10) {
                        currentActivity.time = "0" + hourOfDay + ":" + resultMinutes + ":00";
                    }
					else {
                        currentActivity.time = result + ":" + resultMinutes + ":00";
                    }
				}

				// 12-hour caption; hour 0 is shown as 12
				int hour = hourOfDay % 12;
				String hours = String.valueOf(hour);
				// Midnight shows as 12, so 0:30 reads "12:30 AM", while 14:05 reads "2:05
				// PM".
				if (hours.equals("0")) {
					hours = "12";
				}
				String caption = hours + ":" + resultMinutes + " AM";
				// Hours 12 to 23 switch to PM; for hour 12 the remainder is 0, so noon reads
				// "12:00 PM".
				if (hourOfDay > 11) {
					caption = (hour == 0 ? "12" : hours) + ":" + resultMinutes + " PM";
				}

				if (type == 0) {
					CreateActivity currentActivity = (CreateActivity) target;
					currentActivity.binding.timeText.setText(caption);
				} else if (type == 1) {
					CreateActivityActivity currentActivity = (CreateActivityActivity) target;
					currentActivity.binding.timeText.setText(caption);
				} else {
					CreateFreeActivity currentActivity = (CreateFreeActivity) target;
					currentActivity.binding.timeText.setText(caption);
				}
			} else {
				if (type == 0) {
					CreateActivity currentActivity = (CreateActivity) target;
					AppUtils.showSnackbar(currentActivity.activity,
						currentActivity.getString(R.string.select_valid_time));
				} else if (type == 1) {
					CreateActivityActivity currentActivity = (CreateActivityActivity) target;
					AppUtils.showSnackbar(currentActivity.activity,
						currentActivity.getString(R.string.select_valid_time));
				} else {
					CreateFreeActivity currentActivity = (CreateFreeActivity) target;
					AppUtils.showSnackbar(currentActivity.activity,
						currentActivity.getString(R.string.select_valid_time));
				}
			}
		} catch (Exception ignore) {
		}
	}
}
