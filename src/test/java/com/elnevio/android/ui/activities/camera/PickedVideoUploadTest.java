package com.elnevio.android.ui.activities.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.awaitIdle;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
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
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import permissions.PermissionUtils;
import stubserver.ServerProcess;
import stubserver.Session;

/** A video picked on an event's gallery is shown on the video screen and, saved there, uploaded to the event. */
@RunWith(RobolectricTestRunner.class)
public class PickedVideoUploadTest {

    /** The device's media store: its video collection holds one clip, and a video inserted is kept under external storage. */
    public static class Videos extends ContentProvider {
        static String path;
        static File saved;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            saved = new File(Environment.getExternalStorageDirectory() + "/" + values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH),
                    values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            saved.getParentFile().mkdirs();
            return Uri.withAppendedPath(uri, "8");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(saved, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }
    }

    @Test
    public void pickedVideoGoesThroughVideoScreenToGallery() throws Exception {
        ServerProcess.start();
        Application context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        shadowOf(context).grantPermissions(PermissionUtils.getMediaPermissions());
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 user = Session.signIn(api, "971500002321");
        Session.store(context, user);
        String token = "Bearer " + user.getToken();
        CreatePostRequest request = new CreatePostRequest();
        request.setTitle("Five-a-side");
        request.setPostType("E");
        Post2 event = api.createPost(token, request).execute().body().getData();

        File clip = new File(context.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Videos.path = clip.getAbsolutePath();
        Robolectric.setupContentProvider(Videos.class, "media");
        Uri picked = Uri.parse("content://media/external/video/media/7");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, picked),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");

        Intent open = new Intent(context, GalleryMediaActivity.class).putExtra("PostId", event.getRecordId());
        GalleryMediaActivity gallery = Robolectric.buildActivity(GalleryMediaActivity.class, open).setup().get();
        gallery.binding.addPhotosButton.performClick();
        gallery.galleryTypeDialog.findViewById(R.id.layout_videos).performClick();
        gallery.selectSourceDialog.findViewById(R.id.layout_gallery).performClick();
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        Intent show = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(VideoViewActivity.class.getName(), show.getComponent().getClassName());
        VideoViewActivity video = Robolectric.buildActivity(VideoViewActivity.class, show).setup().get();
        video.binding.saveLayout.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
        shadowOf(gallery).receiveResult(show, Activity.RESULT_OK, shadowOf(video).getResultIntent());

        awaitIdle(() -> gallery.mediaList.size() == 1 ? true : null);
    }
}
