/*
 * Handles task failures by type code. Code 0 logs a settings-fetch error. Code 1 marks ApiClient's
 * shared result as failed and releases its latch. Codes 2, 3 and any other value only read a
 * static constant from an activity class.
 */
package app.widget;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.elnevio.android.ui.activities.createPost.SelectLocationActivity;
import com.elnevio.android.ui.activities.login.LoginActivity;
import com.elnevio.android.ui.activities.login.VerifyOtpActivity;

import app.network.api.ApiClient;

public final class FailureHandler implements OnFailureListener {
   public final int type;

   public FailureHandler(int type) {
      this.type = type;
   }

   @Override
   public final void onFailure(Exception e) {
      switch(this.type) {
      case 0:
         Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
         return;
      case 1:
         // The flag is cleared before countDown, so a thread released by the latch reads the
         // failure.
         ApiClient.success = false;
         ApiClient.latch.countDown();
         return;
      case 2: {
         int index = SelectLocationActivity.INITIAL_INDEX;
         return;
      }
      case 3: {
         int flag = LoginActivity.defaultFlag;
         return;
      }
      // Covers code 4 and every value not matched above.
      default: {
         int requestCode = VerifyOtpActivity.NO_REQUEST_CODE;
         return;
      }
      }
   }
}
