/*
 * Plays a video from the Video extra and then either returns its address or passes it on. Playback
 * is set up in onResume with a MediaController, and a VideoLoopListener is attached for the
 * prepared event. The save control returns VideoURL with RESULT_OK, except when From is
 * CameraSwipe. In that case the video goes to TodayEventsActivity as ImagePath with type Video
 * through resultLauncher, and the result comes back to a ColorPickListener built with the argument
 * 21.
 */
package com.elnevio.android.ui.activities.camera;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import listeners.ColorPickListener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity;


import app.databinding.BaseVideoBinding;

import androidx.activity.result.ActivityResultLauncher;
import app.adapter2.VideoLoopListener;

import app.base2.BaseActivity;

public class VideoViewActivity extends BaseActivity implements View.OnClickListener {

    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ColorPickListener(this, 21));
    public String videoUrl = "", from = "";
    public BaseVideoBinding binding;
    public static final int DEFAULT_TAB = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BaseVideoBinding) BindingInflater.inflate(this, R.layout.activity_video_view);

        if (getIntent() != null) {
            // getStringExtra gives null for a missing extra, so both fields can be null despite
            // their empty defaults; the later checks allow for this.
            videoUrl = getIntent().getStringExtra("Video");
            from = getIntent().getStringExtra("From");
        }

        binding.closeImage.setOnClickListener(this);
        binding.saveLayout.setOnClickListener(this);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the foreground sets the URI again and restarts
        // playback.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            MediaController ctlr = new MediaController(this);
            ctlr.setAnchorView(binding.videoView);
            binding.videoView.setMediaController(ctlr);
            binding.videoView.setVideoURI(Uri.parse(videoUrl));
            binding.videoView.start();
            binding.videoView.setOnPreparedListener(new VideoLoopListener());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imageView_close) {
            finish();
        } else if (view.getId() == R.id.layout_save) {
            if (videoUrl != null && !videoUrl.isEmpty()) {
                if (from != null && !from.isEmpty()) {
                    // Case is ignored, so cameraswipe also matches. This path keeps the activity
                    // open and waits for TodayEventsActivity's result.
                    if (from.equalsIgnoreCase("CameraSwipe")) {
                        Intent intent = new Intent(activity, TodayEventsActivity.class);
                        intent.putExtra("ImagePath", videoUrl);
                        intent.putExtra("Type", "Video");
                        resultLauncher.launch(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("VideoURL", videoUrl);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("VideoURL", videoUrl);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } else {
                // Without a video, save only closes the screen and sets no result.
                finish();
            }
        }
    }
}
