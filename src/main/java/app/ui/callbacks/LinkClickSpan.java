/*
 * Makes a tapped word inside styled text act as a link, with the host object and the behaviour
 * picked by kind. For mention kinds, onClick takes the word in text, strips the leading @ and
 * looks it up in the tag list held in data, comparing names with spaces removed and case ignored.
 * A match opens the profile screen with that tag's id and name when the network is up, otherwise a
 * snackbar. Kind 3 and the default kind first require the stored isLogin flag and send the user to
 * login without it. Kind 2 handles a notification row instead. updateDrawState draws every kind as
 * black text with no underline.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.IdNamePair;
import com.elnevio.android.data.models.Notification3;
import com.elnevio.android.ui.activities.comments.CommentsActivity;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;
import com.elnevio.android.ui.activities.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapters.FeedAdapter;
import app.adapters.ItemHolderN;
import app.adapters.MultiTypeAdapter;
import androidx.core.content.ContextCompat;
import app.core2.PrefsStore;
import app.feed.holders.PostViewHolder;
import app.update.AppUtils;

public final class LinkClickSpan extends ClickableSpan {
    /**
     * Set once by the constructor; switch statements in onClick and updateDrawState cast host,
     * text and data according to it.
     */
    public final int kind;
    /**
     * A list of IdNamePair tags for the mention kinds, a Notification3 for kind 2.
     */
    public final Object data;
    public final Object host;
    /**
     * The clicked word for the mention kinds, the row's ItemHolderN for kind 2.
     */
    public final Object text;

    /*
     * Kind selects the host type:
     *  0 - CommentsActivity
     *  1 - FeedAdapter
     *  2 - MultiTypeAdapter (notification item, text holds the item holder)
     *  3 - MultiTypeAdapter
     *  other - PostViewHolder
     */
    /**
     * The word as the text shows it: each tagged name, joined to match as one word, gets its
     * spaces back, so "@AnnLee," reads "@Ann Lee,".
     */
    public static String asWritten(String word, List<?> tags) {
        // Each tag is applied in turn; an empty list or a word with no matching run comes back
        // unchanged, and the name is trimmed first, so a stored " Ann Lee " still restores "@Ann
        // Lee".
        for (Object tag : tags) {
            String name = "@" + ((IdNamePair) tag).getName().trim();
            word = word.replace(name.replace(" ", ""), name);
        }
        return word;
    }

    /**
     * The arguments come in a different order from the fields: host, text, data, then kind.
     */
    public LinkClickSpan(Object host, Object text, Object data, int kind) {
        this.kind = kind;
        this.host = host;
        this.text = text;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                final CommentsActivity activity = (CommentsActivity) this.host;
                String str = (String) this.text;
                // A bare "@" is skipped by the length test, so the click does nothing.
                if (str.startsWith("@") && str.length() > 1) {
                    ArrayList<IdNamePair> tags = (ArrayList<IdNamePair>) this.data;
                    String sub = str.substring(1);
                    if (!tags.isEmpty()) {
                        int size = tags.size();
                        for (int i = 0; i < size; i++) {
                            // Names match with all spaces removed and case ignored, so a tag "Ann
                            // Lee" matches the word "@annlee"; the first matching tag wins because
                            // every branch inside returns.
                            if (tags.get(i).getName().trim().replace(" ", "").equalsIgnoreCase(sub.trim().replace(" ", ""))) {
                                if (AppUtils.isNetworkAvailable(activity.activity)) {
                                    Intent intent = new Intent(activity.activity, ProfileActivity.class);
                                    // ProfileActivity reads From, FromId and FromName; every kind
                                    // that opens a profile sends the same three extras.
                                    intent.putExtra("From", "Profile");
                                    intent.putExtra("FromId", tags.get(i).getId());
                                    intent.putExtra("FromName", tags.get(i).getName());
                                    activity.activity.startActivity(intent);
                                    return;
                                } else {
                                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                                    return;
                                }
                            }
                        }

                    }
                }
                // Reached when the word is not a mention or no tag matches: the click is ignored.
                break;
            }
            case 1: {
                final FeedAdapter feedAdapter = (FeedAdapter) this.host;
                String str = (String) this.text;
                if (str.startsWith("@") && str.length() > 1) {
                    ArrayList<IdNamePair> tags = (ArrayList<IdNamePair>) this.data;
                    String sub = str.substring(1);
                    if (!tags.isEmpty()) {
                        int size = tags.size();
                        for (int i = 0; i < size; i++) {
                            if (tags.get(i).getName().trim().replace(" ", "").equalsIgnoreCase(sub.trim().replace(" ", ""))) {
                                // Kinds 0 and 1 do not consult the login flag, only the network.
                                if (AppUtils.isNetworkAvailable(feedAdapter.context)) {
                                    Intent intent = new Intent(feedAdapter.context, ProfileActivity.class);
                                    intent.putExtra("From", "Profile");
                                    intent.putExtra("FromId", tags.get(i).getId());
                                    intent.putExtra("FromName", tags.get(i).getName());
                                    feedAdapter.context.startActivity(intent);
                                    return;
                                } else {
                                    // Casts the adapter's context to Activity, so the adapter must
                                    // have been built with an Activity context or this throws.
                                    AppUtils.showSnackbar((Activity) feedAdapter.context, feedAdapter.context.getString(R.string.no_internet_connection));
                                    return;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                Notification3 notification3 = (Notification3) this.data;
                ((ItemHolderN) this.text).binding.container.setBackgroundResource(R.color.colorWhite);
                NotificationActivity notificationActivity = (NotificationActivity) ((MultiTypeAdapter) this.host).owner;
                if (AppUtils.isNetworkAvailable(notificationActivity.activity)) {
                    String id = notification3.getId();
                    // The notification is marked read before the notifier check, so a row with no
                    // notifier is still marked read but opens no profile.
                    notificationActivity.markNotificationRead(id);
                    if (notification3.getNotifierId() == null || notification3.getNotifierName() == null) {
                        return;
                    }
                    Intent intent = new Intent(notificationActivity.activity, ProfileActivity.class);
                    intent.putExtra("From", "Profile");
                    intent.putExtra("FromId", notification3.getNotifierId());
                    intent.putExtra("FromName", notification3.getNotifierName());
                    notificationActivity.startActivity(intent);
                    return;
                }
                // Offline, the notification is not marked read; only the snackbar shows.
                AppUtils.showSnackbar(notificationActivity.activity, notificationActivity.getString(R.string.no_internet_connection));
                break;
            }
            case 3: {
                String str = (String) this.text;
                if (str.startsWith("@") && str.length() > 1) {
                    ArrayList<IdNamePair> tags = (ArrayList<IdNamePair>) this.data;
                    String sub = str.substring(1);
                    if (!tags.isEmpty()) {
                        int size = tags.size();
                        for (int i = 0; i < size; i++) {
                            if (tags.get(i).getName().trim().replace(" ", "").equalsIgnoreCase(sub.trim().replace(" ", ""))) {
                                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.host;
                                // The login flag comes from the PrefsStore held in the adapter's
                                // extra field, and it is checked only after a name has matched, so
                                // unmatched words never trigger the login screen.
                                boolean isLogin = (boolean) ((PrefsStore) multiTypeAdapter.extra).getBoolean("isLogin");
                                if (isLogin) {
                                    if (AppUtils.isNetworkAvailable(multiTypeAdapter.context)) {
                                        Intent intent = new Intent(multiTypeAdapter.context, ProfileActivity.class);
                                        intent.putExtra("From", "Profile");
                                        intent.putExtra("FromId", tags.get(i).getId());
                                        intent.putExtra("FromName", tags.get(i).getName());
                                        multiTypeAdapter.context.startActivity(intent);
                                        return;
                                    } else {
                                        AppUtils.showSnackbar((Activity) multiTypeAdapter.context, multiTypeAdapter.context.getString(R.string.no_internet_connection));
                                        return;
                                    }
                                } else {
                                    // A user who is not logged in goes to login instead of the
                                    // profile, whether or not the network is up.
                                    AppUtils.navigateToLogin((Activity) multiTypeAdapter.context, true, false);
                                    return;
                                }
                            }
                        }

                    }
                }
                break;
            }
            default: {
                String str = (String) this.text;
                if (str.startsWith("@") && str.length() > 1) {
                    ArrayList<IdNamePair> tags = (ArrayList<IdNamePair>) this.data;
                    String sub = str.substring(1);
                    if (!tags.isEmpty()) {
                        int size = tags.size();
                        for (int i = 0; i < size; i++) {
                            if (tags.get(i).getName().trim().replace(" ", "").equalsIgnoreCase(sub.trim().replace(" ", ""))) {
                                // The default kind covers every value besides 0 to 3, and its host
                                // must be a PostViewHolder or the cast fails.
                                PostViewHolder postViewHolder = (PostViewHolder) this.host;
                                // Reads the flag from the holder's own prefs rather than an
                                // adapter field.
                                boolean isLogin = (boolean) postViewHolder.prefs.getBoolean("isLogin");
                                if (isLogin) {
                                    if (AppUtils.isNetworkAvailable(postViewHolder.context)) {
                                        Intent intent = new Intent(postViewHolder.context, ProfileActivity.class);
                                        intent.putExtra("From", "Profile");
                                        intent.putExtra("FromId", tags.get(i).getId());
                                        intent.putExtra("FromName", tags.get(i).getName());
                                        postViewHolder.context.startActivity(intent);
                                        return;
                                    } else {
                                        AppUtils.showSnackbar((Activity) postViewHolder.context, postViewHolder.context.getString(R.string.no_internet_connection));
                                        return;
                                    }
                                } else {
                                    AppUtils.navigateToLogin((Activity) postViewHolder.context, true, false);
                                    return;
                                }
                            }
                        }

                    }
                }
                break;
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // All five branches apply the base link style, then override the colour with black and
        // remove the underline; they differ only in where the Context comes from.
        switch (kind) {
            case 0:
                super.updateDrawState(ds);
                // The colour is resolved through the host's context on every draw, so the host
                // must still be reachable whenever the text is redrawn.
                ds.setColor((int) ContextCompat.getColor((((CommentsActivity) host).activity), R.color.colorBlack));
                ds.setUnderlineText(false);
                break;
            case 1:
                super.updateDrawState(ds);
                ds.setColor((int) ContextCompat.getColor(((FeedAdapter) host).context, R.color.colorBlack));
                ds.setUnderlineText(false);
                break;
            case 2:
                super.updateDrawState(ds);
                ds.setColor((int) ContextCompat.getColor(((MultiTypeAdapter) host).context, R.color.colorBlack));
                ds.setUnderlineText(false);
                break;
            case 3:
                super.updateDrawState(ds);
                ds.setColor((int) ContextCompat.getColor(((MultiTypeAdapter) host).context, R.color.colorBlack));
                ds.setUnderlineText(false);
                break;
            default:
                super.updateDrawState(ds);
                ds.setColor((int) ContextCompat.getColor(((PostViewHolder) host).context, R.color.colorBlack));
                ds.setUnderlineText(false);
        }
    }
}
