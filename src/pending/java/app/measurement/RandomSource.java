package app.measurement;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The engine's source of random ids and sampling, and its checks of event names and parameters.
 */
public class RandomSource extends BaseLogger {
    public final MeasurementContext measurementContext;
    public SecureRandom secureRandom;
    public Random random;

    public RandomSource(MeasurementContext context) {
        super(context);
        this.measurementContext = context;
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    public final void requireInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final synchronized SecureRandom getSecureRandom() {
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }

    /** A fast generator seeded once from the secure one. */
    public final synchronized Random getRandom() {
        if (random == null) {
            random = new Random(getSecureRandom().nextLong());
        }
        return random;
    }

    /** A new random client id. */
    public final String generateClientId() {
        return UUID.randomUUID().toString();
    }

    /** The device time zone's current offset from UTC, in minutes. */
    public final long getTimeOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000L;
    }

    /** True for a package installed as part of the system image. */
    public final boolean isPlatformPackage(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** An MD5 digest, or null when the platform has none. */
    public static MessageDigest getMd5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The first eight bytes of a digest read as a big-endian long. */
    public static long digestToLong(byte[] digest) {
        long value = 0L;
        for (int i = 0; i < 8 && i < digest.length; i++) {
            value = (value << 8) | (digest[i] & 0xFF);
        }
        return value;
    }
}
