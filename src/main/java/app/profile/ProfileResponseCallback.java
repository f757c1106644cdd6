/*
 * Handles Retrofit replies for requests started by ProfileFragment, and the mode picks what each
 * reply means: mode 0 fills the profile screen from a UserProfile2 payload, mode 1 restarts
 * ProfileActivity for the same user, and any other mode opens a single chat from a RoomModel
 * payload. Every path first hides the fragment's loader. A failed call shows a snackbar that tells
 * a lost connection apart from any other error. The callback reads and writes the fragment's
 * fields, bindings, session and lists directly, so those must exist when a reply arrives. In mode
 * 0 it can also refresh the stored copy of the signed-in user, retry through fetchProfile after an
 * auth refresh, and chain a badges request handled by BadgeCallback.
 */
package app.profile;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;

import com.bumptech.glide.RequestBuilder;
import com.elnevio.android.R;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.chat.SingleChatActivity;
import com.elnevio.android.ui.activities.profile.ProfileActivity;

import app.core2.UserDatabaseHelper;
import app.network.api.NoConnectionException;
import app.support.util.DateUtils;
import app.text.HtmlUtils;
import app.update.AppUtils;
import appupdate.util.FragmentUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Raw Callback, so each body is cast to WebResponse and its data is cast according to the mode;
 * the caller must pair each mode with a request whose payload matches, or the cast throws
 * ClassCastException.
 */
public final class ProfileResponseCallback implements Callback {
    // 0: profile details, 1: reopen the profile screen, other: open the chat room
    public final int mode;
    /**
     * The fragment whose views, loader, session, api client and state fields every branch reads
     * and updates.
     */
    public final ProfileFragment presenter;

    /**
     * Nothing is checked here: any mode other than 0 or 1 selects the chat-room branch in both
     * callback methods.
     */
    public ProfileResponseCallback(ProfileFragment presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    /**
     * Runs when no HTTP response was obtained at all.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        ProfileFragment profileFragment;
        // Every mode hides the loader and shows exactly one snackbar. NoConnectionException picks
        // the no-internet text and any other Throwable picks the generic one.
        switch (this.mode) {
            case 0:
                profileFragment = this.presenter;
                profileFragment.loader.hide();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(profileFragment.activity, profileFragment.activity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(profileFragment.activity, profileFragment.activity.getString(R.string.something_wrong));
                }
                // Only mode 0 shows the header subtitle again, matching onResponse, which shows it
                // on every mode-0 exit.
                profileFragment.headerBinding.subtitleText.setVisibility(VISIBLE);
                return;
            // Modes 1 and the default branch behave alike on failure; neither navigates anywhere.
            case 1:
                profileFragment = this.presenter;
                profileFragment.loader.hide();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(profileFragment.activity, profileFragment.activity.getString(R.string.no_internet_connection));
                    return;
                } else {
                    AppUtils.showSnackbar(profileFragment.activity, profileFragment.activity.getString(R.string.something_wrong));
                    return;
                }
            default:
                profileFragment = this.presenter;
                profileFragment.loader.hide();
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(profileFragment.activity, profileFragment.activity.getString(R.string.no_internet_connection));
                    return;
                } else {
                    AppUtils.showSnackbar(profileFragment.activity, profileFragment.activity.getString(R.string.something_wrong));
                    return;
                }
        }
    }

    /**
     * Runs for any HTTP response, error statuses included. Each mode checks the parsed body first,
     * then the error body where handled, and otherwise falls back to the generic snackbar.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        String text;
        boolean blockedByMe;
        boolean blockedMe;
        ProfileFragment profileFragment;
        switch (this.mode) {
            case 0:
                profileFragment = this.presenter;
                // The loader is hidden before any branching, so no outcome leaves it on screen.
                profileFragment.loader.hide();
                // A non-null body means a successful HTTP status with parsed content; isStatus is
                // the application-level success flag inside it.
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        UserProfile2 user;
                        // A true status with null data is treated as an error and only shows the
                        // generic snackbar.
                        if (((WebResponse) response.body()).getData() != null) {
                            user = (UserProfile2) ((WebResponse) response.body()).getData();
                            // These fields are overwritten from the reply first, so the session
                            // comparisons below use the id the server returned.
                            profileFragment.userId = user.getId();
                            profileFragment.userName = user.getName();
                            profileFragment.userImage = user.getProfileImage();
                            // Only for the signed-in user's own profile, compared without regard
                            // to case: the session keeps the id and a Gson JSON copy of the whole
                            // profile, and the local user table is updated along with the stored
                            // auth token.
                            if (profileFragment.userId.equalsIgnoreCase(profileFragment.session.getString("userId"))) {
                                profileFragment.session.putString("userId", user.getId());
                                String userJson = new com.google.gson.Gson().toJson(user);
                                profileFragment.session.putString("userProfile", userJson);
                                // try-with-resources closes the helper. Any exception from opening
                                // or saving is caught and ignored, so the screen is still filled
                                // even when the local copy is not written.
                                try (UserDatabaseHelper databaseHelper = new UserDatabaseHelper(profileFragment.activity)) {
                                    databaseHelper.saveUser(user.getId(), user.getUsername(), user.getProfileImage(), profileFragment.session.getString("authToken"), user.getIsVerified());
                                } catch (Exception e) {
                                }
                            }
                            // The username fills both header texts; the display name, with age
                            // added when allowed, goes into nameText below.
                            profileFragment.headerBinding.subtitleText.setText(user.getUsername());
                            profileFragment.headerBinding.titleText.setText(user.getUsername());
                            profileFragment.headerBinding.subtitleText.setVisibility(VISIBLE);
                            // The message icon is shown only on other users' profiles. This code
                            // never hides it, so on one's own profile it keeps the visibility the
                            // layout gives it.
                            if (!profileFragment.userId.equalsIgnoreCase(profileFragment.session.getString("userId"))) {
                                profileFragment.bodyBinding.messageImageView.setVisibility(VISIBLE);
                            }
                            profileFragment.bodyBinding.topLayout.setVisibility(VISIBLE);
                            // With a non-empty image path, Glide loads it from a fixed base
                            // address through the application context, so the load is not tied to
                            // the fragment's lifecycle. The placeholder shows until the load
                            // completes. With no path, the view keeps its current drawable.
                            if (!(user.getProfileImage() == null || user.getProfileImage().isEmpty())) {
                                RequestBuilder requestBuilder = (RequestBuilder) com.bumptech.glide.Glide.with(profileFragment.activity.getApplicationContext()).load("https://images.example/" + user.getProfileImage()).placeholder(R.drawable.placeholder_profile);
                                requestBuilder.into(profileFragment.bodyBinding.profileImageView);
                            }
                            // Falls back to the unknown-user string when the name is null or
                            // empty.
                            String displayName = profileFragment.activity.getString(R.string.unknown_user);
                            if (!(user.getName() == null || user.getName().isEmpty())) {
                                displayName = user.getName();
                            }
                            // The age is added only when the age-visibility flag equals "1" and a
                            // date of birth is present. A computed age that is null, empty or "0"
                            // is dropped. Otherwise the name, the ", " separator and the age go to
                            // FragmentUtils.joinThree.
                            if (!(user.getAgeVisibilityEnabled() == null || user.getAgeVisibilityEnabled().isEmpty() || !user.getAgeVisibilityEnabled().equalsIgnoreCase("1") || user.getDob() == null || user.getDob().isEmpty())) {
                                String age = DateUtils.calculateAge(user.getDob());
                                if (!(age == null || age.isEmpty() || age.equalsIgnoreCase("0"))) {
                                    displayName = FragmentUtils.joinThree(displayName, ", ", age);
                                }
                            }
                            profileFragment.bodyBinding.nameText.setText(displayName);
                            // isVerified mirrors the badge: only the flag "1", compared
                            // case-insensitively, counts as verified, and null, empty or any other
                            // value hides the badge.
                            if (user.getIsVerified() == null || user.getIsVerified().isEmpty() || !user.getIsVerified().equalsIgnoreCase("1")) {
                                profileFragment.bodyBinding.verifiedImageView.setVisibility(GONE);
                                profileFragment.isVerified = false;
                            } else {
                                profileFragment.bodyBinding.verifiedImageView.setVisibility(VISIBLE);
                                profileFragment.isVerified = true;
                            }
                            // Bio line: with both profession and company it reads "<profession> at
                            // <company>", for example "Designer at Bakery"; with only one of them
                            // it shows that one. With neither, bioText is left as it was.
                            if (user.getProfession() == null || user.getProfession().isEmpty() || user.getCompanyName() == null || user.getCompanyName().isEmpty()) {
                                if (user.getProfession() == null || user.getProfession().isEmpty()) {
                                    if (!(user.getCompanyName() == null || user.getCompanyName().isEmpty())) {
                                        profileFragment.bodyBinding.bioText.setText(user.getCompanyName());
                                        profileFragment.bodyBinding.bioText.setVisibility(VISIBLE);
                                    }
                                } else {
                                    profileFragment.bodyBinding.bioText.setText(user.getProfession());
                                    profileFragment.bodyBinding.bioText.setVisibility(VISIBLE);
                                }
                            } else {
                                StringBuilder professionBuilder = new StringBuilder();
                                professionBuilder.append(user.getProfession());
                                professionBuilder.append(" at ");
                                professionBuilder.append(user.getCompanyName());
                                text = professionBuilder.toString();
                                profileFragment.bodyBinding.bioText.setText(text);
                                profileFragment.bodyBinding.bioText.setVisibility(VISIBLE);
                            }
                            // The count is parsed with AppUtils.parseRoundedInt and formatted
                            // compactly for the plural label. Below 2, the raw integer and the
                            // singular label are used instead. Example: "1" gives "1 " plus the
                            // mutual_friend string, and "0" also takes the singular label.
                            if (user.getTotalMutualFriends() != null && !user.getTotalMutualFriends().isEmpty()) {
                                int mutualFriendsCount = AppUtils.parseRoundedInt(user.getTotalMutualFriends());
                                String formatCompactCount = AppUtils.formatCompactCount(String.valueOf(mutualFriendsCount));
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(formatCompactCount);
                                stringBuilder.append(" ");
                                stringBuilder.append(profileFragment.activity.getString(R.string.mutual_friends));
                                text = stringBuilder.toString();
                                if (mutualFriendsCount < 2) {
                                    stringBuilder = new StringBuilder();
                                    stringBuilder.append(mutualFriendsCount);
                                    stringBuilder.append(" ");
                                    stringBuilder.append(profileFragment.activity.getString(R.string.mutual_friend));
                                    text = stringBuilder.toString();
                                }
                                profileFragment.bodyBinding.mutualFriendsText.setText(text);
                                profileFragment.bodyBinding.mutualFriendsText.setVisibility(VISIBLE);
                            }
                            // The guard checks the country name, but the asset file is looked up
                            // by the country code under flags/. A missing asset or a decode error
                            // is caught, and the flag view then stays as it was.
                            if (!(user.getCountry() == null || user.getCountry().getName() == null || user.getCountry().getName().isEmpty())) {
                                try (java.io.InputStream flagStream = profileFragment.activity.getAssets().open("flags/" + user.getCountry().getCode() + ".png")) {
                                    Drawable flagDrawable = Drawable.createFromStream(flagStream, null);
                                    profileFragment.bodyBinding.flagImageView.setImageDrawable(flagDrawable);
                                    profileFragment.bodyBinding.flagImageView.setVisibility(VISIBLE);
                                } catch (Exception e) {
                                }
                            }
                            // The recycler is hidden first and shown only when memberships exist,
                            // so a reply with none leaves it hidden. The fragment's feedItems list
                            // is refilled in place before postsAdapter is notified.
                            profileFragment.bodyBinding.membershipsRecycler.setVisibility(GONE);
                            if (!(user.getMemberships() == null || user.getMemberships().isEmpty())) {
                                profileFragment.feedItems.clear();
                                profileFragment.feedItems.addAll(user.getMemberships());
                                profileFragment.postsAdapter.notifyDataSetChanged();
                                profileFragment.bodyBinding.membershipsRecycler.setVisibility(VISIBLE);
                            }
                            // The about text uses the same hide-then-show pattern. Newlines become
                            // <br> before HTML parsing, because HTML rendering collapses plain
                            // line breaks.
                            profileFragment.bodyBinding.aboutText.setVisibility(GONE);
                            if (!(user.getAbout() == null || user.getAbout().isEmpty())) {
                                String aboutHtml = user.getAbout().replaceAll("\\n", "<br>");
                                // On API 24 and above the text goes through HtmlUtils.fromHtml;
                                // older releases use the one-argument Html.fromHtml.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    profileFragment.bodyBinding.aboutText.setText(HtmlUtils.fromHtml(aboutHtml));
                                } else {
                                    profileFragment.bodyBinding.aboutText.setText(Html.fromHtml(aboutHtml));
                                }
                                // Linkify turns recognised text into link spans, and the
                                // LinkMovementMethod is required for taps on those spans to be
                                // handled.
                                Linkify.addLinks(profileFragment.bodyBinding.aboutText, 15);
                                profileFragment.bodyBinding.aboutText.setMovementMethod(LinkMovementMethod.getInstance());
                                profileFragment.bodyBinding.aboutText.setVisibility(VISIBLE);
                            }
                            // Each counter is overwritten only when the server sends a non-empty
                            // value, so a missing count leaves the previous text.
                            if (!(user.getTotalPosts() == null || user.getTotalPosts().isEmpty())) {
                                profileFragment.bodyBinding.postsText.setText(AppUtils.formatCompactCount(user.getTotalPosts()));
                            }
                            if (!(user.getTotalFollowers() == null || user.getTotalFollowers().isEmpty())) {
                                profileFragment.bodyBinding.followersText.setText(AppUtils.formatCompactCount(user.getTotalFollowers()));
                            }
                            if (!(user.getTotalFollowing() == null || user.getTotalFollowing().isEmpty())) {
                                profileFragment.bodyBinding.followingsText.setText(AppUtils.formatCompactCount(user.getTotalFollowing()));
                            }
                            // A profile whose isPrivate is "true" sets isBlocked, which later
                            // decides whether featured content needs an accepted follow. This
                            // callback only ever sets the field to true.
                            if (!(user.getIsPrivate() == null || !user.getIsPrivate().equalsIgnoreCase("true"))) {
                                profileFragment.isBlocked = true;
                            }
                            // hasBlock is 1 when either side has blocked the other. It is assigned
                            // only on the other-user path, which is the only place it is read.
                            int hasBlock;
                            // Own profile: stats and featured content show, while mutual friends,
                            // the posts section and the feed scroll view are hidden.
                            if (profileFragment.userId.equalsIgnoreCase(profileFragment.session.getString("userId"))) {
                                profileFragment.bodyBinding.mutualFriendsText.setVisibility(GONE);
                                profileFragment.bodyBinding.statsSection.setVisibility(VISIBLE);
                                profileFragment.bodyBinding.postsSection.setVisibility(GONE);
                                profileFragment.binding.featuredLayout.setVisibility(VISIBLE);
                                profileFragment.binding.feedsScrollView.setVisibility(GONE);
                                profileFragment.isProfileVisible = true;
                            } else {
                                // The block flags are strings. Only "true", compared without
                                // regard to case, counts; null or any other text means false.
                                if (user.getIsBlocked() == null || !user.getIsBlocked().equalsIgnoreCase("true")) {
                                    blockedByMe = false;
                                } else {
                                    blockedByMe = true;
                                }
                                if (user.getIsBlockedMe() == null || !user.getIsBlockedMe().equalsIgnoreCase("true")) {
                                    blockedMe = false;
                                } else {
                                    blockedMe = true;
                                }
                                if (blockedByMe || blockedMe) {
                                    hasBlock = 1;
                                } else {
                                    hasBlock = 0;
                                }
                                // Only the block made by the signed-in user is stored on the
                                // fragment; a block by the other user only changes the layout
                                // here.
                                profileFragment.isBlockedByMe = blockedByMe;
                                boolean subscribed;
                                if (user.getIsSubscribed() == null || !user.getIsSubscribed().equalsIgnoreCase("true")) {
                                    subscribed = false;
                                } else {
                                    subscribed = true;
                                }
                                // No block: stats and posts show. For a private profile, featured
                                // content shows only when the reply's followingStatus is "2";
                                // otherwise the feed scroll view is shown and isProfileVisible
                                // becomes false. A profile that is not private always shows
                                // featured content.
                                if (hasBlock == 0) {
                                    profileFragment.bodyBinding.statsSection.setVisibility(VISIBLE);
                                    profileFragment.bodyBinding.postsSection.setVisibility(VISIBLE);
                                    profileFragment.bodyBinding.blockedButton.setVisibility(GONE);
                                    if (profileFragment.isBlocked) {
                                        if (user.getFollowingStatus() == null || !user.getFollowingStatus().equalsIgnoreCase("2")) {
                                            profileFragment.binding.featuredLayout.setVisibility(GONE);
                                            profileFragment.binding.feedsScrollView.setVisibility(VISIBLE);
                                            profileFragment.isProfileVisible = false;
                                        } else {
                                            profileFragment.binding.featuredLayout.setVisibility(VISIBLE);
                                            profileFragment.binding.feedsScrollView.setVisibility(GONE);
                                            profileFragment.isProfileVisible = true;
                                        }
                                    } else {
                                        profileFragment.binding.featuredLayout.setVisibility(VISIBLE);
                                        profileFragment.binding.feedsScrollView.setVisibility(GONE);
                                        profileFragment.isProfileVisible = true;
                                    }
                                    // The bell reflects the subscription, and the view's tag
                                    // stores that state as "1" or "0".
                                    if (profileFragment.isProfileVisible) {
                                        if (subscribed) {
                                            profileFragment.bodyBinding.notificationsImageView.setImageResource(R.drawable.ic_bell_selected);
                                            profileFragment.bodyBinding.notificationsImageView.setTag("1");
                                        } else {
                                            profileFragment.bodyBinding.notificationsImageView.setImageResource(R.drawable.ic_bell_unselected);
                                            profileFragment.bodyBinding.notificationsImageView.setTag("0");
                                        }
                                        profileFragment.bodyBinding.notificationsImageView.setVisibility(VISIBLE);
                                    }
                                    // Runs only while isOwnPostsVisible is true and the fragment
                                    // already holds a non-empty followingStatus. It applies that
                                    // local status to the follow, pending and unfollow buttons,
                                    // then clears the flag so later replies skip this block.
                                    if (!(profileFragment.followingStatus == null || profileFragment.followingStatus.isEmpty() || !profileFragment.isOwnPostsVisible)) {
                                        profileFragment.isOwnPostsVisible = false;
                                        if (profileFragment.followingStatus.equalsIgnoreCase("0")) {
                                            profileFragment.bodyBinding.followButton.setVisibility(VISIBLE);
                                            profileFragment.bodyBinding.pendingButton.setVisibility(GONE);
                                            profileFragment.bodyBinding.unfollowButton.setVisibility(GONE);
                                            profileFragment.bodyBinding.notificationsImageView.setVisibility(GONE);
                                        } else if (profileFragment.followingStatus.equalsIgnoreCase("1")) {
                                            profileFragment.bodyBinding.followButton.setVisibility(GONE);
                                            profileFragment.bodyBinding.pendingButton.setVisibility(VISIBLE);
                                            profileFragment.bodyBinding.unfollowButton.setVisibility(GONE);
                                            profileFragment.bodyBinding.notificationsImageView.setVisibility(GONE);
                                        } else if (profileFragment.followingStatus.equalsIgnoreCase("2")) {
                                            profileFragment.bodyBinding.followButton.setVisibility(GONE);
                                            profileFragment.bodyBinding.pendingButton.setVisibility(GONE);
                                            profileFragment.bodyBinding.unfollowButton.setVisibility(VISIBLE);
                                            profileFragment.bodyBinding.notificationsImageView.setVisibility(VISIBLE);
                                        }
                                    }
                                    // The server's followingStatus is applied after the local one,
                                    // so it wins when it is "0", "1" or "2". "0" shows Follow, "1"
                                    // shows Pending, and "2" shows Unfollow with the bell. Any
                                    // other value, or null, leaves the buttons as they were. For
                                    // "0" and "1" the bell is hidden even if the subscription step
                                    // showed it.
                                    if (user.getFollowingStatus() == null || !user.getFollowingStatus().equalsIgnoreCase("0")) {
                                        if (user.getFollowingStatus() == null || !user.getFollowingStatus().equalsIgnoreCase("1")) {
                                            if (user.getFollowingStatus() != null && user.getFollowingStatus().equalsIgnoreCase("2")) {
                                                profileFragment.bodyBinding.followButton.setVisibility(GONE);
                                                profileFragment.bodyBinding.pendingButton.setVisibility(GONE);
                                                profileFragment.bodyBinding.unfollowButton.setVisibility(VISIBLE);
                                                profileFragment.bodyBinding.notificationsImageView.setVisibility(VISIBLE);
                                            }
                                        } else {
                                            profileFragment.bodyBinding.followButton.setVisibility(GONE);
                                            profileFragment.bodyBinding.pendingButton.setVisibility(VISIBLE);
                                            profileFragment.bodyBinding.unfollowButton.setVisibility(GONE);
                                            profileFragment.bodyBinding.notificationsImageView.setVisibility(GONE);
                                        }
                                    } else {
                                        profileFragment.bodyBinding.followButton.setVisibility(VISIBLE);
                                        profileFragment.bodyBinding.pendingButton.setVisibility(GONE);
                                        profileFragment.bodyBinding.unfollowButton.setVisibility(GONE);
                                        profileFragment.bodyBinding.notificationsImageView.setVisibility(GONE);
                                    }
                                } else {
                                    // A block in either direction hides every profile section and
                                    // shows only the blocked button.
                                    profileFragment.bodyBinding.bioText.setVisibility(GONE);
                                    profileFragment.bodyBinding.mutualFriendsText.setVisibility(GONE);
                                    profileFragment.bodyBinding.flagImageView.setVisibility(GONE);
                                    profileFragment.bodyBinding.membershipsRecycler.setVisibility(GONE);
                                    profileFragment.bodyBinding.aboutText.setVisibility(GONE);
                                    profileFragment.bodyBinding.statsSection.setVisibility(GONE);
                                    profileFragment.bodyBinding.postsSection.setVisibility(GONE);
                                    profileFragment.binding.featuredLayout.setVisibility(GONE);
                                    profileFragment.binding.feedsScrollView.setVisibility(GONE);
                                    profileFragment.bodyBinding.blockedButton.setVisibility(VISIBLE);
                                    profileFragment.bodyBinding.blockedButton.setText(profileFragment.activity.getString(R.string.blocked));
                                    if (!(hasBlock == 0 || blockedByMe)) {
                                        profileFragment.bodyBinding.blockedButton.setText(profileFragment.activity.getString(R.string.blocked));
                                    }
                                }
                            }
                            // Interests are rebuilt on every reply, keeping only entries with a
                            // non-null category; the list is cleared even when the reply has no
                            // categories.
                            profileFragment.userInterests.clear();
                            if (!(user.getCategories() == null || user.getCategories().isEmpty())) {
                                for (int i = 0; i < user.getCategories().size(); i++) {
                                    if (((Service2) user.getCategories().get(i)).getCategory() != null) {
                                        profileFragment.userInterests.add(((Service2) user.getCategories().get(i)).getCategory());
                                    }
                                }
                            }
                            // With the network available, a badges request follows using the
                            // session token and is handled by BadgeCallback in its mode 2. Without
                            // a network it is skipped without any message.
                            if (AppUtils.isNetworkAvailable(profileFragment.activity)) {
                                BadgeCallback appsCallback = new BadgeCallback(profileFragment, 2);
                                profileFragment.api.getNotificationBadges(profileFragment.session.getString("authToken")).enqueue(appsCallback);
                            }
                        } else {
                            AppUtils.showSnackbar(profileFragment.activity, profileFragment.activity.getString(R.string.something_wrong));
                        }
                    } else if (((WebResponse) response.body()).getMessage() == null || ((WebResponse) response.body()).getMessage().isEmpty()) {
                        AppUtils.showSnackbar(profileFragment.activity, profileFragment.activity.getString(R.string.something_wrong));
                    } else {
                        AppUtils.showAlertDialog(profileFragment.activity, profileFragment.activity.getString(R.string.error), ((WebResponse) response.body()).getMessage(), Boolean.valueOf(false), null, null, null);
                        profileFragment.bodyBinding.topLayout.setVisibility(GONE);
                        profileFragment.binding.noResultLayout.setVisibility(VISIBLE);
                    }
                } else if (response.errorBody() != null) {
                    if (AppUtils.refreshAuthTokenIfNeeded(profileFragment.activity, response.code(), response.errorBody())) {
                        profileFragment.fetchProfile();
                    } else {
                        profileFragment.bodyBinding.topLayout.setVisibility(GONE);
                        profileFragment.binding.noResultLayout.setVisibility(VISIBLE);
                    }
                } else {
                    AppUtils.showSnackbar(profileFragment.activity, profileFragment.activity.getString(R.string.something_wrong));
                }
                // Reached from every mode-0 outcome, so the subtitle shows after a success, a
                // server error or an HTTP error.
                profileFragment.headerBinding.subtitleText.setVisibility(VISIBLE);
                return;
            // Mode 1 needs only a successful status; the body's data is never read.
            case 1:
                profileFragment = this.presenter;
                profileFragment.loader.hide();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // The current screen is finished, and a new ProfileActivity is started for
                        // the userId and userName the fragment already holds, with IsBlock false,
                        // so the profile loads again from the start. finish only schedules
                        // teardown, so the activity can still start the new one.
                        profileFragment.activity.finish();
                        Intent profileIntent = new Intent(profileFragment.activity, ProfileActivity.class);
                        profileIntent.putExtra("From", "Profile");
                        profileIntent.putExtra("FromId", profileFragment.userId);
                        profileIntent.putExtra("FromName", profileFragment.userName);
                        profileIntent.putExtra("IsBlock", false);
                        profileFragment.activity.startActivity(profileIntent);
                    } else {
                        AppUtils.showSnackbar(profileFragment.activity, profileFragment.activity.getString(R.string.something_wrong));
                    }
                } else {
                    AppUtils.showSnackbar(profileFragment.activity, profileFragment.activity.getString(R.string.something_wrong));
                }
                return;
            // Other modes expect a RoomModel. A null payload, or a room without a user, gives the
            // generic snackbar instead of opening a chat.
            default:
                profileFragment = this.presenter;
                profileFragment.loader.hide();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        if (((WebResponse) response.body()).getData() == null || ((RoomModel) ((WebResponse) response.body()).getData()).getUser() == null) {
                            AppUtils.showSnackbar(profileFragment.activity, profileFragment.activity.getString(R.string.something_wrong));
                        } else {
                            RoomModel room = (RoomModel) ((WebResponse) response.body()).getData();
                            Intent chatIntent = new Intent(profileFragment.activity, SingleChatActivity.class);
                            chatIntent.putExtra("ChatRoom", room);
                            // IsBlocked is added only when the room's user has isBlocked set to
                            // "true"; otherwise the extra is left out rather than set to false.
                            if (!(room == null || room.getUser() == null || room.getUser().getIsBlocked() == null || !room.getUser().getIsBlocked().equalsIgnoreCase("true"))) {
                                chatIntent.putExtra("IsBlocked", true);
                            }
                            // Started through the fragment, while the mode-1 branch starts its
                            // activity through the host activity.
                            profileFragment.startActivity(chatIntent);
                        }
                    } else {
                        AppUtils.showSnackbar(profileFragment.activity, profileFragment.activity.getString(R.string.something_wrong));
                    }
                } else {
                    AppUtils.showSnackbar(profileFragment.activity, profileFragment.activity.getString(R.string.something_wrong));
                }
                return;
        }
    }
}
