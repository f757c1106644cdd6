/*
 * Holds typed references to the location search views: a select button, one autocomplete field,
 * three images and the root layout.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;


public abstract class LocationSearchBindingBase extends BindingBase {

    public final MaterialButton selectButton;
    /**
     * searchEdit, searchField and locationText all point to the one autocomplete field given to
     * the constructor. Input typed into it and a description written through any of the three
     * names therefore share one text.
     */
    public final AutoCompleteTextView searchEdit;
    public final ImageView backImage;
    public final ImageView closeImage;
    public final ImageView locateImage;
    public final LinearLayout rootLayout;
    public final AutoCompleteTextView searchField;
    /** The same field, where a picked place's description is written. */
    public final AutoCompleteTextView locationText;

    public LocationSearchBindingBase(BindingComponent bindingComponent, View view,
                                     MaterialButton materialButton, AutoCompleteTextView autoCompleteTextView,
                                     ImageView imageView, ImageView imageView2, ImageView imageView3,
                                     LinearLayout linearLayout) {
        super(0, view, bindingComponent);
        this.selectButton = materialButton;
        this.searchEdit = autoCompleteTextView;
        this.searchField = this.searchEdit;
        this.locationText = this.searchEdit;
        // The three images are taken in back, close, locate order, matching slots 2, 4 and 5 in
        // LocationSearchBinding.
        this.backImage = imageView;
        this.closeImage = imageView2;
        this.locateImage = imageView3;
        this.rootLayout = linearLayout;
    }
}
