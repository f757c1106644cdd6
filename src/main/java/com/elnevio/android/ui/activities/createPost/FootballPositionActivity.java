/*
 * Shows a football pitch as a 25-cell, 5-column grid of positions, lets the user pick one, and
 * then either returns the choice to the caller or, in the join flow, continues to booking or sends
 * a join request. onCreate reads every intent extra before building the grid, because
 * createPlayerPosition reads from, post and team while each cell is made, and it also records
 * teamId for later. The chosen position number is held in teamPosition. onClick checks that value
 * and forwards it when the title text is tapped. The from extra picks one of three modes: a
 * read-only view from post details, the join flow, or plain selection.
 */
package com.elnevio.android.ui.activities.createPost;


import binding.BindingInflater;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CheckoutRequest3;
import com.elnevio.android.data.models.Player;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Seat;
import com.elnevio.android.data.models.ServiceBooking;
import com.elnevio.android.ui.activities.norritor.NorritorTicketsActivity;
import com.elnevio.android.ui.activities.profile.ProfileActivity;
import com.elnevio.android.ui.activities.venues.VenueAddsOnActivity;
import com.elnevio.android.ui.activities.venues.VenueProductsActivity;

import java.util.ArrayList;

import app.databinding.FootballPositionsBase;
import app.databinding.ImageTextBinding;

import app.adapters.AdapterAdapter;

import app.ui.UiPositionUtils;

import app.handlers.CallbackDispatcher;

import app.update.AppUtils;

/**
 * The activity is its own click listener. Only the toolbar image and the title text are
 * registered, and onClick tells them apart by view id.
 */
public class FootballPositionActivity extends app.base2.BaseActivity implements View.OnClickListener {
    public FootballPositionsBase binding;
    public ImageTextBinding toolbarBinding;
    /**
     * Raw list of Seat cells in grid order, with cell ids 0 to 24. The adapter renders one cell
     * per grid slot.
     */
    public ArrayList positions;
    public AdapterAdapter positionAdapter;
    /**
     * Chooses which side of the post players are looked up on. 1 reads the first team of the first
     * formation and 2 reads the second team. Any other value, including the default 0, finds no
     * players, so every player cell stays unoccupied.
     */
    public int team = 0;
    /**
     * Selected position number, where 0 means nothing is selected. onClick will not continue while
     * it is 0. It is also handed to the adapter when the grid is built.
     */
    public int teamPosition = 0;
    /**
     * Caller tag, compared case-insensitively with the post_details and join strings. Any other
     * value, an empty string or null gives plain selection.
     */
    public String from = "";
    /**
     * Serves as the index of the first formation and of the first team inside it, as well as the
     * fallback value for the Team extra.
     */
    public static final int DEFAULT_TEAM = 0;
    /**
     * Carries the combination string that chooses the layout. It is only read in onCreate.
     */
    public ServiceBooking playerCombination;
    /**
     * Existing post whose formations decide which seats are occupied. It is also the payload
     * forwarded in the join flow.
     */
    public Post2 post;
    /**
     * Starts false. It ends true only when a combination string arrived and a non-empty grid was
     * built from it. While it is false, tapping the title just goes back.
     */
    public boolean hasCombination = false;
    /**
     * Id of the team whose players were searched, and it is sent as TeamId in the join flow. It
     * stays empty unless the post holds the matching team and the caller is post details or join.
     */
    public String teamId = "";
    /**
     * Team label shown as the subtitle and returned unchanged in the result.
     */
    public String teamName = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(this, R.layout.activity_football_position);
        toolbarBinding = binding.toolbar;
        // Stored in the inherited field so that snackbars, network checks and intents below use
        // this activity.
        activity = this;
        // Default subtitle, replaced below by the team name when a non-empty one is supplied.
        toolbarBinding.subtitleText.setText(getString(R.string.positions));
        // Every extra is optional, and each field keeps its default when its extra is absent.
        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                from = getIntent().getStringExtra("From");
                // From post details the title text is hidden, and it is the only control that
                // confirms a choice, so the screen becomes view-only. createPlayerPosition also
                // disables the seats in this case.
                if (from != null && from.equalsIgnoreCase(getString(R.string.post_details))) {
                    toolbarBinding.titleText.setVisibility(View.GONE);
                }
            }
            if (getIntent().hasExtra("Team")) {
                team = getIntent().getIntExtra("Team", DEFAULT_TEAM);
            }
            if (getIntent().hasExtra("TeamName")) {
                teamName = getIntent().getStringExtra("TeamName");
                if (teamName != null && !teamName.isEmpty()) {
                    toolbarBinding.subtitleText.setText(teamName);
                }
            }
            if (getIntent().hasExtra("PlayerCombination")) {
                // A booking with a null combination leaves hasCombination false. No grid is then
                // built and a snackbar reports the screen as unavailable.
                playerCombination = getIntent().getParcelableExtra("PlayerCombination");
                if (playerCombination != null && playerCombination.getCombination() != null) {
                    hasCombination = true;
                }
            }
            if (getIntent().hasExtra("Post")) {
                post = getIntent().getParcelableExtra("Post");
            }
            if (getIntent().hasExtra("TeamPosition")) {
                teamPosition = getIntent().getIntExtra("TeamPosition", 0);
            }
        }

        if (hasCombination) {
            // Player cells are the ones given a position number, and in each layout these numbers
            // run from 1 up to the count in the combination string; for example, "7x7" places
            // positions 1 to 7. In every layout position 1 goes with cell id 22. With 5 columns
            // that is row 4, column 2, counting from 0, which is the middle of the bottom row.
            positions = new ArrayList<>();

            // Each layout fills a 5-column grid of 25 cells; blank cells surround the player positions.
            if (playerCombination.getCombination().equalsIgnoreCase("5x5")) {
                ArrayList cells = new ArrayList<>();
                cells.add(createPosition(0));
                cells.add(createPosition(1));
                cells.add(createPosition(2));
                cells.add(createPosition(3));
                cells.add(createPosition(4));
                cells.add(createPosition(5));
                // Each helper call receives two consecutive cell ids and a position number; here
                // the ids are 6 and 7 and the position is 5. Together with the single-cell adds,
                // the ids passed run from 0 to 24 in order with no gaps.
                UiPositionUtils.addPlayerAndBlank(this, 6, 5, cells, 7);
                UiPositionUtils.addPlayerAndBlank(this, 8, 4, cells, 9);
                cells.add(createPosition(10));
                cells.add(createPosition(11));
                cells.add(createPosition(12));
                cells.add(createPosition(13));
                cells.add(createPosition(14));
                cells.add(createPosition(15));
                UiPositionUtils.addPlayerAndBlank(this, 16, 3, cells, 17);
                UiPositionUtils.addPlayerAndBlank(this, 18, 2, cells, 19);
                cells.add(createPosition(20));
                cells.add(createPosition(21));
                UiPositionUtils.addPlayerAndBlank(this, 22, 1, cells, 23);
                cells.add(createPosition(24));
                positions.addAll(cells);
            } else if (playerCombination.getCombination().equalsIgnoreCase("6x6")) {
                ArrayList cells = new ArrayList<>();
                cells.add(createPosition(0));
                cells.add(createPosition(1));
                cells.add(createPosition(2));
                cells.add(createPosition(3));
                cells.add(createPosition(4));
                cells.add(createPosition(5));
                cells.add(createPosition(6));
                UiPositionUtils.addPlayerAndBlank(this, 7, 6, cells, 8);
                cells.add(createPosition(9));
                cells.add(createPosition(10));
                UiPositionUtils.addPlayerAndBlank(this, 11, 4, cells, 12);
                UiPositionUtils.addPlayerAndBlank(this, 13, 5, cells, 14);
                cells.add(createPosition(15));
                // In this layout positions 2 and 3 are built directly rather than through the
                // helper, with blank cell 17 between them.
                cells.add(createPlayerPosition(16, 2));
                cells.add(createPosition(17));
                cells.add(createPlayerPosition(18, 3));
                cells.add(createPosition(19));
                cells.add(createPosition(20));
                cells.add(createPosition(21));
                UiPositionUtils.addPlayerAndBlank(this, 22, 1, cells, 23);
                cells.add(createPosition(24));
                positions.addAll(cells);
            } else if (playerCombination.getCombination().equalsIgnoreCase("7x7")) {
                ArrayList cells = new ArrayList<>();
                cells.add(createPosition(0));
                cells.add(createPosition(1));
                cells.add(createPosition(2));
                cells.add(createPosition(3));
                cells.add(createPosition(4));
                cells.add(createPosition(5));
                cells.add(createPosition(6));
                UiPositionUtils.addPlayerAndBlank(this, 7, 7, cells, 8);
                cells.add(createPosition(9));
                cells.add(createPosition(10));
                UiPositionUtils.addPlayerAndBlank(this, 11, 5, cells, 12);
                UiPositionUtils.addPlayerAndBlank(this, 13, 6, cells, 14);
                UiPositionUtils.addPlayerAndBlank(this, 15, 2, cells, 16);
                UiPositionUtils.addPlayerAndBlank(this, 17, 3, cells, 18);
                UiPositionUtils.addPlayerAndBlank(this, 19, 4, cells, 20);
                cells.add(createPosition(21));
                cells.add(createPlayerPosition(22, 1));
                cells.add(createPosition(23));
                cells.add(createPosition(24));
                positions.addAll(cells);
            } else if (playerCombination.getCombination().equalsIgnoreCase("8x8")) {
                ArrayList cells = new ArrayList<>();
                cells.add(createPosition(0));
                cells.add(createPosition(1));
                cells.add(createPosition(2));
                cells.add(createPosition(3));
                cells.add(createPosition(4));
                cells.add(createPosition(5));
                UiPositionUtils.addPlayerAndBlank(this, 6, 7, cells, 7);
                UiPositionUtils.addPlayerAndBlank(this, 8, 8, cells, 9);
                cells.add(createPosition(10));
                cells.add(createPlayerPosition(11, 5));
                cells.add(createPosition(12));
                cells.add(createPlayerPosition(13, 6));
                cells.add(createPosition(14));
                cells.add(createPlayerPosition(15, 2));
                cells.add(createPosition(16));
                cells.add(createPlayerPosition(17, 3));
                cells.add(createPosition(18));
                cells.add(createPlayerPosition(19, 4));
                cells.add(createPosition(20));
                cells.add(createPosition(21));
                UiPositionUtils.addPlayerAndBlank(this, 22, 1, cells, 23);
                cells.add(createPosition(24));
                positions.addAll(cells);
            } else if (playerCombination.getCombination().equalsIgnoreCase("9x9")) {
                ArrayList cells = new ArrayList<>();
                cells.add(createPosition(0));
                cells.add(createPosition(1));
                cells.add(createPosition(2));
                cells.add(createPosition(3));
                cells.add(createPosition(4));
                cells.add(createPosition(5));
                UiPositionUtils.addPlayerAndBlank(this, 6, 8, cells, 7);
                UiPositionUtils.addPlayerAndBlank(this, 8, 9, cells, 9);
                UiPositionUtils.addPlayerAndBlank(this, 10, 5, cells, 11);
                UiPositionUtils.addPlayerAndBlank(this, 12, 6, cells, 13);
                cells.add(createPlayerPosition(14, 7));
                cells.add(createPlayerPosition(15, 2));
                cells.add(createPosition(16));
                cells.add(createPlayerPosition(17, 3));
                cells.add(createPosition(18));
                cells.add(createPlayerPosition(19, 4));
                cells.add(createPosition(20));
                cells.add(createPosition(21));
                UiPositionUtils.addPlayerAndBlank(this, 22, 1, cells, 23);
                cells.add(createPosition(24));
                positions.addAll(cells);
            } else if (playerCombination.getCombination().equalsIgnoreCase("10x10")) {
                ArrayList cells = new ArrayList<>();
                cells.add(createPosition(0));
                cells.add(createPosition(1));
                cells.add(createPosition(2));
                cells.add(createPosition(3));
                cells.add(createPosition(4));
                cells.add(createPlayerPosition(5, 8));
                cells.add(createPosition(6));
                cells.add(createPlayerPosition(7, 9));
                cells.add(createPosition(8));
                cells.add(createPlayerPosition(9, 10));
                UiPositionUtils.addPlayerAndBlank(this, 10, 5, cells, 11);
                UiPositionUtils.addPlayerAndBlank(this, 12, 6, cells, 13);
                cells.add(createPlayerPosition(14, 7));
                cells.add(createPlayerPosition(15, 2));
                cells.add(createPosition(16));
                cells.add(createPlayerPosition(17, 3));
                cells.add(createPosition(18));
                cells.add(createPlayerPosition(19, 4));
                cells.add(createPosition(20));
                cells.add(createPosition(21));
                UiPositionUtils.addPlayerAndBlank(this, 22, 1, cells, 23);
                cells.add(createPosition(24));
                positions.addAll(cells);
            } else if (playerCombination.getCombination().equalsIgnoreCase("11x11")) {
                ArrayList cells = new ArrayList<>();
                cells.add(createPosition(0));
                cells.add(createPosition(1));
                cells.add(createPosition(2));
                cells.add(createPosition(3));
                cells.add(createPosition(4));
                cells.add(createPosition(5));
                UiPositionUtils.addPlayerAndBlank(this, 6, 10, cells, 7);
                UiPositionUtils.addPlayerAndBlank(this, 8, 11, cells, 9);
                cells.add(createPlayerPosition(10, 5));
                cells.add(createPlayerPosition(11, 6));
                cells.add(createPlayerPosition(12, 7));
                cells.add(createPlayerPosition(13, 8));
                cells.add(createPlayerPosition(14, 9));
                cells.add(createPlayerPosition(15, 2));
                cells.add(createPosition(16));
                cells.add(createPlayerPosition(17, 3));
                cells.add(createPosition(18));
                cells.add(createPlayerPosition(19, 4));
                cells.add(createPosition(20));
                cells.add(createPosition(21));
                UiPositionUtils.addPlayerAndBlank(this, 22, 1, cells, 23);
                cells.add(createPosition(24));
                positions.addAll(cells);
            }

            // An unrecognised combination string, such as "4x4", matches no branch and leaves the
            // list empty. That clears hasCombination, so no adapter is attached and tapping the
            // title goes back.
            if (!positions.isEmpty()) {
                hasCombination = true;
                // The adapter receives the current teamPosition, so a position passed in by the
                // caller starts out selected. It also receives this activity.
                positionAdapter = new AdapterAdapter(activity, positions, teamPosition, this, 4);
                // With five columns each run of five ids forms one row. For example, cell 12 lands
                // in row 2, column 2, the centre of the pitch.
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setAdapter(positionAdapter);
            } else {
                hasCombination = false;
            }
        } else {
            // Reached when no combination was supplied. The listeners are still set below, so the
            // back image works and the title falls back to going back.
            AppUtils.showSnackbar(activity, getString(R.string.currently_unavailable));
        }
        toolbarBinding.imageView.setOnClickListener(this);
        toolbarBinding.titleText.setOnClickListener(this);
    }

    /**
     * Opens the profile of the given player, passing the player's user id and name and marking the
     * origin as "Profile". It does nothing in the join flow. Without a network it only shows a
     * snackbar.
     */
    public final void openProfile(Player player) {
        if (from == null || !from.equalsIgnoreCase(getString(R.string.join))) {
            if (AppUtils.isNetworkAvailable(activity)) {
                Intent intent = new Intent(activity, ProfileActivity.class);
                intent.putExtra("From", "Profile");
                intent.putExtra("FromId", player.getUserId());
                intent.putExtra("FromName", player.getName());
                activity.startActivity(intent);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Static because it reads no activity state. The cell carries only its id and is blank and
     * disabled, so it just fills space in the grid.
     */
    public static Seat createPosition(int id) {
        Seat blank = new Seat();
        blank.setId(id);
        blank.setBlank(true);
        blank.setEnabled(false);
        return blank;
    }

    /**
     * Builds a cell for position number posId. When an existing post is shown, it marks the cell
     * occupied by the post's player who holds that number.
     */
    public final Seat createPlayerPosition(int id, int posId) {
        Seat playerPosition = new Seat();
        playerPosition.setId(id);
        playerPosition.setBlank(false);
        // Seats can be selected in every mode except the post-details view.
        playerPosition.setEnabled(from == null || !from.equalsIgnoreCase(getString(R.string.post_details)));
        playerPosition.setPosition(posId);
        Player player = null;
        // Players are looked up only for the post-details and join callers. In plain selection no
        // player is attached, so the seat is never occupied.
        if (from != null && (from.equalsIgnoreCase(getString(R.string.post_details)) || from.equalsIgnoreCase(getString(R.string.join)))) {
            if (post != null) {
                if (team == 1) {
                    if (post.getFormations() != null && !post.getFormations().isEmpty()) {
                        if (post.getFormations().get(DEFAULT_TEAM).getTeams() != null && !post.getFormations().get(DEFAULT_TEAM).getTeams().isEmpty()) {
                            if (post.getFormations().get(DEFAULT_TEAM).getTeams().get(DEFAULT_TEAM).getPlayers() != null && !post.getFormations().get(DEFAULT_TEAM).getTeams().get(DEFAULT_TEAM).getPlayers().isEmpty()) {
                                ArrayList<Player> players = post.getFormations().get(DEFAULT_TEAM).getTeams().get(DEFAULT_TEAM).getPlayers();
                                for (int i = 0; i < players.size(); i++) {
                                    // Player positions are stored as strings, and parseRoundedInt
                                    // turns each one into an int to compare with posId. Entries
                                    // with a null or empty position are skipped. The first match
                                    // wins, so a later player claiming the same number is ignored.
                                    if (players.get(i).getPosition() != null && !players.get(i).getPosition().isEmpty() && AppUtils.parseRoundedInt(players.get(i).getPosition()) == posId) {
                                        player = players.get(i);
                                        break;
                                    }
                                }
                            }
                        }
                        // Runs once per player cell and overwrites teamId with the same team id
                        // each time. onClick later sends this value as TeamId.
                        if (post.getFormations().get(DEFAULT_TEAM).getTeams() != null && !post.getFormations().get(DEFAULT_TEAM).getTeams().isEmpty()) {
                            teamId = post.getFormations().get(DEFAULT_TEAM).getTeams().get(DEFAULT_TEAM).getId();
                        }
                    }
                } else if (team == 2) {
                    if (post.getFormations() != null && !post.getFormations().isEmpty()) {
                        // Team 2 needs at least two teams in the first formation. With only one
                        // team the seat stays unoccupied and teamId is left unchanged.
                        if (post.getFormations().get(DEFAULT_TEAM).getTeams() != null && post.getFormations().get(DEFAULT_TEAM).getTeams().size() > 1) {
                            if (post.getFormations().get(DEFAULT_TEAM).getTeams().get(1).getPlayers() != null && !post.getFormations().get(DEFAULT_TEAM).getTeams().get(1).getPlayers().isEmpty()) {
                                ArrayList<Player> players = post.getFormations().get(DEFAULT_TEAM).getTeams().get(1).getPlayers();
                                for (int i = 0; i < players.size(); i++) {
                                    if (players.get(i).getPosition() != null && !players.get(i).getPosition().isEmpty() && AppUtils.parseRoundedInt(players.get(i).getPosition()) == posId) {
                                        player = players.get(i);
                                        break;
                                    }
                                }
                            }
                        }
                        if (post.getFormations().get(DEFAULT_TEAM).getTeams() != null && post.getFormations().get(DEFAULT_TEAM).getTeams().size() > 1) {
                            teamId = post.getFormations().get(DEFAULT_TEAM).getTeams().get(1).getId();
                        }
                    }
                }
            }
        }
        // An occupied seat is disabled even when the mode allows selection, so a taken position
        // cannot be picked.
        if (player != null) {
            playerPosition.setPlayer(player);
            playerPosition.setEnabled(false);
            playerPosition.setOccupied(true);
        } else {
            playerPosition.setOccupied(false);
        }
        return playerPosition;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == toolbarBinding.imageView.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == toolbarBinding.titleText.getId()) {
            // Without a grid there is nothing to confirm, so the title acts as back.
            if (hasCombination) {
                if (teamPosition == 0) {
                    AppUtils.showSnackbar(activity, getString(R.string.please_select_your_position));
                } else {
                    // The join flow needs the post to route or build a request. Without it the
                    // user only sees an error snackbar.
                    if (from != null && from.equalsIgnoreCase(getString(R.string.join))) {
                        if (post != null) {
                            // Posts whose booking type matches the booking_type_h string go on to
                            // a venue screen. Any other booking type, including null, sends a join
                            // request directly.
                            if (post.getBookingType() != null && post.getBookingType().equalsIgnoreCase(getString(R.string.booking_type_h))) {
                                // The capacity flag arrives as a string. Only "true", ignoring
                                // case, or "1" count as capacity based, and anything else,
                                // including null, does not.
                                boolean isCapacityBased = (post.getIsCapacityBased() != null && post.getIsCapacityBased().equalsIgnoreCase("true")) || (post.getIsCapacityBased() != null && post.getIsCapacityBased().equalsIgnoreCase("1"));
                                // Falls back to an empty string when the venue or its type is
                                // missing, in which case routing depends on the capacity flag
                                // alone.
                                String venueType = (post != null && post.getVenue() != null && post.getVenue().getType() != null) && !post.getVenue().getType().isEmpty() ? post.getVenue().getType() : "";
                                // Norritor venues always go to the tickets screen, whatever the
                                // capacity flag, which is passed along unchanged.
                                if (venueType != null && venueType.equalsIgnoreCase(getString(R.string.norritor))) {
                                    Intent intent = new Intent(activity, NorritorTicketsActivity.class);
                                    intent.putExtra("From", getString(R.string.join));
                                    intent.putExtra("Post", post);
                                    intent.putExtra("IsCapacityBased", isCapacityBased);
                                    intent.putExtra("TeamPosition", teamPosition);
                                    intent.putExtra("TeamId", teamId);
                                    startActivity(intent);
                                } else if (isCapacityBased) {
                                    Intent intent = new Intent(activity, VenueProductsActivity.class);
                                    intent.putExtra("From", getString(R.string.join));
                                    intent.putExtra("Post", post);
                                    intent.putExtra("IsCapacityBased", true);
                                    intent.putExtra("TeamPosition", teamPosition);
                                    intent.putExtra("TeamId", teamId);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(activity, VenueAddsOnActivity.class);
                                    intent.putExtra("From", getString(R.string.join));
                                    intent.putExtra("Post", post);
                                    intent.putExtra("IsCapacityBased", false);
                                    intent.putExtra("TeamPosition", teamPosition);
                                    intent.putExtra("TeamId", teamId);
                                    startActivity(intent);
                                }
                            } else {
                                // The request carries the post's record id, the chosen position
                                // and teamId. The venue id is set only when it is non-empty.
                                CheckoutRequest3 checkoutRequest = new CheckoutRequest3();
                                checkoutRequest.setPostId(post.getRecordId());
                                if (post.getVenueId() != null && !post.getVenueId().isEmpty()) {
                                    checkoutRequest.setVenueId(post.getVenueId());
                                }
                                checkoutRequest.setPosition(teamPosition);
                                checkoutRequest.setTeamId(teamId);

                                // The loading indicator is shown before the call is queued. The
                                // auth token comes from preferences, and the response is delivered
                                // to a CallbackDispatcher built with this activity.
                                appHelper.showLoading();
                                apiService.joinPostAction(primaryPrefs.getString("authToken"), checkoutRequest).enqueue(new CallbackDispatcher(this, 12));
                            }
                        } else {
                            AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
                        }
                    } else {
                        // In plain selection the position, team and team name are handed back with
                        // RESULT_OK and the screen closes. The team name is returned exactly as
                        // received and may be empty.
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("TeamPosition", teamPosition);
                        returnIntent.putExtra("Team", team);
                        returnIntent.putExtra("TeamName", teamName);
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                }
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
