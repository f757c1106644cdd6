/*
 * Holds the views of a profile-style screen: header, body, footer and actions rows, a bottom bar,
 * an avatar and a cover image, a text input with back, search and clear images, a list and two
 * texts. Unlike most base bindings here, it has no toolbar field. The constructor stores each view
 * once.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBaseBinding extends BindingBase {

    public final EditText editText;

    public final ImageView backImage, searchImage, clearImage;

    /**
     * A subclass of ImageView, kept apart from coverImage by its type.
     */
    public final CircleImageView avatar;

    public final ImageView coverImage;

    public final LinearLayout headerLayout, bodyLayout, footerLayout, actionsLayout, bottomBar;

    public final RecyclerView recyclerView;
    // The chat screen's name for its message list, recyclerView.
    public final RecyclerView messagesView;

    public final TextView nameText, subtitleText;

    public ProfileBaseBinding(BindingComponent bindingComponent, View root, EditText editText, ImageView backImage,
                                 ImageView searchImage, ImageView clearImage, CircleImageView avatar, ImageView coverImage,
                                 LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout footerLayout,
                                 LinearLayout actionsLayout, LinearLayout bottomBar, RecyclerView recyclerView,
                                 TextView nameText, TextView subtitleText) {
        // 0, as in ConstraintBaseBinding, the other base binding with no included toolbar.
        super(0, root, bindingComponent);
        this.editText = editText;
        this.backImage = backImage;
        this.searchImage = searchImage;
        this.clearImage = clearImage;
        this.avatar = avatar;
        this.coverImage = coverImage;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.actionsLayout = actionsLayout;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        // Set from the parameter rather than from this.recyclerView, but both point at the same
        // list.
        this.messagesView = recyclerView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }
}
