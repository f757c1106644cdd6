/*
 * Concrete binding for a post details screen that adds dirty-flag tracking on top of
 * ProfileContentBinding. Its static tables record the included toolbar_post_details at slot 1 and
 * map each view id to a slot from 2 to 59. The constructor only forwards views to the parent. The
 * three overrides pair this class's dirtyFlags with the inherited viewModel binding:
 * executeBindings clears and then delegates, hasPendingBindings asks both, and invalidateAll marks
 * both and requests a rebind.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostDetailsBinding extends app.databinding.ProfileContentBinding  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Sized 60 because the slots run 0 to 59: slot 1 is the include and VIEW_IDS uses 2
        // through 59, so the highest index 59 plus one gives 60.
        INCLUDES = new IncludedLayouts(60);
        // The three arrays run in parallel, so entry i of each gives one include's layout name,
        // its slot and its layout resource, and they must stay the same length.
        INCLUDES.setIncludes(0
            , new String[] {"toolbar_post_details"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_post_details}
        );
        // View id -> index in the bindings array
        VIEW_IDS = new SparseIntArray();
        // Slots must be unique and below the IncludedLayouts size; adding a view means using slot
        // 60 and raising that size to 61.
        VIEW_IDS.put(R.id.layout_details, 2);
        VIEW_IDS.put(R.id.appBar_layout, 3);
        VIEW_IDS.put(R.id.layout_organiser, 4);
        VIEW_IDS.put(R.id.imageView_organiser, 5);
        VIEW_IDS.put(R.id.layout_profile, 6);
        VIEW_IDS.put(R.id.textView_organiser, 7);
        VIEW_IDS.put(R.id.imageView_verified, 8);
        VIEW_IDS.put(R.id.imageView_private, 9);
        VIEW_IDS.put(R.id.button_follow, 10);
        VIEW_IDS.put(R.id.button_pending, 11);
        VIEW_IDS.put(R.id.button_following, 12);
        VIEW_IDS.put(R.id.imageView_post, 13);
        VIEW_IDS.put(R.id.textView_postTitle, 14);
        VIEW_IDS.put(R.id.textView_price, 15);
        VIEW_IDS.put(R.id.layout_order, 16);
        VIEW_IDS.put(R.id.layout_viewTicket, 17);
        VIEW_IDS.put(R.id.layout_orderReceipt, 18);
        VIEW_IDS.put(R.id.view_1, 19);
        VIEW_IDS.put(R.id.layout_date, 20);
        VIEW_IDS.put(R.id.textView_dateValue, 21);
        VIEW_IDS.put(R.id.layout_friends, 22);
        VIEW_IDS.put(R.id.circularImageView_1, 23);
        VIEW_IDS.put(R.id.circularImageView_2, 24);
        VIEW_IDS.put(R.id.circularImageView_3, 25);
        VIEW_IDS.put(R.id.textView_friends, 26);
        VIEW_IDS.put(R.id.textView_seeFormation, 27);
        VIEW_IDS.put(R.id.view_2, 28);
        VIEW_IDS.put(R.id.layout_time, 29);
        VIEW_IDS.put(R.id.textView_timeValue, 30);
        VIEW_IDS.put(R.id.layout_location, 31);
        VIEW_IDS.put(R.id.textView_locationValue, 32);
        VIEW_IDS.put(R.id.view_3, 33);
        VIEW_IDS.put(R.id.layout_eventType, 34);
        VIEW_IDS.put(R.id.textView_eventType, 35);
        VIEW_IDS.put(R.id.textView_eventTypeValue, 36);
        VIEW_IDS.put(R.id.layout_category, 37);
        VIEW_IDS.put(R.id.textView_category, 38);
        VIEW_IDS.put(R.id.textView_categoryValue, 39);
        VIEW_IDS.put(R.id.textView_formation, 40);
        VIEW_IDS.put(R.id.layout_description, 41);
        VIEW_IDS.put(R.id.textView_description, 42);
        VIEW_IDS.put(R.id.textView_descriptionValue, 43);
        VIEW_IDS.put(R.id.layout_gallery, 44);
        VIEW_IDS.put(R.id.textView_gallery, 45);
        VIEW_IDS.put(R.id.textView_seeAll, 46);
        VIEW_IDS.put(R.id.recyclerView_gallery, 47);
        VIEW_IDS.put(R.id.textView_noMedia, 48);
        VIEW_IDS.put(R.id.layout_buttons, 49);
        VIEW_IDS.put(R.id.button_edit, 50);
        VIEW_IDS.put(R.id.button_joined, 51);
        VIEW_IDS.put(R.id.button_addToCalendar, 52);
        VIEW_IDS.put(R.id.button_cancel, 53);
        VIEW_IDS.put(R.id.button_leave, 54);
        VIEW_IDS.put(R.id.button_cancelled, 55);
        VIEW_IDS.put(R.id.button_completed, 56);
        VIEW_IDS.put(R.id.button_join, 57);
        VIEW_IDS.put(R.id.button_requestPending, 58);
        VIEW_IDS.put(R.id.layout_noResult, 59);
    }

    /**
     * Has no initializer, so it starts at 0, and the constructor never calls invalidateAll; until
     * something does, hasPendingBindings depends only on viewModel.
     */
    public long dirtyFlags;

    /**
     * Takes views that are already resolved and forwards them unchanged to ProfileContentBinding;
     * this class keeps none of them itself, so the order must match the parent's constructor.
     */
    public PostDetailsBinding(BindingComponent bindingComponent, View root, AppBarLayout layout, MaterialButton button,
            MaterialButton button1, MaterialButton button2, MaterialButton button3, MaterialButton button4,
            MaterialButton button5, MaterialButton button6, MaterialButton button7, MaterialButton button8,
            MaterialButton button9, MaterialButton button10, MaterialButton button11, CircleImageView view1,
            CircleImageView view2, CircleImageView view3, CircleImageView view4, ImageView view5, ImageView view6,
            ImageView view7, LinearLayout layout1, ConstraintLayout layout2, LinearLayout layout3, LinearLayout layout4,
            ConstraintLayout layout5, LinearLayout layout6, ConstraintLayout layout7, LinearLayout layout8,
            LinearLayout layout9, LinearLayout layout10, LinearLayout layout11, LinearLayout layout12,
            LinearLayout layout13, LinearLayout layout14, LinearLayout layout15, RecyclerView view8, TextView view9,
            TextView view10, TextView view11, TextView view12, TextView view13, TextView view14, TextView view15,
            TextView view16, TextView view17, TextView view18, TextView view19, TextView view20, TextView view21,
            ThreeImageBindingBase toolbar, View view22, View view23, View view24) {
        super(bindingComponent, root, layout, button, button1, button2, button3, button4, button5, button6, button7,
                button8, button9, button10, button11, view1, view2, view3, view4, view5, view6, view7, layout1, layout2,
                layout3, layout4, layout5, layout6, layout7, layout8, layout9, layout10, layout11, layout12, layout13,
                layout14, layout15, view8, view9, view10, view11, view12, view13, view14, view15, view16, view17, view18,
                view19, view20, view21, toolbar, view22, view23, view24);
    }
    @Override
    public final void executeBindings() {
        // Clears the flags under the lock before delegating, so an invalidateAll during
        // viewModel's run leaves 2 behind and is picked up next time.
        synchronized(this) {
            dirtyFlags = 0;
        }
        viewModel.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Runs after the lock is released, so viewModel's own check never happens while this
        // object is locked.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
    	synchronized(this) {
            // Assigns 2 outright instead of OR-ing, which replaces any bits already set.
            dirtyFlags = 2;
    	}
        // Marks the nested binding before requestRebind is called, so both this class and
        // viewModel are dirty by then.
        viewModel.invalidateAll();

        requestRebind();
    }
}
