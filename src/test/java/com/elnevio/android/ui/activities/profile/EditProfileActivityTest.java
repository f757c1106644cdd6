/*
 * Runs two tests over one freshly registered user. The @Before step signs a new number in,
 * registers the full profile through the multipart registerUser call and stores the result, so the
 * screens act as that user. Each test opens EditProfileActivity from the own profile's edit icon
 * and drives the screens it starts. It hands their results back by hand, then checks both the
 * screen and the profile the server holds, read with the token kept from setup.
 */
package com.elnevio.android.ui.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.ownProfile;
import static stubserver.Screens.parcelled;
import static stubserver.Screens.start;
import static stubserver.Screens.tap;
import static stubserver.Screens.withText;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;

import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.login.VerifyOtpActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.api.ApiService;
import app.profile.ProfileFragment;
import stubserver.ServerProcess;
import stubserver.Session;

/**
 * A user who completed the profile (nationality India, Football) edits it: the stored nationality
 * shows, Tennis joins the sports and the name changes; the e-mail screen shows the e-mail field
 * alone; and the mobile number changes with its OTP.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class EditProfileActivityTest {

    /**
     * Set anew by completedProfile before each test. token already carries the Bearer prefix.
     */
    private Context context;
    private ApiService api;
    private String token;

    /** A new number signs in and completes its profile as step 4 sends it. */
    @Before
    public void completedProfile() throws Exception {
        api = Session.online();
        context = ApplicationProvider.getApplicationContext();
        // The suffix is nanoTime modulo 100000 plus 100000. A remainder of 4321 gives
        // +4474005104321, so the number varies from run to run.
        String mobile = "+4474005" + (System.nanoTime() % 100000 + 100000);
        UserProfile2 user = Session.signIn(api, mobile);
        HashMap<String, RequestBody> parts = new HashMap<>();
        // Each pair becomes one text/plain part. Exactly one category id is sent, so the category
        // count of 2 checked later means one was added. mobile repeats the signed-in number.
        String[][] fields = {{"name", "Ana Pike"}, {"username", "ana" + user.getId()}, {"dob", "2000-01-02"},
                {"gender", "Female"}, {"mobile", mobile}, {"mobile_code", "+44"}, {"country_id", "3"}, {"category_ids[0]", "1"}};
        for (String[] field : fields) {
            parts.put(field[0], RequestBody.create(field[1], MediaType.parse("text/plain")));
        }
        // The profile returned by registration replaces the signed-in one, and its token is the
        // one stored and kept.
        user = api.registerUser(parts, null).execute().body().getData();
        Session.store(context, user);
        token = "Bearer " + user.getToken();
    }

    /** The edit screen, opened by the own profile's edit icon. */
    private static EditProfileActivity edit() throws InterruptedException {
        ProfileFragment own = ownProfile(mainScreen());
        tap(own.headerBinding.imageRight);
        return start(EditProfileActivity.class, own.activity);
    }

    @Test
    public void showsNationalityAndSavesCategoriesAndName() throws Exception {
        EditProfileActivity edit = edit();
        // The supplier yields null until the nationality field reads India.
        await(100, () -> "India".contentEquals(edit.binding.editTextNationality.getText()) ? true : null);
        assertEquals("Football", edit.binding.editTextSportsInterests.getText().toString());

        tap(edit.binding.editTextSportsInterests);
        // The tap starts the category picker. Its intent is kept so that the picker's result can
        // be delivered against it.
        Intent pick = shadowOf(edit).getNextStartedActivity();
        UpdateCategoryActivity categories = start(UpdateCategoryActivity.class, parcelled(pick, Intent.CREATOR));
        tap(await(100, () -> withText(categories.binding.recyclerView, "Tennis")));
        tap(categories.binding.addButton);
        // The picker's result intent is delivered to the edit screen as RESULT_OK for the pick
        // intent. Only then must the field list both sports.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(categories).getResultIntent());
        assertEquals("Football, Tennis", edit.binding.editTextSportsInterests.getText().toString());

        edit.binding.editTextName.setText("Ana Pike-Ross");
        tap(edit.binding.buttonSave);
        // Saving finishes the screen, and the server copy is read only after that. Name, country
        // and category count are then compared as one string.
        await(100, () -> edit.isFinishing() ? true : null);
        UserProfile2 held = api.getCurrentUserProfile(token).execute().body().getData();
        assertEquals("Ana Pike-Ross India 2", held.getName() + " " + held.getCountry().getName() + " " + held.getCategories().size());
    }

    @Test
    public void emailScreenShowsItsFieldAloneAndMobileChangesWithOtp() throws Exception {
        EditProfileActivity edit = edit();
        tap(edit.binding.editTextEmailId);
        // The e-mail field's tap opens the update screen with the e-mail field shown and the
        // mobile field hidden.
        UpdateMobileEmailActivity email = start(UpdateMobileEmailActivity.class, edit);
        assertTrue(email.findViewById(R.id.editText_email).isShown());
        assertFalse(email.findViewById(R.id.editText_mobile).isShown());

        tap(edit.binding.editTextMobileNumber);
        Intent open = shadowOf(edit).getNextStartedActivity();
        UpdateMobileEmailActivity update = start(UpdateMobileEmailActivity.class, open);
        assertFalse(update.findViewById(R.id.editText_email).isShown());
        // The new number, without its country code, is typed into passwordInput. Submit then
        // starts the OTP screen, whose intent is awaited.
        update.binding.passwordInput.setText("7400999888");
        tap(update.binding.submitButton);
        Intent verifyIntent = await(100, () -> shadowOf(update).getNextStartedActivity());

        VerifyOtpActivity verify = start(VerifyOtpActivity.class, verifyIntent);
        // ServerProcess.otp reads the code the stub server holds for the full number with its +44
        // code.
        String code = ServerProcess.otp("+447400999888");
        EditText[] boxes = {verify.binding.code1EditText, verify.binding.code2EditText, verify.binding.code3EditText,
                verify.binding.code4EditText};
        // One digit goes in each of the four boxes, so a code longer than four digits would index
        // past the array.
        for (int i = 0; i < code.length(); i++) {
            boxes[i].setText(code.substring(i, i + 1));
        }
        tap(verify.binding.continueButton);
        await(100, () -> verify.isFinishing() ? true : null);
        // Results are passed back innermost first: verify's to update, then update's to edit. Each
        // is delivered against the intent its screen was started with.
        shadowOf(update).receiveResult(verifyIntent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        shadowOf(edit).receiveResult(open, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());

        // Both the edit field and the server copy must show the new number with its country code.
        assertEquals("+447400999888", edit.binding.editTextMobileNumber.getText().toString());
        assertEquals("+447400999888", api.getCurrentUserProfile(token).execute().body().getData().getMobile());
    }
}
