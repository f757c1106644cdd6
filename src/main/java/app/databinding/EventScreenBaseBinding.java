/*
 * Abstract base that keeps final references to an event screen's views, each passed one by one to
 * the constructor. These are the app bar, the organiser, verified and private images, several
 * containers, the gallery and timings recycler views, and the title, price and description text
 * views. Unlike the bases that hold a toolbar, it has no included binding field. The values are
 * only stored, so what each view shows is decided elsewhere.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.appbar.AppBarLayout;

public abstract class EventScreenBaseBinding extends BindingBase {

    public final AppBarLayout appBarLayout;

    public final ImageView organiserImage;

    public final ImageView verifiedIcon;

    public final ImageView privateIcon;

    public final CoordinatorLayout coordinatorLayout;

    public final ConstraintLayout detailsLayout;

    public final LinearLayout linearLayout;

    public final LinearLayout orderLayout;

    public final LinearLayout buttonsLayout;

    public final RecyclerView galleryRecycler;

    public final RecyclerView timingsRecycler;

    public final TextView titleText;

    public final TextView priceText;

    public final TextView descriptionText;

    /**
     * Views are matched to fields only by position, so callers must keep this order: gallery
     * before timings, and title, price, description last.
     */
    public EventScreenBaseBinding(BindingComponent bindingComponent, View root, AppBarLayout appBar, ImageView imageOrganiser, ImageView imageVerified, ImageView imagePrivate, CoordinatorLayout content, ConstraintLayout layoutDetails, LinearLayout linearLayout, LinearLayout layoutOrder, LinearLayout layoutButtons, RecyclerView listGallery, RecyclerView listTimings, TextView textTitle, TextView textPrice, TextView textDescription) {
        // The 0 here matches NoResultBaseBinding, the other base with no included binding; the
        // bases with a toolbar field pass 1.
        super(0, root, bindingComponent);
        this.appBarLayout = appBar;
        this.organiserImage = imageOrganiser;
        this.verifiedIcon = imageVerified;
        this.privateIcon = imagePrivate;
        this.coordinatorLayout = content;
        this.detailsLayout = layoutDetails;
        this.linearLayout = linearLayout;
        this.orderLayout = layoutOrder;
        this.buttonsLayout = layoutButtons;
        this.galleryRecycler = listGallery;
        this.timingsRecycler = listTimings;
        this.titleText = textTitle;
        this.priceText = textPrice;
        this.descriptionText = textDescription;
    }

}
