package com.elnevio.android.ui.activities.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.click;
import static stubserver.Screens.shows;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.core2.PrefsStore;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.country.CountryActivity;
import com.elnevio.android.ui.activities.profile.ProfileActivity;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity1;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity2;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity3;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerProcess;
import stubserver.Session;

/**
 * A new user signs in with a UK mobile number (sent through auth/send-otp, not phone auth) and the
 * code the server issued, completes the four profile steps choosing two categories, reaches the
 * main screen and sees their name on their own profile screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Before
    public void online() {
        // Robolectric's default network has no capabilities; this device is on Wi-Fi.
        Session.goOnline(ApplicationProvider.getApplicationContext());
        // A device has an Android id; Robolectric's has none until one is set.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f2d3c1a9b8e7d60");
    }

    @Test
    public void newUserSignsInCompletesProfileAndSeesIt() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.layoutCountryCode.performClick();
        Intent pick = shadowOf(login).getNextStartedActivity();
        CountryActivity countries = Robolectric.buildActivity(CountryActivity.class, pick).setup().get();
        await(100, () -> click(countries.binding.recycler, "United Kingdom"));
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        login.binding.editText.setText("7400123456");
        login.binding.button.performClick();
        Intent next = await(100, () -> shadowOf(login).getNextStartedActivity());

        VerifyOtpActivity verify = Robolectric.buildActivity(VerifyOtpActivity.class, next).setup().get();
        String code = ServerProcess.otp("+447400123456");
        EditText[] boxes = {verify.binding.code1EditText, verify.binding.code2EditText, verify.binding.code3EditText,
                verify.binding.code4EditText, verify.binding.code5EditText, verify.binding.code6EditText};
        for (int i = 0; i < code.length(); i++) {
            boxes[i].setText(code.substring(i, i + 1));
        }
        verify.binding.continueButton.performClick();
        next = await(100, () -> shadowOf(verify).getNextStartedActivity());
        assertEquals(ProfileCompletionActivity1.class.getName(), next.getComponent().getClassName());

        ProfileCompletionActivity1 step1 = Robolectric.buildActivity(ProfileCompletionActivity1.class, next).setup().get();
        step1.imagePath = photo();
        step1.binding.nameInput.setText("Dana Reyes");
        step1.binding.usernameInput.setText("dana_r");
        step1.binding.button.performClick();
        next = await(100, () -> shadowOf(step1).getNextStartedActivity());

        ProfileCompletionActivity2 step2 = Robolectric.buildActivity(ProfileCompletionActivity2.class, next).setup().get();
        step2.binding.dobInput.setText("05/03/2001");
        step2.binding.femaleButton.setChecked(true);
        step2.binding.button.performClick();
        next = shadowOf(step2).getNextStartedActivity();

        CountryActivity nationality = Robolectric.buildActivity(CountryActivity.class, next).setup().get();
        await(100, () -> click(nationality.binding.recycler, "India"));
        next = shadowOf(nationality).getNextStartedActivity();

        ProfileCompletionActivity3 step4 = Robolectric.buildActivity(ProfileCompletionActivity3.class, next).setup().get();
        await(100, () -> click(step4.binding.recyclerView, "Football"));
        await(100, () -> click(step4.binding.recyclerView, "Music"));
        step4.binding.button.performClick();
        next = await(100, () -> shadowOf(step4).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The server holds the four steps' answers, the two categories among them.
        String token = new PrefsStore(ApplicationProvider.getApplicationContext(), 0).getString("authToken");
        UserProfile2 held = ApiClient.getClient(step4).create(ApiService.class).getCurrentUserProfile(token).execute().body().getData();
        assertEquals("Dana Reyes dana_r 2001-03-05 Female India", held.getName() + " " + held.getUsername() + " "
                + held.getDob() + " " + held.getGender() + " " + held.getCountry().getName());
        assertEquals(2, held.getCategories().size());

        // The user opens their own profile, as the feed's profile button does, and sees their name.
        UserProfile2 me = new Gson().fromJson(
                new PrefsStore(ApplicationProvider.getApplicationContext(), 0).getString("userProfile"), UserProfile2.class);
        Intent own = new Intent(ApplicationProvider.getApplicationContext(), ProfileActivity.class)
                .putExtra("From", "OwnProfile").putExtra("FromId", me.getId()).putExtra("FromName", me.getName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, own).setup().get();
        await(100, () -> shows(profile.getWindow().getDecorView(), "Dana Reyes"));
    }

    /** A picture for the profile, as the photo editor leaves it in the app's files. */
    private static String photo() throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "profile.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
