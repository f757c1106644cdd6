/*
 * Carries an app's measurement metadata across a Parcel as a safe-parcelable object. Either
 * constructor fills thirty-three final fields and then calls setAliases, which copies some of them
 * into mutable alias fields. writeToParcel writes only the final fields, each under its own
 * numeric field id, between an object header opened at the start and closed at the end. The first
 * constructor requires a non-empty package name and turns an empty appInstanceId into null. The
 * second takes its arguments in a different order and stores them without those checks.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

import java.util.ArrayList;
import java.util.List;

public final class AppInfoParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<AppInfoParcel> CREATOR = new ParcelCreator(27);
    public final String packageName;
    public final String appInstanceId;
    public final String gmpAppId;
    public final long creationTimestamp;
    public final String instanceToken;
    public final long installTime;
    public final long lastUpdateTime;
    public final String appVersion;
    public final boolean measurementEnabled;
    public final boolean analyticsEnabled;
    public final String appId;
    public final long sessionTimeout;
    public final int minSdkVersion;
    public final boolean adsEnabled;
    public final boolean consentGranted;
    public final String remoteConfigHash;
    public final Boolean adStorageFlag;
    public final long appStartTime;
    public final List eventList;
    public final String buildVersion;
    public final String locale;
    public final String timezone;
    public final String deviceModel;
    public final boolean firstOpenSent;
    public final long trialDuration;
    public final int resultCode;
    public final String region;
    public final int channel;
    public final long lastLogTime;
    public final String userAgent;
    public final String userIdentity;
    public final long sampleRate;
    public final int flags;
    // The same fields under the names the uploader reads them by; setAliases fills them.
    public long appVersionCode;
    public String appStore;
    public long gmpVersion;
    public long certificateHash;
    public String instanceId;
    public String admobAppId;
    public boolean adIdCollectionEnabled;
    public long firstInstallTime;
    public List secondaryEventList;
    public String consentString;
    public String sessionToken;
    public int targetSdk;
    public String consentDiagnostics;
    public int deviceModelType;
    public String debugTarget;
    public long consentFlags;

    /**
     * Runs last in both constructors, so the aliases match the final fields at construction. The
     * aliases are public and not final, and writeToParcel never reads them, so later changes to
     * them are not parceled. Some final fields, such as packageName and gmpAppId, have no alias.
     */
    private void setAliases() {
        this.appVersionCode = creationTimestamp;
        this.appStore = instanceToken;
        this.gmpVersion = installTime;
        this.certificateHash = lastUpdateTime;
        this.instanceId = appId;
        this.admobAppId = remoteConfigHash;
        this.adIdCollectionEnabled = adsEnabled;
        this.firstInstallTime = appStartTime;
        this.secondaryEventList = eventList;
        this.consentString = locale;
        this.sessionToken = deviceModel;
        // The cast keeps only the low 32 bits of trialDuration: 100 stays 100, but 4294967301
        // (2^32 + 5) becomes 5.
        this.targetSdk = (int) trialDuration;
        this.consentDiagnostics = region;
        this.deviceModelType = channel;
        this.debugTarget = userAgent;
        // The int flags widens to long with its sign kept, so -1 becomes -1L.
        this.consentFlags = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is handed to finishObjectHeader at the end, so every field write
        // must stay between those two calls.
        int i1 = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 2, this.packageName, false);
        TypefaceCompatBase.writeString(parcel, 3, this.appInstanceId, false);
        TypefaceCompatBase.writeString(parcel, 4, this.gmpAppId, false);
        TypefaceCompatBase.writeString(parcel, 5, this.instanceToken, false);
        // Each fixed-size value gets a header with its field id and the byte count of the raw
        // value written right after it. That count is 8 for each long and 4 for each int and each
        // boolean, and a boolean goes out as 1 or 0.
        TypefaceCompatBase.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.installTime);
        TypefaceCompatBase.writeHeader(parcel, 7, 8);
        parcel.writeLong(this.lastUpdateTime);
        TypefaceCompatBase.writeString(parcel, 8, this.appVersion, false);
        TypefaceCompatBase.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.measurementEnabled ? 1 : 0);
        TypefaceCompatBase.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.analyticsEnabled ? 1 : 0);
        TypefaceCompatBase.writeHeader(parcel, 11, 8);
        // creationTimestamp goes out under id 11 although it is the fourth field declared, because
        // the ids, not the order of declaration, identify each value. Ids 13, 17, 20 and 33 are
        // not used.
        parcel.writeLong(this.creationTimestamp);
        TypefaceCompatBase.writeString(parcel, 12, this.appId, false);
        TypefaceCompatBase.writeHeader(parcel, 14, 8);
        parcel.writeLong(this.sessionTimeout);
        TypefaceCompatBase.writeHeader(parcel, 15, 4);
        parcel.writeInt(this.minSdkVersion);
        TypefaceCompatBase.writeHeader(parcel, 16, 4);
        parcel.writeInt(this.adsEnabled ? 1 : 0);
        TypefaceCompatBase.writeHeader(parcel, 18, 4);
        parcel.writeInt(this.consentGranted ? 1 : 0);
        TypefaceCompatBase.writeString(parcel, 19, this.remoteConfigHash, false);
        // adStorageFlag is a boxed Boolean and may be null, so it goes through writeBooleanObject
        // instead of a fixed 4-byte header like the primitive booleans.
        TypefaceCompatBase.writeBooleanObject(parcel, 21, this.adStorageFlag);
        TypefaceCompatBase.writeHeader(parcel, 22, 8);
        parcel.writeLong(this.appStartTime);
        TypefaceCompatBase.writeStringList(parcel, 23, this.eventList);
        TypefaceCompatBase.writeString(parcel, 24, this.buildVersion, false);
        TypefaceCompatBase.writeString(parcel, 25, this.locale, false);
        TypefaceCompatBase.writeString(parcel, 26, this.timezone, false);
        TypefaceCompatBase.writeString(parcel, 27, this.deviceModel, false);
        TypefaceCompatBase.writeHeader(parcel, 28, 4);
        parcel.writeInt(this.firstOpenSent ? 1 : 0);
        TypefaceCompatBase.writeHeader(parcel, 29, 8);
        parcel.writeLong(this.trialDuration);
        TypefaceCompatBase.writeHeader(parcel, 30, 4);
        parcel.writeInt(this.resultCode);
        TypefaceCompatBase.writeString(parcel, 31, this.region, false);
        TypefaceCompatBase.writeHeader(parcel, 32, 4);
        parcel.writeInt(this.channel);
        TypefaceCompatBase.writeHeader(parcel, 34, 8);
        parcel.writeLong(this.lastLogTime);
        TypefaceCompatBase.writeString(parcel, 35, this.userAgent, false);
        TypefaceCompatBase.writeString(parcel, 36, this.userIdentity, false);
        TypefaceCompatBase.writeHeader(parcel, 37, 8);
        parcel.writeLong(this.sampleRate);
        TypefaceCompatBase.writeHeader(parcel, 38, 4);
        parcel.writeInt(this.flags);
        TypefaceCompatBase.finishObjectHeader(i1, parcel);
    }

    /**
     * The parameters follow field declaration order, so creationTimestamp is fourth here, unlike
     * in the second constructor.
     */
    public AppInfoParcel(String str, String str2, String str3, long creationTimestamp, String str4, long installTime, long lastUpdateTime, String str7, boolean measurementEnabled, boolean analyticsEnabled, String appId, long sessionTimeout, int minSdkVersion, boolean adsEnabled, boolean consentGranted, String str12, Boolean adStorageFlag, long appStartTime, List list, String str15, String str16, String str17, String str18, boolean z6, long trialDuration, int i3, String str21, int i4, long lastLogTime, String str24, String userIdentity, long sampleRate, int flags) {
        // Construction stops here when the package name is empty, so objects from this constructor
        // carry a package name.
        Preconditions.checkNotEmpty(str);
        this.packageName = str;
        // An empty appInstanceId is stored as null, so "" and null look the same to anything
        // reading the field.
        this.appInstanceId = true == TextUtils.isEmpty(str2) ? null : str2;
        this.gmpAppId = str3;
        this.creationTimestamp = creationTimestamp;
        this.instanceToken = str4;
        this.installTime = installTime;
        this.lastUpdateTime = lastUpdateTime;
        this.appVersion = str7;
        this.measurementEnabled = measurementEnabled;
        this.analyticsEnabled = analyticsEnabled;
        this.appId = appId;
        this.sessionTimeout = sessionTimeout;
        this.minSdkVersion = minSdkVersion;
        this.adsEnabled = adsEnabled;
        this.consentGranted = consentGranted;
        this.remoteConfigHash = str12;
        this.adStorageFlag = adStorageFlag;
        this.appStartTime = appStartTime;
        this.eventList = list;
        this.buildVersion = str15;
        this.locale = str16;
        this.timezone = str17;
        this.deviceModel = str18;
        this.firstOpenSent = z6;
        this.trialDuration = trialDuration;
        this.resultCode = i3;
        this.region = str21;
        this.channel = i4;
        this.lastLogTime = lastLogTime;
        this.userAgent = str24;
        this.userIdentity = userIdentity;
        this.sampleRate = sampleRate;
        this.flags = flags;
        setAliases();
    }

    /**
     * Here instanceToken comes fourth and creationTimestamp tenth. No argument is checked or
     * normalized, so an empty packageName or appInstanceId is stored as given.
     */
    public AppInfoParcel(String str, String userKey, String str3, String instanceToken, long installTime, long lastUpdateTime, String str7, boolean measurementEnabled, boolean analyticsEnabled, long creationTimestamp, String appId, long sessionTimeout, int minSdkVersion, boolean adsEnabled, boolean consentGranted, String remoteConfigHash, Boolean adStorageFlag, long appStartTime, ArrayList eventList, String str15, String buildVersion, String locale, String timezone, boolean firstOpenSent, long j10, int resultCode, String region, int channel, long lastLogTime, String str24, String userIdentity, long sampleRate, int flags) {
        this.packageName = str;
        this.appInstanceId = userKey;
        this.gmpAppId = str3;
        this.creationTimestamp = creationTimestamp;
        this.instanceToken = instanceToken;
        this.installTime = installTime;
        this.lastUpdateTime = lastUpdateTime;
        this.appVersion = str7;
        this.measurementEnabled = measurementEnabled;
        this.analyticsEnabled = analyticsEnabled;
        this.appId = appId;
        this.sessionTimeout = sessionTimeout;
        this.minSdkVersion = minSdkVersion;
        this.adsEnabled = adsEnabled;
        this.consentGranted = consentGranted;
        this.remoteConfigHash = remoteConfigHash;
        this.adStorageFlag = adStorageFlag;
        this.appStartTime = appStartTime;
        this.eventList = eventList;
        this.buildVersion = str15;
        // From str15 on, each argument goes into the field after the one its name suggests. str15
        // fills buildVersion, the parameter buildVersion fills locale, locale fills timezone, and
        // timezone fills deviceModel.
        this.locale = buildVersion;
        this.timezone = locale;
        this.deviceModel = timezone;
        this.firstOpenSent = firstOpenSent;
        this.trialDuration = j10;
        this.resultCode = resultCode;
        this.region = region;
        this.channel = channel;
        this.lastLogTime = lastLogTime;
        this.userAgent = str24;
        this.userIdentity = userIdentity;
        this.sampleRate = sampleRate;
        this.flags = flags;
        setAliases();
    }
}
