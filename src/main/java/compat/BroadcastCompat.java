package compat;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Broadcasts sent with options, for API 34 and later. */
public final class BroadcastCompat {
    private BroadcastCompat() {
    }

    /** Sends the broadcast with no permission required and the given options bundle. */
    public static void sendBroadcast(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }

    /** Lets the receiving app see which app sent the broadcast. */
    public static BroadcastOptions prepareOptions(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }
}
