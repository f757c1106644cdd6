/*
 * Hosts a FeedFragment that fills the screen, forwarding the "From" and "FromId" intent extras to
 * it as fragment arguments under the same keys; missing extras are passed on as empty strings.
 */
package com.elnevio.android.ui.activities.users;


import binding.BindingInflater;
import android.os.Bundle;

import com.elnevio.android.R;

import databinding.ContainerBaseBinding;

import app.base2.BaseActivity;

import app.feed.FeedFragment;

public class UserPostsActivity extends BaseActivity {

    public String fromSource = "", fromId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContainerBaseBinding binding = (ContainerBaseBinding) BindingInflater.inflate(this, R.layout.activity_user_posts);
        activity = this;

        // Only extras that are present override the empty defaults.
        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                fromSource = getIntent().getStringExtra("From");
            }
            if (getIntent().hasExtra("FromId")) {
                fromId = getIntent().getStringExtra("FromId");
            }
        }

        FeedFragment feedFragment = new FeedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("From", fromSource);
        bundle.putString("FromId", fromId);
        feedFragment.setArguments(bundle);
        // replace is used instead of add, so the container holds only this feed fragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, feedFragment)
                .commit();
    }
}
