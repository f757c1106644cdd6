package ui.emoji;

import android.database.Cursor;
import android.net.Uri;

/**
 * Queries a content provider; close releases it.
 */
public interface LongStringParcel {

    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
