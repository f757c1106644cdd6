/*
 * Shows the camera screen only once the needed permissions are held. With them it reveals
 * layoutFrame and places a new CameraFragment in frame_container; without them it shows
 * layoutConstraint and can launch a multi-permission request. onCreateView checks with a prompt,
 * while onResume checks again without one and also repaints three permission indicators, so
 * returning from system settings updates the screen without asking again. hostActivity, set in
 * onCreate, is the context for inflation and every permission check, and binding must come from
 * onCreateView before onResume or onClick use it.
 */
package app.camera;

import binding.BindingInflater;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.elnevio.android.R;

import androidx.activity.result.ActivityResultLauncher;
import app.databinding.MainScreenBaseBinding;
import app.ui.listeners.CallbackDispatcher;

import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import permissions.PermissionUtils;

public class CameraFragment2 extends Fragment implements View.OnClickListener {
    /**
     * The permission result goes to CallbackDispatcher, built with this fragment and the selector
     * 9. Registration happens at field initialisation, before the fragment is created, as the
     * Activity Result API requires.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CallbackDispatcher(this, 9));
    public FragmentActivity hostActivity;
    public MainScreenBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            this.hostActivity = getActivity();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (MainScreenBaseBinding) BindingInflater.inflate(R.layout.fragment_camera2, LayoutInflater.from(this.hostActivity), container);
        this.binding.buttonAdd.setOnClickListener(this);
        this.binding.imageViewImage.setOnClickListener(this);
        // Passing true lets the first view creation ask for any missing permissions.
        refreshPermissionState(true);
        return this.binding.getRoot();
    }

    /**
     * Each call made while permissions are granted builds a fresh CameraFragment and replaces
     * whatever is in frame_container, so every onResume with permissions held swaps in a new
     * camera fragment.
     */
    public final void refreshPermissionState(boolean triggerPrompt) {
        String[] permissions = PermissionUtils.getCameraFragmentPermissions();
        if (PermissionUtils.hasPermissions(this.hostActivity, permissions)) {
            this.binding.layoutFrame.setVisibility(View.VISIBLE);
            this.binding.layoutConstraint.setVisibility(View.GONE);
            CameraFragment fragment = new CameraFragment();
            showFragment(fragment);
        } else {
            if (triggerPrompt) {
                // Only the prompt depends on triggerPrompt; the visibility swap below happens
                // either way.
                this.permissionLauncher.launch(permissions);
            }
            this.binding.layoutFrame.setVisibility(View.GONE);
            this.binding.layoutConstraint.setVisibility(View.VISIBLE);
        }
    }

    public final void showFragment(CameraFragment fragment) {
        Bundle arguments = new Bundle();
        // Marks the child as embedded in the swipe screen. "CameraSwipe" is the value
        // ImagePickResultHandler compares with CameraFragment.source to keep the user here instead
        // of finishing the activity.
        arguments.putString("From", "CameraSwipe");
        fragment.setArguments(arguments);
        FragmentManager manager = getChildFragmentManager();
        // The child manager ties the camera fragment to this fragment's lifecycle, and replace
        // drops any previous child in the container.
        manager.beginTransaction().replace(R.id.frame_container, fragment, null).commit();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updatePermissionIcons();
        refreshPermissionState(false);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == binding.imageViewImage.getId()) {
            // The pager is looked up among the host activity's views, and page 1 is selected only
            // if it exists, so the click does nothing on screens without it.
            ViewPager2 viewPager = requireActivity().findViewById(R.id.viewPager_swipe);
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
            }
        } else if (v.getId() == binding.buttonAdd.getId()) {
            // Sends the user to system settings rather than asking again; onResume picks up any
            // change when the user returns.
            PermissionUtils.openPermissionSettings(this.hostActivity);
        }
    }

    /**
     * Colours each indicator white with circle_selected when its permission is held, and grey with
     * circle_unselected otherwise. textName follows CAMERA, textPrice follows storage and textDate
     * follows RECORD_AUDIO.
     */
    public final void updatePermissionIcons() {
        FragmentActivity activity = this.hostActivity;
        int drawable;
        int textColor;
        if (PermissionUtils.hasPermission(activity, "android.permission.CAMERA")) {
            textColor = R.color.colorAlwaysWhite;
            drawable = R.drawable.circle_selected;
        } else {
            textColor = R.color.colorAlwaysGrey;
            drawable = R.drawable.circle_unselected;
        }
        int cameraColor = ContextCompat.getColor(activity, textColor);
        this.binding.textName.setTextColor(cameraColor);
        this.binding.textName.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);

        boolean hasStorage = false;
        // Storage counts as granted according to the platform branch. The isAndroid13Plus path
        // needs both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, the isLegacyStorage path needs
        // READ_EXTERNAL_STORAGE alone, and any other platform needs both WRITE_EXTERNAL_STORAGE
        // and READ_EXTERNAL_STORAGE. For example, images granted but video denied on the first
        // path leaves the indicator grey.
        if (PermissionUtils.isAndroid13Plus()) {
            boolean hasImages = PermissionUtils.hasPermission(activity, "android.permission.READ_MEDIA_IMAGES");
            boolean hasVideo = PermissionUtils.hasPermission(activity, "android.permission.READ_MEDIA_VIDEO");
            hasStorage = hasImages && hasVideo;
        } else if (PermissionUtils.isLegacyStorage()) {
            hasStorage = PermissionUtils.hasPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
        } else {
            boolean writeStorage = PermissionUtils.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            boolean readStorage = PermissionUtils.hasPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
            hasStorage = writeStorage && readStorage;
        }

        if (hasStorage) {
            int color = ContextCompat.getColor(activity, R.color.colorAlwaysWhite);
            this.binding.textPrice.setTextColor(color);
            this.binding.textPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_selected, 0, 0, 0);
        } else {
            int color = ContextCompat.getColor(activity, R.color.colorAlwaysGrey);
            this.binding.textPrice.setTextColor(color);
            this.binding.textPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_unselected, 0, 0, 0);
        }

        int micColor;
        int micDrawable;
        if (PermissionUtils.hasPermission(activity, "android.permission.RECORD_AUDIO")) {
            micColor = ContextCompat.getColor(activity, R.color.colorAlwaysWhite);
            this.binding.textDate.setTextColor(micColor);
            micDrawable = R.drawable.circle_selected;
        } else {
            micColor = ContextCompat.getColor(activity, R.color.colorAlwaysGrey);
            this.binding.textDate.setTextColor(micColor);
            micDrawable = R.drawable.circle_unselected;
        }

        this.binding.textDate.setCompoundDrawablesWithIntrinsicBounds(micDrawable, 0, 0, 0);
    }
}
