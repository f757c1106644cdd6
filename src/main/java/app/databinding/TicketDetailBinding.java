/*
 * Holds final references to the views of a ticket detail layout, each set once by the constructor:
 * qrCodeImage, a products RecyclerView, two layouts and seven texts. Eleven views fill twelve
 * fields, because timeLayout is stored as a second name for the view passed as dateLayout.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class TicketDetailBinding extends BindingBase {
    public final LinearLayout categoryLayout;
    public final LinearLayout dateLayout;
    public final ImageView qrCodeImage;
    public final TextView categoryText;
    public final TextView dateText;
    public final TextView facilityNameText;
    public final TextView paymentText;
    public final RecyclerView productsRecyclerView;
    public final TextView ticketCodeText;
    public final TextView timeText;
    public final TextView venueNameText;
    /** layout_products, under the name the ticket adapter shows and hides it by. */
    public final LinearLayout timeLayout;

    public TicketDetailBinding(BindingComponent _bindingComponent, View _root,
        ImageView qrCodeImage, LinearLayout categoryLayout, LinearLayout dateLayout,
        RecyclerView productsRecyclerView, TextView categoryText, TextView dateText,
        TextView facilityNameText, TextView paymentText, TextView ticketCodeText,
        TextView timeText, TextView venueNameText) {
        // Arguments are stored without checks. productsRecyclerView is kept as given, with no
        // adapter or layout manager set here.
        super(0, _root, _bindingComponent);
        this.categoryLayout = categoryLayout;
        this.dateLayout = dateLayout;
        this.qrCodeImage = qrCodeImage;
        this.categoryText = categoryText;
        this.dateText = dateText;
        this.facilityNameText = facilityNameText;
        this.paymentText = paymentText;
        this.productsRecyclerView = productsRecyclerView;
        this.ticketCodeText = ticketCodeText;
        this.timeText = timeText;
        this.venueNameText = venueNameText;
        // timeLayout gets the dateLayout view, so showing or hiding it under one name changes the
        // other.
        this.timeLayout = dateLayout;
    }

}
