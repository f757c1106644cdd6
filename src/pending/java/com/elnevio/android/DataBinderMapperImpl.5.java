package com.elnevio.android;

import OooooOo.OooO00o_2;
import OooooOo.OooO0o_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.utils.ClickableViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import app.databinding.FeedBinding2;
import app.databinding.AuthNavBinding;
import app.databinding.FeedsBinding;
import app.databinding.MyEventsTabsBinding;
import app.databinding.CreateEventBinding;
import app.databinding.FeedListBinding;
import app.databinding.InterestsBinding;
import app.databinding.FeedBinding3;
import app.databinding.MyEventsListBinding;
import app.databinding.AcademyBinding;
import app.databinding.ServiceBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.ProfileDetailsBinding2;
import app.databinding.EventsBinding2;
import app.databinding.GalleryItemBinding;
import app.databinding.VideoPostBinding;
import app.databinding.FeedFragmentBinding;
import app.databinding.UserItemBinding2;
import app.databinding.GroupItemBinding;
import app.databinding.EventCardBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.FriendRequestBinding;
import app.databinding.FeedBinding4;
import app.databinding.PostBaseBinding;
import app.databinding.TrainerBinding;
import app.databinding.PostBinding;
import app.databinding.ProfileBaseBinding2;
import app.databinding.ProfileBinding;
import app.databinding.CommentBinding;
import app.databinding.MembershipBinding;
import app.databinding.MembershipViewBinding;
import app.databinding.FeedItemBinding;
import app.databinding.UserRowBinding;
import app.databinding.PostCardBinding;
import app.databinding.NotificationBinding;
import app.databinding.ImageRowBinding;
import app.databinding.ProductRowBinding;
import app.databinding.ProductRowAltBinding;
import app.databinding.PlayerRowBinding;
import app.databinding.PostHeaderBinding;
import app.databinding.FeedSliderBinding;
import app.databinding.EmptyItemBinding;
import app.databinding.VenueFeedItemBinding;
import app.databinding.PostFeedItemBinding;
import app.databinding.CardItemBinding;
import app.databinding.FeedCardBinding;
import app.databinding.DescriptionBinding;
import app.databinding.AddressBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ServiceItemBinding2;
import app.databinding.ResponseBinding;
import app.databinding.DialogBinding;
import appupdate.util.FragmentUtils;

/**
 * Maps a layout id and the root view's tag to a generated binding. Only layout ids 151 through 200
 * are handled; any other id falls through to a null result.
 */
public class DataBinderMapperImpl extends OooO00o_2 {

    /**
     * 247 is only the starting capacity. A SparseIntArray grows as keys are put, so this number
     * does not limit how many entries it can hold.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(247);

    @Override
    public final List OooO00o() {
        // Sized 1 because exactly one mapper is added.
        ArrayList result = new ArrayList(1);
        // A new instance is created and added on every call; nothing is cached in this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /** Creates the binding for the given layout after checking the root view's tag. */
    public static OooO0o_2 getDataBinder(int layoutId, View view, Object tag) {

        // Every case checks the tag before it touches a child view. A view inflated from a
        // different layout, or from a different variant of the same one, is rejected with an
        // IllegalArgumentException instead of failing later on a cast.
        switch (layoutId) {

            case 151:
                // Calling equals on the literal means a null tag fails the check and goes to the
                // throw, never to a NullPointerException here.
                if ("layout/fragment_dashboard_0".equals(tag)) {
                    // Single-view layouts are built entirely by the binding's own constructor; the
                    // only work done here is the tag check.
                    return new AuthNavBinding(view);
                }
                // The message names the layout whose tag check failed, so a mismatch can be traced
                // to the layout file.
                String msg13 = "The tag for fragment_dashboard is invalid. Received: ";
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg13));
                
            case 152:
                if ("layout/fragment_feed_0".equals(tag)) {
                    return new FeedsBinding(view);
                }
                String msg14 = "The tag for fragment_feed is invalid. Received: ";
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg14));
                
            case 153:
                if ("layout/fragment_heat_map_0".equals(tag)) {
                    return new FeedBinding2(view);
                }
                String msg15 = "The tag for fragment_heat_map is invalid. Received: ";
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg15));
                
            case 154:
                if ("layout/fragment_my_events_0".equals(tag)) {
                    return new MyEventsTabsBinding(view);
                }
                String msg16 = "The tag for fragment_my_events is invalid. Received: ";
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg16));
                
            case 155:
                if ("layout/fragment_ongoing_event_0".equals(tag)) {
                    return new CreateEventBinding(view);
                }
                String msg17 = "The tag for fragment_ongoing_event is invalid. Received: ";
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg17));
                
            case 156:
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileFragmentBinding(view);
                }
                String msg18 = "The tag for fragment_profile is invalid. Received: ";
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg18));
                
            case 157:
                if ("layout/fragment_profile_activities_0".equals(tag)) {
                    return new FeedListBinding(view);
                }
                String msg19 = "The tag for fragment_profile_activities is invalid. Received: ";
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg19));
                
            case 158:
                if ("layout/fragment_profile_interests_0".equals(tag)) {
                    return new InterestsBinding(view);
                }
                String msg20 = "The tag for fragment_profile_interests is invalid. Received: ";
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg20));
                
            case 159:
                if ("layout/fragment_profile_posts_0".equals(tag)) {
                    return new FeedBinding3(view);
                }
                String msg21 = "The tag for fragment_profile_posts is invalid. Received: ";
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg21));
                
            case 160: {
                if (!"layout/fragment_upcoming_event_0".equals(tag)) {
                    String msg = "The tag for fragment_upcoming_event is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                // The count passed is one more than the highest index read below: indexes 0 to 4
                // give a count of 5. Adding a view with a higher index means raising the count as
                // well.
                Object[] bindings = OooO0o_2.Oooo00o(view, 5, null, MyEventsListBinding.sViewsWithIds);
                // Each array entry is cast to the exact view type the layout has at that index. If
                // a layout edit changes a view's type, this line throws ClassCastException.
                MaterialButton button2 = (MaterialButton) bindings[2];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                LinearLayout layout1 = (LinearLayout) bindings[1];
                RecyclerView recyclerView4 = (RecyclerView) bindings[4];
                SwipeRefreshLayout refreshLayout3 = (SwipeRefreshLayout) bindings[3];
                MyEventsListBinding binding = new MyEventsListBinding(null, view, button2, layout0, layout1,
                        recyclerView4, refreshLayout3);
                // -1L sets all 64 bits of the flag word, and this is done before Oooo0O0 and
                // Oooo000 run.
                binding.dirtyFlags = -1L;
                // This runs only after the tag check has passed. Every multi-view case keeps this
                // order: set the flags, clear the root tag, link any includes, call Oooo0O0 with
                // the root view, call Oooo000, then return.
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 161:
                if ("layout/fragment_venue_academy_0".equals(tag)) {
                    return new AcademyBinding(view);
                }
                String msg23 = "The tag for fragment_venue_academy is invalid. Received: ";
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg23));
                
            case 162: {
                if (!"layout/fragment_venue_book_0".equals(tag)) {
                    String msg = "The tag for fragment_venue_book is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                // Count 17 covers indexes 0 to 16, and 16 is the highest index read below.
                Object[] bindings = OooO0o_2.Oooo00o(view, 3, null, ServiceBinding.sViewsWithIds);
                NestedScrollView scrollView0 = (NestedScrollView) bindings[0];
                RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                TextView textView2 = (TextView) bindings[2];
                ServiceBinding binding = new ServiceBinding(null, view, scrollView0, recyclerView1, textView2);
                binding.dirtyFlags = -1L;
                // The root of this layout is the scroll view at index 0, so its tag is cleared
                // here.
                binding.scrollView.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 163: {
                if (!"layout/fragment_venue_details_0".equals(tag)) {
                    String msg = "The tag for fragment_venue_details is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                // Count 16 covers indexes 0 to 15, and 15 is the highest index read below.
                Object[] bindings = OooO0o_2.Oooo00o(view, 16, null, ProfileDetailsBinding2.sViewsWithIds);
                LinearLayout layout2 = (LinearLayout) bindings[2];
                LinearLayout layout1 = (LinearLayout) bindings[1];
                LinearLayout layout6 = (LinearLayout) bindings[6];
                ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
                LinearLayout layout4 = (LinearLayout) bindings[4];
                LinearLayout layout8 = (LinearLayout) bindings[8];
                NestedScrollView scrollView0 = (NestedScrollView) bindings[0];
                ProgressBar progressBar14 = (ProgressBar) bindings[14];
                RecyclerView recyclerView13 = (RecyclerView) bindings[13];
                TextView textView3 = (TextView) bindings[3];
                TextView textView7 = (TextView) bindings[7];
                TextView textView11 = (TextView) bindings[11];
                TextView textView5 = (TextView) bindings[5];
                TextView textView15 = (TextView) bindings[15];
                TextView textView9 = (TextView) bindings[9];
                TextView textView12 = (TextView) bindings[12];
                ProfileDetailsBinding2 binding = new ProfileDetailsBinding2(null, view, layout2, layout1, layout6,
                        constraintLayout10, layout4, layout8, scrollView0, progressBar14, recyclerView13, textView3,
                        textView7, textView5, textView15, textView9, textView12);
                binding.dirtyFlags = -1L;
                // The root is the scroll view at index 0; this clears the same tag the check above
                // read.
                binding.scrollView.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 164: {
                if (!"layout/fragment_venue_events_0".equals(tag)) {
                    String msg = "The tag for fragment_venue_events is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 4, null, EventsBinding2.sViewsWithIds);
                NestedScrollView scrollView0 = (NestedScrollView) bindings[0];
                ProgressBar progressBar2 = (ProgressBar) bindings[2];
                RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                TextView textView3 = (TextView) bindings[3];
                EventsBinding2 binding = new EventsBinding2(null, view, scrollView0, progressBar2, recyclerView1,
                        textView3);
                binding.dirtyFlags = -1L;
                binding.scrollView.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 165: {
                if (!"layout/fragment_venue_home_0".equals(tag)) {
                    String msg = "The tag for fragment_venue_home is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 4, null, FeedFragmentBinding.sViewsWithIds);
                NestedScrollView scrollView0 = (NestedScrollView) bindings[0];
                ProgressBar progressBar2 = (ProgressBar) bindings[2];
                RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                TextView textView3 = (TextView) bindings[3];
                FeedFragmentBinding binding = new FeedFragmentBinding(null, view, scrollView0);
                binding.dirtyFlags = -1L;
                binding.scrollView.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 166: {
                if (!"layout/gallery_list_item_0".equals(tag)) {
                    String msg = "The tag for gallery_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 4, null, GalleryItemBinding.sViewsWithIds);
                ImageView imageView2 = (ImageView) bindings[2];
                ImageView imageView1 = (ImageView) bindings[1];
                ImageView imageView3 = (ImageView) bindings[3];
                GalleryItemBinding binding = new GalleryItemBinding(null, view, imageView2, imageView1, imageView3);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 167: {
                if (!"layout/gallery_view_list_item_0".equals(tag)) {
                    String msg = "The tag for gallery_view_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                // This layout has included layouts, so sIncludes is passed. Cases without includes
                // pass null in that slot.
                Object[] bindings = OooO0o_2.Oooo00o(view, 14, VideoPostBinding.sIncludes,
                        VideoPostBinding.sViewsWithIds);
                ImageView imageView7 = (ImageView) bindings[7];
                PhotoView photoView3 = (PhotoView) bindings[3];
                ImageView imageView9 = (ImageView) bindings[9];
                CircleImageView circleImageView11 = (CircleImageView) bindings[11];
                ImageView imageView13 = (ImageView) bindings[13];
                LinearLayout layout1 = (LinearLayout) bindings[1];
                // Index 2 holds a nested binding rather than a plain view, so it is cast to the
                // include's binding type.
                PostBaseBinding postBase2 = (PostBaseBinding) bindings[2];
                ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
                LinearLayout layout10 = (LinearLayout) bindings[10];
                ProgressBar progressBar5 = (ProgressBar) bindings[5];
                TextView textView8 = (TextView) bindings[8];
                TextView textView12 = (TextView) bindings[12];
                VideoView videoView4 = (VideoView) bindings[4];
                VideoPostBinding binding = new VideoPostBinding(null, view, imageView7, photoView3, imageView9,
                        circleImageView11, imageView13, layout1, postBase2, constraintLayout0, constraintLayout6,
                        progressBar5, textView12, videoView4);
                binding.dirtyFlags = -1L;
                // Two views in this layout have their tags cleared: the content layout here, and
                // the root after the include has been linked.
                binding.contentLayout.setTag(null);
                // the included layout binding points back to its container
                OooO0o_2 postInclude = binding.postBaseInclude;
                // The include field can be null, so the back-link is set only when it exists.
                if (postInclude != null) {
                    postInclude.OooO0oo = binding;
                }
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 168: {
                if (!"layout/group_members_list_item_0".equals(tag)) {
                    String msg = "The tag for group_members_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 5, null, UserItemBinding2.sViewsWithIds);
                ImageView imageView2 = (ImageView) bindings[2];
                CircleImageView circleImageView1 = (CircleImageView) bindings[1];
                ImageView imageView4 = (ImageView) bindings[4];
                TextView textView3 = (TextView) bindings[3];
                UserItemBinding2 binding = new UserItemBinding2(null, view, imageView2, circleImageView1, imageView4,
                        textView3);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 169: {
                if (!"layout/group_participants_list_item_0".equals(tag)) {
                    String msg = "The tag for group_participants_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 6, null, UserRowBinding.sViewsWithIds);
                CircleImageView circleImageView1 = (CircleImageView) bindings[1];
                ImageView imageView4 = (ImageView) bindings[4];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                LinearLayout layout2 = (LinearLayout) bindings[2];
                TextView textView5 = (TextView) bindings[5];
                TextView textView3 = (TextView) bindings[3];
                UserRowBinding binding = new UserRowBinding(null, view, circleImageView1, imageView4, layout0,
                        textView5, textView3);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 170: {
                if (!"layout/groups_list_item_0".equals(tag)) {
                    String msg = "The tag for groups_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 8, null, GroupItemBinding.sViewsWithIds);
                CircleImageView circleImageView5 = (CircleImageView) bindings[5];
                CircleImageView circleImageView6 = (CircleImageView) bindings[6];
                CircleImageView circleImageView7 = (CircleImageView) bindings[7];
                CircleImageView circleImageView1 = (CircleImageView) bindings[1];
                LinearLayout layout2 = (LinearLayout) bindings[2];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView4 = (TextView) bindings[4];
                TextView textView3 = (TextView) bindings[3];
                GroupItemBinding binding = new GroupItemBinding(null, view, circleImageView5, circleImageView6,
                        circleImageView7, circleImageView1, layout0, textView4, textView3);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 171: {
                if (!"layout/heatmap_list_item_0".equals(tag)) {
                    String msg = "The tag for heatmap_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 9, null, EventCardBinding.sViewsWithIds);
                ImageView imageView7 = (ImageView) bindings[7];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                LinearLayout layout6 = (LinearLayout) bindings[6];
                LinearLayout layout4 = (LinearLayout) bindings[4];
                ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
                TextView textView2 = (TextView) bindings[2];
                TextView textView5 = (TextView) bindings[5];
                TextView textView8 = (TextView) bindings[8];
                TextView textView3 = (TextView) bindings[3];
                EventCardBinding binding = new EventCardBinding(null, view, layout0, layout6, layout4,
                        shapeableImageView1, textView2, textView5, textView8, textView3);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 172: {
                if (!"layout/join_request_list_item_0".equals(tag)) {
                    String msg = "The tag for join_request_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 8, null, FriendRequestBinding.sViewsWithIds);
                MaterialButton button7 = (MaterialButton) bindings[7];
                MaterialButton button6 = (MaterialButton) bindings[6];
                CircleImageView circleImageView1 = (CircleImageView) bindings[1];
                ImageView imageView3 = (ImageView) bindings[3];
                LinearLayout layout5 = (LinearLayout) bindings[5];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView4 = (TextView) bindings[4];
                TextView textView2 = (TextView) bindings[2];
                FriendRequestBinding binding = new FriendRequestBinding(null, view, button7, button6,
                        circleImageView1, imageView3, layout0, textView4, textView2);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 173: {
                if (!"layout/layout_alert_0".equals(tag)) {
                    String msg = "The tag for layout_alert is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 5, null, ConfirmDialogBinding2.sViewsWithIds);
                TextView textView3 = (TextView) bindings[3];
                MaterialButton button4 = (MaterialButton) bindings[4];
                TextView textView2 = (TextView) bindings[2];
                TextView textView1 = (TextView) bindings[1];
                // Unlike most cases, this constructor takes 0 and null alongside the view rather
                // than null, the view and the child views.
                ConfirmDialogBinding2 binding = new ConfirmDialogBinding2(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 174: {
                if (!"layout/layout_alert_payment_0".equals(tag)) {
                    String msg = "The tag for layout_alert_payment is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 6, null, ResponseBinding.sViewsWithIds);
                MaterialButton button4 = (MaterialButton) bindings[4];
                ImageView imageView1 = (ImageView) bindings[1];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView3 = (TextView) bindings[3];
                TextView textView2 = (TextView) bindings[2];
                TextView textView5 = (TextView) bindings[5];
                ResponseBinding binding = new ResponseBinding(null, view, layout0);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 175: {
                if (!"layout/layout_bottom_alert_0".equals(tag)) {
                    String msg = "The tag for layout_bottom_alert is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 5, null, DialogBinding.sViewsWithIds);
                MaterialButton button3 = (MaterialButton) bindings[3];
                MaterialButton button4 = (MaterialButton) bindings[4];
                TextView textView2 = (TextView) bindings[2];
                TextView textView1 = (TextView) bindings[1];
                // Like the layout_alert case, this constructor takes 0 and null alongside the
                // view.
                DialogBinding binding = new DialogBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 176: {
                if (!"layout/layout_class_booking_0".equals(tag)) {
                    String msg = "The tag for layout_class_booking is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 10, null, TrainerBinding.sViewsWithIds);
                MaterialButton button9 = (MaterialButton) bindings[9];
                CircleImageView circleImageView3 = (CircleImageView) bindings[3];
                LinearLayout layout4 = (LinearLayout) bindings[4];
                ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                RecyclerView recyclerView8 = (RecyclerView) bindings[8];
                TextView textView1 = (TextView) bindings[1];
                TextView textView6 = (TextView) bindings[6];
                TextView textView5 = (TextView) bindings[5];
                View boundView7 = (View) bindings[7];
                TrainerBinding binding = new TrainerBinding(null, view, boundView7);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // Oooo0O0 always receives the original root view passed in, not an entry from the
                // array.
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 177: {
                if (!"layout/layout_comments_post_0".equals(tag)) {
                    String msg = "The tag for layout_comments_post is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                // Count 6 covers indexes 0 to 5. Includes sit at indexes 1 and 2, ahead of the
                // plain views.
                Object[] bindings = OooO0o_2.Oooo00o(view, 6, FeedBinding4.sIncludes, FeedBinding4.sViewsWithIds);
                ShapeableImageView shapeableImageView5 = (ShapeableImageView) bindings[5];
                PostBaseBinding postBase2 = (PostBaseBinding) bindings[2];
                ProfileBaseBinding2 profileBase1 = (ProfileBaseBinding2) bindings[1];
                ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                TextView textView3 = (TextView) bindings[3];
                FeedBinding4 binding = new FeedBinding4(null, view, shapeableImageView5, postBase2, profileBase1,
                        constraintLayout4, textView3);
                binding.dirtyFlags = -1L;
                // the included layout bindings point back to their container
                OooO0o_2 postInclude = binding.postBaseInclude;
                if (postInclude != null) {
                    postInclude.OooO0oo = binding;
                }
                OooO0o_2 profileInclude = binding.profileBaseInclude;
                if (profileInclude != null) {
                    profileInclude.OooO0oo = binding;
                }
                ((LinearLayout) bindings[0]).setTag(null);
                binding.Oooo0O0(view);
                // Oooo000 is called last, after the includes are linked and the root tag is
                // cleared.
                binding.Oooo000();
                return binding;
            }
                
            case 178: {
                if (!"layout/layout_feed_bottom_0".equals(tag)) {
                    String msg = "The tag for layout_feed_bottom is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                // Count 13 covers indexes 0 to 12, and 12 is the highest index read below.
                Object[] bindings = OooO0o_2.Oooo00o(view, 13, null, PostBinding.sViewsWithIds);
                CircleImageView circleImageView12 = (CircleImageView) bindings[12];
                ImageView imageView1 = (ImageView) bindings[1];
                LinearLayout layout11 = (LinearLayout) bindings[11];
                LinearLayout layout3 = (LinearLayout) bindings[3];
                LinearLayout layout9 = (LinearLayout) bindings[9];
                LinearLayout layout5 = (LinearLayout) bindings[5];
                LinearLayout layout7 = (LinearLayout) bindings[7];
                RecyclerView recyclerView10 = (RecyclerView) bindings[10];
                TextView textView4 = (TextView) bindings[4];
                TextView textView8 = (TextView) bindings[8];
                TextView textView6 = (TextView) bindings[6];
                TextView textView2 = (TextView) bindings[2];
                PostBinding binding = new PostBinding(null, view, circleImageView12, imageView1, layout11, layout3,
                        layout9, layout5, layout7, recyclerView10, textView4, textView8, textView6, textView2);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 179: {
                if (!"layout/layout_feed_top_0".equals(tag)) {
                    String msg = "The tag for layout_feed_top is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 9, null, ProfileBinding.sViewsWithIds);
                ImageView imageView7 = (ImageView) bindings[7];
                CircleImageView circleImageView1 = (CircleImageView) bindings[1];
                ImageView imageView4 = (ImageView) bindings[4];
                LinearLayout layout6 = (LinearLayout) bindings[6];
                LinearLayout layout2 = (LinearLayout) bindings[2];
                TextView textView5 = (TextView) bindings[5];
                TextView textView8 = (TextView) bindings[8];
                TextView textView3 = (TextView) bindings[3];
                ProfileBinding binding = new ProfileBinding(null, view, imageView7, circleImageView1, imageView4,
                        textView5, textView8, textView3);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 180: {
                if (!"layout/line_up_list_item_0".equals(tag)) {
                    String msg = "The tag for line_up_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 5, null, CommentBinding.sViewsWithIds);
                // The root here is a CardView at index 0, and its tag is cleared through the
                // binding's cardView field below.
                CardView cardView0 = (CardView) bindings[0];
                ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
                TextView textView4 = (TextView) bindings[4];
                TextView textView3 = (TextView) bindings[3];
                TextView textView2 = (TextView) bindings[2];
                CommentBinding binding = new CommentBinding(null, view, cardView0, shapeableImageView1, textView4,
                        textView3, textView2);
                binding.dirtyFlags = -1L;
                // The root of this layout is the card itself, so clearing this tag clears the root
                // tag.
                binding.cardView.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 181: {
                if (!"layout/memberships_list_item_0".equals(tag)) {
                    String msg = "The tag for memberships_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                // Count 2 covers just the root at 0 and one image view at 1.
                Object[] bindings = OooO0o_2.Oooo00o(view, 2, null, MembershipBinding.sViewsWithIds);
                ImageView imageView1 = (ImageView) bindings[1];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                MembershipBinding binding = new MembershipBinding(null, view, imageView1, layout0);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 182: {
                if (!"layout/memberships_list_list_item_0".equals(tag)) {
                    String msg = "The tag for memberships_list_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 4, null, MembershipViewBinding.sViewsWithIds);
                ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView2 = (TextView) bindings[2];
                TextView textView3 = (TextView) bindings[3];
                MembershipViewBinding binding = new MembershipViewBinding(null, view, shapeableImageView1, layout0,
                        textView2, textView3);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 183: {
                if (!"layout/my_events_list_item_0".equals(tag)) {
                    String msg = "The tag for my_events_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                // Count 14 covers indexes 0 to 13, and 13 is the highest index read below.
                Object[] bindings = OooO0o_2.Oooo00o(view, 14, null, FeedItemBinding.sViewsWithIds);
                CircleImageView circleImageView9 = (CircleImageView) bindings[9];
                CircleImageView circleImageView10 = (CircleImageView) bindings[10];
                LinearLayout layout7 = (LinearLayout) bindings[7];
                LinearLayout layout8 = (LinearLayout) bindings[8];
                ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
                TextView textView2 = (TextView) bindings[2];
                TextView textView6 = (TextView) bindings[6];
                TextView textView5 = (TextView) bindings[5];
                TextView textView4 = (TextView) bindings[4];
                TextView textView11 = (TextView) bindings[11];
                TextView textView3 = (TextView) bindings[3];
                TextView textView12 = (TextView) bindings[12];
                TextView textView13 = (TextView) bindings[13];
                FeedItemBinding binding = new FeedItemBinding(null, view, circleImageView9, circleImageView10,
                        layout7, constraintLayout0, shapeableImageView1, textView2, textView6, textView5, textView4,
                        textView11, textView3, textView12, textView13);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 184: {
                if (!"layout/my_orders_list_item_0".equals(tag)) {
                    String msg = "The tag for my_orders_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 5, null, PostCardBinding.sViewsWithIds);
                // The root is a CardView at index 0, just as in the line_up_list_item case.
                CardView cardView0 = (CardView) bindings[0];
                ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
                TextView textView4 = (TextView) bindings[4];
                TextView textView3 = (TextView) bindings[3];
                TextView textView2 = (TextView) bindings[2];
                PostCardBinding binding = new PostCardBinding(null, view, cardView0, shapeableImageView1, textView4,
                        textView3, textView2);
                binding.dirtyFlags = -1L;
                binding.cardView.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 185: {
                if (!"layout/notification_list_item_0".equals(tag)) {
                    String msg = "The tag for notification_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 7, null, NotificationBinding.sViewsWithIds);
                MaterialButton button6 = (MaterialButton) bindings[6];
                MaterialButton button5 = (MaterialButton) bindings[5];
                CircleImageView circleImageView1 = (CircleImageView) bindings[1];
                LinearLayout layout4 = (LinearLayout) bindings[4];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView2 = (TextView) bindings[2];
                TextView textView3 = (TextView) bindings[3];
                NotificationBinding binding = new NotificationBinding(null, view, button6, button5, circleImageView1,
                        layout4, layout0, textView2, textView3);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 186: {
                if (!"layout/onboarding_list_item_0".equals(tag)) {
                    String msg = "The tag for onboarding_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 4, null, ImageRowBinding.sViewsWithIds);
                ImageView imageView1 = (ImageView) bindings[1];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView3 = (TextView) bindings[3];
                TextView textView2 = (TextView) bindings[2];
                ImageRowBinding binding = new ImageRowBinding(null, view, imageView1, layout0, textView3, textView2);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 187: {
                if (!"layout/order_items_list_item_0".equals(tag)) {
                    String msg = "The tag for order_items_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 4, null, ProductRowBinding.sViewsWithIds);
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView1 = (TextView) bindings[1];
                TextView textView3 = (TextView) bindings[3];
                TextView textView2 = (TextView) bindings[2];
                ProductRowBinding binding = new ProductRowBinding(null, view, layout0, textView1, textView3,
                        textView2);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 188: {
                if (!"layout/order_products_list_item_0".equals(tag)) {
                    String msg = "The tag for order_products_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 4, null, ProductRowAltBinding.sViewsWithIds);
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView3 = (TextView) bindings[3];
                TextView textView1 = (TextView) bindings[1];
                TextView textView2 = (TextView) bindings[2];
                ProductRowAltBinding binding = new ProductRowAltBinding(null, view, layout0, textView3, textView1,
                        textView2);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 189: {
                if (!"layout/payment_card_list_item_0".equals(tag)) {
                    String msg = "The tag for payment_card_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 4, null, CardItemBinding.sViewsWithIds);
                ImageView imageView1 = (ImageView) bindings[1];
                ImageView imageView3 = (ImageView) bindings[3];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView2 = (TextView) bindings[2];
                CardItemBinding binding = new CardItemBinding(null, view, imageView1, imageView3, layout0, textView2);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 190: {
                if (!"layout/position_selection_list_item_0".equals(tag)) {
                    String msg = "The tag for position_selection_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 6, null, PlayerRowBinding.sViewsWithIds);
                FrameLayout frameLayout3 = (FrameLayout) bindings[3];
                ImageView imageView2 = (ImageView) bindings[2];
                ShapeableImageView shapeableImageView4 = (ShapeableImageView) bindings[4];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                LinearLayout layout1 = (LinearLayout) bindings[1];
                TextView textView5 = (TextView) bindings[5];
                PlayerRowBinding binding = new PlayerRowBinding(null, view, frameLayout3, imageView2,
                        shapeableImageView4, layout0, layout1, textView5);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 191: {
                if (!"layout/post_comment_list_item_0".equals(tag)) {
                    String msg = "The tag for post_comment_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 7, null, PostHeaderBinding.sViewsWithIds);
                CircleImageView circleImageView1 = (CircleImageView) bindings[1];
                ImageView imageView4 = (ImageView) bindings[4];
                ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                TextView textView6 = (TextView) bindings[6];
                TextView textView5 = (TextView) bindings[5];
                TextView textView3 = (TextView) bindings[3];
                PostHeaderBinding binding = new PostHeaderBinding(null, view, circleImageView1, imageView4,
                        constraintLayout0, textView6, textView5, textView3);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 192:
                // Single-view layout: the tag check is the only work done here before the
                // constructor builds the binding.
                if ("layout/post_default_list_item_0".equals(tag)) {
                    return new EmptyItemBinding(view);
                }
                String msg54 = "The tag for post_default_list_item is invalid. Received: ";
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg54));
                
            case 193: {
                if (!"layout/post_image_list_item_0".equals(tag)) {
                    String msg = "The tag for post_image_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                // Includes are at indexes 1 and 2 and the root at 0. The pager and the other views
                // follow, up to index 5.
                Object[] bindings = OooO0o_2.Oooo00o(view, 6, FeedSliderBinding.sIncludes,
                        FeedSliderBinding.sViewsWithIds);
                CardView cardView3 = (CardView) bindings[3];
                ClickableViewPager viewPager4 = (ClickableViewPager) bindings[4];
                PostBaseBinding postBase2 = (PostBaseBinding) bindings[2];
                ProfileBaseBinding2 profileBase1 = (ProfileBaseBinding2) bindings[1];
                LinearLayout layout5 = (LinearLayout) bindings[5];
                FeedSliderBinding binding = new FeedSliderBinding(null, view, viewPager4, postBase2, profileBase1,
                        layout5);
                binding.dirtyFlags = -1L;
                // Each include is linked to this binding only if it exists. The root tag is
                // cleared after both have been handled.
                OooO0o_2 postInclude = binding.postBaseInclude;
                if (postInclude != null) {
                    postInclude.OooO0oo = binding;
                }
                OooO0o_2 profileInclude = binding.profileBaseInclude;
                if (profileInclude != null) {
                    profileInclude.OooO0oo = binding;
                }
                ((LinearLayout) bindings[0]).setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 194: {
                if (!"layout/post_shared_event_list_item_0".equals(tag)) {
                    String msg = "The tag for post_shared_event_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 17, VenueFeedItemBinding.sIncludes,
                        VenueFeedItemBinding.sViewsWithIds);
                ImageView imageView11 = (ImageView) bindings[11];
                ShapeableImageView shapeableImageView9 = (ShapeableImageView) bindings[9];
                ImageView imageView13 = (ImageView) bindings[13];
                ImageView imageView15 = (ImageView) bindings[15];
                CircleImageView circleImageView5 = (CircleImageView) bindings[5];
                ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
                PostBaseBinding postBase2 = (PostBaseBinding) bindings[2];
                ProfileBaseBinding2 profileBase1 = (ProfileBaseBinding2) bindings[1];
                ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                TextView textView10 = (TextView) bindings[10];
                TextView textView12 = (TextView) bindings[12];
                TextView textView8 = (TextView) bindings[8];
                TextView textView14 = (TextView) bindings[14];
                TextView textView16 = (TextView) bindings[16];
                TextView textView6 = (TextView) bindings[6];
                TextView textView7 = (TextView) bindings[7];
                VenueFeedItemBinding binding = new VenueFeedItemBinding(null, view, shapeableImageView9,
                        circleImageView5, constraintLayout3, postBase2, profileBase1, constraintLayout4, textView10,
                        textView12, textView8, textView14, textView16, textView6);
                binding.dirtyFlags = -1L;
                // Same include order as the other post layouts: the post include first, then the
                // profile include, then the root tag.
                OooO0o_2 postInclude = binding.postBaseInclude;
                if (postInclude != null) {
                    postInclude.OooO0oo = binding;
                }
                OooO0o_2 profileInclude = binding.profileBaseInclude;
                if (profileInclude != null) {
                    profileInclude.OooO0oo = binding;
                }
                ((LinearLayout) bindings[0]).setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 195: {
                if (!"layout/post_social_list_item_0".equals(tag)) {
                    String msg = "The tag for post_social_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 13, PostFeedItemBinding.sIncludes,
                        PostFeedItemBinding.sViewsWithIds);
                ImageView imageView7 = (ImageView) bindings[7];
                ShapeableImageView shapeableImageView5 = (ShapeableImageView) bindings[5];
                ImageView imageView9 = (ImageView) bindings[9];
                ImageView imageView11 = (ImageView) bindings[11];
                ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
                PostBaseBinding postBase2 = (PostBaseBinding) bindings[2];
                ProfileBaseBinding2 profileBase1 = (ProfileBaseBinding2) bindings[1];
                TextView textView6 = (TextView) bindings[6];
                TextView textView8 = (TextView) bindings[8];
                TextView textView4 = (TextView) bindings[4];
                TextView textView10 = (TextView) bindings[10];
                TextView textView12 = (TextView) bindings[12];
                PostFeedItemBinding binding = new PostFeedItemBinding(null, view, shapeableImageView5,
                        constraintLayout3, postBase2, profileBase1, textView6, textView8, textView4, textView10,
                        textView12);
                binding.dirtyFlags = -1L;
                OooO0o_2 postInclude = binding.postBaseInclude;
                if (postInclude != null) {
                    postInclude.OooO0oo = binding;
                }
                OooO0o_2 profileInclude = binding.profileBaseInclude;
                if (profileInclude != null) {
                    profileInclude.OooO0oo = binding;
                }
                ((LinearLayout) bindings[0]).setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 196: {
                if (!"layout/post_sports_list_item_0".equals(tag)) {
                    String msg = "The tag for post_sports_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 13, FeedCardBinding.sIncludes,
                        FeedCardBinding.sViewsWithIds);
                ImageView imageView7 = (ImageView) bindings[7];
                ShapeableImageView shapeableImageView5 = (ShapeableImageView) bindings[5];
                ImageView imageView9 = (ImageView) bindings[9];
                ImageView imageView11 = (ImageView) bindings[11];
                ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
                PostBaseBinding postBase2 = (PostBaseBinding) bindings[2];
                ProfileBaseBinding2 profileBase1 = (ProfileBaseBinding2) bindings[1];
                TextView textView6 = (TextView) bindings[6];
                TextView textView8 = (TextView) bindings[8];
                TextView textView4 = (TextView) bindings[4];
                TextView textView10 = (TextView) bindings[10];
                TextView textView12 = (TextView) bindings[12];
                FeedCardBinding binding = new FeedCardBinding(null, view, shapeableImageView5, constraintLayout3,
                        postBase2, profileBase1, textView6, textView8, textView4, textView10, textView12);
                binding.dirtyFlags = -1L;
                OooO0o_2 postInclude = binding.postBaseInclude;
                if (postInclude != null) {
                    postInclude.OooO0oo = binding;
                }
                OooO0o_2 profileInclude = binding.profileBaseInclude;
                if (profileInclude != null) {
                    profileInclude.OooO0oo = binding;
                }
                ((LinearLayout) bindings[0]).setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 197: {
                if (!"layout/post_text_list_item_0".equals(tag)) {
                    String msg = "The tag for post_text_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                // Count 4 covers the root at 0, the two includes at 1 and 2, and the text view at
                // 3.
                Object[] bindings = OooO0o_2.Oooo00o(view, 4, DescriptionBinding.sIncludes,
                        DescriptionBinding.sViewsWithIds);
                PostBaseBinding postBase2 = (PostBaseBinding) bindings[2];
                ProfileBaseBinding2 profileBase1 = (ProfileBaseBinding2) bindings[1];
                TextView textView3 = (TextView) bindings[3];
                DescriptionBinding binding = new DescriptionBinding(null, view, postBase2, profileBase1, textView3);
                binding.dirtyFlags = -1L;
                OooO0o_2 postInclude = binding.postBaseInclude;
                if (postInclude != null) {
                    postInclude.OooO0oo = binding;
                }
                OooO0o_2 profileInclude = binding.profileBaseInclude;
                if (profileInclude != null) {
                    profileInclude.OooO0oo = binding;
                }
                ((LinearLayout) bindings[0]).setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 198: {
                if (!"layout/norritor_address_list_item_0".equals(tag)) {
                    String msg = "The tag for norritor_address_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 3, null, AddressBinding.sViewsWithIds);
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView2 = (TextView) bindings[2];
                TextView textView1 = (TextView) bindings[1];
                AddressBinding binding = new AddressBinding(null, view, layout0, textView2, textView1);
                binding.dirtyFlags = -1L;
                // The root is the linear layout at index 0, and this clears its tag.
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 199: {
                if (!"layout/norritor_product_list_item_0".equals(tag)) {
                    String msg = "The tag for norritor_product_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                Object[] bindings = OooO0o_2.Oooo00o(view, 5, null, ProductItemBinding.sViewsWithIds);
                ImageView imageView1 = (ImageView) bindings[1];
                // The root is a CardView at index 0, and its tag is cleared through cardView
                // below.
                CardView cardView0 = (CardView) bindings[0];
                TextView textView3 = (TextView) bindings[3];
                TextView textView2 = (TextView) bindings[2];
                TextView textView4 = (TextView) bindings[4];
                ProductItemBinding binding = new ProductItemBinding(null, view, imageView1, cardView0, textView3,
                        textView2, textView4);
                binding.dirtyFlags = -1L;
                // Only the root card's tag is cleared; the child views keep theirs.
                binding.cardView.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
            case 200: {
                if (!"layout/norritor_service_list_item_0".equals(tag)) {
                    String msg = "The tag for norritor_service_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(FragmentUtils.concatObject(tag, msg));
                }
                // Count 2 covers just the root at 0 and one text view at 1.
                Object[] bindings = OooO0o_2.Oooo00o(view, 2, null, ServiceItemBinding2.sViewsWithIds);
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView1 = (TextView) bindings[1];
                ServiceItemBinding2 binding = new ServiceItemBinding2(null, view, layout0, textView1);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.Oooo0O0(view);
                binding.Oooo000();
                return binding;
            }
                
        }
        // Reached only for ids outside 151 to 200. The caller gets null rather than an exception,
        // so it must check the result before using it.
        return null;
    }

}
