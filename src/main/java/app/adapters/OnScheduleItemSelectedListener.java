/*
 * Callback receiving a Duration together with its int position in a list.
 */
package app.adapters;

import com.elnevio.android.data.models.Duration;

public interface OnScheduleItemSelectedListener {
    void onScheduleItemSelected(Duration config, int position);
}
