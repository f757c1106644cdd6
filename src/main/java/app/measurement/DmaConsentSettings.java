/*
 * Gives AppSettings' parsing a DmaConsentSettings result type: each factory lets AppSettings do
 * the parsing, then copies the fields it needs into a new instance of this subclass.
 */
package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * The DMA consent settings under the name the init code uses; the work is done by AppSettings.
 */
public class DmaConsentSettings extends AppSettings {
    public DmaConsentSettings(EnumMap<ConsentType, ConsentStatus> consents, int source, Boolean consentFlag, String consentValue) {
        super(consents, source, consentFlag, consentValue);
    }

    public DmaConsentSettings(Boolean adUserData, int source, Boolean consentFlag, String consentValue) {
        super(adUserData, source, consentFlag, consentValue);
    }

    public static DmaConsentSettings parse(String stored) {
        AppSettings settings = AppSettings.parse(stored);
        // All four fields are copied, so a stored flag and value survive.
        return new DmaConsentSettings(settings.consents, settings.source, settings.consentFlag, settings.consentValue);
    }

    public static DmaConsentSettings fromBundle(int source, Bundle bundle) {
        AppSettings settings = AppSettings.fromBundle(source, bundle);
        // The flag and value are set to null here even if the bundle carried them; only the
        // consents and source are kept.
        return new DmaConsentSettings(settings.consents, settings.source, null, null);
    }
}
