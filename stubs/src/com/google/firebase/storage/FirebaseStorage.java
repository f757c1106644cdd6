// Stand-in for Firebase Cloud Storage (not served by Maven Central): the bucket is a local folder,
// the system property "storage.dir" or else <java.io.tmpdir>/elnevio-storage. The stand-in server
// (stubs/server) puts its own certificate there at certificates/server.cer.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage(new File(System.getProperty("storage.dir",
                    new File(System.getProperty("java.io.tmpdir"), "elnevio-storage").getPath())));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(root, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }
}
