package app.dialogs;

import android.content.Intent;

import android.content.Context;

import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.chat.SingleChatActivity;
import com.elnevio.android.ui.activities.classes.ClassScheduleSessionActivity;
import com.elnevio.android.ui.activities.comments.CommentsActivity;
import com.elnevio.android.ui.activities.connect.SyncContactsActivity;
import com.elnevio.android.ui.activities.events.EventTicketActivity;
import com.elnevio.android.ui.activities.login.LoginActivity;
import com.elnevio.android.ui.activities.login.VerifyOtpActivity;
import com.elnevio.android.ui.activities.order.CheckoutActivity;
import com.elnevio.android.ui.activities.profile.UpdateMobileEmailActivity;

import java.util.ArrayList;

import app.base2.BaseActivity;
import app.callbacks3.ClassProgramDetailsCallback;
import app.core2.DialogCallback;
import app.core2.PrefsStore;
import app.eventtickets.EventTicketCallback;
import app.profile.ChangeProfileDialog;
import app.profile.ProfileFragment;
import app.ui.callbacks.CommentsPageCallback;
import app.network.api.NoConnectionException;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Carries two values and a kind to the code that handles them. Kind 1: the socket listener's
 * holder (primary the Context, secondary the WebSocketManager). As a Retrofit callback,
 * secondary is the screen that sent the request: kind 10 the login's send-OTP (primary the
 * "+code number" string), kind 13 the mobile or email update (primary that string), kind 14 the
 * chat room created from the users list (primary the chosen user), kind 9 the chat room opened
 * from a notification (primary the user id), kind 16 the switch to another stored account
 * (secondary the ChangeProfileDialog, primary that account). Kind 15 holds a class day's
 * adapter (secondary) and the day (primary) for the day's item listener. Kind 3 answers the
 * comments screen's post notifications toggle (primary the post), kind 7 the event tickets'
 * availability check (primary the request). As a confirm dialog's callback: kind 2 deletes the
 * post whose id is primary from the comments screen, kind 4 closes a class booking's confirmation
 * (primary the order id, scheduled when not empty), kind 5 books the chosen class days (primary
 * the days), kinds 6 and 17 unfollow a user (primary the user id) from the contacts screen and
 * from the profile.
 * This full copy enters the build with the screens; src/main/java holds the holder alone until then.
 */
public final class CallbackDispatcher implements Callback, DialogCallback {
    public final Object secondary;
    public final Object primary;
    public final int kind;
    public final boolean flag;

    public CallbackDispatcher(Object secondary, Object primary, int kind, boolean flag) {
        this.secondary = secondary;
        this.primary = primary;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        if (kind == 16) {
            ChangeProfileDialog dialog = (ChangeProfileDialog) secondary;
            dialog.progress.hide();
            AppUtils.showSnackbar(dialog.activity, dialog.activity.getString(t instanceof NoConnectionException
                    ? R.string.no_internet_connection : R.string.something_wrong));
            return;
        }
        BaseActivity activity = (BaseActivity) secondary;
        activity.appHelper.hideLoading();
        activity.appHelper.hideLoader();
        if (kind == 10) {
            ((LoginActivity) activity).binding.button.setEnabled(true);
        }
        AppUtils.showSnackbar(activity, activity.getString(t instanceof NoConnectionException
                ? R.string.no_internet_connection : R.string.something_wrong));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (kind == 16) {
            switchProfile(response);
            return;
        }
        BaseActivity activity = (BaseActivity) secondary;
        activity.appHelper.hideLoading();
        activity.appHelper.hideLoader();
        WebResponse body = (WebResponse) response.body();
        if (kind == 10) {
            ((LoginActivity) activity).binding.button.setEnabled(true);
        }
        if (body == null || !body.isStatus()) {
            // A refused token sends the user back to sign in; otherwise the server's message.
            if (body == null && AppUtils.refreshAuthTokenIfNeeded(activity, response.code(), response.errorBody())) {
                return;
            }
            String message = body == null || body.getMessage() == null || body.getMessage().isEmpty()
                    ? activity.getString(R.string.something_wrong) : body.getMessage();
            AppUtils.showSnackbar(activity, message);
            return;
        }
        switch (kind) {
            case 10: {
                // The server sent the code: the OTP screen checks it against auth/verify-otp.
                LoginActivity login = (LoginActivity) activity;
                Intent intent = new Intent(login, VerifyOtpActivity.class);
                intent.putExtra("From", "Login");
                intent.putExtra("MobileNumber", (String) primary);
                intent.putExtra("MobileCode", login.countryCode);
                login.startActivity(intent);
                return;
            }
            case 13: {
                // The server sent a code to the new mobile number or email; the OTP screen's
                // result comes back through resultLauncher.
                UpdateMobileEmailActivity update = (UpdateMobileEmailActivity) activity;
                Intent intent = new Intent(update, VerifyOtpActivity.class);
                intent.putExtra("From", update.source);
                if (update.emailMode) {
                    intent.putExtra("EmailId", update.email);
                } else {
                    intent.putExtra("MobileNumber", (String) primary);
                    intent.putExtra("ModelMobileCode", update.country);
                }
                update.resultLauncher.launch(intent);
                return;
            }
            case 9:
            case 14: {
                RoomModel room = (RoomModel) body.getData();
                if (room == null || room.getUser() == null) {
                    AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong));
                    return;
                }
                Intent intent = new Intent(activity, SingleChatActivity.class);
                intent.putExtra("ChatRoom", room);
                if ("true".equalsIgnoreCase(room.getUser().getIsBlocked())) {
                    intent.putExtra("IsBlocked", true);
                }
                activity.startActivity(intent);
                if (kind == 14) {
                    activity.finish();
                }
                return;
            }
            case 3: {
                Post2 post = (Post2) primary;
                boolean subscribed = post.getIsSubscribed() != null && post.getIsSubscribed().equalsIgnoreCase("true");
                post.setIsSubscribed(String.valueOf(!subscribed));
                AppUtils.showSnackbar(activity, activity.getString(subscribed ? R.string.unsubscribed_post : R.string.subscribed_post));
                return;
            }
            case 7: {
                // The tickets are available: booking needs a verified email, as on the other
                // paying screens; otherwise the user is asked to update it.
                EventTicketActivity tickets = (EventTicketActivity) activity;
                UserProfile2 profile = new Gson().fromJson(tickets.primaryPrefs.getString("userProfile"), UserProfile2.class);
                if (profile == null || profile.getEmail() == null || profile.getEmail().isEmpty()
                        || profile.getIsEmailVerified() == null || !profile.getIsEmailVerified().equalsIgnoreCase("true")) {
                    AppUtils.showBottomAlert(tickets, tickets.getString(R.string.update_email_id), tickets.getString(R.string.update_email_id_message),
                            Boolean.TRUE, tickets.getString(R.string.update), new EventTicketCallback(tickets));
                } else if (tickets.isFree) {
                    EventTicketActivity.bookTickets(tickets);
                } else {
                    // Paid tickets are booked and paid on the checkout screen, whose "type" result
                    // comes back through ticketLauncher.
                    Intent intent = new Intent(tickets, CheckoutActivity.class);
                    intent.putExtra("From", tickets.from);
                    intent.putExtra("Event", tickets.eventDetail);
                    intent.putParcelableArrayListExtra("EventTickets", tickets.selectedTickets);
                    intent.putExtra("IsJoin", tickets.isJoin);
                    intent.putExtra("IsEventsBuyMore", tickets.isMore);
                    intent.putExtra("Post", tickets.post);
                    tickets.ticketLauncher.launch(intent);
                }
                return;
            }
            default:
        }
    }

    @Override
    public final void onConfirm() {
        switch (kind) {
            case 2: {
                CommentsActivity activity = (CommentsActivity) secondary;
                if (AppUtils.isNetworkAvailable(activity)) {
                    activity.appHelper.showProgress();
                    activity.apiService.deletePost(activity.primaryPrefs.getString("authToken"), (String) primary)
                            .enqueue(new CommentsPageCallback(activity, 0));
                } else {
                    AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
                }
                return;
            }
            case 4: {
                ClassProgramDetailsCallback callback = (ClassProgramDetailsCallback) secondary;
                callback.activity.onResume();
                String orderId = (String) primary;
                if (orderId != null && !orderId.isEmpty()) {
                    Intent intent = new Intent(callback.activity, ClassScheduleSessionActivity.class);
                    intent.putExtra("ClassOrderId", orderId);
                    callback.activity.photoLauncher.launch(intent);
                }
                return;
            }
            case 6: {
                // The contacts screen's unfollow or cancel-request confirmation.
                SyncContactsActivity contacts = (SyncContactsActivity) secondary;
                contacts.updateFollowStatus((String) primary, contacts.getString(R.string._0));
                contacts.sendFollowRequest((String) primary, contacts.getString(R.string._0));
                return;
            }
            case 17:
                // The profile's unfollow or cancel-request confirmation.
                ((ProfileFragment) secondary).updateFollowStatus(2, (String) primary);
                return;
            case 5:
                ClassScheduleSessionActivity.submitBooking((ClassScheduleSessionActivity) secondary, (ArrayList) primary);
                return;
            default:
        }
    }

    @Override
    public final void onCancel() {
        if (kind == 4) {
            ((ClassProgramDetailsCallback) secondary).activity.onResume();
        }
    }

    /**
     * The profile fetched with the chosen account's token becomes the session, and the main
     * screen opens afresh on it.
     */
    private void switchProfile(Response response) {
        ChangeProfileDialog dialog = (ChangeProfileDialog) secondary;
        Context context = dialog.activity;
        dialog.progress.hide();
        WebResponse body = (WebResponse) response.body();
        if (body != null && body.isStatus() && body.getData() != null) {
            UserProfile2 account = (UserProfile2) primary;
            UserProfile2 user = (UserProfile2) body.getData();
            PrefsStore storage = dialog.storage;
            storage.putString("authToken", account.getToken());
            storage.putString("userId", user.getId());
            storage.putString("userProfile", new Gson().toJson(user));
            storage.editor.putBoolean("isLogin", true);
            storage.editor.commit();
            if (dialog.dialog != null) {
                dialog.dialog.dismiss();
            }
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } else {
            AppUtils.showSnackbar(context, body == null || body.getMessage() == null || body.getMessage().isEmpty()
                    ? context.getString(R.string.something_wrong) : body.getMessage());
        }
    }
}
