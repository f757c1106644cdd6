/*
 * Signs three people in against the stub server, gives two of them usernames, stores the first as
 * the signed-in user, and serves the device's contacts from an in-test provider with contact
 * reading granted. It then goes from the main screen's Connects tab to the contacts screen, waits
 * for its invite list, and reads the screen's two lists with their section rows skipped. The
 * provider and the permission are set up before the main screen starts.
 */
package com.elnevio.android.ui.activities.connect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.fragment;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.shows;
import static stubserver.Screens.start;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Contact;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.connects.ConnectsFragment;
import app.dashboard.DashboardFragment;
import app.network.api.ApiService;
import stubserver.Session;

/** Three device contacts, two of them on the app: the contacts screen lists those two as app users and the third to invite. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class SyncContactsActivityTest {

    /** The device's address book: three people with phone numbers. */
    public static final class AddressBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the columns the caller asks for, and each row below gives two
            // values, a name and then a number, so a query asking for any other number of columns
            // makes addRow throw.
            MatrixCursor rows = new MatrixCursor(projection);
            // With spaces, brackets and dashes removed, Bea's and Cal's numbers read +971505000002
            // and +971505000003, the numbers they signed in with, while Dee's +44 number belongs
            // to nobody on the server.
            rows.addRow(new Object[]{"Bea Lane", "+971 50 500 0002"});
            rows.addRow(new Object[]{"Cal Moss", "+971 (50) 500-0003"});
            rows.addRow(new Object[]{"Dee Park", "+44 7400 555111"});
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert gives no URI, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void syncedContactsShowTheAppUsersAmongThem() throws Exception {
        ApiService api = Session.online();
        Application context = ApplicationProvider.getApplicationContext();
        UserProfile2 me = Session.signIn(api, "+971505000001");
        UserProfile2 bea = Session.signIn(api, "+971505000002");
        UserProfile2 cal = Session.signIn(api, "+971505000003");
        // App users have completed their profiles with a username.
        Session.profile(api, bea, "username", "bea");
        Session.profile(api, cal, "username", "cal");
        Session.store(context, me);
        // Registered under the contacts authority, so that contacts queries in this process reach
        // AddressBook.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        // Without this grant the contacts screen may not read the address book.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS);

        // Connects' contacts button opens the contacts screen.
        MainActivity main = mainScreen();
        tap(fragment(main, DashboardFragment.class).binding.loginNavView.findViewById(R.id.navigation_connects));
        ConnectsFragment connects = fragment(main, ConnectsFragment.class);
        tap(await(() -> connects.getView() == null ? null : connects.filterViews.searchImage));
        SyncContactsActivity screen = start(SyncContactsActivity.class, started(main));
        // The list of those on the app shows once the sync answers, and Dee Park's row to invite.
        await(() -> shows(screen.binding.otherContactsRecycler, "Dee Park"));
        List<String> appUsers = new ArrayList<>();
        for (Object row : screen.contacts) {
            // Rows marked "1" are section headers, not people, so they are left out of both
            // comparisons.
            if (!"1".equals(((Contact) row).getIsSection())) {
                appUsers.add(((Contact) row).getId());
            }
        }
        // Both lists are sorted in natural order, so the check holds whatever order the screen
        // lists the two people in.
        appUsers.sort(null);
        List<String> expected = new ArrayList<>(List.of(bea.getId(), cal.getId()));
        expected.sort(null);
        assertEquals(expected, appUsers);
        List<String> others = new ArrayList<>();
        for (Object row : screen.otherContacts) {
            if (!"1".equals(((Contact) row).getIsSection())) {
                others.add(((Contact) row).getName());
            }
        }
        // Only Dee Park is expected here: Bea and Cal, as app users, must not also be offered for
        // invitation.
        assertEquals(List.of("Dee Park"), others);
    }
}
