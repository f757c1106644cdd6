package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.profile.ProfileActivity;
import com.elnevio.android.ui.activities.settings.SettingsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;

import app.dashboard.DashboardFragment;
import app.feed.FeedFragment;
import app.feed.holders.FeedItemViewHolder;
import app.profile.ProfileFragment;

/** Ways the screen tests wait for, find and drive what a screen shows. */
public final class Screens {

    private Screens() {
    }

    /** Moves the main looper's clock 50 ms a round, for up to 200 rounds, until the value is there. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        return await(200, value);
    }

    /** Moves the main looper's clock 50 ms a round, for up to the given rounds, until the value is there. */
    public static <T> T await(int rounds, Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing shown in time");
    }

    /** Runs what is due on the main looper (its clock stays), for up to 200 rounds, until the value is there. */
    public static <T> T awaitIdle(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing shown in time");
    }

    /** Sleeps 50 ms and runs what is due on the main looper, for up to 100 rounds, until the condition holds. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        boolean met = done.getAsBoolean();
        for (int i = 0; i < 100 && !met; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            met = done.getAsBoolean();
        }
        assertTrue(met);
    }

    /** The first fragment of the type in the fragments or, depth first, in the child fragments of the added ones. */
    public static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The fragment of the type that the activity shows, once it is there. */
    public static <T> T fragment(FragmentActivity activity, Class<T> type) throws InterruptedException {
        return await(() -> find(activity.getSupportFragmentManager().getFragments(), type));
    }

    /** The main screen as the launcher opens it for a signed-in user, past what it starts while it sets itself up. */
    public static MainActivity mainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    /** The holder of the list's row at the position, the list scrolled to it as a user would, once the window lays it out. */
    public static RecyclerView.ViewHolder holder(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        return await(() -> list.findViewHolderForAdapterPosition(position));
    }

    /** The post's card in the main screen's feed, once the feed lists it. */
    public static FeedItemViewHolder feedCard(MainActivity main, String postId) throws InterruptedException {
        FeedFragment feed = fragment(main, FeedFragment.class);
        int at = await(() -> {
            for (int i = 0; i < feed.posts.size(); i++) {
                if (postId.equals(feed.posts.get(i).getRecordId())) {
                    return i;
                }
            }
            return null;
        });
        return (FeedItemViewHolder) holder(feed.binding.recyclerView2, at);
    }

    /** The item view of {@link #holder}. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        return holder(list, position).itemView;
    }

    /** The view, once its screen has scrolled it into the window as a user's swipe does. */
    public static View scrolledTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** A picture in the device's storage, as the gallery or the camera hands it over. */
    public static File picture(String name, int width, int height) throws IOException {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The next activity the activity started, skipping intents with no screen (such as permission requests). */
    public static Intent nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null && next.getComponent() == null ? nextScreen(activity) : next;
    }

    /** Waits (moving the clock) for the next screen the activity starts. */
    public static Intent started(Activity from) throws InterruptedException {
        return await(() -> nextScreen(from));
    }

    /** Waits (moving the clock) for the next activity started, checks it is the screen, and starts it. */
    public static <T extends Activity> T start(Class<T> screen, Activity from) throws InterruptedException {
        return start(screen, await(() -> shadowOf(from).getNextStartedActivity()));
    }

    /** Checks the intent opens the screen, and starts it. */
    public static <T extends Activity> T start(Class<T> screen, Intent next) {
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Taps the view as a user does: checks that it is shown, has a size and that its centre lies
     * in what its window shows of it, then touches its window there (so a view drawn over it takes
     * the touch) and runs what is due on the main looper.
     */
    public static void tap(View view) {
        press(view, 0);
    }

    /** Like {@link #tap}, but the finger stays down until a long press has fired. */
    public static void longPress(View view) {
        press(view, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void press(View view, long held) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is shown", view.isShown());
        assertTrue(name + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        Rect visible = new Rect();
        View window = view.getRootView();
        assertTrue(name + " at " + x + "," + y + " lies inside its window",
                view.getGlobalVisibleRect(visible) && visible.contains(x, y)
                        && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(down);
        if (held > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held));
        }
        MotionEvent up = MotionEvent.obtain(now, now + 50 + held, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view itself or, depth first, the first view inside that has a click listener. */
    public static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view, depth first, whose text is the text. */
    public static TextView withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** TRUE if a shown text view holds the text, else null. */
    public static Boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return Boolean.TRUE;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text) != null) {
                    return Boolean.TRUE;
                }
            }
        }
        return null;
    }

    /** One's own profile, as a user opens it from the main screen: the home tab's feed header's profile icon. */
    public static ProfileFragment ownProfile(MainActivity main) throws InterruptedException {
        // As a user waits for a message shown over the tabs to go.
        await(() -> main.findViewById(com.google.android.material.R.id.snackbar_text) == null ? true : null);
        tap(fragment(main, DashboardFragment.class).binding.loginNavView.findViewById(R.id.navigation_home));
        tap(fragment(main, FeedFragment.class).viewIds.actionLayout);
        return fragment(start(ProfileActivity.class, started(main)), ProfileFragment.class);
    }

    /** Settings, opened by the own profile's settings icon. */
    public static SettingsActivity settings(MainActivity main) throws InterruptedException {
        ProfileFragment own = ownProfile(main);
        tap(own.headerBinding.imageOptions);
        return start(SettingsActivity.class, started(own.activity));
    }

    /** The item as another screen receives it on a device: written to a parcel and read back. */
    public static <T extends Parcelable> T parcelled(T item, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
