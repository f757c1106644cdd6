/*
 * Loads pages of posts filtered with created_by_me and is_my_events set to 1 and shows them in a
 * single-column RecyclerView. onCreate has to run first, since it sets the activity, preferences,
 * loading helper and apiService that loadEvents needs. onCreateView creates the binding, a fresh
 * list and its MultiTypeAdapter, and wires scrolling, the button and pull-to-refresh. onResume and
 * onStateChanged start loads when online and hand results to DispatchingCallback; the button opens
 * a bottom sheet whose options CreatedEventsPostOptionListener handles.
 */
package app.events;

import binding.BindingInflater;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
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
import app.databinding.EventsBindingBase2;
import app.dispatch.ApiCallback;
import app.net.StateChangeListener;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.ui.UiPositionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.update.AppUtils;

public class CreatedEventsFragment extends Fragment implements View.OnClickListener, StateChangeListener {
    public MultiTypeAdapter eventsAdapter;
    /**
     * A new empty list is made on each onCreateView and given to the adapter's constructor there.
     */
    public ArrayList events;
    public EventsBindingBase2 binding;
    public FragmentActivity activity;
    /**
     * Held so a second button press can close the previous sheet and the option listeners can
     * close this one.
     */
    public BottomSheetDialog postDialog;
    public PrefsStore authPreferences;
    public ApiCallback loadingHelper;
    public ApiService apiService;
    public int startPage = 1;
    /**
     * Value of the page parameter; onStateChanged resets startPage to 1 and then copies it here.
     */
    public int page = startPage;
    /**
     * Only loadEvents touches it in this class, setting it to true; it is never reset here.
     */
    public boolean isLoading = false;


    /**
     * Online, paging restarts at page 1 and a load begins; offline, a snackbar appears. Either way
     * the refresh spinner stops right away rather than on response, so binding must already be
     * created.
     */
    @Override
    public void onStateChanged() {
        if (AppUtils.isNetworkAvailable(activity)) {
            startPage = 1;
            page = startPage;
            loadEvents();
        } else
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));

        if (binding.refreshLayout.isRefreshing())
            binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.button.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // An open sheet is closed before the field is replaced, otherwise it would remain
                // visible with nothing referring to it.
                if (postDialog != null && postDialog.isShowing())
                    postDialog.dismiss();

                postDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                postDialog.setContentView(R.layout.bottom_create_post_dialog);
                ImageView imageView_closeDialog = postDialog.findViewById(R.id.imageView_close);
                // Listeners get codes 0 close, 1 sports, 2 social and 3 upload; a view missing
                // from the layout makes requireNonNull throw NullPointerException.
                Objects.requireNonNull(imageView_closeDialog).setOnClickListener(new CreatedEventsPostOptionListener(this, 0));
                LinearLayout linearLayout_sports = postDialog.findViewById(R.id.layout_sportsActivity);
                Objects.requireNonNull(linearLayout_sports).setOnClickListener(new CreatedEventsPostOptionListener(this, 1));
                LinearLayout linearLayout_social = postDialog.findViewById(R.id.layout_socialActivity);
                Objects.requireNonNull(linearLayout_social).setOnClickListener(new CreatedEventsPostOptionListener(this, 2));
                LinearLayout linearLayout_uploadPost = postDialog.findViewById(R.id.layout_uploadPost);
                Objects.requireNonNull(linearLayout_uploadPost).setOnClickListener(new CreatedEventsPostOptionListener(this, 3));
                postDialog.show();
            } else
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When detached, activity stays null and the following three calls are given null.
        if (getActivity() != null)
            activity = getActivity();

        authPreferences = new PrefsStore(activity, Context.MODE_PRIVATE);
        loadingHelper = ApiCallback.create(activity);
        apiService = ApiClient.getClient(activity).create(ApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(R.layout.fragment_created_event, LayoutInflater.from(getActivity()), container);
        events = new ArrayList<>();
        eventsAdapter = new MultiTypeAdapter(activity, events);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerView, 1);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(eventsAdapter);
        // Passes code 21 to the scroll listener, where CompletedEventsFragment passes 20.
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 21));
        binding.button.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, including the first after onCreateView, without resetting page.
        if (AppUtils.isNetworkAvailable(activity))
            loadEvents();
        else
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
    }

    /**
     * Sends the current page with the authToken preference as the token. Unlike
     * CompletedEventsFragment it omits include_cancelled.
     */
    public final void loadEvents() {
        isLoading = true;
        if (loadingHelper != null)
            loadingHelper.show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("created_by_me", 1);
        params.put("is_my_events", 1);

        // Results go to DispatchingCallback with code 8, not to ResponseHandler.
        apiService.getPosts(authPreferences.getString("authToken"), params).enqueue(new DispatchingCallback(this, 8));
    }
}
