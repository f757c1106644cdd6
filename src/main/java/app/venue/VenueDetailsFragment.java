/*
 * Shows a venue's profile details and turns four text views into actions: map navigation, email,
 * phone dialing and the gallery screen. onCreateView reads the venue, registers this fragment as
 * the click listener for all four views and, when online and the venue has an id, calls
 * loadVenueDetails. That request's response goes to a DispatchingCallback bound to this fragment.
 * onClick tells the views apart by id and acts only on venue fields that are present.
 */
package app.venue;

import binding.BindingInflater;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.ui.activities.venues.VenueGalleryActivity;

import app.core2.PrefsStore;
import app.dashboard.DispatchingCallback;
import app.databinding.ProfileDetailsBindingBase;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.update.AppUtils;

public class VenueDetailsFragment extends Fragment implements View.OnClickListener {

  public FragmentActivity activity;
  public ProfileDetailsBindingBase binding;
  public PrefsStore session;
  public ApiService viewModel;

  public Venue2 venue;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getActivity() != null) {
      activity = getActivity();
    }

    session = new PrefsStore(activity, 0);
    viewModel = ApiClient.getClient(activity).create(ApiService.class);
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (ProfileDetailsBindingBase) BindingInflater.inflate(R.layout.fragment_venue_details,
        LayoutInflater.from(getActivity()), container);

    Bundle bundle = getArguments();
    if (bundle != null && bundle.containsKey("Venue")) {
      venue = bundle.getParcelable("Venue");
    }

    binding.emailText.setOnClickListener(this);
    binding.locationText.setOnClickListener(this);
    binding.galleryText.setOnClickListener(this);
    binding.seeAllText.setOnClickListener(this);

    // When offline, nothing is requested and the views keep their layout visibility. When there is
    // no usable id, the location and progress views are hidden and phoneText is shown instead.
    if (AppUtils.isNetworkAvailable(activity)) {
      if (venue != null && venue.getId() != null && !venue.getId().isEmpty()) {
        loadVenueDetails();
      } else {
        binding.locationLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.phoneText.setVisibility(View.VISIBLE);
      }
    }

    return binding.root;
  }

  public final void loadVenueDetails() {
    // The location and phone views stay hidden and the progress bar shows while the request is
    // pending.
    binding.locationLayout.setVisibility(View.GONE);
    binding.progressBar.setVisibility(View.VISIBLE);
    binding.phoneText.setVisibility(View.GONE);

    viewModel
        .getVenueProfileDetails(session.getString("authToken"), venue.getId())
        .enqueue(new DispatchingCallback(this, 14));
  }

  @Override public final void onClick(View v) {
    // Views are matched by id: emailText starts navigation, locationText starts email and
    // galleryText opens the dialer.
    if (v.getId() == binding.emailText.getId()) {
      if (venue != null && venue.getLatitude() != null && venue.getLongitude() != null) {
        // Coordinates 12.5 and 77.3 give google.navigation:q=12.5,77.3, and setPackage limits the
        // intent to the Google Maps app. If that app cannot handle it, resolveActivity returns
        // null and the tap does nothing.
        Uri intentUri = Uri.parse("google.navigation:q=" + venue.getLatitude() + "," + venue.getLongitude());
        Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
        intent.setPackage("com.google.android.apps.maps");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
          startActivity(intent);
        }
      }
    } else if (v.getId() == binding.locationText.getId()) {
      if (venue != null && venue.getEmail() != null && !venue.getEmail().isEmpty()) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", venue.getEmail(), null));
        // ACTION_SENDTO with a mailto URI offers only email apps, shown in a chooser.
        startActivity(Intent.createChooser(intent, "Choose an Email client :"));
      }
    } else if (v.getId() == binding.galleryText.getId()) {
      if (venue != null && venue.getPhone() != null && !venue.getPhone().isEmpty()) {
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + venue.getPhone()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
      }
    } else if (v.getId() == binding.seeAllText.getId() && venue != null) {
      if (AppUtils.isNetworkAvailable(activity)) {
        Intent in = new Intent(activity, VenueGalleryActivity.class);
        in.putExtra("From", activity.getString(R.string.venue_details));
        // Venue is known to be non-null here.
        in.putExtra("VenueId", venue.getId());
        startActivity(in);
      } else {
        AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
      }
    }
  }

  }
