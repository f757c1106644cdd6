package com.elnevio.android;

import app.base2.BaseActivity;
import base.BindingBase;
import appupdate.util.FragmentUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import app.databinding.ProfileCompletionBinding;
import app.databinding.ProfileDobGenderBinding;
import app.databinding.ProfileCompletionBinding2;
import app.databinding.CategorySearchBinding;
import app.databinding.CountrySearchBinding2;
import app.databinding.LocationSearchBinding;
import app.databinding.ServiceFilterBinding;
import app.databinding.ServiceSearchBinding;
import app.databinding.FeedBinding;
import app.databinding.ContactsBinding;
import app.databinding.SplashBinding;
import app.databinding.MyEventsBinding;
import app.databinding.ActivityUploadPostBinding;
import app.databinding.ActivityUserPostsBinding;
import app.databinding.ActivityUpdateCategoryBinding;
import app.databinding.ActivityUsersListBinding;
import app.databinding.ActivitySingleChatBinding;
import app.databinding.ActivitySettingsBinding;
import app.databinding.VenueProfileBinding;
import app.databinding.VenueProductsBinding;
import app.databinding.AboutBinding;
import app.databinding.CreatePostBinding;
import app.databinding.UserSearchBinding;
import app.databinding.EventsBinding;
import app.databinding.GalleryBinding2;
import app.databinding.ProductListBinding2;
import app.databinding.VenueDetailsBinding2;
import app.databinding.BookingFormBinding;
import app.databinding.VerificationBinding;
import app.databinding.VideoBinding;
import app.databinding.SliderBinding;
import app.databinding.WebViewBinding;
import app.databinding.TicketBinding;
import app.databinding.MediaItemBinding;
import app.databinding.UserItemBinding;
import app.databinding.SportsMenuBinding;
import app.databinding.ScheduleBinding4;
import app.databinding.CreateMenuBinding;
import app.databinding.EditMenuBinding;
import app.databinding.TextItemBinding;
import app.databinding.TeamBinding;
import app.databinding.PaymentBinding;
import app.databinding.MediaPickerBinding;
import app.databinding.ConfigBinding;
import app.databinding.VenueItemBinding;
import app.databinding.ImageBindingBase;
import app.databinding.AbstractPublishHeaderBinding;
import app.databinding.UserProfileBinding3;
import app.databinding.PhoneEntryBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.ShareBinding;
import app.databinding.MenuBinding;
import app.databinding.GalleryBinding3;

// Excerpt from a larger binding mapper. This piece holds the factory that turns a layout
// tag and its root view into the matching generated binding, one case per layout.
public class DataBinderMapperImpl extends BaseActivity {

    /**
     * Ids 51..100 form one unbroken block with one constant per layout. Switch labels must be
     * distinct compile-time constants, so giving two layouts the same number fails to compile
     * instead of silently routing one layout to the other's case. A new layout needs both its own
     * constant and its own case, or its id returns null.
     */
    private static final int LAYOUT_ACTIVITYPROFILECOMPLETION1 = 51;

    private static final int LAYOUT_ACTIVITYPROFILECOMPLETION2 = 52;

    private static final int LAYOUT_ACTIVITYPROFILECOMPLETION3 = 53;

    private static final int LAYOUT_ACTIVITYSELECTCATEGORY = 54;

    private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 55;

    private static final int LAYOUT_ACTIVITYSELECTFACILITY = 56;

    private static final int LAYOUT_ACTIVITYSELECTLOCATION = 57;

    private static final int LAYOUT_ACTIVITYSELECTSERVICE = 58;

    private static final int LAYOUT_ACTIVITYSELECTUSERS = 59;

    private static final int LAYOUT_ACTIVITYSETTINGS = 60;

    private static final int LAYOUT_ACTIVITYSHAREPOST = 61;

    private static final int LAYOUT_ACTIVITYSINGLECHAT = 62;

    private static final int LAYOUT_ACTIVITYSINGLEPOST = 63;

    private static final int LAYOUT_ACTIVITYSPLASH = 64;

    private static final int LAYOUT_ACTIVITYSYNCCONTACTS = 65;

    private static final int LAYOUT_ACTIVITYTODAYEVENTS = 66;

    private static final int LAYOUT_ACTIVITYUPDATECATEGORY = 67;

    private static final int LAYOUT_ACTIVITYUPDATEMOBILEEMAIL = 68;

    private static final int LAYOUT_ACTIVITYUPLOADPOST = 69;

    private static final int LAYOUT_ACTIVITYUSERPOSTS = 70;

    private static final int LAYOUT_ACTIVITYUSERSLIST = 71;

    private static final int LAYOUT_ACTIVITYVENUE = 72;

    private static final int LAYOUT_ACTIVITYVENUEADDSON = 73;

    private static final int LAYOUT_ACTIVITYVENUEDETAILS = 74;

    private static final int LAYOUT_ACTIVITYVENUEEVENTS = 75;

    private static final int LAYOUT_ACTIVITYVENUEGALLERY = 76;

    private static final int LAYOUT_ACTIVITYVENUEGALLERYVIEW = 77;

    private static final int LAYOUT_ACTIVITYVENUEPRODUCTS = 78;

    private static final int LAYOUT_ACTIVITYVENUEPROFILE = 79;

    private static final int LAYOUT_ACTIVITYVENUESCHEDULE = 80;

    private static final int LAYOUT_ACTIVITYVERIFYOTP = 81;

    private static final int LAYOUT_ACTIVITYVIDEOVIEW = 82;

    private static final int LAYOUT_ACTIVITYVIEWIMAGE = 83;

    private static final int LAYOUT_ACTIVITYVIEWTICKET = 84;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 85;

    private static final int LAYOUT_ACTIVITYZOOMPHOTO = 86;

    private static final int LAYOUT_ADDGROUPMEMBERSLISTITEM = 87;

    private static final int LAYOUT_AVAILABLEVENUESLISTITEM = 88;

    private static final int LAYOUT_BLOCKEDLISTITEM = 89;

    private static final int LAYOUT_BOTTOMACTIVITYSERVICETYPE = 90;

    private static final int LAYOUT_BOTTOMCLASSCONFIGLISTITEM = 91;

    private static final int LAYOUT_BOTTOMCREATEPOSTDIALOG = 92;

    private static final int LAYOUT_BOTTOMEVENTOPTIONDIALOG = 93;

    private static final int LAYOUT_BOTTOMEVENTSCHEDULEDIALOG = 94;

    private static final int LAYOUT_BOTTOMGROUPOPTIONDIALOG = 95;

    private static final int LAYOUT_BOTTOMPAYMENTTEAMDIALOG = 96;

    private static final int LAYOUT_BOTTOMPAYMENTTYPEDIALOG = 97;

    private static final int LAYOUT_BOTTOMPOSTOPTIONDIALOG = 98;

    private static final int LAYOUT_BOTTOMSELECTCLASSCONFIGURE = 99;

    private static final int LAYOUT_BOTTOMSELECTIMAGEDIALOG = 100;

    // Layout ids outside 51..100 yield null.
    public static BindingBase createBindingForLayout2(int layoutId, View view, Object tag) {
        // The layout id picks the case and the tag must then agree with it. A known id with a tag
        // that does not match throws IllegalArgumentException, while an unknown id falls out of
        // the switch and returns null. Case order does not affect which case matches, so the
        // 51..62 cases listed at the end behave exactly as if they came first.
        switch (layoutId) {
        case LAYOUT_ACTIVITYSINGLEPOST: {
            // String.equals returns false for null, so a null tag reaches the throw below instead
            // of failing inside the check. The match is exact, including the "layout/" prefix and
            // the "_0" suffix.
            if ("layout/activity_single_post_0".equals(tag)) {
                // This layout does all of its construction in the one-argument constructor. No
                // view mapping, dirty-flag, tag or invalidate step runs in this method for it.
                return new FeedBinding(view);
            }
            // The received tag, possibly null, is passed along to build the message. This only
            // runs when the id is known but the tag names a different layout or is missing.
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_single_post is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
                return new SplashBinding(view);
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_splash is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYSYNCCONTACTS: {
            if ("layout/activity_sync_contacts_0".equals(tag)) {
                return new ContactsBinding(view);
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_sync_contacts is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYTODAYEVENTS: {
            if ("layout/activity_today_events_0".equals(tag)) {
                Object layoutInfo = MyEventsBinding.includes;
                // mapBindings is asked for 8 entries and indices 0..7 are read below. The returned
                // array must have at least 8 elements, because any index at or past its length
                // throws ArrayIndexOutOfBoundsException. When a view is added to the layout, the
                // count and the reads must grow together.
                Object[] boundViews = BindingBase.mapBindings(view, 8, MyEventsBinding.includes, MyEventsBinding.viewsWithIds);
                MaterialButton button7 = (MaterialButton) boundViews[7];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                LinearLayout layout6 = (LinearLayout) boundViews[6];
                RecyclerView list5 = (RecyclerView) boundViews[5];
                SwipeRefreshLayout refresh4 = (SwipeRefreshLayout) boundViews[4];
                // Slot 1 holds the included layout's binding object, not a plain View. Every
                // toolbar layout in this method except activity_verify_otp keeps its include at
                // this index.
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                // The first constructor argument is always null in this method, and the root view
                // is always passed second. Some extracted locals are read but not passed, so the
                // argument list is not the same as the set of casts above it.
                MyEventsBinding binding = new MyEventsBinding(null, view, button7, layout0, layout2, list5, refresh4, toolbarBinding);
                // -1L has all 64 bits set, so every bit of dirtyFlags is on when invalidateAll
                // runs at the end of this case.
                binding.dirtyFlags = -1L;
                // rootLayout is dereferenced here, so the constructor must have stored a non-null
                // root. Otherwise this line throws NullPointerException before the binding is
                // returned.
                binding.rootLayout.setTag(null);
                // link the included binding back to its parent
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                // setRootTag comes after the tag clearing and the include link, and invalidateAll
                // comes last. The binding is therefore fully wired before it is invalidated and
                // returned.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_today_events is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYUPDATECATEGORY: {
            if ("layout/activity_update_category_0".equals(tag)) {
                Object layoutInfo = ActivityUpdateCategoryBinding.includes;
                // 6 entries cover indices 0..5. The include sits at index 1 and the button at
                // index 5, the highest slot read.
                Object[] boundViews = BindingBase.mapBindings(view, 6, ActivityUpdateCategoryBinding.includes, ActivityUpdateCategoryBinding.viewsWithIds);
                MaterialButton button5 = (MaterialButton) boundViews[5];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                RecyclerView list3 = (RecyclerView) boundViews[3];
                TextView text2 = (TextView) boundViews[2];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                // The constructor's argument order differs from the cast order above. Each
                // argument has to be matched to its parameter by name and type, not by its
                // position in the list of casts.
                ActivityUpdateCategoryBinding binding = new ActivityUpdateCategoryBinding(null, view, button5, layout0, list3, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // A null include is skipped rather than causing a failure. When it is present, the
                // child binding gets this binding as its container.
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_update_category is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYUPDATEMOBILEEMAIL: {
            if ("layout/activity_update_mobile_email_0".equals(tag)) {
                Object layoutInfo = PhoneEntryBinding.includes;
                // 13 entries cover indices 0..12. The toolbar include is at 1 and the button at
                // 12.
                Object[] boundViews = BindingBase.mapBindings(view, 13, PhoneEntryBinding.includes, PhoneEntryBinding.viewsWithIds);
                MaterialButton button12 = (MaterialButton) boundViews[12];
                TextInputEditText input11 = (TextInputEditText) boundViews[11];
                TextInputEditText input8 = (TextInputEditText) boundViews[8];
                ImageView image5 = (ImageView) boundViews[5];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                LinearLayout layout9 = (LinearLayout) boundViews[9];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                TextInputLayout inputLayout10 = (TextInputLayout) boundViews[10];
                TextInputLayout inputLayout7 = (TextInputLayout) boundViews[7];
                TextView text2 = (TextView) boundViews[2];
                TextView text6 = (TextView) boundViews[6];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                // The argument list runs across two lines. The order matters for the four
                // LinearLayout and two TextInputLayout arguments, since swapping any two of the
                // same type still compiles but binds the wrong views.
                PhoneEntryBinding binding = new PhoneEntryBinding(null, view, button12, input11, input8, image5, layout0, layout4, layout9,
                        layout3, inputLayout10, inputLayout7, text2, text6, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_update_mobile_email is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYUPLOADPOST: {
            if ("layout/activity_upload_post_0".equals(tag)) {
                Object layoutInfo = ActivityUploadPostBinding.includes;
                // 12 entries cover indices 0..11. Slot 1 holds the publish header's binding
                // instead of a toolbar, and the link step below reads publishHeader, not toolbar.
                Object[] boundViews = BindingBase.mapBindings(view, 12, ActivityUploadPostBinding.includes, ActivityUploadPostBinding.viewsWithIds);
                AutoCompleteTextView autoComplete5 = (AutoCompleteTextView) boundViews[5];
                ImageView image9 = (ImageView) boundViews[9];
                ImageView image10 = (ImageView) boundViews[10];
                CircleImageView avatar2 = (CircleImageView) boundViews[2];
                ImageView image4 = (ImageView) boundViews[4];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                RecyclerView list7 = (RecyclerView) boundViews[7];
                RecyclerView list6 = (RecyclerView) boundViews[6];
                TextView text3 = (TextView) boundViews[3];
                TextView text11 = (TextView) boundViews[11];
                AbstractPublishHeaderBinding headerBinding = (AbstractPublishHeaderBinding) boundViews[1];
                // Index 8 is cast only to View, so any view type in that slot passes the cast.
                View view8 = (View) boundViews[8];
                ActivityUploadPostBinding binding = new ActivityUploadPostBinding(null, view, autoComplete5, image9, image10, avatar2, image4, layout0, list7, list6,
                        text3, text11, headerBinding, view8);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // This layout's include is the publish header, so its field is the one linked back
                // to the parent binding.
                BindingBase included = binding.publishHeader;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_upload_post is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYUSERPOSTS: {
            if ("layout/activity_user_posts_0".equals(tag)) {
                Object layoutInfo = ActivityUserPostsBinding.viewsWithIds;
                // This layout has no includes, so null is passed in their place and there is no
                // parent-link step. 2 entries cover indices 0 and 1.
                Object[] boundViews = BindingBase.mapBindings(view, 2, null, ActivityUserPostsBinding.viewsWithIds);
                FrameLayout frame1 = (FrameLayout) boundViews[1];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                ActivityUserPostsBinding binding = new ActivityUserPostsBinding(null, view, layout0);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_user_posts is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYUSERSLIST: {
            if ("layout/activity_users_list_0".equals(tag)) {
                Object layoutInfo = ActivityUsersListBinding.includes;
                // 7 entries cover indices 0..6, with the toolbar include at 1.
                Object[] boundViews = BindingBase.mapBindings(view, 7, ActivityUsersListBinding.includes, ActivityUsersListBinding.viewsWithIds);
                TextInputEditText input3 = (TextInputEditText) boundViews[3];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout6 = (LinearLayout) boundViews[6];
                RecyclerView list5 = (RecyclerView) boundViews[5];
                SwipeRefreshLayout refresh4 = (SwipeRefreshLayout) boundViews[4];
                TextInputLayout inputLayout2 = (TextInputLayout) boundViews[2];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                ActivityUsersListBinding binding = new ActivityUsersListBinding(null, view, input3, layout0, layout6, list5, refresh4, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_users_list is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYVENUE: {
            if ("layout/activity_venue_0".equals(tag)) {
                Object layoutInfo = VenueProfileBinding.includes;
                // 14 entries cover indices 0..13. Index 13 is the scroll view, which is passed to
                // the constructor ahead of the constraint layout at index 3.
                Object[] boundViews = BindingBase.mapBindings(view, 14, VenueProfileBinding.includes, VenueProfileBinding.viewsWithIds);
                MaterialButton button9 = (MaterialButton) boundViews[9];
                MaterialButton button10 = (MaterialButton) boundViews[10];
                ShapeableImageView image4 = (ShapeableImageView) boundViews[4];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout8 = (LinearLayout) boundViews[8];
                LinearLayout layout6 = (LinearLayout) boundViews[6];
                NestedScrollView scroll13 = (NestedScrollView) boundViews[13];
                ConstraintLayout constraint3 = (ConstraintLayout) boundViews[3];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                TabLayout tabs11 = (TabLayout) boundViews[11];
                TextView text7 = (TextView) boundViews[7];
                TextView text5 = (TextView) boundViews[5];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                ViewPager2 pager12 = (ViewPager2) boundViews[12];
                // The toolbar binding comes second to last and the pager comes last, unlike most
                // layouts here, where the toolbar binding is the final argument.
                VenueProfileBinding binding = new VenueProfileBinding(null, view, button9, button10, image4, layout0, scroll13, constraint3, layout2,
                        tabs11, text7, text5, toolbarBinding, pager12);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_venue is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYVENUEADDSON: {
            if ("layout/activity_venue_adds_on_0".equals(tag)) {
                Object layoutInfo = VenueProductsBinding.includes;
                // 6 entries cover indices 0..5. The cast layout and constructor order match the
                // activity_venue_products case, but the binding types differ.
                Object[] boundViews = BindingBase.mapBindings(view, 6, VenueProductsBinding.includes, VenueProductsBinding.viewsWithIds);
                MaterialButton button5 = (MaterialButton) boundViews[5];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                RecyclerView list2 = (RecyclerView) boundViews[2];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                VenueProductsBinding binding = new VenueProductsBinding(null, view, button5, layout0, layout4, layout3, list2, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_venue_adds_on is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYVENUEDETAILS: {
            if ("layout/activity_venue_details_0".equals(tag)) {
                Object layoutInfo = AboutBinding.includes;
                // 10 entries cover indices 0..9, with the toolbar include at 1. Five LinearLayouts
                // and four TextViews are passed in an order that does not follow their indices.
                Object[] boundViews = BindingBase.mapBindings(view, 10, AboutBinding.includes, AboutBinding.viewsWithIds);
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout6 = (LinearLayout) boundViews[6];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                LinearLayout layout8 = (LinearLayout) boundViews[8];
                TextView text3 = (TextView) boundViews[3];
                TextView text7 = (TextView) boundViews[7];
                TextView text5 = (TextView) boundViews[5];
                TextView text9 = (TextView) boundViews[9];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                AboutBinding binding = new AboutBinding(null, view, layout2, layout0, layout6, layout4, layout8, text3, text7,
                        text5, text9, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_venue_details is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYVENUEEVENTS: {
            if ("layout/activity_venue_events_0".equals(tag)) {
                Object layoutInfo = EventsBinding.includes;
                // 5 entries cover indices 0..4, with the toolbar include at 1.
                Object[] boundViews = BindingBase.mapBindings(view, 5, EventsBinding.includes, EventsBinding.viewsWithIds);
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                RecyclerView list3 = (RecyclerView) boundViews[3];
                SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) boundViews[2];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                EventsBinding binding = new EventsBinding(null, view, layout0, layout4, list3, refresh2, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_venue_events is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYVENUEGALLERY: {
            if ("layout/activity_venue_gallery_0".equals(tag)) {
                Object layoutInfo = GalleryBinding2.includes;
                // 5 entries cover indices 0..4. The list and the refresh layout sit at indices 4
                // and 3, the reverse of the activity_venue_events layout.
                Object[] boundViews = BindingBase.mapBindings(view, 5, GalleryBinding2.includes, GalleryBinding2.viewsWithIds);
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                RecyclerView list4 = (RecyclerView) boundViews[4];
                SwipeRefreshLayout refresh3 = (SwipeRefreshLayout) boundViews[3];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                GalleryBinding2 binding = new GalleryBinding2(null, view, layout0, layout2, list4, refresh3, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_venue_gallery is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYVENUEGALLERYVIEW: {
            if ("layout/activity_venue_gallery_view_0".equals(tag)) {
                Object layoutInfo = GalleryBinding3.viewsWithIds;
                // This layout has no includes. 2 entries cover the root at 0 and the pager at 1.
                Object[] boundViews = BindingBase.mapBindings(view, 2, null, GalleryBinding3.viewsWithIds);
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                ViewPager2 pager1 = (ViewPager2) boundViews[1];
                GalleryBinding3 binding = new GalleryBinding3(null, view, layout0, pager1);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_venue_gallery_view is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYVENUEPRODUCTS: {
            if ("layout/activity_venue_products_0".equals(tag)) {
                Object layoutInfo = ProductListBinding2.includes;
                // 6 entries cover indices 0..5, with the toolbar include at 1.
                Object[] boundViews = BindingBase.mapBindings(view, 6, ProductListBinding2.includes, ProductListBinding2.viewsWithIds);
                MaterialButton button5 = (MaterialButton) boundViews[5];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                RecyclerView list2 = (RecyclerView) boundViews[2];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                ProductListBinding2 binding = new ProductListBinding2(null, view, button5, layout0, layout4, layout3, list2, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_venue_products is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYVENUEPROFILE: {
            if ("layout/activity_venue_profile_0".equals(tag)) {
                Object layoutInfo = VenueDetailsBinding2.viewsWithIds;
                // This layout has no includes. 24 entries cover indices 0..23, with the highest
                // read at index 23.
                Object[] boundViews = BindingBase.mapBindings(view, 24, null, VenueDetailsBinding2.viewsWithIds);
                MaterialButton button6 = (MaterialButton) boundViews[6];
                MaterialButton button7 = (MaterialButton) boundViews[7];
                ImageView image2 = (ImageView) boundViews[2];
                ImageView image23 = (ImageView) boundViews[23];
                ImageView image3 = (ImageView) boundViews[3];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                ConstraintLayout constraint12 = (ConstraintLayout) boundViews[12];
                LinearLayout layout22 = (LinearLayout) boundViews[22];
                LinearLayout layout8 = (LinearLayout) boundViews[8];
                LinearLayout layout16 = (LinearLayout) boundViews[16];
                NestedScrollView scroll1 = (NestedScrollView) boundViews[1];
                RadioButton radio19 = (RadioButton) boundViews[19];
                RadioButton radio18 = (RadioButton) boundViews[18];
                RadioGroup group17 = (RadioGroup) boundViews[17];
                RecyclerView list15 = (RecyclerView) boundViews[15];
                RecyclerView list20 = (RecyclerView) boundViews[20];
                TextView text13 = (TextView) boundViews[13];
                TextView text9 = (TextView) boundViews[9];
                TextView text5 = (TextView) boundViews[5];
                TextView text21 = (TextView) boundViews[21];
                TextView text10 = (TextView) boundViews[10];
                TextView text14 = (TextView) boundViews[14];
                TextView text11 = (TextView) boundViews[11];
                // The constructor receives more than twenty views across three lines. Several
                // pairs share a type, so a reordering still compiles while binding the wrong view.
                VenueDetailsBinding2 binding = new VenueDetailsBinding2(null, view, button6, button7, image2, image23, image3, layout0, layout4,
                        constraint12, layout22, layout16, scroll1, radio19, radio18, group17, list15, list20, text9, text5,
                        text21, text10, text14, text11);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_venue_profile is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYVENUESCHEDULE: {
            if ("layout/activity_venue_schedule_0".equals(tag)) {
                Object layoutInfo = BookingFormBinding.includes;
                // 30 entries cover indices 0..29. This is the largest mapping in the method, with
                // the toolbar include at 1 and the button at 29.
                Object[] boundViews = BindingBase.mapBindings(view, 30, BookingFormBinding.includes, BookingFormBinding.viewsWithIds);
                MaterialButton button29 = (MaterialButton) boundViews[29];
                TextInputEditText input15 = (TextInputEditText) boundViews[15];
                TextInputEditText input18 = (TextInputEditText) boundViews[18];
                TextInputEditText input20 = (TextInputEditText) boundViews[20];
                ImageView image9 = (ImageView) boundViews[9];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout13 = (LinearLayout) boundViews[13];
                LinearLayout layout10 = (LinearLayout) boundViews[10];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                LinearLayout layout8 = (LinearLayout) boundViews[8];
                LinearLayout layout27 = (LinearLayout) boundViews[27];
                LinearLayout layout22 = (LinearLayout) boundViews[22];
                LinearLayout layout16 = (LinearLayout) boundViews[16];
                NestedScrollView scroll2 = (NestedScrollView) boundViews[2];
                ProgressBar progress24 = (ProgressBar) boundViews[24];
                RecyclerView list12 = (RecyclerView) boundViews[12];
                RecyclerView list25 = (RecyclerView) boundViews[25];
                TextInputLayout inputLayout14 = (TextInputLayout) boundViews[14];
                TextInputLayout inputLayout17 = (TextInputLayout) boundViews[17];
                TextInputLayout inputLayout19 = (TextInputLayout) boundViews[19];
                TextView text11 = (TextView) boundViews[11];
                TextView text4 = (TextView) boundViews[4];
                TextView text6 = (TextView) boundViews[6];
                TextView text26 = (TextView) boundViews[26];
                TextView text5 = (TextView) boundViews[5];
                TextView text21 = (TextView) boundViews[21];
                TextView text28 = (TextView) boundViews[28];
                TextView text23 = (TextView) boundViews[23];
                TextView text7 = (TextView) boundViews[7];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                // Several views cast above are not passed on. The remaining arguments must keep
                // the constructor's parameter order.
                BookingFormBinding binding = new BookingFormBinding(null, view, button29, input15, input18, input20, layout0, layout13, layout10,
                        layout3, layout8, layout27, layout22, layout16, progress24, list12, list25, text4, text6, text26, text5,
                        text21, text28, text7, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_venue_schedule is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYVERIFYOTP: {
            if ("layout/activity_verify_otp_0".equals(tag)) {
                Object layoutInfo = VerificationBinding.includes;
                // 15 entries are requested and indices 0..14 are read below. Index 14 is the
                // button, so dropping the count below 15 breaks that read.
                Object[] boundViews = BindingBase.mapBindings(view, 15, VerificationBinding.includes, VerificationBinding.viewsWithIds);
                MaterialButton button14 = (MaterialButton) boundViews[14];
                EditText edit7 = (EditText) boundViews[7];
                EditText edit8 = (EditText) boundViews[8];
                EditText edit9 = (EditText) boundViews[9];
                EditText edit10 = (EditText) boundViews[10];
                EditText edit11 = (EditText) boundViews[11];
                EditText edit12 = (EditText) boundViews[12];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout1 = (LinearLayout) boundViews[1];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                TextView text6 = (TextView) boundViews[6];
                TextView text5 = (TextView) boundViews[5];
                TextView text13 = (TextView) boundViews[13];
                // In this layout the toolbar include is at index 4 and a second include is at
                // index 3, not at index 1 as in the other toolbar layouts. Reading the wrong slot
                // puts a non-null element of the other type into the cast, which throws
                // ClassCastException.
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[4];
                ImageBindingBase headerBinding = (ImageBindingBase) boundViews[3];
                VerificationBinding binding = new VerificationBinding(null, view, button14, edit7, edit8, edit9, edit10, edit11, edit12,
                        layout0, layout1, layout2, text6, text5, text13, toolbarBinding, headerBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // Besides the root, two inner layouts have their tags cleared here. All three are
                // read from binding fields and dereferenced, so the constructor must leave each
                // one non-null or this step throws NullPointerException.
                binding.contentLayout.setTag(null);
                binding.sectionLayout.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                // The second include is linked on its own. Each include is checked for null
                // separately, so a missing header does not stop the toolbar link above, and the
                // reverse also holds.
                BindingBase includedHeader = binding.header;
                if (includedHeader != null) {
                    includedHeader.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_verify_otp is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYVIDEOVIEW: {
            if ("layout/activity_video_view_0".equals(tag)) {
                Object layoutInfo = VideoBinding.viewsWithIds;
                // This layout has no includes. 4 entries cover indices 0..3, and the root at index
                // 0 is a ConstraintLayout here, not a LinearLayout.
                Object[] boundViews = BindingBase.mapBindings(view, 4, null, VideoBinding.viewsWithIds);
                ImageView image2 = (ImageView) boundViews[2];
                ConstraintLayout constraint0 = (ConstraintLayout) boundViews[0];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                VideoView video1 = (VideoView) boundViews[1];
                VideoBinding binding = new VideoBinding(null, view, image2, constraint0, layout3, video1);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_video_view is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYVIEWIMAGE: {
            if ("layout/activity_view_image_0".equals(tag)) {
                Object layoutInfo = SliderBinding.viewsWithIds;
                // The root at index 0 is a RelativeLayout, and index 1 is a ViewPager, not a
                // ViewPager2.
                Object[] boundViews = BindingBase.mapBindings(view, 4, null, SliderBinding.viewsWithIds);
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                RelativeLayout relative0 = (RelativeLayout) boundViews[0];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                ViewPager pager1 = (ViewPager) boundViews[1];
                SliderBinding binding = new SliderBinding(null, view, layout2, relative0, layout3, pager1);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_view_image is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYVIEWTICKET: {
            if ("layout/activity_view_ticket_0".equals(tag)) {
                Object layoutInfo = TicketBinding.includes;
                // 4 entries cover indices 0..3. The toolbar include is at 1 and the pager at 3.
                Object[] boundViews = BindingBase.mapBindings(view, 4, TicketBinding.includes, TicketBinding.viewsWithIds);
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                ViewPager2 pager3 = (ViewPager2) boundViews[3];
                TicketBinding binding = new TicketBinding(null, view, layout0, layout2, toolbarBinding, pager3);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_view_ticket is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYWEBVIEW: {
            if ("layout/activity_web_view_0".equals(tag)) {
                Object layoutInfo = WebViewBinding.includes;
                // 3 entries cover indices 0..2. The WebView is at index 2, after the toolbar
                // include at 1.
                Object[] boundViews = BindingBase.mapBindings(view, 3, WebViewBinding.includes, WebViewBinding.viewsWithIds);
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                WebView web2 = (WebView) boundViews[2];
                WebViewBinding binding = new WebViewBinding(null, view, layout0, toolbarBinding, web2);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_web_view is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYZOOMPHOTO: {
            if ("layout/activity_zoom_photo_0".equals(tag)) {
                Object layoutInfo = MediaItemBinding.viewsWithIds;
                // This layout has no includes. The root at index 0 is a RelativeLayout, and index
                // 1 holds the photo view.
                Object[] boundViews = BindingBase.mapBindings(view, 3, null, MediaItemBinding.viewsWithIds);
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                PhotoView photo1 = (PhotoView) boundViews[1];
                RelativeLayout relative0 = (RelativeLayout) boundViews[0];
                MediaItemBinding binding = new MediaItemBinding(null, view, layout2, photo1, relative0);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_zoom_photo is invalid. Received: "));
        }
        case LAYOUT_ADDGROUPMEMBERSLISTITEM: {
            if ("layout/add_group_members_list_item_0".equals(tag)) {
                Object layoutInfo = UserItemBinding.viewsWithIds;
                // This layout has no includes. 7 entries cover indices 0..6, with the checkbox at
                // index 6.
                Object[] boundViews = BindingBase.mapBindings(view, 7, null, UserItemBinding.viewsWithIds);
                CheckBox check6 = (CheckBox) boundViews[6];
                CircleImageView avatar1 = (CircleImageView) boundViews[1];
                ImageView image4 = (ImageView) boundViews[4];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                TextView text5 = (TextView) boundViews[5];
                TextView text3 = (TextView) boundViews[3];
                UserItemBinding binding = new UserItemBinding(null, view, check6, avatar1, image4, layout0, text5, text3);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for add_group_members_list_item is invalid. Received: "));
        }
        case LAYOUT_AVAILABLEVENUESLISTITEM: {
            if ("layout/available_venues_list_item_0".equals(tag)) {
                Object layoutInfo = VenueItemBinding.viewsWithIds;
                // The root at index 0 is a CardView. 5 entries cover indices 0..4.
                Object[] boundViews = BindingBase.mapBindings(view, 5, null, VenueItemBinding.viewsWithIds);
                CardView card0 = (CardView) boundViews[0];
                ShapeableImageView image1 = (ShapeableImageView) boundViews[1];
                TextView text3 = (TextView) boundViews[3];
                TextView text2 = (TextView) boundViews[2];
                TextView text4 = (TextView) boundViews[4];
                VenueItemBinding binding = new VenueItemBinding(null, view, card0, image1, text3, text2, text4);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for available_venues_list_item is invalid. Received: "));
        }
        case LAYOUT_BLOCKEDLISTITEM: {
            if ("layout/blocked_list_item_0".equals(tag)) {
                Object layoutInfo = UserProfileBinding3.viewsWithIds;
                // 6 entries cover indices 0..5. The button is at index 5.
                Object[] boundViews = BindingBase.mapBindings(view, 6, null, UserProfileBinding3.viewsWithIds);
                MaterialButton button5 = (MaterialButton) boundViews[5];
                CircleImageView avatar1 = (CircleImageView) boundViews[1];
                ImageView image4 = (ImageView) boundViews[4];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                TextView text3 = (TextView) boundViews[3];
                UserProfileBinding3 binding = new UserProfileBinding3(null, view, button5, avatar1, image4, layout0, layout2, text3);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for blocked_list_item is invalid. Received: "));
        }
        case LAYOUT_BOTTOMACTIVITYSERVICETYPE: {
            if ("layout/bottom_activity_service_type_0".equals(tag)) {
                Object layoutInfo = SportsMenuBinding.viewsWithIds;
                Object[] boundViews = BindingBase.mapBindings(view, 4, null, SportsMenuBinding.viewsWithIds);
                ImageView image1 = (ImageView) boundViews[1];
                TextView text3 = (TextView) boundViews[3];
                TextView text2 = (TextView) boundViews[2];
                // The views cast above are not handed to this constructor. Only the root view goes
                // in, with 0 and null in the other positions.
                SportsMenuBinding binding = new SportsMenuBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_activity_service_type is invalid. Received: "));
        }
        case LAYOUT_BOTTOMCLASSCONFIGLISTITEM: {
            if ("layout/bottom_class_config_list_item_0".equals(tag)) {
                Object layoutInfo = TextItemBinding.viewsWithIds;
                // 2 entries cover indices 0 and 1. The text view at index 1 is passed to the
                // constructor, but the root is still cleared through the array.
                Object[] boundViews = BindingBase.mapBindings(view, 2, null, TextItemBinding.viewsWithIds);
                TextView text1 = (TextView) boundViews[1];
                TextItemBinding binding = new TextItemBinding(null, view, text1);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_class_config_list_item is invalid. Received: "));
        }
        case LAYOUT_BOTTOMCREATEPOSTDIALOG: {
            if ("layout/bottom_create_post_dialog_0".equals(tag)) {
                Object layoutInfo = CreateMenuBinding.viewsWithIds;
                Object[] boundViews = BindingBase.mapBindings(view, 7, null, CreateMenuBinding.viewsWithIds);
                ImageView image2 = (ImageView) boundViews[2];
                LinearLayout layout5 = (LinearLayout) boundViews[5];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                LinearLayout layout6 = (LinearLayout) boundViews[6];
                TextView text1 = (TextView) boundViews[1];
                CreateMenuBinding binding = new CreateMenuBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_create_post_dialog is invalid. Received: "));
        }
        case LAYOUT_BOTTOMEVENTOPTIONDIALOG: {
            if ("layout/bottom_event_option_dialog_0".equals(tag)) {
                Object layoutInfo = ShareBinding.viewsWithIds;
                // 2 entries cover indices 0 and 1, and index 0 must be the LinearLayout root for
                // the cast below.
                Object[] boundViews = BindingBase.mapBindings(view, 2, null, ShareBinding.viewsWithIds);
                LinearLayout layout1 = (LinearLayout) boundViews[1];
                ShareBinding binding = new ShareBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_event_option_dialog is invalid. Received: "));
        }
        case LAYOUT_BOTTOMEVENTSCHEDULEDIALOG: {
            if ("layout/bottom_event_schedule_dialog_0".equals(tag)) {
                Object layoutInfo = ScheduleBinding4.viewsWithIds;
                // 2 entries cover indices 0 and 1. The list at index 1 is read here.
                Object[] boundViews = BindingBase.mapBindings(view, 2, null, ScheduleBinding4.viewsWithIds);
                RecyclerView list1 = (RecyclerView) boundViews[1];
                ScheduleBinding4 binding = new ScheduleBinding4(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_event_schedule_dialog is invalid. Received: "));
        }
        case LAYOUT_BOTTOMGROUPOPTIONDIALOG: {
            if ("layout/bottom_group_option_dialog_0".equals(tag)) {
                Object layoutInfo = EditMenuBinding.viewsWithIds;
                // 5 entries cover indices 0..4. All five slots are LinearLayouts.
                Object[] boundViews = BindingBase.mapBindings(view, 5, null, EditMenuBinding.viewsWithIds);
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                LinearLayout layout1 = (LinearLayout) boundViews[1];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                EditMenuBinding binding = new EditMenuBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_group_option_dialog is invalid. Received: "));
        }
        case LAYOUT_BOTTOMPAYMENTTEAMDIALOG: {
            if ("layout/bottom_payment_team_dialog_0".equals(tag)) {
                Object layoutInfo = TeamBinding.viewsWithIds;
                // 20 entries cover indices 0..19. This is the widest of the bottom-sheet layouts.
                Object[] boundViews = BindingBase.mapBindings(view, 20, null, TeamBinding.viewsWithIds);
                CircleImageView avatar7 = (CircleImageView) boundViews[7];
                CircleImageView avatar16 = (CircleImageView) boundViews[16];
                CircleImageView avatar8 = (CircleImageView) boundViews[8];
                CircleImageView avatar17 = (CircleImageView) boundViews[17];
                CircleImageView avatar9 = (CircleImageView) boundViews[9];
                CircleImageView avatar18 = (CircleImageView) boundViews[18];
                FrameLayout frame3 = (FrameLayout) boundViews[3];
                FrameLayout frame12 = (FrameLayout) boundViews[12];
                ImageView image1 = (ImageView) boundViews[1];
                LinearLayout layout6 = (LinearLayout) boundViews[6];
                LinearLayout layout15 = (LinearLayout) boundViews[15];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                LinearLayout layout11 = (LinearLayout) boundViews[11];
                TextView text10 = (TextView) boundViews[10];
                TextView text19 = (TextView) boundViews[19];
                TextView text4 = (TextView) boundViews[4];
                TextView text13 = (TextView) boundViews[13];
                TextView text5 = (TextView) boundViews[5];
                TextView text14 = (TextView) boundViews[14];
                TeamBinding binding = new TeamBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_payment_team_dialog is invalid. Received: "));
        }
        case LAYOUT_BOTTOMPAYMENTTYPEDIALOG: {
            if ("layout/bottom_payment_type_dialog_0".equals(tag)) {
                Object layoutInfo = PaymentBinding.viewsWithIds;
                // 8 entries cover indices 0..7. Only index 5, cast to View, reaches the
                // constructor.
                Object[] boundViews = BindingBase.mapBindings(view, 8, null, PaymentBinding.viewsWithIds);
                ImageView image2 = (ImageView) boundViews[2];
                LinearLayout layout6 = (LinearLayout) boundViews[6];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                TextView text1 = (TextView) boundViews[1];
                TextView text7 = (TextView) boundViews[7];
                TextView text4 = (TextView) boundViews[4];
                View view5 = (View) boundViews[5];
                // Unlike the other bottom-sheet cases, this constructor takes a null first
                // argument and one view besides the root.
                PaymentBinding binding = new PaymentBinding(null, view, view5);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_payment_type_dialog is invalid. Received: "));
        }
        case LAYOUT_BOTTOMPOSTOPTIONDIALOG: {
            if ("layout/bottom_post_option_dialog_0".equals(tag)) {
                Object layoutInfo = MenuBinding.viewsWithIds;
                // 7 entries cover indices 0..6. All seven slots are LinearLayouts.
                Object[] boundViews = BindingBase.mapBindings(view, 7, null, MenuBinding.viewsWithIds);
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                LinearLayout layout5 = (LinearLayout) boundViews[5];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                LinearLayout layout1 = (LinearLayout) boundViews[1];
                LinearLayout layout6 = (LinearLayout) boundViews[6];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                MenuBinding binding = new MenuBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_post_option_dialog is invalid. Received: "));
        }
        case LAYOUT_BOTTOMSELECTCLASSCONFIGURE: {
            if ("layout/bottom_select_class_configure_0".equals(tag)) {
                Object layoutInfo = ConfigBinding.viewsWithIds;
                // 2 entries cover indices 0 and 1.
                Object[] boundViews = BindingBase.mapBindings(view, 2, null, ConfigBinding.viewsWithIds);
                RecyclerView list1 = (RecyclerView) boundViews[1];
                ConfigBinding binding = new ConfigBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_select_class_configure is invalid. Received: "));
        }
        case LAYOUT_BOTTOMSELECTIMAGEDIALOG: {
            if ("layout/bottom_select_image_dialog_0".equals(tag)) {
                Object layoutInfo = MediaPickerBinding.viewsWithIds;
                // 3 entries cover indices 0..2.
                Object[] boundViews = BindingBase.mapBindings(view, 3, null, MediaPickerBinding.viewsWithIds);
                LinearLayout layout1 = (LinearLayout) boundViews[1];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                MediaPickerBinding binding = new MediaPickerBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_select_image_dialog is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYPROFILECOMPLETION1: {
            if ("layout/activity_profile_completion1_0".equals(tag)) {
                // Like the other one-argument cases from here to the end, this layout does all of
                // its setup in its own constructor.
                return new ProfileCompletionBinding(view);
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_profile_completion1 is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYPROFILECOMPLETION2: {
            if ("layout/activity_profile_completion2_0".equals(tag)) {
                return new ProfileDobGenderBinding(view);
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_profile_completion2 is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYPROFILECOMPLETION3: {
            if ("layout/activity_profile_completion3_0".equals(tag)) {
                return new ProfileCompletionBinding2(view);
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_profile_completion3 is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYSELECTCATEGORY: {
            if ("layout/activity_select_category_0".equals(tag)) {
                return new CategorySearchBinding(view);
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_select_category is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYSELECTCOUNTRY: {
            if ("layout/activity_select_country_0".equals(tag)) {
                return new CountrySearchBinding2(view);
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_select_country is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYSELECTFACILITY: {
            if ("layout/activity_select_facility_0".equals(tag)) {
                return new ServiceFilterBinding(view);
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_select_facility is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYSELECTLOCATION: {
            if ("layout/activity_select_location_0".equals(tag)) {
                return new LocationSearchBinding(view);
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_select_location is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYSELECTSERVICE: {
            if ("layout/activity_select_service_0".equals(tag)) {
                return new ServiceSearchBinding(view);
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_select_service is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYSELECTUSERS: {
            if ("layout/activity_select_users_0".equals(tag)) {
                return new UserSearchBinding(view);
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_select_users is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYSETTINGS: {
            if ("layout/activity_settings_0".equals(tag)) {
                return new ActivitySettingsBinding(view);
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_settings is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYSHAREPOST: {
            if ("layout/activity_share_post_0".equals(tag)) {
                return new CreatePostBinding(view);
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_share_post is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYSINGLECHAT: {
            if ("layout/activity_single_chat_0".equals(tag)) {
                return new ActivitySingleChatBinding(view);
            }
            throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for activity_single_chat is invalid. Received: "));
        }
        }
        // Only ids without a case reach this line. Every listed id either returns a binding or
        // throws.
        return null;
    }
}
