/*
 * Handles the four options of CreatedEventsFragment's bottom sheet, the behaviour set by an action
 * code given at construction. Each action first dismisses the fragment's postDialog. Navigation
 * then starts an activity from the fragment only when the network is available, otherwise a
 * no-connection snackbar appears.
 */
package app.events;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.SelectCategoryActivity;
import com.elnevio.android.ui.activities.createPost.UploadPostActivity;

import app.update.AppUtils;

public final class CreatedEventsPostOptionListener implements View.OnClickListener {
    /**
     * 0 closes, 1 opens SelectCategoryActivity for sports, 2 for social; 3 and any other value
     * take the default upload branch.
     */
    public final int action;
    /**
     * Source of postDialog and activity; the fragment sets postDialog before it attaches any
     * listener, so it is non-null on click.
     */
    public final CreatedEventsFragment fragment;

    public CreatedEventsPostOptionListener(CreatedEventsFragment createdEventsFragment, int i) {
        this.action = i;
        this.fragment = createdEventsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CreatedEventsFragment createdEventsFragment = this.fragment;
                // Only closes the sheet, without checking the network.
                createdEventsFragment.postDialog.dismiss();
                return;
            case 1:
                CreatedEventsFragment createdEventsFragment2 = this.fragment;
                createdEventsFragment2.postDialog.dismiss();
                // The sheet is already dismissed here, so it closes even when just a snackbar
                // follows.
                if (AppUtils.isNetworkAvailable(createdEventsFragment2.activity)) {
                    Intent intent = new Intent(createdEventsFragment2.activity, SelectCategoryActivity.class);
                    // From holds the localized sports string read through the activity.
                    intent.putExtra("From", createdEventsFragment2.activity.getString(R.string.sports));
                    createdEventsFragment2.startActivity(intent);
                    return;
                } else {
                    FragmentActivity activity = createdEventsFragment2.activity;
                    AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
                    return;
                }
            case 2:
                CreatedEventsFragment createdEventsFragment3 = this.fragment;
                createdEventsFragment3.postDialog.dismiss();
                if (AppUtils.isNetworkAvailable(createdEventsFragment3.activity)) {
                    Intent intent2 = new Intent(createdEventsFragment3.activity, SelectCategoryActivity.class);
                    intent2.putExtra("From", createdEventsFragment3.activity.getString(R.string.social));
                    createdEventsFragment3.startActivity(intent2);
                    return;
                } else {
                    FragmentActivity activity2 = createdEventsFragment3.activity;
                    AppUtils.showSnackbar(activity2, activity2.getString(R.string.no_internet_connection));
                    return;
                }
            // Taken by action 3 and any code other than 0 to 2; starts UploadPostActivity without
            // extras.
            default:
                CreatedEventsFragment createdEventsFragment4 = this.fragment;
                createdEventsFragment4.postDialog.dismiss();
                if (AppUtils.isNetworkAvailable(createdEventsFragment4.activity)) {
                    createdEventsFragment4.startActivity(new Intent(createdEventsFragment4.activity, UploadPostActivity.class));
                    return;
                } else {
                    FragmentActivity activity3 = createdEventsFragment4.activity;
                    AppUtils.showSnackbar(activity3, activity3.getString(R.string.no_internet_connection));
                    return;
                }
        }
    }
}
