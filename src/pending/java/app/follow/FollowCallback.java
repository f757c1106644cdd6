package app.follow;

import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;

import app.network.api.NoConnectionException;
import app.profile.ProfileFragment;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a follow or unfollow request. Kind 8 is the profile screen: on success the profile is
 * fetched again, so its buttons show the new relation; a refusal or failure is reported in a
 * snackbar and the profile is fetched again to undo the buttons already switched.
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
        ProfileFragment profile = (ProfileFragment) target;
        AppUtils.showSnackbar(profile.activity, profile.activity.getString(t instanceof NoConnectionException
                ? R.string.no_internet_connection : R.string.something_wrong));
        profile.fetchProfile();
    }

    @Override
    public void onResponse(Call call, Response response) {
        ProfileFragment profile = (ProfileFragment) target;
        WebResponse body = (WebResponse) response.body();
        if (body == null || !body.isStatus()) {
            AppUtils.showSnackbar(profile.activity, body == null || body.getMessage() == null || body.getMessage().isEmpty()
                    ? profile.activity.getString(R.string.something_wrong) : body.getMessage());
        }
        profile.fetchProfile();
    }
}
