/*
 * Capture callback whose completion hook ignores every result, for callers that must pass a
 * CaptureCallback but need no per-frame handling.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class NoopCaptureCallback extends CameraCaptureSession.CaptureCallback {

    public NoopCaptureCallback() {
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
    }
}
