package app.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.android.vending.AppUpdateService;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The update check that MainActivity runs, against the store's update service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void storeSaysNoUpdateIsWaiting() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(AppUpdateService.ACTION).setPackage("com.android.vending"),
                new ComponentName("com.android.vending", AppUpdateService.class.getName()),
                new AppUpdateService().onBind(null));

        // the shared instance outlives a test's application: start from this one's
        AccountSwitcher.instance = null;
        Task task = AppUtils.getSharedInstance(app).fetchAccount();
        for (int i = 0; i < 50 && !task.isComplete(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        UpdateInfo info = (UpdateInfo) task.getResult();
        assertEquals(AppUpdateService.UPDATE_NOT_AVAILABLE, info.updateAvailability);
        assertEquals(AppUpdateService.INSTALL_STATUS_UNKNOWN, info.installStatus);
    }
}
