package listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;

import com.elnevio.android.data.models.Country;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.ui.activities.camera.VideoViewActivity;
import com.elnevio.android.ui.activities.classes.ClassConfigureActivity;
import com.elnevio.android.ui.activities.classes.ClassProgramConfigureActivity;
import com.elnevio.android.ui.activities.comments.CommentsActivity;
import com.elnevio.android.ui.activities.country.CountryActivity;
import com.elnevio.android.ui.activities.createPost.CreateActivity;
import com.elnevio.android.ui.activities.createPost.SelectFacilityActivity;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity3;

import app.adapter2.AddTextDialog;
import app.adapter2.EditorPropertiesDialog;
import app.adapters.OnPackageSelectedListener;
import app.update.AppUtils;
import drawing.shape.StrokeState;

/**
 * One listener for several screens; kind says which, and activity is the screen or dialog it acts
 * on. 19 and 20 take a picked colour (editor properties, add-text dialog), 21, 23, 24 and 28 take
 * activity results (video view, class configure, program configure, create activity), 22 pages
 * the comments on scroll, 25 and 26 only carry their screen to the row listeners, 27 returns the
 * picked country and 29 the picked facility.
 */
public final class ColorPickListener implements ActivityResultCallback<ActivityResult>, NestedScrollView.OnScrollChangeListener, OnPackageSelectedListener {
    public final Object activity;
    public final int kind;

    public ColorPickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * A colour row was tapped in a colour picker list.
     */
    public final void onColorPicked(int color) {
        if (kind == 19) {
            EditorPropertiesDialog dialog = (EditorPropertiesDialog) activity;
            if (dialog.editorActivity != null) {
                StrokeState strokeState = dialog.editorActivity.photoEditor.shapeManager.getCurrentShapeBuilder();
                strokeState.color = color;
            }
        } else {
            AddTextDialog dialog = (AddTextDialog) activity;
            dialog.colorCode = color;
            dialog.textInput.setTextColor(color);
        }
    }

    /**
     * A country row was tapped: it goes back to the caller under "Country". During profile
     * completion it is the user's nationality instead, and the last step opens with the profile.
     */
    public final void onPicked(Object item) {
        CountryActivity countryActivity = (CountryActivity) activity;
        if (countryActivity.source.equalsIgnoreCase("ProfileCompletion") && countryActivity.userProfile != null) {
            countryActivity.userProfile.setCountryId(((Country) item).getId());
            Intent next = new Intent(countryActivity, ProfileCompletionActivity3.class);
            next.putExtra("UserProfile", countryActivity.userProfile);
            next.putExtra("ImagePath", countryActivity.imagePath);
            countryActivity.startActivity(next);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("Country", (Country) item);
        countryActivity.setResult(Activity.RESULT_OK, intent);
        countryActivity.finish();
    }

    /**
     * A facility row was tapped: it goes back to the caller under "Service".
     */
    @Override
    public final void onPackageSelected(Service2 service2) {
        SelectFacilityActivity facilityActivity = (SelectFacilityActivity) activity;
        Intent intent = new Intent();
        intent.putExtra("Service", service2);
        facilityActivity.setResult(Activity.RESULT_OK, intent);
        facilityActivity.finish();
    }

    /**
     * The next page of comments loads once the scroll view reaches its bottom.
     */
    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CommentsActivity commentsActivity = (CommentsActivity) activity;
        if (v.canScrollVertically(1) || commentsActivity.loading
                || commentsActivity.page >= commentsActivity.totalPages
                || !AppUtils.isNetworkAvailable(commentsActivity.activity)) {
            return;
        }
        commentsActivity.page = commentsActivity.page + 1;
        commentsActivity.loadComments();
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        switch (kind) {
            case 21: {
                // The video was shared on; this screen closes with the same result.
                VideoViewActivity videoViewActivity = (VideoViewActivity) activity;
                videoViewActivity.setResult(Activity.RESULT_OK, data);
                videoViewActivity.finish();
                return;
            }
            case 23: {
                // A finished checkout is handed back to the screen that opened this one.
                ClassConfigureActivity configureActivity = (ClassConfigureActivity) activity;
                if (data != null && data.hasExtra("type")) {
                    configureActivity.setResult(Activity.RESULT_OK, data);
                    configureActivity.finish();
                }
                return;
            }
            case 24: {
                ClassProgramConfigureActivity programActivity = (ClassProgramConfigureActivity) activity;
                if (data != null && data.hasExtra("type")) {
                    programActivity.setResult(Activity.RESULT_OK, data);
                    programActivity.finish();
                }
                return;
            }
            default: {
                // The chosen service becomes the activity's sport.
                CreateActivity createActivity = (CreateActivity) activity;
                if (data != null && data.hasExtra("Service")) {
                    createActivity.sport = data.getParcelableExtra("Service");
                    createActivity.bindSport();
                }
            }
        }
    }
}
