/*
 * Takes a new user from the splash screen through phone sign-in and profile completion to the main
 * screen, then asks the server what it kept. Each screen is built from the intent its predecessor
 * started. Result-returning screens (country picker, gallery, photo editor, crop) get their
 * answers by hand through receiveResult, so the screen that asked resumes as it would on a device.
 * Finally the test reads the stored token two ways and checks that the key built from the app's
 * bundled string does not open it.
 */
package com.elnevio.android.ui.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.picture;
import static stubserver.Screens.start;
import static stubserver.Screens.tap;
import static stubserver.Screens.withText;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import java.security.GeneralSecurityException;

import app.core2.PrefsStore;
import app.map.ByteArrayUtil;
import app.network.api.ApiService;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.camera.PhotoCropActivity;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.country.CountryActivity;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity1;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity2;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity3;
import com.elnevio.android.ui.activities.startup.GetStartedActivity;
import com.elnevio.android.ui.activities.startup.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerProcess;
import stubserver.Session;

/**
 * A new user opens login by get-started's Phone Number button, picks the United Kingdom by its
 * country row, signs in with a UK mobile number and the code the server issued, adds a picture
 * through the picker sheet's gallery row, the photo editor and its crop, completes the four
 * profile steps choosing two categories and reaches the main screen; the server holds the answers
 * and the picture.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class SignInFlowTest {

    @Test
    public void newUserSignsInCompletesProfileAndSeesIt() throws Exception {
        // The API client talks to the same stub server the app uses, and it reads back the profile
        // at the end.
        ApiService api = Session.online();
        Application context = ApplicationProvider.getApplicationContext();
        // A device has an Android id; Robolectric's has none until one is set.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2d3c1a9b8e7d60");
        // The user allowed the app the camera and the photos earlier.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // start takes either the launching activity or the launching intent, checks the screen
        // started is the one named, and builds it.
        GetStartedActivity getStarted = start(GetStartedActivity.class, Robolectric.buildActivity(SplashActivity.class).setup().get());
        tap(getStarted.binding.phoneNumberButton);
        LoginActivity login = start(LoginActivity.class, getStarted);
        tap(login.binding.layoutCountryCode);
        Intent pick = shadowOf(login).getNextStartedActivity();
        CountryActivity countries = start(CountryActivity.class, pick);
        tap(await(() -> withText(countries.binding.recycler, "United Kingdom")));
        // The country picker's result goes back to login as the answer to pick, and login then
        // shows that country's code.
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("+44", login.binding.textCode.getText().toString());
        login.binding.editText.setText("7400123456");
        tap(login.binding.button);

        VerifyOtpActivity verify = start(VerifyOtpActivity.class, login);
        // The stub server hands out the code it issued for the full number, country code and local
        // number joined.
        String code = ServerProcess.otp("+447400123456");
        EditText[] boxes = {verify.binding.code1EditText, verify.binding.code2EditText, verify.binding.code3EditText,
                verify.binding.code4EditText, verify.binding.code5EditText, verify.binding.code6EditText};
        // One digit goes in each box, so a six-digit code fills the six boxes in order.
        for (int i = 0; i < code.length(); i++) {
            boxes[i].setText(code.substring(i, i + 1));
        }
        tap(verify.binding.continueButton);

        ProfileCompletionActivity1 step1 = start(ProfileCompletionActivity1.class, verify);
        tap(step1.binding.profileImageFrame);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_gallery));
        // The system's picker answers with the picture the user chose.
        Intent gallery = shadowOf(step1).getNextStartedActivity();
        shadowOf(step1).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("me.png", 64, 64))));
        Intent toEditor = shadowOf(step1).getNextStartedActivity();
        PhotoEditorActivity editor = start(PhotoEditorActivity.class, toEditor);
        // The editor's imageEmoji button opens the crop screen, and cropping finishes that screen
        // with a result for the editor.
        tap(editor.binding.imageEmoji);
        Intent toCrop = shadowOf(editor).getNextStartedActivity();
        PhotoCropActivity crop = start(PhotoCropActivity.class, toCrop);
        tap(withText(crop.getWindow().getDecorView(), "Crop"));
        await(() -> crop.isFinishing() ? true : null);
        shadowOf(editor).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        tap(editor.binding.layoutSave);
        await(() -> editor.isFinishing() ? true : null);
        // The editor's result, carrying the edited picture, answers step1's request to the editor.
        shadowOf(step1).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        step1.binding.nameInput.setText("Dana Reyes");
        step1.binding.usernameInput.setText("dana_r");
        tap(step1.binding.button);

        ProfileCompletionActivity2 step2 = start(ProfileCompletionActivity2.class, step1);
        // The date is entered day first: 05/03/2001 is held on the server as 2001-03-05, as the
        // final assertion checks.
        step2.binding.dobInput.setText("05/03/2001");
        tap(step2.binding.femaleButton);
        tap(step2.binding.button);

        // step2 opens the country list for nationality, and choosing a row starts the last step,
        // ProfileCompletionActivity3.
        CountryActivity nationality = start(CountryActivity.class, shadowOf(step2).getNextStartedActivity());
        tap(await(() -> withText(nationality.binding.recycler, "India")));

        ProfileCompletionActivity3 step4 = start(ProfileCompletionActivity3.class, shadowOf(nationality).getNextStartedActivity());
        tap(await(() -> withText(step4.binding.recyclerView, "Football")));
        tap(await(() -> withText(step4.binding.recyclerView, "Music")));
        tap(step4.binding.button);
        // The main screen must be what the last step starts, and building it completes the flow.
        start(MainActivity.class, step4);

        // The server holds the four steps' answers, the two categories and the picture among them.
        String token = new PrefsStore(context, 0).getString("authToken");
        UserProfile2 held = api.getCurrentUserProfile(token).execute().body().getData();
        // One joined string checks all six answers at once and shows every mismatch in a single
        // failure.
        assertEquals("Dana Reyes dana_r 2001-03-05 Female India +447400123456", held.getName() + " " + held.getUsername() + " "
                + held.getDob() + " " + held.getGender() + " " + held.getCountry().getName() + " " + held.getMobile());
        assertEquals(2, held.getCategories().size());
        assertNotNull(held.getProfileImage());

        // The token is kept under this install's own key: the string that ships in the app opens it not.
        String kept = context.getSharedPreferences("QApp", 0).getString("authToken", "");
        String opened;
        try {
            opened = ByteArrayUtil.decrypt(ByteArrayUtil.keyFor(context.getString(R.string.secret_key)), kept);
        } catch (GeneralSecurityException e) {
            opened = null;
        }
        assertNotEquals(token, opened);
    }
}
