package app.callbacks3;

import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.Collection;

import app.core2.DialogCallback;
import app.update.AppUtils;
import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One callback for many screens; kind says which. The screens hand it to retrofit as the answer to
 * their request, to registerForActivityResult as the result callback, or to an alert dialog as its
 * button callback. Kind 29 only carries the adapter that built a nested schedule list, which reads
 * it back through the adapter field.
 */
public final class ResponseDispatcher implements Callback, ActivityResultCallback, DialogCallback {
    public final Object adapter;
    public final int kind;

    public ResponseDispatcher(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 11: {
                TodayEventsActivity target = (TodayEventsActivity) this.adapter;
                target.appHelper.hideLoading();
                if (response.body() != null) {
                    WebResponse body = (WebResponse) response.body();
                    if (body.isStatus()) {
                        if (body.total_pages != null && !body.total_pages.isEmpty()) {
                            target.totalPages = AppUtils.parseRoundedInt(body.total_pages);
                        }
                        if (target.page == 1) {
                            target.events.clear();
                        }
                        if (body.getData() != null) {
                            target.events.addAll((Collection) body.getData());
                        }
                        target.eventAdapter.notifyDataSetChanged();
                    } else if (target.page == 1) {
                        AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                    }
                } else if (response.errorBody() != null) {
                    if (AppUtils.refreshAuthTokenIfNeeded(target.activity, response.code(), response.errorBody())) {
                        target.loadEvents();
                    }
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                target.binding.emptyLayout.setVisibility(target.events.isEmpty() ? 0 : 8);
                target.loading = false;
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            case 11: {
                TodayEventsActivity target = (TodayEventsActivity) this.adapter;
                target.appHelper.hideLoading();
                AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                target.binding.emptyLayout.setVisibility(target.events.isEmpty() ? 0 : 8);
                target.loading = false;
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            default:
                break;
        }
    }

    /**
     * Kind 0 is the booking confirmation shown without an order id: either button reloads the
     * details screen, as the configure screen's confirmation does.
     */
    @Override
    public void onConfirm() {
        switch (this.kind) {
            case 0:
                ((ClassProgramDetailsCallback) this.adapter).activity.onResume();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            case 0:
                ((ClassProgramDetailsCallback) this.adapter).activity.onResume();
                break;
            default:
                break;
        }
    }
}
