package app.follow;

import android.app.Activity;

import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.post.PostDetailActivity;

import app.network.api.NoConnectionException;
import app.profile.ProfileFragment;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a follow or unfollow request. Kind 8 is the profile screen, kind 7 the post details
 * screen: on success the profile or post is fetched again, so its buttons show the new relation;
 * a refusal or failure is reported in a snackbar and the data is fetched again to undo the
 * buttons already switched.
 */
public final class FollowCallback implements Callback {

    public final int followStatus;
    public final int kind;
    public final Object target;

    public FollowCallback(int followStatus, int kind, Object target) {
        this.followStatus = followStatus;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Activity activity = screen();
        AppUtils.showSnackbar(activity, activity.getString(t instanceof NoConnectionException
                ? R.string.no_internet_connection : R.string.something_wrong));
        refresh();
    }

    @Override
    public void onResponse(Call call, Response response) {
        Activity activity = screen();
        WebResponse body = (WebResponse) response.body();
        if (body == null || !body.isStatus()) {
            AppUtils.showSnackbar(activity, body == null || body.getMessage() == null || body.getMessage().isEmpty()
                    ? activity.getString(R.string.something_wrong) : body.getMessage());
        }
        refresh();
    }

    private Activity screen() {
        return kind == 7 ? ((PostDetailActivity) target).activity : ((ProfileFragment) target).activity;
    }

    private void refresh() {
        if (kind == 7) {
            ((PostDetailActivity) target).fetchPost();
        } else {
            ((ProfileFragment) target).fetchProfile();
        }
    }
}
