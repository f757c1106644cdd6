package app.measurement;

/**
 * The upload alarm component as the uploader's start-up creates it; the alarm work is
 * ConsentStore's, the type the uploader keeps it under.
 */
public final class PropertyStore extends ConsentStore {
    public PropertyStore(BatchUploader uploader) {
        super(uploader);
    }
}
