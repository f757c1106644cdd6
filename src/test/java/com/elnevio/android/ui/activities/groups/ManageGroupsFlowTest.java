package com.elnevio.android.ui.activities.groups;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.awaitIdle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Group;
import com.elnevio.android.data.models.GroupMember;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.models.UserProfile2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.adapters.VenueTagViewHolder;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;
import stubserver.Screens;

/**
 * A user makes two groups with members, renames one, adds and removes a member, opens each group
 * from Manage groups and deletes one, on the app's screens against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageGroupsFlowTest {

    @Test
    public void groupsAreMadeEditedOpenedAndDeleted() throws Exception {
        ServerProcess.start();
        Context context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 owner = Session.signIn(api, "971500002311");
        UserProfile2 ana = Session.signIn(api, "971500002312");
        UserProfile2 ben = Session.signIn(api, "971500002313");
        Session.store(context, owner);
        String token = "Bearer " + owner.getToken();

        makeGroup("Padel crew", ana);
        makeGroup("Runners", ben);
        // each group has its chat room
        List<RoomModel> rooms = api.getPrimaryChatRooms(token).execute().body().getData();
        assertEquals(2, rooms.size());

        ManageGroupsActivity manage = Robolectric.buildActivity(ManageGroupsActivity.class).setup().get();
        awaitIdle(() -> manage.groups.size() == 2 ? true : null);
        for (int i = 0; i < 2; i++) {
            Group group = (Group) manage.groups.get(i);
            row(manage.binding.recyclerView, i).itemView.performClick();
            Intent open = shadowOf(manage).getNextStartedActivity();
            assertEquals(group.getId(), open.getStringExtra("GroupId"));
            GroupDetailsActivity details = Robolectric.buildActivity(GroupDetailsActivity.class, open).setup().get();
            awaitIdle(() -> details.group != null ? true : null);
            assertEquals(group.getName(), details.group.getName());
        }

        Group padel = find(api, token, "Padel crew");
        ActivityController<GroupDetailsActivity> shown = Robolectric.buildActivity(GroupDetailsActivity.class,
                new Intent(context, GroupDetailsActivity.class).putExtra("GroupId", padel.getId()));
        GroupDetailsActivity details = shown.setup().get();
        awaitIdle(() -> details.members.size() == 2 ? true : null);

        // rename
        details.toolbarBinding.imageRight.performClick();
        details.optionsDialog.findViewById(R.id.layout_edit).performClick();
        Intent edit = shadowOf(details).getNextStartedActivityForResult().intent;
        CreateGroupActivity rename = Robolectric.buildActivity(CreateGroupActivity.class, edit).setup().get();
        rename.binding.editText.setText("Padel club");
        rename.binding.buttonSubmit.performClick();
        tap(R.id.button_share);
        awaitIdle(() -> rename.isFinishing() ? true : null);
        assertEquals("Padel club", find(api, token, "Padel club").getName());

        // add Ben
        details.binding.addMembersButton.performClick();
        Intent add = shadowOf(details).getNextStartedActivityForResult().intent;
        AddParticipantsActivity adding = Robolectric.buildActivity(AddParticipantsActivity.class, add).setup().get();
        int at = awaitIdle(() -> indexOf(adding.adapterIds, ben.getId()));
        ((app.adapters.PrimaryRowHolder) row(adding.binding.membersList, at)).binding.container.performClick();
        adding.binding.saveButton.performClick();
        awaitIdle(() -> adding.isFinishing() ? true : null);
        shown.pause().resume();
        awaitIdle(() -> details.members.size() == 3 ? true : null);

        // remove Ana
        int ana_at = -1;
        for (int i = 0; i < details.members.size(); i++) {
            if (ana.getId().equals(((GroupMember) details.members.get(i)).getUserId())) {
                ana_at = i;
            }
        }
        row(details.binding.recyclerView, ana_at).itemView.performClick();
        details.optionsDialog.findViewById(R.id.layout_remove).performClick();
        tap(R.id.button_done);
        awaitIdle(() -> details.members.size() == 2 ? true : null);
        assertEquals(2, find(api, token, "Padel club").getMembers().size());

        // delete Runners
        Group runners = find(api, token, "Runners");
        GroupDetailsActivity gone = Robolectric.buildActivity(GroupDetailsActivity.class,
                new Intent(context, GroupDetailsActivity.class).putExtra("GroupId", runners.getId())).setup().get();
        awaitIdle(() -> gone.group != null ? true : null);
        gone.toolbarBinding.imageRight.performClick();
        gone.optionsDialog.findViewById(R.id.layout_delete).performClick();
        tap(R.id.button_done);
        tap(R.id.button_done);
        awaitIdle(() -> gone.isFinishing() ? true : null);
        ArrayList<Group> left = api.getGroups(token, 1).execute().body().getData();
        assertEquals(1, left.size());
        assertEquals("Padel club", left.get(0).getName());
    }

    /** The new-group screen, with one member picked from its user list. */
    private static void makeGroup(String name, UserProfile2 member) throws Exception {
        CreateGroupActivity screen = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        int at = awaitIdle(() -> indexOf(screen.candidateMembers, member.getId()));
        ((VenueTagViewHolder) row(screen.binding.recyclerViewSocial, at)).binding.container.performClick();
        screen.binding.editText.setText(name);
        screen.binding.buttonSubmit.performClick();
        tap(R.id.button_share);
        awaitIdle(() -> screen.isFinishing() ? true : null);
    }

    private static Group find(ApiService api, String token, String name) throws Exception {
        for (Group group : api.getGroups(token, 1).execute().body().getData()) {
            if (name.equals(group.getName())) {
                return group;
            }
        }
        throw new AssertionError("no group " + name);
    }

    /** Taps a button of the dialog on screen. */
    private static void tap(int id) throws InterruptedException {
        awaitIdle(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog.<View>findViewById(id) : null;
        }).performClick();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        return awaitIdle(() -> Screens.holder(list, position, View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), 1080, 1920));
    }

    private static Integer indexOf(ArrayList<?> users, String id) {
        for (int i = 0; i < users.size(); i++) {
            if (id.equals(((UserProfile) users.get(i)).getId())) {
                return i;
            }
        }
        return null;
    }
}
