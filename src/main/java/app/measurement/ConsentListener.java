package app.measurement;

import android.content.SharedPreferences;

/**
 * Watches the default preferences, where consent tools keep the IAB TCF strings, and reads the
 * consent again shortly after one of them changes.
 */
public final class ConsentListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final long TCF_DELAY_MILLIS = 500L;
    public final User user;

    public ConsentListener(User user) {
        this.user = user;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null && key.startsWith("IABTCF_") && user.tcfTask != null) {
            user.tcfTask.schedule(TCF_DELAY_MILLIS);
        }
    }
}
