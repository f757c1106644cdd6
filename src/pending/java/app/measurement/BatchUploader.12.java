package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import clock.DefaultClock;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzhf;
import com.google.android.gms.internal.measurement.zzhg;
import com.google.android.gms.internal.measurement.zzhw;
import com.google.android.gms.internal.measurement.zzhx;
import com.google.android.gms.internal.measurement.zzin;
import com.google.android.gms.internal.measurement.zzio;
import com.google.android.gms.internal.measurement.zzjm;
import com.google.android.gms.internal.measurement.zzjx;
import com.google.android.gms.internal.measurement.zzqr;
import j$.util.Objects;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import app.telemetry.Dispatcher;

public final class BatchUploader implements ComponentProvider {

	public ConnectivityRecord connectivityReceiver;

	public AppInstanceIds adIdHelper;

	public long lastUploadTime;

	public FileLock fileLock;

	public final AtomicBoolean started = new AtomicBoolean(false);

	public final Dispatcher bundleTask = new Dispatcher(this, 6);

	public final MeasurementContext measurementContext;

	public final Uploader networkClient;

	// Validates a single incoming event, updates counters and user properties and stores it
	public final void processEvent(EventParcel event, AppInfoParcel appInfo) {
		Preconditions.checkNotNull(appInfo);
		long firstInstallTime = appInfo.firstInstallTime;
		String consentString = appInfo.consentString;
		long gmpVersion = appInfo.gmpVersion;
		String sessionToken = appInfo.sessionToken;
		String appVersion = appInfo.appVersion;
		String appStore = appInfo.appStore;
		String packageName = appInfo.packageName;
		Preconditions.checkNotEmpty(packageName);
		long start = System.nanoTime();
		getScheduler().checkOnWorkerThread();
		checkInitialized();

		getStorageHelper();

		String gmpAppId = appInfo.gmpAppId;
		String admobAppId = appInfo.admobAppId;
		// Without either app ID the event is ignored entirely.
		if (!TextUtils.isEmpty(gmpAppId) || !TextUtils.isEmpty(admobAppId)) {

			boolean measurementEnabled = appInfo.measurementEnabled;
			// With measurement disabled, the app record is still ensured, but no event is stored.
			if (!measurementEnabled) {
				ensureAppRecord(appInfo);
				return;
			}

			ConfigStore configStore = getRemoteConfig();
			String eventName = event.name;
			Dispatcher dispatcher = bundleTask;
			if (!configStore.isEventBlocked(packageName, eventName)) {

				EventWrapper wrapper = EventWrapper.fromEventParcel(event);
				RandomSource randomSource = getRandomSource();
				Flags flags = getFlags();
				// The parameter limit is clamped to 25..100: a flag of 200 gives 100, and a flag
				// of 10 gives 25.
				randomSource.validateEventParams(wrapper, Math.max(Math.min(
						flags.getInt(packageName, FlagDefinitions.maxEventParams),
						100), 25));
				// The item limit is clamped to 10..35.
				int maxItems = Math.max(Math.min(
						getFlags().getInt(packageName, FlagDefinitions.maxItemsPerEvent),
						35), 10);

				Bundle params = (Bundle) wrapper.params;
				Set<String> keys = params.keySet();
				// This iterates a sorted copy of the key set.
				for (String key : new TreeSet<>(keys)) {
					if ("items".equals(key)) {
						getRandomSource().trimItems(params.getParcelableArray(key), maxItems);
					}
				}

				EventParcel eventParcel = wrapper.toEventParcel();
				String name = eventParcel.name;
				if (Log.isLoggable(getEventStore().getLogTag(), Log.VERBOSE)) {
					getEventStore().verbose().logValue(measurementContext.getNameFormatter().formatEvent(eventParcel), "Logging event");
				}

				getDatabase().beginTransaction();

				try {
					ensureAppRecord(appInfo);

					boolean isPurchase = "ecommerce_purchase".equals(name)
							|| "purchase".equals(name)
							|| "refund".equals(name);
					boolean isIap = "_iap".equals(name);
					EventParams eventParams = eventParcel.params;

					if (isPurchase || isIap) {
						String currency = eventParams.getCurrency();
						BaseBundle paramBundle = eventParams.bundle;

						long amount;
						if (isPurchase) {
							// Purchase values are stored in millionths: 12.34 becomes 12,340,000.
							// A zero double falls back to the long "value" param, so a long 5
							// becomes 5,000,000.
							double value = eventParams.getValue() * 1000000.0;
							if (value == 0.0) {
								value = paramBundle.getLong("value") * 1000000.0;
							}

							// The negated comparisons also reject NaN, because NaN fails both
							// tests. The transaction is still marked successful, so the app record
							// from ensureAppRecord is kept while the event is dropped.
							if (!(value <= 9.223372036854776E18) || !(value >= -9.223372036854776E18)) {
								getEventStore().warn().logPair("Data lost. Currency value is too big. appId", EventStore.loggableAppId(packageName), value);
								getDatabase().setTransactionSuccessful();
								return;
							}

							amount = Math.round(value);
							if ("refund".equals(name)) {
								// Refunds are negated, so they lower the lifetime total.
								amount = -amount;
							}
						} else {
							// In-app purchase values are taken as they are and are not scaled to
							// millionths.
							amount = paramBundle.getLong("value");
						}

						if (!TextUtils.isEmpty(currency)) {
							String uppercaseCurrency = currency.toUpperCase(Locale.US);

							// Only three-letter codes are tracked after uppercasing: "usd" becomes
							// "_ltv_USD". Other currency strings skip lifetime tracking, but the
							// event is still stored.
							if (uppercaseCurrency.matches("[A-Z]{3}")) {
								String ltvName = "_ltv_".concat(uppercaseCurrency);
								ConditionalProperty ltv = getDatabase().getUserAttribute(packageName, ltvName);
								ConditionalProperty userProperty;

								if (ltv != null && ltv.value instanceof Long) {
									// An existing total is only added to when it is stored as a
									// Long. Any other stored type is treated as absent, and the
									// total restarts at this amount.
									long previousValue = (Long) ltv.value;
									userProperty = new ConditionalProperty(packageName, eventParcel.origin, ltvName, ((DefaultClock) getAppServices()).currentTimeMillis(), previousValue + amount);
								} else {
									EventDatabase eventDatabase = getDatabase();
									// The limit minus one leaves room for the total about to be
									// created.
									int keptCurrencies = getFlags().getInt(packageName, FlagDefinitions.maxCurrencyTracked) - 1;
									Preconditions.checkNotEmpty(packageName);
									eventDatabase.checkOnWorkerThread();
									eventDatabase.checkInitialized();

									// drop the oldest lifetime-value totals beyond the tracked limit
									try {
										// The '!' escape makes the underscores in '_ltv_' literal
										// rather than single-character wildcards. Rows are ordered
										// newest first, and "limit ?,10" skips the newest
										// keptCurrencies totals and deletes up to 10 after them.
										// If the flag is 5, the 4 newest survive, so adding this
										// one gives 5. A failure here is only logged, and the
										// event continues.
										eventDatabase.getWritableDatabase().execSQL("delete from user_attributes where app_id=? and name in (select name from user_attributes where app_id=? and name like '!_ltv!_%' escape '!'order by set_timestamp desc limit ?,10);", new String[]{packageName, packageName, String.valueOf(keptCurrencies)});
									} catch (SQLiteException e) {
										((MeasurementContext) eventDatabase.host).getEventStore().error().logPair("Error pruning currencies. appId", EventStore.loggableAppId(packageName), e);
									}

									userProperty = new ConditionalProperty(packageName, eventParcel.origin, ltvName, ((DefaultClock) getAppServices()).currentTimeMillis(), amount);
								}

								if (!getDatabase().saveUserAttribute(userProperty)) {
									getEventStore().error().logTriple("Too many unique user properties are set. Ignoring user property. appId", EventStore.loggableAppId(packageName), measurementContext.getNameFormatter().formatUserProperty(userProperty.name), userProperty.value);

									getRandomSource();
									// Reports that the user property limit was hit. The event
									// itself is still processed.
									RandomSource.sendErrorEvent(dispatcher, packageName, 9, null, null, 0);
								}
							}
						}
					}

					boolean isPublicEvent = RandomSource.isPublicEventName(name);
					boolean eventIsError = "_err".equals(name);
					getRandomSource();

					// count the event itself plus the entries of its parcelable array params
					long totalParcelableCount;
					if (eventParams == null) {
						totalParcelableCount = 0L;
					} else {
						totalParcelableCount = 0L;
						for (String key : eventParams.bundle.keySet()) {
							Object value = eventParams.get(key);
							if (value instanceof Parcelable[]) {
								totalParcelableCount += (long) ((Parcelable[]) value).length;
							}
						}
					}

					// An event with a 3-entry parcelable array adds 4 to the daily count.
					DailyCounts counts = getDatabase().incrementDailyCounts(getDaysSinceEpoch(), packageName, totalParcelableCount + 1L, true, isPublicEvent, false, eventIsError, false, false, false);
					getFlags();
					long excessEvents = counts.events - ((Integer) FlagDefinitions.maxEventsPerDay.get(null)).intValue();
					if (excessEvents > 0L) {
						// Only every thousandth excess event is logged, at 1, 1001, 2001 and so
						// on. Committing keeps the incremented counters, so the count keeps
						// growing while events are dropped.
						if (excessEvents % 1000L == 1L) {
							getEventStore().error().logPair("Data loss. Too many events logged. appId, count", EventStore.loggableAppId(packageName), counts.events);
						}
						getDatabase().setTransactionSuccessful();
						return;
					}

					if (isPublicEvent) {
						getFlags();
						long excessPublicEvents = counts.publicEvents - ((Integer) FlagDefinitions.maxPublicEventsPerDay.get(null)).intValue();
						if (excessPublicEvents > 0L) {
							if (excessPublicEvents % 1000L == 1L) {
								getEventStore().error().logPair("Data loss. Too many public events logged. appId, count", EventStore.loggableAppId(packageName), counts.publicEvents);
							}
							getRandomSource();
							// Reports the dropped public event by name under "_ev".
							RandomSource.sendErrorEvent(dispatcher, packageName, 16, "_ev", eventParcel.name, 0);
							getDatabase().setTransactionSuccessful();
							return;
						}
					}

					String appId = appInfo.packageName;

					if (eventIsError) {
						// The limit is clamped to 0..1,000,000, and only the first excess error
						// event is logged.
						long excessErrors = counts.errorEvents - Math.max(0, Math.min(1000000, getFlags().getInt(appId, FlagDefinitions.maxErrorEventsPerDay)));
						if (excessErrors > 0L) {
							if (excessErrors == 1L) {
								getEventStore().error().logPair("Too many error events logged. appId, count", EventStore.loggableAppId(packageName), counts.errorEvents);
							}
							getDatabase().setTransactionSuccessful();
							return;
						}
					}

					Bundle eventBundle = eventParams.toBundle();
					RandomSource originSource = getRandomSource();
					String origin = eventParcel.origin;
					originSource.putParam(eventBundle, "_o", origin);

					if (getRandomSource().isDebugEvent(packageName, appInfo.debugTarget)) {
						RandomSource debugSource = getRandomSource();
						Long one = 1L;
						debugSource.putParam(eventBundle, "_dbg", one);
						getRandomSource().putParam(eventBundle, "_r", one);
					}

					if ("_s".equals(name)) {
						ConditionalProperty sessionNumber = getDatabase().getUserAttribute(appId, "_sno");
						if (sessionNumber != null) {
							Object value = sessionNumber.value;
							if (value instanceof Long) {
								getRandomSource().putParam(eventBundle, "_sno", value);
							}
						}
					}

					// Only "_ai" events from origin "am" are affected. The string "3.5" becomes
					// the double 3.5.
					if (getFlags().getBoolean(null, FlagDefinitions.coerceAiValueToDouble) && Objects.equals(origin, "am") && name.equals("_ai")) {
						Object value = eventBundle.get("value");
						if (value != null && value instanceof String) {
							try {
								double parsedValue = Double.parseDouble((String) value);
								eventBundle.remove("value");
								eventBundle.putDouble("value", parsedValue);
							} catch (NumberFormatException e) {
								// a non-numeric value is kept as it is
							}
						}
					}

					EventDatabase database = getDatabase();
					MeasurementContext databaseContext = (MeasurementContext) database.host;
					Preconditions.checkNotEmpty(packageName);
					database.checkOnWorkerThread();
					database.checkInitialized();

					long deletedEvents;
					try {
						// "limit -1 offset ?" selects every row after the newest N by rowid, so
						// only the newest N events per app are kept. N is clamped to 0..1,000,000.
						// Pruning runs before the new row is inserted, so up to N+1 rows can exist
						// afterwards.
						deletedEvents = database.getWritableDatabase().delete(
								"raw_events",
								"rowid in (select rowid from raw_events where app_id=? order by rowid desc limit -1 offset ?)",
								new String[]{packageName,
										String.valueOf(Math.max(0, Math.min(1000000, databaseContext.flags.getInt(packageName, FlagDefinitions.maxStoredEvents))))});
					} catch (SQLiteException e) {
						databaseContext.getEventStore().error().logPair("Error deleting over the limit events. appId", EventStore.loggableAppId(packageName), e);
						// A failed prune counts as nothing deleted, and the event is still stored.
						deletedEvents = 0L;
					}

					if (deletedEvents > 0L) {
						getEventStore().warn().logPair("Data lost. Too many events stored on disk, deleted. appId", EventStore.loggableAppId(packageName), deletedEvents);
					}

					TimedEvent timedEvent = new TimedEvent(measurementContext, eventParcel.origin, packageName, eventParcel.name, eventParcel.timestamp, 0L, eventBundle);

					EventDatabase recordDatabase = getDatabase();
					String timedEventName = timedEvent.name;
					EventRecord existingRecord = recordDatabase.getEventRecord("events", packageName, timedEventName);
					EventRecord eventRecord;
					if (existingRecord == null) {
						long eventNameCount = getDatabase().countEventNames(packageName);
						Flags nameFlags = getFlags();
						// The limit is clamped to 500..2000. Only public events are refused at the
						// limit. Other new names still get a record.
						if (eventNameCount >= Math.max(Math.min(nameFlags.getInt(packageName, FlagDefinitions.maxEventNames), 2000), 500) && isPublicEvent) {
							getEventStore().error().logTriple("Too many event names used, ignoring event. appId, name, supported count",
									EventStore.loggableAppId(packageName),
									measurementContext.getNameFormatter().formatEventName(timedEventName),
									Math.max(Math.min(getFlags().getInt(packageName, FlagDefinitions.maxEventNames), 2000), 500));
							getRandomSource();
							// Returns without marking the transaction successful.
							RandomSource.sendErrorEvent(dispatcher, packageName, 8, null, null, 0);
							return;
						}
						eventRecord = new EventRecord(packageName, timedEventName, 0L, 0L, 0L, timedEvent.timestamp, 0L, null, null, null, null);
					} else {
						// A known name carries the previous timestamp from its stored record into
						// the new event.
						timedEvent = timedEvent.withPreviousTimestamp(measurementContext, existingRecord.lastTimestamp);
						eventRecord = existingRecord.withTimestamp(timedEvent.timestamp);
					}
					getDatabase().saveEventRecord("events", eventRecord);

					getScheduler().checkOnWorkerThread();
					checkInitialized();

					String timedEventAppId = timedEvent.appId;
					Preconditions.checkNotEmpty(timedEventAppId);
					// The event must belong to the same app as appInfo, or this throws.
					Preconditions.checkArgument(timedEventAppId.equals(appId));

					zzhw metadata = zzhx.zzz();
					metadata.zzar(1);
					metadata.zzan("android");

					if (!TextUtils.isEmpty(appId)) {
						metadata.zzI(appId);
					}
					if (!TextUtils.isEmpty(appStore)) {
						metadata.zzK(appStore);
					}
					if (!TextUtils.isEmpty(appVersion)) {
						metadata.zzL(appVersion);
					}
					if (!TextUtils.isEmpty(sessionToken)) {
						metadata.zzav(sessionToken);
					}

					long appVersionCode = appInfo.appVersionCode;
					// -2147483648 marks an unset version code, which is then left out.
					if (appVersionCode != -2147483648L) {
						metadata.zzM((int) appVersionCode);
					}
					metadata.zzai(gmpVersion);
					if (!TextUtils.isEmpty(gmpAppId)) {
						metadata.zzah(gmpAppId);
					}
					Preconditions.checkNotNull(appId);
					ConsentSettings consentSettings = getConsentSettings(appId).merge(ConsentSettings.parse(100, consentString));
					metadata.zzT(consentSettings.toConsentString());

					if (metadata.zzaJ().isEmpty() && !TextUtils.isEmpty(admobAppId)) {
						metadata.zzH(admobAppId);
					}

					zzqr.zzb();
					boolean collectConsentSignals = getFlags().getBoolean(appId, FlagDefinitions.collectConsentSignals);
					ConsentType adStorage = ConsentType.AD_STORAGE;
					if (collectConsentSignals) {
						getRandomSource();
						if (RandomSource.supportsConsentSignals(appId)) {
							metadata.zzG(appInfo.consentDiagnostics);
							long consentFlagsBits = appInfo.consentFlags;
							if (!consentSettings.isGranted(adStorage) && consentFlagsBits != 0L) {
								// Without ad storage consent, bit 0 is cleared and bit 0x20 is
								// set: 0x01 becomes 0x20, and 0x03 becomes 0x22.
								consentFlagsBits = consentFlagsBits & ~1L | 0x20L;
							}
							metadata.zzaa(consentFlagsBits == 1L);

							if (consentFlagsBits != 0L) {
								// Each of the seven low bits is passed on as its own flag.
								zzhf consentBits = zzhg.zza();
								consentBits.zzc((consentFlagsBits & 1L) != 0L);
								consentBits.zze((consentFlagsBits & 2L) != 0L);
								consentBits.zzf((consentFlagsBits & 4L) != 0L);
								consentBits.zzg((consentFlagsBits & 8L) != 0L);
								consentBits.zzb((consentFlagsBits & 0x10L) != 0L);
								consentBits.zza((consentFlagsBits & 0x20L) != 0L);
								consentBits.zzd((consentFlagsBits & 0x40L) != 0L);
								metadata.zzN((zzhg) consentBits.zzba());
							}
						}
					}

					long certificateHash = appInfo.certificateHash;
					if (certificateHash != 0L) {
						metadata.zzW(certificateHash);
					}

					metadata.zzZ(firstInstallTime);
					Uploader uploader = getStorageHelper();

					zzjm configLoader = zzjm.zza(
							uploader.owner.measurementContext.getContext().getContentResolver(),
							zzjx.zza("com.google.android.gms.measurement"),
							new com.google.common.util.concurrent.OooOoo0_2(1)
					);

					Map experimentFlags;
					if (configLoader == null) {
						experimentFlags = Collections.emptyMap();
					} else {
						experimentFlags = configLoader.zzd();
					}

					ArrayList<Integer> experimentIds;
					if (experimentFlags != null && !experimentFlags.isEmpty()) {
						experimentIds = new ArrayList<>();
						int maxExperimentIds = (Integer) FlagDefinitions.maxExperimentIds.get(null);

						for (Object item : experimentFlags.entrySet()) {
							Map.Entry entry = (Map.Entry) item;
							// Only keys starting with "measurement.id." count. Zero IDs are
							// skipped. Non-numeric values are logged and skipped.
							if (!((String) entry.getKey()).startsWith("measurement.id.")) {
								continue;
							}
							try {
								int experimentId = Integer.parseInt((String) entry.getValue());
								if (experimentId == 0) {
									continue;
								}
								experimentIds.add(Integer.valueOf(experimentId));
								// The ID that reaches maxExperimentIds is kept, and the loop stops
								// after it.
								if (experimentIds.size() < maxExperimentIds) {
									continue;
								}
								((MeasurementContext) uploader.host).getEventStore().warn().logValue(experimentIds.size(), "Too many experiment IDs. Number of IDs");
								break;
							} catch (NumberFormatException e) {
								((MeasurementContext) uploader.host).getEventStore().warn().logValue(e, "Experiment ID NumberFormatException");
							}
						}
						// An empty list becomes null, so no IDs are added.
						if (experimentIds.isEmpty()) {
							experimentIds = null;
						}
					} else {
						experimentIds = null;
					}

					if (experimentIds != null) {
						metadata.zzk(experimentIds);
					}

					if (getFlags().getBoolean(null, FlagDefinitions.resetMetadataField)) {
						metadata.zzaf("");
					}

					ConsentSettings appConsent = getConsentSettings(appId).merge(ConsentSettings.parse(100, consentString));

					// The ad ID is read only when ad storage is granted and ad ID collection is
					// enabled for the app.
					if (appConsent.isGranted(adStorage) && appInfo.adIdCollectionEnabled) {
						AppInstanceIds ids = adIdHelper;
						Pair pair;
						if (appConsent.isGranted(adStorage)) {
							pair = ids.getAdIdPair(appId);
						} else {
							pair = new Pair<>("", Boolean.FALSE);
						}

						if (!TextUtils.isEmpty((CharSequence) pair.first)) {
							metadata.zzas((String) pair.first);
							Object limitAdTracking = pair.second;
							if (limitAdTracking != null) {
								metadata.zzal((Boolean) limitAdTracking);
							}

							// A pending "_fx" is sent only for a real, non-zero ad ID. It is not
							// sent while handling "_fx" itself, which would send it again.
							if (!timedEvent.name.equals("_fx")
									&& !((String) pair.first).equals("00000000-0000-0000-0000-000000000000")) {
								AppRecord pendingApp = getDatabase().getApp(appId);
								if (pendingApp != null) {
									MeasurementContext appContext = pendingApp.context;
									MeasurementContext.ensureInitialized(appContext.scheduler);
									appContext.scheduler.checkOnWorkerThread();
									if (pendingApp.pendingFxEvent) {
										// The pending flag is cleared before sending, so the "_fx"
										// event is sent once.
										updatePendingFx(appId, false, null, null);
										Bundle fxParams = new Bundle();
										MeasurementContext.ensureInitialized(appContext.scheduler);
										appContext.scheduler.checkOnWorkerThread();
										Long pfo = pendingApp.pfoValue;
										if (pfo != null) {
											// Negative "_pfo" values are raised to 0.
											fxParams.putLong("_pfo", Math.max(0L, pfo.longValue()));
										}
										MeasurementContext.ensureInitialized(appContext.scheduler);
										appContext.scheduler.checkOnWorkerThread();
										Long uwa = pendingApp.uwaValue;
										if (uwa != null) {
											fxParams.putLong("_uwa", uwa);
										}
										// "_r" makes the "_fx" event count as realtime when it is
										// stored.
										fxParams.putLong("_r", 1L);
										dispatcher.sendEvent(appId, "_fx", fxParams);
									}
								}
							}
						}
					}

					measurementContext.getDeviceInfo().checkInitialized();
					metadata.zzX(Build.MODEL);
					measurementContext.getDeviceInfo().checkInitialized();
					metadata.zzam(Build.VERSION.RELEASE);
					metadata.zzaz((int) measurementContext.getDeviceInfo().getTimeZoneOffset());
					metadata.zzaD(measurementContext.getDeviceInfo().getLocale());
					metadata.zzay(appInfo.targetSdk);
					if (measurementContext.hasDeviceIdSupport()) {
						metadata.zzaF();
						if (!TextUtils.isEmpty(null)) {
							metadata.zzY(null);
						}
					}

					AppRecord appRecord = getDatabase().getApp(appId);

					// A missing app record is created here with zeroed bundle index and bundle
					// times, then saved.
					if (appRecord == null) {
						appRecord = new AppRecord(measurementContext, appId);
						appRecord.setAppName(getAppName(appConsent));
						appRecord.setInstanceId(appInfo.instanceId);
						appRecord.setGmpAppId(gmpAppId);
						if (appConsent.isGranted(adStorage)) {
							appRecord.setResettableId(adIdHelper.getResettableId(appId, appInfo.adIdCollectionEnabled));
						}
						appRecord.setBundleIndex(0L);
						appRecord.setBundleStartTime(0L);
						appRecord.setBundleEndTime(0L);
						appRecord.setAppVersion(appVersion);
						appRecord.setAppVersionCode(appVersionCode);
						appRecord.setAppStore(appStore);
						appRecord.setGmpVersion(gmpVersion);
						appRecord.setCertificateHash(certificateHash);
						appRecord.setMeasurementEnabled(measurementEnabled);
						appRecord.setFirstInstallTime(firstInstallTime);
						getDatabase().saveApp(appRecord, false);
					}

					// The analytics ID goes into the metadata only with analytics storage consent.
					if (appConsent.isGranted(ConsentType.ANALYTICS_STORAGE)
							&& !TextUtils.isEmpty(appRecord.getAnalyticsId())) {
						String analyticsId = appRecord.getAnalyticsId();
						Preconditions.checkNotNull(analyticsId);
						metadata.zzJ(analyticsId);
					}

					if (!TextUtils.isEmpty(appRecord.getFirebaseInstanceId())) {
						String firebaseInstanceId = appRecord.getFirebaseInstanceId();
						Preconditions.checkNotNull(firebaseInstanceId);
						metadata.zzag(firebaseInstanceId);
					}

					List userAttributes = getDatabase().getUserAttributes(appId);
					for (int i = 0; i < userAttributes.size(); i++) {
						zzin attribute = zzio.zze();
						attribute.zzf(((ConditionalProperty) userAttributes.get(i)).name);
						attribute.zzg(((ConditionalProperty) userAttributes.get(i)).timestamp);
						getStorageHelper().setUserAttributeValue(attribute, ((ConditionalProperty) userAttributes.get(i)).value);
						metadata.zzo(attribute);

						if ("_sid".equals(((ConditionalProperty) userAttributes.get(i)).name)) {
							MeasurementContext recordContext = appRecord.context;
							MeasurementContext.ensureInitialized(recordContext.scheduler);
							recordContext.scheduler.checkOnWorkerThread();
							if (appRecord.sessionTokenHash != 0L) {
								Uploader tokenHasher = getStorageHelper();
								long tokenHash;
								// An empty session token fingerprints as 0.
								if (TextUtils.isEmpty(sessionToken)) {
									tokenHash = 0L;
								} else {
									tokenHash = tokenHasher.fingerprint(sessionToken.getBytes(Charset.forName("UTF-8")));
								}
								MeasurementContext.ensureInitialized(recordContext.scheduler);
								recordContext.scheduler.checkOnWorkerThread();
								// zzA is called only when a hash was stored earlier and the
								// current token's hash differs from it.
								if (tokenHash != appRecord.sessionTokenHash) {
									metadata.zzA();
								}
							}
						}
					}

					rawEvent: {
						long metadataFingerprint;
						try {
							// keeps the IOException handler below valid for the compiler
							if (false) {
								throw new IOException();
							}
							EventDatabase metadataDatabase = getDatabase();
							zzhx builtMetadata = (zzhx) metadata.zzba();
							metadataDatabase.checkOnWorkerThread();
							metadataDatabase.checkInitialized();
							Preconditions.checkNotNull(builtMetadata);
							Preconditions.checkNotEmpty(builtMetadata.zzF());
							byte[] metadataBytes = builtMetadata.zzcd();
							metadataFingerprint = metadataDatabase.owner.getStorageHelper().fingerprint(metadataBytes);
							ContentValues values = new ContentValues();
							values.put("app_id", builtMetadata.zzF());
							values.put("metadata_fingerprint", Long.valueOf(metadataFingerprint));
							values.put("metadata", metadataBytes);
							try {
								// Conflict mode 4 is CONFLICT_IGNORE. Events with identical
								// metadata share one row through its fingerprint.
								metadataDatabase.getWritableDatabase().insertWithOnConflict("raw_events_metadata", null, values, 4);
							} catch (SQLiteException e) {
								((MeasurementContext) metadataDatabase.host).getEventStore().error().logPair("Error storing raw event metadata. appId", EventStore.loggableAppId(builtMetadata.zzF()), e);
								// The rethrow propagates past the IOException handler. The
								// transaction is then ended without being marked successful.
								throw e;
							}
						} catch (IOException e) {
							getEventStore().error().logPair("Data loss. Failed to insert raw event metadata. appId", EventStore.loggableAppId(metadata.zzaF()), e);
							break rawEvent;
						}

						EventDatabase rawDatabase = getDatabase();
						boolean hasRealtimeParam = false;
						for (String key : timedEvent.params.bundle.keySet()) {
							// An explicit "_r" param always marks the event realtime. Otherwise
							// the remote config must list the event, and today's realtime count
							// must be below the flag limit.
							if ("_r".equals(key)) {
								hasRealtimeParam = true;
								break;
							}
						}

						int realtime;
						if (hasRealtimeParam) {
							realtime = 1;
						} else {
							ConfigStore realtimeConfig = getRemoteConfig();
							String realtimeAppId = timedEvent.appId;
							boolean isRealtimeEvent = realtimeConfig.isRealtimeEvent(realtimeAppId, timedEvent.name);
							DailyCounts realtimeCounts = getDatabase().queryDailyCounts(getDaysSinceEpoch(), realtimeAppId, false, false, false, false);
							if (!isRealtimeEvent || realtimeCounts.realtimeEvents >= getFlags().getInt(realtimeAppId, FlagDefinitions.maxRealtimeEventsPerDay)) {
								realtime = 0;
							} else {
								realtime = 1;
							}
						}

						rawDatabase.checkOnWorkerThread();
						rawDatabase.checkInitialized();
						String rawAppId = timedEvent.appId;
						Preconditions.checkNotEmpty(rawAppId);
						byte[] eventData = rawDatabase.owner.getStorageHelper().toEventProto(timedEvent).zzcd();
						ContentValues values = new ContentValues();
						values.put("app_id", rawAppId);
						values.put("name", timedEvent.name);
						values.put("timestamp", Long.valueOf(timedEvent.timestamp));
						values.put("metadata_fingerprint", Long.valueOf(metadataFingerprint));
						values.put("data", eventData);
						values.put("realtime", Integer.valueOf(realtime));
						try {
							if (rawDatabase.getWritableDatabase().insert("raw_events", null, values) == -1L) {
								((MeasurementContext) rawDatabase.host).getEventStore().error().logValue(EventStore.loggableAppId(rawAppId), "Failed to insert raw event (got -1). appId");
							} else {
								// This is reset only when the row was actually inserted.
								lastUploadTime = 0L;
							}
						} catch (SQLiteException e) {
							((MeasurementContext) rawDatabase.host).getEventStore().error().logPair("Error storing raw event. appId", EventStore.loggableAppId(timedEvent.appId), e);
						}
					}

					// Reaching here commits the app record, counters, event record and raw rows
					// together.
					getDatabase().setTransactionSuccessful();
				} finally {
					getDatabase().endTransaction();
				}

				scheduleUpload();
				// Adding half a millisecond rounds to the nearest millisecond: 2,600,000 ns logs
				// 3.
				getEventStore().verbose().logValue((System.nanoTime() - start + 500000L) / 1000000L, "Background event processing time, ms");
				return;
			}

			getEventStore().warn().logPair("Dropping blocked event. appId", EventStore.loggableAppId(packageName), measurementContext.getNameFormatter().formatEventName(eventName));
			// If neither blacklist setting is "1", an error event naming the blocked event is
			// sent. "_err" is excluded so a blocked error event does not produce another one.
			if (!"1".equals(getRemoteConfig().getSetting(packageName, "measurement.upload.blacklist_internal"))
					&& !"1".equals(getRemoteConfig().getSetting(packageName, "measurement.upload.blacklist_public"))) {
				if (!"_err".equals(eventName)) {
					getRandomSource();
					RandomSource.sendErrorEvent(dispatcher, packageName, 11, "_ev", eventName, 0);
					return;
				}
			} else {
				AppRecord blockedApp = getDatabase().getApp(packageName);
				if (blockedApp != null) {
					MeasurementContext appContext = blockedApp.context;
					MeasurementContext.ensureInitialized(appContext.scheduler);
					appContext.scheduler.checkOnWorkerThread();
					long configFetchedTime = blockedApp.configFetchedTime;
					MeasurementContext.ensureInitialized(appContext.scheduler);
					appContext.scheduler.checkOnWorkerThread();
					// The later of the successful and failed fetch times is used. abs() keeps a
					// clock set backwards from producing a negative gap.
					long lastFetch = Math.max(configFetchedTime, blockedApp.failedConfigFetchTime);
					long sinceLastFetch = Math.abs(((DefaultClock) getAppServices()).currentTimeMillis() - lastFetch);
					getFlags();
					if (sinceLastFetch > (Long) FlagDefinitions.configFetchInterval.get(null)) {
						getEventStore().info().log("Fetching config for blocked app");
						fetchConfig(blockedApp);
					}
				}
			}
		}
	}
}
