/*
 * Reacts to confirmation of the booking sheet by closing it and opening the available venues
 * screen for a service. The variant chosen at construction decides what the owner is. With 0 the
 * owner is treated as the category activity and the request is labelled as a facility booking.
 * With any other value it is treated as the facility activity, and that activity's category is
 * passed as the origin.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.ui.activities.createPost.AvailableVenuesActivity;
import com.elnevio.android.ui.activities.createPost.SelectCategoryActivity;
import com.elnevio.android.ui.activities.createPost.SelectFacilityActivity;

import app.base2.BaseActivity;
import app.booking.DialogCallback;

// Venue dialog listener.
public final class VenueDialogListener2 implements DialogCallback {

    /**
     * Kept as Object and cast to Service2 when it is put into the intent.
     */
    public final Object service;
    public final BaseActivity owner;
    public final int variant;

    public VenueDialogListener2(BaseActivity owner, Object service, int variant){
        this.variant = variant;
        this.owner = owner;
        this.service = service;
    }

    @Override
    public void apply(Dialog dialog) {
        switch (variant) {
            case 0: {
                int DEFAULT_VALUE = SelectCategoryActivity.DEFAULT_VALUE;
                // The cast throws ClassCastException if owner is not the activity class matching
                // the variant.
                SelectCategoryActivity activity = ((SelectCategoryActivity) owner);
                // Dismissal is skipped for a null dialog, but the venues screen still opens.
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(activity.activity, AvailableVenuesActivity.class);
                intent.putExtra("From", activity.getString(R.string.from_book_facility));
                intent.putExtra("Service", (Service2) service);
                activity.startActivity(intent);
            }
            break;
            default: {
                int DEFAULT_VALUE2 = SelectFacilityActivity.DEFAULT_VALUE;
                SelectFacilityActivity activity2 = ((SelectFacilityActivity) owner);
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(activity2.activity, AvailableVenuesActivity.class);
                intent.putExtra("From", activity2.category);
                intent.putExtra("Service", (Service2) service);
                activity2.startActivity(intent);
            }
        }
    }
}
