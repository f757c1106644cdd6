/*
 * Drives the share and report menus on a single post screen. Each instance is bound to one post
 * and one action number. Actions 0 and 1 share the post from the own-post and others' options
 * dialogs. Action 2 replaces the report bottom sheet with a fresh one, whose four rows each get a
 * new instance with actions 3 to 6. Those report actions close that sheet and report the post with
 * a fixed reason string. Every share or report call is made only after a connectivity check, with
 * a no-internet snackbar shown otherwise.
 */
package app.post.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.UiPositionUtils;
import app.update.AppUtils;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Media;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.ui.activities.post.SinglePostActivity;

import java.util.Objects;

public final class ReportOptionClickListener implements View.OnClickListener {
    public final int action;
    public final SinglePostActivity activity;
    public final Post2 post;

    public ReportOptionClickListener(SinglePostActivity activity, Post2 post, int action) {
        this.action = action;
        this.activity = activity;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        String str;
        String str2;
        switch (action) {
            case 0:
            {
                // Action 0 checks the network before collecting the post fields, while action 1
                // collects them first and checks afterwards; both end in the same sharePost call.
                this.activity.ownOptionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(this.activity.activity)) {
                    String recordId = this.post.getRecordId();
                    String userId = this.post.getUserId();
                    // A null or empty title becomes an empty string, so sharePost never receives a
                    // null title.
                    if (this.post.getTitle() == null || this.post.getTitle().isEmpty()) {
                        str = "";
                    } else {
                        str = this.post.getTitle();
                    }
                    // the cover image is looked up here but not passed on
                    if (this.post.getPostMedia() != null && !this.post.getPostMedia().isEmpty() && this.post.getPostMedia().get(0) != null && ((Media) this.post.getPostMedia().get(0)).getMedia() != null && !((Media) this.post.getPostMedia().get(0)).getMedia().isEmpty()) {
                        ((Media) this.post.getPostMedia().get(0)).getMedia();
                    } else if (this.post.getCategory() != null && this.post.getCategory().getName() != null && !UiPositionUtils.hasEmptyList(this.post)) {
                        Objects.requireNonNull(this.post.getCategory());
                    }
                    String postType = this.post.getPostType();
                    // The post type is normalised the same way: null or empty becomes an empty
                    // string.
                    if (postType == null || postType.isEmpty()) {
                        postType = "";
                    }
                    // The last argument is false for both share actions.
                    this.activity.sharePost(recordId, userId, str, postType, false);
                    return;
                }
                SinglePostActivity singlePostActivity = this.activity;
                AppUtils.showSnackbar(singlePostActivity.activity, singlePostActivity.getString(R.string.no_internet_connection));
                return;
            }
            case 1:
            {
                this.activity.othersOptionsDialog.dismiss();
                Post2 post2 = this.post;
                // When no post was supplied, action 1 only closes the dialog and does nothing
                // else.
                if (post2 != null) {
                    String recordId2 = post2.getRecordId();
                    String userId2 = this.post.getUserId();
                    if (this.post.getTitle() == null || this.post.getTitle().isEmpty()) {
                        str2 = "";
                    } else {
                        str2 = this.post.getTitle();
                    }
                    // the cover image is looked up here but not passed on
                    if (this.post.getPostMedia() != null && !this.post.getPostMedia().isEmpty() && this.post.getPostMedia().get(0) != null && ((Media) this.post.getPostMedia().get(0)).getMedia() != null && !((Media) this.post.getPostMedia().get(0)).getMedia().isEmpty()) {
                        ((Media) this.post.getPostMedia().get(0)).getMedia();
                    } else if (this.post.getCategory() != null && this.post.getCategory().getName() != null && !UiPositionUtils.hasEmptyList(this.post)) {
                        Objects.requireNonNull(this.post.getCategory());
                    }
                    String postType2 = this.post.getPostType();
                    if (postType2 == null || postType2.isEmpty()) {
                        postType2 = "";
                    }
                    if (AppUtils.isNetworkAvailable(this.activity.activity)) {
                        this.activity.sharePost(recordId2, userId2, str2, postType2, false);
                        return;
                    }
                    SinglePostActivity singlePostActivity2 = this.activity;
                    AppUtils.showSnackbar(singlePostActivity2.activity, singlePostActivity2.getString(R.string.no_internet_connection));
                    return;
                }
                return;
            }
            case 2:
            {
                this.activity.othersOptionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(this.activity.activity)) {
                    // A report sheet still on screen is closed before the field is overwritten, so
                    // the old dialog is not left showing once the activity no longer refers to it.
                    if (this.activity.optionsDialog != null && this.activity.optionsDialog.isShowing()) {
                        this.activity.optionsDialog.dismiss();
                    }
                    // The sheet is recreated on every click of action 2 rather than reused, so
                    // each opening gets fresh row listeners bound to this post.
                    this.activity.optionsDialog = new BottomSheetDialog(this.activity.activity, R.style.TransparentDialog);
                    // The report layout must contain the four row ids looked up next. Each row
                    // gets its own listener with the same activity and post, and actions 3, 4, 5
                    // and 6 map to the sexual, violent, offensive and spam reasons.
                    this.activity.optionsDialog.setContentView(R.layout.bottom_sheet_report_dialog);
                    ((LinearLayout) this.activity.optionsDialog.findViewById(R.id.layout_sexual)).setOnClickListener(new ReportOptionClickListener(this.activity, this.post, 3));
                    ((LinearLayout) this.activity.optionsDialog.findViewById(R.id.layout_violent)).setOnClickListener(new ReportOptionClickListener(this.activity, this.post, 4));
                    ((LinearLayout) this.activity.optionsDialog.findViewById(R.id.layout_offensive)).setOnClickListener(new ReportOptionClickListener(this.activity, this.post, 5));
                    ((LinearLayout) this.activity.optionsDialog.findViewById(R.id.layout_spam)).setOnClickListener(new ReportOptionClickListener(this.activity, this.post, 6));
                    this.activity.optionsDialog.show();
                    return;
                }
                SinglePostActivity singlePostActivity3 = this.activity;
                AppUtils.showSnackbar(singlePostActivity3.activity, singlePostActivity3.getString(R.string.no_internet_connection));
                return;
            }
            case 3:
            {
                // Cases 3 onward dismiss the report sheet without a null check, so they depend on case
                // 2 having created it first.
                this.activity.optionsDialog.dismiss();
                // The report sheet is closed whether or not a network is available; offline, only
                // the snackbar appears and no report is sent.
                if (AppUtils.isNetworkAvailable(this.activity.activity)) {
                    SinglePostActivity singlePostActivity4 = this.activity;
                    // Reports by the post's record id, with the inappropriate_sexually_post string
                    // resource as the reason text.
                    singlePostActivity4.reportPost(this.post.getRecordId(), singlePostActivity4.getString(R.string.inappropriate_sexually_post));
                    return;
                }
                SinglePostActivity singlePostActivity5 = this.activity;
                AppUtils.showSnackbar(singlePostActivity5.activity, singlePostActivity5.getString(R.string.no_internet_connection));
                return;
            }
            case 4:
            {
                this.activity.optionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(this.activity.activity)) {
                    SinglePostActivity singlePostActivity6 = this.activity;
                    // Same flow as action 3, with the violent_post string as the reason.
                    singlePostActivity6.reportPost(this.post.getRecordId(), singlePostActivity6.getString(R.string.violent_post));
                    return;
                }
                SinglePostActivity singlePostActivity7 = this.activity;
                AppUtils.showSnackbar(singlePostActivity7.activity, singlePostActivity7.getString(R.string.no_internet_connection));
                return;
            }
            case 5:
            {
                this.activity.optionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(this.activity.activity)) {
                    SinglePostActivity singlePostActivity8 = this.activity;
                    // Same flow again, with the offensive_post string as the reason.
                    singlePostActivity8.reportPost(this.post.getRecordId(), singlePostActivity8.getString(R.string.offensive_post));
                    return;
                }
                SinglePostActivity singlePostActivity9 = this.activity;
                AppUtils.showSnackbar(singlePostActivity9.activity, singlePostActivity9.getString(R.string.no_internet_connection));
                return;
            }
            default:
            {
                // Any action not matched above, not only 6, reports the post with the spam_post
                // reason.
                this.activity.optionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(this.activity.activity)) {
                    SinglePostActivity singlePostActivity10 = this.activity;
                    singlePostActivity10.reportPost(this.post.getRecordId(), singlePostActivity10.getString(R.string.spam_post));
                    return;
                }
                SinglePostActivity singlePostActivity11 = this.activity;
                AppUtils.showSnackbar(singlePostActivity11.activity, singlePostActivity11.getString(R.string.no_internet_connection));
            }
        }
    }
}
