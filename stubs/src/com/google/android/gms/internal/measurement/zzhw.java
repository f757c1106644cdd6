// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Builder of an upload bundle (zzhx).
 */
public class zzhw extends zzlz {
    public zzhw() {
        super(new zzhx());
    }

    // events (1)
    public List<zzhm> zzaM() {
        return list(1);
    }

    public int zzc() {
        return list(1).size();
    }

    public zzhm zzh(int index) {
        return (zzhm) list(1).get(index);
    }

    public void zzn(zzhl event) {
        add(1, event);
    }

    public void zzj(Iterable<?> events) {
        addAll(1, events);
    }

    // audience results (56)
    public void zzi(Iterable<?> results) {
        // Takes an Iterable of any element type and stores each item as given, or as the builder's
        // message for a builder, while a generated protocol buffer builder's addAll accepts only
        // the field's own element type.
        addAll(56, results);
    }

    public void zzad(int index, zzhl event) {
        setAt(1, index, event);
    }

    public void zzae(int index, zzhm event) {
        setAt(1, index, event);
    }

    public void zzD(int index) {
        removeAt(1, index);
    }

    public void zzu() {
        clear(1);
    }

    // user properties (2)
    public List<zzio> zzaN() {
        return list(2);
    }

    public void zzo(zzin property) {
        add(2, property);
    }

    public void zzp(zzio property) {
        add(2, property);
    }

    public void zzaC(int index, zzio property) {
        setAt(2, index, property);
    }

    public void zzE(int index) {
        removeAt(2, index);
    }

    // metadata
    public String zzaF() {
        return message.s(3);
    }

    public void zzI(String appId) {
        put(3, appId);
    }

    public void zzK(String appStore) {
        put(4, appStore);
    }

    public void zzL(String appVersion) {
        put(5, appVersion);
    }

    public void zzav(String sessionToken) {
        put(6, sessionToken);
    }

    public void zzM(int appVersionCode) {
        put(7, appVersionCode);
    }

    public void zzai(long gmpVersion) {
        put(8, gmpVersion);
    }

    public void zzah(String gmpAppId) {
        put(9, gmpAppId);
    }

    public void zzT(String consent) {
        put(10, consent);
    }

    public String zzaJ() {
        return message.s(11);
    }

    public void zzH(String admobAppId) {
        put(11, admobAppId);
    }

    public void zzG(String consentDiagnostics) {
        put(12, consentDiagnostics);
    }

    public void zzaa(boolean value) {
        put(13, value);
    }

    public void zzN(zzhg consentBits) {
        put(14, consentBits);
    }

    public void zzW(long certificateHash) {
        put(15, certificateHash);
    }

    public void zzZ(long firstInstallTime) {
        put(16, firstInstallTime);
    }

    public void zzk(Iterable<Integer> experimentIds) {
        addAll(17, experimentIds);
    }

    public void zzaf(String value) {
        put(18, value);
    }

    public void zzas(String adId) {
        put(19, adId);
    }

    public void zzz() {
        clear(19);
    }

    public void zzal(Boolean limitAdTracking) {
        put(20, limitAdTracking);
    }

    public void zzw() {
        clear(20);
    }

    public void zzX(String deviceModel) {
        put(21, deviceModel);
    }

    public void zzs() {
        clear(21);
    }

    public String zzaK() {
        return message.s(22);
    }

    public void zzam(String osVersion) {
        put(22, osVersion);
    }

    public void zzaz(int timeZoneOffset) {
        put(23, timeZoneOffset);
    }

    public void zzaD(String locale) {
        put(24, locale);
    }

    public void zzay(int targetSdk) {
        put(25, targetSdk);
    }

    public void zzY(String signal) {
        put(26, signal);
    }

    public void zzt() {
        clear(26);
    }

    public String zzaL() {
        return message.s(27);
    }

    public void zzJ(String appInstanceId) {
        put(27, appInstanceId);
    }

    public void zzq() {
        clear(27);
    }

    public void zzag(String firebaseInstanceId) {
        put(28, firebaseInstanceId);
    }

    public void zzr() {
        clear(28);
    }

    public void zzan(String platform) {
        put(29, platform);
    }

    public void zzar(int version) {
        put(30, version);
    }

    public void zzac(String sessionName) {
        put(31, sessionName);
    }

    public void zzak(Boolean value) {
        put(32, value);
    }

    public void zzU(String value) {
        put(33, value);
    }

    public String zzaH() {
        return message.s(34);
    }

    public void zzS(String consentSources) {
        put(34, consentSources);
    }

    public long zzf() {
        return message.l(35);
    }

    public void zzax(long startTime) {
        put(35, startTime);
    }

    public long zze() {
        return message.l(36);
    }

    public void zzab(long endTime) {
        put(36, endTime);
    }

    public void zzap(long previousStart) {
        put(37, previousStart);
    }

    public void zzx() {
        clear(37);
    }

    public void zzaq(long previousEnd) {
        put(38, previousEnd);
    }

    public void zzy() {
        clear(38);
    }

    public void zzV(int bundleIndex) {
        put(39, bundleIndex);
    }

    public void zzP(int sequenceNumber) {
        put(40, sequenceNumber);
    }

    public void zzaj(String value) {
        put(41, value);
    }

    public void zzv() {
        clear(41);
    }

    public void zzR(long configVersion) {
        put(42, configVersion);
    }

    public void zzat(int retryCount) {
        put(43, retryCount);
    }

    public void zzaB(long sdkVersion) {
        put(44, sdkVersion);
    }

    public void zzaA(long uploadTime) {
        put(45, uploadTime);
    }

    public void zzC() {
        clear(45);
    }

    public void zzau(boolean value) {
        put(46, value);
    }

    public void zzQ(byte[] payload) {
        // The array is stored without copying, so later writes to it change this bundle, while the
        // library holds bytes fields as immutable ByteString values.
        put(47, payload);
    }

    public void zzaw(zzim sgtmStatus) {
        put(48, sgtmStatus);
    }

    public void zzO(long clientUploadTime) {
        put(49, clientUploadTime);
    }

    public void zzl(Iterable<String> fields) {
        addAll(50, fields);
    }

    public void zzA() {
        clear(52);
    }

    public void zzB() {
        clear(54);
    }

    public void zzF(zzhc campaignInfo) {
        put(55, campaignInfo);
    }
}
