/*
 * Handles an update-info result for MainActivity. In mode 0 both checks run independently: install
 * status 11 completes the update, and availability 2 or 3 starts the update flow, so one result
 * can trigger both calls. Other modes start the flow only for availability 2. Every call is
 * wrapped so that an exception is swallowed instead of escaping the listener.
 */
package app.base2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elnevio.android.ui.activities.MainActivity;

import app.update.UpdateInfo;
import app.update.AppUpdateOptions;

public final class StatusSuccessListener implements OnSuccessListener {
   public final int mode;
   public final MainActivity activity;

   public StatusSuccessListener(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onSuccess(Object it) {
      MainActivity activity = this.activity;
      int mode = this.mode;
      UpdateInfo appUpdateInfo = (UpdateInfo) it;
      switch(mode) {
         case 0:
            if (appUpdateInfo.installStatus == 11) {
               try {
                  activity.authManager.completeUpdate();
               } catch (Exception e) {
               }
            }

            int availability = appUpdateInfo.updateAvailability;
            if (availability == 3 || availability == 2) {
               try {
                  // The flow reports back through the activity's resultLauncher, using default
                  // options.
                  activity.authManager.startUpdateFlow(appUpdateInfo, activity.resultLauncher, AppUpdateOptions.builder().build());
               } catch (Exception e) {
               }
            }
            break;
         default:
            if (appUpdateInfo.updateAvailability == 2) {
               try {
                  activity.authManager.startUpdateFlow(appUpdateInfo, activity.resultLauncher, AppUpdateOptions.builder().build());
               } catch (Exception e) {
               }
            }
      }

   }
}
