/*
 * OkHttp interceptor that fails a request early with NoConnectionException unless the active
 * network reports a Wi-Fi, cellular, Ethernet or Bluetooth transport. Otherwise it sends a rebuilt
 * copy of the request down the chain.
 */
package app.network.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class NetworkCheckInterceptor implements Interceptor {

    public final Context context;

    public NetworkCheckInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        boolean connected;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm.getActiveNetwork();
            // No active network, null capabilities, or none of the four listed transports all
            // leave connected false.
            if (network != null) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                connected = nc != null
                        && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            } else connected = false;

        } catch (Exception e) {
            // Any failure while checking is treated as offline
            connected = false;
        }

        if (!connected) {
            // Because this is an IOException, it reaches the caller as an ordinary call failure.
            throw new NoConnectionException();
        }

        // newBuilder().build() yields a request with the same URL, headers and body, so proceed
        // sees what the caller sent.
        final Request request = chain.request();
        final Request.Builder builder = request.newBuilder();
        return chain.proceed(builder.build());
    }
}
