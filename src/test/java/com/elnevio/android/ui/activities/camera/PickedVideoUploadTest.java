/*
 * Tests the add-to-gallery flows of an event owner's gallery screen against a fake media store.
 * Videos, registered under the "media" authority, answers every query with the picked file's path.
 * It records the file it creates for an insert and opens that file for id 8, or the picked file
 * otherwise. The test picks a photo, which goes through the photo editor and is handed back. It
 * picks a 45 s clip, which is refused, and a 12 s clip, which is added. It records a camera video,
 * whose result is passed from the video screen to the camera screen to the gallery. Each result is
 * delivered by hand with receiveResult, and the gallery's media list should grow by one per
 * upload.
 */
package com.elnevio.android.ui.activities.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.feedCard;
import static stubserver.Screens.fragment;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.picture;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.shows;
import static stubserver.Screens.start;
import static stubserver.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.camera2.CameraManager;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;
import com.elnevio.android.ui.activities.post.PostDetailActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.camera.CameraFragment;
import app.network.api.ApiService;
import permissions.PermissionUtils;
import stubserver.Session;

/**
 * An event gallery's Photos and Videos rows, then its Gallery row, upload what the device's picker
 * hands back: a picture through the photo editor's Save, a video of 12 s at once, while one of
 * 45 s is refused; its Videos, Camera row uploads what the camera records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PickedVideoUploadTest {

    /** The device's media store: a picked item is the file picked; a video inserted is kept under external storage. */
    public static class Videos extends ContentProvider {
        /**
         * The file that queries and reads return for any URI other than the inserted one; it must
         * be set before the app queries.
         */
        static File picked;
        /**
         * The file created for the last insert, which openFile serves for id 8.
         */
        static File saved;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row with the DATA column is returned whatever the URI, projection or selection.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picked.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports video/mp4, including a picked picture's.
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The file sits at the external storage directory plus the values' relative path,
            // under the values' display name; for example, relative path "Movies/App" and name
            // "a.mp4" give <external>/Movies/App/a.mp4.
            saved = new File(Environment.getExternalStorageDirectory() + "/" + values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH),
                    values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            // Creating the parent directories lets the later open for writing succeed.
            saved.getParentFile().mkdirs();
            // The id "8" appended here is what openFile checks for to serve the saved file.
            return Uri.withAppendedPath(uri, "8");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns the mode string, such as "r" or "w", into the open flags.
            return ParcelFileDescriptor.open("8".equals(uri.getLastPathSegment()) ? saved : picked, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes remove nothing and report zero rows.
            return 0;
        }

        /**
         * Updates change nothing but report one row so the caller sees success.
         */
        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }
    }

    @Test
    public void galleryRowsAddAPickedPhotoAPickedVideoAndACameraVideo() throws Exception {
        GalleryMediaActivity gallery = eventGallery("971500002321");
        Application context = gallery.getApplication();
        // the editor saves once the camera and storage are allowed
        shadowOf(context).grantPermissions(PermissionUtils.getPhotoPermissions());
        // The file is created before the pick so that the provider's query can return its path.
        Videos.picked = picture("picked.png", 300, 400);
        Intent pick = pick(gallery, R.id.layout_photos, Uri.parse("content://media/external/images/media/5"));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // After the pick, the gallery starts the editor for a result, marked as coming from the
        // gallery.
        Intent edit = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals("Gallery", edit.getStringExtra("From"));
        PhotoEditorActivity editor = start(PhotoEditorActivity.class, edit);
        tap(editor.binding.layoutSave);
        await(() -> editor.isFinishing() ? true : null);
        // The editor's result is passed back by hand, so the gallery processes it and uploads the
        // edited photo.
        shadowOf(gallery).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        await(() -> gallery.mediaList.size() == 1 ? true : null);

        Videos.picked = new File(gallery.getCacheDir(), "clip.mp4");
        // Only a few header bytes are written; the clip's length comes from the metadata that
        // clip() registers.
        Files.write(Videos.picked.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // A clip of 45000 ms, or 45 s, exceeds the 30 s limit, so only the message appears and the
        // list stays at one item.
        pick = pick(gallery, R.id.layout_videos, clip(gallery, 7, "45000"));
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.getData());
        await(() -> shows(gallery.getWindow().getDecorView(), "Video can't be more than 30 seconds"));
        // A clip of 12000 ms is under the limit and is uploaded at once, bringing the list to two
        // items.
        pick(gallery, R.id.layout_videos, clip(gallery, 9, "12000"));
        await(() -> gallery.mediaList.size() == 2 ? true : null);

        // Videos, Camera: the camera records, and the video screen's Save hands the video back to the gallery
        shadowOf(context).grantPermissions(PermissionUtils.getVideoPermissions());
        // A camera with id "0" lets the camera screen open a device.
        shadowOf(context.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        tap(gallery.binding.addPhotosButton);
        tap(gallery.galleryTypeDialog.findViewById(R.id.layout_videos));
        tap(gallery.selectSourceDialog.findViewById(R.id.layout_camera));
        Intent open = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals("Video", open.getStringExtra("From"));
        CameraActivity cameraScreen = start(CameraActivity.class, open);
        CameraVideoTest.record(fragment(cameraScreen, CameraFragment.class));
        Intent show = shadowOf(cameraScreen).getNextStartedActivityForResult().intent;
        VideoViewActivity screen = start(VideoViewActivity.class, show);
        tap(screen.binding.saveLayout);
        // Results are chained by hand: the video screen's Save result goes to the camera screen,
        // which then finishes, and its result in turn goes to the gallery.
        shadowOf(cameraScreen).receiveResult(show, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(cameraScreen.isFinishing());
        shadowOf(gallery).receiveResult(open, shadowOf(cameraScreen).getResultCode(), shadowOf(cameraScreen).getResultIntent());
        await(() -> gallery.mediaList.size() == 3 ? true : null);
    }

    /** Signs a user in with an event, and opens its gallery, once it offers to add, from the event's detail (its feed card). */
    private static GalleryMediaActivity eventGallery(String mobile) throws Exception {
        ApiService api = Session.online();
        Application context = ApplicationProvider.getApplicationContext();
        // Media permissions are granted before any screen opens, so the picker rows can run.
        shadowOf(context).grantPermissions(PermissionUtils.getMediaPermissions());
        UserProfile2 user = Session.signIn(api, mobile);
        Session.store(context, user);
        CreatePostRequest request = new CreatePostRequest();
        request.setTitle("Five-a-side");
        request.setPostType("E");
        Post2 event = api.createPost("Bearer " + user.getToken(), request).execute().body().getData();
        // The provider is registered before the main screen is built, so media-store calls reach
        // Videos.
        Robolectric.setupContentProvider(Videos.class, "media");
        MainActivity main = mainScreen();
        tap(feedCard(main, event.getRecordId()).itemView.findViewById(R.id.layout_card));
        PostDetailActivity detail = start(PostDetailActivity.class, main);
        // the gallery's action: Add, for the owner of an event with an empty gallery
        tap(await(() -> detail.binding.textView11.isShown() ? scrolledTo(detail.binding.textView11) : null));
        GalleryMediaActivity gallery = start(GalleryMediaActivity.class, detail);
        // The helper returns only once the add button is shown, so callers can tap it at once.
        await(() -> gallery.binding.addPhotosButton.isShown() ? true : null);
        return gallery;
    }

    /** A clip of the media store that lasts the given milliseconds. */
    private static Uri clip(Context context, int id, String millis) {
        // Each clip gets its own id (7 and 9 in the test), so each URI carries its own duration.
        Uri clip = Uri.parse("content://media/external/video/media/" + id);
        // Registering the duration for the URI's data source makes the metadata retriever report
        // the given milliseconds for that clip.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, clip),
                MediaMetadataRetriever.METADATA_KEY_DURATION, millis);
        return clip;
    }

    /** Taps add, the type's row and the Gallery row; the picker hands back the item. Returns the pick request. */
    private static Intent pick(GalleryMediaActivity gallery, int type, Uri item) {
        tap(gallery.binding.addPhotosButton);
        tap(gallery.galleryTypeDialog.findViewById(type));
        tap(gallery.selectSourceDialog.findViewById(R.id.layout_gallery));
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick is answered with RESULT_OK and the item as the intent's data, as a picker would
        // return it.
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(item));
        return pick;
    }
}
