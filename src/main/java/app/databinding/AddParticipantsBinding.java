/*
 * Abstract base that holds the add-participants views in final fields, each set once by the
 * constructor from the subclass's cast slots. ActivityAddParticipantsBinding passes its slot 0
 * layout as searchLayout and layout_save as saveLayout. It also reaches the toolbar through
 * toolbarBinding for executing, checking and invalidating bindings.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;


public abstract class AddParticipantsBinding extends BindingBase {

    public final MaterialButton saveButton;
    public final TextInputEditText searchEdit;

    public final LinearLayout searchLayout;
    public final LinearLayout saveLayout;

    public final RecyclerView membersList;

    // binding of the included toolbar layout
    public final ToolbarBinding toolbarBinding;

    public AddParticipantsBinding(
            BindingComponent bindingComponent, View rootView,
            MaterialButton saveButton,
            TextInputEditText searchEdit,

            LinearLayout searchLayout,
            LinearLayout saveLayout,

            RecyclerView membersList,

            ToolbarBinding toolbarBinding) {

        // Passes 1 as the first argument, as the other toolbar-carrying bases here do.
        super(1, rootView, bindingComponent);
        this.saveButton = saveButton;
        this.searchEdit = searchEdit;

        this.searchLayout = searchLayout;
        this.saveLayout = saveLayout;

        this.membersList = membersList;

        this.toolbarBinding = toolbarBinding;
    }
}
