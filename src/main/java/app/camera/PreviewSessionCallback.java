/*
 * Starts the repeating camera preview once a capture session is configured, with the setup chosen
 * by mode. Mode 0 sets auto control mode. Mode 1 sets continuous-picture autofocus and reports
 * results to the fragment's captureCallback. Any other value applies the fragment's crop region
 * and then posts a task to the UI thread. Every branch stores the session on the shared
 * CameraFragment, applies its flash mode, builds and keeps previewRequest, and runs the repeating
 * request on the fragment's background handler.
 */
package app.camera;

import app.tasks.DispatchRunnable;

import android.graphics.Rect;
import android.util.Log;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

public final class PreviewSessionCallback extends CameraCaptureSession.StateCallback {

    /**
     * Selects the onConfigured branch; values other than 0 and 1 take the default branch.
     */
    public final int mode;
    public final CameraFragment controller;

    public PreviewSessionCallback(CameraFragment controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    private void onSessionReady(CameraCaptureSession cameraCaptureSession) {
    }

    private void onSessionClosed(CameraCaptureSession cameraCaptureSession) {
    }

    private void onSessionPrepared(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        switch (mode) {
            case 0:
                CameraFragment fragment = controller;
                // With no open camera device the session is neither stored nor started.
                if (null == fragment.cameraDevice) {
                    return;
                }
                try {
                    // When the session is ready, we start displaying the preview.
                    fragment.captureSession = cameraCaptureSession;

                    fragment.previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

                    // Flash settings go onto the builder before build(), since the built request
                    // keeps the builder's values as they are at that moment.
                    fragment.applyFlashMode(fragment.previewRequestBuilder);

                    fragment.previewRequest = fragment.previewRequestBuilder.build();
                    // No capture callback is registered in this mode, unlike mode 1.
                    fragment.captureSession.setRepeatingRequest(fragment.previewRequest, null, fragment.backgroundHandler);
                } catch (Exception e) {
                    // Any failure, such as an access or state error from setRepeatingRequest, is
                    // only logged; captureSession and previewRequest may already have been updated
                    // by then.
                    Log.e("PreviewSessionCallback", "Failed to start camera preview", e);
                }
                break;
            case 1:
                CameraFragment fragment1 = controller;
                if (null == fragment1.cameraDevice) {
                    return;
                }
                try {
                    // Auto focus should be continuous for camera preview.
                    fragment1.captureSession = cameraCaptureSession;
                    fragment1.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

                    fragment1.applyFlashMode(fragment1.previewRequestBuilder);

                    // Finally, we start displaying the camera preview.
                    fragment1.previewRequest = fragment1.previewRequestBuilder.build();
                    // Here capture results go to the fragment's captureCallback on the background
                    // handler.
                    fragment1.captureSession.setRepeatingRequest(fragment1.previewRequest, fragment1.captureCallback, fragment1.backgroundHandler);

                } catch (Exception e1) {
                    Log.e("PreviewSessionCallback", "Failed to start camera preview", e1);
                }
                break;
            default:
                CameraFragment fragment2 = controller;
                if (null == fragment2.cameraDevice) {
                    return;
                }
                try {
                    // When the session is ready, we start displaying the preview.
                    fragment2.captureSession = cameraCaptureSession;

                    // The crop region is optional; when it is null the builder keeps whatever crop
                    // it already had.
                    Rect cropRegion = fragment2.cropRegion;
                    if (null != cropRegion) {
                        fragment2.previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion);
                    }

                    fragment2.applyFlashMode(fragment2.previewRequestBuilder);
                    fragment2.previewRequest = fragment2.previewRequestBuilder.build();
                    fragment2.captureSession.setRepeatingRequest(fragment2.previewRequest, null, fragment2.backgroundHandler);

                    // After the preview starts, a DispatchRunnable for this callback runs on the
                    // UI thread; requireActivity throws if the fragment is detached, and the catch
                    // below logs that.
                    fragment2.requireActivity().runOnUiThread(new DispatchRunnable(this,24));
                } catch (Exception e2) {
                    Log.e("PreviewSessionCallback", "Failed to start camera preview", e2);
                }
                break;
        }
    }
}
