package app.images;

import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide image loading state: whether the first frame has been drawn. */
public final class ImageState {
    private static final ImageState INSTANCE = new ImageState();

    public final AtomicBoolean firstDrawReported = new AtomicBoolean(false);

    public static ImageState getInstance() {
        return INSTANCE;
    }
}
