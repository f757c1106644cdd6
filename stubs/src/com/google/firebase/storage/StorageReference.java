// Stand-in for Firebase Cloud Storage's reference: a path under the stand-in bucket folder.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class StorageReference {

    private static final Executor IO = Executors.newCachedThreadPool();

    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(root, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    /** Reads the object; fails when it is missing or larger than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        return Tasks.call(IO, () -> {
            File file = new File(root, path);
            if (!file.isFile()) {
                throw new IOException("Object does not exist at location: " + getPath());
            }
            if (file.length() > maxDownloadSizeBytes) {
                throw new IOException("The maximum allowed buffer size was exceeded.");
            }
            return Files.readAllBytes(file.toPath());
        });
    }
}
