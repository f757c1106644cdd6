package dispatch;

import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.classes.ClassScheduleSessionActivity;

import app.base2.BaseActivity;
import app.net.StateChangeListener;
import app.network.api.NoConnectionException;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Retrofit callback of a screen's follow request, carrying what was sent. The list was
 * already redrawn with the new relation when the request left: kind 3 the synced contacts
 * (first the contact id, second the follow type), kind 7 the users list (first the user, second
 * the status). A refused request shows why. Kind 4 is a gallery upload (first the file, second the
 * post id): once it is taken, the screen reloads its list. Kind 2 is a session schedule (first the
 * sessions): once stored, the booked dialog lists them.
 */
public final class ApiCallback implements Callback {
    public final BaseActivity activity;
    public final Object first;
    public final Object second;
    public final int kind;

    public ApiCallback(BaseActivity activity, Object first, Object second, int kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.appHelper.hideProgress();
        AppUtils.showSnackbar(activity, activity.getString(t instanceof NoConnectionException
                ? R.string.no_internet_connection : R.string.something_wrong));
    }

    @Override
    public void onResponse(Call call, Response response) {
        activity.appHelper.hideProgress();
        WebResponse body = (WebResponse) response.body();
        if (body == null) {
            if (!AppUtils.refreshAuthTokenIfNeeded(activity, response.code(), response.errorBody())) {
                AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong));
            }
        } else if (!body.isStatus()) {
            AppUtils.showSnackbar(activity, body.getMessage() == null || body.getMessage().isEmpty()
                    ? activity.getString(R.string.something_wrong) : body.getMessage());
        } else if (kind == 4 && activity instanceof StateChangeListener) {
            ((StateChangeListener) activity).onStateChanged();
        } else if (kind == 2) {
            ClassScheduleSessionActivity.showBookingDialog((ClassScheduleSessionActivity) activity, (java.util.ArrayList) first);
        }
    }
}
