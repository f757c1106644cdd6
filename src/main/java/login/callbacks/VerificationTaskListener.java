/*
 * Listens for Remote Config updates and, on each one, activates the values already fetched. It
 * hands the resulting task to an OnCompleteHandler together with this listener and the config.
 * Errors reported to onError are ignored.
 */
package login.callbacks;

import app.base2.BaseActivity;
import app.dispatch.OnCompleteHandler;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Config update listener bound to a FirebaseRemoteConfig. type decides which OnCompleteHandler variant is
 * attached when an update arrives: 2 for type 0, and 4 otherwise.
 */
public final class VerificationTaskListener implements ConfigUpdateListener {

    /**
     * The config instance that onUpdate activates and passes to the completion handler.
     */
    public final FirebaseRemoteConfig client;

    public final int type;
    public final BaseActivity listener;

    public VerificationTaskListener(BaseActivity baseActivity, FirebaseRemoteConfig remoteConfigFetcher, int i) {
        this.type = i;
        this.listener = baseActivity;
        this.client = remoteConfigFetcher;
    }

    private final void onResultReceived(FirebaseRemoteConfigException fetchResult) {
    }

    private final void onResultFailed(FirebaseRemoteConfigException fetchResult) {
    }

    /**
     * Reads type but takes no action, so a failed real-time update leaves the current config as it
     * is.
     */
    @Override
    public final void onError(FirebaseRemoteConfigException fetchResult) {
        int i = this.type;
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        // activate() makes the fetched values visible to getters; the handler runs once that task
        // finishes, whether it succeeds or fails.
        switch (this.type) {
            case 0:
                FirebaseRemoteConfig remoteConfigFetcher = this.client;
                remoteConfigFetcher.activate().addOnCompleteListener(new OnCompleteHandler(2, this, remoteConfigFetcher));
                return;
            default:
                FirebaseRemoteConfig remoteConfigFetcher2 = this.client;
                remoteConfigFetcher2.activate().addOnCompleteListener(new OnCompleteHandler(4, this, remoteConfigFetcher2));
                return;
        }
    }
}
