/*
 * Drives one photo from the camera page to two of today's event galleries, end to end. It signs a
 * user in through the Session helpers and creates three events: two dated today and one far in the
 * future. It feeds the camera's background task a synthetic JPEG frame and edits the photo in the
 * editor. It then saves the photo, ticks both of today's events, and checks that the main screen's
 * feed cards lead to galleries holding it. The private helpers build events, fake the image-reader
 * frame, send brush gestures, poll dialog lists and drain the main looper.
 */
package com.elnevio.android.ui.activities.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.awaitIdle;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.nextScreen;
import static stubserver.Screens.shows;
import static stubserver.Screens.start;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;
import static stubserver.Screens.withText;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraManager;
import android.media.Image;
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
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;
import com.elnevio.android.ui.activities.gallery.GalleryViewActivity;
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import app.adapter2.AddTextDialog;
import app.adapters.HeaderViewHolder3;
import app.camera.CameraFragment;
import app.data.TaskRunnable;
import app.network.api.ApiService;
import permissions.PermissionUtils;
import stubserver.Session;

/**
 * A camera-page picture is edited (text, emoji, two brush strokes, one undone), saved, uploaded
 * to two of today's events, and shows in each event's gallery, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class CameraPhotoToEventsTest {

    @Test
    public void editedPhotoReachesTwoEventGalleries() throws Exception {
        // Every API call below runs through execute(), so each request finishes before the next
        // step reads its result.
        ApiService api = Session.online();
        Application context = ApplicationProvider.getApplicationContext();
        // All three permission sets are granted before the camera page opens, so it runs the
        // camera at once instead of showing its permissions layout.
        shadowOf(context).grantPermissions(PermissionUtils.getRequiredPermissions());
        shadowOf(context).grantPermissions(PermissionUtils.getMediaPermissions());
        shadowOf(context).grantPermissions(PermissionUtils.getCameraFragmentPermissions());
        UserProfile2 user = Session.signIn(api, "971500002301");
        Session.store(context, user);
        // The name set here is the one the gallery viewer must show at the very end of the test.
        Session.profile(api, user, "name", "Mira Maker");
        String token = "Bearer " + user.getToken();
        // Today's date uses the same yyyy-MM-dd form that setStartDate receives, taken in the
        // JVM's default time zone.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Post2 morning = event(api, token, "Morning run", today);
        Post2 evening = event(api, token, "Evening padel", today);
        // This far-future event must not count as today's, which is why the events screen is later
        // expected to list exactly two.
        event(api, token, "Next week", "2099-01-01");

        // the camera page's shutter takes the picture; the host gives no frames, so the app's image
        // reader task gets the JPEG the camera would have made
        shadowOf(context.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        MainActivity main = mainScreen();
        // cameraPage swipes the page in and drains the activities it starts while setting up;
        // running then supplies the preview surface and waits for canCapturePhoto.
        CameraFragment camera = CameraVideoTest.running(CameraVideoTest.cameraPage(main));
        // A plain tap on this button takes a photo, while a held press records a video.
        tap(camera.binding.videoButton);
        // The task runs on the camera's own background handler, as the image reader's callback
        // would, and receives a blank 300 by 400 JPEG and the fragment's output directory.
        camera.backgroundHandler.post(new TaskRunnable(camera, jpeg(300, 400), camera.outputDir, 16));
        // started(main) gives the intent the main screen launched once the picture was written, so
        // the editor opens with the camera page's extras.
        PhotoEditorActivity editor = start(PhotoEditorActivity.class, started(main));
        assertEquals("CameraSwipe", editor.getIntent().getStringExtra("From"));

        tap(editor.binding.imageDraw);
        // The dialog is looked up by its tag, and awaitIdle keeps returning null until it is
        // attached; the next wait covers its text input, which is bound later.
        AddTextDialog text = awaitIdle(() -> (AddTextDialog) editor.getSupportFragmentManager().findFragmentByTag(AddTextDialog.TAG));
        awaitIdle(() -> text.textInput);
        text.textInput.setText("Game day");
        tap(text.fontButton);
        tap(text.doneButton);

        tap(editor.binding.imageClose);
        // shownList stays null until the emoji dialog is open and its list has bound rows, so the
        // tap reaches a real first row.
        RecyclerView emojis = awaitIdle(() -> shownList(editor.getTextEditorFragment(), R.id.recyclerView_emoji));
        tap(emojis.getChildAt(0));

        // the brush settings: the editor binds their listener to its root view (layoutTools), which
        // a tap on its word reaches
        tap(withText(editor.binding.layoutTools, "Brush: tap here"));
        RecyclerView colors = awaitIdle(() -> shownList(editor.getColorPickerFragment(), R.id.recyclerView_colors));
        // The fourth colour is picked, and the picker is then dismissed; the idle call runs the
        // dismissal so that the strokes land on the drawing view beneath.
        tap(colors.getChildAt(3));
        editor.getColorPickerFragment().dismiss();
        idle();
        View canvas = editor.binding.photoEditorView.getDrawingView();
        stroke(canvas, 40, 60, 200, 120);
        stroke(canvas, 40, 200, 220, 260);
        // Four undo entries come from the text, the emoji and the two strokes; one undo leaves
        // three.
        assertEquals(4, editor.photoEditor.history.undoStack.size());
        tap(editor.binding.textUndo);
        assertEquals(3, editor.photoEditor.history.undoStack.size());

        tap(editor.binding.layoutSave);
        Intent next = awaitIdle(() -> nextScreen(editor));
        assertEquals(TodayEventsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Photo", next.getStringExtra("Type"));

        TodayEventsActivity events = Robolectric.buildActivity(TodayEventsActivity.class, next).setup().get();
        // The lambda returns null rather than false so that awaitIdle keeps polling until both of
        // today's events have loaded.
        awaitIdle(() -> events.events.size() == 2 ? true : null);
        RecyclerView list = events.binding.recyclerView;
        for (int i = 0; i < 2; i++) {
            // A final copy of the loop index is needed because the lambda below cannot capture i.
            int row = i;
            HeaderViewHolder3 shown = awaitIdle(() -> (HeaderViewHolder3) list.findViewHolderForAdapterPosition(row));
            tap(shown.binding.checkBox);
        }
        assertEquals(2, events.selectedEvents.size());
        tap(events.binding.actionButton);
        // The screen finishes with RESULT_OK once the upload to both selected events is done.
        awaitIdle(() -> events.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(events).getResultCode());

        // the main screen opened again: each event's feed card links to its gallery, which holds the photo
        MainActivity again = mainScreen();
        // gallery() waits until each gallery lists exactly one item, so the evening event is
        // checked here and the morning gallery is kept for further checks.
        CameraVideoTest.gallery(again, evening);
        GalleryMediaActivity gallery = CameraVideoTest.gallery(again, morning);
        // The uploader, who may add to the gallery, sees the add-photo way in; the photo opened names them.
        assertEquals(true, gallery.binding.addPhotosButton.isShown());
        tap(gallery.binding.recyclerView.getChildAt(0).findViewById(R.id.imageView_gallery));
        // The viewer is started from the intent that the gallery issued for the tapped cell.
        GalleryViewActivity opened = start(GalleryViewActivity.class, started(gallery));
        await(() -> shows(opened.getWindow().getDecorView(), "Mira Maker"));
    }

    /**
     * Creates an event post (type "E") that starts at 18:00:00 on the given date and returns the
     * created post from the response body.
     */
    private static Post2 event(ApiService api, String token, String title, String date) throws Exception {
        CreatePostRequest request = new CreatePostRequest();
        request.setTitle(title);
        request.setStartDate(date);
        request.setStartTime("18:00:00");
        request.setPostType("E");
        return api.createPost(token, request).execute().body().getData();
    }

    /** A frame of the camera's image reader: one plane holding a JPEG. */
    private static Image jpeg(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank bitmap compressed at quality 90 yields the JPEG bytes that the plane hands out.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        // Row and pixel strides are zero because a JPEG plane is one compressed buffer rather than
        // a pixel grid.
        Image.Plane plane = new Image.Plane() {
            public int getRowStride() { return 0; }
            public int getPixelStride() { return 0; }
            // Each call wraps a fresh buffer, so every reader starts at position zero.
            public ByteBuffer getBuffer() { return ByteBuffer.wrap(out.toByteArray()); }
        };
        return new Image() {
            public int getFormat() { return ImageFormat.JPEG; }
            public int getWidth() { return width; }
            public int getHeight() { return height; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Plane[] getPlanes() { return new Plane[]{plane}; }
            public void close() { }
        };
    }

    /**
     * Sends one touch gesture: down at the start point, a move through the midpoint, and up at the
     * end, all sharing one down time; for example, (40,60) to (200,120) moves through (120,90).
     */
    private static void stroke(View canvas, float x0, float y0, float x1, float y1) {
        long at = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x0, y0, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(at, at + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(at, at + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The dialog's list once it shows rows. */
    private static RecyclerView shownList(DialogFragment dialog, int id) {
        // Before the dialog is created getDialog() is null, and returning null keeps the caller's
        // wait going.
        if (dialog.getDialog() == null) {
            return null;
        }
        RecyclerView list = dialog.requireDialog().findViewById(id);
        return list == null || list.getChildCount() == 0 ? null : list;
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted UI work such as a dismissal
        // finishes before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
