package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import configinterop.ConfigInterop;

/**
 * The remote config component: hands out the app's remote config.
 */
public final class ConfigComponent implements ConfigInterop {

    public final FirebaseRemoteConfig getConfig() {
        return FirebaseRemoteConfig.getInstance();
    }
}
