/*
 * Receives the two Retrofit responses the venue schedule screen requests and writes the results
 * into shared fields and views of VenueScheduleActivity. For requestType 0, a game facility
 * configuration rebuilds the next seven dates and then the duration, formation, ground type and
 * surface type filters. It then toggles the filter bar and calls loadFilteredSlots. For any other
 * type, a Booking carries the ground rental charge, which is stored in groundRental and shown in
 * tvCharge. On failure, the progress dialog is dismissed and a snackbar tells a lost connection
 * apart from other errors, so the activity must pass the matching requestType for each call it
 * enqueues.
 */
package app.ui.response;

import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Booking;
import com.elnevio.android.data.models.Duration;
import com.elnevio.android.data.models.GameFacilityConfig;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.Venue;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.venues.VenueScheduleActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.network.api.NoConnectionException;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VenueScheduleCallback implements Callback {

    // 0 handles the game facility configuration, any other value the ground rental charge
    public final int requestType;
    public final VenueScheduleActivity activity;

    /**
     * The id argument becomes requestType and alone selects which branch of onFailure and
     * onResponse runs.
     */
    public VenueScheduleCallback(VenueScheduleActivity activity, int id) {
        this.requestType = id;
        this.activity = activity;
    }

    @Override
    public void onFailure(final Call call, final Throwable t) {
        switch (requestType) {
            case 0:
                VenueScheduleActivity container = activity;
                container.progressDialog.dismiss();
                // A NoConnectionException gets the no-internet message; any other Throwable gets
                // the generic one.
                if (t instanceof NoConnectionException)
                    AppUtils.showSnackbar(container.context, container.getString(R.string.no_internet_connection));
                else
                    AppUtils.showSnackbar(container.context, container.getString(R.string.something_wrong));
                break;
            default:
                container = activity;
                if (container.progressDialog.isShowing()) container.progressDialog.dismiss();
                // Clearing the charge means a failed request leaves no amount from an earlier
                // request on screen.
                container.binding.tvCharge.setText("");
                if (t instanceof NoConnectionException)
                    AppUtils.showSnackbar(container.context, container.getString(R.string.no_internet_connection));
                else
                    AppUtils.showSnackbar(container.context, container.getString(R.string.something_wrong));

                break;
        }
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        VenueScheduleActivity container = activity;
        switch (requestType) {
            case 0:
                // The dialog is closed before any parsing, so every outcome below, the error paths
                // included, leaves it hidden.
                container.progressDialog.dismiss();
                // Retrofit gives a non-null body only for a successful HTTP status; otherwise the
                // errorBody branch further down handles the response.
                if (response.body() != null) {
                    if (((WebResponse<?>) response.body()).isStatus()) {
                        if (((WebResponse<?>) response.body()).getData() != null) {
                            GameFacilityConfig gameFacilityConfig = (GameFacilityConfig) ((WebResponse<?>) response.body()).getData();
                            if (gameFacilityConfig != null) {
                                // The date list is emptied and hidden while it is rebuilt, so a
                                // repeated response replaces the days instead of appending to
                                // them.
                                container.dates.clear();
                                container.binding.rvDates.setVisibility(View.GONE);
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                // Builds seven consecutive days starting today, each from a fresh
                                // calendar offset by i days; Calendar.add rolls over month and
                                // year ends, and Locale.ENGLISH keeps the yyyy-MM-dd digits the
                                // same on every device locale.
                                for (int i = 0; i < 7; i++) {
                                    Calendar calendar = new GregorianCalendar();
                                    calendar.add(Calendar.DATE, i);
                                    Date date = calendar.getTime();
                                    String day = dateFormat.format(date);
                                    container.dates.add(day);
                                }
                                if (!container.dates.isEmpty()) {
                                    // Today becomes both the selected adapter index and the
                                    // current date.
                                    container.selectedPosition = 0;
                                    container.date = container.dates.get(0);
                                    container.dateAdapter.notifyDataSetChanged();
                                    container.binding.rvDates.setVisibility(View.VISIBLE);
                                }
                                Service2 service;
                                // The duration filter is offered only when the service type is "0"
                                // and the venue's isDuration flag is "true", both compared as
                                // case-insensitive strings.
                                container.hasDurationFilter = false;
                                container.durations.clear();
                                container.binding.durationChip.setVisibility(View.GONE);
                                service = container.service;
                                if (service != null && service.getServiceType() != null && !service.getServiceType().isEmpty() && service.getServiceType().equalsIgnoreCase("0")) {
                                    Venue2 venue = container.venue;
                                    if (venue != null && venue.getIsDuration() != null && !venue.getIsDuration().isEmpty() && venue.getIsDuration().equalsIgnoreCase("true")) {
                                        container.hasDurationFilter = true;
                                        container.binding.durationChip.setVisibility(View.VISIBLE);
                                    }
                                }

                                if (container.hasDurationFilter) {
                                    // Minimum and interval are required to build durations; the
                                    // maximum is optional.
                                    if (gameFacilityConfig.getGamesDuration() != null && gameFacilityConfig.getGamesDuration().getMinDuration() != null && !gameFacilityConfig.getGamesDuration().getMinDuration().isEmpty() && gameFacilityConfig.getGamesDuration().getInterval() != null && !gameFacilityConfig.getGamesDuration().getInterval().isEmpty()) {
                                        int minMinute = AppUtils.parseRoundedInt(gameFacilityConfig.getGamesDuration().getMinDuration());
                                        int hopeMinute = AppUtils.parseRoundedInt(gameFacilityConfig.getGamesDuration().getInterval());
                                        String maxDurationText = gameFacilityConfig.getGamesDuration().getMaxDuration();
                                        // 360 minutes is kept whenever the maximum is missing or
                                        // does not parse, since the catch below leaves this
                                        // default in place.
                                        int maxDuration = 360;

                                        if (maxDurationText != null && !gameFacilityConfig.getGamesDuration().getMaxDuration().isEmpty()) {
                                            maxDurationText = gameFacilityConfig.getGamesDuration().getMaxDuration();
                                            if (maxDurationText != null && !maxDurationText.isEmpty()) {
                                                try {
                                                    maxDuration = (int) Math.round(Double.parseDouble(maxDurationText));
                                                } catch (NumberFormatException ignored) {
                                                }
                                            }
                                        }
                                        int index = 0;
                                        // Steps from minimum to maximum inclusive; for example,
                                        // min 30, interval 30 and max 90 give 30, 60 and 90. The
                                        // loop depends on a positive interval to end.
                                        for (int i = minMinute; i <= maxDuration; i = i + hopeMinute) {
                                            Duration duration = new Duration();
                                            duration.setValue(String.valueOf(i));
                                            duration.setMinutesLabel(i + " " + container.getString(R.string.minutes));
                                            // Splits the minutes into hours and remainder; 90
                                            // gives hour 1 and minute 30, labelled with the
                                            // singular hr resource and the plural mins resource. A
                                            // zero part uses the _00 resource instead of the
                                            // digit.
                                            int hour = i / 60;
                                            int minute = i % 60;
                                            String hourText = hour + " " + container.getString(R.string.hrs);
                                            if (hour == 0)
                                                hourText = container.getString(R.string._00) + " " + container.getString(R.string.hrs);
                                            else if (hour == 1)
                                                hourText = hour + " " + container.getString(R.string.hr);
                                            String minuteText = minute + " " + container.getString(R.string.mins);
                                            if (minute == 0)
                                                minuteText = container.getString(R.string._00) + " " + container.getString(R.string.mins);
                                            else if (minute == 1)
                                                minuteText = minute + " " + container.getString(R.string.min);
                                            StringBuilder text = new StringBuilder();
                                            text.append(hourText).append(" ").append(container.getString(R.string.slash)).append(" ").append(minuteText);
                                            duration.setHoursLabel(text.toString());
                                            // Positions are 1-based strings in list order.
                                            index++;
                                            duration.setPosition(String.valueOf(index));
                                            container.durations.add(duration);
                                        }
                                        // A minimum above the maximum yields no entries, so the
                                        // chip is hidden and the filter is dropped even though the
                                        // venue allows durations.
                                        if (!container.durations.isEmpty()) {
                                            // The shortest duration is the default, and its chip
                                            // shows the raw minute value followed by the mins
                                            // resource.
                                            container.duration = container.durations.get(0);
                                            String value = container.duration.getValue() + " " + container.getString(R.string.mins);
                                            container.bindTeamChip(container.binding.durationChip, value, container.hasDurationFilter);
                                            container.hasDurationFilter = true;
                                            container.binding.durationChip.setVisibility(View.VISIBLE);
                                        } else {
                                            container.hasDurationFilter = false;
                                            container.binding.durationChip.setVisibility(View.GONE);
                                        }
                                    }
                                }

                                // The player count field is shown only when the venue's
                                // isPlayerCount flag is "true"; otherwise requiresParticipantCount
                                // stays false.
                                container.requiresParticipantCount = false;
                                container.binding.layoutPlayerCount.setVisibility(View.GONE);
                                Venue2 venue = container.venue;
                                if (venue != null && venue.getIsPlayerCount() != null && !venue.getIsPlayerCount().isEmpty() && venue.getIsPlayerCount().equalsIgnoreCase("true")) {
                                    container.requiresParticipantCount = true;
                                    container.binding.layoutPlayerCount.setVisibility(View.VISIBLE);
                                    container.binding.etPlayerCount.setHint(container.getString(R.string.xx));
                                }

                                // Formations come straight from the config. When it has none,
                                // playerCombination and the team fields keep whatever values they
                                // already held.
                                container.formations.clear();
                                container.binding.formationChip.setVisibility(View.GONE);
                                container.hasPlayerCombinationFilter = false;
                                if (gameFacilityConfig.getFormations() != null && !gameFacilityConfig.getFormations().isEmpty()) {
                                    container.formations.addAll(gameFacilityConfig.getFormations());
                                    // The first formation becomes the default playerCombination,
                                    // which TeamPositionClickListener later passes to the position
                                    // picker.
                                    container.playerCombination = gameFacilityConfig.getFormations().get(0);
                                    container.binding.formationChip.setVisibility(View.VISIBLE);
                                    container.hasPlayerCombinationFilter = true;
                                    if (container.playerCombination != null)
                                        container.bindTeamChip(container.binding.formationChip, container.playerCombination.getCombination(), container.hasPlayerCombinationFilter);
                                    container.updateParticipantHint();
                                    //reset position
                                    container.teamSide = 0;
                                    container.teamPosition = 0;
                                    AppUtils.hideKeyboard(container.context);
                                    container.binding.etTeamAName.setText("");
                                    container.binding.etTeamBName.setText("");
                                    container.binding.tvSelectedPosition.setText("");
                                    // The team name and position inputs appear only when
                                    // isFootballFormationValid returns true for the new formation.
                                    if (container.isFootballFormationValid())
                                        container.binding.layoutTeams.setVisibility(View.VISIBLE);
                                    else container.binding.layoutTeams.setVisibility(View.GONE);
                                }

                                // Ground type
                                container.hasGroundTypeFilter = false;
                                container.groundTypes.clear();
                                container.binding.groundTypeChip.setVisibility(View.GONE);
                                venue = container.venue;
                                // The ground type filter needs both the venue flag set to "true"
                                // and a non-empty list from the config; the first ground type is
                                // the default.
                                if (venue != null && venue.getIsGroundType() != null && !venue.getIsGroundType().isEmpty() && venue.getIsGroundType().equalsIgnoreCase("true") && gameFacilityConfig.getGroundTypes() != null && !gameFacilityConfig.getGroundTypes().isEmpty()) {
                                    container.hasGroundTypeFilter = true;
                                    container.groundTypes.addAll(gameFacilityConfig.getGroundTypes());
                                    container.groundType = container.groundTypes.get(0);
                                    container.binding.groundTypeChip.setVisibility(View.VISIBLE);
                                    if (container.groundType != null)
                                        container.bindTeamChip(container.binding.groundTypeChip, container.groundType.getName(), container.hasGroundTypeFilter);
                                }

                                // Surface type
                                container.hasSurfaceTypeFilter = false;
                                container.surfaceTypes.clear();
                                container.binding.surfaceTypeChip.setVisibility(View.GONE);
                                venue = container.venue;
                                // Same rule as ground type: the venue flag plus a non-empty config
                                // list, with the first surface type as the default.
                                if (venue != null && venue.getIsSurfaceType() != null && !venue.getIsSurfaceType().isEmpty() && venue.getIsSurfaceType().equalsIgnoreCase("true") && gameFacilityConfig.getSurfaceTypes() != null && !gameFacilityConfig.getSurfaceTypes().isEmpty()) {
                                    container.hasSurfaceTypeFilter = true;
                                    container.surfaceTypes.addAll(gameFacilityConfig.getSurfaceTypes());
                                    container.surfaceType = container.surfaceTypes.get(0);
                                    container.binding.surfaceTypeChip.setVisibility(View.VISIBLE);
                                    if (container.surfaceType != null)
                                        container.bindTeamChip(container.binding.surfaceTypeChip, container.surfaceType.getName(), container.hasSurfaceTypeFilter);
                                }
                                // The filter bar is shown when at least one of the four filters is
                                // active.
                                if (container.hasDurationFilter || container.hasPlayerCombinationFilter || container.hasGroundTypeFilter || container.hasSurfaceTypeFilter)
                                    container.hasFacilityFilters = true;
                                else container.hasFacilityFilters = false;

                                if (container.hasFacilityFilters)
                                    container.binding.layoutFilters.setVisibility(View.VISIBLE);
                                else container.binding.layoutFilters.setVisibility(View.GONE);
                                // Runs only after the date and every filter default above have
                                // been set.
                                container.loadFilteredSlots();
                            } else {
                                int i = VenueScheduleActivity.REQUEST_CODE;
                            }
                        } else {
                            // A successful status with no data switches the screen to its no-data
                            // layout instead of the content.
                            container.binding.layoutNoData.setVisibility(View.VISIBLE);
                            container.binding.layoutContent.setVisibility(View.GONE);
                            container.binding.tvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With a false status, a non-empty server message appears in an alert
                        // dialog; otherwise a generic snackbar is shown.
                        if (((WebResponse<?>) response.body()).getMessage() != null && !((WebResponse<?>) response.body()).getMessage().isEmpty()) {
                            AppUtils.showAlertDialog(container.context, container.getString(R.string.error), ((WebResponse<?>) response.body()).getMessage(), false, null, null, null);
                        } else
                            AppUtils.showSnackbar(container.context, container.getString(R.string.something_wrong));
                    }
                } else if (response.errorBody() != null) {
                    // For an HTTP error, refreshAuthTokenIfNeeded decides from the status code and
                    // error body; only when it returns true is loadAvailableSlots called.
                    if (AppUtils.refreshAuthTokenIfNeeded(container.context, response.code(), response.errorBody())) {
                        int i = VenueScheduleActivity.REQUEST_CODE;
                        container.loadAvailableSlots();
                    }
                } else
                    AppUtils.showSnackbar(container.context, container.getString(R.string.something_wrong));
                break;
            default:
                // This branch checks isShowing before dismissing, unlike the type-0 path.
                if (container.progressDialog.isShowing()) container.progressDialog.dismiss();
                // The charge is shown only when the status is true, data is present and the amount
                // is non-empty; any other case clears tvCharge and shows the generic snackbar.
                if (response.body() != null && ((WebResponse<?>) response.body()).isStatus() && ((WebResponse<?>) response.body()).getData() != null && ((Booking) ((WebResponse<?>) response.body()).getData()).getAmount() != null && !((Booking) ((WebResponse<?>) response.body()).getData()).getAmount().isEmpty()) {
                    // The whole Booking is kept in groundRental, not just the amount text.
                    container.groundRental = ((WebResponse<Booking>) response.body()).getData();
                    String charge = ((Booking) ((WebResponse<?>) response.body()).getData()).getAmount();
                    // With a currency, the amount is parsed as a double and formatted by
                    // formatTwoDecimals, then prefixed, giving for example "USD " plus the
                    // formatted amount. Without a currency, the amount text is shown exactly as
                    // received.
                    if (((Booking) ((WebResponse<?>) response.body()).getData()).getCurrency() != null && !((Booking) ((WebResponse<?>) response.body()).getData()).getCurrency().isEmpty()) {
                        String currency = ((Booking) ((WebResponse<?>) response.body()).getData()).getCurrency();
                        charge = (currency + " " + AppUtils.formatTwoDecimals(Double.parseDouble(charge)));
                    }
                    container.binding.tvCharge.setText(charge);
                } else {
                    container.binding.tvCharge.setText("");
                    AppUtils.showSnackbar(container.context, container.getString(R.string.something_wrong));
                }
                break;
        }
    }
}
