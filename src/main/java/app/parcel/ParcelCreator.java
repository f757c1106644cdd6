/*
 * Rebuilds objects from an Android Parcel for thirty classes, with the class picked by the index
 * given to the constructor. Indexes 0 to 28 each have their own branch, and every other value
 * falls to the last one. Most branches read the SafeParcel layout through SafeParcelReader. They
 * validate the object header to learn where the object ends, loop over field headers and dispatch
 * on each field id, skip ids the branch does not know, check that the reader stopped exactly at
 * the end, and then pass the collected values to the target's constructor. Branches 14, 27 and the
 * default instead read one bare string and map it through a fromString lookup. newArray switches
 * on the same index to make a matching typed array.
 */
package app.parcel;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.internal.location.zzdh;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;

import app.parcel2.AssertionResponse;
import app.parcel2.AttestationResponse;
import app.parcel2.AuthenticatorAttachment;
import app.parcel2.AuthenticatorErrorResponse;
import app.parcel2.AuthenticatorSelectionCriteria;
import app.parcel2.BooleanOption;
import app.parcel2.BooleanParam;
import app.parcel2.CredentialCreationOptions;
import app.parcel2.CredentialCreationParams;
import app.parcel2.CredentialFlag;
import app.parcel2.CredentialId;
import app.parcel2.CredentialProperty;
import app.parcel2.CredentialTypeException;
import app.parcel2.DecodeException;
import app.parcel2.KeyValueBytes;
import app.parcel2.LongValue;
import app.parcel2.ProtocolException;
import app.parcel2.PublicKeyCredential;
import app.parcel2.PublicKeyCredentialCreationOptions;
import app.parcel2.PublicKeyCredentialDescriptor;
import app.parcel2.PublicKeyCredentialEntity;
import app.parcel2.PublicKeyCredentialParameters;
import app.parcel2.PublicKeyCredentialRequestOptions;
import app.parcel2.PublicKeyCredentialType;
import app.parcel2.PublicKeyCredentialUserEntity;
import app.parcel2.ResidentKeyRequirement;

// Shared creator for several parcelable types; the type index selects which one is read.
public final class ParcelCreator implements Parcelable.Creator
{
    /**
     * Set once at construction and never changed. Both createFromParcel and newArray switch on it,
     * so one instance always decodes and sizes arrays for the same class. Values 0 to 28 have
     * dedicated branches. Any other value, negative ones included, selects the
     * ResidentKeyRequirement branch in both methods.
     */
    public final int type;

    /**
     * No range check is done here. An index outside 0 to 28 is accepted and later handled by the
     * default branches rather than rejected.
     */
    public ParcelCreator(int type)
    {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just
     * after it. In the SafeParcel branches, fields may arrive in any order, because the loop
     * dispatches on each field's id. If the same id appears twice, the later value overwrites the
     * earlier one. Header and overrun problems surface as unchecked exceptions from
     * SafeParcelReader. The string branches wrap their checked lookup failures, so callers never
     * see a checked exception.
     */
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Each case starts its locals at the value a missing field should produce. A field absent
        // from the parcel never reaches its branch, so its local keeps that starting value.
        switch (type)
        {
            case 0: {
                // validateObjectHeader reads the object's header int and checks that it marks a
                // SafeParcel object. It returns the absolute position where the object's data
                // ends, and the loop below runs until the reader reaches that position.
                int validate = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // If field 1 never appears, the result is built from an empty list and
                // not from null.
                List arrayList = java.util.Collections.emptyList();
                // The loop compares positions, not field counts. An object with no fields
                // therefore skips the loop entirely and goes straight to the end check.
                while (parcel.dataPosition() < validate) {
                    // Each field starts with a header int whose low 16 bits are the field id and
                    // whose high 16 bits hold the data size, or 0xFFFF when the size follows as a
                    // separate int. For example, header 0x00080001 is field 1 with 8 bytes of
                    // data.
                    int op = parcel.readInt();
                    // Casting to char keeps the low 16 bits, which is the field id. This local
                    // shadows the creator's type field, so inside this loop the name means the
                    // field id, not the creator index.
                    char type = (char) op;
                    if (type != 1) {
                        // Any id other than 1 is handed to skipUnknownField together with the full header.
                        // New ids must get their own branch, or they fall through to here.
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op);
                    } else {
                        // The whole header op is passed, not just the id, because the reader needs
                        // its size bits to know where the list ends.
                        arrayList = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, op, Location.CREATOR);
                    }
                }
                // ensureAtEnd throws when the position differs from the end returned by the header
                // check. A field reader that consumed too much or too little is caught here
                // instead of misaligning the next object in the parcel.
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate);
                // The result is built only after ensureAtEnd succeeds, so a malformed object
                // throws before any LocationResult exists.
                LocationResult locationResult = LocationResult.create(arrayList);
                return locationResult;
            }
            case 1: {
                // Field 1 is a typed list of LocationRequest, and fields 2 and 3 are booleans.
                int validate2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // Unlike case 0, the list starts as null, so FlaggedList receives null when field
                // 1 is missing.
                ArrayList arrayList2 = null;
                boolean bOOL = false;
                boolean bOOL2 = false;
                while (parcel.dataPosition() < validate2) {
                    int op2 = parcel.readInt();
                    char type2 = (char) op2;
                    if (type2 != 1) {
                        if (type2 != 2) {
                            if (type2 != 3) {
                                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op2);
                            } else {
                                // readBoolean checks that the field has the expected 4-byte width
                                // and reads it as an int, and any nonzero value becomes true. A
                                // field of a different size makes the reader throw.
                                bOOL2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op2);
                            }
                        } else {
                            bOOL = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op2);
                        }
                    } else {
                        // Each element is decoded by LocationRequest.CREATOR within the bounds the
                        // field header gives.
                        arrayList2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, op2, LocationRequest.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate2);
                // Arguments follow ids 1, 2 and 3. Swapping the two booleans would not be caught
                // by the compiler, because both parameters are plain booleans.
                FlaggedList blFlaggedList = new FlaggedList(arrayList2, bOOL, bOOL2);
                return blFlaggedList;
            }
            case 2: {
                // Field 1 is a Status and field 2 a nested SixFlags, the same class this creator
                // builds for index 3.
                int validate3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                SixFlags oBISixFlags = null;
                while (parcel.dataPosition() < validate3) {
                    int op3 = parcel.readInt();
                    char type3 = (char) op3;
                    if (type3 != 1) {
                        if (type3 != 2) {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op3);
                        } else {
                            // createParcelable reads the nested object through SixFlags.CREATOR
                            // and then moves the position to the field's end. The outer loop
                            // therefore resumes at the next field header.
                            oBISixFlags = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op3, SixFlags.CREATOR);
                        }
                    } else {
                        status = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op3, Status.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate3);
                // Either argument may be null if its field was absent or carried no data.
                LocationSettingsResult locationSettingsResult = new LocationSettingsResult(status, oBISixFlags);
                return locationSettingsResult;
            }
            case 3: {
                // Six booleans at ids 1 to 6, all defaulting to false. The local names do not
                // match the ids: boolean5 holds id 1, boolean4 id 2, boolean3 id 3, boolean2 id 4,
                // boolean1 id 5 and boolean22 id 6.
                int validate4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                boolean boolean5 = false;
                boolean boolean4 = false;
                boolean boolean3 = false;
                boolean boolean2 = false;
                boolean boolean1 = false;
                boolean boolean22 = false;
                while (parcel.dataPosition() < validate4) {
                    int op4 = parcel.readInt();
                    char type4 = (char) op4;
                    if (type4 != 1) {
                        if (type4 != 2) {
                            if (type4 != 3) {
                                if (type4 != 4) {
                                    if (type4 != 5) {
                                        if (type4 != 6) {
                                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op4);
                                        } else {
                                            boolean22 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op4);
                                        }
                                    } else {
                                        boolean1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op4);
                                    }
                                } else {
                                    boolean2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op4);
                                }
                            } else {
                                boolean3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op4);
                            }
                        } else {
                            boolean4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op4);
                        }
                    } else {
                        boolean5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op4);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate4);
                // Passed in id order 1 to 6, so the first parameter receives field 1 even though
                // that local is named boolean5.
                SixFlags oBISixFlags2 = new SixFlags(boolean5, boolean4, boolean3, boolean2, boolean1, boolean22);
                return oBISixFlags2;
            }
            case 4: {
                // Ints at ids 1 and 2, longs at ids 3 and 4.
                int validate5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // Unlike the zero defaults elsewhere, the ints start at 1 and the longs at -1. For
                // example, a parcel carrying only field 3 with value 500 yields the arguments 1,
                // 1, 500, -1.
                int i = 1;
                int i2 = 1;
                long long2 = -1L;
                long long3 = -1L;
                while (parcel.dataPosition() < validate5) {
                    int op5 = parcel.readInt();
                    char type5 = (char) op5;
                    if (type5 != 1) {
                        if (type5 != 2) {
                            if (type5 != 3) {
                                if (type5 != 4) {
                                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op5);
                                } else {
                                    long3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, op5);
                                }
                            } else {
                                long2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, op5);
                            }
                        } else {
                            i2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, op5);
                        }
                    } else {
                        i = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, op5);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate5);
                // Arguments in id order 1, 2, 3, 4.
                LongStringParcel cursorLongStringParcel = new LongStringParcel(i, i2, long2, long3);
                return cursorLongStringParcel;
            }
            case 5: {
                // Field 1 is a list of SingleStringParcel, the class built for index 6, and field
                // 2 is an int defaulting to 0.
                int validate6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int i3 = 0;
                ArrayList arrayList3 = null;
                while (parcel.dataPosition() < validate6) {
                    int op6 = parcel.readInt();
                    char type6 = (char) op6;
                    if (type6 != 1) {
                        if (type6 != 2) {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op6);
                        } else {
                            i3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, op6);
                        }
                    } else {
                        // Each list element is read by SingleStringParcel.CREATOR, bounded by the
                        // size in this field's header.
                        arrayList3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, op6, SingleStringParcel.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate6);
                // The constructor takes the int from field 2 first and the list from field 1
                // second, so argument order is not id order here. A missing field 1 passes a null
                // list.
                TaggedLocationList hubTaggedLocationList = new TaggedLocationList(i3, arrayList3);
                return hubTaggedLocationList;
            }
            case 6: {
                // Four ints at ids 1 to 4, each defaulting to 0, passed to the constructor in id
                // order.
                int validate7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int i4 = 0;
                int i5 = 0;
                int i6 = 0;
                int i7 = 0;
                while (parcel.dataPosition() < validate7) {
                    int op7 = parcel.readInt();
                    char type7 = (char) op7;
                    if (type7 != 1) {
                        if (type7 != 2) {
                            if (type7 != 3) {
                                if (type7 != 4) {
                                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op7);
                                } else {
                                    i7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, op7);
                                }
                            } else {
                                i6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, op7);
                            }
                        } else {
                            i5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, op7);
                        }
                    } else {
                        i4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, op7);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate7);
                // For example, a parcel with only field 3 set to 7 yields the arguments 0, 0, 7,
                // 0.
                SingleStringParcel singleStringParcel = new SingleStringParcel(i4, i5, i6, i7);
                return singleStringParcel;
            }
            case 7: {
                // Nine fields with ids 1 to 9, covering longs, booleans, a WorkSource, strings and
                // an int array. Object fields default to null, and numeric and boolean fields
                // default to 0 or false.
                int validate8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                long long4 = 0L;
                boolean boolean8 = false;
                // This stays null when field 3 is absent, unlike case 10, which starts from an
                // empty WorkSource.
                WorkSource androidOsWorkSource = null;
                String string = null;
                int[] intArray = null;
                boolean boolean7 = false;
                String string22 = null;
                long long5 = 0L;
                String string3 = null;
                while (parcel.dataPosition() < validate8) {
                    int op8 = parcel.readInt();
                    char type8 = (char) op8;
                    if (type8 != 1) {
                        if (type8 != 2) {
                            if (type8 != 3) {
                                if (type8 != 4) {
                                    if (type8 != 5) {
                                        if (type8 != 6) {
                                            if (type8 != 7) {
                                                if (type8 != 8) {
                                                    if (type8 != 9) {
                                                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op8);
                                                    } else {
                                                        string3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op8);
                                                    }
                                                } else {
                                                    long5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, op8);
                                                }
                                            } else {
                                                string22 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op8);
                                            }
                                        } else {
                                            boolean7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op8);
                                        }
                                    } else {
                                        // createIntArray reads the length and elements within the
                                        // field's declared size.
                                        intArray = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createIntArray(parcel, op8);
                                    }
                                } else {
                                    string = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op8);
                                }
                            } else {
                                // The nested WorkSource is read by its platform CREATOR, and the
                                // position is then moved to the end of field 3.
                                androidOsWorkSource = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op8, WorkSource.CREATOR);
                            }
                        } else {
                            boolean8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op8);
                        }
                    } else {
                        long4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, op8);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate8);
                // Arguments run in id order 1 through 9: long, boolean, WorkSource, string, int
                // array, boolean, string, long, string.
                WorkLocationRequest oBIWorkLocationRequest = new WorkLocationRequest(long4, boolean8, androidOsWorkSource, string, intArray, boolean7, string22, long5, string3);
                return oBIWorkLocationRequest;
            }
            case 8: {
                // Two ints at ids 1 and 2, both defaulting to 0.
                int validate9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int i8 = 0;
                int i9 = 0;
                while (parcel.dataPosition() < validate9) {
                    int op9 = parcel.readInt();
                    char type9 = (char) op9;
                    if (type9 != 1) {
                        if (type9 != 2) {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op9);
                        } else {
                            i9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, op9);
                        }
                    } else {
                        i8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, op9);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate9);
                // The first argument is field 1 and the second is field 2.
                ActivityTransition activityRecognitionActivityTransition = new ActivityTransition(i8, i9);
                return activityRecognitionActivityTransition;
            }
            case 9: {
                // Field 1 is a list of ActivityTransition, the class built for index 8. Field 3 is
                // a list of ClientIdentity, and fields 2 and 4 are strings.
                int validate10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList4 = null;
                String string4 = null;
                ArrayList arrayList5 = null;
                String string5 = null;
                while (parcel.dataPosition() < validate10) {
                    int op10 = parcel.readInt();
                    char type10 = (char) op10;
                    if (type10 != 1) {
                        if (type10 != 2) {
                            if (type10 != 3) {
                                if (type10 != 4) {
                                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op10);
                                } else {
                                    string5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op10);
                                }
                            } else {
                                // ClientIdentity elements are decoded by the library's own
                                // CREATOR.
                                arrayList5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, op10, com.google.android.gms.common.internal.ClientIdentity.CREATOR);
                            }
                        } else {
                            string4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op10);
                        }
                    } else {
                        // ActivityTransition.CREATOR decodes each element of field 1.
                        arrayList4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, op10, ActivityTransition.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate10);
                // Arguments in id order 1 to 4. Each list or string is null when its field was
                // absent.
                DateUtils hubDateUtils = new DateUtils(arrayList4, string4, arrayList5, string5);
                return hubDateUtils;
            }
            case 10: {
                // Eight field ids are read here: 1 to 7 and 9.
                int validate11 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int i10 = 0;
                // This starts as a fresh empty WorkSource, so when field 6 is absent the
                // constructor receives an empty WorkSource rather than null.
                WorkSource androidOsWorkSource2 = new WorkSource();
                // Both long fields, ids 1 and 4, default to Long.MAX_VALUE rather than 0.
                long long6 = Long.MAX_VALUE;
                zzd caveatExtensionResolution = null;
                long long7 = Long.MAX_VALUE;
                boolean boolean9 = false;
                // Field 3 defaults to 102 when absent. For example, a parcel with only field 1 set
                // passes 0 for field 2, 102 for field 3, Long.MAX_VALUE for field 4, then false,
                // 0, an empty WorkSource and a null zzd.
                int i11 = 102;
                int i12 = 0;
                while (parcel.dataPosition() < validate11) {
                    int op11 = parcel.readInt();
                    char type11 = (char) op11;
                    if (type11 != 1) {
                        if (type11 != 2) {
                            if (type11 != 3) {
                                if (type11 != 4) {
                                    if (type11 != 5) {
                                        if (type11 != 6) {
                                            if (type11 != 7) {
                                                // Id 8 has no branch here, so it goes to skipUnknownField
                                                // with the other unknown ids.
                                                if (type11 != 9) {
                                                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op11);
                                                } else {
                                                    // The zzd object is read through its own CREATOR and
                                                    // stays null if field 9 is missing.
                                                    caveatExtensionResolution = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op11, zzd.CREATOR);
                                                }
                                            } else {
                                                i12 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, op11);
                                            }
                                        } else {
                                            // This replaces the empty default with the decoded
                                            // WorkSource.
                                            androidOsWorkSource2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op11, WorkSource.CREATOR);
                                        }
                                    } else {
                                        boolean9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op11);
                                    }
                                } else {
                                    long7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, op11);
                                }
                            } else {
                                i11 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, op11);
                            }
                        } else {
                            i10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, op11);
                        }
                    } else {
                        long6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, op11);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate11);
                // Argument order differs from the ids. Field 7 (i12) comes before field 6 (the
                // WorkSource), and field 9 is last, so the order is ids 1, 2, 3, 4, 5, 7, 6, 9.
                CurrentLocationRequest currentLocationRequest = new CurrentLocationRequest(long6, i10, i11, long7, boolean9, i12, androidOsWorkSource2, caveatExtensionResolution);
                return currentLocationRequest;
            }
            case 11: {
                // Field 1 is a float array read by hand. Ids 4, 5, 8 and 9 are floats, 6 is a long
                // and 7 is a byte.
                int validate12 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                long long8 = 0L;
                float[] floatArray = null;
                float float4 = 0.0f;
                float float3 = 0.0f;
                float float22 = 0.0f;
                float float5 = 0.0f;
                byte byte2 = 0;
                while (parcel.dataPosition() < validate12) {
                    int op12 = parcel.readInt();
                    char type12 = (char) op12;
                    if (type12 != 1) {
                        // Ids 2 and 3 have no branch here and go to skipUnknownField.
                        if (type12 != 4) {
                            if (type12 != 5) {
                                if (type12 != 6) {
                                    if (type12 != 7) {
                                        if (type12 != 8) {
                                            if (type12 != 9) {
                                                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op12);
                                            } else {
                                                float5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, op12);
                                            }
                                        } else {
                                            float22 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, op12);
                                        }
                                    } else {
                                        byte2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readByte(parcel, op12);
                                    }
                                } else {
                                    long8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, op12);
                                }
                            } else {
                                float3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, op12);
                            }
                        } else {
                            float4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, op12);
                        }
                    } else {
                        // The size comes from the field header, either its high bits or the int
                        // after it, so the position after this call is the start of the array
                        // data.
                        int size = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readSize(parcel, op12);
                        // The start of the field's data is saved so the position can be forced to
                        // the field's end afterwards.
                        int winPointerMoveEventEnd = parcel.dataPosition();
                        if (size != 0) {
                            // createFloatArray reads a length int and then that many floats.
                            floatArray = parcel.createFloatArray();
                            // Jumping to start plus size, instead of relying on where
                            // createFloatArray stopped, keeps the loop aligned with the next field
                            // header. For example, data starting at position 100 with size 12
                            // leaves the position at 112.
                            parcel.setDataPosition(winPointerMoveEventEnd + size);
                        } else {
                            // an empty field leaves the array null
                            floatArray = null;
                        }
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate12);
                // Arguments are fields 1, 4, 5, 6, 7, 8 and 9 in that order. The float array is
                // null when field 1 is absent or empty.
                DeviceOrientationRequest deviceOrientationRequestVar = new DeviceOrientationRequest(floatArray, float4, float3, long8, byte2, float22, float5);
                return deviceOrientationRequestVar;
            }
            case 12: {
                // A long at id 2 and a boolean at id 6, defaulting to 0 and false.
                int validate13 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                boolean boolean10 = false;
                long long9 = 0L;
                while (parcel.dataPosition() < validate13) {
                    int op13 = parcel.readInt();
                    char type13 = (char) op13;
                    // Only ids 2 and 6 are read. Id 1 goes to skipUnknownField like any other unknown id.
                    if (type13 != 2) {
                        if (type13 != 6) {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op13);
                        } else {
                            boolean10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op13);
                        }
                    } else {
                        long9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, op13);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate13);
                // The long from field 2 is passed first, then the boolean from field 6.
                BottomSheetDialog hubCalendarUtils = new BottomSheetDialog(long9, boolean10);
                return hubCalendarUtils;
            }
            case 13: {
                // Field 1 is a list of zzdh, field 2 an int and field 4 a string. Id 3 has no
                // branch and is skipped as unknown.
                int validate14 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String string6 = null;
                ArrayList arrayList6 = null;
                int i13 = 0;
                while (parcel.dataPosition() < validate14) {
                    int op14 = parcel.readInt();
                    char type14 = (char) op14;
                    if (type14 != 1) {
                        if (type14 != 2) {
                            if (type14 != 4) {
                                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op14);
                            } else {
                                string6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op14);
                            }
                        } else {
                            i13 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, op14);
                        }
                    } else {
                        // Each zzdh element is read through zzdh.CREATOR within field 1's bounds.
                        arrayList6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, op14, zzdh.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate14);
                // Constructor order is field 2, field 4, then the list from field 1.
                GeofencingRequest hubGeofencingRequest = new GeofencingRequest(i13, string6, arrayList6);
                return hubGeofencingRequest;
            }
            case 14: {
                // This is not a SafeParcel object. The value is a single string with no object
                // header and no end check, so the position simply moves past that string.
                String attachmentValue = parcel.readString();
                try {
                    return AuthenticatorAttachment.fromString(attachmentValue);
                } catch (DecodeException decodeException) {
                    // createFromParcel cannot declare checked exceptions, so an unrecognised
                    // string is rethrown unchecked with the DecodeException as its cause.
                    throw new RuntimeException(decodeException);
                }
            }
            case 15: {
                // Cases 15, 17 and 18 read the same layout, one boolean at id 1 defaulting to
                // false, and differ only in the class they construct.
                int validateOption = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                boolean z = false;
                while (parcel.dataPosition() < validateOption) {
                    int op15 = parcel.readInt();
                    char type15 = (char) op15;
                    if (type15 != 1) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op15);
                    } else {
                        z = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op15);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validateOption);
                // False is passed when field 1 is absent.
                BooleanOption oBIBooleanOption = new BooleanOption(z);
                return oBIBooleanOption;
            }
            case 16: {
                // One long at id 1, defaulting to 0 when the field is absent.
                int validateLong = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                long long10 = 0L;
                while (parcel.dataPosition() < validateLong) {
                    int op16 = parcel.readInt();
                    char type16 = (char) op16;
                    if (type16 != 1) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op16);
                    } else {
                        long10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, op16);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validateLong);
                // For example, a parcel whose field 1 holds 42 yields new LongValue(42), and one
                // with no fields yields new LongValue(0).
                LongValue longValue = new LongValue(long10);
                return longValue;
            }
            case 17: {
                // Same layout as case 15: one boolean at id 1.
                int validateFlag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                boolean z2 = false;
                while (parcel.dataPosition() < validateFlag) {
                    int op17 = parcel.readInt();
                    char type17 = (char) op17;
                    if (type17 != 1) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op17);
                    } else {
                        z2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op17);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validateFlag);
                // False is passed when field 1 is missing.
                CredentialFlag oBICredentialFlag = new CredentialFlag(z2);
                return oBICredentialFlag;
            }
            case 18: {
                // Same layout as cases 15 and 17: one boolean at id 1.
                int validateParam = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                boolean z3 = false;
                while (parcel.dataPosition() < validateParam) {
                    int op18 = parcel.readInt();
                    char type18 = (char) op18;
                    if (type18 != 1) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op18);
                    } else {
                        z3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, op18);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validateParam);
                // False is passed when field 1 is missing.
                BooleanParam oBIBooleanParam = new BooleanParam(z3);
                return oBIBooleanParam;
            }
            case 19: {
                // One string at id 1.
                int validate15 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String string8 = null;
                while (parcel.dataPosition() < validate15) {
                    int op19 = parcel.readInt();
                    char type19 = (char) op19;
                    if (type19 != 1) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op19);
                    } else {
                        string8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op19);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate15);
                // Receives null when field 1 is absent.
                CredentialId oBICredentialId = new CredentialId(string8);
                return oBICredentialId;
            }
            case 20: {
                // One field, an array of byte arrays at id 1, decoded by hand like the float array
                // in case 11.
                int validate16 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                byte[][] bArr2D = null;
                while (parcel.dataPosition() < validate16) {
                    int op20 = parcel.readInt();
                    char type20 = (char) op20;
                    if (type20 != 1) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op20);
                    } else {
                        // The field size comes from the header. Zero means the writer stored no
                        // array.
                        int size2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readSize(parcel, op20);
                        int winPointerMoveEventEnd2 = parcel.dataPosition();
                        if (size2 != 0) {
                            // The outer length is read first, and each element follows as a
                            // length-prefixed byte array.
                            int int10 = parcel.readInt();
                            bArr2D = new byte[int10][];
                            for (int j = 0; j < int10; j++) {
                                // For example, an outer count of 2 produces two createByteArray
                                // calls and a 2-element outer array. An inner element is null when
                                // its own length prefix is negative.
                                bArr2D[j] = parcel.createByteArray();
                            }
                            // The position resets to the field end computed from the header, so
                            // the outer loop resumes at the next field header whatever the inner
                            // arrays consumed.
                            parcel.setDataPosition(winPointerMoveEventEnd2 + size2);
                        } else {
                            // an empty field leaves the array null
                            bArr2D = null;
                        }
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate16);
                // Receives null when field 1 is absent or has size zero.
                KeyValueBytes oBIKeyValueBytes = new KeyValueBytes(bArr2D);
                return oBIKeyValueBytes;
            }
            case 21: {
                // Eleven fields with ids 2 to 12, all starting as null. Numbers use boxed readers,
                // so an absent field stays null rather than becoming 0.
                int validate17 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String string9 = null;
                CredentialProperty oBICredentialProperty = null;
                Double double2 = null;
                ArrayList arrayList7 = null;
                ArrayList arrayList10 = null;
                CredentialCreationOptions oBICredentialCreationOptions = null;
                Integer integer = null;
                AuthenticatorSelectionCriteria oBIAuthenticatorSelectionCriteria = null;
                PublicKeyCredentialEntity oBIPublicKeyCredentialEntity = null;
                byte[] byteArray2 = null;
                PublicKeyCredentialUserEntity oBIPublicKeyCredentialUserEntity = null;
                while (parcel.dataPosition() < validate17) {
                    int op21 = parcel.readInt();
                    char type21 = (char) op21;
                    // Ids start at 2 here, so id 1 goes to skipUnknownField. The same holds for cases 23 to
                    // 26 and 28.
                    if (type21 != 2) {
                        if (type21 != 3) {
                            if (type21 != 4) {
                                if (type21 != 5) {
                                    if (type21 != 6) {
                                        if (type21 != 7) {
                                            if (type21 != 8) {
                                                if (type21 != 9) {
                                                    if (type21 != 10) {
                                                        if (type21 != 11) {
                                                            if (type21 != 12) {
                                                                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op21);
                                                            } else {
                                                                // CredentialCreationOptions is decoded by its own
                                                                // CREATOR within field 12's bounds.
                                                                oBICredentialCreationOptions = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op21, CredentialCreationOptions.CREATOR);
                                                            }
                                                        } else {
                                                            string9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op21);
                                                        }
                                                    } else {
                                                        oBICredentialProperty = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op21, CredentialProperty.CREATOR);
                                                    }
                                                } else {
                                                    // readIntegerObject gives a boxed Integer, and the
                                                    // constructor gets null for this argument when field
                                                    // 9 is missing.
                                                    integer = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIntegerObject(parcel, op21);
                                                }
                                            } else {
                                                oBIAuthenticatorSelectionCriteria = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op21, AuthenticatorSelectionCriteria.CREATOR);
                                            }
                                        } else {
                                            arrayList10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, op21, PublicKeyCredentialDescriptor.CREATOR);
                                        }
                                    } else {
                                        // A boxed Double from field 6, null when absent.
                                        double2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readDoubleObject(parcel, op21);
                                    }
                                } else {
                                    arrayList7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, op21, PublicKeyCredentialParameters.CREATOR);
                                }
                            } else {
                                byteArray2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, op21);
                            }
                        } else {
                            oBIPublicKeyCredentialUserEntity = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op21, PublicKeyCredentialUserEntity.CREATOR);
                        }
                    } else {
                        // PublicKeyCredentialEntity is the class built for index 26, read here as
                        // a nested object through its CREATOR.
                        oBIPublicKeyCredentialEntity = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op21, PublicKeyCredentialEntity.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate17);
                // Arguments are in id order 2 through 12. The nested entity, user entity,
                // selection criteria, property and options objects were each read through their
                // own CREATOR with bounded length.
                PublicKeyCredentialCreationOptions publicKey = new PublicKeyCredentialCreationOptions(oBIPublicKeyCredentialEntity, oBIPublicKeyCredentialUserEntity, byteArray2, arrayList7, double2, arrayList10, oBIAuthenticatorSelectionCriteria, integer, oBICredentialProperty, string9, oBICredentialCreationOptions);
                return publicKey;
            }
            case 22: {
                // Eight fields with ids 1 to 8: strings at 1, 2 and 8, a byte array at 3, and
                // nested parcelables at 4 to 7.
                int validate18 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String string10 = null;
                String string23 = null;
                byte[] byteArray3 = null;
                AuthenticatorErrorResponse credentialAuthenticatorErrorResponse = null;
                AttestationResponse oBIAttestationResponse = null;
                AssertionResponse oBIAssertionResponse = null;
                CredentialCreationParams oBICredentialCreationParams = null;
                String string32 = null;
                while (parcel.dataPosition() < validate18) {
                    int op22 = parcel.readInt();
                    char type22 = (char) op22;
                    if (type22 != 1) {
                        if (type22 != 2) {
                            if (type22 != 3) {
                                if (type22 != 4) {
                                    if (type22 != 5) {
                                        if (type22 != 6) {
                                            if (type22 != 7) {
                                                if (type22 != 8) {
                                                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op22);
                                                } else {
                                                    string32 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op22);
                                                }
                                            } else {
                                                // CredentialCreationParams comes from field 7 and
                                                // stays null if that field is missing.
                                                oBICredentialCreationParams = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op22, CredentialCreationParams.CREATOR);
                                            }
                                        } else {
                                            credentialAuthenticatorErrorResponse = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op22, AuthenticatorErrorResponse.CREATOR);
                                        }
                                    } else {
                                        oBIAssertionResponse = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op22, AssertionResponse.CREATOR);
                                    }
                                } else {
                                    oBIAttestationResponse = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op22, AttestationResponse.CREATOR);
                                }
                            } else {
                                byteArray3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, op22);
                            }
                        } else {
                            string23 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op22);
                        }
                    } else {
                        string10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op22);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate18);
                // Arguments follow id order 1 to 8. Any of the attestation, assertion and error
                // response arguments may be null, depending on which fields the parcel carried.
                PublicKeyCredential publicKey2 = new PublicKeyCredential(string10, string23, byteArray3, oBIAttestationResponse, oBIAssertionResponse, credentialAuthenticatorErrorResponse, oBICredentialCreationParams, string32);
                return publicKey2;
            }
            case 23: {
                // Ids 2 to 4: a string, a byte array and a list of Transport.
                int validate19 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String string11 = null;
                ArrayList arrayList8 = null;
                byte[] byteArray4 = null;
                while (parcel.dataPosition() < validate19) {
                    int op23 = parcel.readInt();
                    char type23 = (char) op23;
                    if (type23 != 2) {
                        if (type23 != 3) {
                            if (type23 != 4) {
                                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op23);
                            } else {
                                // Transport elements are decoded by Transport.CREATOR. The list is
                                // null when field 4 is absent.
                                arrayList8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, op23, Transport.CREATOR);
                            }
                        } else {
                            byteArray4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, op23);
                        }
                    } else {
                        string11 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op23);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate19);
                // Arguments in id order 2, 3, 4.
                PublicKeyCredentialDescriptor oBIPublicKeyCredentialDescriptor = new PublicKeyCredentialDescriptor(string11, byteArray4, arrayList8);
                return oBIPublicKeyCredentialDescriptor;
            }
            case 24: {
                // A string at id 2 and a boxed Integer at id 3.
                int validate20 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String string12 = null;
                Integer integer2 = null;
                while (parcel.dataPosition() < validate20) {
                    int op24 = parcel.readInt();
                    char type24 = (char) op24;
                    if (type24 != 2) {
                        if (type24 != 3) {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op24);
                        } else {
                            // The boxed reader keeps the Integer null when field 3 is missing.
                            integer2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIntegerObject(parcel, op24);
                        }
                    } else {
                        string12 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op24);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate20);
                // Arguments in id order 2 and 3.
                PublicKeyCredentialParameters oBIPublicKeyCredentialParameters = new PublicKeyCredentialParameters(string12, integer2);
                return oBIPublicKeyCredentialParameters;
            }
            case 25: {
                // Nine fields with ids 2 to 10. Numbers use boxed Double, Integer and Long, so
                // each stays null when its field is missing.
                int validate21 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                byte[] byteArray5 = null;
                Double double3 = null;
                String string13 = null;
                ArrayList arrayList9 = null;
                Integer integer3 = null;
                CredentialProperty oBICredentialProperty2 = null;
                String string24 = null;
                CredentialCreationOptions oBICredentialCreationOptions3 = null;
                Long long11 = null;
                while (parcel.dataPosition() < validate21) {
                    int op25 = parcel.readInt();
                    char type25 = (char) op25;
                    if (type25 != 2) {
                        if (type25 != 3) {
                            if (type25 != 4) {
                                if (type25 != 5) {
                                    if (type25 != 6) {
                                        if (type25 != 7) {
                                            if (type25 != 8) {
                                                if (type25 != 9) {
                                                    if (type25 != 10) {
                                                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op25);
                                                    } else {
                                                        // A boxed Long from field 10.
                                                        long11 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLongObject(parcel, op25);
                                                    }
                                                } else {
                                                    oBICredentialCreationOptions3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op25, CredentialCreationOptions.CREATOR);
                                                }
                                            } else {
                                                string24 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op25);
                                            }
                                        } else {
                                            oBICredentialProperty2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, op25, CredentialProperty.CREATOR);
                                        }
                                    } else {
                                        integer3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIntegerObject(parcel, op25);
                                    }
                                } else {
                                    // This is a list of PublicKeyCredentialDescriptor, the class
                                    // built for index 23.
                                    arrayList9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, op25, PublicKeyCredentialDescriptor.CREATOR);
                                }
                            } else {
                                string13 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op25);
                            }
                        } else {
                            double3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readDoubleObject(parcel, op25);
                        }
                    } else {
                        byteArray5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, op25);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate21);
                // Arguments in id order 2 to 10.
                PublicKeyCredentialRequestOptions requestOptions = new PublicKeyCredentialRequestOptions(byteArray5, double3, string13, arrayList9, integer3, oBICredentialProperty2, string24, oBICredentialCreationOptions3, long11);
                return requestOptions;
            }
            case 26: {
                // Three strings at ids 2, 3 and 4, each null if absent.
                int validate22 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String string14 = null;
                String string15 = null;
                String string16 = null;
                while (parcel.dataPosition() < validate22) {
                    int op26 = parcel.readInt();
                    char type26 = (char) op26;
                    if (type26 != 2) {
                        if (type26 != 3) {
                            if (type26 != 4) {
                                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op26);
                            } else {
                                string16 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op26);
                            }
                        } else {
                            string15 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op26);
                        }
                    } else {
                        string14 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op26);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate22);
                // Arguments in id order 2, 3, 4.
                PublicKeyCredentialEntity oBIPublicKeyCredentialEntity2 = new PublicKeyCredentialEntity(string14, string15, string16);
                return oBIPublicKeyCredentialEntity2;
            }
            case 27: {
                // Like case 14, the value is a bare string with no SafeParcel header.
                String typeValue = parcel.readString();
                try {
                    return PublicKeyCredentialType.fromString(typeValue);
                } catch (CredentialTypeException credentialTypeException) {
                    // The CredentialTypeException is kept as the cause of the unchecked exception.
                    throw new RuntimeException(credentialTypeException);
                }
            }
            case 28: {
                // A byte array at id 2 and strings at ids 3, 4 and 5. The locals named JSONArray
                // hold plain strings.
                int validate23 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String JSONArray = null;
                byte[] byteArray6 = null;
                String JSONArray6 = null;
                String JSONArray7 = null;
                while (parcel.dataPosition() < validate23) {
                    int op27 = parcel.readInt();
                    char type27 = (char) op27;
                    if (type27 != 2) {
                        if (type27 != 3) {
                            if (type27 != 4) {
                                if (type27 != 5) {
                                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, op27);
                                } else {
                                    JSONArray7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op27);
                                }
                            } else {
                                JSONArray6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op27);
                            }
                        } else {
                            JSONArray = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, op27);
                        }
                    } else {
                        byteArray6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, op27);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, validate23);
                // Argument order differs from the ids: the strings from ids 3, 4 and 5 come first,
                // and the byte array from id 2 is last.
                PublicKeyCredentialUserEntity oBIPublicKeyCredentialUserEntity2 = new PublicKeyCredentialUserEntity(JSONArray, JSONArray6, JSONArray7, byteArray6);
                return oBIPublicKeyCredentialUserEntity2;
            }
            // Reached for index 29 and above and for any negative index.
            default: {
                // Another bare string, read without a SafeParcel header.
                String requirementValue = parcel.readString();
                try {
                    // A null string is turned into an empty string before the lookup, so
                    // fromString never receives null. Whether it accepts that value is up to
                    // fromString, and a rejection surfaces through the catch below.
                    return ResidentKeyRequirement.fromString(requirementValue == null ? "" : requirementValue);
                } catch (ProtocolException protocolException) {
                    // ProtocolException is rethrown unchecked, as in cases 14 and 27.
                    throw new RuntimeException(protocolException);
                }
            }
        }
    }

    /**
     * Makes a typed array of the requested length for callers that read arrays of these objects.
     * Its element class must match what createFromParcel builds for the same index, or storing a
     * decoded object would throw ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int size)
    {
        // This uses the same index mapping as createFromParcel, checked entry by entry: 0 to 28
        // and the default each name the same class in both switches.
        switch (type)
        {
            // Every element starts as null. A negative size throws NegativeArraySizeException from
            // the array creation.
            case 0: return new LocationResult[size];
            case 1: return new FlaggedList[size];
            case 2: return new LocationSettingsResult[size];
            case 3: return new SixFlags[size];
            case 4: return new LongStringParcel[size];
            case 5: return new TaggedLocationList[size];
            case 6: return new SingleStringParcel[size];
            case 7: return new WorkLocationRequest[size];
            case 8: return new ActivityTransition[size];
            case 9: return new DateUtils[size];
            case 10: return new CurrentLocationRequest[size];
            case 11: return new DeviceOrientationRequest[size];
            case 12: return new BottomSheetDialog[size];
            case 13: return new GeofencingRequest[size];
            case 14: return new AuthenticatorAttachment[size];
            case 15: return new BooleanOption[size];
            case 16: return new LongValue[size];
            case 17: return new CredentialFlag[size];
            case 18: return new BooleanParam[size];
            case 19: return new CredentialId[size];
            case 20: return new KeyValueBytes[size];
            case 21: return new PublicKeyCredentialCreationOptions[size];
            case 22: return new PublicKeyCredential[size];
            case 23: return new PublicKeyCredentialDescriptor[size];
            case 24: return new PublicKeyCredentialParameters[size];
            case 25: return new PublicKeyCredentialRequestOptions[size];
            case 26: return new PublicKeyCredentialEntity[size];
            case 27: return new PublicKeyCredentialType[size];
            case 28: return new PublicKeyCredentialUserEntity[size];
            // The default entry pairs with the default branch of createFromParcel, so out-of-range
            // indexes map to the same class in both methods.
            default: return new ResidentKeyRequirement[size];
        }
    }
}
