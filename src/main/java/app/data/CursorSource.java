package app.data;

import android.database.Cursor;
import android.net.Uri;

/**
 * A source of cursors that can be closed.
 */
public interface CursorSource {
   
   /**
    * Close this source.
    */
   void close();
  
   /**
    * Query for a cursor.
    */
   
   Cursor query(Uri contentUri, String[] strings, String[] whereFields);
   
}
