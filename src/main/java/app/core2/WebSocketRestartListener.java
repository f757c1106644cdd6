/*
 * Relays WebSocket events to the app as broadcasts with the action com.elnevio.android.WebSocket.
 * Each text message goes out unchanged. Certain failures trigger a reconnect followed by a
 * broadcast carrying restart = true. The holder's primary must be a Context and its secondary a
 * WebSocketManager.
 */
package app.core2;

import android.content.Context;
import android.content.Intent;

import app.dialogs.CallbackDispatcher;
import app.network.WebSocketManager;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class WebSocketRestartListener extends WebSocketListener {
    public final CallbackDispatcher holder;

    public WebSocketRestartListener(CallbackDispatcher holder){
        this.holder = holder;
    }

    /**
     * Any incoming text is handed on in the broadcast's "text" extra, which the chat screens read.
     */
    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        Context c = (Context) holder.primary;
        try {
            Intent intent = new Intent();
            intent.putExtra("text", text);
            intent.setAction("com.elnevio.android.WebSocket");
            // Setting the package limits delivery to receivers in this app.
            intent.setPackage(c.getPackageName());
            c.sendBroadcast(intent);
        }catch (Exception ex){}
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        WebSocketManager mWebSocketManager = (WebSocketManager) holder.secondary;
        Context c = (Context) holder.primary;
        try {
            // Only a failure with no message, or one whose message mentions "Bad Gateway",
            // reconnects; other failures are dropped. connect runs before the broadcast, so
            // listeners hear of the restart after it has been requested.
            if (t.getMessage() == null) {
                mWebSocketManager.connect(c);
                Intent intent = new Intent();
                intent.putExtra("restart", true);
                intent.setAction("com.elnevio.android.WebSocket");
                intent.setPackage(c.getPackageName());
                c.sendBroadcast(intent);
            } else if (t.getMessage() != null && t.getMessage().contains("Bad Gateway")) {
                mWebSocketManager.connect(c);
                Intent intent = new Intent();
                intent.putExtra("restart", true);
                intent.setAction("com.elnevio.android.WebSocket");
                intent.setPackage(c.getPackageName());
                c.sendBroadcast(intent);
            }
        }catch (Exception ex){}
    }
}
