/*
 * Handles a gallery pick result and drives paged loading of the member list for
 * CreateGroupActivity. A picked image Uri is copied to a file, scaled, and passed to
 * PhotoEditorActivity through galleryLauncher. The next page is requested with loadMembers(false)
 * when the outer scroll view reaches its bottom and the last item of recyclerViewSocial is
 * visible. That request is guarded by the activity's loading flag, network availability and
 * pageCount.
 */
package app.groups;

import android.content.Intent;
import android.net.Uri;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.groups.CreateGroupActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.update.AppUtils;

public final class CreateGroupListener implements NestedScrollView.OnScrollChangeListener, ActivityResultCallback {

    public final CreateGroupActivity activity;

    public CreateGroupListener(CreateGroupActivity createGroupActivity) {
        this.activity = createGroupActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        Intent intent;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = CreateGroupActivity.INITIAL_VALUE;
        CreateGroupActivity createGroupActivity = this.activity;
        if (activityResult.getResultCode() == -1 && (intent = activityResult.getData()) != null) {
            Uri data = intent.getData();
            if (data != null) {
                String updateFilePath = AppUtils.copyUriToFile(createGroupActivity.activity, data);
                // A null or empty path from copyUriToFile means the copy produced nothing usable,
                // so no editor is opened.
                if (updateFilePath == null || updateFilePath.isEmpty()) {
                    return;
                }
                String stringExtra = AppUtils.scaleAndSaveImage(createGroupActivity.activity, updateFilePath);
                Intent intent2 = new Intent(createGroupActivity.activity, PhotoEditorActivity.class);
                intent2.putExtra("Photo", stringExtra);
                intent2.putExtra("From", "Gallery");
                createGroupActivity.galleryLauncher.launch(intent2);
            }
        }
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int oldScrollX, int oldScrollY) {
        CreateGroupActivity createGroupActivity = this.activity;
        // canScrollVertically(1) stays true while content remains below, so nothing loads until
        // the bottom is reached.
        if (createGroupActivity.binding.scrollView.canScrollVertically(1)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) createGroupActivity.binding.recyclerViewSocial.getLayoutManager();
        int layoutPosition = layoutManager.getChildCount();
        int layoutPosition2 = layoutManager.getItemCount();
        int layoutPosition3 = layoutManager.findFirstVisibleItemPosition();
        // Loads only when the first visible position plus the visible child count reaches the item
        // count, for example 15 + 5 >= 20, and no load is flagged as running.
        if (layoutPosition3 + layoutPosition < layoutPosition2 || createGroupActivity.loading || !AppUtils.isNetworkAvailable(createGroupActivity.activity)) {
            return;
        }
        // page is advanced first and restored when it passes pageCount. With page 3 of 3 it
        // becomes 4, fails 4 <= 3 and returns to 3, so further scrolls at the end send no request.
        int i3 = createGroupActivity.page;
        createGroupActivity.page = i3 + 1;
        if (i3 + 1 <= createGroupActivity.pageCount) {
            createGroupActivity.loadMembers(false);
        } else {
            createGroupActivity.page = i3;
        }
    }
}
