/*
 * Evaluates one audience filter definition against incoming data, either an event with its params
 * or a single user property, and records the outcome on the instance. evaluateEventFilter and
 * evaluatePropertyFilter reduce each value check to matchLong, matchNumeric or matchString, which
 * return null when the definition or the value cannot be evaluated; negate flips only non-null
 * results. A null outcome makes either evaluator return false and leaves the fields untouched.
 * Otherwise they set appId2, may set filterResult, and may record lastCountTimestamp or
 * lastTimestamp when the filter carries session flags. Both evaluators read a per-app config flag
 * and the logger through parentConfig's context.
 */
package app.measurement;

import android.util.Log;

import app.measurement.IndexedMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfj;
import com.google.android.gms.internal.measurement.zzfl;
import com.google.android.gms.internal.measurement.zzfp;
import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.internal.measurement.zzfv;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zzio;
import com.google.android.gms.internal.measurement.zzmd;
import com.google.android.gms.internal.measurement.zzpq;

import j$.util.DesugarCollections;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * One instance wraps one filter for one audience; evaluateEventFilter casts filter to zzfj and
 * evaluatePropertyFilter casts it to zzfr, so only the evaluator matching the concrete type can
 * run without a ClassCastException.
 */
public final class AudienceFilter {
    public final int audienceId;
    public final int filterType;
    public final zzmd filter;
    public final String appId;
    public final DiagnosticLogger parentConfig;
    /**
     * Stays null until a decided match is stored; the event path only ever stores TRUE here, while
     * the property path can also store FALSE.
     */
    public Boolean filterResult;
    /**
     * Becomes true whenever an evaluation reached a non-null result, whether or not the data
     * matched.
     */
    public Boolean appId2;
    /**
     * Recorded on a match when the event filter has zzm() set or the property filter has zzh()
     * set.
     */
    public Long lastCountTimestamp;
    /**
     * Recorded on a match for the other session flags, when the branch for lastCountTimestamp is
     * not taken.
     */
    public Long lastTimestamp;

    public AudienceFilter(DiagnosticLogger parentConfig, String appId, int audienceId, zzmd filter, int filterType) {
        this.filterType = filterType;

        this.parentConfig = parentConfig;
        this.appId = appId;
        this.audienceId = audienceId;

        this.filter = filter;
    }

    /**
     * Keeps null so an undecidable check stays undecidable; otherwise acts as XOR, so true with
     * negated gives false and false with negated gives true.
     */
    public static Boolean negate(Boolean listFilterResult, boolean negated) {
        return listFilterResult == null ? null : Boolean.valueOf(listFilterResult.booleanValue() != negated);
    }

    /**
     * The long converts to BigDecimal exactly and is compared with zero tolerance; a
     * NumberFormatException reaching here becomes null.
     */
    public static Boolean matchLong(long value, zzfp numericFilter) {
        try {
            return matchNumeric(new BigDecimal(value), numericFilter, 0.0);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * zzm() picks the comparison: 2 means strictly below zzc(), 3 strictly above, 4 equal, and 5
     * inclusive between zze() and zzd(). The result is null when zzg() is false, the type is 1 or
     * unknown, a needed bound flag is absent, or a bound string fails isNumeric or BigDecimal
     * parsing.
     */
    public static Boolean matchNumeric(BigDecimal value, zzfp numericFilter, double epsilon) {
        BigDecimal compareToMin;
        BigDecimal num1;
        BigDecimal num2;
        Preconditions.checkNotNull(numericFilter);
        if (!numericFilter.zzg() || numericFilter.zzm() == 1) {
            return null;
        }
        // Type 5 needs both bound flags, zzk() and zzj(); every other type needs only zzh().
        if (numericFilter.zzm() == 5) {
            if (!numericFilter.zzk() || !numericFilter.zzj()) {
                return null;
            }
        } else if (!numericFilter.zzh()) {
            return null;
        }
        int comparisonType = numericFilter.zzm();
        if (numericFilter.zzm() == 5) {
            if (!ServiceContext.isNumeric(numericFilter.zze()) || !ServiceContext.isNumeric(numericFilter.zzd())) {
                return null;
            }
            try {
                num1 = new BigDecimal(numericFilter.zze());
                num2 = new BigDecimal(numericFilter.zzd());
                compareToMin = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else if (!ServiceContext.isNumeric(numericFilter.zzc())) {
            return null;
        } else {
            try {
                compareToMin = new BigDecimal(numericFilter.zzc());
                num1 = null;
                num2 = null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        // Comparison runs only once the bound for the chosen type has been parsed.
        if (comparisonType != 5 ? compareToMin != null : num1 != null) {
            switch (comparisonType) {
                case 2:
                    return Boolean.valueOf(value.compareTo(compareToMin) < 0);
                case 3:
                    return Boolean.valueOf(value.compareTo(compareToMin) > 0);
                case 4:
                    // With a nonzero epsilon, equal means strictly inside (bound − 2ε, bound +
                    // 2ε); for bound 10 and ε 0.5 the values 9.5 and 10.9 match, while 9 and 11 do
                    // not.
                    if (epsilon != 0.0d) {
                        return Boolean.valueOf((value.compareTo(compareToMin.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) <= 0 || value.compareTo(compareToMin.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) >= 0) ? false : true);
                    }
                    return Boolean.valueOf(value.compareTo(compareToMin) == 0);
                case 5:
                    if (num1 == null) {
                        return null;
                    }
                    // Both ends are inclusive: bounds 1 and 5 accept 1 and 5 but reject 0 and 6.
                    return Boolean.valueOf(!(value.compareTo(num1) < 0 || value.compareTo(num2) > 0));
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * zzj() picks the match type: 2 is a full regular-expression match, 3 a prefix, 4 a suffix, 5
     * a substring, 6 equality, and 7 membership in the zze() list. The result is null for a null
     * value, a false zzi(), type 1 or an unknown type, or a missing operand. appLogger may be null
     * and is used only to warn about a bad pattern.
     */
    public static Boolean matchString(String value, zzfv stringFilter, AppLogger appLogger) {
        Preconditions.checkNotNull(stringFilter);
        if (value == null || !stringFilter.zzi() || stringFilter.zzj() == 1) {
            return null;
        }
        if (stringFilter.zzj() == 7) {
            if (stringFilter.zza() == 0) {
                return null;
            }
        } else if (!stringFilter.zzh()) {
            return null;
        }
        int matchType = stringFilter.zzj();
        boolean caseSensitive = stringFilter.zzf();
        // When zzf() is false, the operand is upper-cased with Locale.ENGLISH so that case folding
        // does not depend on the device locale. A regex operand stays as written because the
        // pattern flags handle case, and type 7 uses the list instead.
        String str = (caseSensitive || matchType == 2 || matchType == 7) ? stringFilter.zzd() : stringFilter.zzd().toUpperCase(Locale.ENGLISH);
        // The list is read only when zza() reports entries.
        List<String> strList = stringFilter.zza() == 0 ? null : stringFilter.zze();
        List<String> ignoreCaseStrList = null;
        // A case-insensitive filter gets an upper-cased, unmodifiable copy of the list;
        // ["ab","Cd"] becomes ["AB","CD"], so the value "cd", upper-cased to "CD", is found.
        if (strList != null && !caseSensitive) {
            ArrayList<String> arrayList = new ArrayList<>(strList.size());
            Iterator<String> it = strList.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().toUpperCase(Locale.ENGLISH));
            }
            ignoreCaseStrList = DesugarCollections.unmodifiableList(arrayList);
        } else {
            ignoreCaseStrList = strList;
        }
        String regex = matchType == 2 ? str : null;
        if (matchType == 7) {
            if (ignoreCaseStrList == null || ignoreCaseStrList.isEmpty()) {
                return null;
            }
        } else if (str == null) {
            return null;
        }
        // The value is folded the same way as the operands so that they compare alike. For
        // example, a case-insensitive prefix "ab" matches "abc" because the check becomes
        // "ABC".startsWith("AB").
        if (!(caseSensitive || matchType == 2)) {
            value = value.toUpperCase(Locale.ENGLISH);
        }
        switch (matchType) {
            case 2:
                if (regex == null) {
                    return null;
                }
                try {
                    // 66 = CASE_INSENSITIVE | UNICODE_CASE
                    return Boolean.valueOf(Pattern.compile(regex, true != caseSensitive ? 66 : 0).matcher(value).matches());
                } catch (PatternSyntaxException e) {
                    // An unparsable pattern gives null rather than false, so the filter stays
                    // undecided.
                    if (appLogger != null) {
                        appLogger.warnLogger.log("Invalid regular expression in REGEXP audience filter. expression", regex);
                    }
                    return null;
                }
            case 3:
                return Boolean.valueOf(value.startsWith(str));
            case 4:
                return Boolean.valueOf(value.endsWith(str));
            case 5:
                return Boolean.valueOf(value.contains(str));
            case 6:
                return Boolean.valueOf(value.equals(str));
            case 7:
                if (ignoreCaseStrList == null) {
                    return null;
                }
                return Boolean.valueOf(ignoreCaseStrList.contains(value));
            default:
                return null;
        }
    }

    /**
     * Returns false when the filter id is missing or above 256, or when the outcome is
     * undecidable, and true in every other case. The count filter zzf() is checked first, then
     * every param filter in zzh() must pass. A param the event lacks makes the outcome FALSE,
     * while any malformed definition or value makes it null.
     */
    public boolean evaluateEventFilter(Long previousEnhancedSessionTimestamp, Long previousDayTimestamp, zzhm event, long eventTimeMillis, EventRecord eventRecord, boolean enhancedSession) {
        zzpq.zzb();
        // When this per-app flag is on and a count filter exists, the timestamp argument replaces
        // the event's own timestamp on a match.
        boolean hasLongData = ((MeasurementContext) this.parentConfig.context).config.getBoolean(this.appId, Flags.filterFlag);
        zzfj rawData = (zzfj) filter;
        // zzn() makes the count filter test eventRecord.windowEnd instead of eventTimeMillis.
        long previousWindowStart = rawData.zzn() ? eventRecord.windowEnd : eventTimeMillis;
        AppLogger logger = ((MeasurementContext) this.parentConfig.context).logger;
        MeasurementContext.ensureInitialized(logger);
        EventFormatter formatter = ((MeasurementContext) this.parentConfig.context).eventFormatter;
        // The definition text is built only when verbose logging (level 2) is enabled for the tag,
        // so the string building costs nothing otherwise.
        if (Log.isLoggable(logger.getTag(), 2)) {
            MeasurementContext.ensureInitialized(logger);
            logger.verboseLogger.debug("Evaluating filter. audience, filter, event", audienceId, rawData.zzp() ? Integer.valueOf(rawData.zzb()) : null, formatter.formatEventName(rawData.zzg()));
            MeasurementContext.ensureInitialized(logger);
            ServiceContext serviceContext = this.parentConfig.components.serviceContext;
            // serviceContext must be initialized before its formatting helpers are used.
            BatchUploader.requireInitialized(serviceContext);
            StringBuilder builder = new StringBuilder();

            builder.append("\nevent_filter {\n");
            if (rawData.zzp()) {
                ServiceContext.appendField(builder, 0, "filter_id", rawData.zzb());
            }
            ServiceContext.appendField(builder, 0, "event_name", ((MeasurementContext) serviceContext.context).eventFormatter.formatEventName(rawData.zzg()));
            String filterType = ServiceContext.getFilterType(rawData.zzk(), rawData.zzm(), rawData.zzn());
            if (!filterType.isEmpty()) {
                ServiceContext.appendField(builder, 0, "filter_type", filterType);
            }
            if (rawData.zzo()) {
                ServiceContext.appendNestedField(builder, 1, "event_count_filter", rawData.zzf());
            }
            if (rawData.zza() > 0) {
                builder.append("  filters {\n");
                for (zzfl filter : (List<zzfl>) rawData.zzh()) {
                    serviceContext.appendFilter(builder, 2, filter);
                }
            }
            ServiceContext.appendIndent(1, builder);
            logger.verboseLogger.log("Filter definition", builder.append("}\n}\n").toString());
        }
        // A filter without an id or with an id above 256 falls through to the warning at the end
        // and returns false.
        if (rawData.zzp() && rawData.zzb() <= 256) {
            boolean hasSessionFilter;
            if (rawData.zzk() || rawData.zzm() || rawData.zzn()) {
                hasSessionFilter = true;
            } else {
                hasSessionFilter = false;
            }
            // In an enhanced-session pass, a filter with no session flag is reported as done
            // without being evaluated or changing any field.
            if (enhancedSession && !hasSessionFilter) {
                MeasurementContext.ensureInitialized(logger);
                logger.verboseLogger.warn("Event filter already evaluated true and it is not associated with an enhanced audience. audience ID, filter ID", audienceId, rawData.zzp() ? Integer.valueOf(rawData.zzb()) : null);
                return true;
            }
            String eventName = event.zzh();
            Boolean bool;
            // Each break leaves bool as null (undecidable) or FALSE; only passing every check sets
            // TRUE.
            evaluation:
            {
                if (rawData.zzo()) {
                    // With a count filter, a null comparison makes the whole outcome null, and a
                    // false one makes it FALSE.
                    Boolean bool1 = matchLong(previousWindowStart, rawData.zzf());
                    if (bool1 == null) {
                        bool = null;
                        break evaluation;
                    }
                    if (!bool1) {
                        bool = Boolean.FALSE;
                        break evaluation;
                    }
                }
                // The first pass only gathers the param names the filter refers to; an empty name
                // stops evaluation with null.
                HashSet<String> paramNames = new HashSet<>();
                for (zzfl paramFilter : (List<zzfl>) rawData.zzh()) {
                    if (paramFilter.zze().isEmpty()) {
                        MeasurementContext.ensureInitialized(logger);
                        logger.warnLogger.info(formatter.formatEventName(eventName), "null or empty param name in filter. event");
                        bool = null;
                        break evaluation;
                    }
                    paramNames.add(paramFilter.zze());
                }
                // Only event params named by some filter are copied, typed by whichever flag is
                // set: zzw() gives long, zzu() gives double, and zzy() gives string. A named param
                // with none of these flags makes the outcome null.
                IndexedMap arrayMap = new IndexedMap(0);
                for (zzhq param : (List<zzhq>) event.zzi()) {
                    if (paramNames.contains(param.zzg())) {
                        if (param.zzw()) {
                            arrayMap.put(param.zzg(), param.zzw() ? Long.valueOf(param.zzd()) : null);
                        } else if (param.zzu()) {
                            arrayMap.put(param.zzg(), param.zzu() ? Double.valueOf(param.zza()) : null);
                        } else if (param.zzy()) {
                            arrayMap.put(param.zzg(), param.zzh());
                        } else {
                            MeasurementContext.ensureInitialized(logger);
                            logger.warnLogger.warn("Unknown value for param. event, param", formatter.formatEventName(eventName), formatter.formatParamName(param.zzg()));
                            bool = null;
                            break evaluation;
                        }
                    }
                }
                for (zzfl paramFilter : (List<zzfl>) rawData.zzh()) {
                    // Negation applies here only when zzh() and zzg() are both true.
                    boolean negated = paramFilter.zzh() && paramFilter.zzg();
                    String paramName = paramFilter.zze();
                    if (paramName.isEmpty()) {
                        MeasurementContext.ensureInitialized(logger);
                        logger.warnLogger.info(formatter.formatEventName(eventName), "Event has empty param name. event");
                        bool = null;
                        break evaluation;
                    }
                    Object obj = arrayMap.get(paramName);
                    Boolean paramResult;
                    if (obj instanceof Long) {
                        if (!paramFilter.zzi()) {
                            MeasurementContext.ensureInitialized(logger);
                            logger.warnLogger.warn("No number filter for long param. event, param", formatter.formatEventName(eventName), formatter.formatParamName(paramName));
                            bool = null;
                            break evaluation;
                        }
                        paramResult = matchLong((Long) obj, paramFilter.zzc());
                    } else if (obj instanceof Double) {
                        if (!paramFilter.zzi()) {
                            MeasurementContext.ensureInitialized(logger);
                            logger.warnLogger.warn("No number filter for double param. event, param", formatter.formatEventName(eventName), formatter.formatParamName(paramName));
                            bool = null;
                            break evaluation;
                        }
                        // Math.ulp supplies the double's rounding step as the equality tolerance;
                        // a stored 0.1 is really 0.1000000000000000055…, but that lies within
                        // 2×ulp of the bound "0.1", so it still counts as equal.
                        double doubleValue = (Double) obj;
                        zzfp numericFilter = paramFilter.zzc();
                        paramResult = null;
                        try {
                            paramResult = matchNumeric(new BigDecimal(doubleValue), numericFilter, Math.ulp(doubleValue));
                        } catch (NumberFormatException e) {
                            // NaN and infinite values have no decimal form
                        }
                    } else if (obj instanceof String) {
                        // A string param uses its string filter when zzk() is set. Otherwise it
                        // needs a number filter and a numeric value, which is parsed to BigDecimal
                        // and compared exactly.
                        if (paramFilter.zzk()) {
                            String stringValue = (String) obj;
                            zzfv stringFilter = paramFilter.zzd();
                            MeasurementContext.ensureInitialized(logger);
                            paramResult = matchString(stringValue, stringFilter, logger);
                        } else {
                            if (!paramFilter.zzi()) {
                                MeasurementContext.ensureInitialized(logger);
                                logger.warnLogger.warn("No filter for String param. event, param", formatter.formatEventName(eventName), formatter.formatParamName(paramName));
                                bool = null;
                                break evaluation;
                            }
                            String stringValue = (String) obj;
                            if (!ServiceContext.isNumeric(stringValue)) {
                                MeasurementContext.ensureInitialized(logger);
                                logger.warnLogger.warn("Invalid param value for number filter. event, param", formatter.formatEventName(eventName), formatter.formatParamName(paramName));
                                bool = null;
                                break evaluation;
                            }
                            zzfp numericFilter = paramFilter.zzc();
                            paramResult = null;
                            if (ServiceContext.isNumeric(stringValue)) {
                                try {
                                    paramResult = matchNumeric(new BigDecimal(stringValue), numericFilter, 0.0d);
                                } catch (NumberFormatException e) {
                                    // value could not be compared as a number
                                }
                            }
                        }
                    } else if (obj == null) {
                        MeasurementContext.ensureInitialized(logger);
                        logger.verboseLogger.warn("Missing param for filter. event, param", formatter.formatEventName(eventName), formatter.formatParamName(paramName));
                        bool = Boolean.FALSE;
                        break evaluation;
                    } else {
                        MeasurementContext.ensureInitialized(logger);
                        logger.warnLogger.warn("Unknown param type. event, param", formatter.formatEventName(eventName), formatter.formatParamName(paramName));
                        bool = null;
                        break evaluation;
                    }
                    // One undecidable param filter makes the whole event filter undecidable.
                    if (paramResult == null) {
                        bool = null;
                        break evaluation;
                    }
                    // A param passes only when its result differs from negated; without negation
                    // the match must be true, and with negation it must be false.
                    if (paramResult.booleanValue() == negated) {
                        bool = Boolean.FALSE;
                        break evaluation;
                    }
                }
                bool = Boolean.TRUE;
            }
            MeasurementContext.ensureInitialized(logger);
            logger.verboseLogger.log("Event filter result", bool == null ? "null" : bool);
            // An undecidable outcome returns false with every field unchanged.
            if (bool == null) {
                return false;
            }
            this.appId2 = true;
            // A decided non-match still returns true with appId2 set, leaving filterResult as it
            // was.
            if (!bool.booleanValue()) {
                return true;
            }
            this.filterResult = true;
            // Timestamps are kept only for session-flagged filters on events where zzu() holds.
            // zzm() selects lastCountTimestamp and otherwise lastTimestamp is used; with the
            // config flag and a count filter, the caller's argument wins even when it is null.
            if (hasSessionFilter && event.zzu()) {
                Long eventTimestamp = event.zzd();
                if (rawData.zzm()) {
                    this.lastCountTimestamp = hasLongData && rawData.zzo() ? previousEnhancedSessionTimestamp : eventTimestamp;
                } else {
                    this.lastTimestamp = hasLongData && rawData.zzo() ? previousDayTimestamp : eventTimestamp;
                }
            }
            return true;
        }
        MeasurementContext.ensureInitialized(logger);
        logger.warnLogger.warn("Invalid event filter ID. appId, id", AppLogger.wrapLogString(this.appId), String.valueOf(rawData.zzp() ? Integer.valueOf(rawData.zzb()) : null));
        return false;
    }

    /**
     * Checks one user property against the single zzb() sub-filter, dispatching on the property's
     * value kind: zzt() long, zzr() double or zzv() string. It returns false only when the outcome
     * is null; enhanced-session passes on a filter without session flags return true untouched.
     */
    public boolean evaluatePropertyFilter(Long countTimestamp, Long timestamp, zzio property, boolean enhancedSession) {
        zzpq.zzb();
        boolean hasLongData = ((MeasurementContext) this.parentConfig.context).config.getBoolean(this.appId, Flags.propertyFilterFlag);
        zzfr filter = (zzfr) this.filter;
        // The session flags here are zzg(), zzh() and zzi().
        boolean hasSessionFilter = filter.zzg() || filter.zzh() || filter.zzi();
        if (enhancedSession && !hasSessionFilter) {
            MeasurementContext.ensureInitialized(((MeasurementContext) this.parentConfig.context).logger);
            ((MeasurementContext) this.parentConfig.context).logger.verboseLogger.warn("Property filter already evaluated true and it is not associated with an enhanced audience. audience ID, filter ID", audienceId, filter.zzj() ? Integer.valueOf(filter.zza()) : null);
            return true;
        }
        Boolean bool;
        zzfl filter2 = filter.zzb();
        // Unlike the event path, negation here depends only on zzg().
        boolean negated = filter2.zzg();
        if (property.zzt()) {
            if (filter2.zzi()) {
                bool = negate(matchLong(property.zzc(), filter2.zzc()), negated);
            } else {
                MeasurementContext.ensureInitialized(((MeasurementContext) this.parentConfig.context).logger);
                ((MeasurementContext) this.parentConfig.context).logger.warnLogger.info(((MeasurementContext) this.parentConfig.context).eventFormatter.formatPropertyName(property.zzg()), "No number filter for long property. property");
                bool = null;
            }
        } else if (property.zzr()) {
            if (filter2.zzi()) {
                double doubleValue = property.zza();
                zzfp numericFilter = filter2.zzc();
                Boolean numericResult = null;
                try {
                    // The double is compared with a tolerance of its own ulp, as on the event
                    // path; NaN or infinity leaves the result null.
                    numericResult = matchNumeric(new BigDecimal(doubleValue), numericFilter, Math.ulp(doubleValue));
                } catch (NumberFormatException e) {
                    // NaN and infinite values have no decimal form
                }
                bool = negate(numericResult, negated);
            } else {
                MeasurementContext.ensureInitialized(((MeasurementContext) this.parentConfig.context).logger);
                ((MeasurementContext) this.parentConfig.context).logger.warnLogger.info(((MeasurementContext) this.parentConfig.context).eventFormatter.formatPropertyName(property.zzg()), "No number filter for double property. property");
                bool = null;
            }
        } else if (property.zzv()) {
            // A string property prefers the string filter and falls back to the number filter only
            // when the text is numeric.
            if (filter2.zzk()) {
                String stringValue = property.zzh();
                zzfv stringFilter = filter2.zzd();
                MeasurementContext.ensureInitialized(((MeasurementContext) this.parentConfig.context).logger);
                bool = negate(matchString(stringValue, stringFilter, ((MeasurementContext) this.parentConfig.context).logger), negated);
            } else if (filter2.zzi()) {
                if (ServiceContext.isNumeric(property.zzh())) {
                    String stringValue = property.zzh();
                    zzfp numericFilter = filter2.zzc();
                    Boolean numericResult = null;
                    if (ServiceContext.isNumeric(stringValue)) {
                        try {
                            numericResult = matchNumeric(new BigDecimal(stringValue), numericFilter, 0.0d);
                        } catch (NumberFormatException e) {
                            // value could not be compared as a number
                        }
                    }
                    bool = negate(numericResult, negated);
                } else {
                    MeasurementContext.ensureInitialized(((MeasurementContext) this.parentConfig.context).logger);
                    ((MeasurementContext) this.parentConfig.context).logger.warnLogger.warn("Invalid user property value for Numeric number filter. property, value", ((MeasurementContext) this.parentConfig.context).eventFormatter.formatPropertyName(property.zzg()), property.zzh());
                    bool = null;
                }
            } else {
                MeasurementContext.ensureInitialized(((MeasurementContext) this.parentConfig.context).logger);
                ((MeasurementContext) this.parentConfig.context).logger.warnLogger.info(((MeasurementContext) this.parentConfig.context).eventFormatter.formatPropertyName(property.zzg()), "No string or number filter defined. property");
                bool = null;
            }
        } else {
            MeasurementContext.ensureInitialized(((MeasurementContext) this.parentConfig.context).logger);
            ((MeasurementContext) this.parentConfig.context).logger.warnLogger.info(((MeasurementContext) this.parentConfig.context).eventFormatter.formatPropertyName(property.zzg()), "User property has no value, property");
            bool = null;
        }
        MeasurementContext.ensureInitialized(((MeasurementContext) this.parentConfig.context).logger);
        ((MeasurementContext) this.parentConfig.context).logger.verboseLogger.log("Property filter result", bool == null ? "null" : bool);
        if (bool == null) {
            return false;
        }
        this.appId2 = true;
        // With zzi() set, a non-match returns before filterResult or any timestamp changes.
        if (filter.zzi() && !bool.booleanValue()) {
            return true;
        }
        // During an enhanced-session pass only a zzg() filter may overwrite filterResult, and
        // FALSE is stored as readily as TRUE.
        if (!enhancedSession || filter.zzg()) {
            this.filterResult = bool;
        }
        // The timestamp starts as property.zzd() and is replaced by countTimestamp when non-null.
        // It is replaced by timestamp when the flag is on, zzg() is set, zzh() is clear and
        // timestamp is non-null. For example, 100, 200 and 300 give 300 under those conditions and
        // 200 without them.
        if (bool.booleanValue() && hasSessionFilter && property.zzu()) {
            long zzd = property.zzd();
            if (countTimestamp != null) {
                zzd = countTimestamp.longValue();
            }
            if (hasLongData && filter.zzg() && !filter.zzh() && timestamp != null) {
                zzd = timestamp.longValue();
            }
            // zzh() routes the chosen timestamp to lastCountTimestamp and otherwise to
            // lastTimestamp.
            if (filter.zzh()) {
                this.lastCountTimestamp = Long.valueOf(zzd);
            } else {
                this.lastTimestamp = Long.valueOf(zzd);
            }
        }
        return true;
    }
}
