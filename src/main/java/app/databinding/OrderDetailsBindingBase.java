/*
 * Abstract base that stores final references to the order details screen's views and its nested
 * toolbar binding. Subclasses such as OrderDetailsBinding find the views and pass them in. The
 * constructor first calls BindingBase with 1, the root and the component; EmailEntryBindingBase
 * also passes 1, while the bases shown here that hold no nested binding pass 0.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;


public abstract class OrderDetailsBindingBase extends BindingBase {
    
    public final MaterialButton button;
    public final ImageView imageView;
    public final LinearLayout layoutDetails;
    public final LinearLayout layoutDateTime;
    public final LinearLayout layoutLocation;
    public final LinearLayout layoutOrderId;
    public final LinearLayout layoutOrderSummary;
    public final LinearLayout layoutNoResult;
    public final RecyclerView recyclerOrder;
    public final TextView textOrderTitle;
    public final TextView textDateTime;
    public final TextView textLocation;
    public final TextView textOrderId;
    public final TextView textTotal;
    /**
     * A binding object rather than a view. OrderDetailsBinding forwards executeBindings,
     * hasPendingBindings and invalidateAll to it, so it must be non-null for those calls.
     */
    public final ToolbarBinding2 toolbar;
    
    public OrderDetailsBindingBase(BindingComponent _bindingComponent, View _root, MaterialButton button,
                                   ImageView imageView, LinearLayout layoutDetails, LinearLayout layoutDateTime,
                                   LinearLayout layoutLocation, LinearLayout layoutOrderId,
                                   LinearLayout layoutOrderSummary, LinearLayout layoutNoResult,
                                   RecyclerView recyclerOrder, TextView textOrderTitle, TextView textDateTime,
                                   TextView textLocation, TextView textOrderId, TextView textTotal,
                                   ToolbarBinding2 toolbar) {
        // The fields are assigned only after BindingBase has been constructed, one assignment for
        // each parameter of the same name.
        super(1, _root, _bindingComponent);
        this.button = button;
        this.imageView = imageView;
        this.layoutDetails = layoutDetails;
        this.layoutDateTime = layoutDateTime;
        this.layoutLocation = layoutLocation;
        this.layoutOrderId = layoutOrderId;
        this.layoutOrderSummary = layoutOrderSummary;
        this.layoutNoResult = layoutNoResult;
        this.recyclerOrder = recyclerOrder;
        this.textOrderTitle = textOrderTitle;
        this.textDateTime = textDateTime;
        this.textLocation = textLocation;
        this.textOrderId = textOrderId;
        this.textTotal = textTotal;
        this.toolbar = toolbar;
    }
}
