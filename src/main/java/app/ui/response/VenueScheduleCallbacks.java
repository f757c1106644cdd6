/*
 * Serves VenueScheduleActivity in three roles: restoring filter chips from a bundle, receiving a
 * team-position result, and receiving the slot list. restoreSelections resets the duration,
 * formation, ground-type and surface chips to grey placeholders and shows each one only when its
 * filter flag is set. It then re-selects any values saved in the bundle and reloads slots. The
 * slot response fills slots, computes the page count and shows the current page through timeSlots
 * and timeSlotAdapter.
 */
package app.ui.response;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Duration;
import com.elnevio.android.data.models.NamedEntity;
import com.elnevio.android.data.models.NamedItem2;
import com.elnevio.android.data.models.ServiceBooking;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.venues.VenueScheduleActivity;

import java.util.ArrayList;
import java.util.Collection;

import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VenueScheduleCallbacks implements ActivityResultCallback, Callback {
    public final VenueScheduleActivity activity;

    public VenueScheduleCallbacks(VenueScheduleActivity venueScheduleActivity) {
        this.activity = venueScheduleActivity;
    }

    /**
     * The bundle must be non-null because containsKey is called on it directly, while dialog may
     * be null. Each filter is reset before the bundle is read, so an absent key leaves that filter
     * cleared.
     */
    public void restoreSelections(Dialog dialog, Bundle bundle) {
        if (dialog != null) {
            dialog.dismiss();
        }
        this.activity.duration = null;
        this.activity.binding.durationChip.setText(this.activity.getString(R.string.duration));
        this.activity.binding.durationChip.setTextColor(ContextCompat.getColor(this.activity.context, R.color.colorGrey));
        this.activity.binding.durationChip.setBackgroundResource(R.drawable.button_white_grey_light_4);
        if (this.activity.hasDurationFilter) {
            this.activity.binding.durationChip.setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.durationChip.setVisibility(View.GONE);
        }
        // Duration alone has a fallback: without a saved value, and only when the filter is
        // enabled and durationList has entries, its first entry becomes the selection.
        if (bundle.containsKey("Duration")) {
            this.activity.duration = (Duration) bundle.getParcelable("Duration");
            // A key that is present but holds null leaves duration null and the chip in its reset
            // state.
            if (this.activity.duration != null) {
                this.activity.bindTeamChip(this.activity.binding.durationChip, this.activity.duration.getDuration() + " " + this.activity.getString(R.string.mins), this.activity.hasDurationFilter);
            }
        } else if (this.activity.hasDurationFilter && this.activity.durationList != null && !this.activity.durationList.isEmpty()) {
            this.activity.duration = (Duration) this.activity.durationList.get(0);
            this.activity.bindTeamChip(this.activity.binding.durationChip, this.activity.duration.getDuration() + " " + this.activity.getString(R.string.mins), this.activity.hasDurationFilter);
        }
        this.activity.playerCombination = null;
        this.activity.binding.formationChip.setText(this.activity.getString(R.string.formation));
        this.activity.binding.formationChip.setTextColor(ContextCompat.getColor(this.activity.context, R.color.colorGrey));
        this.activity.binding.formationChip.setBackgroundResource(R.drawable.button_white_grey_light_4);
        if (this.activity.hasPlayerCombinationFilter) {
            this.activity.binding.formationChip.setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.formationChip.setVisibility(View.GONE);
        }
        if (bundle.containsKey("PlayerCombination")) {
            this.activity.playerCombination = (ServiceBooking) bundle.getParcelable("PlayerCombination");
            // updateParticipantHint runs whenever the key exists, even when the stored combination
            // is null, and it runs before the chip is bound.
            this.activity.updateParticipantHint();
            if (this.activity.playerCombination != null) {
                this.activity.bindTeamChip(this.activity.binding.formationChip, this.activity.playerCombination.getCombination(), this.activity.hasPlayerCombinationFilter);
            }
        }
        // Ground type and surface follow the same reset-then-restore steps as formation, with no
        // default when the key is missing.
        this.activity.groundType = null;
        this.activity.binding.groundTypeChip.setText(this.activity.getString(R.string.outdoor_or_indoor));
        this.activity.binding.groundTypeChip.setTextColor(ContextCompat.getColor(this.activity.context, R.color.colorGrey));
        this.activity.binding.groundTypeChip.setBackgroundResource(R.drawable.button_white_grey_light_4);
        if (this.activity.hasGroundTypeFilter) {
            this.activity.binding.groundTypeChip.setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.groundTypeChip.setVisibility(View.GONE);
        }
        if (bundle.containsKey("GroundType")) {
            this.activity.groundType = (NamedItem2) bundle.getParcelable("GroundType");
            if (this.activity.groundType != null) {
                this.activity.bindTeamChip(this.activity.binding.groundTypeChip, this.activity.groundType.getName(), this.activity.hasGroundTypeFilter);
            }
        }
        this.activity.surfaceType = null;
        this.activity.binding.surfaceChip.setText(this.activity.getString(R.string.surface));
        this.activity.binding.surfaceChip.setTextColor(ContextCompat.getColor(this.activity.context, R.color.colorGrey));
        this.activity.binding.surfaceChip.setBackgroundResource(R.drawable.button_white_grey_light_4);
        if (this.activity.hasSurfaceTypeFilter) {
            this.activity.binding.surfaceChip.setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.surfaceChip.setVisibility(View.GONE);
        }
        if (bundle.containsKey("SurfaceType")) {
            this.activity.surfaceType = (NamedEntity) bundle.getParcelable("SurfaceType");
            if (this.activity.surfaceType != null) {
                this.activity.bindTeamChip(this.activity.binding.surfaceChip, this.activity.surfaceType.getName(), this.activity.hasSurfaceTypeFilter);
            }
        }
        // loadFilteredSlots runs last, after all four filter fields have been set.
        this.activity.loadFilteredSlots();
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        VenueScheduleActivity venueScheduleActivity = this.activity;
        // Only result code -1 with data is handled; any other result leaves teamSide, teamPosition
        // and the chip unchanged.
        if (activityResult.getResultCode() == -1 && activityResult.getData() != null) {
            BaseBundle extras = activityResult.getData().getExtras();
            if (extras != null) {
                try {
                    // Missing Team or TeamPosition keys default to 0, and the chip then shows the
                    // position-selected text whatever the values are.
                    venueScheduleActivity.teamSide = extras.getInt("Team", 0);
                    venueScheduleActivity.teamPosition = extras.getInt("TeamPosition", 0);
                    extras.getString("TeamName", "");
                    venueScheduleActivity.binding.teamChip.setText(venueScheduleActivity.getString(R.string.position_selected));
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // On failure the old slots stay in the lists; only the views change to show the empty
        // state.
        this.activity.binding.progressBar.setVisibility(View.GONE);
        this.activity.binding.slotsRecycler.setVisibility(View.GONE);
        this.activity.binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.activity.binding.progressBar.setVisibility(View.GONE);
        // Both lists are cleared first, so a body that is null, has a false status, or holds null
        // or empty data ends in the empty view.
        this.activity.slots.clear();
        this.activity.timeSlots.clear();
        if (response.body() != null && ((WebResponse) response.body()).isStatus() && ((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
            this.activity.slots.addAll((Collection) ((WebResponse) response.body()).getData());
        }
        if (!this.activity.slots.isEmpty()) {
            // Pages hold 11 slots: 23 slots give ceil(23 / 11.0) = ceil(2.09) = 3 pages. Dividing
            // by 11.0 keeps the division in floating point, whereas integer division would round
            // 23 / 11 down to 2.
            this.activity.pageCount = (int) Math.ceil(this.activity.slots.size() / 11.0);
            // timeSlots receives only what getCurrentPageSlots returns, while slots keeps the full
            // list.
            this.activity.timeSlots.addAll(this.activity.getCurrentPageSlots());
            this.activity.binding.slotsRecycler.setVisibility(View.VISIBLE);
            this.activity.binding.emptyView.setVisibility(View.GONE);
        } else {
            this.activity.binding.slotsRecycler.setVisibility(View.GONE);
            this.activity.binding.emptyView.setVisibility(View.VISIBLE);
        }
        // The adapter is notified in both branches so it redraws after the clear.
        this.activity.timeSlotAdapter.notifyDataSetChanged();
    }
}
