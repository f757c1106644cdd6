/*
 * Holds a membership row's image and layout as public final fields for MembershipBinding. The 0
 * passed to BindingBase matches the number of nested bindings held, which is none.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;


public abstract class MembershipBaseBinding extends BindingBase {

    @NonNull
    public final ImageView imageViewMemberships;
    public final ImageView membershipImage;
    @NonNull
    public final LinearLayout layoutMembership;

    public MembershipBaseBinding(BindingComponent bindingComponent, View root, ImageView imageViewMemberships
            , LinearLayout layoutMembership) {
        super(0, root, bindingComponent);
        this.imageViewMemberships = imageViewMemberships;
        // membershipImage is a second name for the same object as imageViewMemberships.
        this.membershipImage = imageViewMemberships;
        this.layoutMembership = layoutMembership;
    }
}
