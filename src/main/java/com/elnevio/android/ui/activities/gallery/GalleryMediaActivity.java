/*
 * Shows a post's media in a three-column grid, loads it from the server page by page, and lets the
 * user add a photo or video to the post. onResume and onStateChanged both set currentPage to 1
 * before calling loadMedia, which sends the request using the shared paging fields. Adding starts
 * with a media-permission check and then a photo-or-video choice dialog; the click listeners and
 * result callbacks for that dialog live in other classes. prepareMedia hands a chosen path to a
 * background task, and uploadMedia sends one file as a multipart form. Tapping a grid item opens
 * GalleryViewActivity with the whole list and the current paging state.
 */
package com.elnevio.android.ui.activities.gallery;

import binding.BindingInflater;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagingScrollListener;

import app.adapter2.MultiTypeAdapter;
import app.adapters.OnPositionListener;
import app.base2.BaseActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import app.databinding.GalleryBinding;
import app.databinding.TwoImageBindingBase;
import dispatch.ApiCallback;
import app.errors.CameraPermissionClickListener;
import app.errors.GalleryAddClickListener;
import app.errors.GalleryResultCallback;
import app.errors.GalleryUiRunnable;
import app.handlers.CallbackDispatcher;
import app.net.StateChangeListener;
import permissions.PermissionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.activity.result.ActivityResultLauncher;
import app.tasks.DispatchTask;
import app.update.AppUtils;

import com.elnevio.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Shows the media of a post in a grid and lets the user add photos or videos to it.
 **/
public class GalleryMediaActivity extends BaseActivity implements View.OnClickListener, StateChangeListener, OnPositionListener {

    public static final int DEFAULT_POSITION = 0;
    public GalleryBinding binding;
    public TwoImageBindingBase toolbar;
    public MultiTypeAdapter mediaAdapter;
    /**
     * Shared by reference with mediaAdapter and sent whole to GalleryViewActivity as a parcelable
     * list extra, so its items must be Parcelable.
     */
    public ArrayList mediaList;
    public String postId = "", postUserId = "";
    /**
     * Paging state: loadMedia requests currentPage, and both values are forwarded to
     * GalleryViewActivity. onStateChanged resets both to 1, while onResume resets only
     * currentPage.
     */
    public int currentPage = 1, totalPages = 1;
    /**
     * Set to true by loadMedia as each page request starts.
     */
    public boolean loading = false;
    /**
     * Kept so that a sheet still on screen can be dismissed before a new one replaces it.
     */
    public BottomSheetDialog selectSourceDialog, galleryTypeDialog;
    /**
     * Never changed in this class; it is forwarded as it is to GalleryViewActivity in onSelected.
     */
    public boolean showEdit = false;

    {
        // The launcher for the first result callback is registered but not kept
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultCallback(this, 0));
    }

    /**
     * These are field initializers, so each launcher is registered while the activity is
     * constructed, before it reaches the started state, which registerForActivityResult requires.
     * Each one gets its own GalleryResultCallback number, from 1 to 5.
     */
    public final ActivityResultLauncher resultLauncherOne = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultCallback(this, 1));
    public final ActivityResultLauncher resultLauncherTwo = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultCallback(this, 2));
    public final ActivityResultLauncher resultLauncherThree = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultCallback(this, 3));
    public final ActivityResultLauncher resultLauncherFour = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultCallback(this, 4));
    public final ActivityResultLauncher resultLauncherFive = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultCallback(this, 5));

    /**
     * Sends one file as the multipart part media[] for the given post. The path must be non-empty
     * and name an existing file; otherwise the loading indicator is hidden and the user is asked
     * to choose a different file.
     */
    public final void uploadMedia(String postId, String path) {
        if (path != null && !path.isEmpty() && new File(path).exists()) {
            appHelper.showLoading();
            MultipartBody.Builder body = new MultipartBody.Builder();
            body.setType(MultipartBody.FORM);
            File file = new File(path);
            body.addFormDataPart("media[]", file.getName(),
                    RequestBody.create(file, MediaType.get("multipart/form-data")));
            // The saved auth token goes with the request, and the reply is handled by an
            // ApiCallback given the path, the post id and number 4.
            apiService.addGalleryMedia(primaryPrefs.getString("authToken"), body.build(), postId).enqueue(new ApiCallback(this, path, postId, 4));
        } else {
            appHelper.hideLoading();
            AppUtils.showSnackbar(activity, getString(R.string.please_choose_a_different_file));
        }
    }

    /**
     * Requests page currentPage of postId's media and marks loading. The first page asks for 30
     * items and later pages for 10: currentPage 1 gives limit 30, currentPage 2 gives limit 10.
     * The reply goes to CallbackDispatcher number 19.
     */
    public final void loadMedia() {
        appHelper.showLoading();
        loading = true;
        int limit = 10;
        if (currentPage == 1) {
            limit = 30;
        }
        apiService.getGalleryPage(primaryPrefs.getString("authToken"), postId, currentPage, limit).enqueue(new CallbackDispatcher(this, 19));
    }

    /**
     * Processes the chosen file on a background thread.
     *
     * @param path file path of the image or video chosen by the user
     */
    public final void prepareMedia(String path) {
        appHelper.showLoading();
        if (activity != null) {
            // A new single-thread executor is made for each call. Calling shutdown right after
            // execute still lets the queued DispatchTask run to the end, and then the thread
            // finishes.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new DispatchTask(21, this, path));
            executor.shutdown();
        } else {
            // Without an activity nothing is processed, so the loading shown above is cleared
            // again.
            appHelper.hideLoading();
        }
    }

    /**
     * Returns the video's length in whole seconds. The duration metadata is in milliseconds and is
     * cut by integer division, so "12345" gives 12. It returns 0 when the duration is absent or
     * any step throws, such as a uri that cannot be read or a value that is not a number.
     */
    public final long getVideoDuration(Uri uri) {
        try {
            // Try-with-resources releases the retriever on every path out of this block.
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                retriever.setDataSource(activity, uri);
                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (time != null) {
                    return (Long.parseLong(time) / 1000);
                }
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * Returns the file path stored in the media data column for the given uri,
     * or null when the query gives no cursor or no row.
     *
     * @param contentUri of any video or an image
     */
    public final String getFilePathFromUri(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) {
            return null;
        } else {
            try {
                // Throws if the projection lacks the data column. The finally block still closes
                // the cursor, as it does after both returns.
                int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (!cursor.moveToFirst()) {
                    return null;
                }
                return cursor.getString(idx);
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Opens the camera-or-gallery bottom sheet, with the camera row's text set to source. Both
     * rows get a CameraPermissionClickListener carrying canPermission: number 0 for the camera row
     * and 1 for the gallery row. requireNonNull turns a view missing from the layout into an
     * immediate NullPointerException.
     */
    public final void showSourceDialog(String source, final boolean canPermission) {
        // An earlier sheet that is still showing is dismissed, so two never stack.
        if (selectSourceDialog != null && selectSourceDialog.isShowing()) {
            selectSourceDialog.dismiss();
        }
        selectSourceDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
        selectSourceDialog.setContentView(R.layout.bottom_sheet_select_gallery);

        TextView textCamera = selectSourceDialog.findViewById(R.id.textView_camera);
        Objects.requireNonNull(textCamera).setText(source);

        LinearLayout cameraLayout = selectSourceDialog.findViewById(R.id.layout_camera);
        Objects.requireNonNull(cameraLayout).setOnClickListener(new CameraPermissionClickListener(this, canPermission, 0));

        LinearLayout galleryLayout = selectSourceDialog.findViewById(R.id.layout_gallery);
        Objects.requireNonNull(galleryLayout).setOnClickListener(new CameraPermissionClickListener(this, canPermission, 1));

        selectSourceDialog.show();
    }

    /**
     * showGalleryTypeDialog function is used to show dialog to select between photos or videos
     */
    public final void showGalleryTypeDialog() {
        if (galleryTypeDialog != null && galleryTypeDialog.isShowing()) {
            galleryTypeDialog.dismiss();
        }
        galleryTypeDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
        galleryTypeDialog.setContentView(R.layout.bottom_sheet_gallery_type);

        LinearLayout photosLayout = galleryTypeDialog.findViewById(R.id.layout_photos);
        // The photos row uses GalleryAddClickListener number 0 and the videos row number 1.
        Objects.requireNonNull(photosLayout).setOnClickListener(new GalleryAddClickListener(this, 0));

        LinearLayout videosLayout = galleryTypeDialog.findViewById(R.id.layout_videos);
        Objects.requireNonNull(videosLayout).setOnClickListener(new GalleryAddClickListener(this, 1));
        galleryTypeDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (GalleryBinding) BindingInflater.inflate(GalleryMediaActivity.this, R.layout.activity_gallery_media);
        toolbar = binding.toolbar;
        // activity is set here, before the adapter below and the later dialogs and snackbars use
        // it.
        activity = this;
        // Missing extras leave postId and postUserId as empty strings.
        if (getIntent() != null) {
            if (getIntent().hasExtra("PostId")) {
                postId = getIntent().getStringExtra("PostId");
            }
            if (getIntent().hasExtra("PostUserId")) {
                postUserId = getIntent().getStringExtra("PostUserId");
            }
        }
        mediaList = new ArrayList<>();
        // The adapter is given mediaList itself, not a copy, and this activity as a listener.
        mediaAdapter = new MultiTypeAdapter(activity, mediaList, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(mediaAdapter);
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 12));
        toolbar.addImage.setOnClickListener(this);
        toolbar.backImage.setOnClickListener(this);
        binding.addPhotosButton.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == toolbar.addImage.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == toolbar.backImage.getId() || view.getId() == binding.addPhotosButton.getId()) {
            // Adding needs every media permission. If any is missing, all of them are requested
            // with code 1002, and the dialog is then opened from onRequestPermissionsResult.
            String[] permission = PermissionUtils.getMediaPermissions();
            if (PermissionUtils.hasAllPermissions(activity, permission)) {
                showGalleryTypeDialog();
            } else {
                activity.requestPermissions(permission, 1002);
            }
        }
    }

    @Override
    public final void onSelected(int position) {
        if (AppUtils.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, GalleryViewActivity.class);
            intent.putExtra("From", "GalleryView");
            intent.putExtra("Position", position);
            intent.putParcelableArrayListExtra("Media", mediaList);
            intent.putExtra("PostId", postId);
            intent.putExtra("PostUserId", postUserId);
            intent.putExtra("ShowEdit", showEdit);
            intent.putExtra("CurrentPage", currentPage);
            intent.putExtra("TotalPages", totalPages);
            activity.startActivity(intent);
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public final void onStateChanged() {
        if (AppUtils.isNetworkAvailable(activity)) {
            currentPage = 1;
            totalPages = 1;
            loadMedia();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1002) {
            // The flag starts true only if results came back, so a cancelled request with empty
            // arrays shows nothing. The first denied permission shows a snackbar, clears the flag
            // and ends the loop.
            boolean isEnable = grantResults.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                    isEnable = false;
                    // If the system would show a rationale for the storage permissions, a
                    // GalleryUiRunnable with number 1 is posted to the main thread 500 ms later.
                    if (PermissionUtils.shouldShowRationale(activity, PermissionUtils.getStoragePermissions())) {
                        new Handler(Looper.getMainLooper()).postDelayed(new GalleryUiRunnable(this, 1), 500);
                    }
                    break;
                }
            }
            if (isEnable) {
                showGalleryTypeDialog();
            }
        } else if (requestCode == 1003) {
            boolean isEnable = grantResults.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.showSnackbar(activity, getString(R.string.enable_permissions));
                    isEnable = false;
                    // Same handling for code 1003, but the rationale check uses the camera
                    // permissions and the posted GalleryUiRunnable gets number 2.
                    if (PermissionUtils.shouldShowRationale(activity, PermissionUtils.getCameraPermissions())) {
                        new Handler(Looper.getMainLooper()).postDelayed(new GalleryUiRunnable(this, 2), 500);
                    }
                    break;
                }
            }
            // When everything is granted, the photo-or-video dialog opens, as in the 1002 branch.
            if (isEnable) {
                showGalleryTypeDialog();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppUtils.isNetworkAvailable(activity)) {
            currentPage = 1;
            loadMedia();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }
}
