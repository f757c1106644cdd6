/*
 * Handles the result of a paged post-list request for a FeedFragment, and also acts as the confirm
 * and cancel handler of a delete dialog. Every outcome writes back into the fragment's shared
 * state: the refresh spinner and progress bar are hidden, isFetching is cleared, and currentPage,
 * storyPage and posts are updated from a successful body. The page-1 checks read currentPage after
 * it has been overwritten from the response, so a first page replaces the list while later pages
 * append to it. postKey and type are kept so that a token refresh can repeat the same loadPosts
 * call.
 */
package app.feed;

import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.networks.WebResponse;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

import java.util.Objects;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeedPageCallback implements Callback, DialogCallback {
   public final FeedFragment owner;
   /**
    * postKey and type are passed unchanged to the delete request, to PostActionCallback and to
    * loadPosts when a request is retried.
    */
   public final String postKey;
   public final int type;

   public FeedPageCallback(FeedFragment owner, String postKey, int type) {
      this.owner = owner;
      this.postKey = postKey;
      this.type = type;
   }

   @Override
   public void onConfirm() {
      FeedFragment fragment = this.owner;
      // A delete request is sent only when the network is available, and the tracker is started
      // before it is enqueued; when offline, only a snackbar is shown and nothing is sent.
      if (AppUtils.isNetworkAvailable(fragment.activity)) {
         fragment.tracker.start();
         fragment.apiService.deletePost(fragment.preferences.getString("authToken"), this.postKey).enqueue(new PostActionCallback(fragment, this.type, 2));
      } else {
         FragmentActivity activity = fragment.activity;
         AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
      }

   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      // A missing connection is reported on any page, but the generic error is shown only while
      // currentPage is 1, so a failing later page shows no message; isFetching is reset in every
      // case.
      FeedFragment fragment = this.owner;
      fragment.binding.progressBar.setVisibility(View.GONE);
      SwipeRefreshLayout layout = fragment.binding.refreshLayout;
      if (layout.isRefreshing()) {
         layout.setRefreshing(false);
      }

      if (error instanceof NoConnectionException) {
         FragmentActivity activity = fragment.activity;
         AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
      } else if (fragment.currentPage == 1) {
         FragmentActivity activity = fragment.activity;
         AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong));
      }

      fragment.isFetching = false;
   }

   @Override
   public void onResponse(Call call, Response response) {
      FeedFragment fragment = this.owner;
      SwipeRefreshLayout layout = fragment.binding.refreshLayout;
      if (layout.isRefreshing()) {
         layout.setRefreshing(false);
      }

      // Success needs an HTTP success code, a non-null body and a true status; a successful HTTP
      // reply with a false status falls through to the last branch, because Retrofit gives a null
      // errorBody on success.
      if (response.isSuccessful() && response.body() != null && ((WebResponse)response.body()).isStatus()) {
         WebResponse body = (WebResponse)response.body();

         try {
            // The page numbers are updated only when present; otherwise the previous currentPage
            // stays and decides the page-1 check below.
            if (body.getCurrent_page() != null) {
               fragment.currentPage = AppUtils.parseRoundedInt(body.getCurrent_page());
            }

            if (body.getTotal_pages() != null) {
               fragment.storyPage = AppUtils.parseRoundedInt(body.getTotal_pages());
            }

            // On page 1 the list is cleared before new posts are appended, so a refresh replaces
            // the old content instead of adding to it.
            if (fragment.currentPage == 1) {
               fragment.posts.clear();
               fragment.postAdapter.notifyDataSetChanged();
            }

            if (body.getData() != null) {
               // For example, with 10 posts held and 5 received of which 3 have a supported type,
               // start is 10, inserted is 3, and rows 10 to 12 are announced to the adapter.
               int start = fragment.posts.size();
               // Only posts of the supported types are shown
               for (Post2 post : (ArrayList<Post2>) body.getData()) {
                  // Types are compared case-insensitively against four string resources; posts
                  // with a null type are skipped.
                  if (post.getPostType() != null && (post.getPostType().equalsIgnoreCase(fragment.activity.getString(R.string.post_type_n))
                        || post.getPostType().equalsIgnoreCase(fragment.activity.getString(R.string.post_type_s))
                        || post.getPostType().equalsIgnoreCase(fragment.activity.getString(R.string.post_type_g))
                        || post.getPostType().equalsIgnoreCase(fragment.activity.getString(R.string.post_type_e)))) {
                     fragment.posts.add(post);
                  }
               }

               int inserted = fragment.posts.size() - start;
               RecyclerView.LayoutManager layoutManager = fragment.binding.recyclerView.getLayoutManager();
               Objects.requireNonNull(layoutManager);
               // Keep the scroll position while the new items are inserted
               Parcelable state = layoutManager.onSaveInstanceState();
               fragment.postAdapter.notifyItemRangeInserted(start, inserted);
               fragment.binding.recyclerView.getLayoutManager().onRestoreInstanceState(state);
            }

            // With an empty list, hasMorePages decides which of the two layouts is shown;
            // showEmptyState(false) is called only when it is false.
            if (fragment.posts.isEmpty()) {
               if (fragment.hasMorePages) {
                  fragment.binding.layout1.setVisibility(View.GONE);
                  fragment.binding.layout.setVisibility(View.VISIBLE);
               } else {
                  fragment.binding.layout1.setVisibility(View.VISIBLE);
                  fragment.binding.layout.setVisibility(View.GONE);
                  fragment.showEmptyState(false);
               }
            } else {
               fragment.binding.layout1.setVisibility(View.GONE);
               fragment.binding.layout.setVisibility(View.VISIBLE);
            }
         } catch (Exception e) {
         }
      } else if (response.errorBody() != null) {
         // An error body is acted on only for page 1: when refreshAuthTokenIfNeeded returns true,
         // the same feed is loaded again with the stored type and postKey.
         if (fragment.currentPage == 1 && AppUtils.refreshAuthTokenIfNeeded(fragment.activity, response.code(), response.errorBody())) {
            fragment.loadPosts(this.type, this.postKey);
         }
      } else if (fragment.currentPage == 1) {
         // A non-empty server message is shown in a non-cancelable alert; otherwise the generic
         // snackbar is used.
         if (response.body() != null && ((WebResponse)response.body()).getMessage() != null && !((WebResponse)response.body()).getMessage().isEmpty()) {
            FragmentActivity activity = fragment.activity;
            AppUtils.showAlertDialog(activity, activity.getString(R.string.error), ((WebResponse)response.body()).getMessage(), Boolean.FALSE, null, null, null);
         } else {
            FragmentActivity activity = fragment.activity;
            AppUtils.showSnackbar(activity, activity.getString(R.string.something_wrong));
         }
      }

      // Reached after every branch of onResponse, so the fetch flag and progress bar are always
      // reset.
      fragment.isFetching = false;
      fragment.binding.progressBar.setVisibility(View.GONE);
   }
}
