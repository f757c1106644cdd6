package com.elnevio.android.ui.activities.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.awaitIdle;
import static stubserver.Screens.nextScreen;
import static stubserver.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapter2.AddTextDialog;
import app.adapters.HeaderViewHolder3;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import permissions.PermissionUtils;
import stubserver.ServerProcess;
import stubserver.Session;

/**
 * A camera-page picture is edited (text, emoji, two brush strokes, one undone), saved, uploaded
 * to two of today's events, and shows in each event's gallery, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class CameraPhotoToEventsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void editedPhotoReachesTwoEventGalleries() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        shadowOf(context).grantPermissions(PermissionUtils.getRequiredPermissions());
        shadowOf(context).grantPermissions(PermissionUtils.getMediaPermissions());
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 user = Session.signIn(api, "971500002301");
        Session.store(context, user);
        String token = "Bearer " + user.getToken();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Post2 morning = event(api, token, "Morning run", today);
        Post2 evening = event(api, token, "Evening padel", today);
        event(api, token, "Next week", "2099-01-01");

        // the picture as the camera page's capture callback hands it to the editor
        File shot = new File(context.getCacheDir(), "camera_shot.png");
        Bitmap picture = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 120, 60));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent open = new Intent(context, PhotoEditorActivity.class)
                .putExtra("Photo", shot.getAbsolutePath()).putExtra("From", "CameraSwipe");
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, open).setup().get();

        tap(editor.binding.imageDraw);
        AddTextDialog text = awaitIdle(() -> (AddTextDialog) editor.getSupportFragmentManager().findFragmentByTag(AddTextDialog.TAG));
        awaitIdle(() -> text.textInput);
        text.textInput.setText("Game day");
        tap(text.fontButton);
        draw(text.requireDialog().getWindow().getDecorView(), "editor_text");
        tap(text.doneButton);

        tap(editor.binding.imageClose);
        RecyclerView emojis = awaitIdle(() -> shownList(editor.textEditorFragment, R.id.recyclerView_emoji));
        draw(editor.textEditorFragment.requireDialog().getWindow().getDecorView(), "editor_emoji");
        tap(emojis.getChildAt(0));

        // the brush settings: the editor binds their listener to its root view (layoutTools), whose
        // centre lies on the picture, so no tap reaches it
        editor.binding.layoutTools.performClick();
        RecyclerView colors = awaitIdle(() -> shownList(editor.colorPickerFragment, R.id.recyclerView_colors));
        draw(editor.colorPickerFragment.requireDialog().getWindow().getDecorView(), "editor_brush");
        tap(colors.getChildAt(3));
        editor.colorPickerFragment.dismiss();
        idle();
        View canvas = editor.binding.photoEditorView.getDrawingView();
        stroke(canvas, 40, 60, 200, 120);
        stroke(canvas, 40, 200, 220, 260);
        assertEquals(4, editor.photoEditor.history.undoStack.size());
        tap(editor.binding.textUndo);
        assertEquals(3, editor.photoEditor.history.undoStack.size());
        draw(editor.getWindow().getDecorView(), "editor_edited");

        tap(editor.binding.layoutSave);
        Intent next = awaitIdle(() -> nextScreen(editor));
        assertEquals(TodayEventsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Photo", next.getStringExtra("Type"));

        TodayEventsActivity events = Robolectric.buildActivity(TodayEventsActivity.class, next).setup().get();
        awaitIdle(() -> events.events.size() == 2 ? true : null);
        RecyclerView list = events.binding.recyclerView;
        for (int i = 0; i < 2; i++) {
            int row = i;
            HeaderViewHolder3 shown = awaitIdle(() -> (HeaderViewHolder3) list.findViewHolderForAdapterPosition(row));
            tap(shown.binding.checkBox);
        }
        assertEquals(2, events.selectedEvents.size());
        draw(events.getWindow().getDecorView(), "today_events");
        tap(events.binding.actionButton);
        awaitIdle(() -> events.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(events).getResultCode());

        for (Post2 event : new Post2[]{morning, evening}) {
            Intent gallery = new Intent(context, GalleryMediaActivity.class).putExtra("PostId", event.getRecordId());
            GalleryMediaActivity shown = Robolectric.buildActivity(GalleryMediaActivity.class, gallery).setup().get();
            awaitIdle(() -> shown.mediaList.size() == 1 ? true : null);
            draw(shown.getWindow().getDecorView(), "gallery_" + event.getRecordId());
        }

        // The uploader, who may add to the gallery, sees the add-photo way in; the photo opened names them.
        java.util.HashMap<String, okhttp3.RequestBody> named = new java.util.HashMap<>();
        named.put("name", okhttp3.RequestBody.create("Mira Maker", okhttp3.MediaType.get("text/plain")));
        api.updateUserProfile(token, null, named).execute();
        GalleryMediaActivity gallery = Robolectric.buildActivity(GalleryMediaActivity.class,
                new Intent(context, GalleryMediaActivity.class).putExtra("PostId", morning.getRecordId())).setup().get();
        View photo = stubserver.Screens.await(() -> gallery.mediaList.isEmpty() ? null : gallery.binding.recyclerView.getChildAt(0));
        assertEquals(true, gallery.binding.addPhotosButton.isShown());
        stubserver.Screens.tap(photo.findViewById(R.id.imageView_gallery));
        Activity opened = Robolectric.buildActivity(com.elnevio.android.ui.activities.gallery.GalleryViewActivity.class,
                nextScreen(gallery)).setup().get();
        stubserver.Screens.await(() -> stubserver.Screens.shows(opened.getWindow().getDecorView(), "Mira Maker"));
    }

    /** Kept blank here; a drawing run (native graphics) saves each screen as a PNG. */
    protected void draw(View view, String name) throws Exception {
    }

    private static Post2 event(ApiService api, String token, String title, String date) throws Exception {
        CreatePostRequest request = new CreatePostRequest();
        request.setTitle(title);
        request.setStartDate(date);
        request.setStartTime("18:00:00");
        request.setPostType("E");
        return api.createPost(token, request).execute().body().getData();
    }

    private static void stroke(View canvas, float x0, float y0, float x1, float y1) {
        long at = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x0, y0, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(at, at + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(at, at + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The dialog's list once it shows rows. */
    private static RecyclerView shownList(DialogFragment dialog, int id) {
        if (dialog.getDialog() == null) {
            return null;
        }
        RecyclerView list = dialog.requireDialog().findViewById(id);
        return list == null || list.getChildCount() == 0 ? null : list;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
