package forms;

import android.widget.TextView;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Form helpers of the profile screens: the trimmed text of a field and a text part of a
 * multipart request.
 */
public final class WrappedDataSource3 {

    private WrappedDataSource3() {
    }

    /** The field's text with the spaces around it removed ("" when it holds none). */
    public static String getTrimmedText(TextView field) {
        return String.valueOf(field.getText() == null ? "" : field.getText()).trim();
    }

    /** The field's text as the form checks it: trimmed. */
    public static String getInputText(TextView field) {
        return getTrimmedText(field);
    }

    /** Puts value under key as a part of the given media type. */
    public static void putTextPart(MediaType.Companion companion, String type, String value,
                                   HashMap<String, RequestBody> parts, String key) {
        parts.put(key, RequestBody.create(value, companion.get(type)));
    }
}
