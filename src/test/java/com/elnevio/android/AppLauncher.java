/*
 * Runs the app once under Robolectric outside the test suite. main hands the nested Start class to
 * JUnitCore, prints each failure's trace, and exits with 0 only when the run passed. Start
 * resolves the launcher activity from the manifest, then opens it and follows the screens it
 * starts, each time taking the next activity the current screen started. Every screen is idled,
 * dumped as an indented view tree and drawn to a PNG. save is public, and other tests also use it
 * to picture dialogs.
 */
package com.elnevio.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app on its host, Robolectric: opens the launcher activity, follows the screens that
 * it opens, prints each screen's views and saves a picture of it in target/screens.
 * Run by the README's start command; not a test (surefire doesn't pick it up).
 */
public final class AppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Start {
        @Test
        public void start() throws Exception {
            android.content.Context context = ApplicationProvider.getApplicationContext();
            // As a device does: the install-time permissions, and the app's own measurement service
            // bound when the analytics engine asks for it.
            shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.INTERNET,
                    android.Manifest.permission.ACCESS_NETWORK_STATE);
            shadowOf((android.app.Application) context).setComponentNameAndServiceForBindService(
                    new android.content.ComponentName(context, com.google.android.gms.measurement.AppMeasurementService.class.getName()),
                    Robolectric.setupService(com.google.android.gms.measurement.AppMeasurementService.class).onBind(null));
            // The launcher query is limited to this package. found.get(0) takes the first match
            // and fails if none is declared.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
            Intent intent = main.setClassName(context, found.get(0).activityInfo.name);
            Activity activity = null;
            // At most five screens are opened. The loop also stops as soon as a screen starts
            // nothing, because getNextStartedActivity then returns null.
            for (int screen = 0; screen < 5 && intent != null; screen++) {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, intent).setup().get();
                // Idling the main looper lets work posted during setup run before the tree is
                // printed and drawn.
                ShadowLooper.idleMainLooper();
                System.out.println("== screen: " + cls.getName());
                print(activity.getWindow().getDecorView(), "  ");
                // The file name starts with the step number, so the pictures sort in the order the
                // screens were visited.
                save(activity.getWindow().getDecorView(), screen + "-" + cls.getSimpleName());
                // Only the first activity each screen started is followed.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }

        /** Draws the screen as it stands into target/screens/NAME.png. */
        public static void save(View view, String name) throws IOException {
            // The bitmap takes the view's laid-out size, so the view must already be measured; a
            // width or height of zero makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + name + ".png");
            // mkdirs creates target/screens on first use, and an existing picture of the same name
            // is overwritten. PNG ignores the quality value of 100.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file);
        }

        private static void print(View view, String indent) {
            String id = "";
            try {
                // Views with a resource id print as #name. An id with no resource entry throws
                // NotFoundException, so the catch prints the raw number instead.
                id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException generatedId) {
                id = " #" + view.getId();
            }
            // TextViews and their subclasses also print their text in quotes. Children print two
            // spaces deeper, through every ViewGroup.
            String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
