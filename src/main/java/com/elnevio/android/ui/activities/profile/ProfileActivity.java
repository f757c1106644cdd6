/*
 * Hosts ProfileFragment in the fragment container and passes it the four string extras this
 * activity received, under the same keys, as fragment arguments.
 */
package com.elnevio.android.ui.activities.profile;


import binding.BindingInflater;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.elnevio.android.R;

import app.base2.BaseActivity;
import databinding.ContainerBaseBinding;
import app.profile.ProfileFragment;

public class ProfileActivity extends BaseActivity {
    //region Field Members
    public String from = "", fromId = "", fromName = "", followingStatus = "";
    //endregion

    //region Override Methods
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inflated layout must supply R.id.fragment_container for the transaction below.
        ContainerBaseBinding binding = (ContainerBaseBinding) BindingInflater.inflate(this, R.layout.activity_profile);
        activity = ProfileActivity.this;

        // A missing extra keeps its empty-string default, so the bundle still gets an entry for
        // all four keys.
        if (getIntent() != null) {
            if (getIntent().hasExtra("From"))
                from = getIntent().getStringExtra("From");
            if (getIntent().hasExtra("FromId"))
                fromId = getIntent().getStringExtra("FromId");
            if (getIntent().hasExtra("FromName"))
                fromName = getIntent().getStringExtra("FromName");
            if (getIntent().hasExtra("FollowingStatus"))
                followingStatus = getIntent().getStringExtra("FollowingStatus");
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();

        // The fragment reads these keys from its arguments. They must match the intent keys read
        // above, or values are dropped on the way through.
        Bundle bundle = new Bundle();
        bundle.putString("From", from);
        bundle.putString("FromId", fromId);
        bundle.putString("FromName", fromName);
        bundle.putString("FollowingStatus", followingStatus);
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(bundle);

        // The fragment is added with no tag and committed at once, at the end of onCreate.
        fragmentTransaction.add(R.id.fragment_container, fragment, null);
        fragmentTransaction.commit();
    }
    //endregion
}
