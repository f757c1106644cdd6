package com.elnevio.android.ui.activities.groups;

import static org.junit.Assert.assertEquals;
import static stubserver.Screens.until;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.data.models.Group;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.models.UserProfile2;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapters.VenueTagViewHolder;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;

/** A group is made on the new-group screen with one member picked from the user list. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupActivityTest {

    static int indexOf(ArrayList<?> users, String id) {
        for (int i = 0; i < users.size(); i++) {
            if (id.equals(((UserProfile) users.get(i)).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void createsGroupWithPickedMember() throws Exception {
        ServerProcess.start();
        Context context = ApplicationProvider.getApplicationContext();
        Session.goOnline(context);

        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 owner = Session.signIn(api, "971500000301");
        UserProfile2 member = Session.signIn(api, "971500000302");
        Session.store(context, owner);

        CreateGroupActivity screen = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        until(() -> indexOf(screen.candidateMembers, member.getId()) >= 0);
        RecyclerView list = screen.binding.recyclerViewSocial;
        int row = indexOf(screen.candidateMembers, member.getId());
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((VenueTagViewHolder) list.findViewHolderForAdapterPosition(row)).binding.container.performClick();
        screen.binding.editText.setText("Sunday league");
        screen.binding.buttonSubmit.performClick();

        until(() -> {
            try {
                ArrayList<Group> groups = api.getGroups(member.getToken(), 1).execute().body().getData();
                return groups.size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("Sunday league", api.getGroups(member.getToken(), 1).execute().body().getData().get(0).getName());
    }
}
