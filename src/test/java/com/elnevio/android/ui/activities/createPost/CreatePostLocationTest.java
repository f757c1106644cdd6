package com.elnevio.android.ui.activities.createPost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.fragment;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.parcelled;
import static stubserver.Screens.picture;
import static stubserver.Screens.row;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.started;
import static stubserver.Screens.start;
import static stubserver.Screens.tap;
import static stubserver.Screens.withText;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.models.Venue;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.groups.ManageGroupsActivity;
import com.elnevio.android.ui.activities.post.PostDetailActivity;
import com.google.gson.Gson;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import app.dashboard.DashboardFragment;
import app.events.CreatedEventsFragment;
import app.feed.FeedFragment;
import app.feed.holders.FeedItemViewHolder;
import app.network.api.ApiService;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.Session;

/**
 * A social and a sports activity made from the main screen's create sheet keep the place that the
 * place screen's Select gave, their emoji as heatmap icon, their time and the photo editor's
 * picture, show in the feed as social and sports cards; the one left public reads Public, and the
 * one shared with a group is edited on its create screen, which holds its date, time, place and
 * group, keeps them through Update and takes a new picture in place of the earlier one.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp", shadows = CreatePostLocationTest.PlaceNames.class)
public class CreatePostLocationTest {

    private static final Object[][] PARKS = {{"Hyde Park", 51.5073, -0.1657}, {"Regent's Park", 51.5313, -0.1570}};

    /** The device's geocoder: names the park that the coordinates lie in, or the road elsewhere. */
    @Implements(Geocoder.class)
    public static class PlaceNames {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "Unnamed road");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            for (Object[] park : PARKS) {
                if (Math.abs((double) park[1] - latitude) < 0.002 && Math.abs((double) park[2] - longitude) < 0.002) {
                    address.setAddressLine(0, (String) park[0]);
                }
            }
            return List.of(address);
        }
    }

    @Test
    public void socialAndSportsPostsKeepTheirLocation() throws Exception {
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        UserProfile2 me = Session.signIn(api, "447700900501");
        // the sports the user chose, which the category screen lists as their interests
        Session.profile(api, me, "category_ids[0]", "4", "category_ids[1]", "1");
        Session.store(context, me);
        String token = "Bearer " + me.getToken();
        HashMap<String, RequestBody> name = new HashMap<>();
        name.put("name", RequestBody.create("Padel crew", MediaType.parse("text/plain")));
        api.createGroup(token, null, name).execute();
        MainActivity main = mainScreen();
        DashboardFragment dashboard = fragment(main, DashboardFragment.class);

        Post2 social = create(main, dashboard, api, token, R.id.layout_socialActivity, "Music", "\uD83C\uDFB5", PARKS[0], null);
        assertEquals(context.getString(R.string.post_type_s), social.getPostType());
        Post2 sports = create(main, dashboard, api, token, R.id.layout_sportsActivity, "Football", "\u26BD", PARKS[1], "Padel crew");
        assertEquals(context.getString(R.string.post_type_g), sports.getPostType());
        assertEquals("Lions", sports.getFormations().get(0).getTeams().get(0).getTeamName());
        assertEquals(1, sports.getFormations().get(0).getTeams().get(0).getPlayers().size());

        // both show in the home feed as social and sports cards, with their time
        MainActivity home = mainScreen();
        FeedFragment feed = fragment(home, FeedFragment.class);
        RecyclerView list = feed.binding.recyclerView2;
        View sportsCard = null, socialCard = null;
        for (String title : new String[]{"Football", "Music"}) {
            TextView shown = await(() -> {
                for (int i = 0; i < feed.posts.size(); i++) {
                    if (title.equals(feed.posts.get(i).getTitle())) {
                        list.scrollToPosition(i);
                    }
                }
                return withText(list, title);
            });
            FeedItemViewHolder row = (FeedItemViewHolder) list.findContainingViewHolder(shown);
            // the social card (type 1) and the sports card (type 2)
            assertEquals(title.equals("Music") ? 1 : 2, row.type);
            assertNotNull(withText(row.itemView, "06:30 PM"));
            sportsCard = row.type == 2 ? row.itemView.findViewById(R.id.layout_card) : sportsCard;
            socialCard = row.type == 1 ? row.itemView.findViewById(R.id.layout_card) : socialCard;
        }

        // the social activity, left public on the share screen (its switch off), reads Public
        tap(scrolledTo(socialCard));
        PostDetailActivity open = start(PostDetailActivity.class, started(home));
        assertEquals("Public", await(() -> open.post == null ? null : open.binding.privacyText.getText().toString()));

        // the sports card opens the post detail, whose Edit opens the activity's create screen
        tap(scrolledTo(sportsCard));
        PostDetailActivity detail = start(PostDetailActivity.class, started(home));
        tap(scrolledTo(await(() -> detail.post == null ? null : detail.binding.materialButton5)));
        CreateFreeActivity2 editor = start(CreateFreeActivity2.class, started(detail));
        String day = LocalDate.parse(sports.getStartDate()).format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH));
        assertEquals(day + " 06:30 PM Regent's Park Padel crew true", editor.binding.startDateText.getText() + " "
                + editor.binding.startTimeText.getText() + " " + editor.binding.locationText.getText() + " "
                + editor.binding.groupText.getText() + " " + editor.binding.groupsRadio.isChecked());
        editor.binding.titleEditText.setText("Football, five a side");
        choosePicture(editor, editor.binding.postImage, "turf.png");
        tap(scrolledTo(editor.binding.nextButton));
        await(() -> success(context));
        Post2 edited = api.getPost(token, sports.getRecordId()).execute().body().getData();
        // the picture chosen on edit replaces the earlier one as the one the post shows
        assertEquals(1, edited.getPostMedia().size());
        assertNotEquals(sports.getPostMedia().get(0).getMedia(), edited.getPostMedia().get(0).getMedia());
        assertEquals("Football, five a side Regent's Park 51.5313 -0.157 \u26BD Padel crew false", edited.getTitle() + " "
                + edited.getLocation() + " " + edited.getLatitude() + " " + edited.getLongitude() + " " + edited.getHeatmapIcon()
                + " " + edited.getGroup().getName() + " " + edited.getSharedWithAllFollowers());
    }

    @Test
    public void aDurationOfOnlyAPointAsksForAValidDuration() throws Exception {
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        UserProfile2 me = Session.signIn(api, "447700900502");
        Session.profile(api, me, "category_ids[0]", "4");
        Session.store(context, me);
        MainActivity main = mainScreen();
        DashboardFragment dashboard = fragment(main, DashboardFragment.class);
        tap(dashboard.binding.createImage);
        tap(dashboard.createPostDialog.findViewById(R.id.layout_socialActivity));
        SelectCategoryActivity categories = start(SelectCategoryActivity.class, started(main));
        tap(await(() -> withText(categories.binding.defaultServiceList, "Music")));
        CreateActivityActivity details = start(CreateActivityActivity.class, started(categories));
        tap(row(details.binding.recyclerViewDate, 1));
        tap(details.binding.textViewTime);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        details.binding.editTextDuration.setText(".");
        tap(details.binding.buttonNext);
        // A snackbar still up from an earlier screen goes first, so the message may come a moment later.
        await(() -> withText(details.getWindow().getDecorView(), context.getString(R.string.duration_time_invalid)));
    }

    /**
     * The post detail's Edit hands the post to its share screen as a device does, in a parcel: an
     * invite-only post opens there with "make it public" off and stays so through Update, and what
     * else a post, its author and its place hold comes through the parcel too.
     */
    @Test
    public void aPostEditedOnItsShareScreenKeepsWhatItHolds() throws Exception {
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        UserProfile2 me = Session.signIn(api, "447700900503");
        Session.store(context, me);
        String token = "Bearer " + me.getToken();
        CreatePostRequest invite = new CreatePostRequest();
        invite.setPostType("N");
        invite.setTitle("Quiz night");
        invite.setHeatmapIcon("\uD83C\uDFB2");
        invite.setStartDate(LocalDate.now().plusDays(3).toString());
        invite.setStartTime("19:00:00");
        // the share screen sends 1 when "make it public" is off, and marks the post shared
        invite.setIsPublic(1);
        invite.markShared();
        String postId = api.createPost(token, invite).execute().body().getData().getRecordId();

        MainActivity main = mainScreen();
        tap(main.findViewById(R.id.navigation_myEvents));
        CreatedEventsFragment mine = fragment(main, CreatedEventsFragment.class);
        tap(await(() -> mine.binding.recyclerView.getChildAt(0)));
        PostDetailActivity detail = start(PostDetailActivity.class, started(main));
        tap(scrolledTo(await(() -> detail.post == null ? null : detail.binding.materialButton5)));
        SharePostActivity share = start(SharePostActivity.class, parcelled(started(detail), Intent.CREATOR));
        assertFalse(share.binding.enabledSwitch.isChecked());
        tap(share.binding.applyButton);
        await(() -> success(context));
        assertEquals("true", api.getPost(token, postId).execute().body().getData().getIsPrivate());

        Post2 sent = new Gson().fromJson("{'link_access':'true','primary_link':'p','secondary_link':'s','show_action':'true',"
                + "'source_info':{'source':'web'},'max_capacity':'8','is_restricted':'1','booking_id':'b','user':{'account_flag':'1',"
                + "'first_name':'Ana','last_name':'Pike','cover_image':'c','email_enabled':'true','mobile_enabled':'false',"
                + "'first_badge':'1','second_badge':'0'},'facility':{'area':'Soho','city':'London','total_followers':'3',"
                + "'rating':{'value':'4.5'},'type':'norritor','logo':'l'}}", Post2.class);
        Post2 got = parcelled(sent, Post2.CREATOR);
        assertEquals("true p s true web 8 1 b", got.getLinkAccess() + " " + got.getPrimaryLink() + " " + got.getSecondaryLink()
                + " " + got.getShowAction() + " " + got.getSourceInfo().getSource() + " " + got.getMaxCapacity() + " " + got.getRestrictedFlag()
                + " " + got.getBookingId());
        UserProfile2 user = got.getUser();
        assertEquals("1 Ana Pike c true false 1 0", user.getAccountFlag() + " " + user.getFirstName() + " " + user.getLastName()
                + " " + user.getCoverPicture() + " " + user.getEmailEnabled() + " " + user.getMobileEnabled()
                + " " + user.getFirstBadge() + " " + user.getSecondBadge());
        Venue place = got.getFacility();
        assertEquals("Soho London 3 4.5 norritor l", place.getArea() + " " + place.getCity() + " " + place.getFollowersCount()
                + " " + place.getRating().getValue() + " " + place.getType() + " " + place.getLogo());
    }

    /** The create sheet's row, the category, activity details, place and share screens, as a person goes through them. */
    private static Post2 create(MainActivity main, DashboardFragment dashboard, ApiService api, String token, int row,
                                String service, String emoji, Object[] park, String group) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // the person stands in the park
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude((double) park[1]);
        here.setLongitude((double) park[2]);
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(here);

        tap(dashboard.binding.createImage);
        tap(dashboard.createPostDialog.findViewById(row));
        SelectCategoryActivity categories = start(SelectCategoryActivity.class, started(main));
        tap(await(() -> withText(categories.binding.defaultServiceList, service)));
        if (row == R.id.layout_sportsActivity) {
            // a sports service asks whether to book a facility or create an activity
            tap(categories.venueTypeDialog.findViewById(R.id.layout_createActivity));
        }

        CreateActivityActivity details = start(CreateActivityActivity.class, started(categories));
        // tomorrow, so that 06:30 PM is ahead whenever the test runs
        tap(row(details.binding.recyclerViewDate, 1));
        tap(details.binding.textViewTime);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        details.binding.editTextDuration.setText("2");
        tap(details.binding.textViewLocation);
        Intent toPlaces = started(details);
        assertEquals(SelectLocationActivity.class.getName(), toPlaces.getComponent().getClassName());
        ActivityController<SelectLocationActivity> placesScreen = Robolectric.buildActivity(SelectLocationActivity.class, toPlaces).setup();
        SelectLocationActivity places = placesScreen.get();
        // the map opens at its starting point and names it
        await(() -> places.createPostModel.getDescription());
        // the locate button moves the map to where the person stands, and the place gets its name
        tap(places.binding.locateImage);
        await(() -> park[0].equals(places.createPostModel.getDescription()) ? true : null);
        tap(places.binding.selectButton);
        shadowOf(details).receiveResult(toPlaces, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertEquals(park[0], details.binding.textViewLocation.getText().toString());
        // the place screen, gone, asks for no more location updates
        placesScreen.pause().stop().destroy();
        assertFalse(shadowOf(context.getSystemService(LocationManager.class)).getLocationUpdateListeners().contains(places.locationProvider));
        if (!details.formations.isEmpty()) {
            // football offers its formations (5x5 first): two named teams and the owner's position
            details.binding.editTextTeamA.setText("Lions");
            details.binding.editTextTeamB.setText("Tigers");
            tap(scrolledTo(details.binding.textViewPosition));
            tap(details.teamDialog.findViewById(R.id.layout_teamA));
            Intent pick = started(details);
            FootballPositionActivity positions = start(FootballPositionActivity.class, pick);
            tap(await(() -> shown(positions.binding.recyclerView, R.id.imageView_add)));
            tap(positions.toolbarBinding.titleText);
            shadowOf(details).receiveResult(pick, shadowOf(positions).getResultCode(), shadowOf(positions).getResultIntent());
        }
        tap(details.binding.buttonNext);

        SharePostActivity share = start(SharePostActivity.class, started(details));
        assertEquals(service, share.binding.searchInput.getText().toString());
        share.binding.messageInput.setText(emoji);
        if (group != null) {
            // shared with a group: the switch on, Groups, and the group picked from Manage groups
            tap(share.binding.enabledSwitch);
            tap(share.binding.optionThree);
            tap(share.binding.bottomRow);
            Intent toGroups = started(share);
            ManageGroupsActivity groups = start(ManageGroupsActivity.class, toGroups);
            tap(((View) await(() -> withText(groups.binding.recyclerView, group)).getParent()));
            shadowOf(share).receiveResult(toGroups, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        }
        choosePicture(share, share.binding.filterCard, "pitch.png");
        tap(share.binding.applyButton);
        tap(await(() -> success(context)).findViewById(R.id.button_done));
        assertEquals(MainActivity.class.getName(), started(share).getComponent().getClassName());

        Post2 mine = null;
        for (Object post : api.getPosts(token, new java.util.HashMap<>()).execute().body().getData()) {
            if (service.equals(((Post2) post).getTitle())) {
                mine = (Post2) post;
            }
        }
        assertNotNull(mine);
        assertEquals(park[0] + " " + park[1] + " " + emoji + " 18:30:00 1", mine.getLocation() + " "
                + Double.parseDouble(mine.getLatitude()) + " " + mine.getHeatmapIcon() + " " + mine.getStartTime()
                + " " + mine.getPostMedia().size());
        return mine;
    }

    /** The screen's picture, through its picture control: picked from the gallery and saved by the photo editor. */
    private static void choosePicture(Activity share, View control, String name) throws Exception {
        tap(control);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_gallery));
        // the system's picker answers with the picture the person chose
        Intent gallery = shadowOf(share).getNextStartedActivity();
        shadowOf(share).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(name, 64, 48))));
        Intent toEditor = started(share);
        PhotoEditorActivity photoEditor = start(PhotoEditorActivity.class, toEditor);
        tap(photoEditor.binding.layoutSave);
        await(() -> photoEditor.isFinishing() ? true : null);
        shadowOf(share).receiveResult(toEditor, shadowOf(photoEditor).getResultCode(), shadowOf(photoEditor).getResultIntent());
    }

    /** The first view with the id that a row of the list shows, or null. */
    private static View shown(ViewGroup list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** The app's alert telling of success, once it shows. */
    private static Dialog success(Context context) {
        Dialog latest = ShadowDialog.getLatestDialog();
        TextView title = latest == null ? null : latest.findViewById(R.id.textView_title);
        return title != null && latest.isShowing() && title.getText().toString().equals(context.getString(R.string.success)) ? latest : null;
    }
}
