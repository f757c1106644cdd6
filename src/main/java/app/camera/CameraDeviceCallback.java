/*
 * Reacts to the camera device's lifecycle on behalf of CameraFragment. On open it stores the
 * device and builds the preview session. Disconnect, error or a failed session setup close the
 * device and clear the fragment's reference. Each path first releases the fragment's
 * cameraOpenCloseLock.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {
    public final CameraFragment controller;

    public CameraDeviceCallback(CameraFragment cameraFragment) {
        this.controller = cameraFragment;
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice cameraDevice) {
        CameraFragment fragment = controller;
        try {
            // Released before session setup so the lock is freed even when
            // createCameraPreviewSession throws.
            fragment.cameraOpenCloseLock.release();
            fragment.cameraDevice = cameraDevice;
            CameraFragment.createCameraPreviewSession(fragment);
        } catch (Exception e) {
            Log.e("CameraDeviceCallback", "Failed to create camera preview session", e);
            // On failure the opened device is closed and the field cleared, which leaves the
            // fragment with no device rather than one without a preview session.
            cameraDevice.close();
            fragment.cameraDevice = null;
        }
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice cameraDevice) {
        CameraFragment fragment = controller;
        fragment.cameraOpenCloseLock.release();
        cameraDevice.close();
        fragment.cameraDevice = null;
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice cameraDevice, int i) {
        CameraFragment fragment = controller;
        fragment.cameraOpenCloseLock.release();
        cameraDevice.close();
        fragment.cameraDevice = null;
    }
}
