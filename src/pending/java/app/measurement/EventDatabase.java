package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The engine's local store: an SQLite database holding the raw events, apps, user
 * properties, daily counts and the other tables the uploader's SQL names.
 */
public class EventDatabase {
}
