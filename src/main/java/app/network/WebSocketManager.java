package app.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.map.ByteArrayUtil;

import app.dialogs.CallbackDispatcher;

import app.core2.WebSocketRestartListener;

import app.update.AppUtils;

import app.network.api.ApiClient;

import com.elnevio.android.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebSocketManager is a singleton class that manages a WebSocket connection.
 * It keeps one shared WebSocket connection for the application.
 */
public final class WebSocketManager {
    public static WebSocketManager instance;
    public WebSocket socket;
    public Request request;

    /**
     * Get the singleton instance of the WebSocketManager class.
     *
     * @return WebSocketManager instance.
     */
    public static WebSocketManager getInstance() {
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new WebSocketManager();
            instance.socket = null;
            instance.request = null;
        }
        return instance;
    }

    /**
     * Get the WebSocket instance. If it is null, establish a new connection.
     *
     * @param context Context for checking the network state and handling socket events.
     * @return WebSocket instance.
     */
    public final WebSocket getSocket(Context context) {
        // A new connection is made only when no socket is cached. If connecting fails, socket
        // stays null and the next call tries again.
        if (socket == null) {
            socket = getInstance().connect(context);
        }
        return socket;
    }

    /**
     * Establish a WebSocket connection with the cached Request object, creating it on first use.
     *
     * @param context Context for checking the network state and handling socket events.
     * @return WebSocket instance or null if the connection cannot be established.
     */
    public final WebSocket connect(Context context) {
        try {
            if (AppUtils.isNetworkAvailable(context)) {
                // The old socket is dropped first, so a failed newWebSocket leaves null rather
                // than a stale socket. When offline, this step is skipped and any earlier socket
                // is kept.
                socket = null;
                if (request == null) { // Create a new Request object if it doesn't exist
                    final Request.Builder builder = new Request.Builder();
                    // The request is built once and reused by every later reconnect.
                    builder.url("wss://" + context.getString(R.string.web_url) + "/ws");
                    request = builder.build();
                }
                OkHttpClient client = ApiClient.getHttpClient(context);
                WebSocket webSocket = client.newWebSocket(request, new WebSocketRestartListener(new CallbackDispatcher(this, context, 1, false)));

                socket = webSocket;
            }
        } catch (Exception ex) {
            Log.e("WebSocketManager", "WebSocket connect failed", ex);
        }
        // Returns null when offline with no earlier socket, or when connecting threw.
        return socket;
    }

    /**
     * Sends a connect message over the manager's WebSocket.
     *
     * @param manager WebSocketManager whose socket sends the connect message.
     * @param context Context for accessing shared preferences.
     */
    public static void sendConnectMessage(WebSocketManager manager, Context context) {
        try {

            JSONObject object = new JSONObject();
            object.put("type", "connect");

            // Mode 0 is Context.MODE_PRIVATE.
            final SharedPreferences pref = context.getSharedPreferences("QApp", 0);
            pref.edit().apply();
            // A missing token falls back to "", which skips decoding, so an empty token is sent.
            String token = pref.getString("authToken", "");
            if (token != null && !token.isEmpty()) { // Decode the stored auth token if available
                try {
                    // If decoding throws, the stored value is sent unchanged.
                    token = ByteArrayUtil.decode(token);
                } catch (Exception e) {
                }
            }
            JSONObject data3 = new JSONObject();
            // Every "Bearer " occurrence is removed, so "Bearer abc" is sent as "abc".
            data3.put("token", token.replace("Bearer ", ""));
            JSONObject msgData = new JSONObject();
            msgData.put("auth", data3);
            // Message shape: {"type":"connect","data":{"auth":{"token":...}}}.
            object.put("data", msgData);

            // manager.socket must already be set, for example by getSocket. A null socket throws
            // NullPointerException, which the JSONException catch does not handle.
            manager.socket.send(String.valueOf(object));

        } catch (JSONException e1) {

        }
    }
}
