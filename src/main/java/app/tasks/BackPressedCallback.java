/*
 * Handles back presses from the AndroidX dispatcher for many screens, with kind choosing both the
 * screen and the behavior. Several branches first close something transient, such as an emoji
 * popup or an overlay view, and finish the activity only on a press when nothing is open. Others
 * clear saved post-creation or login preferences, ask about unsaved photo edits, or restart the
 * task at MainActivity or GetStartedActivity. The public constructor starts enabled, while the
 * FragmentManager constructor starts disabled, so that callback receives no presses until it is
 * enabled.
 */
package app.tasks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.camera.PhotoCropActivity;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.chat.SingleChatActivity;
import com.elnevio.android.ui.activities.createPost.AvailableVenuesActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;
import com.elnevio.android.ui.activities.createPost.SelectLocationActivity;
import com.elnevio.android.ui.activities.createPost.SharePostActivity;
import com.elnevio.android.ui.activities.createPost.UploadPostActivity;
import com.elnevio.android.ui.activities.order.PaymentResponseActivity;
import com.elnevio.android.ui.activities.startup.CountryLockActivity;
import com.elnevio.android.ui.activities.startup.GetStartedActivity;

import java.util.ArrayList;
import java.util.Stack;

import app.dispatch.ApiCallback;
import editor.EditorState;
import app.telemetry.Dispatcher;
import app.update.AppUtils;
import components.BackHandler;

/** Back-press handler whose action is selected by {@code kind}. */
public final class BackPressedCallback extends androidx.activity.OnBackPressedCallback {
  public final Object target;
  public final int kind;
  
  public BackPressedCallback(Object target, int kind) {
    // Starting enabled lets the dispatcher route presses here as soon as the callback is added.
    super(true);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void handleOnBackPressed() {
    Object target = this.target;
    // The kind selects the target type: 0 BackHandler, 1 FragmentManager, 2 through 11 the specific
    // activities, and anything else PaymentResponseActivity.
    switch (kind) {
      case 0 -> {
        ((BackHandler) target).invoke(this);
      }
      case 1 -> {
        FragmentManager fragment = (FragmentManager) target;
        // Runs queued transactions first so that the count below includes any entries they add or
        // remove.
        fragment.executePendingTransactions();
        // Example: with two entries, one press pops one entry and the callback stays enabled; with
        // zero entries, the callback disables itself instead.
        if (fragment.getBackStackEntryCount() > 0) {
          fragment.popBackStackImmediate();
        } else {
          // The manager's own dispatcher is not public: step aside so the next press passes on.
          setEnabled(false);
        }
      }
      case 2 -> {
        ((PhotoCropActivity) target).finish();
      }
      case 3 -> {
        PhotoEditorActivity activity = (PhotoEditorActivity) target;
        EditorState.History history = activity.photoEditor.history;
        // No undo entries and no redo entries means no edits were made, so the editor closes
        // without asking.
        if (((ArrayList) history.undoStack).size() == 0 && ((Stack) history.redoStack).size() == 0) {
          activity.finish();
        } else {
          // When edits exist, shows an exit dialog with save and discard choices; a Dispatcher of
          // kind 24 built on this callback receives the answer.
          AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.exit),
              activity.getString(R.string.msg_save_image), Boolean.TRUE, activity.getString(R.string.save),
              activity.getString(R.string.discard), new Dispatcher(this, 24));
        }
      }
      case 4 -> {
        SingleChatActivity activity = (SingleChatActivity) target;
        // The keyboard is hidden before either branch runs, so it is already down whether the
        // popup closes or the chat finishes.
        AppUtils.hideKeyboard(activity.activity);
        // An open emoji popup absorbs the press, and the chat stays open until a later press.
        if (activity.emojiPopup.popupWindow.isShowing()) {
          activity.emojiPopup.dismiss();
        } else {
          activity.finish();
        }
      }
      case 5 -> {
        AvailableVenuesActivity activity = (AvailableVenuesActivity) target;
        // Blanks every post-creation draft value before leaving, so a new post starts from empty
        // fields.
        activity.primaryPrefs.putString("createPostDate", "");
        activity.primaryPrefs.putString("createPostFormation", "");
        activity.primaryPrefs.putString("createPostAttendeeCap", "");
        activity.primaryPrefs.putString("createPostMinimumAttendeeCap", "");
        activity.primaryPrefs.putString("createPostGroundType", "");
        SharedPreferences.Editor editor = activity.primaryPrefs.editor;
        // The team-selection flag and the two team indexes are reset to false and 0, and each
        // write is committed synchronously.
        editor.putBoolean("createPostTeamSelection", false);
        editor.commit();
        activity.primaryPrefs.putString("createPostTeamA", "");
        activity.primaryPrefs.putString("createPostTeamB", "");
        editor = activity.primaryPrefs.editor;
        editor.putInt("createPostTeam", 0);
        editor.commit();
        editor = activity.primaryPrefs.editor;
        editor.putInt("createPostTeamPosition", 0);
        editor.commit();
        activity.finish();
      }
      case 6 -> {
        CreateFreeActivity activity = (CreateFreeActivity) target;
        AppUtils.hideKeyboard(activity.activity);
        // A visible overlay is hidden instead of finishing, so the first press closes it and a
        // second press leaves the screen.
        if (activity.binding.overlay.getVisibility() == View.VISIBLE) {
          activity.binding.overlay.setVisibility(View.GONE);
        } else {
          activity.finish();
        }
      }
      case 7 -> {
        CreateFreeActivity2 activity = (CreateFreeActivity2) target;
        AppUtils.hideKeyboard(activity.activity);
        if (activity.binding.overlay.getVisibility() == View.VISIBLE) {
          activity.binding.overlay.setVisibility(View.GONE);
        } else {
          activity.finish();
        }
      }
      case 8 -> {
        SelectLocationActivity activity = (SelectLocationActivity) target;
        AppUtils.hideKeyboard(activity.activity);
        activity.finish();
      }
      case 9 -> {
        SharePostActivity activity = (SharePostActivity) target;
        AppUtils.hideKeyboard(activity.activity);
        if (activity.binding.overlay.getVisibility() == View.VISIBLE) {
          activity.binding.overlay.setVisibility(View.GONE);
        } else {
          // A plain finish happens when the post is share-later, has no origin, or came from a
          // screen other than facility booking, event details or events; only those three origins
          // restart at MainActivity.
          if (activity.isShareLater || activity.fromScreen == null || (!activity.fromScreen.equalsIgnoreCase(activity.getString(R.string.from_book_facility))
              && !activity.fromScreen.equalsIgnoreCase(activity.getString(R.string.event_details))
              && !activity.fromScreen.equalsIgnoreCase(activity.getString(R.string.events)))) {
            activity.finish();
          } else {
            Intent intent = new Intent(activity.activity, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so pressing
            // back from MainActivity cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
          }
        }
      }
      case 10 -> {
        UploadPostActivity activity = (UploadPostActivity) target;
        AppUtils.hideKeyboard(activity.activity);
        if (activity.binding.overlay.getVisibility() == View.VISIBLE) {
          activity.binding.overlay.setVisibility(View.GONE);
        } else {
          activity.finish();
        }
      }
      case 11 -> {
        CountryLockActivity activity = (CountryLockActivity) target;
        SharedPreferences.Editor editor = activity.primaryPrefs.editor;
        // Wipes all preferences and then commits isLogin as false, so the flag ends up present and
        // false rather than absent.
        editor.clear();
        editor.apply();
        editor = activity.primaryPrefs.editor;
        editor.putBoolean("isLogin", false);
        editor.commit();
        // Sends the user back to GetStartedActivity on a cleared task, so the locked screen cannot
        // be reached again with back.
        Intent intent = new Intent(activity.activity, GetStartedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
      }
      default -> {
        PaymentResponseActivity activity = (PaymentResponseActivity) target;
        // A successful transaction returns to a fresh MainActivity on a cleared task; a failed one
        // only finishes, which returns to the previous screen.
        if (!activity.transactionFailed) {
          Intent intent = new Intent(activity.activity, MainActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
              | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          activity.startActivity(intent);
          activity.finish();
        } else {
          activity.finish();
        }
      }
    }
  }

  /**
   * Unlike the other constructor, this one starts disabled; once enabled, kind 1 pops this
   * FragmentManager's back stack.
   */
  public BackPressedCallback(FragmentManager fragment) {
    super(false);
    this.kind = 1;
    this.target = fragment;
  }
}
