/*
 * Runs one deferred action on the gallery screen, chosen by actionId. 0 hides the progress
 * indicator. 1 and any other value both open the app's settings page through PermissionUtils,
 * because the two later cases make the same call.
 */
package app.errors;

import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;

import permissions.PermissionUtils;

public final class GalleryUiRunnable implements Runnable {
    public final int actionId;
    public final GalleryMediaActivity activity;

    public GalleryUiRunnable(GalleryMediaActivity galleryMediaActivity, int i) {
        this.actionId = i;
        this.activity = galleryMediaActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GalleryMediaActivity galleryMediaActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = GalleryMediaActivity.DEFAULT_POSITION;
                galleryMediaActivity.appHelper.hideProgress();
                break;
            case 1:
                int i2 = GalleryMediaActivity.DEFAULT_POSITION;
                PermissionUtils.openAppSettings(galleryMediaActivity.activity);
                break;
            default:
                int i3 = GalleryMediaActivity.DEFAULT_POSITION;
                PermissionUtils.openAppSettings(galleryMediaActivity.activity);
                break;
        }
    }
}
