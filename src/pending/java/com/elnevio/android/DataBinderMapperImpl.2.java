package com.elnevio.android;

import binder.BindingBase;
import binder.DataBinderMapper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ActivityAcademyScheduleBinding;
import app.databinding.ActivityAddParticipantsBinding;
import app.databinding.ActivityCropBinding;
import app.databinding.ActivityJoinRequestBinding;
import app.databinding.ActivityPhotoEditorBinding;
import app.databinding.ActivityProfileBinding;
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
import databinding.GalleryHeaderBinding;
import app.databinding.GalleryPagerBinding;
import app.databinding.GroupCreateBinding;
import databinding.GroupDetailsHeaderBinding;
import app.databinding.GroupManageBinding;
import databinding.HeaderBinding;
import app.databinding.LoginFragmentBinding;
import databinding.LoginHeaderBinding;
import databinding.ManageGroupsHeaderBinding;
import app.databinding.NotificationBinding2;
import app.databinding.OnboardingBinding;
import app.databinding.OnboardingBinding2;
import app.databinding.OrderDetailsBinding;
import app.databinding.OrdersBinding;
import app.databinding.PagerBinding2;
import app.databinding.PermissionsBinding;
import databinding.PositionHeaderBinding;
import databinding.PostDetailHeaderBinding;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import util.Strings;

/**
 * Each case checks that the root view's tag names the expected layout before it builds anything. A
 * view inflated from another layout therefore fails with a clear IllegalArgumentException rather
 * than with a cast error partway through building a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layouts 1 to 50 once the view's layout tag has been checked.
  public static BindingBase getDataBinder(int layoutId, View view, Object tag) {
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
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_academy_schedule is invalid. Received: "));
      }
      case 2: {
        if ("layout/activity_add_participants_0".equals(tag)) {
          return new ActivityAddParticipantsBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_add_participants is invalid. Received: "));
      }
      case 3: {
        if ("layout/activity_available_venues_0".equals(tag)) {
          // The tag names activity_available_venues but the binding is VenuesBinding. The pairing
          // is by tag string only, so class and layout names need not match.
          return new VenuesBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_available_venues is invalid. Received: "));
      }
      case 4: {
        if ("layout/activity_blocked_list_0".equals(tag)) {
          // Here too, activity_blocked_list pairs with UsersSearchBinding. The tag string decides,
          // not the class name.
          return new UsersSearchBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_blocked_list is invalid. Received: "));
      }
      case 5: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new PermissionsBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_camera is invalid. Received: "));
      }
      case 6: {
        if ("layout/activity_chat_requests_0".equals(tag)) {
          return new ChatBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_chat_requests is invalid. Received: "));
      }
      case 7: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new CheckoutBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_checkout is invalid. Received: "));
      }
      case 8: {
        if ("layout/activity_class_configure_0".equals(tag)) {
          return new ConfigureBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_class_configure is invalid. Received: "));
      }
      case 9: {
        if ("layout/activity_class_program_configure_0".equals(tag)) {
          return new ConfigureHeaderBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_class_program_configure is invalid. Received: "));
      }
      case 10: {
        if ("layout/activity_class_program_details_0".equals(tag)) {
          return new ProfileHeaderBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_class_program_details is invalid. Received: "));
      }
      case 11: {
        if ("layout/activity_class_schedule_0".equals(tag)) {
          return new ProgramsBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_class_schedule is invalid. Received: "));
      }
      case 12: {
        if ("layout/activity_class_schedule_session_0".equals(tag)) {
          return new ScheduleBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_class_schedule_session is invalid. Received: "));
      }
      case 13: {
        if ("layout/activity_comments_0".equals(tag)) {
          return new CommentsBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_comments is invalid. Received: "));
      }
      case 14: {
        if ("layout/activity_country_0".equals(tag)) {
          return new CountrySearchBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_country is invalid. Received: "));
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
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          // Runs last, once the fields and tags are in place, so the first pass sees a fully built
          // binding.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_country_lock is invalid. Received: "));
      }
      case 16: {
        if ("layout/activity_create_0".equals(tag)) {
          return new ServiceFormBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_create is invalid. Received: "));
      }
      case 17: {
        if ("layout/activity_create_activity_0".equals(tag)) {
          return new EventFormBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_create_activity is invalid. Received: "));
      }
      case 18: {
        if ("layout/activity_create_free_0".equals(tag)) {
          return new PostFormBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_create_free is invalid. Received: "));
      }
      case 19: {
        if ("layout/activity_create_free2_0".equals(tag)) {
          return new EventFormBinding2(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_create_free2 is invalid. Received: "));
      }
      case 20: {
        if ("layout/activity_create_free_config_0".equals(tag)) {
          return new TeamConfigBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_create_free_config is invalid. Received: "));
      }
      case 21: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new GroupCreateBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_create_group is invalid. Received: "));
      }
      case 22: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ProfileEditBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_edit_profile is invalid. Received: "));
      }
      case 23: {
        if ("layout/activity_event_detail_0".equals(tag)) {
          return new EventDetailsBinding(view);
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_event_detail is invalid. Received: "));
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
          HeaderBinding header1 = (HeaderBinding) views[1];
          // The constructor takes its arguments by position. Same-typed neighbours such as
          // layout5, layout7 and layout2, or list4 and list6, compile in any order, so the order
          // must follow the constructor's parameters exactly.
          ScheduleBinding3 binding = new ScheduleBinding3(null, view, button9, layout0, layout5, layout7, layout2, list4, list6,
              text8, header1);
          // All dirty bits are set so nothing is skipped on the first evaluation.
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // The header can be null when its slot held nothing, so the back link is set only when
          // it is present.
          BindingBase included = binding.header;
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
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_event_ticket is invalid. Received: "));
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
          PositionHeaderBinding header1 = (PositionHeaderBinding) views[1];
          FootballPositionsBinding binding = new FootballPositionsBinding(null, view, layout0, list2, header1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_football_position is invalid. Received: "));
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
          GalleryHeaderBinding header1 = (GalleryHeaderBinding) views[1];
          GalleryBinding binding = new GalleryBinding(null, view, button3, layout0, layout2, list5, refresh4, header1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_gallery_media is invalid. Received: "));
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
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_gallery_view is invalid. Received: "));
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
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_get_started is invalid. Received: "));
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
          GroupDetailsHeaderBinding header1 = (GroupDetailsHeaderBinding) views[1];
          ViewGroupBinding binding = new ViewGroupBinding(null, view, button4, layout0, list2, header1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_group_details is invalid. Received: "));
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
          HeaderBinding header1 = (HeaderBinding) views[1];
          EmailBinding binding = new EmailBinding(null, view, button4, input3, layout0, header1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_invite_friends is invalid. Received: "));
      }
      case 31: {
        if ("layout/activity_join_requests_0".equals(tag)) {
          Object includes = ActivityJoinRequestBinding.sIncludes;
          // Five slots, 0 to 4. The swipe-refresh container sits at 2 and the list it wraps at 3.
          Object[] views = BindingBase.mapBindings(view, 5, ActivityJoinRequestBinding.sIncludes, ActivityJoinRequestBinding.sViewsWithIds);
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout4 = (LinearLayout) views[4];
          RecyclerView list3 = (RecyclerView) views[3];
          SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) views[2];
          HeaderBinding header1 = (HeaderBinding) views[1];
          ActivityJoinRequestBinding binding = new ActivityJoinRequestBinding(null, view, layout0, layout4, list3, refresh2, header1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_join_requests is invalid. Received: "));
      }
      case 32: {
        if ("layout/activity_login_0".equals(tag)) {
          Object includes = LoginFragmentBinding.sIncludes;
          // Ten slots, 0 to 9. Slot 1 is the included LoginHeaderBinding.
          Object[] views = BindingBase.mapBindings(view, 10, LoginFragmentBinding.sIncludes, LoginFragmentBinding.sViewsWithIds);
          MaterialButton button9 = (MaterialButton) views[9];
          TextInputEditText input8 = (TextInputEditText) views[8];
          ImageView image5 = (ImageView) views[5];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout4 = (LinearLayout) views[4];
          TextInputLayout inputLayout7 = (TextInputLayout) views[7];
          TextView text3 = (TextView) views[3];
          TextView text6 = (TextView) views[6];
          TextView text2 = (TextView) views[2];
          LoginHeaderBinding header1 = (LoginHeaderBinding) views[1];
          // Arguments are positional. layout0 and layout4 are the same type, so swapping them
          // compiles but binds the wrong container.
          LoginFragmentBinding binding = new LoginFragmentBinding(null, view, button9, input8, image5, layout0, layout4, inputLayout7, text6, header1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_login is invalid. Received: "));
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
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_main is invalid. Received: "));
      }
      case 34: {
        if ("layout/activity_manage_groups_0".equals(tag)) {
          Object includes = GroupManageBinding.sIncludes;
          // Five slots, 0 to 4. Slot 1 is the included ManageGroupsHeaderBinding.
          Object[] views = BindingBase.mapBindings(view, 5, GroupManageBinding.sIncludes, GroupManageBinding.sViewsWithIds);
          MaterialButton button4 = (MaterialButton) views[4];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout3 = (LinearLayout) views[3];
          RecyclerView list2 = (RecyclerView) views[2];
          ManageGroupsHeaderBinding header1 = (ManageGroupsHeaderBinding) views[1];
          GroupManageBinding binding = new GroupManageBinding(null, view, button4, layout0, layout3, list2, header1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_manage_groups is invalid. Received: "));
      }
      case 35: {
        if ("layout/activity_multi_accounts_0".equals(tag)) {
          Object viewsWithIds = UserListBinding.sViewsWithIds;
          // Seven slots, 0 to 6. No include table is passed, so slot 1 is a plain ImageView here
          // rather than a header.
          Object[] views = BindingBase.mapBindings(view, 7, null, UserListBinding.sViewsWithIds);
          MaterialButton button6 = (MaterialButton) views[6];
          ImageView image1 = (ImageView) views[1];
          ImageView image2 = (ImageView) views[2];
          LinearLayout layout0 = (LinearLayout) views[0];
          RecyclerView list5 = (RecyclerView) views[5];
          TextView text4 = (TextView) views[4];
          TextView text3 = (TextView) views[3];
          UserListBinding binding = new UserListBinding(null, view, button6, image1, layout0, list5);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_multi_accounts is invalid. Received: "));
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
          HeaderBinding header1 = (HeaderBinding) views[1];
          OrdersBinding binding = new OrdersBinding(null, view, layout0, layout4, list3, refresh2, header1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_my_orders is invalid. Received: "));
      }
      case 37: {
        if ("layout/activity_notification_0".equals(tag)) {
          Object includes = NotificationBinding2.sIncludes;
          // Six slots, 0 to 5. The button at slot 5 is the highest index read.
          Object[] views = BindingBase.mapBindings(view, 6, NotificationBinding2.sIncludes, NotificationBinding2.sViewsWithIds);
          MaterialButton button5 = (MaterialButton) views[5];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout4 = (LinearLayout) views[4];
          RecyclerView list3 = (RecyclerView) views[3];
          SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) views[2];
          HeaderBinding header1 = (HeaderBinding) views[1];
          NotificationBinding2 binding = new NotificationBinding2(null, view, button5, layout0, layout4, list3, refresh2, header1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_notification is invalid. Received: "));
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
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_onboarding is invalid. Received: "));
      }
      case 39: {
        if ("layout/activity_order_receipt_0".equals(tag)) {
          Object includes = OrderDetailsBinding.sIncludes;
          // Nineteen slots, 0 to 18. views[18] is the highest index read, so the size cannot
          // shrink below 19 without that read going out of bounds.
          Object[] views = BindingBase.mapBindings(view, 19, OrderDetailsBinding.sIncludes, OrderDetailsBinding.sViewsWithIds);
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
          HeaderBinding header1 = (HeaderBinding) views[1];
          // Many arguments share a type (LinearLayout, TextView). A misordered pair still
          // compiles, so the order must follow the constructor's parameter list.
          OrderDetailsBinding binding = new OrderDetailsBinding(null, view, button17, image4, layout0, layout2, layout8, layout18, layout11,
              layout14, list15, text7, text9, text13, text5, text16, header1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_order_receipt is invalid. Received: "));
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
          HeaderBinding header1 = (HeaderBinding) views[1];
          // Positional arguments with long runs of TextViews. Slot numbers in the variable names
          // are the only guide to which view fills which parameter.
          CheckoutBinding2 binding = new CheckoutBinding2(null, view, button29, checkBox23, checkBox25, edit13, layout0, layout7, layout17,
              layout5, list8, list10, list21, text14, text4, text2, text15, text28, text20, text18, text19,
              text26, text6, text22, text3, header1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_order_summary is invalid. Received: "));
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
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_payment_response is invalid. Received: "));
      }
      case 42: {
        if ("layout/activity_payment_transaction_0".equals(tag)) {
          Object includes = ActivityTransactionBinding.sIncludes;
          // Three slots, 0 to 2. Slot 1 is the included header and slot 2 the WebView.
          Object[] views = BindingBase.mapBindings(view, 3, ActivityTransactionBinding.sIncludes, ActivityTransactionBinding.sViewsWithIds);
          LinearLayout layout0 = (LinearLayout) views[0];
          HeaderBinding header1 = (HeaderBinding) views[1];
          WebView web2 = (WebView) views[2];
          ActivityTransactionBinding binding = new ActivityTransactionBinding(null, view, layout0, header1, web2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_payment_transaction is invalid. Received: "));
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
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_photo_crop is invalid. Received: "));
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
          ActivityPhotoEditorBinding binding = new ActivityPhotoEditorBinding(null, view, image8, image1, image5, image9, image6, image7, layout0,
              layout3, editor4, text2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_photo_editor is invalid. Received: "));
      }
      case 45: {
        if ("layout/activity_post_detail_0".equals(tag)) {
          Object includes = PostDetailsBinding.sIncludes;
          // Sixty slots, 0 to 59, the largest mapping here. views[59] is the highest index read.
          Object[] views = BindingBase.mapBindings(view, 60, PostDetailsBinding.sIncludes, PostDetailsBinding.sViewsWithIds);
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
          PostDetailHeaderBinding header1 = (PostDetailHeaderBinding) views[1];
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
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_post_detail is invalid. Received: "));
      }
      case 46: {
        if ("layout/activity_norritor_product_details_0".equals(tag)) {
          Object includes = PurchaseBinding.sIncludes;
          // Sixteen slots, 0 to 15. The ShapeableImageView at slot 3 must keep that exact type for
          // the cast.
          Object[] views = BindingBase.mapBindings(view, 16, PurchaseBinding.sIncludes, PurchaseBinding.sViewsWithIds);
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
          HeaderBinding header1 = (HeaderBinding) views[1];
          // Several LinearLayouts and two RecyclerViews are passed in a fixed non-slot order. That
          // order must match the constructor.
          PurchaseBinding binding = new PurchaseBinding(null, view, button14, shapeImage3, layout0, layout7, layout5, layout9,
              layout2, layout15, layout12, list8, list6, text10, text13, text4, header1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_norritor_product_details is invalid. Received: "));
      }
      case 47: {
        if ("layout/activity_norritor_products_0".equals(tag)) {
          Object includes = ProductListBinding.sIncludes;
          // Four slots, 0 to 3: root, header, list, then layout.
          Object[] views = BindingBase.mapBindings(view, 4, ProductListBinding.sIncludes, ProductListBinding.sViewsWithIds);
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout3 = (LinearLayout) views[3];
          RecyclerView list2 = (RecyclerView) views[2];
          HeaderBinding header1 = (HeaderBinding) views[1];
          ProductListBinding binding = new ProductListBinding(null, view, layout0, layout3, list2, header1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_norritor_products is invalid. Received: "));
      }
      case 48: {
        if ("layout/activity_norritor_profile_0".equals(tag)) {
          Object viewsWithIds = VenueDetailsBinding.sViewsWithIds;
          // Fourteen slots, 0 to 13. The root at slot 0 is a CoordinatorLayout, and the appbar is
          // at slot 1 because this layout has no include.
          Object[] views = BindingBase.mapBindings(view, 14, null, VenueDetailsBinding.sViewsWithIds);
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
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_norritor_profile is invalid. Received: "));
      }
      case 49: {
        if ("layout/activity_norritor_tickets_0".equals(tag)) {
          Object includes = TicketsBinding.sIncludes;
          // Seven slots, 0 to 6. Slot 1 is the included header.
          Object[] views = BindingBase.mapBindings(view, 7, TicketsBinding.sIncludes, TicketsBinding.sViewsWithIds);
          MaterialButton button6 = (MaterialButton) views[6];
          LinearLayout layout0 = (LinearLayout) views[0];
          LinearLayout layout4 = (LinearLayout) views[4];
          RecyclerView list2 = (RecyclerView) views[2];
          TextView text3 = (TextView) views[3];
          TextView text5 = (TextView) views[5];
          HeaderBinding header1 = (HeaderBinding) views[1];
          TicketsBinding binding = new TicketsBinding(null, view, button6, layout0, layout4, list2, text3, text5, header1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingBase included = binding.header;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_norritor_tickets is invalid. Received: "));
      }
      case 50: {
        if ("layout/activity_profile_0".equals(tag)) {
          Object viewsWithIds = ActivityProfileBinding.sViewsWithIds;
          // Two slots: the root layout at 0 and a FrameLayout at 1. Only the root is passed to the
          // constructor.
          Object[] views = BindingBase.mapBindings(view, 2, null, ActivityProfileBinding.sViewsWithIds);
          FrameLayout frame1 = (FrameLayout) views[1];
          LinearLayout layout0 = (LinearLayout) views[0];
          ActivityProfileBinding binding = new ActivityProfileBinding(null, view, layout0);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_profile is invalid. Received: "));
      }
    }
    // Reached only for layout ids with no case. An unknown id yields null, while a known id with
    // the wrong tag throws.
    return null;
  }
}
