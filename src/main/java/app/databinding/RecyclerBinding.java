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
    public final TextView titleText;
    public final TextView messageText;

    /**
     * The four views are stored as given. The two TextViews are positional, so title must come
     * before message.
     */
    public RecyclerBinding(BindingComponent component, View root, LinearLayout emptyLayout, RecyclerView recyclerView, TextView titleText, TextView messageText) {
        super(0, root, component);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
