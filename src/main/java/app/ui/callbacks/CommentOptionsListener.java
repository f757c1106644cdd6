/*
 * Runs one of several post actions on a comments screen, picked by a code fixed when the listener
 * is built. Action 9 opens an options sheet. Its rows get new listeners of this class for the same
 * activity and post, so a tap can lead on to sharing, deleting, toggling notifications, blocking,
 * or a report-reasons sheet whose rows send a report. Every action reads or replaces state on the
 * CommentsActivity: its three sheet fields, API service, stored preferences, source string and
 * helpers. Other codes open profile, venue, likers or gallery screens, or share a post directly.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.ui.activities.comments.CommentsActivity;
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;
import com.elnevio.android.ui.activities.norritor.NorritorProfileActivity;
import com.elnevio.android.ui.activities.profile.ProfileActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;
import com.elnevio.android.ui.activities.venues.VenueActivity;

import androidx.core.content.ContextCompat;
import app.dialogs.CallbackDispatcher;
import app.ui.UiPositionUtils;
import app.update.AppUtils;
import app.widget.OptionsSheetDialog;

/**
 * Each instance is bound to one view and its action never changes. Any code without its own case,
 * including 14 from the others'-post sheet, runs the default report-reasons branch.
 */
public final class CommentOptionsListener implements View.OnClickListener {
  /**
   * Chooses the switch branch in onClick. This class assigns codes 0 to 7, 13 and 14 to sheet
   * rows; any other value reaching here either has its own case or falls to the default branch.
   */
  public final int action;
  public final CommentsActivity activity;
  /**
   * The post being acted on. Every listener created inside onClick receives this same object, so a
   * chain of sheets and actions always refers to one post.
   */
  public final Post2 comment;

    public CommentOptionsListener(CommentsActivity activity, Post2 productPost, int action) {
      this.action = action;
      this.activity = activity;
      this.comment = productPost;
    }

    @Override
    public final void onClick(View v) {
      CommentsActivity activity = this.activity;
      final Post2 comment = this.comment;
      switch (this.action) {
        case 0:
          // The others'-post sheet is kept in loginDialog. It is dismissed before the network
          // check, so it closes even when offline and no request is sent.
          activity.loginDialog.dismiss();
          // Toggle post notifications API call
          if (AppUtils.isNetworkAvailable(activity.activity)) {
            activity.appHelper.showProgress();
            // The request carries the stored auth token and the post's record id, and its response
            // is handed to CallbackDispatcher with code 3. showProgress runs first, so the
            // indicator is up while the call is in flight.
            activity.apiService.subscribePost(activity.primaryPrefs.getString("authToken"), comment.getRecordId())
              .enqueue(new CallbackDispatcher(activity, comment, 3, false));
          } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
          }
          break;
        case 1:
          activity.loginDialog.dismiss();
          // Block API call
          if (AppUtils.isNetworkAvailable(activity.activity)) {
            // Blocking targets the post author's user id rather than the post itself, and the
            // response goes to CommentsPageCallback with code 1.
            String userIdToBlock = comment.getUserId();
            activity.appHelper.showProgress();
            activity.apiService.blockUser(activity.primaryPrefs.getString("authToken"), userIdToBlock)
              .enqueue(new CommentsPageCallback(activity, 1));
          } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
          }
          break;
        case 2:
          // Code 2 comes from the own-post sheet, which this class stores in reportDialog, so that
          // field is the one dismissed.
          activity.reportDialog.dismiss();
          if (AppUtils.isNetworkAvailable(activity.activity)) {
            String postId = comment.getRecordId();
            final String userId = comment.getUserId();
            // A null or empty title becomes an empty string, so sharePost never gets null here; a
            // post whose title is null is shared with title "".
            String title = "";
            if (comment.getTitle() != null && !comment.getTitle().isEmpty()) {
              title = comment.getTitle();
            }
            final String title1 = title;
            String img = "";
            // The image is the first media item's URL when the list, its first element and that
            // URL are all present and non-empty. Otherwise it is the category image, if the
            // category and its image exist and UiPositionUtils.hasEmptyList returns false.
            // Otherwise it stays empty. Example: no media, a category image set and hasEmptyList
            // false gives the category image.
            if (comment.getPostMedia() != null && !comment.getPostMedia().isEmpty()
              && comment.getPostMedia().get(0) != null && comment.getPostMedia().get(0).getMedia() != null
              && !comment.getPostMedia().get(0).getMedia().isEmpty()) {
              img = comment.getPostMedia().get(0).getMedia();
            } else if (comment.getCategory() != null && comment.getCategory().getCategoryImage() != null
              && !UiPositionUtils.hasEmptyList(comment)) {
              img = comment.getCategory().getCategoryImage();
            }
            final String img1 = img;
            String type = "";
            // The post type also falls back to an empty string when null or empty.
            if (comment.getPostType() != null && !comment.getPostType().isEmpty()) {
              type = comment.getPostType();
            }
            // The final argument is false here, while code 12 passes true for the same kind of
            // data.
            activity.sharePost(postId, userId, title1, type, false);
          } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
          }
          break;
        case 3:
          // No network check is made before the confirm dialog. The dialog's handler is a
          // CallbackDispatcher built from the record id and code 2 rather than the whole post.
          activity.reportDialog.dismiss();
          // DeletePost API call
          AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.delete_post),
            activity.getString(R.string.delete_confirm), true, activity.getString(R.string.delete),
            activity.getString(R.string.cancel), new CallbackDispatcher(activity, comment.getRecordId(),
              2, false));
          break;
        case 4:
          // Codes 4 to 7 come from the report-reasons sheet, which this class stores in
          // deleteDialog. They differ only in the reason string passed to reportPost, read from
          // resources at tap time.
          activity.deleteDialog.dismiss();
          if (AppUtils.isNetworkAvailable(activity.activity)) {
            activity.reportPost(comment.getRecordId(), activity.getString(R.string.inappropriate_sexually_post));
          } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
          }
          break;
        case 5:
          activity.deleteDialog.dismiss();
          if (AppUtils.isNetworkAvailable(activity.activity)) {
            activity.reportPost(comment.getRecordId(), activity.getString(R.string.violent_post));
          } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
          }
          break;
        case 6:
          activity.deleteDialog.dismiss();
          if (AppUtils.isNetworkAvailable(activity.activity)) {
            activity.reportPost(comment.getRecordId(), activity.getString(R.string.offensive_post));
          } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
          }
          break;
        case 7:
          activity.deleteDialog.dismiss();
          if (AppUtils.isNetworkAvailable(activity.activity)) {
            activity.reportPost(comment.getRecordId(), activity.getString(R.string.spam_post));
          } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
          }
          break;
        case 8:
          // Handle Post ClickEvents according to type
          if (AppUtils.isNetworkAvailable(activity.activity)) {
            // A post with a user opens that user's profile. The venue is checked only when the
            // user is null, and when both are null nothing opens.
            if (comment.getUser() != null) {
              // Handle patrons click events
              Intent profileIntent = new Intent(activity.activity, ProfileActivity.class);
              profileIntent.putExtra("From", "Profile");
              profileIntent.putExtra("FromId", comment.getUserId());
              profileIntent.putExtra("FromName", comment.getUser().getName());
              activity.startActivity(profileIntent);
            } else if (comment.getVenue() != null) {
              // Handle Venue click events
              if(comment.getVenue().getVenueType() != null &&
                comment.getVenue().getVenueType().equalsIgnoreCase(activity.getString(R.string.norritor))) {
                // Handle Norritor Venue click events
                Intent profileIntent = new Intent(activity.activity, NorritorProfileActivity.class);
                profileIntent.putExtra("From", "Venue");
                profileIntent.putExtra("VenueId", comment.getVenueId());
                profileIntent.putExtra("VenueName", comment.getVenue().getName());
                activity.startActivity(profileIntent);
              } else {
                Intent profileIntent = new Intent(activity.activity, VenueActivity.class);
                profileIntent.putExtra("From", "Venue");
                profileIntent.putExtra("VenueId", comment.getVenueId());
                profileIntent.putExtra("VenueName", comment.getVenue().getName());
                activity.startActivity(profileIntent);
              }
            }
          } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
          }
          break;
        case 9:
          /**
           * Handle BottomSheet pop ups according to LoginUserId or PostUserId
           **/
          // It's own post, so user can  delete
          if (comment.getUserId().equalsIgnoreCase(activity.primaryPrefs.getString("userId"))) {
            // Any sheet already showing is dismissed before the field is overwritten, so an old
            // sheet is not left on screen with no field pointing to it.
            if (activity.reportDialog != null && activity.reportDialog.isShowing()) {
              activity.reportDialog.dismiss();
            }
            activity.reportDialog = new OptionsSheetDialog(activity.activity,
              R.style.TransparentDialog);
            activity.reportDialog.setContentView(R.layout.bottom_sheet_own_options_dialog);
            LinearLayout shareLayout =  activity.reportDialog.findViewById(R.id.layout_share);
            assert shareLayout != null;
            // Own posts offer only share (code 2) and delete (code 3). Both listeners hold the
            // same post as this one.
            shareLayout.setOnClickListener(new CommentOptionsListener(activity, comment, 2));
            LinearLayout deleteLayout =  activity.reportDialog.findViewById(R.id.layout_delete);
            assert deleteLayout != null;
            deleteLayout.setOnClickListener(new CommentOptionsListener(activity, comment, 3));
            // finally show dialog
            activity.reportDialog.show();
            // It's others post, so user can report Or block
          } else if (!comment.getUserId().equalsIgnoreCase(activity.primaryPrefs.getString("userId"))) {
            if (activity.loginDialog != null && activity.loginDialog.isShowing()) {
              activity.loginDialog.dismiss();
            }
            // callback listeners initialization
            activity.loginDialog = new OptionsSheetDialog(activity.activity,
              R.style.TransparentDialog);
            activity.loginDialog.setContentView(R.layout.bottom_sheet_others_options_dialog);
            LinearLayout shareLayout =  activity.loginDialog.findViewById(R.id.layout_share);
            assert shareLayout != null;
            // Others' posts get share (13), report (14, handled by the default branch),
            // notifications (0) and block (1).
            shareLayout.setOnClickListener(new CommentOptionsListener(activity, comment, 13));
            LinearLayout reportLayout =  activity.loginDialog.findViewById(R.id.layout_report);
            assert reportLayout != null;
            reportLayout.setOnClickListener(new CommentOptionsListener(activity, comment, 14));
            LinearLayout notificationsLayout =  activity.loginDialog.findViewById(R.id.layout_notifications);
            assert notificationsLayout != null;
            notificationsLayout.setOnClickListener(new CommentOptionsListener(activity, comment, 0));
            LinearLayout blockLayout =  activity.loginDialog.findViewById(R.id.layout_block);
            assert blockLayout != null;
            blockLayout.setOnClickListener(new CommentOptionsListener(activity, comment, 1));
            TextView notificationsText =  activity.loginDialog.findViewById(R.id.textView_notifications);
            ImageView notificationsImage =  activity.loginDialog.findViewById(R.id.imageView_notifications);
            // isSubscribed is a string, and only a case-insensitive "true" counts as subscribed.
            // Null or any other text shows the turn-on label and selected bell, so a post with
            // "TRUE" shows turn-off.
            if (comment.getIsSubscribed() != null && comment.getIsSubscribed().equalsIgnoreCase("true")) {
              assert notificationsText != null;
              notificationsText.setText(activity.getString(R.string.turn_off_notifications));
              assert notificationsImage != null;
              notificationsImage.setImageDrawable(ContextCompat.getDrawable(activity.activity, R.drawable.ic_bell_unselected_black));
            } else {
              assert notificationsText != null;
              notificationsText.setText(activity.getString(R.string.turn_on_notifications));
              assert notificationsImage != null;
              notificationsImage.setImageDrawable(ContextCompat.getDrawable(activity.activity, R.drawable.ic_bell_selected_black));
            }
            // These visibility rules run in order and later ones win. A user post shows block and
            // hides notifications, and a venue post hides both. When neither is set, both rows
            // keep their layout defaults.
            if (comment.getUser() != null) {
              blockLayout.setVisibility(View.VISIBLE);
              notificationsLayout.setVisibility(View.GONE);
            } else if (comment.getVenue() != null) {
              blockLayout.setVisibility(View.GONE);
              notificationsLayout.setVisibility(View.GONE);
            }
            // A screen source of profile or venue, in any case, hides both rows whatever the post
            // holds. Example: a user post viewed from source "Profile" ends with both hidden. The
            // source must be non-null.
            if (activity.source.equalsIgnoreCase("profile")
              || activity.source.equalsIgnoreCase("venue")) {
              blockLayout.setVisibility(View.GONE);
              notificationsLayout.setVisibility(View.GONE);
            }
            // finally show dialog
            activity.loginDialog.show();
          }
          break;
        case 10:
          // Handle User List
          {
            Intent intent = new Intent(activity.activity, UsersListActivity.class);
            // The list screen learns what to list from the likes_post string plus the post's
            // record id.
            intent.putExtra("From", activity.getString(R.string.likes_post));
            intent.putExtra("FromPostId", comment.getRecordId());
            activity.activity.startActivity(intent);
          }
          break;
        case 11:
          // Open gallery media of the post
          {
            Intent intent = new Intent(activity.activity, GalleryMediaActivity.class);
            intent.putExtra("PostId", comment.getRecordId());
            intent.putExtra("PostUserId", comment.getUserId());
            activity.activity.startActivity(intent);
          }
          break;
        case 12:
          // Share post
          String postId = comment.getRecordId();
          final String userId = comment.getUserId();
          String title_fir = "";
          if (comment.getTitle() != null && !comment.getTitle().isEmpty()) {
            title_fir = comment.getTitle();
          }
          final String title = title_fir;
          String msg_body = "";
          if (comment.getPostMedia() != null && !comment.getPostMedia().isEmpty()
            && comment.getPostMedia().get(0) != null && comment.getPostMedia().get(0).getMedia() != null
            && !comment.getPostMedia().get(0).getMedia().isEmpty()) {
            msg_body = comment.getPostMedia().get(0).getMedia();
          } else if (comment.getCategory() != null && comment.getCategory().getCategoryImage() != null
            && !UiPositionUtils.hasEmptyList(comment)) {
            msg_body = comment.getCategory().getCategoryImage();
          }
          final String msg_title = msg_body;
          String type_fir = "";
          if (comment.getPostType() != null && !comment.getPostType().isEmpty()) {
            type_fir = comment.getPostType();
          }
          final String type = type_fir;
          if (AppUtils.isNetworkAvailable(activity.activity)) {
            activity.sharePost(postId, userId, title, type, true);
          } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
          }
          break;
        case 13:
          // Handle share Options
          activity.loginDialog.dismiss();
          String postId_sec = comment.getRecordId();
          final String userId_sec = comment.getUserId();
          String title_fir_sec = "";
          if (comment.getTitle() != null && !comment.getTitle().isEmpty()) {
            title_fir_sec = comment.getTitle();
          }
          final String title1_sec = title_fir_sec;
          String msg_body_sec = "";
          if (comment.getPostMedia() != null && !comment.getPostMedia().isEmpty()
            && comment.getPostMedia().get(0) != null && comment.getPostMedia().get(0).getMedia() != null
            && !comment.getPostMedia().get(0).getMedia().isEmpty()) {
            msg_body_sec = comment.getPostMedia().get(0).getMedia();
          } else if (comment.getCategory() != null && comment.getCategory().getCategoryImage() != null
            && !UiPositionUtils.hasEmptyList(comment)) {
            msg_body_sec = comment.getCategory().getCategoryImage();
          }
          final String msg_title_sec = msg_body_sec;
          String type_fir_sec = "";
          if (comment.getPostType() != null && !comment.getPostType().isEmpty()) {
            type_fir_sec = comment.getPostType();
          }
          final String type_sec = type_fir_sec;
          if (AppUtils.isNetworkAvailable(activity.activity)) {
            activity.sharePost(postId_sec, userId_sec, title1_sec, type_sec, false);
          } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
          }
          break;
        default:
          // Report Options
          activity.loginDialog.dismiss();
          if (AppUtils.isNetworkAvailable(activity.activity)) {
            // The reasons sheet replaces whatever deleteDialog held, dismissing a visible one
            // first. Its rows map sexual, violent, offensive and spam to codes 4 to 7.
            if (activity.deleteDialog != null && activity.deleteDialog.isShowing()) {
              activity.deleteDialog.dismiss();
            }
            activity.deleteDialog = new OptionsSheetDialog(activity.activity,
              R.style.TransparentDialog);
            activity.deleteDialog.setContentView(R.layout.bottom_sheet_report_dialog);
            LinearLayout sexualLayout = activity.deleteDialog.findViewById(R.id.layout_sexual);
            assert sexualLayout != null;
            sexualLayout.setOnClickListener(new CommentOptionsListener(activity, comment, 4));
            LinearLayout violentLayout = activity.deleteDialog.findViewById(R.id.layout_violent);
            assert violentLayout != null;
            violentLayout.setOnClickListener(new CommentOptionsListener(activity, comment, 5));
            LinearLayout offensiveLayout = activity.deleteDialog.findViewById(R.id.layout_offensive);
            assert offensiveLayout != null;
            offensiveLayout.setOnClickListener(new CommentOptionsListener(activity, comment, 6));
            LinearLayout spamLayout = activity.deleteDialog.findViewById(R.id.layout_spam);
            assert spamLayout != null;
            spamLayout.setOnClickListener(new CommentOptionsListener(activity, comment, 7));
            // Showing this sheet is the only result of this branch. The report call itself waits
            // for a tap on one of the reason rows.
            activity.deleteDialog.show();
          } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
          }
          break;
      }
    }
}
