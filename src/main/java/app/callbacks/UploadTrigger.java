package app.callbacks;

/**
 * A posted request to schedule an upload for its owner.
 */
public class UploadTrigger {

    public final Object owner;

    public UploadTrigger(Object owner) {
        this.owner = owner;
    }
}
