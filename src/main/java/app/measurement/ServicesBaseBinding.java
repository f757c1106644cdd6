package app.measurement;

/**
 * One of the upload components the uploader's start-up creates and counts; it holds no state of
 * its own yet, and the callers use only its initialization.
 */
public final class ServicesBaseBinding extends InitializableComponent {
    public ServicesBaseBinding(BatchUploader uploader) {
        super(uploader);
    }

    @Override
    public void onInitialize() {
    }
}
