package app.measurement;

import java.util.EnumMap;

/** DMA consent settings under the names the uploader uses; the work is done by AppSettings. */
public final class TwoStringParcel extends AppSettings {
    public final int consentSource;
    public final EnumMap<ConsentType, ConsentStatus> consentStatuses;
    public final Boolean isDmaRegion;
    public final String cpsDisplayString;
    public final String consentString;
    public final String value;

    public TwoStringParcel(Boolean adUserData, int source, Boolean isDmaRegion, String cpsDisplayString) {
        this(statusMap(adUserData == null ? ConsentStatus.UNINITIALIZED
                : adUserData ? ConsentStatus.GRANTED : ConsentStatus.DENIED), source, isDmaRegion, cpsDisplayString);
    }

    TwoStringParcel(EnumMap<ConsentType, ConsentStatus> consents, int source, Boolean isDmaRegion, String cpsDisplayString) {
        super(consents, source, isDmaRegion, cpsDisplayString);
        this.consentSource = this.source;
        this.consentStatuses = this.consents;
        this.isDmaRegion = this.consentFlag;
        this.cpsDisplayString = this.consentValue;
        this.consentString = this.encoded;
        this.value = this.encoded;
    }

    public static TwoStringParcel parse(String stored) {
        AppSettings settings = AppSettings.parse(stored);
        return new TwoStringParcel(settings.consents, settings.source, settings.consentFlag, settings.consentValue);
    }

    public final ConsentStatus getAdUserDataStatus() {
        return getStatus();
    }
}
