/*
 * Abstract holder for a titled list section: a LinearLayout container, a RecyclerView and a title
 * text. Each is kept in a final field once the constructor has called BindingBase with 0, the root
 * and the component.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class ListSectionBinding extends BindingBase {
    
    public final LinearLayout layout;
    public final RecyclerView recycler;
    public final TextView title;
    
    public ListSectionBinding(BindingComponent _bindingComponent, View _root, LinearLayout layout,
                              RecyclerView recycler, TextView title) {
        super(0, _root, _bindingComponent);
        this.layout = layout;
        this.recycler = recycler;
        this.title = title;
    }
}
