package app.connects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubserver.Screens.await;
import static stubserver.Screens.find;
import static stubserver.Screens.tap;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dashboard.DashboardFragment;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import stubserver.ServerProcess;
import stubserver.Session;

/**
 * A signed-in user sees people on the connects tab, each card showing the user's name, filters them by gender, the list
 * reloads with only that gender, and swipes them all; the people swiped away stay away until Reset.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ConnectsFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    private static UserProfile2 signIn(ApiService api, String mobile, String gender, String name) throws Exception {
        UserProfile2 user = Session.signIn(api, mobile);
        HashMap<String, RequestBody> profile = new HashMap<>();
        profile.put("gender", RequestBody.create(gender, MediaType.parse("text/plain")));
        profile.put("name", RequestBody.create(name, MediaType.parse("text/plain")));
        api.updateUserProfile("Bearer " + user.getToken(), null, profile).execute();
        return user;
    }

    @Test
    public void connectsFilteredByGender() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ApiService api = ApiClient.getClient(context).create(ApiService.class);
        UserProfile2 me = signIn(api, "971503000001", "Male", "Omar");
        UserProfile2 him = signIn(api, "971503000002", "Male", "Karim");
        UserProfile2 her = signIn(api, "971503000003", "Female", "Layla");

        // The session as VerifyOtpActivity stores it.
        Session.store(context, me);

        // A device on a network.
        Session.goOnline(context);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment dashboard = await(() -> find(main.getSupportFragmentManager().getFragments(), DashboardFragment.class));
        dashboard.binding.loginNavView.setSelectedItemId(R.id.navigation_connects);
        ConnectsFragment connects = await(() -> find(dashboard.getChildFragmentManager().getFragments(), ConnectsFragment.class));
        await(() -> ids(connects).contains(her.getId()) && ids(connects).contains(him.getId()) ? true : null);

        // The top card is drawn with its user's name in its name view.
        View topCard = await(() -> {
            RecyclerView.ViewHolder holder = connects.binding.cardStackView.findViewHolderForAdapterPosition(0);
            return holder == null ? null : holder.itemView;
        });
        TextView name = topCard.findViewById(R.id.textView_nameAge);
        assertTrue(topCard.isShown() && name.isShown());
        assertEquals(((UserProfile2) connects.cards.get(0)).getName(), name.getText().toString());

        connects.filterViews.syncImage.performClick();
        ConnectsFilterFragment filter = await(() -> find(dashboard.getChildFragmentManager().getFragments(), ConnectsFilterFragment.class));
        await(() -> filter.applyButton);
        filter.femaleRadio.performClick();
        filter.applyButton.performClick();

        await(() -> !connects.cards.isEmpty() && !ids(connects).contains(him.getId()) ? true : null);
        assertTrue(ids(connects).contains(her.getId()));
        for (Object card : connects.cards) {
            assertEquals("Female", ((UserProfile2) card).getGender());
        }
        assertEquals(connects.cards.size(), connects.adapter.getItemCount());

        // Swiping each card ignores its user; past the last one the stack shows its end actions.
        for (int i = 0; i < connects.cards.size(); i++) {
            int swiped = i + 1;
            connects.binding.cardStackView.swipe();
            await(() -> connects.loadedCount == swiped ? true : null);
        }
        assertEquals(android.view.View.VISIBLE, connects.binding.leftActionsLayout.getVisibility());

        // Those swiped away stay away from the tab opened again; past its last card, Reset brings them back.
        ConnectsFragment again = openConnects();
        await(() -> ids(again).contains(him.getId()) ? true : null);
        assertFalse(ids(again).contains(her.getId()));
        for (int i = 0; i < again.cards.size(); i++) {
            int swiped = i + 1;
            again.binding.cardStackView.swipe();
            await(() -> again.loadedCount == swiped ? true : null);
        }
        tap(again.binding.actionButton);
        await(() -> ids(again).contains(her.getId()) ? true : null);
    }

    private static ConnectsFragment openConnects() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment dashboard = await(() -> find(main.getSupportFragmentManager().getFragments(), DashboardFragment.class));
        tap(dashboard.binding.loginNavView.findViewById(R.id.navigation_connects));
        return await(() -> find(dashboard.getChildFragmentManager().getFragments(), ConnectsFragment.class));
    }

    private static List<String> ids(ConnectsFragment connects) {
        List<String> ids = new java.util.ArrayList<>();
        for (Object card : connects.cards) {
            ids.add(((UserProfile2) card).getId());
        }
        return ids;
    }
}
