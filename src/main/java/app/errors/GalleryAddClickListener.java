/*
 * Handles the choice of media type: it closes the type dialog and opens the source dialog with a
 * title and a photo flag. actionId 0 opens the source dialog for a photo (flag true). Any other
 * value opens it for a video (flag false), with a title that limits the video to 30 seconds.
 */
package app.errors;

import android.view.View;

import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;

public final class GalleryAddClickListener implements View.OnClickListener {
    public final int actionId;
    public final GalleryMediaActivity activity;

    public GalleryAddClickListener(GalleryMediaActivity galleryMediaActivity, int i) {
        this.actionId = i;
        this.activity = galleryMediaActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        GalleryMediaActivity galleryMediaActivity = this.activity;
        switch (i) {
            case 0:
                galleryMediaActivity.galleryTypeDialog.dismiss();
                galleryMediaActivity.showSourceDialog("Take Photo", true);
                return;
            default:
                galleryMediaActivity.galleryTypeDialog.dismiss();
                galleryMediaActivity.showSourceDialog("Create Video (30 seconds only)", false);
                return;
        }
    }
}
