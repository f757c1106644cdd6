/*
 * Holds a recycler of timings and a date label as public final fields for concrete bindings to
 * fill.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class TimingsBaseBinding extends BindingBase
{
    public final RecyclerView timingsRecycler;
    public final TextView dateText;

    /**
     * The recycler comes before the date label; DateTimingsBinding passes slot 2, then slot 1, to
     * match.
     */
    public TimingsBaseBinding(final BindingComponent dataBindingComponent, final View view, final RecyclerView timingsRecycler, final TextView dateText) {
        super(0, view, dataBindingComponent);
        this.timingsRecycler = timingsRecycler;
        this.dateText = dateText;
    }
}
