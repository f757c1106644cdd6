package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission helpers: the permission sets each screen asks for (they depend on the
 * Android version), checks on their state, and the app's settings page for permissions that
 * can no longer be requested.
 */
public class PermissionUtils {

    public PermissionUtils() {
    }

    // ----- Android versions -----

    /** Android 13 (API 33) and later: media and notification permissions. */
    public static boolean isAndroid13OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isAndroid13Plus() {
        return isAndroid13OrHigher();
    }

    public static boolean isMediaApi() {
        return isAndroid13OrHigher();
    }

    public static boolean isAndroid11OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** Android 10 to 12: reading storage alone is enough, writing needs no permission. */
    public static boolean isLegacyStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isNotificationPermissionRequired() {
        return isAndroid13OrHigher();
    }

    public static boolean isPermissionRequired() {
        return isNotificationPermissionRequired();
    }

    // ----- permission sets -----

    public static String[] getStoragePermissions() {
        if (isAndroid13OrHigher()) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        if (isLegacyStorage()) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String[] storagePermissions() {
        return getStoragePermissions();
    }

    public static String[] getMediaPermissions() {
        return getStoragePermissions();
    }

    public static String[] getGalleryPermissions() {
        return getStoragePermissions();
    }

    public static String[] getCameraPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    public static String[] cameraPermissions() {
        return getCameraPermissions();
    }

    /** The camera together with the storage the pictures are read from and saved to. */
    public static String[] getImagePermissions() {
        return concat(getCameraPermissions(), getStoragePermissions());
    }

    public static String[] imagePermissions() {
        return getImagePermissions();
    }

    public static String[] getPhotoPermissions() {
        return getImagePermissions();
    }

    public static String[] getRequiredPermissions() {
        return getImagePermissions();
    }

    public static String[] getCameraAndImagePermissions() {
        return getImagePermissions();
    }

    /** The camera page records videos too: the video set. */
    public static String[] getCameraFragmentPermissions() {
        return getVideoPermissions();
    }

    /** The camera and storage, and the microphone that a video records. */
    public static String[] getVideoPermissions() {
        return concat(getImagePermissions(), new String[]{Manifest.permission.RECORD_AUDIO});
    }

    public static String[] videoPermissions() {
        return getVideoPermissions();
    }

    public static String[] getLocationPermissions() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    public static String[] locationPermissions() {
        return getLocationPermissions();
    }

    /** The notification permission on Android 13+, null before (nothing to ask). */
    public static String[] getNotificationPermissions() {
        if (isNotificationPermissionRequired()) {
            return new String[]{Manifest.permission.POST_NOTIFICATIONS};
        }
        return null;
    }

    // ----- checks -----

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when every permission is granted (also for an empty set). */
    public static boolean hasPermissions(Context context, String[] permissions) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasAllPermissions(Context context, String[] permissions) {
        return hasPermissions(context, permissions);
    }

    public static boolean areAllPermissionsGranted(Context context, String[] permissions) {
        return hasPermissions(context, permissions);
    }

    public static boolean hasDeniedPermissions(Context context, String[] permissions) {
        return !hasPermissions(context, permissions);
    }

    /** True when the system would explain one of the permissions before asking again. */
    public static boolean shouldShowRationale(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAppPermissionRationale(Activity activity, String[] permissions) {
        return shouldShowRationale(activity, permissions);
    }

    /** True when a permission is denied and the system no longer asks for it. */
    public static boolean isPermanentlyDenied(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPermissionBlocked(Activity activity, String[] permissions) {
        return isPermanentlyDenied(activity, permissions);
    }

    // ----- settings -----

    /** Opens this app's page in the system settings, where permissions can be granted. */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openPermissionSettings(Context context) {
        openAppSettings(context);
    }

    public static void refreshScreen(Context context) {
        openAppSettings(context);
    }

    public static void grantPermissions(Context context) {
        openAppSettings(context);
    }

    public static void requestPermissions(Context context) {
        openAppSettings(context);
    }

    private static String[] concat(String[] first, String[] second) {
        String[] all = new String[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }
}
