/*
 * Opens a screen for a clicked post, using the host adapter's context as a FragmentActivity. In
 * mode 0 it opens either EventDetailActivity or PostDetailActivity, depending on the post's type
 * and shared flag. In any other mode it opens JoinRequestsActivity for the post's record id, with
 * the From extra set to myEvents. Both modes check the network first and show the no-connection
 * snackbar instead when it is down.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.ui.activities.events.EventDetailActivity;
import com.elnevio.android.ui.activities.post.JoinRequestsActivity;
import com.elnevio.android.ui.activities.post.PostDetailActivity;

import app.adapter2.MultiTypeAdapter;
import app.update.AppUtils;

/** Handles clicks on a post item: mode 0 opens the post or event, otherwise its join requests. */
public final class PostClickListener implements View.OnClickListener {

  public final int joinstatus;
  public final Post2 post;
  public final MultiTypeAdapter host;

  public PostClickListener(MultiTypeAdapter host, Post2 post, int joinstatus) {
    this.joinstatus = joinstatus;
    this.host = host;
    this.post = post;
  }

  @Override
  public void onClick(View view) {
    switch (joinstatus) {
      case 0: {
        // If host.context is not a FragmentActivity, this cast throws ClassCastException.
        FragmentActivity activity = ((FragmentActivity) host.context);
        if (AppUtils.isNetworkAvailable(activity)) {
          // The event screen is chosen only when the post type matches the post_type_e string,
          // ignoring case, and isShared is the string "false". Shared posts, posts with isShared
          // "true" or null, and posts with a null type all open PostDetailActivity. For example, a
          // shared event post opens the post detail screen.
          if (post.getPostType() != null
                  && post.getPostType().equalsIgnoreCase(activity.getString(R.string.post_type_e))
                  && post.getIsShared() != null
                  && post.getIsShared().equalsIgnoreCase("false")) {
            // An unshared event post with a null or empty event id opens nothing and shows no
            // message.
            if (post.getEventId() != null
                    && !post.getEventId().isEmpty()) {
              Intent intent = new Intent(activity, EventDetailActivity.class);
              // The From extra value Events and the EventId extra are the keys the event detail
              // screen receives here.
              intent.putExtra("From", "Events");
              intent.putExtra("EventId", post.getEventId());
              activity.startActivity(intent);
            }
          } else {
            Intent intent = new Intent(activity, PostDetailActivity.class);
            intent.putExtra("PostId", post.getRecordId());
            activity.startActivity(intent);
          }
        } else {
          AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }
        return;
      }
      // Every joinstatus other than 0 opens the join request list.
      default: {
        FragmentActivity activity = ((FragmentActivity) host.context);
        if (AppUtils.isNetworkAvailable(activity)) {
          Intent intent = new Intent(activity, JoinRequestsActivity.class);
          intent.putExtra("PostId", post.getRecordId());
          intent.putExtra("From", "myEvents");
          activity.startActivity(intent);
        } else {
          AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }
        return;
      }
    }
  }

}
