package com.elnevio.android;

import binding.BindingBase;
import binding.DataBinderMapper;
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
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevio.android.utils.OutlineTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.ActivityAcademyScheduleBinding;
import app.databinding.ActivityAddParticipantsBinding;
import app.databinding.ActivityCropBinding;
import app.databinding.ActivityJoinRequestBinding;
import app.databinding.ActivityPhotoEditorBinding;
import databinding.User;
import app.databinding.ActivityResponseBinding;
import app.databinding.ActivityTransactionBinding;
import app.databinding.ChatBinding;
import app.databinding.CheckoutBinding;
import app.databinding.CheckoutBinding2;
import app.databinding.CommentsBinding;
import app.databinding.ConfigureBinding;
import app.databinding.ConfigureHeaderBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.CountrySearchBinding;
import app.databinding.EmailBinding;
import app.databinding.EventDetailsBinding;
import app.databinding.EventFormBinding;
import app.databinding.EventFormBinding2;
import app.databinding.FootballPositionsBinding;
import app.databinding.GalleryBinding;
import app.databinding.GalleryPagerBinding;
import app.databinding.GroupCreateBinding;
import app.databinding.GroupManageBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.NotificationBinding2;
import app.databinding.OnboardingBinding;
import app.databinding.OnboardingBinding2;
import app.databinding.OrderDetailsBinding;
import app.databinding.OrdersBinding;
import app.databinding.PagerBinding2;
import app.databinding.PermissionsBinding;
import app.databinding.PostDetailsBinding;
import app.databinding.PostFormBinding;
import app.databinding.ProductListBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProgramsBinding;
import app.databinding.PurchaseBinding;
import app.databinding.ScheduleBinding;
import app.databinding.ScheduleBinding3;
import app.databinding.ServiceFormBinding;
import app.databinding.TeamConfigBinding;
import app.databinding.TicketsBinding;
import app.databinding.UserListBinding;
import app.databinding.UsersSearchBinding;
import app.databinding.VenueDetailsBinding;
import app.databinding.VenuesBinding;
import app.databinding.ViewGroupBinding;
import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.VideoView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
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
import databinding.UploadPostBinding;
import databinding.ContainerWrapperBinding;
import databinding.SearchUsersBinding;
import app.databinding.VenueProfileBinding;
import app.databinding.VenueProductsBinding;
import app.databinding.AboutBinding;
import app.databinding.CreatePostBinding;
import app.databinding.UserSearchBinding;
import app.databinding.EventsBinding;
import app.databinding.GalleryBinding2;
import app.databinding.DateSelectListener;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.iammert.library.cameravideobuttonlib.CameraVideoButton;
import com.elnevio.android.utils.AutoFitTextureView;
import com.yuyakaido.android.cardstackview.CardStackView;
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
import app.databinding.MyEventsBinding2;
import app.databinding.EventListBinding;
import app.databinding.MessageItemBinding;
import app.databinding.CardStackBinding;
import app.databinding.DayDateBinding2;
import app.databinding.ReportBinding;
import app.databinding.ErrorBinding;
import com.elnevio.android.utils.ClickableViewPager;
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



// Static lookup table that maps layout resource IDs to integer codes.
// Maps an id and an inflated, tagged root view to a BindingBase subclass. Ids the lookup table
// does not hold get null, and a view whose tag does not match its id's layout makes the call
// throw.
// Each case checks that the root view's tag names the expected layout before it builds anything. A
// view inflated from another layout therefore fails with a clear IllegalArgumentException rather
// than with a cast error partway through building a binding.
// Excerpt from a larger binding mapper. This piece holds the factory that turns a layout
// tag and its root view into the matching generated binding, one case per layout.
// Picks a binding class for one layout by id, after checking the root view's tag against one fixed
// "layout/<name>_0" string. Apart from the constants, the only member is the static
// createBindingForLayout, which reads no instance state.
// Maps a layout id and the root view's tag to a generated binding. Only layout ids 151 through 200
// are handled; any other id falls through to a null result.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity 247 equals the number of put calls below, so the backing arrays are sized once and
   * never grow while the static block runs. A smaller value still works, but the arrays would
   * reallocate as they fill. If entries are added, raising this number keeps the single
   * allocation. The final modifier fixes only the reference. The map's contents can still be
   * changed by any code that reaches this public field.
   */
  // Keys are the ids callers pass in. Values are internal layout numbers, and those with a
  // branch here run from 1 to 247. The capacity of 247 fits one entry per number, and a value of
  // 0 or less means the id is not handled here.
  // 247 is only the starting capacity. A SparseIntArray grows as keys are put, so this number
  // does not limit how many entries it can hold.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(247);

  static {
    // The block runs once, during class initialization. The JVM completes it before any thread can
    // read the field through this class, so readers never see a partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_academy_schedule, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_participants, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_available_venues, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_list, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_requests, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_configure, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_program_configure, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_program_details, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_schedule, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_schedule_session, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_lock, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_activity, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_free, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_free2, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_free_config, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_ticket, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_football_position, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_media, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_view, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_started, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_details, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_requests, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_groups, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_accounts, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_orders, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_receipt, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_summary, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_response, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_transaction, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_crop, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_editor, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_detail, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_norritor_product_details, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_norritor_products, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_norritor_profile, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_norritor_tickets, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_completion1, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_completion2, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_completion3, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_category, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_facility, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_service, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_users, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_post, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_chat, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_post, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_contacts, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_events, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_category, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_mobile_email, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_post, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_posts, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_users_list, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue_adds_on, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue_details, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue_events, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue_gallery, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue_gallery_view, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue_products, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue_profile, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue_schedule, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_view, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_image, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_ticket, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom_photo, 86);
    // From here the names no longer start with activity_, but numbering continues from 86 without
    // restarting. Codes are unique across the whole table, not per name prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_group_members_list_item, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.available_venues_list_item, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocked_list_item, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_activity_service_type, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_class_config_list_item, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_create_post_dialog, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_event_option_dialog, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_event_schedule_dialog, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_group_option_dialog, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_payment_team_dialog, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_payment_type_dialog, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_post_option_dialog, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_select_class_configure, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_select_image_dialog, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_gallery_type, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_others_options_dialog, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_own_options_dialog, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_post_type, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_report_dialog, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_gallery, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_user_memberships_dialog, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_user_profile_option_dialog, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_venue_type_dialog, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_view_notifications_dialog, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_view_trainers_dialog, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_user_list_item, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_item, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_payment_card_list_item, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_date_range_list_item, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_product_list_item, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_program_date_range_list_item, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_program_schedule_list_item, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_program_slot_list_item, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_program_time_slot_list_item, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_schedule_list_item, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_schedule_session_list_item, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_slot_list_item, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_trainers_view_list_item, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classes_data_list_item, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classes_date_list_item, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classes_session_date_list_item, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classes_time_list_item, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comments_list_item, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connects_list_item, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_list_item, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_profile, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_list_item, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_category_list_item, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_document_list_item, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_schedule_list_item, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_list_item, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_date_list_item, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_order_tickets_list_item, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_tickets_list_item, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_time_location_list_item, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_event_list_item, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_list_item, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_venue_list_item, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera2, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_event, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_created_event, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heat_map, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_events, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ongoing_event, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_activities, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_interests, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_posts, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_event, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venue_academy, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venue_book, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venue_details, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venue_events, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venue_home, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_list_item, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_view_list_item, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_members_list_item, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_participants_list_item, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groups_list_item, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heatmap_list_item, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_request_list_item, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_payment, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_alert, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_class_booking, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comments_post, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_bottom, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_top, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_up_list_item, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.memberships_list_item, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.memberships_list_list_item, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_events_list_item, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_orders_list_item, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_list_item, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_items_list_item, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_products_list_item, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_card_list_item, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.position_selection_list_item, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_comment_list_item, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_default_list_item, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_image_list_item, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_shared_event_list_item, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_social_list_item, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_sports_list_item, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_text_list_item, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.norritor_address_list_item, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.norritor_product_list_item, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.norritor_service_list_item, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.norritor_ticket_list_item, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.norritor_ticket_type_list_item, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.norritor_timing_date_list_item, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.norritor_timing_time_list_item, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activities_list_item, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_posts_list_item, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_country_list_item, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_users_list_item, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_list_item, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_list_list_item, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_suggestion_list_item, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_events_list_item, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_category_search, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_connects, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_event_details, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_feeds, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_football_position, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_gallery, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_login, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_manage_group, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_post_details, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_profile, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_profile_completion, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_upload_post, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_view_group, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upcoming_session_list_item, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_post_image_list_item, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.users_list_item, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_adds_on_product_list_item, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_book_list_item, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_category_list_item, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_date_list_item, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_event_list_item, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_events_list_item, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_facility_time_list_item, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_filter_list_item, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_gallery_list_item, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_gallery_view_list_item, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_product_list_item, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_schedule_list_item, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_service_list_item, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_slot_list_item, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_image_list_item, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_list_item, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_products_list_item, 246);
    // 247 is both the highest code and the entry count, matching the capacity passed to the
    // constructor. Putting a new layout at its alphabetical place mid-list would shift every later
    // layout to a different number than it returns now. Giving the new layout 248 leaves all
    // existing codes unchanged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_list_item, 247);
  }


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
                                                                                                                                                                                                            throw new IllegalArgumentException("The tag for viewpager_list_item is invalid. Received: " + tag);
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
                                                                                                                                                                                                        feedItemImageBinding.dirtyFlags = -1;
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
                                                                                                                                                                                                        throw new IllegalArgumentException("The tag for view_ticket_products_list_item is invalid. Received: " + tag);
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        // Three slots, indices 0 to 2, all passed to the
                                                                                                                                                                                                        // constructor.
                                                                                                                                                                                                        Object[] mapBindings = BindingBase.mapBindings(view, 3, null, ProductRowBindingImpl.sViewsWithIds);
                                                                                                                                                                                                        ProductRowBindingImpl productRowBindingImpl = new ProductRowBindingImpl(null, view, (LinearLayout) mapBindings[0], (TextView) mapBindings[1], (TextView) mapBindings[2]);
                                                                                                                                                                                                        productRowBindingImpl.mDirtyFlags = -1;
                                                                                                                                                                                                        view.setTag(null);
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
                                                                                                                                                                                                    throw new IllegalArgumentException("The tag for view_ticket_list_item is invalid. Received: " + tag);
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    Object[] mapBindings2 = BindingBase.mapBindings(view, 15, null, TicketDetailBindingImpl.sViewsWithIds);
                                                                                                                                                                                                    // Fifteen slots, highest index read 14. The
                                                                                                                                                                                                    // constructor takes them out of index order, so the
                                                                                                                                                                                                    // cast at each position must match the view type at
                                                                                                                                                                                                    // that slot, or a ClassCastException is thrown here
                                                                                                                                                                                                    // at run time. Each TextView goes to the field that
                                                                                                                                                                                                    // MultiTypeAdapter2 fills with the value its id names
                                                                                                                                                                                                    // (facilityNameText gets textView_venueName, and so on).
                                                                                                                                                                                                    TicketDetailBindingImpl ticketDetailBindingImpl = new TicketDetailBindingImpl(null, view, (ImageView) mapBindings2[1], (LinearLayout) mapBindings2[0], (LinearLayout) mapBindings2[13], (RecyclerView) mapBindings2[14], (TextView) mapBindings2[7], (TextView) mapBindings2[12], (TextView) mapBindings2[3], (TextView) mapBindings2[2], (TextView) mapBindings2[11], (TextView) mapBindings2[9], (TextView) mapBindings2[5]);
                                                                                                                                                                                                    ticketDetailBindingImpl.mDirtyFlags = -1;
                                                                                                                                                                                                    view.setTag(null);
                                                                                                                                                                                                    view.setTag(R.id.dataBinding, ticketDetailBindingImpl);
                                                                                                                                                                                                    ticketDetailBindingImpl.invalidateAll();
                                                                                                                                                                                                    return ticketDetailBindingImpl;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else if (!"layout/view_pager_image_list_item_0".equals(tag)) {
                                                                                                                                                                                                // Id 244 only.
                                                                                                                                                                                                throw new IllegalArgumentException("The tag for view_pager_image_list_item is invalid. Received: " + tag);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // Two slots; slot 1 is cast to PhotoView, so that
                                                                                                                                                                                                // view must be a PhotoView or the cast fails.
                                                                                                                                                                                                Object[] mapBindings3 = BindingBase.mapBindings(view, 2, null, FeedItemBinding3.viewIdMap);
                                                                                                                                                                                                // The local variable has the same name as its class.
                                                                                                                                                                                                // From this declaration to the end of the block,
                                                                                                                                                                                                // FeedItemBinding3 means the variable, so a static
                                                                                                                                                                                                // member of the class can no longer be reached by
                                                                                                                                                                                                // its simple name here. The mapBindings call above
                                                                                                                                                                                                // reads sViewsWithIds before the declaration, so it
                                                                                                                                                                                                // still names the class.
                                                                                                                                                                                                FeedItemBinding3 FeedItemBinding3 = new FeedItemBinding3(null, view, (PhotoView) mapBindings3[1]);
                                                                                                                                                                                                FeedItemBinding3.dirtyFlags = -1;
                                                                                                                                                                                                ((LinearLayout) mapBindings3[0]).setTag(null);
                                                                                                                                                                                                FeedItemBinding3.setRootTag(view);
                                                                                                                                                                                                FeedItemBinding3.invalidateAll();
                                                                                                                                                                                                return FeedItemBinding3;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else if (!"layout/venue_slot_list_item_0".equals(tag)) {
                                                                                                                                                                                            // Id 243 only.
                                                                                                                                                                                            throw new IllegalArgumentException("The tag for venue_slot_list_item is invalid. Received: " + tag);
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // Two slots, indices 0 and 1.
                                                                                                                                                                                            Object[] mapBindings4 = BindingBase.mapBindings(view, 2, null, TextItemBindingImpl.sViewsWithIds);
                                                                                                                                                                                            TextItemBindingImpl textItemBindingImpl = new TextItemBindingImpl(null, view, (LinearLayout) mapBindings4[0], (TextView) mapBindings4[1]);
                                                                                                                                                                                            textItemBindingImpl.mDirtyFlags = -1;
                                                                                                                                                                                            view.setTag(null);
                                                                                                                                                                                            view.setTag(R.id.dataBinding, textItemBindingImpl);
                                                                                                                                                                                            textItemBindingImpl.invalidateAll();
                                                                                                                                                                                            return textItemBindingImpl;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else if (!"layout/venue_service_list_item_0".equals(tag)) {
                                                                                                                                                                                        // Id 242 only.
                                                                                                                                                                                        throw new IllegalArgumentException("The tag for venue_service_list_item is invalid. Received: " + tag);
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // Three slots; the ImageView sits at index 1 and the
                                                                                                                                                                                        // TextView at 2.
                                                                                                                                                                                        Object[] mapBindings5 = BindingBase.mapBindings(view, 3, null, ServiceItemBindingImpl.sViewsWithIds);
                                                                                                                                                                                        ServiceItemBindingImpl serviceItemBindingImpl = new ServiceItemBindingImpl(null, view, (ImageView) mapBindings5[1], (LinearLayout) mapBindings5[0], (TextView) mapBindings5[2]);
                                                                                                                                                                                        serviceItemBindingImpl.mDirtyFlags = -1;
                                                                                                                                                                                        view.setTag(null);
                                                                                                                                                                                        view.setTag(R.id.dataBinding, serviceItemBindingImpl);
                                                                                                                                                                                        serviceItemBindingImpl.invalidateAll();
                                                                                                                                                                                        return serviceItemBindingImpl;
                                                                                                                                                                                    }
                                                                                                                                                                                } else if (!"layout/venue_schedule_list_item_0".equals(tag)) {
                                                                                                                                                                                    // Id 241 only.
                                                                                                                                                                                    throw new IllegalArgumentException("The tag for venue_schedule_list_item is invalid. Received: " + tag);
                                                                                                                                                                                } else {
                                                                                                                                                                                    Object[] mapBindings6 = BindingBase.mapBindings(view, 3, null, ScheduleItemBindingImpl.sViewsWithIds);
                                                                                                                                                                                    // Indices 2 and 1 are passed in that order, so the
                                                                                                                                                                                    // two TextView arguments are swapped relative to
                                                                                                                                                                                    // slot order.
                                                                                                                                                                                    ScheduleItemBindingImpl scheduleItemBindingImpl = new ScheduleItemBindingImpl(null, view, (LinearLayout) mapBindings6[0], (TextView) mapBindings6[2], (TextView) mapBindings6[1]);
                                                                                                                                                                                    scheduleItemBindingImpl.mDirtyFlags = -1;
                                                                                                                                                                                    view.setTag(null);
                                                                                                                                                                                    view.setTag(R.id.dataBinding, scheduleItemBindingImpl);
                                                                                                                                                                                    scheduleItemBindingImpl.invalidateAll();
                                                                                                                                                                                    return scheduleItemBindingImpl;
                                                                                                                                                                                }
                                                                                                                                                                            } else if (!"layout/venue_product_list_item_0".equals(tag)) {
                                                                                                                                                                                // Id 240 only.
                                                                                                                                                                                throw new IllegalArgumentException("The tag for venue_product_list_item is invalid. Received: " + tag);
                                                                                                                                                                            } else {
                                                                                                                                                                                // Fifteen slots, highest index read 14. Indices 8
                                                                                                                                                                                // and 7 are the two MaterialButton arguments, and
                                                                                                                                                                                // index 0 is the CardView.
                                                                                                                                                                                Object[] mapBindings7 = BindingBase.mapBindings(view, 15, null, QuantityProductBindingImpl.sViewsWithIds);
                                                                                                                                                                                QuantityProductBindingImpl quantityProductBindingImpl = new QuantityProductBindingImpl(null, view, (MaterialButton) mapBindings7[8], (MaterialButton) mapBindings7[7], (EditText) mapBindings7[11], (ImageView) mapBindings7[12], (ImageView) mapBindings7[10], (ImageView) mapBindings7[1], (CardView) mapBindings7[0], (LinearLayout) mapBindings7[9], (TextView) mapBindings7[14], (TextView) mapBindings7[2], (TextView) mapBindings7[6], (TextView) mapBindings7[13], (TextView) mapBindings7[3]);
                                                                                                                                                                                quantityProductBindingImpl.mDirtyFlags = -1;
                                                                                                                                                                                quantityProductBindingImpl.soldButton.setTag(null);
                                                                                                                                                                                view.setTag(R.id.dataBinding, quantityProductBindingImpl);
                                                                                                                                                                                quantityProductBindingImpl.invalidateAll();
                                                                                                                                                                                return quantityProductBindingImpl;
                                                                                                                                                                            }
                                                                                                                                                                        } else if (!"layout/venue_gallery_view_list_item_0".equals(tag)) {
                                                                                                                                                                            // Id 239 only.
                                                                                                                                                                            throw new IllegalArgumentException("The tag for venue_gallery_view_list_item is invalid. Received: " + tag);
                                                                                                                                                                        } else {
                                                                                                                                                                            // Reads sViewIdMap instead of the sViewsWithIds
                                                                                                                                                                            // field the other branches use. Five slots, highest
                                                                                                                                                                            // index read 3.
                                                                                                                                                                            Object[] mapBindings8 = BindingBase.mapBindings(view, 5, null, MediaItemBinding2.viewIdMap);
                                                                                                                                                                            MediaItemBinding2 mediaItemBinding = new MediaItemBinding2(null, view, (ImageView) mapBindings8[3], (PhotoView) mapBindings8[1], (ConstraintLayout) mapBindings8[0], (ConstraintLayout) mapBindings8[2]);
                                                                                                                                                                            mediaItemBinding.dirtyFlags = -1;
                                                                                                                                                                            view.setTag(null);
                                                                                                                                                                            view.setTag(R.id.dataBinding, mediaItemBinding);
                                                                                                                                                                            mediaItemBinding.invalidateAll();
                                                                                                                                                                            return mediaItemBinding;
                                                                                                                                                                        }
                                                                                                                                                                    } else if (!"layout/venue_gallery_list_item_0".equals(tag)) {
                                                                                                                                                                        // Id 238 only.
                                                                                                                                                                        throw new IllegalArgumentException("The tag for venue_gallery_list_item is invalid. Received: " + tag);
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
                                                                                                                                                                    throw new IllegalArgumentException("The tag for venue_filter_list_item is invalid. Received: " + tag);
                                                                                                                                                                } else {
                                                                                                                                                                    // Two slots, indices 0 and 1.
                                                                                                                                                                    Object[] mapBindings10 = BindingBase.mapBindings(view, 2, null, FilterBinding.viewIds);
                                                                                                                                                                    FilterBinding filterBinding = new FilterBinding(null, view, (LinearLayout) mapBindings10[0], (TextView) mapBindings10[1]);
                                                                                                                                                                    filterBinding.dirtyFlags = -1;
                                                                                                                                                                    view.setTag(null);
                                                                                                                                                                    view.setTag(R.id.dataBinding, filterBinding);
                                                                                                                                                                    filterBinding.invalidateAll();
                                                                                                                                                                    return filterBinding;
                                                                                                                                                                }
                                                                                                                                                            } else if (!"layout/venue_facility_time_list_item_0".equals(tag)) {
                                                                                                                                                                // Id 236 only.
                                                                                                                                                                throw new IllegalArgumentException("The tag for venue_facility_time_list_item is invalid. Received: " + tag);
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
                                                                                                                                                            throw new IllegalArgumentException("The tag for venue_events_list_item is invalid. Received: " + tag);
                                                                                                                                                        } else {
                                                                                                                                                            // Ten slots, highest index read 9. Indices 5, 6 and
                                                                                                                                                            // 7 must be CircleImageView and index 1 a
                                                                                                                                                            // ShapeableImageView.
                                                                                                                                                            Object[] mapBindings12 = BindingBase.mapBindings(view, 10, null, EventCardBindingImpl.sViewsWithIds);
                                                                                                                                                            EventCardBindingImpl eventCardBindingImpl = new EventCardBindingImpl(null, view, (CircleImageView) mapBindings12[5], (CircleImageView) mapBindings12[6], (CircleImageView) mapBindings12[7], (LinearLayout) mapBindings12[4], (CardView) mapBindings12[0], (ShapeableImageView) mapBindings12[1], (TextView) mapBindings12[3], (TextView) mapBindings12[8], (TextView) mapBindings12[2], (TextView) mapBindings12[9]);
                                                                                                                                                            eventCardBindingImpl.mDirtyFlags = -1;
                                                                                                                                                            view.setTag(null);
                                                                                                                                                            view.setTag(R.id.dataBinding, eventCardBindingImpl);
                                                                                                                                                            eventCardBindingImpl.invalidateAll();
                                                                                                                                                            return eventCardBindingImpl;
                                                                                                                                                        }
                                                                                                                                                    } else if (!"layout/venue_event_list_item_0".equals(tag)) {
                                                                                                                                                        // Id 234 only.
                                                                                                                                                        throw new IllegalArgumentException("The tag for venue_event_list_item is invalid. Received: " + tag);
                                                                                                                                                    } else {
                                                                                                                                                        // Eighteen slots, the largest count in this group,
                                                                                                                                                        // highest index read 17. Index 12 is cast only to
                                                                                                                                                        // View, so any view type there passes the cast.
                                                                                                                                                        Object[] mapBindings13 = BindingBase.mapBindings(view, 18, null, EventCardBinding2.sViewsWithIds);
                                                                                                                                                        EventCardBinding2 eventCardBinding2 = new EventCardBinding2(null, view, (CircleImageView) mapBindings13[14], (CircleImageView) mapBindings13[15], (CircleImageView) mapBindings13[16], (ImageView) mapBindings13[4], (LinearLayout) mapBindings13[5], (LinearLayout) mapBindings13[13], (LinearLayout) mapBindings13[0], (LinearLayout) mapBindings13[9], (TextView) mapBindings13[6], (TextView) mapBindings13[17], (TextView) mapBindings13[11], (TextView) mapBindings13[7], (TextView) mapBindings13[8], (View) mapBindings13[12]);
                                                                                                                                                        eventCardBinding2.mDirtyFlags = -1;
                                                                                                                                                        view.setTag(null);
                                                                                                                                                        view.setTag(R.id.dataBinding, eventCardBinding2);
                                                                                                                                                        eventCardBinding2.invalidateAll();
                                                                                                                                                        return eventCardBinding2;
                                                                                                                                                    }
                                                                                                                                                } else if (!"layout/venue_date_list_item_0".equals(tag)) {
                                                                                                                                                    // Id 233 only.
                                                                                                                                                    throw new IllegalArgumentException("The tag for venue_date_list_item is invalid. Received: " + tag);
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
                                                                                                                                                throw new IllegalArgumentException("The tag for venue_category_list_item is invalid. Received: " + tag);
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
                                                                                                                                            throw new IllegalArgumentException("The tag for venue_book_list_item is invalid. Received: " + tag);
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
                                                                                                                                        throw new IllegalArgumentException("The tag for venue_adds_on_product_list_item is invalid. Received: " + tag);
                                                                                                                                    } else {
                                                                                                                                        // Ten slots, highest index read 9. Indices 5 and 4
                                                                                                                                        // are the two MaterialButton arguments.
                                                                                                                                        Object[] mapBindings17 = BindingBase.mapBindings(view, 10, null, ProductBinding.sViewsWithIds);
                                                                                                                                        ProductBinding productBinding = new ProductBinding(null, view, (MaterialButton) mapBindings17[5], (MaterialButton) mapBindings17[4], (EditText) mapBindings17[8], (ImageView) mapBindings17[9], (ImageView) mapBindings17[7], (ImageView) mapBindings17[1], (CardView) mapBindings17[0], (LinearLayout) mapBindings17[6], (TextView) mapBindings17[2], (TextView) mapBindings17[3]);
                                                                                                                                        productBinding.mDirtyFlags = -1;
                                                                                                                                        productBinding.soldButton.setTag(null);
                                                                                                                                        view.setTag(R.id.dataBinding, productBinding);
                                                                                                                                        productBinding.invalidateAll();
                                                                                                                                        return productBinding;
                                                                                                                                    }
                                                                                                                                } else if (!"layout/users_list_item_0".equals(tag)) {
                                                                                                                                    // Id 229 only.
                                                                                                                                    throw new IllegalArgumentException("The tag for users_list_item is invalid. Received: " + tag);
                                                                                                                                } else {
                                                                                                                                    // Fourteen slots, highest index read 13. Six
                                                                                                                                    // MaterialButton casts come first, from indices 13,
                                                                                                                                    // 8, 10, 9, 12 and 7.
                                                                                                                                    Object[] mapBindings18 = BindingBase.mapBindings(view, 14, null, UserProfileBinding4.viewIds);
                                                                                                                                    UserProfileBinding4 userProfileBinding = new UserProfileBinding4(null, view, (MaterialButton) mapBindings18[13], (MaterialButton) mapBindings18[8], (MaterialButton) mapBindings18[10], (MaterialButton) mapBindings18[9], (MaterialButton) mapBindings18[12], (MaterialButton) mapBindings18[7], (ImageView) mapBindings18[5], (CircleImageView) mapBindings18[1], (ImageView) mapBindings18[4], (LinearLayout) mapBindings18[11], (LinearLayout) mapBindings18[0], (LinearLayout) mapBindings18[2], (TextView) mapBindings18[6], (TextView) mapBindings18[3]);
                                                                                                                                    userProfileBinding.dirtyFlags = -1;
                                                                                                                                    view.setTag(null);
                                                                                                                                    view.setTag(R.id.dataBinding, userProfileBinding);
                                                                                                                                    userProfileBinding.invalidateAll();
                                                                                                                                    return userProfileBinding;
                                                                                                                                }
                                                                                                                            } else if (!"layout/upload_post_image_list_item_0".equals(tag)) {
                                                                                                                                // Id 228 only.
                                                                                                                                throw new IllegalArgumentException("The tag for upload_post_image_list_item is invalid. Received: " + tag);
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
                                                                                                                            throw new IllegalArgumentException("The tag for upcoming_session_list_item is invalid. Received: " + tag);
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
                                                                                                                        throw new IllegalArgumentException("The tag for toolbar_view_group is invalid. Received: " + tag);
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
                                                                                                                    throw new IllegalArgumentException("The tag for toolbar_upload_post is invalid. Received: " + tag);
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
                                                                                                                throw new IllegalArgumentException("The tag for toolbar_profile_completion is invalid. Received: " + tag);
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
                                                                                                            throw new IllegalArgumentException("The tag for toolbar_profile is invalid. Received: " + tag);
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
                                                                                                        throw new IllegalArgumentException("The tag for toolbar_post_details is invalid. Received: " + tag);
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
                                                                                                    throw new IllegalArgumentException("The tag for toolbar_manage_group is invalid. Received: " + tag);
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
                                                                                                throw new IllegalArgumentException("The tag for toolbar_login is invalid. Received: " + tag);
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
                                                                                            throw new IllegalArgumentException("The tag for toolbar_gallery is invalid. Received: " + tag);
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
                                                                                        throw new IllegalArgumentException("The tag for toolbar_football_position is invalid. Received: " + tag);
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
                                                                                    throw new IllegalArgumentException("The tag for toolbar_feeds is invalid. Received: " + tag);
                                                                                } else {
                                                                                    // Sixteen slots, highest index read 15. Index 3 must
                                                                                    // be a CircleImageView, while the other image slots
                                                                                    // are cast to ImageView.
                                                                                    Object[] mapBindings30 = BindingBase.mapBindings(view, 16, null, FeedsHeaderBinding.sViewsWithIds);
                                                                                    FeedsHeaderBinding feedsHeaderBinding = new FeedsHeaderBinding(null, view, (ImageView) mapBindings30[14], (ImageView) mapBindings30[12], (ImageView) mapBindings30[5], (ImageView) mapBindings30[9], (CircleImageView) mapBindings30[3], (ImageView) mapBindings30[4], (ImageView) mapBindings30[6], (ConstraintLayout) mapBindings30[10], (ConstraintLayout) mapBindings30[7], (ConstraintLayout) mapBindings30[1], (ConstraintLayout) mapBindings30[13], (ConstraintLayout) mapBindings30[2], (TextView) mapBindings30[15]);
                                                                                    feedsHeaderBinding.dirtyFlags = -1;
                                                                                    ((ConstraintLayout) mapBindings30[0]).setTag(null);
                                                                                    feedsHeaderBinding.setRootTag(view);
                                                                                    feedsHeaderBinding.invalidateAll();
                                                                                    return feedsHeaderBinding;
                                                                                }
                                                                            } else if (!"layout/toolbar_event_details_0".equals(tag)) {
                                                                                // Id 216 only.
                                                                                throw new IllegalArgumentException("The tag for toolbar_event_details is invalid. Received: " + tag);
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
                                                                            throw new IllegalArgumentException("The tag for toolbar_connects is invalid. Received: " + tag);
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
                                                                        throw new IllegalArgumentException("The tag for toolbar_category_search is invalid. Received: " + tag);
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
                                                                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                                                                } else {
                                                                    // Three slots, indices 0 to 2.
                                                                    Object[] mapBindings34 = BindingBase.mapBindings(view, 3, null, ToolbarBinding.sViewsWithIds);
                                                                    ToolbarBinding toolbarBinding = new ToolbarBinding(null, view, (ImageView) mapBindings34[1], (TextView) mapBindings34[2]);
                                                                    toolbarBinding.dirtyFlags = -1;
                                                                    ((ConstraintLayout) mapBindings34[0]).setTag(null);
                                                                    toolbarBinding.setRootTag(view);
                                                                    toolbarBinding.invalidateAll();
                                                                    return toolbarBinding;
                                                                }
                                                            } else if (!"layout/today_events_list_item_0".equals(tag)) {
                                                                // Id 212 only.
                                                                throw new IllegalArgumentException("The tag for today_events_list_item is invalid. Received: " + tag);
                                                            } else {
                                                                // Twelve slots, highest index read 11. Index 4 must
                                                                // be a CheckBox.
                                                                Object[] mapBindings35 = BindingBase.mapBindings(view, 12, null, FeedItemBinding2.sViewsWithIds);
                                                                FeedItemBinding2 feedItemBinding2 = new FeedItemBinding2(null, view, (CircleImageView) mapBindings35[8], (CircleImageView) mapBindings35[9], (CheckBox) mapBindings35[4], (CardView) mapBindings35[0], (ShapeableImageView) mapBindings35[1], (TextView) mapBindings35[2], (TextView) mapBindings35[5], (TextView) mapBindings35[10], (TextView) mapBindings35[3], (TextView) mapBindings35[11]);
                                                                feedItemBinding2.mDirtyFlags = -1;
                                                                view.setTag(null);
                                                                view.setTag(R.id.dataBinding, feedItemBinding2);
                                                                feedItemBinding2.invalidateAll();
                                                                return feedItemBinding2;
                                                            }
                                                        } else if (!"layout/tag_suggestion_list_item_0".equals(tag)) {
                                                            // Id 211 only.
                                                            throw new IllegalArgumentException("The tag for tag_suggestion_list_item is invalid. Received: " + tag);
                                                        } else {
                                                            // Seven slots, highest index read 6.
                                                            Object[] mapBindings36 = BindingBase.mapBindings(view, 7, null, UserNameBinding.sViewsWithIds);
                                                            UserNameBinding userNameBinding = new UserNameBinding(null, view, (CircleImageView) mapBindings36[1], (ImageView) mapBindings36[4], (LinearLayout) mapBindings36[0], (TextView) mapBindings36[6], (TextView) mapBindings36[3]);
                                                            userNameBinding.dirtyFlags = -1;
                                                            view.setTag(null);
                                                            view.setTag(R.id.dataBinding, userNameBinding);
                                                            userNameBinding.invalidateAll();
                                                            return userNameBinding;
                                                        }
                                                    } else if (!"layout/service_list_list_item_0".equals(tag)) {
                                                        // Id 210 only.
                                                        throw new IllegalArgumentException("The tag for service_list_list_item is invalid. Received: " + tag);
                                                    } else {
                                                        // Three slots; index 2 must be a RecyclerView.
                                                        Object[] mapBindings37 = BindingBase.mapBindings(view, 3, null, ServicesBinding.sViewsWithIds);
                                                        ServicesBinding servicesBinding = new ServicesBinding(null, view, (LinearLayout) mapBindings37[0], (RecyclerView) mapBindings37[2], (TextView) mapBindings37[1]);
                                                        servicesBinding.dirtyFlags = -1;
                                                        view.setTag(null);
                                                        view.setTag(R.id.dataBinding, servicesBinding);
                                                        servicesBinding.invalidateAll();
                                                        return servicesBinding;
                                                    }
                                                } else if (!"layout/service_list_item_0".equals(tag)) {
                                                    // Id 209 only.
                                                    throw new IllegalArgumentException("The tag for service_list_item is invalid. Received: " + tag);
                                                } else {
                                                    // No mapBindings call, dirty-flag reset, tag
                                                    // clearing or invalidateAll happens in this method
                                                    // for id 209. The view goes straight to the
                                                    // one-argument constructor.
                                                    return new SeeMoreItemBinding(view);
                                                }
                                            } else if (!"layout/select_users_list_item_0".equals(tag)) {
                                                // Id 208 only.
                                                throw new IllegalArgumentException("The tag for select_users_list_item is invalid. Received: " + tag);
                                            } else {
                                                // Six slots, highest index read 5. Index 5 must be a
                                                // CheckBox.
                                                Object[] mapBindings38 = BindingBase.mapBindings(view, 6, null, UserProfileBinding2.sViewsWithIds);
                                                UserProfileBinding2 userProfileBinding2 = new UserProfileBinding2(null, view, (CheckBox) mapBindings38[5], (CircleImageView) mapBindings38[1], (ImageView) mapBindings38[4], (LinearLayout) mapBindings38[0], (TextView) mapBindings38[3]);
                                                userProfileBinding2.dirtyFlags = -1;
                                                view.setTag(null);
                                                view.setTag(R.id.dataBinding, userProfileBinding2);
                                                userProfileBinding2.invalidateAll();
                                                return userProfileBinding2;
                                            }
                                        } else if (!"layout/select_country_list_item_0".equals(tag)) {
                                            // Id 207 only.
                                            throw new IllegalArgumentException("The tag for select_country_list_item is invalid. Received: " + tag);
                                        } else {
                                            // Five slots, highest index read 4. Slot 0 is cleared
                                            // by cast and not passed to the constructor.
                                            Object[] mapBindings39 = BindingBase.mapBindings(view, 5, null, CheckableItemBinding2.sViewsWithIds);
                                            CheckableItemBinding2 checkableItemBinding2 = new CheckableItemBinding2(null, view, (ImageView) mapBindings39[2], (CheckBox) mapBindings39[4], (LinearLayout) mapBindings39[1], (TextView) mapBindings39[3]);
                                            checkableItemBinding2.dirtyFlags = -1;
                                            ((LinearLayout) mapBindings39[0]).setTag(null);
                                            checkableItemBinding2.setRootTag(view);
                                            checkableItemBinding2.invalidateAll();
                                            return checkableItemBinding2;
                                        }
                                    } else if (!"layout/profile_posts_list_item_0".equals(tag)) {
                                        // Id 206 only.
                                        throw new IllegalArgumentException("The tag for profile_posts_list_item is invalid. Received: " + tag);
                                    } else {
                                        // Three slots; index 2 must be an OutlineTextView.
                                        Object[] mapBindings40 = BindingBase.mapBindings(view, 3, null, PostFeedItemBinding2.sViewsWithIds);
                                        PostFeedItemBinding2 postFeedItemBinding2 = new PostFeedItemBinding2(null, view, (ImageView) mapBindings40[1], (CardView) mapBindings40[0], (OutlineTextView) mapBindings40[2]);
                                        postFeedItemBinding2.dirtyFlags = -1;
                                        view.setTag(null);
                                        // Unlike most branches that clear a named field's tag,
                                        // this one attaches through setRootTag rather than the
                                        // keyed R.id.dataBinding tag.
                                        postFeedItemBinding2.setRootTag(view);
                                        postFeedItemBinding2.invalidateAll();
                                        return postFeedItemBinding2;
                                    }
                                } else if (!"layout/profile_activities_list_item_0".equals(tag)) {
                                    // Id 205 only.
                                    throw new IllegalArgumentException("The tag for profile_activities_list_item is invalid. Received: " + tag);
                                } else {
                                    // Nine slots are mapped, and the constructor takes index 0.
                                    Object[] mapBindings41 = BindingBase.mapBindings(view, 9, null, FeedCardBinding2.sViewsWithIds);
                                    FeedCardBinding2 feedCardBinding2 = new FeedCardBinding2(null, view, (CardView) mapBindings41[0]);
                                    feedCardBinding2.dirtyFlags = -1;
                                    view.setTag(null);
                                    // Attaches through setRootTag after clearing the field's tag.
                                    feedCardBinding2.setRootTag(view);
                                    feedCardBinding2.invalidateAll();
                                    return feedCardBinding2;
                                }
                            } else if (!"layout/norritor_timing_time_list_item_0".equals(tag)) {
                                // Id 204 only.
                                throw new IllegalArgumentException("The tag for norritor_timing_time_list_item is invalid. Received: " + tag);
                            } else {
                                // As with id 209, this method does no slot mapping, flag reset or
                                // invalidateAll for id 204.
                                return new DayTimeBinding(view);
                            }
                        } else if (!"layout/norritor_timing_date_list_item_0".equals(tag)) {
                            // Id 203 only.
                            throw new IllegalArgumentException("The tag for norritor_timing_date_list_item is invalid. Received: " + tag);
                        } else {
                            // As with id 209, this method does no slot mapping, flag reset or
                            // invalidateAll for id 203.
                            return new DateTimingsBinding(view);
                        }
                    } else if (!"layout/norritor_ticket_type_list_item_0".equals(tag)) {
                        // Id 202 only.
                        throw new IllegalArgumentException("The tag for norritor_ticket_type_list_item is invalid. Received: " + tag);
                    } else {
                        // Three slots; index 2 must be a RecyclerView.
                        Object[] mapBindings42 = BindingBase.mapBindings(view, 3, null, TicketsBinding2.sViewsWithIds);
                        TicketsBinding2 ticketsBinding2 = new TicketsBinding2(null, view, (LinearLayout) mapBindings42[0], (RecyclerView) mapBindings42[2], (TextView) mapBindings42[1]);
                        ticketsBinding2.dirtyFlags = -1;
                        view.setTag(null);
                        // Attaches through setRootTag, not the keyed R.id.dataBinding tag.
                        ticketsBinding2.setRootTag(view);
                        ticketsBinding2.invalidateAll();
                        return ticketsBinding2;
                    }
                } else if (!"layout/norritor_ticket_list_item_0".equals(tag)) {
                    // Id 201, the outermost test's else branch, so this is the first id in the
                    // group.
                    throw new IllegalArgumentException("The tag for norritor_ticket_list_item is invalid. Received: " + tag);
                } else {
                    // Ten slots, highest index read 9. Index 0 must be a CardView and index 4 a
                    // MaterialButton.
                    Object[] mapBindings43 = BindingBase.mapBindings(view, 10, null, QuantityItemBinding.sViewsWithIds);
                    QuantityItemBinding quantityItemBinding = new QuantityItemBinding(null, view, (MaterialButton) mapBindings43[4], (EditText) mapBindings43[7], (ImageView) mapBindings43[8], (ImageView) mapBindings43[6], (CardView) mapBindings43[0], (LinearLayout) mapBindings43[5], (TextView) mapBindings43[1], (TextView) mapBindings43[3], (TextView) mapBindings43[9], (TextView) mapBindings43[2]);
                    quantityItemBinding.dirtyFlags = -1;
                    view.setTag(null);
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


  // Creates the binding for layouts 1 to 50 once the view's layout tag has been checked.
  public static BindingBase createDataBinding(int layoutId, View view, Object tag) {
    // The layout id picks the case. Ids with no case fall through to the null return at the end,
    // so callers must handle a null binding as well as the exception.
    switch(layoutId) {
      case 1: {
        // equals is called on the string literal, so a null tag reaches the throw below instead of
        // raising a NullPointerException. Only this exact string matches; a tag for the same
        // layout name with any other suffix also throws.
        if ("layout/activity_academy_schedule_0".equals(tag)) {
          // This binding class maps its own views from the root view, so no slot array is built
          // here.
          return new ActivityAcademyScheduleBinding(view);
        }
        // The message carries the tag that was actually received. If the layout file is renamed,
        // both the literal above and this message need the new name.
        throw new IllegalArgumentException("The tag for activity_academy_schedule is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_add_participants_0".equals(tag)) {
          return new ActivityAddParticipantsBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_add_participants is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_available_venues_0".equals(tag)) {
          // The tag names activity_available_venues but the binding is VenuesBinding. The pairing
          // is by tag string only, so class and layout names need not match.
          return new VenuesBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_available_venues is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_blocked_list_0".equals(tag)) {
          // Here too, activity_blocked_list pairs with UsersSearchBinding. The tag string decides,
          // not the class name.
          return new UsersSearchBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_blocked_list is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new PermissionsBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_chat_requests_0".equals(tag)) {
          return new ChatBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_requests is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new CheckoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_class_configure_0".equals(tag)) {
          return new ConfigureBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_class_configure is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_class_program_configure_0".equals(tag)) {
          return new ConfigureHeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_class_program_configure is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_class_program_details_0".equals(tag)) {
          return new ProfileHeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_class_program_details is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_class_schedule_0".equals(tag)) {
          return new ProgramsBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_class_schedule is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_class_schedule_session_0".equals(tag)) {
          return new ScheduleBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_class_schedule_session is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_comments_0".equals(tag)) {
          return new CommentsBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_country_0".equals(tag)) {
          return new CountrySearchBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_country_lock_0".equals(tag)) {
          // No include table is passed because this layout has no included binding, so every slot
          // holds a plain view.
          Object viewsWithIds = ConfirmDialogBinding.sViewsWithIds;
          // Three slots, index 0 to 2. The size must be one more than the highest index read
          // below; otherwise views[2] is out of bounds.
          Object[] views = BindingBase.mapBindings(view, 3, null, ConfirmDialogBinding.sViewsWithIds);
          // Each cast assumes the view type found at that slot. If a layout edit changes the
          // view's type, this throws ClassCastException.
          MaterialButton button2 = (MaterialButton) views[2];
          MaterialButton button1 = (MaterialButton) views[1];
          LinearLayout layout0 = (LinearLayout) views[0];
          // Arguments are positional. The two MaterialButtons are interchangeable to the compiler,
          // so swapping button2 and button1 still builds but binds the wrong buttons.
          ConfirmDialogBinding binding = new ConfirmDialogBinding(null, view, button2, button1, layout0);
          // -1L sets all 64 bits, so every tracked field starts out dirty before the first
          // evaluation.
          binding.mDirtyFlags = -1L;
          // The layout tag has done its job in the check above and is cleared from the root
          // layout.
          view.setTag(null);
          binding.setRootTag(view);
          // Runs last, once the fields and tags are in place, so the first pass sees a fully built
          // binding.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_country_lock is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_create_0".equals(tag)) {
          return new ServiceFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_create is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_create_activity_0".equals(tag)) {
          return new EventFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_create_activity is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_create_free_0".equals(tag)) {
          return new PostFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_create_free is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_create_free2_0".equals(tag)) {
          return new EventFormBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_create_free2 is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_create_free_config_0".equals(tag)) {
          return new TeamConfigBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_create_free_config is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new GroupCreateBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ProfileEditBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_event_detail_0".equals(tag)) {
          return new EventDetailsBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_event_ticket_0".equals(tag)) {
          // This layout has an included header, so the include table is passed along with the id
          // table.
          Object includes = ScheduleBinding3.sIncludes;
          // Ten slots, 0 to 9. Slot 0 is the root layout and slot 1 is the included header, as in
          // every case here that passes sIncludes.
          Object[] views = BindingBase.mapBindings(view, 10, ScheduleBinding3.sIncludes, ScheduleBinding3.sViewsWithIds);
          MaterialButton button9 = (MaterialButton) views[9];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout5 = (LinearLayout) views[5];
          LinearLayout layout7 = (LinearLayout) views[7];
          LinearLayout layout2 = (LinearLayout) views[2];
          RecyclerView list4 = (RecyclerView) views[4];
          RecyclerView list6 = (RecyclerView) views[6];
          TextView text8 = (TextView) views[8];
          TextView text3 = (TextView) views[3];
          // The included layout arrives in its slot as its binding object, not as a View, hence
          // the cast to HeaderBinding.
          ToolbarBinding header1 = (ToolbarBinding) views[1];
          // The constructor takes its arguments by position. Same-typed neighbours such as
          // layout5, layout7 and layout2, or list4 and list6, compile in any order, so the order
          // must follow the constructor's parameters exactly.
          ScheduleBinding3 binding = new ScheduleBinding3(null, view, button9, layout0, layout5, layout7, layout2, list4, list6,
              text8, header1);
          // All dirty bits are set so nothing is skipped on the first evaluation.
          binding.dirtyFlags = -1L;
          view.setTag(null);
          // The header can be null when its slot held nothing, so the back link is set only when
          // it is present.
          BindingBase included = binding.toolbarBinding;
          if (included != null) {
            // This points the included binding at this outer binding. It is set before
            // invalidateAll so the first evaluation already sees the link.
            included.containingBinding = binding;
          }
          // Called after the tag is cleared and the header is linked; the same order is used in
          // every case.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_event_ticket is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_football_position_0".equals(tag)) {
          Object includes = FootballPositionsBinding.sIncludes;
          // Three slots, 0 to 2. Slot 1 is the included PositionHeaderBinding and slot 2 is the
          // list.
          Object[] views = BindingBase.mapBindings(view, 3, FootballPositionsBinding.sIncludes, FootballPositionsBinding.sViewsWithIds);
          LinearLayout layout0 = (LinearLayout) views[0];
          RecyclerView list2 = (RecyclerView) views[2];
          // Unlike most cases here, the included header has its own binding type rather than
          // HeaderBinding.
          DoneToolbarBinding header1 = (DoneToolbarBinding) views[1];
          FootballPositionsBinding binding = new FootballPositionsBinding(null, view, layout0, list2, header1);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          BindingBase included = binding.toolbar;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_football_position is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_gallery_media_0".equals(tag)) {
          Object includes = GalleryBinding.sIncludes;
          // Six slots, 0 to 5. The highest index read is views[5], which holds the list.
          Object[] views = BindingBase.mapBindings(view, 6, GalleryBinding.sIncludes, GalleryBinding.sViewsWithIds);
          MaterialButton button3 = (MaterialButton) views[3];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout2 = (LinearLayout) views[2];
          RecyclerView list5 = (RecyclerView) views[5];
          SwipeRefreshLayout refresh4 = (SwipeRefreshLayout) views[4];
          // The included header for this layout is a GalleryHeaderBinding, so the cast must match
          // that type.
          AddToolbarBinding header1 = (AddToolbarBinding) views[1];
          GalleryBinding binding = new GalleryBinding(null, view, button3, layout0, layout2, list5, refresh4, header1);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          BindingBase included = binding.toolbar;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_gallery_media is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_gallery_view_0".equals(tag)) {
          Object viewsWithIds = GalleryPagerBinding.sViewsWithIds;
          // Two slots: the root layout at 0 and the pager at 1. No include table is passed, so no
          // header link step follows.
          Object[] views = BindingBase.mapBindings(view, 2, null, GalleryPagerBinding.sViewsWithIds);
          LinearLayout layout0 = (LinearLayout) views[0];
          ViewPager2 pager1 = (ViewPager2) views[1];
          GalleryPagerBinding binding = new GalleryPagerBinding(null, view, layout0, pager1);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_gallery_view is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_get_started_0".equals(tag)) {
          Object viewsWithIds = OnboardingBinding.sViewsWithIds;
          // Ten slots, 0 to 9. The root at slot 0 here is a NestedScrollView rather than a
          // LinearLayout.
          Object[] views = BindingBase.mapBindings(view, 10, null, OnboardingBinding.sViewsWithIds);
          MaterialButton button7 = (MaterialButton) views[7];
          MaterialButton button8 = (MaterialButton) views[8];
          ImageView image1 = (ImageView) views[1];
          ImageView image2 = (ImageView) views[2];
          ImageView image3 = (ImageView) views[3];
          ImageView image4 = (ImageView) views[4];
          NestedScrollView scroll0 = (NestedScrollView) views[0];
          TextView text6 = (TextView) views[6];
          TextView text5 = (TextView) views[5];
          TextView text9 = (TextView) views[9];
          // Only some of the mapped views are passed in. The slot indices used for them (7, 8, 0,
          // 9) must match the positions the layout assigns to those views.
          OnboardingBinding binding = new OnboardingBinding(null, view, button7, button8, scroll0, text9);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_get_started is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_group_details_0".equals(tag)) {
          Object includes = ViewGroupBinding.sIncludes;
          // Five slots, 0 to 4. Slot 1 is the included GroupDetailsHeaderBinding.
          Object[] views = BindingBase.mapBindings(view, 5, ViewGroupBinding.sIncludes, ViewGroupBinding.sViewsWithIds);
          MaterialButton button4 = (MaterialButton) views[4];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout3 = (LinearLayout) views[3];
          RecyclerView list2 = (RecyclerView) views[2];
          ToolbarOptionsBinding header1 = (ToolbarOptionsBinding) views[1];
          ViewGroupBinding binding = new ViewGroupBinding(null, view, button4, layout0, list2, header1);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          BindingBase included = binding.toolbar;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_group_details is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_invite_friends_0".equals(tag)) {
          Object includes = EmailBinding.sIncludes;
          // Five slots, 0 to 4. Slot 3 holds the text field and slot 2 its surrounding
          // TextInputLayout.
          Object[] views = BindingBase.mapBindings(view, 5, EmailBinding.sIncludes, EmailBinding.sViewsWithIds);
          MaterialButton button4 = (MaterialButton) views[4];
          TextInputEditText input3 = (TextInputEditText) views[3];
          LinearLayout layout0 = (LinearLayout) views[0];
          TextInputLayout inputLayout2 = (TextInputLayout) views[2];
          ToolbarBinding header1 = (ToolbarBinding) views[1];
          EmailBinding binding = new EmailBinding(null, view, button4, input3, layout0, header1);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          BindingBase included = binding.viewModel;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_join_requests_0".equals(tag)) {
          Object includes = ActivityJoinRequestBinding.includedLayouts;
          // Five slots, 0 to 4. The swipe-refresh container sits at 2 and the list it wraps at 3.
          Object[] views = BindingBase.mapBindings(view, 5, ActivityJoinRequestBinding.includedLayouts, ActivityJoinRequestBinding.sViewsWithIds2);
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout4 = (LinearLayout) views[4];
          RecyclerView list3 = (RecyclerView) views[3];
          SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) views[2];
          ToolbarBinding header1 = (ToolbarBinding) views[1];
          ActivityJoinRequestBinding binding = new ActivityJoinRequestBinding(null, view, layout4, layout0, list3, refresh2, header1);
          binding.mDirtyFlags = -1L;
          view.setTag(null);
          BindingBase included = binding.viewModel;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_join_requests is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_login_0".equals(tag)) {
          Object includes = LoginFragmentBinding.includedLayouts;
          // Ten slots, 0 to 9. Slot 1 is the included LoginHeaderBinding.
          Object[] views = BindingBase.mapBindings(view, 10, LoginFragmentBinding.includedLayouts, LoginFragmentBinding.viewsWithIds);
          MaterialButton button9 = (MaterialButton) views[9];
          TextInputEditText input8 = (TextInputEditText) views[8];
          ImageView image5 = (ImageView) views[5];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout4 = (LinearLayout) views[4];
          TextInputLayout inputLayout7 = (TextInputLayout) views[7];
          TextView text3 = (TextView) views[3];
          TextView text6 = (TextView) views[6];
          TextView text2 = (TextView) views[2];
          LoginBinding header1 = (LoginBinding) views[1];
          // Arguments are positional. layout0 and layout4 are the same type, so swapping them
          // compiles but binds the wrong container.
          LoginFragmentBinding binding = new LoginFragmentBinding(null, view, button9, input8, image5, layout0, layout4, inputLayout7, text6, header1);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          BindingBase included = binding.toolbar;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_main_0".equals(tag)) {
          Object viewsWithIds = PagerBinding2.sViewsWithIds;
          // Two slots: the root at 0 and the pager at 1. No includes are passed, so there is no
          // header to link.
          Object[] views = BindingBase.mapBindings(view, 2, null, PagerBinding2.sViewsWithIds);
          LinearLayout layout0 = (LinearLayout) views[0];
          ViewPager2 pager1 = (ViewPager2) views[1];
          PagerBinding2 binding = new PagerBinding2(null, view, layout0, pager1);
          binding.mDirtyFlags = -1L;
          view.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_manage_groups_0".equals(tag)) {
          Object includes = GroupManageBinding.includedLayouts;
          // Five slots, 0 to 4. Slot 1 is the included ManageGroupsHeaderBinding.
          Object[] views = BindingBase.mapBindings(view, 5, GroupManageBinding.includedLayouts, GroupManageBinding.sViewsWithIds);
          MaterialButton button4 = (MaterialButton) views[4];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout3 = (LinearLayout) views[3];
          RecyclerView list2 = (RecyclerView) views[2];
          CreateToolbarBinding header1 = (CreateToolbarBinding) views[1];
          GroupManageBinding binding = new GroupManageBinding(null, view, button4, layout0, layout3, list2, header1);
          binding.mDirtyFlags = -1L;
          binding.layout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_manage_groups is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_multi_accounts_0".equals(tag)) {
          Object viewsWithIds = UserListBinding.viewIds;
          // Seven slots, 0 to 6. No include table is passed, so slot 1 is a plain ImageView here
          // rather than a header.
          Object[] views = BindingBase.mapBindings(view, 7, null, UserListBinding.viewIds);
          MaterialButton button6 = (MaterialButton) views[6];
          ImageView image1 = (ImageView) views[1];
          ImageView image2 = (ImageView) views[2];
          LinearLayout layout0 = (LinearLayout) views[0];
          RecyclerView list5 = (RecyclerView) views[5];
          TextView text4 = (TextView) views[4];
          TextView text3 = (TextView) views[3];
          UserListBinding binding = new UserListBinding(null, view, button6, image1, layout0, list5);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_multi_accounts is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_my_orders_0".equals(tag)) {
          Object includes = OrdersBinding.sIncludes;
          // Five slots, 0 to 4, in the same arrangement as the join-requests case: refresh at 2,
          // list at 3, layout at 4.
          Object[] views = BindingBase.mapBindings(view, 5, OrdersBinding.sIncludes, OrdersBinding.sViewsWithIds);
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout4 = (LinearLayout) views[4];
          RecyclerView list3 = (RecyclerView) views[3];
          SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) views[2];
          ToolbarBinding header1 = (ToolbarBinding) views[1];
          OrdersBinding binding = new OrdersBinding(null, view, layout0, layout4, list3, refresh2, header1);
          binding.mDirtyFlags = -1L;
          view.setTag(null);
          BindingBase included = binding.includedToolbar;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_notification_0".equals(tag)) {
          Object includes = NotificationBinding2.includedLayouts;
          // Six slots, 0 to 5. The button at slot 5 is the highest index read.
          Object[] views = BindingBase.mapBindings(view, 6, NotificationBinding2.includedLayouts, NotificationBinding2.viewIds);
          MaterialButton button5 = (MaterialButton) views[5];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout4 = (LinearLayout) views[4];
          RecyclerView list3 = (RecyclerView) views[3];
          SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) views[2];
          ToolbarBinding header1 = (ToolbarBinding) views[1];
          NotificationBinding2 binding = new NotificationBinding2(null, view, button5, layout0, layout4, list3, refresh2, header1);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          BindingBase included = binding.toolbar;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          Object viewsWithIds = OnboardingBinding2.sViewsWithIds;
          // Nine slots, 0 to 8. The root at slot 0 is a ConstraintLayout.
          Object[] views = BindingBase.mapBindings(view, 9, null, OnboardingBinding2.sViewsWithIds);
          MaterialButton button8 = (MaterialButton) views[8];
          FrameLayout frame1 = (FrameLayout) views[1];
          ImageView image5 = (ImageView) views[5];
          ImageView image6 = (ImageView) views[6];
          ImageView image7 = (ImageView) views[7];
          ConstraintLayout constraint0 = (ConstraintLayout) views[0];
          LinearLayout layout3 = (LinearLayout) views[3];
          LinearLayout layout4 = (LinearLayout) views[4];
          ViewPager2 pager2 = (ViewPager2) views[2];
          // The three ImageViews are the same type. Their order (slots 5, 6, 7) must follow the
          // constructor's parameters, or each image is bound to the wrong view.
          OnboardingBinding2 binding = new OnboardingBinding2(null, view, button8, image5, image6, image7, constraint0, pager2);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_order_receipt_0".equals(tag)) {
          Object includes = OrderDetailsBinding.includedLayouts;
          // Nineteen slots, 0 to 18. views[18] is the highest index read, so the size cannot
          // shrink below 19 without that read going out of bounds.
          Object[] views = BindingBase.mapBindings(view, 19, OrderDetailsBinding.includedLayouts, OrderDetailsBinding.sViewsWithIds);
          MaterialButton button17 = (MaterialButton) views[17];
          CardView card3 = (CardView) views[3];
          ImageView image4 = (ImageView) views[4];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout6 = (LinearLayout) views[6];
          LinearLayout layout2 = (LinearLayout) views[2];
          LinearLayout layout8 = (LinearLayout) views[8];
          LinearLayout layout18 = (LinearLayout) views[18];
          LinearLayout layout11 = (LinearLayout) views[11];
          LinearLayout layout14 = (LinearLayout) views[14];
          RecyclerView list15 = (RecyclerView) views[15];
          TextView text7 = (TextView) views[7];
          TextView text9 = (TextView) views[9];
          TextView text10 = (TextView) views[10];
          TextView text12 = (TextView) views[12];
          TextView text13 = (TextView) views[13];
          TextView text5 = (TextView) views[5];
          TextView text16 = (TextView) views[16];
          ToolbarBinding header1 = (ToolbarBinding) views[1];
          // Many arguments share a type (LinearLayout, TextView). A misordered pair still
          // compiles, so the order must follow the constructor's parameter list.
          OrderDetailsBinding binding = new OrderDetailsBinding(null, view, button17, image4, layout0, layout2, layout8, layout18, layout11,
              layout14, list15, text7, text9, text13, text5, text16, header1);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          BindingBase included = binding.toolbar;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_order_receipt is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_order_summary_0".equals(tag)) {
          Object includes = CheckoutBinding2.sIncludes;
          // Thirty slots, 0 to 29. views[29], the button, is the highest index read.
          Object[] views = BindingBase.mapBindings(view, 30, CheckoutBinding2.sIncludes, CheckoutBinding2.sViewsWithIds);
          MaterialButton button29 = (MaterialButton) views[29];
          AppCompatCheckBox checkBox23 = (AppCompatCheckBox) views[23];
          AppCompatCheckBox checkBox25 = (AppCompatCheckBox) views[25];
          EditText edit13 = (EditText) views[13];
          ImageView image12 = (ImageView) views[12];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout7 = (LinearLayout) views[7];
          LinearLayout layout11 = (LinearLayout) views[11];
          LinearLayout layout17 = (LinearLayout) views[17];
          LinearLayout layout27 = (LinearLayout) views[27];
          LinearLayout layout9 = (LinearLayout) views[9];
          LinearLayout layout16 = (LinearLayout) views[16];
          LinearLayout layout5 = (LinearLayout) views[5];
          RecyclerView list8 = (RecyclerView) views[8];
          RecyclerView list10 = (RecyclerView) views[10];
          RecyclerView list21 = (RecyclerView) views[21];
          TextView text14 = (TextView) views[14];
          TextView text4 = (TextView) views[4];
          TextView text2 = (TextView) views[2];
          TextView text15 = (TextView) views[15];
          TextView text28 = (TextView) views[28];
          TextView text20 = (TextView) views[20];
          TextView text18 = (TextView) views[18];
          TextView text19 = (TextView) views[19];
          TextView text24 = (TextView) views[24];
          TextView text26 = (TextView) views[26];
          TextView text6 = (TextView) views[6];
          TextView text22 = (TextView) views[22];
          TextView text3 = (TextView) views[3];
          ToolbarBinding header1 = (ToolbarBinding) views[1];
          // Positional arguments with long runs of TextViews. Slot numbers in the variable names
          // are the only guide to which view fills which parameter.
          CheckoutBinding2 binding = new CheckoutBinding2(null, view, button29, checkBox23, checkBox25, edit13, layout0, layout7, layout17,
              layout5, list8, list10, list21, text14, text4, text2, text15, text28, text20, text18, text19,
              text26, text6, text22, text3, header1);
          binding.mDirtyFlags = -1L;
          view.setTag(null);
          BindingBase included = binding.toolbar;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_order_summary is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_payment_response_0".equals(tag)) {
          Object viewsWithIds = ActivityResponseBinding.sViewsWithIds;
          // Seven slots, 0 to 6. No include table is passed, so slots 1 and 2 are ImageViews
          // rather than a header.
          Object[] views = BindingBase.mapBindings(view, 7, null, ActivityResponseBinding.sViewsWithIds);
          MaterialButton button5 = (MaterialButton) views[5];
          MaterialButton button6 = (MaterialButton) views[6];
          ImageView image1 = (ImageView) views[1];
          ImageView image2 = (ImageView) views[2];
          LinearLayout layout0 = (LinearLayout) views[0];
          TextView text4 = (TextView) views[4];
          TextView text3 = (TextView) views[3];
          // button5 and button6, image1 and image2, and text4 and text3 are same-typed pairs. Each
          // pair must stay in this order to match the constructor.
          ActivityResponseBinding binding = new ActivityResponseBinding(null, view, button5, button6, image1, image2, layout0, text4, text3);
          binding.mDirtyFlags = -1L;
          view.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_payment_response is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_payment_transaction_0".equals(tag)) {
          Object includes = ActivityTransactionBinding.includedLayouts;
          // Three slots, 0 to 2. Slot 1 is the included header and slot 2 the WebView.
          Object[] views = BindingBase.mapBindings(view, 3, ActivityTransactionBinding.includedLayouts, ActivityTransactionBinding.sViewsWithIds);
          LinearLayout layout0 = (LinearLayout) views[0];
          ToolbarBinding header1 = (ToolbarBinding) views[1];
          WebView web2 = (WebView) views[2];
          ActivityTransactionBinding binding = new ActivityTransactionBinding(null, view, layout0, header1, web2);
          binding.mDirtyFlags = -1L;
          view.setTag(null);
          BindingBase included = binding.viewModel;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_payment_transaction is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_photo_crop_0".equals(tag)) {
          Object viewsWithIds = ActivityCropBinding.sViewsWithIds;
          // Five slots, 0 to 4. The crop view is at slot 4.
          Object[] views = BindingBase.mapBindings(view, 5, null, ActivityCropBinding.sViewsWithIds);
          CropImageView crop4 = (CropImageView) views[4];
          ImageView image1 = (ImageView) views[1];
          ImageView image2 = (ImageView) views[2];
          LinearLayout layout0 = (LinearLayout) views[0];
          TextView text3 = (TextView) views[3];
          ActivityCropBinding binding = new ActivityCropBinding(null, view, crop4, image1, image2, layout0, text3);
          binding.mDirtyFlags = -1L;
          view.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_photo_crop is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_photo_editor_0".equals(tag)) {
          Object viewsWithIds = ActivityPhotoEditorBinding.sViewsWithIds;
          // Ten slots, 0 to 9. Six of them are ImageViews at different indices, so each cast
          // depends on the layout keeping those positions.
          Object[] views = BindingBase.mapBindings(view, 10, null, ActivityPhotoEditorBinding.sViewsWithIds);
          ImageView image8 = (ImageView) views[8];
          ImageView image1 = (ImageView) views[1];
          ImageView image5 = (ImageView) views[5];
          ImageView image9 = (ImageView) views[9];
          ImageView image6 = (ImageView) views[6];
          ImageView image7 = (ImageView) views[7];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout3 = (LinearLayout) views[3];
          PhotoEditorView editor4 = (PhotoEditorView) views[4];
          TextView text2 = (TextView) views[2];
          // Six ImageView arguments in a row. Their order (8, 1, 5, 9, 6, 7) follows the
          // constructor's parameters, not slot order, and a swap compiles silently.
          ActivityPhotoEditorBinding binding = new ActivityPhotoEditorBinding(null, view, image8, image1, image5, image9, image6, image7, layout3,
              layout0, editor4, text2);
          binding.mDirtyFlags = -1L;
          view.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_photo_editor is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_post_detail_0".equals(tag)) {
          Object includes = PostDetailsBinding.INCLUDES;
          // Sixty slots, 0 to 59, the largest mapping here. views[59] is the highest index read.
          Object[] views = BindingBase.mapBindings(view, 60, PostDetailsBinding.INCLUDES, PostDetailsBinding.VIEW_IDS);
          // The appbar sits at slot 3, not at slot 1 or 2: slot 1 is the included header and slot
          // 2 a layout.
          AppBarLayout appBar3 = (AppBarLayout) views[3];
          MaterialButton button52 = (MaterialButton) views[52];
          MaterialButton button53 = (MaterialButton) views[53];
          MaterialButton button55 = (MaterialButton) views[55];
          MaterialButton button56 = (MaterialButton) views[56];
          MaterialButton button50 = (MaterialButton) views[50];
          MaterialButton button10 = (MaterialButton) views[10];
          MaterialButton button12 = (MaterialButton) views[12];
          MaterialButton button57 = (MaterialButton) views[57];
          MaterialButton button51 = (MaterialButton) views[51];
          MaterialButton button54 = (MaterialButton) views[54];
          MaterialButton button11 = (MaterialButton) views[11];
          MaterialButton button58 = (MaterialButton) views[58];
          CircleImageView avatar23 = (CircleImageView) views[23];
          CircleImageView avatar24 = (CircleImageView) views[24];
          CircleImageView avatar25 = (CircleImageView) views[25];
          CircleImageView avatar5 = (CircleImageView) views[5];
          ImageView image13 = (ImageView) views[13];
          ImageView image9 = (ImageView) views[9];
          ImageView image8 = (ImageView) views[8];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout49 = (LinearLayout) views[49];
          // ConstraintLayout and LinearLayout slots are interleaved here, so a slot's cast type
          // cannot be inferred from its neighbours.
          ConstraintLayout constraint37 = (ConstraintLayout) views[37];
          LinearLayout layout20 = (LinearLayout) views[20];
          LinearLayout layout41 = (LinearLayout) views[41];
          LinearLayout layout2 = (LinearLayout) views[2];
          ConstraintLayout constraint34 = (ConstraintLayout) views[34];
          LinearLayout layout22 = (LinearLayout) views[22];
          ConstraintLayout constraint44 = (ConstraintLayout) views[44];
          LinearLayout layout31 = (LinearLayout) views[31];
          LinearLayout layout59 = (LinearLayout) views[59];
          LinearLayout layout16 = (LinearLayout) views[16];
          LinearLayout layout18 = (LinearLayout) views[18];
          LinearLayout layout4 = (LinearLayout) views[4];
          LinearLayout layout6 = (LinearLayout) views[6];
          LinearLayout layout29 = (LinearLayout) views[29];
          LinearLayout layout17 = (LinearLayout) views[17];
          RecyclerView list47 = (RecyclerView) views[47];
          TextView text38 = (TextView) views[38];
          TextView text39 = (TextView) views[39];
          TextView text21 = (TextView) views[21];
          TextView text42 = (TextView) views[42];
          TextView text43 = (TextView) views[43];
          TextView text35 = (TextView) views[35];
          TextView text36 = (TextView) views[36];
          TextView text40 = (TextView) views[40];
          TextView text26 = (TextView) views[26];
          TextView text45 = (TextView) views[45];
          TextView text32 = (TextView) views[32];
          TextView text48 = (TextView) views[48];
          TextView text7 = (TextView) views[7];
          TextView text14 = (TextView) views[14];
          TextView text15 = (TextView) views[15];
          TextView text46 = (TextView) views[46];
          TextView text27 = (TextView) views[27];
          TextView text30 = (TextView) views[30];
          // Slot 1 is the included PostDetailHeaderBinding, linked back to this binding below.
          ToolbarShareBinding header1 = (ToolbarShareBinding) views[1];
          View view19 = (View) views[19];
          View view28 = (View) views[28];
          View view33 = (View) views[33];
          // Thirteen MaterialButtons are passed first, not in slot order. Each one must sit at the
          // parameter position the binding class expects for it, since the compiler cannot tell
          // them apart.
          PostDetailsBinding binding = new PostDetailsBinding(null, view, appBar3, button52, button53, button55, button56,
              button50, button10, button12, button57, button51, button54, button11, button58, avatar23, avatar24,
              avatar25, avatar5, image13, image9, image8, layout0, constraint37, layout20, layout2, constraint34, layout22,
              constraint44, layout31, layout59, layout16, layout18, layout4, layout6, layout29, layout17,
              list47, text39, text21, text36, text40, text26, text32, text48, text7, text14, text15,
              text46, text27, text30, header1, view19, view28, view33);
          binding.dirtyFlags = -1L;
          binding.layout1.setTag(null);
          BindingBase included = binding.viewModel;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_norritor_product_details_0".equals(tag)) {
          Object includes = PurchaseBinding.INCLUDES;
          // Sixteen slots, 0 to 15. The ShapeableImageView at slot 3 must keep that exact type for
          // the cast.
          Object[] views = BindingBase.mapBindings(view, 16, PurchaseBinding.INCLUDES, PurchaseBinding.VIEW_IDS);
          MaterialButton button14 = (MaterialButton) views[14];
          ShapeableImageView shapeImage3 = (ShapeableImageView) views[3];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout7 = (LinearLayout) views[7];
          LinearLayout layout5 = (LinearLayout) views[5];
          LinearLayout layout9 = (LinearLayout) views[9];
          LinearLayout layout2 = (LinearLayout) views[2];
          LinearLayout layout15 = (LinearLayout) views[15];
          LinearLayout layout12 = (LinearLayout) views[12];
          LinearLayout layout11 = (LinearLayout) views[11];
          RecyclerView list8 = (RecyclerView) views[8];
          RecyclerView list6 = (RecyclerView) views[6];
          TextView text10 = (TextView) views[10];
          TextView text13 = (TextView) views[13];
          TextView text4 = (TextView) views[4];
          ToolbarBinding header1 = (ToolbarBinding) views[1];
          // Several LinearLayouts and two RecyclerViews are passed in a fixed non-slot order. That
          // order must match the constructor.
          PurchaseBinding binding = new PurchaseBinding(null, view, button14, shapeImage3, layout0, layout7, layout5, layout9,
              layout2, layout15, layout12, list8, list6, text10, text13, text4, header1);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          BindingBase included = binding.toolbarBinding;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_norritor_product_details is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_norritor_products_0".equals(tag)) {
          Object includes = ProductListBinding.includedLayouts;
          // Four slots, 0 to 3: root, header, list, then layout.
          Object[] views = BindingBase.mapBindings(view, 4, ProductListBinding.includedLayouts, ProductListBinding.viewsWithIds);
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout3 = (LinearLayout) views[3];
          RecyclerView list2 = (RecyclerView) views[2];
          ToolbarBinding header1 = (ToolbarBinding) views[1];
          ProductListBinding binding = new ProductListBinding(null, view, layout0, layout3, list2, header1);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          BindingBase included = binding.toolbar;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_norritor_products is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_norritor_profile_0".equals(tag)) {
          Object viewsWithIds = VenueDetailsBinding.viewsWithIds;
          // Fourteen slots, 0 to 13. The root at slot 0 is a CoordinatorLayout, and the appbar is
          // at slot 1 because this layout has no include.
          Object[] views = BindingBase.mapBindings(view, 14, null, VenueDetailsBinding.viewsWithIds);
          AppBarLayout appBar1 = (AppBarLayout) views[1];
          ImageView image6 = (ImageView) views[6];
          ImageView image13 = (ImageView) views[13];
          ImageView image3 = (ImageView) views[3];
          CoordinatorLayout coordinator0 = (CoordinatorLayout) views[0];
          ConstraintLayout constraint2 = (ConstraintLayout) views[2];
          LinearLayout layout8 = (LinearLayout) views[8];
          LinearLayout layout11 = (LinearLayout) views[11];
          LinearLayout layout12 = (LinearLayout) views[12];
          RecyclerView list10 = (RecyclerView) views[10];
          RecyclerView list9 = (RecyclerView) views[9];
          TextView text4 = (TextView) views[4];
          TextView text7 = (TextView) views[7];
          TextView text5 = (TextView) views[5];
          // list10 is passed before list9. The order follows the constructor, so keep it when
          // either list moves.
          VenueDetailsBinding binding = new VenueDetailsBinding(null, view, appBar1, image6, image13, image3, coordinator0, constraint2,
              layout8, layout11, layout12, list10, list9, text4, text7, text5);
          binding.mDirtyFlags = -1L;
          view.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_norritor_profile is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_norritor_tickets_0".equals(tag)) {
          Object includes = TicketsBinding.INCLUDES;
          // Seven slots, 0 to 6. Slot 1 is the included header.
          Object[] views = BindingBase.mapBindings(view, 7, TicketsBinding.INCLUDES, TicketsBinding.VIEW_IDS);
          MaterialButton button6 = (MaterialButton) views[6];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout4 = (LinearLayout) views[4];
          RecyclerView list2 = (RecyclerView) views[2];
          TextView text3 = (TextView) views[3];
          TextView text5 = (TextView) views[5];
          ToolbarBinding header1 = (ToolbarBinding) views[1];
          TicketsBinding binding = new TicketsBinding(null, view, button6, layout0, layout4, list2, text3, text5, header1);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          BindingBase included = binding.toolbarBinding;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_norritor_tickets is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_profile_0".equals(tag)) {
          Object viewsWithIds = User.sViewsWithIds;
          // Two slots: the root layout at 0 and a FrameLayout at 1. Only the root is passed to the
          // constructor.
          Object[] views = BindingBase.mapBindings(view, 2, null, User.sViewsWithIds);
          FrameLayout frame1 = (FrameLayout) views[1];
          LinearLayout layout0 = (LinearLayout) views[0];
          User binding = new User(null, view, layout0);
          binding.dirtyFlags = -1L;
          view.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
    }
    // Reached only for layout ids with no case. An unknown id yields null, while a known id with
    // the wrong tag throws.
    return null;
  }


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
            throw new IllegalArgumentException("The tag for activity_single_post is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
                return new SplashBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSYNCCONTACTS: {
            if ("layout/activity_sync_contacts_0".equals(tag)) {
                return new ContactsBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_sync_contacts is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTODAYEVENTS: {
            if ("layout/activity_today_events_0".equals(tag)) {
                Object layoutInfo = MyEventsBinding.includedLayouts;
                // mapBindings is asked for 8 entries and indices 0..7 are read below. The returned
                // array must have at least 8 elements, because any index at or past its length
                // throws ArrayIndexOutOfBoundsException. When a view is added to the layout, the
                // count and the reads must grow together.
                Object[] boundViews = BindingBase.mapBindings(view, 8, MyEventsBinding.includedLayouts, MyEventsBinding.viewsWithIds);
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
                binding.mDirtyFlags = -1L;
                // rootLayout is dereferenced here, so the constructor must have stored a non-null
                // root. Otherwise this line throws NullPointerException before the binding is
                // returned.
                view.setTag(null);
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
            throw new IllegalArgumentException("The tag for activity_today_events is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUPDATECATEGORY: {
            if ("layout/activity_update_category_0".equals(tag)) {
                Object layoutInfo = databinding.ServicesBinding.includedLayouts;
                // 6 entries cover indices 0..5. The include sits at index 1 and the button at
                // index 5, the highest slot read.
                Object[] boundViews = BindingBase.mapBindings(view, 6, databinding.ServicesBinding.includedLayouts, databinding.ServicesBinding.sViewsWithIds);
                MaterialButton button5 = (MaterialButton) boundViews[5];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                RecyclerView list3 = (RecyclerView) boundViews[3];
                TextView text2 = (TextView) boundViews[2];
                ToolbarBinding toolbarBinding = (ToolbarBinding) boundViews[1];
                // The constructor's argument order differs from the cast order above. Each
                // argument has to be matched to its parameter by name and type, not by its
                // position in the list of casts.
                databinding.ServicesBinding binding = new databinding.ServicesBinding(null, view, button5, layout0, list3, toolbarBinding);
                binding.dirtyFlags = -1L;
                view.setTag(null);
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
            throw new IllegalArgumentException("The tag for activity_update_category is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUPDATEMOBILEEMAIL: {
            if ("layout/activity_update_mobile_email_0".equals(tag)) {
                Object layoutInfo = PhoneEntryBinding.includedLayouts;
                // 13 entries cover indices 0..12. The toolbar include is at 1 and the button at
                // 12.
                Object[] boundViews = BindingBase.mapBindings(view, 13, PhoneEntryBinding.includedLayouts, PhoneEntryBinding.sViewsWithIds);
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
                view.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_update_mobile_email is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUPLOADPOST: {
            if ("layout/activity_upload_post_0".equals(tag)) {
                Object layoutInfo = UploadPostBinding.includedLayouts;
                // 12 entries cover indices 0..11. Slot 1 holds the publish header's binding
                // instead of a toolbar, and the link step below reads publishHeader, not toolbar.
                Object[] boundViews = BindingBase.mapBindings(view, 12, UploadPostBinding.includedLayouts, UploadPostBinding.sViewsWithIds);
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
                UploadPostBinding binding = new UploadPostBinding(null, view, autoComplete5, image9, image10, avatar2, image4, layout0, list7, list6,
                        text3, text11, headerBinding, view8);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                // This layout's include is the publish header, so its field is the one linked back
                // to the parent binding.
                BindingBase included = binding.header;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_upload_post is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUSERPOSTS: {
            if ("layout/activity_user_posts_0".equals(tag)) {
                Object layoutInfo = ContainerWrapperBinding.sViewsWithIds;
                // This layout has no includes, so null is passed in their place and there is no
                // parent-link step. 2 entries cover indices 0 and 1.
                Object[] boundViews = BindingBase.mapBindings(view, 2, null, ContainerWrapperBinding.sViewsWithIds);
                FrameLayout frame1 = (FrameLayout) boundViews[1];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                ContainerWrapperBinding binding = new ContainerWrapperBinding(null, view, layout0);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_user_posts is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUSERSLIST: {
            if ("layout/activity_users_list_0".equals(tag)) {
                Object layoutInfo = SearchUsersBinding.includedLayouts;
                // 7 entries cover indices 0..6, with the toolbar include at 1.
                Object[] boundViews = BindingBase.mapBindings(view, 7, SearchUsersBinding.includedLayouts, SearchUsersBinding.sViewsWithIds);
                TextInputEditText input3 = (TextInputEditText) boundViews[3];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout6 = (LinearLayout) boundViews[6];
                RecyclerView list5 = (RecyclerView) boundViews[5];
                SwipeRefreshLayout refresh4 = (SwipeRefreshLayout) boundViews[4];
                TextInputLayout inputLayout2 = (TextInputLayout) boundViews[2];
                ToolbarBinding toolbarBinding = (ToolbarBinding) boundViews[1];
                SearchUsersBinding binding = new SearchUsersBinding(null, view, input3, layout0, layout6, list5, refresh4, toolbarBinding);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_users_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVENUE: {
            if ("layout/activity_venue_0".equals(tag)) {
                Object layoutInfo = VenueProfileBinding.INCLUDES;
                // 14 entries cover indices 0..13. Index 13 is the scroll view, which is passed to
                // the constructor ahead of the constraint layout at index 3.
                Object[] boundViews = BindingBase.mapBindings(view, 14, VenueProfileBinding.INCLUDES, VenueProfileBinding.VIEW_IDS);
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
                ToolbarBinding toolbarBinding = (ToolbarBinding) boundViews[1];
                ViewPager2 pager12 = (ViewPager2) boundViews[12];
                // The toolbar binding comes second to last and the pager comes last, unlike most
                // layouts here, where the toolbar binding is the final argument.
                VenueProfileBinding binding = new VenueProfileBinding(null, view, button9, button10, image4, layout0, scroll13, constraint3, layout2,
                        tabs11, text7, text5, toolbarBinding, pager12);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbarBinding;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_venue is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVENUEADDSON: {
            if ("layout/activity_venue_adds_on_0".equals(tag)) {
                Object layoutInfo = VenueProductsBinding.INCLUDES;
                // 6 entries cover indices 0..5. The cast layout and constructor order match the
                // activity_venue_products case, but the binding types differ.
                Object[] boundViews = BindingBase.mapBindings(view, 6, VenueProductsBinding.INCLUDES, VenueProductsBinding.VIEW_IDS);
                MaterialButton button5 = (MaterialButton) boundViews[5];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                RecyclerView list2 = (RecyclerView) boundViews[2];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                VenueProductsBinding binding = new VenueProductsBinding(null, view, button5, layout3, layout4, layout0, list2, toolbarBinding);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                BindingBase included = binding.toolbarBinding;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_venue_adds_on is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVENUEDETAILS: {
            if ("layout/activity_venue_details_0".equals(tag)) {
                Object layoutInfo = AboutBinding.INCLUDES;
                // 10 entries cover indices 0..9, with the toolbar include at 1. Five LinearLayouts
                // and four TextViews are passed in an order that does not follow their indices.
                Object[] boundViews = BindingBase.mapBindings(view, 10, AboutBinding.INCLUDES, AboutBinding.VIEW_IDS);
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
                view.setTag(null);
                BindingBase included = binding.toolbarBinding;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_venue_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVENUEEVENTS: {
            if ("layout/activity_venue_events_0".equals(tag)) {
                Object layoutInfo = EventsBinding.INCLUDES;
                // 5 entries cover indices 0..4, with the toolbar include at 1.
                Object[] boundViews = BindingBase.mapBindings(view, 5, EventsBinding.INCLUDES, EventsBinding.VIEW_IDS);
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                RecyclerView list3 = (RecyclerView) boundViews[3];
                SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) boundViews[2];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                EventsBinding binding = new EventsBinding(null, view, layout0, layout4, list3, refresh2, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbarBinding;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_venue_events is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVENUEGALLERY: {
            if ("layout/activity_venue_gallery_0".equals(tag)) {
                Object layoutInfo = GalleryBinding2.INCLUDES;
                // 5 entries cover indices 0..4. The list and the refresh layout sit at indices 4
                // and 3, the reverse of the activity_venue_events layout.
                Object[] boundViews = BindingBase.mapBindings(view, 5, GalleryBinding2.INCLUDES, GalleryBinding2.VIEW_IDS);
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                RecyclerView list4 = (RecyclerView) boundViews[4];
                SwipeRefreshLayout refresh3 = (SwipeRefreshLayout) boundViews[3];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                GalleryBinding2 binding = new GalleryBinding2(null, view, layout0, layout2, list4, refresh3, toolbarBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbarBinding;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_venue_gallery is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVENUEGALLERYVIEW: {
            if ("layout/activity_venue_gallery_view_0".equals(tag)) {
                Object layoutInfo = GalleryBinding3.viewIdMap;
                // This layout has no includes. 2 entries cover the root at 0 and the pager at 1.
                Object[] boundViews = BindingBase.mapBindings(view, 2, null, GalleryBinding3.viewIdMap);
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                ViewPager2 pager1 = (ViewPager2) boundViews[1];
                GalleryBinding3 binding = new GalleryBinding3(null, view, layout0, pager1);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_venue_gallery_view is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVENUEPRODUCTS: {
            if ("layout/activity_venue_products_0".equals(tag)) {
                Object layoutInfo = DateSelectListener.sIncludes;
                // 6 entries cover indices 0..5, with the toolbar include at 1.
                Object[] boundViews = BindingBase.mapBindings(view, 6, DateSelectListener.sIncludes, DateSelectListener.sViewsWithIds);
                MaterialButton button5 = (MaterialButton) boundViews[5];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                RecyclerView list2 = (RecyclerView) boundViews[2];
                ToolbarBinding toolbarBinding = (ToolbarBinding) boundViews[1];
                DateSelectListener binding = new DateSelectListener(null, view, button5, layout3, layout4, layout0, list2, toolbarBinding);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                BindingBase included = binding.toolbarBinding;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_venue_products is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVENUEPROFILE: {
            if ("layout/activity_venue_profile_0".equals(tag)) {
                Object layoutInfo = VenueDetailsBinding2.sViewsWithIds;
                // This layout has no includes. 24 entries cover indices 0..23, with the highest
                // read at index 23.
                Object[] boundViews = BindingBase.mapBindings(view, 24, null, VenueDetailsBinding2.sViewsWithIds);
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
            throw new IllegalArgumentException("The tag for activity_venue_profile is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVENUESCHEDULE: {
            if ("layout/activity_venue_schedule_0".equals(tag)) {
                Object layoutInfo = BookingFormBinding.sIncludes;
                // 30 entries cover indices 0..29. This is the largest mapping in the method, with
                // the toolbar include at 1 and the button at 29.
                Object[] boundViews = BindingBase.mapBindings(view, 30, BookingFormBinding.sIncludes, BookingFormBinding.sViewsWithIds);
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
                ToolbarBinding toolbarBinding = (ToolbarBinding) boundViews[1];
                // Several views cast above are not passed on. The remaining arguments must keep
                // the constructor's parameter order.
                BookingFormBinding binding = new BookingFormBinding(null, view, button29, input15, input18, input20, layout0, layout13, layout10,
                        layout3, layout8, layout27, layout22, layout16, progress24, list12, list25, text4, text6, text26, text5,
                        text21, text28, text7, toolbarBinding);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_venue_schedule is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVERIFYOTP: {
            if ("layout/activity_verify_otp_0".equals(tag)) {
                Object layoutInfo = VerificationBinding.sIncludes;
                // 15 entries are requested and indices 0..14 are read below. Index 14 is the
                // button, so dropping the count below 15 breaks that read.
                Object[] boundViews = BindingBase.mapBindings(view, 15, VerificationBinding.sIncludes, VerificationBinding.sViewsWithIds);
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
                ToolbarBinding toolbarBinding = (ToolbarBinding) boundViews[4];
                ImageBindingBase headerBinding = (ImageBindingBase) boundViews[3];
                VerificationBinding binding = new VerificationBinding(null, view, button14, edit7, edit8, edit9, edit10, edit11, edit12,
                        layout0, layout1, layout2, text6, text5, text13, toolbarBinding, headerBinding);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                // Besides the root, two inner layouts have their tags cleared here. All three are
                // read from binding fields and dereferenced, so the constructor must leave each
                // one non-null or this step throws NullPointerException.
                layout1.setTag(null);
                layout2.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                // The second include is linked on its own. Each include is checked for null
                // separately, so a missing header does not stop the toolbar link above, and the
                // reverse also holds.
                BindingBase includedHeader = binding.loginToolbar;
                if (includedHeader != null) {
                    includedHeader.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOVIEW: {
            if ("layout/activity_video_view_0".equals(tag)) {
                Object layoutInfo = VideoBinding.sViewsWithIds;
                // This layout has no includes. 4 entries cover indices 0..3, and the root at index
                // 0 is a ConstraintLayout here, not a LinearLayout.
                Object[] boundViews = BindingBase.mapBindings(view, 4, null, VideoBinding.sViewsWithIds);
                ImageView image2 = (ImageView) boundViews[2];
                ConstraintLayout constraint0 = (ConstraintLayout) boundViews[0];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                VideoView video1 = (VideoView) boundViews[1];
                VideoBinding binding = new VideoBinding(null, view, image2, constraint0, layout3, video1);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIEWIMAGE: {
            if ("layout/activity_view_image_0".equals(tag)) {
                Object layoutInfo = SliderBinding.sViewsWithIds;
                // The root at index 0 is a RelativeLayout, and index 1 is a ViewPager, not a
                // ViewPager2.
                Object[] boundViews = BindingBase.mapBindings(view, 4, null, SliderBinding.sViewsWithIds);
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
            throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIEWTICKET: {
            if ("layout/activity_view_ticket_0".equals(tag)) {
                Object layoutInfo = TicketBinding.sIncludes;
                // 4 entries cover indices 0..3. The toolbar include is at 1 and the pager at 3.
                Object[] boundViews = BindingBase.mapBindings(view, 4, TicketBinding.sIncludes, TicketBinding.sViewsWithIds);
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                ViewPager2 pager3 = (ViewPager2) boundViews[3];
                TicketBinding binding = new TicketBinding(null, view, layout0, layout2, toolbarBinding, pager3);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_view_ticket is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWEBVIEW: {
            if ("layout/activity_web_view_0".equals(tag)) {
                Object layoutInfo = WebViewBinding.sIncludes;
                // 3 entries cover indices 0..2. The WebView is at index 2, after the toolbar
                // include at 1.
                Object[] boundViews = BindingBase.mapBindings(view, 3, WebViewBinding.sIncludes, WebViewBinding.sViewsWithIds);
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                ToolbarBinding2 toolbarBinding = (ToolbarBinding2) boundViews[1];
                WebView web2 = (WebView) boundViews[2];
                WebViewBinding binding = new WebViewBinding(null, view, layout0, toolbarBinding, web2);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                BindingBase included = binding.toolbar;
                if (included != null) {
                    included.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYZOOMPHOTO: {
            if ("layout/activity_zoom_photo_0".equals(tag)) {
                Object layoutInfo = MediaItemBinding.sViewsWithIds;
                // This layout has no includes. The root at index 0 is a RelativeLayout, and index
                // 1 holds the photo view.
                Object[] boundViews = BindingBase.mapBindings(view, 3, null, MediaItemBinding.sViewsWithIds);
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                PhotoView photo1 = (PhotoView) boundViews[1];
                RelativeLayout relative0 = (RelativeLayout) boundViews[0];
                MediaItemBinding binding = new MediaItemBinding(null, view, layout2, photo1, relative0);
                binding.mDirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for activity_zoom_photo is invalid. Received: " + tag);
        }
        case LAYOUT_ADDGROUPMEMBERSLISTITEM: {
            if ("layout/add_group_members_list_item_0".equals(tag)) {
                Object layoutInfo = UserItemBinding.sViewsWithIds;
                // This layout has no includes. 7 entries cover indices 0..6, with the checkbox at
                // index 6.
                Object[] boundViews = BindingBase.mapBindings(view, 7, null, UserItemBinding.sViewsWithIds);
                CheckBox check6 = (CheckBox) boundViews[6];
                CircleImageView avatar1 = (CircleImageView) boundViews[1];
                ImageView image4 = (ImageView) boundViews[4];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                TextView text5 = (TextView) boundViews[5];
                TextView text3 = (TextView) boundViews[3];
                UserItemBinding binding = new UserItemBinding(null, view, check6, avatar1, image4, layout0, text5, text3);
                binding.mDirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for add_group_members_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_AVAILABLEVENUESLISTITEM: {
            if ("layout/available_venues_list_item_0".equals(tag)) {
                Object layoutInfo = VenueItemBinding.viewIds;
                // The root at index 0 is a CardView. 5 entries cover indices 0..4.
                Object[] boundViews = BindingBase.mapBindings(view, 5, null, VenueItemBinding.viewIds);
                CardView card0 = (CardView) boundViews[0];
                ShapeableImageView image1 = (ShapeableImageView) boundViews[1];
                TextView text3 = (TextView) boundViews[3];
                TextView text2 = (TextView) boundViews[2];
                TextView text4 = (TextView) boundViews[4];
                VenueItemBinding binding = new VenueItemBinding(null, view, card0, image1, text3, text2, text4);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for available_venues_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_BLOCKEDLISTITEM: {
            if ("layout/blocked_list_item_0".equals(tag)) {
                Object layoutInfo = UserProfileBinding3.sViewsWithIds;
                // 6 entries cover indices 0..5. The button is at index 5.
                Object[] boundViews = BindingBase.mapBindings(view, 6, null, UserProfileBinding3.sViewsWithIds);
                MaterialButton button5 = (MaterialButton) boundViews[5];
                CircleImageView avatar1 = (CircleImageView) boundViews[1];
                ImageView image4 = (ImageView) boundViews[4];
                LinearLayout layout0 = (LinearLayout) boundViews[0];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                TextView text3 = (TextView) boundViews[3];
                UserProfileBinding3 binding = new UserProfileBinding3(null, view, button5, avatar1, image4, layout0, layout2, text3);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for blocked_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMACTIVITYSERVICETYPE: {
            if ("layout/bottom_activity_service_type_0".equals(tag)) {
                Object layoutInfo = SportsMenuBinding.sViewsWithIds;
                Object[] boundViews = BindingBase.mapBindings(view, 4, null, SportsMenuBinding.sViewsWithIds);
                ImageView image1 = (ImageView) boundViews[1];
                TextView text3 = (TextView) boundViews[3];
                TextView text2 = (TextView) boundViews[2];
                // The views cast above are not handed to this constructor. Only the root view goes
                // in, with 0 and null in the other positions.
                SportsMenuBinding binding = new SportsMenuBinding(0, view, null);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for bottom_activity_service_type is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMCLASSCONFIGLISTITEM: {
            if ("layout/bottom_class_config_list_item_0".equals(tag)) {
                Object layoutInfo = TextItemBinding.sViewsWithIds;
                // 2 entries cover indices 0 and 1. The text view at index 1 is passed to the
                // constructor, but the root is still cleared through the array.
                Object[] boundViews = BindingBase.mapBindings(view, 2, null, TextItemBinding.sViewsWithIds);
                TextView text1 = (TextView) boundViews[1];
                TextItemBinding binding = new TextItemBinding(null, view, text1);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for bottom_class_config_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMCREATEPOSTDIALOG: {
            if ("layout/bottom_create_post_dialog_0".equals(tag)) {
                Object layoutInfo = CreateMenuBinding.sViewsWithIds;
                Object[] boundViews = BindingBase.mapBindings(view, 7, null, CreateMenuBinding.sViewsWithIds);
                ImageView image2 = (ImageView) boundViews[2];
                LinearLayout layout5 = (LinearLayout) boundViews[5];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                LinearLayout layout6 = (LinearLayout) boundViews[6];
                TextView text1 = (TextView) boundViews[1];
                CreateMenuBinding binding = new CreateMenuBinding(0, view, null);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for bottom_create_post_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMEVENTOPTIONDIALOG: {
            if ("layout/bottom_event_option_dialog_0".equals(tag)) {
                Object layoutInfo = ShareBinding.viewIds;
                // 2 entries cover indices 0 and 1, and index 0 must be the LinearLayout root for
                // the cast below.
                Object[] boundViews = BindingBase.mapBindings(view, 2, null, ShareBinding.viewIds);
                LinearLayout layout1 = (LinearLayout) boundViews[1];
                ShareBinding binding = new ShareBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for bottom_event_option_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMEVENTSCHEDULEDIALOG: {
            if ("layout/bottom_event_schedule_dialog_0".equals(tag)) {
                Object layoutInfo = ScheduleBinding4.sViewsWithIds;
                // 2 entries cover indices 0 and 1. The list at index 1 is read here.
                Object[] boundViews = BindingBase.mapBindings(view, 2, null, ScheduleBinding4.sViewsWithIds);
                RecyclerView list1 = (RecyclerView) boundViews[1];
                ScheduleBinding4 binding = new ScheduleBinding4(0, view, null);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for bottom_event_schedule_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMGROUPOPTIONDIALOG: {
            if ("layout/bottom_group_option_dialog_0".equals(tag)) {
                Object layoutInfo = EditMenuBinding.sViewsWithIds;
                // 5 entries cover indices 0..4. All five slots are LinearLayouts.
                Object[] boundViews = BindingBase.mapBindings(view, 5, null, EditMenuBinding.sViewsWithIds);
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                LinearLayout layout1 = (LinearLayout) boundViews[1];
                LinearLayout layout3 = (LinearLayout) boundViews[3];
                LinearLayout layout4 = (LinearLayout) boundViews[4];
                EditMenuBinding binding = new EditMenuBinding(0, view, null);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for bottom_group_option_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMPAYMENTTEAMDIALOG: {
            if ("layout/bottom_payment_team_dialog_0".equals(tag)) {
                Object layoutInfo = TeamBinding.sViewsWithIds;
                // 20 entries cover indices 0..19. This is the widest of the bottom-sheet layouts.
                Object[] boundViews = BindingBase.mapBindings(view, 20, null, TeamBinding.sViewsWithIds);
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
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for bottom_payment_team_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMPAYMENTTYPEDIALOG: {
            if ("layout/bottom_payment_type_dialog_0".equals(tag)) {
                Object layoutInfo = PaymentBinding.sViewsWithIds;
                // 8 entries cover indices 0..7. Only index 5, cast to View, reaches the
                // constructor.
                Object[] boundViews = BindingBase.mapBindings(view, 8, null, PaymentBinding.sViewsWithIds);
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
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for bottom_payment_type_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMPOSTOPTIONDIALOG: {
            if ("layout/bottom_post_option_dialog_0".equals(tag)) {
                Object layoutInfo = MenuBinding.viewIds;
                // 7 entries cover indices 0..6. All seven slots are LinearLayouts.
                Object[] boundViews = BindingBase.mapBindings(view, 7, null, MenuBinding.viewIds);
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
            throw new IllegalArgumentException("The tag for bottom_post_option_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSELECTCLASSCONFIGURE: {
            if ("layout/bottom_select_class_configure_0".equals(tag)) {
                Object layoutInfo = ConfigBinding.sViewIds;
                // 2 entries cover indices 0 and 1.
                Object[] boundViews = BindingBase.mapBindings(view, 2, null, ConfigBinding.sViewIds);
                RecyclerView list1 = (RecyclerView) boundViews[1];
                ConfigBinding binding = new ConfigBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for bottom_select_class_configure is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSELECTIMAGEDIALOG: {
            if ("layout/bottom_select_image_dialog_0".equals(tag)) {
                Object layoutInfo = MediaPickerBinding.sViewsWithIds;
                // 3 entries cover indices 0..2.
                Object[] boundViews = BindingBase.mapBindings(view, 3, null, MediaPickerBinding.sViewsWithIds);
                LinearLayout layout1 = (LinearLayout) boundViews[1];
                LinearLayout layout2 = (LinearLayout) boundViews[2];
                MediaPickerBinding binding = new MediaPickerBinding(0, view, null);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for bottom_select_image_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPROFILECOMPLETION1: {
            if ("layout/activity_profile_completion1_0".equals(tag)) {
                // Like the other one-argument cases from here to the end, this layout does all of
                // its setup in its own constructor.
                return new ProfileCompletionBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_profile_completion1 is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPROFILECOMPLETION2: {
            if ("layout/activity_profile_completion2_0".equals(tag)) {
                return new ProfileDobGenderBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_profile_completion2 is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPROFILECOMPLETION3: {
            if ("layout/activity_profile_completion3_0".equals(tag)) {
                return new ProfileCompletionBinding2(view);
            }
            throw new IllegalArgumentException("The tag for activity_profile_completion3 is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTCATEGORY: {
            if ("layout/activity_select_category_0".equals(tag)) {
                return new CategorySearchBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_select_category is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTCOUNTRY: {
            if ("layout/activity_select_country_0".equals(tag)) {
                return new CountrySearchBinding2(view);
            }
            throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTFACILITY: {
            if ("layout/activity_select_facility_0".equals(tag)) {
                return new ServiceFilterBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_select_facility is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTLOCATION: {
            if ("layout/activity_select_location_0".equals(tag)) {
                return new LocationSearchBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTSERVICE: {
            if ("layout/activity_select_service_0".equals(tag)) {
                return new ServiceSearchBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_select_service is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTUSERS: {
            if ("layout/activity_select_users_0".equals(tag)) {
                return new UserSearchBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_select_users is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTINGS: {
            if ("layout/activity_settings_0".equals(tag)) {
                return new databinding.SettingsBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHAREPOST: {
            if ("layout/activity_share_post_0".equals(tag)) {
                return new CreatePostBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_share_post is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSINGLECHAT: {
            if ("layout/activity_single_chat_0".equals(tag)) {
                return new databinding.ChatBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_single_chat is invalid. Received: " + tag);
        }
        }
        // Only ids without a case reach this line. Every listed id either returns a binding or
        // throws.
        return null;
    }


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
                // returns null. The message text and the received tag are joined
                // into the exception text.
                throw new IllegalArgumentException("The tag for bottom_sheet_gallery_type is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETOTHERSOPTIONSDIALOG: {
                if ("layout/bottom_sheet_others_options_dialog_0".equals(tag)) {
                    return new ReportMenuBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_others_options_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETOWNOPTIONSDIALOG: {
                if ("layout/bottom_sheet_own_options_dialog_0".equals(tag)) {
                    return new ShareDeleteBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_own_options_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETPOSTTYPE: {
                if ("layout/bottom_sheet_post_type_0".equals(tag)) {
                    return new PrivacyToggleBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_post_type is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETREPORTDIALOG: {
                if ("layout/bottom_sheet_report_dialog_0".equals(tag)) {
                    return new ReportBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_report_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETSELECTGALLERY: {
                if ("layout/bottom_sheet_select_gallery_0".equals(tag)) {
                    return new PhotoPickerBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_select_gallery is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMUSERMEMBERSHIPSDIALOG: {
                if ("layout/bottom_user_memberships_dialog_0".equals(tag)) {
                    return new MembershipsSheetBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_user_memberships_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMUSERPROFILEOPTIONDIALOG: {
                if ("layout/bottom_user_profile_option_dialog_0".equals(tag)) {
                    return new ReportBlockBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_user_profile_option_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMVENUETYPEDIALOG: {
                if ("layout/bottom_venue_type_dialog_0".equals(tag)) {
                    return new CreateActivityBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_venue_type_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMVIEWNOTIFICATIONSDIALOG: {
                if ("layout/bottom_view_notifications_dialog_0".equals(tag)) {
                    return new ErrorBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_view_notifications_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMVIEWTRAINERSDIALOG: {
                if ("layout/bottom_view_trainers_dialog_0".equals(tag)) {
                    return new TrainersBinding(view);
                }
                throw new IllegalArgumentException("The tag for bottom_view_trainers_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_CHANGEUSERLISTITEM: {
                if ("layout/change_user_list_item_0".equals(tag)) {
                    return new ProfileItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for change_user_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_CHATLISTITEM: {
                if ("layout/chat_list_item_0".equals(tag)) {
                    return new MessageItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for chat_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_CHECKOUTPAYMENTCARDLISTITEM: {
                if ("layout/checkout_payment_card_list_item_0".equals(tag)) {
                    return new RadioCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for checkout_payment_card_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_CLASSDATERANGELISTITEM: {
                if ("layout/class_date_range_list_item_0".equals(tag)) {
                    // The count is one more than the highest index read below: 5 here for slots 0
                    // to 4. In every case of this method, slot 0 is the root. When a view is added
                    // to the layout, keep the count one above the new highest index.
                    Object[] boundViews = BindingBase.mapBindings(view, 5, null, DateRangeScheduleBinding.sViewIds);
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
                    view.setTag(null);
                    // Ties the binding to the view passed in. This runs after the layout tag is
                    // cleared and before the first invalidation.
                    binding.setRootTag(view);
                    // Runs last, after the dirty flags are filled and the root tag is set, so the
                    // first bind is scheduled on a fully wired binding.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for class_date_range_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_CLASSPRODUCTLISTITEM: {
                if ("layout/class_product_list_item_0".equals(tag)) {
                    // Eleven slots, indices 0 to 10. button10 is the highest index read.
                    Object[] boundViews = BindingBase.mapBindings(view, 11, null, SessionEnrollBinding.sViewIds);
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
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for class_product_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_CLASSPROGRAMDATERANGELISTITEM: {
                if ("layout/class_program_date_range_list_item_0".equals(tag)) {
                    // Seven slots, indices 0 to 6. recyclerView6 is the highest.
                    Object[] boundViews = BindingBase.mapBindings(view, 7, null, DaysScheduleBinding.sViewIds);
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
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for class_program_date_range_list_item is invalid. Received: " + tag);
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
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for class_program_schedule_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_CLASSPROGRAMSLOTLISTITEM: {
                if ("layout/class_program_slot_list_item_0".equals(tag)) {
                    // Three slots: the root, a TextView at 1 and a RecyclerView at 2.
                    Object[] boundViews = BindingBase.mapBindings(view, 3, null, DaySlotsBinding.sViewsWithIds);
                    LinearLayout root = (LinearLayout) boundViews[0];
                    RecyclerView recyclerView2 = (RecyclerView) boundViews[2];
                    TextView textView1 = (TextView) boundViews[1];
                    DaySlotsBinding binding = new DaySlotsBinding(null, view, root, recyclerView2, textView1);
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for class_program_slot_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_CLASSPROGRAMTIMESLOTLISTITEM: {
                if ("layout/class_program_time_slot_list_item_0".equals(tag)) {
                    // Two slots: the root and one TextView.
                    Object[] boundViews = BindingBase.mapBindings(view, 2, null, ItemBinding.sViewsWithIds);
                    LinearLayout root = (LinearLayout) boundViews[0];
                    TextView textView1 = (TextView) boundViews[1];
                    ItemBinding binding = new ItemBinding(null, view, root, textView1);
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for class_program_time_slot_list_item is invalid. Received: " + tag);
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
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for class_schedule_list_item is invalid. Received: " + tag);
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
                    DateSlotsBinding binding = new DateSlotsBinding(null, view, linearLayout1, linearLayout3, linearLayout3,
                            progressBar5, recyclerView4, textView2, textView6);
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for class_schedule_session_list_item is invalid. Received: " + tag);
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
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for class_slot_list_item is invalid. Received: " + tag);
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
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for class_trainers_view_list_item is invalid. Received: " + tag);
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
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for classes_data_list_item is invalid. Received: " + tag);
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
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for classes_date_list_item is invalid. Received: " + tag);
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
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for classes_session_date_list_item is invalid. Received: " + tag);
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
                            constraintLayout12, constraintLayout3, root, linearLayout9, textView1, textView2, textView5,
                            textView6, textView8, boundView7);
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for classes_time_list_item is invalid. Received: " + tag);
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
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for comments_list_item is invalid. Received: " + tag);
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
                    LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
                    RecyclerView recyclerView17 = (RecyclerView) boundViews[17];
                    ShapeableImageView shapeableImage2 = (ShapeableImageView) boundViews[2];
                    TextView textView6 = (TextView) boundViews[6];
                    TextView textView15 = (TextView) boundViews[15];
                    TextView textView13 = (TextView) boundViews[13];
                    TextView textView4 = (TextView) boundViews[4];
                    TextView textView8 = (TextView) boundViews[8];
                    UserProfileBinding binding = new UserProfileBinding(null, view, cardView1, circleImage10,
                            circleImage11, circleImage12, imageView7, imageView5, imageView20, imageView18,
                            linearLayout3, linearLayout19, linearLayout16, linearLayout14, linearLayout9, recyclerView17,
                            shapeableImage2, textView4, textView6, textView13, textView8, textView15);
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for connects_list_item is invalid. Received: " + tag);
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
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for contacts_list_item is invalid. Received: " + tag);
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
                    ProfileDetailsBinding binding = new ProfileDetailsBinding(null, view, button22, button23, button24,
                            button27, imageView6, imageView7, imageView18, imageView25, circleImage2, imageView26, root,
                            linearLayout12, linearLayout4, linearLayout13, linearLayout15, linearLayout19,
                            linearLayout21, recyclerView9, textView5, textView8, textView10, textView11, textView14,
                            textView17, textView20);
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for content_profile is invalid. Received: " + tag);
            }
            case LAYOUT_COUNTRYLISTITEM: {
                if ("layout/country_list_item_0".equals(tag)) {
                    // Five slots, indices 0 to 4. The root at 0 is not passed to the constructor
                    // and is handled further down.
                    Object[] boundViews = BindingBase.mapBindings(view, 5, null, CountryItemBinding.countryItemIds);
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
                throw new IllegalArgumentException("The tag for country_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_CREATECATEGORYLISTITEM: {
                if ("layout/create_category_list_item_0".equals(tag)) {
                    // Three slots: the root, an ImageView at 1 and a TextView at 2.
                    Object[] boundViews = BindingBase.mapBindings(view, 3, null, ServiceItemBinding.sViewsWithIds);
                    ImageView imageView1 = (ImageView) boundViews[1];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    TextView textView2 = (TextView) boundViews[2];
                    ServiceItemBinding binding = new ServiceItemBinding(null, view, imageView1, root, textView2);
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for create_category_list_item is invalid. Received: " + tag);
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
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for event_document_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_EVENTSCHEDULELISTITEM: {
                if ("layout/event_schedule_list_item_0".equals(tag)) {
                    Object[] boundViews = BindingBase.mapBindings(view, 2, null, DateTimeItemBinding.sViewsWithIds);
                    LinearLayout root = (LinearLayout) boundViews[0];
                    TextView textView1 = (TextView) boundViews[1];
                    DateTimeItemBinding binding = new DateTimeItemBinding(null, view, root);
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for event_schedule_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_EVENTTICKETLISTITEM: {
                if ("layout/event_ticket_list_item_0".equals(tag)) {
                    // Fifteen slots, indices 0 to 14. The root at 0 is a CardView.
                    Object[] boundViews = BindingBase.mapBindings(view, 15, null, TicketCartBinding.ticketCartIds);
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
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for event_ticket_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_EVENTSDATELISTITEM: {
                if ("layout/events_date_list_item_0".equals(tag)) {
                    // Six slots, indices 0 to 5. Slot 0 is cleared from the array below, not
                    // passed to the constructor.
                    Object[] boundViews = BindingBase.mapBindings(view, 6, null, DateItemBinding.dateItemIds);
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
                throw new IllegalArgumentException("The tag for events_date_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_EVENTSORDERTICKETSLISTITEM: {
                if ("layout/events_order_tickets_list_item_0".equals(tag)) {
                    // Three slots. The root at 0 is never passed to the constructor.
                    Object[] boundViews = BindingBase.mapBindings(view, 3, null, PriceItemBinding.priceItemIds);
                    TextView textView1 = (TextView) boundViews[1];
                    TextView textView2 = (TextView) boundViews[2];
                    PriceItemBinding binding = new PriceItemBinding(null, view, textView1, textView2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for events_order_tickets_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_EVENTSTICKETSLISTITEM: {
                if ("layout/events_tickets_list_item_0".equals(tag)) {
                    // Fourteen slots, indices 0 to 13. The root at 0 is a ConstraintLayout.
                    Object[] boundViews = BindingBase.mapBindings(view, 14, null, TicketFullAccessBinding.ticketFullAccessIds);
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
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for events_tickets_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_EVENTSTIMELOCATIONLISTITEM: {
                if ("layout/events_time_location_list_item_0".equals(tag)) {
                    // Five slots. Slot 4 is a plain View.
                    Object[] boundViews = BindingBase.mapBindings(view, 5, null, LocationBinding.locationIds);
                    ImageView imageView1 = (ImageView) boundViews[1];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    TextView textView3 = (TextView) boundViews[3];
                    TextView textView2 = (TextView) boundViews[2];
                    View boundView4 = (View) boundViews[4];
                    LocationBinding binding = new LocationBinding(null, view, root, textView3, textView2, boundView4);
                    binding.dirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for events_time_location_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_FEATUREDEVENTLISTITEM: {
                if ("layout/featured_event_list_item_0".equals(tag)) {
                    // Twenty slots, indices 0 to 19. Slots 1, 13 and 19 are plain Views.
                    Object[] boundViews = BindingBase.mapBindings(view, 20, null, EventFriendsBinding.eventFriendsIds);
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
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for featured_event_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_FEATUREDLISTITEM: {
                if ("layout/featured_list_item_0".equals(tag)) {
                    // Fourteen slots, indices 0 to 13. Slots 1 and 13 are plain Views.
                    Object[] boundViews = BindingBase.mapBindings(view, 14, null, EventBinding.eventIds);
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
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for featured_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_FEATUREDVENUELISTITEM: {
                if ("layout/featured_venue_list_item_0".equals(tag)) {
                    // Eleven slots, indices 0 to 10. Slots 1 and 10 are plain Views.
                    Object[] boundViews = BindingBase.mapBindings(view, 11, null, EventLocationBinding.eventLocationIds);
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
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for featured_venue_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCAMERA: {
                if ("layout/fragment_camera_0".equals(tag)) {
                    // Six slots. Slot 5 must be a CameraVideoButton and slot 1 an
                    // AutoFitTextureView, so both layout entries must use those exact classes.
                    Object[] boundViews = BindingBase.mapBindings(view, 6, null, CameraBinding.viewIds);
                    CameraVideoButton cameraButton5 = (CameraVideoButton) boundViews[5];
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    ImageView imageView4 = (ImageView) boundViews[4];
                    ImageView imageView3 = (ImageView) boundViews[3];
                    ImageView imageView2 = (ImageView) boundViews[2];
                    AutoFitTextureView textureView1 = (AutoFitTextureView) boundViews[1];
                    CameraBinding binding = new CameraBinding(null, view, cameraButton5, root, imageView2, imageView3,
                            imageView4, textureView1);
                    binding.dirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCAMERA2: {
                if ("layout/fragment_camera2_0".equals(tag)) {
                    // Eight slots, indices 0 to 7. The root at 0 is a CoordinatorLayout.
                    Object[] boundViews = BindingBase.mapBindings(view, 8, null, PermissionsBinding2.viewIds);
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
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_camera2 is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHAT: {
                if ("layout/fragment_chat_0".equals(tag)) {
                    // Only this case and fragment_connect pass an include table instead of null.
                    // Because of it, slot 1 below is read as a ChatIncludeBinding, not as a View.
                    Object[] boundViews = BindingBase.mapBindings(view, 11, ChatBinding2.includes,
                            ChatBinding2.viewIds);
                    MaterialButton button10 = (MaterialButton) boundViews[10];
                    FloatingActionButton actionButton8 = (FloatingActionButton) boundViews[8];
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) boundViews[5];
                    ConstraintLayout constraintLayout9 = (ConstraintLayout) boundViews[9];
                    LinearLayout linearLayout2 = (LinearLayout) boundViews[2];
                    RecyclerView recyclerView7 = (RecyclerView) boundViews[7];
                    SwipeRefreshLayout swipeRefresh6 = (SwipeRefreshLayout) boundViews[6];
                    TextView textView3 = (TextView) boundViews[3];
                    TextView textView4 = (TextView) boundViews[4];
                    // Slot 1 holds the binding for the included layout. Any View cast on it would
                    // throw.
                    ToolbarBinding includeBinding = (ToolbarBinding) boundViews[1];
                    ChatBinding2 binding = new ChatBinding2(null, view, button10, actionButton8, constraintLayout9,
                            linearLayout2, constraintLayout5, recyclerView7, swipeRefresh6, includeBinding);
                    binding.dirtyFlags = -1L;
                    ((CoordinatorLayout) boundViews[0]).setTag(null);
                    // Points the included binding back at this binding. The null check skips the
                    // link when includedBinding is unset. The link is made before setRootTag and
                    // invalidateAll.
                    BindingBase included = binding.toolbar;
                    if (included != null) {
                        included.containingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCOMPLETEDEVENT: {
                if ("layout/fragment_completed_event_0".equals(tag)) {
                    // Same slot shape as fragment_created_event (button at 2, swipe refresh at 3,
                    // list at 4), but it uses MyEventsBinding2's table and class. The two cases
                    // are not interchangeable.
                    Object[] boundViews = BindingBase.mapBindings(view, 5, null, MyEventsBinding2.viewIds);
                    MaterialButton button2 = (MaterialButton) boundViews[2];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
                    RecyclerView recyclerView4 = (RecyclerView) boundViews[4];
                    SwipeRefreshLayout swipeRefresh3 = (SwipeRefreshLayout) boundViews[3];
                    MyEventsBinding2 binding = new MyEventsBinding2(null, view, button2, linearLayout1, root,
                            recyclerView4, swipeRefresh3);
                    binding.dirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_completed_event is invalid. Received: " + tag);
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
                    ListHeaderBinding includeBinding = (ListHeaderBinding) boundViews[1];
                    CardStackBinding binding = new CardStackBinding(null, view, button5, cardStack3, root,
                            linearLayout4, linearLayout2, includeBinding);
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    // The same back-link as in fragment_chat. Here it comes after rootView's tag
                    // is cleared, but in both cases it still runs before invalidateAll.
                    BindingBase included = binding.toolbar;
                    if (included != null) {
                        included.containingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_connect is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCREATEDEVENT: {
                if ("layout/fragment_created_event_0".equals(tag)) {
                    // Reads through EventListBinding's table and builds an EventListBinding, even
                    // though the slot shape matches fragment_completed_event.
                    Object[] boundViews = BindingBase.mapBindings(view, 5, null, EventListBinding.viewIds);
                    MaterialButton button2 = (MaterialButton) boundViews[2];
                    LinearLayout root = (LinearLayout) boundViews[0];
                    LinearLayout linearLayout1 = (LinearLayout) boundViews[1];
                    RecyclerView recyclerView4 = (RecyclerView) boundViews[4];
                    SwipeRefreshLayout swipeRefresh3 = (SwipeRefreshLayout) boundViews[3];
                    EventListBinding binding = new EventListBinding(null, view, button2, linearLayout1, root,
                            recyclerView4, swipeRefresh3);
                    binding.dirtyFlags = -1L;
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_created_event is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId matches no case. Every case returns or throws inside its own
        // block, so no case falls through into the next.
        return null;
    }



    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // No other module's mapper is used.
        return new ArrayList<>(0);
    }

    /** Creates the binding for the given layout after checking the root view's tag. */
    public static BindingBase getDataBinder(int layoutId, View view, Object tag) {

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
                throw new IllegalArgumentException(msg13 + tag);
                
            case 152:
                if ("layout/fragment_feed_0".equals(tag)) {
                    return new FeedsBinding(view);
                }
                String msg14 = "The tag for fragment_feed is invalid. Received: ";
                throw new IllegalArgumentException(msg14 + tag);
                
            case 153:
                if ("layout/fragment_heat_map_0".equals(tag)) {
                    return new FeedBinding2(view);
                }
                String msg15 = "The tag for fragment_heat_map is invalid. Received: ";
                throw new IllegalArgumentException(msg15 + tag);
                
            case 154:
                if ("layout/fragment_my_events_0".equals(tag)) {
                    return new MyEventsTabsBinding(view);
                }
                String msg16 = "The tag for fragment_my_events is invalid. Received: ";
                throw new IllegalArgumentException(msg16 + tag);
                
            case 155:
                if ("layout/fragment_ongoing_event_0".equals(tag)) {
                    return new CreateEventBinding(view);
                }
                String msg17 = "The tag for fragment_ongoing_event is invalid. Received: ";
                throw new IllegalArgumentException(msg17 + tag);
                
            case 156:
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileFragmentBinding(view);
                }
                String msg18 = "The tag for fragment_profile is invalid. Received: ";
                throw new IllegalArgumentException(msg18 + tag);
                
            case 157:
                if ("layout/fragment_profile_activities_0".equals(tag)) {
                    return new FeedListBinding(view);
                }
                String msg19 = "The tag for fragment_profile_activities is invalid. Received: ";
                throw new IllegalArgumentException(msg19 + tag);
                
            case 158:
                if ("layout/fragment_profile_interests_0".equals(tag)) {
                    return new InterestsBinding(view);
                }
                String msg20 = "The tag for fragment_profile_interests is invalid. Received: ";
                throw new IllegalArgumentException(msg20 + tag);
                
            case 159:
                if ("layout/fragment_profile_posts_0".equals(tag)) {
                    return new FeedBinding3(view);
                }
                String msg21 = "The tag for fragment_profile_posts is invalid. Received: ";
                throw new IllegalArgumentException(msg21 + tag);
                
            case 160: {
                if (!"layout/fragment_upcoming_event_0".equals(tag)) {
                    String msg = "The tag for fragment_upcoming_event is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                // The count passed is one more than the highest index read below: indexes 0 to 4
                // give a count of 5. Adding a view with a higher index means raising the count as
                // well.
                Object[] bindings = BindingBase.mapBindings(view, 5, null, MyEventsListBinding.sViewsWithIds);
                // Each array entry is cast to the exact view type the layout has at that index. If
                // a layout edit changes a view's type, this line throws ClassCastException.
                MaterialButton button2 = (MaterialButton) bindings[2];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                LinearLayout layout1 = (LinearLayout) bindings[1];
                RecyclerView recyclerView4 = (RecyclerView) bindings[4];
                SwipeRefreshLayout refreshLayout3 = (SwipeRefreshLayout) bindings[3];
                MyEventsListBinding binding = new MyEventsListBinding(null, view, button2, layout1, layout0,
                        recyclerView4, refreshLayout3);
                // -1L sets all 64 bits of the flag word, and this is done before setRootTag and
                // invalidateAll run.
                binding.mDirtyFlags = -1L;
                // This runs only after the tag check has passed. Every multi-view case keeps this
                // order: set the flags, clear the root tag, link any includes, call setRootTag with
                // the root view, call invalidateAll, then return.
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 161:
                if ("layout/fragment_venue_academy_0".equals(tag)) {
                    return new AcademyBinding(view);
                }
                String msg23 = "The tag for fragment_venue_academy is invalid. Received: ";
                throw new IllegalArgumentException(msg23 + tag);
                
            case 162: {
                if (!"layout/fragment_venue_book_0".equals(tag)) {
                    String msg = "The tag for fragment_venue_book is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                // Count 17 covers indexes 0 to 16, and 16 is the highest index read below.
                Object[] bindings = BindingBase.mapBindings(view, 3, null, ServiceBinding.sViewsWithIds);
                NestedScrollView scrollView0 = (NestedScrollView) bindings[0];
                RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                TextView textView2 = (TextView) bindings[2];
                ServiceBinding binding = new ServiceBinding(null, view, scrollView0, recyclerView1, textView2);
                binding.mDirtyFlags = -1L;
                // The root of this layout is the scroll view at index 0, so its tag is cleared
                // here.
                binding.scrollView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 163: {
                if (!"layout/fragment_venue_details_0".equals(tag)) {
                    String msg = "The tag for fragment_venue_details is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                // Count 16 covers indexes 0 to 15, and 15 is the highest index read below.
                Object[] bindings = BindingBase.mapBindings(view, 16, null, ProfileDetailsBinding2.viewsWithIds);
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
                binding.mDirtyFlags = -1L;
                // The root is the scroll view at index 0; this clears the same tag the check above
                // read.
                binding.scrollView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 164: {
                if (!"layout/fragment_venue_events_0".equals(tag)) {
                    String msg = "The tag for fragment_venue_events is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 4, null, EventsBinding2.viewsWithIds);
                NestedScrollView scrollView0 = (NestedScrollView) bindings[0];
                ProgressBar progressBar2 = (ProgressBar) bindings[2];
                RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                TextView textView3 = (TextView) bindings[3];
                EventsBinding2 binding = new EventsBinding2(null, view, scrollView0, progressBar2, recyclerView1,
                        textView3);
                binding.mDirtyFlags = -1L;
                binding.scrollView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 165: {
                if (!"layout/fragment_venue_home_0".equals(tag)) {
                    String msg = "The tag for fragment_venue_home is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 4, null, FeedFragmentBinding.viewsWithIds);
                NestedScrollView scrollView0 = (NestedScrollView) bindings[0];
                ProgressBar progressBar2 = (ProgressBar) bindings[2];
                RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                TextView textView3 = (TextView) bindings[3];
                FeedFragmentBinding binding = new FeedFragmentBinding(null, view, scrollView0);
                binding.mDirtyFlags = -1L;
                binding.scrollView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 166: {
                if (!"layout/gallery_list_item_0".equals(tag)) {
                    String msg = "The tag for gallery_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 4, null, GalleryItemBinding.viewsWithIds);
                ImageView imageView2 = (ImageView) bindings[2];
                ImageView imageView1 = (ImageView) bindings[1];
                ImageView imageView3 = (ImageView) bindings[3];
                GalleryItemBinding binding = new GalleryItemBinding(null, view, imageView2, imageView1, imageView3);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 167: {
                if (!"layout/gallery_view_list_item_0".equals(tag)) {
                    String msg = "The tag for gallery_view_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                // This layout has included layouts, so sIncludes is passed. Cases without includes
                // pass null in that slot.
                Object[] bindings = BindingBase.mapBindings(view, 14, VideoPostBinding.includes,
                        VideoPostBinding.viewsWithIds);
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
                binding.mDirtyFlags = -1L;
                // Two views in this layout have their tags cleared: the content layout here, and
                // the root after the include has been linked.
                layout1.setTag(null);
                // the included layout binding points back to its container
                BindingBase postInclude = binding.bottomBinding;
                // The include field can be null, so the back-link is set only when it exists.
                if (postInclude != null) {
                    postInclude.containingBinding = binding;
                }
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 168: {
                if (!"layout/group_members_list_item_0".equals(tag)) {
                    String msg = "The tag for group_members_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 5, null, UserItemBinding2.viewsWithIds);
                ImageView imageView2 = (ImageView) bindings[2];
                CircleImageView circleImageView1 = (CircleImageView) bindings[1];
                ImageView imageView4 = (ImageView) bindings[4];
                TextView textView3 = (TextView) bindings[3];
                UserItemBinding2 binding = new UserItemBinding2(null, view, imageView2, circleImageView1, imageView4,
                        textView3);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 169: {
                if (!"layout/group_participants_list_item_0".equals(tag)) {
                    String msg = "The tag for group_participants_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 6, null, UserRowBinding.sViewsWithIds);
                CircleImageView circleImageView1 = (CircleImageView) bindings[1];
                ImageView imageView4 = (ImageView) bindings[4];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                LinearLayout layout2 = (LinearLayout) bindings[2];
                TextView textView5 = (TextView) bindings[5];
                TextView textView3 = (TextView) bindings[3];
                UserRowBinding binding = new UserRowBinding(null, view, circleImageView1, imageView4, layout0,
                        textView5, textView3);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 170: {
                if (!"layout/groups_list_item_0".equals(tag)) {
                    String msg = "The tag for groups_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 8, null, GroupItemBinding.viewsWithIds);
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
                binding.mDirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 171: {
                if (!"layout/heatmap_list_item_0".equals(tag)) {
                    String msg = "The tag for heatmap_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 9, null, EventCardBinding.sViewsWithIds);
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
                binding.mDirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 172: {
                if (!"layout/join_request_list_item_0".equals(tag)) {
                    String msg = "The tag for join_request_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 8, null, FriendRequestBinding.sViewsWithIds);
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
                binding.mDirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 173: {
                if (!"layout/layout_alert_0".equals(tag)) {
                    String msg = "The tag for layout_alert is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 5, null, ConfirmDialogBinding2.sViewsWithIds);
                TextView textView3 = (TextView) bindings[3];
                MaterialButton button4 = (MaterialButton) bindings[4];
                TextView textView2 = (TextView) bindings[2];
                TextView textView1 = (TextView) bindings[1];
                // Unlike most cases, this constructor takes 0 and null alongside the view rather
                // than null, the view and the child views.
                ConfirmDialogBinding2 binding = new ConfirmDialogBinding2(0, view, null);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 174: {
                if (!"layout/layout_alert_payment_0".equals(tag)) {
                    String msg = "The tag for layout_alert_payment is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 6, null, ResponseBinding.viewIds);
                MaterialButton button4 = (MaterialButton) bindings[4];
                ImageView imageView1 = (ImageView) bindings[1];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView3 = (TextView) bindings[3];
                TextView textView2 = (TextView) bindings[2];
                TextView textView5 = (TextView) bindings[5];
                ResponseBinding binding = new ResponseBinding(null, view, layout0);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 175: {
                if (!"layout/layout_bottom_alert_0".equals(tag)) {
                    String msg = "The tag for layout_bottom_alert is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 5, null, DialogBinding.viewIds);
                MaterialButton button3 = (MaterialButton) bindings[3];
                MaterialButton button4 = (MaterialButton) bindings[4];
                TextView textView2 = (TextView) bindings[2];
                TextView textView1 = (TextView) bindings[1];
                // Like the layout_alert case, this constructor takes 0 and null alongside the
                // view.
                DialogBinding binding = new DialogBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 176: {
                if (!"layout/layout_class_booking_0".equals(tag)) {
                    String msg = "The tag for layout_class_booking is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 10, null, TrainerBinding.sViewsWithIds);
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
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // setRootTag always receives the original root view passed in, not an entry from the
                // array.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 177: {
                if (!"layout/layout_comments_post_0".equals(tag)) {
                    String msg = "The tag for layout_comments_post is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                // Count 6 covers indexes 0 to 5. Includes sit at indexes 1 and 2, ahead of the
                // plain views.
                Object[] bindings = BindingBase.mapBindings(view, 6, FeedBinding4.sIncludes, FeedBinding4.sViewsWithIds);
                ShapeableImageView shapeableImageView5 = (ShapeableImageView) bindings[5];
                PostBaseBinding postBase2 = (PostBaseBinding) bindings[2];
                ProfileBaseBinding2 profileBase1 = (ProfileBaseBinding2) bindings[1];
                ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                TextView textView3 = (TextView) bindings[3];
                FeedBinding4 binding = new FeedBinding4(null, view, shapeableImageView5, postBase2, profileBase1,
                        constraintLayout4, textView3);
                binding.mDirtyFlags = -1L;
                // the included layout bindings point back to their container
                BindingBase postInclude = binding.layoutFeedTop;
                if (postInclude != null) {
                    postInclude.containingBinding = binding;
                }
                BindingBase profileInclude = binding.layoutFeedBottom;
                if (profileInclude != null) {
                    profileInclude.containingBinding = binding;
                }
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                // invalidateAll is called last, after the includes are linked and the root tag is
                // cleared.
                binding.invalidateAll();
                return binding;
            }
                
            case 178: {
                if (!"layout/layout_feed_bottom_0".equals(tag)) {
                    String msg = "The tag for layout_feed_bottom is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                // Count 13 covers indexes 0 to 12, and 12 is the highest index read below.
                Object[] bindings = BindingBase.mapBindings(view, 13, null, PostBinding.sViewsWithIds);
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
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 179: {
                if (!"layout/layout_feed_top_0".equals(tag)) {
                    String msg = "The tag for layout_feed_top is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 9, null, ProfileBinding.sViewsWithIds);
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
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 180: {
                if (!"layout/line_up_list_item_0".equals(tag)) {
                    String msg = "The tag for line_up_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 5, null, CommentBinding.sViewsWithIds);
                // The root here is a CardView at index 0, and its tag is cleared through the
                // binding's cardView field below.
                CardView cardView0 = (CardView) bindings[0];
                ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
                TextView textView4 = (TextView) bindings[4];
                TextView textView3 = (TextView) bindings[3];
                TextView textView2 = (TextView) bindings[2];
                CommentBinding binding = new CommentBinding(null, view, cardView0, shapeableImageView1, textView4,
                        textView3, textView2);
                binding.mDirtyFlags = -1L;
                // The root of this layout is the card itself, so clearing this tag clears the root
                // tag.
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 181: {
                if (!"layout/memberships_list_item_0".equals(tag)) {
                    String msg = "The tag for memberships_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                // Count 2 covers just the root at 0 and one image view at 1.
                Object[] bindings = BindingBase.mapBindings(view, 2, null, MembershipBinding.sViewsWithIds);
                ImageView imageView1 = (ImageView) bindings[1];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                MembershipBinding binding = new MembershipBinding(null, view, imageView1, layout0);
                binding.mDirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 182: {
                if (!"layout/memberships_list_list_item_0".equals(tag)) {
                    String msg = "The tag for memberships_list_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 4, null, MembershipViewBinding.sViewsWithIds);
                ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView2 = (TextView) bindings[2];
                TextView textView3 = (TextView) bindings[3];
                MembershipViewBinding binding = new MembershipViewBinding(null, view, shapeableImageView1, layout0,
                        textView2, textView3);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 183: {
                if (!"layout/my_events_list_item_0".equals(tag)) {
                    String msg = "The tag for my_events_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                // Count 14 covers indexes 0 to 13, and 13 is the highest index read below.
                Object[] bindings = BindingBase.mapBindings(view, 14, null, FeedItemBinding.sViewsWithIds);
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
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 184: {
                if (!"layout/my_orders_list_item_0".equals(tag)) {
                    String msg = "The tag for my_orders_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 5, null, PostCardBinding.sViewsWithIds);
                // The root is a CardView at index 0, just as in the line_up_list_item case.
                CardView cardView0 = (CardView) bindings[0];
                ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
                TextView textView4 = (TextView) bindings[4];
                TextView textView3 = (TextView) bindings[3];
                TextView textView2 = (TextView) bindings[2];
                PostCardBinding binding = new PostCardBinding(null, view, cardView0, shapeableImageView1, textView2,
                        textView3, textView4);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 185: {
                if (!"layout/notification_list_item_0".equals(tag)) {
                    String msg = "The tag for notification_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 7, null, NotificationBinding.sViewsWithIds);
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
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 186: {
                if (!"layout/onboarding_list_item_0".equals(tag)) {
                    String msg = "The tag for onboarding_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 4, null, ImageRowBinding.sViewsWithIds);
                ImageView imageView1 = (ImageView) bindings[1];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView3 = (TextView) bindings[3];
                TextView textView2 = (TextView) bindings[2];
                ImageRowBinding binding = new ImageRowBinding(null, view, imageView1, layout0, textView3, textView2);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 187: {
                if (!"layout/order_items_list_item_0".equals(tag)) {
                    String msg = "The tag for order_items_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 4, null, ProductRowBinding.sViewsWithIds);
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView1 = (TextView) bindings[1];
                TextView textView3 = (TextView) bindings[3];
                TextView textView2 = (TextView) bindings[2];
                ProductRowBinding binding = new ProductRowBinding(null, view, layout0, textView1, textView3,
                        textView2);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 188: {
                if (!"layout/order_products_list_item_0".equals(tag)) {
                    String msg = "The tag for order_products_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 4, null, ProductRowAltBinding.sViewsWithIds);
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView3 = (TextView) bindings[3];
                TextView textView1 = (TextView) bindings[1];
                TextView textView2 = (TextView) bindings[2];
                ProductRowAltBinding binding = new ProductRowAltBinding(null, view, layout0, textView3, textView1,
                        textView2);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 189: {
                if (!"layout/payment_card_list_item_0".equals(tag)) {
                    String msg = "The tag for payment_card_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 4, null, CardItemBinding.viewIndexes);
                ImageView imageView1 = (ImageView) bindings[1];
                ImageView imageView3 = (ImageView) bindings[3];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView2 = (TextView) bindings[2];
                CardItemBinding binding = new CardItemBinding(null, view, imageView1, imageView3, layout0, textView2);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 190: {
                if (!"layout/position_selection_list_item_0".equals(tag)) {
                    String msg = "The tag for position_selection_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 6, null, PlayerRowBinding.sViewsWithIds);
                FrameLayout frameLayout3 = (FrameLayout) bindings[3];
                ImageView imageView2 = (ImageView) bindings[2];
                ShapeableImageView shapeableImageView4 = (ShapeableImageView) bindings[4];
                LinearLayout layout0 = (LinearLayout) bindings[0];
                LinearLayout layout1 = (LinearLayout) bindings[1];
                TextView textView5 = (TextView) bindings[5];
                PlayerRowBinding binding = new PlayerRowBinding(null, view, frameLayout3, imageView2,
                        shapeableImageView4, layout0, layout1, textView5);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 191: {
                if (!"layout/post_comment_list_item_0".equals(tag)) {
                    String msg = "The tag for post_comment_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 7, null, PostHeaderBinding.viewIndexes);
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
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 192:
                // Single-view layout: the tag check is the only work done here before the
                // constructor builds the binding.
                if ("layout/post_default_list_item_0".equals(tag)) {
                    return new EmptyItemBinding(view);
                }
                String msg54 = "The tag for post_default_list_item is invalid. Received: ";
                throw new IllegalArgumentException(msg54 + tag);
                
            case 193: {
                if (!"layout/post_image_list_item_0".equals(tag)) {
                    String msg = "The tag for post_image_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                // Includes are at indexes 1 and 2 and the root at 0. The pager and the other views
                // follow, up to index 5.
                Object[] bindings = BindingBase.mapBindings(view, 6, FeedSliderBinding.includedLayouts,
                        FeedSliderBinding.viewIndexes);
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
                BindingBase postInclude = binding.topInclude;
                if (postInclude != null) {
                    postInclude.containingBinding = binding;
                }
                BindingBase profileInclude = binding.bottomInclude;
                if (profileInclude != null) {
                    profileInclude.containingBinding = binding;
                }
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 194: {
                if (!"layout/post_shared_event_list_item_0".equals(tag)) {
                    String msg = "The tag for post_shared_event_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 17, VenueFeedItemBinding.includedLayouts,
                        VenueFeedItemBinding.viewIndexes);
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
                BindingBase postInclude = binding.topInclude;
                if (postInclude != null) {
                    postInclude.containingBinding = binding;
                }
                BindingBase profileInclude = binding.bottomInclude;
                if (profileInclude != null) {
                    profileInclude.containingBinding = binding;
                }
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 195: {
                if (!"layout/post_social_list_item_0".equals(tag)) {
                    String msg = "The tag for post_social_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 13, PostFeedItemBinding.includedLayouts,
                        PostFeedItemBinding.viewIndexes);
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
                BindingBase postInclude = binding.topInclude;
                if (postInclude != null) {
                    postInclude.containingBinding = binding;
                }
                BindingBase profileInclude = binding.bottomInclude;
                if (profileInclude != null) {
                    profileInclude.containingBinding = binding;
                }
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 196: {
                if (!"layout/post_sports_list_item_0".equals(tag)) {
                    String msg = "The tag for post_sports_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 13, FeedCardBinding.includedLayouts,
                        FeedCardBinding.viewIndexes);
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
                BindingBase postInclude = binding.topInclude;
                if (postInclude != null) {
                    postInclude.containingBinding = binding;
                }
                BindingBase profileInclude = binding.bottomInclude;
                if (profileInclude != null) {
                    profileInclude.containingBinding = binding;
                }
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 197: {
                if (!"layout/post_text_list_item_0".equals(tag)) {
                    String msg = "The tag for post_text_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                // Count 4 covers the root at 0, the two includes at 1 and 2, and the text view at
                // 3.
                Object[] bindings = BindingBase.mapBindings(view, 4, DescriptionBinding.includedLayouts,
                        DescriptionBinding.viewIndexes);
                PostBaseBinding postBase2 = (PostBaseBinding) bindings[2];
                ProfileBaseBinding2 profileBase1 = (ProfileBaseBinding2) bindings[1];
                TextView textView3 = (TextView) bindings[3];
                DescriptionBinding binding = new DescriptionBinding(null, view, postBase2, profileBase1, textView3);
                binding.dirtyFlags = -1L;
                BindingBase postInclude = binding.topInclude;
                if (postInclude != null) {
                    postInclude.containingBinding = binding;
                }
                BindingBase profileInclude = binding.bottomInclude;
                if (profileInclude != null) {
                    profileInclude.containingBinding = binding;
                }
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 198: {
                if (!"layout/norritor_address_list_item_0".equals(tag)) {
                    String msg = "The tag for norritor_address_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 3, null, AddressBinding.viewIndexes);
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView2 = (TextView) bindings[2];
                TextView textView1 = (TextView) bindings[1];
                AddressBinding binding = new AddressBinding(null, view, layout0, textView2, textView1);
                binding.dirtyFlags = -1L;
                // The root is the linear layout at index 0, and this clears its tag.
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 199: {
                if (!"layout/norritor_product_list_item_0".equals(tag)) {
                    String msg = "The tag for norritor_product_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                Object[] bindings = BindingBase.mapBindings(view, 5, null, ProductItemBinding.sViewsWithIds);
                ImageView imageView1 = (ImageView) bindings[1];
                // The root is a CardView at index 0, and its tag is cleared through cardView
                // below.
                CardView cardView0 = (CardView) bindings[0];
                TextView textView3 = (TextView) bindings[3];
                TextView textView2 = (TextView) bindings[2];
                TextView textView4 = (TextView) bindings[4];
                ProductItemBinding binding = new ProductItemBinding(null, view, imageView1, cardView0, textView3,
                        textView2, textView4);
                binding.dirtyFlags2 = -1L;
                // Only the root card's tag is cleared; the child views keep theirs.
                binding.cardView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
            case 200: {
                if (!"layout/norritor_service_list_item_0".equals(tag)) {
                    String msg = "The tag for norritor_service_list_item is invalid. Received: ";
                    throw new IllegalArgumentException(msg + tag);
                }
                // Count 2 covers just the root at 0 and one text view at 1.
                Object[] bindings = BindingBase.mapBindings(view, 2, null, ServiceItemBinding2.sViewsWithIds);
                LinearLayout layout0 = (LinearLayout) bindings[0];
                TextView textView1 = (TextView) bindings[1];
                ServiceItemBinding2 binding = new ServiceItemBinding2(null, view, layout0, textView1);
                binding.dirtyFlags = -1L;
                view.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
                
        }
        // Reached only for ids outside 151 to 200. The caller gets null rather than an exception,
        // so it must check the result before using it.
        return null;
    }
}
