package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.networks.WebResponse;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import stubserver.ServerProcess;

/** The app's own ApiClient, through its certificate pinning, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerProcess.start();
    }

    @Test
    public void signsInAndListsThePostItCreated() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ApiService api = ApiClient.getClient(context).create(ApiService.class);

        HashMap<String, Object> mobile = new HashMap<>();
        mobile.put("mobile", "971501234567");
        assertTrue(api.sendOtp(mobile).execute().isSuccessful());
        mobile.put("otp", ServerProcess.otp("971501234567"));
        Response<WebResponse<UserProfile2>> verified = api.verifyOtp(mobile).execute();
        String token = verified.body().token;
        assertTrue(ApiClient.certificateLoaded);

        CreatePostRequest request = new CreatePostRequest();
        request.setTitle("Five-a-side tonight");
        request.setPostType("G");
        assertTrue(api.createPost(token, request).execute().body().status);

        ArrayList<Post2> posts = api.getPosts(token, new HashMap<>()).execute().body().data;
        assertEquals("Five-a-side tonight", posts.get(0).getTitle());
    }
}
