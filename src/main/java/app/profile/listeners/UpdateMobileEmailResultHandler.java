/*
 * Handles the two activity results of the mobile or email update screen. Mode 0 runs after
 * verification succeeds: it returns From and Value extras with RESULT_OK and closes the screen.
 * ContactUpdateCallback reads that pair back into the edit profile fields. Any other mode stores
 * the picked country's id, dialing code, ISO code and object, then calls updateCountry(false).
 */
package app.profile.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;
import android.content.Intent;

import com.elnevio.android.data.models.Country;
import com.elnevio.android.ui.activities.profile.UpdateMobileEmailActivity;

public final class UpdateMobileEmailResultHandler implements ActivityResultCallback {
    // 0: verification done, otherwise: picked country
    public final int mode;
    public final UpdateMobileEmailActivity activity;

    public UpdateMobileEmailResultHandler(UpdateMobileEmailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        switch (mode) {
            case 0:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = new Intent();
                    intent.putExtra("From", activity.source);
                    // The mobile value is built from a plus sign, the country code and the number,
                    // so code 44 and number 7700900123 give +447700900123. When neither mode flag
                    // is set, Value is left out and ContactUpdateCallback ignores the result
                    // because it needs both extras.
                    if (activity.mobileMode) {
                        intent.putExtra("Value", "+" + activity.countryCode + activity.mobileNumber);
                    } else if (activity.emailMode) {
                        intent.putExtra("Value", activity.email);
                    }
                    // Only RESULT_OK reaches this point, so a cancelled verification keeps this
                    // screen open.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                return;
            default:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null && data.hasExtra("Country")) {
                        Country country = data.getParcelableExtra("Country");
                        // All four country values are set before updateCountry runs, so it sees
                        // the whole new selection at once.
                        activity.countryId = country.getId();
                        activity.countryCode = country.getCode();
                        activity.countryIso = country.getIso2();
                        activity.country = country;
                        activity.updateCountry(false);
                    }
                }
                return;
        }
    }
}
