/*
 * Paging is driven from the list's scroll callbacks into fields of the owning screen, which is
 * cast to a concrete class chosen by kind. Each owner exposes a busy flag, a page counter and a
 * last-page field, and one of its methods loads the page that the counter names. The listener
 * reads the flags, advances the counter before calling that load method, and undoes the advance
 * when it would pass the last page. Kind 15 and any kind not listed do nothing.
 */
package androidx.recyclerview.widget;

import app.events.CompletedEventsFragment;
import app.events.CreatedEventsFragment;
import app.events.UpcomingEventsFragment;
import app.update.AppUtils;
import app.venue.VenueAcademyFragment;

import com.elnevio.android.ui.activities.chat.ChatRequestsActivity;
import com.elnevio.android.ui.activities.classes.ClassScheduleActivity;
import com.elnevio.android.ui.activities.comments.CommentsActivity;
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity;
import com.elnevio.android.ui.activities.groups.AddParticipantsActivity;
import com.elnevio.android.ui.activities.groups.ManageGroupsActivity;
import com.elnevio.android.ui.activities.notifications.NotificationActivity;
import com.elnevio.android.ui.activities.settings.AcademyScheduleActivity;
import com.elnevio.android.ui.activities.settings.BlockedListActivity;
import com.elnevio.android.ui.activities.settings.MyOrdersActivity;
import com.elnevio.android.ui.activities.venues.VenueEventsActivity;
import com.elnevio.android.ui.activities.createPost.AvailableVenuesActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;
import com.elnevio.android.ui.activities.createPost.SelectServiceActivity;
import com.elnevio.android.ui.activities.createPost.SharePostActivity;
import com.elnevio.android.ui.activities.createPost.UploadPostActivity;
import com.elnevio.android.ui.activities.users.SelectUsersActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;

import ui.chat.ChatFragment;

/**
 * The app's shared paging scroll listener. The kind picks the owner: on a downward scroll that
 * reaches the end of the list, the owner's page is advanced and the next page is loaded, unless a
 * load is in flight, the device is offline or the last page was already loaded (then the page is
 * rolled back). Kind 23 keeps the academy's dates strip on the day shown first in the calendar.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Kind also fixes which owner fields act as counter and limit, and these differ by screen. An
     * owner of the wrong class throws ClassCastException on the first scroll that gets past the
     * guards; for kind 23 that is any scroll.
     */
    public final int kind;
    public final Object owner;

    public PagingScrollListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // True when the last item is visible.
    private static boolean atEnd(RecyclerView recyclerView) {
        // The cast requires a LinearLayoutManager or a subclass. With first visible 15, 5 attached
        // children and 20 items, 15 + 5 >= 20 counts as the end; with first visible 14 the sum is
        // 19 and it does not.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // A list with no layout manager is never at the end, so it never pages.
        return layoutManager != null
                && layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount() >= layoutManager.getItemCount();
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Kind 23 is tested before the direction check, so it runs on scrolls in either direction
        // and never loads a page.
        if (kind == 23) {
            VenueAcademyFragment fragment = (VenueAcademyFragment) owner;
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // NO_POSITION comes back for an empty list or a missing manager, and then the dates
            // strip is left where it is.
            int first = layoutManager == null ? RecyclerView.NO_POSITION : layoutManager.findFirstVisibleItemPosition();
            // The main list's first visible index is used as a position in the dates strip, so
            // item n of one list lines up with item n of the other.
            if (first != RecyclerView.NO_POSITION) fragment.binding.datesRecyclerView.smoothScrollToPosition(first);
            return;
        }
        // dy <= 0 drops upward scrolls and the zero-delta call RecyclerView makes after a layout
        // pass, so a short list that already shows its end loads nothing until the user scrolls
        // down.
        if (dy <= 0 || !atEnd(recyclerView)) return;
        switch (kind) {
            // Every case below follows this shape. It returns without touching the counter while a
            // load runs or the device is offline, then increments, loads if the new value is
            // within the limit, and otherwise decrements.
            case 1 -> {
                // page is the loaded page, pageNumber the last one.
                ChatRequestsActivity a = (ChatRequestsActivity) owner;
                if (a.loading || !AppUtils.isNetworkAvailable(a.activity)) return;
                // The counter moves before the call because loadRequests takes no page argument.
                // With page 2 and pageNumber 3, page becomes 3 and loads; with page 3 it becomes
                // 4, fails the test and drops back to 3.
                a.page++;
                if (a.page <= a.pageNumber) a.loadRequests();
                else a.page--;
            }
            case 2 -> {
                // The mention list: replyPage holds the last search page.
                CommentsActivity a = (CommentsActivity) owner;
                if (a.searching || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.searchPage++;
                // replace removes every '@' in the query, not only the leading one.
                if (a.searchPage <= a.replyPage) a.searchUsers(a.mentionQuery.replace("@", ""));
                else a.searchPage--;
            }
            // The busy flag is checked before the network, and both return ahead of the increment,
            // so a rejected scroll leaves the counter on the loaded page.
            case 3 -> {
                // initialPage holds the last page.
                ClassScheduleActivity a = (ClassScheduleActivity) owner;
                if (a.loading || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.page++;
                if (a.page <= a.initialPage) a.loadSessions();
                else a.page--;
            }
            case 4 -> {
                AvailableVenuesActivity a = (AvailableVenuesActivity) owner;
                if (a.loading || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.page++;
                if (a.page <= a.pageCount) a.loadVenues();
                else a.page--;
            }
            case 5 -> {
                // searchType holds the mention search page, pageNumber the last page.
                CreateFreeActivity a = (CreateFreeActivity) owner;
                if (a.isSearching || !AppUtils.isNetworkAvailable(a.activity)) return;
                // The counter here is searchType, a field that is also named like a mode; it is
                // still raised and lowered as a page number.
                a.searchType++;
                if (a.searchType <= a.pageNumber) a.searchUsers(a.mentionQuery.replace("@", ""));
                else a.searchType--;
            }
            case 6 -> {
                // mentionMode holds the mention search page, defaultSelection the last page.
                CreateFreeActivity2 a = (CreateFreeActivity2) owner;
                if (a.isSearching || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.mentionMode++;
                if (a.mentionMode <= a.defaultSelection) a.searchMentions(a.mentionToken.replace("@", ""));
                else a.mentionMode--;
            }
            case 7 -> {
                SelectServiceActivity a = (SelectServiceActivity) owner;
                if (a.isLoading || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.currentPage++;
                // The limit is pageIndex; with currentPage 4 and pageIndex 4, the increment makes
                // 5, so no call is made and the counter returns to 4.
                if (a.currentPage <= a.pageIndex) a.loadServices();
                else a.currentPage--;
            }
            case 8 -> {
                SharePostActivity a = (SharePostActivity) owner;
                if (a.isLoading || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.searchPage++;
                if (a.searchPage <= a.initialPage) a.searchUsers(a.currentMentionWord.replace("@", ""));
                else a.searchPage--;
            }
            case 9 -> {
                // searchType holds the mention search page, defaultState the last page.
                UploadPostActivity a = (UploadPostActivity) owner;
                if (a.searchInProgress || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.searchType++;
                if (a.searchType <= a.defaultState) a.searchMentions(a.mentionQuery.replace("@", ""));
                else a.searchType--;
            }
            case 10 -> {
                AddParticipantsActivity a = (AddParticipantsActivity) owner;
                if (a.loading || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.page++;
                // The load is called with false, the same argument as in cases 11, 17, 18 and 25.
                if (a.page <= a.pageCount) a.loadMembers(false);
                else a.page--;
            }
            case 11 -> {
                ManageGroupsActivity a = (ManageGroupsActivity) owner;
                if (a.isLoading || !AppUtils.isNetworkAvailable(a.activity)) return;
                // Here pageNumber is the counter and pageCount the limit, whereas in case 1
                // pageNumber is the limit.
                a.pageNumber++;
                if (a.pageNumber <= a.pageCount) a.loadGroups(false);
                else a.pageNumber--;
            }
            case 12 -> {
                GalleryMediaActivity a = (GalleryMediaActivity) owner;
                if (a.loading || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.currentPage++;
                if (a.currentPage <= a.totalPages) a.loadMedia();
                else a.currentPage--;
            }
            case 13 -> {
                TodayEventsActivity a = (TodayEventsActivity) owner;
                if (a.loading || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.page++;
                if (a.page <= a.totalPages) a.loadEvents();
                else a.page--;
            }
            case 14 -> {
                // startPage holds the last page.
                NotificationActivity a = (NotificationActivity) owner;
                if (a.loading || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.pageNumber++;
                // If startPage is 1, the first page is the last one: the counter rises from 1 to
                // 2, fails the test and falls back.
                if (a.pageNumber <= a.startPage) a.loadNotifications();
                else a.pageNumber--;
            }
            case 16 -> {
                // pageSize holds the last page.
                VenueEventsActivity a = (VenueEventsActivity) owner;
                if (a.loading || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.page++;
                if (a.page <= a.pageSize) a.loadEvents();
                else a.page--;
            }
            case 17 -> {
                SelectUsersActivity a = (SelectUsersActivity) owner;
                if (a.isLoading || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.page++;
                if (a.page <= a.totalPages) a.loadUsers(false);
                else a.page--;
            }
            case 18 -> {
                // nextPage holds the last page.
                UsersListActivity a = (UsersListActivity) owner;
                if (a.isLoading || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.page++;
                if (a.page <= a.nextPage) a.loadUsers(false);
                else a.page--;
            }
            case 19 -> {
                // currentPage is the loaded page, page the last one.
                ChatFragment f = (ChatFragment) owner;
                // Fragments also stop when detached, since getActivity() is then null and the
                // network check needs that activity.
                if (f.isLoading || f.getActivity() == null || !AppUtils.isNetworkAvailable(f.getActivity())) return;
                f.currentPage++;
                if (f.currentPage <= f.page) f.loadChats();
                else f.currentPage--;
            }
            case 20 -> {
                // startPage holds the last page.
                CompletedEventsFragment f = (CompletedEventsFragment) owner;
                if (f.isLoading || f.getActivity() == null || !AppUtils.isNetworkAvailable(f.getActivity())) return;
                f.page++;
                if (f.page <= f.startPage) f.loadEvents();
                else f.page--;
            }
            case 21 -> {
                CreatedEventsFragment f = (CreatedEventsFragment) owner;
                if (f.isLoading || f.getActivity() == null || !AppUtils.isNetworkAvailable(f.getActivity())) return;
                f.page++;
                // Cases 20 and 21 share the same field names, isLoading, page and startPage, on
                // different fragment classes.
                if (f.page <= f.startPage) f.loadEvents();
                else f.page--;
            }
            case 22 -> {
                UpcomingEventsFragment f = (UpcomingEventsFragment) owner;
                if (f.loading || f.getActivity() == null || !AppUtils.isNetworkAvailable(f.getActivity())) return;
                f.page++;
                // This fragment's busy flag is loading, not isLoading as in cases 19 to 21.
                if (f.page <= f.pageCount) f.loadEvents();
                else f.page--;
            }
            case 24 -> {
                // A load that is not a refresh asks for the page in totalPages; retryCount holds
                // the last page.
                AcademyScheduleActivity a = (AcademyScheduleActivity) owner;
                if (a.loading || !AppUtils.isNetworkAvailable(a.activity)) return;
                // The counter is totalPages, named like a total but raised and lowered as the page
                // to fetch.
                a.totalPages++;
                if (a.totalPages <= a.retryCount) a.fetchSchedules(false);
                else a.totalPages--;
            }
            case 25 -> {
                BlockedListActivity a = (BlockedListActivity) owner;
                if (a.requesting || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.page++;
                // The busy flag here is requesting; the limit is lastPage, as in case 26.
                if (a.page <= a.lastPage) a.fetchBlockedUsers(false);
                else a.page--;
            }
            case 26 -> {
                MyOrdersActivity a = (MyOrdersActivity) owner;
                if (a.loading || !AppUtils.isNetworkAvailable(a.activity)) return;
                a.page++;
                if (a.page <= a.lastPage) a.fetchOrders();
                else a.page--;
            }
            // Kind 15 lands here, as does any kind not listed.
            default -> {
            }
        }
    }
}
