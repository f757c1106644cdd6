/*
 * Shows the user's upcoming events in a paged RecyclerView, with swipe-to-refresh and a button
 * that opens the create-post bottom sheet. onResume and refresh both lead to loadEvents.
 * loadEvents sets loading, shows the ApiCallback and sends getPosts with the page and filter
 * flags, and a DispatchingCallback holding this fragment handles the reply. The paging fields and
 * the list are public, and the scroll listener and the response callback are both given this
 * fragment. CreatePostOptionListener reads createPostDialog to close the sheet.
 */
package app.events;

import binding.BindingInflater;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.PagingScrollListener;

import com.elnevio.android.R;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter2.MultiTypeAdapter;
import app.core2.PrefsStore;
import app.dashboard.DispatchingCallback;
import app.databinding.SwipeListBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.dispatch.ApiCallback;
import app.net.StateChangeListener;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

public class UpcomingEventsFragment extends Fragment implements View.OnClickListener,
        StateChangeListener {

    public FragmentActivity activity;
    public PrefsStore session;
    public SwipeListBinding binding;

    /**
     * Page number sent by loadEvents. It starts at 1, and a refresh resets it to 1.
     */
    public int page = 1;
    /**
     * Reset to 1 together with page whenever a refresh runs.
     */
    public int pageCount = 1;
    /**
     * Set true at the start of each loadEvents call.
     */
    public boolean loading = false;

    /**
     * Handed to the adapter by reference in onCreateView, and replaced by a new empty list each
     * time the view is created.
     */
    public ArrayList events;
    public MultiTypeAdapter adapter;
    public ApiCallback eventService;
    public ApiService apiService;


    /**
     * Holds the sheet currently shown, so the next button tap can close it and the option
     * listeners can dismiss it.
     */
    public BottomSheetDialog createPostDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            activity = getActivity();
        }

        session = new PrefsStore(activity, 0);
        // loadEvents checks this for null before calling show().
        eventService = ApiCallback.getInstance(activity);
        apiService = ApiClient.getClient(activity).create(ApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SwipeListBinding) BindingInflater.inflate(R.layout.fragment_upcoming_event,
                LayoutInflater.from(getActivity()), container);

        // Each view creation starts with an empty list, while page keeps its value, so onResume
        // then requests that same page.
        events = new ArrayList<>();

        adapter = new MultiTypeAdapter(activity, events);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerView, 1);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        // Scroll-driven paging is handled by PagingScrollListener, which is given this fragment.
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 22));


        binding.button.setOnClickListener(this);
        // Pull-to-refresh is routed to this fragment, and its handler here is onStateChanged.
        binding.swipeRefresh.setOnRefreshListener(this);

        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from any activity the create-post sheet
        // opened, so the list is fetched again each time.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadEvents();
        } else {
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }
    }

    public void loadEvents() {
        loading = true;

        if (eventService != null) {
            eventService.show();
        }


        // Each flag is sent as 1 together with page. For the first request the map holds page=1,
        // is_upcoming=1, is_my_events=1 and include_cancelled=1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("is_upcoming", 1);
        params.put("is_my_events", 1);
        params.put("include_cancelled", 1);

        // Asynchronous. The reply is handed to DispatchingCallback along with this fragment.
        apiService.getPosts(session.getString("authToken"), params)
                .enqueue(new DispatchingCallback(this, 9));
    }

    @Override
    public void onStateChanged() {
        boolean isValid = AppUtils.isNetworkAvailable(activity);
        if (isValid) {
            // Resetting page and pageCount first makes a refresh fetch from page 1 again.
            page = 1;
            pageCount = 1;
            loadEvents();
        } else {
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }

        // The spinner stops at once, both when offline and while the request started above is
        // still pending.
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the create button is handled, and clicks from any other view are ignored.
        if (id == binding.button.getId()) {

            if (AppUtils.isNetworkAvailable(activity)) {

                // An open sheet is closed before a new one is built, so repeated taps do not leave
                // two sheets showing.
                if (createPostDialog != null && createPostDialog.isShowing()) {
                    createPostDialog.dismiss();
                }

                createPostDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                createPostDialog.setContentView(R.layout.bottom_create_post_dialog);

                ImageView closeButton = createPostDialog.findViewById(R.id.imageView_close);
                // requireNonNull makes a row missing from the sheet layout fail at once with a
                // NullPointerException instead of silently getting no listener.
                Objects.requireNonNull(closeButton).setOnClickListener(
                        new CreatePostOptionListener(this, 0));

                LinearLayout sportsActivityLayout = createPostDialog.findViewById(R.id.layout_sportsActivity);
                Objects.requireNonNull(sportsActivityLayout).setOnClickListener(
                        new CreatePostOptionListener(this, 1));


                LinearLayout socialActivityLayout = createPostDialog.findViewById(R.id.layout_socialActivity);
                Objects.requireNonNull(socialActivityLayout).setOnClickListener(
                        new CreatePostOptionListener(this,2));

                LinearLayout uploadPostLayout = createPostDialog.findViewById(R.id.layout_uploadPost);
                // Option 3 has no case of its own in CreatePostOptionListener, so it reaches the
                // default branch, which opens UploadPostActivity.
                Objects.requireNonNull(uploadPostLayout).setOnClickListener(
                        new CreatePostOptionListener(this, 3));

                createPostDialog.show();
            } else {
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
            }
        }
    }


}
