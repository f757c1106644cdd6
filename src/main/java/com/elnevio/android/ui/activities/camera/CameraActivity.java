/*
 * Gates the camera screen behind runtime permissions. onCreate reads the From and IsImage extras,
 * wires the turn-on and close views, and calls checkPermissions with a request. isImage chooses
 * the image or the video permission set and request code 1008 or 1002. When the whole set is held,
 * the permission panel is hidden and a CameraFragment fills the frame with From and IsImage as
 * arguments. Otherwise the panel shows, and updatePermissionStatus marks the camera, media and
 * audio rows. onResume checks again without asking, so a grant made in system settings takes
 * effect on return.
 */
package com.elnevio.android.ui.activities.camera;

import binding.BindingInflater;
import androidx.core.content.ContextCompat;


import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elnevio.android.R;

import permissions.PermissionUtils;

import app.databinding.ActivityCameraBinding;

import app.base2.BaseActivity;

import app.camera.CameraFragment;

public class CameraActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Passed unchanged to CameraFragment; it stays empty when the intent has no From extra.
     */
    public String from = "";
    /**
     * Chooses the permission set, the request code and whether the audio row shows; the default
     * false means video.
     */
    public boolean isImage = false;
    public ActivityCameraBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityCameraBinding) BindingInflater.inflate(this, R.layout.activity_camera);
        activity = this;

        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                from = getIntent().getStringExtra("From");
            }
            if (getIntent().hasExtra("IsImage")) {
                isImage = getIntent().getBooleanExtra("IsImage", false);
            }
        }

        binding.button.setOnClickListener(this);
        binding.image.setOnClickListener(this);

        // true asks for missing permissions at once; onResume repeats the check with false.
        checkPermissions(true);
    }

    public final void checkPermissions(boolean isRequestCall) {
        String[] permissions;
        if (isImage) {
            permissions = PermissionUtils.getImagePermissions();
        } else {
            permissions = PermissionUtils.getVideoPermissions();
        }
        // Both branches set frame and layoutBottom to opposite visibility, so the camera and the
        // permission panel never show together.
        boolean isGranted = PermissionUtils.hasPermissions(activity, permissions);
        if (isGranted) {
            binding.frame.setVisibility(View.VISIBLE);
            binding.layoutBottom.setVisibility(View.GONE);
            // A new fragment replaces the one in frame_container on each granted check, and
            // onResume triggers such a check on every resume.
            showFragment(new CameraFragment());
        } else {
            // Only onCreate's call requests. onResume passes false, so returning from the system
            // dialog does not raise it again.
            if (isRequestCall) {
                if (isImage) {
                    // 1008 for images and 1002 for video; onRequestPermissionsResult accepts
                    // either code.
                    activity.requestPermissions(permissions, 1008);
                } else {
                    activity.requestPermissions(permissions, 1002);
                }
            }
            binding.frame.setVisibility(View.GONE);
            binding.layoutBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The rows are refreshed before the check so they reflect access changed in system
        // settings.
        updatePermissionStatus();
        checkPermissions(false);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code is left to the base class.
        if (requestCode == 1002 || requestCode == 1008) {
            boolean allAllowed = true;

            // every requested permission has to be granted
            for (int index = 0; index < permissions.length; index++) {
                // An empty result array leaves allAllowed true, and the camera is then shown.
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    allAllowed = false;
                    break;
                }
            }

            updatePermissionStatus();

            if (allAllowed) {
                binding.frame.setVisibility(View.VISIBLE);
                binding.layoutBottom.setVisibility(View.GONE);
                showFragment(new CameraFragment());
            } else {
                binding.frame.setVisibility(View.GONE);
                binding.layoutBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void showFragment(CameraFragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("From", from);
        bundle.putBoolean("IsImage", isImage);
        // The arguments are set before the transaction, so the fragment can read them once it is
        // created.
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // commit schedules the replace asynchronously, and with a null tag the fragment can be
        // found only by its container id.
        fragmentManager.beginTransaction().replace(R.id.frame_container, fragment, null).commit();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly, yet the method still returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // volume keys ask the camera to take a photo
            try {
                Intent i = new Intent();
                i.putExtra("type", "Photo");
                i.setAction("com.elnevio.android.Camera");
                i.setPackage(activity.getPackageName());
                sendBroadcast(i);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Only recolours the rows from the current permission state and never asks for anything. A
     * granted row gets white text and the selected circle, a missing one grey text and the
     * unselected circle.
     */
    public final void updatePermissionStatus() {
        if (checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.colorAlwaysWhite));
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_selected, 0, 0, 0);
        } else {
            binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.colorAlwaysGrey));
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_unselected, 0, 0, 0);
        }

        // The media row checks different permissions by case: both READ_MEDIA permissions when
        // isMediaApi is true, READ_EXTERNAL_STORAGE alone when isLegacyStorage is true, and both
        // external storage permissions otherwise.
        if (PermissionUtils.isMediaApi()) {
            if (checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission("android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED) {
                binding.messageText.setTextColor(ContextCompat.getColor(activity, R.color.colorAlwaysWhite));
                binding.messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_selected, 0, 0, 0);
            } else {
                binding.messageText.setTextColor(ContextCompat.getColor(activity, R.color.colorAlwaysGrey));
                binding.messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_unselected, 0, 0, 0);
            }
        } else {
            if (PermissionUtils.isLegacyStorage()) {
                if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    binding.messageText.setTextColor(ContextCompat.getColor(activity, R.color.colorAlwaysWhite));
                    binding.messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_selected, 0, 0, 0);
                } else {
                    binding.messageText.setTextColor(ContextCompat.getColor(activity, R.color.colorAlwaysGrey));
                    binding.messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_unselected, 0, 0, 0);
                }
            } else {
                if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    binding.messageText.setTextColor(ContextCompat.getColor(activity, R.color.colorAlwaysWhite));
                    binding.messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_selected, 0, 0, 0);
                } else {
                    binding.messageText.setTextColor(ContextCompat.getColor(activity, R.color.colorAlwaysGrey));
                    binding.messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_unselected, 0, 0, 0);
                }
            }
        }

        if (checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            binding.subtitleText.setTextColor(ContextCompat.getColor(activity, R.color.colorAlwaysWhite));
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_selected, 0, 0, 0);
        } else {
            binding.subtitleText.setTextColor(ContextCompat.getColor(activity, R.color.colorAlwaysGrey));
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_unselected, 0, 0, 0);
        }

        // The audio row shows only in video mode.
        if (isImage) {
            binding.subtitleText.setVisibility(View.GONE);
        } else {
            binding.subtitleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // The ids are compared with R.id constants, so button (turn on) and image (close) must carry
        // these ids or the clicks do nothing.
        if (view.getId() == R.id.button_turnOn) {
            // Opens settings instead of asking again; onResume picks up any change on return.
            PermissionUtils.openPermissionSettings(activity);
        } else if (view.getId() == R.id.imageView_close) {
            // Close goes through the back dispatcher, so registered back callbacks run before the
            // default back handling.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
