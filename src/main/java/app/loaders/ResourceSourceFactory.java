package app.loaders;

import android.content.Context;

import app.fingerprint.DeviceSecurityHelper;

/**
 * Loads the app's raw resources by id; kind selects the data as DeviceSecurityHelper's mode does
 * (2: AssetFileDescriptor, other kinds: InputStream).
 */
public final class ResourceSourceFactory extends ContextSource {

    public ResourceSourceFactory(Context context, int kind) {
        super(context, new DeviceSecurityHelper(context, kind));
    }
}
