/*
 * Settings come from a stored string through parse, from a Bundle through fromBundle, or from
 * merge, and each holds its own EnumMap copy of the states plus its source. Kinds never set stay
 * absent from the map, but getConsentString writes them as UNINITIALIZED, so a round trip through
 * the string turns absent kinds into UNINITIALIZED ones. canOverride compares sources numerically.
 */
package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * One state per consent kind and the source that set them; a lower source wins over a higher
 * one. Stored as "G1" followed by one digit per kind (the status ordinal), in ConsentType order.
 */
public final class ConsentSettings extends ConsentState {
    /**
     * Source 100 with no states; the three names refer to the same object.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings(100);
    public static final ConsentSettings DEFAULT_SETTINGS = DEFAULT;
    public static final ConsentSettings EMPTY = DEFAULT;

    public final EnumMap<ConsentType, ConsentStatus> consents;
    public final EnumMap<ConsentType, ConsentStatus> statuses;
    public final int sourceCode;
    public final int consentVersion;

    public ConsentSettings(EnumMap<ConsentType, ConsentStatus> consents, int source) {
        super(source);
        // Copies the caller's map, so later changes to it do not reach this setting; statuses is
        // this same copy.
        this.consents = new EnumMap<>(ConsentType.class);
        this.consents.putAll(consents);
        this.statuses = this.consents;
        this.sourceCode = source;
        this.consentVersion = source;
    }

    public ConsentSettings(int source) {
        this(new EnumMap<ConsentType, ConsentStatus>(ConsentType.class), source);
    }

    /** True when a setting from newSource may replace one from storedSource. */
    public static boolean canOverride(int newSource, int storedSource) {
        // Lower or equal wins: a source of 10 may replace 30 or 10, but not 5.
        return newSource <= storedSource;
    }

    /** The status as one digit, the inverse of fromChar. */
    public static char encode(ConsentStatus status) {
        return (char) ('0' + status.ordinal());
    }

    public static ConsentStatus fromChar(char c) {
        int ordinal = c - '0';
        // Characters outside the status range, such as 'x', decode as UNINITIALIZED instead of
        // throwing.
        if (ordinal < 0 || ordinal >= ConsentStatus.values().length) {
            return ConsentStatus.UNINITIALIZED;
        }
        return ConsentStatus.values()[ordinal];
    }

    public static ConsentSettings parse(int source, String stored) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        // A null string, or one without the "G1" prefix, gives no states. The loop stops at
        // whichever runs out first, the kinds or the digits, so "G12" sets only the first
        // ConsentType.
        if (stored != null && stored.startsWith("G1")) {
            ConsentType[] types = ConsentType.values();
            for (int i = 0; i < types.length && i + 2 < stored.length(); i++) {
                map.put(types[i], fromChar(stored.charAt(i + 2)));
            }
        }
        return new ConsentSettings(map, source);
    }

    public static ConsentSettings fromString(int source, String stored) {
        return parse(source, stored);
    }

    public static ConsentSettings of(int source, String stored) {
        return parse(source, stored);
    }

    /** Reads "granted" or "denied" under each kind's key. */
    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            // Values other than "granted" and "denied", or a missing key, leave the kind unset.
            String value = bundle.getString(type.key);
            if ("granted".equals(value)) {
                map.put(type, ConsentStatus.GRANTED);
            } else if ("denied".equals(value)) {
                map.put(type, ConsentStatus.DENIED);
            }
        }
        return new ConsentSettings(map, source);
    }

    public final String getConsentString() {
        StringBuilder sb = new StringBuilder("G1");
        for (ConsentType type : ConsentType.values()) {
            ConsentStatus status = consents.get(type);
            // Unset kinds are written with UNINITIALIZED's ordinal, so every kind gets a digit.
            sb.append((status == null ? ConsentStatus.UNINITIALIZED : status).ordinal());
        }
        return sb.toString();
    }

    @Override
    public String serialize() {
        return getConsentString();
    }

    public final String toConsentString() {
        return getConsentString();
    }

    /** Only an explicit denial counts as not granted. */
    public final boolean isGranted(ConsentType type) {
        // Unset and UNINITIALIZED kinds count as granted.
        return consents.get(type) != ConsentStatus.DENIED;
    }

    public final boolean isConsentGranted(ConsentType type) {
        return isGranted(type);
    }

    /** This setting's states, with the kinds it leaves unset taken from other. */
    public final ConsentSettings merge(ConsentSettings other) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            ConsentStatus status = consents.get(type);
            // A kind counts as unset when absent or UNINITIALIZED; other's value then fills it,
            // even when that value is UNINITIALIZED too.
            if (status == null || status == ConsentStatus.UNINITIALIZED) {
                status = other.consents.get(type);
            }
            if (status != null) {
                map.put(type, status);
            }
        }
        // The result keeps this setting's source, not other's.
        return new ConsentSettings(map, source);
    }
}
