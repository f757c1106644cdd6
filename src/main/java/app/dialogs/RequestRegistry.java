/*
 * Retrofit callback that settles one upload request. Both outcomes first hide the screen's loader.
 * Then a success closes the screen with a result, and a refusal or failure leaves it open with a
 * snackbar.
 */
package app.dialogs;

import android.app.Activity;

import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity;

import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The upload of one photo or video (path) to the events picked on today's events screen (kind 8).
 * Once the server takes it the screen closes with RESULT_OK; a refusal shows why.
 */
public final class RequestRegistry implements Callback {

    public final TodayEventsActivity activity;
    public final String path;
    public final int kind;
    public final boolean retry;

    public RequestRegistry(TodayEventsActivity activity, String path, int kind, boolean retry) {
        this.activity = activity;
        this.path = path;
        this.kind = kind;
        this.retry = retry;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The loader goes down before any branch, so it does not stay over either the closing
        // screen or the snackbar.
        activity.appHelper.hideLoading();
        // Retrofit gives a null body when the HTTP status is not successful; that case falls
        // through to the generic message.
        WebResponse body = (WebResponse) response.body();
        if (body != null && body.isStatus()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (body != null && body.getMessage() != null && !body.getMessage().isEmpty()) {
            AppUtils.showSnackbar(activity.activity, body.getMessage());
        } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.appHelper.hideLoading();
        // A NoConnectionException picks the no-internet text, and any other throwable gets the
        // generic one.
        AppUtils.showSnackbar(activity.activity, activity.getString(t instanceof NoConnectionException
                ? R.string.no_internet_connection : R.string.something_wrong));
    }
}
