/*
 * Shows a venue's academy schedule in two lists, whose adapters both receive the classes list, and
 * opens a program's details screen for a result. onCreate sets up the preferences store and API
 * service. onCreateView reads the venue and wires both recyclers, and onResume fetches the
 * schedule through loadAcademy on every resume. The static openProgram and refreshViews take the
 * fragment as a parameter. openProgram launches the details screen through resultLauncher, and
 * refreshViews syncs visibility and both adapters with the current contents of classes.
 */
package app.venue;

import binding.BindingInflater;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.PagingScrollListener;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Workshop;
import com.elnevio.android.data.models.Workshop2;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.ui.activities.classes.ClassProgramDetailsActivity;

import java.util.ArrayList;

import app.adapters.AdapterAdapter;
import androidx.activity.result.contract.ActivityResultContracts;
import app.core2.PrefsStore;
import app.dashboard.DispatchingCallback;
import app.databinding.AcademyBindingBase;
import app.dispatch.ApiCallback;
import app.adapter2.MultiTypeAdapter;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.ui.response.ResponseHandler;
import androidx.activity.result.ActivityResultLauncher;
import app.ui.UiPositionUtils;
import app.update.AppUtils;
import androidx.recyclerview.widget.PagerSnapHelper;

public class VenueAcademyFragment extends Fragment {

  public FragmentActivity activity;
  public AcademyBindingBase binding;
  public PrefsStore session;
  public ApiService viewModel;

  public Venue2 venue;

  public ArrayList classes;
  public MultiTypeAdapter adapter;
  public int selectedPosition = -1;
  public AdapterAdapter academyAdapterHelper;
  public PagerSnapHelper pagerHelper;

  public boolean refreshing = false;
  public com.google.android.material.bottomsheet.BottomSheetDialog trainersDialog;
  /**
   * Registered as a field initializer because registerForActivityResult must be called before the
   * fragment is created. Results go to a ProgramResultHandler for this fragment.
   */
  public final ActivityResultLauncher resultLauncher =
      registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
          new ProgramResultHandler(this));

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // If no activity is attached, activity stays null and is passed on as null to the calls below.
    if (getActivity() != null) {
      activity = getActivity();
    }

    session = new PrefsStore(activity, 0);
    ApiCallback.init(activity);
    viewModel = ApiClient.getClient(activity).create(ApiService.class);
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        (AcademyBindingBase) BindingInflater.inflate(
            R.layout.fragment_venue_academy, LayoutInflater.from(getActivity()), container);

    Bundle bundle = getArguments();
    if (bundle != null && bundle.containsKey("Venue")) {
      // loadAcademy reads venue.getId(), so it relies on this argument being present.
      venue = bundle.getParcelable("Venue");
    }

    classes = new ArrayList();
    adapter = new MultiTypeAdapter(activity, classes, new DispatchingCallback(this, 13), 5);
    UiPositionUtils.setLayoutManagerColumns(binding.calendarRecyclerView, 1);
    binding.calendarRecyclerView.setHasFixedSize(true);
    binding.calendarRecyclerView.setNestedScrollingEnabled(false);
    binding.calendarRecyclerView.setAdapter(adapter);

    // This second adapter gets the classes list, the starting selectedPosition of -1 and a
    // ProgramResultHandler for this fragment.
    academyAdapterHelper =
        new AdapterAdapter(activity, classes, selectedPosition, new ProgramResultHandler(this), 1);
    UiPositionUtils.setLayoutManagerColumns(binding.datesRecyclerView, 0);
    binding.datesRecyclerView.setHasFixedSize(true);
    binding.datesRecyclerView.setNestedScrollingEnabled(false);
    binding.datesRecyclerView.setAdapter(academyAdapterHelper);

    binding.calendarRecyclerView.addOnScrollListener(new PagingScrollListener(this, 23));
    return binding.root;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // This runs on every resume, including the one ProgramResultHandler triggers, so the schedule
    // is fetched again each time. When offline, only a snackbar is shown.
    if (AppUtils.isNetworkAvailable(activity)) {
      loadAcademy();
    } else {
      AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
    }
  }

  public final void loadAcademy() {
    // The progress bar shows and both the content and the empty text are hidden while the request
    // is pending.
    binding.progressBar.setVisibility(View.VISIBLE);
    binding.layoutAcademy.setVisibility(View.GONE);
    binding.noResultText.setVisibility(View.GONE);

    viewModel
        .getPublicAcademySchedules(session.getString("authToken"), venue.getId())
        .enqueue(new ResponseHandler(this, 13));
  }

  public static void openProgram(VenueAcademyFragment fragment, String date, Workshop program) {
    if (AppUtils.isNetworkAvailable(fragment.activity)) {
      Workshop2 acdemic = new Workshop2();
      // Each text field is copied only when it is non-null and non-empty, so blank values leave
      // Workshop2's own defaults. The start date is set from date in every case.
      if (program.getWorkshopId() != null && !program.getWorkshopId().isEmpty()) {
        acdemic.setId(program.getWorkshopId());
      }
      if (program.getAcademyName() != null && !program.getAcademyName().isEmpty()) {
        acdemic.setName(program.getAcademyName());
      }
      if (program.getImagePath() != null && !program.getImagePath().isEmpty()) {
        acdemic.setImagePath(program.getImagePath());
      }
      if (program.getServiceId() != null && !program.getServiceId().isEmpty()) {
        acdemic.setServiceId(program.getServiceId());
      }
      if (program.getVenueService() != null && !program.getVenueService().isEmpty()) {
        acdemic.setVenueService(program.getVenueService());
      }
      if (program.getTrainers() != null && !program.getTrainers().isEmpty()) {
        acdemic.setTrainers(program.getTrainers());
      }
      acdemic.setStartDate(date);
      Intent intent = new Intent(fragment.activity, ClassProgramDetailsActivity.class);
      intent.putExtra("From", fragment.activity.getString(R.string.academy));
      intent.putExtra("Class", acdemic);
      // The details screen gets the built Workshop2, the source Workshop and the venue, with the
      // academy label as its "From" extra.
      intent.putExtra("Program", program);
      intent.putExtra("Venue", fragment.venue);
      // Launching through resultLauncher sends the returned result to ProgramResultHandler.
      fragment.resultLauncher.launch(intent);
    } else {
      FragmentActivity activity = fragment.activity;
      AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
    }
  }

  public static void refreshViews(VenueAcademyFragment fragment) {
    fragment.binding.progressBar.setVisibility(View.GONE);

    // Either the empty text or the academy layout is shown, never both, depending on whether
    // classes holds any items.
    if (fragment.classes.isEmpty()) {
      fragment.binding.noResultText.setVisibility(View.VISIBLE);
      fragment.binding.layoutAcademy.setVisibility(View.GONE);
    } else {
      fragment.binding.layoutAcademy.setVisibility(View.VISIBLE);
      fragment.binding.noResultText.setVisibility(View.GONE);
    }

    // Both adapters are notified because each was given classes at construction.
    fragment.academyAdapterHelper.notifyDataSetChanged();
    fragment.adapter.notifyDataSetChanged();
  }

  }
