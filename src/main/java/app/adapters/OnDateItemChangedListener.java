/*
 * Callback taking a ServiceBooking and an int quantity for that booking.
 */
package app.adapters;

import com.elnevio.android.data.models.ServiceBooking;

public interface OnDateItemChangedListener {
    void onDateItemChanged(ServiceBooking time, int quantity);
}
