package uris;

import android.net.Uri;

/** The base address that storage object paths are built on. */
public final class SettingsUris {
    public static final Uri baseUri = Uri.parse("https://firebasestorage.googleapis.com/v0");

    private SettingsUris() {}
}
