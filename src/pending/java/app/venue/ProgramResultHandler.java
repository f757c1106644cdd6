package app.venue;

import android.content.Intent;

import result.LaunchResult;
import result.ResultListener;

public final class ProgramResultHandler implements ResultListener {

  public final VenueAcademyFragment fragment;

  public ProgramResultHandler(VenueAcademyFragment fragment) {
    this.fragment = fragment;
  }

  // Reloads the academy when the program screen returns OK with a "type" extra.
  @Override
  public void onResult(Object result) {
    // A result code of -1 is RESULT_OK. Any other code, or a result with no data, leaves the
    // screen as it is.
    LaunchResult launchResult = (LaunchResult) result;
    if (launchResult.resultCode == -1) {
      Intent data = launchResult.data;
      if (data != null && data.hasExtra("type")) {
        // Calls onResume directly so that its network check and reload run again.
        fragment.onResume();
      }
    }
  }

}
