/*
 * Handles clicks on the four options of CompletedEventsFragment's bottom sheet, choosing the
 * behaviour from an action code fixed at construction. Every action first dismisses the fragment's
 * postDialog. The navigating actions then start an activity from the fragment only when the
 * network is available, and otherwise show a no-connection snackbar.
 */
package app.events;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.SelectCategoryActivity;
import com.elnevio.android.ui.activities.createPost.UploadPostActivity;

import app.update.AppUtils;

public final class CompletedEventsPostOptionListener implements View.OnClickListener {
    /**
     * 0 closes, 1 opens SelectCategoryActivity for sports, 2 for social, and 3 or any other value
     * falls to the default upload branch.
     */
    public final int action;
    /**
     * onClick reads this fragment's postDialog and activity; the fragment assigns postDialog
     * before attaching any listener, so it is set when a click arrives.
     */
    public final CompletedEventsFragment fragment;

    public CompletedEventsPostOptionListener(CompletedEventsFragment completedEventsFragment, int i) {
        this.action = i;
        this.fragment = completedEventsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CompletedEventsFragment completedEventsFragment = this.fragment;
                // Close only, with no network check.
                completedEventsFragment.postDialog.dismiss();
                return;
            case 1:
                CompletedEventsFragment completedEventsFragment2 = this.fragment;
                completedEventsFragment2.postDialog.dismiss();
                // Dismissal comes before the check, so the sheet closes even when only a snackbar
                // follows.
                if (AppUtils.isNetworkAvailable(completedEventsFragment2.activity)) {
                    Intent intent = new Intent(completedEventsFragment2.activity, SelectCategoryActivity.class);
                    // The From extra carries the localized sports string taken from the activity's
                    // resources.
                    intent.putExtra("From", completedEventsFragment2.activity.getString(R.string.sports));
                    completedEventsFragment2.startActivity(intent);
                    return;
                } else {
                    FragmentActivity activity = completedEventsFragment2.activity;
                    AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
                    return;
                }
            case 2:
                CompletedEventsFragment completedEventsFragment3 = this.fragment;
                completedEventsFragment3.postDialog.dismiss();
                if (AppUtils.isNetworkAvailable(completedEventsFragment3.activity)) {
                    Intent intent2 = new Intent(completedEventsFragment3.activity, SelectCategoryActivity.class);
                    intent2.putExtra("From", completedEventsFragment3.activity.getString(R.string.social));
                    completedEventsFragment3.startActivity(intent2);
                    return;
                } else {
                    FragmentActivity activity2 = completedEventsFragment3.activity;
                    AppUtils.showSnackbar(activity2, activity2.getString(R.string.no_internet_connection));
                    return;
                }
            // Reached by action 3 and by any code outside 0 to 2; opens UploadPostActivity with no
            // extras.
            default:
                CompletedEventsFragment completedEventsFragment4 = this.fragment;
                completedEventsFragment4.postDialog.dismiss();
                if (AppUtils.isNetworkAvailable(completedEventsFragment4.activity)) {
                    completedEventsFragment4.startActivity(new Intent(completedEventsFragment4.activity, UploadPostActivity.class));
                    return;
                } else {
                    FragmentActivity activity3 = completedEventsFragment4.activity;
                    AppUtils.showSnackbar(activity3, activity3.getString(R.string.no_internet_connection));
                    return;
                }
        }
    }
}
