package app.map;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.internal.CameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.LatLng;

import app.cert.wrap.ObjectUnwrapper;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Shared static helpers: the cipher for values kept at rest (AES, keyed by a random key of this
 * install), the data transport's log helpers, storage paths and byte ranges, and the map's camera moves.
 */
public final class ByteArrayUtil {

    /** The key for stored values; set by init from this install's own key. */
    public static SecretKeySpec secretKey;

    private ByteArrayUtil() {
    }

    /**
     * Reads this install's key once, making it on the first run; every PrefsStore calls it. It is
     * kept in a file of its own, which signing out does not clear.
     */
    public static void init(Context context) {
        if (secretKey == null) {
            SharedPreferences keys = context.getSharedPreferences("QAppKey", Context.MODE_PRIVATE);
            String stored = keys.getString("atRestKey", null);
            if (stored == null) {
                byte[] random = new byte[32];
                new SecureRandom().nextBytes(random);
                stored = Base64.encodeToString(random, Base64.NO_WRAP);
                keys.edit().putString("atRestKey", stored).commit();
            }
            secretKey = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
    }

    /** An AES-256 key made from a secret string (its SHA-256 digest). */
    public static SecretKeySpec keyFor(String secret) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(digest, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES/CBC with a random IV: Base64 (URL-safe, one line) of the IV followed by the cipher text. */
    public static String encrypt(SecretKeySpec key, String value) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** The reverse of encrypt; throws when the text is not something encrypt made with this key. */
    public static String decrypt(SecretKeySpec key, String value) throws GeneralSecurityException {
        byte[] in = Base64.decode(value, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        if (in.length < 32) {
            throw new GeneralSecurityException("Not an encrypted value");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key() throws GeneralSecurityException {
        if (secretKey == null) {
            throw new GeneralSecurityException("The secret key is not loaded");
        }
        return secretKey;
    }

    public static String encryptString(String value) throws GeneralSecurityException {
        return encrypt(key(), value);
    }

    public static String decryptString(String value) throws GeneralSecurityException {
        return decrypt(key(), value);
    }

    /** A stored value read outside PrefsStore (the socket's token). */
    public static String decode(String value) throws GeneralSecurityException {
        return decryptString(value);
    }

    /** A stored value read outside PrefsStore (the auth token of a booking request). */
    public static String decodeSecret(String value) throws GeneralSecurityException {
        return decryptString(value);
    }

    /** A stored value read outside PrefsStore (the user id of a push message). */
    public static String convert(String value) throws GeneralSecurityException {
        return decryptString(value);
    }

    // ----- data transport logs -----

    /** The log tag of a transport component: "TRuntime." and its name, cut to Android's 23 characters. */
    public static String getTag(String name) {
        String tag = "TRuntime." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void logError(Exception e, String name, String message) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, e);
        }
    }

    /** Logs a response header with the format, at debug level. */
    public static void logHeader(Object value, String name, String format) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, value));
        }
    }

    // ----- paths and bytes -----

    /** A storage path without leading or trailing slashes and with single slashes between its parts. */
    public static String normalizePath(String path) {
        if (path == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                if (out.length() > 0) {
                    out.append('/');
                }
                out.append(part);
            }
        }
        return out.toString();
    }

    public static byte[] copyOfRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    // ----- map camera -----

    /** The camera-update factory's delegate, in this process on the maps stand-in. */
    public static final zza delegate = CameraUpdateFactoryDelegate.newProxy();

    /** A camera move to the point at the current zoom: the map's CameraUpdate, carried in a wrapper. */
    public static ValueHolder newLatLng(LatLng latLng) {
        return new ValueHolder(new ObjectUnwrapper(CameraUpdateFactory.newLatLng(latLng)), 0);
    }

    public static ValueHolder cameraAt(LatLng latLng) {
        return newLatLng(latLng);
    }

    public static ValueHolder forLatLng(LatLng latLng) {
        return newLatLng(latLng);
    }
}
