/*
 * Handles results of activities launched from ClassProgramDetailsActivity. The requestCode given
 * at construction, not anything in the result, picks the branch. Both branches refresh the screen
 * by calling the activity's onResume, but only for RESULT_OK with data that carries a type extra.
 * Any code other than 0 may also start ClassScheduleSessionActivity with the returned order id,
 * launched through the activity's photoLauncher.
 */
package app.callbacks3;

import android.app.Activity;
import android.content.Intent;

import com.elnevio.android.ui.activities.classes.ClassProgramDetailsActivity;
import com.elnevio.android.ui.activities.classes.ClassScheduleSessionActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
public final class ProgramDetailsResultHandler implements ActivityResultCallback {

    public final int requestCode;
    public final ClassProgramDetailsActivity activity;

    public ProgramDetailsResultHandler(ClassProgramDetailsActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object object) {
        // The object must be an ActivityResult, or this throws ClassCastException.
        final ActivityResult result = (ActivityResult) object;
        // Code 0 only refreshes. Every other code refreshes and may then open session scheduling.
        switch (requestCode) {
            case 0:
                // Any other result code, such as a cancel, leaves the screen untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null && result.getData().hasExtra("type")) {
                        activity.onResume();
                    }
                }
                return;
            default:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null && result.getData().hasExtra("type")) {
                        activity.onResume();
                        // A ClassOrderId extra that is present but null or empty starts nothing;
                        // the refresh above has already happened.
                        if (result.getData().hasExtra("ClassOrderId")) {
                            String orderId = result.getData().getStringExtra("ClassOrderId");
                            if (orderId != null && !orderId.isEmpty()) {
                                Intent intent = new Intent(activity.activity, ClassScheduleSessionActivity.class);
                                // The id is passed on under the same ClassOrderId key it arrived
                                // with.
                                intent.putExtra("ClassOrderId", orderId);
                                activity.photoLauncher.launch(intent);
                            }
                        }
                    }
                }
        }
    }
}
