/*
 * Forwards each camera frame from an ImageReader to the owning fragment's background handler as a
 * TaskRunnable, along with the fragment and its output directory.
 */
package app.camera;

import app.data.TaskRunnable;

import android.media.ImageReader;
import android.os.Handler;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {

    public final CameraFragment controller;

    public ImageReaderListener(CameraFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        CameraFragment fragment = controller;
        Handler handler = fragment.backgroundHandler;
        // Without a handler the frame is left unacquired in the reader.
        if (null != handler) {
            handler.post(new TaskRunnable(fragment, imageReader.acquireLatestImage(), fragment.outputDir, 16));
        }
    }
}
