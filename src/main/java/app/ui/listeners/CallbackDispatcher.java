/*
 * Routes callbacks from several screens and libraries through one class: the constructor stores a
 * target object and an integer kind, and each interface method casts target to the type it
 * expects. onActivityResult and onDependencyAvailable switch on kind to choose a branch, while the
 * other methods ignore kind. Selection and item callbacks mostly check connectivity and then start
 * or finish activities with extras, and activity-result branches react to result codes. The scroll
 * callback pages a user list. sendRequest posts a gzip-compressed JSON log request over
 * HttpURLConnection and turns the reply into a SendResponse holding a status, an optional redirect
 * URL and a next-request delay.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.google.android.gms.tasks.Task;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Event3;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;
import com.elnevio.android.ui.activities.createPost.CreateActivity;
import com.elnevio.android.ui.activities.createPost.SelectServiceActivity;
import com.elnevio.android.ui.activities.login.MultiAccountsActivity;
import com.elnevio.android.ui.activities.post.PostDetailActivity;
import com.elnevio.android.ui.activities.norritor.NorritorProductDetails;
import com.elnevio.android.ui.activities.norritor.NorritorProductsActivity;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity1;
import com.elnevio.android.ui.activities.venues.VenueAddsOnActivity;
import com.elnevio.android.ui.activities.venues.VenueGalleryActivity;

import java.util.Objects;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.adapters.DashboardPagerAdapter;
import app.adapters.ItemSelectListener;
import app.adapters.OnDateSelectedListener;
import app.adapters.SelectionCallback;
import app.camera.CameraFragment;
import app.camera.CameraFragment2;
import ui.chat.ShareChatDialog;
import components.NativeComponentProxy;
import components.RolloutsSubscriber;
import configcache.ConfigCache;
import configinterop.ConfigInterop;
import deferred.DependencyHandler;
import deferred.TaskProvider;
import app.dispatch.ActivityStateListener;
import transport.SendRequest;
import app.encode.EncodingException;
import app.encode.impl.EncoderRegistry;
import impl.JsonEncoderContext;
import app.map.ByteArrayUtil;
import remoteconfig.ConfigComponent;
import requests.LogRequest;
import requests.LogResponse;
import app.telemetry.Dispatcher;
import transport.SendResponse;
import transport.TransportBackend;
import app.update.AppUtils;
import app.venue.VenueDetailsFragment;

import okhttp3.EventListener;

/**
 * Shared callback whose behaviour depends on {@code kind}; {@code target} is the object it acts on.
 */
public final class CallbackDispatcher implements SelectionCallback, ActivityResultCallback, ItemSelectListener, NestedScrollView.OnScrollChangeListener, TabLayoutMediator.TabConfigurationStrategy, OnDateSelectedListener, DependencyHandler {
    /**
     * Picks the branch in the switch-based callbacks. A kind that no case names falls to the
     * default branch, so kind and target type must be paired correctly or the cast there throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Receiver of every callback. Each method casts it to its own expected type, so an instance
     * works only through the interface whose type its target matches.
     */
    public final Object target;

    /**
     * Argument order is target first, then kind.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Hands the chosen service back to the screen that launched the selection: it packs the
     * service under "Service" into an intent addressed to CreateActivity, sets that intent as the
     * result with code -1 (RESULT_OK), and closes the screen.
     */
    @Override
    public void onSelected(Service2 service2) {
        SelectServiceActivity activity = (SelectServiceActivity) this.target;
        int i = SelectServiceActivity.INITIAL_INDEX;
        Intent intent = new Intent(activity.activity, CreateActivity.class);
        intent.putExtra("Service", service2);
        // setResult has to come before finish, because the result is delivered when the activity
        // finishes.
        activity.setResult(-1, intent);
        activity.finish();
    }

    /**
     * Opens the venue gallery for the fragment's current venue, passing the venue id and a From
     * label taken from the venue-details string.
     */
    @Override
    public void onPositionSelected(int position) {
        VenueDetailsFragment venueDetailsFragment = (VenueDetailsFragment) this.target;
        // Without connectivity the user gets a snackbar and nothing is launched.
        if (!AppUtils.isNetworkAvailable(venueDetailsFragment.activity)) {
            AppUtils.showSnackbar(venueDetailsFragment.activity, venueDetailsFragment.activity.getString(R.string.no_internet_connection));
            return;
        }
        Intent intent = new Intent(venueDetailsFragment.activity, VenueGalleryActivity.class);
        intent.putExtra("From", venueDetailsFragment.activity.getString(R.string.venue_details));
        intent.putExtra("VenueId", venueDetailsFragment.venue.getId());
        venueDetailsFragment.startActivity(intent);
    }

    /**
     * Sets the text of tab i to entry i of the adapter's titles, cast to CharSequence.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab labeledItem, int i) {
        labeledItem.setText((CharSequence) ((DashboardPagerAdapter) this.target).titles.get(i));
    }

    /**
     * Opens product details for the chosen event and service. Two guards stop it first: no
     * network, or a null service, shows a snackbar and returns.
     */
    @Override
    public void onItemSelected(Event3 event3, Service2 service2) {
        NorritorProductsActivity norritorProductsActivity = (NorritorProductsActivity) this.target;
        int i = NorritorProductsActivity.DEFAULT_INDEX;
        if (!AppUtils.isNetworkAvailable(norritorProductsActivity.activity)) {
            AppUtils.showSnackbar(norritorProductsActivity.activity, norritorProductsActivity.getString(R.string.no_internet_connection));
            return;
        }
        if (service2 == null) {
            AppUtils.showSnackbar(norritorProductsActivity.activity, norritorProductsActivity.getString(R.string.something_wrong));
            return;
        }
        Intent intent = new Intent(norritorProductsActivity.activity, NorritorProductDetails.class);
        intent.putExtra("From", norritorProductsActivity.from);
        intent.putExtra("NorritorProduct", event3);
        intent.putExtra("Venue", norritorProductsActivity.venue);
        intent.putExtra("Service", service2);
        String str = norritorProductsActivity.from;
        // The post is forwarded only when the screen was reached from the join flow, meaning from
        // equals the join string ignoring case. A null from skips this step.
        if (str != null && str.equalsIgnoreCase(norritorProductsActivity.getString(R.string.join))) {
            intent.putExtra("Post", norritorProductsActivity.post);
        }
        norritorProductsActivity.startActivity(intent);
    }

    /**
     * Runs when a deferred dependency becomes available. Kind 25 stores the native component in
     * the proxy; any other kind registers the target as a rollouts subscriber with the config
     * component's subscriptions handler.
     */
    @Override
    public void onDependencyAvailable(TaskProvider taskProvider) {
        switch (this.kind) {
            case 25:
                NativeComponentProxy nativeComponentProxy = (NativeComponentProxy) this.target;
                // getClass() here only forces an early NullPointerException if the target is null.
                nativeComponentProxy.getClass();
                // Level 3 is Log.DEBUG, so the message is written only when this tag is loggable
                // at debug level.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                // Publishes the resolved component through the proxy's availableComponent holder.
                nativeComponentProxy.availableComponent.set((NativeComponentProxy) taskProvider.get());
                return;
            default:
                // The handler's subscribers, cache and executor fields are loosely typed, so they
                // are cast at each use below.
                ActivityStateListener activityStateListener = ((ConfigComponent) (ConfigInterop) taskProvider.get()).getConfig().subscriptionsHandler;
                Set set = (Set) activityStateListener.subscribers;
                RolloutsSubscriber rolloutsSubscriber = (RolloutsSubscriber) this.target;
                // Adds the subscriber to the handler's set, then loads the config cache and
                // attaches a success listener that runs on the handler's executor. The listener is
                // built from the handler, the load task and this subscriber.
                set.add(rolloutsSubscriber);
                Task task = ((ConfigCache) activityStateListener.cache).load();
                com.google.firebase.storage.OooOOO_2 successListener = new com.google.firebase.storage.OooOOO_2(activityStateListener, task, rolloutsSubscriber, 1);
                task.addOnSuccessListener((Executor) activityStateListener.executor, successListener);
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                    return;
                }
                return;
        }
    }

    /**
     * Chooses the handling by kind. Kinds 2 and 4 react to a non-OK result with a snackbar and
     * dialog, 5 refreshes a post, and 8 forwards a picked image to the editor. Kind 9 receives a
     * permission map instead of an ActivityResult, and any other kind handles a
     * VenueAddsOnActivity result.
     */
    @Override
    public void onActivityResult(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 2:
                ActivityResult activityResult3 = (ActivityResult) obj;
                MainActivity mainActivity = (MainActivity) obj2;
                int i4 = MainActivity.DEFAULT_TAB;
                // Any code other than -1 (RESULT_OK), including a cancel (0), shows the snackbar
                // and an alert dialog. The dialog's callback is an app.handlers.CallbackDispatcher
                // of kind 14 on the same activity, which is a different class from this one.
                if (activityResult3.getResultCode() != -1) {
                    AppUtils.showSnackbar(mainActivity.activity, mainActivity.getString(R.string.update_available));
                    String string = mainActivity.getString(R.string.update_app_1);
                    String string2 = mainActivity.getString(R.string.update_app_2);
                    Boolean bool = Boolean.FALSE;
                    AppUtils.showAlertDialog(mainActivity.activity, string, string2, bool, null, null, new app.handlers.CallbackDispatcher(mainActivity, 14));
                    return;
                }
                return;
            case 4:
                ActivityResult activityResult5 = (ActivityResult) obj;
                MultiAccountsActivity multiAccountsActivity = (MultiAccountsActivity) obj2;
                int i6 = MultiAccountsActivity.defaultFlag;
                // Handled the same way as kind 2, except that the dialog callback uses kind 23.
                if (activityResult5.getResultCode() != -1) {
                    AppUtils.showSnackbar(multiAccountsActivity.activity, multiAccountsActivity.getString(R.string.update_available));
                    String string3 = multiAccountsActivity.getString(R.string.update_app_1);
                    String string4 = multiAccountsActivity.getString(R.string.update_app_2);
                    Boolean bool2 = Boolean.FALSE;
                    AppUtils.showAlertDialog(multiAccountsActivity.activity, string3, string4, bool2, null, null, new app.handlers.CallbackDispatcher(multiAccountsActivity, 23));
                    return;
                }
                return;
            case 5:
                ActivityResult activityResult6 = (ActivityResult) obj;
                PostDetailActivity postDetailActivity = (PostDetailActivity) obj2;
                int i7 = PostDetailActivity.DEFAULT_VALUE;
                postDetailActivity.getClass();
                // Refreshes the screen by calling onResume directly, and only when the result is
                // OK and its data carries a "type" extra. If any of these is missing, the screen
                // is left unchanged.
                if (activityResult6.getResultCode() == -1 && activityResult6.getData() != null && activityResult6.getData().hasExtra("type")) {
                    postDetailActivity.onResume();
                    return;
                }
                return;
            case 8:
                ActivityResult activityResult9 = (ActivityResult) obj;
                int i8 = ProfileCompletionActivity1.DEFAULT_INDEX;
                ProfileCompletionActivity1 profileCompletionActivity1 = (ProfileCompletionActivity1) obj2;
                // Each nested guard returns silently on failure: OK code, non-null data intent,
                // non-null URI, and a non-empty copied path. A cancelled pick therefore does
                // nothing.
                if (activityResult9.getResultCode() == -1) {
                    Intent intent2 = activityResult9.getData();
                    if (intent2 != null) {
                        Uri data = intent2.getData();
                        if (data != null) {
                            // The picked URI is first copied to a file. That file is then scaled
                            // and saved, and the resulting path goes to the photo editor through
                            // galleryLauncher, tagged as coming from Profile.
                            String copyUriToFile = AppUtils.copyUriToFile(profileCompletionActivity1.activity, data);
                            if (copyUriToFile != null && !copyUriToFile.isEmpty()) {
                                String scaleAndSaveImage = AppUtils.scaleAndSaveImage(profileCompletionActivity1.activity, copyUriToFile);
                                Intent intent3 = new Intent(profileCompletionActivity1.activity, PhotoEditorActivity.class);
                                intent3.putExtra("Photo", scaleAndSaveImage);
                                intent3.putExtra("From", "Profile");
                                profileCompletionActivity1.galleryLauncher.launch(intent3);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 9:
                // The map values are per-permission grant flags. z ends true only if every value
                // is true, and an empty map leaves it true. Example: {camera: true, audio: false}
                // gives false, so the permission layout is shown instead of the camera.
                Map map = (Map) obj;
                CameraFragment2 cameraFragment2 = (CameraFragment2) obj2;
                Iterator it = map.values().iterator();
                boolean z = true;
                while (true) {
                    if (it.hasNext()) {
                        Boolean bool3 = (Boolean) it.next();
                        // Once z becomes false it stays false for the rest of the loop.
                        if (!z || !bool3.booleanValue()) {
                            z = false;
                        }
                    } else {
                        // Permission icons are refreshed whether or not everything was granted,
                        // before the layout is chosen.
                        cameraFragment2.updatePermissionIcons();
                        if (z) {
                            cameraFragment2.binding.layoutFrame.setVisibility(View.VISIBLE);
                            cameraFragment2.binding.layoutConstraint.setVisibility(View.GONE);
                            cameraFragment2.showFragment(new CameraFragment());
                            return;
                        } else {
                            cameraFragment2.binding.layoutFrame.setVisibility(View.GONE);
                            cameraFragment2.binding.layoutConstraint.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                }
            default:
                // Shows a snackbar on result code -1; every other code is ignored.
                ActivityResult activityResult10 = (ActivityResult) obj;
                int i10 = VenueAddsOnActivity.DEFAULT_INDEX;
                VenueAddsOnActivity venueAddsOnActivity2 = (VenueAddsOnActivity) obj2;
                if (activityResult10.getResultCode() == -1) {
                    AppUtils.showSnackbar(venueAddsOnActivity2.activity, venueAddsOnActivity2.getString(R.string.email_address_updated));
                    return;
                }
                return;
        }
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int oldScrollX, int oldScrollY) {
        ShareChatDialog shareChatDialog = (ShareChatDialog) this.target;
        if (!shareChatDialog.scrollView.canScrollVertically(1)) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) shareChatDialog.usersList.getLayoutManager();
            Objects.requireNonNull(linearLayoutManager);
            int visibleItems = linearLayoutManager.getChildCount();
            int totalItems = linearLayoutManager.getItemCount();
            // Continues only when the last item is in view. Example: first visible 15, 5 visible
            // children and 20 items gives 15 + 5 = 20, which is not below 20, so loading goes
            // ahead.
            if (linearLayoutManager.findFirstVisibleItemPosition() + visibleItems < totalItems) {
                return;
            }
            // isLoading blocks a second request while one is pending, and no request is made while
            // offline.
            if (shareChatDialog.isLoading || !AppUtils.isNetworkAvailable(shareChatDialog.activity)) {
                return;
            }
            // Example: page 3 with lastPage 3 becomes 4, fails the check, and is set back to 3, so
            // a later scroll tries the same step again.
            int i3 = shareChatDialog.page;
            shareChatDialog.page = i3 + 1;
            // Load the next page only while it exists; otherwise undo the increment.
            if (shareChatDialog.page <= shareChatDialog.lastPage) {
                shareChatDialog.loadUsers();
            } else {
                shareChatDialog.page = i3;
            }
        }
    }

    /**
     * Posts a log request and maps the outcome to a SendResponse. Redirects carry the Location
     * URL, 200 carries the next-request delay parsed from the body, and other codes carry only the
     * code. Failures while connecting or writing become 500 or 400 responses, and IOExceptions
     * from reading the reply propagate to the caller.
     */
    public SendResponse sendRequest(SendRequest apiCallback) throws IOException {
        TransportBackend backend = (TransportBackend) this.target;
        String tag = ByteArrayUtil.getTag("CctTransportBackend");
        // Level 4 is Log.INFO, so the target URL is logged only when the tag is loggable at info
        // level.
        boolean loggable = Log.isLoggable(tag, 4);
        URL url2 = (URL) apiCallback.url;
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url2));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url2.openConnection();
        // The connect timeout is fixed at 30000 ms (30 s); the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 reach the code below and
        // are returned with their Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // The headers declare a gzip-compressed JSON body and ask for a gzip reply. The key header
        // is added only when apiCallback carries a non-null key.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) apiCallback.apiKey;
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Write the payload as gzip-compressed JSON.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            // Builds a JSON encoder context over the gzip stream. It uses the registry's object
            // encoders, value encoders, fallback encoder and null-value setting, then writes the
            // payload.
            Dispatcher dispatcher = backend.encoder;
            LogRequest logRequest = (LogRequest) apiCallback.payload;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
            EncoderRegistry encoderRegistry = (EncoderRegistry) dispatcher.target;
            JsonEncoderContext encoderContext = new JsonEncoderContext(bufferedWriter, encoderRegistry.objectEncoders, encoderRegistry.valueEncoders, encoderRegistry.fallbackEncoder, encoderRegistry.ignoreNullValues);
            encoderContext.writeValue(logRequest);
            // finish and flush push the buffered JSON into the gzip stream before
            // try-with-resources closes it. Closing GZIPOutputStream then writes the gzip trailer.
            encoderContext.finish();
            encoderContext.jsonWriter.flush();
        } catch (UnknownHostException | ConnectException e) {
            ByteArrayUtil.logError(e, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new SendResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            ByteArrayUtil.logError(e, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new SendResponse(400, null, 0L);
        }
        // getResponseCode can throw IOException itself, and that exception propagates to the
        // caller.
        int responseCode = httpURLConnection.getResponseCode();
        Integer valueOf = Integer.valueOf(responseCode);
        String tag2 = ByteArrayUtil.getTag("CctTransportBackend");
        if (Log.isLoggable(tag2, 4)) {
            Log.i(tag2, String.format("Status Code: %d", valueOf));
        }
        ByteArrayUtil.logHeader(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        ByteArrayUtil.logHeader(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // Example: 200 with a gzip body is decompressed and parsed for nextRequestMillis, while
        // 404 returns (404, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode == 200) {
                // The body is wrapped in GZIPInputStream only when the reply's Content-Encoding is
                // exactly "gzip".
                try (InputStream inputStream = httpURLConnection.getInputStream();
                     InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                             ? new GZIPInputStream(inputStream)
                             : inputStream) {
                    long nextRequestMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
                    return new SendResponse(responseCode, null, nextRequestMillis);
                }
            }
            return new SendResponse(responseCode, null, 0L);
        }
        // For 301, 302 and 307 the Location header becomes the redirect URL. new URL throws
        // MalformedURLException, an IOException, if the header is absent or malformed.
        String headerField = httpURLConnection.getHeaderField("Location");
        return new SendResponse(responseCode, new URL(headerField), 0L);
    }
}
