/*
 * Static wrappers around platform calls. They turn on unbuffered I/O detection in a StrictMode
 * builder, clip a rectangle out of a canvas, load three font resources, build and look up
 * notification channels, and register an AppEventReceiver on several activity types with an
 * explicit flags value. Each helper forwards its arguments directly, with no checks or state of
 * its own.
 */
package app.support.util;

import app.callbacks.AppEventReceiver;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.chat.ChatRequestsActivity;
import com.elnevio.android.ui.activities.chat.SingleChatActivity;

public abstract class AppCompatUtils {

    public static void enableUnbufferedIoDetection(@NonNull final StrictMode.ThreadPolicy.Builder builder) {
        // This only changes the builder; the caller still has to build the policy and apply it.
        builder.detectUnbufferedIo();
    }

    public static void clipCanvasOutside(@NonNull final Canvas canvas,
                                         @NonNull final RectF rect) {
        // Removes the rectangle from the clip, so later drawing on this canvas lands only outside
        // it.
        canvas.clipOutRect(rect);
    }

    public static Typeface loadMediumFont(final Resources resources) {
        // Resources.getFont throws Resources.NotFoundException if the font cannot be retrieved,
        // and the same holds for the two loaders below.
        return resources.getFont(R.font.font_medium);
    }

    public static Typeface loadRegularFont(final Resources resources) {
        return resources.getFont(R.font.font_regular);
    }

    public static Typeface loadSemiBoldFont(final Resources resources) {
        return resources.getFont(R.font.font_semi_bold);
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public static void doNothing() {

    }

    public static NotificationChannel getFallbackNotificationChannel(final NotificationManager notificationManager) {
        // This uses the same channel id as createFallbackNotificationChannel, so it finds that
        // channel once it has been registered with the manager and returns null before then.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackNotificationChannel(final String channelName) {
        @SuppressLint("WrongConstant")
        final int notificationImportance = NotificationManager.IMPORTANCE_DEFAULT;
        // The returned channel is not registered; the caller must pass it to
        // NotificationManager.createNotificationChannel before it takes effect.
        return new NotificationChannel("fcm_fallback_notification_channel",
            channelName, notificationImportance);
    }

    public static NotificationChannel createNotificationChannel(final String channelId, final String channelName) {
        @SuppressLint("WrongConstant")
        final int notificationImportance = NotificationManager.IMPORTANCE_HIGH;
        return new NotificationChannel(channelId, channelName, notificationImportance);
    }

    public static void registerFragmentReceiver(@NonNull FragmentActivity fragment, @NonNull AppEventReceiver receiver,
                                                @NonNull IntentFilter intentFilter, int flag) {
        // The flag goes straight to registerReceiver, so it must be a value that call accepts,
        // such as RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED.
        fragment.registerReceiver(receiver, intentFilter, flag);
    }

    public static void registerChatRequestsReceiver(@NonNull ChatRequestsActivity chatRequestsActivity,
                                                    @NonNull AppEventReceiver receiver,
                                                    @NonNull IntentFilter intentFilter, int flag) {
        // Same forwarding as registerFragmentReceiver, typed to ChatRequestsActivity.
        chatRequestsActivity.registerReceiver(receiver, intentFilter, flag);
    }

    public static void registerSingleChatReceiver(@NonNull SingleChatActivity singleChatActivity,
                                                  @NonNull AppEventReceiver receiver,
                                                  @NonNull IntentFilter intentFilter, int flag) {
        // Same forwarding again, typed to SingleChatActivity.
        singleChatActivity.registerReceiver(receiver, intentFilter, flag);
    }

    public static void registerFragmentReceiverTwo(@NonNull FragmentActivity fragment,
                                                   @NonNull AppEventReceiver receiver,
                                                   @NonNull IntentFilter intentFilter, int flag) {
        // The body is identical to registerFragmentReceiver, as are those of the Three and Four
        // variants below.
        fragment.registerReceiver(receiver, intentFilter, flag);
    }

    public static void registerFragmentReceiverThree(@NonNull FragmentActivity fragment,
                                                     @NonNull AppEventReceiver receiver,
                                                     @NonNull IntentFilter intentFilter, int flag) {
        fragment.registerReceiver(receiver, intentFilter, flag);
    }

    public static void registerFragmentReceiverFour(@NonNull FragmentActivity fragment,
                                                    @NonNull AppEventReceiver receiver,
                                                    @NonNull IntentFilter intentFilter, int flag) {
        fragment.registerReceiver(receiver, intentFilter, flag);
    }

}
