/*
 * Handles taps on the options of the create-post bottom sheet that UpcomingEventsFragment builds,
 * and the option number given at construction picks the action. Option 0 only closes the sheet.
 * Options 1 and 2 open SelectCategoryActivity with a "From" extra holding the sports or social
 * label. Any other value opens UploadPostActivity with no extras. Each navigating branch closes
 * the sheet first, then checks the network and shows a snackbar when offline.
 */
package app.events;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.SelectCategoryActivity;
import com.elnevio.android.ui.activities.createPost.UploadPostActivity;

import app.update.AppUtils;

public final class CreatePostOptionListener implements View.OnClickListener {

    /**
     * Fixed per instance. 0, 1 and 2 have their own cases, and every other value falls to default,
     * such as the 3 set on the upload row.
     */
    public final int option;
    /**
     * Supplies createPostDialog, which must be non-null when a click arrives, and the activity
     * used as context.
     */
    public final UpcomingEventsFragment fragment;

    public CreatePostOptionListener(UpcomingEventsFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (option) {
            case 0:
                fragment.createPostDialog.dismiss();
                break;
            case 1: {
                UpcomingEventsFragment ctx = fragment;
                ctx.createPostDialog.dismiss();
                if (AppUtils.isNetworkAvailable(ctx.activity)) {
                    Intent intent = new Intent(ctx.activity, SelectCategoryActivity.class);
                    // The extra is the localized sports label, so whatever reads "From" gets text
                    // that varies with the device language.
                    intent.putExtra("From", ctx.activity.getString(R.string.sports));
                    ctx.startActivity(intent);
                } else {
                    AppUtils.showSnackbar(ctx.activity, ctx.activity.getString(R.string.no_internet_connection));
                }
                break;
            }
            case 2: {
                UpcomingEventsFragment ctx = fragment;
                ctx.createPostDialog.dismiss();
                if (AppUtils.isNetworkAvailable(ctx.activity)) {
                    Intent intent = new Intent(ctx.activity, SelectCategoryActivity.class);
                    intent.putExtra("From", ctx.activity.getString(R.string.social));
                    ctx.startActivity(intent);
                } else {
                    AppUtils.showSnackbar(ctx.activity, ctx.activity.getString(R.string.no_internet_connection));
                }
                break;
            }
            default: {
                UpcomingEventsFragment ctx = fragment;
                ctx.createPostDialog.dismiss();
                if (AppUtils.isNetworkAvailable(ctx.activity)) {
                    // Unlike the category branches, no "From" extra is attached here.
                    Intent intent = new Intent(ctx.activity, UploadPostActivity.class);
                    ctx.startActivity(intent);
                } else {
                    AppUtils.showSnackbar(ctx.activity, ctx.activity.getString(R.string.no_internet_connection));
                }
                break;
            }
        }
    }
}
