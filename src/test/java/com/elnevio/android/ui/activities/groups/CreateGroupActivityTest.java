package com.elnevio.android.ui.activities.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.data.models.Group;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.models.UserProfile2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.adapters.VenueTagViewHolder;
import app.core2.PrefsStore;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;

/** A group is made on the new-group screen with one member picked from the user list. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupActivityTest {

    static UserProfile2 signIn(ApiService api, String mobile) throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        api.sendOtp(params).execute();
        params.put("otp", ServerProcess.otp(mobile));
        return api.verifyOtp(params).execute().body().getData();
    }

    static void await(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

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
        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(internet).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);

        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 owner = signIn(api, "971500000301");
        UserProfile2 member = signIn(api, "971500000302");
        PrefsStore prefs = new PrefsStore(context, 0);
        prefs.putString("authToken", "Bearer " + owner.getToken());
        prefs.putString("userId", owner.getId());
        prefs.putString("userProfile", new Gson().toJson(owner));
        prefs.putBoolean("isLogin", true);

        CreateGroupActivity screen = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        await(() -> indexOf(screen.candidateMembers, member.getId()) >= 0);
        RecyclerView list = screen.binding.recyclerViewSocial;
        int row = indexOf(screen.candidateMembers, member.getId());
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((VenueTagViewHolder) list.findViewHolderForAdapterPosition(row)).binding.container.performClick();
        screen.binding.editText.setText("Sunday league");
        screen.binding.buttonSubmit.performClick();

        await(() -> {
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
