/*
 * Base binding for a post-composing form with a text input, several layouts, two lists and an
 * included toolbar; the constructor only stores what it is given.
 */
package databinding;

import app.databinding.ToolbarBinding;
import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.textfield.TextInputEditText;

public abstract class PostFormBinding extends BindingBase {

    public final TextInputEditText inputEditText;
    public final LinearLayout rootLayout;
    public final LinearLayout layoutGallery;
    public final LinearLayout layoutFooter;
    public final LinearLayout layoutType;
    public final RecyclerView contactsRecycler;
    public final RecyclerView otherContactsRecycler;
    public final ToolbarBinding toolbar;

    /**
     * Fields are renamed from the parameters: editText becomes inputEditText, layoutCamera becomes
     * rootLayout, recyclerPostImages becomes contactsRecycler and recyclerFollowings becomes
     * otherContactsRecycler, so callers must keep this argument order.
     */
    public PostFormBinding(BindingComponent bindingComponent, View root, TextInputEditText editText, LinearLayout layoutCamera, LinearLayout layoutGallery, LinearLayout layoutFooter, LinearLayout layoutType, RecyclerView recyclerPostImages, RecyclerView recyclerFollowings, ToolbarBinding toolbar) {
        // Passes 1, as the other bindings here that hold a toolbar do.
        super(1, root, bindingComponent);
        this.inputEditText = editText;
        this.rootLayout = layoutCamera;
        this.layoutGallery = layoutGallery;
        this.layoutFooter = layoutFooter;
        this.layoutType = layoutType;
        this.contactsRecycler = recyclerPostImages;
        this.otherContactsRecycler = recyclerFollowings;
        this.toolbar = toolbar;
    }
}
