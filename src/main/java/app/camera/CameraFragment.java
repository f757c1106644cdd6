/*
 * Runs a Camera2 preview on a TextureView, takes stills through a JPEG ImageReader and records
 * video through a MediaRecorder. onResume starts a background HandlerThread, registers the capture
 * broadcast receiver and opens the camera once the texture exists; onPause unregisters the
 * receiver, closes the camera and then stops the thread. openCamera sizes the outputs, sets the
 * view transform and leaves opening the device to DeferredTask, after which
 * createCameraPreviewSession builds a session over the preview and the reader. A tap runs
 * lockFocus and hands the sequence to CaptureStateCallback, which follows captureState; a hold
 * swaps in a recording session until release. The static helpers and callbacks share state by
 * reading and writing the fragment's public fields directly.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.camera.VideoViewActivity;
import com.iammert.library.cameravideobuttonlib.CameraVideoButton;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Semaphore;

import app.callbacks.AppEventReceiver;
import app.databinding.CameraBinding;
import app.dispatch.DeferredTask;
import app.registry.ResultAdapter;
import binding.BindingInflater;

/**
 * Live camera preview with still capture and video recording. A shot is saved to the cache folder
 * and handed to the photo editor; the editor's result returns through ImagePickResultHandler. The
 * shutter button and the volume keys (a "com.elnevio.android.Camera" broadcast) take the picture.
 * Where the caller asks for video (IsImage false), holding the shutter records one, which the
 * video screen shows and hands on; its "VideoURL" is returned to the caller.
 */
public class CameraFragment extends Fragment implements View.OnClickListener, CameraVideoButton.ActionListener {
    /** Screen rotation to JPEG orientation. */
    public static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        // Each entry adds to the sensor orientation in takePicture; for example, ROTATION_0 gives
        // 90, and with a sensor at 90 the sum (90 + 90 + 270) % 360 comes to 90.
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    /**
     * All three launchers are registered in field initializers, because registerForActivityResult
     * must be called before the fragment is created.
     */
    public final ActivityResultLauncher<String[]> cameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultAdapter(12));
    /** Opens the photo editor with a taken picture. */
    public final ActivityResultLauncher<Intent> audioPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickResultHandler(this));
    /** Opens the video screen with a recording; the "VideoURL" it returns is the host's result. */
    public final ActivityResultLauncher<Intent> videoLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                // Only an OK result that carries "VideoURL" is passed on, and the same intent
                // becomes the host's result before the host finishes; any other result leaves the
                // camera screen showing.
                if (result.getResultCode() == Activity.RESULT_OK && data != null && data.hasExtra("VideoURL")) {
                    requireActivity().setResult(Activity.RESULT_OK, data);
                    requireActivity().finish();
                }
            });

    /**
     * Cached in onCreate, so every later callback uses the same activity without calling
     * requireActivity again.
     */
    public FragmentActivity hostActivity;
    public CameraBinding binding;
    /**
     * Read from the "From" argument and passed unchanged to the video screen.
     */
    public String source = "";
    public boolean isImage = false;
    /**
     * Looked up in the host's layout and null when the host has none, which changes what close
     * does and whether unlockFocus re-enables swiping.
     */
    public ViewPager2 viewPager;

    /**
     * Set only at the end of a successful setUpCameraOutputs; while it is null, openCamera stops
     * before asking for the device.
     */
    public String cameraId;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder previewRequestBuilder;
    public CaptureRequest previewRequest;
    public final CameraDevice.StateCallback deviceStateCallback = new CameraDeviceCallback(this);
    public final CameraCaptureSession.CaptureCallback captureCallback = new CaptureStateCallback(this);
    /**
     * With a single permit, closeCamera holds the lock for the whole release, so teardown waits
     * while anything else holds it.
     */
    public final Semaphore cameraOpenCloseLock = new Semaphore(1);
    /**
     * Recreated on every onResume and nulled in onPause; the reader listener and every session
     * callback run on its looper.
     */
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    public ImageReader imageReader;
    /**
     * Non-null only between a successful prepare and the end of recording; stopRecordingVideo uses
     * it to tell whether anything is being recorded.
     */
    public MediaRecorder mediaRecorder;
    public File videoFile;
    public Size previewSize;
    /** The recorder's size: the camera's largest up to 1280x720. */
    public Size videoSize = new Size(1280, 720);
    public Rect cropRegion;
    /**
     * Despite its name, this is the path of the next JPEG file, renamed with the current time on
     * each openCamera.
     */
    public File outputDir;
    /**
     * Non-null only between onResume and onPause, so onPause never unregisters it twice.
     */
    public AppEventReceiver captureReceiver;

    /** 0 preview, 1 waiting for focus, 2 and 3 precapture, 4 picture taken. */
    public int captureState = 0;
    /** 0 back camera, 1 front camera (its pictures are mirrored when saved). */
    public int cameraFacing = 0;
    /**
     * Stays 90 until the chosen camera reports an orientation; it feeds the JPEG orientation and
     * the video orientation hint.
     */
    public int sensorOrientation = 90;
    public boolean flashEnabled = false;
    /**
     * Becomes true when a preview session is requested and false during close or recording; both
     * the tap and the hold check it.
     */
    public boolean canCapturePhoto = false;
    public boolean isVideoMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = requireActivity();
        if (getArguments() != null) {
            // Defaults apply per key, so a bundle missing "IsImage" leaves video allowed.
            source = getArguments().getString("From", "");
            isImage = getArguments().getBoolean("IsImage", false);
        }
        viewPager = hostActivity.findViewById(R.id.viewPager_swipe);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(R.layout.fragment_camera, inflater, container);
        binding.closeImage.setOnClickListener(this);
        binding.swapImage.setOnClickListener(this);
        binding.flashImage.setOnClickListener(this);
        binding.videoButton.setOnClickListener(this);
        // The same button takes a still on click and records on hold through the action listener.
        binding.videoButton.setActionListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The thread has to exist before openCamera, because the reader listener and the sessions
        // are bound to backgroundHandler.
        startBackgroundThread();
        captureReceiver = new AppEventReceiver(this, 5);
        // Not exported, so only broadcasts sent from inside this app reach the receiver.
        hostActivity.registerReceiver(captureReceiver, new IntentFilter("com.elnevio.android.Camera"), Context.RECEIVER_NOT_EXPORTED);
        // When the fragment resumes with its view already laid out, the texture exists and no
        // listener callback would fire, so the camera opens at once.
        if (binding.textureView.isAvailable()) {
            openCamera(binding.textureView.getWidth(), binding.textureView.getHeight());
        } else {
            binding.textureView.setSurfaceTextureListener(new PreviewSurfaceListener(this));
        }
    }

    @Override
    public void onPause() {
        if (captureReceiver != null) {
            hostActivity.unregisterReceiver(captureReceiver);
            captureReceiver = null;
        }
        // The camera is released while its background handler still exists; the thread stops only
        // after that.
        closeCamera();
        stopBackgroundThread();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.closeImage.getId()) {
            // on the main screen's camera page, close returns to the feed
            if (viewPager != null) {
                // Page 1 of the host's pager is where close returns to.
                viewPager.setCurrentItem(1);
            } else {
                hostActivity.getOnBackPressedDispatcher().onBackPressed();
            }
        } else if (v.getId() == binding.swapImage.getId()) {
            // setUpCameraOutputs picks the camera by this value, so a swap needs a full close and
            // reopen.
            cameraFacing = cameraFacing == 0 ? 1 : 0;
            closeCamera();
            openCamera(binding.textureView.getWidth(), binding.textureView.getHeight());
        } else if (v.getId() == binding.flashImage.getId()) {
            flashEnabled = !flashEnabled;
            binding.flashImage.setSelected(flashEnabled);
        } else if (v.getId() == binding.videoButton.getId()) {
            // Taps are ignored until a preview session has been requested on an open device.
            if (cameraDevice != null && canCapturePhoto) {
                isVideoMode = false;
                lockFocus(this);
            }
        }
    }

    @Override
    public void onStartRecord() {
        // A hold records only when the caller allowed video and the photo session is up.
        if (!isImage && cameraDevice != null && canCapturePhoto) {
            startRecordingVideo(this);
        }
    }

    @Override
    public void onEndRecord() {
        // Safe to call without a recording, because stopRecordingVideo returns when no recorder is
        // set.
        stopRecordingVideo(this);
    }

    public final void startBackgroundThread() {
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    public final void stopBackgroundThread() {
        if (backgroundThread == null) return;
        // quitSafely lets already queued messages run, and join waits for the thread to end; an
        // interrupt only cuts the wait short.
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
        } catch (InterruptedException ignored) {
        }
        backgroundThread = null;
        backgroundHandler = null;
    }

    // picks the camera that faces the chosen way (else the first one) and sizes the outputs
    public final void setUpCameraOutputs(int width, int height) {
        CameraManager manager = (CameraManager) hostActivity.getSystemService(Context.CAMERA_SERVICE);
        try {
            int lensFacing = cameraFacing == 1 ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            String[] ids = manager.getCameraIdList();
            // With no cameras, cameraId keeps its previous value; on a first open it stays null,
            // and openCamera returns.
            if (ids.length == 0) return;
            // Falls back to the first listed camera when none faces the requested way.
            String chosen = ids[0];
            for (String id : ids) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == lensFacing) {
                    chosen = id;
                    break;
                }
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(chosen);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // Starts at the view size, at least 1x1, so a JPEG size replaces it only when its area
            // is larger; for example, 4032x3024 (12,192,768 pixels) beats a 1080x1920 view
            // (2,073,600 pixels).
            Size largest = new Size(Math.max(width, 1), Math.max(height, 1));
            Size[] sizes = map != null ? map.getOutputSizes(ImageFormat.JPEG) : null;
            if (sizes != null) {
                for (Size size : sizes) {
                    // Areas are multiplied as long values so large sizes cannot overflow int.
                    if ((long) size.getWidth() * size.getHeight() > (long) largest.getWidth() * largest.getHeight()) {
                        largest = size;
                    }
                }
            }
            Size[] videoSizes = map != null ? map.getOutputSizes(MediaRecorder.class) : null;
            if (videoSizes != null) {
                for (Size size : videoSizes) {
                    // Takes the first size, in the map's order, that fits within 1280 by 720; if
                    // none fits, the 1280x720 default stays.
                    if (size.getWidth() <= 1280 && size.getHeight() <= 720) {
                        videoSize = size;
                        break;
                    }
                }
            }
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            if (orientation != null) sensorOrientation = orientation;
            cropRegion = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            // The reader holds up to two JPEG images at once.
            imageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), ImageFormat.JPEG, 2);
            imageReader.setOnImageAvailableListener(new ImageReaderListener(this), backgroundHandler);
            Size[] previewSizes = map != null ? map.getOutputSizes(SurfaceTexture.class) : null;
            int displayRotation = hostActivity.getWindowManager().getDefaultDisplay().getRotation();
            // When true, width and height are exchanged; for example, a portrait display at
            // ROTATION_0 with a 90 sensor turns a 1080x1920 view into a 1920x1080 target, matching
            // the sensor's landscape buffers.
            boolean swapped = (displayRotation == Surface.ROTATION_0 || displayRotation == Surface.ROTATION_180)
                    == (sensorOrientation == 90 || sensorOrientation == 270);
            int targetWidth = Math.max(swapped ? height : width, 1);
            int targetHeight = Math.max(swapped ? width : height, 1);
            // Without any listed preview sizes, the target itself is used.
            previewSize = previewSizes != null && previewSizes.length > 0
                    ? choosePreviewSize(previewSizes, targetWidth, targetHeight) : new Size(targetWidth, targetHeight);
            // Assigned last, so an exception part way leaves the earlier camera id, and any
            // failure here is swallowed.
            cameraId = chosen;
        } catch (Exception ignored) {
        }
    }

    /**
     * Picks the size with the smallest sum of width and height differences, and a tie keeps the
     * earlier one; for a 1920x1080 target, 1920x1080 scores 0 and beats 1280x720 at 640 + 360 =
     * 1000.
     */
    private static Size choosePreviewSize(Size[] choices, int width, int height) {
        Size best = choices[0];
        for (Size s : choices) {
            if (Math.abs(s.getWidth() - width) + Math.abs(s.getHeight() - height)
                    < Math.abs(best.getWidth() - width) + Math.abs(best.getHeight() - height)) {
                best = s;
            }
        }
        return best;
    }

    public final void openCamera(int width, int height) {
        outputDir = new File(hostActivity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        setUpCameraOutputs(width, height);
        // Runs after setUpCameraOutputs, because it needs the previewSize that method picks.
        configureTransform(width, height);
        if (cameraId == null) return;
        CameraManager manager = (CameraManager) hostActivity.getSystemService(Context.CAMERA_SERVICE);
        // checks the permissions, then opens the device with deviceStateCallback
        new DeferredTask(this, hostActivity, manager, 1).run();
    }

    public final void closeCamera() {
        try {
            // closeCamera also runs from the swap button while the camera may still be opening, so
            // the release is done under the lock.
            cameraOpenCloseLock.acquire();
            canCapturePhoto = false;
            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (imageReader != null) {
                imageReader.close();
                imageReader = null;
            }
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        } catch (InterruptedException ignored) {
        } finally {
            cameraOpenCloseLock.release();
        }
    }

    // scales and rotates the preview so that it fills the view upright
    public final void configureTransform(int viewWidth, int viewHeight) {
        // Does nothing until both the view binding and a preview size exist.
        if (binding == null || previewSize == null) return;
        int rotation = hostActivity.getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        // Width and height are swapped because the sensor buffer is landscape relative to the
        // view.
        RectF bufferRect = new RectF(0, 0, previewSize.getHeight(), previewSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            // The larger of the two ratios is used so the preview fills the view and crops, rather
            // than leaving bars.
            float scale = Math.max((float) viewHeight / previewSize.getHeight(), (float) viewWidth / previewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            // ROTATION_90 has the value 1 and ROTATION_270 the value 3, which gives -90 and 90
            // degrees.
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        } else if (rotation == Surface.ROTATION_180) {
            matrix.postRotate(180, centerX, centerY);
        }
        binding.textureView.setTransform(matrix);
    }

    public final void applyFlashMode(CaptureRequest.Builder builder) {
        // Flash on means automatic flash under auto exposure; off keeps plain auto exposure.
        builder.set(CaptureRequest.CONTROL_AE_MODE, flashEnabled
                ? CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH : CaptureRequest.CONTROL_AE_MODE_ON);
    }

    public static void createCameraPreviewSession(CameraFragment fragment) throws Exception {
        SurfaceTexture texture = fragment.binding.textureView.getSurfaceTexture();
        // Without a texture, no session is made and canCapturePhoto stays as it was.
        if (texture == null) return;
        texture.setDefaultBufferSize(fragment.previewSize.getWidth(), fragment.previewSize.getHeight());
        Surface surface = new Surface(texture);
        fragment.previewRequestBuilder = fragment.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        fragment.previewRequestBuilder.addTarget(surface);
        // The reader's surface joins the preview session so a still capture can target it without
        // building a new session.
        fragment.cameraDevice.createCaptureSession(Arrays.asList(surface, fragment.imageReader.getSurface()),
                new PreviewSessionCallback(fragment, 1), fragment.backgroundHandler);
        // Set when the session is requested, not when it is configured, so an early tap can reach
        // lockFocus before captureSession exists; lockFocus swallows that failure.
        fragment.canCapturePhoto = true;
    }

    // records from the open camera: a session of the preview and the recorder's surface, whose
    // recording mode of PreviewSessionCallback starts the recorder once it is configured
    public static void startRecordingVideo(CameraFragment fragment) {
        MediaRecorder recorder = null;
        try {
            // Taps are blocked and the photo session is closed before the recorder is built.
            fragment.canCapturePhoto = false;
            fragment.isVideoMode = true;
            if (fragment.captureSession != null) {
                fragment.captureSession.close();
                fragment.captureSession = null;
            }
            fragment.videoFile = new File(fragment.hostActivity.getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
            recorder = new MediaRecorder();
            // MediaRecorder needs its sources before the output format, and the file, rates, size
            // and encoders after it, all before prepare.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setOutputFile(fragment.videoFile.getAbsolutePath());
            // 5,000,000 bits per second at 30 frames per second.
            recorder.setVideoEncodingBitRate(5000000);
            recorder.setVideoFrameRate(30);
            recorder.setVideoSize(fragment.videoSize.getWidth(), fragment.videoSize.getHeight());
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // The hint uses only the sensor orientation, not the current display rotation.
            recorder.setOrientationHint(fragment.sensorOrientation);
            recorder.prepare();
            // Stored only after prepare succeeds, so a failed setup never leaves a half-built
            // recorder in the field.
            fragment.mediaRecorder = recorder;
            SurfaceTexture texture = fragment.binding.textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(fragment.previewSize.getWidth(), fragment.previewSize.getHeight());
            Surface preview = new Surface(texture);
            fragment.previewRequestBuilder = fragment.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            fragment.previewRequestBuilder.addTarget(preview);
            // The recording request targets both surfaces, so the preview keeps running while
            // recording.
            fragment.previewRequestBuilder.addTarget(recorder.getSurface());
            fragment.cameraDevice.createCaptureSession(Arrays.asList(preview, recorder.getSurface()),
                    new PreviewSessionCallback(fragment, 2), fragment.backgroundHandler);
        } catch (Exception e) {
            // Any failure releases the recorder, leaves video mode and tries to restore the photo
            // preview.
            if (recorder != null) recorder.release();
            fragment.mediaRecorder = null;
            fragment.isVideoMode = false;
            try {
                if (fragment.cameraDevice != null) {
                    createCameraPreviewSession(fragment);
                }
            } catch (Exception ignored) {
            }
        }
    }

    // ends the recording, shows it on the video screen (which hands it on as the source asks) and
    // runs the preview again; a hold too short to hold a frame keeps no video
    public static void stopRecordingVideo(CameraFragment fragment) {
        MediaRecorder recorder = fragment.mediaRecorder;
        if (recorder == null) return;
        // Cleared before stopping, so a second end event returns at the null check.
        fragment.mediaRecorder = null;
        fragment.isVideoMode = false;
        boolean recorded = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when nothing valid was recorded, for
            // example after a very short hold; the empty file is then deleted.
            recorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
            fragment.videoFile.delete();
        }
        // The recorder is released whether or not stop succeeded.
        recorder.release();
        if (recorded) {
            Intent intent = new Intent(fragment.hostActivity, VideoViewActivity.class);
            intent.putExtra("Video", fragment.videoFile.getAbsolutePath());
            intent.putExtra("From", fragment.source);
            fragment.videoLauncher.launch(intent);
        }
        try {
            // The photo preview replaces the recording session whether or not a video was kept.
            if (fragment.cameraDevice != null) {
                createCameraPreviewSession(fragment);
            }
        } catch (Exception ignored) {
        }
    }

    // starts a still capture by locking the focus; CaptureStateCallback takes it from there
    public static void lockFocus(CameraFragment fragment) {
        try {
            fragment.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
            // captureState is set before the capture is sent, so the first result from
            // captureCallback already sees the wait for focus.
            fragment.captureState = 1;
            // A single capture sends the trigger once; the builder keeps START until unlockFocus
            // sets CANCEL.
            fragment.captureSession.capture(fragment.previewRequestBuilder.build(), fragment.captureCallback, fragment.backgroundHandler);
        } catch (Exception ignored) {
        }
    }

    public static void takePicture(CameraFragment fragment) {
        try {
            if (fragment.cameraDevice == null) return;
            CaptureRequest.Builder builder = fragment.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // The still targets only the reader, so the picture reaches the reader's listener and
            // not the preview.
            builder.addTarget(fragment.imageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            fragment.applyFlashMode(builder);
            int rotation = fragment.hostActivity.getWindowManager().getDefaultDisplay().getRotation();
            builder.set(CaptureRequest.JPEG_ORIENTATION, (ORIENTATIONS.get(rotation) + fragment.sensorOrientation + 270) % 360);
            // Repeating and pending requests are stopped first so that the still capture runs
            // next.
            fragment.captureSession.stopRepeating();
            fragment.captureSession.abortCaptures();
            fragment.captureSession.capture(builder.build(), new NoopCaptureCallback(), null);
        } catch (Exception ignored) {
        }
    }

    // back to the running preview after a capture
    public static void unlockFocus(CameraFragment fragment) {
        try {
            // Cancelling the trigger releases the focus lock that lockFocus started.
            fragment.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
            fragment.applyFlashMode(fragment.previewRequestBuilder);
            fragment.captureSession.capture(fragment.previewRequestBuilder.build(), fragment.captureCallback, fragment.backgroundHandler);
            // State goes back to preview before the repeating previewRequest restarts, so its
            // results are not read as part of a capture.
            fragment.captureState = 0;
            fragment.captureSession.setRepeatingRequest(fragment.previewRequest, fragment.captureCallback, fragment.backgroundHandler);
        } catch (Exception ignored) {
        }
        if (fragment.viewPager != null) {
            // Swiping is re-enabled on the UI thread, since views must only be changed there, even
            // when the camera calls above failed.
            fragment.hostActivity.runOnUiThread(() -> fragment.viewPager.setUserInputEnabled(true));
        }
    }
}
