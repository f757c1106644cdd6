/*
 * Routes the outcome of Retrofit calls, the confirm and cancel clicks of dialogs, and results from
 * launched activities back into the screen that created each dispatcher, reading and writing that
 * screen's public fields such as its loader helper, view binding, backing lists and paging
 * counters. Most onResponse branches follow one path: a non-null body whose status is true updates
 * the screen, and a false status shows the server message or a generic snackbar. An error body
 * goes to AppUtils.refreshAuthTokenIfNeeded, and the screen's own load call runs again when that
 * returns true; anything else shows a generic snackbar. Paged lists take current_page and
 * total_pages from the body and clear their items only when the page is 1. The onFailure branches
 * mirror the cleanup of the matching onResponse branch, so loaders, refresh spinners, empty views
 * and loading flags end in the same state either way.
 */
package app.handlers;

import app.tasks.DispatchRunnable;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnevio.android.R;
import com.elnevio.android.data.models.ChatMessage;
import com.elnevio.android.data.models.Timestamp;
import com.elnevio.android.data.models.Workshop;
import com.elnevio.android.data.models.Contact;
import com.elnevio.android.data.models.Gallery;
import com.elnevio.android.data.models.PagedResponse;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.models.Group;
import com.elnevio.android.data.models.GroupMember;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.chat.SingleChatActivity;
import com.elnevio.android.ui.activities.classes.ClassConfigureActivity;
import com.elnevio.android.ui.activities.classes.ClassProgramConfigureActivity;
import com.elnevio.android.ui.activities.classes.ClassProgramDetailsActivity;
import com.elnevio.android.ui.activities.classes.ClassScheduleActivity;
import com.elnevio.android.ui.activities.connect.SyncContactsActivity;
import com.elnevio.android.ui.activities.country.SelectCountryActivity;
import com.elnevio.android.ui.activities.createPost.AvailableVenuesActivity;
import com.elnevio.android.ui.activities.createPost.CreateActivity;
import com.elnevio.android.ui.activities.createPost.CreateActivityActivity;
import com.elnevio.android.ui.activities.createPost.FootballPositionActivity;
import com.elnevio.android.ui.activities.createPost.SelectFacilityActivity;
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;
import com.elnevio.android.ui.activities.gallery.GalleryViewActivity;
import com.elnevio.android.ui.activities.groups.AddParticipantsActivity;
import com.elnevio.android.ui.activities.groups.GroupDetailsActivity;
import com.elnevio.android.ui.activities.login.MultiAccountsActivity;
import com.elnevio.android.ui.activities.login.VerifyOtpActivity;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;
import com.elnevio.android.ui.activities.post.SinglePostActivity;
import com.elnevio.android.ui.activities.norritor.NorritorProfileActivity;
import com.elnevio.android.ui.activities.norritor.NorritorTicketsActivity;
import com.elnevio.android.ui.activities.profile.UpdateCategoryActivity;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity1;
import com.elnevio.android.ui.activities.startup.SplashActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import app.support.util.DateUtils;

import app.ui.listeners.DialogHomeClickListener;

import app.groups.GroupDetailsCallback;

import app.core2.DialogCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.data.SortComparator;

import app.callbacks3.ClassConfigureCallback;

import app.telemetry.Dispatcher;

import app.network.api.NoConnectionException;

import app.update.AppUtils;

import notificationactions.NotificationResponseCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One object serves three callback interfaces for many screens. callbackType picks the branch, and
 * target must be the type that branch casts to, or the cast throws ClassCastException. Any type
 * with no case falls to each method's default branch. That expects MultiAccountsActivity in
 * onConfirm, NorritorTicketsActivity in onFailure and onResponse, and ProfileCompletionActivity1 in
 * onResultReturned, so a new type needs its case in every method it can reach.
 */
public final class CallbackDispatcher
        implements Callback, DialogCallback, ActivityResultCallback {

    /**
     * Screen or helper object that the branches cast and mutate. It is a strong reference, so the
     * screen stays reachable for as long as a pending call or a registered callback holds this
     * dispatcher.
     */
    public final Object target;
    /**
     * Branch selector fixed at construction. The same number picks the case in whichever callback
     * method runs, so one value has to make sense for every method this instance is registered
     * with.
     */
    public final int callbackType;

    /**
     * Neither argument is checked. A null target or a mismatched type only surfaces when a branch
     * uses it, as a NullPointerException or a ClassCastException.
     */
    public CallbackDispatcher(Object target, int callbackType) {
        this.target = target;
        this.callbackType = callbackType;
    }

    /**
     * Runs on the positive action of a dialog that was given this dispatcher. Unlike onCancel it
     * has a default branch, so every type value does something here.
     */
    @Override
    public void onConfirm() {
        switch (callbackType) {
            // Reports success to the screen that started the class configuration. The caller
            // receives RESULT_OK with the extra type set to TransactionSuccess, and setResult has
            // to come before finish for that result to be delivered.
            case 2: {
                ClassConfigureCallback target = (ClassConfigureCallback) this.target;
                Intent intent = new Intent();
                intent.putExtra("type", "TransactionSuccess");
                target.activity.setResult(Activity.RESULT_OK, intent);
                target.activity.finish();
                break;
            }
            case 14: {
                MainActivity target = (MainActivity) this.target;
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the view intent. The empty catch turns that case into a no-op instead of a
                // crash.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elnevio.android"));
                    target.startActivity(intent);
                } catch (Exception e) {
                    // no action
                }
                break;
            }
            // Going through the OnBackPressedDispatcher lets any registered back callbacks run
            // before the default back handling, rather than finishing the screen directly.
            case 18: {
                GroupDetailsCallback target = (GroupDetailsCallback) this.target;
                target.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 22: {
                NotificationResponseCallback target = (NotificationResponseCallback) this.target;
                // The request is sent only while a network is available. Otherwise the user gets
                // the no-internet snackbar, and nothing is kept to be sent later.
                if (AppUtils.isNetworkAvailable(target.activity.activity)) {
                    int defaultCode = NotificationActivity.DEFAULT_INDEX;
                    target.activity.sendRequestAction(target.item, true);
                } else {
                    AppUtils.showSnackbar(target.activity.activity, target.activity.getString(R.string.no_internet_connection));
                }
                break;
            }
            // Hands the screen itself to the static submitBooking of its own class.
            case 3: {
                ClassProgramConfigureActivity target = (ClassProgramConfigureActivity) this.target;
                ClassProgramConfigureActivity.submitBooking(target);
                break;
            }
            // The Dispatcher wraps the real screen in its own target field, which must be a
            // ClassProgramConfigureActivity. Calling onResume directly reruns that screen's resume
            // code without any lifecycle change.
            case 4: {
                Dispatcher target = (Dispatcher) this.target;
                ClassProgramConfigureActivity activity = (ClassProgramConfigureActivity) target.target;
                int defaultCode = ClassProgramConfigureActivity.DEFAULT_CODE;
                activity.onResume();
                break;
            }
            // The cast here is only to Activity, so any screen type that lands in this branch can
            // fire the same view intent as case 14.
            default: {
                Activity target = (Activity) this.target; // MultiAccountsActivity (23) or LoginActivity (13)
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elnevio.android"));
                    target.startActivity(intent);
                } catch (Exception e) {
                    // no action
                }
                break;
            }
        }
    }

    /**
     * Runs when the dialog is cancelled. There is no default branch, so for every type other than
     * 2, 3 and 4 a cancel is ignored and the target is never cast.
     */
    @Override
    public void onCancel() {
        switch (callbackType) {
            // Reruns the configuration screen's onResume after the user backs out of the dialog,
            // the same way case 4 treats its inner screen.
            case 2: {
                ClassConfigureCallback target = (ClassConfigureCallback) this.target;
                int defaultCode = ClassConfigureActivity.DEFAULT_CODE;
                target.activity.onResume();
                break;
            }
            // Cancel leaves the booking screen as it is. The target is not cast here, so any
            // object passes.
            case 3: {
                break;
            }
            // Uses the same unwrapping as onConfirm case 4, so both confirm and cancel end with
            // the inner screen resumed.
            case 4: {
                Dispatcher target = (Dispatcher) this.target;
                ClassProgramConfigureActivity activity = (ClassProgramConfigureActivity) target.target;
                int defaultCode = ClassProgramConfigureActivity.DEFAULT_CODE;
                activity.onResume();
                break;
            }
        }
    }

    /**
     * Called when the call could not produce an HTTP reply, such as when there is no connection or
     * an exception is thrown while the call runs. No Response exists here, so the branches only
     * tidy the UI and pick a message by the exception type.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (callbackType) {
            case 0: {
                SingleChatActivity target = (SingleChatActivity) this.target;
                target.appHelper.hideLoader();
                // NoConnectionException gets the specific no-internet text. Every other Throwable,
                // including timeouts and conversion errors, shares the generic message.
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 5: {
                // appHelper is null-checked here and in case 6, unlike most branches. The loader
                // is hidden only if it is still showing.
                ClassProgramDetailsActivity target = (ClassProgramDetailsActivity) this.target;
                if (target.appHelper != null && target.appHelper.isLoaderShowing()) {
                    target.appHelper.hideLoader();
                }
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 6: {
                ClassScheduleActivity target = (ClassScheduleActivity) this.target;
                if (target.appHelper != null && target.appHelper.isLoaderShowing()) {
                    target.appHelper.hideLoader();
                }
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                // The loading flag is cleared on failure just as in onResponse case 6, so both
                // paths leave it false.
                target.loading = false;
                break;
            }
            case 7: {
                SyncContactsActivity target = (SyncContactsActivity) this.target;
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                // Returns the sync screen to its footer layout, the same layout that every
                // non-success path in onResponse case 7 restores.
                target.binding.layoutGallery.setVisibility(View.GONE);
                target.binding.layoutFooter.setVisibility(View.VISIBLE);
                target.binding.layoutType.setVisibility(View.GONE);
                break;
            }
            case 8: {
                // Country loading reports the error here, although the response branch for this
                // screen never shows one.
                SelectCountryActivity target = (SelectCountryActivity) this.target;
                if (target.appHelper.isLoaderShowing()) {
                    target.appHelper.hideLoader();
                }
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 9: {
                AvailableVenuesActivity target = (AvailableVenuesActivity) this.target;
                if (target.binding.swipeRefresh.isRefreshing()) {
                    target.binding.swipeRefresh.setRefreshing(false);
                }
                // The no-internet message shows for any page, but a generic failure is reported
                // only on page 1. A failed load of a later page therefore stays silent.
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else if (target.page == 1) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                // The empty view replaces the list only when the first page has nothing to show.
                // Venues that are already loaded keep the list as it is.
                if (target.page == 1 && target.venues.isEmpty()) {
                    target.binding.venueRecycler.setVisibility(View.GONE);
                    target.binding.emptyView.setVisibility(View.VISIBLE);
                }
                target.loading = false;
                break;
            }
            case 12: {
                FootballPositionActivity target = (FootballPositionActivity) this.target;
                target.appHelper.hideLoader();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 13: {
                // No message is shown here. The screen falls back to the facility list it already
                // holds, mapping the radio button to a list the same way onResponse case 13 does.
                SelectFacilityActivity target = (SelectFacilityActivity) this.target;
                if (target.appHelper.isLoaderShowing()) {
                    target.appHelper.hideLoader();
                }
                if (target.binding.sportsRadio.isChecked()) {
                    target.showFacilities(target.outdoorItems);
                } else {
                    target.showFacilities(target.indoorItems);
                }
                break;
            }
            case 16: {
                // Hides the loader unconditionally, so appHelper must be set when this branch
                // runs.
                AddParticipantsActivity target = (AddParticipantsActivity) this.target;
                target.appHelper.hideLoader();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 17: {
                GroupDetailsActivity target = (GroupDetailsActivity) this.target;
                if (target.appHelper.isLoaderShowing()) {
                    target.appHelper.hideLoader();
                }
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 19: {
                GalleryMediaActivity target = (GalleryMediaActivity) this.target;
                target.appHelper.hideLoader();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                // Applies the same rule as the end of handleGalleryMediaResponse. With currentPage
                // at 1 and no media, the no-result layout replaces the grid; otherwise the grid is
                // shown.
                if (target.currentPage == 1 && target.mediaList.isEmpty()) {
                    target.binding.recyclerView.setVisibility(View.GONE);
                    target.binding.noResultLayout.setVisibility(View.VISIBLE);
                } else {
                    target.binding.recyclerView.setVisibility(View.VISIBLE);
                    target.binding.noResultLayout.setVisibility(View.GONE);
                }
                // Cleared on failure as it is in the response handler, so both paths leave loading
                // false.
                target.loading = false;
                break;
            }
            case 20: {
                GalleryViewActivity target = (GalleryViewActivity) this.target;
                target.appHelper.hideLoader();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 21: {
                NotificationActivity target = (NotificationActivity) this.target;
                target.appHelper.hideLoader();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else if (target.pageNumber == 1) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                if (target.binding.swipeRefresh.isRefreshing()) {
                    target.binding.swipeRefresh.setRefreshing(false);
                }
                // The whole SwipeRefreshLayout is hidden, not only the list. An empty first page
                // therefore offers no pull-to-refresh until a later reply sets the container
                // visible again.
                if (target.pageNumber == 1 && target.notifications.isEmpty()) {
                    target.binding.swipeRefresh.setVisibility(View.GONE);
                    target.binding.noResultLayout.setVisibility(View.VISIBLE);
                } else {
                    target.binding.swipeRefresh.setVisibility(View.VISIBLE);
                    target.binding.noResultLayout.setVisibility(View.GONE);
                }
                target.loading = false;
                break;
            }
            case 24: {
                VerifyOtpActivity target = (VerifyOtpActivity) this.target;
                target.appHelper.hideLoader();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                // The resend link is enabled again on failure as well as in onResponse case 24, so
                // the user can request the code again on both paths.
                target.binding.resendText.setEnabled(true);
                break;
            }
            case 25: {
                SinglePostActivity target = (SinglePostActivity) this.target;
                target.appHelper.hideLoader();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 26: {
                // A failed category load only hides the loader and shows no message.
                UpdateCategoryActivity target = (UpdateCategoryActivity) this.target;
                if (target.appHelper.isLoaderShowing()) {
                    target.appHelper.hideLoader();
                }
                break;
            }
            case 27: {
                NorritorProfileActivity target = (NorritorProfileActivity) this.target;
                target.appHelper.hideLoader();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                // A failed profile load hides stats and content and shows the error view, matching
                // the non-success paths in handleNorritorProfileResponse.
                target.binding.appBarLayout.setVisibility(View.GONE);
                target.binding.linearLayout.setVisibility(View.GONE);
                target.binding.buttonsLayout.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                // Hides the loader and reports the failure but leaves the tickets list as it was,
                // whereas the response branch clears it first.
                NorritorTicketsActivity target = (NorritorTicketsActivity) this.target;
                target.appHelper.hideLoader();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
        }
    }

    /**
     * Called for every HTTP reply, successful or not. body() is non-null only for 2xx replies, and
     * errorBody() carries the payload for the others, which is why each branch checks them in that
     * order.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (callbackType) {
            case 0: {
                // Fetches the full chat history and rebuilds the displayed list from it.
                SingleChatActivity target = (SingleChatActivity) this.target;
                target.appHelper.hideLoader();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // When the data list is null or empty, the current messages are left
                        // untouched rather than cleared.
                        if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                            // The list is rebuilt from scratch on each reply. It interleaves
                            // Timestamp header items with ChatMessage items in one list of Object.
                            target.messages.clear();
                            ArrayList<Object> items = new ArrayList<>((Collection) ((WebResponse) response.body()).getData());
                            for (int i = 0; i < items.size(); i++) {
                                // Messages without a createdAt value are dropped entirely; they
                                // are not shown without a header.
                                if (((ChatMessage) items.get(i)).getCreatedAt() != null && !((ChatMessage) items.get(i)).getCreatedAt().isEmpty()) {
                                    String createdAt = DateUtils.formatRelativeTime(target.activity, ((ChatMessage) items.get(i)).getCreatedAt());
                                    Timestamp timestamp = new Timestamp(createdAt);
                                    // A header goes in before a message only when containsMessage
                                    // does not already report one for the same text. For three
                                    // messages whose times format to A, A and B, the list becomes
                                    // header A, m1, m2, header B, m3, provided containsMessage
                                    // matches headers by that text.
                                    if (!SingleChatActivity.containsMessage(target.messages, timestamp)) {
                                        target.messages.add(timestamp);
                                    }
                                    target.messages.add(items.get(i));
                                }
                            }
                            target.messageAdapter.notifyDataSetChanged();
                            target.binding.recyclerView.scrollToPosition(target.messages.size() - 1);
                        }
                    }
                } else if (response.errorBody() != null) {
                    // refreshAuthTokenIfNeeded receives the HTTP code and the error body. When it
                    // returns true the chat is fetched again through loadMessages; otherwise
                    // nothing more is shown.
                    if (AppUtils.refreshAuthTokenIfNeeded(target.activity, response.code(), response.errorBody())) {
                        int statusCode = SingleChatActivity.STATUS_NONE;
                        target.loadMessages();
                    }
                } else {
                    // Reached when both the body and the error body are null.
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 5: {
                // Loads one class program with its pricing rows.
                ClassProgramDetailsActivity target = (ClassProgramDetailsActivity) this.target;
                if (target.appHelper != null && target.appHelper.isLoaderShowing()) {
                    target.appHelper.hideLoader();
                }
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        if (((WebResponse) response.body()).getData() != null) {
                            // The single data object is cast to Workshop. A reply carrying any
                            // other model type throws ClassCastException at this point.
                            target.classProgram = (Workshop) ((WebResponse) response.body()).getData();
                            // Products are cleared before the pricing check. A program without
                            // pricing therefore leaves the list empty, while the recycler keeps
                            // whatever visibility it had before.
                            target.products.clear();
                            if (target.classProgram.getPricing() != null && !target.classProgram.getPricing().isEmpty()) {
                                target.binding.productsRecycler.setVisibility(View.VISIBLE);
                                target.products.addAll(target.classProgram.getPricing());
                                // extra is set before the notify, so each row bound afterwards
                                // sees the program that belongs to its pricing item.
                                target.adapter.extra = target.classProgram;
                                target.adapter.notifyDataSetChanged();
                                target.adapter.notifyDataSetChanged();
                            }
                        } else {
                            AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                        }
                    } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        // A non-empty server message is shown verbatim in an alert dialog. An
                        // empty or missing message falls back to the generic snackbar.
                        AppUtils.showAlertDialog(target.activity, target.getString(R.string.alert), ((WebResponse) response.body()).getMessage(), false, null, null, null);
                    } else {
                        AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                    }
                } else if (response.errorBody() != null) {
                    // After a successful token refresh, loadAcademyProgram asks for the program
                    // again.
                    if (AppUtils.refreshAuthTokenIfNeeded(target.activity, response.code(), response.errorBody())) {
                        int defaultCode = ClassProgramDetailsActivity.DEFAULT_CODE;
                        target.loadAcademyProgram();
                    }
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 6: {
                // Paged session list for the schedule screen.
                ClassScheduleActivity target = (ClassScheduleActivity) this.target;
                if (target.appHelper != null && target.appHelper.isLoaderShowing()) {
                    target.appHelper.hideLoader();
                }
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // page follows the server's current_page, parsed by parseRoundedInt. The
                        // page number therefore comes from the reply, not from the request the
                        // screen made.
                        if (((WebResponse) response.body()).getCurrent_page() != null && !((WebResponse) response.body()).getCurrent_page().isEmpty()) {
                            target.page = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                        }
                        if (((WebResponse) response.body()).getTotal_pages() != null && !((WebResponse) response.body()).getTotal_pages().isEmpty()) {
                            // The total page count from total_pages is stored in initialPage.
                            target.initialPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
                        }
                        // Page 1 replaces the list and later pages append to it. For example, a
                        // reply with current_page 1 and ten sessions leaves ten; the next reply
                        // with current_page 2 and eight sessions leaves eighteen.
                        if (target.page == 1) {
                            target.sessions.clear();
                        }
                        if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                            target.sessions.addAll((Collection) ((WebResponse) response.body()).getData());
                        }
                        // Only an empty first page shows the no-result layout. An empty later page
                        // keeps the existing list visible.
                        if (target.page == 1 && target.sessions.isEmpty()) {
                            target.binding.noResultLayout.setVisibility(View.VISIBLE);
                            target.binding.programsRecycler.setVisibility(View.GONE);
                        } else {
                            target.binding.programsRecycler.setVisibility(View.VISIBLE);
                            target.binding.noResultLayout.setVisibility(View.GONE);
                        }
                        target.adapter.notifyDataSetChanged();
                    } else if (target.page == 1) {
                        // This runs only for page 1. Failed later pages are not reported, so loads
                        // triggered by scrolling fail quietly.
                        if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                            AppUtils.showAlertDialog(target.activity, target.getString(R.string.alert), ((WebResponse) response.body()).getMessage(), false, null, null, null);
                        } else {
                            AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                        }
                    }
                } else if (response.errorBody() != null) {
                    // Token refresh and the retry are attempted only for page 1. An error body on
                    // a later page is ignored, apart from clearing loading below.
                    if (target.page == 1) {
                        if (AppUtils.refreshAuthTokenIfNeeded(target.activity, response.code(), response.errorBody())) {
                            target.loadSessions();
                        }
                    }
                } else if (target.page == 1) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                // Cleared on every path of this branch, success or failure.
                target.loading = false;
                break;
            }
            case 7: {
                // Matches the device's synced contacts against the registered users the server
                // returned. It then fills two lists: registered contacts under one header, and the
                // rest grouped by their first letter.
                SyncContactsActivity target = (SyncContactsActivity) this.target;
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // invitedContacts is rebuilt from this reply alone.
                        target.invitedContacts.clear();
                        if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                            for (int i = 0; i < ((ArrayList) ((WebResponse) response.body()).getData()).size(); i++) {
                                UserProfile2 contact = (UserProfile2) ((ArrayList) ((WebResponse) response.body()).getData()).get(i);
                                // Entries without a userId are skipped. For the others, only
                                // non-null fields are copied, so a Contact keeps its own defaults
                                // where the server left a field out.
                                if (contact.getUserId() != null) {
                                    Contact info = new Contact();
                                    info.setUserId(contact.getUserId());
                                    if (contact.getProfilePicture() != null) {
                                        info.setProfilePicture(contact.getProfilePicture());
                                    }
                                    if (contact.getCoverPicture() != null) {
                                        info.setCoverPicture(contact.getCoverPicture());
                                    }
                                    if (contact.getUsername() != null) {
                                        info.setUsername(contact.getUsername());
                                    }
                                    // Every contact built from the server list is marked
                                    // registered.
                                    info.markRegistered();
                                    if (contact.getFirstName() != null) {
                                        info.setFirstName(contact.getFirstName());
                                    }
                                    if (contact.getLastName() != null) {
                                        info.setLastName(contact.getLastName());
                                    }
                                    if (contact.getPhoneNumber() != null) {
                                        info.setPhoneNumber(contact.getPhoneNumber());
                                    }
                                    if (contact.getCountryCode() != null) {
                                        info.setCountryCode(contact.getCountryCode());
                                    }
                                    // The phone number is normalised before the duplicate check
                                    // and before the phone comparisons below.
                                    info.normalizePhoneNumber();
                                    if (!target.invitedContacts.contains(info)) {
                                        target.invitedContacts.add(info);
                                    }
                                }
                            }
                        }
                        // Split the synced contacts into those already on the app and the rest
                        ArrayList<Contact> apps = new ArrayList<>();
                        // others starts as a copy of every synced contact. Each one that matches a
                        // registered number is removed, which leaves only the unmatched contacts.
                        ArrayList<Contact> others = new ArrayList<>(target.syncedContacts);
                        for (int i = 0; i < target.syncedContacts.size(); i++) {
                            for (int j = 0; j < target.invitedContacts.size(); j++) {
                                // Matching is a case-insensitive string comparison of phone
                                // numbers, so both sides need the same format. A synced contact's
                                // number must not be null, or equalsIgnoreCase throws. Example:
                                // synced A with 555 and B with 777 against registered X with 555
                                // gives apps [X] and others [B].
                                if (((Contact) target.syncedContacts.get(i)).getPhoneNumber().equalsIgnoreCase(((Contact) target.invitedContacts.get(j)).getPhoneNumber())) {
                                    if (!apps.contains(target.invitedContacts.get(j))) {
                                        apps.add((Contact) target.invitedContacts.get(j));
                                    }
                                    // The break stops at the first registered match, so each
                                    // synced contact adds at most one registered entry to apps.
                                    others.remove(target.syncedContacts.get(i));
                                    break;
                                }
                            }
                        }
                        // SortComparator is built with mode 5 for registered contacts and mode 6
                        // for the rest. Sorting is skipped when a list is empty.
                        if (!apps.isEmpty()) {
                            Collections.sort(apps, new SortComparator(5));
                        }
                        if (!others.isEmpty()) {
                            Collections.sort(others, new SortComparator(6));
                        }
                        // contacts holds the registered section: a header built from the apps
                        // label, then each registered contact whose number is not yet in the list.
                        target.contacts.clear();
                        for (int i = 0; i < apps.size(); i++) {
                            Contact contact = apps.get(i);
                            // The header is added only before the first contact, so no header
                            // appears when there are no registered matches.
                            if (i == 0) {
                                target.contacts.add(new Contact(target.getString(R.string.apps_label), "", "1"));
                            }
                            contact.normalizePhoneNumber();
                            boolean isExists = false;
                            // The duplicate scan covers every entry already in contacts, the
                            // header included.
                            for (int j = 0; j < target.contacts.size(); j++) {
                                if (contact.getPhoneNumber().equalsIgnoreCase(((Contact) target.contacts.get(j)).getPhoneNumber())) {
                                    isExists = true;
                                    break;
                                }
                            }
                            if (!isExists) {
                                target.contacts.add(contact);
                            }
                        }
                        // Remaining contacts are grouped under a header for their first letter
                        target.otherContacts.clear();
                        // letters records which first letters already have a header in
                        // otherContacts.
                        ArrayList<String> letters = new ArrayList<>();
                        for (int i = 0; i < others.size(); i++) {
                            Contact contact = others.get(i);
                            String letter;
                            // Everything except ASCII letters, digits, whitespace and plus is
                            // stripped before the first character is taken. For example, O'Neil
                            // gives O, 123 Store gives 1, and !!! becomes empty and files under #.
                            String name = String.valueOf(contact.getName()).replaceAll("[^A-Za-z0-9\\s+]", "");
                            if (!name.isEmpty()) {
                                letter = String.valueOf(name.charAt(0)).toUpperCase();
                            } else {
                                letter = "#";
                            }
                            boolean isExists = false;
                            if (!letters.isEmpty()) {
                                for (int j = 0; j < letters.size(); j++) {
                                    if (letters.get(j).equalsIgnoreCase(letter)) {
                                        isExists = true;
                                        break;
                                    }
                                }
                            }
                            // A header is appended the first time a letter is seen. A contact
                            // therefore sits directly under its own header only if the mode 6 sort
                            // keeps each letter together.
                            if (!isExists) {
                                letters.add(letter);
                                target.otherContacts.add(new Contact(letter, "", "1"));
                            }
                            contact.normalizePhoneNumber();
                            isExists = false;
                            // Duplicate numbers are checked across the whole other section,
                            // headers included, so two contacts that share a number appear once.
                            for (int j = 0; j < target.otherContacts.size(); j++) {
                                if (contact.getPhoneNumber().equalsIgnoreCase(((Contact) target.otherContacts.get(j)).getPhoneNumber())) {
                                    isExists = true;
                                    break;
                                }
                            }
                            if (!isExists) {
                                target.otherContacts.add(contact);
                            }
                        }
                        // Both adapters are notified after both lists are rebuilt, and then the
                        // list layout replaces the footer.
                        target.contactsAdapter.notifyDataSetChanged();
                        target.otherContactsAdapter.notifyDataSetChanged();
                        target.binding.layoutGallery.setVisibility(View.VISIBLE);
                        target.binding.layoutFooter.setVisibility(View.GONE);
                        target.binding.layoutType.setVisibility(View.GONE);
                    } else {
                        // With a false status the server message goes to a warning dialog, and the
                        // screen returns to its footer layout, as on every failure path here.
                        if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                            AppUtils.showAlertDialog(target.activity, target.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
                        } else {
                            AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                        }
                        target.binding.layoutGallery.setVisibility(View.GONE);
                        target.binding.layoutFooter.setVisibility(View.VISIBLE);
                        target.binding.layoutType.setVisibility(View.GONE);
                    }
                } else if (response.errorBody() != null) {
                    // A successful refresh reruns syncContacts, but the footer layout is still
                    // restored right away. The layout from that later reply then decides what
                    // stays visible.
                    if (AppUtils.refreshAuthTokenIfNeeded(target.activity, response.code(), response.errorBody())) {
                        int defaultValue = SyncContactsActivity.DEFAULT_VALUE;
                        target.syncContacts();
                    }
                    target.binding.layoutGallery.setVisibility(View.GONE);
                    target.binding.layoutFooter.setVisibility(View.VISIBLE);
                    target.binding.layoutType.setVisibility(View.GONE);
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                    target.binding.layoutGallery.setVisibility(View.GONE);
                    target.binding.layoutFooter.setVisibility(View.VISIBLE);
                    target.binding.layoutType.setVisibility(View.GONE);
                }
                break;
            }
            case 8: {
                // Country loading shows no message on any failure path in this branch.
                SelectCountryActivity target = (SelectCountryActivity) this.target;
                if (target.appHelper.isLoaderShowing()) {
                    target.appHelper.hideLoader();
                }
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                            // allCountries is replaced only when the reply has countries; an empty
                            // reply keeps the previous list.
                            target.allCountries.clear();
                            target.allCountries.addAll((Collection) ((WebResponse) response.body()).getData());
                        }
                    }
                }
                // The adapter is notified on every path, including failures where nothing changed.
                target.countryAdapter.notifyDataSetChanged();
                break;
            }
            case 9: {
                // Uses the same paging scheme as case 6, with the page count stored in pageCount.
                // This branch has no token-refresh retry: a missing body reports an error only on
                // page 1, whether or not an error body exists.
                AvailableVenuesActivity target = (AvailableVenuesActivity) this.target;
                if (target.binding.swipeRefresh.isRefreshing()) {
                    target.binding.swipeRefresh.setRefreshing(false);
                }
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        if (((WebResponse) response.body()).getCurrent_page() != null && !((WebResponse) response.body()).getCurrent_page().isEmpty()) {
                            target.page = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                        }
                        if (((WebResponse) response.body()).getTotal_pages() != null && !((WebResponse) response.body()).getTotal_pages().isEmpty()) {
                            target.pageCount = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
                        }
                        if (target.page == 1) {
                            target.venues.clear();
                        }
                        if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                            target.venues.addAll((Collection) ((WebResponse) response.body()).getData());
                        }
                        target.venueAdapter.notifyDataSetChanged();
                    } else if (target.page == 1) {
                        AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                    }
                } else if (target.page == 1) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                // The empty view replaces the list only when the first page leaves venues empty.
                if (target.page == 1 && target.venues.isEmpty()) {
                    target.binding.venueRecycler.setVisibility(View.GONE);
                    target.binding.emptyView.setVisibility(View.VISIBLE);
                }
                target.loading = false;
                break;
            }
            case 12: {
                // Joining an activity position. On success a custom result dialog is shown instead
                // of a snackbar.
                FootballPositionActivity target = (FootballPositionActivity) this.target;
                target.appHelper.hideLoader();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        int defaultTeam = FootballPositionActivity.DEFAULT_TEAM;
                        // The dialog uses the screen's activity context. layout_alert_payment
                        // supplies the image, title, body, button and skip views looked up below.
                        Dialog dialog = new Dialog(target.activity);
                        dialog.setContentView(R.layout.layout_alert_payment);
                        // All the setup and show() sit inside this check, so a dialog without a
                        // window is never displayed.
                        if (dialog.getWindow() != null) {
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            // The dialog is full width on a transparent window background, so only
                            // the layout's own drawing shows. It is not cancelable, so neither
                            // back nor an outside tap dismisses it and the user has to press the
                            // button.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            ImageView imageView = dialog.findViewById(R.id.imageView_response);
                            TextView titleText = dialog.findViewById(R.id.textView_responseTitle);
                            TextView bodyText = dialog.findViewById(R.id.textView_responseBody);
                            Button okButton = dialog.findViewById(R.id.button_share);
                            TextView skipText = dialog.findViewById(R.id.textView_skip);
                            imageView.setImageResource(R.drawable.img_success);
                            titleText.setText(target.getString(R.string.success));
                            bodyText.setText(target.getString(R.string.join_request_sent));
                            okButton.setText(target.getString(R.string.ok));
                            skipText.setVisibility(View.GONE);
                            // The ok button gets listener mode 0 and the hidden skip text gets
                            // mode 1. Each listener also receives the dialog.
                            okButton.setOnClickListener(new DialogHomeClickListener(target, dialog, 0));
                            skipText.setOnClickListener(new DialogHomeClickListener(target, dialog, 1));
                            dialog.show();
                        }
                    } else {
                        // The server message appears in an alert titled error. This branch has no
                        // error-body retry, so a non-2xx reply ends in the generic snackbar.
                        if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                            AppUtils.showAlertDialog(target.activity, target.getString(R.string.error), ((WebResponse) response.body()).getMessage(), false, null, null, null);
                        } else {
                            AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                        }
                    }
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 13: {
                // Loads the facility categories and then shows one list, chosen by the radio
                // button.
                SelectFacilityActivity target = (SelectFacilityActivity) this.target;
                if (target.appHelper.isLoaderShowing()) {
                    target.appHelper.hideLoader();
                }
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // Categories are compared with localised strings, ignoring case. A
                        // category is sorted only when the server's text equals the app's sports
                        // or social string in the current locale.
                        if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                            for (int i = 0; i < ((ArrayList) ((WebResponse) response.body()).getData()).size(); i++) {
                                if (((ArrayList) ((WebResponse) response.body()).getData()).get(i) != null) {
                                    if (((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(i)).getCategory() != null && !((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(i)).getCategory().isEmpty()) {
                                        // Sports facilities go into indoorItems and social ones
                                        // into outdoorItems, and other categories are ignored.
                                        // Both lists are appended to without being cleared first.
                                        if (((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(i)).getCategory().equalsIgnoreCase(target.getString(R.string.sports))) {
                                            target.indoorItems.addAll(((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(i)).getFacilities());
                                        } else if (((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(i)).getCategory().equalsIgnoreCase(target.getString(R.string.social))) {
                                            target.outdoorItems.addAll(((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(i)).getFacilities());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs on every outcome. With sportsRadio checked, outdoorItems is shown,
                // otherwise indoorItems, matching onFailure case 13.
                if (target.binding.sportsRadio.isChecked()) {
                    target.showFacilities(target.outdoorItems);
                } else {
                    target.showFacilities(target.indoorItems);
                }
                break;
            }
            case 16: {
                // Adds participants to a group. On success the screen closes with RESULT_OK and an
                // empty intent, so the caller learns only that the add succeeded.
                AddParticipantsActivity target = (AddParticipantsActivity) this.target;
                target.appHelper.hideLoader();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        AppUtils.hideKeyboard(target.activity);
                        target.setResult(Activity.RESULT_OK, new Intent());
                        target.finish();
                    } else {
                        if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                            AppUtils.showAlertDialog(target.activity, target.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
                        } else {
                            AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                        }
                    }
                } else if (response.errorBody() != null) {
                    // After a token refresh, addParticipants is called again.
                    if (AppUtils.refreshAuthTokenIfNeeded(target.activity, response.code(), response.errorBody())) {
                        int statusCode = AddParticipantsActivity.NO_FROM;
                        target.addParticipants();
                    }
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 17: {
                // Loads the group details, setting the toolbar title and the member list.
                GroupDetailsActivity target = (GroupDetailsActivity) this.target;
                if (target.appHelper.isLoaderShowing()) {
                    target.appHelper.hideLoader();
                }
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        if (((WebResponse) response.body()).getData() != null) {
                            // The data object is cast to Group and replaces the screen's group
                            // before its name is put into the toolbar title.
                            target.group = (Group) ((WebResponse) response.body()).getData();
                            target.toolbarBinding.textTitle.setText(target.group.getName());
                            if (target.group.getMembers() != null && !target.group.getMembers().isEmpty()) {
                                for (int i = 0; i < target.group.getMembers().size(); i++) {
                                    if (((GroupMember) target.group.getMembers().get(i)).getUserId() != null && ((GroupMember) target.group.getMembers().get(i)).getUserId().equalsIgnoreCase(target.primaryPrefs.getValue("userId")) && ((GroupMember) target.group.getMembers().get(i)).getIsAdmin() != null && ((GroupMember) target.group.getMembers().get(i)).getIsAdmin().equalsIgnoreCase("true")) {
                                        break;
                                    }
                                }
                            } else {
                                target.group.getUserId().equalsIgnoreCase(target.primaryPrefs.getValue("userId"));
                            }
                            // members is cleared on every successful reply that has data and is
                            // refilled from the group's member list.
                            target.members.clear();
                            if (target.group.getMembers() != null && !target.group.getMembers().isEmpty()) {
                                target.members.addAll(target.group.getMembers());
                                target.membersAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                            AppUtils.showAlertDialog(target.activity, target.getString(R.string.error), ((WebResponse) response.body()).getMessage(), false, null, null, null);
                        } else {
                            AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                        }
                    }
                } else if (response.errorBody() != null) {
                    // A successful token refresh triggers loadMembers.
                    if (AppUtils.refreshAuthTokenIfNeeded(target.activity, response.code(), response.errorBody())) {
                        int defaultFlag = GroupDetailsActivity.DEFAULT_FLAG;
                        target.loadMembers();
                    }
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 19: {
                // The gallery logic lives in handleGalleryMediaResponse; onFailure case 19 applies
                // the same empty-state rule.
                handleGalleryMediaResponse(call, response);
                break;
            }
            case 20: {
                // Feedback submissions, here and in case 25, only report the outcome:
                // received_feedback on a true status and the generic snackbar otherwise.
                GalleryViewActivity target = (GalleryViewActivity) this.target;
                target.appHelper.hideLoader();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        AppUtils.showSnackbar(target.activity, target.getString(R.string.received_feedback));
                    } else {
                        AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                    }
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 21: {
                // handleNotificationResponse holds the paging logic. It never attempts a token
                // refresh.
                handleNotificationResponse(call, response);
                break;
            }
            case 24: {
                // Resends the verification code. The user sees otp_sent on success, and the resend
                // link is enabled again whatever the outcome.
                VerifyOtpActivity target = (VerifyOtpActivity) this.target;
                target.appHelper.hideLoader();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        AppUtils.showSnackbar(target.activity, target.getString(R.string.otp_sent));
                    } else {
                        AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                    }
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                target.binding.resendText.setEnabled(true);
                break;
            }
            case 25: {
                SinglePostActivity target = (SinglePostActivity) this.target;
                target.appHelper.hideLoader();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        AppUtils.showSnackbar(target.activity, target.getString(R.string.received_feedback));
                    } else {
                        AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                    }
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
            case 26: {
                // Categories are appended, not replaced, and the adapter is notified only when the
                // reply adds some. Failures show nothing.
                UpdateCategoryActivity target = (UpdateCategoryActivity) this.target;
                if (target.appHelper.isLoaderShowing()) {
                    target.appHelper.hideLoader();
                }
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                            target.categories.addAll((Collection) ((WebResponse) response.body()).getData());
                            target.categoryAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            case 27: {
                // Profile handling lives in handleNorritorProfileResponse, which also sets the
                // error layout on every failure path.
                handleNorritorProfileResponse(call, response);
                break;
            }
            default: {
                NorritorTicketsActivity target = (NorritorTicketsActivity) this.target;
                target.appHelper.hideLoader();
                // The list is cleared and the adapter notified before the reply is examined, so
                // old tickets disappear even when the request failed.
                target.tickets.clear();
                target.ticketsAdapter.notifyDataSetChanged();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // A true status that carries no tickets is treated as a failure here and
                        // shows the generic snackbar.
                        if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                            target.tickets.addAll((Collection) ((WebResponse) response.body()).getData());
                            target.ticketsAdapter.notifyDataSetChanged();
                            if (!target.tickets.isEmpty()) {
                                target.binding.recyclerList.setVisibility(View.VISIBLE);
                                target.binding.rightLayout.setVisibility(View.VISIBLE);
                                target.binding.titleText.setVisibility(View.GONE);
                            } else {
                                target.binding.recyclerList.setVisibility(View.GONE);
                                target.binding.rightLayout.setVisibility(View.GONE);
                                target.binding.titleText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                        }
                    } else {
                        AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                    }
                } else if (response.errorBody() != null) {
                    // loadTickets runs again after a token refresh.
                    if (AppUtils.refreshAuthTokenIfNeeded(target.activity, response.code(), response.errorBody())) {
                        target.loadTickets();
                    }
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                break;
            }
        }
    }

    /**
     * Receives the result delivered by the Activity Result API. Every branch casts result to
     * ActivityResult, so this object must be registered only with a contract that produces one.
     */
    @Override
    public void onActivityResult(Object result) {
        switch (callbackType) {
            case 10: {
                ActivityResult activityResult = (ActivityResult) result;
                CreateActivity target = (CreateActivity) this.target;
                // Only RESULT_OK with a data intent and extras changes anything. Cancelling the
                // position screen leaves the previous choice in place.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    if (activityResult.getData() != null) {
                        Bundle bundle = activityResult.getData().getExtras();
                        if (bundle != null) {
                            try {
                                // Team and TeamPosition default to 0 when absent, so a result
                                // without them sets both values to 0.
                                target.positionChoice = bundle.getInt("Team", 0);
                                target.positionCount = bundle.getInt("TeamPosition", 0);
                                String teamName = bundle.getString("TeamName", "");
                                // The label becomes the fixed position_selected text, not the team
                                // name.
                                target.binding.textViewPosition.setText(target.getString(R.string.position_selected));
                            } catch (Exception e) {
                                // no action
                            }
                        }
                    }
                }
                break;
            }
            case 11: {
                // Reads the same extras as case 10 and stores them in EventDate and teamCount of
                // CreateActivityActivity.
                ActivityResult activityResult = (ActivityResult) result;
                CreateActivityActivity target = (CreateActivityActivity) this.target;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    if (activityResult.getData() != null) {
                        Bundle bundle = activityResult.getData().getExtras();
                        if (bundle != null) {
                            try {
                                target.EventDate = bundle.getInt("Team", 0);
                                target.teamCount = bundle.getInt("TeamPosition", 0);
                                String teamName = bundle.getString("TeamName", "");
                                target.binding.textViewPosition.setText(target.getString(R.string.position_selected));
                            } catch (Exception e) {
                                // no action
                            }
                        }
                    }
                }
                break;
            }
            case 15: {
                ActivityResult activityResult = (ActivityResult) result;
                // On RESULT_OK the splash screen finishes and opens launchIntent when one is set.
                SplashActivity target = (SplashActivity) this.target;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Calling finish before startActivity still lets the new activity start;
                    // finish only marks the splash for removal.
                    target.finish();
                    if (target.launchIntent != null) {
                        target.startActivity(target.launchIntent);
                    }
                } else {
                    // Any other result code shows authentication_failed. A DispatchRunnable built
                    // from this dispatcher with mode 20 then runs 500 ms later on the main thread.
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.authentication_failed));
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new DispatchRunnable(this, 20), 500);
                }
                break;
            }
            default: {
                // Profile photo result: the path in the ImagePath extra is stored on the screen
                // and drawn into profileImage with Glide.
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // This requires RESULT_OK, a data intent, the ImagePath extra and a non-null
                    // value; otherwise nothing changes. The target is cast only once all of these
                    // hold.
                    if (activityResult.getData() != null && activityResult.getData().hasExtra("ImagePath")) {
                        String imagePath = activityResult.getData().getStringExtra("ImagePath");
                        if (imagePath != null) {
                            ProfileCompletionActivity1 target = (ProfileCompletionActivity1) this.target;
                            target.imagePath = imagePath;
                            // Loading through the application context ties the Glide request to
                            // the application rather than to the activity's lifecycle.
                            Glide.with(target.getApplicationContext())
                                    .load(target.imagePath)
                                    .into(target.binding.profileImage);
                            // The camera placeholder icon is hidden and the chosen image is shown
                            // in its place.
                            target.binding.cameraIcon.setVisibility(View.GONE);
                            target.binding.profileImage.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Handles the paged notification list for case 21. Unlike most handlers it never calls
     * refreshAuthTokenIfNeeded: a missing body shows the generic snackbar, and only while
     * pageNumber is 1.
     */
    private void handleNotificationResponse(Call call, final Response response) {
        NotificationActivity target = (NotificationActivity) this.target;
        target.appHelper.hideLoader();
        if (response.body() != null) {
            if (((WebResponse) response.body()).isStatus()) {
                // pageNumber and startPage follow current_page and total_pages from the reply.
                if (((WebResponse) response.body()).getCurrent_page() != null && !((WebResponse) response.body()).getCurrent_page().isEmpty()) {
                    target.pageNumber = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                }
                if (((WebResponse) response.body()).getTotal_pages() != null && !((WebResponse) response.body()).getTotal_pages().isEmpty()) {
                    target.startPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
                }
                // Page 1 replaces the notifications and later pages append to them.
                if (target.pageNumber == 1) {
                    target.notifications.clear();
                }
                // Data is added only when it is a non-empty list, so an empty later page leaves
                // the list unchanged.
                if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                    target.notifications.addAll((Collection) ((WebResponse) response.body()).getData());
                }
                target.adapter.notifyDataSetChanged();
            } else {
                // A false status is reported only for the first page.
                if (target.pageNumber == 1) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
            }
        } else {
            if (target.pageNumber == 1) {
                AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
            }
        }
        // The refresh spinner stops after the list has been updated, on every path.
        if (target.binding.swipeRefresh.isRefreshing()) {
            target.binding.swipeRefresh.setRefreshing(false);
        }
        // With page 1 and no notifications, the whole refresh container is hidden behind the
        // no-result layout. Any other state shows the container.
        if (target.pageNumber == 1 && target.notifications.isEmpty()) {
            target.binding.swipeRefresh.setVisibility(View.GONE);
            target.binding.noResultLayout.setVisibility(View.VISIBLE);
        } else {
            target.binding.swipeRefresh.setVisibility(View.VISIBLE);
            target.binding.noResultLayout.setVisibility(View.GONE);
        }
        // loading is cleared last, whatever the outcome.
        target.loading = false;
    }

    /**
     * Handles the paged media list for case 19. The reply's data is a single Gallery object that
     * carries the upload flag and this page's media.
     */
    private void handleGalleryMediaResponse(Call call, final Response response) {
        GalleryMediaActivity target = (GalleryMediaActivity) this.target;
        target.appHelper.hideLoader();
        if (response.body() != null) {
            if (((WebResponse) response.body()).isStatus()) {
                if (((WebResponse) response.body()).getCurrent_page() != null && !((WebResponse) response.body()).getCurrent_page().isEmpty()) {
                    // currentPage and totalPages come from the reply, parsed with parseRoundedInt.
                    target.currentPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                }
                if (((WebResponse) response.body()).getTotal_pages() != null && !((WebResponse) response.body()).getTotal_pages().isEmpty()) {
                    target.totalPages = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
                }
                // Page 1 clears mediaList before this page's items are added, so page 1 replaces
                // the list and later pages extend it.
                if (target.currentPage == 1) {
                    target.mediaList.clear();
                }
                if (((WebResponse) response.body()).getData() != null) {
                    // showEdit is only ever set to true here. Once a page reports uploadStatus
                    // true, the add controls stay visible for later pages, even if those pages
                    // leave the flag out.
                    if (((Gallery) ((WebResponse) response.body()).getData()).getUploadStatus() != null && ((Gallery) ((WebResponse) response.body()).getData()).getUploadStatus().equalsIgnoreCase("true")) {
                        target.showEdit = true;
                    }
                    // The toolbar add icon and the add-photos button both follow showEdit.
                    if (target.showEdit) {
                        target.toolbar.addImage.setVisibility(View.VISIBLE);
                        target.binding.addPhotosButton.setVisibility(View.VISIBLE);
                    } else {
                        target.toolbar.addImage.setVisibility(View.GONE);
                        target.binding.addPhotosButton.setVisibility(View.GONE);
                    }
                    if (((Gallery) ((WebResponse) response.body()).getData()).getGallery() != null && !((Gallery) ((WebResponse) response.body()).getData()).getGallery().isEmpty()) {
                        target.mediaList.addAll(((Gallery) ((WebResponse) response.body()).getData()).getGallery());
                    }
                }
                target.mediaAdapter.notifyDataSetChanged();
            } else {
                if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                    // A false status shows the server message in a warning dialog, or the generic
                    // snackbar when the message is empty.
                    AppUtils.showAlertDialog(target.activity, target.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
            }
        } else if (response.errorBody() != null) {
            // loadMedia is retried after a successful token refresh.
            if (AppUtils.refreshAuthTokenIfNeeded(target.activity, response.code(), response.errorBody())) {
                int defaultPosition = GalleryMediaActivity.DEFAULT_POSITION;
                target.loadMedia();
            }
        } else {
            AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
        }
        // The empty-state check runs on every path, so a failed first page with no media ends on
        // the no-result layout.
        if (target.currentPage == 1 && target.mediaList.isEmpty()) {
            target.binding.recyclerView.setVisibility(View.GONE);
            target.binding.noResultLayout.setVisibility(View.VISIBLE);
        } else {
            target.binding.recyclerView.setVisibility(View.VISIBLE);
            target.binding.noResultLayout.setVisibility(View.GONE);
        }
        // loading is cleared at the end, matching onFailure case 19.
        target.loading = false;
    }

    /**
     * Handles the venue profile for case 27. Only the full-success path returns early; every other
     * path falls through to the end, which hides the profile content and shows the button layout.
     */
    private void handleNorritorProfileResponse(Call call, final Response response) {
        NorritorProfileActivity target = (NorritorProfileActivity) this.target;
        target.appHelper.hideLoader();
        if (response.body() != null) {
            if (((WebResponse) response.body()).isStatus()) {
                if (((WebResponse) response.body()).getData() != null) {
                    // The data object is cast to Venue2 and stored on the screen before the header
                    // views are filled.
                    Venue2 profile = (Venue2) ((WebResponse) response.body()).getData();
                    target.venue = profile;
                    // The icon is hidden first and shown again only when the profile has an image,
                    // so a profile without one never keeps the previous image.
                    target.binding.privateIcon.setVisibility(View.GONE);
                    if (profile.getProfileImage() != null && !profile.getProfileImage().isEmpty()) {
                        ((com.bumptech.glide.RequestBuilder) Glide.with(target.getApplicationContext())
                                .load(profile.getProfileImage())
                                .placeholder(R.drawable.placeholder_elnevio))
                                .into(target.binding.privateIcon);
                        target.binding.privateIcon.setVisibility(View.VISIBLE);
                    }
                    // A name sets both priceText and titleText; without one, both keep their
                    // previous text.
                    if (profile.getName() != null && !profile.getName().isEmpty()) {
                        target.venueName = profile.getName();
                        target.binding.priceText.setText(target.venueName);
                        target.binding.titleText.setText(target.venueName);
                    }
                    // The services strip and the order layout start hidden, and the strip
                    // reappears only if the venue has services.
                    target.binding.timingsRecycler.setVisibility(View.GONE);
                    target.binding.orderLayout.setVisibility(View.GONE);
                    // Rebuilt on each successful reply. With services, the list gets a made-up
                    // first entry whose id is the _0 string and whose name is the all label,
                    // followed by the venue's own services. For example, a venue with S1 and S2
                    // gives all, S1, S2.
                    target.services.clear();
                    if (profile.getServices() != null && !profile.getServices().isEmpty()) {
                        Service2 serviceItem = new com.elnevio.android.data.models.Service2();
                        serviceItem.setId(target.getString(R.string._0));
                        serviceItem.setName(target.getString(R.string.all));
                        target.services.add(serviceItem);
                        target.services.addAll(profile.getServices());
                        // The selection resets to position 0, the made-up entry, and service
                        // points to it before loadPosts runs.
                        target.selectedPosition = 0;
                        target.service = (Service2) target.services.get(0);
                        target.servicesAdapter.notifyDataSetChanged();
                        target.binding.timingsRecycler.setVisibility(View.VISIBLE);
                        // Posts are requested only when the venue has services.
                        target.loadPosts();
                    }
                    // Shows the profile content and hides the error buttons, the reverse of the
                    // layout set at the end of this method.
                    target.binding.appBarLayout.setVisibility(View.VISIBLE);
                    target.binding.linearLayout.setVisibility(View.VISIBLE);
                    target.binding.appBarLayout.setVisibility(View.VISIBLE);
                    target.binding.linearLayout.setVisibility(View.VISIBLE);
                    target.binding.buttonsLayout.setVisibility(View.GONE);
                    // Returning here skips the error layout below.
                    return;
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
            } else {
                if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                    // A false status with a message shows it in an alert titled error, and the
                    // error layout at the end still applies.
                    AppUtils.showAlertDialog(target.activity, target.getString(R.string.error), ((WebResponse) response.body()).getMessage(), false, null, null, null);
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
            }
        } else if (response.errorBody() != null) {
            // A successful token refresh calls loadVenue again, yet the error layout below is
            // still applied until that reply arrives.
            if (AppUtils.refreshAuthTokenIfNeeded(target.activity, response.code(), response.errorBody())) {
                int retryCode = NorritorProfileActivity.PROFILE_REQUEST_CODE;
                target.loadVenue();
            }
        } else {
            AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
        }
        // Reached on every non-success path, including a false status, missing data and an error
        // body. onFailure case 27 sets the same three views.
        target.binding.appBarLayout.setVisibility(View.GONE);
        target.binding.linearLayout.setVisibility(View.GONE);
        target.binding.buttonsLayout.setVisibility(View.VISIBLE);
    }
}
