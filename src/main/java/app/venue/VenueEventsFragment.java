/*
 * Shows one venue's public events in a vertical list inside a scroll view. onCreate builds the
 * preferences store, the shared ApiCallback and the API service. onCreateView then reads the venue
 * from the "Venue" argument, wires the adapter and scroll listeners, and loads the first page when
 * online. The reply goes to a ResponseHandler bound to this fragment.
 */
package app.venue;

import binding.BindingInflater;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Venue2;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter2.MultiTypeAdapter;
import app.core2.PrefsStore;
import app.databinding.EventsBindingBase3;
import app.dispatch.ApiCallback;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.ui.response.ResponseHandler;
import app.update.AppUtils;

public class VenueEventsFragment extends Fragment {

    public FragmentActivity activity;
    public PrefsStore session;
    public ApiCallback viewModel;
    public ApiService apiService;
    public EventsBindingBase3 binding;
    public ArrayList events;
    public MultiTypeAdapter eventsAdapter;
    /**
     * Page number sent with each request; it starts at 1, so the first call asks for the first
     * page.
     */
    public int page = 1;
    public int lastPage = 1;
    /**
     * Set to true by loadEvents just before each request is queued.
     */
    public boolean loading = false;
    public Venue2 venue;

    /**
     * Needs a non-null venue, because its id goes into the request, and needs session and
     * apiService from onCreate. Shows the list and progress bar, hides the empty-state text, then
     * queues the call without waiting for it.
     */
    public final void loadEvents(){
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.noResultText.setVisibility(View.GONE);
        viewModel.show();
        loading = true;
        HashMap<String, Object> args = new HashMap<>();
        args.put("venue_id", venue.getId());
        args.put("page", page);
        // The call runs asynchronously; its reply goes to a ResponseHandler given this fragment
        // and the code 14.
        apiService.getPublicEvents(session.getString("authToken"), args).enqueue(new ResponseHandler(this, 14));
    }

    @Override
    public final void onCreate(Bundle mBundle){
        super.onCreate(mBundle);
        if(getActivity() != null) {
            activity = getActivity();
        }
        // Built here so that onCreateView and loadEvents, which run later in the fragment
        // lifecycle, can use them.
        session = new PrefsStore(activity, 0);
        viewModel = ApiCallback.getInstance(activity);
        apiService = ApiClient.getClient(activity).create(ApiService.class);
    }

    @Override
    public final View onCreateView(LayoutInflater primaryLayoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (EventsBindingBase3) BindingInflater.inflate(R.layout.fragment_venue_events, LayoutInflater.from(getActivity()), container);
        Bundle args = getArguments();
        if (args != null) {
            // If the key is absent, venue stays null and the empty-state branch below runs instead
            // of a request.
            if (args.containsKey("Venue")) {
                venue = args.getParcelable("Venue");
            }
        }
        events = new ArrayList();
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        eventsAdapter = new MultiTypeAdapter(activity, events, new ProfileScrollListener(this), 28);
        binding.recyclerView.setAdapter(eventsAdapter);
        binding.scrollView.setOnScrollChangeListener(new ProfileScrollListener(this));
        // Verify there is an internet connection
        if (AppUtils.isNetworkAvailable(activity)) {
            // This branch is reached only when online; offline, no request is sent and the views
            // keep the visibility the layout gives them.
            if (venue != null) {
                loadEvents();
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                binding.noResultText.setVisibility(View.VISIBLE);
            }
        }
        // Return the binding's root view
        return binding.root;
    }
}
