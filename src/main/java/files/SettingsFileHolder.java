package files;

import java.io.File;

/** The directory that cached settings files are kept in. */
public class SettingsFileHolder {
    public final File directory;

    public SettingsFileHolder(File directory) {
        this.directory = directory;
    }
}
