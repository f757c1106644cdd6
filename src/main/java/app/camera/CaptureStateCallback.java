/*
 * Drives a still-capture sequence for CameraFragment by reading focus and exposure states from
 * camera results and moving the fragment's shared captureState integer through 1, 2, 3 and 4.
 * Completed and partial results both go through processCaptureResult, so a progressed result can
 * advance the sequence before its capture finishes. CameraFragment.takePicture is called when the
 * sequence reaches state 4, or at once when a result in state 1 has no focus state.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureStateCallback extends CameraCaptureSession.CaptureCallback {
    public final CameraFragment controller;

    public CaptureStateCallback(CameraFragment cameraFragment) {
        this.controller = cameraFragment;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        processCaptureResult(totalCaptureResult);
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureProgressed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult) {
        processCaptureResult(captureResult);
    }

    // Advances the still-capture state from the focus and exposure states of each result
    public final void processCaptureResult(CaptureResult partialResult) {
        CameraFragment fragment = controller;
        // State 1 inspects focus, state 2 waits for the exposure state that follows the precapture
        // trigger, and state 3 waits for that state to clear. Any other value ignores results.
        switch (fragment.captureState) {
            case 1:
                Integer afState = (Integer) partialResult.get(CaptureResult.CONTROL_AF_STATE);
                // With no AF state in the result, the picture is taken at once and captureState is
                // not changed here.
                if (afState == null) {
                    CameraFragment.takePicture(fragment);
                    return;
                } else if (4 == afState ||
                        5 == afState ||
                        0 == afState) {
                    // Focus has settled on AF state 4, 5 or 0, so exposure now decides whether a
                    // precapture run is needed. An AE state of null or 2 goes straight to the
                    // picture, and any other AF value returns to wait for a later result.
                    Integer aeState = (Integer) partialResult.get(CaptureResult.CONTROL_AE_STATE);
                    if (aeState != null && aeState != 2) {
                        try {
                            fragment.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
                            // captureState becomes 2 before the request is submitted, so results
                            // of that request are already read in state 2.
                            fragment.captureState = 2;
                            fragment.captureSession.capture(fragment.previewRequestBuilder.build(), fragment.captureCallback, fragment.backgroundHandler);
                            return;
                        } catch (Exception ignored) {
                            // If submitting the trigger throws, the sequence skips to state 4 and
                            // takes the picture anyway.
                            fragment.captureState = 4;
                            CameraFragment.takePicture(fragment);
                            return;
                        }
                    } else {
                        fragment.captureState = 4;
                        CameraFragment.takePicture(fragment);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                Integer aeState2 = (Integer) partialResult.get(CaptureResult.CONTROL_AE_STATE);
                // For example, after the trigger a result with AE 5 moves to state 3, while AE 1
                // keeps waiting in state 2.
                if (aeState2 == null || aeState2 == 5 || aeState2 == 4) {
                    fragment.captureState = 3;
                    return;
                }
                return;
            case 3:
                Integer aeState3 = (Integer) partialResult.get(CaptureResult.CONTROL_AE_STATE);
                // State 3 is left once AE is no longer 5 or is absent; a later result with AE 2,
                // for instance, sets state 4 and takes the picture.
                if (aeState3 == null || aeState3 != 5) {
                    fragment.captureState = 4;
                    CameraFragment.takePicture(fragment);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
