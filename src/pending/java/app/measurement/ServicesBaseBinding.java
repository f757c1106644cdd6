package app.measurement;

public final class ServicesBaseBinding extends InitializableComponent {
    public ServicesBaseBinding(BatchUploader uploader) {
        super(uploader);
    }

    @Override
    public void onInitialize() {
    }
}
