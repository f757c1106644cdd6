/*
 * Abstract holder for an empty-state layout, a list and two text views, exposed under seven field
 * names: classesList, dateText and emptyView are second names for recyclerView, titleText and
 * messageText.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class RecyclerBinding extends BindingBase {

    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView classesList;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView messageText;
    public final TextView emptyView;

    public RecyclerBinding(BindingComponent component, View root, LinearLayout emptyLayout, RecyclerView recyclerView, TextView titleText, TextView messageText) {
        super(0, root, component);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.classesList = recyclerView;
        this.titleText = titleText;
        // Writing to dateText replaces the title, since both fields hold the titleText argument.
        this.dateText = titleText;
        this.messageText = messageText;
        this.emptyView = messageText;
    }

}
