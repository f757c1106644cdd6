/*
 * Handles taps on the dashboard fragment's create-post dialog, with the action choosing the
 * option. Action 0 only closes the dialog; 1 and 2 open SelectCategoryActivity with a "From" extra
 * of the sports or social text; 3 opens CreateFreeActivity2; any other value opens
 * UploadPostActivity with no extra. Every path except 0 closes the dialog first, then checks the
 * "isLogin" preference, then network access, and only then starts the screen. A logged-out user
 * goes to login, and an offline logged-in user gets a snackbar instead.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;
import com.elnevio.android.ui.activities.createPost.SelectCategoryActivity;
import com.elnevio.android.ui.activities.createPost.UploadPostActivity;

import app.update.AppUtils;

public final class CreatePostOptionListener implements View.OnClickListener {

    /**
     * Values 0 to 3 pick named options; any other value falls through to the upload path.
     */
    public final int action;
    /**
     * Reads this fragment's createPostDialog, preferences and activity, so these must be set
     * before a click arrives.
     */
    public final DashboardFragment sheet;

    public CreatePostOptionListener(DashboardFragment dashboardFragment, int i) {
        this.action = i;
        this.sheet = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action){
            case 0:
        // Action 0 does nothing but close the dialog.
        this.sheet.createPostDialog.dismiss();
            break;
            case 1:
                // Closed before the checks, so the dialog is gone whether the screen opens, login
                // is shown or a snackbar appears.
                this.sheet.createPostDialog.dismiss();
                // Login is tested before the network, so a user who is both logged out and offline
                // is sent to login, not shown the snackbar.
                if (this.sheet.preferences.getBoolean("isLogin")) {
                    if (AppUtils.isNetworkAvailable(this.sheet.activity)) {
                        Intent intent = new Intent(this.sheet.activity, SelectCategoryActivity.class);
                        // The extra holds the resolved text of the resource, not its id, so its
                        // value follows the device language.
                        intent.putExtra("From", this.sheet.activity.getString(R.string.sports));
                        this.sheet.startActivity(intent);
                    } else {
                        AppUtils.showSnackbar(this.sheet.activity, this.sheet.activity.getString(R.string.no_internet_connection));
                    }
                } else {
                    AppUtils.navigateToLogin(this.sheet.activity, true, false);
                }
                break;
            case 2:
                this.sheet.createPostDialog.dismiss();
                if (this.sheet.preferences.getBoolean("isLogin")) {
                    if (AppUtils.isNetworkAvailable(this.sheet.activity)) {
                        Intent intent2 = new Intent(this.sheet.activity, SelectCategoryActivity.class);
                        intent2.putExtra("From", this.sheet.activity.getString(R.string.social));
                        this.sheet.startActivity(intent2);
                    } else {
                        AppUtils.showSnackbar(this.sheet.activity, this.sheet.activity.getString(R.string.no_internet_connection));
                    }
                } else {
                    AppUtils.navigateToLogin(this.sheet.activity, true, false);
                }
                break;
            case 3:
                this.sheet.createPostDialog.dismiss();
                if (this.sheet.preferences.getBoolean("isLogin")) {
                    if (AppUtils.isNetworkAvailable(this.sheet.activity)) {
                        // Unlike cases 1 and 2, this option opens a different screen with its own
                        // "From" text.
                        Intent intent3 = new Intent(this.sheet.activity, CreateFreeActivity2.class);
                        intent3.putExtra("From", this.sheet.activity.getString(R.string.from_create_activity));
                        this.sheet.startActivity(intent3);
                    } else {
                        AppUtils.showSnackbar(this.sheet.activity, this.sheet.activity.getString(R.string.no_internet_connection));
                    }
                } else {
                    AppUtils.navigateToLogin(this.sheet.activity, true, false);
                }
                break;
            default:
                this.sheet.createPostDialog.dismiss();
                if (this.sheet.preferences.getBoolean("isLogin")) {
                    if (AppUtils.isNetworkAvailable(this.sheet.activity)) {
                        // The only screen started with no "From" extra.
                        this.sheet.startActivity(new Intent(this.sheet.activity, UploadPostActivity.class));
                    } else {
                        AppUtils.showSnackbar(this.sheet.activity, this.sheet.activity.getString(R.string.no_internet_connection));
                    }
                } else {
                    AppUtils.navigateToLogin(this.sheet.activity, true, false);
                }
        }

    }
}
