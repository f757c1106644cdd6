/*
 * Routes the results of Retrofit calls to one of several screens. The int field type picks the
 * behaviour, and the same class also serves a few small jobs that have nothing to do with the
 * network. Each screen builds an instance with itself as target and passes it as the callback.
 * onResponse and onFailure then cast target to that screen, hide its progress helper, update its
 * page counters and lists, show errors, and clear its loading flag or re-enable its button so it
 * can try again. The busy flag is set at construction and read back as a mode switch. After a
 * token refresh it is passed unchanged into the screen's own fetch method. Other constructors and
 * methods use target as a broadcast receiver, a main-thread Handler, a String or a StringBuilder
 * instead.
 */
package app.callbacks;

import app.network.api.NoConnectionException;
import app.profile.ProfileFragment;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.load.engine.Resource;
import com.elnevio.android.R;
import com.elnevio.android.data.models.ClassDay;
import com.elnevio.android.data.models.PagedResponse;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity1;
import com.google.gson.Gson;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.createPost.SelectCategoryActivity;
import com.elnevio.android.ui.activities.groups.ManageGroupsActivity;
import com.elnevio.android.ui.activities.login.VerifyOtpActivity;
import com.elnevio.android.ui.activities.profile.EditProfileActivity;
import com.elnevio.android.ui.activities.settings.AcademyScheduleActivity;
import com.elnevio.android.ui.activities.settings.BlockedListActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;

import java.util.ArrayList;
import java.util.Collection;

import retrofit2.Call;
import retrofit2.Response;

// Shared callback; the behaviour is selected by type
public final class ResponseDispatcher implements retrofit2.Callback {

    /**
     * Shared instance read and changed by cancelPending, so it must be assigned before that method
     * runs.
     */
    public static ResponseDispatcher sInstance;
    /**
     * type selects the behaviour. The callbacks use 7 to 13 and 15 and treat any other value as the
     * blocked-users screen. toString formats only type 3, the int constructor skips the Handler
     * for 5, and 6 is the StringBuilder appender.
     */
    public int type;
    /**
     * Object the chosen behaviour works on: the screen for the network callbacks, or else a
     * receiver, Handler, String or StringBuilder. Each use casts it to the type it expects, so a
     * target that does not match type fails with ClassCastException.
     */
    public Object target;
    /**
     * Its meaning depends on the use. For the callbacks it is a mode flag: it is passed back into
     * the screen's fetch method on retry and picks explore mode, save-after-check, the subscribe
     * message or prepending of schedules. For onAppend it marks that no number has been written
     * yet. For post it marks a recycle in progress.
     */
    public boolean busy;

    /**
     * Plain callback constructor: busy stays false, so every case that reads it takes its default
     * mode.
     */
    public ResponseDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private final void ignoreFailure(Call call, Throwable e) {}

    /**
     * Tears down the receiver held by the shared instance. It clears busy, unregisters target from
     * the app's local broadcast manager when one is set, and drops the reference, so a second call
     * finds null and skips the unregister.
     */
    public static void cancelPending(final Context context) {
        ResponseDispatcher dispatcher = ResponseDispatcher.sInstance;
        dispatcher.busy = false;
        // target must be null or a receiver, or the cast throws. The local broadcast manager drops
        // every registration of this exact receiver, action by action.
        if ((BroadcastReceiver) dispatcher.target != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver((BroadcastReceiver) ResponseDispatcher.sInstance.target);
        }
        ResponseDispatcher.sInstance.target = null;
    }

    /**
     * Writes n to the StringBuilder target as a comma-separated list; textPart is not read. The
     * StringBuilder constructor sets busy to true, so the first call only clears it and each later
     * call adds the separator first. Example: calls with 3, 5 and 8 build 3, 5, 8.
     */
    public void onAppend(final Object textPart, final int n) {
        if (this.busy) {
            this.busy = false;
        } else {
            ((StringBuilder) this.target).append(", ");
        }
        ((StringBuilder) this.target).append(n);
    }

    public boolean isBusy() {
        return busy;
    }

    /**
     * Decides whether the first n characters read right to left, using the first character that
     * has a strong direction. n2 holds the state: 2 means undecided, 0 right to left, 1 left to
     * right. When target is null, or no character decides, the result falls back to busy.
     */
    public boolean isRtl(final int n, final CharSequence charSequence) {
        // n must lie between 0 and the length inclusive. Otherwise, or for a null sequence, the
        // call throws before anything is read.
        if (charSequence == null || n < 0 || charSequence.length() - n < 0) {
            throw new IllegalArgumentException();
        }
        if (this.target == null) {
            return this.isBusy();
        }
        int n2 = 2;
        // The loop stops at the first decisive character. Characters with weak or neutral
        // direction, such as digits, spaces and punctuation, leave n2 at 2 and the scan goes on.
        for (int i = 0; i < n && n2 == 2; ++i) {
            // The values follow java.lang.Character: 0 is left-to-right, 1 right-to-left and 2
            // Arabic right-to-left, 14 and 15 left-to-right embedding and override, 16 and 17
            // right-to-left embedding and override.
            final byte directionality = Character.getDirectionality(charSequence.charAt(i));
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    n2 = 0;
                } else {
                    switch (directionality) {
                        default: {
                            n2 = 2;
                            continue;
                        }
                        case 16:
                        case 17: {
                            n2 = 0;
                            continue;
                        }
                        case 14:
                        case 15: {
                            n2 = 1;
                            continue;
                        }
                    }
                }
            } else {
                n2 = 1;
            }
        }
        // Maps the state to the result. Example: for the digits 12 followed by a Hebrew letter,
        // the digits leave n2 at 2 and the letter sets 0, so the result is true. For 12a the Latin
        // letter sets 1, so the result is false. For 123 alone nothing decides, so busy is
        // returned.
        boolean b = true;
        if (n2 != 0) {
            if (n2 != 1) {
                b = this.isBusy();
            } else {
                b = false;
            }
        }
        return b;
    }

    /**
     * Recycles a Glide resource either at once or later on the main thread. It defers when the
     * caller asks with b, or when a recycle is already running here. Because the method is
     * synchronized and Java monitors are reentrant, only the same thread can find busy true, which
     * means a recycle that calls post again.
     */
    public synchronized void post(final Resource task, final boolean b) {
        // Message code 1 is the only one the Handler built by the int constructor acts on, so this
        // branch needs target to be that Handler.
        if (this.busy || b) {
            ((Handler) this.target).obtainMessage(1, task).sendToTarget();
        } else {
            // busy brackets the recycle, so a nested post made during it is queued on the Handler
            // instead of recycling inside the running recycle.
            this.busy = true;
            task.recycle();
            this.busy = false;
        }
    }

    /**
     * Handles a transport failure, where no HTTP response arrived, for each screen. Lost
     * connection always shows the no-internet snackbar. Other errors show the generic snackbar
     * always on screens without paging, but only on page 1 for paged screens, so a failed later
     * page stays silent. Cases other than 12 and 13 also release the loading flag or re-enable a
     * button; 13 refreshes its empty state instead.
     */
    @Override
    public void onFailure(Call call, final Throwable t) {
        switch (this.type) {
            default: { // BlockedListActivity
                final BlockedListActivity target = (BlockedListActivity) this.target;
                // A call cancelled by a newer search is dropped silently; the newer call answers.
                if (call.isCanceled()) {
                    break;
                }
                if (target.appHelper.isShowing()) {
                    target.appHelper.hide();
                }
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.no_internet_connection));
                } else if (target.page == 1) {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                // A pull-to-refresh may have started this request, so its spinner is stopped
                // whatever the outcome.
                if (target.binding.swipeRefresh.isRefreshing()) {
                    target.binding.swipeRefresh.setRefreshing(false);
                }
                // Empty state: on page 1 with no users, contentLayout replaces the list. Users
                // already loaded keep the list visible, so a failed later page does not blank what
                // is shown.
                if (target.page == 1 && target.users.isEmpty()) {
                    target.binding.swipeRefresh.setVisibility(View.GONE);
                    target.binding.contentLayout.setVisibility(View.VISIBLE);
                } else {
                    target.binding.swipeRefresh.setVisibility(View.VISIBLE);
                    target.binding.contentLayout.setVisibility(View.GONE);
                }
                // requesting is cleared here as well as in onResponse, so the flag does not
                // outlive the call on either path.
                target.requesting = false;
            }
            break;
            // Case 7 hides progress, reports the error and clears loading; the explore list is
            // left as it was.
            case 7: { // SelectCategoryActivity
                final SelectCategoryActivity target2 = (SelectCategoryActivity) this.target;
                if (target2.appHelper.isShowing()) {
                    target2.appHelper.hide();
                }
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target2.activity, target2.getString(R.string.no_internet_connection));
                } else if (target2.page == 1) {
                    AppUtils.showSnackbar(target2.activity, target2.getString(R.string.something_wrong));
                }
                target2.loading = false;
            }
            break;
            // Case 8 follows case 7 but reads its page from pageNumber.
            case 8: { // ManageGroupsActivity
                final ManageGroupsActivity target3 = (ManageGroupsActivity) this.target;
                if (target3.appHelper.isShowing()) {
                    target3.appHelper.hide();
                }
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target3.activity, target3.getString(R.string.no_internet_connection));
                } else if (target3.pageNumber == 1) {
                    AppUtils.showSnackbar(target3.activity, target3.getString(R.string.something_wrong));
                }
                target3.isLoading = false;
            }
            break;
            // Cases 9 and 15 handle failure the same way. The OTP screen has no paging, so the
            // error snackbar always shows, and the continue button is re-enabled for another
            // attempt.
            case 9: { // VerifyOtpActivity
                final VerifyOtpActivity target4 = (VerifyOtpActivity) this.target;
                target4.appHelper.hide();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target4.activity, target4.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target4.activity, target4.getString(R.string.something_wrong));
                }
                target4.binding.continueButton.setEnabled(true);
            }
            break;
            case 15: { // VerifyOtpActivity sign-in
                final VerifyOtpActivity target8 = (VerifyOtpActivity) this.target;
                target8.appHelper.hide();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target8.activity, target8.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target8.activity, target8.getString(R.string.something_wrong));
                }
                target8.binding.continueButton.setEnabled(true);
            }
            break;
            // Re-enabling the save button lets the user start the username check and save again.
            case 10: {  // EditProfileActivity
                final EditProfileActivity target5 = (EditProfileActivity) this.target;
                target5.appHelper.hide();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target5.activity, target5.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target5.activity, target5.getString(R.string.something_wrong));
                }
                target5.binding.buttonSave.setEnabled(true);
            }
            break;
            // Same flow as the default case, with layoutBottom as the empty view and isLoading as
            // the flag.
            case 11: {  // UsersListActivity
                final UsersListActivity target6 = (UsersListActivity) this.target;
                if (target6.appHelper.isShowing()) {
                    target6.appHelper.hide();
                }
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target6.activity, target6.getString(R.string.no_internet_connection));
                } else if (target6.page == 1) {
                    AppUtils.showSnackbar(target6.activity, target6.getString(R.string.something_wrong));
                }
                if (target6.binding.swipeRefresh.isRefreshing()) {
                    target6.binding.swipeRefresh.setRefreshing(false);
                }
                if (target6.page == 1 && target6.users.isEmpty()) {
                    target6.binding.swipeRefresh.setVisibility(View.GONE);
                    target6.binding.layoutBottom.setVisibility(View.VISIBLE);
                } else {
                    target6.binding.swipeRefresh.setVisibility(View.VISIBLE);
                    target6.binding.layoutBottom.setVisibility(View.GONE);
                }
                target6.isLoading = false;
            }
            break;
            // Type 12 ignores failures, and the profile screen gets no message.
            case 12:
                break;
            case 13: { // AcademyScheduleActivity
                final AcademyScheduleActivity target7 = (AcademyScheduleActivity) this.target;
                if (target7.appHelper != null && target7.appHelper.isShowing()) {
                    target7.appHelper.hide();
                }
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(target7.activity, target7.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(target7.activity, target7.getString(R.string.something_wrong));
                }
                // The empty state is recomputed from the schedules already held, so the days
                // loaded earlier stay shown.
                AcademyScheduleActivity.updateEmptyState(target7);
            }
            break;
        }
    }

    /**
     * Handles an HTTP response for each screen. Most cases branch three ways. A parsed body, which
     * Retrofit gives only for 2xx replies, has a status flag that separates success from an
     * application-level refusal. An error body is passed to AppUtils.refreshAuthTokenIfNeeded,
     * which decides from the code and body whether the same fetch is reissued with the same busy
     * mode. A reply with neither gets the generic message.
     */
    @Override
    public void onResponse(Call call, final Response response) {
        switch (this.type) {
            default: { // BlockedListActivity
                final BlockedListActivity target = (BlockedListActivity) this.target;
                if (target.appHelper.isShowing()) {
                    target.appHelper.hide();
                }
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // Page numbers arrive as strings. A missing or empty value keeps the
                        // screen's current number.
                        if (((WebResponse) response.body()).getCurrent_page() != null && !((WebResponse) response.body()).getCurrent_page().isEmpty()) {
                            target.page = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                        }
                        if (((WebResponse) response.body()).getTotal_pages() != null && !((WebResponse) response.body()).getTotal_pages().isEmpty()) {
                            target.lastPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
                        }
                        // page has just been taken from the reply, so page 1 means a fresh load:
                        // the old list is cleared and replaced, while later pages append.
                        if (target.page == 1) {
                            target.users.clear();
                        }
                        // An empty data list still reaches the adapter refresh below, which on
                        // page 1 then shows the cleared list.
                        if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                            target.users.addAll((Collection) ((WebResponse) response.body()).getData());
                        }
                        target.blockedAdapter.notifyDataSetChanged();
                    } else {
                        // Refusals are shown only for page 1: the server's message in a dialog, or
                        // the generic snackbar when the message is missing.
                        if (target.page == 1) {
                            if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                                AppUtils.showAlertDialog(target.activity, target.getString(R.string.error), ((WebResponse) response.body()).getMessage(), false, null, null, null);
                            } else {
                                AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                            }
                        }
                    }
                } else if (response.errorBody() != null) {
                    // Token refresh is tried only on page 1. When refreshAuthTokenIfNeeded returns
                    // true the fetch is reissued with the same busy mode; otherwise this case
                    // shows nothing of its own.
                    if (target.page == 1) {
                        if (AppUtils.refreshAuthTokenIfNeeded(target.activity, response.code(), response.errorBody())) {
                            target.fetchBlockedUsers(this.busy);
                        }
                    }
                } else {
                    if (target.page == 1) {
                        AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                    }
                }
                // The refresh spinner and the empty state are settled after every branch, the same
                // way as in onFailure.
                if (target.binding.swipeRefresh.isRefreshing()) {
                    target.binding.swipeRefresh.setRefreshing(false);
                }
                if (target.page == 1 && target.users.isEmpty()) {
                    target.binding.swipeRefresh.setVisibility(View.GONE);
                    target.binding.contentLayout.setVisibility(View.VISIBLE);
                } else {
                    target.binding.swipeRefresh.setVisibility(View.VISIBLE);
                    target.binding.contentLayout.setVisibility(View.GONE);
                }
                target.requesting = false;
            }
            break;
            // Case 7 loads the explore items of one category, sports or social, in pages, with an
            // optional search query.
            case 7: { // SelectCategoryActivity
                final SelectCategoryActivity target2 = (SelectCategoryActivity) this.target;
                if (target2.appHelper.isShowing()) {
                    target2.appHelper.hide();
                }
                // Page 1 clears the list before the body is examined, so a failed first page
                // leaves it empty. With busy set, the title becomes the more string followed by
                // the category, and exploreMode is switched on.
                if (target2.page == 1) {
                    target2.exploreItems.clear();
                    if (this.busy) {
                        target2.binding.searchBar.titleText.setText(target2.getString(R.string.more) + " " + target2.category);
                        target2.exploreMode = true;
                    }
                }
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {

                            // The paging data sits in the first element of data, not in the
                            // top-level fields the other cases read; its page count goes to
                            // initialPage.
                            if (((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(0)).getCurrentPage() != null && !((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(0)).getCurrentPage().isEmpty()) {
                                target2.page = AppUtils.parseRoundedInt(((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(0)).getCurrentPage());
                            }
                            if (((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(0)).getPageCount() != null && !((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(0)).getPageCount().isEmpty()) {
                                target2.initialPage = AppUtils.parseRoundedInt(((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(0)).getPageCount());
                            }

                            // Only entries whose category name matches the screen's category are
                            // used, and only when that category equals the sports or social string
                            // resource, ignoring case. Example: with category sports and entries
                            // named Sports and Music, only the Sports items are added.
                            for (int i = 0; i < ((ArrayList) ((WebResponse) response.body()).getData()).size(); ++i) {
                                if (((ArrayList) ((WebResponse) response.body()).getData()).get(i) != null && ((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(i)).getCategoryName() != null && !((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(i)).getCategoryName().isEmpty()) {
                                    if (target2.category.equalsIgnoreCase(target2.getString(R.string.sports)) && ((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(i)).getCategoryName().equalsIgnoreCase(target2.getString(R.string.sports))) {
                                        // With a search query the items are added whole; without
                                        // one they go through filterExploreItems.
                                        if (!target2.searchQuery.isEmpty()) {
                                            target2.exploreItems.addAll(((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(i)).getItems());
                                        } else {
                                            SelectCategoryActivity.filterExploreItems(target2, ((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(i)).getItems());
                                        }
                                    } else if (target2.category.equalsIgnoreCase(target2.getString(R.string.social)) && ((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(i)).getCategoryName().equalsIgnoreCase(target2.getString(R.string.social))) {
                                        if (!target2.searchQuery.isEmpty()) {
                                            target2.exploreItems.addAll(((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(i)).getItems());
                                        } else {
                                            SelectCategoryActivity.filterExploreItems(target2, ((PagedResponse) ((ArrayList) ((WebResponse) response.body()).getData()).get(i)).getItems());
                                        }
                                    }
                                }
                            }
                        }
                        target2.exploreAdapter.notifyDataSetChanged();
                    } else {
                        // Refusals and empty replies are reported only on page 1.
                        if (target2.page == 1) {
                            AppUtils.showSnackbar(target2.activity, target2.getString(R.string.something_wrong));
                        }
                    }
                } else {
                    if (target2.page == 1) {
                        AppUtils.showSnackbar(target2.activity, target2.getString(R.string.something_wrong));
                    }
                }
                // loading is cleared on every path before the views are settled.
                target2.loading = false;
                // The no-result text replaces the list only for a search whose first page came
                // back empty. Browsing without a query keeps the list visible even when it is
                // empty.
                if (!target2.searchQuery.isEmpty() && target2.page == 1 && target2.exploreItems.isEmpty()) {
                    target2.binding.serviceList.setVisibility(View.GONE);
                    target2.binding.noResultText.setVisibility(View.VISIBLE);
                } else {
                    target2.binding.serviceList.setVisibility(View.VISIBLE);
                    target2.binding.noResultText.setVisibility(View.GONE);
                }
            }
            break;
            // Case 8 pages the group list like the default case, using pageNumber and pageCount.
            // Here the empty layout is chosen only inside the successful-status branch.
            case 8: { // ManageGroupsActivity
                final ManageGroupsActivity target3 = (ManageGroupsActivity) this.target;
                if (target3.appHelper.isShowing()) {
                    target3.appHelper.hide();
                }
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        if (((WebResponse) response.body()).getCurrent_page() != null && !((WebResponse) response.body()).getCurrent_page().isEmpty()) {
                            target3.pageNumber = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                        }
                        if (((WebResponse) response.body()).getTotal_pages() != null && !((WebResponse) response.body()).getTotal_pages().isEmpty()) {
                            target3.pageCount = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
                        }
                        if (target3.pageNumber == 1) {
                            target3.groups.clear();
                        }
                        if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                            target3.groups.addAll((Collection) ((WebResponse) response.body()).getData());
                        }
                        // layout1 is the empty view, shown for an empty first page.
                        if (target3.pageNumber == 1 && target3.groups.isEmpty()) {
                            target3.binding.layout1.setVisibility(View.VISIBLE);
                            target3.binding.recyclerView.setVisibility(View.GONE);
                        } else {
                            target3.binding.recyclerView.setVisibility(View.VISIBLE);
                            target3.binding.layout1.setVisibility(View.GONE);
                        }
                        target3.groupsAdapter.notifyDataSetChanged();
                    } else {
                        if (target3.pageNumber == 1) {
                            if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                                AppUtils.showAlertDialog(target3.activity, target3.getString(R.string.error), ((WebResponse) response.body()).getMessage(), false, null, null, null);
                            } else {
                                AppUtils.showSnackbar(target3.activity, target3.getString(R.string.something_wrong));
                            }
                        }
                    }
                } else if (response.errorBody() != null) {
                    // The retry after a token refresh runs only on page 1.
                    if (target3.pageNumber == 1) {
                        if (AppUtils.refreshAuthTokenIfNeeded(target3.activity, response.code(), response.errorBody())) {
                            target3.loadGroups(this.busy);
                        }
                    }
                } else {
                    if (target3.pageNumber == 1) {
                        AppUtils.showSnackbar(target3.activity, target3.getString(R.string.something_wrong));
                    }
                }
                target3.isLoading = false;
            }
            break;
            // Case 9 confirms an OTP for a mobile or email change. On success it updates the
            // profile kept as JSON under userProfile in primaryPrefs and returns to the caller.
            case 9: { // VerifyOtpActivity
                final VerifyOtpActivity target4 = (VerifyOtpActivity) this.target;
                target4.appHelper.hide();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // isMobileUpdate is checked first, so if both flags are set only the
                        // mobile number is written.
                        if (target4.isMobileUpdate) {
                            // The stored profile is read, changed and written back whole through
                            // Gson.
                            final UserProfile2 user = new Gson().fromJson(target4.primaryPrefs.getString("userProfile"), UserProfile2.class);
                            user.setMobile(target4.mobileNumber);
                            // A null country code leaves the stored code as it was.
                            if (target4.selectedCountryCode != null) {
                                user.setMobileCode(target4.selectedCountryCode);
                            }
                            target4.primaryPrefs.putString("userProfile", new Gson().toJson(user));
                        } else if (target4.isEmailUpdate) {
                            final UserProfile2 user2 = new Gson().fromJson(target4.primaryPrefs.getString("userProfile"), UserProfile2.class);
                            user2.setEmail(target4.emailId);
                            user2.markEmailVerified();
                            target4.primaryPrefs.putString("userProfile", new Gson().toJson(user2));
                        }
                        // -1 is Activity.RESULT_OK, which tells the caller the change went
                        // through; finish then closes the OTP screen.
                        target4.setResult(-1, new Intent());
                        target4.finish();
                    } else {
                        // A refusal shows the server's message in a warning dialog, or the
                        // invalid-OTP snackbar when there is no message.
                        if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                            AppUtils.showAlertDialog(target4.activity, target4.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
                        } else {
                            AppUtils.showSnackbar(target4.activity, target4.getString(R.string.invalid_otp));
                        }
                    }
                } else if (response.errorBody() != null) {
                    // Unlike the paged screens, this retry after a token refresh does not depend
                    // on a page number.
                    if (AppUtils.refreshAuthTokenIfNeeded(target4.activity, response.code(), response.errorBody())) {
                        int defaultValue = VerifyOtpActivity.NO_REQUEST_CODE;
                        // busy is passed back so the resubmission runs in the same mode.
                        target4.submitTokenVerification(this.busy);
                    }
                } else {
                    AppUtils.showSnackbar(target4.activity, target4.getString(R.string.invalid_otp));
                }
                // The button is re-enabled on every path, including after finish.
                target4.binding.continueButton.setEnabled(true);
            }
            break;
            // Case 15 signs a user in with an OTP. Success needs both a true status and non-null
            // data, which is cast to UserProfile2.
            case 15: { // VerifyOtpActivity sign-in: auth/verify-otp
                final VerifyOtpActivity target8 = (VerifyOtpActivity) this.target;
                target8.appHelper.hide();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus() && ((WebResponse) response.body()).getData() != null) {
                        final UserProfile2 user = (UserProfile2) ((WebResponse) response.body()).getData();
                        Intent intent;
                        // A user counts as known only with a non-empty token and a
                        // profile-completed value other than the string 0. A null value also
                        // counts as completed, because the comparison is made on the literal.
                        if (user.getToken() != null && !user.getToken().isEmpty() && !"0".equals(user.getIsProfileCompleted())) {
                            // A known user: the session is stored as registration stores it.
                            target8.primaryPrefs.putString("authToken", "Bearer " + user.getToken());
                            target8.primaryPrefs.putString("userId", user.getId());
                            target8.primaryPrefs.putString("userProfile", new Gson().toJson(user));
                            // isLogin is written through the editor and committed last, after the
                            // token, the id and the profile.
                            target8.primaryPrefs.editor.putBoolean("isLogin", true);
                            target8.primaryPrefs.editor.commit();
                            intent = new Intent(target8.activity, MainActivity.class);
                        } else {
                            // A new number (no profile yet): the four profile completion steps register it.
                            intent = new Intent(target8.activity, ProfileCompletionActivity1.class);
                            intent.putExtra("MobileNumber", target8.mobileNumber);
                            intent.putExtra("MobileCode", target8.mobileCode);
                        }
                        // NEW_TASK together with CLEAR_TASK empties the current task, so Back from
                        // the next screen cannot return to the OTP screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        target8.startActivity(intent);
                        target8.finish();
                    } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        AppUtils.showAlertDialog(target8.activity, target8.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
                    } else {
                        AppUtils.showSnackbar(target8.activity, target8.getString(R.string.invalid_otp));
                    }
                } else if (response.errorBody() != null) {
                    // The error body is turned into a message by AppUtils.getErrorMessage; this
                    // path has no token refresh or retry.
                    AppUtils.showSnackbar(target8.activity, AppUtils.getErrorMessage(target8.activity, response.errorBody()));
                } else {
                    AppUtils.showSnackbar(target8.activity, target8.getString(R.string.invalid_otp));
                }
                // The continue button is re-enabled on every path.
                target8.binding.continueButton.setEnabled(true);
            }
            break;
            // Case 10 answers a username check, where a true status means the name is accepted.
            // With busy set, success goes on to saveProfile; without it, success only clears the
            // field error.
            case 10: { // EditProfileActivity
                final EditProfileActivity target5 = (EditProfileActivity) this.target;
                target5.appHelper.hide();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        if (this.busy) {
                            int defaultValue = EditProfileActivity.DEFAULT_VALUE;
                            target5.saveProfile();
                        }
                        AppUtils.clearInputError(target5.activity, target5.binding.textFieldUsername);
                    } else {
                        // A refusal or an empty reply marks the field only when the trimmed typed
                        // name differs from the current one, ignoring case, so keeping one's own
                        // name never shows the error. Example: current user_1 and typed USER_1
                        // show nothing.
                        if (!UiPositionUtils.getTextTrimmed(target5.binding.editTextUsername).equalsIgnoreCase(target5.getCurrentUsername())) {
                            AppUtils.setInputError(target5.activity, target5.binding.textFieldUsername, target5.getString(R.string.username_unavailable), R.color.colorWhite);
                        }
                    }
                } else {
                    if (!UiPositionUtils.getTextTrimmed(target5.binding.editTextUsername).equalsIgnoreCase(target5.getCurrentUsername())) {
                        AppUtils.setInputError(target5.activity, target5.binding.textFieldUsername, target5.getString(R.string.username_unavailable), R.color.colorWhite);
                    }
                }
                target5.binding.buttonSave.setEnabled(true);
            }
            break;
            // Case 11 pages the user list like the default case. nextPage holds the total page
            // count taken from total_pages.
            case 11: { // UsersListActivity
                final UsersListActivity target6 = (UsersListActivity) this.target;
                if (target6.appHelper.isShowing()) {
                    target6.appHelper.hide();
                }
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        if (((WebResponse) response.body()).getCurrent_page() != null && !((WebResponse) response.body()).getCurrent_page().isEmpty()) {
                            target6.page = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                        }
                        if (((WebResponse) response.body()).getTotal_pages() != null && !((WebResponse) response.body()).getTotal_pages().isEmpty()) {
                            target6.nextPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
                        }
                        if (target6.page == 1) {
                            target6.users.clear();
                        }
                        if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                            target6.users.addAll((Collection) ((WebResponse) response.body()).getData());
                        }
                        target6.userAdapter.notifyDataSetChanged();

                        // load the second page right after the first one
                        if (target6.page == 1) {
                            // page is raised before the check so that loadUsers asks for page 2;
                            // if only one page exists the raise is undone. Example: total_pages 3
                            // gives page 2 and a new request, while total_pages 1 gives 2 > 1, so
                            // page returns to 1.
                            target6.page += 1;
                            if (target6.page <= target6.nextPage) {
                                target6.loadUsers(true);
                            } else {
                                target6.page -= 1;
                            }
                        }
                    } else {
                        if (target6.page == 1) {
                            if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                                AppUtils.showAlertDialog(target6.activity, target6.getString(R.string.error), ((WebResponse) response.body()).getMessage(), false, null, null, null);
                            } else {
                                AppUtils.showSnackbar(target6.activity, target6.getString(R.string.something_wrong));
                            }
                        }
                    }
                } else if (response.errorBody() != null) {
                    if (target6.page == 1) {
                        if (AppUtils.refreshAuthTokenIfNeeded(target6.activity, response.code(), response.errorBody())) {
                            target6.loadUsers(this.busy);
                        }
                    }
                } else {
                    if (target6.page == 1) {
                        AppUtils.showSnackbar(target6.activity, target6.getString(R.string.something_wrong));
                    }
                }
                if (target6.binding.swipeRefresh.isRefreshing()) {
                    target6.binding.swipeRefresh.setRefreshing(false);
                }
                // After a follow-up request page is 2 here, so the list stays shown even when the
                // first page was empty.
                if (target6.page == 1 && target6.users.isEmpty()) {
                    target6.binding.swipeRefresh.setVisibility(View.GONE);
                    target6.binding.layoutBottom.setVisibility(View.VISIBLE);
                } else {
                    target6.binding.swipeRefresh.setVisibility(View.VISIBLE);
                    target6.binding.layoutBottom.setVisibility(View.GONE);
                }
                target6.isLoading = false;
            }
            break;

            // Case 12 reports a subscribe toggle on the profile screen, with busy choosing the
            // subscribed or the unsubscribed message. Refusals, error bodies and failures show
            // nothing.
            case 12: { // ProfileFragment
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // target is cast only on a successful status, so the other outcomes never
                        // touch it.
                        final ProfileFragment profileFragment = (ProfileFragment) this.target;
                        if (this.busy) {
                            AppUtils.showBottomAlert(profileFragment.activity, profileFragment.activity.getString(R.string.subscribed), profileFragment.activity.getString(R.string.subscribed_msg), false, null, null);
                        } else {
                            AppUtils.showBottomAlert(profileFragment.activity, profileFragment.activity.getString(R.string.unsubscribed), profileFragment.activity.getString(R.string.unsubscribed_msg), false, null, null);
                        }
                    }
                }
            }
            break;

            // Case 13 loads academy schedule days in pages, appending later pages or, with busy
            // set, putting earlier ones in front. currentPage tracks the earliest page loaded and
            // totalPages the latest, with 0 meaning nothing loaded yet. total_pages goes to
            // retryCount.
            case 13: { // AcademyScheduleActivity
                final AcademyScheduleActivity target7 = (AcademyScheduleActivity) this.target;
                if (target7.appHelper != null && target7.appHelper.isShowing()) {
                    target7.appHelper.hide();
                }
                if (response.isSuccessful() && response.body() != null) {
                    if (((WebResponse) response.body()).getTotal_pages() != null && !((WebResponse) response.body()).getTotal_pages().isEmpty()) {
                        target7.retryCount = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
                    }
                    // A prepend moves only the earliest page back.
                    if (this.busy) {
                        if (((WebResponse) response.body()).getCurrent_page() != null && !((WebResponse) response.body()).getCurrent_page().isEmpty()) {
                            target7.currentPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                        }
                    } else {
                        // On the first load both counters start from the same page. Example: a
                        // first reply with page 3 sets currentPage and totalPages to 3. A later
                        // append with page 4 moves totalPages to 4 and leaves currentPage at 3. A
                        // prepend with page 2 moves currentPage to 2.
                        if (target7.totalPages == 0) {
                            if (((WebResponse) response.body()).getCurrent_page() != null && !((WebResponse) response.body()).getCurrent_page().isEmpty()) {
                                target7.currentPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                            }
                        }
                        if (((WebResponse) response.body()).getCurrent_page() != null && !((WebResponse) response.body()).getCurrent_page().isEmpty()) {
                            target7.totalPages = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                        }
                    }
                    if (((WebResponse) response.body()).isStatus()) {
                        if (this.busy) {
                            if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                                // The existing days are copied out, the list is refilled with the
                                // new days, and the old days are added back after them, which puts
                                // the new days first.
                                final ArrayList list = new ArrayList<>(target7.schedules);
                                target7.schedules.clear();
                                target7.schedules.addAll((Collection) ((WebResponse) response.body()).getData());
                                target7.schedules.addAll(list);
                                // The selection is shifted by the number of days added so the same
                                // day stays selected. Example: day 4 selected and 7 days prepended
                                // selects index 11; an unset -1 becomes 0 first.
                                if (target7.selectedIndex == -1) {
                                    target7.selectedIndex = 0;
                                }
                                AcademyScheduleActivity.selectDate(target7, target7.selectedIndex + ((ArrayList) ((WebResponse) response.body()).getData()).size());
                            }
                        } else {
                            // totalPages has already been set from current_page above, so this
                            // clear runs only when the reply had no page number and nothing was
                            // loaded before.
                            if (target7.totalPages == 0) {
                                target7.schedules.clear();
                            }
                            if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                                target7.schedules.addAll((Collection) ((WebResponse) response.body()).getData());
                                // The first selection is made once: the first day whose isSelected
                                // reads true, ignoring case, or index 0 if no day does.
                                if (target7.selectedIndex == -1) {
                                    int selectedIndex = 0;
                                    for (int j = 0; j < target7.schedules.size(); ++j) {
                                        if (target7.schedules.get(j) != null && ((ClassDay) target7.schedules.get(j)).getIsSelected() != null && !((ClassDay) target7.schedules.get(j)).getIsSelected().isEmpty() && ((ClassDay) target7.schedules.get(j)).getIsSelected().equalsIgnoreCase("true")) {
                                            selectedIndex = j;
                                            break;
                                        }
                                    }
                                    target7.selectedIndex = selectedIndex;
                                    AcademyScheduleActivity.selectDate(target7, selectedIndex);
                                }
                            }
                        }
                    } else {
                        // Refusals are reported only while totalPages is still 0 after the update
                        // above.
                        if (target7.totalPages == 0) {
                            if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                                AppUtils.showAlertDialog(target7.activity, target7.getString(R.string.alert), ((WebResponse) response.body()).getMessage(), false, null, null, null);
                            } else {
                                AppUtils.showSnackbar(target7.activity, target7.getString(R.string.something_wrong));
                            }
                        }
                    }
                } else if (response.errorBody() != null) {
                    // The retry after a token refresh keeps busy, so a prepend is retried as a
                    // prepend.
                    if (AppUtils.refreshAuthTokenIfNeeded(target7.activity, response.code(), response.errorBody())) {
                        int defaultValue = AcademyScheduleActivity.DEFAULT_VALUE;
                        target7.fetchSchedules(this.busy);
                    }
                } else {
                    if (target7.totalPages == 0) {
                        AppUtils.showSnackbar(target7.activity, target7.getString(R.string.something_wrong));
                    }
                }
                // The empty state is recomputed after every outcome.
                AcademyScheduleActivity.updateEmptyState(target7);
            }
            break;
        }
    }

    /**
     * Type 3 formats the String target inside braces followed by busy; every other type uses
     * Object.toString.
     */
    @Override
    public String toString() {
        if (this.type != 3) return super.toString();
        final String s = (String) this.target;
        final String value = String.valueOf(s);
        // The capacity covers the two braces plus up to five characters for false. Example: target
        // abc with busy true gives {abc}true; a null target prints as null.
        return new StringBuilder(value.length() + 7).append("{").append(s).append("}").append(this.busy).toString();
    }

    /**
     * Full constructor that also sets the mode flag.
     */
    public ResponseDispatcher(final Object target, final boolean busy, final int type) {
        this.type = type;
        this.target = target;
        this.busy = busy;
    }

    /**
     * Helper constructor for post. For any type but 5 it creates a Handler on the main looper
     * whose callback recycles the resource carried by message 1; type 5 leaves target null.
     */
    public ResponseDispatcher(final int type) {
        this.type = type;
        switch (this.type) {
            default: {
                // Message 1 carries a resource from post: it is recycled on the main thread.
                this.target = new Handler(Looper.getMainLooper(), message -> {
                    // Returning false for other codes passes them on to the Handler's own
                    // handleMessage.
                    if (message.what != 1) {
                        return false;
                    }
                    ((Resource) message.obj).recycle();
                    return true;
                });
            }
            case 5: {
            }
        }
    }

    /**
     * Chains to the two-argument constructor with type 1, then sets busy.
     */
    public ResponseDispatcher(final Object target, final boolean busy) {
        this(target, 1);
        this.busy = busy;
    }

    /**
     * Builds the appender used by onAppend. busy starts true so the first number gets no leading
     * separator.
     */
    public ResponseDispatcher(final StringBuilder target) {
        this.type = 6;
        this.target = target;
        this.busy = true;
    }
}
