package com.elnevio.android.ui.activities.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.feedCard;
import static stubserver.Screens.fragment;
import static stubserver.Screens.holder;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.row;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.start;
import static stubserver.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Post;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;
import com.elnevio.android.ui.activities.gallery.GalleryViewActivity;
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;

import app.adapters.HeaderViewHolder3;
import app.adapters.RecyclableViewHolder;
import app.adapters.ReviewViewHolder;
import app.camera.CameraFragment;
import app.databinding.VideoPostBindingBase;
import app.network.api.ApiService;
import permissions.PermissionUtils;
import stubserver.Session;

/**
 * Holding the camera page's shutter records a video (Robolectric's camera and recorder run the
 * app's calls; the test writes the encoder's file), which the video screen hands on to today's events;
 * the event's gallery shows it as a video, with its like and comment count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CameraVideoTest {

    @Test
    public void cameraPageVideoGoesToTodaysEvent() throws Exception {
        ApiService api = Session.online();
        Application context = ApplicationProvider.getApplicationContext();
        UserProfile2 user = Session.signIn(api, "971500002331");
        Session.store(context, user);
        CreatePostRequest request = new CreatePostRequest();
        request.setTitle("Evening padel");
        request.setStartDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        request.setStartTime("18:00:00");
        request.setPostType("E");
        Post2 event = api.createPost("Bearer " + user.getToken(), request).execute().body().getData();
        shadowOf(context.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        Robolectric.setupContentProvider(PickedVideoUploadTest.Videos.class, "media");
        MainActivity main = mainScreen();
        ViewPager2 pager = main.findViewById(R.id.viewPager_swipe);

        // without the permissions the camera page shows what it needs; close returns to the feed
        swipeRight(main);
        View permissions = await(() -> shown(main, R.id.layout_permissions));
        tap(permissions.findViewById(R.id.imageView_close));
        await(() -> pager.getCurrentItem() == 1 ? true : null);

        // granted (the Turn On settings), the camera page runs the camera
        shadowOf(context).grantPermissions(PermissionUtils.getCameraFragmentPermissions());
        CameraFragment camera = cameraPage(main);
        File video = record(camera);
        tap(camera.requireView().findViewById(R.id.imageView_close));
        await(() -> pager.getCurrentItem() == 1 ? true : null);

        Intent show = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(video.getAbsolutePath(), show.getStringExtra("Video"));
        assertEquals("CameraSwipe", show.getStringExtra("From"));
        VideoViewActivity screen = start(VideoViewActivity.class, show);
        tap(screen.binding.saveLayout);

        TodayEventsActivity events = start(TodayEventsActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals("Video", events.getIntent().getStringExtra("Type"));
        HeaderViewHolder3 row = await(() -> (HeaderViewHolder3) events.binding.recyclerView.findViewHolderForAdapterPosition(0));
        tap(row.binding.checkBox);
        tap(events.binding.actionButton);
        await(() -> events.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(events).getResultCode());
        // the main screen opened again: the event's feed card links to its gallery, which lists the video
        String media = ((Post) gallery(mainScreen(), event).mediaList.get(0)).getId();
        // commented, it shows as a video in the gallery opened again and plays in its viewer, whose
        // heart likes it; the viewer opened once more shows the like and the counts
        String token = "Bearer " + user.getToken();
        HashMap<String, Object> comment = new HashMap<>();
        comment.put("comment", "Great clip");
        api.addGalleryComment(token, comment, event.getRecordId(), media).execute();
        VideoPostBindingBase page = viewer(event);
        // it plays; a tap on the page above it shows the controls, whose heart likes it
        assertTrue(page.videoView.isShown());
        tap(page.userImage);
        tap(page.likeBar.likeButton);
        VideoPostBindingBase again = viewer(event);
        assertEquals(R.drawable.ic_like, shadowOf(again.likeBar.likeButton.getDrawable()).getCreatedFromResId());
        assertEquals("1", again.likeBar.likesCountText.getText().toString());
        assertEquals("1", again.likeBar.commentsCountText.getText().toString());
    }

    /** The viewer's page of the post's one gallery item, opened from its gallery, where it shows as a video. */
    static VideoPostBindingBase viewer(Post2 post) throws Exception {
        GalleryMediaActivity gallery = gallery(mainScreen(), post);
        ReviewViewHolder cell = (ReviewViewHolder) holder(gallery.binding.recyclerView, 0);
        assertTrue(cell.binding.videoIcon.isShown());
        tap(cell.binding.mediaImage);
        GalleryViewActivity viewer = start(GalleryViewActivity.class, gallery);
        return ((RecyclableViewHolder) holder((RecyclerView) viewer.binding.viewPager.getChildAt(0), 0)).binding;
    }

    /** The gallery that the post's feed card links to, once it lists one item. */
    static GalleryMediaActivity gallery(MainActivity main, Post2 post) throws Exception {
        tap(scrolledTo(feedCard(main, post.getRecordId()).itemView.findViewById(R.id.layout_gallery)));
        GalleryMediaActivity gallery = start(GalleryMediaActivity.class, main);
        await(() -> gallery.mediaList.size() == 1 ? true : null);
        return gallery;
    }

    /** The main screen's camera page, swiped in. */
    static CameraFragment cameraPage(MainActivity main) throws Exception {
        swipeRight(main);
        CameraFragment camera = fragment(main, CameraFragment.class);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // started while the camera page set itself up
        }
        return camera;
    }

    /** Hands the camera page its preview surface (as the window's renderer would), once the camera runs. */
    static CameraFragment running(CameraFragment camera) throws Exception {
        TextureView texture = camera.binding.textureView;
        SurfaceTexture surface = new SurfaceTexture(false);
        texture.setSurfaceTexture(surface);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
        await(() -> camera.canCapturePhoto ? true : null);
        return camera;
    }

    /**
     * Runs the camera, holds the shutter until the recorder runs, writes what the encoder would
     * have written, and lifts the finger.
     */
    static File record(CameraFragment camera) throws Exception {
        running(camera);
        View button = camera.binding.videoButton;
        assertTrue(button.isShown());
        int[] at = new int[2];
        button.getLocationInWindow(at);
        float x = at[0] + button.getWidth() / 2f;
        float y = at[1] + button.getHeight() / 2f;
        View window = button.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowMediaRecorder recorder = await(() -> camera.mediaRecorder != null
                && shadowOf(camera.mediaRecorder).getState() == ShadowMediaRecorder.STATE_RECORDING ? shadowOf(camera.mediaRecorder) : null);
        File video = new File(recorder.getOutputPath());
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return video;
    }

    /** Drags the main screen from its left edge to the right: the page before comes in. */
    private static void swipeRight(FragmentActivity main) {
        View window = main.getWindow().getDecorView();
        float y = window.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 40, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    40 + i * window.getWidth() * 0.08f, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                40 + window.getWidth() * 0.8f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown() && view.getHeight() > 0 ? view : null;
    }
}
