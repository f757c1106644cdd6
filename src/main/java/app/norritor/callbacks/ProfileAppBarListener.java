/*
 * Shows the profile screen's priceText only while the app bar is fully collapsed, and checks this
 * again on every offset change.
 */
package app.norritor.callbacks;

import com.google.android.material.appbar.AppBarLayout;
import com.elnevio.android.ui.activities.norritor.NorritorProfileActivity;
import android.view.View;

public final class ProfileAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final NorritorProfileActivity activity;

    public ProfileAppBarListener(NorritorProfileActivity norritorProfileActivity) {
        this.activity = norritorProfileActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = NorritorProfileActivity.PROFILE_REQUEST_CODE;
        NorritorProfileActivity norritorProfileActivity = this.activity;
        // Show the collapsed title only once the app bar is fully collapsed
        if (Math.abs(i) - appBarLayout.getTotalScrollRange() == 0) {
            // The offset runs from 0 down to minus the total scroll range. With a range of 300, an
            // offset of -300 gives 0 and shows the text, while -299 hides it.
            norritorProfileActivity.binding.priceText.setVisibility(View.VISIBLE);
        } else {
            norritorProfileActivity.binding.priceText.setVisibility(View.GONE);
        }
    }
}
