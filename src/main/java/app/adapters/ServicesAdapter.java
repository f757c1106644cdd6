/*
 * Shows service items in mode 0, or membership cards for any other mode, in a RecyclerView; the
 * mode is fixed by the constructor's third argument. Each mode has one layout and holder type.
 * Binding reads the item at the holder's absolute adapter position, loads its image with Glide
 * into the holder's binding, and sets its text. Null or empty image values fall back to a bundled
 * drawable.
 */
package app.adapters;

import android.graphics.PorterDuff;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elnevio.android.R;
import com.elnevio.android.data.models.MembershipCard;
import com.elnevio.android.data.models.Service2;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import app.databinding.ListItemBindingBase;
import app.databinding.MembershipBindingBase;
import app.ui.UiPositionUtils;

/**
 * Adapter for service items or membership items.
 */
public final class ServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity hostFragment;
    public final ArrayList items;
    /**
     * 0 selects services; any other value selects memberships.
     */
    public final int mode;

    public ServicesAdapter(FragmentActivity hostFragment, ArrayList list, int mode) {
        this.mode = mode;
        this.hostFragment = hostFragment;
        items = list;
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position is its own view type; onCreateViewHolder ignores it and picks a layout by
        // mode alone.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int mode = this.mode;
        if (mode == 0) {
            return new VenueSearchViewHolder((ListItemBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.service_list_item, viewGroup));
        }
        return new LikeHolder((MembershipBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.memberships_list_list_item, viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int mode = this.mode;
        if (mode == 0) {
            VenueSearchViewHolder venueSearchViewHolder = (VenueSearchViewHolder) holder;
            int absoluteAdapterPosition = venueSearchViewHolder.getAbsoluteAdapterPosition();
            Service2 service2 = (Service2) items.get(absoluteAdapterPosition);
            FragmentActivity activity = hostFragment;
            ListItemBindingBase listItemBinding = venueSearchViewHolder.binding;
            // The service image model is the id field. A null or empty id loads the bundled icon;
            // otherwise the id goes to Glide, with that icon as placeholder.
            if (service2.getId() == null || service2.getId().isEmpty()) {
                Glide.with(activity).load(R.drawable.ic_custom).into(listItemBinding.imageView);
            } else {
                ((RequestBuilder) Glide.with(activity).load(service2.getId()).placeholder(R.drawable.ic_custom)).into(listItemBinding.imageView);
            }
            listItemBinding.titleText.setText(service2.getName());
            // Background, text colour and image tint are set on every bind, so each service row
            // gets the same styling whatever view it was given.
            listItemBinding.rootLayout.setBackgroundResource(R.drawable.button_light_grey_grey_light_100);
            listItemBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack));
            // SRC_ATOP paints black over the image's opaque pixels only, keeping its shape.
            listItemBinding.imageView.setColorFilter(ContextCompat.getColor(activity, R.color.colorBlack), PorterDuff.Mode.SRC_ATOP);
            return;
        }
        LikeHolder likeHolder = (LikeHolder) holder;
        int absoluteAdapterPosition2 = likeHolder.getAbsoluteAdapterPosition();
        MembershipCard relCard = (MembershipCard) items.get(absoluteAdapterPosition2);
        MembershipBindingBase listItemBinding2 = likeHolder.binding;
        FragmentActivity activity = hostFragment;
        // With no image path, the placeholder drawable is loaded directly; otherwise the path is
        // loaded, with the placeholder shown meanwhile.
        if (relCard.getImagePath() == null || relCard.getImagePath().isEmpty()) {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_elnevio, Glide.with(activity), R.drawable.placeholder_elnevio)).into(listItemBinding2.imageView);
        } else {
            RequestBuilder requestBuilder = (RequestBuilder) Glide.with(activity).load(relCard.getImagePath()).placeholder(R.drawable.placeholder_elnevio);
            requestBuilder.into(listItemBinding2.imageView);
        }
        listItemBinding2.membershipsText.setText(relCard.getMembershipName());
        // A null or empty venue name returns before the venue text is set.
        if (relCard.getVenueName() == null || relCard.getVenueName().isEmpty()) {
            return;
        }
        listItemBinding2.venueText.setText(relCard.getVenueName());
    }

    @Override
    public final int getItemCount() {
        // Both modes report the full list size.
        int mode = this.mode;
        if (mode == 0) {
            return items.size();
        }
        return items.size();
    }
}
