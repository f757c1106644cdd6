package requests;

import com.elnevio.android.R;
import com.elnevio.android.data.models.PagedResponse;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.createPost.SelectCategoryActivity;

import java.util.ArrayList;

import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's interests for the category screen (type 6). The groups whose category matches the
 * screen's category add their services after the "custom" entry; the explore list, which leaves
 * out what is already among the interests, is then fetched, and its answer hides the loader.
 */
public final class RequestCallback implements Callback {

    public final SelectCategoryActivity activity;
    public final int type;

    public RequestCallback(SelectCategoryActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResponse(Call call, Response response) {
        WebResponse body = (WebResponse) response.body();
        if (body != null && body.isStatus() && body.getData() != null) {
            for (Object item : (ArrayList) body.getData()) {
                PagedResponse group = (PagedResponse) item;
                if (group != null && group.getItems() != null && group.getCategoryName() != null
                        && group.getCategoryName().equalsIgnoreCase(activity.category)) {
                    activity.myInterests.addAll(group.getItems());
                }
            }
        }
        activity.myInterestsAdapter.notifyDataSetChanged();
        activity.fetchServices(false, false);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (activity.appHelper.isShowing()) {
            activity.appHelper.hide();
        }
        AppUtils.showSnackbar(activity.activity, activity.getString(t instanceof NoConnectionException
                ? R.string.no_internet_connection : R.string.something_wrong));
    }
}
