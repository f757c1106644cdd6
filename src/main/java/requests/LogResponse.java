package requests;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * The logging backend's answer: how long to wait before the next upload.
 */
public final class LogResponse {
    public final long nextRequestMillis;

    public LogResponse(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }

    /**
     * Reads {"nextRequestWaitMillis": n} (n a number or a numeric string); other fields are
     * skipped and a missing wait is 0.
     */
    public static LogResponse parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            long millis = 0L;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    millis = jsonReader.peek() == JsonToken.STRING
                            ? Long.parseLong(jsonReader.nextString()) : jsonReader.nextLong();
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new LogResponse(millis);
        } finally {
            jsonReader.close();
        }
    }
}
