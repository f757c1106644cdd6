/*
 * Keeps only the ad_user_data consent status from any map it is given, with an integer source, an
 * optional flag and an optional value. At construction it builds the colon-joined string
 * source:status:flag:value, which parse reads back. Bundle strings become statuses through
 * readStatus, and anything other than "granted" or "denied" counts as uninitialized. The three
 * string fields hold the same text.
 */
package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * An app's DMA consent settings: the ad_user_data status and the source that set it, an optional
 * flag and display value, and the string form stored under "dma_consent_settings".
 */
public class AppSettings {
    public final EnumMap<ConsentType, ConsentStatus> consents;
    public final int source;
    public final Boolean consentFlag;
    public final String consentValue;
    /** The stored form, read by parse. */
    public final String encoded;
    public final String settingsString;
    public final String serialized;

    public AppSettings(EnumMap<ConsentType, ConsentStatus> consents, int source, Boolean consentFlag, String consentValue) {
        // A fresh map is built, so later changes to the caller's map don't reach these settings.
        // Any entry other than ad_user_data is dropped.
        this.consents = new EnumMap<>(ConsentType.class);
        ConsentStatus status = consents.get(ConsentType.AD_USER_DATA);
        this.consents.put(ConsentType.AD_USER_DATA, status == null ? ConsentStatus.UNINITIALIZED : status);
        this.source = source;
        this.consentFlag = consentFlag;
        this.consentValue = consentValue;
        // Example: source 90, flag true and value "x" give "90:" plus the status character plus
        // ":1:x". A null flag or value leaves its slot empty, as in "90:" plus the status
        // character plus "::".
        this.encoded = source + ":" + ConsentSettings.encode(getStatus()) + ":"
                + (consentFlag == null ? "" : consentFlag ? "1" : "0") + ":" + (consentValue == null ? "" : consentValue);
        this.settingsString = encoded;
        this.serialized = encoded;
    }

    public AppSettings(Boolean adUserData, int source, Boolean consentFlag, String consentValue) {
        // Null maps to uninitialized, true to granted and false to denied.
        this(statusMap(adUserData == null ? ConsentStatus.UNINITIALIZED
                : adUserData ? ConsentStatus.GRANTED : ConsentStatus.DENIED), source, consentFlag, consentValue);
    }

    static EnumMap<ConsentType, ConsentStatus> statusMap(ConsentStatus status) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_USER_DATA, status);
        return map;
    }

    public final ConsentStatus getStatus() {
        ConsentStatus status = consents.get(ConsentType.AD_USER_DATA);
        return status == null ? ConsentStatus.UNINITIALIZED : status;
    }

    /** Reads the stored form; null or unreadable text gives unset settings of source 100. */
    public static AppSettings parse(String stored) {
        if (stored == null) {
            return new AppSettings((Boolean) null, 100, null, null);
        }
        // The limit of 4 keeps any colons inside the value in the last part, so a value like "a:b"
        // survives the round trip.
        String[] parts = stored.split(":", 4);
        try {
            int source = Integer.parseInt(parts[0]);
            // The status slot must be exactly one character; an empty or longer slot gives
            // uninitialized.
            ConsentStatus status = parts.length > 1 && parts[1].length() == 1
                    ? ConsentSettings.fromChar(parts[1].charAt(0)) : ConsentStatus.UNINITIALIZED;
            // An empty slot means the flag was null; any other text except "1", including "0",
            // reads as false.
            Boolean flag = parts.length > 2 && !parts[2].isEmpty() ? "1".equals(parts[2]) : null;
            String value = parts.length > 3 && !parts[3].isEmpty() ? parts[3] : null;
            return new AppSettings(statusMap(status), source, flag, value);
        } catch (NumberFormatException e) {
            // A source that isn't a number falls back to the same unset settings as null input.
            return new AppSettings((Boolean) null, 100, null, null);
        }
    }

    public static AppSettings fromString(String stored) {
        return parse(stored);
    }

    /** The ad_user_data entry of a consent bundle ("granted" or "denied"). */
    public static AppSettings fromBundle(int source, Bundle bundle) {
        return new AppSettings(statusMap(readStatus(bundle, ConsentType.AD_USER_DATA.key)), source, null, null);
    }

    /** The ad_personalization entry of a consent bundle as a flag; null when absent. */
    public static Boolean readPersonalizationFlag(Bundle bundle) {
        ConsentStatus status = readStatus(bundle, ConsentType.AD_PERSONALIZATION.key);
        // Uninitialized (missing entry, null bundle or other text) gives null; otherwise the flag
        // is true only for granted.
        return status == ConsentStatus.UNINITIALIZED ? null : status == ConsentStatus.GRANTED;
    }

    static ConsentStatus readStatus(Bundle bundle, String key) {
        // A null bundle reads as a missing entry. Matching is exact and case-sensitive, so
        // "Granted" stays uninitialized.
        String value = bundle == null ? null : bundle.getString(key);
        if ("granted".equals(value)) {
            return ConsentStatus.GRANTED;
        }
        if ("denied".equals(value)) {
            return ConsentStatus.DENIED;
        }
        return ConsentStatus.UNINITIALIZED;
    }

    @Override
    public String toString() {
        return encoded;
    }
}
