/*
 * Keeps a Context and offers a recursive total of file sizes beneath a path.
 */
package app.update;

import android.content.Context;

import java.io.File;

public final class StorageUtils {

    public final Context context;
    public StorageUtils(Context context) {
        this.context = context;
    }

    /**
     * Sums lengths of plain files at any depth; a directory whose listing comes back null counts
     * as 0, and a non-directory returns its own length.
     */
    public static long directorySize(File dir) {
        if (dir.isDirectory()) {
            long dirSize = 0;
            File[] files = dir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    dirSize += directorySize(files[i]);
                }
            }
            return dirSize;
        }
        return dir.length();
    }

}
