package jsonresponse;

import com.google.android.gms.common.server.response.FastJsonResponse;

/**
 * A field of a {@link JsonResponse}: the library's field description with its safe-parcel id
 * readable as {@code id}.
 */
public class SafeParcelField extends FastJsonResponse.Field<Object, Object> {

    public final int id;

    public SafeParcelField(int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray,
            String outputFieldName, int id, java.lang.Class<? extends FastJsonResponse> concreteType) {
        super(typeIn, typeInArray, typeOut, typeOutArray, outputFieldName, id, concreteType, null);
        this.id = id;
    }

    /** A string-list field. */
    public static SafeParcelField createField(int id, String outputFieldName) {
        return new SafeParcelField(7, true, 7, true, outputFieldName, id, null);
    }
}
