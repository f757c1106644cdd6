package app.parcel2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.OooO0Oo_2;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;

import java.util.ArrayList;

import app.parcel3.ChannelIdValueType;
import app.parcel3.ChannelIdentifier;
import app.parcel3.KeyHandleRecord;
import app.parcel3.ProtocolVersion;
import app.parcel3.RegisteredKey;
import u2f.RegistrationItem;
import app.parcel3.UnknownProtocolException;
import app.parcel3.UnsupportedValueException;

/**
 * Shared Parcelable creator; {@link #type} selects which class is read from a parcel.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Selects which class createFromParcel builds and which array newArray allocates. It is fixed
     * at construction, so one instance only ever yields one kind of object.
     */
    public final int type;

    /**
     * Values 0 to 28 each pick one class. Any other value, negative ones included, falls to the
     * default branch and picks RegisterRequestParams. The same instance must never be used to read
     * a parcel written for a different type, because field ids overlap across cases.
     */
    public TypedParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Parcelable.Creator.createFromParcel declares no checked exceptions, so every checked
     * exception thrown while decoding is wrapped in an unchecked one.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case reads exactly the layout its class writes. The cases fall into two groups.
        // Cases 0, 3, 5, 18, 22, 24 and 27 read one bare string or int with no framing. The rest
        // read a sequence of headers up to an end position.
        switch (this.type) {
            // A bare string with no end position; the whole value is this one readString.
            case 0:
                String attachmentName = parcel.readString();
                try {
                    return AuthenticatorAttachment2.fromString(attachmentName);
                } catch (InvalidValueException e) {
                    // The checked InvalidValueException is rethrown unchecked, so an unknown name
                    // fails the whole unparcel instead of yielding null.
                    throw new RuntimeException(e);
                }
            case 1:
                // The returned value is used only as the end position of this object's data. Every
                // field loop below runs while dataPosition is before it.
                int propertyEnd = OooO0Oo_2.OoooOoo(parcel);
                String propertyName = null;
                String propertyValue = null;
                // Fields may come in any order, because each header is dispatched on its own id.
                // If an id appears twice, the later value overwrites the earlier. A field that
                // never appears keeps its initial null, 0 or false.
                while (parcel.dataPosition() < propertyEnd) {
                    int propertyHeader = parcel.readInt();
                    // Casting the header to char keeps its low 16 bits as the field id. For
                    // example, a header of 0x00080003 selects field 3. The high bits stay in the
                    // header, which is passed on unchanged to the reader for that field.
                    switch ((char) propertyHeader) {
                        case 2:
                            propertyName = OooO0Oo_2.OooOOO0(propertyHeader, parcel);
                            break;
                        case 3:
                            propertyValue = OooO0Oo_2.OooOOO0(propertyHeader, parcel);
                            break;
                        // Ids this case does not know, including 0 and 1 here, go to OoooOO0
                        // instead of failing. This lets a parcel carry extra fields without
                        // breaking this reader.
                        default:
                            OooO0Oo_2.OoooOO0(propertyHeader, parcel);
                            break;
                    }
                }
                // Runs only after the loop has reached the end position, and receives that same
                // end value before the object is built.
                OooO0Oo_2.OooOOoo(propertyEnd, parcel);
                // Either argument is null when its field id was absent from the parcel.
                return new CredentialProperty(propertyName, propertyValue);
            case 2:
                int extensionEnd = OooO0Oo_2.OoooOoo(parcel);
                boolean extensionEnabled = false;
                while (parcel.dataPosition() < extensionEnd) {
                    int extensionHeader = parcel.readInt();
                    if (((char) extensionHeader) != 1) {
                        OooO0Oo_2.OoooOO0(extensionHeader, parcel);
                    } else {
                        extensionEnabled = OooO0Oo_2.OooOooO(extensionHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(extensionEnd, parcel);
                return new BooleanExtension(extensionEnabled);
            case 3:
                String conveyanceName = parcel.readString();
                try {
                    return AttestationConveyance.fromString(conveyanceName);
                } catch (EncodingException e) {
                    throw new RuntimeException(e);
                }
            case 4:
                int listEnd = OooO0Oo_2.OoooOoo(parcel);
                ArrayList descriptors = null;
                while (parcel.dataPosition() < listEnd) {
                    int listHeader = parcel.readInt();
                    if (((char) listHeader) != 1) {
                        OooO0Oo_2.OoooOO0(listHeader, parcel);
                    } else {
                        // Every element is built through AuthenticatorInfo.CREATOR, so the element
                        // layout is whatever that creator reads. The list stays null when field 1
                        // is absent, which is different from an empty list.
                        descriptors = OooO0Oo_2.OooOOo0(parcel, listHeader, AuthenticatorInfo.CREATOR);
                    }
                }
                OooO0Oo_2.OooOOoo(listEnd, parcel);
                return new CredentialDescriptorList(descriptors);
            case 5:
                String tokenBindingName = parcel.readString();
                try {
                    return TokenBinding.fromString(tokenBindingName);
                } catch (EncodeException e) {
                    throw new RuntimeException(e);
                }
            case 6:
                int infoEnd = OooO0Oo_2.OoooOoo(parcel);
                // Fields 2 and 3 are each written as a full int but kept as a short. The int is
                // narrowed by dropping its high 16 bits: 70000 becomes 4464, and 65535 becomes -1.
                short infoFirstShort = 0;
                int infoCode = 0;
                short infoSecondShort = 0;
                while (parcel.dataPosition() < infoEnd) {
                    int infoHeader = parcel.readInt();
                    char infoField = (char) infoHeader;
                    if (infoField == 1) {
                        infoCode = OooO0Oo_2.Oooo0o0(infoHeader, parcel);
                    } else if (infoField == 2) {
                        // The 4 passed here equals the byte size of the readInt that follows.
                        OooO0Oo_2.OooooO0(parcel, infoHeader, 4);
                        infoFirstShort = (short) parcel.readInt();
                    } else if (infoField != 3) {
                        OooO0Oo_2.OoooOO0(infoHeader, parcel);
                    } else {
                        OooO0Oo_2.OooooO0(parcel, infoHeader, 4);
                        infoSecondShort = (short) parcel.readInt();
                    }
                }
                OooO0Oo_2.OooOOoo(infoEnd, parcel);
                // The constructor order (code, first short, second short) differs from the field
                // id order (1, 2, 3 maps to code, first, second only by name). Keep the two
                // mappings in step when adding a field.
                return new AuthenticatorInfo(infoCode, infoFirstShort, infoSecondShort);
            case 7:
                int paramsEnd = OooO0Oo_2.OoooOoo(parcel);
                CredentialDescriptorList credentialDescriptorList = null;
                KeyHandlePair keyHandlePair = null;
                ResidentKeyOption residentKeyOption = null;
                FlagAndBytes flagAndBytes = null;
                while (parcel.dataPosition() < paramsEnd) {
                    int paramsHeader = parcel.readInt();
                    char paramsField = (char) paramsHeader;
                    if (paramsField == 1) {
                        // Each nested object is decoded by the CREATOR of its class. A change in
                        // how that class is written changes what this case reads.
                        credentialDescriptorList = (CredentialDescriptorList) OooO0Oo_2.OooOO0O(parcel, paramsHeader, CredentialDescriptorList.CREATOR);
                    } else if (paramsField == 2) {
                        keyHandlePair = (KeyHandlePair) OooO0Oo_2.OooOO0O(parcel, paramsHeader, KeyHandlePair.CREATOR);
                    } else if (paramsField == 3) {
                        residentKeyOption = (ResidentKeyOption) OooO0Oo_2.OooOO0O(parcel, paramsHeader, ResidentKeyOption.CREATOR);
                    } else if (paramsField != 4) {
                        OooO0Oo_2.OoooOO0(paramsHeader, parcel);
                    } else {
                        flagAndBytes = (FlagAndBytes) OooO0Oo_2.OooOO0O(parcel, paramsHeader, FlagAndBytes.CREATOR);
                    }
                }
                OooO0Oo_2.OooOOoo(paramsEnd, parcel);
                return new CredentialCreationParams(credentialDescriptorList, keyHandlePair, residentKeyOption, flagAndBytes);
            case 8:
                int optionsEnd = OooO0Oo_2.OoooOoo(parcel);
                ClientDataType clientDataType = null;
                ParcelableList parcelableList = null;
                BooleanExtension booleanExtension = null;
                BooleanOption booleanOption = null;
                LongValue longValue = null;
                CredentialFlag credentialFlag = null;
                BooleanFlag booleanFlag = null;
                CredentialId credentialId = null;
                BooleanParam booleanParam = null;
                KeyValueBytes keyValueBytes = null;
                // Ids 2 to 11 map one to one onto the ten constructor arguments in order. Id 1 is
                // not handled and is skipped like any unknown id.
                while (parcel.dataPosition() < optionsEnd) {
                    int optionsHeader = parcel.readInt();
                    switch ((char) optionsHeader) {
                        case 2:
                            clientDataType = (ClientDataType) OooO0Oo_2.OooOO0O(parcel, optionsHeader, ClientDataType.CREATOR);
                            break;
                        case 3:
                            parcelableList = (ParcelableList) OooO0Oo_2.OooOO0O(parcel, optionsHeader, ParcelableList.CREATOR);
                            break;
                        case 4:
                            booleanExtension = (BooleanExtension) OooO0Oo_2.OooOO0O(parcel, optionsHeader, BooleanExtension.CREATOR);
                            break;
                        case 5:
                            booleanOption = (BooleanOption) OooO0Oo_2.OooOO0O(parcel, optionsHeader, BooleanOption.CREATOR);
                            break;
                        case 6:
                            longValue = (LongValue) OooO0Oo_2.OooOO0O(parcel, optionsHeader, LongValue.CREATOR);
                            break;
                        case 7:
                            credentialFlag = (CredentialFlag) OooO0Oo_2.OooOO0O(parcel, optionsHeader, CredentialFlag.CREATOR);
                            break;
                        case 8:
                            booleanFlag = (BooleanFlag) OooO0Oo_2.OooOO0O(parcel, optionsHeader, BooleanFlag.CREATOR);
                            break;
                        case 9:
                            credentialId = (CredentialId) OooO0Oo_2.OooOO0O(parcel, optionsHeader, CredentialId.CREATOR);
                            break;
                        case 10:
                            booleanParam = (BooleanParam) OooO0Oo_2.OooOO0O(parcel, optionsHeader, BooleanParam.CREATOR);
                            break;
                        case 11:
                            keyValueBytes = (KeyValueBytes) OooO0Oo_2.OooOO0O(parcel, optionsHeader, KeyValueBytes.CREATOR);
                            break;
                        default:
                            OooO0Oo_2.OoooOO0(optionsHeader, parcel);
                            break;
                    }
                }
                OooO0Oo_2.OooOOoo(optionsEnd, parcel);
                return new CredentialCreationOptions(clientDataType, parcelableList, booleanExtension, booleanOption, longValue, credentialFlag, booleanFlag, credentialId, booleanParam, keyValueBytes);
            // Cases 2, 9 and 21 share the same layout of one boolean at field 1. They are still
            // separate classes and must not be merged, because newArray returns a different array
            // type for each.
            case 9:
                int residentEnd = OooO0Oo_2.OoooOoo(parcel);
                boolean residentRequired = false;
                while (parcel.dataPosition() < residentEnd) {
                    int residentHeader = parcel.readInt();
                    if (((char) residentHeader) != 1) {
                        OooO0Oo_2.OoooOO0(residentHeader, parcel);
                    } else {
                        residentRequired = OooO0Oo_2.OooOooO(residentHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(residentEnd, parcel);
                return new ResidentKeyOption(residentRequired);
            case 10:
                int pairEnd = OooO0Oo_2.OoooOoo(parcel);
                byte[] pairFirst = null;
                byte[] pairSecond = null;
                while (parcel.dataPosition() < pairEnd) {
                    int pairHeader = parcel.readInt();
                    char pairField = (char) pairHeader;
                    if (pairField == 1) {
                        pairFirst = OooO0Oo_2.OooO0oo(pairHeader, parcel);
                    } else if (pairField != 2) {
                        OooO0Oo_2.OoooOO0(pairHeader, parcel);
                    } else {
                        pairSecond = OooO0Oo_2.OooO0oo(pairHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(pairEnd, parcel);
                return new KeyHandlePair(pairFirst, pairSecond);
            case 11:
                int flagEnd = OooO0Oo_2.OoooOoo(parcel);
                boolean flagValue = false;
                byte[] flagBytes = null;
                while (parcel.dataPosition() < flagEnd) {
                    int flagHeader = parcel.readInt();
                    char flagField = (char) flagHeader;
                    if (flagField == 1) {
                        flagValue = OooO0Oo_2.OooOooO(flagHeader, parcel);
                    } else if (flagField != 2) {
                        OooO0Oo_2.OoooOO0(flagHeader, parcel);
                    } else {
                        flagBytes = OooO0Oo_2.OooO0oo(flagHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(flagEnd, parcel);
                return new FlagAndBytes(flagValue, flagBytes);
            case 12:
                int assertionEnd = OooO0Oo_2.OoooOoo(parcel);
                byte[] assertionFirst = null;
                byte[] assertionSecond = null;
                byte[] assertionThird = null;
                byte[] assertionFourth = null;
                byte[] assertionFifth = null;
                while (parcel.dataPosition() < assertionEnd) {
                    int assertionHeader = parcel.readInt();
                    char assertionField = (char) assertionHeader;
                    // This record's field ids start at 2, not 1. Id 1, if present, is skipped.
                    if (assertionField == 2) {
                        assertionFirst = OooO0Oo_2.OooO0oo(assertionHeader, parcel);
                    } else if (assertionField == 3) {
                        assertionSecond = OooO0Oo_2.OooO0oo(assertionHeader, parcel);
                    } else if (assertionField == 4) {
                        assertionThird = OooO0Oo_2.OooO0oo(assertionHeader, parcel);
                    } else if (assertionField == 5) {
                        assertionFourth = OooO0Oo_2.OooO0oo(assertionHeader, parcel);
                    } else if (assertionField != 6) {
                        OooO0Oo_2.OoooOO0(assertionHeader, parcel);
                    } else {
                        assertionFifth = OooO0Oo_2.OooO0oo(assertionHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(assertionEnd, parcel);
                return new AssertionResponse(assertionFirst, assertionSecond, assertionThird, assertionFourth, assertionFifth);
            case 13:
                int attestationEnd = OooO0Oo_2.OoooOoo(parcel);
                byte[] attestationFirst = null;
                byte[] attestationSecond = null;
                byte[] attestationThird = null;
                String[] attestationStrings = null;
                while (parcel.dataPosition() < attestationEnd) {
                    int attestationHeader = parcel.readInt();
                    char attestationField = (char) attestationHeader;
                    if (attestationField == 2) {
                        attestationFirst = OooO0Oo_2.OooO0oo(attestationHeader, parcel);
                    } else if (attestationField == 3) {
                        attestationSecond = OooO0Oo_2.OooO0oo(attestationHeader, parcel);
                    } else if (attestationField == 4) {
                        attestationThird = OooO0Oo_2.OooO0oo(attestationHeader, parcel);
                    } else if (attestationField != 5) {
                        OooO0Oo_2.OoooOO0(attestationHeader, parcel);
                    } else {
                        // Field 5 is the only string array read by this creator. It stays null
                        // when absent.
                        attestationStrings = OooO0Oo_2.OooOOO(attestationHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(attestationEnd, parcel);
                return new AttestationResponse(attestationFirst, attestationSecond, attestationThird, attestationStrings);
            case 14:
                int errorResponseEnd = OooO0Oo_2.OoooOoo(parcel);
                int errorResponseCode = 0;
                int errorResponseDetail = 0;
                String errorResponseMessage = null;
                while (parcel.dataPosition() < errorResponseEnd) {
                    int errorResponseHeader = parcel.readInt();
                    char errorResponseField = (char) errorResponseHeader;
                    // The constructor takes code, message and detail in that order. These come
                    // from fields 2, 3 and 4.
                    if (errorResponseField == 2) {
                        errorResponseCode = OooO0Oo_2.Oooo0o0(errorResponseHeader, parcel);
                    } else if (errorResponseField == 3) {
                        errorResponseMessage = OooO0Oo_2.OooOOO0(errorResponseHeader, parcel);
                    } else if (errorResponseField != 4) {
                        OooO0Oo_2.OoooOO0(errorResponseHeader, parcel);
                    } else {
                        errorResponseDetail = OooO0Oo_2.Oooo0o0(errorResponseHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(errorResponseEnd, parcel);
                return new AuthenticatorErrorResponse(errorResponseCode, errorResponseMessage, errorResponseDetail);
            case 15:
                int criteriaEnd = OooO0Oo_2.OoooOoo(parcel);
                String criteriaFirst = null;
                // The flag is a boxed Boolean, so an absent field 3 stays null and can be told
                // apart from an explicit false.
                Boolean criteriaFlag = null;
                String criteriaSecond = null;
                String criteriaThird = null;
                while (parcel.dataPosition() < criteriaEnd) {
                    int criteriaHeader = parcel.readInt();
                    char criteriaField = (char) criteriaHeader;
                    if (criteriaField == 2) {
                        criteriaFirst = OooO0Oo_2.OooOOO0(criteriaHeader, parcel);
                    } else if (criteriaField == 3) {
                        // This reader returns a boxed Boolean, unlike OooOooO used for the
                        // primitive flags elsewhere.
                        criteriaFlag = OooO0Oo_2.OooOooo(criteriaHeader, parcel);
                    } else if (criteriaField == 4) {
                        criteriaSecond = OooO0Oo_2.OooOOO0(criteriaHeader, parcel);
                    } else if (criteriaField != 5) {
                        OooO0Oo_2.OoooOO0(criteriaHeader, parcel);
                    } else {
                        criteriaThird = OooO0Oo_2.OooOOO0(criteriaHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(criteriaEnd, parcel);
                return new AuthenticatorSelectionCriteria(criteriaFirst, criteriaFlag, criteriaSecond, criteriaThird);
            case 16:
                int registerEnd = OooO0Oo_2.OoooOoo(parcel);
                byte[] registerData = null;
                Uri registerUri = null;
                PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = null;
                while (parcel.dataPosition() < registerEnd) {
                    int registerHeader = parcel.readInt();
                    char registerField = (char) registerHeader;
                    if (registerField == 2) {
                        publicKeyCredentialCreationOptions = (PublicKeyCredentialCreationOptions) OooO0Oo_2.OooOO0O(parcel, registerHeader, PublicKeyCredentialCreationOptions.CREATOR);
                    } else if (registerField == 3) {
                        registerUri = (Uri) OooO0Oo_2.OooOO0O(parcel, registerHeader, Uri.CREATOR);
                    } else if (registerField != 4) {
                        OooO0Oo_2.OoooOO0(registerHeader, parcel);
                    } else {
                        registerData = OooO0Oo_2.OooO0oo(registerHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(registerEnd, parcel);
                return new RegisterRequestParams2(publicKeyCredentialCreationOptions, registerUri, registerData);
            case 17:
                int signEnd = OooO0Oo_2.OoooOoo(parcel);
                byte[] signData = null;
                Uri signUri = null;
                PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
                while (parcel.dataPosition() < signEnd) {
                    int signHeader = parcel.readInt();
                    char signField = (char) signHeader;
                    if (signField == 2) {
                        publicKeyCredentialRequestOptions = (PublicKeyCredentialRequestOptions) OooO0Oo_2.OooOO0O(parcel, signHeader, PublicKeyCredentialRequestOptions.CREATOR);
                    } else if (signField == 3) {
                        signUri = (Uri) OooO0Oo_2.OooOO0O(parcel, signHeader, Uri.CREATOR);
                    } else if (signField != 4) {
                        OooO0Oo_2.OoooOO0(signHeader, parcel);
                    } else {
                        signData = OooO0Oo_2.OooO0oo(signHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(signEnd, parcel);
                return new SignRequestParams2(publicKeyCredentialRequestOptions, signUri, signData);
            case 18:
                // A bare int with no end position. The value goes straight to fromCoseValue.
                int algorithmValue = parcel.readInt();
                try {
                    return CoseAlgorithmIdentifier.fromCoseValue(algorithmValue);
                } catch (UnsupportedAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            case 19:
                int longBytesEnd = OooO0Oo_2.OoooOoo(parcel);
                byte[] longBytesFirst = null;
                byte[] longBytesSecond = null;
                byte[] longBytesThird = null;
                long longBytesValue = 0;
                while (parcel.dataPosition() < longBytesEnd) {
                    int longBytesHeader = parcel.readInt();
                    char longBytesField = (char) longBytesHeader;
                    if (longBytesField == 1) {
                        longBytesValue = OooO0Oo_2.Oooo0oO(longBytesHeader, parcel);
                    } else if (longBytesField == 2) {
                        longBytesFirst = OooO0Oo_2.OooO0oo(longBytesHeader, parcel);
                    } else if (longBytesField == 3) {
                        longBytesSecond = OooO0Oo_2.OooO0oo(longBytesHeader, parcel);
                    } else if (longBytesField != 4) {
                        OooO0Oo_2.OoooOO0(longBytesHeader, parcel);
                    } else {
                        longBytesThird = OooO0Oo_2.OooO0oo(longBytesHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(longBytesEnd, parcel);
                return new LongWithBytes(longBytesValue, longBytesFirst, longBytesSecond, longBytesThird);
            case 20:
                int entriesEnd = OooO0Oo_2.OoooOoo(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < entriesEnd) {
                    int entriesHeader = parcel.readInt();
                    if (((char) entriesHeader) != 1) {
                        OooO0Oo_2.OoooOO0(entriesHeader, parcel);
                    } else {
                        entries = OooO0Oo_2.OooOOo0(parcel, entriesHeader, LongWithBytes.CREATOR);
                    }
                }
                OooO0Oo_2.OooOOoo(entriesEnd, parcel);
                return new ParcelableList(entries);
            case 21:
                int booleanFlagEnd = OooO0Oo_2.OoooOoo(parcel);
                boolean booleanFlagValue = false;
                while (parcel.dataPosition() < booleanFlagEnd) {
                    int booleanFlagHeader = parcel.readInt();
                    if (((char) booleanFlagHeader) != 1) {
                        OooO0Oo_2.OoooOO0(booleanFlagHeader, parcel);
                    } else {
                        booleanFlagValue = OooO0Oo_2.OooOooO(booleanFlagHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(booleanFlagEnd, parcel);
                return new BooleanFlag(booleanFlagValue);
            case 22:
                // A bare int with no end position.
                int errorCodeValue = parcel.readInt();
                try {
                    return ErrorCode.fromInt(errorCodeValue);
                } catch (InvalidDataException e) {
                    // Unlike the other bare-value cases, this one wraps the failure in
                    // IllegalArgumentException rather than RuntimeException.
                    throw new IllegalArgumentException(e);
                }
            case 23:
                int clientDataEnd = OooO0Oo_2.OoooOoo(parcel);
                String clientDataTypeName = null;
                while (parcel.dataPosition() < clientDataEnd) {
                    int clientDataHeader = parcel.readInt();
                    // The only field read here is id 2. A header with id 1 is skipped, so
                    // clientDataTypeName stays null.
                    if (((char) clientDataHeader) != 2) {
                        OooO0Oo_2.OoooOO0(clientDataHeader, parcel);
                    } else {
                        clientDataTypeName = OooO0Oo_2.OooOOO0(clientDataHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(clientDataEnd, parcel);
                return new ClientDataType(clientDataTypeName);
            case 24:
                // A bare int passed to ChannelIdentifier.findValueType, which chooses the object
                // returned for type 24.
                int valueTypeId = parcel.readInt();
                try {
                    return ChannelIdentifier.findValueType(valueTypeId);
                } catch (UnsupportedValueException e) {
                    throw new RuntimeException(e);
                }
            case 25:
                int channelEnd = OooO0Oo_2.OoooOoo(parcel);
                String channelValue = null;
                int channelTypeId = 0;
                String channelExtra = null;
                while (parcel.dataPosition() < channelEnd) {
                    int channelHeader = parcel.readInt();
                    char channelField = (char) channelHeader;
                    if (channelField == 2) {
                        channelTypeId = OooO0Oo_2.Oooo0o0(channelHeader, parcel);
                    } else if (channelField == 3) {
                        channelValue = OooO0Oo_2.OooOOO0(channelHeader, parcel);
                    } else if (channelField != 4) {
                        OooO0Oo_2.OoooOO0(channelHeader, parcel);
                    } else {
                        channelExtra = OooO0Oo_2.OooOOO0(channelHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(channelEnd, parcel);
                // The constructor takes the value first, but the value is read from field 3. The
                // type id comes from field 2.
                return new ChannelIdentifier(channelValue, channelTypeId, channelExtra);
            case 26:
                int keyEnd = OooO0Oo_2.OoooOoo(parcel);
                int keyCode = 0;
                byte[] keyBytes = null;
                String keyText = null;
                ArrayList keyTransports = null;
                while (parcel.dataPosition() < keyEnd) {
                    int keyHeader = parcel.readInt();
                    char keyField = (char) keyHeader;
                    if (keyField == 1) {
                        keyCode = OooO0Oo_2.Oooo0o0(keyHeader, parcel);
                    } else if (keyField == 2) {
                        keyBytes = OooO0Oo_2.OooO0oo(keyHeader, parcel);
                    } else if (keyField == 3) {
                        keyText = OooO0Oo_2.OooOOO0(keyHeader, parcel);
                    } else if (keyField != 4) {
                        OooO0Oo_2.OoooOO0(keyHeader, parcel);
                    } else {
                        // Transport elements come from the platform's Transport.CREATOR. A null
                        // list means field 4 was absent.
                        keyTransports = OooO0Oo_2.OooOOo0(parcel, keyHeader, Transport.CREATOR);
                    }
                }
                OooO0Oo_2.OooOOoo(keyEnd, parcel);
                return new RegisteredKey(keyCode, keyBytes, keyText, keyTransports);
            case 27:
                String versionName = parcel.readString();
                try {
                    return ProtocolVersion.fromString(versionName);
                } catch (UnknownProtocolException e) {
                    throw new RuntimeException(e);
                }
            case 28:
                int recordEnd = OooO0Oo_2.OoooOoo(parcel);
                String recordFirst = null;
                String recordSecond = null;
                int recordCode = 0;
                byte[] recordBytes = null;
                while (parcel.dataPosition() < recordEnd) {
                    int recordHeader = parcel.readInt();
                    char recordField = (char) recordHeader;
                    if (recordField == 1) {
                        recordCode = OooO0Oo_2.Oooo0o0(recordHeader, parcel);
                    } else if (recordField == 2) {
                        recordFirst = OooO0Oo_2.OooOOO0(recordHeader, parcel);
                    } else if (recordField == 3) {
                        recordBytes = OooO0Oo_2.OooO0oo(recordHeader, parcel);
                    } else if (recordField != 4) {
                        OooO0Oo_2.OoooOO0(recordHeader, parcel);
                    } else {
                        recordSecond = OooO0Oo_2.OooOOO0(recordHeader, parcel);
                    }
                }
                OooO0Oo_2.OooOOoo(recordEnd, parcel);
                return new KeyHandleRecord(recordCode, recordFirst, recordBytes, recordSecond);
            // Reached for every type outside 0 to 28, so a mistyped index decodes as
            // RegisterRequestParams rather than failing.
            default:
                int requestEnd = OooO0Oo_2.OoooOoo(parcel);
                String displayHint = null;
                // requestId and timeoutSeconds are boxed, so either stays null when its field is
                // missing rather than defaulting to 0.
                Integer requestId = null;
                Double timeoutSeconds = null;
                Uri appUri = null;
                ArrayList keyRecords = null;
                ArrayList registrationItems = null;
                ChannelIdentifier channelIdentifier = null;
                while (parcel.dataPosition() < requestEnd) {
                    int requestHeader = parcel.readInt();
                    // Ids 2 to 8 are read here, and the constructor takes them in a different
                    // order: 2, 3, 4, 5, 6, 7, then 8 last. There is no field 1.
                    switch ((char) requestHeader) {
                        case 2:
                            requestId = OooO0Oo_2.Oooo0o(requestHeader, parcel);
                            break;
                        case 3:
                            timeoutSeconds = OooO0Oo_2.Oooo00o(requestHeader, parcel);
                            break;
                        case 4:
                            appUri = (Uri) OooO0Oo_2.OooOO0O(parcel, requestHeader, Uri.CREATOR);
                            break;
                        case 5:
                            keyRecords = OooO0Oo_2.OooOOo0(parcel, requestHeader, KeyHandleRecord.CREATOR);
                            break;
                        case 6:
                            registrationItems = OooO0Oo_2.OooOOo0(parcel, requestHeader, RegistrationItem.CREATOR);
                            break;
                        case 7:
                            channelIdentifier = (ChannelIdentifier) OooO0Oo_2.OooOO0O(parcel, requestHeader, ChannelIdentifier.CREATOR);
                            break;
                        case 8:
                            displayHint = OooO0Oo_2.OooOOO0(requestHeader, parcel);
                            break;
                        default:
                            OooO0Oo_2.OoooOO0(requestHeader, parcel);
                            break;
                    }
                }
                OooO0Oo_2.OooOOoo(requestEnd, parcel);
                return new RegisterRequestParams(requestId, timeoutSeconds, appUri, keyRecords, registrationItems, channelIdentifier, displayHint);
        }
    }

    /**
     * Must stay in step with createFromParcel. The same type value has to allocate an array of the
     * class that case builds, or callers that store unparcelled objects into it get an
     * ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int i) {
        // A negative i causes the array allocation to throw NegativeArraySizeException. An i of 0
        // returns an empty array of the selected class.
        switch (this.type) {
            case 0:
                return new AuthenticatorAttachment2[i];
            case 1:
                return new CredentialProperty[i];
            case 2:
                return new BooleanExtension[i];
            case 3:
                return new AttestationConveyance[i];
            case 4:
                return new CredentialDescriptorList[i];
            case 5:
                return new TokenBinding[i];
            case 6:
                return new AuthenticatorInfo[i];
            case 7:
                return new CredentialCreationParams[i];
            case 8:
                return new CredentialCreationOptions[i];
            case 9:
                return new ResidentKeyOption[i];
            case 10:
                return new KeyHandlePair[i];
            case 11:
                return new FlagAndBytes[i];
            case 12:
                return new AssertionResponse[i];
            case 13:
                return new AttestationResponse[i];
            case 14:
                return new AuthenticatorErrorResponse[i];
            case 15:
                return new AuthenticatorSelectionCriteria[i];
            case 16:
                return new RegisterRequestParams2[i];
            case 17:
                return new SignRequestParams2[i];
            case 18:
                return new CoseAlgorithmIdentifier[i];
            case 19:
                return new LongWithBytes[i];
            case 20:
                return new ParcelableList[i];
            case 21:
                return new BooleanFlag[i];
            case 22:
                return new ErrorCode[i];
            case 23:
                return new ClientDataType[i];
            case 24:
                // Type 24 allocates ChannelIdValueType elements. Whatever findValueType returns in
                // createFromParcel has to be storable in this array.
                return new ChannelIdValueType[i];
            case 25:
                return new ChannelIdentifier[i];
            case 26:
                return new RegisteredKey[i];
            case 27:
                return new ProtocolVersion[i];
            case 28:
                return new KeyHandleRecord[i];
            // Matches the default branch of createFromParcel, so every type outside 0 to 28 gets a
            // RegisterRequestParams array.
            default:
                return new RegisterRequestParams[i];
        }
    }
}
