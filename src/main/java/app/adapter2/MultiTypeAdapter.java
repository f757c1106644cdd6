/*
 * Binds one RecyclerView list whose whole shape is fixed per instance by viewType.
 * onCreateViewHolder inflates that type's row layout and holder, and onBindViewHolder casts the
 * items entry to that type's model and fills the row, for types 0 to 28 plus a default branch.
 * Rows load images with Glide, set text and visibility, and attach listener objects built with
 * this adapter, the model and a mode number. The Object-typed context and listener fields are cast
 * per type, so each constructor must supply matching kinds, such as a LayoutInflater for type 0 or
 * a PrefsStore for type 18. Type 5 nests a type 6 instance in each row.
 */
package app.adapter2;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.datepicker.RowClickListener;
import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;
import com.elnevio.android.data.models.PostParticipant;
import com.elnevio.android.data.models.BookingHistory;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.ChatMember;
import com.elnevio.android.data.models.ClassDay;
import com.elnevio.android.data.models.Comment;
import com.elnevio.android.data.models.Event;
import com.elnevio.android.data.models.Event2;
import com.elnevio.android.data.models.EventSchedule;
import com.elnevio.android.data.models.Group;
import com.elnevio.android.data.models.GroupMember;
import com.elnevio.android.data.models.MapMarker;
import com.elnevio.android.data.models.Media;
import com.elnevio.android.data.models.MembershipCard;
import com.elnevio.android.data.models.OpeningTime;
import com.elnevio.android.data.models.OpeningTime2;
import com.elnevio.android.data.models.OrderItem;
import com.elnevio.android.data.models.OrderProduct;
import com.elnevio.android.data.models.Post;
import com.elnevio.android.data.models.Event3;
import com.elnevio.android.data.models.ServiceAvailability;
import com.elnevio.android.data.models.Product;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.Ticket;
import com.elnevio.android.data.models.TicketProduct;
import com.elnevio.android.data.models.TimeSlot;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.models.Venue;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.data.models.Workshop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.InputStream;
import java.util.ArrayList;

import app.dialogs.CallbackDispatcher;

import app.databinding.CardBaseBinding;
import app.databinding.ActionItemBaseBinding;
import app.databinding.ContactCardBaseBinding;
import app.databinding.ProgramBindingBase;
import app.databinding.ProgramDetailBindingBase;
import app.databinding.EventCardBaseBinding;
import app.databinding.EventItemBaseBinding;
import app.databinding.GalleryItemBindingBase;
import app.databinding.VideoPostBindingBase;
import app.databinding.UserItemBindingBase;
import app.databinding.MemberItemBindingBase;
import app.databinding.ProfileHeaderBindingBase;
import app.databinding.PostBaseBinding;
import app.databinding.FriendRequestBaseBinding;
import app.databinding.MembershipBaseBinding;
import app.databinding.FeedItemBindingBase;
import app.databinding.PostCardAltBindingBase;
import app.databinding.GroupBindingBase;
import app.databinding.ProductRowBindingBase;
import app.databinding.CardBase;
import app.databinding.OutlinedCardBaseBinding;
import app.databinding.UserBaseBinding2;
import app.databinding.AbstractServiceBinding;
import app.databinding.AbstractServiceCardBinding;
import app.databinding.EventDetailBinding;
import app.databinding.EventCardBinding3;
import app.databinding.TextItemBinding2;
import app.databinding.ProfileBinding3;
import app.databinding.RecyclerBinding;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.GroupsListener;

import app.adapters.SecondaryRowHolder;
import app.adapters.UnblockClickListener;
import app.adapters.TertiaryRowHolder;
import app.adapters.QuaternaryRowHolder;
import app.adapters.NonRecyclingBindingHolder;
import app.adapters.ConfigItemClickListener;
import app.adapters.ProgressViewHolder;
import app.adapters.NoteViewHolder;
import app.adapters.BindingViewHolder;
import app.adapters.PostViewHolder;
import app.adapters.ListViewHolder;
import app.adapters.GalleryActionListener;
import app.adapters.ReviewViewHolder;
import app.adapters.OnPositionListener;
import app.adapters.DualVisibilityToggleListener;
import app.adapters.RecyclableViewHolder;
import app.adapters.ReplyHolder;
import app.adapters.MediaHolder;
import app.adapters.CommentHolder;
import app.adapters.PostHolder;
import app.adapters.JoinRequestClickListener;
import app.adapters.TagHolder;
import app.adapters.LikeButtonListener;
import app.adapters.ListClickHandler;
import app.adapters.MemberHolder;
import app.adapters.ItemHolderF;
import app.adapters.MyOrderHolder;
import app.adapters.ItemHolderB;
import app.adapters.ParticipantClickListener;
import app.adapters.PostClickListener;
import app.adapters.ItemHolderH;
import app.adapters.ItemHolderO;
import app.adapters.ServicesAdapter;
import app.adapters.ItemViewHolder3;
import app.adapters.UserClickListener;
import app.adapters.ActionViewHolder2;
import app.adapters.VenueItemViewHolder;
import app.adapters.VenueSpecialViewHolder;
import app.adapters.VenueMenuViewHolder;
import app.adapters.ItemHolderI;
import app.adapters.VideoCompletionListener;
import app.adapters.VideoPreparedListener;

import app.callbacks3.ClickListener;

import app.base2.BaseActivity;

import app.core2.PrefsStore;

import app.support.util.DateUtils;

import app.ui.UiPositionUtils;

import app.update.AppUtils;

import appupdate.util.FragmentUtils;


import app.auth.AuthCallback;

import com.bumptech.glide.request.RequestOptions;

import dates.TextBuilder;

import androidx.core.content.ContextCompat;

/**
 * Every row of one instance uses the same branch, because viewType is final and every switch keys
 * on it rather than on the per-position value. Models come from the raw items list and are cast
 * without checks, so a list holding the wrong model class for its type throws ClassCastException
 * at bind time. The bind helpers ignore their position argument and fetch the model by the
 * holder's absolute adapter position. Type 0 is the only branch that indexes by the argument
 * directly.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects which list layout this adapter inflates and binds.
    public final int viewType;
    /**
     * Holds a Context for most view types, but the type 0 constructor stores a LayoutInflater
     * here, which onCreateViewHolder case 0 casts back. Types 7, 8, 15, 17, 18, 23, 25 and 28 cast
     * it to FragmentActivity during binding, as do loadCircleImageAppContext and
     * loadCircleImageActivity, so those lists need an activity here or the cast throws
     * ClassCastException.
     */
    public Object context;
    /**
     * Raw list of row models whose element class depends on viewType. Examples are Integer colors
     * for 0, Venue2 for 1, UserProfile for 2, 12 and 24, Event for 9, 28 and the default, Post2
     * for 18 and 23, and Service2 for 25 to 27. The constructors store the caller's reference, so
     * the caller and this adapter share one list: getItemCount reads its size, and every bind
     * reads it by position.
     */
    public final ArrayList items;
    /**
     * Extra per-type object, cast where a type needs it: a PrefsStore for type 18, read for the
     * stored userId; a Post2 for type 20, read for the order currency and allowed to be null; a
     * CallbackDispatcher for the nested type 6 adapter that case 5 creates. The type 0 constructor
     * never assigns it, so it stays null there.
     */
    public Object listener;

    /**
     * General constructor, used by case 5 to nest type 6 rows and by the constructors that
     * delegate with a fixed type. Nothing is checked here, so a context, list or listener that
     * does not match the chosen type only fails later, when a row is created or bound.
     */
    public MultiTypeAdapter(Context context, ArrayList items, Object listener, int viewType) {
        super();
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Type 12 row for a UserProfile: profile image, name, verified badge, and a ClickListener
     * built with code 18 and the user on the whole row.
     */
    private final void bindGroupMember(RecyclerView.ViewHolder viewHolder, int position) {
        MediaHolder holder = (MediaHolder) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        UserProfile user = (UserProfile) this.items.get(absoluteAdapterPosition);
        String profileImage = user.getProfileImage();
        Context context = (Context) this.context;
        UserItemBindingBase binding = holder.binding;
        // Profile paths are relative and are appended to the media-host prefix, with the profile
        // placeholder shown while loading. A null or empty path instead passes the profile
        // placeholder twice, together with Glide's request manager, to
        // UiPositionUtils.createSelection, and loads whatever request that returns. Most rows in
        // this adapter use this same two-way image pattern.
        if (profileImage != null && !user.getProfileImage().isEmpty()) {
            ((RequestBuilder) Glide.with(context)
                    .load("https://media.example/" + user.getProfileImage())
                    .placeholder(R.drawable.placeholder_profile)).into(binding.profileImage);
        } else {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile,
                    Glide.with(context), R.drawable.placeholder_profile))
                    .into(binding.profileImage);
        }
        binding.nameText.setText(user.getName());
        String verified = user.getIsVerified();
        ImageView imageView = binding.verifiedIcon;
        // The badge shows only for the exact string 1, compared ignoring case. Null, empty or any
        // other value, true included, hides it. Every row type here that has a verified icon
        // applies this same test.
        if (verified != null && !user.getIsVerified().isEmpty() && user.getIsVerified().equalsIgnoreCase("1")) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        ClickListener clickListener = new ClickListener(18, this, user);
        binding.root.setOnClickListener(clickListener);
    }

    /**
     * Type 8 horizontal card for an Event2. Card width depends on how many events the list holds.
     * Spacers mark the two ends of the row, and the card then gets an image, title, location, a
     * day and month badge, and a ClickListener with code 15 on the card layout.
     */
    private final void bindEventCard(RecyclerView.ViewHolder viewHolder, int position) {
        ListViewHolder holder = (ListViewHolder) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        ArrayList list = this.items;
        Event2 event = (Event2) list.get(absoluteAdapterPosition);
        int size = list.size();
        Context context = (FragmentActivity) this.context;
        EventItemBaseBinding binding = holder.binding;
        // Width -1 is ViewGroup.LayoutParams.MATCH_PARENT and -2 is WRAP_CONTENT. A single event
        // stretches the card and its content to the parent. Several events wrap the card around a
        // content column fixed to the dp250 dimension. The image container is MATCH_PARENT in both
        // branches, so it follows the card's width.
        if (size == 1) {
            ViewGroup.LayoutParams layoutParams = binding.cardLayout.getLayoutParams();
            layoutParams.width = -1;
            binding.cardLayout.setLayoutParams(layoutParams);
            View view = binding.imageContainer;
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            layoutParams2.width = -1;
            view.setLayoutParams(layoutParams2);
            View view1 = binding.contentLayout;
            ViewGroup.LayoutParams layoutParams3 = view1.getLayoutParams();
            layoutParams3.width = -1;
            view1.setLayoutParams(layoutParams3);
        } else {
            ViewGroup.LayoutParams layoutParams = binding.cardLayout.getLayoutParams();
            layoutParams.width = -2;
            binding.cardLayout.setLayoutParams(layoutParams);
            View view = binding.imageContainer;
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            layoutParams2.width = -1;
            view.setLayoutParams(layoutParams2);
            View view1 = binding.contentLayout;
            ViewGroup.LayoutParams layoutParams3 = view1.getLayoutParams();
            // Resources.getDimension returns pixels as a float, and the int cast truncates any
            // fraction, so 250.75 px becomes 250.
            layoutParams3.width = (int) context.getResources().getDimension(R.dimen.dp250);
            view1.setLayoutParams(layoutParams3);
        }
        // Position 0 shows startSpace and the last position shows endSpace. With a single item,
        // position 0 is also the last, but the else-if means only startSpace is shown in that
        // case.
        if (absoluteAdapterPosition == 0) {
            binding.startSpace.setVisibility(View.VISIBLE);
        } else if (absoluteAdapterPosition == list.size() - 1) {
            binding.endSpace.setVisibility(View.VISIBLE);
        }
        // getImageUrl is loaded as given, without the media-host prefix, and decoded as a bitmap.
        // When it is null or empty, the generic placeholder drawable itself is loaded, with the
        // same drawable as its placeholder.
        if (event.getImageUrl() != null && !event.getImageUrl().isEmpty()) {
            ((RequestBuilder) Glide.with(context).asBitmap()
                    .load(event.getImageUrl()).placeholder(R.drawable.placeholder_elnevio)).into(binding.featuredImage);
        } else {
            ((RequestBuilder) Glide.with(context).asBitmap()
                    .load(R.drawable.placeholder_elnevio).placeholder(R.drawable.placeholder_elnevio)).into(binding.featuredImage);
        }
        binding.titleText.setText(event.getTitle());
        View view1 = binding.locationLayout;
        // Location starts INVISIBLE, keeping its space in the card, and turns visible only when a
        // non-empty location string is present.
        view1.setVisibility(View.INVISIBLE);
        if (event.getLocation() != null && !event.getLocation().isEmpty()) {
            view1.setVisibility(View.VISIBLE);
            binding.locationText.setText(event.getLocation());
        }
        // Day and month come from two DateUtils.formatDate calls on the same yyyy-MM-dd input,
        // with output patterns dd and MMM. This branch only ever makes the badge visible.
        if (event.getDate() != null && !event.getDate().isEmpty()) {
            String formatDate = DateUtils.formatDate(event.getDate(), "yyyy-MM-dd", "dd");
            binding.dayText.setText(formatDate);
            String formatDate2 = DateUtils.formatDate(event.getDate(), "yyyy-MM-dd", "MMM");
            binding.monthText.setText(formatDate2);
            binding.dateLayout.setVisibility(View.VISIBLE);
        }
        ClickListener clickListener = new ClickListener(15, this, event);
        binding.cardLayout.setOnClickListener(clickListener);
    }

    /**
     * Type 9 card for an Event, sized and spaced like bindEventCard. It adds a schedule-based date
     * badge, a venue or location line, up to three attendee avatars and a going count, and ends
     * with a ClickListener built with code 16. The isPublic flag starts at 1 and drops to 0 only
     * for non-public events. It decides both the going-text prefix and whether the attendee strip
     * can be seen at all.
     */
    private final void bindFeaturedEventCard(RecyclerView.ViewHolder viewHolder, int position) {
        PostViewHolder holder = (PostViewHolder) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        ArrayList list = this.items;
        Event event = (Event) list.get(absoluteAdapterPosition);
        int size = list.size();
        int isPublic = 1;
        Context context = (Context) this.context;
        EventCardBaseBinding binding = holder.binding;
        if (size == 1) {
            ViewGroup.LayoutParams layoutParams = binding.cardLayout.getLayoutParams();
            layoutParams.width = -1;
            binding.cardLayout.setLayoutParams(layoutParams);
            View view = binding.imageContainer;
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            layoutParams2.width = -1;
            view.setLayoutParams(layoutParams2);
            View view1 = binding.contentLayout;
            ViewGroup.LayoutParams layoutParams3 = view1.getLayoutParams();
            layoutParams3.width = -1;
            view1.setLayoutParams(layoutParams3);
        } else {
            ViewGroup.LayoutParams layoutParams = binding.cardLayout.getLayoutParams();
            layoutParams.width = -2;
            binding.cardLayout.setLayoutParams(layoutParams);
            View view = binding.imageContainer;
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            layoutParams2.width = -1;
            view.setLayoutParams(layoutParams2);
            View view1 = binding.contentLayout;
            ViewGroup.LayoutParams layoutParams3 = view1.getLayoutParams();
            layoutParams3.width = (int) context.getResources().getDimension(R.dimen.dp250);
            view1.setLayoutParams(layoutParams3);
        }
        if (absoluteAdapterPosition == 0) {
            binding.startSpace.setVisibility(View.VISIBLE);
        } else if (absoluteAdapterPosition == list.size() - 1) {
            binding.endSpace.setVisibility(View.VISIBLE);
        }
        if (event.getImageUrl() != null && !event.getImageUrl().isEmpty()) {
            ((RequestBuilder) Glide.with(context).asBitmap()
                    .load(event.getImageUrl()).placeholder(R.drawable.placeholder_elnevio)).into(binding.eventImage);
        } else {
            ((RequestBuilder) Glide.with(context).asBitmap()
                    .load(R.drawable.placeholder_elnevio).placeholder(R.drawable.placeholder_elnevio)).into(binding.eventImage);
        }
        // The badge is hidden first and shown only when a complete date-and-time pair is found, so
        // an event without one never shows a badge.
        binding.dateLayout.setVisibility(View.GONE);
        ArrayList schedules = event.getSchedules();
        View dateLayout = binding.dateLayout;
        TextView monthText = binding.monthText;
        TextView dayText = binding.dayText;
        // Schedules take priority. When the list is non-empty, only its first entry is read, and a
        // first entry lacking a date or a time leaves the badge hidden without falling back to
        // getStartDate. The start date and start time are used only when the schedule list is null
        // or empty, and both must be set.
        if (schedules != null && !event.getSchedules().isEmpty()) {
            if (event.getSchedules().get(0) != null) {
                String scheduleDate = ((EventSchedule) event.getSchedules().get(0)).getDate();
                String time = "";
                String date;
                if (scheduleDate != null && !((EventSchedule) event.getSchedules().get(0)).getDate().isEmpty()) {
                    date = ((EventSchedule) event.getSchedules().get(0)).getDate();
                } else {
                    date = "";
                }
                if (((EventSchedule) event.getSchedules().get(0)).getTime() != null
                        && !((EventSchedule) event.getSchedules().get(0)).getTime().isEmpty()) {
                    time = ((EventSchedule) event.getSchedules().get(0)).getTime();
                }
                // Both parts must be non-empty, even though only the date is displayed. This
                // branch upper-cases the month text through toUpperCase; the start-date branch
                // below sets it as returned.
                if (date != null && !date.isEmpty() && time != null && !time.isEmpty()) {
                    dayText.setText(DateUtils.formatDate(date, "yyyy-MM-dd", "dd"));
                    monthText.setText(DateUtils.formatDate(date, "yyyy-MM-dd", "MMM").toUpperCase());
                    dateLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (event.getStartDate() != null && !event.getStartDate().isEmpty() && event.getStartTime() != null
                && !event.getStartTime().isEmpty()) {
            dayText.setText(DateUtils.formatDate(event.getStartDate(), "yyyy-MM-dd", "dd"));
            monthText.setText(DateUtils.formatDate(event.getStartDate(), "yyyy-MM-dd", "MMM"));
            dateLayout.setVisibility(View.VISIBLE);
        }
        binding.titleText.setText(event.getTitle());
        View locationLayout = binding.locationLayout;
        locationLayout.setVisibility(View.INVISIBLE);
        Venue2 venue = event.getVenue();
        TextView locationText = binding.locationText;
        // A non-null venue decides the line on its own. Its name is shown when present, and an
        // empty name leaves the line invisible without trying getLocation. The free-text location
        // is used only when the event has no venue object.
        if (venue != null) {
            if (event.getVenue().getName() != null && !event.getVenue().getName().isEmpty()) {
                locationText.setText(event.getVenue().getName());
                locationLayout.setVisibility(View.VISIBLE);
            }
        } else if (event.getLocation() != null && !event.getLocation().isEmpty()) {
            locationText.setText(event.getLocation());
            locationLayout.setVisibility(View.VISIBLE);
        }
        // All three avatars and the going text are hidden first. loadCircleImage makes an avatar
        // visible again only when it is called for it, so slots beyond the attendee count stay
        // hidden.
        CircleImageView attendeeImage1 = binding.attendeeImage1;
        attendeeImage1.setVisibility(View.GONE);
        CircleImageView attendeeImage2 = binding.attendeeImage2;
        attendeeImage2.setVisibility(View.GONE);
        CircleImageView attendeeImage3 = binding.attendeeImage3;
        attendeeImage3.setVisibility(View.GONE);
        TextView goingText = binding.goingText;
        goingText.setVisibility(View.GONE);
        View attendeesLayout = binding.attendeesLayout;
        attendeesLayout.setVisibility(View.INVISIBLE);
        // An event is public when its visibility equals the public_ string, ignoring case. Only
        // then are avatars loaded. The loop walks every attendee but acts only at indices 0, 1 and
        // 2, so five attendees fill three avatars.
        if (event.getVisibility() != null && !event.getVisibility().isEmpty()
                && event.getVisibility().equalsIgnoreCase(context.getString(R.string.public_))) {
            if (event.getAttendees() != null && !event.getAttendees().isEmpty()) {
                for (int i2 = 0; i2 < event.getAttendees().size(); i2++) {
                    if (i2 == 0) {
                        loadCircleImage(((PostParticipant) event.getAttendees().get(i2)).getProfileImage(), attendeeImage1);
                    } else if (i2 == 1) {
                        loadCircleImage(((PostParticipant) event.getAttendees().get(i2)).getProfileImage(), attendeeImage2);
                    } else if (i2 == 2) {
                        loadCircleImage(((PostParticipant) event.getAttendees().get(i2)).getProfileImage(), attendeeImage3);
                    }
                }
            }
        } else {
            isPublic = 0;
        }
        int goingCount;
        // The count string is converted by AppUtils.parseRoundedInt. Null or empty counts as zero,
        // which keeps the going text hidden.
        if (event.getGoingCount() != null && !event.getGoingCount().isEmpty()) {
            goingCount = AppUtils.parseRoundedInt(event.getGoingCount());
        } else {
            goingCount = 0;
        }
        // Worked case: a count of 7 on a public event passes the text 7 Going to
        // FragmentUtils.concatPair with the plus-sign prefix and shows the strip. On a non-public
        // event the text is the plain 7 Going, but the isPublic check right after hides the strip
        // again. A going count therefore only shows on public events.
        if (goingCount > 0) {
            String going = goingCount + " Going";
            goingText.setText(isPublic != 0 ? FragmentUtils.concatPair(" + ", going) : going);
            goingText.setVisibility(View.VISIBLE);
            attendeesLayout.setVisibility(View.VISIBLE);
        } else {
            attendeesLayout.setVisibility(View.INVISIBLE);
        }
        if (isPublic == 0) {
            attendeesLayout.setVisibility(View.INVISIBLE);
        }
        ClickListener clickListener = new ClickListener(16, this, event);
        binding.cardLayout.setOnClickListener(clickListener);
    }

    /**
     * Type 11 full-screen viewer page for a Post. Media type V plays the media path in the
     * VideoView; anything else shows it in the zoomable PhotoView. The page then wires the tap
     * toggles, the close and more buttons, the poster header and the like bar.
     */
    private final void bindGalleryItem(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclableViewHolder holder = (RecyclableViewHolder) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        Post post = (Post) this.items.get(absoluteAdapterPosition);
        String mediaType = post.getMediaType();
        Context context = (Context) this.context;
        VideoPostBindingBase binding = holder.binding;
        // Only V, ignoring case, selects video. A null media type falls through to the photo
        // branch.
        if (mediaType != null && post.getMediaType().equalsIgnoreCase("V")) {
            binding.photoView.setVisibility(View.GONE);
            VideoView videoView = binding.videoView;
            videoView.setVisibility(View.VISIBLE);
            binding.videoLoader.setVisibility(View.VISIBLE);
            // Any playback still running in this holder's VideoView is stopped before a new URI is
            // set, so a reused page does not keep the previous clip.
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
            }
            // The media path is appended to the media-host prefix, and playback is requested at
            // once. The prepared and completion listeners both receive the holder, so they can act
            // on this page's views, such as the loader.
            videoView.setVideoURI(Uri.parse("https://media.example/" + post.getMediaPath()));
            videoView.start();
            videoView.setOnPreparedListener(new VideoPreparedListener(holder));
            videoView.setOnCompletionListener(new VideoCompletionListener(holder));
        } else {
            binding.videoView.setVisibility(View.GONE);
            PhotoView photoView = binding.photoView;
            photoView.setVisibility(View.VISIBLE);
            binding.videoLoader.setVisibility(View.GONE);
            VideoView videoView = binding.videoView;
            // The photo branch also stops a playing video, so a holder switching from a video post
            // to a photo post does not leave the previous clip playing.
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
            }
            if (post.getMediaPath() != null && !post.getMediaPath().isEmpty()) {
                ((RequestBuilder) Glide.with(context)
                        .load("https://media.example/" + post.getMediaPath())
                        .placeholder(R.drawable.placeholder_elnevio)).into(photoView);
            } else {
                ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_elnevio,
                        Glide.with(context), R.drawable.placeholder_elnevio)).into(photoView);
            }
        }
        // DualVisibilityToggleListener serves the photo, overlay and video taps, told apart by its
        // second argument: 0 for the photo, 1 for the overlay, 2 for the video. The close button
        // gets a RowClickListener with code 22, and the more button gets an ActionClickListener
        // with the position, 7 and the post.
        binding.photoView.setOnClickListener(new DualVisibilityToggleListener(holder, 0));
        DualVisibilityToggleListener overlayClickListener = new DualVisibilityToggleListener(holder, 1);
        binding.overlayLayout.setOnClickListener(overlayClickListener);
        DualVisibilityToggleListener videoClickListener = new DualVisibilityToggleListener(holder, 2);
        binding.videoView.setOnClickListener(videoClickListener);
        RowClickListener closeClickListener = new RowClickListener(this, 22);
        binding.closeButton.setOnClickListener(closeClickListener);
        ActionClickListener actionClickListener = new ActionClickListener(this, absoluteAdapterPosition, 7, post);
        binding.moreButton.setOnClickListener(actionClickListener);
        // Header data is filled only when the post has a user. The user's image is appended to the
        // media-host prefix and center-cropped, and the badge follows the same rule as the other
        // rows.
        if (post.getUser() != null) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load("https://media.example/" + post.getUser().getProfileImage())
                    .placeholder(R.drawable.placeholder_profile)).centerCrop()).into(binding.userImage);
            String name = post.getUser().getName();
            binding.userNameText.setText(name);
            String verified = post.getUser().getIsVerified();
            ImageView imageView = binding.verifiedIcon;
            if (verified != null && !post.getUser().getIsVerified().isEmpty() && post.getUser().getIsVerified().equalsIgnoreCase("1")) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        // The liked state is the string true, ignoring case. It is kept in a one-element array so
        // that LikeButtonListener receives the same mutable slot, not a copy of a boolean.
        boolean[] zArr = {post.getIsLiked() != null && post.getIsLiked().equalsIgnoreCase("true")};
        boolean liked = zArr[0];
        PostBaseBinding likeBar = binding.likeBar;
        if (liked) {
            likeBar.likeButton.setImageResource(R.drawable.ic_like);
        } else {
            likeBar.likeButton.setImageResource(R.drawable.ic_unlike);
        }
        // Counts are parsed with Double.parseDouble and shown through AppUtils.formatCompactCount
        // only when above zero. Zero, null or empty shows an empty string. A non-numeric count
        // throws NumberFormatException during the bind.
        if (post.getLikesCount() != null && !post.getLikesCount().isEmpty() && Double.parseDouble(post.getLikesCount()) > 0.0) {
            likeBar.likesCountText.setText(AppUtils.formatCompactCount(post.getLikesCount()));
        } else {
            likeBar.likesCountText.setText("");
        }
        if (post.getCommentsCount() != null && !post.getCommentsCount().isEmpty() && Double.parseDouble(post.getCommentsCount()) > 0.0) {
            likeBar.commentsCountText.setText(AppUtils.formatCompactCount(post.getCommentsCount()));
        } else {
            likeBar.commentsCountText.setText("");
        }
        likeBar.likeButton.setOnClickListener(new LikeButtonListener(this, likeBar, zArr, post, absoluteAdapterPosition));
        ClickListener clickListener = new ClickListener(17, this, post);
        likeBar.likesCountText.setOnClickListener(clickListener);
        // One GalleryActionListener class serves two buttons: the comment button passes 0 and the
        // share button passes 1, both with this holder and post. The likes count text opens
        // through a ClickListener with code 17.
        GalleryActionListener commentListener = new GalleryActionListener(this, holder, post, 0);
        likeBar.commentButton.setOnClickListener(commentListener);
        GalleryActionListener shareListener = new GalleryActionListener(this, holder, post, 1);
        likeBar.shareButton.setOnClickListener(shareListener);
        // Header and footer end every bind INVISIBLE, with their contents already filled, so they
        // keep their space in the page.
        binding.headerLayout.setVisibility(View.INVISIBLE);
        binding.footerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Type 13 row for a GroupMember: image, name and verified badge as in the member rows, plus an
     * admin badge. A ParticipantClickListener on the root receives the member and the admin flag.
     */
    private final void bindGroupParticipant(RecyclerView.ViewHolder viewHolder, int position) {
        CommentHolder holder = (CommentHolder) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        GroupMember groupMember = (GroupMember) this.items.get(absoluteAdapterPosition);
        String profileImage = groupMember.getProfileImage();
        Context context = (Context) this.context;
        MemberItemBindingBase binding = holder.binding;
        if (profileImage != null && !groupMember.getProfileImage().isEmpty()) {
            ((RequestBuilder) Glide.with(context)
                    .load("https://media.example/" + groupMember.getProfileImage())
                    .placeholder(R.drawable.placeholder_profile)).into(binding.profileImage);
        } else {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile,
                    Glide.with(context), R.drawable.placeholder_profile))
                    .into(binding.profileImage);
        }
        binding.nameText.setText(groupMember.getName());
        String verified = groupMember.getVerified();
        ImageView imageView = binding.verifiedIcon;
        if (verified != null && !groupMember.getVerified().isEmpty() && groupMember.getVerified().equalsIgnoreCase("1")) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        boolean isAdmin;
        // A member is an admin when the value is the string true, ignoring case; null or anything
        // else means not an admin. The same boolean drives both the badge and the listener, so
        // they always agree.
        if (groupMember.getIsAdmin() != null && groupMember.getIsAdmin().equalsIgnoreCase("true")) {
            isAdmin = true;
        } else {
            isAdmin = false;
        }
        View adminBadge = binding.adminBadge;
        if (isAdmin) {
            adminBadge.setVisibility(View.VISIBLE);
        } else {
            adminBadge.setVisibility(View.GONE);
        }
        ParticipantClickListener participantClickListener = new ParticipantClickListener(this, groupMember, isAdmin);
        binding.root.setOnClickListener(participantClickListener);
    }

    /**
     * Type 14 row for a Group: group image, name, up to three member avatars and a member-count
     * line, with a ClickListener built with code 19 on the root.
     */
    private final void bindGroupItem(RecyclerView.ViewHolder viewHolder, int position) {
        ReplyHolder holder = (ReplyHolder) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        Group group = (Group) this.items.get(absoluteAdapterPosition);
        String image = group.getImage();
        Context context = (Context) this.context;
        GroupBindingBase binding = holder.binding;
        if (image != null && !group.getImage().isEmpty()) {
            ((RequestBuilder) Glide.with(context)
                    .load("https://media.example/" + group.getImage())
                    .placeholder(R.drawable.placeholder_elnevio)).into(binding.groupImage);
        } else {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_elnevio,
                    Glide.with(context), R.drawable.placeholder_elnevio))
                    .into(binding.groupImage);
        }
        binding.nameText.setText(group.getName());
        ArrayList members = group.getMembers();
        int memberCount = 0;
        // memberCount is the full list size, not capped at three. The loop touches only indices 0
        // to 2, making each avatar visible and loading it through loadImage. Five members
        // therefore show three avatars, and the count text is built from 5.
        if (members != null && !group.getMembers().isEmpty()) {
            memberCount = group.getMembers().size();
            for (int i3 = 0; i3 < group.getMembers().size(); i3++) {
                if (i3 == 0) {
                    CircleImageView imageView = binding.memberImage1;
                    imageView.setVisibility(View.VISIBLE);
                    loadImage(imageView, ((GroupMember) group.getMembers().get(i3)).getProfileImage());
                } else if (i3 == 1) {
                    CircleImageView imageView = binding.memberImage2;
                    imageView.setVisibility(View.VISIBLE);
                    loadImage(imageView, ((GroupMember) group.getMembers().get(i3)).getProfileImage());
                } else if (i3 == 2) {
                    CircleImageView imageView = binding.memberImage3;
                    imageView.setVisibility(View.VISIBLE);
                    loadImage(imageView, ((GroupMember) group.getMembers().get(i3)).getProfileImage());
                }
            }
        }
        // Both strings are built. The singular member string is used only when the count is
        // exactly 1, so 0 and 2 alike get the plural members string after the compact count.
        String membersText = AppUtils.formatCompactCount(String.valueOf(memberCount)) + " " + context.getString(R.string.members);
        String countText = memberCount == 1
                ? AppUtils.formatCompactCount(String.valueOf(memberCount)) + " " + context.getString(R.string.member) : membersText;
        binding.membersCountText.setText(countText);
        ClickListener clickListener = new ClickListener(19, this, group);
        binding.root.setOnClickListener(clickListener);
    }

    /**
     * Type 15 row for a MapMarker that holds an activity, an event or a venue. The kind is chosen
     * by comparing getType with the activity, events and venues strings, ignoring case. Every
     * field is reset before branching, so a marker with an empty or unknown type shows the
     * placeholder image with blank, hidden text. A ClickListener with code 20 is attached in every
     * case.
     */
    private final void bindHeatmapItem(RecyclerView.ViewHolder viewHolder, int position) {
        PostHolder holder = (PostHolder) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        MapMarker marker = (MapMarker) this.items.get(absoluteAdapterPosition);
        Context context = (FragmentActivity) this.context;
        RequestManager requestManager = Glide.with(context);
        // The placeholder is loaded into the image straight away and replaced below when a branch
        // finds a real image.
        Integer placeholder = R.drawable.placeholder_elnevio;
        RequestBuilder requestBuilder = requestManager.load(placeholder);
        ProfileHeaderBindingBase binding = holder.binding;
        requestBuilder.into(binding.itemImage);
        TextView titleText = binding.titleText;
        titleText.setText("");
        TextView dateText = binding.dateText;
        dateText.setText("");
        dateText.setVisibility(View.GONE);
        TextView followersText = binding.followersText;
        followersText.setText("");
        View followersLayout = binding.followersLayout;
        followersLayout.setVisibility(View.GONE);
        TextView locationText = binding.locationText;
        locationText.setText("");
        View locationLayout = binding.locationLayout;
        locationLayout.setVisibility(View.GONE);
        // The type is compared with string resources, so the marker's type value must equal the
        // resource text in use, ignoring case, for any branch to run.
        if (marker.getType() != null && !marker.getType().isEmpty()) {
            boolean isActivity = marker.getType().equalsIgnoreCase(context.getString(R.string.activity));
            ShapeableImageView itemImage = binding.itemImage;
            if (isActivity) {
                if (marker.getActivity() != null) {
                    // Activity image order: the first media path with the media-host prefix, then
                    // the venue's image URL as given, then the placeholder. A first media entry
                    // without a path skips to the venue even when later entries have one.
                    if (marker.getActivity().getMedia() != null && !marker.getActivity().getMedia().isEmpty()
                            && ((Media) marker.getActivity().getMedia().get(0)).getMedia() != null
                            && !((Media) marker.getActivity().getMedia().get(0)).getMedia().isEmpty()) {
                        ((RequestBuilder) Glide.with(context)
                                .load("https://media.example/"
                                + ((Media) marker.getActivity().getMedia().get(0)).getMedia())
                                .placeholder(R.drawable.placeholder_elnevio)).into(itemImage);
                    } else if (marker.getActivity().getVenue() != null && marker.getActivity().getVenue().getImageUrl() != null
                            && !marker.getActivity().getVenue().getImageUrl().isEmpty()) {
                        ((RequestBuilder) Glide.with(context)
                                .load(marker.getActivity().getVenue().getImageUrl()).placeholder(R.drawable.placeholder_elnevio))
                                .into(itemImage);
                    } else {
                        Glide.with(context).load(placeholder).into(itemImage);
                    }
                    titleText.setText(marker.getActivity().getTitle());
                    dateText.setVisibility(View.GONE);
                    // The date line appears only when both date and time are set. The date goes
                    // through formatDate with output EEE, dd MMM yyyy, the time through formatTime
                    // from HH:mm:ss to hh:mm a, and a separator character joins them.
                    if (marker.getActivity().getDate() != null && !marker.getActivity().getDate().isEmpty()
                            && marker.getActivity().getTime() != null && !marker.getActivity().getTime().isEmpty()) {
                        dateText.setText(DateUtils.formatDate(marker.getActivity().getDate(), "yyyy-MM-dd",
                                "EEE, dd MMM yyyy") + " \u2022 "
                                + DateUtils.formatTime(marker.getActivity().getTime(), "HH:mm:ss", "hh:mm a"));
                        dateText.setVisibility(View.VISIBLE);
                    }
                    followersLayout.setVisibility(View.GONE);
                    if (marker.getActivity().getLocation() != null && !marker.getActivity().getLocation().isEmpty()) {
                        locationText.setText(marker.getActivity().getLocation());
                        locationLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else if (marker.getType().equalsIgnoreCase(context.getString(R.string.events))) {
                if (marker.getEvent() != null) {
                    if (marker.getEvent().getImageUrl() != null && !marker.getEvent().getImageUrl().isEmpty()) {
                        ((RequestBuilder) Glide.with(context)
                                .load(marker.getEvent().getImageUrl()).placeholder(R.drawable.placeholder_elnevio))
                                .into(itemImage);
                    } else {
                        Glide.with(context).load(placeholder).into(itemImage);
                    }
                    titleText.setText(marker.getEvent().getTitle());
                    dateText.setVisibility(View.GONE);
                    String date;
                    String time;
                    // Date and time are resolved before display. They come from the first schedule
                    // entry when the list is non-empty, each field on its own, or from start date
                    // and start time only when both are set. Every other path leaves both empty,
                    // which keeps the date line hidden.
                    if (marker.getEvent().getSchedules() != null && !marker.getEvent().getSchedules().isEmpty()) {
                        if (marker.getEvent().getSchedules().get(0) != null) {
                            if (((EventSchedule) marker.getEvent().getSchedules().get(0)).getDate() != null
                                    && !((EventSchedule) marker.getEvent().getSchedules().get(0)).getDate().isEmpty()) {
                                date = ((EventSchedule) marker.getEvent().getSchedules().get(0)).getDate();
                            } else {
                                date = "";
                            }
                            if (((EventSchedule) marker.getEvent().getSchedules().get(0)).getTime() != null
                                    && !((EventSchedule) marker.getEvent().getSchedules().get(0)).getTime().isEmpty()) {
                                time = ((EventSchedule) marker.getEvent().getSchedules().get(0)).getTime();
                            } else {
                                time = "";
                            }
                        } else {
                            date = "";
                            time = "";
                        }
                    } else if (marker.getEvent().getStartDate() != null && !marker.getEvent().getStartDate().isEmpty()
                            && marker.getEvent().getStartTime() != null && !marker.getEvent().getStartTime().isEmpty()) {
                        date = marker.getEvent().getStartDate();
                        time = marker.getEvent().getStartTime();
                    } else {
                        date = "";
                        time = "";
                    }
                    if (date != null && !date.isEmpty() && time != null && !time.isEmpty()) {
                        dateText.setText(DateUtils.formatDate(date, "yyyy-MM-dd", "EEE, dd MMM yyyy") + " \u2022 "
                                + DateUtils.formatTime(time, "HH:mm:ss", "hh:mm a"));
                        dateText.setVisibility(View.VISIBLE);
                    }
                    followersLayout.setVisibility(View.GONE);
                    // Unlike bindFeaturedEventCard, a venue with an empty name falls back here to
                    // the free-text location.
                    if (marker.getEvent().getVenue() != null && marker.getEvent().getVenue().getName() != null
                            && !marker.getEvent().getVenue().getName().isEmpty()) {
                        locationText.setText(marker.getEvent().getVenue().getName());
                        locationLayout.setVisibility(View.VISIBLE);
                    } else if (marker.getEvent().getLocation() != null && !marker.getEvent().getLocation().isEmpty()) {
                        locationText.setText(marker.getEvent().getLocation());
                        locationLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else if (marker.getType().equalsIgnoreCase(context.getString(R.string.venues))
                    && marker.getVenue() != null) {
                dateText.setVisibility(View.GONE);
                if (marker.getVenue().getImageUrl() != null && !marker.getVenue().getImageUrl().isEmpty()) {
                    ((RequestBuilder) Glide.with(context)
                            .load(marker.getVenue().getImageUrl()).placeholder(R.drawable.placeholder_elnevio)).into(itemImage);
                } else {
                    Glide.with(context).load(placeholder).into(itemImage);
                }
                titleText.setText(marker.getVenue().getName());
                followersLayout.setVisibility(View.VISIBLE);
                // A count equal to the _1 string takes the singular follower word. Any other
                // non-empty count takes the plural, so a count of 12 shows 12 and the followers
                // string. A null or empty count uses the _0_followers string as a whole.
                String noFollowers = context.getString(R.string._0_followers);
                followersText.setText(marker.getVenue().getFollowersCount() != null && !marker.getVenue().getFollowersCount().isEmpty()
                        ? marker.getVenue().getFollowersCount().equalsIgnoreCase(context.getString(R.string._1))
                        ? marker.getVenue().getFollowersCount() + " " + context.getString(R.string.follower)
                        : marker.getVenue().getFollowersCount() + " " + context.getString(R.string.followers) : noFollowers);
                context.getString(R.string._5_0);
                if (marker.getVenue().getRating() != null && marker.getVenue().getRating().getValue() != null
                        && !marker.getVenue().getRating().getValue().isEmpty()) {
                    Float.parseFloat(marker.getVenue().getRating().getValue());
                }
                String address;
                // Address fallback order: the full address; area and city joined by a comma and
                // space, so area A and city C give A, C; area alone; city alone; otherwise empty.
                // An empty result leaves the location line hidden.
                if (marker.getVenue().getAddress() != null && !marker.getVenue().getAddress().isEmpty()) {
                    address = marker.getVenue().getAddress();
                } else if (marker.getVenue().getArea() != null && !marker.getVenue().getArea().isEmpty()
                        && marker.getVenue().getCity() != null && !marker.getVenue().getCity().isEmpty()) {
                    address = marker.getVenue().getArea() + ", " + marker.getVenue().getCity();
                } else if (marker.getVenue().getArea() != null && !marker.getVenue().getArea().isEmpty()) {
                    address = marker.getVenue().getArea();
                } else if (marker.getVenue().getCity() != null && !marker.getVenue().getCity().isEmpty()) {
                    address = marker.getVenue().getCity();
                } else {
                    address = "";
                }
                if (address != null && !address.isEmpty()) {
                    locationText.setText(address);
                    locationLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        ClickListener clickListener = new ClickListener(20, this, marker);
        binding.root.setOnClickListener(clickListener);
    }

    /**
     * Type 17 card that shows only the membership image. Its path is loaded as given, without the
     * media-host prefix. The root gets a RowClickListener built with the card and 23.
     */
    private final void bindMembershipItem(RecyclerView.ViewHolder viewHolder, int position) {
        MemberHolder holder = (MemberHolder) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        MembershipCard membership = (MembershipCard) this.items.get(absoluteAdapterPosition);
        String imageUrl = membership.getImagePath();
        FragmentActivity activity = (FragmentActivity) this.context;
        MembershipBaseBinding binding = holder.binding;
        if (imageUrl != null && !membership.getImagePath().isEmpty()) {
            ((RequestBuilder) Glide.with(activity).load(membership.getImagePath())
                    .placeholder(R.drawable.placeholder_elnevio)).into(binding.membershipImage);
        } else {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_elnevio,
                    Glide.with(activity), R.drawable.placeholder_elnevio)).into(binding.membershipImage);
        }
        binding.root.setOnClickListener(new RowClickListener(this, membership, 23));
    }

    /**
     * Type 16 row for a join request carried in a Comment. Everything, the accept and reject
     * listeners included, sits inside the user null check, so a request without a user leaves the
     * row's views and listeners untouched.
     */
    private final void bindJoinRequestItem(RecyclerView.ViewHolder viewHolder, int position) {
        TagHolder holder = (TagHolder) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        Comment request = (Comment) this.items.get(absoluteAdapterPosition);
        if (request.getUser() != null) {
            String profileImage = request.getUser().getProfileImage();
            Context context = (Context) this.context;
            FriendRequestBaseBinding binding = holder.binding;
            if (profileImage != null && !request.getUser().getProfileImage().isEmpty()) {
                ((RequestBuilder) Glide.with(context)
                        .load("https://media.example/" + request.getUser().getProfileImage())
                        .placeholder(R.drawable.placeholder_profile)).into(binding.profileImage);
            } else {
                ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile,
                        Glide.with(context), R.drawable.placeholder_profile))
                        .into(binding.profileImage);
            }
            binding.nameText.setText(request.getUser().getName());
            String verified = request.getUser().getIsVerified();
            ImageView imageView = binding.verifiedIcon;
            if (verified != null && !request.getUser().getIsVerified().isEmpty() && request.getUser().getIsVerified().equalsIgnoreCase("1")) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            // The request's creation time is turned into relative text by
            // AuthCallback.formatTimeAgo.
            String timeAgo = AuthCallback.formatTimeAgo(request.getCreatedAt());
            binding.timeText.setText(timeAgo);
            // Accept and reject share one listener class: mode 1 accepts, mode 0 declines.
            JoinRequestClickListener acceptListener = new JoinRequestClickListener(this, request, 1);
            binding.acceptButton.setOnClickListener(acceptListener);
            JoinRequestClickListener rejectListener = new JoinRequestClickListener(this, request, 0);
            binding.rejectButton.setOnClickListener(rejectListener);
        }
    }

    /**
     * Type 18 row for a Post2: image, title, start date line, up to two participant avatars with a
     * joined count, a price label, a status panel, an owner-only requests counter and a type
     * label. The owner check casts the listener field to PrefsStore, so rows of this type need the
     * two-argument FragmentActivity constructor or another PrefsStore listener.
     */
    private final void bindMyEventsItem(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolderF holder = (ItemHolderF) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        Post2 activity = (Post2) this.items.get(absoluteAdapterPosition);
        ArrayList media = activity.getPostMedia();
        Context context = (FragmentActivity) this.context;
        FeedItemBindingBase binding = holder.binding;
        // Image order: the first post media with the media-host prefix, then the venue's profile
        // image as given, then the placeholder from createSelection.
        if (media != null && !activity.getPostMedia().isEmpty()
                && ((Media) activity.getPostMedia().get(0)).getMedia() != null
                && !((Media) activity.getPostMedia().get(0)).getMedia().isEmpty()) {
            ((RequestBuilder) Glide.with(context)
                    .load("https://media.example/"
                    + ((Media) activity.getPostMedia().get(0)).getMedia())
                    .placeholder(R.drawable.placeholder_elnevio)).into(binding.eventImage);
        } else if (activity.getVenue() != null && activity.getVenue().getProfileImage() != null && !activity.getVenue().getProfileImage().isEmpty()) {
            ((RequestBuilder) Glide.with(context)
                    .load(activity.getVenue().getProfileImage()).placeholder(R.drawable.placeholder_elnevio)).into(binding.eventImage);
        } else {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_elnevio,
                    Glide.with(context), R.drawable.placeholder_elnevio)).into(binding.eventImage);
        }
        binding.titleText.setText(activity.getTitle());
        // The line is written only when both start date and start time exist. The date is
        // reformatted to EEE, dd MMM yyyy and the time from HH:mm:ss to hh:mm a, joined by two
        // spaces, a bar and a space.
        if (activity.getStartDate() != null && !activity.getStartDate().isEmpty() && activity.getStartTime() != null
                && !activity.getStartTime().isEmpty()) {
            String dateTime = DateUtils.formatDate(activity.getStartDate(), "yyyy-MM-dd", "EEE, dd MMM yyyy") + "  | "
                    + DateUtils.formatTime(activity.getStartTime(), "HH:mm:ss", "hh:mm a");
            binding.dateText.setText(dateTime);
        }
        CircleImageView participantImage1 = binding.participantImage1;
        participantImage1.setVisibility(View.GONE);
        CircleImageView participantImage2 = binding.participantImage2;
        participantImage2.setVisibility(View.GONE);
        TextView joinedText = binding.joinedText;
        joinedText.setVisibility(View.GONE);
        // The loop loads index 0, loads index 1 and then breaks, while the joined text uses the
        // full list size. Four attendees therefore give two avatars and + 4 Joined.
        // loadCircleImageAppContext binds these loads to the application context.
        if (activity.getAttendees() != null && !activity.getAttendees().isEmpty()) {
            ArrayList participants = activity.getAttendees();
            if (!participants.isEmpty()) {
                for (int i2 = 0; i2 < participants.size(); i2++) {
                    if (i2 == 0) {
                        participantImage1.setVisibility(View.VISIBLE);
                        loadCircleImageAppContext(((PostParticipant) participants.get(i2)).getProfileImage(), participantImage1);
                    } else if (i2 == 1) {
                        participantImage2.setVisibility(View.VISIBLE);
                        loadCircleImageAppContext(((PostParticipant) participants.get(i2)).getProfileImage(), participantImage2);
                        break;
                    }
                }
                joinedText.setText("+ " + participants.size() + " Joined");
                joinedText.setVisibility(View.VISIBLE);
            }
        }
        double d;
        // The price is parsed once for the test and again for the value. Zero, negative, null or
        // empty prices give 0.0 and keep the text label chosen next. A non-numeric price throws
        // NumberFormatException.
        if (activity.getPrice() != null && !activity.getPrice().isEmpty() && Double.parseDouble(activity.getPrice()) > 0.0d) {
            d = Double.parseDouble(activity.getPrice());
        } else {
            d = 0.0d;
        }
        // The label starts as the free string. For the booking_type_h booking type, payment type
        // payment_type_g shows shared and payment_type_s shows settled. Any positive price
        // overrides all of these, showing the currency and a space (when set) and the two-decimal
        // price.
        String free = context.getString(R.string.free);
        TextView priceText = binding.priceText;
        priceText.setText(free);
        if (activity.getBookingType() != null && activity.getBookingType().equalsIgnoreCase(context.getString(R.string.booking_type_h))) {
            if (activity.getPaymentType() != null
                    && activity.getPaymentType().equalsIgnoreCase(context.getString(R.string.payment_type_g))) {
                priceText.setText(context.getString(R.string.shared));
            } else if (activity.getPaymentType() != null
                    && activity.getPaymentType().equalsIgnoreCase(context.getString(R.string.payment_type_s))) {
                priceText.setText(context.getString(R.string.settled));
            }
        }
        if (d > 0.0d) {
            priceText.setText(AppUtils.formatPrice(activity.getCurrency(), d));
        }
        // A cancelled status shows only the cancelled panel, and a completed status only the
        // completed panel, both compared ignoring case. Any other status, or none, does not touch
        // the three panels, the active panel included.
        if (activity.getStatus() != null && !activity.getStatus().isEmpty()) {
            boolean isCancelled = activity.getStatus().equalsIgnoreCase(context.getString(R.string.cancelled));
            View activeLayout = binding.activeLayout;
            View completedLayout = binding.completedLayout;
            View cancelledLayout = binding.cancelledLayout;
            if (isCancelled) {
                cancelledLayout.setVisibility(View.VISIBLE);
                completedLayout.setVisibility(View.GONE);
                activeLayout.setVisibility(View.GONE);
            } else if (activity.getStatus().equalsIgnoreCase(context.getString(R.string.completed))) {
                cancelledLayout.setVisibility(View.GONE);
                completedLayout.setVisibility(View.VISIBLE);
                activeLayout.setVisibility(View.GONE);
            }
        }
        TextView requestsText = binding.requestsText;
        requestsText.setVisibility(View.GONE);
        // The requests counter is for the owner only: the post's userId must equal the userId
        // string in the PrefsStore listener, ignoring case. A total of 1 shows Request (1). Larger
        // totals go through FragmentUtils.concatWithInt with Requests( and a closing parenthesis.
        // Totals of 0 or less keep it hidden.
        if (activity.getUserId() != null
                && activity.getUserId().equalsIgnoreCase(((PrefsStore) this.listener).getString("userId"))) {
            if (activity.getTotalRequests() != null && !activity.getTotalRequests().isEmpty()) {
                int parseRoundedInt = AppUtils.parseRoundedInt(activity.getTotalRequests());
                if (parseRoundedInt > 0) {
                    requestsText.setText(parseRoundedInt == 1 ? "Request (1)" : FragmentUtils.concatWithInt("Requests(", parseRoundedInt, ")"));
                    requestsText.setVisibility(View.VISIBLE);
                }
            }
            // A completed or cancelled post hides the counter again, even when requests exist.
            if (activity.getStatus() != null && (activity.getStatus().equalsIgnoreCase(context.getString(R.string.completed))
                    || activity.getStatus().equalsIgnoreCase(context.getString(R.string.cancelled)))) {
                requestsText.setVisibility(View.GONE);
            }
        }
        // The type label defaults to the activity string. It becomes the event string only when
        // the post type matches post_type_e, ignoring case.
        String activityLabel = context.getString(R.string.activity);
        TextView typeText = binding.typeText;
        typeText.setText(activityLabel);
        if (activity.getPostType() != null && activity.getPostType().equalsIgnoreCase(context.getString(R.string.post_type_e))) {
            typeText.setText(context.getString(R.string.event));
        }
        // PostClickListener receives the same post twice, with mode 0 for the row tap and mode 1
        // for the requests counter.
        PostClickListener postClickListener = new PostClickListener(this, activity, 0);
        binding.root.setOnClickListener(postClickListener);
        requestsText.setOnClickListener(new PostClickListener(this, activity, 1));
    }

    /**
     * Type 19 row for an OrderItem: image with the media-host prefix, title, status, order date,
     * and a ClickListener built with code 21.
     */
    private final void bindMyOrderItem(RecyclerView.ViewHolder viewHolder, int position) {
        MyOrderHolder holder = (MyOrderHolder) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        OrderItem orderItem = (OrderItem) this.items.get(absoluteAdapterPosition);
        String image = orderItem.getImage();
        Context context = (Context) this.context;
        PostCardAltBindingBase binding = holder.binding;
        if (image != null && !orderItem.getImage().isEmpty()) {
            ((RequestBuilder) Glide.with(context)
                    .load("https://media.example/" + orderItem.getImage())
                    .placeholder(R.drawable.placeholder_elnevio)).into(binding.orderImage);
        } else {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_elnevio,
                    Glide.with(context), R.drawable.placeholder_elnevio)).into(binding.orderImage);
        }
        binding.titleText.setText(orderItem.getTitle());
        if (orderItem.getStatus() != null && !orderItem.getStatus().isEmpty()) {
            binding.statusText.setText(orderItem.getStatus());
        }
        // The all-zero date string is treated as no date, as are null and empty values. Any other
        // value is reformatted from yyyy-MM-dd to dd MMM yyyy.
        if (orderItem.getDate() != null && !orderItem.getDate().isEmpty() && !orderItem.getDate().equalsIgnoreCase("0000-00-00")) {
            String formatDate = DateUtils.formatDate(orderItem.getDate(), "yyyy-MM-dd", "dd MMM yyyy");
            binding.dateText.setText(formatDate);
        }
        ClickListener clickListener = new ClickListener(21, this, orderItem);
        binding.root.setOnClickListener(clickListener);
    }

    /**
     * Type 20 line of an order: product name, quantity and total price. When isShared equals 1,
     * ignoring case, the add_shared string is appended to the name after a space. The currency
     * comes from the Post2 held in the listener field, which may be null, and the line has no
     * click listener.
     */
    private final void bindOrderItemRow(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolderB holder = (ItemHolderB) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        OrderProduct orderLine = (OrderProduct) this.items.get(absoluteAdapterPosition);
        ProductRowBindingBase binding = holder.binding;
        binding.nameText.setText(orderLine.getProductName());
        if (orderLine.isShared() != null && orderLine.isShared().equalsIgnoreCase("1")) {
            String sharedName = orderLine.getProductName() + " " + ((Context) this.context).getString(R.string.add_shared);
            binding.nameText.setText(sharedName);
        }
        // A missing quantity counts as 1.0 and a missing total as 0.0. Both are parsed with
        // Double.parseDouble and shown through AppUtils.formatTwoDecimals. Quantity 2 and total 15
        // with currency C pass 2.0 and 15.0 to the formatter, and the price reads C, a space, then
        // the formatted 15.0. Without a currency only the formatted number shows.
        double quantity = orderLine.getQuantity() != null && !orderLine.getQuantity().isEmpty() ? Double.parseDouble(orderLine.getQuantity()) : 1.0;
        binding.quantityText.setText(AppUtils.formatTwoDecimals(quantity));
        String formatTwoDecimals = AppUtils.formatTwoDecimals(orderLine.getTotalPrice() != null && !orderLine.getTotalPrice().isEmpty()
                ? Double.parseDouble(orderLine.getTotalPrice()) : 0.0);
        Post2 activity = (Post2) this.listener;
        String priceText = activity != null && activity.getCurrency() != null && !activity.getCurrency().isEmpty()
                ? activity.getCurrency() + " " + formatTwoDecimals : formatTwoDecimals;
        binding.priceText.setText(priceText);
    }

    /**
     * Type 21 card for an Event3 product: image URL as given, name, a schedule line from the first
     * timing entry, an optional starts-from price, and a ClickListener built with code 24.
     */
    private final void bindProductItem(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolderH holder = (ItemHolderH) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        Event3 product = (Event3) this.items.get(absoluteAdapterPosition);
        String imageUrl = product.getImage();
        Context context = (Context) this.context;
        CardBase binding = holder.binding;
        if (imageUrl != null && !product.getImage().isEmpty()) {
            ((RequestBuilder) Glide.with(context).load(product.getImage())
                    .placeholder(R.drawable.placeholder_elnevio)).into(binding.productImage);
        } else {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_elnevio,
                    Glide.with(context), R.drawable.placeholder_elnevio)).into(binding.productImage);
        }
        binding.nameText.setText(product.getName());
        ArrayList schedules = product.getTimings();
        String schedule = "";
        // Only the first timing entry, and within it only the first time entry, feeds the line.
        // The date part is start and end joined by a spaced hyphen, or the start alone when there
        // is no end. The time part follows a spaced bar only when the date part is non-empty.
        // Start S, end E and times T1 to T2 give S - E | T1 - T2 in formatted form, while times
        // without dates give just T1 - T2.
        if (schedules != null && !product.getTimings().isEmpty() && product.getTimings().get(0) != null) {
            OpeningTime2 openingDays = (OpeningTime2) product.getTimings().get(0);
            if (openingDays.getStartDate() != null && !openingDays.getStartDate().isEmpty()) {
                if (openingDays.getEndDate() != null && !openingDays.getEndDate().isEmpty()) {
                    schedule = DateUtils.formatDate(openingDays.getStartDate(), "yyyy-MM-dd", "dd MMM") + " - "
                            + DateUtils.formatDate(openingDays.getEndDate(), "yyyy-MM-dd", "dd MMM");
                } else {
                    schedule = DateUtils.formatDate(openingDays.getStartDate(), "yyyy-MM-dd", "dd MMM");
                }
            }
            if (openingDays.getTimes() != null && !openingDays.getTimes().isEmpty() && openingDays.getTimes().get(0) != null) {
                OpeningTime openingTime = (OpeningTime) openingDays.getTimes().get(0);
                if (openingTime.getStartTime() != null && !openingTime.getStartTime().isEmpty()) {
                    if (!schedule.isEmpty()) {
                        schedule = schedule.concat(" | ");
                    }
                    if (openingTime.getEndTime() != null && !openingTime.getEndTime().isEmpty()) {
                        // Times go through DateUtils.formatDate with input HH:mm:ss and output
                        // hh:mm a. TextBuilder.builderOf seeds the text with the schedule built so
                        // far and appends the times.
                        schedule = TextBuilder.builderOf(schedule)
                                .append(DateUtils.formatDate(openingTime.getStartTime(), "HH:mm:ss", "hh:mm a")).append(" - ")
                                .append(DateUtils.formatDate(openingTime.getEndTime(), "HH:mm:ss", "hh:mm a")).toString();
                    } else {
                        schedule = TextBuilder.builderOf(schedule)
                                .append(DateUtils.formatDate(openingTime.getStartTime(), "HH:mm:ss", "hh:mm a")).toString();
                    }
                }
            }
        }
        // An entry with no usable dates or times leaves the schedule empty, and the empty string
        // is still set, clearing the line.
        binding.scheduleText.setText(schedule);
        TextView priceText = binding.priceText;
        priceText.setVisibility(View.GONE);
        // The price stays hidden for a null or empty priceFrom, or one equal to the _0 string,
        // ignoring case. Otherwise it reads starts_from, then the currency when present, then the
        // amount, separated by spaces.
        if (product.getPriceFrom() != null && !product.getPriceFrom().isEmpty()
                && !product.getPriceFrom().equalsIgnoreCase(context.getString(R.string._0))) {
            String startsFrom = context.getString(R.string.starts_from) + " " + product.getPriceFrom();
            priceText.setText(product.getCurrency() != null && !product.getCurrency().isEmpty()
                    ? context.getString(R.string.starts_from) + " " + product.getCurrency() + " " + product.getPriceFrom() : startsFrom);
            priceText.setVisibility(View.VISIBLE);
        }
        ClickListener clickListener = new ClickListener(24, this, product);
        binding.root.setOnClickListener(clickListener);
    }

    /**
     * Type 22 chip for a ServiceAvailability slot. Start and end are reformatted from yyyy-MM-dd
     * hh:mm a to hh:mm a and joined with a spaced hyphen, and the chip gets a ClickListener built
     * with code 25.
     */
    private final void bindVenueSlotItem(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolderI holder = (ItemHolderI) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        ServiceAvailability timeSlot = (ServiceAvailability) this.items.get(absoluteAdapterPosition);
        String timeRange;
        if (timeSlot.getStartDate() != null && !timeSlot.getStartDate().isEmpty()) {
            timeRange = DateUtils.formatDate(timeSlot.getStartDate(), "yyyy-MM-dd hh:mm a", "hh:mm a");
        } else {
            timeRange = "";
        }
        // The end is added only when set and not equal to the start string, ignoring case, so a
        // slot whose start and end match shows one time. With no start the end appears alone,
        // because the hyphen is added only after a non-empty start.
        if (timeSlot.getEndDate() != null && !timeSlot.getEndDate().isEmpty()
                && !timeSlot.getEndDate().equalsIgnoreCase(timeSlot.getStartDate())) {
            if (!timeRange.isEmpty()) {
                timeRange = timeRange.concat(" - ");
            }
            timeRange = TextBuilder.builderOf(timeRange)
                    .append(DateUtils.formatDate(timeSlot.getEndDate(), "yyyy-MM-dd hh:mm a", "hh:mm a")).toString();
        }
        TextItemBinding2 binding = holder.binding;
        binding.timeText.setText(timeRange);
        ClickListener clickListener = new ClickListener(25, this, timeSlot);
        binding.root.setOnClickListener(clickListener);
    }

    /**
     * Type 27 row for a Service2 category. It runs the same steps as bindCategoryChip, except that
     * ListClickHandler gets mode 1 instead of 0.
     */
    private final void bindCategoryItem(RecyclerView.ViewHolder viewHolder, int position) {
        VenueItemViewHolder holder = (VenueItemViewHolder) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        Service2 service = (Service2) this.items.get(absoluteAdapterPosition);
        String iconUrl = service.getImagePath();
        Context context = (Context) this.context;
        AbstractServiceCardBinding binding = holder.binding;
        // With an image path, the icon is loaded as given and shown. Without one, the ic_custom
        // drawable is loaded but the view is hidden, so only the name takes space.
        if (iconUrl != null && !service.getImagePath().isEmpty()) {
            ((RequestBuilder) Glide.with(context).load(service.getImagePath())
                    .placeholder(R.drawable.ic_custom)).into(binding.iconImage);
            binding.iconImage.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(R.drawable.ic_custom).into(binding.iconImage);
            binding.iconImage.setVisibility(View.GONE);
        }
        // The tint is applied in both cases. SRC_ATOP draws colorBlackLight only over the icon's
        // opaque pixels, keeping its shape.
        binding.iconImage.setColorFilter(ContextCompat.getColor(context, R.color.colorBlackLight),
                PorterDuff.Mode.SRC_ATOP);
        binding.nameText.setText(service.getName());
        ListClickHandler listClickHandler = new ListClickHandler(this, service, 1);
        binding.root.setOnClickListener(listClickHandler);
    }

    /**
     * Type 24 row for a UserProfile offered as a tag: profile image, username, name, verified
     * badge, and a ClickListener built with code 28.
     */
    private final void bindTagSuggestionItem(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder3 holder = (ItemViewHolder3) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        UserProfile user = (UserProfile) this.items.get(absoluteAdapterPosition);
        // Unlike the other profile loads, the path is not checked first. Java string concatenation
        // turns a null path into the four letters null after the prefix.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with((Context) this.context)
                .load("https://media.example/" + user.getProfileImage())
                .placeholder(R.drawable.placeholder_profile);
        UserBaseBinding2 binding = holder.binding;
        requestBuilder.into(binding.profileImage);
        binding.usernameText.setText(user.getUsername());
        binding.nameText.setText(user.getName());
        String verified = user.getIsVerified();
        ImageView imageView = binding.verifiedIcon;
        if (verified != null && !user.getIsVerified().isEmpty() && user.getIsVerified().equalsIgnoreCase("1")) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        ClickListener clickListener = new ClickListener(28, this, user);
        binding.root.setOnClickListener(clickListener);
    }

    /**
     * Type 23 tile for a Post2: the title, or the description when the title is empty, and an
     * image scaled by Glide to 250 by 250 pixels through RequestOptions.override. The
     * ClickListener with code 26 sits on the image, not the row.
     */
    private final void bindProfilePostItem(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolderO holder = (ItemHolderO) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        Post2 activity = (Post2) this.items.get(absoluteAdapterPosition);
        String title = activity.getTitle();
        OutlinedCardBaseBinding binding = holder.binding;
        // When both title and description are empty, the title text is not written.
        if (title != null && !activity.getTitle().isEmpty()) {
            binding.titleText.setText(activity.getTitle());
        } else if (activity.getDescription() != null && !activity.getDescription().isEmpty()) {
            binding.titleText.setText(activity.getDescription());
        }
        ArrayList media = activity.getPostMedia();
        FragmentActivity fragmentActivity = (FragmentActivity) this.context;
        // Image order: the first post media with the media-host prefix, then the venue's profile
        // image as given, then the placeholder from createSelection, each scaled to the same 250
        // pixel size except the fallback.
        if (media != null && !activity.getPostMedia().isEmpty()
                && ((Media) activity.getPostMedia().get(0)).getMedia() != null
                && !((Media) activity.getPostMedia().get(0)).getMedia().isEmpty()) {
            ((RequestBuilder) Glide.with(fragmentActivity)
                    .load("https://media.example/"
                    + ((Media) activity.getPostMedia().get(0)).getMedia())
                    .apply(new RequestOptions().override(250, 250)).placeholder(R.drawable.placeholder_elnevio))
                    .into(binding.postImage);
        } else if (activity.getVenue() != null && activity.getVenue().getProfileImage() != null && !activity.getVenue().getProfileImage().isEmpty()) {
            ((RequestBuilder) Glide.with(fragmentActivity)
                    .load(activity.getVenue().getProfileImage()).apply(new RequestOptions().override(250, 250))
                    .placeholder(R.drawable.placeholder_elnevio)).into(binding.postImage);
        } else {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_elnevio,
                    Glide.with(fragmentActivity), R.drawable.placeholder_elnevio)).into(binding.postImage);
        }
        binding.postImage.setOnClickListener(new ClickListener(26, this, activity));
    }

    /**
     * Type 25 row for a Service2: a tinted icon, the name, and a ClickListener built with code 29.
     * Unlike the category rows, the icon stays visible when the ic_custom fallback is loaded.
     */
    private final void bindVenueBookItem(RecyclerView.ViewHolder viewHolder, int position) {
        ActionViewHolder2 holder = (ActionViewHolder2) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        Service2 service = (Service2) this.items.get(absoluteAdapterPosition);
        String iconUrl = service.getImagePath();
        FragmentActivity activity = (FragmentActivity) this.context;
        AbstractServiceBinding binding = holder.binding;
        if (iconUrl != null && !service.getImagePath().isEmpty()) {
            ((RequestBuilder) Glide.with(activity).load(service.getImagePath())
                    .placeholder(R.drawable.ic_custom)).into(binding.iconImage);
        } else {
            Glide.with(activity).load(R.drawable.ic_custom).into(binding.iconImage);
        }
        binding.iconImage.setColorFilter(ContextCompat.getColor(activity, R.color.colorBlackLight),
                PorterDuff.Mode.SRC_ATOP);
        binding.nameText.setText(service.getName());
        ClickListener clickListener = new ClickListener(29, this, service);
        binding.root.setOnClickListener(clickListener);
    }

    /**
     * Type 26 chip for a Service2 category, the mode 0 variant of bindCategoryItem. Both use the
     * venue_category_list_item layout and VenueItemViewHolder.
     */
    private final void bindCategoryChip(RecyclerView.ViewHolder viewHolder, int position) {
        VenueItemViewHolder holder = (VenueItemViewHolder) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        Service2 service = (Service2) this.items.get(absoluteAdapterPosition);
        String iconUrl = service.getImagePath();
        Context context = (Context) this.context;
        AbstractServiceCardBinding binding = holder.binding;
        if (iconUrl != null && !service.getImagePath().isEmpty()) {
            ((RequestBuilder) Glide.with(context).load(service.getImagePath())
                    .placeholder(R.drawable.ic_custom)).into(binding.iconImage);
            binding.iconImage.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(R.drawable.ic_custom).into(binding.iconImage);
            binding.iconImage.setVisibility(View.GONE);
        }
        binding.iconImage.setColorFilter(ContextCompat.getColor(context, R.color.colorBlackLight),
                PorterDuff.Mode.SRC_ATOP);
        binding.nameText.setText(service.getName());
        ListClickHandler listClickHandler = new ListClickHandler(this, service, 0);
        binding.root.setOnClickListener(listClickHandler);
    }

    /**
     * Type 28 card for an Event that keeps the date badge, location and attendee rules of
     * bindFeaturedEventCard. It differs in four ways: no width or spacer handling, GONE rather
     * than INVISIBLE for the hidden location and attendee strip, avatars bound to the activity's
     * lifecycle, and a ListClickHandler with mode 2 on the root.
     */
    private final void bindVenueEventItem(RecyclerView.ViewHolder viewHolder, int position) {
        VenueSpecialViewHolder holder = (VenueSpecialViewHolder) viewHolder;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        Event event = (Event) this.items.get(absoluteAdapterPosition);
        String imageUrl = event.getImageUrl();
        Context context = (FragmentActivity) this.context;
        EventDetailBinding binding = holder.binding;
        if (imageUrl != null && !event.getImageUrl().isEmpty()) {
            ((RequestBuilder) Glide.with(context).asBitmap()
                    .load(event.getImageUrl()).placeholder(R.drawable.placeholder_elnevio)).into(binding.eventImage);
        } else {
            ((RequestBuilder) Glide.with(context).asBitmap()
                    .load(R.drawable.placeholder_elnevio).placeholder(R.drawable.placeholder_elnevio))
                    .into(binding.eventImage);
        }
        binding.dateLayout.setVisibility(View.GONE);
        ArrayList schedules = event.getSchedules();
        View dateLayout = binding.dateLayout;
        TextView monthText = binding.monthText;
        TextView dayText = binding.dayText;
        // As in the featured card, a non-empty schedule list means only its first entry is read. A
        // first entry without both date and time hides the badge with no fallback to the start
        // date.
        if (schedules != null && !event.getSchedules().isEmpty()) {
            if (event.getSchedules().get(0) != null) {
                String scheduleDate = ((EventSchedule) event.getSchedules().get(0)).getDate();
                String time = "";
                String date;
                if (scheduleDate != null && !((EventSchedule) event.getSchedules().get(0)).getDate().isEmpty()) {
                    date = ((EventSchedule) event.getSchedules().get(0)).getDate();
                } else {
                    date = "";
                }
                if (((EventSchedule) event.getSchedules().get(0)).getTime() != null
                        && !((EventSchedule) event.getSchedules().get(0)).getTime().isEmpty()) {
                    time = ((EventSchedule) event.getSchedules().get(0)).getTime();
                }
                if (date != null && !date.isEmpty() && time != null && !time.isEmpty()) {
                    dayText.setText(DateUtils.formatDate(date, "yyyy-MM-dd", "dd"));
                    monthText.setText(DateUtils.formatDate(date, "yyyy-MM-dd", "MMM").toUpperCase());
                    dateLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (event.getStartDate() != null && !event.getStartDate().isEmpty() && event.getStartTime() != null
                && !event.getStartTime().isEmpty()) {
            dayText.setText(DateUtils.formatDate(event.getStartDate(), "yyyy-MM-dd", "dd"));
            monthText.setText(DateUtils.formatDate(event.getStartDate(), "yyyy-MM-dd", "MMM"));
            dateLayout.setVisibility(View.VISIBLE);
        }
        binding.titleText.setText(event.getTitle());
        View locationLayout = binding.locationLayout;
        locationLayout.setVisibility(View.GONE);
        Venue2 venue = event.getVenue();
        TextView locationText = binding.locationText;
        // A non-null venue with an empty name hides the location without trying getLocation. Here
        // the hidden state collapses the line with GONE.
        if (venue != null) {
            if (event.getVenue().getName() != null && !event.getVenue().getName().isEmpty()) {
                locationText.setText(event.getVenue().getName());
                locationLayout.setVisibility(View.VISIBLE);
            }
        } else if (event.getLocation() != null && !event.getLocation().isEmpty()) {
            locationText.setText(event.getLocation());
            locationLayout.setVisibility(View.VISIBLE);
        }
        CircleImageView attendeeImage1 = binding.attendeeImage1;
        attendeeImage1.setVisibility(View.GONE);
        CircleImageView attendeeImage2 = binding.attendeeImage2;
        attendeeImage2.setVisibility(View.GONE);
        CircleImageView attendeeImage3 = binding.attendeeImage3;
        attendeeImage3.setVisibility(View.GONE);
        TextView goingText = binding.goingText;
        goingText.setVisibility(View.GONE);
        View attendeesLayout = binding.attendeesLayout;
        attendeesLayout.setVisibility(View.INVISIBLE);
        // isPublic is assigned in both branches. For a non-public event the strip always ends
        // GONE, even with a positive going count.
        int isPublic;
        if (event.getVisibility() != null && !event.getVisibility().isEmpty()
                && event.getVisibility().equalsIgnoreCase(context.getString(R.string.public_))) {
            ArrayList attendees = event.getAttendees();
            isPublic = 1;
            if (attendees != null && !event.getAttendees().isEmpty()) {
                for (int i4 = 0; i4 < event.getAttendees().size(); i4++) {
                    if (i4 == 0) {
                        loadCircleImageActivity(((PostParticipant) event.getAttendees().get(i4)).getProfileImage(), attendeeImage1);
                    } else if (i4 == 1) {
                        loadCircleImageActivity(((PostParticipant) event.getAttendees().get(i4)).getProfileImage(), attendeeImage2);
                    } else if (i4 == 2) {
                        loadCircleImageActivity(((PostParticipant) event.getAttendees().get(i4)).getProfileImage(), attendeeImage3);
                    }
                }
            }
        } else {
            isPublic = 0;
        }
        int goingCount;
        if (event.getGoingCount() != null && !event.getGoingCount().isEmpty()) {
            goingCount = AppUtils.parseRoundedInt(event.getGoingCount());
        } else {
            goingCount = 0;
        }
        if (goingCount > 0) {
            String going = goingCount + " Going";
            goingText.setText(isPublic != 0 ? FragmentUtils.concatPair(" + ", going) : going);
            goingText.setVisibility(View.VISIBLE);
            attendeesLayout.setVisibility(View.VISIBLE);
        } else {
            attendeesLayout.setVisibility(View.GONE);
        }
        if (isPublic == 0) {
            attendeesLayout.setVisibility(View.GONE);
        }
        ListClickHandler listClickHandler = new ListClickHandler(this, event, 2);
        binding.root.setOnClickListener(listClickHandler);
    }

    /**
     * Loads a relative path with the media-host prefix and the generic placeholder, or the
     * createSelection placeholder result when the path is null or empty. bindGroupItem uses it for
     * member avatars, and the caller handles visibility.
     */
    public void loadImage(ImageView imageView, String path) {
        Context context = (Context) this.context;
        if (path != null && !path.isEmpty()) {
            ((RequestBuilder) Glide.with(context)
                    .load("https://media.example/".concat(path))
                    .placeholder(R.drawable.placeholder_elnevio)).into(imageView);
        } else {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_elnevio,
                    Glide.with(context), R.drawable.placeholder_elnevio)).into(imageView);
        }
    }

    /**
     * Makes the avatar visible first, because callers hide every avatar slot before loading. It
     * then loads the path with the media-host prefix and the profile placeholder, or the
     * createSelection placeholder result for a null or empty path. The request is bound to the
     * context field cast to Context.
     */
    public void loadCircleImage(String path, CircleImageView circleImageView) {
        circleImageView.setVisibility(View.VISIBLE);
        Context context = (Context) this.context;
        if (path != null && !path.isEmpty()) {
            ((RequestBuilder) Glide.with(context)
                    .load("https://media.example/".concat(path))
                    .placeholder(R.drawable.placeholder_profile)).into(circleImageView);
        } else {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile,
                    Glide.with(context), R.drawable.placeholder_profile)).into(circleImageView);
        }
    }

    /**
     * Same steps as loadCircleImage, but Glide receives the application context taken from the
     * FragmentActivity, so the load follows the application's lifecycle instead of the activity's.
     * The field must hold a FragmentActivity, or the cast throws.
     */
    public void loadCircleImageAppContext(String path, CircleImageView circleImageView) {
        circleImageView.setVisibility(View.VISIBLE);
        Context context = (FragmentActivity) this.context;
        if (path != null && !path.isEmpty()) {
            ((RequestBuilder) Glide.with(context.getApplicationContext())
                    .load("https://media.example/".concat(path))
                    .placeholder(R.drawable.placeholder_profile)).into(circleImageView);
        } else {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile,
                    Glide.with(context.getApplicationContext()),
                    R.drawable.placeholder_profile)).into(circleImageView);
        }
    }

    /**
     * Same steps, with the request bound to the FragmentActivity itself, so Glide pauses and
     * clears it together with that activity.
     */
    public void loadCircleImageActivity(String path, CircleImageView circleImageView) {
        circleImageView.setVisibility(View.VISIBLE);
        FragmentActivity activity = (FragmentActivity) this.context;
        if (path != null && !path.isEmpty()) {
            ((RequestBuilder) Glide.with(activity)
                    .load("https://media.example/".concat(path))
                    .placeholder(R.drawable.placeholder_profile)).into(circleImageView);
        } else {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile,
                    Glide.with(activity), R.drawable.placeholder_profile)).into(circleImageView);
        }
    }

    /**
     * Same steps and the same Context binding as loadCircleImage, used by the default venue-events
     * branch.
     */
    public void loadCircleImageDefault(String path, CircleImageView circleImageView) {
        circleImageView.setVisibility(View.VISIBLE);
        Context context = (Context) this.context;
        if (path != null && !path.isEmpty()) {
            ((RequestBuilder) Glide.with(context)
                    .load("https://media.example/".concat(path))
                    .placeholder(R.drawable.placeholder_profile)).into(circleImageView);
        } else {
            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile,
                    Glide.with(context), R.drawable.placeholder_profile)).into(circleImageView);
        }
    }

    /**
     * Every branch returns items.size(), so the row count equals the list size for every view
     * type. An empty list shows no rows, and a null list throws NullPointerException.
     */
    @Override
    public final int getItemCount() {
        int i = this.viewType;
        switch (i) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            case 6:
                return this.items.size();
            case 7:
                return this.items.size();
            case 8:
                return this.items.size();
            case 9:
                return this.items.size();
            case 10:
                return this.items.size();
            case 11:
                return this.items.size();
            case 12:
                return this.items.size();
            case 13:
                return this.items.size();
            case 14:
                return this.items.size();
            case 15:
                return this.items.size();
            case 16:
                return this.items.size();
            case 17:
                return this.items.size();
            case 18:
                return this.items.size();
            case 19:
                return this.items.size();
            case 20:
                return this.items.size();
            case 21:
                return this.items.size();
            case 22:
                return this.items.size();
            case 23:
                return this.items.size();
            case 24:
                return this.items.size();
            case 25:
                return this.items.size();
            case 26:
                return this.items.size();
            case 27:
                return this.items.size();
            case 28:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * For viewType 1 to 29 the position itself is returned as the row's view type. For 0 or any
     * other value, the base class's default of 0 is returned. RecyclerView pools holders by this
     * value, so for those types a holder is reused only at the same position. The int that reaches
     * onCreateViewHolder is then a position, which that method ignores in favor of the viewType
     * field.
     */
    @Override
    public int getItemViewType(int i) {
        int i2 = this.viewType;
        switch (i2) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return i;
            default:
                return super.getItemViewType(i);
        }
    }

    /**
     * Dispatches on the viewType field, not on getItemViewType. Short types are bound inline, and
     * the longer ones call a bind helper. Each branch casts the holder to the class that the same
     * case in onCreateViewHolder creates, so the two switches must be changed together.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            // Type 0 colors are Integer values, unboxed into setBackgroundColor. This branch
            // indexes by the position argument rather than by the holder.
            case 0:
                ((ColorPickerViewHolder) viewHolder).colorPicker.setBackgroundColor((Integer) this.items.get(i));
                return;
            // Type 1 row for a Venue2: image URL as given, name, distance with an away suffix, a
            // starting-from line built from price, currency and duration, and a ClickListener
            // built with code 2.
            case 1:
                {
                    SecondaryRowHolder holder = (SecondaryRowHolder) viewHolder;
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    Venue2 venue = (Venue2) this.items.get(absoluteAdapterPosition);
                    String imageUrl = venue.getProfileImage();
                    Context context = (Context) this.context;
                    CardBaseBinding binding = holder.binding;
                    if (imageUrl != null && !venue.getProfileImage().isEmpty()) {
                        ((RequestBuilder) Glide.with(context)
                                .load(venue.getProfileImage()).placeholder(R.drawable.placeholder_elnevio)).into(binding.venueImage);
                    } else {
                        ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_elnevio,
                                Glide.with(context), R.drawable.placeholder_elnevio))
                                .into(binding.venueImage);
                    }
                    binding.nameText.setText(venue.getName());
                    TextView distanceText = binding.distanceText;
                    distanceText.setVisibility(View.GONE);
                    // Distance is hidden first and shown only when present, with the literal away
                    // appended after a space.
                    if (venue.getDistance() != null && !venue.getDistance().isEmpty()) {
                        distanceText.setText(venue.getDistance() + " away");
                        distanceText.setVisibility(View.VISIBLE);
                    }
                    String price = venue.getPrice();
                    String startingFrom = "";
                    String priceWithCurrency;
                    // The currency goes before the price when set. The line then takes one of
                    // three shapes. Price and duration give starting_from, price, the slash
                    // string, duration and the mins string. Price alone gives starting_from and
                    // price. Duration alone gives starting_from, duration and mins. Price 20,
                    // currency C and duration 60 give starting_from C 20, slash, 60 and mins, all
                    // separated by spaces. With neither value, the line stays hidden.
                    if (price != null && !venue.getPrice().isEmpty()) {
                        priceWithCurrency = venue.getPrice();
                        if (venue.getCurrency() != null && !venue.getCurrency().isEmpty()) {
                            priceWithCurrency = venue.getCurrency() + " " + priceWithCurrency;
                        }
                    } else {
                        priceWithCurrency = "";
                    }
                    String duration;
                    if (venue.getDuration() != null && !venue.getDuration().isEmpty()) {
                        duration = venue.getDuration();
                    } else {
                        duration = "";
                    }
                    if (!priceWithCurrency.isEmpty() && !duration.isEmpty()) {
                        startingFrom = context.getString(R.string.starting_from) + " " + priceWithCurrency + " "
                                + context.getString(R.string.slash) + " " + duration + " " + context.getString(R.string.mins);
                    } else if (!priceWithCurrency.isEmpty()) {
                        startingFrom = context.getString(R.string.starting_from) + " " + priceWithCurrency;
                    } else if (!duration.isEmpty()) {
                        startingFrom = context.getString(R.string.starting_from) + " " + duration + " "
                                + context.getString(R.string.mins);
                    }
                    TextView priceText = binding.priceText;
                    priceText.setVisibility(View.GONE);
                    if (!startingFrom.isEmpty()) {
                        priceText.setText(startingFrom);
                        priceText.setVisibility(View.VISIBLE);
                    }
                    ClickListener clickListener = new ClickListener(2, this, venue);
                    binding.root.setOnClickListener(clickListener);
                    return;
                }
            // Type 2 blocked-user row: image, name and badge as in the member rows, plus three
            // UnblockClickListener instances, mode 0 on the row, 1 on the image and 2 on the
            // unblock button.
            case 2:
                {
                    TertiaryRowHolder holder = (TertiaryRowHolder) viewHolder;
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    UserProfile user = (UserProfile) this.items.get(absoluteAdapterPosition);
                    String profileImage = user.getProfileImage();
                    Context context = (Context) this.context;
                    ActionItemBaseBinding binding = holder.binding;
                    if (profileImage != null && !user.getProfileImage().isEmpty()) {
                        ((RequestBuilder) Glide.with(context)
                                .load("https://media.example/" + user.getProfileImage())
                                .placeholder(R.drawable.placeholder_profile)).into(binding.profileImage);
                    } else {
                        ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile,
                                Glide.with(context), R.drawable.placeholder_profile))
                                .into(binding.profileImage);
                    }
                    binding.nameText.setText(user.getName());
                    String verified = user.getIsVerified();
                    ImageView imageView = binding.verifiedIcon;
                    if (verified != null && !user.getIsVerified().isEmpty() && user.getIsVerified().equalsIgnoreCase("1")) {
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                    UnblockClickListener rootListener = new UnblockClickListener(this, user, 0);
                    binding.root.setOnClickListener(rootListener);
                    UnblockClickListener imageListener = new UnblockClickListener(this, user, 1);
                    binding.profileImage.setOnClickListener(imageListener);
                    UnblockClickListener unblockListener = new UnblockClickListener(this, user, 2);
                    binding.unblockButton.setOnClickListener(unblockListener);
                    return;
                }
            // Type 3 chat row for a RoomModel: the other user's image, name and badge, the last
            // message, its relative time, an unread badge, and a ClickListener built with code 4
            // on the row.
            case 3:
                {
                    QuaternaryRowHolder holder = (QuaternaryRowHolder) viewHolder;
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    RoomModel chat = (RoomModel) this.items.get(absoluteAdapterPosition);
                    ChatMember chatUser = chat.getUser();
                    Context context = (Context) this.context;
                    ContactCardBaseBinding binding = holder.binding;
                    if (chatUser != null) {
                        // When the room has no user, image, name and badge are not written, while
                        // the message part still binds.
                        if (chat.getUser().getProfileImage() != null && !chat.getUser().getProfileImage().isEmpty()) {
                            ((RequestBuilder) Glide.with(context)
                                    .load("https://media.example/" + chat.getUser().getProfileImage())
                                    .placeholder(R.drawable.placeholder_profile)).into(binding.profileImage);
                        } else {
                            ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile,
                                    Glide.with(context), R.drawable.placeholder_profile))
                                    .into(binding.profileImage);
                        }
                        binding.nameText.setText(chat.getUser().getName());
                        String verified = chat.getUser().getIsVerified();
                        ImageView imageView = binding.verifiedIcon;
                        if (verified != null && !chat.getUser().getIsVerified().isEmpty() && chat.getUser().getIsVerified().equalsIgnoreCase("1")) {
                            imageView.setVisibility(View.VISIBLE);
                        } else {
                            imageView.setVisibility(View.GONE);
                        }
                    }
                    // With no last message, the message text, time and unread badge are not
                    // written. A typing flag equal to true, ignoring case, replaces the message
                    // with the typing string in colorPrimary. Otherwise the message text uses
                    // colorBlackLight. Both branches set the color, so a row never keeps the color
                    // from an earlier typing state.
                    if (chat.getLastMessage() != null) {
                        if (chat.getLastMessage().getIsTyping() != null && chat.getLastMessage().getIsTyping().equalsIgnoreCase("true")) {
                            binding.messageText.setText(context.getString(R.string.typing));
                            int color = ContextCompat.getColor(context, R.color.colorPrimary);
                            binding.messageText.setTextColor(color);
                        } else {
                            binding.messageText.setText(chat.getLastMessage().getText());
                            int color = ContextCompat.getColor(context, R.color.colorBlackLight);
                            binding.messageText.setTextColor(color);
                        }
                        // The relative time comes from AuthCallback.formatTimeAgo applied to the
                        // last message's time.
                        binding.timeText.setText(AuthCallback.formatTimeAgo(chat.getLastMessage().getTime()));
                        String unreadCount = chat.getUnreadCount();
                        TextView unreadCountText = binding.unreadCountText;
                        // The unread badge is hidden for a null or empty count and for one equal
                        // to the _0 string, ignoring case. Any other value is shown as given.
                        if (unreadCount != null && !chat.getUnreadCount().isEmpty()
                                && !chat.getUnreadCount().equalsIgnoreCase(context.getString(R.string._0))) {
                            unreadCountText.setVisibility(View.VISIBLE);
                            unreadCountText.setText(chat.getUnreadCount());
                        } else {
                            unreadCountText.setVisibility(View.GONE);
                        }
                    }
                    binding.root.setOnClickListener(new ClickListener(4, this, chat));
                    return;
                }
            // Type 4 booking row for a BookingHistory: image URL as given with icon128 as the
            // fallback, title, description when set, timing, the booked count against capacity,
            // and a ClickListener built with code 6.
            case 4:
                {
                    NonRecyclingBindingHolder holder = (NonRecyclingBindingHolder) viewHolder;
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    BookingHistory bookingHistory = (BookingHistory) this.items.get(absoluteAdapterPosition);
                    String imageUrl = bookingHistory.getImageUrl();
                    Context context = (Context) this.context;
                    ProgramBindingBase binding = holder.binding;
                    if (imageUrl != null && !bookingHistory.getImageUrl().isEmpty()) {
                        ((RequestBuilder) Glide.with(context)
                                .load(bookingHistory.getImageUrl()).placeholder(R.drawable.icon128)).into(binding.programImage);
                    } else {
                        Glide.with(context).load(R.drawable.icon128).into(binding.programImage);
                    }
                    binding.titleText.setText(bookingHistory.getTitle());
                    if (bookingHistory.getDescription() != null && !bookingHistory.getDescription().isEmpty()) {
                        binding.descriptionText.setText(bookingHistory.getDescription());
                    }
                    // Timing starts INVISIBLE, keeping its space, and turns visible only when a
                    // timing string exists.
                    View timingLayout = binding.timingLayout;
                    timingLayout.setVisibility(View.INVISIBLE);
                    String timing = bookingHistory.getTiming();
                    int defaultCount = 0;
                    if (timing != null && !bookingHistory.getTiming().isEmpty()) {
                        binding.timingText.setText(bookingHistory.getTiming());
                        timingLayout.setVisibility(View.VISIBLE);
                    }
                    // A missing booked count defaults to 0; a present one is rounded by
                    // AppUtils.parseRoundedInt and passed with an empty string to
                    // FragmentUtils.concatInt. With a capacity, TextBuilder.builderOfPair seeds
                    // the text with that count and a slash and then appends the rounded capacity.
                    // So 12 booked of 20 yields the parts 12, / and 20, while without a capacity
                    // the count shows alone.
                    String booked = FragmentUtils.concatInt(bookingHistory.getBookedCount() != null && !bookingHistory.getBookedCount().isEmpty()
                            ? AppUtils.parseRoundedInt(bookingHistory.getBookedCount()) : defaultCount, "");
                    String bookedText = bookingHistory.getCapacity() != null && !bookingHistory.getCapacity().isEmpty()
                            ? TextBuilder.builderOfPair(booked, "/").append(AppUtils.parseRoundedInt(bookingHistory.getCapacity())).toString()
                            : booked;
                    binding.bookedText.setText(bookedText);
                    ClickListener clickListener = new ClickListener(6, this, bookingHistory);
                    binding.root.setOnClickListener(clickListener);
                    return;
                }
            // Type 5 day row for a ClassDay: the date reformatted to EEEE, dd MMM and a nested
            // list of that day's classes, or the empty view when there are none.
            case 5:
                {
                    NoteViewHolder holder = (NoteViewHolder) viewHolder;
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    ClassDay classDay = (ClassDay) this.items.get(absoluteAdapterPosition);
                    RecyclerBinding binding = holder.binding;
                    binding.dateText.setText(DateUtils.formatDate(classDay.getDate(), "yyyy-MM-dd", "EEEE, dd MMM"));
                    ArrayList classes = classDay.getClasses();
                    View emptyView = binding.emptyView;
                    RecyclerView classesList = binding.classesList;
                    if (classes != null && !classDay.getClasses().isEmpty()) {
                        ArrayList classList = classDay.getClasses();
                        // Each bind builds a fresh type 6 adapter over the day's class list. Its
                        // listener is a CallbackDispatcher given this adapter, the day, 15 and
                        // false. A vertical LinearLayoutManager (orientation 1, not reversed) lays
                        // the classes out, fixed size is declared, and nested scrolling is turned
                        // off for the inner list.
                        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, classDay, 15, false);
                        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter((Context) this.context, classList, callbackDispatcher, 6);
                        classesList.setLayoutManager(new LinearLayoutManager((Context) this.context, 1, false));
                        classesList.setHasFixedSize(true);
                        classesList.setNestedScrollingEnabled(false);
                        classesList.setAdapter(multiTypeAdapter);
                        emptyView.setVisibility(View.GONE);
                        classesList.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        classesList.setVisibility(View.GONE);
                    }
                    return;
                }
            // Type 6 class slot for a Workshop, as built by case 5. It shows the start time, the
            // duration with an m suffix (45 gives 45m), the booked state, image, title,
            // description and availability, and wires three ConfigItemClickListener modes.
            case 6:
                {
                    ProgressViewHolder holder = (ProgressViewHolder) viewHolder;
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    Workshop workshop = (Workshop) this.items.get(absoluteAdapterPosition);
                    ProgramDetailBindingBase binding = holder.binding;
                    // Start time goes through DateUtils.formatDate with input HH:mm:ss and output
                    // hh:mm a.
                    binding.timeText.setText(DateUtils.formatDate(workshop.getStartTime(), "HH:mm:ss", "hh:mm a"));
                    String duration = workshop.getDuration() != null && !workshop.getDuration().isEmpty() ? workshop.getDuration() + "m" : "";
                    binding.durationText.setText(duration);
                    boolean isBooked;
                    // A class counts as booked when the value is the string true, ignoring case.
                    // The flag is captured into each listener as it stands at bind time and also
                    // drives the booked icon.
                    if (workshop.getIsBooked() != null && !workshop.getIsBooked().isEmpty()
                            && workshop.getIsBooked().equalsIgnoreCase("true")) {
                        isBooked = true;
                    } else {
                        isBooked = false;
                    }
                    String imageUrl = workshop.getImageUrl();
                    ShapeableImageView classImage = binding.classImage;
                    Context context = (Context) this.context;
                    // The image tap listener, mode 0, is attached only when an image URL exists.
                    // The row, mode 1, and the book button, mode 2, which is made visible every
                    // time, always get theirs.
                    if (imageUrl != null && !workshop.getImageUrl().isEmpty()) {
                        ((RequestBuilder) Glide.with(context)
                                .load(workshop.getImageUrl()).placeholder(R.drawable.icon128)).into(classImage);
                        classImage.setOnClickListener(new ConfigItemClickListener(this, isBooked, workshop, 0));
                    } else {
                        Glide.with(context).load(R.drawable.icon128).into(classImage);
                    }
                    binding.titleText.setText(workshop.getTitle());
                    if (workshop.getDescription() != null && !workshop.getDescription().isEmpty()) {
                        binding.descriptionText.setText(workshop.getDescription());
                    }
                    String availability = workshop.getAvailability();
                    TextView availabilityText = binding.availabilityText;
                    if (availability != null && !workshop.getAvailability().isEmpty()) {
                        availabilityText.setText(workshop.getAvailability());
                        availabilityText.setVisibility(View.VISIBLE);
                    } else {
                        // Missing availability uses INVISIBLE, so the text keeps its space in the
                        // row.
                        availabilityText.setVisibility(View.INVISIBLE);
                    }
                    View bookedIcon = binding.bookedIcon;
                    if (isBooked) {
                        bookedIcon.setVisibility(View.VISIBLE);
                    } else {
                        bookedIcon.setVisibility(View.GONE);
                    }
                    ConfigItemClickListener rootListener = new ConfigItemClickListener(this, isBooked, workshop, 1);
                    binding.root.setOnClickListener(rootListener);
                    View bookButton = binding.bookButton;
                    bookButton.setVisibility(View.VISIBLE);
                    bookButton.setOnClickListener(new ConfigItemClickListener(this, isBooked, workshop, 2));
                    return;
                }
            // Type 7 connection card for a UserProfile2: image, name with an optional age,
            // verified badge, job line, country with flag, an HTML bio with links, service chips,
            // mutual friends, and four action listeners.
            case 7:
                {
                    BindingViewHolder holder = (BindingViewHolder) viewHolder;
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    UserProfile2 user = (UserProfile2) this.items.get(absoluteAdapterPosition);
                    String profileImage = user.getProfileImage();
                    FragmentActivity activity = (FragmentActivity) this.context;
                    ProfileBinding3 binding = holder.binding;
                    if (profileImage != null && !user.getProfileImage().isEmpty()) {
                        ((RequestBuilder) Glide.with(activity)
                                .load("https://media.example/" + user.getProfileImage())
                                .placeholder(R.drawable.placeholder_profile)).into(binding.profileImage);
                    } else {
                        ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile,
                                Glide.with(activity), R.drawable.placeholder_profile))
                                .into(binding.profileImage);
                    }
                    // The name falls back to the unknown_user string. The age is appended only
                    // when showAge is 1, a birth date exists, and DateUtils.calculateAge returns a
                    // value that is neither empty nor 0. Name N and age 30 give the parts N, a
                    // comma and space, and 30, joined by FragmentUtils.joinThree.
                    String string = activity.getString(R.string.unknown_user);
                    if (user.getName() != null && !user.getName().isEmpty()) {
                        string = user.getName();
                    }
                    if (user.getShowAge() != null && !user.getShowAge().isEmpty() && user.getShowAge().equalsIgnoreCase("1")
                            && user.getBirthDate() != null && !user.getBirthDate().isEmpty()) {
                        String calculateAge = DateUtils.calculateAge(user.getBirthDate());
                        if (calculateAge != null && !calculateAge.isEmpty() && !calculateAge.equalsIgnoreCase("0")) {
                            string = FragmentUtils.joinThree(string, ", ", calculateAge);
                        }
                    }
                    binding.nameText.setText(string);
                    String verified = user.getIsVerified();
                    ImageView verifiedIcon = binding.verifiedIcon;
                    if (verified != null && !user.getIsVerified().isEmpty() && user.getIsVerified().equalsIgnoreCase("1")) {
                        verifiedIcon.setVisibility(View.VISIBLE);
                    } else {
                        verifiedIcon.setVisibility(View.GONE);
                    }
                    TextView jobText = binding.jobText;
                    jobText.setVisibility(View.GONE);
                    String job;
                    // The job line reads P at C when both profession and company exist, either one
                    // alone when only one does, and otherwise empty and hidden.
                    if (user.getProfession() != null && !user.getProfession().isEmpty() && user.getCompanyName() != null
                            && !user.getCompanyName().isEmpty()) {
                        job = user.getProfession() + " at " + user.getCompanyName();
                        jobText.setVisibility(View.VISIBLE);
                    } else if (user.getProfession() != null && !user.getProfession().isEmpty()) {
                        job = user.getProfession();
                        jobText.setVisibility(View.VISIBLE);
                    } else if (user.getCompanyName() != null && !user.getCompanyName().isEmpty()) {
                        job = user.getCompanyName();
                        jobText.setVisibility(View.VISIBLE);
                    } else {
                        job = "";
                    }
                    jobText.setText(job);
                    ImageView flagImage = binding.flagImage;
                    flagImage.setVisibility(View.GONE);
                    TextView countryText = binding.countryText;
                    countryText.setVisibility(View.GONE);
                    // The flag is the PNG named by the country code in the flags asset folder,
                    // read through try-with-resources so the stream closes. Any exception inside
                    // is swallowed. Because the country name is made visible first, a missing
                    // asset leaves the name shown and the flag hidden.
                    if (user.getCountry() != null) {
                        try {
                            if (user.getCountry().getName() != null && !user.getCountry().getName().isEmpty()) {
                                countryText.setText(user.getCountry().getName());
                                countryText.setVisibility(View.VISIBLE);
                                try (InputStream flagStream = activity.getAssets()
                                        .open("flags/" + user.getCountry().getCode() + ".png")) {
                                    flagImage.setImageDrawable(Drawable.createFromStream(flagStream, null));
                                }
                                flagImage.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {}
                    }
                    View bioLayout = binding.bioLayout;
                    bioLayout.setVisibility(View.GONE);
                    if (user.getAbout() != null && !user.getAbout().isEmpty()) {
                        bioLayout.setVisibility(View.VISIBLE);
                        int sdkInt = Build.VERSION.SDK_INT;
                        TextView bioText = binding.bioText;
                        // API 24 and above use the two-argument form, because the one-argument
                        // Html.fromHtml is deprecated from API 24. Newlines become <br> first,
                        // since HTML parsing collapses plain line breaks.
                        if (sdkInt >= 24) {
                            bioText.setText(Html.fromHtml(user.getAbout().replaceAll("\\n", "<br>"), Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            bioText.setText(Html.fromHtml(user.getAbout().replaceAll("\\n", "<br>")));
                        }
                        // Mask 15 is Linkify.ALL: web addresses, email addresses, phone numbers
                        // and map addresses. LinkMovementMethod makes those links, and any HTML
                        // anchors from the bio, respond to taps.
                        Linkify.addLinks(bioText, 15);
                        bioText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    // Services are flattened by taking getService from each Service2 and dropping
                    // nulls. An empty result hides the section. Otherwise a FlexboxLayoutManager
                    // lays out the chips in rows with stretched items, and ServicesAdapter,
                    // created with 0 as its third argument, draws them.
                    ArrayList arrayList = new ArrayList<>();
                    if (user.getServices() != null && !user.getServices().isEmpty()) {
                        for (int i13 = 0; i13 < user.getServices().size(); i13++) {
                            if (((Service2) user.getServices().get(i13)).getService() != null) {
                                arrayList.add(((Service2) user.getServices().get(i13)).getService());
                            }
                        }
                    }
                    boolean empty = arrayList.isEmpty();
                    View servicesLayout = binding.servicesLayout;
                    if (!empty) {
                        RecyclerView servicesList = binding.servicesList;
                        servicesList.setHasFixedSize(true);
                        servicesList.setNestedScrollingEnabled(false);
                        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
                        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
                        servicesList.setLayoutManager(flexboxLayoutManager);
                        RecyclerView.Adapter servicesAdapter = new ServicesAdapter(activity, arrayList, 0);
                        servicesList.setAdapter(servicesAdapter);
                        servicesAdapter.notifyDataSetChanged();
                        servicesLayout.setVisibility(View.VISIBLE);
                    } else {
                        servicesLayout.setVisibility(View.GONE);
                    }
                    View mutualLayout = binding.mutualLayout;
                    mutualLayout.setVisibility(View.GONE);
                    CircleImageView mutualImage1 = binding.mutualImage1;
                    mutualImage1.setVisibility(View.GONE);
                    CircleImageView mutualImage2 = binding.mutualImage2;
                    mutualImage2.setVisibility(View.GONE);
                    CircleImageView mutualImage3 = binding.mutualImage3;
                    mutualImage3.setVisibility(View.GONE);
                    TextView mutualText = binding.mutualText;
                    mutualText.setVisibility(View.GONE);
                    // Mutual friends show only when a count string and a non-empty list both
                    // exist. Up to three avatars come from list indices 0 to 2, but the text uses
                    // getMutualCount. A count of 12 with three friends in the list shows three
                    // avatars and text built from 12 and the mutual string.
                    if (user.getMutualCount() != null && !user.getMutualCount().isEmpty() && user.getMutualFriends() != null
                            && !user.getMutualFriends().isEmpty()) {
                        int parseRoundedInt = AppUtils.parseRoundedInt(user.getMutualCount());
                        for (int i14 = 0; i14 < user.getMutualFriends().size(); i14++) {
                            if (i14 == 0) {
                                mutualImage1.setVisibility(View.VISIBLE);
                                ((RequestBuilder) Glide.with(activity)
                                        .load("https://media.example/"
                                        + ((UserProfile2) user.getMutualFriends().get(0)).getProfileImage())
                                        .placeholder(R.drawable.placeholder_profile)).into(mutualImage1);
                            } else if (i14 == 1) {
                                mutualImage2.setVisibility(View.VISIBLE);
                                ((RequestBuilder) Glide.with(activity)
                                        .load("https://media.example/"
                                        + ((UserProfile2) user.getMutualFriends().get(1)).getProfileImage())
                                        .placeholder(R.drawable.placeholder_profile)).into(mutualImage2);
                            } else if (i14 == 2) {
                                mutualImage3.setVisibility(View.VISIBLE);
                                ((RequestBuilder) Glide.with(activity)
                                        .load("https://media.example/"
                                        + ((UserProfile2) user.getMutualFriends().get(2)).getProfileImage())
                                        .placeholder(R.drawable.placeholder_profile)).into(mutualImage3);
                            }
                        }
                        mutualText.setText(AppUtils.formatCompactCount(String.valueOf(parseRoundedInt)) + " "
                                + activity.getString(R.string.mutual));
                        mutualText.setVisibility(View.VISIBLE);
                        mutualLayout.setVisibility(View.VISIBLE);
                    }
                    // UserClickListener takes mode 0 for the row, 1 for the mutual strip, 2 for
                    // the message button and 3 for the more button. The connect button instead
                    // uses a RowClickListener with code 19.
                    UserClickListener rootListener = new UserClickListener(this, user, 0);
                    binding.root.setOnClickListener(rootListener);
                    mutualLayout.setOnClickListener(new UserClickListener(this, user, 1));
                    RowClickListener connectListener = new RowClickListener(this, user, 19);
                    binding.connectButton.setOnClickListener(connectListener);
                    UserClickListener messageListener = new UserClickListener(this, user, 2);
                    binding.messageButton.setOnClickListener(messageListener);
                    UserClickListener moreListener = new UserClickListener(this, user, 3);
                    binding.moreButton.setOnClickListener(moreListener);
                    return;
                }
            // From here most types call a bind helper with the holder and the position. Each
            // helper fetches its model by the holder's absolute adapter position instead of that
            // position.
            case 8:
                bindEventCard(viewHolder, i);
                return;
            case 9:
                bindFeaturedEventCard(viewHolder, i);
                return;
            case 10:
                {
                    // Type 10 gallery thumbnail: a video icon for media type V, the media path
                    // with the media-host prefix, and a delete button that is hidden here but
                    // still given a RowClickListener with the position and post.
                    ReviewViewHolder holder = (ReviewViewHolder) viewHolder;
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    Post post = (Post) this.items.get(absoluteAdapterPosition);
                    String mediaType = post.getMediaType();
                    GalleryItemBindingBase binding = holder.binding;
                    if (mediaType != null && post.getMediaType().equalsIgnoreCase("V")) {
                        binding.videoIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.videoIcon.setVisibility(View.GONE);
                    }
                    ((RequestBuilder) Glide.with((Context) this.context)
                            .load("https://media.example/" + post.getMediaPath())
                            .placeholder(R.drawable.placeholder_profile)).into(binding.mediaImage);
                    ImageView deleteButton = binding.deleteButton;
                    deleteButton.setVisibility(View.GONE);
                    // The fully qualified name is needed because the simple name
                    // ActionClickListener already refers to the app.ui.listeners import used by
                    // bindGalleryItem.
                    app.adapters.ActionClickListener galleryClickListener = new app.adapters.ActionClickListener(absoluteAdapterPosition, 1, this);
                    binding.mediaImage.setOnClickListener(galleryClickListener);
                    deleteButton.setOnClickListener(new RowClickListener(this, absoluteAdapterPosition, post));
                    return;
                }
            case 11:
                bindGalleryItem(viewHolder, i);
                return;
            case 12:
                bindGroupMember(viewHolder, i);
                return;
            case 13:
                bindGroupParticipant(viewHolder, i);
                return;
            case 14:
                bindGroupItem(viewHolder, i);
                return;
            case 15:
                bindHeatmapItem(viewHolder, i);
                return;
            case 16:
                bindJoinRequestItem(viewHolder, i);
                return;
            case 17:
                bindMembershipItem(viewHolder, i);
                return;
            case 18:
                bindMyEventsItem(viewHolder, i);
                return;
            case 19:
                bindMyOrderItem(viewHolder, i);
                return;
            case 20:
                bindOrderItemRow(viewHolder, i);
                return;
            case 21:
                bindProductItem(viewHolder, i);
                return;
            case 22:
                bindVenueSlotItem(viewHolder, i);
                return;
            case 23:
                bindProfilePostItem(viewHolder, i);
                return;
            case 24:
                bindTagSuggestionItem(viewHolder, i);
                return;
            case 25:
                bindVenueBookItem(viewHolder, i);
                return;
            case 26:
                bindCategoryChip(viewHolder, i);
                return;
            case 27:
                bindCategoryItem(viewHolder, i);
                return;
            case 28:
                bindVenueEventItem(viewHolder, i);
                return;
            // Default branch, reached for type 29 and any value not matched above: an Event card
            // with image, title, date line, attendees, going count and price, and a
            // ListClickHandler with mode 3 on the root.
            default:
                {
                    VenueMenuViewHolder holder = (VenueMenuViewHolder) viewHolder;
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    Event event = (Event) this.items.get(absoluteAdapterPosition);
                    String imageUrl = event.getImageUrl();
                    Context context = (Context) this.context;
                    EventCardBinding3 binding = holder.binding;
                    if (imageUrl != null && !event.getImageUrl().isEmpty()) {
                        ((RequestBuilder) Glide.with(context).asBitmap()
                                .load(event.getImageUrl()).placeholder(R.drawable.placeholder_elnevio)).into(binding.eventImage);
                    } else {
                        ((RequestBuilder) Glide.with(context).asBitmap()
                                .load(R.drawable.placeholder_elnevio).placeholder(R.drawable.placeholder_elnevio))
                                .into(binding.eventImage);
                    }
                    binding.titleText.setText(event.getTitle());
                    ArrayList schedules = event.getSchedules();
                    String priceLabel = "";
                    String date;
                    String time;
                    // Unlike the date badges, date and time are taken independently. They come
                    // from the first schedule entry when the list is non-empty, otherwise from
                    // start date and start time, each on its own.
                    if (schedules != null && !event.getSchedules().isEmpty()) {
                        if (event.getSchedules().get(0) == null) {
                            date = "";
                            time = "";
                        } else {
                            if (((EventSchedule) event.getSchedules().get(0)).getDate() != null
                                    && !((EventSchedule) event.getSchedules().get(0)).getDate().isEmpty()) {
                                date = ((EventSchedule) event.getSchedules().get(0)).getDate();
                            } else {
                                date = "";
                            }
                            if (((EventSchedule) event.getSchedules().get(0)).getTime() != null
                                    && !((EventSchedule) event.getSchedules().get(0)).getTime().isEmpty()) {
                                time = ((EventSchedule) event.getSchedules().get(0)).getTime();
                            } else {
                                time = "";
                            }
                        }
                    } else {
                        if (event.getStartDate() != null && !event.getStartDate().isEmpty()) {
                            date = event.getStartDate();
                        } else {
                            date = "";
                        }
                        if (event.getStartTime() != null && !event.getStartTime().isEmpty()) {
                            time = event.getStartTime();
                        } else {
                            time = "";
                        }
                    }
                    // The line takes one of three shapes: date and time joined by two spaces, a
                    // bar and a space; the date alone; or the time alone. With neither set, the
                    // text is not written.
                    TextView dateText = binding.dateText;
                    if (date != null && !date.isEmpty() && time != null && !time.isEmpty()) {
                        dateText.setText(DateUtils.formatDate(date, "yyyy-MM-dd", "EEE, dd MMM yyyy") + "  | "
                                + DateUtils.formatTime(time, "HH:mm:ss", "hh:mm a"));
                    } else if (date != null && !date.isEmpty()) {
                        dateText.setText(DateUtils.formatDate(date, "yyyy-MM-dd", "EEE, dd MMM yyyy"));
                    } else if (time != null && !time.isEmpty()) {
                        dateText.setText(DateUtils.formatTime(time, "HH:mm:ss", "hh:mm a"));
                    }
                    CircleImageView attendeeImage1 = binding.attendeeImage1;
                    attendeeImage1.setVisibility(View.GONE);
                    CircleImageView attendeeImage2 = binding.attendeeImage2;
                    attendeeImage2.setVisibility(View.GONE);
                    CircleImageView attendeeImage3 = binding.attendeeImage3;
                    attendeeImage3.setVisibility(View.GONE);
                    TextView goingText = binding.goingText;
                    goingText.setVisibility(View.GONE);
                    View attendeesLayout = binding.attendeesLayout;
                    attendeesLayout.setVisibility(View.INVISIBLE);
                    int isPublic;
                    // The attendee and going rules match bindFeaturedEventCard, with avatars
                    // loaded through loadCircleImageDefault and INVISIBLE for the hidden strip.
                    if (event.getVisibility() != null && !event.getVisibility().isEmpty()
                            && event.getVisibility().equalsIgnoreCase(context.getString(R.string.public_))) {
                        ArrayList attendees = event.getAttendees();
                        isPublic = 1;
                        if (attendees != null && !event.getAttendees().isEmpty()) {
                            for (int i2 = 0; i2 < event.getAttendees().size(); i2++) {
                                if (i2 == 0) {
                                    loadCircleImageDefault(((PostParticipant) event.getAttendees().get(i2))
                                            .getProfileImage(), attendeeImage1);
                                } else if (i2 == 1) {
                                    loadCircleImageDefault(((PostParticipant) event.getAttendees().get(i2))
                                            .getProfileImage(), attendeeImage2);
                                } else if (i2 == 2) {
                                    loadCircleImageDefault(((PostParticipant) event.getAttendees().get(i2))
                                            .getProfileImage(), attendeeImage3);
                                }
                            }
                        }
                    } else {
                        isPublic = 0;
                    }
                    int goingCount;
                    if (event.getGoingCount() != null && !event.getGoingCount().isEmpty()) {
                        goingCount = AppUtils.parseRoundedInt(event.getGoingCount());
                    } else {
                        goingCount = 0;
                    }
                    if (goingCount > 0) {
                        String going = goingCount + " Going";
                        goingText.setText(isPublic != 0 ? FragmentUtils.concatPair(" + ", going) : going);
                        goingText.setVisibility(View.VISIBLE);
                        attendeesLayout.setVisibility(View.VISIBLE);
                    } else {
                        attendeesLayout.setVisibility(View.INVISIBLE);
                    }
                    if (isPublic == 0) {
                        attendeesLayout.setVisibility(View.INVISIBLE);
                    }
                    TextView priceText = binding.priceText;
                    priceText.setVisibility(View.GONE);
                    // A price type of Free, ignoring case, shows the free string. Otherwise the
                    // label is the lowest parsed ticket price, preceded by the currency of the
                    // last ticket that has one.
                    if (event.getPriceType() != null && event.getPriceType().equalsIgnoreCase("Free")) {
                        priceText.setText(context.getString(R.string.free));
                        priceText.setVisibility(View.VISIBLE);
                    } else {
                        if (event.getTickets() != null && !event.getTickets().isEmpty()) {
                            String currency = "";
                            double lowestPrice = 0.0;
                            boolean hasPrice = false;
                            // The first non-empty price seeds the minimum, and later ones replace
                            // it only when lower. Prices 30, empty and 12.5 therefore give 12.5. A
                            // non-numeric price throws NumberFormatException.
                            for (int i3 = 0; i3 < event.getTickets().size(); i3++) {
                                if (event.getTickets().get(i3) != null) {
                                    if (((TicketProduct) event.getTickets().get(i3)).getPrice()
                                            != null && !((TicketProduct) event.getTickets()
                                            .get(i3)).getPrice().isEmpty()) {
                                        if (!hasPrice) {
                                            hasPrice = true;
                                            lowestPrice = Double.parseDouble(((TicketProduct) event.getTickets()
                                                    .get(i3)).getPrice());
                                        } else if (lowestPrice
                                                > Double.parseDouble(((TicketProduct) event.getTickets()
                                                .get(i3)).getPrice())) {
                                            lowestPrice = Double.parseDouble(((TicketProduct) event.getTickets()
                                                    .get(i3)).getPrice());
                                        }
                                    }
                                    if (((TicketProduct) event.getTickets().get(i3)).getCurrency()
                                            != null && !((TicketProduct) event.getTickets()
                                            .get(i3)).getCurrency().isEmpty()) {
                                        currency = ((TicketProduct) event.getTickets().get(i3))
                                                .getCurrency();
                                    }
                                }
                            }
                            // The label needs a minimum above zero. A single 0 ticket makes the
                            // minimum 0 and keeps the label hidden, as do no tickets or no prices.
                            // A found currency goes in front through FragmentUtils.joinThree with
                            // a space.
                            if (lowestPrice > 0.0) {
                                priceLabel = AppUtils.formatTwoDecimals(lowestPrice);
                                if (!currency.isEmpty()) {
                                    priceLabel = FragmentUtils.joinThree(currency, " ", priceLabel);
                                }
                            }
                        }
                        if (priceLabel != null && !priceLabel.isEmpty()) {
                            priceText.setText(priceLabel);
                            priceText.setVisibility(View.VISIBLE);
                        }
                    }
                    ListClickHandler listClickHandler = new ListClickHandler(this, event, 3);
                    binding.root.setOnClickListener(listClickHandler);
                    return;
                }
        }
    }

    /**
     * Inflates the row for the viewType field and wraps it in that type's holder. The int
     * argument, which getItemViewType makes a position for most types, is not read.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            // Type 0 needs the context field to hold a LayoutInflater, which only the color picker
            // constructor sets. Inflating with attachToRoot false leaves adding the view to
            // RecyclerView.
            case 0:
                {
                    View inflate = ((LayoutInflater) this.context).inflate(R.layout.editor_color_picker_list_item, viewGroup, false);
                    return new ColorPickerViewHolder(this, inflate);
                }
            case 1:
                {
                    // Types 1 to 28 and the default pass the parent twice, with the type's layout,
                    // to UiPositionUtils.createPositionBinding and cast the result to the binding
                    // class their holder takes. A layout whose binding is of another class fails
                    // here with ClassCastException.
                    CardBaseBinding binding = (CardBaseBinding) UiPositionUtils.createPositionBinding(viewGroup,
                            R.layout.available_venues_list_item, viewGroup);
                    return new SecondaryRowHolder(binding);
                }
            case 2:
                {
                    ActionItemBaseBinding binding = (ActionItemBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.blocked_list_item, viewGroup);
                    return new TertiaryRowHolder(binding);
                }
            case 3:
                {
                    ContactCardBaseBinding binding = (ContactCardBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.chat_list_item, viewGroup);
                    return new QuaternaryRowHolder(binding);
                }
            case 4:
                {
                    ProgramBindingBase binding = (ProgramBindingBase) UiPositionUtils.createPositionBinding(viewGroup,
                            R.layout.class_program_schedule_list_item, viewGroup);
                    return new NonRecyclingBindingHolder(binding);
                }
            case 5:
                {
                    RecyclerBinding binding = (RecyclerBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.classes_data_list_item, viewGroup);
                    return new NoteViewHolder(binding);
                }
            case 6:
                {
                    ProgramDetailBindingBase binding = (ProgramDetailBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.classes_time_list_item, viewGroup);
                    return new ProgressViewHolder(binding);
                }
            case 7:
                {
                    ProfileBinding3 binding = (ProfileBinding3) UiPositionUtils.createPositionBinding(viewGroup, R.layout.connects_list_item, viewGroup);
                    return new BindingViewHolder(binding);
                }
            case 8:
                {
                    EventItemBaseBinding binding = (EventItemBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.featured_list_item, viewGroup);
                    return new ListViewHolder(binding);
                }
            case 9:
                {
                    EventCardBaseBinding binding = (EventCardBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.featured_event_list_item,
                            viewGroup);
                    return new PostViewHolder(binding);
                }
            case 10:
                {
                    GalleryItemBindingBase binding = (GalleryItemBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.gallery_list_item, viewGroup);
                    return new ReviewViewHolder(binding);
                }
            case 11:
                {
                    VideoPostBindingBase binding = (VideoPostBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.gallery_view_list_item,
                            viewGroup);
                    return new RecyclableViewHolder(binding);
                }
            case 12:
                {
                    UserItemBindingBase binding = (UserItemBindingBase) UiPositionUtils.createPositionBinding(viewGroup,
                            R.layout.group_members_list_item, viewGroup);
                    return new MediaHolder(binding);
                }
            case 13:
                {
                    MemberItemBindingBase binding = (MemberItemBindingBase) UiPositionUtils.createPositionBinding(viewGroup,
                            R.layout.group_participants_list_item, viewGroup);
                    return new CommentHolder(binding);
                }
            case 14:
                {
                    GroupBindingBase binding = (GroupBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.groups_list_item,
                            viewGroup);
                    return new ReplyHolder(binding);
                }
            case 15:
                {
                    ProfileHeaderBindingBase binding = (ProfileHeaderBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.heatmap_list_item, viewGroup);
                    return new PostHolder(binding);
                }
            case 16:
                {
                    FriendRequestBaseBinding binding = (FriendRequestBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.join_request_list_item, viewGroup);
                    return new TagHolder(binding);
                }
            case 17:
                {
                    MembershipBaseBinding binding = (MembershipBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.memberships_list_item,
                            viewGroup);
                    return new MemberHolder(binding);
                }
            case 18:
                {
                    FeedItemBindingBase binding = (FeedItemBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.my_events_list_item, viewGroup);
                    return new ItemHolderF(binding);
                }
            case 19:
                {
                    PostCardAltBindingBase binding = (PostCardAltBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.my_orders_list_item, viewGroup);
                    return new MyOrderHolder(binding);
                }
            case 20:
                {
                    ProductRowBindingBase binding = (ProductRowBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.order_items_list_item, viewGroup);
                    return new ItemHolderB(binding);
                }
            case 21:
                {
                    CardBase binding = (CardBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.norritor_product_list_item,
                            viewGroup);
                    return new ItemHolderH(binding);
                }
            case 22:
                {
                    TextItemBinding2 binding = (TextItemBinding2) UiPositionUtils.createPositionBinding(viewGroup, R.layout.venue_slot_list_item, viewGroup);
                    return new ItemHolderI(binding);
                }
            case 23:
                {
                    OutlinedCardBaseBinding binding = (OutlinedCardBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.profile_posts_list_item,
                            viewGroup);
                    return new ItemHolderO(binding);
                }
            case 24:
                {
                    UserBaseBinding2 binding = (UserBaseBinding2) UiPositionUtils.createPositionBinding(viewGroup, R.layout.tag_suggestion_list_item, viewGroup);
                    return new ItemViewHolder3(binding);
                }
            case 25:
                {
                    AbstractServiceBinding binding = (AbstractServiceBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.venue_book_list_item,
                            viewGroup);
                    return new ActionViewHolder2(binding);
                }
            // Types 26 and 27 share the layout and holder; they differ only in the
            // ListClickHandler mode set during binding.
            case 26:
                {
                    AbstractServiceCardBinding binding = (AbstractServiceCardBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.venue_category_list_item,
                            viewGroup);
                    return new VenueItemViewHolder(binding);
                }
            case 27:
                {
                    AbstractServiceCardBinding binding = (AbstractServiceCardBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.venue_category_list_item,
                            viewGroup);
                    return new VenueItemViewHolder(binding);
                }
            case 28:
                {
                    EventDetailBinding binding = (EventDetailBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.venue_event_list_item, viewGroup);
                    return new VenueSpecialViewHolder(binding);
                }
            // Covers type 29 and any unmatched value, matching the default bind branch.
            default:
                {
                    EventCardBinding3 binding = (EventCardBinding3) UiPositionUtils.createPositionBinding(viewGroup, R.layout.venue_events_list_item, viewGroup);
                    return new VenueMenuViewHolder(binding);
                }
        }
    }

    /**
     * Builds a type 14 group list with the GroupsListener stored as the listener.
     */
    public MultiTypeAdapter(Context context, ArrayList arrayList, GroupsListener groupsListener) {
        this(context, arrayList, groupsListener, 14);
        context.getSharedPreferences("QApp", 0).edit().apply();
    }

    /**
     * Gallery grid, type 10. The OnPositionListener must also be a BaseActivity, or the cast in this
     * call throws ClassCastException.
     */
    public MultiTypeAdapter(Context context, ArrayList arrayList, OnPositionListener galleryListener) {
        this(context, arrayList, (BaseActivity) galleryListener, 10);
        new PrefsStore(context, 0);
    }

    /**
     * Type 18 constructor. It stores the activity as the context, which bindMyEventsItem and
     * loadCircleImageAppContext cast to FragmentActivity. It also creates the PrefsStore listener
     * from that activity, and the owner check reads the userId from it.
     */
    public MultiTypeAdapter(FragmentActivity activity, ArrayList arrayList) {
        super();
        this.viewType = 18;
        this.context = activity;
        this.items = arrayList;
        this.listener = new PrefsStore(activity, 0);
    }

    /**
     * Type 0 color picker. It builds twelve swatch colors from resources in a fixed order, blue
     * first and yellow-green last, and stores a LayoutInflater from the activity as the context
     * for onCreateViewHolder case 0. The listener is never assigned and stays null.
     */
    public MultiTypeAdapter(FragmentActivity activity) {
        super();
        this.viewType = 0;
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.blueColorPicker)));
        arrayList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.brownColorPicker)));
        arrayList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.greenColorPicker)));
        arrayList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.orangeColorPicker)));
        arrayList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.redColorPicker)));
        arrayList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.colorAlwaysBlack)));
        arrayList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.redOrangeColorPicker)));
        arrayList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.skyBlueColorPicker)));
        arrayList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.violetColorPicker)));
        arrayList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.colorAlwaysWhite)));
        arrayList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.yellowColorPicker)));
        arrayList.add(Integer.valueOf(ContextCompat.getColor(activity, R.color.yellowGreenColorPicker)));
        this.context = LayoutInflater.from(activity);
        this.items = arrayList;
        this.context = LayoutInflater.from(activity);
    }
}
