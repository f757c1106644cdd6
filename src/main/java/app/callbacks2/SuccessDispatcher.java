/*
 * Routes a Play services task success result to one of several targets, chosen by the integer kind
 * given at construction. The kind fixes how the untyped target and result are cast: some kinds
 * pass the result to a Kotlin function or complete a TaskCompletionSource, while most treat the
 * result as a device Location and save its coordinates as strings under userLastLat and
 * userLastLng in the target screen's preferences. A target whose class does not match its kind
 * fails with a ClassCastException only when the result arrives, not at construction.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function1;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.elnevio.android.ui.activities.createPost.AvailableVenuesActivity;
import com.elnevio.android.ui.activities.createPost.CreateActivity;
import com.elnevio.android.ui.activities.createPost.CreateActivityActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;
import com.elnevio.android.ui.activities.createPost.SharePostActivity;
import com.elnevio.android.ui.activities.createPost.UploadPostActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.base2.BaseActivity;

import app.events.image.HeatMapFragment;

import app.feed.FeedFragment;

public final class SuccessDispatcher implements OnSuccessListener
{
    /**
     * Selects the branch in onSuccess and must agree with the runtime class of target, because
     * each branch casts target without checking.
     */
    public final int kind;
    public final Object target;

    public SuccessDispatcher(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result)
    {
        // Kinds 0 to 3 forward to a Kotlin function, 4 completes a task, and 5 to 12 store a
        // location. Any other kind falls through to the FeedFragment code after the switch.
        switch (kind){
            // The four function kinds behave the same: each passes the raw result through
            // unchanged, including null, and returns.
            case 0:
                ((Function1) target).invoke(result);
                return;
            case 1:
                ((Function1) target).invoke(result);
                return;
            case 2:
                ((Function1) target).invoke(result);
                return;
            case 3:
                ((Function1) target).invoke(result);
                return;
            case 4:
                ((TaskCompletionSource) target).setResult(result);
                return;
            case 5: {
                Location location = (Location) result;
                BaseActivity activity = (AvailableVenuesActivity) target;

                // A null location, or one where either coordinate is exactly 0.0, saves nothing;
                // for example latitude 0.0 with longitude 10.5 is skipped, while 25.2 and 55.3 are
                // stored as "25.2" and "55.3".
                if (location != null && location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                    activity.primaryPrefs
                            .putString("userLastLat", String.valueOf(location.getLatitude()));
                    activity.primaryPrefs
                            .putString("userLastLng", String.valueOf(location.getLongitude()));
                }

                return;
            }
            case 6: {
                Location location = (Location) result;
                CreateActivity activity2 = (CreateActivity) target;

                if (location != null) {
                    // These screens keep the raw coordinates in their own fields even when one is
                    // 0.0; only the preference write has the non-zero guard, so the fields can
                    // hold zeros that were never saved.
                    activity2.latitude = location.getLatitude();
                    activity2.longitude = location.getLongitude();
                    if (activity2.latitude != 0.0 && activity2.longitude != 0.0) {
                        activity2.primaryPrefs
                                .putString("userLastLat", String.valueOf(activity2.latitude));
                        activity2.primaryPrefs
                                .putString("userLastLng", String.valueOf(activity2.longitude));
                    }
                }

                return;
            }
            case 7: {
                Location location = (Location) result;
                CreateActivityActivity activity3 = (CreateActivityActivity) target;

                if (location != null) {
                    activity3.latitude = location.getLatitude();
                    activity3.longitude = location.getLongitude();
                    if (activity3.latitude != 0.0 && activity3.longitude != 0.0) {
                        activity3.primaryPrefs
                                .putString("userLastLat", String.valueOf(activity3.latitude));
                        activity3.primaryPrefs
                                .putString("userLastLng", String.valueOf(activity3.longitude));
                    }
                }

                return;
            }
            case 8: {
                Location location = (Location) result;
                CreateFreeActivity activity4 = (CreateFreeActivity) target;

                if (location != null) {
                    activity4.latitude = location.getLatitude();
                    activity4.longitude = location.getLongitude();
                    if (activity4.latitude != 0.0 && activity4.longitude != 0.0) {
                        activity4.primaryPrefs
                                .putString("userLastLat", String.valueOf(activity4.latitude));
                        activity4.primaryPrefs
                                .putString("userLastLng", String.valueOf(activity4.longitude));
                    }
                }

                return;
            }
            case 9: {
                Location location = (Location) result;
                CreateFreeActivity2 activity5 = (CreateFreeActivity2) target;

                if (location != null) {
                    activity5.latitude = location.getLatitude();
                    activity5.longitude = location.getLongitude();
                    if (activity5.latitude != 0.0 && activity5.longitude != 0.0) {
                        activity5.primaryPrefs
                                .putString("userLastLat", String.valueOf(activity5.latitude));
                        activity5.primaryPrefs
                                .putString("userLastLng", String.valueOf(activity5.longitude));
                    }
                }

                return;
            }
            case 10: {
                Location location = (Location) result;
                SharePostActivity activity6 = (SharePostActivity) target;

                if (location != null) {
                    activity6.latitude = location.getLatitude();
                    activity6.longitude = location.getLongitude();
                    if (activity6.latitude != 0.0 && activity6.longitude != 0.0) {
                        activity6.primaryPrefs
                                .putString("userLastLat", String.valueOf(activity6.latitude));
                        activity6.primaryPrefs
                                .putString("userLastLng", String.valueOf(activity6.longitude));
                    }
                }

                return;
            }
            case 11: {
                Location location = (Location) result;
                BaseActivity activity7 = (UploadPostActivity) target;

                if (location != null) {
                    // Unlike the other screen branches, this one reads the coordinates into locals
                    // and leaves the activity's fields untouched.
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    if (latitude != 0.0 && longitude != 0.0) {
                        activity7.primaryPrefs.putString("userLastLat", String.valueOf(latitude));
                        activity7.primaryPrefs.putString("userLastLng", String.valueOf(longitude));
                    }
                }

                return;
            }
            case 12: {
                Location location = (Location) result;
                HeatMapFragment fragment = (HeatMapFragment) target;

                // The fragment saves through its prefs field instead of primaryPrefs, under the
                // same two keys and the same non-zero rule.
                if (location != null && location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                    fragment.prefs.putString("userLastLat", String.valueOf(location.getLatitude()));
                    fragment.prefs.putString("userLastLng", String.valueOf(location.getLongitude()));
                }

                return;
            }
        }

        // Reached for every kind outside 0 to 12, so such a dispatcher needs a FeedFragment
        // target; any other target type throws here.
        Location location = (Location) result;
        FeedFragment feedFragment = (FeedFragment) target;

        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            if (latitude != 0.0 && longitude != 0.0) {
                // Coordinates are saved before the address lookup, so they persist even if that
                // lookup fails.
                feedFragment.preferences.putString("userLastLat", String.valueOf(latitude));
                feedFragment.preferences.putString("userLastLng", String.valueOf(longitude));
                Geocoder geocoder = new Geocoder(feedFragment.activity, Locale.ENGLISH);

                try {
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        "United Arab Emirates".equalsIgnoreCase(addresses.get(0).getCountryName());
                    }
                } catch (IOException e) {
                }
            }
        }

    }
}
