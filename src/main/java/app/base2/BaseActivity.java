/*
 * Base screen class. onCreate builds the shared helpers and publishes them in public fields that
 * subclasses and listener classes read directly: two preference stores, the API callback helper,
 * an API service, a handler and a database helper. The lifecycle hooks write a
 * "deactivateWebsocket" flag into the primary store: true on pause, false on start and resume.
 * Resume also requests the socket when a network is available. A static field tracks the class of
 * the screen most recently created, started or resumed.
 */
package app.base2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import app.core2.PrefsStore;
import app.core2.UserDatabaseHelper;
import app.databinding.ToolbarBinding2;
import app.dispatch.ApiCallback;
import app.network.WebSocketManager;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.tasks.DispatchRunnable;
import app.update.AppUtils;

public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity activity;
    public PrefsStore primaryPrefs, secondaryPrefs;
    public Handler handler;
    /**
     * Shared by every instance: each onCreate, onStart and onResume overwrites it, and onStop
     * clears it only while it still holds this screen's class.
     */
    public static Class<?> currentActivityClass;
    public ToolbarBinding2 serviceHelper, toolbarBinding;
    public ToolbarBinding2 toolbar;
    public Context context;
    public ApiService apiService;
    public ApiCallback appHelper;
    public UserDatabaseHelper uiHelper;
    // Other names the screens' callbacks read the loader and the primary store under.
    public ApiCallback progressDialog, loader, loadingHelper;
    public PrefsStore prefs, preferences, bundleHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        primaryPrefs = new PrefsStore(this, 0);
        secondaryPrefs = new PrefsStore(activity, 1);
        appHelper = ApiCallback.getInstance(activity);
        // All three names refer to the one helper, so showing or hiding the loader through any of
        // them acts on the same object.
        progressDialog = loader = loadingHelper = appHelper;
        // These names are aliases of primaryPrefs; none of them is a separate store.
        prefs = preferences = bundleHelper = primaryPrefs;
        apiService = ApiClient.getClient(activity).create(ApiService.class);
        AppUtils.subscribeToNotifications(activity);
        handler = new Handler();
        uiHelper = new UserDatabaseHelper(activity);
        currentActivityClass = getClass();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.hideKeyboard(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        // commit writes synchronously, so the flag is stored before the pause continues.
        SharedPreferences.Editor editor = primaryPrefs.editor;
        editor.putBoolean("deactivateWebsocket", true);
        editor.commit();
        try {
            if (handler != null) {
                handler.removeCallbacks(null);
            }
            // A new handler is made on every pause, and the DispatchRunnable tagged 17 is posted
            // on it to run two seconds later.
            handler = new Handler();
            handler.postDelayed(new DispatchRunnable(this, 17), 2000L);
        } catch (Exception ignore) {

        }
        AppUtils.hideKeyboard(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences.Editor editor = primaryPrefs.editor;
        editor.putBoolean("deactivateWebsocket", false);
        editor.commit();
        try {
            if (activity != null) {
                // The socket is requested only when a network is available; any exception is
                // swallowed so that resume still records the current class.
                if (AppUtils.isNetworkAvailable(activity)) {
                    WebSocketManager.getInstance().getSocket(activity);
                }
            }
        } catch (Exception ignore) {

        }
        currentActivityClass = getClass();
    }

    @Override
    public final void onStart() {
        super.onStart();
        currentActivityClass = getClass();
        SharedPreferences.Editor editor = primaryPrefs.editor;
        editor.putBoolean("deactivateWebsocket", false);
        editor.commit();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only clear the tracked activity if no other activity has replaced it meanwhile
        if (currentActivityClass == getClass()) {
            currentActivityClass = null;
        }
    }
}
