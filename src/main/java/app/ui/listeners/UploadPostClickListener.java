/*
 * Handles the two privacy choices in UploadPostActivity's postTypeDialog. Each click dismisses the
 * dialog, then sets publicFlag and the privacyText label to match the chosen option.
 */
package app.ui.listeners;

import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.createPost.UploadPostActivity;

public final class UploadPostClickListener implements View.OnClickListener {
    /**
     * 0 selects public (publicFlag 1); every other value selects private (publicFlag 0).
     */
    public final int action;
    public final UploadPostActivity activity;

    public UploadPostClickListener(UploadPostActivity uploadPostActivity, int i) {
        this.action = i;
        this.activity = uploadPostActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    UploadPostActivity uploadPostActivity = this.activity;
                    // The dialog is dismissed before the flag and label change, and both branches
                    // set publicFlag and the shown text together.
                    uploadPostActivity.postTypeDialog.dismiss();
                    uploadPostActivity.publicFlag = 1;
                    uploadPostActivity.binding.privacyText.setText(uploadPostActivity.getString(R.string.public_));
                    return;
                }
            default:
                {
                    UploadPostActivity uploadPostActivity = this.activity;
                    uploadPostActivity.postTypeDialog.dismiss();
                    uploadPostActivity.publicFlag = 0;
                    uploadPostActivity.binding.privacyText.setText(uploadPostActivity.getString(R.string.private_));
                    return;
                }
        }
    }
}
