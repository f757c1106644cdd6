package syncContacts;

import android.Manifest;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.elnevio.android.data.models.Contact;
import com.elnevio.android.ui.activities.connect.SyncContactsActivity;

/**
 * Work the contacts screen posts once READ_CONTACTS is settled. Mode 0 reads the device's phone
 * numbers into syncedContacts and phoneNumbers (each number once, digits and '+' only) and sends
 * them to the server; mode 1 asks for the permission again after a refusal the platform wants
 * explained.
 */
public final class ContactsLoader implements Runnable {

    public final SyncContactsActivity activity;
    public final int mode;

    public ContactsLoader(SyncContactsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1006);
            return;
        }
        activity.syncedContacts.clear();
        activity.phoneNumbers.clear();
        activity.contactsCursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        Cursor cursor = activity.contactsCursor;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (number == null) {
                    continue;
                }
                Contact contact = new Contact(name == null ? number : name, number, "0");
                contact.normalizePhoneNumber();
                if (!contact.getPhoneNumber().isEmpty() && !activity.phoneNumbers.contains(contact.getPhoneNumber())) {
                    activity.phoneNumbers.add(contact.getPhoneNumber());
                    activity.syncedContacts.add(contact);
                }
            }
        }
        activity.syncContacts();
    }
}
