/*
 * The activity sets no layout of its own. onCreate checks the id and the network, starts the event
 * request with this activity as its Retrofit callback, and shows only the loading helper
 * meanwhile. Every path, whether early or from either callback method, ends in finish, so the
 * screen never stays open. On success the ticket screen is started first and so takes its place.
 */
package com.elnevio.android.ui.activities.post;

import android.content.Intent;
import android.os.Bundle;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Event;
import com.elnevio.android.data.networks.WebResponse;

import app.base2.BaseActivity;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opened from a ticket-transfer notification with the "EventId" extra. It loads that event for
 * the signed-in user and shows the tickets the user now holds for it on the e-ticket screen.
 */
public class ReceivedTicketsActivity extends BaseActivity implements Callback<WebResponse<Event>> {

    public String eventId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        if (getIntent() != null && getIntent().hasExtra("EventId")) {
            eventId = getIntent().getStringExtra("EventId");
        }
        // A missing or empty id closes the screen before any request is made.
        if (eventId == null || eventId.isEmpty()) {
            finish();
            return;
        }
        if (AppUtils.isNetworkAvailable(activity)) {
            appHelper.show();
            apiService.getEventDetails(primaryPrefs.getString("authToken"), eventId).enqueue(this);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet_connection));
            finish();
        }
    }

    @Override
    public void onResponse(Call<WebResponse<Event>> call, Response<WebResponse<Event>> response) {
        appHelper.hide();
        if (response.body() != null) {
            if (response.body().isStatus() && response.body().getData() != null) {
                Intent intent = new Intent(activity, ViewTicketActivity.class);
                // From carries the event-details text, which the ticket screen receives as its
                // launch source.
                intent.putExtra("From", getString(R.string.event_details));
                intent.putExtra("Event", response.body().getData());
                startActivity(intent);
            } else if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                AppUtils.showToast(activity, response.body().getMessage());
            } else {
                AppUtils.showToast(activity, getString(R.string.something_wrong));
            }
        } else if (response.errorBody() != null) {
            // An error response without a body is passed with its status code to the token helper,
            // and no message is shown here.
            AppUtils.refreshAuthTokenIfNeeded(activity, response.code(), response.errorBody());
        } else {
            AppUtils.showToast(activity, getString(R.string.something_wrong));
        }
        // This runs after startActivity on success too, so going back from the ticket screen does
        // not return here.
        finish();
    }

    @Override
    public void onFailure(Call<WebResponse<Event>> call, Throwable t) {
        appHelper.hide();
        // Connection loss gets its own message, and any other failure gets the generic one.
        if (t instanceof NoConnectionException) {
            AppUtils.showToast(activity, getString(R.string.no_internet_connection));
        } else {
            AppUtils.showToast(activity, getString(R.string.something_wrong));
        }
        finish();
    }
}
