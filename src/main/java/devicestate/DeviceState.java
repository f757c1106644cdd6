package devicestate;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

/**
 * Whether the device can be worked on now: its user is unlocked.
 */
public final class DeviceState {
    private DeviceState() {
    }

    public static boolean isAvailable(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
