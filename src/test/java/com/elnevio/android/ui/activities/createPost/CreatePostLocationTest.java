package com.elnevio.android.ui.activities.createPost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.find;
import static stubserver.Screens.withText;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.feed.FeedFragment;
import app.feed.holders.FeedItemViewHolder;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;
import stubserver.Screens;

/**
 * A social and a sports activity made through the create screens (category, activity details,
 * share) keep the location picked, carry the emoji as their heatmap icon, their time and picture,
 * and an edit on the share screen keeps the location.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePostLocationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void socialAndSportsPostsKeepTheirLocation() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 me = Session.signIn(api, "447700900501");
        Session.store(context, me);
        String token = "Bearer " + me.getToken();

        Post2 social = create(context, api, token, context.getString(R.string.social), "Music", "\uD83C\uDFB5", "Hyde Park", 51.5073, -0.1657);
        assertEquals(context.getString(R.string.post_type_s), social.getPostType());
        Post2 sports = create(context, api, token, context.getString(R.string.sports), "Football", "\u26BD", "Regent's Park", 51.5313, -0.1570);
        assertEquals(context.getString(R.string.post_type_g), sports.getPostType());
        assertEquals("Lions", sports.getFormations().get(0).getTeams().get(0).getTeamName());
        assertEquals(1, sports.getFormations().get(0).getTeams().get(0).getPlayers().size());

        // both show in the home feed as social and sports cards, with their time
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FeedFragment feed = await(() -> find(main.getSupportFragmentManager().getFragments(), FeedFragment.class));
        for (String title : new String[]{"Music", "Football"}) {
            int index = await(() -> {
                for (int i = 0; i < feed.posts.size(); i++) {
                    if (title.equals(feed.posts.get(i).getTitle())) {
                        return i;
                    }
                }
                return null;
            });
            FeedItemViewHolder row = (FeedItemViewHolder) feed.binding.recyclerView2.getChildViewHolder(row(feed.binding.recyclerView2, index));
            // the social card (type 1) and the sports card (type 2)
            assertEquals(title.equals("Music") ? 1 : 2, row.type);
            assertNotNull(withText(row.itemView, title));
            assertNotNull(withText(row.itemView, "06:30 PM"));
        }

        // editing on the share screen, as the post detail's edit opens it
        Intent edit = new Intent(context, SharePostActivity.class)
                .putExtra("From", context.getString(R.string.edit_post)).putExtra("Post", sports);
        SharePostActivity editor = Robolectric.buildActivity(SharePostActivity.class, edit).setup().get();
        assertEquals("\u26BD", editor.binding.messageInput.getText().toString());
        editor.binding.searchInput.setText("Football, five a side");
        editor.binding.applyButton.performClick();
        await(() -> success(context));
        Post2 edited = api.getPost(token, sports.getRecordId()).execute().body().getData();
        assertEquals("Football, five a side", edited.getTitle());
        assertEquals("Regent's Park", edited.getLocation());
        assertEquals(51.5313, Double.parseDouble(edited.getLatitude()), 1e-6);
        assertEquals(-0.1570, Double.parseDouble(edited.getLongitude()), 1e-6);
        assertEquals("\u26BD", edited.getHeatmapIcon());
    }

    /** Category, activity details and share screens, as a person goes through them. */
    private static Post2 create(Context context, ApiService api, String token, String category, String service,
                                String emoji, String place, double latitude, double longitude) throws Exception {
        Intent open = new Intent(context, SelectCategoryActivity.class).putExtra("From", category);
        SelectCategoryActivity categories = Robolectric.buildActivity(SelectCategoryActivity.class, open).setup().get();
        int index = await(() -> {
            for (int i = 0; i < categories.myInterests.size(); i++) {
                if (service.equals(categories.myInterests.get(i).getName())) {
                    return i;
                }
            }
            return null;
        });
        View row = row(categories.binding.defaultServiceList, index);
        assertNotNull(withText(row, service));
        row.performClick();
        if (category.equals(context.getString(R.string.sports))) {
            // a sports service asks whether to book a facility or create an activity
            BottomSheetDialog choice = categories.venueTypeDialog;
            choice.findViewById(R.id.layout_createActivity).performClick();
        }
        Intent toDetails = shadowOf(categories).getNextStartedActivity();
        assertEquals(CreateActivityActivity.class.getName(), toDetails.getComponent().getClassName());
        assertEquals(service, ((Service2) toDetails.getParcelableExtra("Service")).getName());

        CreateActivityActivity details = Robolectric.buildActivity(CreateActivityActivity.class, toDetails).setup().get();
        details.binding.textViewTime.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        details.binding.editTextDuration.setText("2");
        details.binding.textViewLocation.performClick();
        Intent picker = shadowOf(details).getNextStartedActivity();
        assertEquals(SelectLocationActivity.class.getName(), picker.getComponent().getClassName());
        // the place picker's answer, as its select button gives it
        shadowOf(details).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("Latitude", latitude).putExtra("Longitude", longitude).putExtra("Address", place));
        assertEquals(place, details.binding.textViewLocation.getText().toString());
        if (!details.formations.isEmpty()) {
            // football offers its formations (5x5 first): two named teams and the owner's position
            details.binding.editTextTeamA.setText("Lions");
            details.binding.editTextTeamB.setText("Tigers");
            details.binding.textViewPosition.performClick();
            details.teamDialog.findViewById(R.id.layout_teamA).performClick();
            Intent pick = shadowOf(details).getNextStartedActivity();
            FootballPositionActivity positions = Robolectric.buildActivity(FootballPositionActivity.class, pick).setup().get();
            positions.teamPosition = 1;
            positions.toolbarBinding.titleText.performClick();
            shadowOf(details).receiveResult(pick, Activity.RESULT_OK, shadowOf(positions).getResultIntent());
        }
        details.binding.buttonNext.performClick();
        Intent toShare = shadowOf(details).getNextStartedActivity();
        assertEquals(SharePostActivity.class.getName(), toShare.getComponent().getClassName());

        SharePostActivity share = Robolectric.buildActivity(SharePostActivity.class, toShare).setup().get();
        assertEquals(service, share.binding.searchInput.getText().toString());
        share.binding.messageInput.setText(emoji);
        share.binding.filterCard.performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.layout_gallery).performClick();
        Intent gallery = shadowOf(share).getNextStartedActivity();
        shadowOf(share).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(context))));
        Intent photoEditor = shadowOf(share).getNextStartedActivity();
        // the photo editor hands back the picture unchanged
        shadowOf(share).receiveResult(photoEditor, Activity.RESULT_OK,
                new Intent().putExtra("ImagePath", photoEditor.getStringExtra("Photo")));
        share.binding.applyButton.performClick();
        await(() -> success(context)).findViewById(R.id.button_done).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());

        Post2 mine = null;
        for (Object post : api.getPosts(token, new java.util.HashMap<>()).execute().body().getData()) {
            if (service.equals(((Post2) post).getTitle())) {
                mine = (Post2) post;
            }
        }
        assertNotNull(mine);
        assertEquals(place, mine.getLocation());
        assertEquals(latitude, Double.parseDouble(mine.getLatitude()), 1e-6);
        assertEquals(emoji, mine.getHeatmapIcon());
        assertEquals("18:30:00", mine.getStartTime());
        assertEquals(1, mine.getPostMedia().size());
        return mine;
    }

    /** The app's alert telling of success, once it shows. */
    private static Dialog success(Context context) {
        Dialog latest = ShadowDialog.getLatestDialog();
        TextView title = latest == null ? null : latest.findViewById(R.id.textView_title);
        return title != null && latest.isShowing() && title.getText().toString().equals(context.getString(R.string.success)) ? latest : null;
    }

    private static File picture(Context context) throws Exception {
        File file = new File(context.getCacheDir(), "pitch.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static View row(RecyclerView list, int position) {
        return Screens.row(list, position, View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY), 320, 470);
    }
}
