/*
 * Shows one feed post in one of four card layouts and sends taps on its parts to the holder
 * itself. Each constructor takes a different binding class, fixes type at 0 to 3, sets the post
 * type tag, keeps the header (bottomInclude) and content (topInclude) sub-bindings and makes this
 * holder the click listener of their tappable views. bind switches on type, stores post and
 * position in inherited fields, then fills the layout through inherited helpers plus
 * layout-specific code. The three card cases set image, title, price label, date, time and player
 * count alike, and only the event card shows a venue.
 */
package app.feed.holders;

import binding.BindingBase;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;

import app.adapters.CommentListener;
import app.core2.PrefsStore;
import app.databinding.DescriptionBase;
import app.databinding.FeedItemBase;
import app.databinding.PostBaseBinding;
import app.databinding.PostCardBase;
import app.databinding.PostCardLayoutBase;
import app.databinding.ProfileBaseBinding2;
import app.order.listeners.ClickRouter;
import app.support.util.DateUtils;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

public final class FeedItemViewHolder extends PostViewHolder {
    /**
     * Chosen by the constructor: 0 for FeedItemBase, 1 for PostCardBase, 2 for PostCardLayoutBase,
     * 3 for DescriptionBase. bind casts item to the matching class, so type and binding must
     * always agree; 3 lands in the default branch.
     */
    public final int type;
    /**
     * The constructor's binding kept as its common base type; each bind branch casts it back to
     * reach layout-specific views.
     */
    public final BindingBase item;
    /**
     * Taken from the binding's bottomInclude; passed to bindHeader and holds the avatar and
     * profile image click targets.
     */
    public final ProfileBaseBinding2 headerBinding;
    /**
     * Taken from the binding's topInclude; carries the description, gallery and comment views
     * shared by all four layouts and is passed to bindEngagement.
     */
    public final PostBaseBinding contentBinding;

    /**
     * Event card layout: type 0, post type tag event.
     */
    public FeedItemViewHolder(Context context, FeedItemBase itemBinding, PrefsStore prefsStore, CommentListener listener) {
        super(itemBinding.root);
        this.type = 0;
        this.context = context;
        this.item = itemBinding;
        this.postType = "event";
        this.prefs = prefsStore;
        this.listener = listener;
        // The header sub-binding is the bottom include and the content sub-binding the top
        // include, the same pairing in all four constructors.
        this.headerBinding = itemBinding.bottomInclude;
        this.contentBinding = itemBinding.topInclude;

        // Passing this works because the holder is a View.OnClickListener, so all seven header and
        // content views, plus the card itself, report to one onClick.
        headerBinding.imageViewAvatar.setOnClickListener(this);
        headerBinding.imageViewProfile.setOnClickListener(this);
        contentBinding.textViewDescription.setOnClickListener(this);
        contentBinding.layoutGallery.setOnClickListener(this);
        contentBinding.layoutCommentsView.setOnClickListener(this);
        contentBinding.layoutAddComment.setOnClickListener(this);
        contentBinding.layoutComment.setOnClickListener(this);
        itemBinding.cardLayout.setOnClickListener(this);
        // Stops RecyclerView from reusing this holder for another position, so the listeners and
        // bound state set here stay tied to one row.
        setIsRecyclable(false);
    }

    /**
     * Social card layout: type 1, post type tag social; the wiring matches the event constructor.
     */
    public FeedItemViewHolder(Context context, PostCardBase itemBinding, PrefsStore prefsStore, CommentListener listener) {
        super(itemBinding.root);
        this.type = 1;
        this.context = context;
        this.item = itemBinding;
        this.postType = "social";
        this.prefs = prefsStore;
        this.listener = listener;
        this.headerBinding = itemBinding.bottomInclude;
        this.contentBinding = itemBinding.topInclude;

        headerBinding.imageViewAvatar.setOnClickListener(this);
        headerBinding.imageViewProfile.setOnClickListener(this);
        contentBinding.textViewDescription.setOnClickListener(this);
        contentBinding.layoutGallery.setOnClickListener(this);
        contentBinding.layoutCommentsView.setOnClickListener(this);
        contentBinding.layoutAddComment.setOnClickListener(this);
        contentBinding.layoutComment.setOnClickListener(this);
        itemBinding.cardLayout.setOnClickListener(this);
        setIsRecyclable(false);
    }

    /**
     * Sports card layout: type 2, post type tag sports; the wiring matches the event constructor.
     */
    public FeedItemViewHolder(Context context, PostCardLayoutBase itemBinding, PrefsStore prefsStore, CommentListener listener) {
        super(itemBinding.root);
        this.type = 2;
        this.context = context;
        this.item = itemBinding;
        this.postType = "sports";
        this.prefs = prefsStore;
        this.listener = listener;
        this.headerBinding = itemBinding.bottomInclude;
        this.contentBinding = itemBinding.topInclude;

        headerBinding.imageViewAvatar.setOnClickListener(this);
        headerBinding.imageViewProfile.setOnClickListener(this);
        contentBinding.textViewDescription.setOnClickListener(this);
        contentBinding.layoutGallery.setOnClickListener(this);
        contentBinding.layoutCommentsView.setOnClickListener(this);
        contentBinding.layoutAddComment.setOnClickListener(this);
        contentBinding.layoutComment.setOnClickListener(this);
        itemBinding.cardLayout.setOnClickListener(this);
        setIsRecyclable(false);
    }

    /**
     * Text-only layout: type 3, post type tag text. Unlike the card constructors it registers no
     * click on a card layout.
     */
    public FeedItemViewHolder(Context context, DescriptionBase itemBinding, PrefsStore prefsStore, CommentListener listener) {
        super(itemBinding.root);
        this.type = 3;
        this.context = context;
        this.item = itemBinding;
        this.postType = "text";
        this.prefs = prefsStore;
        this.listener = listener;
        this.headerBinding = itemBinding.bottomInclude;
        this.contentBinding = itemBinding.topInclude;

        headerBinding.imageViewAvatar.setOnClickListener(this);
        headerBinding.imageViewProfile.setOnClickListener(this);
        contentBinding.textViewDescription.setOnClickListener(this);
        contentBinding.layoutGallery.setOnClickListener(this);
        contentBinding.layoutCommentsView.setOnClickListener(this);
        contentBinding.layoutAddComment.setOnClickListener(this);
        contentBinding.layoutComment.setOnClickListener(this);
        setIsRecyclable(false);
    }

    @Override
    public final void bind(Post2 item, int position) {
        switch (type) {
            case 0:
                // Post and position are stored before any helper is called; each card branch also
                // resets postType to the same tag its constructor set.
                this.post = item;
                this.postType = "event";
                this.position = position;

                // Header and engagement helpers run first in the card branches; the description is
                // bound last.
                bindHeader(headerBinding);
                bindEngagement(contentBinding);

                // Prefix for media paths; the first media entry's path is appended to it
                // unchanged.
                String url = "https://media.example/";

                FeedItemBase binding = (FeedItemBase) this.item;
                // Image has three tiers: the first post media entry when its media path is
                // non-empty; otherwise the category default image if category and image exist and
                // UiPositionUtils.hasEmptyList(item) is false; otherwise the default image. An
                // empty media list goes straight to the category check.
                if (post.getPostMedia() != null && !post.getPostMedia().isEmpty() &&
                        post.getPostMedia().get(0).getMedia() != null && !post.getPostMedia().get(0).getMedia().isEmpty()) {
                    loadImage(binding.avatar, url + post.getPostMedia().get(0).getMedia());
                } else if (item.getCategory() != null && item.getCategory().getPostDefaultImage() != null
                        && !UiPositionUtils.hasEmptyList(item)) {
                    loadImage(binding.avatar, item.getCategory().getPostDefaultImage());
                } else {
                    loadDefaultImage(binding.avatar);
                }

                binding.thirdText.setText(item.getTitle());
                // Stays 0 unless the parsed minimumPlayers text is above zero; parseRoundedInt is
                // called twice, once to test and once to store.
                int minimumPlayers = 0;
                if (item.getMinimumPlayers() != null && !item.getMinimumPlayers().isEmpty() &&
                        AppUtils.parseRoundedInt(item.getMinimumPlayers()) > 0) {
                    minimumPlayers = AppUtils.parseRoundedInt(item.getMinimumPlayers());
                }

                // Maximum falls back to the minimum, so a post with minimumPlayers 4 and no
                // participantCount shows a limit of 4; a positive participantCount replaces it.
                int maximumPlayers = minimumPlayers;
                if (item.getParticipantCount() != null && !item.getParticipantCount().isEmpty() &&
                        AppUtils.parseRoundedInt(item.getParticipantCount()) > 0) {
                    maximumPlayers = AppUtils.parseRoundedInt(item.getParticipantCount());
                }

                // Joined count is the attendee list size, 0 for a null or empty list.
                int alreadyJoinedPlayers = item.getAttendees() != null && !item.getAttendees().isEmpty() ?
                        item.getAttendees().size() : 0;

                // A non-empty price must be numeric text, because Double.parseDouble is applied to
                // it; zero or negative values leave price at 0.0.
                double price = 0.0;
                if (item.getPrice() != null && !item.getPrice().isEmpty() &&
                        Double.parseDouble(item.getPrice()) > 0) {
                    price = Double.parseDouble(item.getPrice());
                }

                // Label order: start with Free; for bookings whose type equals booking_type_h
                // ignoring case, payment type g gives Shared and s gives Settled; any other
                // payment type keeps Free.
                binding.firstText.setText(context.getString(R.string.free));
                if (item.getBookingType() != null && item.getBookingType().equalsIgnoreCase(
                        context.getString(R.string.booking_type_h))) {
                    if (item.getPaymentType() != null && item.getPaymentType().equalsIgnoreCase(
                            context.getString(R.string.payment_type_g))) {
                        binding.firstText.setText(context.getString(R.string.shared));
                    } else if (item.getPaymentType() != null && item.getPaymentType().equalsIgnoreCase(
                            context.getString(R.string.payment_type_s))) {
                        binding.firstText.setText(context.getString(R.string.settled));
                    }
                }
                // A positive price overrides whichever label was chosen above, e.g. price 12.5
                // shows formatPrice(currency, 12.5) even for a shared booking.
                if (price > 0) {
                    binding.firstText.setText(AppUtils.formatPrice(item.getCurrency(), price));
                }

                // Start date is reformatted from the yyyy-MM-dd pattern to a weekday, day, month
                // and year pattern; a null or empty date leaves the view untouched.
                if (item.getStartDate() != null && !item.getStartDate().isEmpty()) {
                    String dateFormatter = DateUtils.formatDate(item.getStartDate(),
                            "yyyy-MM-dd", "EEE, dd MMM yyyy");
                    binding.secondText.setText(dateFormatter);
                }

                // Start time goes from the 24-hour HH:mm:ss pattern to 12-hour hh:mm with an AM/PM
                // marker; null or empty leaves the view untouched.
                if (item.getStartTime() != null && !item.getStartTime().isEmpty()) {
                    String time = DateUtils.formatTime(item.getStartTime(),
                            "HH:mm:ss", "hh:mm a");
                    binding.fourthText.setText(time);
                }

                // With any limit known the count reads joined/max, e.g. 2 attendees and minimum 4
                // give 2/4; with both limits 0 it is only the joined count, e.g. 2.
                String playersInfo = "";
                if (maximumPlayers != 0 || minimumPlayers != 0) {
                    playersInfo = alreadyJoinedPlayers + "/" + maximumPlayers;
                } else {
                    playersInfo += alreadyJoinedPlayers;
                }
                binding.fifthText.setText(playersInfo);

                // A null, empty or 0 gallery total leaves the gallery text and comments row as
                // they are; otherwise the total goes through formatCompactCount and
                // layoutCommentsView is made visible.
                if (item.getTotalGalleryItems() != null && !item.getTotalGalleryItems().isEmpty() &&
                        !item.getTotalGalleryItems().equalsIgnoreCase("0")) {
                    contentBinding.textViewGallery.setText(AppUtils.formatCompactCount(String.valueOf(
                            item.getTotalGalleryItems())));
                    contentBinding.layoutCommentsView.setVisibility(View.VISIBLE);
                }

                // Only the event layout has a venue block: shown when the post has a venue, hidden
                // otherwise. The venue image loads through Glide with a placeholder, and an empty
                // image or name leaves that view untouched.
                if (item.getVenue() != null) {
                    if (item.getVenue().getProfileImage() != null &&
                            !item.getVenue().getProfileImage().isEmpty()) {
                        Glide.with(context).load(item.getVenue().getProfileImage())
                                .placeholder(R.drawable.placeholder_elnevio).into(binding.profileImage);
                    }
                    if (item.getVenue().getName() != null && !item.getVenue().getName().isEmpty()) {
                        binding.sixthText.setText(item.getVenue().getName());
                    }
                    // context must be an Activity here or the cast throws ClassCastException; this
                    // line is reached only when a venue exists.
                    Activity activity = (Activity) context;
                    binding.venueLayout.setVisibility(View.VISIBLE);
                    // A new ClickRouter is built on every bind with the current post, so a venue
                    // tap refers to the post shown now; the 4 is passed as given.
                    binding.venueLayout.setOnClickListener(new ClickRouter(this, post, activity, 4));
                } else {
                    binding.venueLayout.setVisibility(View.GONE);
                }

                // Description goes onto the content's textViewComment, after all other fields.
                bindDescription(contentBinding.textViewComment);
                break;
            // Social card: same steps as the event card but with PostCardBase views and no venue
            // block.
            case 1:
                this.post = item;
                this.postType = "social";
                this.position = position;

                bindHeader(headerBinding);
                bindEngagement(contentBinding);

                String urlSocial = "https://media.example/";

                // Field mapping in this layout: featuredImage takes the picture, costText the
                // title, titleText the price label, venueText the date, dateText the time and
                // timeText the player count.
                PostCardBase binding2 = (PostCardBase) this.item;
                if (post.getPostMedia() != null && !post.getPostMedia().isEmpty() &&
                        post.getPostMedia().get(0).getMedia() != null && !post.getPostMedia().get(0).getMedia().isEmpty()) {
                    loadImage(binding2.featuredImage, urlSocial + post.getPostMedia().get(0).getMedia());
                } else if (item.getCategory() != null && item.getCategory().getPostDefaultImage() != null
                        && !UiPositionUtils.hasEmptyList(item)) {
                    loadImage(binding2.featuredImage, item.getCategory().getPostDefaultImage());
                } else {
                    loadDefaultImage(binding2.featuredImage);
                }

                binding2.costText.setText(item.getTitle());
                int minimumPlayers2 = 0;
                if (item.getMinimumPlayers() != null && !item.getMinimumPlayers().isEmpty() &&
                        AppUtils.parseRoundedInt(item.getMinimumPlayers()) > 0) {
                    minimumPlayers2 = AppUtils.parseRoundedInt(item.getMinimumPlayers());
                }

                int maximumPlayers2 = minimumPlayers2;
                if (item.getParticipantCount() != null && !item.getParticipantCount().isEmpty() &&
                        AppUtils.parseRoundedInt(item.getParticipantCount()) > 0) {
                    maximumPlayers2 = AppUtils.parseRoundedInt(item.getParticipantCount());
                }

                int alreadyJoinedPlayers2 = item.getAttendees() != null && !item.getAttendees().isEmpty() ?
                        item.getAttendees().size() : 0;

                double price2 = 0.0;
                if (item.getPrice() != null && !item.getPrice().isEmpty() &&
                        Double.parseDouble(item.getPrice()) > 0) {
                    price2 = Double.parseDouble(item.getPrice());
                }

                // Same Free, Shared, Settled and price rules as the event card, written to
                // titleText.
                binding2.titleText.setText(context.getString(R.string.free));
                if (item.getBookingType() != null && item.getBookingType().equalsIgnoreCase(
                        context.getString(R.string.booking_type_h))) {
                    if (item.getPaymentType() != null && item.getPaymentType().equalsIgnoreCase(
                            context.getString(R.string.payment_type_g))) {
                        binding2.titleText.setText(context.getString(R.string.shared));
                    } else if (item.getPaymentType() != null && item.getPaymentType().equalsIgnoreCase(
                            context.getString(R.string.payment_type_s))) {
                        binding2.titleText.setText(context.getString(R.string.settled));
                    }
                }
                if (price2 > 0) {
                    binding2.titleText.setText(AppUtils.formatPrice(item.getCurrency(), price2));
                }

                if (item.getStartDate() != null && !item.getStartDate().isEmpty()) {
                    String dateFormatter = DateUtils.formatDate(item.getStartDate(),
                            "yyyy-MM-dd", "EEE, dd MMM yyyy");
                    binding2.venueText.setText(dateFormatter);
                }

                if (item.getStartTime() != null && !item.getStartTime().isEmpty()) {
                    String time = DateUtils.formatTime(item.getStartTime(),
                            "HH:mm:ss", "hh:mm a");
                    binding2.dateText.setText(time);
                }

                String playersInfo2 = "";
                if (maximumPlayers2 != 0 || minimumPlayers2 != 0) {
                    playersInfo2 = alreadyJoinedPlayers2 + "/" + maximumPlayers2;
                } else {
                    playersInfo2 += alreadyJoinedPlayers2;
                }
                binding2.timeText.setText(playersInfo2);

                // The gallery total is written to the shared content binding, exactly as in the
                // event card.
                if (item.getTotalGalleryItems() != null && !item.getTotalGalleryItems().isEmpty() &&
                        !item.getTotalGalleryItems().equalsIgnoreCase("0")) {
                    contentBinding.textViewGallery.setText(AppUtils.formatCompactCount(String.valueOf(
                            item.getTotalGalleryItems())));
                    contentBinding.layoutCommentsView.setVisibility(View.VISIBLE);
                }

                bindDescription(contentBinding.textViewComment);
                break;

            // Sports card: identical to the social card except that item is cast to
            // PostCardLayoutBase; the view names map the same way.
            case 2:
                this.post = item;
                this.postType = "sports";
                this.position = position;

                bindHeader(headerBinding);
                bindEngagement(contentBinding);

                String urlSports = "https://media.example/";

                PostCardLayoutBase binding3 = (PostCardLayoutBase) this.item;
                if (post.getPostMedia() != null && !post.getPostMedia().isEmpty() &&
                        post.getPostMedia().get(0).getMedia() != null && !post.getPostMedia().get(0).getMedia().isEmpty()) {
                    loadImage(binding3.featuredImage, urlSports + post.getPostMedia().get(0).getMedia());
                } else if (item.getCategory() != null && item.getCategory().getPostDefaultImage() != null
                        && !UiPositionUtils.hasEmptyList(item)) {
                    loadImage(binding3.featuredImage, item.getCategory().getPostDefaultImage());
                } else {
                    loadDefaultImage(binding3.featuredImage);
                }

                binding3.costText.setText(item.getTitle());
                int minimumPlayers3 = 0;
                if (item.getMinimumPlayers() != null && !item.getMinimumPlayers().isEmpty() &&
                        AppUtils.parseRoundedInt(item.getMinimumPlayers()) > 0) {
                    minimumPlayers3 = AppUtils.parseRoundedInt(item.getMinimumPlayers());
                }

                int maximumPlayers3 = minimumPlayers3;
                if (item.getParticipantCount() != null && !item.getParticipantCount().isEmpty() &&
                        AppUtils.parseRoundedInt(item.getParticipantCount()) > 0) {
                    maximumPlayers3 = AppUtils.parseRoundedInt(item.getParticipantCount());
                }

                int alreadyJoinedPlayers3 = item.getAttendees() != null && !item.getAttendees().isEmpty() ?
                        item.getAttendees().size() : 0;

                double price3 = 0.0;
                if (item.getPrice() != null && !item.getPrice().isEmpty() &&
                        Double.parseDouble(item.getPrice()) > 0) {
                    price3 = Double.parseDouble(item.getPrice());
                }

                binding3.titleText.setText(context.getString(R.string.free));
                if (item.getBookingType() != null && item.getBookingType().equalsIgnoreCase(
                        context.getString(R.string.booking_type_h))) {
                    if (item.getPaymentType() != null && item.getPaymentType().equalsIgnoreCase(
                            context.getString(R.string.payment_type_g))) {
                        binding3.titleText.setText(context.getString(R.string.shared));
                    } else if (item.getPaymentType() != null && item.getPaymentType().equalsIgnoreCase(
                            context.getString(R.string.payment_type_s))) {
                        binding3.titleText.setText(context.getString(R.string.settled));
                    }
                }
                if (price3 > 0) {
                    binding3.titleText.setText(AppUtils.formatPrice(item.getCurrency(), price3));
                }

                if (item.getStartDate() != null && !item.getStartDate().isEmpty()) {
                    String dateFormatter = DateUtils.formatDate(item.getStartDate(),
                            "yyyy-MM-dd", "EEE, dd MMM yyyy");
                    binding3.venueText.setText(dateFormatter);
                }

                if (item.getStartTime() != null && !item.getStartTime().isEmpty()) {
                    String time = DateUtils.formatTime(item.getStartTime(),
                            "HH:mm:ss", "hh:mm a");
                    binding3.dateText.setText(time);
                }

                String playersInfo3 = "";
                if (maximumPlayers3 != 0 || minimumPlayers3 != 0) {
                    playersInfo3 = alreadyJoinedPlayers3 + "/" + maximumPlayers3;
                } else {
                    playersInfo3 += alreadyJoinedPlayers3;
                }
                binding3.timeText.setText(playersInfo3);

                if (item.getTotalGalleryItems() != null && !item.getTotalGalleryItems().isEmpty() &&
                        !item.getTotalGalleryItems().equalsIgnoreCase("0")) {
                    contentBinding.textViewGallery.setText(AppUtils.formatCompactCount(String.valueOf(
                            item.getTotalGalleryItems())));
                    contentBinding.layoutCommentsView.setVisibility(View.VISIBLE);
                }

                bindDescription(contentBinding.textViewComment);
                break;

            // Reached only for type 3, since the constructors set no other value; it skips image,
            // price, date and player fields.
            default:
                this.post = item;
                this.postType = "text";
                this.position = position;
                bindHeader(headerBinding);
                // Here the description is bound before engagement and onto the layout's own
                // descriptionText, not the content's textViewComment.
                bindDescription(((DescriptionBase) this.item).descriptionText);
                bindEngagement(contentBinding);
        }
    }
}
