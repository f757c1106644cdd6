/*
 * Connects CameraFragment's TextureView to the camera. When the surface becomes available, the
 * camera is opened with its width and height; when the size changes, the preview transform is
 * recomputed for the new dimensions.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.util.SparseIntArray;
import android.view.TextureView;

public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final CameraFragment controller;

    public PreviewSurfaceListener(CameraFragment cameraFragment) {
        this.controller = cameraFragment;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true tells the TextureView it may release the SurfaceTexture itself once this
        // callback returns.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        SparseIntArray sparseIntArray = CameraFragment.ORIENTATIONS;
        controller.configureTransform(i, i2);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        SparseIntArray sparseIntArray = CameraFragment.ORIENTATIONS;
        controller.openCamera(i, i2);
    }
}
