/*
 * Handles a tap on one of the category options in the activity's venue-type dialog, picking the
 * next step by the action code given at construction. Action 0 opens a booking sheet for the
 * service when a network is available. Any other action opens the create screen for that service.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.ui.activities.createPost.SelectCategoryActivity;

import app.booking.CreatePostFragment;
import app.update.AppUtils;

// Category option click listener.
public final class CategoryOptionClickListener implements View.OnClickListener {

    /**
     * Action code: 0 starts the booking flow, and any other value starts the create flow.
     */
    public final int action;
    public final SelectCategoryActivity activity;
    public final Service2 service;

    public CategoryOptionClickListener(SelectCategoryActivity activity, Service2 service, int action){
        this.action = action;
        this.activity = activity;
        this.service = service;
    }
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                activity.venueTypeDialog.dismiss();
                // The dialog is already dismissed at this point, so when offline the user sees
                // only a snackbar and no sheet is built.
                if (AppUtils.isNetworkAvailable(activity.activity)) {
                    // The sheet gets a venue listener with variant 0. On confirm, that listener
                    // treats the owner as the category activity and opens the available venues
                    // screen for this service, which is also passed to the sheet under the
                    // "Service" key.
                    CreatePostFragment createPostFragment = new CreatePostFragment(new VenueDialogListener2(activity, service, 0));
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("Service", service);
                    createPostFragment.setArguments(bundle);
                    createPostFragment.show(activity.getSupportFragmentManager(), "Create Filter");
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                }
            }
            break;
            default: {
                activity.venueTypeDialog.dismiss();
                activity.openCreateActivity(activity.getString(R.string.from_create_activity), service);
            }
        }
    }
}
