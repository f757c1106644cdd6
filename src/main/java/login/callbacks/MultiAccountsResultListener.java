/*
 * Reacts to an UpdateInfo delivered to a success listener in MultiAccountsActivity. In mode 0, an
 * installStatus of 11 first resets authHelper. Then an updateAvailability of 2 or 3 passes the
 * info, the activity's loginLauncher and default AppUpdateOptions to AccountSwitcher.handleUpdate.
 * Any other mode only reacts to an availability of 2. Each step swallows its own exceptions, so a
 * failing reset does not stop the update step.
 */
package login.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elnevio.android.ui.activities.login.MultiAccountsActivity;

import app.update.AccountSwitcher;
import app.update.AppUpdateOptions;
import app.update.UpdateInfo;
import androidx.activity.result.ActivityResultLauncher;
public final class MultiAccountsResultListener implements OnSuccessListener {
    /**
     * 0 accepts availability values 2 and 3; any other mode accepts only 2.
     */
    public final int mode;
    public final MultiAccountsActivity activity;

    public MultiAccountsResultListener(MultiAccountsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        MultiAccountsActivity multiAccountsActivity = this.activity;
        UpdateInfo updateInfo = (UpdateInfo) o;
        switch (mode) {
            case 0:
                int flag = MultiAccountsActivity.defaultFlag;
                multiAccountsActivity.getClass();
                // Runs before the availability check, so both actions can happen for the same
                // UpdateInfo.
                if (updateInfo.installStatus == 11) {
                    try {
                        multiAccountsActivity.authHelper.reset();
                    } catch (Exception ignored) { }
                }
                // With any other availability value, nothing is launched.
                if (updateInfo.updateAvailability == 3 || updateInfo.updateAvailability == 2) {
                    try {
                        AccountSwitcher switcher = multiAccountsActivity.authHelper;
                        ActivityResultLauncher launcher = multiAccountsActivity.loginLauncher;
                        AppUpdateOptions options = AppUpdateOptions.builder().build();
                        switcher.getClass();
                        // Called statically with the launcher and options; any exception it throws
                        // is discarded.
                        AccountSwitcher.handleUpdate(updateInfo, launcher, options);
                    } catch (Exception ignored) { }
                }

                return;
            default:
                int defaultModeFlag = MultiAccountsActivity.defaultFlag;
                multiAccountsActivity.getClass();
                // Same launch as in mode 0, but limited to availability 2 and with no
                // installStatus handling.
                if (updateInfo.updateAvailability == 2) {
                    try {
                        AccountSwitcher switcher = multiAccountsActivity.authHelper;
                        ActivityResultLauncher launcher = multiAccountsActivity.loginLauncher;
                        AppUpdateOptions options = AppUpdateOptions.builder().build();
                        switcher.getClass();
                        AccountSwitcher.handleUpdate(updateInfo, launcher, options);
                    } catch (Exception ignored) { }
                }

                return;
        }
    }
}
