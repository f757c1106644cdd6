/*
 * Represents a signed-in user as a set of provider profiles plus metadata and multi-factor data,
 * and writes it to a Parcel. setProviderData, which the constructor calls, splits a list of
 * DefaultAuthUserInfo into providerData, providerIds and primaryInfo; getProviderId reads
 * primaryInfo. getTenantId and isAnonymous read the "firebase" claims map that TokenResultFactory
 * builds from userProto.zzc(). isAnonymous stores its answer in anonymousCache, and writeToParcel
 * calls it, so the parcel holds that value.
 */
package app.attestation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzahn;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util.parcel.TypefaceCompatBase;
import auth.credential.FirebaseUserBase;
import auth.credential.MultiFactorInfoBase;
import auth.credential.PhoneAuthInfo;
import auth.credential.PhoneMultiFactorInfo;
import auth.credential.ProviderIdSource;
import auth.credential.WebSignInAuthCredential;
import config.AppConfig;

public final class DefaultFirebaseUser extends FirebaseUserBase {
    public static final Parcelable.Creator<DefaultFirebaseUser> CREATOR = new ParcelCreator(1);
    public WebSignInAuthCredential additionalInfo;
    public String appName;
    public Boolean anonymousCache;
    public String className;
    public ParcelableStringLists multiFactorGroup;
    public boolean mfaEnabled;
    public List mfaInfo;
    public DefaultAuthUserInfo primaryInfo;
    public ArrayList providerData;
    public ArrayList providerIds;
    public UserMetadata userMetadata;
    public zzahn userProto;
    public String version;

    public DefaultFirebaseUser() {

    }

    /**
     * checkNotDeleted runs first, so a deleted config fails before any field is set. className and
     * version are fixed strings that later go to parcel fields 4 and 7.
     */
    public DefaultFirebaseUser(AppConfig appConfig, ArrayList userInfos) {
        appConfig.checkNotDeleted();
        this.appName = appConfig.name;
        this.className = "com.google.firebase.auth.internal.DefaultFirebaseUser";
        this.version = "2";
        setProviderData(userInfos);
    }

    @Override
    public final String getProviderId() {
        // Needs setProviderData to have run; after the no-argument constructor alone, primaryInfo
        // is null and this throws.
        return this.primaryInfo.providerId;
    }

    @Override
    public final String getTenantId() {
        // Returns null in four cases: userProto is null, zzc() is null, there is no "firebase"
        // claim, or that claim has no "tenant" key.
        zzahn proto = this.userProto;
        String tenant = null;
        if (!(proto == null || proto.zzc() == null)) {
            Map map = (Map) TokenResultFactory.create(this.userProto.zzc()).claims.get("firebase");
            if (map != null) {
                tenant = (String) map.get("tenant");
            }
        }
        return tenant;
    }

    @Override
    public final boolean isAnonymous() {
        // A cached false is returned at once, but a cached true is computed again on every call,
        // so the value can change from true to false but not back. With no userProto,
        // signInProvider is "", which is not "custom", so only the provider count decides. For
        // example, two providers give false. One provider with sign_in_provider "custom" gives
        // false, and one provider with "password" gives true.
        String signInProvider;
        Boolean cached = this.anonymousCache;
        if (cached == null || cached) {
            zzahn proto = this.userProto;
            if (proto != null) {
                Map map = (Map) TokenResultFactory.create(proto.zzc()).claims.get("firebase");
                signInProvider = map != null ? (String) map.get("sign_in_provider") : null;
            } else {
                signInProvider = "";
            }
            // anonymous when there is at most one provider and the sign-in was not a custom token
            boolean anonymous = false;
            if (this.providerData.size() <= 1 && (signInProvider == null || !signInProvider.equals("custom"))) {
                anonymous = true;
            }
            this.anonymousCache = anonymous;
        }
        return this.anonymousCache;
    }

    @Override
    public final synchronized DefaultFirebaseUser setProviderData(ArrayList userInfos) {
        Preconditions.checkNotNull(userInfos);
        this.providerData = new ArrayList(userInfos.size());
        this.providerIds = new ArrayList(userInfos.size());
        for (int i = 0; i < userInfos.size(); i++) {
            ProviderIdSource providerIdSource = (ProviderIdSource) userInfos.get(i);
            if (providerIdSource.getProviderId().equals("firebase")) {
                this.primaryInfo = (DefaultAuthUserInfo) providerIdSource;
            } else {
                this.providerIds.add(providerIdSource.getProviderId());
            }
            this.providerData.add((DefaultAuthUserInfo) providerIdSource);
        }
        if (this.primaryInfo == null) {
            // With an empty list and no earlier primary, get(0) throws IndexOutOfBoundsException.
            this.primaryInfo = (DefaultAuthUserInfo) this.providerData.get(0);
        }
        return this;
    }

    @Override
    public final void setMultiFactor(ArrayList factors) {
        ParcelableStringLists parcelableStringLists;
        if (factors.isEmpty()) {
            parcelableStringLists = null;
        } else {
            ArrayList phoneFactors = new ArrayList();
            ArrayList authInfos = new ArrayList();
            Iterator it = factors.iterator();
            while (it.hasNext()) {
                MultiFactorInfoBase multiFactorInfoBase = (MultiFactorInfoBase) it.next();
                if (multiFactorInfoBase instanceof PhoneMultiFactorInfo) {
                    phoneFactors.add((PhoneMultiFactorInfo) multiFactorInfoBase);
                } else if (multiFactorInfoBase instanceof PhoneAuthInfo) {
                    authInfos.add((PhoneAuthInfo) multiFactorInfoBase);
                }
            }
            parcelableStringLists = new ParcelableStringLists(phoneFactors, authInfos);
        }
        this.multiFactorGroup = parcelableStringLists;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field 8 calls isAnonymous() instead of reading the cache. Writing can therefore update
        // anonymousCache, and it needs providerData to be set.
        int start = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeParcelable(parcel, 1, this.userProto, i, false);
        TypefaceCompatBase.writeParcelable(parcel, 2, this.primaryInfo, i, false);
        TypefaceCompatBase.writeString(parcel, 3, this.appName, false);
        TypefaceCompatBase.writeString(parcel, 4, this.className, false);
        TypefaceCompatBase.writeParcelableList(parcel, 5, this.providerData, false);
        TypefaceCompatBase.writeStringList(parcel, 6, this.providerIds);
        TypefaceCompatBase.writeString(parcel, 7, this.version, false);
        TypefaceCompatBase.writeBooleanObject(parcel, 8, isAnonymous());
        TypefaceCompatBase.writeParcelable(parcel, 9, this.userMetadata, i, false);
        boolean enabled = this.mfaEnabled;
        TypefaceCompatBase.writeHeader(parcel, 10, 4);
        parcel.writeInt(enabled ? 1 : 0);
        TypefaceCompatBase.writeParcelable(parcel, 11, this.additionalInfo, i, false);
        TypefaceCompatBase.writeParcelable(parcel, 12, this.multiFactorGroup, i, false);
        TypefaceCompatBase.writeParcelableList(parcel, 13, this.mfaInfo, false);
        TypefaceCompatBase.finishObjectHeader(start, parcel);
    }
}
