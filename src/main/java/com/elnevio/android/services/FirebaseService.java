/*
 * Handles incoming Firebase data messages only while a logged-in user with a stored id exists. It
 * turns each payload into a Notification2. Payment results go out as a package-scoped "Payment"
 * broadcast carrying the type. Every other type sends a "general" broadcast and, unless the chat
 * screen is in front, posts a notification that opens MainActivity with the Notification2
 * attached. Every step runs inside catch-all blocks, so a malformed payload or a missing key drops
 * the message without any trace.
 */
package com.elnevio.android.services;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Notification2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.chat.SingleChatActivity;

import java.util.Map;
import java.util.Random;

import app.map.ByteArrayUtil;

import com.google.firebase.messaging.RemoteMessage;

import app.base2.BaseActivity;

import app.support.util.AppCompatUtils;

import org.json.JSONObject;

public class FirebaseService
extends FirebaseMessagingService {
    /**
     * Type 2 is RingtoneManager.TYPE_NOTIFICATION; this one URI is used for both the builder and
     * the channel sound.
     */
    public final Uri notificationSound = RingtoneManager.getDefaultUri(2);

    @Override
    public final void onMessageReceived(RemoteMessage bundleParcel) {
        try {
            if (bundleParcel.getData() != null) {
                SharedPreferences sharedPreferences = this.getApplicationContext().getSharedPreferences("QApp", 0);
                sharedPreferences.edit().apply();
                // A missing flag defaults to false, so nothing is processed until login has stored
                // true.
                if (sharedPreferences.getBoolean("isLogin", false)) {
                    SharedPreferences userPreferences = this.getApplicationContext().getSharedPreferences("QApp", 0);
                    userPreferences.edit().apply();
                    // A missing id yields "", which the check below treats as no user.
                    String userId = userPreferences.getString("userId", "");
                    if (userId != null && !userId.isEmpty()) {
                        try {
                            // If conversion throws, the stored value is kept unchanged and used as
                            // is.
                            userId = ByteArrayUtil.convert(userId);
                        }
                        catch (Exception exception) {
                        }
                    }
                    // Checked again because the converted value may be null or empty.
                    if (userId != null && !userId.isEmpty()) {
                        Map map = bundleParcel.getData();
                        // FCM data values are all strings, so each getString below returns the
                        // text as sent.
                        JSONObject jSONObject = new JSONObject(map);
                        // Both keys are required; a payload lacking either is ignored entirely,
                        // with no broadcast.
                        if (jSONObject.has("type") && jSONObject.has("message")) {
                            String string2 = jSONObject.getString("type");
                            String string4 = jSONObject.getString("message");
                            Notification2 parcelable = new Notification2();
                            parcelable.setSender(this.getString(R.string.fcm));
                            parcelable.setNotificationType(jSONObject.getString("type"));
                            parcelable.setMessage(jSONObject.getString("message"));
                            // The sender id is set to the current user's id, not to anyone named
                            // in the payload.
                            parcelable.setSenderId(userId);
                            // Optional keys are copied only when present; absent ones keep
                            // Notification2's defaults.
                            if (jSONObject.has("to")) {
                                parcelable.setRecipient(jSONObject.getString("to"));
                            }
                            if (jSONObject.has("post_id")) {
                                parcelable.setPostId(jSONObject.getString("post_id"));
                            }
                            if (jSONObject.has("media_id")) {
                                parcelable.setMediaId(jSONObject.getString("media_id"));
                            }
                            if (jSONObject.has("comment_id")) {
                                parcelable.setCommentId(jSONObject.getString("comment_id"));
                            }
                            if (jSONObject.has("chat_room_id")) {
                                parcelable.setChatRoomId(jSONObject.getString("chat_room_id"));
                            }
                            if (jSONObject.has("profile_image")) {
                                parcelable.setProfileImage(jSONObject.getString("profile_image"));
                            }
                            Intent intent = new Intent();
                            // The match ignores case, so "transactionfailed" also takes the
                            // payment branch.
                            if (!string2.equalsIgnoreCase("TransactionSuccess")
                                    && !string2.equalsIgnoreCase("TransactionFailed")) {
                                intent.setAction("com.elnevio.android.general");
                                // Restricting the package keeps the broadcast inside this app.
                                intent.setPackage(this.getPackageName());
                                this.sendBroadcast(intent);
                                // no notification while the chat screen is in front
                                Class activityClass = BaseActivity.currentActivityClass;
                                // The check is on the foreground screen, not on the message type,
                                // so while the chat screen is shown no type gets a notification.
                                if (activityClass == null || activityClass != SingleChatActivity.class) {
                                    this.showNotification(string4, userId, parcelable);
                                }
                            } else {
                                // The payment branch posts no notification; receivers learn the
                                // outcome only from the "type" extra.
                                intent.putExtra("type", jSONObject.getString("type"));
                                intent.setAction("com.elnevio.android.Payment");
                                intent.setPackage(this.getPackageName());
                                this.sendBroadcast(intent);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception exception) {
        }
    }

    /**
     * Takes the text to show, the current user's id and the parsed payload, and attaches the last
     * two as extras for MainActivity.
     */
    public final void showNotification(String string, String string2, Notification2 notification2) {
        Uri uri = this.notificationSound;
        try {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("From", this.getString(R.string.fcm));
            intent.putExtra("FromId", string2);
            intent.putExtra("Params", notification2);
            // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so a tap starts
            // MainActivity in a fresh task.
            intent.setFlags(268468224);
            int n10 = Build.VERSION.SDK_INT;
            // 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT, and 134217728 is
            // FLAG_UPDATE_CURRENT alone. API 31 and later require a mutability flag. Each
            // notification's id is its request code, so each tap keeps its own extras.
            int n11 = n10 >= 31 ? 201326592 : 134217728;
            // Ids range from 0 to 998; a repeated id replaces the earlier notification and updates
            // its pending intent.
            int notificationId = new Random().nextInt(999);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, n11);
            String label = this.getString(R.string.apps_label);
            String channelId = this.getString(R.string.default_notification_channel_id);
            NotificationChannel channel;
            // Notification channels exist only from API 26; below that channel stays null and the
            // builder's channel id has no effect.
            if (n10 >= 26) {
                AppCompatUtils.doNothing();
                // The channel is only built here; it is registered further down, after its sound
                // is set, because a channel's sound cannot be changed once created.
                channel = AppCompatUtils.createNotificationChannel(channelId, label);
            } else {
                channel = null;
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setSmallIcon(R.drawable.ic_fcm);
            // The color tints the small icon and its accent.
            builder.setColor(ContextCompat.getColor(this, R.color.colorWhite));
            builder.setContentTitle(this.getString(R.string.apps_label));
            builder.setContentText(string);
            // Tapping the notification also dismisses it.
            builder.setAutoCancel(true);
            // The default stream type, with sonification content and notification usage.
            builder.setSound(uri);
            builder.setChannelId(channelId);
            builder.setContentIntent(pendingIntent);
            // "notification" is Context.NOTIFICATION_SERVICE.
            NotificationManager notificationManager = (NotificationManager)this.getSystemService("notification");
            if (n10 >= 26) {
                // From API 26 the channel's sound governs playback and the builder's sound is
                // ignored. Re-creating an existing channel id does not change its sound.
                channel.setSound(uri, new AudioAttributes.Builder().setContentType(4).setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
                notificationManager.createNotificationChannel(channel);
            }
            // The same random id serves as the notification id and the pending intent's request
            // code.
            notificationManager.notify(notificationId, builder.build());
        }
        catch (Exception exception) {
        }
    }
}
