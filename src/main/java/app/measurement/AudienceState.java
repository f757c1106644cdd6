/*
 * Collects per-filter results for one app and turns them into a zzhi message built through its
 * builder. A fresh state starts enabled with empty bit sets and maps. A restored state takes
 * stored bit sets, a timestamp map and a map of single values, and is marked not enabled.
 * applyEvent folds one AudienceFilter into these structures, keyed by the filter's index, and
 * toMessage reads them all back out.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzfj;
import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.internal.measurement.zzhh;
import com.google.android.gms.internal.measurement.zzhi;
import com.google.android.gms.internal.measurement.zzhj;
import com.google.android.gms.internal.measurement.zzhk;
import com.google.android.gms.internal.measurement.zzib;
import com.google.android.gms.internal.measurement.zzic;
import com.google.android.gms.internal.measurement.zzid;
import com.google.android.gms.internal.measurement.zzie;
import com.google.android.gms.internal.measurement.zzpq;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class AudienceState {
  public final boolean enabled;

  public final DiagnosticLogger service;
  public final String appId;
  public zzic sessionConfig;
  /**
   * Bit n holds the last filterResult reported for index n. filterSet marks the indexes whose
   * filter had appId2 set.
   */
  public final BitSet filterValues;
  public final BitSet filterSet;
  /**
   * Maps each filter index to the largest lastTimestamp seen, divided by 1000. eventLists maps
   * each index to its lastCountTimestamp values, also divided by 1000.
   */
  public final IndexedMaps.IndexedMap eventTimestamps;
  public final IndexedMaps.IndexedMap eventLists;

  public AudienceState(DiagnosticLogger service, String str) {
    this.service = service;
    this.appId = str;
    this.enabled = true;
    this.filterValues = new BitSet();
    this.filterSet = new BitSet();
    this.eventTimestamps = new IndexedMaps.IndexedMap(0);
    this.eventLists = new IndexedMaps.IndexedMap(0);
  }

  public AudienceState(DiagnosticLogger service, String str, zzic zzicVar, BitSet bitSet, BitSet bitSet2, IndexedMaps.IndexedMap indexedMap, IndexedMaps.IndexedMap indexedMap2) {
    this.service = service;
    this.appId = str;
    this.filterValues = bitSet;
    this.filterSet = bitSet2;
    this.eventTimestamps = indexedMap;
    this.eventLists = new IndexedMaps.IndexedMap(0);
    // Each stored single value becomes a one-element list, so later applyEvent calls can append to
    // it. The bit sets and the timestamp map are kept as the same objects passed in.
    for (Integer num : (Iterable<Integer>) (IndexedMaps.IndexSet) indexedMap2.keySet()) {
      int iIntValue = num.intValue();
      ArrayList arrayList = new ArrayList();
      arrayList.add((Long) indexedMap2.get(Integer.valueOf(iIntValue)));
      this.eventLists.put(Integer.valueOf(iIntValue), arrayList);
    }
    this.enabled = false;
    this.sessionConfig = zzicVar;
  }

  public final void applyEvent(AudienceFilter filter) {
    int iZza;
    // The index comes from zzb() for filterType 0 and from zza() for any other type. It selects
    // the bit and the map key for every update below.
    switch (filter.filterType) {
      case 0:
        iZza = ((zzfj) filter.filter).zzb();
        break;
      default:
        iZza = ((zzfr) filter.filter).zza();
        break;
    }
    if (filter.appId2 != null) {
      this.filterSet.set(iZza, true);
    }
    if (filter.filterResult != null) {
      this.filterValues.set(iZza, filter.filterResult.booleanValue());
    }
    if (filter.lastTimestamp != null) {
      Long l = (Long) this.eventTimestamps.get(Integer.valueOf(iZza));
      long jLongValue = filter.lastTimestamp.longValue() / 1000;
      // Keeps the largest value per index. With 1700 stored, a lastTimestamp of 1700999 divides to
      // 1700, which is not greater, so the entry stays; 1701000 would replace it.
      if (l == null || jLongValue > l.longValue()) {
        this.eventTimestamps.put(Integer.valueOf(iZza), Long.valueOf(jLongValue));
      }
    }
    if (filter.lastCountTimestamp != null) {
      List arrayList = (List) this.eventLists.get(Integer.valueOf(iZza));
      if (arrayList == null) {
        arrayList = new ArrayList();
        this.eventLists.put(Integer.valueOf(iZza), arrayList);
      }
      // Lists for filters whose type is not 0 are cleared first, so they keep only the newest
      // value. Type-0 lists grow unless the flag check below clears them.
      if (!(filter.filterType == 0)) {
        arrayList.clear();
      }
      zzpq.zzb();
      MeasurementContext measurementContext = (MeasurementContext) this.service.host;
      // With Flags.flag on for this app, a type-0 filter whose zzo() is true also starts from an
      // empty list.
      if (measurementContext.config.isFlagEnabled(this.appId, Flags.flag)) {
        if (filter.filterType == 0 && ((zzfj) filter.filter).zzo()) {
          arrayList.clear();
        }
      }
      zzpq.zzb();
      // With the flag on, a value already in the list is not added again. Example: with the list
      // [5], a value of 5999 divides to 5, so the method returns without adding. With the flag
      // off, duplicates are appended.
      if (measurementContext.config.isFlagEnabled(this.appId, Flags.flag)) {
        long jLongValue2 = filter.lastCountTimestamp.longValue() / 1000;
        if (arrayList.contains(Long.valueOf(jLongValue2))) {
          return;
        }
        arrayList.add(Long.valueOf(jLongValue2));
        return;
      }
      arrayList.add(Long.valueOf(filter.lastCountTimestamp.longValue() / 1000));
    }
  }

  public final zzhi toMessage(int i) {
    ArrayList arrayList;
    List listMessages;
    zzhj zzhjVarZzc;
    zzhh zzhhVarZzb = zzhi.zzb();
    zzhhVarZzb.zza(i);
    // The index i and enabled are copied into the message. sessionConfig is added only when
    // non-null, and the first constructor leaves it null.
    zzhhVarZzb.zzc(this.enabled);
    zzic zzicVar = this.sessionConfig;
    if (zzicVar != null) {
      zzhhVarZzb.zzd(zzicVar);
    }
    zzib zzibVarZze = zzic.zze();
    zzibVarZze.zzb(ServiceContext.toLongList(this.filterValues));
    zzibVarZze.zzd(ServiceContext.toLongList(this.filterSet));
    IndexedMaps.IndexedMap indexedMap2 = this.eventTimestamps;
    if (indexedMap2 == null) {
      arrayList = null;
    } else {
      ArrayList arrayList2 = new ArrayList(indexedMap2.size());
      for (Integer num : (Iterable<Integer>) (IndexedMaps.IndexSet) indexedMap2.keySet()) {
        int iIntValue = num.intValue();
        Long l = (Long) indexedMap2.get(Integer.valueOf(iIntValue));
        // A timestamp entry whose value is null produces no element in the message.
        if (l != null) {
          zzhjVarZzc = zzhk.zzc();
          zzhjVarZzc.zzb(iIntValue);
          zzhjVarZzc.zza(l.longValue());
        } else {
          zzhjVarZzc = null;
        }
        if (zzhjVarZzc != null) {
          arrayList2.add((zzhk) zzhjVarZzc.zzba());
        }
      }
      arrayList = arrayList2;
    }
    if (arrayList != null) {
      zzibVarZze.zza(arrayList);
    }
    IndexedMaps.IndexedMap indexedMap3 = this.eventLists;
    if (indexedMap3 == null) {
      listMessages = Collections.emptyList();
    } else {
      ArrayList arrayList3 = new ArrayList(indexedMap3.size());
      for (Integer num2 : (Iterable<Integer>) (IndexedMaps.IndexSet) indexedMap3.keySet()) {
        int iIntValue2 = num2.intValue();
        List list = (List) indexedMap3.get(Integer.valueOf(iIntValue2));
        zzid zzidVarZzd = zzie.zzd();
        zzidVarZzd.zzb(iIntValue2);
        if (list != null) {
          // This sorts the state's own list in place, so the stored lists stay sorted after the
          // call. A null list yields an entry that carries only its index.
          Collections.sort(list);
          zzidVarZzd.zza(list);
        }
        arrayList3.add((zzie) zzidVarZzd.zzba());
      }
      listMessages = arrayList3;
    }
    zzibVarZze.zzc(listMessages);
    zzhhVarZzb.zzb(zzibVarZze);
    return (zzhi) zzhhVarZzb.zzba();
  }
}
