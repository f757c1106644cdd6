package com.elnevio.android;

import app.base2.BaseActivity;
import binder.BindingBase;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.iammert.library.cameravideobuttonlib.CameraVideoButton;
import com.elnevio.android.utils.AutoFitTextureView;
import com.yuyakaido.android.cardstackview.CardStackView;

import appupdate.util.FragmentUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import app.databinding.MediaTabBinding;
import app.databinding.ReportMenuBinding;
import app.databinding.ShareDeleteBinding;
import app.databinding.PrivacyToggleBinding;
import app.databinding.MembershipsSheetBinding;
import app.databinding.PhotoPickerBinding;
import app.databinding.ReportBlockBinding;
import app.databinding.CreateActivityBinding;
import app.databinding.TrainersBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.RadioCardBinding;
import app.databinding.SessionEnrollBinding;
import app.databinding.DateRangeScheduleBinding;
import app.databinding.DaysScheduleBinding;
import app.databinding.ProgramItemBinding;
import app.databinding.DaySlotsBinding;
import app.databinding.ItemBinding;
import app.databinding.DayWeekTimeBinding;
import app.databinding.DateSlotsBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.UserBinding;
import app.databinding.DayDateBinding;
import app.databinding.ProgramDetailBinding;
import app.databinding.UserCommentBinding;
import app.databinding.UserProfileBinding;
import app.databinding.FollowUserItemBinding;
import app.databinding.ScheduleDayBinding;
import app.databinding.ProfileDetailsBinding;
import app.databinding.ServiceItemBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.DateTimeItemBinding;
import app.databinding.TicketCartBinding;
import app.databinding.DateItemBinding;
import app.databinding.TicketFullAccessBinding;
import app.databinding.EventFriendsBinding;
import app.databinding.EventBinding;
import app.databinding.LocationBinding;
import app.databinding.CountryItemBinding;
import app.databinding.EventLocationBinding;
import app.databinding.PriceItemBinding;
import app.databinding.PermissionsBinding2;
import app.databinding.CameraBinding;
import app.databinding.ChatBinding2;
import app.databinding.ChatIncludeBinding;
import app.databinding.ConnectIncludeBinding;
import app.databinding.MyEventsBinding2;
import app.databinding.EventListBinding;
import app.databinding.MessageItemBinding;
import app.databinding.CardStackBinding;
import app.databinding.DayDateBinding2;
import app.databinding.ReportBinding;
import app.databinding.ErrorBinding;

/**
 * Picks a binding class for one layout by id, after checking the root view's tag against one fixed
 * "layout/<name>_0" string. Apart from the constants, the only member is the static
 * createBindingForLayout, which reads no instance state.
 */
public class DataBinderMapperImpl extends BaseActivity {

    /**
     * The layout ids run without gaps from 101 to 150, fifty layouts, each with exactly one case
     * below. A new layout needs both a constant and a case; an id with no case falls through the
     * switch and returns null.
     */
    private static final int LAYOUT_BOTTOMSHEETGALLERYTYPE = 101;

    private static final int LAYOUT_BOTTOMSHEETOTHERSOPTIONSDIALOG = 102;

    private static final int LAYOUT_BOTTOMSHEETOWNOPTIONSDIALOG = 103;

    private static final int LAYOUT_BOTTOMSHEETPOSTTYPE = 104;

    private static final int LAYOUT_BOTTOMSHEETREPORTDIALOG = 105;

    private static final int LAYOUT_BOTTOMSHEETSELECTGALLERY = 106;

    private static final int LAYOUT_BOTTOMUSERMEMBERSHIPSDIALOG = 107;

    private static final int LAYOUT_BOTTOMUSERPROFILEOPTIONDIALOG = 108;

    private static final int LAYOUT_BOTTOMVENUETYPEDIALOG = 109;

    private static final int LAYOUT_BOTTOMVIEWNOTIFICATIONSDIALOG = 110;

    private static final int LAYOUT_BOTTOMVIEWTRAINERSDIALOG = 111;

    private static final int LAYOUT_CHANGEUSERLISTITEM = 112;

    private static final int LAYOUT_CHATLISTITEM = 113;

    private static final int LAYOUT_CHECKOUTPAYMENTCARDLISTITEM = 114;

    private static final int LAYOUT_CLASSDATERANGELISTITEM = 115;

    private static final int LAYOUT_CLASSPRODUCTLISTITEM = 116;

    private static final int LAYOUT_CLASSPROGRAMDATERANGELISTITEM = 117;

    private static final int LAYOUT_CLASSPROGRAMSCHEDULELISTITEM = 118;

    private static final int LAYOUT_CLASSPROGRAMSLOTLISTITEM = 119;

    private static final int LAYOUT_CLASSPROGRAMTIMESLOTLISTITEM = 120;

    private static final int LAYOUT_CLASSSCHEDULELISTITEM = 121;

    private static final int LAYOUT_CLASSSCHEDULESESSIONLISTITEM = 122;

    private static final int LAYOUT_CLASSSLOTLISTITEM = 123;

    private static final int LAYOUT_CLASSTRAINERSVIEWLISTITEM = 124;

    private static final int LAYOUT_CLASSESDATALISTITEM = 125;

    private static final int LAYOUT_CLASSESDATELISTITEM = 126;

    private static final int LAYOUT_CLASSESSESSIONDATELISTITEM = 127;

    private static final int LAYOUT_CLASSESTIMELISTITEM = 128;

    private static final int LAYOUT_COMMENTSLISTITEM = 129;

    private static final int LAYOUT_CONNECTSLISTITEM = 130;

    private static final int LAYOUT_CONTACTSLISTITEM = 131;

    private static final int LAYOUT_CONTENTPROFILE = 132;

    private static final int LAYOUT_COUNTRYLISTITEM = 133;

    private static final int LAYOUT_CREATECATEGORYLISTITEM = 134;

    private static final int LAYOUT_EVENTDOCUMENTLISTITEM = 135;

    private static final int LAYOUT_EVENTSCHEDULELISTITEM = 136;

    private static final int LAYOUT_EVENTTICKETLISTITEM = 137;

    private static final int LAYOUT_EVENTSDATELISTITEM = 138;

    private static final int LAYOUT_EVENTSORDERTICKETSLISTITEM = 139;

    private static final int LAYOUT_EVENTSTICKETSLISTITEM = 140;

    private static final int LAYOUT_EVENTSTIMELOCATIONLISTITEM = 141;

    private static final int LAYOUT_FEATUREDEVENTLISTITEM = 142;

    private static final int LAYOUT_FEATUREDLISTITEM = 143;

    private static final int LAYOUT_FEATUREDVENUELISTITEM = 144;

    private static final int LAYOUT_FRAGMENTCAMERA = 145;

    /**
     * A separate id from LAYOUT_FRAGMENTCAMERA, with its own tag string ("fragment_camera2_0") and
     * its own binding class, so the two camera layouts cannot be swapped for each other.
     */
    private static final int LAYOUT_FRAGMENTCAMERA2 = 146;

    private static final int LAYOUT_FRAGMENTCHAT = 147;

    private static final int LAYOUT_FRAGMENTCOMPLETEDEVENT = 148;

    private static final int LAYOUT_FRAGMENTCONNECT = 149;

    /**
     * The highest id. Any layoutId above this or below 101 matches no case.
     */
    private static final int LAYOUT_FRAGMENTCREATEDEVENT = 150;

    // Builds the binding for the layout once the root tag matches; a dirty flag of -1 forces a full first bind.
    public static BindingBase createBindingForLayout(final int layoutId, final View view, final Object tag) {
        // Three outcomes. A known id with the matching tag returns a binding. A known id with any
        // other tag, null included, throws IllegalArgumentException. An id with no case returns
        // null. Callers must handle that null and not assume an exception.
        switch (layoutId) {
            // The cases for ids 101 to 114 pass the whole view to a one-argument constructor, so
            // any view lookup and dirty-flag setup for them happens inside those constructors, not
            // in this method.
            case LAYOUT_BOTTOMSHEETGALLERYTYPE: {
                // The literal is the receiver of equals, so a null tag gives false and reaches the
                // throw below instead of a NullPointerException. The "_0" suffix is part of the
                // exact match, and a tag that differs only there is rejected.
                if ("layout/bottom_sheet_gallery_type_0".equals(tag)) {
                    return new MediaTabBinding(view);
                }
                // This is the wrong-tag outcome for a known id, unlike an unknown id, which
                // returns null. The message text and the received tag both go to
                // FragmentUtils.concatObject to build the exception text.
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_sheet_gallery_type is invalid. Received: "));
            }
            case LAYOUT_BOTTOMSHEETOTHERSOPTIONSDIALOG: {
                if ("layout/bottom_sheet_others_options_dialog_0".equals(tag)) {
                    return new ReportMenuBinding(view);
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_sheet_others_options_dialog is invalid. Received: "));
            }
            case LAYOUT_BOTTOMSHEETOWNOPTIONSDIALOG: {
                if ("layout/bottom_sheet_own_options_dialog_0".equals(tag)) {
                    return new ShareDeleteBinding(view);
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_sheet_own_options_dialog is invalid. Received: "));
            }
            case LAYOUT_BOTTOMSHEETPOSTTYPE: {
                if ("layout/bottom_sheet_post_type_0".equals(tag)) {
                    return new PrivacyToggleBinding(view);
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_sheet_post_type is invalid. Received: "));
            }
            case LAYOUT_BOTTOMSHEETREPORTDIALOG: {
                if ("layout/bottom_sheet_report_dialog_0".equals(tag)) {
                    return new ReportBinding(view);
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_sheet_report_dialog is invalid. Received: "));
            }
            case LAYOUT_BOTTOMSHEETSELECTGALLERY: {
                if ("layout/bottom_sheet_select_gallery_0".equals(tag)) {
                    return new PhotoPickerBinding(view);
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_sheet_select_gallery is invalid. Received: "));
            }
            case LAYOUT_BOTTOMUSERMEMBERSHIPSDIALOG: {
                if ("layout/bottom_user_memberships_dialog_0".equals(tag)) {
                    return new MembershipsSheetBinding(view);
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_user_memberships_dialog is invalid. Received: "));
            }
            case LAYOUT_BOTTOMUSERPROFILEOPTIONDIALOG: {
                if ("layout/bottom_user_profile_option_dialog_0".equals(tag)) {
                    return new ReportBlockBinding(view);
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_user_profile_option_dialog is invalid. Received: "));
            }
            case LAYOUT_BOTTOMVENUETYPEDIALOG: {
                if ("layout/bottom_venue_type_dialog_0".equals(tag)) {
                    return new CreateActivityBinding(view);
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_venue_type_dialog is invalid. Received: "));
            }
            case LAYOUT_BOTTOMVIEWNOTIFICATIONSDIALOG: {
                if ("layout/bottom_view_notifications_dialog_0".equals(tag)) {
                    return new ErrorBinding(view);
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_view_notifications_dialog is invalid. Received: "));
            }
            case LAYOUT_BOTTOMVIEWTRAINERSDIALOG: {
                if ("layout/bottom_view_trainers_dialog_0".equals(tag)) {
                    return new TrainersBinding(view);
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for bottom_view_trainers_dialog is invalid. Received: "));
            }
            case LAYOUT_CHANGEUSERLISTITEM: {
                if ("layout/change_user_list_item_0".equals(tag)) {
                    return new ProfileItemBinding(view);
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for change_user_list_item is invalid. Received: "));
            }
            case LAYOUT_CHATLISTITEM: {
                if ("layout/chat_list_item_0".equals(tag)) {
                    return new MessageItemBinding(view);
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for chat_list_item is invalid. Received: "));
            }
            case LAYOUT_CHECKOUTPAYMENTCARDLISTITEM: {
                if ("layout/checkout_payment_card_list_item_0".equals(tag)) {
                    return new RadioCardBinding(view);
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for checkout_payment_card_list_item is invalid. Received: "));
            }
            case LAYOUT_CLASSDATERANGELISTITEM: {
                if ("layout/class_date_range_list_item_0".equals(tag)) {
                    // The count is one more than the highest index read below: 5 here for slots 0
                    // to 4. In every case of this method, slot 0 is the root. When a view is added
                    // to the layout, keep the count one above the new highest index.
                    Object[] boundViews = BindingBase.mapBindings(view, 5, null, DateRangeScheduleBinding.sViewsWithIds);
                    // Each cast must name the real class of that view in the inflated layout. A
                    // mismatch throws ClassCastException here, before any binding object exists.
                    LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    RecyclerView recyclerView4 = (RecyclerView) boundViews[4];
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView3 = (TextView) boundViews[3];
                    // The arguments are positional and must follow the constructor's parameter
                    // order. Two TextViews in swapped positions would still compile but would bind
                    // to the wrong views.
                    DateRangeScheduleBinding binding = new DateRangeScheduleBinding(null, view, linearLayout1, root,
                            recyclerView4, textView2, textView3);
                    // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every dirty bit reads as
                    // set, whatever bit position a field's flag uses.
                    binding.dirtyFlags = -1L;
                    // Clears the "layout/..._0" tag matched above, since that tag only serves to
                    // identify the layout. Every mapped case clears it before setRootTag and
                    // invalidateAll.
                    binding.rootView.setTag(null);
                    // Ties the binding to the view passed in. This runs after the layout tag is
                    // cleared and before the first invalidation.
                    binding.setRootTag(view);
                    // Runs last, after the dirty flags are filled and the root tag is set, so the
                    // first bind is scheduled on a fully wired binding.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for class_date_range_list_item is invalid. Received: "));
            }
            case LAYOUT_CLASSPRODUCTLISTITEM: {
                if ("layout/class_product_list_item_0".equals(tag)) {
                    // Eleven slots, indices 0 to 10. button10 is the highest index read.
                    Object[] boundViews = BindingBase.mapBindings(view, 11, null, SessionEnrollBinding.sViewsWithIds);
                    MaterialButton button10 = (MaterialButton) boundViews[10];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView3 = (TextView) boundViews[3];
                    TextView textView6 = (TextView) boundViews[6];
                    TextView textView8 = (TextView) boundViews[8];
                    TextView textView1 = (TextView) boundViews[1];
                    TextView textView7 = (TextView) boundViews[7];
                    TextView textView9 = (TextView) boundViews[9];
                    TextView textView4 = (TextView) boundViews[4];
                    TextView textView5 = (TextView) boundViews[5];
                    SessionEnrollBinding binding = new SessionEnrollBinding(null, view, button10, root, textView3,
                            textView8, textView1, textView9, textView4, textView5);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for class_product_list_item is invalid. Received: "));
            }
            case LAYOUT_CLASSPROGRAMDATERANGELISTITEM: {
                if ("layout/class_program_date_range_list_item_0".equals(tag)) {
                    // Seven slots, indices 0 to 6. recyclerView6 is the highest.
                    Object[] boundViews = BindingBase.mapBindings(view, 7, null, DaysScheduleBinding.sViewsWithIds);
                    LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    RecyclerView recyclerView6 = (RecyclerView) boundViews[6];
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView3 = (TextView) boundViews[3];
                    TextView textView4 = (TextView) boundViews[4];
                    TextView textView5 = (TextView) boundViews[5];
                    DaysScheduleBinding binding = new DaysScheduleBinding(null, view, root, recyclerView6, textView2,
                            textView3);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for class_program_date_range_list_item is invalid. Received: "));
            }
            case LAYOUT_CLASSPROGRAMSCHEDULELISTITEM: {
                if ("layout/class_program_schedule_list_item_0".equals(tag)) {
                    // Ten slots, indices 0 to 9. Slot 5 is read as a plain View, so the layout may
                    // put any view class there.
                    Object[] boundViews = BindingBase.mapBindings(view, 10, null, ProgramItemBinding.sViewsWithIds);
                    ShapeableImageView shapeableImage1 = (ShapeableImageView) boundViews[1];
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
                    LinearLayout linearLayout8 = (LinearLayout) boundViews[8];
                    LinearLayout linearLayout6 = (LinearLayout) boundViews[6];
                    TextView textView4 = (TextView) boundViews[4];
                    TextView textView3 = (TextView) boundViews[3];
                    TextView textView9 = (TextView) boundViews[9];
                    TextView textView7 = (TextView) boundViews[7];
                    View boundView5 = (View) boundViews[5];
                    ProgramItemBinding binding = new ProgramItemBinding(null, view, shapeableImage1, root,
                            linearLayout6, textView4, textView3, textView9, textView7, boundView5);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for class_program_schedule_list_item is invalid. Received: "));
            }
            case LAYOUT_CLASSPROGRAMSLOTLISTITEM: {
                if ("layout/class_program_slot_list_item_0".equals(tag)) {
                    // Three slots: the root, a TextView at 1 and a RecyclerView at 2.
                    Object[] boundViews = BindingBase.mapBindings(view, 3, null, DaySlotsBinding.sViewsWithIds);
                    LinearLayout root = (LinearLayout) boundViews[0];
                    RecyclerView recyclerView2 = (RecyclerView) boundViews[2];
                    TextView textView1 = (TextView) boundViews[1];
                    DaySlotsBinding binding = new DaySlotsBinding(null, view, root, recyclerView2, textView1);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for class_program_slot_list_item is invalid. Received: "));
            }
            case LAYOUT_CLASSPROGRAMTIMESLOTLISTITEM: {
                if ("layout/class_program_time_slot_list_item_0".equals(tag)) {
                    // Two slots: the root and one TextView.
                    Object[] boundViews = BindingBase.mapBindings(view, 2, null, ItemBinding.sViewsWithIds);
                    LinearLayout root = (LinearLayout) boundViews[0];
                    TextView textView1 = (TextView) boundViews[1];
                    ItemBinding binding = new ItemBinding(null, view, root, textView1);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for class_program_time_slot_list_item is invalid. Received: "));
            }
            case LAYOUT_CLASSSCHEDULELISTITEM: {
                if ("layout/class_schedule_list_item_0".equals(tag)) {
                    // Seven slots. Slots 2, 3 and 5 are all LinearLayouts, so a wrong index among
                    // them would not raise a ClassCastException. Check index changes against the
                    // layout.
                    Object[] boundViews = BindingBase.mapBindings(view, 7, null, DayWeekTimeBinding.sViewsWithIds);
                    LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    LinearLayout linearLayout5 = (LinearLayout) boundViews[5];
                    LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                    TextView textView1 = (TextView) boundViews[1];
                    TextView textView6 = (TextView) boundViews[6];
                    TextView textView4 = (TextView) boundViews[4];
                    DayWeekTimeBinding binding = new DayWeekTimeBinding(null, view, linearLayout2, root, textView1,
                            textView6, textView4);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for class_schedule_list_item is invalid. Received: "));
            }
            case LAYOUT_CLASSSCHEDULESESSIONLISTITEM: {
                if ("layout/class_schedule_session_list_item_0".equals(tag)) {
                    // Seven slots, with a ProgressBar at 5 and a RecyclerView at 4. Both casts
                    // must keep matching the layout.
                    Object[] boundViews = BindingBase.mapBindings(view, 7, null, DateSlotsBinding.sViewsWithIds);
                    LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                    ProgressBar progressBar5 = (ProgressBar) boundViews[5];
                    RecyclerView recyclerView4 = (RecyclerView) boundViews[4];
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView6 = (TextView) boundViews[6];
                    DateSlotsBinding binding = new DateSlotsBinding(null, view, linearLayout1, root, linearLayout3,
                            progressBar5, recyclerView4, textView2, textView6);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for class_schedule_session_list_item is invalid. Received: "));
            }
            case LAYOUT_CLASSSLOTLISTITEM: {
                if ("layout/class_slot_list_item_0".equals(tag)) {
                    // Same two-slot shape as class_program_time_slot_list_item, but it reads
                    // through ItemHeaderBinding's own table. The two cases are not
                    // interchangeable.
                    Object[] boundViews = BindingBase.mapBindings(view, 2, null, ItemHeaderBinding.sViewsWithIds);
                    LinearLayout root = (LinearLayout) boundViews[0];
                    TextView textView1 = (TextView) boundViews[1];
                    ItemHeaderBinding binding = new ItemHeaderBinding(null, view, root, textView1);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for class_slot_list_item is invalid. Received: "));
            }
            case LAYOUT_CLASSTRAINERSVIEWLISTITEM: {
                if ("layout/class_trainers_view_list_item_0".equals(tag)) {
                    // Five slots. Slot 4 is a plain View, and slot 1 must be a CircleImageView.
                    Object[] boundViews = BindingBase.mapBindings(view, 5, null, UserBinding.sViewsWithIds);
                    CircleImageView circleImage1 = (CircleImageView) boundViews[1];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    TextView textView3 = (TextView) boundViews[3];
                    TextView textView2 = (TextView) boundViews[2];
                    View boundView4 = (View) boundViews[4];
                    UserBinding binding = new UserBinding(null, view, circleImage1, root, textView3, textView2,
                            boundView4);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for class_trainers_view_list_item is invalid. Received: "));
            }
            case LAYOUT_CLASSESDATALISTITEM: {
                if ("layout/classes_data_list_item_0".equals(tag)) {
                    // Four slots: the root, a TextView at 1, a RecyclerView at 2 and a TextView at
                    // 3.
                    Object[] boundViews = BindingBase.mapBindings(view, 4, null, ScheduleDayBinding.sViewsWithIds);
                    LinearLayout root = (LinearLayout) boundViews[0];
                    RecyclerView recyclerView2 = (RecyclerView) boundViews[2];
                    TextView textView1 = (TextView) boundViews[1];
                    TextView textView3 = (TextView) boundViews[3];
                    ScheduleDayBinding binding = new ScheduleDayBinding(null, view, root, recyclerView2, textView1,
                            textView3);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for classes_data_list_item is invalid. Received: "));
            }
            case LAYOUT_CLASSESDATELISTITEM: {
                if ("layout/classes_date_list_item_0".equals(tag)) {
                    // Same three-slot shape as classes_session_date_list_item below, but each case
                    // passes its own sViewsWithIds table (DayDateBinding here, DayDateBinding2
                    // there). Keep each table paired with its own layout.
                    Object[] boundViews = BindingBase.mapBindings(view, 3, null, DayDateBinding.sViewsWithIds);
                    LinearLayout root = (LinearLayout) boundViews[0];
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView1 = (TextView) boundViews[1];
                    DayDateBinding binding = new DayDateBinding(null, view, root, textView2, textView1);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for classes_date_list_item is invalid. Received: "));
            }
            case LAYOUT_CLASSESSESSIONDATELISTITEM: {
                if ("layout/classes_session_date_list_item_0".equals(tag)) {
                    // Reads through DayDateBinding2's table and builds a DayDateBinding2, separate
                    // from the DayDateBinding case above.
                    Object[] boundViews = BindingBase.mapBindings(view, 3, null, DayDateBinding2.sViewsWithIds);
                    LinearLayout root = (LinearLayout) boundViews[0];
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView1 = (TextView) boundViews[1];
                    DayDateBinding2 binding = new DayDateBinding2(null, view, root, textView2, textView1);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for classes_session_date_list_item is invalid. Received: "));
            }
            case LAYOUT_CLASSESTIMELISTITEM: {
                if ("layout/classes_time_list_item_0".equals(tag)) {
                    // Thirteen slots, indices 0 to 12. Slot 7 is a plain View, and slots 3 and 12
                    // are ConstraintLayouts.
                    Object[] boundViews = BindingBase.mapBindings(view, 13, null, ProgramDetailBinding.sViewsWithIds);
                    ShapeableImageView shapeableImage4 = (ShapeableImageView) boundViews[4];
                    ImageView imageView10 = (ImageView) boundViews[10];
                    ConstraintLayout constraintLayout12 = (ConstraintLayout) boundViews[12];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) boundViews[3];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    LinearLayout linearLayout9 = (LinearLayout) boundViews[9];
                    TextView textView6 = (TextView) boundViews[6];
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView5 = (TextView) boundViews[5];
                    TextView textView1 = (TextView) boundViews[1];
                    TextView textView11 = (TextView) boundViews[11];
                    TextView textView8 = (TextView) boundViews[8];
                    View boundView7 = (View) boundViews[7];
                    ProgramDetailBinding binding = new ProgramDetailBinding(null, view, shapeableImage4,
                            constraintLayout12, constraintLayout3, root, linearLayout9, textView6, textView2, textView5,
                            textView1, textView8, boundView7);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for classes_time_list_item is invalid. Received: "));
            }
            case LAYOUT_COMMENTSLISTITEM: {
                if ("layout/comments_list_item_0".equals(tag)) {
                    // Eight slots, indices 0 to 7. The root at 0 is a LinearLayout, and slot 2 is
                    // a ConstraintLayout.
                    Object[] boundViews = BindingBase.mapBindings(view, 8, null, UserCommentBinding.sViewsWithIds);
                    ImageView imageView5 = (ImageView) boundViews[5];
                    CircleImageView circleImage1 = (CircleImageView) boundViews[1];
                    ImageView imageView4 = (ImageView) boundViews[4];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[2];
                    TextView textView6 = (TextView) boundViews[6];
                    TextView textView7 = (TextView) boundViews[7];
                    TextView textView3 = (TextView) boundViews[3];
                    UserCommentBinding binding = new UserCommentBinding(null, view, circleImage1, imageView4, root,
                            textView6, textView7, textView3);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for comments_list_item is invalid. Received: "));
            }
            case LAYOUT_CONNECTSLISTITEM: {
                if ("layout/connects_list_item_0".equals(tag)) {
                    // Twenty-one slots, indices 0 to 20. Several CircleImageView and ImageView
                    // slots sit side by side, so a shifted index could land on a view of the same
                    // class without failing the cast.
                    Object[] boundViews = BindingBase.mapBindings(view, 21, null, UserProfileBinding.sViewsWithIds);
                    CardView cardView1 = (CardView) boundViews[1];
                    CircleImageView circleImage10 = (CircleImageView) boundViews[10];
                    CircleImageView circleImage11 = (CircleImageView) boundViews[11];
                    CircleImageView circleImage12 = (CircleImageView) boundViews[12];
                    ImageView imageView7 = (ImageView) boundViews[7];
                    ImageView imageView18 = (ImageView) boundViews[18];
                    ImageView imageView20 = (ImageView) boundViews[20];
                    ImageView imageView5 = (ImageView) boundViews[5];
                    LinearLayout linearLayout14 = (LinearLayout) boundViews[14];
                    LinearLayout linearLayout19 = (LinearLayout) boundViews[19];
                    LinearLayout linearLayout16 = (LinearLayout) boundViews[16];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    LinearLayout linearLayout9 = (LinearLayout) boundViews[9];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) boundViews[3];
                    RecyclerView recyclerView17 = (RecyclerView) boundViews[17];
                    ShapeableImageView shapeableImage2 = (ShapeableImageView) boundViews[2];
                    TextView textView6 = (TextView) boundViews[6];
                    TextView textView15 = (TextView) boundViews[15];
                    TextView textView13 = (TextView) boundViews[13];
                    TextView textView4 = (TextView) boundViews[4];
                    TextView textView8 = (TextView) boundViews[8];
                    UserProfileBinding binding = new UserProfileBinding(null, view, cardView1, circleImage10,
                            circleImage11, circleImage12, imageView7, imageView18, imageView20, imageView5,
                            linearLayout14, linearLayout19, linearLayout16, root, linearLayout9, recyclerView17,
                            shapeableImage2, textView6, textView15, textView13, textView4, textView8);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for connects_list_item is invalid. Received: "));
            }
            case LAYOUT_CONTACTSLISTITEM: {
                if ("layout/contacts_list_item_0".equals(tag)) {
                    // Fourteen slots, indices 0 to 13. Four MaterialButtons sit at 10 to 13, and
                    // their constructor order (10, 12, 13, 11) is not the index order.
                    Object[] boundViews = BindingBase.mapBindings(view, 14, null, FollowUserItemBinding.sViewsWithIds);
                    MaterialButton button10 = (MaterialButton) boundViews[10];
                    MaterialButton button12 = (MaterialButton) boundViews[12];
                    MaterialButton button13 = (MaterialButton) boundViews[13];
                    MaterialButton button11 = (MaterialButton) boundViews[11];
                    FrameLayout frameLayout3 = (FrameLayout) boundViews[3];
                    CircleImageView circleImage4 = (CircleImageView) boundViews[4];
                    ImageView imageView8 = (ImageView) boundViews[8];
                    LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
                    LinearLayout linearLayout6 = (LinearLayout) boundViews[6];
                    TextView textView1 = (TextView) boundViews[1];
                    TextView textView7 = (TextView) boundViews[7];
                    TextView textView9 = (TextView) boundViews[9];
                    TextView textView5 = (TextView) boundViews[5];
                    FollowUserItemBinding binding = new FollowUserItemBinding(null, view, button10, button12, button13,
                            button11, frameLayout3, circleImage4, imageView8, linearLayout2, linearLayout6, textView1,
                            textView7, textView9, textView5);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for contacts_list_item is invalid. Received: "));
            }
            case LAYOUT_CONTENTPROFILE: {
                if ("layout/content_profile_0".equals(tag)) {
                    // Twenty-eight slots, the largest count in this method, with indices 0 to 27
                    // and button27 at the top. The root at 0 is a ConstraintLayout, not a
                    // LinearLayout.
                    Object[] boundViews = BindingBase.mapBindings(view, 28, null, ProfileDetailsBinding.sViewsWithIds);
                    MaterialButton button27 = (MaterialButton) boundViews[27];
                    MaterialButton button22 = (MaterialButton) boundViews[22];
                    MaterialButton button23 = (MaterialButton) boundViews[23];
                    MaterialButton button24 = (MaterialButton) boundViews[24];
                    ImageView imageView7 = (ImageView) boundViews[7];
                    ImageView imageView18 = (ImageView) boundViews[18];
                    ImageView imageView26 = (ImageView) boundViews[26];
                    ImageView imageView25 = (ImageView) boundViews[25];
                    CircleImageView circleImage2 = (CircleImageView) boundViews[2];
                    ImageView imageView6 = (ImageView) boundViews[6];
                    ConstraintLayout constraintLayout16 = (ConstraintLayout) boundViews[16];
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    LinearLayout linearLayout12 = (LinearLayout) boundViews[12];
                    LinearLayout linearLayout15 = (LinearLayout) boundViews[15];
                    LinearLayout linearLayout19 = (LinearLayout) boundViews[19];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) boundViews[3];
                    LinearLayout linearLayout21 = (LinearLayout) boundViews[21];
                    LinearLayout linearLayout13 = (LinearLayout) boundViews[13];
                    LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
                    LinearLayout linearLayout4 = (LinearLayout) boundViews[4];
                    RecyclerView recyclerView9 = (RecyclerView) boundViews[9];
                    TextView textView8 = (TextView) boundViews[8];
                    TextView textView11 = (TextView) boundViews[11];
                    TextView textView17 = (TextView) boundViews[17];
                    TextView textView20 = (TextView) boundViews[20];
                    TextView textView10 = (TextView) boundViews[10];
                    TextView textView5 = (TextView) boundViews[5];
                    TextView textView14 = (TextView) boundViews[14];
                    ProfileDetailsBinding binding = new ProfileDetailsBinding(null, view, button27, button22, button23,
                            button24, imageView7, imageView18, imageView26, imageView25, circleImage2, imageView6, root,
                            linearLayout12, linearLayout15, linearLayout19, linearLayout21, linearLayout13,
                            linearLayout4, recyclerView9, textView8, textView11, textView17, textView20, textView10,
                            textView5, textView14);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for content_profile is invalid. Received: "));
            }
            case LAYOUT_COUNTRYLISTITEM: {
                if ("layout/country_list_item_0".equals(tag)) {
                    // Five slots, indices 0 to 4. The root at 0 is not passed to the constructor
                    // and is handled further down.
                    Object[] boundViews = BindingBase.mapBindings(view, 5, null, CountryItemBinding.sViewsWithIds);
                    ImageView imageView2 = (ImageView) boundViews[2];
                    LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
                    TextView textView4 = (TextView) boundViews[4];
                    TextView textView3 = (TextView) boundViews[3];
                    CountryItemBinding binding = new CountryItemBinding(null, view, imageView2, linearLayout1,
                            textView4, textView3);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for country_list_item is invalid. Received: "));
            }
            case LAYOUT_CREATECATEGORYLISTITEM: {
                if ("layout/create_category_list_item_0".equals(tag)) {
                    // Three slots: the root, an ImageView at 1 and a TextView at 2.
                    Object[] boundViews = BindingBase.mapBindings(view, 3, null, ServiceItemBinding.sViewsWithIds);
                    ImageView imageView1 = (ImageView) boundViews[1];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    TextView textView2 = (TextView) boundViews[2];
                    ServiceItemBinding binding = new ServiceItemBinding(null, view, imageView1, root, textView2);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for create_category_list_item is invalid. Received: "));
            }
            case LAYOUT_EVENTDOCUMENTLISTITEM: {
                if ("layout/event_document_list_item_0".equals(tag)) {
                    // Slot 1 must be an AppCompatCheckBox. A plain CheckBox in the layout would
                    // fail this cast.
                    Object[] boundViews = BindingBase.mapBindings(view, 3, null, CheckableItemBinding.sViewsWithIds);
                    AppCompatCheckBox checkBox1 = (AppCompatCheckBox) boundViews[1];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    TextView textView2 = (TextView) boundViews[2];
                    CheckableItemBinding binding = new CheckableItemBinding(null, view, checkBox1, root, textView2);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for event_document_list_item is invalid. Received: "));
            }
            case LAYOUT_EVENTSCHEDULELISTITEM: {
                if ("layout/event_schedule_list_item_0".equals(tag)) {
                    Object[] boundViews = BindingBase.mapBindings(view, 2, null, DateTimeItemBinding.sViewsWithIds);
                    LinearLayout root = (LinearLayout) boundViews[0];
                    TextView textView1 = (TextView) boundViews[1];
                    DateTimeItemBinding binding = new DateTimeItemBinding(null, view, root);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for event_schedule_list_item is invalid. Received: "));
            }
            case LAYOUT_EVENTTICKETLISTITEM: {
                if ("layout/event_ticket_list_item_0".equals(tag)) {
                    // Fifteen slots, indices 0 to 14. The root at 0 is a CardView.
                    Object[] boundViews = BindingBase.mapBindings(view, 15, null, TicketCartBinding.sViewsWithIds);
                    MaterialButton button8 = (MaterialButton) boundViews[8];
                    MaterialButton button7 = (MaterialButton) boundViews[7];
                    EditText editText11 = (EditText) boundViews[11];
                    ImageView imageView12 = (ImageView) boundViews[12];
                    ImageView imageView10 = (ImageView) boundViews[10];
                    ImageView imageView1 = (ImageView) boundViews[1];
                    CardView root = (CardView) boundViews[0];
                    LinearLayout linearLayout9 = (LinearLayout) boundViews[9];
                    TextView textView4 = (TextView) boundViews[4];
                    TextView textView14 = (TextView) boundViews[14];
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView6 = (TextView) boundViews[6];
                    TextView textView13 = (TextView) boundViews[13];
                    TextView textView5 = (TextView) boundViews[5];
                    TextView textView3 = (TextView) boundViews[3];
                    TicketCartBinding binding = new TicketCartBinding(null, view, root);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for event_ticket_list_item is invalid. Received: "));
            }
            case LAYOUT_EVENTSDATELISTITEM: {
                if ("layout/events_date_list_item_0".equals(tag)) {
                    // Six slots, indices 0 to 5. Slot 0 is cleared from the array below, not
                    // passed to the constructor.
                    Object[] boundViews = BindingBase.mapBindings(view, 6, null, DateItemBinding.sViewsWithIds);
                    LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
                    LinearLayout linearLayout5 = (LinearLayout) boundViews[5];
                    TextView textView3 = (TextView) boundViews[3];
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView4 = (TextView) boundViews[4];
                    DateItemBinding binding = new DateItemBinding(null, view, linearLayout1, linearLayout5, textView3,
                            textView2, textView4);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for events_date_list_item is invalid. Received: "));
            }
            case LAYOUT_EVENTSORDERTICKETSLISTITEM: {
                if ("layout/events_order_tickets_list_item_0".equals(tag)) {
                    // Three slots. The root at 0 is never passed to the constructor.
                    Object[] boundViews = BindingBase.mapBindings(view, 3, null, PriceItemBinding.sViewsWithIds);
                    TextView textView1 = (TextView) boundViews[1];
                    TextView textView2 = (TextView) boundViews[2];
                    PriceItemBinding binding = new PriceItemBinding(null, view, textView1, textView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for events_order_tickets_list_item is invalid. Received: "));
            }
            case LAYOUT_EVENTSTICKETSLISTITEM: {
                if ("layout/events_tickets_list_item_0".equals(tag)) {
                    // Fourteen slots, indices 0 to 13. The root at 0 is a ConstraintLayout.
                    Object[] boundViews = BindingBase.mapBindings(view, 14, null, TicketFullAccessBinding.sViewsWithIds);
                    MaterialButton button9 = (MaterialButton) boundViews[9];
                    TextView textView12 = (TextView) boundViews[12];
                    ImageView imageView13 = (ImageView) boundViews[13];
                    ImageView imageView11 = (ImageView) boundViews[11];
                    ShapeableImageView shapeableImage1 = (ShapeableImageView) boundViews[1];
                    LinearLayout linearLayout10 = (LinearLayout) boundViews[10];
                    LinearLayout linearLayout8 = (LinearLayout) boundViews[8];
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    TextView textView5 = (TextView) boundViews[5];
                    TextView textView3 = (TextView) boundViews[3];
                    TextView textView2 = (TextView) boundViews[2];
                    TextView textView7 = (TextView) boundViews[7];
                    TextView textView6 = (TextView) boundViews[6];
                    TextView textView4 = (TextView) boundViews[4];
                    TicketFullAccessBinding binding = new TicketFullAccessBinding(null, view, button9, textView12,
                            imageView13, imageView11, shapeableImage1, linearLayout10, root, textView5, textView3,
                            textView2, textView7, textView6, textView4);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for events_tickets_list_item is invalid. Received: "));
            }
            case LAYOUT_EVENTSTIMELOCATIONLISTITEM: {
                if ("layout/events_time_location_list_item_0".equals(tag)) {
                    // Five slots. Slot 4 is a plain View.
                    Object[] boundViews = BindingBase.mapBindings(view, 5, null, LocationBinding.sViewsWithIds);
                    ImageView imageView1 = (ImageView) boundViews[1];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    TextView textView3 = (TextView) boundViews[3];
                    TextView textView2 = (TextView) boundViews[2];
                    View boundView4 = (View) boundViews[4];
                    LocationBinding binding = new LocationBinding(null, view, root, textView3, textView2, boundView4);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for events_time_location_list_item is invalid. Received: "));
            }
            case LAYOUT_FEATUREDEVENTLISTITEM: {
                if ("layout/featured_event_list_item_0".equals(tag)) {
                    // Twenty slots, indices 0 to 19. Slots 1, 13 and 19 are plain Views.
                    Object[] boundViews = BindingBase.mapBindings(view, 20, null, EventFriendsBinding.sViewsWithIds);
                    CardView cardView2 = (CardView) boundViews[2];
                    CardView cardView4 = (CardView) boundViews[4];
                    CircleImageView circleImage15 = (CircleImageView) boundViews[15];
                    CircleImageView circleImage16 = (CircleImageView) boundViews[16];
                    CircleImageView circleImage17 = (CircleImageView) boundViews[17];
                    ImageView imageView5 = (ImageView) boundViews[5];
                    ImageView imageView11 = (ImageView) boundViews[11];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) boundViews[3];
                    LinearLayout linearLayout6 = (LinearLayout) boundViews[6];
                    LinearLayout linearLayout14 = (LinearLayout) boundViews[14];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    LinearLayout linearLayout10 = (LinearLayout) boundViews[10];
                    TextView textView7 = (TextView) boundViews[7];
                    TextView textView18 = (TextView) boundViews[18];
                    TextView textView12 = (TextView) boundViews[12];
                    TextView textView8 = (TextView) boundViews[8];
                    TextView textView9 = (TextView) boundViews[9];
                    View boundView1 = (View) boundViews[1];
                    View boundView19 = (View) boundViews[19];
                    View boundView13 = (View) boundViews[13];
                    EventFriendsBinding binding = new EventFriendsBinding(null, view, cardView2, circleImage15,
                            circleImage16, circleImage17, imageView5, constraintLayout3, linearLayout6, linearLayout14,
                            root, linearLayout10, textView7, textView18, textView12, textView8, textView9, boundView1,
                            boundView19, boundView13);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for featured_event_list_item is invalid. Received: "));
            }
            case LAYOUT_FEATUREDLISTITEM: {
                if ("layout/featured_list_item_0".equals(tag)) {
                    // Fourteen slots, indices 0 to 13. Slots 1 and 13 are plain Views.
                    Object[] boundViews = BindingBase.mapBindings(view, 14, null, EventBinding.sViewsWithIds);
                    CardView cardView2 = (CardView) boundViews[2];
                    CardView cardView4 = (CardView) boundViews[4];
                    ImageView imageView5 = (ImageView) boundViews[5];
                    ImageView imageView11 = (ImageView) boundViews[11];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) boundViews[3];
                    LinearLayout linearLayout6 = (LinearLayout) boundViews[6];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    LinearLayout linearLayout10 = (LinearLayout) boundViews[10];
                    TextView textView7 = (TextView) boundViews[7];
                    TextView textView12 = (TextView) boundViews[12];
                    TextView textView8 = (TextView) boundViews[8];
                    TextView textView9 = (TextView) boundViews[9];
                    View boundView1 = (View) boundViews[1];
                    View boundView13 = (View) boundViews[13];
                    EventBinding binding = new EventBinding(null, view, cardView2, imageView5, constraintLayout3,
                            linearLayout6, root, linearLayout10, textView7, textView12, textView8, textView9,
                            boundView1, boundView13);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for featured_list_item is invalid. Received: "));
            }
            case LAYOUT_FEATUREDVENUELISTITEM: {
                if ("layout/featured_venue_list_item_0".equals(tag)) {
                    // Eleven slots, indices 0 to 10. Slots 1 and 10 are plain Views.
                    Object[] boundViews = BindingBase.mapBindings(view, 11, null, EventLocationBinding.sViewsWithIds);
                    CardView cardView2 = (CardView) boundViews[2];
                    CardView cardView4 = (CardView) boundViews[4];
                    ImageView imageView5 = (ImageView) boundViews[5];
                    ImageView imageView8 = (ImageView) boundViews[8];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) boundViews[3];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    LinearLayout linearLayout7 = (LinearLayout) boundViews[7];
                    TextView textView9 = (TextView) boundViews[9];
                    TextView textView6 = (TextView) boundViews[6];
                    View boundView1 = (View) boundViews[1];
                    View boundView10 = (View) boundViews[10];
                    EventLocationBinding binding = new EventLocationBinding(null, view, root, boundView1, boundView10);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for featured_venue_list_item is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTCAMERA: {
                if ("layout/fragment_camera_0".equals(tag)) {
                    // Six slots. Slot 5 must be a CameraVideoButton and slot 1 an
                    // AutoFitTextureView, so both layout entries must use those exact classes.
                    Object[] boundViews = BindingBase.mapBindings(view, 6, null, CameraBinding.sViewsWithIds);
                    CameraVideoButton cameraButton5 = (CameraVideoButton) boundViews[5];
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    ImageView imageView4 = (ImageView) boundViews[4];
                    ImageView imageView3 = (ImageView) boundViews[3];
                    ImageView imageView2 = (ImageView) boundViews[2];
                    AutoFitTextureView textureView1 = (AutoFitTextureView) boundViews[1];
                    CameraBinding binding = new CameraBinding(null, view, cameraButton5, root, imageView4, imageView3,
                            imageView2, textureView1);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for fragment_camera is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTCAMERA2: {
                if ("layout/fragment_camera2_0".equals(tag)) {
                    // Eight slots, indices 0 to 7. The root at 0 is a CoordinatorLayout.
                    Object[] boundViews = BindingBase.mapBindings(view, 8, null, PermissionsBinding2.sViewsWithIds);
                    MaterialButton button7 = (MaterialButton) boundViews[7];
                    FrameLayout frameLayout1 = (FrameLayout) boundViews[1];
                    ImageView imageView3 = (ImageView) boundViews[3];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[2];
                    CoordinatorLayout root = (CoordinatorLayout) boundViews[0];
                    TextView textView4 = (TextView) boundViews[4];
                    TextView textView6 = (TextView) boundViews[6];
                    TextView textView5 = (TextView) boundViews[5];
                    PermissionsBinding2 binding = new PermissionsBinding2(null, view, button7, frameLayout1,
                            imageView3, constraintLayout2, root, textView4, textView6, textView5);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for fragment_camera2 is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTCHAT: {
                if ("layout/fragment_chat_0".equals(tag)) {
                    // Only this case and fragment_connect pass an include table instead of null.
                    // Because of it, slot 1 below is read as a ChatIncludeBinding, not as a View.
                    Object[] boundViews = BindingBase.mapBindings(view, 11, ChatBinding2.sIncludes,
                            ChatBinding2.sViewsWithIds);
                    MaterialButton button10 = (MaterialButton) boundViews[10];
                    FloatingActionButton actionButton8 = (FloatingActionButton) boundViews[8];
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) boundViews[5];
                    LinearLayout linearLayout9 = (LinearLayout) boundViews[9];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[2];
                    RecyclerView recyclerView7 = (RecyclerView) boundViews[7];
                    SwipeRefreshLayout swipeRefresh6 = (SwipeRefreshLayout) boundViews[6];
                    TextView textView3 = (TextView) boundViews[3];
                    TextView textView4 = (TextView) boundViews[4];
                    // Slot 1 holds the binding for the included layout. Any View cast on it would
                    // throw.
                    ChatIncludeBinding includeBinding = (ChatIncludeBinding) boundViews[1];
                    ChatBinding2 binding = new ChatBinding2(null, view, button10, actionButton8, constraintLayout5,
                            linearLayout9, constraintLayout2, recyclerView7, swipeRefresh6, includeBinding);
                    binding.dirtyFlags = -1L;
                    ((CoordinatorLayout) boundViews[0]).setTag(null);
                    // Points the included binding back at this binding. The null check skips the
                    // link when includedBinding is unset. The link is made before setRootTag and
                    // invalidateAll.
                    BindingBase included = binding.includedBinding;
                    if (included != null) {
                        included.containingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for fragment_chat is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTCOMPLETEDEVENT: {
                if ("layout/fragment_completed_event_0".equals(tag)) {
                    // Same slot shape as fragment_created_event (button at 2, swipe refresh at 3,
                    // list at 4), but it uses MyEventsBinding2's table and class. The two cases
                    // are not interchangeable.
                    Object[] boundViews = BindingBase.mapBindings(view, 5, null, MyEventsBinding2.sViewsWithIds);
                    MaterialButton button2 = (MaterialButton) boundViews[2];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
                    RecyclerView recyclerView4 = (RecyclerView) boundViews[4];
                    SwipeRefreshLayout swipeRefresh3 = (SwipeRefreshLayout) boundViews[3];
                    MyEventsBinding2 binding = new MyEventsBinding2(null, view, button2, root, linearLayout1,
                            recyclerView4, swipeRefresh3);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for fragment_completed_event is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTCONNECT: {
                if ("layout/fragment_connect_0".equals(tag)) {
                    // Passes CardStackBinding's include table, so slot 1 below holds a
                    // ConnectIncludeBinding, not a View.
                    Object[] boundViews = BindingBase.mapBindings(view, 6, CardStackBinding.sIncludes,
                            CardStackBinding.sViewsWithIds);
                    MaterialButton button5 = (MaterialButton) boundViews[5];
                    CardStackView cardStack3 = (CardStackView) boundViews[3];
                    CoordinatorLayout root = (CoordinatorLayout) boundViews[0];
                    LinearLayout linearLayout4 = (LinearLayout) boundViews[4];
                    LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
                    // Slot 1 is the included layout's binding and must keep this cast.
                    ConnectIncludeBinding includeBinding = (ConnectIncludeBinding) boundViews[1];
                    CardStackBinding binding = new CardStackBinding(null, view, button5, cardStack3, root,
                            linearLayout4, linearLayout2, includeBinding);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    // The same back-link as in fragment_chat. Here it comes after rootView's tag
                    // is cleared, but in both cases it still runs before invalidateAll.
                    BindingBase included = binding.includedBinding;
                    if (included != null) {
                        included.containingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for fragment_connect is invalid. Received: "));
            }
            case LAYOUT_FRAGMENTCREATEDEVENT: {
                if ("layout/fragment_created_event_0".equals(tag)) {
                    // Reads through EventListBinding's table and builds an EventListBinding, even
                    // though the slot shape matches fragment_completed_event.
                    Object[] boundViews = BindingBase.mapBindings(view, 5, null, EventListBinding.sViewsWithIds);
                    MaterialButton button2 = (MaterialButton) boundViews[2];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
                    RecyclerView recyclerView4 = (RecyclerView) boundViews[4];
                    SwipeRefreshLayout swipeRefresh3 = (SwipeRefreshLayout) boundViews[3];
                    EventListBinding binding = new EventListBinding(null, view, button2, root, linearLayout1,
                            recyclerView4, swipeRefresh3);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(FragmentUtils.concatObject(tag, "The tag for fragment_created_event is invalid. Received: "));
            }
        }
        // Reached only when layoutId matches no case. Every case returns or throws inside its own
        // block, so no case falls through into the next.
        return null;
    }
}
