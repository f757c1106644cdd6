/*
 * Concrete binding for a venue details screen. Its views include a scroll view with the venue
 * image, name, follow and following buttons, a rating row, an events list, a sports/social radio
 * selector with its list, and a no-result layout with its own back image. With no included
 * layouts, its three overrides only manage one dirty bit, 0x1, and call requestRebind. All 22
 * views go unchanged to CreatePostFormBindingBase.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class VenueDetailsBinding2 extends CreatePostFormBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-three ids fill slots 1 through 23, one id per slot; no include table is built for
        // this screen.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView_details, 1);
        sViewsWithIds.put(R.id.imageView_back, 2);
        sViewsWithIds.put(R.id.imageView_venue, 3);
        sViewsWithIds.put(R.id.layout_details, 4);
        sViewsWithIds.put(R.id.textView_name, 5);
        sViewsWithIds.put(R.id.button_follow, 6);
        sViewsWithIds.put(R.id.button_following, 7);
        sViewsWithIds.put(R.id.layout_rating, 8);
        sViewsWithIds.put(R.id.textView_followers, 9);
        sViewsWithIds.put(R.id.textView_rating, 10);
        sViewsWithIds.put(R.id.textView_viewDetails, 11);
        sViewsWithIds.put(R.id.layout_events, 12);
        sViewsWithIds.put(R.id.textView_events, 13);
        sViewsWithIds.put(R.id.textView_seeAll, 14);
        sViewsWithIds.put(R.id.recyclerView_events, 15);
        sViewsWithIds.put(R.id.layout_service, 16);
        sViewsWithIds.put(R.id.radioGroup_service, 17);
        sViewsWithIds.put(R.id.radioButton_sports, 18);
        sViewsWithIds.put(R.id.radioButton_social, 19);
        sViewsWithIds.put(R.id.recyclerView_service, 20);
        sViewsWithIds.put(R.id.textView_noService, 21);
        sViewsWithIds.put(R.id.layout_noResult, 22);
        sViewsWithIds.put(R.id.imageView_back_noResult, 23);
    }
    public long dirtyFlags;

    public VenueDetailsBinding2(BindingComponent bindingComponent, View root, MaterialButton buttonFollow,
                                MaterialButton buttonFollowing, ImageView imageViewBack, ImageView imageViewVenue,
                                ImageView imageViewBackNoResult, LinearLayout layoutDetails, LinearLayout layoutEvents,
                                ConstraintLayout layoutRatings, LinearLayout layoutService, LinearLayout layoutNoResult,
                                NestedScrollView nestedScrollViewDetails, RadioButton radioButtonSports,
                                RadioButton radioButtonSocial, RadioGroup radioGroupService,
                                RecyclerView recyclerViewEvents, RecyclerView recyclerViewService,
                                TextView textViewName, TextView textViewFollowers, TextView textViewRating,
                                TextView textViewViewDetails, TextView textViewEvents, TextView textViewSeeAll) {
        // Of the 22 views, four are LinearLayout, three ImageView and six TextView, with two each
        // of MaterialButton, RadioButton and RecyclerView. Same-typed neighbours such as the two
        // follow buttons, or the events and service lists, can therefore be swapped without a
        // compile error, so the order must match CreatePostFormBindingBase's constructor.
        super(bindingComponent, root, buttonFollow, buttonFollowing, imageViewBack, imageViewVenue, imageViewBackNoResult, layoutDetails, layoutEvents, layoutRatings, layoutService, layoutNoResult, nestedScrollViewDetails, radioButtonSports, radioButtonSocial, radioGroupService, recyclerViewEvents, recyclerViewService, textViewName, textViewFollowers, textViewRating, textViewViewDetails, textViewEvents, textViewSeeAll);

    }

    @Override
    public final void executeBindings() {
        // No view takes a value from data, so binding is only the flag being cleared under the
        // lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // With no included bindings, the own flag is the only thing checked.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1, the lowest bit, as in the other bindings without includes; requestRebind runs
            // after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
