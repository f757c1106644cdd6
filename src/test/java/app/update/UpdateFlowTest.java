package app.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.shows;
import static stubserver.Screens.start;
import static stubserver.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import com.android.vending.AppUpdateService;
import com.elnevio.android.R;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.login.LoginActivity;
import com.elnevio.android.ui.activities.startup.GetStartedActivity;
import com.elnevio.android.ui.activities.startup.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Session;

/**
 * With an update waiting in the store, login and the main screen start the update's flow, and
 * backing out of it at login shows "Update required".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UpdateFlowTest {

    /** The app's one handle on the store outlives a test's application: this test binds its own. */
    @Before
    @After
    public void freshHandle() {
        AccountSwitcher.instance = null;
    }

    @Test
    public void loginAndMainStartTheUpdateAndLoginRequiresIt() throws Exception {
        Session.online();
        Application context = ApplicationProvider.getApplicationContext();
        PendingIntent flow = PendingIntent.getActivity(context, 0, new Intent("com.android.vending.UPDATE"),
                PendingIntent.FLAG_IMMUTABLE);
        // The host hands the app the store's update service when it binds, as a device does.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(AppUpdateService.ACTION).setPackage("com.android.vending"),
                new ComponentName("com.android.vending", AppUpdateService.class.getName()), storeWithUpdate(flow));

        GetStartedActivity getStarted = start(GetStartedActivity.class, Robolectric.buildActivity(SplashActivity.class).setup().get());
        tap(getStarted.binding.phoneNumberButton);
        LoginActivity login = start(LoginActivity.class, getStarted);
        ShadowActivity.IntentSenderRequest update = await(() -> shadowOf(login).getLastIntentSenderRequest());
        assertEquals(flow.getIntentSender(), update.intentSender);
        // The user backs out of the store's update page.
        shadowOf(login).callOnActivityResult(update.requestCode, Activity.RESULT_CANCELED, null);
        await(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), login.getString(R.string.update_app_1)));

        tap(getStarted.binding.skipButton);
        MainActivity main = start(MainActivity.class, getStarted);
        assertEquals(flow.getIntentSender(), await(() -> shadowOf(main).getLastIntentSenderRequest()).intentSender);
    }

    /** The store with an update waiting: it answers an update check through the caller's callback, with the update's page. */
    private static Binder storeWithUpdate(PendingIntent flow) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(AppUpdateService.DESCRIPTOR);
                data.readString();
                if (data.readInt() != 0) {
                    Bundle.CREATOR.createFromParcel(data);
                }
                IBinder callback = data.readStrongBinder();
                Bundle info = new Bundle();
                info.putInt("update.availability", 2);
                info.putParcelable("blocking.intent", flow);
                Parcel answer = Parcel.obtain();
                answer.writeInterfaceToken(AppUpdateService.CALLBACK_DESCRIPTOR);
                answer.writeInt(1);
                info.writeToParcel(answer, 0);
                try {
                    return callback.transact(code, answer, null, IBinder.FLAG_ONEWAY);
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                } finally {
                    answer.recycle();
                }
            }
        };
    }
}
