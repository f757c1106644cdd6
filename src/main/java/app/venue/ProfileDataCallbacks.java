/*
 * Receives selections from three adapter listener interfaces and records each chosen item with its
 * list position in paired fields of a VenueFilterDialog.
 */
package app.venue;

import com.elnevio.android.data.models.Duration;
import com.elnevio.android.data.models.NamedItem2;
import com.elnevio.android.data.models.ServiceBooking;

import app.adapters.OnDateItemChangedListener;
import app.adapters.OnScheduleItemSelectedListener;
import app.adapters.OnTicketChangedListener;

public final class ProfileDataCallbacks implements OnScheduleItemSelectedListener, OnDateItemChangedListener, OnTicketChangedListener {

  public final VenueFilterDialog fragment;

  public ProfileDataCallbacks(VenueFilterDialog fragment) {
    this.fragment = fragment;
  }

  /**
   * Each callback overwrites both fields of its pair without checks, so a null item is stored as
   * given. The booking from onDateItemChanged lands in selectedPlayerCombination, and the item
   * from onTicketChanged lands in selectedGroundType.
   */
  @Override public void onScheduleItemSelected(Duration config, int position) {
    fragment.selectedDuration = config;
    fragment.selectedDurationIndex = position;
  }

  @Override public void onDateItemChanged(ServiceBooking option, int position) {
    fragment.selectedPlayerCombination = option;
    fragment.selectedPlayerCombinationIndex = position;
  }

  @Override public void onTicketChanged(NamedItem2 item, int position) {
    fragment.selectedGroundType = item;
    fragment.selectedGroundTypeIndex = position;
  }
}
