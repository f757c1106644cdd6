/*
 * onCreate sets up a list adapter over the requests list, a bottom-of-list scroll listener and a
 * swipe refresh. When the device is online, it then asks for page 1 and the notification badges.
 * Every server call is handed to JoinRequestsCallback or JoinRequestActionCallback together with
 * this activity, and the mode number picks what that callback is for. The scroll listener reads
 * the paging fields currentPage, nextPage and loading, and loadRequests always fetches the page
 * that currentPage names.
 */
package com.elnevio.android.ui.activities.post;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingInflater;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Comment;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter2.MultiTypeAdapter;
import app.base2.BaseActivity;
import app.core2.PrefsStore;
import app.databinding.ActivityJoinRequestBinding;
import app.post.callbacks.JoinRequestActionCallback;
import app.post.callbacks.JoinRequestsCallback;
import app.update.AppUtils;

/**
 * Lists the join requests of the post named by the "PostId" extra, page by page, and lets the
 * owner accept or decline each; opening the screen also clears the join-request badge.
 */
public class JoinRequestsActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    public BaseActivity baseActivity;
    public PrefsStore sessionManager;
    public ActivityJoinRequestBinding binding;
    public ArrayList<Comment> requests;
    public MultiTypeAdapter adapter;
    public String postId = "";
    /**
     * Both start at 1, so the scroll listener fetches nothing more until nextPage is raised above
     * currentPage.
     */
    public int currentPage = 1, nextPage = 1;
    /**
     * loadRequests sets this while a page is in flight, so scrolling cannot request the same page
     * twice; nothing in this class sets it back to false.
     */
    public boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.setContentView(this, R.layout.activity_join_requests);
        baseActivity = this;
        sessionManager = primaryPrefs;
        if (getIntent() != null && getIntent().hasExtra("PostId")) {
            postId = getIntent().getStringExtra("PostId");
        }

        requests = new ArrayList<>();
        // Type 16 rows; their accept and decline buttons call back into this screen.
        adapter = new MultiTypeAdapter(activity, requests, this, 16);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom of the list. With currentPage 2,
                // nextPage 3 and no load running, reaching the end raises currentPage to 3 before
                // the call, so page 3 is fetched.
                if (!loading && currentPage < nextPage && !recyclerView.canScrollVertically(1)) {
                    currentPage++;
                    loadRequests();
                }
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The pull spinner is stopped at once; because currentPage is then set to 1,
            // loadRequests shows the loading helper instead. The list is not emptied here.
            binding.swipeRefreshLayout.setRefreshing(false);
            currentPage = 1;
            loadRequests();
        });
        binding.viewModel.imageBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        // When offline, neither call is made; a later swipe refresh still calls loadRequests
        // without this check.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadRequests();
            apiService.getNotificationBadges(sessionManager.getString("authToken"))
                    .enqueue(new JoinRequestsCallback(this, 1));
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    // fetches the page in currentPage
    public final void loadRequests() {
        loading = true;
        // Only the first page shows the loader; later pages load quietly at the bottom of the
        // list.
        if (currentPage == 1) loadingHelper.show();
        apiService.getPostRequests(sessionManager.getString("authToken"), postId, currentPage)
                .enqueue(new JoinRequestsCallback(this, 0));
    }

    // accepts a request; isContinue confirms an acceptance the server warned about
    public final void approveRequest(Comment request, boolean isContinue) {
        loadingHelper.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("request_id", request.getId());
        // The continue flag is sent only when true; otherwise the key is left out rather than sent
        // as false.
        if (isContinue) {
            params.put("continue", Boolean.TRUE);
        }
        apiService.acceptPostRequest(sessionManager.getString("authToken"), params)
                .enqueue(new JoinRequestActionCallback(this, request, 0));
    }

    public final void declineRequest(Comment request) {
        loadingHelper.show();
        apiService.rejectPostRequest(sessionManager.getString("authToken"), request.getId())
                .enqueue(new JoinRequestActionCallback(this, request, 1));
    }

    // the decline button of a row
    public final void processRequest(Comment request) {
        declineRequest(request);
    }
}
