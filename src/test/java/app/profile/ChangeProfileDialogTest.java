/*
 * Checks the account switcher opened from one's own profile header. With one account stored, its
 * add button starts login. With a second account stored, tapping the first account's row starts
 * the main screen signed in as the first. Both accounts are registered with a username, because
 * openSwitcher waits for that username in the header before tapping it. Session.store decides
 * which account each main screen opens as, and the last check reads the stored userId and
 * authToken from PrefsStore.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.ownProfile;
import static stubserver.Screens.tap;
import static stubserver.Screens.withText;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.login.LoginActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core2.PrefsStore;
import app.network.api.ApiService;
import stubserver.Session;

/**
 * The switcher under one's own profile name: adding a second account goes to login, and once both
 * accounts are stored the user switches back to the first.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ChangeProfileDialogTest {

    @Test
    public void addsSecondAccountAndSwitchesBack() throws Exception {
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        UserProfile2 first = completed(api, "+447400310001", "first_acc");
        UserProfile2 second = completed(api, "+447400310002", "second_acc");

        Session.store(context, first);
        ChangeProfileDialog switcher = openSwitcher(first);
        tap(switcher.addButton);
        // Add does not switch in place: it starts LoginActivity from the dialog's activity.
        Intent login = shadowOf(switcher.activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // The second account signs in, as login stores it, and opens its own profile.
        Session.store(context, second);
        ChangeProfileDialog both = openSwitcher(second);
        // The first account's row is found by its username in usersList, which is why both
        // accounts must be registered.
        tap(await(100, () -> withText(both.usersList, "first_acc")));
        Intent main = await(100, () -> shadowOf(both.activity).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        PrefsStore prefs = new PrefsStore(context, 0);
        // Id and token are compared as one string, so a failure shows both at once. The stored
        // token must carry the Bearer prefix.
        assertEquals(first.getId() + " Bearer " + first.getToken(), prefs.getString("userId") + " " + prefs.getString("authToken"));
    }

    /** A signed-in account with a completed profile. */
    private static UserProfile2 completed(ApiService api, String mobile, String username) throws Exception {
        UserProfile2 user = Session.signIn(api, mobile);
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("name", RequestBody.create(username, MediaType.parse("text/plain")));
        parts.put("username", RequestBody.create(username, MediaType.parse("text/plain")));
        parts.put("mobile", RequestBody.create(mobile, MediaType.parse("text/plain")));
        // The profile returned by registerUser is the one kept, so openSwitcher can match its
        // username.
        return api.registerUser(parts, null).execute().body().getData();
    }

    /** Opens one's own profile by the feed's profile button and taps the user name in its header. */
    private static ChangeProfileDialog openSwitcher(UserProfile2 me) throws Exception {
        ProfileFragment fragment = ownProfile(mainScreen());
        // The header's subtitle must show this account's username before the tap. The dialog is
        // then looked up in the parent fragment manager by its Switch User tag.
        await(100, () -> me.getUsername().contentEquals(fragment.headerBinding.subtitleText.getText()) ? true : null);
        tap(fragment.headerBinding.subtitleText);
        return await(100, () -> (ChangeProfileDialog) fragment.getParentFragmentManager().findFragmentByTag("Switch User"));
    }
}
