package app.parcel3;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

import app.maps.model.BitmapDescriptor;
import app.maps.model.GroundOverlayData;
import app.maps.model.IconSpec;
import app.maps.model.MapStyleOptions;
import app.maps.model.MarkerOptions;
import app.maps.model.PolygonData;
import app.maps.model.StrokeStyle;
import app.maps.model.StylePattern;
import app.maps.model.StyleSpan;
import app.maps.model.StyleSpanInfo;
import app.maps.model.TileData;

import app.measurement.AppInfoParcel;
import app.measurement.BundleHolder;
import app.measurement.ConditionalUserProperty;
import app.measurement.EventParams;
import app.measurement.EventParcel;
import app.measurement.EventParcel2;
import app.measurement.EventListParcel;
import app.measurement.IntegerListParcelable;
import app.measurement.StatusRecord;
import app.measurement.TimeWindow;
import app.measurement.UserAttributeParcel;

import app.map.ValueHolder;
import app.cert.wrap.IMapCreator;
import app.cert.wrap.ObjectUnwrapper;
import app.util.parcel.TypefaceCompatBase;
import app.parcel4.SingleStringParcel;
import app.parcel4.StringPairParcel;

import app.common.AuthCallback;

/**
 * Creator for several parcelable types; {@link #type} selects which one is read or allocated.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(final int type) {
        this.type = type;
    }

    public static void writeEventParcel(final EventParcel event, final Parcel parcel, final int flags) {
        final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 2, event.name, false);
        TypefaceCompatBase.writeParcelable(parcel, 3, event.params, flags, false);
        TypefaceCompatBase.writeString(parcel, 4, event.origin, false);
        TypefaceCompatBase.writeHeader(parcel, 5, 8);
        parcel.writeLong(event.timestamp);
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }

    public static void writeUserAttributeParcel(final UserAttributeParcel attribute, final Parcel parcel) {
        final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeHeader(parcel, 1, 4);
        parcel.writeInt(attribute.type);
        TypefaceCompatBase.writeString(parcel, 2, attribute.name, false);
        TypefaceCompatBase.writeHeader(parcel, 3, 8);
        parcel.writeLong(attribute.timestamp);
        TypefaceCompatBase.writeLongObject(parcel, 4, attribute.longValue);
        TypefaceCompatBase.writeString(parcel, 6, attribute.stringValue, false);
        TypefaceCompatBase.writeString(parcel, 7, attribute.origin, false);
        TypefaceCompatBase.writeDoubleObject(parcel, 8, attribute.doubleValue);
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {

        switch (this.type) {
            case 0: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                RegisteredKey keyHandle = null;
                String stringField3 = null;
                String stringField4 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            }
                            else {
                                stringField4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            }
                        }
                        else {
                            stringField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                        }
                    }
                    else {
                        keyHandle = (RegisteredKey)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, RegisteredKey.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignRequestParams2(keyHandle, stringField3, stringField4);
            }
            case 1: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                Integer integerField2 = null;
                Double doubleField3 = null;
                Uri uri = null;
                byte[] bytes = null;
                ArrayList keyEntries = null;
                ChannelIdentifier channelId = null;
                String stringField8 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0002': {
                            integerField2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIntegerObject(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            doubleField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readDoubleObject(parcel, header);
                            continue;
                        }
                        case '\u0004': {
                            uri = (Uri)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case '\u0005': {
                            bytes = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, header);
                            continue;
                        }
                        case '\u0006': {
                            keyEntries = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, SignRequestParams2.CREATOR);
                            continue;
                        }
                        case '\u0007': {
                            channelId = (ChannelIdentifier)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, ChannelIdentifier.CREATOR);
                            continue;
                        }
                        case '\b': {
                            stringField8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        default: {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignRequestParams(integerField2, doubleField3, uri, bytes, keyEntries, channelId, stringField8);
            }
            case 2: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int intField4 = 0;
                int intField23 = 0;
                byte flagField2 = -1;
                byte flagField3 = -1;
                CameraPosition position = null;
                byte flagField6 = -1;
                byte flagField7 = -1;
                byte flagField8 = -1;
                byte flagField9 = -1;
                byte flagField10 = -1;
                byte flagField11 = -1;
                byte flagField12 = -1;
                byte flagField14 = -1;
                byte flagField15 = -1;
                byte flagField19 = -1;
                Float floatField16 = null;
                Float floatField17 = null;
                LatLngBounds bounds = null;
                Integer integerField20 = null;
                String stringField21 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0002': {
                            flagField2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            flagField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case '\u0004': {
                            intField4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u0005': {
                            position = (CameraPosition)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                            continue;
                        }
                        case '\u0006': {
                            flagField6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case '\u0007': {
                            flagField7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case '\b': {
                            flagField8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case '\t': {
                            flagField9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case '\n': {
                            flagField10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case '\u000b': {
                            flagField11 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case '\f': {
                            flagField12 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case '\u000e': {
                            flagField14 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case '\u000f': {
                            flagField15 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case '\u0010': {
                            floatField16 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloatObject(parcel, header);
                            continue;
                        }
                        case '\u0011': {
                            floatField17 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloatObject(parcel, header);
                            continue;
                        }
                        case '\u0012': {
                            bounds = (LatLngBounds)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            continue;
                        }
                        case '\u0013': {
                            flagField19 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case '\u0014': {
                            integerField20 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIntegerObject(parcel, header);
                            continue;
                        }
                        case '\u0015': {
                            stringField21 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0017': {
                            intField23 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        default: {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                final GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
                googleMapOptions.OooOO0o = -1;
                googleMapOptions.OooOo0o = null;
                googleMapOptions.OooOo = null;
                googleMapOptions.OooOoO0 = null;
                googleMapOptions.OooOoOO = null;
                googleMapOptions.OooOoo0 = null;
                googleMapOptions.OooOO0 = AuthCallback.toBoolean(flagField2);
                googleMapOptions.OooOO0O = AuthCallback.toBoolean(flagField3);
                googleMapOptions.OooOO0o = intField4;
                googleMapOptions.OooOOO0 = position;
                googleMapOptions.OooOOO = AuthCallback.toBoolean(flagField6);
                googleMapOptions.OooOOOO = AuthCallback.toBoolean(flagField7);
                googleMapOptions.OooOOOo = AuthCallback.toBoolean(flagField8);
                googleMapOptions.OooOOo0 = AuthCallback.toBoolean(flagField9);
                googleMapOptions.OooOOo = AuthCallback.toBoolean(flagField10);
                googleMapOptions.OooOOoo = AuthCallback.toBoolean(flagField11);
                googleMapOptions.OooOo00 = AuthCallback.toBoolean(flagField12);
                googleMapOptions.OooOo0 = AuthCallback.toBoolean(flagField14);
                googleMapOptions.OooOo0O = AuthCallback.toBoolean(flagField15);
                googleMapOptions.OooOo0o = floatField16;
                googleMapOptions.OooOo = floatField17;
                googleMapOptions.OooOoO0 = bounds;
                googleMapOptions.OooOoO = AuthCallback.toBoolean(flagField19);
                googleMapOptions.OooOoOO = integerField20;
                googleMapOptions.OooOoo0 = stringField21;
                googleMapOptions.OooOoo = intField23;
                return googleMapOptions;
            }
            case 3: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                float floatField3 = 0.0f;
                float floatField5 = 0.0f;
                LatLng target = null;
                float floatField4 = 0.0f;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                if (c != '\u0005') {
                                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                                }
                                else {
                                    floatField5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, header);
                                }
                            }
                            else {
                                floatField4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, header);
                            }
                        }
                        else {
                            floatField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, header);
                        }
                    }
                    else {
                        target = (LatLng)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new CameraPosition(target, floatField3, floatField4, floatField5);
            }
            case 4: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                BitmapDescriptor descriptor = null;
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField5 = false;
                float floatField2 = 0.0f;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                if (c != '\u0005') {
                                    if (c != '\u0006') {
                                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                                    }
                                    else {
                                        descriptor = (BitmapDescriptor)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, BitmapDescriptor.CREATOR);
                                    }
                                }
                                else {
                                    flagField5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                                }
                            }
                            else {
                                intField4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            }
                        }
                        else {
                            intField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                        }
                    }
                    else {
                        floatField2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new StrokeStyle(floatField2, intField3, intField4, flagField5, descriptor);
            }
            case 5: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                double doubleField3 = 0.0;
                StrokeStyle style = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                        }
                        else {
                            doubleField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readDouble(parcel, header);
                        }
                    }
                    else {
                        style = (StrokeStyle)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, StrokeStyle.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new StyleSpan(style, doubleField3);
            }
            case 6: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                int intField2 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            }
                            else {
                                bytes = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, header);
                            }
                        }
                        else {
                            intField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                        }
                    }
                    else {
                        intField2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new TileData(bytes, intField2, intField3);
            }
            case 7: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                int intField2 = 0;
                Float floatField4 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            }
                            else {
                                floatField4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloatObject(parcel, header);
                            }
                        }
                        else {
                            binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                        }
                    }
                    else {
                        intField2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new GroundOverlayData(intField2, binder, floatField4);
            }
            case 8: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                Integer integerField1 = null;
                Integer integerField2 = null;
                Float floatField3 = null;
                Float floatField4 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                                }
                                else {
                                    floatField4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloatObject(parcel, header);
                                }
                            }
                            else {
                                floatField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloatObject(parcel, header);
                            }
                        }
                        else {
                            integerField2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIntegerObject(parcel, header);
                        }
                    }
                    else {
                        integerField1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIntegerObject(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new StylePattern(integerField1, integerField2, floatField3, floatField4);
            }
            case 9: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int intField4 = 0;
                int intField5 = 0;
                String tag = null;
                IBinder iconBinder = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                if (c != '\u0005') {
                                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                                }
                                else {
                                    intField5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                                }
                            }
                            else {
                                intField4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            }
                        }
                        else {
                            iconBinder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                        }
                    }
                    else {
                        tag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                final IconSpec iconSpec = new IconSpec();
                iconSpec.width = -5041134;
                iconSpec.height = -16777216;
                iconSpec.tag = tag;
                iconSpec.icon = ((iconBinder == null) ? null : new ValueHolder(ObjectUnwrapper.fromBinder(iconBinder), 1));
                iconSpec.width = intField4;
                iconSpec.height = intField5;
                return iconSpec;
            }
            case 10: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                LatLng southwest = null;
                LatLng northeast = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                        }
                        else {
                            northeast = (LatLng)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        }
                    }
                    else {
                        southwest = (LatLng)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new LatLngBounds(southwest, northeast);
            }
            case 11: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                double latitude = 0.0;
                double longitude = 0.0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                        }
                        else {
                            longitude = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readDouble(parcel, header);
                        }
                    }
                    else {
                        latitude = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readDouble(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new LatLng(latitude, longitude);
            }
            case 12: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String style = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        style = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new MapStyleOptions(style);
            }
            case 13: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                int collisionBehavior = 0;
                int markerType = 0;
                float alpha = 1.0f;
                float infoWindowAnchorU = 0.5f;
                LatLng latLng = null;
                String title = null;
                String snippet = null;
                IBinder iconBinder = null;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                IBinder viewBinder = null;
                float rotation = 0.0f;
                float infoWindowAnchorV = 0.0f;
                float zIndex = 0.0f;
                String contentDescription = null;
                float altitude = 0.0f;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0002': {
                            latLng = (LatLng)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            continue;
                        }
                        case '\u0003': {
                            title = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0004': {
                            snippet = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0005': {
                            iconBinder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        }
                        case '\u0006': {
                            anchorU = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case '\u0007': {
                            anchorV = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case '\b': {
                            draggable = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case '\t': {
                            visible = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case '\n': {
                            flat = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case '\u000b': {
                            rotation = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case '\f': {
                            infoWindowAnchorU = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case '\r': {
                            infoWindowAnchorV = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case '\u000e': {
                            alpha = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case '\u000f': {
                            zIndex = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case '\u0011': {
                            collisionBehavior = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u0012': {
                            viewBinder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        }
                        case '\u0013': {
                            markerType = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u0014': {
                            contentDescription = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0015': {
                            altitude = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        default: {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                final MarkerOptions markerOptions = new MarkerOptions(0);
                markerOptions.anchorU = 0.5f;
                markerOptions.anchorV = 1.0f;
                markerOptions.visible = true;
                markerOptions.flat = false;
                markerOptions.rotation = 0.0f;
                markerOptions.infoWindowAnchorU = 0.5f;
                markerOptions.infoWindowAnchorV = 0.0f;
                markerOptions.alpha = 1.0f;
                markerOptions.markerType = 0;
                markerOptions.position = latLng;
                markerOptions.title = title;
                markerOptions.snippet = snippet;
                markerOptions.icon = ((iconBinder == null) ? null : new ValueHolder(ObjectUnwrapper.fromBinder(iconBinder), 1));
                markerOptions.anchorU = anchorU;
                markerOptions.anchorV = anchorV;
                markerOptions.draggable = draggable;
                markerOptions.visible = visible;
                markerOptions.flat = flat;
                markerOptions.rotation = rotation;
                markerOptions.infoWindowAnchorU = infoWindowAnchorU;
                markerOptions.infoWindowAnchorV = infoWindowAnchorV;
                markerOptions.alpha = alpha;
                markerOptions.zIndex = zIndex;
                markerOptions.displayRank = markerType;
                markerOptions.markerType = collisionBehavior;
                final IMapCreator viewWrapper = ObjectUnwrapper.fromBinder(viewBinder);
                markerOptions.infoWindow = ((viewWrapper == null) ? null : ((View)ObjectUnwrapper.unwrap(viewWrapper)));
                markerOptions.contentDescription = contentDescription;
                markerOptions.elevation = altitude;
                return markerOptions;
            }
            case 14: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                Float floatField3 = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                        }
                        else {
                            floatField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloatObject(parcel, header);
                        }
                    }
                    else {
                        intField2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new PolygonData(intField2, floatField3);
            }
            case 15: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                IconSpec iconSpec = null;
                int intField2 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            }
                            else {
                                iconSpec = (IconSpec)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, IconSpec.CREATOR);
                            }
                        }
                        else {
                            intField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                        }
                    }
                    else {
                        intField2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new StyleSpanInfo(intField2, intField3, iconSpec);
            }
            case 16: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new BitmapDescriptor(binder);
            }
            case 17: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                long longField1 = 0L;
                long longField3 = 0L;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            }
                            else {
                                longField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            }
                        }
                        else {
                            intField2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                        }
                    }
                    else {
                        longField1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new TimeWindow(intField2, longField1, longField3);
            }
            case 18: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                UserAttributeParcel userAttribute = null;
                String stringField7 = null;
                EventParcel eventField8 = null;
                EventParcel eventField10 = null;
                EventParcel eventField12 = null;
                long longField5 = 0L;
                long longField9 = 0L;
                long longField11 = 0L;
                boolean flagField6 = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0002': {
                            stringField2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            stringField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0004': {
                            userAttribute = (UserAttributeParcel)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, UserAttributeParcel.CREATOR);
                            continue;
                        }
                        case '\u0005': {
                            longField5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case '\u0006': {
                            flagField6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case '\u0007': {
                            stringField7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\b': {
                            eventField8 = (EventParcel)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                            continue;
                        }
                        case '\t': {
                            longField9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case '\n': {
                            eventField10 = (EventParcel)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                            continue;
                        }
                        case '\u000b': {
                            longField11 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case '\f': {
                            eventField12 = (EventParcel)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                            continue;
                        }
                        default: {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConditionalUserProperty(stringField2, stringField3, userAttribute, longField5, flagField6, stringField7, eventField8, longField9, eventField10, longField11, eventField12);
            }
            case 19: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        bundle = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new BundleHolder(bundle);
            }
            case 20: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        bundle = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new EventParams(bundle);
            }
            case 21: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                long timestamp = 0L;
                String name = null;
                EventParams params = null;
                String origin = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                if (c != '\u0005') {
                                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                                }
                                else {
                                    timestamp = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                                }
                            }
                            else {
                                origin = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            }
                        }
                        else {
                            params = (EventParams)com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, EventParams.CREATOR);
                        }
                    }
                    else {
                        name = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new EventParcel(name, params, origin, timestamp);
            }
            case 22: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                int intField3 = 0;
                long longField2 = 0L;
                String stringField1 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            }
                            else {
                                intField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            }
                        }
                        else {
                            longField2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                        }
                    }
                    else {
                        stringField1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new StatusRecord(stringField1, longField2, intField3);
            }
            case 23: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                String stringField3 = null;
                Bundle bundle = null;
                String stringField7 = null;
                long longField1 = 0L;
                long longField6 = 0L;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0001': {
                            longField1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case '\u0002': {
                            bytes = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            stringField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0004': {
                            bundle = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, header);
                            continue;
                        }
                        case '\u0005': {
                            intField5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u0006': {
                            longField6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case '\u0007': {
                            stringField7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        default: {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new EventParcel2(longField1, bytes, stringField3, bundle, intField5, longField6, stringField7);
            }
            case 24: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                ArrayList values = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        final int size = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readSize(parcel, header);
                        final int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            // an empty field resets the list to null
                            values = null;
                            continue;
                        }
                        values = new ArrayList<>();
                        for (int count = parcel.readInt(), i = 0; i < count; ++i) {
                            values.add(Integer.valueOf(parcel.readInt()));
                        }
                        parcel.setDataPosition(dataPosition + size);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntegerListParcelable(values);
            }
            case 25: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                ArrayList events = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        events = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, EventParcel2.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new EventListParcel(events);
            }
            case 26: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String origin = null;
                Double doubleValue = null;
                long timestamp = 0L;
                int type = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0001': {
                            type = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u0002': {
                            name = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            timestamp = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case '\u0004': {
                            longValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLongObject(parcel, header);
                            continue;
                        }
                        case '\u0005': {
                            floatValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readFloatObject(parcel, header);
                            continue;
                        }
                        case '\u0006': {
                            stringValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0007': {
                            origin = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\b': {
                            doubleValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readDoubleObject(parcel, header);
                            continue;
                        }
                        default: {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new UserAttributeParcel(type, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            case 27: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                boolean flagField10 = false;
                int intField15 = 0;
                boolean flagField18 = false;
                boolean flagField28 = false;
                int intField32 = 0;
                int intField38 = 0;
                long longField6 = 0L;
                long longField7 = 0L;
                long longField14 = 0L;
                long longField22 = 0L;
                long longField29 = 0L;
                long longField34 = 0L;
                long longField37 = 0L;
                String stringField25 = "";
                String stringField26 = "";
                String stringField31 = "";
                String stringField36 = "";
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                String stringField19 = null;
                Boolean booleanField21 = null;
                ArrayList stringList23 = null;
                String stringField24 = null;
                String stringField27 = null;
                String stringField35 = null;
                int intField30 = 100;
                boolean flagField9 = true;
                boolean flagField16 = true;
                long longField11 = -2147483648L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0002': {
                            stringField2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            stringField3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0004': {
                            stringField4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0005': {
                            stringField5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0006': {
                            longField6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case '\u0007': {
                            longField7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case '\b': {
                            stringField8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\t': {
                            flagField9 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case '\n': {
                            flagField10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case '\u000b': {
                            longField11 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case '\f': {
                            stringField12 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u000e': {
                            longField14 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case '\u000f': {
                            intField15 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u0010': {
                            flagField16 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case '\u0012': {
                            flagField18 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case '\u0013': {
                            stringField19 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0015': {
                            booleanField21 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBooleanObject(parcel, header);
                            continue;
                        }
                        case '\u0016': {
                            longField22 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case '\u0017': {
                            stringList23 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, header);
                            continue;
                        }
                        case '\u0018': {
                            stringField24 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u0019': {
                            stringField25 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u001a': {
                            stringField26 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u001b': {
                            stringField27 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '\u001c': {
                            flagField28 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case '\u001d': {
                            longField29 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case '\u001e': {
                            intField30 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u001f': {
                            stringField31 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case ' ': {
                            intField32 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case '"': {
                            longField34 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case '#': {
                            stringField35 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '$': {
                            stringField36 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case '%': {
                            longField37 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case '&': {
                            intField38 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        default: {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                return new AppInfoParcel(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, flagField9, flagField10, longField11, stringField12, longField14, intField15, flagField16, flagField18, stringField19, booleanField21, longField22, stringList23, stringField24, stringField25, stringField26, stringField27, flagField28, longField29, intField30, stringField31, intField32, longField34, stringField35, stringField36, longField37, intField38);
            }
            case 28: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                        }
                        else {
                            second = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                        }
                    }
                    else {
                        first = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                final StringPairParcel stringPairParcel = new StringPairParcel();
                stringPairParcel.first = first;
                stringPairParcel.second = second;
                return stringPairParcel;
            }
            default: {
                final int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        value = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                final SingleStringParcel singleStringParcel = new SingleStringParcel();
                singleStringParcel.value = value;
                return singleStringParcel;
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.type) {
            case 0: {
                return new SignRequestParams2[n];
            }
            case 1: {
                return new SignRequestParams[n];
            }
            case 2: {
                return new GoogleMapOptions[n];
            }
            case 3: {
                return new CameraPosition[n];
            }
            case 4: {
                return new StrokeStyle[n];
            }
            case 5: {
                return new StyleSpan[n];
            }
            case 6: {
                return new TileData[n];
            }
            case 7: {
                return new GroundOverlayData[n];
            }
            case 8: {
                return new StylePattern[n];
            }
            case 9: {
                return new IconSpec[n];
            }
            case 10: {
                return new LatLngBounds[n];
            }
            case 11: {
                return new LatLng[n];
            }
            case 12: {
                return new MapStyleOptions[n];
            }
            case 13: {
                return new MarkerOptions[n];
            }
            case 14: {
                return new PolygonData[n];
            }
            case 15: {
                return new StyleSpanInfo[n];
            }
            case 16: {
                return new BitmapDescriptor[n];
            }
            case 17: {
                return new TimeWindow[n];
            }
            case 18: {
                return new ConditionalUserProperty[n];
            }
            case 19: {
                return new BundleHolder[n];
            }
            case 20: {
                return new EventParams[n];
            }
            case 21: {
                return new EventParcel[n];
            }
            case 22: {
                return new StatusRecord[n];
            }
            case 23: {
                return new EventParcel2[n];
            }
            case 24: {
                return new IntegerListParcelable[n];
            }
            case 25: {
                return new EventListParcel[n];
            }
            case 26: {
                return new UserAttributeParcel[n];
            }
            case 27: {
                return new AppInfoParcel[n];
            }
            case 28: {
                return new StringPairParcel[n];
            }
            default: {
                return new SingleStringParcel[n];
            }
        }
    }
}
