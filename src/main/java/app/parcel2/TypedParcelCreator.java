/*
 * Rebuilds one of 29 parcelable value types from an Android Parcel, choosing the type by the int
 * given to the constructor. One instance is meant to sit behind each type's CREATOR, so
 * createFromParcel and newArray must agree on the same type index. Types 0, 3, 5, 18, 22, 24 and
 * 27 read one bare string or int and map it through a static lookup. Every other type reads a
 * SafeParcel object: validateObjectHeader gives the end offset, a loop reads a field header and
 * dispatches on its field id, and ensureAtEnd checks that the reads stopped exactly at that
 * offset. Fields that never appear keep their null, zero or false starting values.
 */
package app.parcel2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;

import java.util.ArrayList;

import app.parcel3.ChannelIdValueType;
import app.parcel3.ChannelIdentifier;
import app.parcel3.KeyHandleRecord;
import app.parcel3.ProtocolVersion;
import app.parcel3.RegisteredKey;
import app.parcel3.UnknownProtocolException;
import app.parcel3.UnsupportedValueException;

/**
 * Shared Parcelable creator; {@link #type} selects which class is read from a parcel.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Type index fixed at construction; it picks the branch in both createFromParcel and newArray.
     * Values 0 to 28 each have their own branch, and any other value, negative ones included,
     * falls to the default branch in both methods.
     */
    public final int type;

    /**
     * Stores the type index unchecked, so an index outside 0 to 28 does not fail here but later
     * reads and allocates the default RegisterRequestParams layout.
     */
    public TypedParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Reads exactly one object starting at the parcel's current position and leaves the position
     * just past it, so that a caller reading a list or an enclosing object can continue with the
     * next entry.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case must mirror how its matching type writes itself. A changed field id or read
        // order on either side shifts every read that follows and makes ensureAtEnd fail.
        switch (this.type) {
            case 0:
                // No object header here: the value is one plain string written straight into the
                // parcel, so no field loop follows.
                String attachmentName = parcel.readString();
                try {
                    return AuthenticatorAttachment2.fromString(attachmentName);
                } catch (InvalidValueException e) {
                    // The lookup's checked exception is wrapped as an unchecked RuntimeException
                    // because createFromParcel cannot declare checked exceptions; an unknown name
                    // therefore aborts the whole unparcel.
                    throw new RuntimeException(e);
                }
            case 1:
                // Reads the object header and returns the absolute parcel offset where this
                // object's fields end. The loop below compares dataPosition against that offset.
                int propertyEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // Both strings stay null when their field is missing, and the constructor receives
                // that null.
                String propertyName = null;
                String propertyValue = null;
                // Stops once the position reaches the end offset. Every branch, skipUnknownField
                // included, has to consume its whole field, or the next readInt would land inside
                // a payload.
                while (parcel.dataPosition() < propertyEnd) {
                    // The header int carries the field id in its low 16 bits; the SafeParcelReader
                    // calls below also take it to work out the field's size.
                    int propertyHeader = parcel.readInt();
                    // Casting to char keeps only the low 16 bits, so a header of 0x00040003 gives
                    // field id 3 and goes to propertyValue.
                    switch ((char) propertyHeader) {
                        case 2:
                            // If field 2 appears twice, the later value overwrites the earlier
                            // one; this holds for every field in every case here.
                            propertyName = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, propertyHeader);
                            break;
                        case 3:
                            propertyValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, propertyHeader);
                            break;
                        // Ids this case does not know, including 0 and 1 here, go to skipUnknownField
                        // instead of failing. This lets a parcel carry extra fields without
                        // breaking this reader.
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, propertyHeader);
                            break;
                    }
                }
                // Throws if the loop stopped anywhere other than the end offset, which catches a
                // field whose size ran past the object.
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, propertyEnd);
                // Arguments go in field-id order: field 2 first, then field 3.
                return new CredentialProperty(propertyName, propertyValue);
            case 2:
                int extensionEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // Defaults to false when field 1 is absent, so an empty object reads as a disabled
                // BooleanExtension.
                boolean extensionEnabled = false;
                while (parcel.dataPosition() < extensionEnd) {
                    int extensionHeader = parcel.readInt();
                    // Only field id 1 is read; any other id goes to skipUnknownField.
                    if (((char) extensionHeader) != 1) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, extensionHeader);
                    } else {
                        extensionEnabled = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, extensionHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, extensionEnd);
                // Same single-boolean layout as types 9 and 21, each built into its own class.
                return new BooleanExtension(extensionEnabled);
            case 3:
                // Bare string lookup like type 0, with no object header.
                String conveyanceName = parcel.readString();
                try {
                    return AttestationConveyance.fromString(conveyanceName);
                } catch (EncodingException e) {
                    // Wraps the lookup's checked EncodingException so the creator can throw it.
                    throw new RuntimeException(e);
                }
            case 4:
                // Object with a single list field, id 1.
                int listEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // Stays null, not an empty list, when field 1 is absent, and that null reaches the
                // constructor.
                ArrayList descriptors = null;
                while (parcel.dataPosition() < listEnd) {
                    int listHeader = parcel.readInt();
                    if (((char) listHeader) != 1) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, listHeader);
                    } else {
                        // Reads a length-prefixed list and builds each element through
                        // AuthenticatorInfo.CREATOR.
                        descriptors = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, listHeader, AuthenticatorInfo.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, listEnd);
                // The list is passed exactly as read, possibly null.
                return new CredentialDescriptorList(descriptors);
            case 5:
                // Another bare-string lookup; a failure is wrapped the same way as in types 0 and
                // 3.
                String tokenBindingName = parcel.readString();
                try {
                    return TokenBinding.fromString(tokenBindingName);
                } catch (EncodeException e) {
                    throw new RuntimeException(e);
                }
            case 6:
                // Field 1 is an int and fields 2 and 3 are shorts; absent fields stay 0.
                int infoEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                short infoFirstShort = 0;
                int infoCode = 0;
                short infoSecondShort = 0;
                while (parcel.dataPosition() < infoEnd) {
                    int infoHeader = parcel.readInt();
                    // The if/else chain below tests ids 1 and 2, sends anything that is not 3 to
                    // skipUnknownField, and reaches the last else only for id 3.
                    char infoField = (char) infoHeader;
                    if (infoField == 1) {
                        infoCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, infoHeader);
                    } else if (infoField == 2) {
                        infoFirstShort = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readShort(parcel, infoHeader);
                    } else if (infoField != 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, infoHeader);
                    } else {
                        infoSecondShort = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readShort(parcel, infoHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, infoEnd);
                // The constructor takes field 1, then field 2, then field 3, matching the read
                // order.
                return new AuthenticatorInfo(infoCode, infoFirstShort, infoSecondShort);
            case 7:
                // Object of four nested parcelables with field ids 1 to 4. Each one is read
                // through its own CREATOR and has to fit wholly inside its field's size.
                int paramsEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                CredentialDescriptorList credentialDescriptorList = null;
                KeyHandlePair keyHandlePair = null;
                ResidentKeyOption residentKeyOption = null;
                FlagAndBytes flagAndBytes = null;
                while (parcel.dataPosition() < paramsEnd) {
                    int paramsHeader = parcel.readInt();
                    char paramsField = (char) paramsHeader;
                    if (paramsField == 1) {
                        // createParcelable returns Object, so each result is cast to the class
                        // whose CREATOR was passed.
                        credentialDescriptorList = (CredentialDescriptorList) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, paramsHeader, CredentialDescriptorList.CREATOR);
                    } else if (paramsField == 2) {
                        keyHandlePair = (KeyHandlePair) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, paramsHeader, KeyHandlePair.CREATOR);
                    } else if (paramsField == 3) {
                        residentKeyOption = (ResidentKeyOption) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, paramsHeader, ResidentKeyOption.CREATOR);
                    } else if (paramsField != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, paramsHeader);
                    } else {
                        flagAndBytes = (FlagAndBytes) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, paramsHeader, FlagAndBytes.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, paramsEnd);
                // Every missing field is passed as null, so the constructor has to accept nulls in
                // any position.
                return new CredentialCreationParams(credentialDescriptorList, keyHandlePair, residentKeyOption, flagAndBytes);
            case 8:
                // Ten optional nested fields with ids 2 to 11. Id 1 is not used here and is
                // skipped like any unknown id.
                int optionsEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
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
                while (parcel.dataPosition() < optionsEnd) {
                    int optionsHeader = parcel.readInt();
                    switch ((char) optionsHeader) {
                        case 2:
                            // Field 2 nests a ClientDataType, which type 23 reads when
                            // ClientDataType.CREATOR is built on this class.
                            clientDataType = (ClientDataType) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, optionsHeader, ClientDataType.CREATOR);
                            break;
                        case 3:
                            // Field 3 nests a ParcelableList, the layout of type 20.
                            parcelableList = (ParcelableList) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, optionsHeader, ParcelableList.CREATOR);
                            break;
                        case 4:
                            // Field 4 nests a BooleanExtension, the layout of type 2.
                            booleanExtension = (BooleanExtension) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, optionsHeader, BooleanExtension.CREATOR);
                            break;
                        case 5:
                            booleanOption = (BooleanOption) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, optionsHeader, BooleanOption.CREATOR);
                            break;
                        case 6:
                            longValue = (LongValue) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, optionsHeader, LongValue.CREATOR);
                            break;
                        case 7:
                            credentialFlag = (CredentialFlag) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, optionsHeader, CredentialFlag.CREATOR);
                            break;
                        case 8:
                            booleanFlag = (BooleanFlag) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, optionsHeader, BooleanFlag.CREATOR);
                            break;
                        case 9:
                            credentialId = (CredentialId) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, optionsHeader, CredentialId.CREATOR);
                            break;
                        case 10:
                            booleanParam = (BooleanParam) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, optionsHeader, BooleanParam.CREATOR);
                            break;
                        case 11:
                            keyValueBytes = (KeyValueBytes) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, optionsHeader, KeyValueBytes.CREATOR);
                            break;
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, optionsHeader);
                            break;
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, optionsEnd);
                // Arguments follow field ids 2 to 11 in order. Inserting a new field means
                // changing both the switch and this argument list.
                return new CredentialCreationOptions(clientDataType, parcelableList, booleanExtension, booleanOption, longValue, credentialFlag, booleanFlag, credentialId, booleanParam, keyValueBytes);
            case 9:
                int residentEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // False when field 1 is absent.
                boolean residentRequired = false;
                while (parcel.dataPosition() < residentEnd) {
                    int residentHeader = parcel.readInt();
                    if (((char) residentHeader) != 1) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, residentHeader);
                    } else {
                        // readBoolean reads the field as an int and treats any nonzero value as
                        // true.
                        residentRequired = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, residentHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, residentEnd);
                // This instance can also arrive nested, as field 3 of type 7.
                return new ResidentKeyOption(residentRequired);
            case 10:
                // Two byte-array fields, ids 1 and 2. An absent array stays null, which is
                // different from an empty array.
                int pairEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                byte[] pairFirst = null;
                byte[] pairSecond = null;
                while (parcel.dataPosition() < pairEnd) {
                    int pairHeader = parcel.readInt();
                    char pairField = (char) pairHeader;
                    if (pairField == 1) {
                        pairFirst = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, pairHeader);
                    } else if (pairField != 2) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, pairHeader);
                    } else {
                        pairSecond = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, pairHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, pairEnd);
                // Field 1 goes first and field 2 second.
                return new KeyHandlePair(pairFirst, pairSecond);
            case 11:
                // A boolean in field 1 and a byte array in field 2.
                int flagEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                boolean flagValue = false;
                byte[] flagBytes = null;
                while (parcel.dataPosition() < flagEnd) {
                    int flagHeader = parcel.readInt();
                    char flagField = (char) flagHeader;
                    if (flagField == 1) {
                        flagValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, flagHeader);
                    } else if (flagField != 2) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, flagHeader);
                    } else {
                        flagBytes = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, flagHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, flagEnd);
                // With both fields absent the result is false and null.
                return new FlagAndBytes(flagValue, flagBytes);
            case 12:
                // Five byte arrays with ids 2 to 6; id 1 is skipped.
                int assertionEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                byte[] assertionFirst = null;
                byte[] assertionSecond = null;
                byte[] assertionThird = null;
                byte[] assertionFourth = null;
                byte[] assertionFifth = null;
                while (parcel.dataPosition() < assertionEnd) {
                    int assertionHeader = parcel.readInt();
                    char assertionField = (char) assertionHeader;
                    // Ids map in ascending order to the five locals, and the locals go to the
                    // constructor in that same order.
                    if (assertionField == 2) {
                        assertionFirst = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, assertionHeader);
                    } else if (assertionField == 3) {
                        assertionSecond = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, assertionHeader);
                    } else if (assertionField == 4) {
                        assertionThird = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, assertionHeader);
                    } else if (assertionField == 5) {
                        assertionFourth = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, assertionHeader);
                    } else if (assertionField != 6) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, assertionHeader);
                    } else {
                        assertionFifth = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, assertionHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, assertionEnd);
                // Any of the five arrays may be null when its field is missing.
                return new AssertionResponse(assertionFirst, assertionSecond, assertionThird, assertionFourth, assertionFifth);
            case 13:
                // Three byte arrays with ids 2 to 4 and a string array with id 5.
                int attestationEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                byte[] attestationFirst = null;
                byte[] attestationSecond = null;
                byte[] attestationThird = null;
                String[] attestationStrings = null;
                while (parcel.dataPosition() < attestationEnd) {
                    int attestationHeader = parcel.readInt();
                    char attestationField = (char) attestationHeader;
                    if (attestationField == 2) {
                        attestationFirst = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, attestationHeader);
                    } else if (attestationField == 3) {
                        attestationSecond = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, attestationHeader);
                    } else if (attestationField == 4) {
                        attestationThird = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, attestationHeader);
                    } else if (attestationField != 5) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, attestationHeader);
                    } else {
                        // Reads a length-prefixed String array; it stays null when field 5 is
                        // absent.
                        attestationStrings = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringArray(parcel, attestationHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, attestationEnd);
                // The string array is passed last, after the three byte arrays.
                return new AttestationResponse(attestationFirst, attestationSecond, attestationThird, attestationStrings);
            case 14:
                // Field 2 is an int, field 3 a string and field 4 a second int.
                int errorResponseEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int errorResponseCode = 0;
                int errorResponseDetail = 0;
                String errorResponseMessage = null;
                while (parcel.dataPosition() < errorResponseEnd) {
                    int errorResponseHeader = parcel.readInt();
                    char errorResponseField = (char) errorResponseHeader;
                    // Field 2 goes to the first constructor argument, and field 4 is read into the
                    // third.
                    if (errorResponseField == 2) {
                        errorResponseCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, errorResponseHeader);
                    } else if (errorResponseField == 3) {
                        errorResponseMessage = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, errorResponseHeader);
                    } else if (errorResponseField != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, errorResponseHeader);
                    } else {
                        errorResponseDetail = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, errorResponseHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, errorResponseEnd);
                // Argument order is field 2, field 3, field 4, so the message sits between the two
                // ints.
                return new AuthenticatorErrorResponse(errorResponseCode, errorResponseMessage, errorResponseDetail);
            case 15:
                // Strings at ids 2, 4 and 5 and a nullable Boolean at id 3, so an absent flag
                // stays distinct from false.
                int criteriaEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String criteriaFirst = null;
                Boolean criteriaFlag = null;
                String criteriaSecond = null;
                String criteriaThird = null;
                while (parcel.dataPosition() < criteriaEnd) {
                    int criteriaHeader = parcel.readInt();
                    char criteriaField = (char) criteriaHeader;
                    if (criteriaField == 2) {
                        criteriaFirst = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, criteriaHeader);
                    } else if (criteriaField == 3) {
                        // This reader returns a boxed Boolean, unlike readBoolean used for the
                        // primitive flags elsewhere.
                        criteriaFlag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBooleanObject(parcel, criteriaHeader);
                    } else if (criteriaField == 4) {
                        criteriaSecond = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, criteriaHeader);
                    } else if (criteriaField != 5) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, criteriaHeader);
                    } else {
                        criteriaThird = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, criteriaHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, criteriaEnd);
                // The constructor receives all four values in field-id order: string, Boolean,
                // string, string.
                return new AuthenticatorSelectionCriteria(criteriaFirst, criteriaFlag, criteriaSecond, criteriaThird);
            case 16:
                // A nested options object at id 2, a Uri at id 3 and a byte array at id 4.
                int registerEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                byte[] registerData = null;
                Uri registerUri = null;
                PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = null;
                while (parcel.dataPosition() < registerEnd) {
                    int registerHeader = parcel.readInt();
                    char registerField = (char) registerHeader;
                    // Read through PublicKeyCredentialCreationOptions.CREATOR, which must consume
                    // exactly the field's size.
                    if (registerField == 2) {
                        publicKeyCredentialCreationOptions = (PublicKeyCredentialCreationOptions) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, registerHeader, PublicKeyCredentialCreationOptions.CREATOR);
                    } else if (registerField == 3) {
                        // Uri.CREATOR is the platform creator; the result is cast because
                        // createParcelable returns Object.
                        registerUri = (Uri) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, registerHeader, Uri.CREATOR);
                    } else if (registerField != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, registerHeader);
                    } else {
                        // Field 4 is read last in the chain but goes to the constructor as the
                        // third argument.
                        registerData = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, registerHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, registerEnd);
                // RegisterRequestParams2 has no import, so this name refers to the class in this
                // package, not to the imported RegisterRequestParams.
                return new RegisterRequestParams2(publicKeyCredentialCreationOptions, registerUri, registerData);
            case 17:
                // Same three-field layout as type 16, but the nested options are read with
                // PublicKeyCredentialRequestOptions.CREATOR.
                int signEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                byte[] signData = null;
                Uri signUri = null;
                PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
                while (parcel.dataPosition() < signEnd) {
                    int signHeader = parcel.readInt();
                    char signField = (char) signHeader;
                    if (signField == 2) {
                        publicKeyCredentialRequestOptions = (PublicKeyCredentialRequestOptions) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, signHeader, PublicKeyCredentialRequestOptions.CREATOR);
                    } else if (signField == 3) {
                        signUri = (Uri) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, signHeader, Uri.CREATOR);
                    } else if (signField != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, signHeader);
                    } else {
                        signData = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, signHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, signEnd);
                // The unqualified SignRequestParams2 is the class in this package; the default
                // branch uses app.parcel3.SignRequestParams2 instead.
                return new SignRequestParams2(publicKeyCredentialRequestOptions, signUri, signData);
            case 18:
                // A bare int with no object header, looked up through fromCoseValue.
                int algorithmValue = parcel.readInt();
                try {
                    return CoseAlgorithmIdentifier.fromCoseValue(algorithmValue);
                } catch (UnsupportedAlgorithmException e) {
                    // An int with no matching algorithm ends in a wrapped RuntimeException, so a
                    // single unknown value aborts the whole read.
                    throw new RuntimeException(e);
                }
            case 19:
                // A long at id 1 and byte arrays at ids 2 to 4; the long defaults to 0 when
                // absent.
                int longBytesEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                byte[] longBytesFirst = null;
                byte[] longBytesSecond = null;
                byte[] longBytesThird = null;
                long longBytesValue = 0;
                while (parcel.dataPosition() < longBytesEnd) {
                    int longBytesHeader = parcel.readInt();
                    char longBytesField = (char) longBytesHeader;
                    if (longBytesField == 1) {
                        // readLong reads a 64-bit value.
                        longBytesValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, longBytesHeader);
                    } else if (longBytesField == 2) {
                        longBytesFirst = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, longBytesHeader);
                    } else if (longBytesField == 3) {
                        longBytesSecond = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, longBytesHeader);
                    } else if (longBytesField != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, longBytesHeader);
                    } else {
                        longBytesThird = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, longBytesHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, longBytesEnd);
                // The long comes first, then the three arrays in field-id order.
                return new LongWithBytes(longBytesValue, longBytesFirst, longBytesSecond, longBytesThird);
            case 20:
                // Single list field with id 1; each element is read with LongWithBytes.CREATOR,
                // the layout of type 19.
                int entriesEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < entriesEnd) {
                    int entriesHeader = parcel.readInt();
                    if (((char) entriesHeader) != 1) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, entriesHeader);
                    } else {
                        entries = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, entriesHeader, LongWithBytes.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, entriesEnd);
                // A missing field 1 gives a ParcelableList built from null.
                return new ParcelableList(entries);
            case 21:
                // Same single-boolean layout as types 2 and 9; false when field 1 is absent.
                int booleanFlagEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                boolean booleanFlagValue = false;
                while (parcel.dataPosition() < booleanFlagEnd) {
                    int booleanFlagHeader = parcel.readInt();
                    if (((char) booleanFlagHeader) != 1) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, booleanFlagHeader);
                    } else {
                        booleanFlagValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, booleanFlagHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, booleanFlagEnd);
                return new BooleanFlag(booleanFlagValue);
            case 22:
                // A bare int looked up through ErrorCode.fromCode.
                int errorCodeValue = parcel.readInt();
                try {
                    return ErrorCode.fromCode(errorCodeValue);
                } catch (InvalidDataException e) {
                    // Unlike the other lookups, which wrap in RuntimeException, this one wraps in
                    // IllegalArgumentException; a caller catching one type will not catch the
                    // other.
                    throw new IllegalArgumentException(e);
                }
            case 23:
                // Reads only id 2 as a string; id 1 and any other id are skipped.
                int clientDataEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String clientDataTypeName = null;
                while (parcel.dataPosition() < clientDataEnd) {
                    int clientDataHeader = parcel.readInt();
                    if (((char) clientDataHeader) != 2) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, clientDataHeader);
                    } else {
                        clientDataTypeName = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, clientDataHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, clientDataEnd);
                // The name is null when field 2 is absent, and the constructor receives that null.
                return new ClientDataType(clientDataTypeName);
            case 24:
                // A bare int with no object header, resolved by the static
                // ChannelIdentifier.findValueType.
                int valueTypeId = parcel.readInt();
                try {
                    return ChannelIdentifier.findValueType(valueTypeId);
                } catch (UnsupportedValueException e) {
                    // An unmatched id is wrapped in RuntimeException, as in the other lookups.
                    throw new RuntimeException(e);
                }
            case 25:
                // An int at id 2 and strings at ids 3 and 4.
                int channelEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String channelValue = null;
                int channelTypeId = 0;
                String channelExtra = null;
                while (parcel.dataPosition() < channelEnd) {
                    int channelHeader = parcel.readInt();
                    char channelField = (char) channelHeader;
                    if (channelField == 2) {
                        // Field 2 is read first here but is passed as the second constructor
                        // argument.
                        channelTypeId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, channelHeader);
                    } else if (channelField == 3) {
                        channelValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, channelHeader);
                    } else if (channelField != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, channelHeader);
                    } else {
                        channelExtra = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, channelHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, channelEnd);
                // The order is field 3, then field 2, then field 4. That differs from the field-id
                // order, so a swap here would still compile but would mix up the values.
                return new ChannelIdentifier(channelValue, channelTypeId, channelExtra);
            case 26:
                // An int at id 1, bytes at id 2, a string at id 3 and a list at id 4.
                int keyEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int keyCode = 0;
                byte[] keyBytes = null;
                String keyText = null;
                ArrayList keyTransports = null;
                while (parcel.dataPosition() < keyEnd) {
                    int keyHeader = parcel.readInt();
                    char keyField = (char) keyHeader;
                    if (keyField == 1) {
                        keyCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, keyHeader);
                    } else if (keyField == 2) {
                        keyBytes = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, keyHeader);
                    } else if (keyField == 3) {
                        keyText = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, keyHeader);
                    } else if (keyField != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, keyHeader);
                    } else {
                        // Builds each list element with Transport.CREATOR from the FIDO common
                        // library.
                        keyTransports = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, keyHeader, Transport.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, keyEnd);
                // Arguments follow field ids 1 to 4 in order.
                return new RegisteredKey(keyCode, keyBytes, keyText, keyTransports);
            case 27:
                // A bare string looked up through ProtocolVersion.fromString; a failure is wrapped
                // in RuntimeException.
                String versionName = parcel.readString();
                try {
                    return ProtocolVersion.fromString(versionName);
                } catch (UnknownProtocolException e) {
                    throw new RuntimeException(e);
                }
            case 28:
                // An int at id 1, a string at id 2, bytes at id 3 and a string at id 4.
                int recordEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String recordFirst = null;
                String recordSecond = null;
                int recordCode = 0;
                byte[] recordBytes = null;
                while (parcel.dataPosition() < recordEnd) {
                    int recordHeader = parcel.readInt();
                    char recordField = (char) recordHeader;
                    if (recordField == 1) {
                        recordCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, recordHeader);
                    } else if (recordField == 2) {
                        recordFirst = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, recordHeader);
                    } else if (recordField == 3) {
                        // Field 3 holds the bytes and field 4 the second string, even though the
                        // locals are declared in a different order.
                        recordBytes = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, recordHeader);
                    } else if (recordField != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, recordHeader);
                    } else {
                        recordSecond = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, recordHeader);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, recordEnd);
                // The constructor takes int, string, bytes, string: the field-id order 1 to 4.
                return new KeyHandleRecord(recordCode, recordFirst, recordBytes, recordSecond);
            default:
                // Every type index outside 0 to 28 lands here and reads the object layout of the
                // imported RegisterRequestParams.
                int requestEnd = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String displayHint = null;
                // Boxed Integer and Double so that a missing field stays null instead of becoming
                // 0.
                Integer requestId = null;
                Double timeoutSeconds = null;
                Uri appUri = null;
                ArrayList keyRecords = null;
                ArrayList registrationItems = null;
                ChannelIdentifier channelIdentifier = null;
                while (parcel.dataPosition() < requestEnd) {
                    int requestHeader = parcel.readInt();
                    // Ids 2 to 8 are known; id 1 and any higher id are skipped.
                    switch ((char) requestHeader) {
                        case 2:
                            // readIntegerObject returns a boxed Integer that stays null if field 2
                            // never appears.
                            requestId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIntegerObject(parcel, requestHeader);
                            break;
                        case 3:
                            // readDoubleObject likewise leaves the value null when field 3 is
                            // absent.
                            timeoutSeconds = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readDoubleObject(parcel, requestHeader);
                            break;
                        case 4:
                            appUri = (Uri) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, requestHeader, Uri.CREATOR);
                            break;
                        case 5:
                            // Each element of this list is read through KeyHandleRecord.CREATOR,
                            // the layout of type 28.
                            keyRecords = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, requestHeader, KeyHandleRecord.CREATOR);
                            break;
                        case 6:
                            // Uses app.parcel3.SignRequestParams2 explicitly, not this package's
                            // SignRequestParams2 that type 17 builds, so the two element layouts
                            // can differ.
                            registrationItems = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, requestHeader, app.parcel3.SignRequestParams2.CREATOR);
                            break;
                        case 7:
                            // The nested ChannelIdentifier comes from ChannelIdentifier.CREATOR,
                            // the layout of type 25.
                            channelIdentifier = (ChannelIdentifier) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, requestHeader, ChannelIdentifier.CREATOR);
                            break;
                        case 8:
                            // The string at id 8 is the last id read but is passed as the final
                            // constructor argument.
                            displayHint = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, requestHeader);
                            break;
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, requestHeader);
                            break;
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, requestEnd);
                // The argument order is field 2, 3, 4, 5, 6, 7, then field 8, which matches the
                // field ids exactly.
                return new RegisterRequestParams(requestId, timeoutSeconds, appUri, keyRecords, registrationItems, channelIdentifier, displayHint);
        }
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same type index, so
     * lists read by a generic reader get the right element type.
     */
    @Override
    public final Object[] newArray(int i) {
        // The branches must stay in step with createFromParcel. For example, index 16 gives
        // RegisterRequestParams2 in both methods, and any out-of-range index gives
        // RegisterRequestParams in both.
        switch (this.type) {
            case 0:
                // The array length i comes from the caller; a negative i makes the array
                // allocation throw NegativeArraySizeException.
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
                // The same package-local RegisterRequestParams2 as in the matching read branch.
                return new RegisterRequestParams2[i];
            case 17:
                // The package-local SignRequestParams2, not the app.parcel3 class read inside the
                // default branch's list.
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
                // Index 24 allocates ChannelIdValueType, the imported class paired with the
                // findValueType lookup in createFromParcel.
                return new ChannelIdValueType[i];
            case 25:
                return new ChannelIdentifier[i];
            case 26:
                return new RegisteredKey[i];
            case 27:
                return new ProtocolVersion[i];
            case 28:
                return new KeyHandleRecord[i];
            default:
                // Out-of-range indexes, negatives included, get arrays of the imported
                // RegisterRequestParams, matching the default read branch.
                return new RegisterRequestParams[i];
        }
    }
}
