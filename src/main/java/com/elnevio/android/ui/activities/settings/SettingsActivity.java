/*
 * Builds the settings screen and routes its actions. onCreate wires the toolbar, version label,
 * app-lock switch and rows to this activity. onClick sends each tapped row, by view id, to a
 * screen, to a web page through openPage, or to a bottom confirmation handled by a callback. The
 * switch writes isBiometricEnabled straight to primaryPrefs, which SplashActivity reads at the
 * next launch. logout wipes primaryPrefs, leaves isLogin false and restarts at GetStartedActivity
 * in a fresh task.
 */
package com.elnevio.android.ui.activities.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import binding.BindingInflater;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.groups.ManageGroupsActivity;
import com.elnevio.android.ui.activities.startup.GetStartedActivity;

import app.base2.BaseActivity;
import app.databinding.SettingsBinding;
import app.databinding.ToolbarBinding;
import app.settings.LogoutCallback;
import app.settings.SettingsCallback;
import app.update.AppUtils;

/**
 * The settings list opened from the profile: each row opens its screen or page; deactivate and
 * logout ask first (SettingsCallback, LogoutCallback) and then end the session through logout.
 * SettingsBinding's row fields follow the layout's ids in order: rowAccount is layout_about,
 * rowNotifications layout_academySchedules, rowLanguage layout_biometrics, rowAbout
 * layout_blockedList, rowHelp layout_deactivate, rowLogout layout_inviteFriends, rowDelete
 * layout_logout, rowSupport layout_manageGroups, rowFeedback layout_myOrders, rowTheme
 * layout_privacyPolicy, rowVersion layout_termsAndConditions, toggle switch_biometrics and status
 * textView_version.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final int NONE = 0;

    public SettingsBinding binding;

    /** Clears the stored session and starts over from the get-started screen, showing message. */
    public static void logout(SettingsActivity settingsActivity, String message) {
        settingsActivity.appHelper.hideProgress();
        SharedPreferences.Editor editor = settingsActivity.primaryPrefs.editor;
        // clear wipes every stored preference, the biometric flag included, so nothing from this
        // session carries over to the next sign-in.
        editor.clear();
        editor.apply();
        // isLogin is then written explicitly as false, and commit saves it synchronously, so the
        // flag is stored before GetStartedActivity starts.
        editor.putBoolean("isLogin", false);
        editor.commit();
        // A null or empty message shows no toast, so a caller can sign out silently.
        if (message != null && !message.isEmpty()) {
            AppUtils.showToast(settingsActivity.activity, message);
        }
        Intent intent = new Intent(settingsActivity.activity, GetStartedActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the old task, so back from the
        // get-started screen cannot reach a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        settingsActivity.startActivity(intent);
        settingsActivity.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding.toolbar is the included toolbar; its title and back button are reached through
        // serviceHelper from here on.
        binding = BindingInflater.setContentView(this, R.layout.activity_settings);
        serviceHelper = (ToolbarBinding) binding.toolbar;
        // activity must be set before any click, since the intents, toasts, snackbars and openPage
        // all use it as their context.
        activity = this;

        serviceHelper.textTitle.setText(getString(R.string.settings));
        serviceHelper.imageBack.setOnClickListener(this);

        // The status row shows the version string, a space and this package's versionName, e.g.
        // 2.4.1; if the lookup throws, the row is left blank rather than failing the screen.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.status.setText(getString(R.string.version) + " " + versionName);
        } catch (Exception e) {
            binding.status.setText("");
        }

        // The switch gets its stored state before the listener is attached, so this setChecked
        // does not write the flag back.
        binding.toggle.setChecked(primaryPrefs.getBoolean("isBiometricEnabled"));
        binding.toggle.setOnCheckedChangeListener(this);

        binding.rowNotifications.setOnClickListener(this);
        binding.rowFeedback.setOnClickListener(this);
        binding.rowSupport.setOnClickListener(this);
        binding.rowLogout.setOnClickListener(this);
        binding.rowAbout.setOnClickListener(this);
        binding.rowTheme.setOnClickListener(this);
        binding.rowVersion.setOnClickListener(this);
        binding.rowAccount.setOnClickListener(this);
        binding.rowHelp.setOnClickListener(this);
        binding.rowDelete.setOnClickListener(this);
    }

    /** Opens a page of the app's site in WebViewActivity. */
    public final void openPage(String path, String title) {
        // With no network only a snackbar appears and nothing is started.
        if (AppUtils.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("URL", "https://" + getString(R.string.web_url) + "/" + path);
            intent.putExtra("Title", title);
            startActivity(intent);
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (id == binding.rowNotifications.getId()) {
            startActivity(new Intent(activity, AcademyScheduleActivity.class));
        } else if (id == binding.rowFeedback.getId()) {
            startActivity(new Intent(activity, MyOrdersActivity.class));
        } else if (id == binding.rowSupport.getId()) {
            startActivity(new Intent(activity, ManageGroupsActivity.class));
        } else if (id == binding.rowLogout.getId()) {
            startActivity(new Intent(activity, InviteFriendsActivity.class));
        } else if (id == binding.rowAbout.getId()) {
            startActivity(new Intent(activity, BlockedListActivity.class));
        } else if (id == binding.rowTheme.getId()) {
            openPage("privacy-policy", getString(R.string.privacy_policy));
        } else if (id == binding.rowVersion.getId()) {
            openPage("terms-and-conditions", getString(R.string.terms_and_conditions));
        } else if (id == binding.rowAccount.getId()) {
            openPage("about-us", getString(R.string.about_us));
        } else if (id == binding.rowHelp.getId()) {
            AppUtils.showBottomAlert(activity, getString(R.string.deactivate_account), getString(R.string.deactivate_account_message),
                    true, getString(R.string.yes_please), new SettingsCallback(this));
        } else if (id == binding.rowDelete.getId()) {
            AppUtils.showBottomAlert(activity, getString(R.string.logout), getString(R.string.logout_message),
                    true, getString(R.string.yes_please), new LogoutCallback(this));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // apply saves asynchronously and nothing reacts now; SplashActivity reads the flag only at
        // the next launch.
        SharedPreferences.Editor editor = primaryPrefs.editor;
        editor.putBoolean("isBiometricEnabled", isChecked);
        editor.apply();
    }
}
