/*
 * Hosts the app's main swipe pager and keeps the signed-in account refreshed. onCreate reads the
 * launching intent's From, FromId and Params extras. When the isLogin preference is set it builds
 * camera, dashboard and chat pages and opens on the dashboard; otherwise it shows the dashboard
 * alone. onKeyDown flips the swipeDashboard preference on each back press and rebuilds the pager
 * once, guarded by swipeHomePage. Volume keys broadcast a photo request. onCreate and onResume
 * both call fetchUserData when a network is available, and whether authManager is set decides
 * which fetch path runs.
 */
package com.elnevio.android.ui.activities;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Notification2;


import app.databinding.PagerBinding;

import app.ui.listeners.CallbackDispatcher;

import app.base2.BaseActivity;
import app.base2.PageSwipeListener;
import app.base2.StatusSuccessListener;

import app.adapters.DashboardPagerAdapter;

import app.camera.CameraFragment2;

import app.dashboard.DashboardFragment;

import ui.chat.ChatFragment;

import androidx.activity.result.ActivityResultLauncher;
import app.update.AppUtils;
import app.update.AccountSwitcher;

public class MainActivity extends BaseActivity {
    /**
     * Registered at construction, as the activity result API requires before the activity starts;
     * results go to a CallbackDispatcher built with this activity and the argument 2.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), new CallbackDispatcher(this, 2));
    /**
     * Null until the first fetchUserData(false); onResume uses this to choose between the first
     * fetch and a refresh.
     */
    public AccountSwitcher authManager;
    /**
     * Left as empty strings when the extras are absent, so the dashboard bundle never gets null
     * for them.
     */
    public String from = "", fromId = "";
    /**
     * Stays null without a Params extra and is then put into the bundle as null.
     */
    public Notification2 params;
    public PagerBinding binding;
    public static final int DEFAULT_TAB = 0;

    @Override
    public final void onCreate(Bundle instance) {
        super.onCreate(instance);
        binding = (PagerBinding) BindingInflater.inflate(this, R.layout.activity_main);
        activity = this;

        if(primaryPrefs.getBoolean("isLogin")) {

            if (getIntent() != null && getIntent().hasExtra("From")) {
                from = getIntent().getStringExtra("From");
            }
            if (getIntent() != null && getIntent().hasExtra("FromId")) {
                fromId = getIntent().getStringExtra("FromId");
            }
            if (getIntent() != null && getIntent().hasExtra("Params")) {
                params = getIntent().getParcelableExtra("Params");
            }

            // Only the dashboard page receives these arguments; the camera and chat pages are
            // added without a bundle.
            Bundle bundle = new Bundle();
            bundle.putString("From", from);
            bundle.putString("FromId", fromId);
            bundle.putParcelable("Params", params);

            DashboardPagerAdapter mAdapter = new DashboardPagerAdapter(this);
            // The order of adding fixes the page indices: camera 0, dashboard 1, chat 2. That is
            // why index 1 is selected below.
            mAdapter.addFragment(new CameraFragment2(), "Camera");
            mAdapter.addFragment(bundle, new DashboardFragment(), "Dashboard");
            mAdapter.addFragment(new ChatFragment(),"Chat");

            if (binding != null) {
                if (binding.pager != null) {
                    binding.pager.setAdapter(mAdapter);
                    binding.pager.registerOnPageChangeCallback(new PageSwipeListener(this, 0));
                    // false jumps straight to the dashboard without a scroll animation, so the
                    // camera page is never shown on launch.
                    binding.pager.setCurrentItem(1, false);
                }
            }
        }else{
            DashboardPagerAdapter mAdapter = new DashboardPagerAdapter(this);
            mAdapter.addFragment(new DashboardFragment(), "Dashboard");

            if (binding != null) {
                if (binding.pager != null) {
                    binding.pager.setAdapter(mAdapter);
                }
            }
        }

        // Passing false creates authManager here; offline it stays null until a later fetch runs
        // with a network.
        if(AppUtils.isNetworkAvailable(this)) {
            fetchUserData(false);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // the first back press returns to the dashboard, the next one leaves the app
            if (primaryPrefs.getBoolean("swipeDashboard")) {
                // commit writes synchronously, so the next key press reads the updated flag.
                SharedPreferences.Editor editor = primaryPrefs.editor;
                editor.putBoolean("swipeDashboard", false);
                editor.commit();
                if(primaryPrefs.getBoolean("isLogin")) {
                    // The pager is reset to the dashboard before finishAffinity closes this
                    // activity and those below it in the task.
                    binding.pager.setCurrentItem(1, false);
                }
                finishAffinity();
            } else {
                SharedPreferences.Editor editor = primaryPrefs.editor;
                editor.putBoolean("swipeDashboard", true);
                editor.commit();
                // swipeHomePage is set once and never cleared here, so the pager is rebuilt at
                // most once; later presses only jump to the dashboard.
                if (!primaryPrefs.getBoolean("swipeHomePage")) {
                    SharedPreferences.Editor homeEditor = primaryPrefs.editor;
                    homeEditor.putBoolean("swipeHomePage", true);
                    homeEditor.commit();
                    if(primaryPrefs.getBoolean("isLogin")) {
                        // Unlike in onCreate, the rebuilt dashboard page gets no From, FromId or
                        // Params bundle.
                        DashboardPagerAdapter mAdapter = new DashboardPagerAdapter(this);
                        mAdapter.addFragment(new CameraFragment2(), "Camera");
                        mAdapter.addFragment(new DashboardFragment(), "Dashboard");
                        mAdapter.addFragment(new ChatFragment(),"Chat");
                        binding.pager.setAdapter(mAdapter);
                        // This swipe listener takes the argument 1, where the one registered in
                        // onCreate takes 0.
                        binding.pager.registerOnPageChangeCallback(new PageSwipeListener(this, 1));
                    }else{
                        DashboardPagerAdapter mAdapter = new DashboardPagerAdapter(this);
                        mAdapter.addFragment(new DashboardFragment(), "Dashboard");
                        binding.pager.setAdapter(mAdapter);
                    }
                }
                if(primaryPrefs.getBoolean("isLogin")) {
                    binding.pager.setCurrentItem(1, false);
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // volume keys ask the camera to take a photo
            try {
                Intent i = new Intent();
                i.putExtra("type", "Photo");
                // The action and package limit the broadcast to receivers inside this app.
                i.setAction("com.elnevio.android.Camera");
                i.setPackage(activity.getPackageName());
                sendBroadcast(i);
                // Returning true consumes the key, so the system volume does not change.
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(AppUtils.isNetworkAvailable(this)) {
            // On launch, onCreate has already set authManager, so this first resume takes the
            // refresh path with true, and so does every later one.
            fetchUserData(authManager!=null);
        }
    }

    /**
     * true reuses the existing authManager, which must be non-null; false first fetches the shared
     * instance. Each path attaches a StatusSuccessListener to the fetchAccount task, with 0 for a
     * refresh and 1 for the first fetch.
     */
    public final void fetchUserData(boolean isSwitch) {
        if(isSwitch) {
            authManager
                    .fetchAccount()
                    .addOnSuccessListener(new StatusSuccessListener(this, 0));
        } else {
            authManager = AppUtils.getSharedInstance(getApplicationContext());
            authManager
                    .fetchAccount()
                    .addOnSuccessListener(new StatusSuccessListener(this, 1));
        }
    }
}
