/*
 * Holds typed references to the views of a profile screen: a submit button, two text inputs, a
 * round profile image with an edit icon, three linear layouts, a scroll container, two lists, a
 * title and a nested toolbar binding. Because the class is abstract, a subclass supplies every
 * view through the constructor. The constructor stores each view in a public final field, so
 * screen code can reach the views directly instead of looking them up.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContentProfileBindingBase extends BindingBase {

    public final MaterialButton buttonSubmit;
    public final EditText editText;
    public final TextInputEditText editTextProfile;
    public final CircleImageView imageViewProfile;
    public final ImageView imageViewEdit;
    public final LinearLayout layoutImage;
    public final LinearLayout layoutSave;
    public final LinearLayout layoutContent;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerViewSports;
    public final RecyclerView recyclerViewSocial;
    public final TextView textViewTitle;
    /**
     * This is a binding object for an included layout rather than a view; reach the toolbar's own
     * views through its fields.
     */
    public final ToolbarBinding2 toolbarBinding;

    public ContentProfileBindingBase(BindingComponent bindingComponent, View root, MaterialButton buttonSubmit, EditText editText, TextInputEditText editTextProfile, CircleImageView imageViewProfile, ImageView imageViewEdit, LinearLayout layoutImage, LinearLayout layoutSave, LinearLayout layoutContent, NestedScrollView scrollView, RecyclerView recyclerViewSports, RecyclerView recyclerViewSocial, TextView textViewTitle, ToolbarBinding2 toolbarBinding) {
        // The base constructor runs before any field below is assigned, so nothing it triggers can
        // see these views yet.
        super(1, root, bindingComponent);
        this.buttonSubmit = buttonSubmit;
        this.editText = editText;
        this.editTextProfile = editTextProfile;
        this.imageViewProfile = imageViewProfile;
        this.imageViewEdit = imageViewEdit;
        this.layoutImage = layoutImage;
        this.layoutSave = layoutSave;
        this.layoutContent = layoutContent;
        this.scrollView = scrollView;
        this.recyclerViewSports = recyclerViewSports;
        this.recyclerViewSocial = recyclerViewSocial;
        this.textViewTitle = textViewTitle;
        this.toolbarBinding = toolbarBinding;
    }

}
