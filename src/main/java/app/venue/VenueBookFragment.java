/*
 * Lists the services of the venue passed in the arguments, with no network request, and shows an
 * empty message when there are none.
 */
package app.venue;

import binding.BindingInflater;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Venue2;

import java.util.ArrayList;

import app.databinding.ScrollRecyclerBindingBase;
import app.ui.listeners.CallbackDispatcher;
import app.adapter2.MultiTypeAdapter;
import app.ui.UiPositionUtils;

public class VenueBookFragment extends Fragment {

  public FragmentActivity activity;
  public ScrollRecyclerBindingBase binding;

  public ArrayList items;
  public MultiTypeAdapter adapter;
  public Venue2 venue;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getActivity() != null) {
      activity = getActivity();
    }
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (ScrollRecyclerBindingBase) BindingInflater.inflate(R.layout.fragment_venue_book,
        LayoutInflater.from(getActivity()), container);

    Bundle bundle = getArguments();
    if (bundle != null && bundle.containsKey("Venue")) {
      venue = bundle.getParcelable("Venue");
    }

    // A new list is made on each onCreateView, so rebuilding the view refills it from the venue
    // instead of adding the services twice.
    items = new ArrayList();
    adapter = new MultiTypeAdapter(activity, items, new CallbackDispatcher(this, 18), 25);
    UiPositionUtils.setLayoutManagerColumns(binding.notificationsRecycler, 1);
    // setHasFixedSize(true) tells RecyclerView that adapter changes do not change its own size.
    binding.notificationsRecycler.setHasFixedSize(true);
    binding.notificationsRecycler.setNestedScrollingEnabled(false);
    binding.notificationsRecycler.setAdapter(adapter);

    // A null venue, null services and an empty service list all lead to the empty-state branch.
    // Otherwise the services are copied into items before the adapter is notified.
    if (venue != null && venue.getServices() != null && !venue.getServices().isEmpty()) {
      items.addAll(venue.getServices());
      adapter.notifyDataSetChanged();
      binding.notificationsRecycler.setVisibility(View.VISIBLE);
      binding.noResultText.setVisibility(View.GONE);
    } else {
      binding.notificationsRecycler.setVisibility(View.GONE);
      binding.noResultText.setVisibility(View.VISIBLE);
    }

    return binding.root;
  }

}
