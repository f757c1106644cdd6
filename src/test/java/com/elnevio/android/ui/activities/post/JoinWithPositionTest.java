/*
 * Checks that a position picked while joining a booked football post is stored by the server. The
 * owner's booking and its share are made directly through the API. The joiner then walks the
 * screens: feed card, post detail, team dialog, position grid, add-ons, order summary and payment
 * page. Each screen is started from the one before it, and teamPosition is asserted on the way to
 * show the choice carried forward. The final read of the post's formations shows that the choice
 * was stored and not only displayed.
 */
package com.elnevio.android.ui.activities.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.feedCard;
import static stubserver.Screens.holder;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.start;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Formation;
import com.elnevio.android.data.models.MatchNode;
import com.elnevio.android.data.models.Player;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Seat;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.createPost.FootballPositionActivity;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;
import com.elnevio.android.ui.activities.venues.VenueAddsOnActivity;

import java.time.LocalDate;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.ItemHolderD;
import app.network.api.ApiService;
import stubserver.Session;

/**
 * A five-a-side pitch booked with two named teams and shared, its owner in goal for one; a second
 * user joins from the post's detail, picks a team and a free position, adds an add-on and reaches
 * checkout, which the stand-in leaves unpaid; the server holds the joiner at that position.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class JoinWithPositionTest {

    @Test
    public void joinerPicksAPositionAndAnAddOn() throws Exception {
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        UserProfile2 owner = Session.signIn(api, "447700900701");
        // The booking as the order summary sends it after the create sheet's 5x5 formation and teams.
        CreatePostRequest booking = new CreatePostRequest();
        // Tomorrow's date keeps the booking ahead of today, and start and end share that date, so
        // the slot runs from 10:00 to 11:00 on a single day.
        String date = LocalDate.now().plusDays(1).toString();
        booking.setVenueId("1");
        booking.setServiceId("1");
        booking.setCategoryId("1");
        booking.setFacilityId("1");
        booking.setStartDate(date);
        booking.setEndDate(date);
        booking.setStartTime("10:00:00");
        booking.setEndTime("11:00:00");
        booking.setPlayerCombinationId("1");
        booking.setParticipantCount("5");
        booking.setPaymentType("S");
        // Position 1 is the owner's seat, and the loop over positions below expects that seat, and
        // no other, to be occupied.
        booking.setOwnerPosition(1);
        MatchNode match = new MatchNode();
        // The two teams differ in their second argument, 1 for Lions and 0 for Tigers; the team
        // dialog later shows Lions as team A.
        match.setTeamOne(new MatchNode("Lions", 1));
        match.setTeamTwo(new MatchNode("Tigers", 0));
        ArrayList<MatchNode> teams = new ArrayList<>();
        teams.add(match);
        booking.setTeams(teams);
        String postId = api.bookGround("Bearer " + owner.getToken(), booking).execute().body().getData().getRecordId();
        // The share screen after the booking publishes the booked post itself with the sports type.
        CreatePostRequest share = new CreatePostRequest();
        share.markShared();
        share.setTitle("Five-a-side");
        share.setHeatmapIcon("⚽");
        share.setPostType(context.getString(R.string.post_type_g));
        share.setPostId(postId);
        // The share request carries the booked post's id, and the server must answer with that
        // same id instead of creating a new record.
        assertEquals(postId, api.createPost("Bearer " + owner.getToken(), share).execute().body().getData().getRecordId());

        UserProfile2 joiner = Session.signInVerified(context, api, "447700900702", "joiner@example.com");
        // the joiner opens the booking from its card in the feed
        MainActivity home = mainScreen();
        tap(scrolledTo(feedCard(home, postId).itemView.findViewById(R.id.layout_card)));
        PostDetailActivity detail = start(PostDetailActivity.class, started(home));
        await(() -> detail.post);
        // The join button opens the team dialog, where team A must carry the first team's name;
        // tapping it leads to the position screen.
        tap(scrolledTo(detail.binding.materialButton8));
        assertEquals("Lions", ((android.widget.TextView) detail.teamDialog.findViewById(R.id.textView_teamA)).getText().toString());
        tap(detail.teamDialog.findViewById(R.id.layout_teamA));

        FootballPositionActivity positions = start(FootballPositionActivity.class, detail);
        // The owner holds position 1 (in goal); the joiner takes position 2.
        int free = -1;
        for (int i = 0; i < positions.positions.size(); i++) {
            Seat seat = (Seat) positions.positions.get(i);
            assertEquals(seat.getPosition() == 1, seat.isOccupied());
            free = seat.getPosition() == 2 ? i : free;
        }
        tap(scrolledTo(((ItemHolderD) holder(positions.binding.recyclerView, free)).binding.addImage));
        // teamPosition holds the seat's position value, 2, and not its list index.
        assertEquals(2, positions.teamPosition);
        // Tapping the toolbar title moves on from the grid, and the next line starts the add-ons
        // screen from the intent that tap fired.
        tap(positions.toolbarBinding.titleText);

        VenueAddsOnActivity addOns = start(VenueAddsOnActivity.class, positions);
        await(() -> addOns.addOns.isEmpty() ? null : true);
        assertEquals(2, addOns.addOns.size());
        // Of the two add-ons loaded, only the first is tapped, so the adapter's data must hold
        // exactly one entry afterwards.
        tap(holder(addOns.binding.productsList, 0).itemView.findViewById(R.id.button_sold));
        assertEquals(1, addOns.adapter.data.size());
        tap(addOns.binding.proceedButton);

        OrderSummaryActivity summary = start(OrderSummaryActivity.class, addOns);
        // The summary received teamPosition 2 through the chain of activities, so the chosen
        // position reaches checkout.
        assertEquals(2, summary.teamPosition);
        await(() -> summary.binding.submitButton.isEnabled() || !summary.cardList.isEmpty() ? true : null);
        tap(scrolledTo(summary.binding.notifyCheckBox));
        tap(scrolledTo(summary.binding.submitButton));
        // The payment page is started asynchronously after submit, so the intent is polled for and
        // not read once.
        Intent paid = await(() -> shadowOf(summary).getNextStartedActivity());
        // Pay opens the payment page.
        assertEquals(com.elnevio.android.ui.activities.order.PaymentTransactionActivity.class.getName(), paid.getComponent().getClassName());

        // The server holds the joiner in the Lions at position 2.
        Post2 held = api.getPost("Bearer " + joiner.getToken(), postId).execute().body().getData();
        // The loop keeps the last player in the first formation's first team whose user id matches
        // the joiner's, and the server reports that player's position as the string "2".
        Formation formation = held.getFormations().get(0);
        Player taken = null;
        for (Player player : formation.getTeams().get(0).getPlayers()) {
            taken = joiner.getId().equals(player.getUserId()) ? player : taken;
        }
        assertNotNull(taken);
        assertEquals("2", taken.getPosition());
    }}
