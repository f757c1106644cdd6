/*
 * Walks one owner through the whole life of two groups against the stub server: creation with a
 * picture and a member, opening, renaming, adding and removing a member, and deletion. After each
 * change it checks both the screens and the server's answers. Only the owner's session is stored,
 * so every screen acts as the owner, while the other two users' tokens let the test read the
 * server from their side. Screens are built from the intents their predecessors started, and
 * ActivityControllers are kept where a screen must later be paused and resumed to reload. The
 * helpers poll through await and awaitIdle, whose lambdas return null until their condition holds.
 */
package com.elnevio.android.ui.activities.groups;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stubserver.Screens.await;
import static stubserver.Screens.awaitIdle;
import static stubserver.Screens.fragment;
import static stubserver.Screens.holder;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.picture;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.shows;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.AppLauncher;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Group;
import com.elnevio.android.data.models.GroupMember;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.adapters.ReplyHolder;
import app.adapters.VenueTagViewHolder;
import app.feed.FeedFragment;
import app.network.api.ApiService;
import permissions.PermissionUtils;
import stubserver.Session;
import stubserver.Screens;
import ui.chat.ChatFragment;

/**
 * A user makes two groups with pictures and members (the owner's row marked admin), renames one, adds and removes a member, opens each group
 * from Manage groups and deletes one; the main screen's chat page lists each group's room under
 * the group's name as it goes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ManageGroupsFlowTest {

    @Test
    public void groupsAreMadeEditedOpenedAndDeleted() throws Exception {
        // the socket that an earlier test opened went to that test's server
        app.network.WebSocketManager.instance = null;
        // Three users are made on the same stub server; only the owner's session is stored, and
        // the other two serve as members to pick.
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        UserProfile2 owner = Session.signIn(api, "971500002311");
        UserProfile2 ana = Session.signIn(api, "971500002312");
        UserProfile2 ben = Session.signIn(api, "971500002313");
        Session.store(context, owner);
        // the user has let the app use the camera and its pictures
        shadowOf((Application) context).grantPermissions(PermissionUtils.getRequiredPermissions());
        // The owner's token with the Bearer prefix is used for the direct API checks made as the
        // owner.
        String token = "Bearer " + owner.getToken();

        // Manage groups, from its row in Settings
        SettingsActivity settings = Screens.settings(mainScreen());
        // The Settings row bound as rowSupport is the one that opens Manage groups, as the next
        // call checks against the started intent.
        tap(scrolledTo(settings.binding.rowSupport));
        // The controller is kept so the screen can later be paused and resumed to refresh its
        // list.
        ActivityController<ManageGroupsActivity> managing = opened(ManageGroupsActivity.class, settings);
        ManageGroupsActivity manage = managing.get();
        makeGroup(manage, "Padel crew", ana);
        makeGroup(manage, "Runners", ben);
        // each group has its chat room, and a member sees the group made with them
        List<RoomModel> rooms = api.getPrimaryChatRooms(token).execute().body().getData();
        // Each new group gets a primary chat room, so two groups give exactly two rooms.
        assertEquals(2, rooms.size());
        assertEquals("Padel crew", api.getGroups(ana.getToken(), 1).execute().body().getData().get(0).getName());
        View page = chatPage();
        // The chat page lists rooms under their group names; both must appear and the empty-state
        // layout stay hidden.
        await(() -> shows(page, "Padel crew") != null && shows(page, "Runners") != null ? true : null);
        assertEquals(View.GONE, page.findViewById(R.id.layout_noResult).getVisibility());

        // The screen is cycled through pause and resume; the next line waits until its groups list
        // holds both groups.
        managing.pause().resume();
        awaitIdle(() -> manage.groups.size() == 2 ? true : null);
        for (int i = 0; i < 2; i++) {
            Group group = (Group) manage.groups.get(i);
            // its row loads the picture picked for it
            ReplyHolder row = (ReplyHolder) holder(manage.binding.recyclerView, i);
            // Glide keeps its request as a tag on the image view, and the tag's text carries the
            // model URL, which must point at the uploaded media.
            assertTrue(String.valueOf(row.binding.groupImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                    .contains("model=https://media.example/uploads/"));
            tap(row.itemView);
            // getNextStartedActivity removes the intent it returns, so each row's tap is matched
            // with its own intent.
            Intent open = shadowOf(manage).getNextStartedActivity();
            assertEquals(group.getId(), open.getStringExtra("GroupId"));
            GroupDetailsActivity details = Robolectric.buildActivity(GroupDetailsActivity.class, open).setup().get();
            // The details screen loads the group after setup, so its group field is null until the
            // server answers.
            awaitIdle(() -> details.group != null ? true : null);
            assertEquals(group.getName(), details.group.getName());
        }

        ActivityController<GroupDetailsActivity> shown = open(manage, "Padel crew");
        GroupDetailsActivity details = shown.get();
        // Two members: the owner and the member added when the group was made.
        awaitIdle(() -> details.members.size() == 2 ? true : null);
        // the owner's row is marked as the group's admin, the member's is not
        for (int i = 0; i < 2; i++) {
            View row = holder(details.binding.recyclerView, i).itemView;
            // For each row, the Admin label is present exactly when that member is the owner.
            assertEquals(owner.getId().equals(((GroupMember) details.members.get(i)).getUserId()), shows(row, "Admin") != null);
        }

        // rename through the group options sheet
        tap(details.toolbarBinding.imageRight);
        AppLauncher.Start.save(details.optionsDialog.getWindow().getDecorView(), "group-options");
        tap(details.optionsDialog.findViewById(R.id.layout_edit));
        // The edit option starts the group screen for a result, so its intent is read from the
        // for-result record.
        Intent edit = shadowOf(details).getNextStartedActivityForResult().intent;
        CreateGroupActivity rename = Robolectric.buildActivity(CreateGroupActivity.class, edit).setup().get();
        rename.binding.editText.setText("Padel club");
        tap(rename.binding.buttonSubmit);
        // Submitting asks for confirmation in a dialog, and the rename is sent only after its
        // button_share is tapped.
        tapInDialog(R.id.button_share);
        awaitIdle(() -> rename.isFinishing() ? true : null);
        assertEquals("Padel club", find(api, token, "Padel club").getName());

        // add Ben
        tap(details.binding.addMembersButton);
        Intent add = shadowOf(details).getNextStartedActivityForResult().intent;
        AddParticipantsActivity adding = Robolectric.buildActivity(AddParticipantsActivity.class, add).setup().get();
        // indexOf gives null until the user list has loaded and holds the member, which keeps
        // awaitIdle waiting.
        int at = awaitIdle(() -> indexOf(adding.adapterIds, ben.getId()));
        tap(((app.adapters.PrimaryRowHolder) holder(adding.binding.membersList, at)).binding.container);
        tap(adding.binding.saveButton);
        awaitIdle(() -> adding.isFinishing() ? true : null);
        // The pause and resume make the details screen show the new member; the wait is for three
        // rows.
        shown.pause().resume();
        awaitIdle(() -> details.members.size() == 3 ? true : null);

        // remove Ana through the member's options sheet
        int ana_at = -1;
        // ana_at stays -1 if no member matches, and the holder lookup below would then fail.
        for (int i = 0; i < details.members.size(); i++) {
            if (ana.getId().equals(((GroupMember) details.members.get(i)).getUserId())) {
                ana_at = i;
            }
        }
        tap(holder(details.binding.recyclerView, ana_at).itemView);
        AppLauncher.Start.save(details.optionsDialog.getWindow().getDecorView(), "group-member-options");
        tap(details.optionsDialog.findViewById(R.id.layout_remove));
        // Removal asks for confirmation; the local list and the server both drop back to two
        // members.
        tapInDialog(R.id.button_done);
        awaitIdle(() -> details.members.size() == 2 ? true : null);
        assertEquals(2, find(api, token, "Padel club").getMembers().size());

        // delete Runners
        GroupDetailsActivity gone = open(manage, "Runners").get();
        awaitIdle(() -> gone.group != null ? true : null);
        tap(gone.toolbarBinding.imageRight);
        tap(gone.optionsDialog.findViewById(R.id.layout_delete));
        // Deletion takes two confirmations in turn, each found afresh by tapInDialog.
        tapInDialog(R.id.button_done);
        tapInDialog(R.id.button_done);
        awaitIdle(() -> gone.isFinishing() ? true : null);
        // Only the first page of groups is read, which holds every group this test makes.
        ArrayList<Group> left = api.getGroups(token, 1).execute().body().getData();
        assertEquals(1, left.size());
        assertEquals("Padel club", left.get(0).getName());
        View again = chatPage();
        // A fresh main screen reads the current rooms, so the deleted group's room and the old
        // name are gone.
        await(() -> shows(again, "Padel club"));
        assertNull(shows(again, "Padel crew"));
        assertNull(shows(again, "Runners"));
    }

    /** The main screen, turned to its chat page by the feed header's chat button. */
    private static View chatPage() throws Exception {
        // A new main screen on each call, so the chat page shows the server's rooms as they are
        // now.
        MainActivity main = mainScreen();
        FeedFragment feed = fragment(main, FeedFragment.class);
        // The feed fragment's view may not exist yet, so the lookup of the chat button waits for
        // it.
        tap(await(() -> feed.getView() == null ? null : feed.getView().findViewById(R.id.layout_chat)));
        ChatFragment chat = fragment(main, ChatFragment.class);
        // Pager item 2 is the chat page; its view is returned only once the pager has turned to
        // it.
        return await(() -> main.binding.pager.getCurrentItem() == 2 ? chat.getView() : null);
    }

    /** The group's screen, opened from its row in Manage groups. */
    private static ActivityController<GroupDetailsActivity> open(ManageGroupsActivity manage, String name) throws Exception {
        // Rows are matched by name in the screen's groups list, and the same index is used as the
        // row's position in the recycler.
        for (int i = 0; i < manage.groups.size(); i++) {
            if (name.equals(((Group) manage.groups.get(i)).getName())) {
                tap(holder(manage.binding.recyclerView, i).itemView);
                return opened(GroupDetailsActivity.class, manage);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Checks that the next screen the activity started is the screen, and starts it, its controller kept. */
    private static <T extends Activity> ActivityController<T> opened(Class<T> screen, Activity from) throws Exception {
        // started gives the intent the activity started last; setup takes the new screen through
        // create, start and resume.
        Intent next = started(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    /** Manage groups' Create Group opens the new-group screen; a picture is picked from the gallery and one member from its user list. */
    private static void makeGroup(ManageGroupsActivity manage, String name, UserProfile2 member) throws Exception {
        // The screen's button starts the new-group screen, and the picture sheet's gallery row
        // then starts the system picker.
        tap(manage.binding.button);
        CreateGroupActivity screen = Screens.start(CreateGroupActivity.class, shadowOf(manage).getNextStartedActivity());
        tap(screen.binding.imageViewProfile);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_gallery));
        // the system's picker answers with the picture the person chose
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        // The picker's answer is a 64 by 64 picture file; the group screen then opens the photo
        // editor with it.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("group.png", 64, 64))));
        Intent toEditor = started(screen);
        PhotoEditorActivity editor = Screens.start(PhotoEditorActivity.class, toEditor);
        tap(editor.binding.layoutSave);
        await(() -> editor.isFinishing() ? true : null);
        // The editor's own result code and intent are handed back to the group screen as the
        // answer to toEditor.
        shadowOf(screen).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The candidate list loads from the server; its row is scrolled into view before the tap
        // so the tap reaches it.
        int at = awaitIdle(() -> indexOf(screen.candidateMembers, member.getId()));
        tap(scrolledTo(((VenueTagViewHolder) holder(screen.binding.recyclerViewSocial, at)).binding.container));
        screen.binding.editText.setText(name);
        tap(screen.binding.buttonSubmit);
        // Submitting shows a confirmation dialog; the group is made once its share button is
        // tapped and the screen finishes.
        tapInDialog(R.id.button_share);
        awaitIdle(() -> screen.isFinishing() ? true : null);
    }

    private static Group find(ApiService api, String token, String name) throws Exception {
        // Reads only the first page of the owner's groups and fails the test if no group has the
        // name.
        for (Group group : api.getGroups(token, 1).execute().body().getData()) {
            if (name.equals(group.getName())) {
                return group;
            }
        }
        throw new AssertionError("no group " + name);
    }

    /** Taps a button of the dialog on screen. */
    private static void tapInDialog(int id) throws InterruptedException {
        tap(awaitIdle(() -> {
            // The latest dialog may already be dismissed, so the lookup waits for one that is
            // showing and holds the view.
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog.<View>findViewById(id) : null;
        }));
    }

    /**
     * Gives null rather than -1 when absent, so awaitIdle keeps polling until the loaded list
     * holds the user.
     */
    private static Integer indexOf(ArrayList<?> users, String id) {
        for (int i = 0; i < users.size(); i++) {
            if (id.equals(((UserProfile) users.get(i)).getId())) {
                return i;
            }
        }
        return null;
    }
}
