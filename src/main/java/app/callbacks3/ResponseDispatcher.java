/*
 * Routes every answer, result and button press through a switch on kind. The held object is cast
 * to that kind's screen, and the code writes straight into that screen's fields, lists and
 * bindings. Most network handlers go through answerData, which unwraps a successful WebResponse or
 * else shows a snackbar or asks for a token refresh. listData narrows that result further to an
 * ArrayList. List handlers then clear or append to the screen's backing list and notify its
 * adapter, so that list must be the one the adapter shows. The loading flags of the paged kinds 7,
 * 9 and 11 are cleared on both answer and failure.
 */
package app.callbacks3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import app.adapters.DashboardPagerAdapter;
import app.core2.DialogCallback;
import app.measurement.MiscUtil;
import app.network.api.NoConnectionException;
import app.post.callbacks.JoinRequestActionCallback;
import app.ui.response.VenueItemBinder;
import app.update.AppUtils;
import app.venue.VenueAcademyFragment;
import app.venue.VenueBookFragment;
import app.venue.VenueDetailsFragment;
import app.venue.VenueEventsFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elnevio.android.R;
import com.elnevio.android.data.models.BadgeList;
import com.elnevio.android.data.models.CountType;
import com.elnevio.android.data.models.Event;
import com.elnevio.android.data.models.PagedResponse;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.data.models.WorkshopProgram2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.classes.ClassScheduleSessionActivity;
import com.elnevio.android.ui.activities.country.CountryActivity;
import com.elnevio.android.ui.activities.createPost.CreateActivity;
import com.elnevio.android.ui.activities.createPost.CreateActivityActivity;
import com.elnevio.android.ui.activities.createPost.SelectServiceActivity;
import com.elnevio.android.ui.activities.events.EventDetailActivity;
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity;
import com.elnevio.android.ui.activities.groups.AddParticipantsActivity;
import com.elnevio.android.ui.activities.norritor.NorritorProductsActivity;
import com.elnevio.android.ui.activities.norritor.NorritorProfileActivity;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;
import com.elnevio.android.ui.activities.post.SinglePostActivity;
import com.elnevio.android.ui.activities.post.ViewTicketActivity;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity1;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity3;
import com.elnevio.android.ui.activities.venues.VenueActivity;
import com.elnevio.android.ui.activities.venues.VenueGalleryActivity;
import com.elnevio.android.ui.activities.venues.VenueProfileActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One callback for many screens; kind says which. The screens hand it to retrofit as the answer to
 * their request, to registerForActivityResult as the result callback, or to an alert dialog as its
 * button callback. Kind 29 only carries the adapter that built a nested schedule list, which reads
 * it back through the adapter field.
 * Retrofit answers: 1 class slots, 2 countries, 7 services, 8 event details, 9 user search,
 * 11 today's events, 12 notification badges, 18 single post, 19 event tickets, 20 and 21 norritor
 * products, 23 profile categories, 25 and 27 venue profile, 26 venue gallery. Activity results:
 * 4 and 5 meet-up location, 22 camera photo. Dialog buttons: 0 booking confirmation, 16 approve
 * anyway.
 */
public final class ResponseDispatcher implements Callback, ActivityResultCallback, DialogCallback {
    /**
     * The screen or helper the kind acts on; its class depends on kind, for example
     * TodayEventsActivity for 11 and ClassProgramDetailsCallback for 0.
     */
    public final Object adapter;
    /**
     * In onResponse, onActivityResult and the dialog methods, an unlisted kind does nothing. In
     * onFailure, any kind other than 11 and 12 goes to the generic branch, which casts to
     * BaseActivity.
     */
    public final int kind;

    public ResponseDispatcher(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            // Today's events page through the screen's own page counter: page 1 clears the list
            // first, and later pages append. total_pages is stored only when present and
            // non-empty.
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
                    // When refreshAuthTokenIfNeeded returns true, the same page is requested again
                    // through loadEvents.
                    if (AppUtils.refreshAuthTokenIfNeeded(target.activity, response.code(), response.errorBody())) {
                        target.loadEvents();
                    }
                } else {
                    AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                }
                // Runs after every outcome: 0 is VISIBLE and 8 is GONE, so the empty layout shows
                // only while no event is held. loading is cleared whatever the answer was.
                target.binding.emptyLayout.setVisibility(target.events.isEmpty() ? 0 : 8);
                target.loading = false;
                break;
            }
            case 1:
                onClassSlots((ClassScheduleSessionActivity) this.adapter, response);
                break;
            case 2:
                onCountries((CountryActivity) this.adapter, response);
                break;
            case 7:
                onServices((SelectServiceActivity) this.adapter, response);
                break;
            case 8:
                onEventDetails((EventDetailActivity) this.adapter, response);
                break;
            case 9:
                onUserSearch((AddParticipantsActivity) this.adapter, response);
                break;
            case 12:
                onNotificationBadges((NotificationActivity) this.adapter, response);
                break;
            case 18:
                onSinglePost((SinglePostActivity) this.adapter, response);
                break;
            case 19:
                onTicketEvent((ViewTicketActivity) this.adapter, response);
                break;
            case 20: {
                NorritorProductsActivity target = (NorritorProductsActivity) this.adapter;
                target.appHelper.hideLoader();
                ArrayList data = listData(target, response);
                // Products are replaced as a whole. Because the clear comes before the null check,
                // a failed answer leaves the list empty.
                target.products.clear();
                if (data != null) {
                    target.products.addAll(data);
                }
                // The adapter is read from the RecyclerView and may be null before one is set, so
                // it is checked first.
                RecyclerView.Adapter productsAdapter = target.binding.recyclerView.getAdapter();
                if (productsAdapter != null) {
                    productsAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 21: {
                // loadPosts clears the list before asking, so the answer only appends.
                NorritorProfileActivity target = (NorritorProfileActivity) this.adapter;
                target.appHelper.hideLoader();
                ArrayList data = listData(target, response);
                if (data != null) {
                    target.posts.addAll(data);
                }
                target.postsAdapter.notifyDataSetChanged();
                break;
            }
            case 23: {
                ProfileCompletionActivity3 target = (ProfileCompletionActivity3) this.adapter;
                target.appHelper.hide();
                ArrayList data = listData(target, response);
                if (data != null) {
                    // Unlike products, categories are cleared only when data arrived, so a failed
                    // answer keeps the previous list.
                    target.categories.clear();
                    target.categories.addAll(data);
                    target.categoryAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 25:
                onVenue((VenueActivity) this.adapter, response);
                break;
            case 26: {
                VenueGalleryActivity target = (VenueGalleryActivity) this.adapter;
                target.appHelper.hideLoading();
                // Stops a pull-to-refresh spinner when this load came from a swipe.
                if (target.binding.swipeRefresh.isRefreshing()) {
                    target.binding.swipeRefresh.setRefreshing(false);
                }
                ArrayList data = listData(target, response);
                target.galleryItems.clear();
                if (data != null) {
                    target.galleryItems.addAll(data);
                }
                target.adapter.notifyDataSetChanged();
                // The list and the no-result layout swap on emptiness; exactly one of them is
                // visible.
                target.binding.galleryList.setVisibility(target.galleryItems.isEmpty() ? 8 : 0);
                target.binding.layoutNoResult.setVisibility(target.galleryItems.isEmpty() ? 0 : 8);
                break;
            }
            case 27:
                onVenueProfile((VenueProfileActivity) this.adapter, response);
                break;
            default:
                break;
        }
    }

    /**
     * The data of a successful answer, or null. A failed answer shows the server's message or the
     * generic one, and an expired token is refreshed.
     */
    private static Object answerData(app.base2.BaseActivity target, Response response) {
        // Retrofit gives a body only for a successful HTTP code, so this branch then checks the
        // server's own status flag inside the body.
        if (response.body() != null) {
            WebResponse body = (WebResponse) response.body();
            if (body.isStatus()) {
                return body.getData();
            }
            // The server's message is shown when it is non-empty; otherwise the generic text is
            // shown.
            if (body.getMessage() != null && !body.getMessage().isEmpty()) {
                AppUtils.showSnackbar(target.activity, body.getMessage());
            } else {
                AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
            }
        } else if (response.errorBody() != null) {
            // The error body and HTTP code go to refreshAuthTokenIfNeeded. Its boolean is ignored
            // here, unlike case 11, so no request is repeated.
            AppUtils.refreshAuthTokenIfNeeded(target.activity, response.code(), response.errorBody());
        } else {
            AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
        }
        // Null covers a refusal, an HTTP error and an accepted answer without data alike, so
        // callers cannot tell these apart.
        return null;
    }

    private static ArrayList listData(app.base2.BaseActivity target, Response response) {
        Object data = answerData(target, response);
        // Data that is not an ArrayList, such as an object payload, comes back as null, the same
        // as a failure.
        return data instanceof ArrayList ? (ArrayList) data : null;
    }

    /** The order's class: how many sessions may be booked, and the first empty day row. */
    private static void onClassSlots(ClassScheduleSessionActivity target, Response response) {
        target.appHelper.hideLoading();
        Object data = answerData(target, response);
        if (data != null) {
            target.classDetails = (WorkshopProgram2) data;
            // The slot adapter gets the same class details object before any redraw below.
            target.slotAdapter.data = target.classDetails;
            // An absent or empty class count sets maxSlots to 0 without parsing.
            target.maxSlots = target.classDetails.getNoOfClass() == null || target.classDetails.getNoOfClass().isEmpty() ? 0 : AppUtils.parseRoundedInt(target.classDetails.getNoOfClass());
            target.binding.scheduleLayout.setVisibility(View.VISIBLE);
            target.binding.noResultLayout.setVisibility(View.GONE);
            // A fresh screen gets its first day row through addSlot. Rows that are already present
            // are only redrawn and then checked by updateSlotsVisibility.
            if (target.slots.isEmpty()) {
                target.addSlot();
            } else {
                target.slotAdapter.notifyDataSetChanged();
                target.updateSlotsVisibility();
            }
        } else {
            // Without class data, the schedule is hidden and the no-result layout is shown.
            target.binding.scheduleLayout.setVisibility(View.GONE);
            target.binding.noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    private static void onCountries(CountryActivity target, Response response) {
        target.appHelper.hideProgress();
        ArrayList data = listData(target, response);
        // A failed answer leaves the previous countries in place.
        if (data != null) {
            target.countries.clear();
            target.countries.addAll(data);
            target.countryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Services come grouped by category. Paging is read from the first group, and page 1 replaces
     * the list while later pages append.
     */
    private static void onServices(SelectServiceActivity target, Response response) {
        ArrayList data = listData(target, response);
        // The clear happens before the answer is checked, so a failed page 1 empties the list.
        if (target.currentPage == 1) {
            target.services.clear();
        }
        if (data != null && !data.isEmpty()) {
            // Paging is read only from the first group; groups after it contribute services only.
            PagedResponse first = (PagedResponse) data.get(0);
            if (first.getCurrentPage() != null && !first.getCurrentPage().isEmpty()) {
                target.currentPage = AppUtils.parseRoundedInt(first.getCurrentPage());
            }
            if (first.getTotalPages() != null && !first.getTotalPages().isEmpty()) {
                // The total page count is stored in pageIndex.
                target.pageIndex = AppUtils.parseRoundedInt(first.getTotalPages());
            }
            for (int i = 0; i < data.size(); i++) {
                PagedResponse group = (PagedResponse) data.get(i);
                // Null groups and groups without data are skipped.
                if (group != null && group.getData() != null) {
                    target.services.addAll(group.getData());
                }
            }
        }
        target.serviceAdapter.notifyDataSetChanged();
        // The service list and the no-result text swap on emptiness, and isLoading is then cleared
        // whatever the answer held.
        target.binding.serviceList.setVisibility(target.services.isEmpty() ? 8 : 0);
        target.binding.noResultText.setVisibility(target.services.isEmpty() ? 0 : 8);
        target.isLoading = false;
    }

    private static void onEventDetails(EventDetailActivity target, Response response) {
        target.appHelper.hide();
        Object data = answerData(target, response);
        if (data != null) {
            target.event = (Event) data;
            // The event's venue replaces the screen's venue only when the event carries one, so a
            // venue the screen already had is kept otherwise.
            if (target.event.getVenue() != null) {
                target.venue = target.event.getVenue();
            }
            // isLoaded, showContent and fillEvent are reached only through an answer that carries
            // data.
            target.isLoaded = true;
            EventDetailActivity.showContent(target);
            fillEvent(target, target.event);
        }
    }

    /** The event's name, image, venue, description and dates, through the screen's own setters. */
    private static void fillEvent(EventDetailActivity target, Event event) {
        target.binding.textViewSecond.setText(event.getName());
        if (event.getImagePath() != null && !event.getImagePath().isEmpty()) {
            Glide.with(target.getApplicationContext()).load(event.getImagePath()).placeholder(R.drawable.placeholder_elnevio).into(target.binding.eventImage);
        }
        if (target.venue != null) {
            target.binding.textViewFourth.setText(target.venue.getName());
            target.loadProfileImage(target.venue.getProfileImage(), target.binding.imageViewAvatar);
            // An absent or empty follower total counts as 0 without parsing.
            target.followerCount = target.venue.getTotalFollowers() == null || target.venue.getTotalFollowers().isEmpty() ? 0 : AppUtils.parseRoundedInt(target.venue.getTotalFollowers());
            target.binding.textViewFifth.setText(followerText(target, target.followerCount));
            // Following counts as "1", or "true" in any case. Anything else, null included, counts
            // as not following, and exactly one of the two buttons is shown.
            boolean following = "1".equals(target.venue.getIsFollowing()) || "true".equalsIgnoreCase(target.venue.getIsFollowing());
            target.binding.buttonFifth.setVisibility(following ? 8 : 0);
            target.binding.buttonSixth.setVisibility(following ? 0 : 8);
            target.binding.layoutSeventh.setVisibility(View.VISIBLE);
        }
        String description = event.getDescription();
        // Over 150 characters takes the read-more path. For example, a 200-character text is
        // collapsed and a 100-character text is shown whole as formatted HTML. A null or empty
        // text hides the section.
        if (description != null && description.length() > 150) {
            target.setReadMoreText(description);
        } else if (description != null && !description.isEmpty()) {
            target.setDescription(new SpannableString(EventDetailActivity.formatHtml(description)));
        } else {
            target.binding.layoutThird.setVisibility(View.GONE);
        }
        target.pagedItems.clear();
        if (event.getEventDates() != null) {
            target.pagedItems.addAll(event.getEventDates());
        }
        target.currentPage = 1;
        // Pages of 7, rounded up: 15 dates give (15+6)/7 = 3 pages. No dates give 0, which max
        // raises to 1.
        target.totalPages = Math.max(1, (target.pagedItems.size() + 6) / 7);
        target.relatedList.clear();
        // relatedList receives only what getPageItems returns for currentPage 1.
        target.relatedList.addAll(target.getPageItems());
        target.relatedAdapter.notifyDataSetChanged();
        target.binding.layoutEighth.setVisibility(target.pagedItems.isEmpty() ? 8 : 0);
        // The first date is the ticket page by default, or null when there are no dates.
        target.ticketPage = target.pagedItems.isEmpty() ? null : target.pagedItems.get(0);
        // Runs after the ticket page is chosen, so the attachments are refreshed against it.
        target.refreshAttachments();
    }

    /** Page 1 replaces the search results and later pages append. */
    private static void onUserSearch(AddParticipantsActivity target, Response response) {
        target.appHelper.hideLoader();
        // Only a body with status true is read here. Anything else goes to answerData only for its
        // snackbar and token refresh, and its result is dropped.
        if (response.body() != null && ((WebResponse) response.body()).isStatus()) {
            WebResponse body = (WebResponse) response.body();
            if (body.getCurrent_page() != null && !body.getCurrent_page().isEmpty()) {
                target.page = AppUtils.parseRoundedInt(body.getCurrent_page());
            }
            if (body.getTotal_pages() != null && !body.getTotal_pages().isEmpty()) {
                target.pageCount = AppUtils.parseRoundedInt(body.getTotal_pages());
            }
            // The page number in the answer, not the one requested, decides the clear: page 1
            // replaces the results and later pages append.
            if (target.page == 1) {
                target.adapterIds.clear();
            }
            if (body.getData() != null) {
                target.adapterIds.addAll((Collection) body.getData());
            }
            target.adapter.notifyDataSetChanged();
        } else {
            answerData(target, response);
        }
        target.loading = false;
    }

    /**
     * The screen shows every notification, so the notification badges (all but message and
     * follow) are cleared on the server, each type once.
     */
    private static void onNotificationBadges(NotificationActivity target, Response response) {
        // Stays silent on any failure, with no snackbar and no token refresh.
        if (response.body() == null || !((WebResponse) response.body()).isStatus() || ((WebResponse) response.body()).getData() == null) {
            return;
        }
        ArrayList badges = ((BadgeList) ((WebResponse) response.body()).getData()).getBadges();
        if (badges == null || badges.isEmpty()) {
            return;
        }
        ArrayList types = new ArrayList();
        for (int i = 0; i < badges.size(); i++) {
            CountType badge = (CountType) badges.get(i);
            // Types are compared with the excluded badge names ignoring case, but contains finds
            // duplicates with exact, case-sensitive matching.
            if (badge != null && badge.getType() != null
                    && !badge.getType().equalsIgnoreCase(target.getString(R.string.BADGE_MESSAGE))
                    && !badge.getType().equalsIgnoreCase(target.getString(R.string.BADGE_FOLLOW))
                    && !types.contains(badge.getType())) {
                types.add(badge.getType());
            }
        }
        if (!types.isEmpty()) {
            HashMap<String, String> params = new HashMap<>();
            for (int i = 0; i < types.size(); i++) {
                // Types go as indexed form fields; for example, types comment and like give
                // types[0]=comment and types[1]=like.
                params.put("types[" + i + "]", (String) types.get(i));
            }
            // The update is enqueued with a MiscUtil of kind 20, and nothing here waits for its
            // answer.
            target.apiService.updateNotificationBadges(target.sessionManager.getString("authToken"), params).enqueue(new MiscUtil(20));
        }
    }

    private static void onSinglePost(SinglePostActivity target, Response response) {
        if (target.binding.swipeRefresh.isRefreshing()) {
            target.binding.swipeRefresh.setRefreshing(false);
        }
        ArrayList data = listData(target, response);
        // The clear comes before the data check, so a failed answer shows the no-result layout.
        target.items.clear();
        if (data != null) {
            target.items.addAll(data);
        }
        target.feedAdapter.notifyDataSetChanged();
        target.binding.swipeRefresh.setVisibility(target.items.isEmpty() ? 8 : 0);
        target.binding.noResultLayout.setVisibility(target.items.isEmpty() ? 0 : 8);
    }

    /** The event of a ticket post: its tickets become the pages. */
    private static void onTicketEvent(ViewTicketActivity target, Response response) {
        target.appHelper.hide();
        Object data = answerData(target, response);
        if (data != null) {
            target.event = (Event) data;
        }
        // populateTickets runs even after a failed answer, using whatever event the screen held
        // before.
        target.populateTickets();
    }

    private static String followerText(Activity activity, int count) {
        // Only a count of exactly 1 takes the singular string: 1 gives "1 " plus follower, while 0
        // and 2 take followers.
        return count + " " + activity.getString(count == 1 ? R.string.follower : R.string.followers);
    }

    private static void onVenue(VenueActivity target, Response response) {
        target.appHelper.hide();
        Object data = answerData(target, response);
        // A failed answer leaves the screen as it was, with only the loader hidden.
        if (data == null) {
            return;
        }
        Venue2 venue = (Venue2) data;
        target.venue = venue;
        if (venue.getName() != null) {
            target.binding.textSubtitle.setText(venue.getName());
        }
        if (venue.getProfileImage() != null && !venue.getProfileImage().isEmpty()) {
            Glide.with(target.getApplicationContext()).load("https://media.example/" + venue.getProfileImage()).placeholder(R.drawable.placeholder_profile).into(target.binding.avatarImage);
        }
        // An absent or empty follower total counts as 0 without parsing.
        target.followerCount = venue.getTotalFollowers() == null || venue.getTotalFollowers().isEmpty() ? 0 : AppUtils.parseRoundedInt(venue.getTotalFollowers());
        target.binding.followersText.setText(followerText(target, target.followerCount));
        boolean following = "1".equals(venue.getIsFollowing()) || "true".equalsIgnoreCase(venue.getIsFollowing());
        target.binding.followButton.setVisibility(following ? 8 : 0);
        target.binding.unfollowButton.setVisibility(following ? 0 : 8);

        // The venue's pages, each given the venue, with their tabs (as the profile builds its own).
        Bundle bundle = new Bundle();
        // All four pages receive this same Bundle object, which holds the venue under "Venue".
        bundle.putParcelable("Venue", venue);
        // A new pager adapter is built and set on every successful answer, so a reload replaces
        // the pages instead of adding to them.
        DashboardPagerAdapter pages = new DashboardPagerAdapter(target.getSupportFragmentManager(), target.getLifecycle(), 0);
        pages.addFragment(bundle, new VenueDetailsFragment(), target.getString(R.string.details));
        pages.addFragment(bundle, new VenueEventsFragment(), target.getString(R.string.events));
        pages.addFragment(bundle, new VenueAcademyFragment(), target.getString(R.string.academy));
        pages.addFragment(bundle, new VenueBookFragment(), target.getString(R.string.booking));
        target.binding.viewPager.setAdapter(pages);
        // The tabs are tied to the pager through a TabLayoutMediator whose tab configurator is a
        // VenueItemBinder over the same pages.
        new TabLayoutMediator(target.binding.tabLayout, target.binding.viewPager, new VenueItemBinder(pages, 0)).attach();
    }

    /**
     * The venue's events fill the horizontal list; its services are split into the sports tab
     * and the social tab of the grid. The provider decides where a service tap books.
     */
    private static void onVenueProfile(VenueProfileActivity target, Response response) {
        target.appHelper.hideProgress();
        Object data = answerData(target, response);
        if (data == null) {
            return;
        }
        Venue2 venue = (Venue2) data;
        target.venue = venue;
        if (venue.getName() != null && !venue.getName().isEmpty()) {
            // The name is stored only when it is non-empty, so an empty name keeps the earlier
            // venueName and caption.
            target.venueName = venue.getName();
            target.binding.captionLabel.setText(venue.getName());
        }
        // The provider string is kept on the screen as emptyText.
        target.emptyText = venue.getProvider();
        if (venue.getProfileImage() != null && !venue.getProfileImage().isEmpty()) {
            Glide.with(target.getApplicationContext()).load("https://media.example/" + venue.getProfileImage()).placeholder(R.drawable.placeholder_profile).into(target.binding.postImageThumb);
        }
        target.followerCount = venue.getTotalFollowers() == null || venue.getTotalFollowers().isEmpty() ? 0 : AppUtils.parseRoundedInt(venue.getTotalFollowers());
        target.binding.titleLabel.setText(followerText(target, target.followerCount));
        boolean following = "1".equals(venue.getIsFollowing()) || "true".equalsIgnoreCase(venue.getIsFollowing());
        target.binding.shareButton.setVisibility(following ? 8 : 0);
        target.binding.cancelButton.setVisibility(following ? 0 : 8);

        // The events list is replaced as a whole, and emptied when the venue has no events.
        target.horizontalItems.clear();
        if (venue.getEvents() != null) {
            target.horizontalItems.addAll(venue.getEvents());
        }
        target.horizontalAdapter.notifyDataSetChanged();

        target.firstTabItems.clear();
        target.secondTabItems.clear();
        if (venue.getServices() != null) {
            for (Service2 service : venue.getServices()) {
                // A service whose type matches the social string, ignoring case, goes to the
                // second tab. Every other non-null service, untyped ones included, goes to the
                // first, and null entries are dropped.
                if (service != null && target.getString(R.string.social).equalsIgnoreCase(service.getServiceType())) {
                    target.secondTabItems.add(service);
                } else if (service != null) {
                    target.firstTabItems.add(service);
                }
            }
        }
        // The current radio state decides which list is shown now: with allRadio checked, the
        // second tab's list is shown.
        target.showItems(target.binding.allRadio.isChecked() ? target.secondTabItems : target.firstTabItems);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            case 11: {
                // Today's events only hide the loader and show the generic text, whatever the
                // throwable was.
                TodayEventsActivity target = (TodayEventsActivity) this.adapter;
                target.appHelper.hideLoading();
                AppUtils.showSnackbar(target.activity, target.getString(R.string.something_wrong));
                target.binding.emptyLayout.setVisibility(target.events.isEmpty() ? 0 : 8);
                target.loading = false;
                break;
            }
            case 12:
                // The badges stay as they are until the next visit.
                break;
            default: {
                // Every kind other than 11 and 12, including kinds used only for activity results
                // or dialogs, is cast to BaseActivity here.
                app.base2.BaseActivity target = (app.base2.BaseActivity) this.adapter;
                target.appHelper.hide();
                // A NoConnectionException picks the no-internet text; any other throwable picks
                // the generic one.
                AppUtils.showSnackbar(target.activity, target.getString(t instanceof NoConnectionException ? R.string.no_internet_connection : R.string.something_wrong));
                // Per-kind cleanup matches what an answer would have reset: the paging flags for 7
                // and 9, and the refresh spinners for 18 and 26.
                if (this.kind == 7) {
                    ((SelectServiceActivity) target).isLoading = false;
                } else if (this.kind == 9) {
                    ((AddParticipantsActivity) target).loading = false;
                } else if (this.kind == 18) {
                    ((SinglePostActivity) target).binding.swipeRefresh.setRefreshing(false);
                } else if (this.kind == 26) {
                    ((VenueGalleryActivity) target).binding.swipeRefresh.setRefreshing(false);
                }
                break;
            }
        }
    }

    /**
     * Kinds 4 and 5 take the meet-up point picked on the location screen; kind 22 the photo taken
     * on the camera screen, shown in place of the placeholder.
     */
    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // A cancelled result, or one without an Intent, changes nothing for any kind.
        if (activityResult.getResultCode() != Activity.RESULT_OK || activityResult.getData() == null) {
            return;
        }
        switch (this.kind) {
            case 4: {
                Bundle extras = activityResult.getData().getExtras();
                if (extras != null) {
                    CreateActivity target = (CreateActivity) this.adapter;
                    // Missing coordinates default to 0 and a missing address to the empty string,
                    // which is then shown as the location.
                    target.meetLatitude = extras.getDouble("Latitude", 0);
                    target.meetLongitude = extras.getDouble("Longitude", 0);
                    target.location = extras.getString("Address", "");
                    target.binding.textViewLocation.setText(target.location);
                }
                break;
            }
            case 5: {
                Bundle extras = activityResult.getData().getExtras();
                if (extras != null) {
                    CreateActivityActivity target = (CreateActivityActivity) this.adapter;
                    // Same reading as kind 4, but stored in this screen's locationName.
                    target.meetLatitude = extras.getDouble("Latitude", 0);
                    target.meetLongitude = extras.getDouble("Longitude", 0);
                    target.locationName = extras.getString("Address", "");
                    target.binding.textViewLocation.setText(target.locationName);
                }
                break;
            }
            case 22: {
                Intent data = activityResult.getData();
                // hasExtra guards the read, so a result without ImagePath leaves the placeholder
                // in place.
                String imagePath = data.hasExtra("ImagePath") ? data.getStringExtra("ImagePath") : null;
                if (imagePath != null) {
                    ProfileCompletionActivity1 target = (ProfileCompletionActivity1) this.adapter;
                    target.imagePath = imagePath;
                    Glide.with(target.getApplicationContext()).load(target.imagePath).into(target.binding.profileImage);
                    // The camera icon is hidden and the profile image is shown only after a photo
                    // path arrived.
                    target.binding.cameraIcon.setVisibility(View.GONE);
                    target.binding.profileImage.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Kind 0 is the booking confirmation shown without an order id: either button reloads the
     * details screen, as the configure screen's confirmation does. Kind 16 is the warning that a
     * join request could not simply be approved: confirming approves it anyway.
     */
    @Override
    public void onConfirm() {
        switch (this.kind) {
            // onResume is called directly on the activity that the ClassProgramDetailsCallback
            // holds.
            case 0:
                ((ClassProgramDetailsCallback) this.adapter).activity.onResume();
                break;
            case 16: {
                JoinRequestActionCallback target = (JoinRequestActionCallback) this.adapter;
                // approveRequest is called again for the same request, this time with true.
                target.activity.approveRequest(target.request, true);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            // For kind 0, cancelling behaves the same as confirming; kind 16 ignores a cancel.
            case 0:
                ((ClassProgramDetailsCallback) this.adapter).activity.onResume();
                break;
            default:
                break;
        }
    }
}
