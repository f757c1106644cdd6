/*
 * Handles four user-card clicks chosen by type, each acting through the ConnectsFragment that must
 * be the adapter's listener. Every action first checks the network and shows a no-connection toast
 * when it is down. Type 0 opens the user's profile, and type 1 opens the mutual friends list. Type
 * 2 swipes the top card right and sends a follow request. Any other value shows a loader and asks
 * the server to create a chat room with the user.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import app.measurement.MiscUtil;
import app.connects.ChatCallback;
import app.connects.ConnectsFragment;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.update.AppUtils;
import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.profile.ProfileActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

import java.util.HashMap;

public final class UserClickListener implements View.OnClickListener {
    public final int type;
    public final MultiTypeAdapter adapter;
    public final UserProfile2 user;

    public UserClickListener(MultiTypeAdapter adapter, UserProfile2 user, int type) {
        this.type = type;
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The cast fails unless the adapter's listener is a ConnectsFragment.
                ConnectsFragment fragment = (ConnectsFragment) this.adapter.listener;
                if (AppUtils.isNetworkAvailable(fragment.activity)) {
                    Intent intent = new Intent(fragment.activity, ProfileActivity.class);
                    // ProfileActivity gets "Profile" as the source, plus the user's id and name.
                    intent.putExtra("From", "Profile");
                    intent.putExtra("FromId", this.user.getId());
                    intent.putExtra("FromName", this.user.getName());
                    fragment.startActivity(intent);
                } else {
                    FragmentActivity activity = fragment.activity;
                    AppUtils.showToast(activity, activity.getString(R.string.no_internet_connection));
                }
                break;
            }
            case 1: {
                ConnectsFragment fragment = (ConnectsFragment) this.adapter.listener;
                if (AppUtils.isNetworkAvailable(fragment.activity)) {
                    Intent intent = new Intent(fragment.activity, UsersListActivity.class);
                    // From carries the localized mutual_friends string, so its text depends on the
                    // device language.
                    intent.putExtra("From", fragment.activity.getString(R.string.mutual_friends));
                    intent.putExtra("FromUserId", this.user.getId());
                    fragment.startActivity(intent);
                } else {
                    FragmentActivity activity = fragment.activity;
                    AppUtils.showToast(activity, activity.getString(R.string.no_internet_connection));
                }
                break;
            }
            case 2: {
                ConnectsFragment fragment = (ConnectsFragment) this.adapter.listener;
                if (AppUtils.isNetworkAvailable(fragment.activity)) {
                    AccelerateInterpolator interpolator = new AccelerateInterpolator();
                    // Builds a 100 ms accelerating swipe to the right.
                    SwipeAnimationSetting animation = new SwipeAnimationSetting.Builder().setDirection(Direction.Right).setDuration(100).setInterpolator(interpolator).build();
                    CardStackLayoutManager manager = fragment.cardLayoutManager;
                    // The setting is put on the manager and the manager is reattached, so the
                    // scroll below animates with it.
                    manager.setSwipeAnimationSetting(animation);
                    fragment.binding.cardStackView.setLayoutManager(manager);
                    RecyclerView cardStackView = fragment.binding.cardStackView;
                    // swipe the top card away by scrolling to the position after it
                    if (cardStackView.getLayoutManager() instanceof CardStackLayoutManager) {
                        cardStackView.smoothScrollToPosition(((CardStackLayoutManager) cardStackView.getLayoutManager()).getTopPosition() + 1);
                    }
                    String userId = this.user.getId();
                    // The follow request is sent right after the swipe starts, without waiting for
                    // it, using the stored authToken; its reply goes to MiscUtil(22).
                    fragment.apiService.followUser(fragment.preferences.getString("authToken"), userId,
                            fragment.activity.getString(R.string.param_follow)).enqueue(new MiscUtil(22));
                } else {
                    FragmentActivity activity = fragment.activity;
                    AppUtils.showToast(activity, activity.getString(R.string.no_internet_connection));
                }
                break;
            }
            // Any type other than 0 to 2 lands here.
            default: {
                ConnectsFragment fragment = (ConnectsFragment) this.adapter.listener;
                if (AppUtils.isNetworkAvailable(fragment.activity)) {
                    fragment.loader.showLoading();
                    HashMap<String, Object> params = new HashMap<>();
                    // A single-entry array parameter carries the user's id.
                    params.put("user_ids[0]", this.user.getId());
                    // A new ApiService comes from ApiClient here, unlike the follow action, which
                    // uses the fragment's apiService; ChatCallback with code 0 gets the reply.
                    ApiClient.getClient(fragment.activity).create(ApiService.class)
                            .createChatRoom(fragment.preferences.getString("authToken"), params)
                            .enqueue(new ChatCallback(fragment, 0));
                } else {
                    FragmentActivity activity = fragment.activity;
                    AppUtils.showToast(activity, activity.getString(R.string.no_internet_connection));
                }
                break;
            }
        }

    }
}
