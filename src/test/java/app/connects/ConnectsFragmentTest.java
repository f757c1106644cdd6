package app.connects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubserver.Screens.await;
import static stubserver.Screens.fragment;
import static stubserver.Screens.mainScreen;
import static stubserver.Screens.row;
import static stubserver.Screens.scrolledTo;
import static stubserver.Screens.shows;
import static stubserver.Screens.start;
import static stubserver.Screens.started;
import static stubserver.Screens.tap;
import static stubserver.Screens.withText;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.profile.ProfileActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;
import com.google.android.material.slider.RangeSlider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dashboard.DashboardFragment;
import app.network.api.ApiService;
import app.profile.ProfileFragment;
import stubserver.Session;

/**
 * A signed-in user sees people on the connects tab, each card showing the user's name and mutual friends (whose list
 * opens from the card and from the user's profile), filters them by gender, sport and age, the list
 * reloads with only those who match, and swipes them all; the people swiped away stay away until Reset.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ConnectsFragmentTest {

    private static UserProfile2 signIn(ApiService api, String mobile, String gender, String name) throws Exception {
        UserProfile2 user = Session.signIn(api, mobile);
        Session.profile(api, user, "gender", gender, "name", name);
        return user;
    }

    @Test
    public void connectsFilteredByGender() throws Exception {
        ApiService api = Session.online();
        UserProfile2 me = signIn(api, "971503000001", "Male", "Omar");
        UserProfile2 him = signIn(api, "971503000002", "Male", "Karim");
        UserProfile2 her = signIn(api, "971503000003", "Female", "Layla");
        UserProfile2 tennis = signIn(api, "971503000004", "Female", "Nadia");
        Session.profile(api, her, "category_ids[0]", "1");
        Session.profile(api, tennis, "category_ids[0]", "2");
        // Salma plays football too, but is older than the age range the filter will allow.
        UserProfile2 older = signIn(api, "971503000006", "Female", "Salma");
        Session.profile(api, older, "category_ids[0]", "1", "dob", "1950-01-01");
        // Nabil is my friend and Karim's.
        UserProfile2 friend = signIn(api, "971503000005", "Male", "Nabil");
        for (UserProfile2 user : new UserProfile2[]{me, him}) {
            api.followUser(user.getToken(), friend.getId(), "follow").execute();
            api.followUser(friend.getToken(), user.getId(), "follow").execute();
        }

        Session.store(ApplicationProvider.getApplicationContext(), me);
        ConnectsFragment connects = openConnects();
        await(() -> ids(connects).contains(her.getId()) && ids(connects).contains(him.getId()) && ids(connects).contains(older.getId()) ? true : null);

        // The top card is drawn with its user's name in its name view.
        View topCard = row(connects.binding.cardStackView, 0);
        TextView name = topCard.findViewById(R.id.textView_nameAge);
        assertTrue(topCard.isShown() && name.isShown());
        assertEquals(((UserProfile2) connects.cards.get(0)).getName(), name.getText().toString());

        // Karim's card counts our one mutual friend, and so does his profile; each opens the list of them: Nabil.
        assertEquals(him.getId(), ((UserProfile2) connects.cards.get(0)).getId());
        assertEquals("1 mutual", ((TextView) topCard.findViewById(R.id.textView_mutual)).getText().toString());
        tap(topCard.findViewById(R.id.layout_mutual));
        showsOnly(started(connects.requireActivity()), "Nabil");
        tap(topCard);
        ProfileFragment profile = fragment(start(ProfileActivity.class, started(connects.requireActivity())), ProfileFragment.class);
        TextView mutual = await(() -> profile.bodyBinding.mutualFriendsText.isShown() ? profile.bodyBinding.mutualFriendsText : null);
        assertEquals("1 mutual friend", mutual.getText().toString());
        tap(mutual);
        showsOnly(started(profile.activity), "Nabil");

        tap(connects.filterViews.syncImage);
        ConnectsFilterFragment filter = fragment(connects.requireActivity(), ConnectsFilterFragment.class);
        await(() -> filter.applyButton);
        tap(filter.femaleRadio);
        tap(await(() -> withText(filter.servicesRecycler, "Football")));
        // the age slider's upper thumb dragged from 100 down to 50
        RangeSlider age = (RangeSlider) scrolledTo(filter.ageSlider);
        assertTrue(age.isShown());
        int[] at = new int[2];
        age.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        int[] path = {100, 90, 70, 50};
        for (int i = 0; i < path.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < path.length - 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            float x = at[0] + age.getTrackSidePadding() + (path[i] - 13) * age.getTrackWidth() / 87f;
            MotionEvent event = MotionEvent.obtain(now, now + 20 * i, action, x, at[1] + age.getHeight() / 2f, 0);
            age.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        assertEquals("13-50 Yrs", filter.ageText.getText().toString());
        tap(filter.applyButton);

        await(() -> !connects.cards.isEmpty() && !ids(connects).contains(him.getId()) ? true : null);
        assertTrue(ids(connects).contains(her.getId()));
        assertFalse(ids(connects).contains(tennis.getId()));
        assertFalse(ids(connects).contains(older.getId()));
        for (Object card : connects.cards) {
            assertEquals("Female", ((UserProfile2) card).getGender());
        }
        assertEquals(connects.cards.size(), connects.adapter.getItemCount());
        // her card shows her sport among its interests
        View herCard = row(connects.binding.cardStackView, 0);
        await(() -> shows(herCard, "Football"));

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
        MainActivity main = mainScreen();
        tap(fragment(main, DashboardFragment.class).binding.loginNavView.findViewById(R.id.navigation_connects));
        return fragment(main, ConnectsFragment.class);
    }

    /** The mutual friends list that the intent opens shows just the name. */
    private static void showsOnly(Intent intent, String name) throws InterruptedException {
        UsersListActivity list = start(UsersListActivity.class, intent);
        await(() -> list.users.size() == 1 && shows(list.binding.recyclerView, name) != null ? true : null);
    }

    private static List<String> ids(ConnectsFragment connects) {
        List<String> ids = new java.util.ArrayList<>();
        for (Object card : connects.cards) {
            ids.add(((UserProfile2) card).getId());
        }
        return ids;
    }
}
