/*
 * Handles the replies to the post-detail screen's network calls, plus one confirmation dialog, by
 * writing results straight into the fields and view bindings of the PostDetailActivity it was
 * built with. In mode 0 a successful response becomes the whole screen state: the post is stored,
 * then each section is first reset to hidden and shown again only when the post's string flags and
 * the activity's helpers (isJoined, isOwnPost, getTicketCount, getTicketLimit, canAddToCalendar)
 * allow it. In any other mode the response is treated as the result of an action, and success asks
 * the activity to fetch the post again. Later sections read isEvent, isCapacityBased and source,
 * which earlier lines store on the activity, so the order of the steps matters.
 */
package app.post.callbacks;

import android.view.View;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Media;
import com.elnevio.android.data.models.PostParticipant;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.post.PostDetailActivity;
import app.network.api.NoConnectionException;
import app.support.util.DateUtils;
import app.core2.DialogCallback;
import dates.TextBuilder;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves two roles: a Retrofit callback whose behaviour depends on mode, and a dialog
 * callback whose onConfirm and onCancel ignore mode entirely.
 */
public final class PostDetailCallback implements Callback, DialogCallback {
    // 0 loads the post details, any other value handles an action whose success reloads the post
    private final int mode;
    /**
     * Every callback reads and writes this activity's public state and touches its views directly,
     * so the callbacks rely on being delivered on the main thread.
     */
    private final PostDetailActivity activity;

    /**
     * The mode is fixed for the life of the instance, so each request kind needs its own
     * PostDetailCallback.
     */
    public PostDetailCallback(PostDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        PostDetailActivity activity = this.activity;
        // The connectivity check comes before the call, so updateRsvp is never reached while
        // offline. The argument 2 is passed through unchanged.
        if (AppUtils.isNetworkAvailable(activity.activity)) {
            activity.updateRsvp(2);
        } else {
            // When offline no request is made; the user only sees the no-connection snackbar.
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
        }
    }

    /**
     * Dismissing the dialog deliberately leaves the screen and the post untouched.
     */
    @Override
    public void onCancel() {

    }

    /**
     * Retrofit calls this when no HTTP response arrived at all, for example on a network or
     * conversion failure. NoConnectionException is the one failure that gets its own no-connection
     * message; every other throwable falls back to the generic error.
     */
    @Override
    public void onFailure(Call call, Throwable e) {
        PostDetailActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Only the initial load calls showContent, so the screen leaves its loading state
                // even though no post was loaded. Action failures skip it because the content is
                // already on screen.
                activity.showContent();
                activity.appHelper.hideLoader();
                if (e instanceof NoConnectionException) {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                }
                break;
            default:
                // Action failures only hide the loader and report the error; the current post and
                // views stay as they were.
                activity.appHelper.hideLoader();
                if (e instanceof NoConnectionException) {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                }
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        PostDetailActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The loader is hidden before any branch runs, so every outcome below, including
                // the token-refresh retry, starts with the loader gone.
                activity.appHelper.hideLoader();
                if (response.body() != null) {
                    // isStatus is the server's own success flag inside the body. It is separate
                    // from the HTTP code, so a 2xx response can still land in the warning or
                    // snackbar branches.
                    if (((WebResponse) response.body()).isStatus()) {
                        if (((WebResponse) response.body()).getData() != null) {
                            // activity.post is replaced before the record id is checked, so even a
                            // post without an id overwrites the previously loaded one.
                            activity.post = (Post2) ((WebResponse) response.body()).getData();
                            // Only a post with a non-empty record id is rendered. Otherwise
                            // control falls to showContent at the end of this block and leaves the
                            // views as they were.
                            if (activity.post != null && activity.post.getRecordId() != null && !activity.post.getRecordId().isEmpty()) {
                                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                                activity.binding.emptyLayout.setVisibility(View.GONE);
                                // postId is overwritten with the id the server returned, not the
                                // one that was requested.
                                activity.postId = activity.post.getRecordId();


                                // Each section follows the same pattern: reset to hidden first,
                                // then show only when the new post allows it. This keeps a reload
                                // from leaving behind views that belonged to the previous post.
                                // Here the action button appears only for the string "true" in any
                                // case.
                                activity.toolbarBinding.actionButton.setVisibility(View.GONE);
                                if (activity.post.getShowAction() != null && activity.post.getShowAction().equalsIgnoreCase("true")) {
                                    activity.toolbarBinding.actionButton.setVisibility(View.VISIBLE);
                                }
                                activity.binding.coverOverlay.setVisibility(View.GONE);


                                // The cover comes from the first media item when its name is
                                // non-empty; that name is appended to a fixed base address.
                                // Otherwise the category default image is loaded as given, but
                                // only when UiPositionUtils.hasEmptyList returns false for the
                                // post. If neither applies no load starts and the cover keeps
                                // whatever it showed before.
                                if (activity.post.getPostMedia() != null && !activity.post.getPostMedia().isEmpty() &&
                                        ((Media) activity.post.getPostMedia().get(0)).getMedia() != null
                                        && !((Media) activity.post.getPostMedia().get(0)).getMedia().isEmpty()) {
                                    // The request uses the application context, so Glide ties it
                                    // to the application lifecycle rather than the activity's. The
                                    // bitmap goes to a PostImageBitmapTarget whose last argument
                                    // is 0 here and 1 for the category fallback.
                                    com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity.getApplicationContext())
                                            .asBitmap()
                                            .load("https://media-bucket.example/" + ((Media) activity.post.getPostMedia().get(0)).getMedia())
                                            .placeholder(R.drawable.placeholder_elnevio);
                                    requestBuilder.into(new PostImageBitmapTarget(activity, activity.binding.coverImage, 0));
                                } else if (activity.post.getCategory() != null && activity.post.getCategory().getPostDefaultImage() != null
                                        && !UiPositionUtils.hasEmptyList(activity.post)) {
                                    com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity.getApplicationContext())
                                            .asBitmap()
                                            .load(activity.post.getCategory().getPostDefaultImage())
                                            .placeholder(R.drawable.placeholder_elnevio);
                                    requestBuilder.into(new PostImageBitmapTarget(activity, activity.binding.coverImage, 1));
                                }

                                activity.binding.titleText.setText(activity.post.getTitle());
                                activity.binding.priceText.setVisibility(View.VISIBLE);
                                // The price label defaults to the free text and is replaced only
                                // when the parsed price is above zero. For example, price "12.5"
                                // with currency "EUR" shows "EUR " followed by
                                // AppUtils.formatTwoDecimals(12.5), while price "0" keeps the free
                                // text. A non-numeric price makes Double.parseDouble throw
                                // NumberFormatException, and nothing here catches it.
                                activity.binding.priceText.setText(activity.getString(R.string.free));
                                if (activity.post.getPrice() != null && !activity.post.getPrice().isEmpty()) {
                                    double priceValue = Double.parseDouble(activity.post.getPrice());
                                    if (priceValue > 0) {
                                        String priceText = AppUtils.formatTwoDecimals(priceValue);
                                        if (activity.post.getCurrency() != null && !activity.post.getCurrency().isEmpty()) {
                                            priceText = activity.post.getCurrency() + " " + priceText;
                                        }
                                        activity.binding.priceText.setText(priceText);
                                    }
                                }


                                // The three participant slots and the counter are hidden first.
                                // The loop then passes the first three attendees, in list order,
                                // to loadImageOrDefault; any attendees after the third are
                                // ignored.
                                activity.binding.participantImage1.setVisibility(View.GONE);
                                activity.binding.participantImage2.setVisibility(View.GONE);
                                activity.binding.participantImage3.setVisibility(View.GONE);
                                activity.binding.participantCountText.setVisibility(View.GONE);
                                activity.binding.participantsLayout.setVisibility(View.GONE);
                                if (activity.post.getAttendees() != null && !activity.post.getAttendees().isEmpty()) {
                                    for (int i = 0; i < activity.post.getAttendees().size(); i++) {
                                        if (i == 0) {
                                            activity.loadImageOrDefault(((PostParticipant) activity.post.getAttendees().get(i)).getProfileImage(),
                                                    activity.binding.participantImage1);
                                        } else if (i == 1) {
                                            activity.loadImageOrDefault(((PostParticipant) activity.post.getAttendees().get(i)).getProfileImage(),
                                                    activity.binding.participantImage2);
                                        } else if (i == 2) {
                                            activity.loadImageOrDefault(((PostParticipant) activity.post.getAttendees().get(i)).getProfileImage(),
                                                    activity.binding.participantImage3);
                                        }
                                    }
                                }
                                // The counter text is the limit, followed by "/count" when the
                                // count is positive. For example, limit 20 with count 5 shows
                                // "20/5", and limit 20 with count 0 shows "20". A limit of 0 or
                                // less hides the whole participants layout, including any images
                                // loaded above.
                                int ticketLimit = activity.getTicketLimit();
                                int ticketCount = activity.getTicketCount();
                                if (ticketLimit > 0) {
                                    String countText = "" + ticketLimit;
                                    if (ticketCount > 0) {
                                        countText = "" + ticketLimit + "/" + ticketCount;
                                    }
                                    activity.binding.participantCountText.setText(countText);
                                    activity.binding.participantCountText.setVisibility(View.VISIBLE);
                                    activity.binding.participantsLayout.setVisibility(View.VISIBLE);
                                } else {
                                    activity.binding.participantsLayout.setVisibility(View.GONE);
                                }

                                // The host section is shown whenever the post has a user, even if
                                // that user is the current one. Only the relation markers further
                                // down depend on who is viewing.
                                activity.binding.hostLayout.setVisibility(View.GONE);
                                if (activity.post.getUser() != null) {
                                    activity.binding.hostLayout.setVisibility(View.VISIBLE);
                                    // A non-empty profile image name is appended to the same base
                                    // address as the cover. An empty or missing name loads the
                                    // profile placeholder through UiPositionUtils.createSelection
                                    // instead.
                                    if (activity.post.getUser().getProfileImage() != null && !activity.post.getUser().getProfileImage().isEmpty()) {
                                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity.getApplicationContext())
                                                .load("https://media-bucket.example/" + activity.post.getUser().getProfileImage())
                                                .placeholder(R.drawable.placeholder_profile))
                                                .into(activity.binding.hostImage);
                                    } else {
                                        ((com.bumptech.glide.RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile,
                                                        com.bumptech.glide.Glide.with(activity.getApplicationContext()),
                                                        R.drawable.placeholder_profile))
                                                .into(activity.binding.hostImage);
                                    }

                                    activity.binding.hostNameText.setText(activity.post.getUser().getName());

                                    // Each badge is shown only when its value is exactly "1";
                                    // null, empty or any other value hides it.
                                    if (activity.post.getUser().getFirstBadge() != null && !activity.post.getUser().getFirstBadge().isEmpty() &&
                                            activity.post.getUser().getFirstBadge().equalsIgnoreCase("1")) {
                                        activity.binding.hostFirstBadge.setVisibility(View.VISIBLE);
                                    } else {
                                        activity.binding.hostFirstBadge.setVisibility(View.GONE);
                                    }

                                    if (activity.post.getUser().getSecondBadge() != null && !activity.post.getUser().getSecondBadge().isEmpty() &&
                                            activity.post.getUser().getSecondBadge().equalsIgnoreCase("1")) {
                                        activity.binding.hostSecondBadge.setVisibility(View.VISIBLE);
                                    } else {
                                        activity.binding.hostSecondBadge.setVisibility(View.GONE);
                                    }


                                    // All three relation markers start hidden. They can become
                                    // visible only when the host is not the current user, meaning
                                    // the host id is null or differs from primaryPrefs "userId",
                                    // and neither the mobile nor the email flag is "true".
                                    activity.binding.relationStatusZero.setVisibility(View.GONE);
                                    activity.binding.relationStatusOne.setVisibility(View.GONE);
                                    activity.binding.relationStatusTwo.setVisibility(View.GONE);
                                    if (activity.post.getUser().getId() == null || !activity.post.getUser().getId()
                                            .equalsIgnoreCase(activity.primaryPrefs.getString("userId"))) {
                                        boolean isMobileEnabled = activity.post.getUser().getMobileEnabled() != null &&
                                                activity.post.getUser().getMobileEnabled().equalsIgnoreCase("true");
                                        boolean isEmailEnabled = activity.post.getUser().getEmailEnabled() != null &&
                                                activity.post.getUser().getEmailEnabled().equalsIgnoreCase("true");

                                        // The following status selects exactly one marker: "0",
                                        // "1" or "2". Any other value, or a null one, leaves all
                                        // three hidden.
                                        if (!isMobileEnabled && !isEmailEnabled) {
                                            if (activity.post.getUser().getFollowingStatus() != null && !activity.post.getUser().getFollowingStatus().isEmpty()) {
                                                if (activity.post.getUser().getFollowingStatus().equalsIgnoreCase("0")) {
                                                    activity.binding.relationStatusZero.setVisibility(View.VISIBLE);
                                                    activity.binding.relationStatusOne.setVisibility(View.GONE);
                                                    activity.binding.relationStatusTwo.setVisibility(View.GONE);
                                                } else if (activity.post.getUser().getFollowingStatus().equalsIgnoreCase("1")) {
                                                    activity.binding.relationStatusOne.setVisibility(View.VISIBLE);
                                                    activity.binding.relationStatusTwo.setVisibility(View.GONE);
                                                    activity.binding.relationStatusZero.setVisibility(View.GONE);
                                                } else if (activity.post.getUser().getFollowingStatus().equalsIgnoreCase("2")) {
                                                    activity.binding.relationStatusTwo.setVisibility(View.VISIBLE);
                                                    activity.binding.relationStatusOne.setVisibility(View.GONE);
                                                    activity.binding.relationStatusZero.setVisibility(View.GONE);
                                                }
                                            }
                                            // This chain applies the same "0"/"1"/"2" mapping as
                                            // the block above, so for any given status both chains
                                            // leave the same single marker visible.
                                            if (activity.post.getUser().getFollowingStatus() != null && activity.post.getUser().getFollowingStatus().equalsIgnoreCase("0")) {
                                                activity.binding.relationStatusZero.setVisibility(View.VISIBLE);
                                                activity.binding.relationStatusOne.setVisibility(View.GONE);
                                                activity.binding.relationStatusTwo.setVisibility(View.GONE);
                                            } else if (activity.post.getUser().getFollowingStatus() != null && activity.post.getUser().getFollowingStatus().equalsIgnoreCase("1")) {
                                                activity.binding.relationStatusZero.setVisibility(View.GONE);
                                                activity.binding.relationStatusOne.setVisibility(View.VISIBLE);
                                                activity.binding.relationStatusTwo.setVisibility(View.GONE);
                                            } else if (activity.post.getUser().getFollowingStatus() != null && activity.post.getUser().getFollowingStatus().equalsIgnoreCase("2")) {
                                                activity.binding.relationStatusZero.setVisibility(View.GONE);
                                                activity.binding.relationStatusOne.setVisibility(View.GONE);
                                                activity.binding.relationStatusTwo.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                }

                                // isEvent is stored on the activity because the link, category and
                                // other checks below read it. It is true only when the post type
                                // matches R.string.post_type_e, ignoring case.
                                activity.isEvent = activity.post.getPostType() != null &&
                                        !activity.post.getPostType().isEmpty() &&
                                        activity.post.getPostType().equalsIgnoreCase(activity.getString(R.string.post_type_e));

                                // Both "true" and "1" count as capacity based; null or any other
                                // value gives false.
                                activity.isCapacityBased =
                                        (activity.post.getIsCapacityBased() != null && activity.post.getIsCapacityBased().equalsIgnoreCase("true")) ||
                                                (activity.post.getIsCapacityBased() != null && activity.post.getIsCapacityBased().equalsIgnoreCase("1"));

                                // source is only overwritten by a non-empty value. When the post
                                // has none, activity.source keeps whatever an earlier load or its
                                // initial value left there.
                                if (activity.post.getSourceInfo() != null && activity.post.getSourceInfo().getSource() != null &&
                                        !activity.post.getSourceInfo().getSource().isEmpty()) {
                                    activity.source = activity.post.getSourceInfo().getSource();
                                }

                                // hasPaymentType ends up meaning that at least one link button is
                                // visible, and it decides the links layout below. For the primary
                                // link to appear, the link must be non-empty and the user joined,
                                // plus one of: link access "true", payment type
                                // R.string.payment_type_s on someone else's post, or an event.
                                activity.binding.primaryLinkButton.setVisibility(View.GONE);
                                boolean hasPaymentType = false;
                                if (activity.post.getPrimaryLink() != null && !activity.post.getPrimaryLink().isEmpty()) {
                                    if (activity.isJoined() && activity.post.getLinkAccess() != null
                                            && activity.post.getLinkAccess().equalsIgnoreCase("true")) {
                                        activity.binding.primaryLinkButton.setVisibility(View.VISIBLE);
                                        hasPaymentType = true;
                                    } else if (activity.isJoined() && activity.post.getPaymentType() != null &&
                                            activity.post.getPaymentType().equalsIgnoreCase(activity.getString(R.string.payment_type_s)) &&
                                            !activity.isOwnPost()) {
                                        activity.binding.primaryLinkButton.setVisibility(View.VISIBLE);
                                        hasPaymentType = true;
                                    } else if (activity.isEvent && activity.isJoined()) {
                                        activity.binding.primaryLinkButton.setVisibility(View.VISIBLE);
                                        hasPaymentType = true;
                                    }
                                }
                                // A post of payment type R.string.payment_type_g whose ticket
                                // count is above its limit always hides the primary link, whatever
                                // the checks above decided. For example, count 10 with limit 5
                                // hides it; count 5 with limit 5 leaves it as it was.
                                if (activity.post.getPaymentType() != null &&
                                        activity.post.getPaymentType().equalsIgnoreCase(activity.getString(R.string.payment_type_g)) &&
                                        activity.getTicketCount() > activity.getTicketLimit()) {
                                    activity.binding.primaryLinkButton.setVisibility(View.GONE);
                                    hasPaymentType = false;
                                }

                                // Non-events keep the primary link only when they are capacity
                                // based and their source differs from R.string.norritor. Events
                                // skip this pass entirely.
                                if (!activity.isEvent) {
                                    if (activity.isCapacityBased) {
                                        if (activity.source != null && activity.source.equalsIgnoreCase(activity.getString(R.string.norritor))) {
                                            activity.binding.primaryLinkButton.setVisibility(View.GONE);
                                            hasPaymentType = false;
                                        }
                                    } else {
                                        activity.binding.primaryLinkButton.setVisibility(View.GONE);
                                        hasPaymentType = false;
                                    }
                                }


                                // The secondary link only checks joining plus either link access
                                // "true" or the post being an event. The payment-type and capacity
                                // passes above do not apply to it. Its second branch adds nothing,
                                // because a user who is not joined fails its inner check.
                                activity.binding.secondaryLinkButton.setVisibility(View.GONE);
                                if (activity.post.getSecondaryLink() != null && !activity.post.getSecondaryLink().isEmpty()) {
                                    if (activity.post.getLinkAccess() != null && activity.post.getLinkAccess().equalsIgnoreCase("true") && activity.isJoined()) {
                                        activity.binding.secondaryLinkButton.setVisibility(View.VISIBLE);
                                        hasPaymentType = true;
                                    } else if (activity.post.getLinkAccess() != null && activity.post.getLinkAccess().equalsIgnoreCase("true")) {
                                        if (activity.isJoined()) {
                                            activity.binding.secondaryLinkButton.setVisibility(View.VISIBLE);
                                            hasPaymentType = true;
                                        }
                                    } else if (activity.isEvent && activity.isJoined()) {
                                        activity.binding.secondaryLinkButton.setVisibility(View.VISIBLE);
                                        hasPaymentType = true;
                                    }
                                }

                                // The links layout appears if either button was made visible. A
                                // hidden primary link cleared the flag, but a visible secondary
                                // link set it again afterwards.
                                activity.binding.linksLayout.setVisibility(View.GONE);
                                if (hasPaymentType) {
                                    activity.binding.linksLayout.setVisibility(View.VISIBLE);
                                }


                                // The start date is converted from the "yyyy-MM-dd" pattern to
                                // "EEE, dd MMM yyyy" by DateUtils.formatDate; a missing or empty
                                // date hides the row.
                                activity.binding.dateLayout.setVisibility(View.GONE);
                                if (activity.post.getStartDate() != null && !activity.post.getStartDate().isEmpty()) {
                                    String dateValue = DateUtils.formatDate(activity.post.getStartDate(),
                                            "yyyy-MM-dd", "EEE, dd MMM yyyy");
                                    activity.binding.dateText.setText(dateValue);
                                    activity.binding.dateLayout.setVisibility(View.VISIBLE);
                                }

                                activity.binding.timeLayout.setVisibility(View.GONE);
                                if (activity.post.getStartTime() != null && !activity.post.getStartTime().isEmpty()) {
                                    // The start time is converted from "HH:mm:ss" to "hh:mm a". A
                                    // non-empty end time that differs from the start, ignoring
                                    // case, is converted the same way and joined after a "-"
                                    // through TextBuilder. An end time equal to the start shows
                                    // the start alone.
                                    String timeValue = DateUtils.formatDate(activity.post.getStartTime(),
                                            "HH:mm:ss", "hh:mm a");
                                    if (activity.post.getEndTime() != null && !activity.post.getEndTime().isEmpty()) {
                                        if (!activity.post.getStartTime().equalsIgnoreCase(activity.post.getEndTime())) {
                                            timeValue = TextBuilder.createBuilder(timeValue, "-")
                                                    .append(DateUtils.formatDate(activity.post.getEndTime(), "HH:mm:ss", "hh:mm a")).toString();
                                        }
                                    }
                                    activity.binding.timeText.setText(timeValue);
                                    activity.binding.timeLayout.setVisibility(View.VISIBLE);
                                }

                                activity.binding.descriptionLayout.setVisibility(View.GONE);
                                if (activity.post.getDescription() != null && !activity.post.getDescription().isEmpty()) {
                                    activity.binding.descriptionText.setText(activity.post.getDescription());
                                    activity.binding.descriptionLayout.setVisibility(View.VISIBLE);
                                }

                                activity.binding.privacyLayout.setVisibility(View.GONE);
                                // Only the string "true" in any case gives the public label; null
                                // or any other value shows private.
                                if (activity.post.getIsPublic() != null && activity.post.getIsPublic().equalsIgnoreCase("true")) {
                                    activity.binding.privacyText.setText(activity.getString(R.string.public_));
                                } else {
                                    activity.binding.privacyText.setText(activity.getString(R.string.private_));
                                }

                                // The calendar button and the category's calendar icon both use
                                // canAddToCalendar on the same post, so they are shown or hidden
                                // together whenever the post has a category name.
                                if (activity.canAddToCalendar(activity.post)) {
                                    activity.binding.calendarButton.setVisibility(View.VISIBLE);
                                } else {
                                    activity.binding.calendarButton.setVisibility(View.GONE);
                                }

                                activity.binding.categoryLayout.setVisibility(View.GONE);

                                // A category with a non-empty name shows that name. Otherwise the
                                // label is the custom text, or the event text when isEvent is
                                // true. The calendar icon is only updated in the named case.
                                if (activity.post.getCategory() != null && activity.post.getCategory().getName() != null
                                        && !activity.post.getCategory().getName().isEmpty()) {
                                    activity.binding.categoryText.setText(activity.post.getCategory().getName());
                                    if (activity.canAddToCalendar(activity.post)) {
                                        activity.binding.categoryCalendarIcon.setVisibility(View.VISIBLE);
                                    } else {
                                        activity.binding.categoryCalendarIcon.setVisibility(View.GONE);
                                    }
                                } else {
                                    activity.binding.categoryText.setText(activity.getString(R.string.custom));
                                    if (activity.isEvent) {
                                        activity.binding.categoryText.setText(activity.getString(R.string.event));
                                    }
                                }
                                activity.binding.gallerySection.setVisibility(View.VISIBLE);

                                // The gallery total is parsed with AppUtils.parseRoundedInt. A
                                // positive total shows the list with a "see all" action. Zero or
                                // less shows the empty text, and offers "add" only to the owner or
                                // a joined user. A missing total leaves the list and empty-text
                                // visibility untouched and only switches on "add" for those users.
                                if (activity.post.getTotalGalleryItems() != null && !activity.post.getTotalGalleryItems().isEmpty()) {
                                    int mediaCount = AppUtils.parseRoundedInt(activity.post.getTotalGalleryItems());
                                    if (mediaCount > 0) {
                                        activity.binding.galleryList.setVisibility(View.VISIBLE);
                                        activity.binding.galleryEmptyText.setVisibility(View.GONE);

                                        // mediaItems is the list the adapter displays. It is
                                        // cleared before refilling so a reload cannot duplicate
                                        // items, and notifyDataSetChanged follows the change so
                                        // the adapter redraws.
                                        activity.mediaItems.clear();
                                        if (activity.post.getGalleries() != null && !activity.post.getGalleries().isEmpty()) {
                                            // The preview holds at most three items: with five
                                            // galleries only the first three are copied.
                                            if (activity.post.getGalleries().size() > 3) {
                                                activity.mediaItems.addAll(activity.post.getGalleries().subList(0, 3));
                                            } else {
                                                activity.mediaItems.addAll(activity.post.getGalleries());
                                            }
                                        }
                                        activity.adapter.notifyDataSetChanged();

                                        activity.binding.galleryActionText.setVisibility(View.VISIBLE);
                                        activity.binding.galleryActionText.setText(activity.getString(R.string.see_all));
                                    } else {
                                        activity.binding.galleryList.setVisibility(View.GONE);
                                        activity.binding.galleryEmptyText.setVisibility(View.VISIBLE);

                                        activity.binding.galleryActionText.setVisibility(View.GONE);
                                        if (activity.isOwnPost() || activity.isJoined()) {
                                            activity.binding.galleryActionText.setVisibility(View.VISIBLE);
                                            activity.binding.galleryActionText.setText(activity.getString(R.string.add));
                                        }
                                    }
                                } else {
                                    if (activity.isOwnPost() || activity.isJoined()) {
                                        activity.binding.galleryActionText.setVisibility(View.VISIBLE);
                                        activity.binding.galleryActionText.setText(activity.getString(R.string.add));
                                    }
                                }

                                // All join-state buttons and labels are reset before the checks. A
                                // completed or cancelled status shows only its label and skips the
                                // join flow, and the owner never sees any of the three join
                                // buttons.
                                activity.binding.joinButton.setVisibility(View.GONE);
                                activity.binding.requestedButton.setVisibility(View.GONE);
                                activity.binding.joinedButton.setVisibility(View.GONE);
                                activity.binding.cancelledLabel.setVisibility(View.GONE);
                                activity.binding.completedLabel.setVisibility(View.GONE);

                                boolean shouldSetFlow = true;
                                if (activity.post.getStatus() != null) {
                                    if (activity.post.getStatus().equalsIgnoreCase(activity.getString(R.string.completed))) {
                                        activity.binding.completedLabel.setVisibility(View.VISIBLE);
                                        shouldSetFlow = false;
                                    } else if (activity.post.getStatus().equalsIgnoreCase(activity.getString(R.string.cancelled))) {
                                        activity.binding.cancelledLabel.setVisibility(View.VISIBLE);
                                        shouldSetFlow = false;
                                    }
                                }

                                // Joined and requested take priority over ticket counts. Otherwise
                                // the join button appears when the count is above the limit or
                                // exactly 0. For example, limit 5 with count 3 shows none of the
                                // three buttons, while count 0 shows join.
                                if (!activity.isOwnPost() && shouldSetFlow) {
                                    if (activity.post.getRequestStatus() != null
                                            && activity.post.getRequestStatus().equalsIgnoreCase(activity.getString(R.string.joined))) {
                                        activity.binding.joinButton.setVisibility(View.GONE);
                                        activity.binding.requestedButton.setVisibility(View.GONE);
                                        activity.binding.joinedButton.setVisibility(View.VISIBLE);
                                    } else if (activity.post.getRequestStatus() != null
                                            && activity.post.getRequestStatus().equalsIgnoreCase(activity.getString(R.string.requested))) {
                                        activity.binding.joinButton.setVisibility(View.GONE);
                                        activity.binding.requestedButton.setVisibility(View.VISIBLE);
                                        activity.binding.joinedButton.setVisibility(View.GONE);
                                    } else if (activity.getTicketCount() > activity.getTicketLimit() || activity.getTicketCount() == 0) {
                                        activity.binding.joinButton.setVisibility(View.VISIBLE);
                                        activity.binding.requestedButton.setVisibility(View.GONE);
                                        activity.binding.joinedButton.setVisibility(View.GONE);
                                    }
                                }

                                // Runs after every view and flag above is set; the false argument
                                // is passed as is.
                                activity.updateButtonVisibility(false);

                                // On a rendered post this break leaves the switch, so the
                                // showContent call just below runs only when the record id was
                                // missing or empty.
                                break;
                            }
                            activity.showContent();
                            break;
                        } else {
                            // A successful status with no data still clears the loading state
                            // after the generic error.
                            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                            activity.showContent();
                            break;
                        }
                    } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        // A server-side refusal that comes with a message hides the content and
                        // shows that message in a warning dialog. The arguments passed after the
                        // message are all null.
                        activity.binding.contentLayout.setVisibility(View.GONE);
                        AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.warning), ((WebResponse) response.body()).getMessage(),
                                null, null, null, null);
                        activity.showContent();
                        break;
                    } else {
                        AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                        activity.showContent();
                        break;
                    }
                } else if (response.errorBody() != null) {
                    // For error responses AppUtils.refreshAuthTokenIfNeeded receives the HTTP code
                    // and error body. When it returns true the post is requested again through
                    // fetchPost; when it returns false the screen just leaves its loading state.
                    if (AppUtils.refreshAuthTokenIfNeeded(activity.activity, response.code(), response.errorBody())) {
                        activity.fetchPost();
                    } else {
                        activity.showContent();
                    }
                    break;
                } else {
                    // Reached only when Retrofit provided neither a body nor an error body.
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                    activity.showContent();
                    break;
                }
            default:
                // Action responses hide the loader first. Success hands off to fetchPost, so the
                // screen is rebuilt from fresh server data rather than changed here.
                activity.appHelper.hideLoader();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        activity.fetchPost();
                        break;
                    } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        // A refusal with a message shows it in an error dialog, passing false
                        // where the mode 0 warning passes null.
                        AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.error), ((WebResponse) response.body()).getMessage(),
                                false, null, null, null);
                        break;
                    } else {
                        AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                        break;
                    }
                }
                // Reached only when the body is null. This covers HTTP error responses too, so in
                // this mode error bodies get the generic snackbar and no token refresh is
                // attempted.
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                break;
        }
    }
}
