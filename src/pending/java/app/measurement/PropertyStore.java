package app.measurement;

public final class PropertyStore extends InitializableComponent {
    public PropertyStore(BatchUploader uploader) {
        super(uploader);
    }

    @Override
    public void onInitialize() {
    }
}
