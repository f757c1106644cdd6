/*
 * Bridges the FastJsonResponse field callbacks to overloads typed on SafeParcelField. Each
 * protected library override casts its field to SafeParcelField, and a concrete-type value to
 * JsonResponse, then calls the matching public overload. Those overloads by default reach the
 * library's own implementation through super, and models override them to store or report their
 * values.
 */
package jsonresponse;

import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.FastSafeParcelableJsonResponse;

import java.util.ArrayList;

/**
 * A safe-parcelable JSON response whose fields are {@link SafeParcelField}s: the library's
 * field callbacks are handed on to the overloads below, which the models override.
 */
public abstract class JsonResponse extends FastSafeParcelableJsonResponse {

    /**
     * The super call runs FastJsonResponse's implementation directly, not the cast override below,
     * so the default does not loop back into itself.
     */
    public Object getFieldValue(SafeParcelField field) {
        return super.getFieldValue(field);
    }

    public boolean isFieldSet(SafeParcelField field) {
        return super.isFieldSet(field);
    }

    public void setStringInternal(SafeParcelField field, String name, String value) {
        super.setStringInternal(field, name, value);
    }

    public void setStringsInternal(SafeParcelField field, String name, ArrayList<String> value) {
        super.setStringsInternal(field, name, value);
    }

    public void setIntegerInternal(SafeParcelField field, String name, int value) {
        super.setIntegerInternal(field, name, value);
    }

    public void setDecodedBytesInternal(SafeParcelField field, String name, byte[] value) {
        super.setDecodedBytesInternal(field, name, value);
    }

    public void addConcreteTypeInternal(SafeParcelField field, String name, JsonResponse value) {
        super.addConcreteTypeInternal(field, name, value);
    }

    /**
     * Every field reaching these overrides must be a SafeParcelField; any other Field makes the
     * cast throw ClassCastException.
     */
    @Override
    protected Object getFieldValue(FastJsonResponse.Field field) {
        return getFieldValue((SafeParcelField) field);
    }

    @Override
    protected boolean isFieldSet(FastJsonResponse.Field field) {
        return isFieldSet((SafeParcelField) field);
    }

    @Override
    protected void setStringInternal(FastJsonResponse.Field<?, ?> field, String name, String value) {
        setStringInternal((SafeParcelField) field, name, value);
    }

    @Override
    protected void setStringsInternal(FastJsonResponse.Field<?, ?> field, String name, ArrayList<String> value) {
        setStringsInternal((SafeParcelField) field, name, value);
    }

    @Override
    protected void setIntegerInternal(FastJsonResponse.Field<?, ?> field, String name, int value) {
        setIntegerInternal((SafeParcelField) field, name, value);
    }

    @Override
    protected void setDecodedBytesInternal(FastJsonResponse.Field<?, ?> field, String name, byte[] value) {
        setDecodedBytesInternal((SafeParcelField) field, name, value);
    }

    /**
     * Unlike the others this override is public and generic; the value is cast to JsonResponse, so
     * a nested response outside this hierarchy fails the cast.
     */
    @Override
    public <T extends FastJsonResponse> void addConcreteTypeInternal(FastJsonResponse.Field field, String name, T value) {
        addConcreteTypeInternal((SafeParcelField) field, name, (JsonResponse) value);
    }
}
