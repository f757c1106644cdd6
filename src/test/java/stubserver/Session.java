package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.data.models.UserProfile2;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.core2.PrefsStore;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/** A signed-in device for the screen tests, set up the way the app itself sets it up. */
public final class Session {

    private Session() {
    }

    /**
     * Starts a fresh server stand-in and puts the device online (Robolectric's default network has no
     * internet capability and no transport; the app checks both): the app's API client.
     */
    public static ApiService online() throws IOException {
        ServerProcess.start();
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(internet).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        return ApiClient.getClient(context).create(ApiService.class);
    }

    /** Signs a mobile number in: send-otp, then verify-otp with the code the server stand-in issued. */
    public static UserProfile2 signIn(ApiService api, String mobile) throws Exception {
        HashMap<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        api.sendOtp(body).execute();
        body.put("otp", ServerProcess.otp(mobile));
        return api.verifyOtp(body).execute().body().getData();
    }

    /** Signs a mobile number in, adds the address and verifies it with its code, and stores that verified user. */
    public static UserProfile2 signInVerified(Context context, ApiService api, String mobile, String address) throws Exception {
        UserProfile2 user = signIn(api, mobile);
        String token = "Bearer " + user.getToken();
        HashMap<String, String> email = new HashMap<>();
        email.put("email", address);
        api.updateEmailMobile(token, email).execute();
        HashMap<String, Object> otp = new HashMap<>();
        otp.put("otp", ServerProcess.otp(address));
        api.verifyEmailMobile(token, otp).execute();
        UserProfile2 verified = api.getCurrentUserProfile(token).execute().body().getData();
        verified.setToken(user.getToken());
        store(context, verified);
        return verified;
    }

    /** Sets the user's profile fields (name, value, ...) as the edit-profile screen sends them. */
    public static void profile(ApiService api, UserProfile2 user, String... fields) throws IOException {
        HashMap<String, RequestBody> parts = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            parts.put(fields[i], RequestBody.create(fields[i + 1], MediaType.get("text/plain")));
        }
        api.updateUserProfile("Bearer " + user.getToken(), null, parts).execute();
    }

    /** Stores the session as the app does after verify-otp. */
    public static void store(Context context, UserProfile2 user) {
        PrefsStore prefs = new PrefsStore(context, 0);
        prefs.putString("authToken", "Bearer " + user.getToken());
        prefs.putString("userId", user.getId());
        prefs.putString("userProfile", new Gson().toJson(user));
        prefs.editor.putBoolean("isLogin", true).commit();
    }
}
