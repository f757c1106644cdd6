/*
 * Applies location lookup results to SelectLocationActivity on whichever thread runs it. Kind 0
 * replaces the prediction list and opens the dropdown when the list is non-empty. Any other kind
 * takes the first Address, stores its coordinates and a reverse-geocoded description as the post's
 * place, and writes that description into the search field.
 */
package app.ui.listeners;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Place2;
import com.elnevio.android.ui.activities.createPost.SelectLocationActivity;

import app.update.AppUtils;

import java.util.List;

public final class LocationResultUpdater implements Runnable {
    /**
     * 0 selects the prediction branch. Every other value selects the address branch, which expects
     * results to hold Address objects.
     */
    public final int kind;
    public final SelectLocationActivity activity;
    public final List results;

    public LocationResultUpdater(SelectLocationActivity selectLocationActivity, List list, int i) {
        this.kind = i;
        this.activity = selectLocationActivity;
        this.results = list;
    }

    @Override
    public final void run() {
        List list = this.results;
        SelectLocationActivity selectLocationActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Clearing before addAll replaces the predictions rather than appending to them.
                selectLocationActivity.predictions.clear();
                selectLocationActivity.predictions.addAll(list);
                selectLocationActivity.refreshPredictions();
                if (!selectLocationActivity.predictions.isEmpty()) {
                    selectLocationActivity.binding.searchField.showDropDown();
                    return;
                }
                return;
            default:
                int i = SelectLocationActivity.INITIAL_INDEX;
                // A null or empty list shows a snackbar; otherwise only the first address is used.
                if (list != null && !list.isEmpty()) {
                    Address address = (Address) list.get(0);
                    Place2 place2 = new Place2();
                    selectLocationActivity.createPostModel = place2;
                    place2.setLng(String.valueOf(address.getLongitude()));
                    selectLocationActivity.createPostModel.setLat(String.valueOf(address.getLatitude()));
                    // The description comes from a new lookup of the address's own coordinates,
                    // not from the Address text.
                    String addressFromLatLng = AppUtils.getAddressFromLatLng(selectLocationActivity.activity, new LatLng(address.getLatitude(), address.getLongitude()));
                    selectLocationActivity.createPostModel.setDescription(addressFromLatLng);
                    // The flag is lowered before the field text changes, so anything reacting to
                    // the new text sees it as false.
                    selectLocationActivity.isSearchReady = false;
                    selectLocationActivity.binding.searchField.setText(addressFromLatLng);
                    return;
                }
                AppUtils.showSnackbar(selectLocationActivity.activity, selectLocationActivity.getString(R.string.unable_to_find_location));
                return;
        }
    }
}
