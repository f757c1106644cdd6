package app.dispatch;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elnevio.android.ui.activities.login.LoginActivity;
import com.elnevio.android.ui.activities.profile.UpdateMobileEmailActivity;

import login.callbacks.VerificationTaskListener;

/**
 * Completion of a remote-config fetch or activation: the screen that asked reads its country
 * list from the config. tag 1 is LoginActivity and 3 UpdateMobileEmailActivity; 2 and 4 are the
 * same screens reached through their VerificationTaskListener.
 */
public final class OnCompleteHandler implements OnCompleteListener {
    public final int tag;
    public final Object owner;
    public final FirebaseRemoteConfig config;

    public OnCompleteHandler(int tag, Object owner, FirebaseRemoteConfig config) {
        this.tag = tag;
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.tag) {
            case 1:
                ((LoginActivity) this.owner).parseCountries(this.config);
                return;
            case 2:
                ((LoginActivity) ((VerificationTaskListener) this.owner).listener).parseCountries(this.config);
                return;
            case 3:
                ((UpdateMobileEmailActivity) this.owner).loadCountries(this.config);
                return;
            default:
                ((UpdateMobileEmailActivity) ((VerificationTaskListener) this.owner).listener).loadCountries(this.config);
        }
    }
}
