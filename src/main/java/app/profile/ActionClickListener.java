/*
 * Routes taps from the profile screen's menus to actions on a ProfileFragment, picked by an action
 * code fixed when the listener is built. Code 0 reports the viewed user, code 1 opens the block
 * dialog, and any other code only closes the fragment's confirm dialog.
 */
package app.profile;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.update.AppUtils;

import com.elnevio.android.R;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment host;

    public ActionClickListener(ProfileFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ProfileFragment fragment = host;
                // The options dialog is closed before the network check, so the menu never stays
                // open behind the loader or the no-connection message.
                fragment.optionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(fragment.activity)) {
                    String userId = fragment.userId;
                    // The report reason sent to the server is the localized text of
                    // R.string.report, so it follows the device language.
                    String report = fragment.activity.getString(R.string.report);
                    // The loader is shown before the request is queued. The asynchronous response
                    // goes to a BadgeCallback built with this fragment and the code 1.
                    fragment.loader.show();
                    fragment.api.reportResource(
                            fragment.session.getString("authToken"),
                            userId,
                            "user",
                            report
                    ).enqueue(new BadgeCallback(fragment, 1));
                }
                else {
                    FragmentActivity activity = fragment.activity;
                    AppUtils.showMessage(activity, activity.getString(R.string.no_internet_connection));
                }
                // Returning here keeps this branch from falling through to the confirm-dialog
                // dismissal at the end of the method.
                return;
            }
            case 1: {
                ProfileFragment fragment = host;
                fragment.optionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(fragment.activity)) {
                    fragment.showBlockDialog();
                }
                else {
                    FragmentActivity activity = fragment.activity;
                    AppUtils.showMessage(activity, activity.getString(R.string.no_internet_connection));
                }
                return;
            }
        }
        host.confirmDialog.dismiss();
    }
}
