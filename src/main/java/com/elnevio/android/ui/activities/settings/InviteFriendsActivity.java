/*
 * Collects one email address and sends an invitation to it. On submit, the keyboard is hidden and
 * the trimmed input is checked first for emptiness and then against the Android email pattern.
 * Only after both checks pass, and only when a network is available, is the invite request
 * enqueued with the auth token while the loading indicator shows. Each failed check focuses the
 * input and shows a snackbar.
 */
package com.elnevio.android.ui.activities.settings;


import binding.BindingInflater;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import com.elnevio.android.R;

import app.databinding.FormContentBinding;

import app.base2.BaseActivity;

import app.update.AppUtils;

import app.ui.UiPositionUtils;

import app.dashboard.DispatchingCallback;

public class InviteFriendsActivity extends BaseActivity implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0;

    public FormContentBinding binding;
    /**
     * Set before validation, so it holds the last submitted text even when that text was rejected.
     */
    public String email;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(this, R.layout.activity_invite_friends);
        this.serviceHelper = binding.viewModel;
        this.activity = this;
        this.serviceHelper.textTitle.setText(this.getString(R.string.invite_friends));
        this.serviceHelper.imageBack.setOnClickListener(this);
        this.binding.submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == this.serviceHelper.imageBack.getId()) {
            this.getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == this.binding.submitButton.getId()) {
            AppUtils.hideKeyboard(this.activity);
            this.email = UiPositionUtils.getTextTrimmed(this.binding.inputText);
            // Emptiness is checked first so that blank input gets the "required" message rather
            // than the "invalid" one.
            if (this.email.isEmpty()) {
                this.binding.inputText.requestFocus();
                AppUtils.showSnackbar(this.activity, this.getString(R.string.email_required));
            } else if (!Patterns.EMAIL_ADDRESS.matcher(this.email).matches()) {
                this.binding.inputText.requestFocus();
                AppUtils.showSnackbar(this.activity, this.getString(R.string.email_invalid));
            } else if (AppUtils.isNetworkAvailable(this.activity)) {
                this.appHelper.showLoading();
                this.apiService.inviteUser(this.primaryPrefs.getString("authToken"), this.email)
                        .enqueue(new DispatchingCallback(this, 20));
            } else {
                AppUtils.showSnackbar(this.activity, this.getString(R.string.no_internet_connection));
            }
        }

    }
}
