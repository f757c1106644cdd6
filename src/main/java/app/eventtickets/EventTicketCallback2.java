/*
 * Retrofit callback shared by three requests of EventTicketActivity, where id picks the handler.
 * Id 0 handles the event-detail reply, id 1 handles a request whose success opens the payment
 * dialog, and any other value handles the ticket-schedule list. Each handler first hides the
 * activity's progress indicator. It then writes results into the activity's eventDetail or
 * ticketList fields, and ids 0 and default end by calling the activity's refresh or visibility
 * method, so the screen is redrawn on success and failure alike. For those two ids an error body
 * goes through AppUtils.refreshAuthTokenIfNeeded, and when that returns true the same request is
 * issued again.
 */
package app.eventtickets;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Event;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.events.EventTicketActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.data.SortComparator;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EventTicketCallback2 implements Callback {

    public final EventTicketActivity activity;
    /**
     * Selects the branch in both onResponse and onFailure. It must match the request this callback
     * was enqueued on, because case 0 writes eventDetail and the default case rewrites ticketList.
     */
    public final int id;

    public EventTicketCallback2(EventTicketActivity eventTicketActivity, int i) {
        this.id = i;
        this.activity = eventTicketActivity;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.id) {
            case 0:
                final EventTicketActivity eventTicketActivity = this.activity;
                eventTicketActivity.appHelper.hideProgress();
                // Cleared before the body is checked, so every failure branch below leaves an
                // empty ticket list for refreshTickets to draw.
                eventTicketActivity.ticketList.clear();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        if (((WebResponse) response.body()).getData() != null) {
                            eventTicketActivity.eventDetail = (Event) ((WebResponse) response.body()).getData();
                        } else {
                            // The digit appended to the something_wrong text differs per branch (1
                            // to 3 here, 4 in onFailure), so the message shown tells which path
                            // failed.
                            AppUtils.showSnackbar(eventTicketActivity.activity, eventTicketActivity.getString(R.string.something_wrong) + "1");
                        }
                    } else {
                        AppUtils.showSnackbar(eventTicketActivity.activity, eventTicketActivity.getString(R.string.something_wrong) + "2");
                    }
                } else if (response.errorBody() != null) {
                    // A null body with an error body means a non-success HTTP reply. When the
                    // helper returns true, progress is shown again and the detail request is
                    // re-sent with a new case-0 callback and the authToken read again from
                    // primaryPrefs.
                    if (AppUtils.refreshAuthTokenIfNeeded(eventTicketActivity.activity, response.code(), response.errorBody())) {
                        eventTicketActivity.appHelper.showProgress();
                        eventTicketActivity.apiService.getEventDetails(eventTicketActivity.primaryPrefs.getString("authToken"), eventTicketActivity.eventId)
                                .enqueue(new EventTicketCallback2(eventTicketActivity, 0));
                    }
                } else {
                    AppUtils.showSnackbar(eventTicketActivity.activity, eventTicketActivity.getString(R.string.something_wrong) + "3");
                }
                // Runs on every path, including the retry path, so the screen is refreshed even
                // while a repeated request is still pending.
                EventTicketActivity.refreshTickets(eventTicketActivity);
                break;
            case 1:
                final EventTicketActivity eventTicketActivity2 = this.activity;
                eventTicketActivity2.appHelper.hideProgress();
                if (response.body() != null) {
                    // Only a true status opens the payment dialog. A false status shows the
                    // server's message in an alert when it is non-empty, and otherwise the generic
                    // snackbar.
                    if (((WebResponse) response.body()).isStatus()) {
                        EventTicketActivity.showPaymentDialog(eventTicketActivity2);
                    } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        AppUtils.showAlertDialog(eventTicketActivity2.activity, eventTicketActivity2.getString(R.string.error), ((WebResponse) response.body()).getMessage(), false, null, null, null);
                    } else {
                        AppUtils.showSnackbar(eventTicketActivity2.activity, eventTicketActivity2.getString(R.string.something_wrong));
                    }
                } else {
                    AppUtils.showSnackbar(eventTicketActivity2.activity, eventTicketActivity2.getString(R.string.something_wrong));
                }
                break;
            default:
                final EventTicketActivity eventTicketActivity3 = this.activity;
                eventTicketActivity3.appHelper.hideProgress();
                eventTicketActivity3.ticketList.clear();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // Null data and an empty list are both treated as errors. The data is cast
                        // to ArrayList, so the body for this id must carry a list.
                        if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                            eventTicketActivity3.ticketList.addAll((ArrayList) ((WebResponse) response.body()).getData());
                            // The list is sorted with SortComparator mode 7 before
                            // updateTicketVisibility reads it.
                            Collections.sort(eventTicketActivity3.ticketList, new SortComparator(7));
                        } else {
                            AppUtils.showSnackbar(eventTicketActivity3.activity, eventTicketActivity3.getString(R.string.something_wrong));
                        }
                    } else {
                        AppUtils.showSnackbar(eventTicketActivity3.activity, eventTicketActivity3.getString(R.string.something_wrong));
                    }
                } else if (response.errorBody() != null) {
                    if (AppUtils.refreshAuthTokenIfNeeded(eventTicketActivity3.activity, response.code(), response.errorBody())) {
                        // After a true result from the token helper, fetchTicketSchedule issues
                        // the schedule request again.
                        eventTicketActivity3.fetchTicketSchedule();
                    }
                } else {
                    AppUtils.showSnackbar(eventTicketActivity3.activity, eventTicketActivity3.getString(R.string.something_wrong));
                }
                EventTicketActivity.updateTicketVisibility(eventTicketActivity3);
                break;
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        switch (this.id) {
            case 0:
                EventTicketActivity eventTicketActivity = this.activity;
                eventTicketActivity.appHelper.hideProgress();
                // NoConnectionException gets the no-connection text; any other Throwable gets the
                // generic one.
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(eventTicketActivity.activity, eventTicketActivity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(eventTicketActivity.activity, eventTicketActivity.getString(R.string.something_wrong) + "4");
                }
                // Unlike onResponse case 0, ticketList is not cleared here, so refreshTickets sees
                // whatever list it held before.
                EventTicketActivity.refreshTickets(eventTicketActivity);
                break;
            case 1:
                EventTicketActivity eventTicketActivity2 = this.activity;
                eventTicketActivity2.appHelper.hideProgress();
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(eventTicketActivity2.activity, eventTicketActivity2.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(eventTicketActivity2.activity, eventTicketActivity2.getString(R.string.something_wrong));
                }
                break;
            default:
                EventTicketActivity eventTicketActivity3 = this.activity;
                eventTicketActivity3.appHelper.hideProgress();
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(eventTicketActivity3.activity, eventTicketActivity3.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(eventTicketActivity3.activity, eventTicketActivity3.getString(R.string.something_wrong));
                }
                EventTicketActivity.updateTicketVisibility(eventTicketActivity3);
                break;
        }
    }
}
