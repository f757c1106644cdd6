/*
 * Handles taps in the gallery's post menus and report sheet, picking the branch by action. Actions
 * 0 and 1 close a dialog and share the post through activity.shareMedia. Action 2 replaces
 * activity.tertiaryDialog with a report sheet whose four options get new listeners for actions 3
 * to 6. Those report actions close that sheet and call activity.updateMedia with the post id and a
 * reason string. Each branch checks the network first and, when offline, only shows a
 * no-connection snackbar.
 */
package app.errors;

import android.view.View;
import android.widget.LinearLayout;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post;
import com.elnevio.android.ui.activities.gallery.GalleryViewActivity;

import app.update.AppUtils;
import j$.util.Objects;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class GalleryActionListener implements View.OnClickListener {

    public final GalleryViewActivity activity;
    /**
     * Actions 0 and 1 differ only in which dialog they close. Actions 3, 4 and 5 map to the
     * sexual, violent and offensive reasons, and any other value, 6 included, reports spam.
     */
    public final int action;
    public final Post post;

    public GalleryActionListener(GalleryViewActivity activity, Post post, int action) {
        this.action = action;
        this.activity = activity;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // The dialog closes before the network check, so it is gone even when the tap ends
                // in the offline snackbar.
                activity.secondaryDialog.dismiss();
                if (AppUtils.isNetworkAvailable(activity.activity)) {
                    // the type is read but does not affect sharing
                    if (post.getType() != null) {
                        post.getType().isEmpty();
                    }
                    // Sharing passes the post's postId, userId and id, always with false as the
                    // last argument.
                    activity.shareMedia(post.getPostId(), post.getUserId(), post.getId(), false);
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                }
                break;

            case 1:
                activity.loadingDialog.dismiss();
                if (AppUtils.isNetworkAvailable(activity.activity)) {
                    // the type is read but does not affect sharing
                    if (post.getType() != null) {
                        post.getType().isEmpty();
                    }
                    activity.shareMedia(post.getPostId(), post.getUserId(), post.getId(), false);
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                }
                break;

            case 2:
                activity.loadingDialog.dismiss();
                if (AppUtils.isNetworkAvailable(activity.activity)) {

                    // A sheet left over from an earlier tap is dismissed before the field is
                    // overwritten; otherwise it would stay on screen with no reference left to
                    // close it.
                    if (activity.tertiaryDialog != null && activity.tertiaryDialog.isShowing()) {
                        activity.tertiaryDialog.dismiss();
                    }
                    activity.tertiaryDialog = new BottomSheetDialog(activity.activity, R.style.TransparentDialog);
                    activity.tertiaryDialog.setContentView(R.layout.bottom_sheet_report_dialog);

                    // Objects.requireNonNull throws NullPointerException if the layout lacks one
                    // of these ids, so a changed layout fails at once instead of leaving an option
                    // without a listener. Each option gets its own listener sharing this activity
                    // and post.
                    LinearLayout layoutSexual = activity.tertiaryDialog.findViewById(R.id.layout_sexual);
                    Objects.requireNonNull(layoutSexual).setOnClickListener(new GalleryActionListener(activity, post, 3));

                    LinearLayout layoutViolent = activity.tertiaryDialog.findViewById(R.id.layout_violent);
                    Objects.requireNonNull(layoutViolent).setOnClickListener(new GalleryActionListener(activity, post, 4));

                    LinearLayout layoutOffensive = activity.tertiaryDialog.findViewById(R.id.layout_offensive);
                    Objects.requireNonNull(layoutOffensive).setOnClickListener(new GalleryActionListener(activity, post, 5));

                    LinearLayout layoutSpam = activity.tertiaryDialog.findViewById(R.id.layout_spam);
                    Objects.requireNonNull(layoutSpam).setOnClickListener(new GalleryActionListener(activity, post, 6));

                    activity.tertiaryDialog.show();

                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                }
                break;

            case 3:
                // Precondition: tertiaryDialog is non-null, which holds when the tap comes from a
                // sheet built in case 2; the field is read here without a check.
                activity.tertiaryDialog.dismiss();
                if (AppUtils.isNetworkAvailable(activity.activity)) {
                    activity.updateMedia(post.getId(), activity.getString(R.string.inappropriate_sexually_post));
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                }
                break;

            case 4:
                activity.tertiaryDialog.dismiss();
                if (AppUtils.isNetworkAvailable(activity.activity)) {
                    activity.updateMedia(post.getId(), activity.getString(R.string.violent_post));
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                }
                break;

            case 5:
                activity.tertiaryDialog.dismiss();
                if (AppUtils.isNetworkAvailable(activity.activity)) {
                    activity.updateMedia(post.getId(), activity.getString(R.string.offensive_post));
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                }
                break;

            // Default serves the spam option (action 6) and also catches any unlisted action,
            // which is then reported as spam too.
            default:
                activity.tertiaryDialog.dismiss();
                if (AppUtils.isNetworkAvailable(activity.activity)) {
                    activity.updateMedia(post.getId(), activity.getString(R.string.spam_post));
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                }
                break;
        }
    }
}
