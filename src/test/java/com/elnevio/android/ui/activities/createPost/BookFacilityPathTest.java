package com.elnevio.android.ui.activities.createPost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile2;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.booking.AvailableSlotsFragment;
import app.booking.CreatePostFragment;
import app.booking.ServiceSelectFragment;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;
import stubserver.Screens;

/**
 * The sports path of create, booking a facility: the service, the date and ground type sheet, the
 * venue list, the venue's slots, up to the order summary.
 */
@RunWith(RobolectricTestRunner.class)
public class BookFacilityPathTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void footballBookingReachesTheOrderSummary() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 me = Session.signIn(api, "447700900601");
        Session.store(context, me);

        Intent open = new Intent(context, SelectCategoryActivity.class).putExtra("From", context.getString(R.string.sports));
        SelectCategoryActivity categories = Robolectric.buildActivity(SelectCategoryActivity.class, open).setup().get();
        int football = await(() -> {
            for (int i = 0; i < categories.myInterests.size(); i++) {
                if ("Football".equals(categories.myInterests.get(i).getName())) {
                    return i;
                }
            }
            return null;
        });
        row(categories.binding.defaultServiceList, football).performClick();
        categories.venueTypeDialog.findViewById(R.id.layout_bookFacility).performClick();

        CreatePostFragment filter = await(() -> (CreatePostFragment) categories.getSupportFragmentManager().findFragmentByTag("Create Filter"));
        await(() -> filter.nextButton);
        assertEquals(7, filter.dates.size());
        assertEquals(2, filter.groundTypes.size());
        // Football offers its formations (5x5 first); a 5x5 game names two teams and the owner's side.
        assertEquals(2, filter.formations.size());
        assertEquals("5", filter.attendeeCapInput.getText().toString());
        filter.teamAInput.setText("Lions");
        filter.teamBInput.setText("Tigers");
        filter.positionText.performClick();
        filter.teamDialog.findViewById(R.id.layout_teamA).performClick();
        filter.nextButton.performClick();
        Intent toVenues = await(() -> shadowOf(categories).getNextStartedActivity());
        assertEquals(AvailableVenuesActivity.class.getName(), toVenues.getComponent().getClassName());
        assertEquals(context.getString(R.string.from_book_facility), toVenues.getStringExtra("From"));

        AvailableVenuesActivity venues = Robolectric.buildActivity(AvailableVenuesActivity.class, toVenues).setup().get();
        assertEquals(filter.selectedDate, venues.date);
        await(() -> venues.venues.isEmpty() ? null : true);
        row(venues.binding.venueRecycler, 0).performClick();
        AvailableSlotsFragment slots = await(() -> (AvailableSlotsFragment) venues.getSupportFragmentManager().findFragmentByTag("Available Slots"));
        await(() -> slots.slotList == null || slots.slotList.isEmpty() ? null : true);
        row(slots.slotsRecycler, 0).performClick();
        await(() -> slots.groundRental);
        slots.nextButton.performClick();
        Dialog payment = ShadowDialog.getLatestDialog();
        if (payment instanceof BottomSheetDialog && payment.findViewById(R.id.layout_single) != null) {
            payment.findViewById(R.id.layout_single).performClick();
        }
        Intent toSummary = await(() -> shadowOf(venues).getNextStartedActivity());
        assertEquals("com.elnevio.android.ui.activities.order.OrderSummaryActivity", toSummary.getComponent().getClassName());
        assertNotNull(toSummary.getParcelableExtra("Slot"));
        assertTrue(toSummary.hasExtra("Venue"));
        assertEquals("5x5", ((com.elnevio.android.data.models.ServiceBooking) toSummary.getParcelableExtra("PlayerCombination")).getCombination());
        assertEquals(1, toSummary.getIntExtra("TeamPosition", 0));
        assertEquals(1, ((java.util.ArrayList<?>) toSummary.getSerializableExtra("TeamsList")).size());
    }

    @Test
    public void freeActivityPicksItsSportFromTheServiceSheet() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        Session.store(context, Session.signIn(api, "447700900602"));

        Intent open = new Intent(context, CreateFreeActivity2.class).putExtra("From", context.getString(R.string.from_create_activity));
        CreateFreeActivity2 create = Robolectric.buildActivity(CreateFreeActivity2.class, open).setup().get();
        create.binding.eventTypeText.performClick();
        create.serviceTypeDialog.findViewById(R.id.textView_sports).performClick();
        create.binding.activityTypeText.performClick();
        ServiceSelectFragment sheet = await(() -> (ServiceSelectFragment) create.getSupportFragmentManager().findFragmentByTag("Select Service"));
        await(() -> sheet.services == null || sheet.services.isEmpty() ? null : true);
        assertEquals("Select Sports", sheet.headerText.getText().toString());
        int football = 0;
        while (!"Football".equals(((com.elnevio.android.data.models.Service2) sheet.services.get(football)).getName())) {
            football++;
        }
        row(sheet.serviceList, football).performClick();
        assertEquals("Football", create.selectedService.getName());
        assertEquals("Football", create.binding.serviceText.getText().toString());
    }

    private static View row(RecyclerView list, int position) {
        return Screens.row(list, position, View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY), 320, 470);
    }
}
