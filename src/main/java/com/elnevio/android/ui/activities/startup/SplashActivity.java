package com.elnevio.android.ui.activities.startup;

import binding.BindingInflater;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Notification2;
import com.elnevio.android.ui.activities.MainActivity;

import app.base2.BaseActivity;
import app.databinding.SplashBinding;
import app.handlers.CallbackDispatcher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import app.splash.SplashAuthCallback;
/**
 * The launcher, also for the links the app shares. While the app lock is on (Settings), a
 * signed-in user passes it before the main screen opens: the biometric prompt where a biometric is
 * enrolled, else the device's own screen lock. Everyone else goes on to the get-started screen.
 */
public class SplashActivity extends BaseActivity {

    /** Reports the lock screen's answer to CallbackDispatcher case 15. */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 15));
    public SplashBinding binding;
    /** The screen that follows the splash once the lock lets the user in. */
    public Intent launchIntent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundled analytics engine starts with the app, as its registrar would start it.
        app.measurement.MeasurementContext.obtain(this, null, null);
        binding = BindingInflater.inflate(this, R.layout.activity_splash);
        if (primaryPrefs.getBoolean("isLogin")) {
            launchIntent = new Intent(activity, MainActivity.class);
            // A notification tap starts the app with From, FromId and Params for MainActivity.
            if (getIntent().getExtras() != null) {
                launchIntent.putExtras(getIntent().getExtras());
            }
            // A link the app shared (https://<web_url>/...) reaches MainActivity the same way, as
            // the app_index sender with the link as its url.
            if (getIntent().getData() != null) {
                Notification2 link = new Notification2();
                link.setSender(getString(R.string.app_index));
                link.setUrl(getIntent().getData().toString());
                launchIntent.putExtra("From", getString(R.string.app_index));
                launchIntent.putExtra("Params", link);
            }
            KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
            if (primaryPrefs.getBoolean("isBiometricEnabled") && keyguardManager != null && keyguardManager.isDeviceSecure()) {
                if (BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                        == BiometricManager.BIOMETRIC_SUCCESS) {
                    BiometricPrompt.PromptInfo prompt = new BiometricPrompt.PromptInfo.Builder()
                            .setTitle(getString(R.string.app_name))
                            .setNegativeButtonText(getString(R.string.cancel))
                            .build();
                    new BiometricPrompt(this, new SplashAuthCallback(this, launchIntent)).authenticate(prompt);
                } else {
                    resultLauncher.launch(keyguardManager.createConfirmDeviceCredentialIntent(
                            getString(R.string.app_name), null));
                }
                return;
            }
        } else {
            launchIntent = new Intent(activity, GetStartedActivity.class);
        }
        finish();
        startActivity(launchIntent);
    }
}
