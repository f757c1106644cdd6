/*
 * Drives two of the create sheet's paths as a person would, each screen being built from the
 * intent that the screen before it started, so the taps must come in this order. The booking test
 * sets the user's interest and a simulated location, then goes from the category list through the
 * filter fragment, the venue list and the slots fragment. It then checks the order summary
 * intent's extras, copying the intent through a parcel first. The free activity test picks Sports
 * on the create screen and then Football from the service sheet, and checks that the screen keeps
 * it.
 */
package com.elnevio.android.ui.activities.createPost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.fragment;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.parcelled;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.start;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;
import static stubserver.Screens.withText;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Booking;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.booking.AvailableSlotsFragment;
import app.booking.CreatePostFragment;
import app.booking.ServiceSelectFragment;
import app.dashboard.DashboardFragment;
import app.network.api.ApiService;
import stubserver.Session;

/**
 * The sports path of the main screen's create sheet, booking a facility: the service, the date and
 * ground type sheet, the venue list, the venue's slots, up to the order summary; and a free
 * activity's sport picked from its service sheet.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class BookFacilityPathTest {

    @Test
    public void footballBookingReachesTheOrderSummary() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Granted before any screen starts, since the simulated location below can only be read
        // with these permissions.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ApiService api = Session.online();
        UserProfile2 me = Session.signIn(api, "447700900601");
        // football is among the user's interests, and the user stands by the river in London
        Session.profile(api, me, "category_ids[0]", "1");
        Session.store(context, me);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5080);
        here.setLongitude(-0.1281);
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(here);

        // the main screen's create sheet: Sports activity
        MainActivity main = mainScreen();
        DashboardFragment dashboard = fragment(main, DashboardFragment.class);
        tap(dashboard.binding.createImage);
        tap(dashboard.createPostDialog.findViewById(R.id.layout_sportsActivity));
        SelectCategoryActivity categories = start(SelectCategoryActivity.class, started(main));
        // My interests lists the user's sport, and Explore the others
        await(() -> withText(categories.binding.defaultServiceList, "Football"));
        // With category 1 as the only interest, Tennis appears only under Explore, and Football is
        // not repeated there.
        assertNull(withText(categories.binding.defaultServiceList, "Tennis"));
        tap(categories.binding.exploreMoreText);
        await(() -> withText(categories.binding.serviceList, "Tennis"));
        assertNull(withText(categories.binding.serviceList, "Football"));
        // Tapping the sport opens the venue type dialog, whose Book facility row opens the filter
        // fragment.
        tap(withText(categories.binding.defaultServiceList, "Football"));
        tap(categories.venueTypeDialog.findViewById(R.id.layout_bookFacility));

        // Casting a missing fragment gives null, so await keeps polling until the fragment tagged
        // "Create Filter" is attached.
        CreatePostFragment filter = await(() -> (CreatePostFragment) categories.getSupportFragmentManager().findFragmentByTag("Create Filter"));
        await(() -> filter.nextButton);
        assertEquals(7, filter.dates.size());
        assertEquals(2, filter.groundTypes.size());
        // Football offers its formations (5x5 first); a 5x5 game names two teams and the owner's side.
        assertEquals(2, filter.formations.size());
        assertEquals("5", filter.attendeeCapInput.getText().toString());
        filter.teamAInput.setText("Lions");
        filter.teamBInput.setText("Tigers");
        // The position opens the team dialog; choosing team A is what the summary later reports as
        // TeamPosition 1.
        tap(filter.positionText);
        tap(filter.teamDialog.findViewById(R.id.layout_teamA));
        tap(filter.nextButton);
        Intent toVenues = started(categories);
        assertEquals(context.getString(R.string.from_book_facility), toVenues.getStringExtra("From"));

        AvailableVenuesActivity venues = start(AvailableVenuesActivity.class, toVenues);
        // The date chosen on the filter must reach the venue screen unchanged.
        assertEquals(filter.selectedDate, venues.date);
        // with the location saved, the venues that offer football, and only those
        View first = await(() -> venues.binding.venueRecycler.getChildAt(0));
        assertEquals(1, venues.binding.venueRecycler.getAdapter().getItemCount());
        assertNotNull(withText(first, "Riverside Sports Centre"));
        tap(first);
        AvailableSlotsFragment slots = await(() -> (AvailableSlotsFragment) venues.getSupportFragmentManager().findFragmentByTag("Available Slots"));
        tap(await(() -> slots.slotsRecycler.getChildAt(0)));
        // The slot's rental must have loaded before Next, since the summary carries it as
        // GroundRental.
        await(() -> slots.groundRental);
        tap(slots.nextButton);
        // The latest dialog may be an earlier one, so it is tapped only when it is a bottom sheet
        // holding the single-payment row; otherwise the summary starts without it.
        Dialog payment = ShadowDialog.getLatestDialog();
        if (payment instanceof BottomSheetDialog && payment.findViewById(R.id.layout_single) != null) {
            tap(payment.findViewById(R.id.layout_single));
        }
        // Polled until the venue screen starts its next activity, since the start may follow the
        // payment choice.
        Intent toSummary = await(() -> shadowOf(venues).getNextStartedActivity());
        assertEquals("com.elnevio.android.ui.activities.order.OrderSummaryActivity", toSummary.getComponent().getClassName());
        assertNotNull(toSummary.getParcelableExtra("Slot"));
        assertTrue(toSummary.hasExtra("Venue"));
        assertEquals("5x5", ((com.elnevio.android.data.models.ServiceBooking) toSummary.getParcelableExtra("PlayerCombination")).getCombination());
        // The default of 0 makes the check fail if the extra is missing.
        assertEquals(1, toSummary.getIntExtra("TeamPosition", 0));
        assertEquals(1, ((java.util.ArrayList<?>) toSummary.getSerializableExtra("TeamsList")).size());
        // the rental's add-ons reach the summary, as a device passes them, with their currency
        Booking rental = parcelled(toSummary, Intent.CREATOR).getParcelableExtra("GroundRental");
        // Name and currency are joined so that one assertion covers both fields of the first
        // product.
        assertEquals("Ball hire GBP", rental.getProducts().get(0).getName() + " " + rental.getProducts().get(0).getCurrency());
    }

    @Test
    public void freeActivityPicksItsSportFromTheServiceSheet() throws Exception {
        // A fresh user with no interests set is enough here, since the sport comes from the
        // service sheet.
        Session.store(ApplicationProvider.getApplicationContext(), Session.signIn(Session.online(), "447700900602"));

        // the main screen's create sheet: Create activity
        MainActivity main = mainScreen();
        DashboardFragment dashboard = fragment(main, DashboardFragment.class);
        tap(dashboard.binding.createImage);
        tap(dashboard.createPostDialog.findViewById(R.id.layout_createActivity));
        CreateFreeActivity2 create = start(CreateFreeActivity2.class, started(main));
        tap(scrolledTo(create.binding.eventTypeText));
        // Choosing Sports makes the activity type sheet list sports, which its header then names.
        tap(create.serviceTypeDialog.findViewById(R.id.textView_sports));
        tap(scrolledTo(create.binding.activityTypeText));
        ServiceSelectFragment sheet = await(() -> (ServiceSelectFragment) create.getSupportFragmentManager().findFragmentByTag("Select Service"));
        assertEquals("Select Sports", sheet.headerText.getText().toString());
        tap(await(() -> withText(sheet.serviceList, "Football")));
        // Both the screen's selected service and its shown text must hold the pick.
        assertEquals("Football", create.selectedService.getName());
        assertEquals("Football", create.binding.serviceText.getText().toString());
    }
}
