/*
 * Shows a user's posts in a three-column grid and requests them page by page from the API.
 * onCreate builds the preferences store and API service. onCreateView reads the profile id, wires
 * the adapter and scroll listeners, and starts the first load when online. loadPosts sends the
 * current page with the stored auth token and hands the reply to a ResponseHandler bound to this
 * fragment.
 */
package app.profile;

import binding.BindingInflater;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elnevio.android.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.core2.PrefsStore;
import app.databinding.ScrollRecyclerFeedBinding;
import app.dispatch.ApiCallback;
import app.adapter2.MultiTypeAdapter;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.ui.response.ResponseHandler;
import app.update.AppUtils;

public class ProfilePostsFragment extends Fragment {

  public FragmentActivity activity;
  public ScrollRecyclerFeedBinding binding;
  public PrefsStore session;
  public ApiService viewModel;

  public String userId = "";
  /**
   * Both page counters start at 1, and loadPosts sends page with each request.
   */
  public int page = 1, lastPage = 1;
  public boolean loading = false;

  public ArrayList posts;
  public MultiTypeAdapter adapter;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getActivity() != null) {
      activity = getActivity();
    }

    session = new PrefsStore(activity, 0);
    ApiCallback.init(activity);
    viewModel = ApiClient.getClient(activity).create(ApiService.class);
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (ScrollRecyclerFeedBinding) BindingInflater.inflate(R.layout.fragment_profile_posts,
        LayoutInflater.from(getActivity()), container);

    // Without a "FromId" argument, userId stays the empty string and is sent as user_id as it is.
    if (getArguments() != null && getArguments().containsKey("FromId")) {
      userId = getArguments().getString("FromId");
    }

    posts = new ArrayList();

    binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
    binding.recyclerView.setHasFixedSize(true);
    // Nested scrolling is off so the grid lays out inside the outer scroll view, whose listener,
    // set below, receives the scroll events.
    binding.recyclerView.setNestedScrollingEnabled(false);

    adapter = new MultiTypeAdapter(activity, posts, new PostsScrollListener(this), 23);
    binding.recyclerView.setAdapter(adapter);

    binding.scrollView.setOnScrollChangeListener(new PostsScrollListener(this));

    // When offline, nothing is requested, no message is shown and the grid stays empty.
    if (AppUtils.isNetworkAvailable(activity)) {
      loadPosts();
    }

    return binding.root;
  }

  public final void loadPosts() {
    binding.recyclerView.setVisibility(View.VISIBLE);
    binding.noResultText.setVisibility(View.GONE);

    HashMap<String, Object> map = new HashMap();
    map.put("page", page);
    map.put("user_id", userId);
    // Every page loads as many posts as the first page always did, so numbered pages do not
    // overlap.
    map.put("per_page", 24);

    // include_cancelled is sent only when the shown profile's id matches the signed-in user's
    // stored id, ignoring case.
    if (userId != null && userId.equalsIgnoreCase(session.getString("userId"))) {
      map.put("include_cancelled", 1);
    }

    // The flag is raised before the request is queued, and nothing in this class lowers it again.
    loading = true;
    viewModel.getPosts(session.getString("authToken"), map).enqueue(new ResponseHandler(this, 12));
  }
}
