package app.measurement;

public final class AppInstanceIds extends InitializableComponent {
    public AppInstanceIds(BatchUploader uploader) {
        super(uploader);
    }

    @Override
    public void onInitialize() {
    }
}
