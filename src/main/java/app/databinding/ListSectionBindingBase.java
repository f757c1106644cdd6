/*
 * Abstract holder for a titled list section whose RecyclerView can be reached under two names,
 * recycler and recyclerView.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class ListSectionBindingBase extends BindingBase {
    
    public final LinearLayout layout;
    public final RecyclerView recycler;
    public final TextView title;
    public final RecyclerView recyclerView;
    
    public ListSectionBindingBase(BindingComponent _bindingComponent, View _root, LinearLayout layout,
                                  RecyclerView recycler, TextView title) {
        super(0, _root, _bindingComponent);
        this.layout = layout;
        this.recycler = recycler;
        // This line must come after the recycler assignment, because reading a blank final field
        // before it is assigned would not compile. Both fields end up holding the same object.
        this.recyclerView = this.recycler;
        this.title = title;
    }
}
