/*
 * Holds the stored state of one app as public fields wrapped by getters and setters, and every
 * member but clearDirty first runs the scheduler's worker-thread check. Each guarded member takes
 * owner.scheduler, passes it to MeasurementContext.ensureInitialized and calls checkOnWorkerThread
 * before touching a field, so callers are expected to be on the worker thread. Setters compare the
 * new value with the old one and OR any difference into changed; no member but clearDirty sets it
 * back to false. isDirty also reports the separate dirty field. advanceIndices moves the bundle
 * and delivery counters in one step, and getReferrer hands the referrer out once and then clears
 * it.
 */
package app.measurement;

import android.text.TextUtils;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class AppRecord {
  /**
   * The context whose scheduler provides the worker-thread check and whose logger receives the
   * overflow warnings from advanceIndices.
   */
  public final MeasurementContext owner;
  /**
   * Set once in the constructor after checkNotEmpty, so it is never null or empty. getAppKey and
   * getAppId return it, and advanceIndices puts it in its warnings.
   */
  public final String appKey;

  /**
   * Plain state fields. The setters below keep changed in step when they write these fields, but a
   * direct write to a public field bypasses that flag.
   */
  public String gmpAppId;
  public String appName;
  public String packageName;
  public String appVersion;

  public String firebaseInstanceId;
  public String adId;
  public long eventCount;
  public int ruleCount;
  public long lastBundleTime;
  public long lastUploadTime;
  public String installerPackage;
  public long lastAppOpen;
  public long uploadTime;
  public long minDuration;
  public long activeTime;
  public long lastUploadAttempt;
  public String referrer;
  public long lastEventTime;
  public long sessionCount;
  public long firstSeenTime;
  public long expirationTime;
  public long trialEndTime;
  public boolean measurementEnabled;
  public boolean adStorageGranted;
  public boolean debugEnabled;
  public Long lastEventId;
  public int retryCount;
  public int dataCollectionLevel;
  /**
   * Replaced through setEventList, which stores a copy rather than the caller's list.
   */
  public ArrayList eventList;
  public long lastOpenTime;
  public long engagementTime;
  public long bundleIndex;
  public boolean firstRunDone;
  public Long sessionStartTime;
  public Boolean optOut;
  public byte[] rawPayload;
  public String email;
  public int versionCode;
  /**
   * Raised by the setters only when a value really differs, and unconditionally by advanceIndices
   * and addEventCount. Setters only OR into it, so writing the old value back later does not clear
   * it.
   */
  public boolean changed;
  public String userId;

  public long lastEventTimestamp;
  public long installReferrerTime;
  public long deliveryIndex;
  public String deviceModel;

  /** The same record under the names the uploader reads; setters below raise changed too. */
  public final MeasurementContext context;
  /**
   * A second dirty marker that no member of this class sets to true. isDirty ORs it with changed,
   * and clearDirty resets both.
   */
  public boolean dirty;
  public String admobAppId;
  public String adminAppId;
  public String instanceId;
  public String analyticsId;
  public String randomId;
  public String resettableIdHash;
  public String sdkConfig;
  public String region;
  public String identifier;
  public String appStore;
  public String userAgent;
  public String userIdentity;
  public String configVersion;
  public long creationTimestamp;
  public long appVersionCode;
  public long sdkVersion;
  public long certHash;
  public long dynamiteVersion;
  public long targetOsVersion;
  public long timestampOffset;
  public long previousBundleStart;
  public long previousBundleEnd;
  public long sequenceNumber;
  public long sessionTokenHash;
  public long configFetchedTime;
  public long failedConfigFetchTime;
  public long gmpVersion;
  public long firstInstallTime;
  public long installTime;
  public long sessionTimeout;
  public long lastUpdateTime;
  public long appStartTime;
  public long lastLogTime;
  public int consentFlags;
  public int dataSource;
  public int channel;
  public boolean adIdEnabled;
  public boolean uploadEnabled;
  public boolean adIdReportingEnabled;
  public boolean consentGranted;
  public boolean firstOpenSent;
  public boolean consentEnabled;
  public boolean pendingFxEvent;
  public Boolean nonPersonalizedAds;
  public Boolean collectionEnabled;
  public Long pfoValue;
  public Long uwaValue;
  public Long consentStartMillis;
  public Long consentEndMillis;
  public ArrayList secondaryEventList;

  /**
   * Rejects a null context or a null or empty key before storing anything, then runs the same
   * worker-thread check as the accessors. owner and context end up as the same object.
   */
  public AppRecord(MeasurementContext measurementContext, String str) {
    com.google.android.gms.common.internal.Preconditions.checkNotNull(measurementContext);
    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(str);
    this.owner = measurementContext;
    this.appKey = str;
    this.context = measurementContext;
    // The check runs once here at construction, and each guarded member repeats it on every later
    // read or write.
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
  }

  /**
   * Plain getters like this run the worker-thread check and return the field as stored, with no
   * copying or defaulting.
   */
  public final String getUserId() {
    TaskScheduler taskScheduler = this.owner.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    return this.userId;
  }

  public final String getInstallerPackage() {
    TaskScheduler taskScheduler = this.owner.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    return this.installerPackage;
  }

  public final String getReferrer() {
    TaskScheduler taskScheduler = this.owner.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    // The value is read first and then cleared through setReferrer, so each referrer is handed out
    // once and a second call returns null. Clearing a non-null value raises changed; clearing a
    // value that is already null leaves changed as it was.
    String str = this.referrer;
    setReferrer((String) null);
    return str;
  }

  public final String getEmail() {
    TaskScheduler taskScheduler = this.owner.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    return this.email;
  }

  public final String getAppKey() {
    TaskScheduler taskScheduler = this.owner.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    return this.appKey;
  }

  public final String getGmpAppId() {
    TaskScheduler taskScheduler = this.owner.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    return this.gmpAppId;
  }

  public final String getAppVersion() {
    TaskScheduler taskScheduler = this.owner.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    return this.appVersion;
  }

  public final String getAppName() {
    TaskScheduler taskScheduler = this.owner.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    return this.appName;
  }

  public final String getAdId() {
    TaskScheduler taskScheduler = this.owner.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    return this.adId;
  }

  /**
   * Advances the bundle index by j and the delivery index by one in a single call, and raises
   * changed even when j is zero. Sums above 2147483647 are logged as warnings, with the app key
   * passed through AppLogger.wrapLogString.
   */
  public final void advanceIndices(long j) {
    long j2;
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    // The sum is computed in long, so it cannot wrap before the int-range check. Example:
    // bundleIndex 10 and j 3 give 13, which is within range and is stored.
    long j3 = this.bundleIndex + j;
    String str = this.appKey;
    if (j3 > 2147483647L) {
      AppLogger appLogger = measurementContext.logger;
      MeasurementContext.ensureInitialized(appLogger);
      appLogger.warnLogger.log("Bundle index overflow. appId", AppLogger.wrapLogString(str));
      j2 = -1 + j;
    } else {
      j2 = j3;
    }
    long j4 = this.deliveryIndex;
    long j5 = j4 + 1;
    // The delivery index wraps to zero on overflow. At 2147483647, the next value 2147483648 fails
    // the check and is replaced by 0 after the warning.
    if (j5 > 2147483647L) {
      AppLogger appLogger2 = measurementContext.logger;
      MeasurementContext.ensureInitialized(appLogger2);
      appLogger2.warnLogger.log("Delivery index overflow. appId", AppLogger.wrapLogString(str));
      j5 = 0;
    }
    this.changed = true;
    this.bundleIndex = j2;
    this.deliveryIndex = j5;
  }

  public final void setInstallerPackage(String str) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    // An empty string is stored as null, so "" and null count as the same value. With
    // installerPackage null, setting "" leaves changed untouched.
    if (true == TextUtils.isEmpty(str)) {
      str = null;
    }
    // Objects.equals is null-safe, and XOR with true turns equality into a change bit. The OR
    // keeps an already raised flag raised.
    this.changed |= true ^ Objects.equals(this.installerPackage, str);
    this.installerPackage = str;
  }

  public final void setGmpAppId(String str) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= true ^ Objects.equals(this.gmpAppId, str);
    this.gmpAppId = str;
  }

  public final void setAppName(String str) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= true ^ Objects.equals(this.appName, str);
    this.appName = str;
  }

  public final void setPackageName(String str) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= true ^ Objects.equals(this.packageName, str);
    this.packageName = str;
  }

  public final void setFirstSeenTime(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    // Example: with firstSeenTime at 100, setting 100 leaves changed as it was and setting 200
    // raises it. The other numeric setters below follow the same compare-then-assign pattern.
    this.changed |= this.firstSeenTime != j;
    this.firstSeenTime = j;
  }

  public final void setLastOpenTime(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.lastOpenTime != j;
    this.lastOpenTime = j;
  }

  public final void setInstallReferrerTime(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.installReferrerTime != j;
    this.installReferrerTime = j;
  }

  public final void setTrialEndTime(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.trialEndTime != j;
    this.trialEndTime = j;
  }

  /**
   * Reports only changed. isDirty also takes the dirty field into account.
   */
  public final boolean isChanged() {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    return this.changed;
  }

  public final void setExpirationTime(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.expirationTime != j;
    this.expirationTime = j;
  }

  public final void setLastAppOpen(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.lastAppOpen != j;
    this.lastAppOpen = j;
  }

  public final boolean isAdStorageGranted() {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    return this.adStorageGranted;
  }

  public final void setEngagementTime(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.engagementTime != j;
    this.engagementTime = j;
  }

  public final void setActiveTime(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.activeTime != j;
    this.activeTime = j;
  }

  public final void setVersionCode(int i) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.versionCode != i;
    this.versionCode = i;
  }

  public final void setMinDuration(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.minDuration != j;
    this.minDuration = j;
  }

  public final void setUploadTime(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.uploadTime != j;
    this.uploadTime = j;
  }

  public final void setLastEventTime(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.lastEventTime != j;
    this.lastEventTime = j;
  }

  public final void setEventCount(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.eventCount != j;
    this.eventCount = j;
  }

  public final void setRuleCount(int i) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.ruleCount != i;
    this.ruleCount = i;
  }

  public final void setLastUploadTime(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.lastUploadTime != j;
    this.lastUploadTime = j;
  }

  public final void setFirebaseInstanceId(String str) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= true ^ Objects.equals(this.firebaseInstanceId, str);
    this.firebaseInstanceId = str;
  }

  public final void setLastBundleTime(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.lastBundleTime != j;
    this.lastBundleTime = j;
  }

  public final void setLastUploadAttempt(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.lastUploadAttempt != j;
    this.lastUploadAttempt = j;
  }

  public final void setAppVersion(String str) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= true ^ Objects.equals(this.appVersion, str);
    this.appVersion = str;
  }

  public final void setAdId(String str) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    // Uses the same empty-to-null rule as setInstallerPackage, so an empty id is stored as null.
    if (true == TextUtils.isEmpty(str)) {
      str = null;
    }
    this.changed |= true ^ Objects.equals(this.adId, str);
    this.adId = str;
  }

  /**
   * getReferrer calls this with null to clear the value after reading it. Unlike setAdId, an empty
   * string is stored as given.
   */
  public final void setReferrer(String str) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= true ^ Objects.equals(this.referrer, str);
    this.referrer = str;
  }

  /**
   * Sets the delivery index directly, without the int-range check that advanceIndices applies.
   */
  public final void setDeliveryIndex(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.deliveryIndex != j;
    this.deliveryIndex = j;
  }

  public final void setBundleIndex(long j) {
    // A negative index throws before the thread check and before changed is touched. Zero is
    // allowed, and no upper bound is checked here, unlike in advanceIndices.
    com.google.android.gms.common.internal.Preconditions.checkArgument(j >= 0);
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.bundleIndex != j;
    this.bundleIndex = j;
  }

  public final void setLastEventTimestamp(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.lastEventTimestamp != j;
    this.lastEventTimestamp = j;
  }

  public final void setSessionCount(long j) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.sessionCount != j;
    this.sessionCount = j;
  }

  public final void setMeasurementEnabled(boolean z) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    this.changed |= this.measurementEnabled != z;
    this.measurementEnabled = z;
  }

  public final long getLastUploadTime() {
    TaskScheduler taskScheduler = this.owner.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    return this.lastUploadTime;
  }

  public final int getRetryCount() {
    TaskScheduler taskScheduler = this.owner.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    return this.retryCount;
  }

  /**
   * Stores a copy of the list, so later edits to the caller's list do not reach the record. A null
   * argument clears the field.
   */
  public final void setEventList(List list) {
    MeasurementContext measurementContext = this.owner;
    TaskScheduler taskScheduler = measurementContext.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    // A list that is equal element by element, or null on both sides, returns early. In that case
    // neither changed nor the stored copy moves.
    if (Objects.equals(this.eventList, list)) {
      return;
    }
    this.changed = true;
    this.eventList = list != null ? new ArrayList(list) : null;
  }

  public final long getFirstSeenTime() {
    TaskScheduler taskScheduler = this.owner.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    return this.firstSeenTime;
  }

  /**
   * optOut is a Boolean that starts null, so callers get null, true or false.
   */
  public final Boolean getOptOut() {
    TaskScheduler taskScheduler = this.owner.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
    return this.optOut;
  }

  /**
   * An alias of getAppKey, so the worker-thread check runs inside that method.
   */
  public final String getAppId() { return getAppKey(); }
  /**
   * The short getters below share onWorker and return fields as stored. The Boolean-typed ones
   * return null until they are set.
   */
  public final String getAdmobAppId() { onWorker(); return this.admobAppId; }
  public final String getAdminAppId() { onWorker(); return this.adminAppId; }
  public final String getInstanceId() { onWorker(); return this.instanceId; }
  public final String getAnalyticsId() { onWorker(); return this.analyticsId; }
  public final String getFirebaseInstanceId() { onWorker(); return this.firebaseInstanceId; }
  public final String getRandomId() { onWorker(); return this.randomId; }
  public final String getSdkConfig() { onWorker(); return this.sdkConfig; }
  public final String getRegion() { onWorker(); return this.region; }
  public final String getIdentifier() { onWorker(); return this.identifier; }
  public final String getConfigVersion() { onWorker(); return this.configVersion; }
  public final long getCreationTimestamp() { onWorker(); return this.creationTimestamp; }
  public final long getAppVersionCode() { onWorker(); return this.appVersionCode; }
  public final long getDynamiteVersion() { onWorker(); return this.dynamiteVersion; }
  public final int getConsentFlags() { onWorker(); return this.consentFlags; }
  public final boolean isUploadEnabled() { onWorker(); return this.uploadEnabled; }
  public final Boolean getNonPersonalizedAds() { onWorker(); return this.nonPersonalizedAds; }
  public final Boolean getCollectionEnabled() { onWorker(); return this.collectionEnabled; }
  /** True when a setter or the uploader changed a value since the record was last saved. */
  public final boolean isDirty() { onWorker(); return this.changed || this.dirty; }
  /**
   * An alias of isDirty, so it also counts the dirty field and runs the thread check.
   */
  public final boolean hasChanges() { return isDirty(); }
  /** Called once the record is written. */
  public final void clearDirty() { this.changed = false; this.dirty = false; }

  /**
   * Each one-line setter runs onWorker, raises changed only when the new value differs by
   * Objects.equals or !=, and always assigns.
   */
  public final void setAdmobAppId(String value) { onWorker(); this.changed |= !Objects.equals(this.admobAppId, value); this.admobAppId = value; }
  public final void setAppInstanceId(String value) { onWorker(); this.changed |= !Objects.equals(this.instanceId, value); this.instanceId = value; }
  /**
   * Writes analyticsId, which getAnalyticsId returns.
   */
  public final void setInstanceToken(String value) { onWorker(); this.changed |= !Objects.equals(this.analyticsId, value); this.analyticsId = value; }
  public final void setRandomId(String value) { onWorker(); this.changed |= !Objects.equals(this.randomId, value); this.randomId = value; }
  public final void setResettableIdHash(String value) { onWorker(); this.changed |= !Objects.equals(this.resettableIdHash, value); this.resettableIdHash = value; }
  /**
   * setResettableId and setInstanceId forward to setResettableIdHash and setAppInstanceId. Both
   * names therefore write the same fields under the same change rule.
   */
  public final void setResettableId(String value) { setResettableIdHash(value); }
  public final void setInstanceId(String value) { setAppInstanceId(value); }
  public final void setAppStore(String value) { onWorker(); this.changed |= !Objects.equals(this.appStore, value); this.appStore = value; }
  public final void setUserAgent(String value) { onWorker(); this.changed |= !Objects.equals(this.userAgent, value); this.userAgent = value; }
  /**
   * Long fields start at 0 and strings at null. On a fresh record, setting 0 here or null in a
   * string setter leaves changed false.
   */
  public final void setCreationTimestamp(long value) { onWorker(); this.changed |= this.creationTimestamp != value; this.creationTimestamp = value; }
  public final void setAppVersionCode(long value) { onWorker(); this.changed |= this.appVersionCode != value; this.appVersionCode = value; }
  public final void setGmpVersion(long value) { onWorker(); this.changed |= this.gmpVersion != value; this.gmpVersion = value; }
  public final void setCertificateHash(long value) { onWorker(); this.changed |= this.certHash != value; this.certHash = value; }
  public final void setFirstInstallTime(long value) { onWorker(); this.changed |= this.firstInstallTime != value; this.firstInstallTime = value; }
  public final void setInstallTime(long value) { onWorker(); this.changed |= this.installTime != value; this.installTime = value; }
  public final void setSessionTimeout(long value) { onWorker(); this.changed |= this.sessionTimeout != value; this.sessionTimeout = value; }
  public final void setLastUpdateTime(long value) { onWorker(); this.changed |= this.lastUpdateTime != value; this.lastUpdateTime = value; }
  public final void setAppStartTime(long value) { onWorker(); this.changed |= this.appStartTime != value; this.appStartTime = value; }
  public final void setSessionHash(long value) { onWorker(); this.changed |= this.sessionTokenHash != value; this.sessionTokenHash = value; }
  public final void setBundleStart(long value) { onWorker(); this.changed |= this.previousBundleStart != value; this.previousBundleStart = value; }
  public final void setBundleEnd(long value) { onWorker(); this.changed |= this.previousBundleEnd != value; this.previousBundleEnd = value; }
  /**
   * These aliases forward to setBundleStart and setBundleEnd, which write previousBundleStart and
   * previousBundleEnd.
   */
  public final void setBundleStartTime(long value) { setBundleStart(value); }
  public final void setBundleEndTime(long value) { setBundleEnd(value); }
  /** Counts the events of a bundle into the record's running sequence number. */
  public final void addEventCount(int count) { onWorker(); this.changed = true; this.sequenceNumber += count; }
  /**
   * Unlike setEventList, this always replaces the stored list with a fresh copy, even when the new
   * list is equal. changed is raised only when the contents differ.
   */
  public final void setSecondaryEventList(List list) {
    onWorker();
    this.changed |= !Objects.equals(this.secondaryEventList, list);
    this.secondaryEventList = list != null ? new ArrayList(list) : null;
  }

  /** The app's server-side tagging settings, read by the uploader when it picks an endpoint. */
  public boolean sgtmUploadEnabled;
  /**
   * No member of this class assigns these three fields or sgtmUploadEnabled. The getters below
   * only read them, after the worker-thread check.
   */
  public int clientUploadEligibility;
  public String serviceUploadSetting;
  public String sgtmPreviewKey;
  public final boolean isSgtmUploadEnabled() { onWorker(); return this.sgtmUploadEnabled; }
  public final int getClientUploadEligibility() { onWorker(); return this.clientUploadEligibility; }
  public final String getServiceUploadSetting() { onWorker(); return this.serviceUploadSetting; }
  public final String getSgtmPreviewKey() { onWorker(); return this.sgtmPreviewKey; }

  /**
   * The shared worker-thread check used by the one-line members. It runs the same two steps as the
   * longhand getters and setters above.
   */
  private void onWorker() {
    TaskScheduler taskScheduler = this.owner.scheduler;
    MeasurementContext.ensureInitialized(taskScheduler);
    taskScheduler.checkOnWorkerThread();
  }
}
