package com.elnevio.android;

import app.base2.BaseActivity;
import binding.BindingBase;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.QuantityItemBinding;
import app.databinding.TicketsBinding2;
import app.databinding.DateTimingsBinding;
import app.databinding.DayTimeBinding;
import app.databinding.CheckableItemBinding2;
import app.databinding.UserProfileBinding2;
import app.databinding.SeeMoreItemBinding;
import app.databinding.ServicesBinding;
import app.databinding.UserNameBinding;
import app.databinding.ToolbarBinding;
import app.databinding.FeedItemBinding2;
import app.databinding.SearchToolbarBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.ShareToolbarBinding;
import app.databinding.DoneToolbarBinding;
import app.databinding.AddToolbarBinding;
import app.databinding.LoginBinding;
import app.databinding.CreateToolbarBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ToolbarShareBinding;
import app.databinding.CompleteHeaderBinding;
import app.databinding.PublishHeaderBinding;
import app.databinding.ToolbarOptionsBinding;
import app.databinding.DateTimeBinding;
import app.databinding.ProductBinding;
import app.databinding.ServiceBinding2;
import app.databinding.PostCancelBinding;
import app.databinding.ServiceCardBinding;
import app.databinding.DayBinding;
import app.databinding.EventCardBinding2;
import app.databinding.EventCardBindingImpl;
import app.databinding.ItemSeeMoreBindingImpl;
import app.databinding.GalleryImageBindingImpl;
import app.databinding.ScheduleItemBindingImpl;
import app.databinding.QuantityProductBindingImpl;
import app.databinding.ServiceItemBindingImpl;
import app.databinding.TextItemBindingImpl;
import app.databinding.TicketDetailBindingImpl;
import app.databinding.ProductRowBindingImpl;
import app.databinding.FeedItemImageBinding;
import app.databinding.PostFeedItemBinding2;
import app.databinding.FeedCardBinding2;
import app.databinding.FeedsHeaderBinding;
import app.databinding.FilterBinding;
import app.databinding.UserProfileBinding4;
import app.databinding.FeedItemBinding3;
import app.databinding.MediaItemBinding2;
import appupdate.util.FragmentUtils;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevio.android.utils.OutlineTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Maps an id and an inflated, tagged root view to a BindingBase subclass. Ids the lookup table
 * does not hold get null, and a view whose tag does not match its id's layout makes the call
 * throw.
 */
public class DataBinderMapperImpl extends BaseActivity {
    /**
     * Keys are the ids callers pass in. Values are internal layout numbers, and those with a
     * branch here run from 1 to 247. The capacity of 247 fits one entry per number, and a value of
     * 0 or less means the id is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(247);

    @Override
    public final BindingBase getDataBinder(View view, int i) {
        // SparseIntArray.get returns 0 for a key it does not hold, so an unregistered id comes
        // back as 0 and the next line turns it away.
        int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        // The id check runs before the tag check, so an unknown id returns null even for an
        // untagged view. A missing tag is fatal only for a known id.
        if (layoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // Every branch below compares this tag with a fixed string, so a null tag is refused once
        // here instead of in each branch.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layout ids are dispatched in groups of 50; the last group (201-247) is handled inline
        switch ((layoutId - 1) / 50) {
            // Ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. Subtracting 1 first keeps each
            // multiple of 50 in the lower group, so 50 stays here and 51 moves on.
            case 0:
                return createDataBinding(layoutId, view, tag);
            // Ids 51 to 100 go to createBindingForLayout2, e.g. (100 - 1) / 50 = 1.
            case 1:
                return createBindingForLayout2(layoutId, view, tag);
            // Ids 101 to 150 go to createBindingForLayout, e.g. (101 - 1) / 50 = 2. The helper
            // names do not follow group order, so go by the case value.
            case 2:
                return createBindingForLayout(layoutId, view, tag);
            // Ids 151 to 200, e.g. (151 - 1) / 50 = 3. This is the three-argument overload that
            // also takes the tag, not a call back into this method. It receives the id after the
            // lookup and the tag after the null check.
            case 3:
                return getDataBinder(layoutId, view, tag);
            // Ids 201 to 250 land here, e.g. (247 - 1) / 50 = 4. Only 201 to 247 have a branch,
            // and 248 to 250 fall through every test to the innermost return null.
            case 4:
                // Each test nests the next one. The else branch attached to the test for N handles
                // id N, so 201 is handled at the very bottom and 247 just inside the innermost
                // test. Ids in this group follow layout names in alphabetical order, from
                // norritor_ticket_list_item at 201 to viewpager_list_item at 247. The lookup table
                // and this chain must agree on that numbering, or a view gets the wrong branch and
                // its tag check throws.
                if (layoutId != 201) {
                    if (layoutId != 202) {
                        if (layoutId != 203) {
                            if (layoutId != 204) {
                                if (layoutId != 205) {
                                    if (layoutId != 206) {
                                        if (layoutId != 207) {
                                            if (layoutId != 208) {
                                                if (layoutId != 209) {
                                                    if (layoutId != 210) {
                                                        if (layoutId != 211) {
                                                            if (layoutId != 212) {
                                                                if (layoutId != 213) {
                                                                    if (layoutId != 214) {
                                                                        if (layoutId != 215) {
                                                                            if (layoutId != 216) {
                                                                                if (layoutId != 217) {
                                                                                    if (layoutId != 218) {
                                                                                        if (layoutId != 219) {
                                                                                            if (layoutId != 220) {
                                                                                                if (layoutId != 221) {
                                                                                                    if (layoutId != 222) {
                                                                                                        if (layoutId != 223) {
                                                                                                            if (layoutId != 224) {
                                                                                                                if (layoutId != 225) {
                                                                                                                    if (layoutId != 226) {
                                                                                                                        if (layoutId != 227) {
                                                                                                                            if (layoutId != 228) {
                                                                                                                                if (layoutId != 229) {
                                                                                                                                    if (layoutId != 230) {
                                                                                                                                        if (layoutId != 231) {
                                                                                                                                            if (layoutId != 232) {
                                                                                                                                                if (layoutId != 233) {
                                                                                                                                                    if (layoutId != 234) {
                                                                                                                                                        if (layoutId != 235) {
                                                                                                                                                            if (layoutId != 236) {
                                                                                                                                                                if (layoutId != 237) {
                                                                                                                                                                    if (layoutId != 238) {
                                                                                                                                                                        if (layoutId != 239) {
                                                                                                                                                                            if (layoutId != 240) {
                                                                                                                                                                                if (layoutId != 241) {
                                                                                                                                                                                    if (layoutId != 242) {
                                                                                                                                                                                        if (layoutId != 243) {
                                                                                                                                                                                            if (layoutId != 244) {
                                                                                                                                                                                                if (layoutId != 245) {
                                                                                                                                                                                                    if (layoutId != 246) {
                                                                                                                                                                                                        if (layoutId != 247) {
                                                                                                                                                                                                            // Ids 248 to 250 share group 4 but have no layout,
                                                                                                                                                                                                            // so they get null rather than an exception.
                                                                                                                                                                                                            return null;
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // Id 247 only. The exact tag string is required, so
                                                                                                                                                                                                        // a view inflated from another layout but passed
                                                                                                                                                                                                        // with this id throws instead of being bound with
                                                                                                                                                                                                        // the wrong view casts.
                                                                                                                                                                                                        if (!"layout/viewpager_list_item_0".equals(tag)) {
                                                                                                                                                                                                            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for viewpager_list_item is invalid. Received: "));
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // Two slots: slot 0 is the container whose plain tag
                                                                                                                                                                                                        // is cleared below, and slot 1 is the image handed
                                                                                                                                                                                                        // to the constructor. Every index read from the
                                                                                                                                                                                                        // array must stay below the count passed here.
                                                                                                                                                                                                        Object[] mapBindings44 = BindingBase.mapBindings(view, 2, null, FeedItemImageBinding.sViewsWithIds);
                                                                                                                                                                                                        FeedItemImageBinding feedItemImageBinding = new FeedItemImageBinding(null, view, (ImageView) mapBindings44[1]);
                                                                                                                                                                                                        // -1 sets every bit, marking every bound field dirty
                                                                                                                                                                                                        // so the first pass after invalidateAll rebinds
                                                                                                                                                                                                        // everything. Every branch that builds through
                                                                                                                                                                                                        // mapBindings sets this before invalidateAll.
                                                                                                                                                                                                        feedItemImageBinding.mDirtyFlags = -1;
                                                                                                                                                                                                        ((LinearLayout) mapBindings44[0]).setTag(null);
                                                                                                                                                                                                        // Runs after the plain tag is cleared, so the
                                                                                                                                                                                                        // matched layout string is not left on the root once
                                                                                                                                                                                                        // the binding is attached.
                                                                                                                                                                                                        feedItemImageBinding.setRootTag(view);
                                                                                                                                                                                                        // Each branch ends this way, after the flags are set
                                                                                                                                                                                                        // and the binding is attached to its root, so
                                                                                                                                                                                                        // nothing returns a binding that was never
                                                                                                                                                                                                        // invalidated.
                                                                                                                                                                                                        feedItemImageBinding.invalidateAll();
                                                                                                                                                                                                        return feedItemImageBinding;
                                                                                                                                                                                                    } else if (!"layout/view_ticket_products_list_item_0".equals(tag)) {
                                                                                                                                                                                                        // Id 246 only; a tag for any other layout throws
                                                                                                                                                                                                        // rather than returning null.
                                                                                                                                                                                                        throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for view_ticket_products_list_item is invalid. Received: "));
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        // Three slots, indices 0 to 2, all passed to the
                                                                                                                                                                                                        // constructor.
                                                                                                                                                                                                        Object[] mapBindings = BindingBase.mapBindings(view, 3, null, ProductRowBindingImpl.sViewsWithIds);
                                                                                                                                                                                                        ProductRowBindingImpl productRowBindingImpl = new ProductRowBindingImpl(null, view, (LinearLayout) mapBindings[0], (TextView) mapBindings[1], (TextView) mapBindings[2]);
                                                                                                                                                                                                        productRowBindingImpl.mDirtyFlags = -1;
                                                                                                                                                                                                        productRowBindingImpl.llItem.setTag(null);
                                                                                                                                                                                                        // Uses the keyed tag R.id.dataBinding, which View
                                                                                                                                                                                                        // stores apart from the plain tag, so clearing the
                                                                                                                                                                                                        // plain tag does not touch it. Branches that instead
                                                                                                                                                                                                        // clear slot 0 by cast use setRootTag.
                                                                                                                                                                                                        view.setTag(R.id.dataBinding, productRowBindingImpl);
                                                                                                                                                                                                        productRowBindingImpl.invalidateAll();
                                                                                                                                                                                                        return productRowBindingImpl;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else if (!"layout/view_ticket_list_item_0".equals(tag)) {
                                                                                                                                                                                                    // Id 245 only.
                                                                                                                                                                                                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for view_ticket_list_item is invalid. Received: "));
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    Object[] mapBindings2 = BindingBase.mapBindings(view, 15, null, TicketDetailBindingImpl.sViewsWithIds);
                                                                                                                                                                                                    // Fifteen slots, highest index read 14. The
                                                                                                                                                                                                    // constructor takes them out of index order, so the
                                                                                                                                                                                                    // cast at each position must match the view type at
                                                                                                                                                                                                    // that slot, or a ClassCastException is thrown here
                                                                                                                                                                                                    // at run time.
                                                                                                                                                                                                    TicketDetailBindingImpl ticketDetailBindingImpl = new TicketDetailBindingImpl(null, view, (ImageView) mapBindings2[1], (LinearLayout) mapBindings2[0], (LinearLayout) mapBindings2[13], (RecyclerView) mapBindings2[14], (TextView) mapBindings2[11], (TextView) mapBindings2[5], (TextView) mapBindings2[12], (TextView) mapBindings2[9], (TextView) mapBindings2[2], (TextView) mapBindings2[7], (TextView) mapBindings2[3]);
                                                                                                                                                                                                    ticketDetailBindingImpl.mDirtyFlags = -1;
                                                                                                                                                                                                    ticketDetailBindingImpl.rootLayout.setTag(null);
                                                                                                                                                                                                    view.setTag(R.id.dataBinding, ticketDetailBindingImpl);
                                                                                                                                                                                                    ticketDetailBindingImpl.invalidateAll();
                                                                                                                                                                                                    return ticketDetailBindingImpl;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else if (!"layout/view_pager_image_list_item_0".equals(tag)) {
                                                                                                                                                                                                // Id 244 only.
                                                                                                                                                                                                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for view_pager_image_list_item is invalid. Received: "));
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // Two slots; slot 1 is cast to PhotoView, so that
                                                                                                                                                                                                // view must be a PhotoView or the cast fails.
                                                                                                                                                                                                Object[] mapBindings3 = BindingBase.mapBindings(view, 2, null, FeedItemBinding3.sViewsWithIds);
                                                                                                                                                                                                // The local variable has the same name as its class.
                                                                                                                                                                                                // From this declaration to the end of the block,
                                                                                                                                                                                                // FeedItemBinding3 means the variable, so a static
                                                                                                                                                                                                // member of the class can no longer be reached by
                                                                                                                                                                                                // its simple name here. The mapBindings call above
                                                                                                                                                                                                // reads sViewsWithIds before the declaration, so it
                                                                                                                                                                                                // still names the class.
                                                                                                                                                                                                FeedItemBinding3 FeedItemBinding3 = new FeedItemBinding3(null, view, (PhotoView) mapBindings3[1]);
                                                                                                                                                                                                FeedItemBinding3.mDirtyFlags = -1;
                                                                                                                                                                                                ((LinearLayout) mapBindings3[0]).setTag(null);
                                                                                                                                                                                                FeedItemBinding3.setRootTag(view);
                                                                                                                                                                                                FeedItemBinding3.invalidateAll();
                                                                                                                                                                                                return FeedItemBinding3;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else if (!"layout/venue_slot_list_item_0".equals(tag)) {
                                                                                                                                                                                            // Id 243 only.
                                                                                                                                                                                            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for venue_slot_list_item is invalid. Received: "));
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // Two slots, indices 0 and 1.
                                                                                                                                                                                            Object[] mapBindings4 = BindingBase.mapBindings(view, 2, null, TextItemBindingImpl.sViewsWithIds);
                                                                                                                                                                                            TextItemBindingImpl textItemBindingImpl = new TextItemBindingImpl(null, view, (LinearLayout) mapBindings4[0], (TextView) mapBindings4[1]);
                                                                                                                                                                                            textItemBindingImpl.mDirtyFlags = -1;
                                                                                                                                                                                            textItemBindingImpl.to.setTag(null);
                                                                                                                                                                                            view.setTag(R.id.dataBinding, textItemBindingImpl);
                                                                                                                                                                                            textItemBindingImpl.invalidateAll();
                                                                                                                                                                                            return textItemBindingImpl;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else if (!"layout/venue_service_list_item_0".equals(tag)) {
                                                                                                                                                                                        // Id 242 only.
                                                                                                                                                                                        throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for venue_service_list_item is invalid. Received: "));
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // Three slots; the ImageView sits at index 1 and the
                                                                                                                                                                                        // TextView at 2.
                                                                                                                                                                                        Object[] mapBindings5 = BindingBase.mapBindings(view, 3, null, ServiceItemBindingImpl.sViewsWithIds);
                                                                                                                                                                                        ServiceItemBindingImpl serviceItemBindingImpl = new ServiceItemBindingImpl(null, view, (ImageView) mapBindings5[1], (LinearLayout) mapBindings5[0], (TextView) mapBindings5[2]);
                                                                                                                                                                                        serviceItemBindingImpl.mDirtyFlags = -1;
                                                                                                                                                                                        serviceItemBindingImpl.serviceLayout.setTag(null);
                                                                                                                                                                                        view.setTag(R.id.dataBinding, serviceItemBindingImpl);
                                                                                                                                                                                        serviceItemBindingImpl.invalidateAll();
                                                                                                                                                                                        return serviceItemBindingImpl;
                                                                                                                                                                                    }
                                                                                                                                                                                } else if (!"layout/venue_schedule_list_item_0".equals(tag)) {
                                                                                                                                                                                    // Id 241 only.
                                                                                                                                                                                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for venue_schedule_list_item is invalid. Received: "));
                                                                                                                                                                                } else {
                                                                                                                                                                                    Object[] mapBindings6 = BindingBase.mapBindings(view, 3, null, ScheduleItemBindingImpl.sViewsWithIds);
                                                                                                                                                                                    // Indices 2 and 1 are passed in that order, so the
                                                                                                                                                                                    // two TextView arguments are swapped relative to
                                                                                                                                                                                    // slot order.
                                                                                                                                                                                    ScheduleItemBindingImpl scheduleItemBindingImpl = new ScheduleItemBindingImpl(null, view, (LinearLayout) mapBindings6[0], (TextView) mapBindings6[2], (TextView) mapBindings6[1]);
                                                                                                                                                                                    scheduleItemBindingImpl.mDirtyFlags = -1;
                                                                                                                                                                                    scheduleItemBindingImpl.linearLayout.setTag(null);
                                                                                                                                                                                    view.setTag(R.id.dataBinding, scheduleItemBindingImpl);
                                                                                                                                                                                    scheduleItemBindingImpl.invalidateAll();
                                                                                                                                                                                    return scheduleItemBindingImpl;
                                                                                                                                                                                }
                                                                                                                                                                            } else if (!"layout/venue_product_list_item_0".equals(tag)) {
                                                                                                                                                                                // Id 240 only.
                                                                                                                                                                                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for venue_product_list_item is invalid. Received: "));
                                                                                                                                                                            } else {
                                                                                                                                                                                // Fifteen slots, highest index read 14. Indices 8
                                                                                                                                                                                // and 7 are the two MaterialButton arguments, and
                                                                                                                                                                                // index 0 is the CardView.
                                                                                                                                                                                Object[] mapBindings7 = BindingBase.mapBindings(view, 15, null, QuantityProductBindingImpl.sViewsWithIds);
                                                                                                                                                                                QuantityProductBindingImpl quantityProductBindingImpl = new QuantityProductBindingImpl(null, view, (MaterialButton) mapBindings7[8], (MaterialButton) mapBindings7[7], (EditText) mapBindings7[11], (ImageView) mapBindings7[12], (ImageView) mapBindings7[10], (ImageView) mapBindings7[1], (CardView) mapBindings7[0], (LinearLayout) mapBindings7[9], (TextView) mapBindings7[14], (TextView) mapBindings7[2], (TextView) mapBindings7[6], (TextView) mapBindings7[13], (TextView) mapBindings7[3]);
                                                                                                                                                                                quantityProductBindingImpl.mDirtyFlags = -1;
                                                                                                                                                                                quantityProductBindingImpl.btnSoldOut.setTag(null);
                                                                                                                                                                                view.setTag(R.id.dataBinding, quantityProductBindingImpl);
                                                                                                                                                                                quantityProductBindingImpl.invalidateAll();
                                                                                                                                                                                return quantityProductBindingImpl;
                                                                                                                                                                            }
                                                                                                                                                                        } else if (!"layout/venue_gallery_view_list_item_0".equals(tag)) {
                                                                                                                                                                            // Id 239 only.
                                                                                                                                                                            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for venue_gallery_view_list_item is invalid. Received: "));
                                                                                                                                                                        } else {
                                                                                                                                                                            // Reads sViewIdMap instead of the sViewsWithIds
                                                                                                                                                                            // field the other branches use. Five slots, highest
                                                                                                                                                                            // index read 3.
                                                                                                                                                                            Object[] mapBindings8 = BindingBase.mapBindings(view, 5, null, MediaItemBinding2.sViewIdMap);
                                                                                                                                                                            MediaItemBinding2 mediaItemBinding = new MediaItemBinding2(null, view, (ImageView) mapBindings8[3], (PhotoView) mapBindings8[1], (ConstraintLayout) mapBindings8[0], (ConstraintLayout) mapBindings8[2]);
                                                                                                                                                                            mediaItemBinding.mDirtyFlags = -1;
                                                                                                                                                                            mediaItemBinding.clp.setTag(null);
                                                                                                                                                                            view.setTag(R.id.dataBinding, mediaItemBinding);
                                                                                                                                                                            mediaItemBinding.invalidateAll();
                                                                                                                                                                            return mediaItemBinding;
                                                                                                                                                                        }
                                                                                                                                                                    } else if (!"layout/venue_gallery_list_item_0".equals(tag)) {
                                                                                                                                                                        // Id 238 only.
                                                                                                                                                                        throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for venue_gallery_list_item is invalid. Received: "));
                                                                                                                                                                    } else {
                                                                                                                                                                        // Two slots; slot 0 is cast to ConstraintLayout
                                                                                                                                                                        // before its tag is cleared.
                                                                                                                                                                        Object[] mapBindings9 = BindingBase.mapBindings(view, 2, null, GalleryImageBindingImpl.sViewsWithIds);
                                                                                                                                                                        GalleryImageBindingImpl galleryImageBindingImpl = new GalleryImageBindingImpl(null, view, (ImageView) mapBindings9[1]);
                                                                                                                                                                        galleryImageBindingImpl.mDirtyFlags = -1;
                                                                                                                                                                        ((ConstraintLayout) mapBindings9[0]).setTag(null);
                                                                                                                                                                        galleryImageBindingImpl.setRootTag(view);
                                                                                                                                                                        galleryImageBindingImpl.invalidateAll();
                                                                                                                                                                        return galleryImageBindingImpl;
                                                                                                                                                                    }
                                                                                                                                                                } else if (!"layout/venue_filter_list_item_0".equals(tag)) {
                                                                                                                                                                    // Id 237 only.
                                                                                                                                                                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for venue_filter_list_item is invalid. Received: "));
                                                                                                                                                                } else {
                                                                                                                                                                    // Two slots, indices 0 and 1.
                                                                                                                                                                    Object[] mapBindings10 = BindingBase.mapBindings(view, 2, null, FilterBinding.sViewsWithIds);
                                                                                                                                                                    FilterBinding filterBinding = new FilterBinding(null, view, (LinearLayout) mapBindings10[0], (TextView) mapBindings10[1]);
                                                                                                                                                                    filterBinding.mDirtyFlags = -1;
                                                                                                                                                                    filterBinding.mainLayout.setTag(null);
                                                                                                                                                                    view.setTag(R.id.dataBinding, filterBinding);
                                                                                                                                                                    filterBinding.invalidateAll();
                                                                                                                                                                    return filterBinding;
                                                                                                                                                                }
                                                                                                                                                            } else if (!"layout/venue_facility_time_list_item_0".equals(tag)) {
                                                                                                                                                                // Id 236 only.
                                                                                                                                                                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for venue_facility_time_list_item is invalid. Received: "));
                                                                                                                                                            } else {
                                                                                                                                                                // Five slots, highest index read 4. Slot 0 is not
                                                                                                                                                                // passed to the constructor, only cleared.
                                                                                                                                                                Object[] mapBindings11 = BindingBase.mapBindings(view, 5, null, ItemSeeMoreBindingImpl.sViewsWithIds);
                                                                                                                                                                ItemSeeMoreBindingImpl itemSeeMoreBindingImpl = new ItemSeeMoreBindingImpl(null, view, (LinearLayout) mapBindings11[1], (LinearLayout) mapBindings11[3], (TextView) mapBindings11[2], (TextView) mapBindings11[4]);
                                                                                                                                                                itemSeeMoreBindingImpl.mDirtyFlags = -1;
                                                                                                                                                                ((LinearLayout) mapBindings11[0]).setTag(null);
                                                                                                                                                                itemSeeMoreBindingImpl.setRootTag(view);
                                                                                                                                                                itemSeeMoreBindingImpl.invalidateAll();
                                                                                                                                                                return itemSeeMoreBindingImpl;
                                                                                                                                                            }
                                                                                                                                                        } else if (!"layout/venue_events_list_item_0".equals(tag)) {
                                                                                                                                                            // Id 235 only.
                                                                                                                                                            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for venue_events_list_item is invalid. Received: "));
                                                                                                                                                        } else {
                                                                                                                                                            // Ten slots, highest index read 9. Indices 5, 6 and
                                                                                                                                                            // 7 must be CircleImageView and index 1 a
                                                                                                                                                            // ShapeableImageView.
                                                                                                                                                            Object[] mapBindings12 = BindingBase.mapBindings(view, 10, null, EventCardBindingImpl.sViewsWithIds);
                                                                                                                                                            EventCardBindingImpl eventCardBindingImpl = new EventCardBindingImpl(null, view, (CircleImageView) mapBindings12[5], (CircleImageView) mapBindings12[6], (CircleImageView) mapBindings12[7], (LinearLayout) mapBindings12[4], (CardView) mapBindings12[0], (ShapeableImageView) mapBindings12[1], (TextView) mapBindings12[3], (TextView) mapBindings12[8], (TextView) mapBindings12[2], (TextView) mapBindings12[9]);
                                                                                                                                                            eventCardBindingImpl.mDirtyFlags = -1;
                                                                                                                                                            eventCardBindingImpl.cl.setTag(null);
                                                                                                                                                            view.setTag(R.id.dataBinding, eventCardBindingImpl);
                                                                                                                                                            eventCardBindingImpl.invalidateAll();
                                                                                                                                                            return eventCardBindingImpl;
                                                                                                                                                        }
                                                                                                                                                    } else if (!"layout/venue_event_list_item_0".equals(tag)) {
                                                                                                                                                        // Id 234 only.
                                                                                                                                                        throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for venue_event_list_item is invalid. Received: "));
                                                                                                                                                    } else {
                                                                                                                                                        // Eighteen slots, the largest count in this group,
                                                                                                                                                        // highest index read 17. Index 12 is cast only to
                                                                                                                                                        // View, so any view type there passes the cast.
                                                                                                                                                        Object[] mapBindings13 = BindingBase.mapBindings(view, 18, null, EventCardBinding2.sViewsWithIds);
                                                                                                                                                        EventCardBinding2 eventCardBinding2 = new EventCardBinding2(null, view, (CircleImageView) mapBindings13[14], (CircleImageView) mapBindings13[15], (CircleImageView) mapBindings13[16], (ImageView) mapBindings13[4], (LinearLayout) mapBindings13[5], (LinearLayout) mapBindings13[13], (LinearLayout) mapBindings13[0], (LinearLayout) mapBindings13[9], (TextView) mapBindings13[6], (TextView) mapBindings13[17], (TextView) mapBindings13[11], (TextView) mapBindings13[7], (TextView) mapBindings13[8], (View) mapBindings13[12]);
                                                                                                                                                        eventCardBinding2.mDirtyFlags = -1;
                                                                                                                                                        eventCardBinding2.view3.setTag(null);
                                                                                                                                                        view.setTag(R.id.dataBinding, eventCardBinding2);
                                                                                                                                                        eventCardBinding2.invalidateAll();
                                                                                                                                                        return eventCardBinding2;
                                                                                                                                                    }
                                                                                                                                                } else if (!"layout/venue_date_list_item_0".equals(tag)) {
                                                                                                                                                    // Id 233 only.
                                                                                                                                                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for venue_date_list_item is invalid. Received: "));
                                                                                                                                                } else {
                                                                                                                                                    // Three slots; indices 2 and 1 are passed in that
                                                                                                                                                    // order.
                                                                                                                                                    Object[] mapBindings14 = BindingBase.mapBindings(view, 3, null, DayBinding.sViewsWithIds);
                                                                                                                                                    DayBinding dayBinding = new DayBinding(null, view, (LinearLayout) mapBindings14[0], (TextView) mapBindings14[2], (TextView) mapBindings14[1]);
                                                                                                                                                    dayBinding.mDirtyFlags = -1;
                                                                                                                                                    dayBinding.dateLayout.setTag(null);
                                                                                                                                                    view.setTag(R.id.dataBinding, dayBinding);
                                                                                                                                                    dayBinding.invalidateAll();
                                                                                                                                                    return dayBinding;
                                                                                                                                                }
                                                                                                                                            } else if (!"layout/venue_category_list_item_0".equals(tag)) {
                                                                                                                                                // Id 232 only.
                                                                                                                                                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for venue_category_list_item is invalid. Received: "));
                                                                                                                                            } else {
                                                                                                                                                // Three slots; the ImageView is at index 2 and the
                                                                                                                                                // TextView at 1.
                                                                                                                                                Object[] mapBindings15 = BindingBase.mapBindings(view, 3, null, ServiceCardBinding.sViewsWithIds);
                                                                                                                                                ServiceCardBinding serviceCardBinding = new ServiceCardBinding(null, view, (ImageView) mapBindings15[2], (LinearLayout) mapBindings15[0], (TextView) mapBindings15[1]);
                                                                                                                                                serviceCardBinding.mDirtyFlags = -1;
                                                                                                                                                serviceCardBinding.serviceLayout.setTag(null);
                                                                                                                                                view.setTag(R.id.dataBinding, serviceCardBinding);
                                                                                                                                                serviceCardBinding.invalidateAll();
                                                                                                                                                return serviceCardBinding;
                                                                                                                                            }
                                                                                                                                        } else if (!"layout/venue_book_list_item_0".equals(tag)) {
                                                                                                                                            // Id 231 only.
                                                                                                                                            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for venue_book_list_item is invalid. Received: "));
                                                                                                                                        } else {
                                                                                                                                            // Three slots; the ImageView is at index 1 and the
                                                                                                                                            // TextView at 2.
                                                                                                                                            Object[] mapBindings16 = BindingBase.mapBindings(view, 3, null, ServiceBinding2.sViewsWithIds);
                                                                                                                                            ServiceBinding2 serviceBinding2 = new ServiceBinding2(null, view, (ImageView) mapBindings16[1], (LinearLayout) mapBindings16[0], (TextView) mapBindings16[2]);
                                                                                                                                            serviceBinding2.mDirtyFlags = -1;
                                                                                                                                            serviceBinding2.serviceLayout.setTag(null);
                                                                                                                                            view.setTag(R.id.dataBinding, serviceBinding2);
                                                                                                                                            serviceBinding2.invalidateAll();
                                                                                                                                            return serviceBinding2;
                                                                                                                                        }
                                                                                                                                    } else if (!"layout/venue_adds_on_product_list_item_0".equals(tag)) {
                                                                                                                                        // Id 230 only.
                                                                                                                                        throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for venue_adds_on_product_list_item is invalid. Received: "));
                                                                                                                                    } else {
                                                                                                                                        // Ten slots, highest index read 9. Indices 5 and 4
                                                                                                                                        // are the two MaterialButton arguments.
                                                                                                                                        Object[] mapBindings17 = BindingBase.mapBindings(view, 10, null, ProductBinding.sViewsWithIds);
                                                                                                                                        ProductBinding productBinding = new ProductBinding(null, view, (MaterialButton) mapBindings17[5], (MaterialButton) mapBindings17[4], (EditText) mapBindings17[8], (ImageView) mapBindings17[9], (ImageView) mapBindings17[7], (ImageView) mapBindings17[1], (CardView) mapBindings17[0], (LinearLayout) mapBindings17[6], (TextView) mapBindings17[2], (TextView) mapBindings17[3]);
                                                                                                                                        productBinding.mDirtyFlags = -1;
                                                                                                                                        productBinding.btnSoldOut.setTag(null);
                                                                                                                                        view.setTag(R.id.dataBinding, productBinding);
                                                                                                                                        productBinding.invalidateAll();
                                                                                                                                        return productBinding;
                                                                                                                                    }
                                                                                                                                } else if (!"layout/users_list_item_0".equals(tag)) {
                                                                                                                                    // Id 229 only.
                                                                                                                                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for users_list_item is invalid. Received: "));
                                                                                                                                } else {
                                                                                                                                    // Fourteen slots, highest index read 13. Six
                                                                                                                                    // MaterialButton casts come first, from indices 13,
                                                                                                                                    // 8, 10, 9, 12 and 7.
                                                                                                                                    Object[] mapBindings18 = BindingBase.mapBindings(view, 14, null, UserProfileBinding4.sViewsWithIds);
                                                                                                                                    UserProfileBinding4 userProfileBinding = new UserProfileBinding4(null, view, (MaterialButton) mapBindings18[13], (MaterialButton) mapBindings18[8], (MaterialButton) mapBindings18[10], (MaterialButton) mapBindings18[9], (MaterialButton) mapBindings18[12], (MaterialButton) mapBindings18[7], (ImageView) mapBindings18[5], (CircleImageView) mapBindings18[1], (ImageView) mapBindings18[4], (LinearLayout) mapBindings18[11], (LinearLayout) mapBindings18[0], (LinearLayout) mapBindings18[2], (TextView) mapBindings18[6], (TextView) mapBindings18[3]);
                                                                                                                                    userProfileBinding.mDirtyFlags = -1;
                                                                                                                                    userProfileBinding.llHlic.setTag(null);
                                                                                                                                    view.setTag(R.id.dataBinding, userProfileBinding);
                                                                                                                                    userProfileBinding.invalidateAll();
                                                                                                                                    return userProfileBinding;
                                                                                                                                }
                                                                                                                            } else if (!"layout/upload_post_image_list_item_0".equals(tag)) {
                                                                                                                                // Id 228 only.
                                                                                                                                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for upload_post_image_list_item is invalid. Received: "));
                                                                                                                            } else {
                                                                                                                                // Three slots; the two ImageView arguments come from
                                                                                                                                // indices 2 and 1.
                                                                                                                                Object[] mapBindings20 = BindingBase.mapBindings(view, 3, null, PostCancelBinding.sViewsWithIds);
                                                                                                                                PostCancelBinding postCancelBinding = new PostCancelBinding(null, view, (ImageView) mapBindings20[2], (ImageView) mapBindings20[1]);
                                                                                                                                postCancelBinding.mDirtyFlags = -1;
                                                                                                                                ((RelativeLayout) mapBindings20[0]).setTag(null);
                                                                                                                                postCancelBinding.setRootTag(view);
                                                                                                                                postCancelBinding.invalidateAll();
                                                                                                                                return postCancelBinding;
                                                                                                                            }
                                                                                                                        } else if (!"layout/upcoming_session_list_item_0".equals(tag)) {
                                                                                                                            // Id 227 only.
                                                                                                                            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for upcoming_session_list_item is invalid. Received: "));
                                                                                                                        } else {
                                                                                                                            // Three slots; slot 0 is cast to ConstraintLayout.
                                                                                                                            Object[] mapBindings19 = BindingBase.mapBindings(view, 3, null, DateTimeBinding.sViewsWithIds);
                                                                                                                            DateTimeBinding dateTimeBinding = new DateTimeBinding(null, view, (ConstraintLayout) mapBindings19[0], (TextView) mapBindings19[1], (TextView) mapBindings19[2]);
                                                                                                                            dateTimeBinding.mDirtyFlags = -1;
                                                                                                                            dateTimeBinding.root.setTag(null);
                                                                                                                            view.setTag(R.id.dataBinding, dateTimeBinding);
                                                                                                                            dateTimeBinding.invalidateAll();
                                                                                                                            return dateTimeBinding;
                                                                                                                        }
                                                                                                                    } else if (!"layout/toolbar_view_group_0".equals(tag)) {
                                                                                                                        // Id 226 only.
                                                                                                                        throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for toolbar_view_group is invalid. Received: "));
                                                                                                                    } else {
                                                                                                                        // Four slots, highest index read 3.
                                                                                                                        Object[] mapBindings21 = BindingBase.mapBindings(view, 4, null, ToolbarOptionsBinding.sViewsWithIds);
                                                                                                                        ToolbarOptionsBinding toolbarOptionsBinding = new ToolbarOptionsBinding(null, view, (ImageView) mapBindings21[1], (ImageView) mapBindings21[3], (TextView) mapBindings21[2]);
                                                                                                                        toolbarOptionsBinding.mDirtyFlags = -1;
                                                                                                                        ((ConstraintLayout) mapBindings21[0]).setTag(null);
                                                                                                                        toolbarOptionsBinding.setRootTag(view);
                                                                                                                        toolbarOptionsBinding.invalidateAll();
                                                                                                                        return toolbarOptionsBinding;
                                                                                                                    }
                                                                                                                } else if (!"layout/toolbar_upload_post_0".equals(tag)) {
                                                                                                                    // Id 225 only.
                                                                                                                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for toolbar_upload_post is invalid. Received: "));
                                                                                                                } else {
                                                                                                                    // Four slots; the constructor takes indices 1 and 3.
                                                                                                                    Object[] mapBindings22 = BindingBase.mapBindings(view, 4, null, PublishHeaderBinding.sViewsWithIds);
                                                                                                                    PublishHeaderBinding publishHeaderBinding = new PublishHeaderBinding(null, view, (ImageView) mapBindings22[1], (TextView) mapBindings22[3]);
                                                                                                                    publishHeaderBinding.mDirtyFlags = -1;
                                                                                                                    ((ConstraintLayout) mapBindings22[0]).setTag(null);
                                                                                                                    publishHeaderBinding.setRootTag(view);
                                                                                                                    publishHeaderBinding.invalidateAll();
                                                                                                                    return publishHeaderBinding;
                                                                                                                }
                                                                                                            } else if (!"layout/toolbar_profile_completion_0".equals(tag)) {
                                                                                                                // Id 224 only.
                                                                                                                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for toolbar_profile_completion is invalid. Received: "));
                                                                                                            } else {
                                                                                                                // Seven slots, highest index read 6. Indices 3 to 6
                                                                                                                // are cast only to View.
                                                                                                                Object[] mapBindings23 = BindingBase.mapBindings(view, 7, null, CompleteHeaderBinding.sViewsWithIds);
                                                                                                                CompleteHeaderBinding completeHeaderBinding = new CompleteHeaderBinding(null, view, (ImageView) mapBindings23[1], (TextView) mapBindings23[2], (View) mapBindings23[3], (View) mapBindings23[4], (View) mapBindings23[5], (View) mapBindings23[6]);
                                                                                                                completeHeaderBinding.mDirtyFlags = -1;
                                                                                                                ((ConstraintLayout) mapBindings23[0]).setTag(null);
                                                                                                                completeHeaderBinding.setRootTag(view);
                                                                                                                completeHeaderBinding.invalidateAll();
                                                                                                                return completeHeaderBinding;
                                                                                                            }
                                                                                                        } else if (!"layout/toolbar_profile_0".equals(tag)) {
                                                                                                            // Id 223 only.
                                                                                                            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for toolbar_profile is invalid. Received: "));
                                                                                                        } else {
                                                                                                            // Nine slots, highest index read 8. Slot 0 is cast
                                                                                                            // to the appcompat Toolbar before its tag is
                                                                                                            // cleared.
                                                                                                            Object[] mapBindings24 = BindingBase.mapBindings(view, 9, null, ProfileBinding2.sViewsWithIds);
                                                                                                            ProfileBinding2 profileBinding2 = new ProfileBinding2(null, view, (ImageView) mapBindings24[1], (ImageView) mapBindings24[4], (ImageView) mapBindings24[8], (ImageView) mapBindings24[5], (TextView) mapBindings24[7], (TextView) mapBindings24[3], (LinearLayout) mapBindings24[6], (LinearLayout) mapBindings24[2]);
                                                                                                            profileBinding2.mDirtyFlags = -1;
                                                                                                            ((Toolbar) mapBindings24[0]).setTag(null);
                                                                                                            profileBinding2.setRootTag(view);
                                                                                                            profileBinding2.invalidateAll();
                                                                                                            return profileBinding2;
                                                                                                        }
                                                                                                    } else if (!"layout/toolbar_post_details_0".equals(tag)) {
                                                                                                        // Id 222 only.
                                                                                                        throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for toolbar_post_details is invalid. Received: "));
                                                                                                    } else {
                                                                                                        // Five slots, highest index read 4.
                                                                                                        Object[] mapBindings25 = BindingBase.mapBindings(view, 5, null, ToolbarShareBinding.sViewsWithIds);
                                                                                                        ToolbarShareBinding toolbarShareBinding = new ToolbarShareBinding(null, view, (ImageView) mapBindings25[1], (ImageView) mapBindings25[4], (ImageView) mapBindings25[3]);
                                                                                                        toolbarShareBinding.mDirtyFlags = -1;
                                                                                                        ((ConstraintLayout) mapBindings25[0]).setTag(null);
                                                                                                        toolbarShareBinding.setRootTag(view);
                                                                                                        toolbarShareBinding.invalidateAll();
                                                                                                        return toolbarShareBinding;
                                                                                                    }
                                                                                                } else if (!"layout/toolbar_manage_group_0".equals(tag)) {
                                                                                                    // Id 221 only.
                                                                                                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for toolbar_manage_group is invalid. Received: "));
                                                                                                } else {
                                                                                                    // Four slots; the constructor takes indices 1 and 3.
                                                                                                    Object[] mapBindings26 = BindingBase.mapBindings(view, 4, null, CreateToolbarBinding.sViewsWithIds);
                                                                                                    CreateToolbarBinding createToolbarBinding = new CreateToolbarBinding(null, view, (ImageView) mapBindings26[1], (ImageView) mapBindings26[3]);
                                                                                                    createToolbarBinding.mDirtyFlags = -1;
                                                                                                    ((ConstraintLayout) mapBindings26[0]).setTag(null);
                                                                                                    createToolbarBinding.setRootTag(view);
                                                                                                    createToolbarBinding.invalidateAll();
                                                                                                    return createToolbarBinding;
                                                                                                }
                                                                                            } else if (!"layout/toolbar_login_0".equals(tag)) {
                                                                                                // Id 220 only.
                                                                                                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for toolbar_login is invalid. Received: "));
                                                                                            } else {
                                                                                                // Three slots; the constructor takes only index 1.
                                                                                                Object[] mapBindings27 = BindingBase.mapBindings(view, 3, null, LoginBinding.sViewsWithIds);
                                                                                                LoginBinding loginBinding = new LoginBinding(null, view, (ImageView) mapBindings27[1]);
                                                                                                loginBinding.mDirtyFlags = -1;
                                                                                                ((ConstraintLayout) mapBindings27[0]).setTag(null);
                                                                                                loginBinding.setRootTag(view);
                                                                                                loginBinding.invalidateAll();
                                                                                                return loginBinding;
                                                                                            }
                                                                                        } else if (!"layout/toolbar_gallery_0".equals(tag)) {
                                                                                            // Id 219 only.
                                                                                            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for toolbar_gallery is invalid. Received: "));
                                                                                        } else {
                                                                                            // Four slots; indices 3 and 1 are passed in that
                                                                                            // order.
                                                                                            Object[] mapBindings28 = BindingBase.mapBindings(view, 4, null, AddToolbarBinding.sViewsWithIds);
                                                                                            AddToolbarBinding addToolbarBinding = new AddToolbarBinding(null, view, (ImageView) mapBindings28[3], (ImageView) mapBindings28[1]);
                                                                                            addToolbarBinding.mDirtyFlags = -1;
                                                                                            ((ConstraintLayout) mapBindings28[0]).setTag(null);
                                                                                            addToolbarBinding.setRootTag(view);
                                                                                            addToolbarBinding.invalidateAll();
                                                                                            return addToolbarBinding;
                                                                                        }
                                                                                    } else if (!"layout/toolbar_football_position_0".equals(tag)) {
                                                                                        // Id 218 only.
                                                                                        throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for toolbar_football_position is invalid. Received: "));
                                                                                    } else {
                                                                                        // Four slots, highest index read 3.
                                                                                        Object[] mapBindings29 = BindingBase.mapBindings(view, 4, null, DoneToolbarBinding.sViewsWithIds);
                                                                                        DoneToolbarBinding doneToolbarBinding = new DoneToolbarBinding(null, view, (ImageView) mapBindings29[1], (TextView) mapBindings29[3], (TextView) mapBindings29[2]);
                                                                                        doneToolbarBinding.mDirtyFlags = -1;
                                                                                        ((ConstraintLayout) mapBindings29[0]).setTag(null);
                                                                                        doneToolbarBinding.setRootTag(view);
                                                                                        doneToolbarBinding.invalidateAll();
                                                                                        return doneToolbarBinding;
                                                                                    }
                                                                                } else if (!"layout/toolbar_feeds_0".equals(tag)) {
                                                                                    // Id 217 only.
                                                                                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for toolbar_feeds is invalid. Received: "));
                                                                                } else {
                                                                                    // Sixteen slots, highest index read 15. Index 3 must
                                                                                    // be a CircleImageView, while the other image slots
                                                                                    // are cast to ImageView.
                                                                                    Object[] mapBindings30 = BindingBase.mapBindings(view, 16, null, FeedsHeaderBinding.sViewsWithIds);
                                                                                    FeedsHeaderBinding feedsHeaderBinding = new FeedsHeaderBinding(null, view, (ImageView) mapBindings30[14], (ImageView) mapBindings30[12], (ImageView) mapBindings30[5], (ImageView) mapBindings30[9], (CircleImageView) mapBindings30[3], (ImageView) mapBindings30[4], (ImageView) mapBindings30[6], (ConstraintLayout) mapBindings30[10], (ConstraintLayout) mapBindings30[1], (ConstraintLayout) mapBindings30[7], (ConstraintLayout) mapBindings30[13], (ConstraintLayout) mapBindings30[2], (TextView) mapBindings30[15]);
                                                                                    feedsHeaderBinding.mDirtyFlags = -1;
                                                                                    ((ConstraintLayout) mapBindings30[0]).setTag(null);
                                                                                    feedsHeaderBinding.setRootTag(view);
                                                                                    feedsHeaderBinding.invalidateAll();
                                                                                    return feedsHeaderBinding;
                                                                                }
                                                                            } else if (!"layout/toolbar_event_details_0".equals(tag)) {
                                                                                // Id 216 only.
                                                                                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for toolbar_event_details is invalid. Received: "));
                                                                            } else {
                                                                                // Five slots, highest index read 4.
                                                                                Object[] mapBindings31 = BindingBase.mapBindings(view, 5, null, ShareToolbarBinding.sViewsWithIds);
                                                                                ShareToolbarBinding shareToolbarBinding = new ShareToolbarBinding(null, view, (ImageView) mapBindings31[1], (ImageView) mapBindings31[4], (ImageView) mapBindings31[3]);
                                                                                shareToolbarBinding.mDirtyFlags = -1;
                                                                                ((ConstraintLayout) mapBindings31[0]).setTag(null);
                                                                                shareToolbarBinding.setRootTag(view);
                                                                                shareToolbarBinding.invalidateAll();
                                                                                return shareToolbarBinding;
                                                                            }
                                                                        } else if (!"layout/toolbar_connects_0".equals(tag)) {
                                                                            // Id 215 only.
                                                                            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for toolbar_connects is invalid. Received: "));
                                                                        } else {
                                                                            // Six slots, highest index read 5.
                                                                            Object[] mapBindings32 = BindingBase.mapBindings(view, 6, null, ListHeaderBinding.sViewsWithIds);
                                                                            ListHeaderBinding listHeaderBinding = new ListHeaderBinding(null, view, (ImageView) mapBindings32[3], (ImageView) mapBindings32[5], (ImageView) mapBindings32[2], (TextView) mapBindings32[4]);
                                                                            listHeaderBinding.mDirtyFlags = -1;
                                                                            ((ConstraintLayout) mapBindings32[0]).setTag(null);
                                                                            listHeaderBinding.setRootTag(view);
                                                                            listHeaderBinding.invalidateAll();
                                                                            return listHeaderBinding;
                                                                        }
                                                                    } else if (!"layout/toolbar_category_search_0".equals(tag)) {
                                                                        // Id 214 only.
                                                                        throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for toolbar_category_search is invalid. Received: "));
                                                                    } else {
                                                                        // Six slots, highest index read 5. Index 4 must be a
                                                                        // TextInputEditText and index 3 a TextInputLayout.
                                                                        Object[] mapBindings33 = BindingBase.mapBindings(view, 6, null, SearchToolbarBinding.sViewsWithIds);
                                                                        SearchToolbarBinding searchToolbarBinding = new SearchToolbarBinding(null, view, (TextInputEditText) mapBindings33[4], (ImageView) mapBindings33[1], (ImageView) mapBindings33[5], (TextInputLayout) mapBindings33[3], (TextView) mapBindings33[2]);
                                                                        searchToolbarBinding.mDirtyFlags = -1;
                                                                        ((LinearLayout) mapBindings33[0]).setTag(null);
                                                                        searchToolbarBinding.setRootTag(view);
                                                                        searchToolbarBinding.invalidateAll();
                                                                        return searchToolbarBinding;
                                                                    }
                                                                } else if (!"layout/toolbar_0".equals(tag)) {
                                                                    // Id 213 only.
                                                                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for toolbar is invalid. Received: "));
                                                                } else {
                                                                    // Three slots, indices 0 to 2.
                                                                    Object[] mapBindings34 = BindingBase.mapBindings(view, 3, null, ToolbarBinding.sViewsWithIds);
                                                                    ToolbarBinding toolbarBinding = new ToolbarBinding(null, view, (ImageView) mapBindings34[1], (TextView) mapBindings34[2]);
                                                                    toolbarBinding.mDirtyFlags = -1;
                                                                    ((ConstraintLayout) mapBindings34[0]).setTag(null);
                                                                    toolbarBinding.setRootTag(view);
                                                                    toolbarBinding.invalidateAll();
                                                                    return toolbarBinding;
                                                                }
                                                            } else if (!"layout/today_events_list_item_0".equals(tag)) {
                                                                // Id 212 only.
                                                                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for today_events_list_item is invalid. Received: "));
                                                            } else {
                                                                // Twelve slots, highest index read 11. Index 4 must
                                                                // be a CheckBox.
                                                                Object[] mapBindings35 = BindingBase.mapBindings(view, 12, null, FeedItemBinding2.sViewsWithIds);
                                                                FeedItemBinding2 feedItemBinding2 = new FeedItemBinding2(null, view, (CircleImageView) mapBindings35[8], (CircleImageView) mapBindings35[9], (CheckBox) mapBindings35[4], (CardView) mapBindings35[0], (ShapeableImageView) mapBindings35[1], (TextView) mapBindings35[2], (TextView) mapBindings35[5], (TextView) mapBindings35[10], (TextView) mapBindings35[3], (TextView) mapBindings35[11]);
                                                                feedItemBinding2.mDirtyFlags = -1;
                                                                feedItemBinding2.llItem.setTag(null);
                                                                view.setTag(R.id.dataBinding, feedItemBinding2);
                                                                feedItemBinding2.invalidateAll();
                                                                return feedItemBinding2;
                                                            }
                                                        } else if (!"layout/tag_suggestion_list_item_0".equals(tag)) {
                                                            // Id 211 only.
                                                            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for tag_suggestion_list_item is invalid. Received: "));
                                                        } else {
                                                            // Seven slots, highest index read 6.
                                                            Object[] mapBindings36 = BindingBase.mapBindings(view, 7, null, UserNameBinding.sViewsWithIds);
                                                            UserNameBinding userNameBinding = new UserNameBinding(null, view, (CircleImageView) mapBindings36[1], (ImageView) mapBindings36[4], (LinearLayout) mapBindings36[0], (TextView) mapBindings36[6], (TextView) mapBindings36[3]);
                                                            userNameBinding.mDirtyFlags = -1;
                                                            userNameBinding.llMain.setTag(null);
                                                            view.setTag(R.id.dataBinding, userNameBinding);
                                                            userNameBinding.invalidateAll();
                                                            return userNameBinding;
                                                        }
                                                    } else if (!"layout/service_list_list_item_0".equals(tag)) {
                                                        // Id 210 only.
                                                        throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for service_list_list_item is invalid. Received: "));
                                                    } else {
                                                        // Three slots; index 2 must be a RecyclerView.
                                                        Object[] mapBindings37 = BindingBase.mapBindings(view, 3, null, ServicesBinding.sViewsWithIds);
                                                        ServicesBinding servicesBinding = new ServicesBinding(null, view, (LinearLayout) mapBindings37[0], (RecyclerView) mapBindings37[2], (TextView) mapBindings37[1]);
                                                        servicesBinding.mDirtyFlags = -1;
                                                        servicesBinding.llParent.setTag(null);
                                                        view.setTag(R.id.dataBinding, servicesBinding);
                                                        servicesBinding.invalidateAll();
                                                        return servicesBinding;
                                                    }
                                                } else if (!"layout/service_list_item_0".equals(tag)) {
                                                    // Id 209 only.
                                                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for service_list_item is invalid. Received: "));
                                                } else {
                                                    // No mapBindings call, dirty-flag reset, tag
                                                    // clearing or invalidateAll happens in this method
                                                    // for id 209. The view goes straight to the
                                                    // one-argument constructor.
                                                    return new SeeMoreItemBinding(view);
                                                }
                                            } else if (!"layout/select_users_list_item_0".equals(tag)) {
                                                // Id 208 only.
                                                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for select_users_list_item is invalid. Received: "));
                                            } else {
                                                // Six slots, highest index read 5. Index 5 must be a
                                                // CheckBox.
                                                Object[] mapBindings38 = BindingBase.mapBindings(view, 6, null, UserProfileBinding2.sViewsWithIds);
                                                UserProfileBinding2 userProfileBinding2 = new UserProfileBinding2(null, view, (CheckBox) mapBindings38[5], (CircleImageView) mapBindings38[1], (ImageView) mapBindings38[4], (LinearLayout) mapBindings38[0], (TextView) mapBindings38[3]);
                                                userProfileBinding2.mDirtyFlags = -1;
                                                userProfileBinding2.llParent.setTag(null);
                                                view.setTag(R.id.dataBinding, userProfileBinding2);
                                                userProfileBinding2.invalidateAll();
                                                return userProfileBinding2;
                                            }
                                        } else if (!"layout/select_country_list_item_0".equals(tag)) {
                                            // Id 207 only.
                                            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for select_country_list_item is invalid. Received: "));
                                        } else {
                                            // Five slots, highest index read 4. Slot 0 is cleared
                                            // by cast and not passed to the constructor.
                                            Object[] mapBindings39 = BindingBase.mapBindings(view, 5, null, CheckableItemBinding2.sViewsWithIds);
                                            CheckableItemBinding2 checkableItemBinding2 = new CheckableItemBinding2(null, view, (ImageView) mapBindings39[2], (CheckBox) mapBindings39[4], (LinearLayout) mapBindings39[1], (TextView) mapBindings39[3]);
                                            checkableItemBinding2.mDirtyFlags = -1;
                                            ((LinearLayout) mapBindings39[0]).setTag(null);
                                            checkableItemBinding2.setRootTag(view);
                                            checkableItemBinding2.invalidateAll();
                                            return checkableItemBinding2;
                                        }
                                    } else if (!"layout/profile_posts_list_item_0".equals(tag)) {
                                        // Id 206 only.
                                        throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for profile_posts_list_item is invalid. Received: "));
                                    } else {
                                        // Three slots; index 2 must be an OutlineTextView.
                                        Object[] mapBindings40 = BindingBase.mapBindings(view, 3, null, PostFeedItemBinding2.sViewsWithIds);
                                        PostFeedItemBinding2 postFeedItemBinding2 = new PostFeedItemBinding2(null, view, (ImageView) mapBindings40[1], (CardView) mapBindings40[0], (OutlineTextView) mapBindings40[2]);
                                        postFeedItemBinding2.mDirtyFlags = -1;
                                        postFeedItemBinding2.llItem.setTag(null);
                                        // Unlike most branches that clear a named field's tag,
                                        // this one attaches through setRootTag rather than the
                                        // keyed R.id.dataBinding tag.
                                        postFeedItemBinding2.setRootTag(view);
                                        postFeedItemBinding2.invalidateAll();
                                        return postFeedItemBinding2;
                                    }
                                } else if (!"layout/profile_activities_list_item_0".equals(tag)) {
                                    // Id 205 only.
                                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for profile_activities_list_item is invalid. Received: "));
                                } else {
                                    // Nine slots are mapped, and the constructor takes index 0.
                                    Object[] mapBindings41 = BindingBase.mapBindings(view, 9, null, FeedCardBinding2.sViewsWithIds);
                                    FeedCardBinding2 feedCardBinding2 = new FeedCardBinding2(null, view, (CardView) mapBindings41[0]);
                                    feedCardBinding2.mDirtyFlags = -1;
                                    feedCardBinding2.llLitem.setTag(null);
                                    // Attaches through setRootTag after clearing the field's tag.
                                    feedCardBinding2.setRootTag(view);
                                    feedCardBinding2.invalidateAll();
                                    return feedCardBinding2;
                                }
                            } else if (!"layout/norritor_timing_time_list_item_0".equals(tag)) {
                                // Id 204 only.
                                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for norritor_timing_time_list_item is invalid. Received: "));
                            } else {
                                // As with id 209, this method does no slot mapping, flag reset or
                                // invalidateAll for id 204.
                                return new DayTimeBinding(view);
                            }
                        } else if (!"layout/norritor_timing_date_list_item_0".equals(tag)) {
                            // Id 203 only.
                            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for norritor_timing_date_list_item is invalid. Received: "));
                        } else {
                            // As with id 209, this method does no slot mapping, flag reset or
                            // invalidateAll for id 203.
                            return new DateTimingsBinding(view);
                        }
                    } else if (!"layout/norritor_ticket_type_list_item_0".equals(tag)) {
                        // Id 202 only.
                        throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for norritor_ticket_type_list_item is invalid. Received: "));
                    } else {
                        // Three slots; index 2 must be a RecyclerView.
                        Object[] mapBindings42 = BindingBase.mapBindings(view, 3, null, TicketsBinding2.sViewsWithIds);
                        TicketsBinding2 ticketsBinding2 = new TicketsBinding2(null, view, (LinearLayout) mapBindings42[0], (RecyclerView) mapBindings42[2], (TextView) mapBindings42[1]);
                        ticketsBinding2.mDirtyFlags = -1;
                        ticketsBinding2.llParent.setTag(null);
                        // Attaches through setRootTag, not the keyed R.id.dataBinding tag.
                        ticketsBinding2.setRootTag(view);
                        ticketsBinding2.invalidateAll();
                        return ticketsBinding2;
                    }
                } else if (!"layout/norritor_ticket_list_item_0".equals(tag)) {
                    // Id 201, the outermost test's else branch, so this is the first id in the
                    // group.
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for norritor_ticket_list_item is invalid. Received: "));
                } else {
                    // Ten slots, highest index read 9. Index 0 must be a CardView and index 4 a
                    // MaterialButton.
                    Object[] mapBindings43 = BindingBase.mapBindings(view, 10, null, QuantityItemBinding.sViewsWithIds);
                    QuantityItemBinding quantityItemBinding = new QuantityItemBinding(null, view, (MaterialButton) mapBindings43[4], (EditText) mapBindings43[7], (ImageView) mapBindings43[8], (ImageView) mapBindings43[6], (CardView) mapBindings43[0], (LinearLayout) mapBindings43[5], (TextView) mapBindings43[1], (TextView) mapBindings43[3], (TextView) mapBindings43[9], (TextView) mapBindings43[2]);
                    quantityItemBinding.mDirtyFlags = -1;
                    quantityItemBinding.cv.setTag(null);
                    // Attaches through setRootTag after clearing the tag of cv.
                    quantityItemBinding.setRootTag(view);
                    quantityItemBinding.invalidateAll();
                    return quantityItemBinding;
                }
            // A quotient of 5 or more means ids 251 and up. Ids below 1 never reach the switch
            // because of the check at the top, so the quotient is never negative.
            default:
                return null;
        }
    }

    @Override
    public final BindingBase getDataBinder(View[] viewArr, int i) {
        // This overload never builds a binding and reads only the first view's tag. It returns
        // null for an empty array, for an id the lookup does not hold, or when the first view is
        // tagged. It throws only when the id is known and the first view has no tag.
        if (viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
