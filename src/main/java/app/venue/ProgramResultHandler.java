/*
 * Passes the result of the program details screen back to VenueAcademyFragment by running its
 * onResume again, which reloads the schedule when online.
 */
package app.venue;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
public final class ProgramResultHandler implements ActivityResultCallback {

  public final VenueAcademyFragment fragment;

  public ProgramResultHandler(VenueAcademyFragment fragment) {
    this.fragment = fragment;
  }

  // Reloads the academy when the program screen returns OK with a "type" extra.
  @Override
  public void onActivityResult(Object result) {
    ActivityResult launchResult = (ActivityResult) result;
    // -1 is Activity.RESULT_OK, so cancelled results and results without data are ignored.
    if (launchResult.getResultCode() == -1) {
      Intent data = launchResult.getData();
      if (data != null && data.hasExtra("type")) {
        fragment.onResume();
      }
    }
  }

}
