/*
 * Drives the splash screen three times against one stored signed-in session, with the device
 * marked secure and a fingerprint able to authenticate, so the app's own lock switch alone decides
 * the route. The switch is turned on through the real settings screen between launches, so later
 * launches read what that tap saved. Each launch after that is checked before and after the prompt
 * answers, idling the main looper so posted callbacks run.
 */
package com.elnevio.android.ui.activities.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.settings;
import static stubserver.Screens.tap;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.settings.SettingsActivity;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Session;

/**
 * The app lock on a secure device: with Settings' switch off (Settings shows the app's version) a
 * signed-in user goes straight to the main screen; with it on and a fingerprint enrolled the
 * biometric prompt shows, success opens the main screen and its Cancel closes the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SplashActivityTest {

    @Test
    public void appLockFollowsItsSwitch() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        // The session is stored before any activity is built, so the splash screen finds it during
        // setup.
        Session.store(context, Session.signIn(Session.online(), "971500002341"));
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        // Shadow.extract returns the Robolectric shadow, which lets the test fake a successful
        // authentication check without a sensor.
        ShadowBiometricManager fingerprint = Shadow.extract(context.getSystemService(BiometricManager.class));
        fingerprint.setCanAuthenticate(true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the switch still off, setup alone starts the main screen and no prompt is shown.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        SettingsActivity settings = settings(mainScreen());
        assertEquals("Version 1.0", settings.binding.status.getText().toString());
        // tap touches the toggle's window at its centre, so the change goes through the same
        // listener a user's touch reaches.
        tap(settings.binding.toggle);
        assertTrue(settings.binding.toggle.isChecked());

        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        assertEquals("Cancel", prompt.getNegativeButtonText());
        // Nothing is started while the prompt waits for an answer.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // Idling lets the success callback reach the splash screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // A fresh splash shows a new prompt because the switch stays on.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the user taps the prompt's Cancel
        Object cancel = ReflectionHelpers.getField(ShadowBiometricPrompt.getCurrentPrompt(), "mNegativeButtonInfo");
        // The Cancel listener and its executor are read by field name, and the click runs on that
        // executor, where the prompt itself would run it.
        DialogInterface.OnClickListener listener = ReflectionHelpers.getField(cancel, "listener");
        ((Executor) ReflectionHelpers.getField(cancel, "executor")).execute(
                () -> listener.onClick(null, DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel starts nothing and finishes the splash, closing the app.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
