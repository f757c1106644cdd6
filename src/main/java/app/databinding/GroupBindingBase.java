/*
 * Holds the views of a group row: four circular images, a layout and two text views. Each image
 * and text view is stored under two field names that refer to one object. The constructor passes
 * the root view and component to BindingBase, then fills each field once.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GroupBindingBase extends BindingBase {

    public final CircleImageView avatar1;
    public final CircleImageView memberImage1;

    public final CircleImageView avatar2;
    public final CircleImageView memberImage2;

    public final CircleImageView avatar3;
    public final CircleImageView memberImage3;

    public final CircleImageView avatar4;
    public final CircleImageView groupImage;

    public final LinearLayout layout;

    public final TextView primaryText;
    public final TextView membersCountText;

    public final TextView secondaryText;
    public final TextView nameText;

    public GroupBindingBase(BindingComponent binding, View view, CircleImageView avatar1, CircleImageView avatar2, CircleImageView avatar3, CircleImageView avatar4, LinearLayout layout, TextView primaryText, TextView secondaryText) {
        super(0, view, binding);
        this.avatar1 = avatar1;
        this.memberImage1 = avatar1;
        this.avatar2 = avatar2;
        this.memberImage2 = avatar2;
        this.avatar3 = avatar3;
        this.memberImage3 = avatar3;
        this.avatar4 = avatar4;
        // groupImage is the fourth avatar, so hiding or reloading groupImage also changes avatar4.
        this.groupImage = avatar4;
        this.layout = layout;
        this.primaryText = primaryText;
        // membersCountText shares primaryText's view, and nameText below shares secondaryText's
        // view.
        this.membersCountText = primaryText;
        this.secondaryText = secondaryText;
        this.nameText = secondaryText;
    }
}
