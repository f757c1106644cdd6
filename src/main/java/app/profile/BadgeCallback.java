/*
 * Handles the results of profile network calls and the confirm action of a dialog, choosing its
 * behaviour from the mode given at construction. In mode 1 a response or failure only hides the
 * fragment's loader and shows a snackbar. Any other mode reads the response as a badge list, sorts
 * the badges into per-tab groups, stores each group as JSON in the fragment's session and shows or
 * hides the follower badge icon. onConfirm starts a block-user request whose result goes to a
 * ProfileResponseCallback in mode 1. All state lives on the ProfileFragment passed in, whose
 * loader, session, api, activity and bindings this class reads and writes.
 */
package app.profile;

import android.view.View;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.BadgeList;
import com.elnevio.android.data.models.CountType;
import com.elnevio.android.data.networks.WebResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Callback as a raw type, so response bodies are cast by hand to WebResponse and their
 * data to BadgeList; a body of another type would throw ClassCastException.
 */
public final class BadgeCallback implements DialogCallback, Callback {

    /**
     * Picks the branch taken in onFailure and onResponse: 1 for the snackbar path, any other value
     * for badge parsing.
     */
    public final int mode;
    public final ProfileFragment controller;

    public BadgeCallback(ProfileFragment profile, int i) {
        mode = i;
        controller = profile;

    }

    private void onRequestFailed(Call call, Throwable t) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Only mode 1 reacts to a failure; in other modes a failed badge request leaves the stored
        // badges and the icon as they were.
        switch (mode) {
            case 1:
                controller.loader.hideLoader();
                // NoConnectionException gets its own message; every other throwable gets the
                // generic one.
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(controller.activity, controller.activity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(controller.activity, controller.activity.getString(R.string.something_wrong));
                }
            default:
                return;
        }


    }
    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 1:
                controller.loader.hideLoader();
                // A null body and a false status both end in the same generic error message.
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        AppUtils.showSnackbar(controller.activity, controller.activity.getString(R.string.received_feedback));
                    } else {
                        AppUtils.showSnackbar(controller.activity, controller.activity.getString(R.string.something_wrong));
                    }
                } else {
                    AppUtils.showSnackbar(controller.activity, controller.activity.getString(R.string.something_wrong));
                }
                return;
            default:
                // If any of these checks fails, nothing is written, so the session badge keys and
                // the icon's visibility keep their previous values.
                if (response.body() != null && ((WebResponse) response.body()).isStatus() && ((WebResponse) response.body()).getData() != null) {
                    int total = 0;
                    ArrayList<CountType> notificationsArray = new ArrayList<>();
                    ArrayList<CountType> chatArray = new ArrayList<>();
                    ArrayList<CountType> eventArray = new ArrayList<>();
                    ArrayList<CountType> profileArray = new ArrayList<>();

                    // The keys are cleared before parsing, so an exception thrown inside the loop
                    // leaves empty strings rather than lists from an earlier response.
                    controller.session.putString("badgeNotifications", "");
                    controller.session.putString("badgeChat", "");
                    controller.session.putString("badgeEvent", "");
                    controller.session.putString("badgeProfile", "");

                    if (((BadgeList) ((WebResponse) response.body()).getData()).getBadges() != null && !((BadgeList) ((WebResponse) response.body()).getData()).getBadges().isEmpty()) {
                        ArrayList<CountType> allBadges = ((BadgeList) ((WebResponse) response.body()).getData()).getBadges();
                        // Each badge lands in at most one of chat, event or profile, and
                        // separately in notifications unless it is a message badge; types are
                        // compared ignoring case. For example, message, join-request and follow
                        // badges give chat [message], event [join request], profile [follow] and
                        // notifications [join request, follow].
                        for (int a = 0; a < allBadges.size(); a++) {
                            CountType badge = allBadges.get(a);
                            if (badge.getType().equalsIgnoreCase(controller.activity.getString(R.string.BADGE_MESSAGE))) {
                                AppUtils.parseRoundedInt(badge.getCount());
                                chatArray.add(badge);
                            } else if (badge.getType().equalsIgnoreCase(controller.activity.getString(R.string.BADGE_JOIN_REQUEST)) || badge.getType().equalsIgnoreCase(controller.activity.getString(R.string.BADGE_ACCEPT_JOIN_REQUEST))) {
                                AppUtils.parseRoundedInt(badge.getCount());
                                eventArray.add(badge);
                            } else if (badge.getType().equalsIgnoreCase(controller.activity.getString(R.string.BADGE_FOLLOW))) {
                                // Only follow badges add to total, and total alone decides whether
                                // the follower icon can appear below.
                                total += AppUtils.parseRoundedInt(badge.getCount());
                                profileArray.add(badge);
                            }
                            if (!badge.getType().equalsIgnoreCase(controller.activity.getString(R.string.BADGE_MESSAGE))) {
                                AppUtils.parseRoundedInt(badge.getCount());
                                notificationsArray.add(badge);
                            }
                        }
                        // Each list is stored as a JSON array string, so an empty group becomes
                        // "[]", unlike the empty string written when the response carries no
                        // badges.
                        Gson gson = new Gson();
                        String notificationsArrayJSON = gson.toJson(notificationsArray);
                        String chatArrayJSON = gson.toJson(chatArray);
                        String eventArrayJSON = gson.toJson(eventArray);
                        String profileArrayJSON = gson.toJson(profileArray);

                        controller.session.putString("badgeNotifications", notificationsArrayJSON);
                        controller.session.putString("badgeChat", chatArrayJSON);
                        controller.session.putString("badgeEvent", eventArrayJSON);
                        controller.session.putString("badgeProfile", profileArrayJSON);

                    } else {
                        // With no badges total stays 0, so the follower icon is hidden as well.
                        controller.session.putString("badgeNotifications", "");
                        controller.session.putString("badgeChat", "");
                        controller.session.putString("badgeEvent", "");
                        controller.session.putString("badgeProfile", "");
                    }

                    // The follow badge is only shown on the signed-in user's own profile
                    if (total > 0) {
                        // The icon shows only when the viewed profile's id matches the session's
                        // userId ignoring case; a null userId on the fragment hides it.
                        if (controller.userId != null && controller.userId.equalsIgnoreCase(controller.session.getString("userId"))) {
                            controller.bodyBinding.followerBadgeImageView.setVisibility(View.VISIBLE);
                        } else {
                            controller.bodyBinding.followerBadgeImageView.setVisibility(View.GONE);
                        }
                    } else {
                        controller.bodyBinding.followerBadgeImageView.setVisibility(View.GONE);
                    }

                }
                return;
        }
    }

    @Override
    public void onConfirm() {
        // The network is checked before the loader is shown, so confirming while offline only
        // shows a snackbar and sends no request.
        if(AppUtils.isNetworkAvailable(controller.activity)) {
            String userId = controller.userId;
            controller.loader.showLoader();
            // The auth token is read from the session at the moment of confirming, not when this
            // callback was built.
            controller.api.blockUser(controller.session.getString("authToken"), userId).enqueue(new ProfileResponseCallback(controller, 1));
        }else {
            AppUtils.showSnackbar(controller.activity, controller.activity.getString(R.string.no_internet_connection));
        }
    }
    @Override
    public void onCancel() {
    }
}
