/*
 * Handles a click on one contact row of the contact sync screen, choosing what to do from an
 * action code fixed when the listener is built. Code 0 follows the contact, codes 1 and 2 ask for
 * unfollow confirmation, codes 3 and 4 open the profile, and any other code sends an SMS invite.
 * Each branch calls into the SyncContactsActivity held by the owning adapter. The follow and
 * invite branches check connectivity first and show a snackbar instead when offline.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Contact;
import com.elnevio.android.ui.activities.connect.SyncContactsActivity;

import app.base2.BaseActivity;
import app.update.AppUtils;

public final class ContactActionListener implements View.OnClickListener {
    /**
     * Set from the constructor's third argument and read only by onClick to pick a branch.
     */
    public final int action;
    public final Contact contact;
    public final ContactsAdapter owner;

    public ContactActionListener(ContactsAdapter contactsAdapter, Contact contact, int color) {
        this.action = color;
        this.owner = contactsAdapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Contact contact = this.contact;
                SyncContactsActivity syncContactsActivity = this.owner.activity;
                // When online, the status update and the follow request are both given the contact
                // id and the same string resource value, with the update called first.
                if (AppUtils.isNetworkAvailable(syncContactsActivity.activity)) {
                    syncContactsActivity.updateFollowStatus(contact.getId(), syncContactsActivity.getString(R.string._1));
                    syncContactsActivity.sendFollowRequest(contact.getId(), syncContactsActivity.getString(R.string._1));
                    return;
                }
                BaseActivity baseActivity = syncContactsActivity.activity;
                AppUtils.showSnackbar(baseActivity, baseActivity.getString(R.string.no_internet_connection));
                return;
            case 1:
                SyncContactsActivity syncContactsActivity2 = this.owner.activity;
                // Codes 1 and 2 reach the same activity method, which receives the code so it can
                // tell the two clicks apart.
                syncContactsActivity2.confirmUnfollow(1, this.contact.getId());
                return;
            case 2:
                SyncContactsActivity syncContactsActivity3 = this.owner.activity;
                syncContactsActivity3.confirmUnfollow(2, this.contact.getId());
                return;
            case 3:
                ContactsAdapter contactsAdapter = this.owner;
                Contact contact2 = this.contact;
                // The profile opens only when status equals "1" ignoring case; a null or any other
                // status makes the click do nothing.
                if (contact2.getStatus() != null && contact2.getStatus().equalsIgnoreCase("1")) {
                    contactsAdapter.activity.openProfile(contact2);
                    return;
                }
                return;
            case 4:
                ContactsAdapter contactsAdapter2 = this.owner;
                Contact contact3 = this.contact;
                // Same check as code 3.
                if (contact3.getStatus() != null && contact3.getStatus().equalsIgnoreCase("1")) {
                    contactsAdapter2.activity.openProfile(contact3);
                    return;
                }
                return;
            // Every code outside 0 to 4 lands here and sends an SMS invite.
            default:
                Contact invitee = this.contact;
                SyncContactsActivity contactsActivity = this.owner.activity;
                if (!AppUtils.isNetworkAvailable(contactsActivity.activity)) {
                    AppUtils.showSnackbar(contactsActivity.activity, contactsActivity.getString(R.string.no_internet_connection));
                    return;
                } else {
                    try {
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        // The smsto URI carries the contact's number, and the sms_body extra
                        // pre-fills the invite text for the app that handles SENDTO.
                        Uri parse = Uri.parse("smsto:" + invitee.getNumber());
                        String message = contactsActivity.getString(R.string.invite_message_content);
                        intent.setData(parse);
                        intent.putExtra("sms_body", message);
                        contactsActivity.activity.startActivity(intent);
                        return;
                    } catch (Exception unused) {
                        AppUtils.showSnackbar(contactsActivity.activity, "No app found to send SMS");
                        return;
                    }
                }
        }
    }
}
