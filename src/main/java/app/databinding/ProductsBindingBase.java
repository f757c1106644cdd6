/*
 * Stores a products layout's views as final fields: a proceed button, empty-result, next and extra
 * layouts, a list and a nested toolbar binding. Three more fields are second names for views
 * already stored, so two sets of field names reach the same objects.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;


public abstract class ProductsBindingBase extends BindingBase {

    public final MaterialButton proceedButton;
    public final LinearLayout layoutNoResult;
    public final LinearLayout layoutNext;
    public final LinearLayout layoutExtra;
    public final RecyclerView productsList;
    public final ToolbarBinding2 toolbarBinding;
    /** The add-ons screen's names for the list, the content layout and the empty view. */
    public final RecyclerView addOnsList;
    public final LinearLayout contentLayout;
    public final LinearLayout emptyView;

    public ProductsBindingBase(BindingComponent bindingComponent, View root, MaterialButton proceedButton,
                            LinearLayout layoutNoResult, LinearLayout layoutNext, LinearLayout layoutExtra,
                            RecyclerView productsList, ToolbarBinding2 toolbarBinding) {
        super(1, root, bindingComponent);
        this.proceedButton = proceedButton;
        this.layoutNoResult = layoutNoResult;
        this.layoutNext = layoutNext;
        this.layoutExtra = layoutExtra;
        this.productsList = productsList;
        this.toolbarBinding = toolbarBinding;
        // These are assignments of references, not copies. addOnsList is the same RecyclerView as
        // productsList, contentLayout the same layout as layoutNext, and emptyView the same layout
        // as layoutNoResult, so a change made through one name shows through the other.
        this.addOnsList = productsList;
        this.contentLayout = layoutNext;
        this.emptyView = layoutNoResult;
    }

}
