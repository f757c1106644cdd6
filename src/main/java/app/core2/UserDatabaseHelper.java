/*
 * Stores signed-in accounts in the tbl_users table of the database "QDb", at schema version 2. The
 * table has no key. saveUser looks a user up by id and then inserts or updates, so it keeps one
 * row per id as long as rows go through it. Reads map columns by position into UserProfile2 and
 * swallow failures, returning an empty list or null.
 */
package app.core2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elnevio.android.data.models.UserProfile2;

import java.util.ArrayList;

public final class UserDatabaseHelper extends SQLiteOpenHelper {

    public UserDatabaseHelper(Context context) {
        super(context, "QDb", null, 2);
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(" CREATE TABLE IF NOT EXISTS tbl_users(userId TEXT,userName TEXT,userImage TEXT,userToken TEXT,userVerified TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version 1 table gains the userVerified column, and the onCreate that follows changes
        // nothing because of IF NOT EXISTS. Any other upgrade drops the table, and every stored
        // account with it, before recreating it.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE tbl_users ADD COLUMN userVerified TEXT;");
        } else {
            db.execSQL("DROP TABLE IF EXISTS tbl_users");
        }
        onCreate(db);
    }

    public final ArrayList getAllUsers() {
        ArrayList users = new ArrayList();
        Cursor cursor;
        try {
            String selectQuery = "SELECT  * FROM tbl_users";
            SQLiteDatabase db = this.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            // Indexes 0 to 4 follow the CREATE order; the ALTER in onUpgrade appends userVerified
            // last, so index 4 matches in both schemas.
            if (cursor.moveToFirst()) {
                do {
                    UserProfile2 userEntity = new UserProfile2();
                    userEntity.setId(cursor.getString(0));
                    userEntity.setUsername(cursor.getString(1));
                    userEntity.setProfileImage(cursor.getString(2));
                    userEntity.setToken(cursor.getString(3));
                    userEntity.setIsVerified(cursor.getString(4));
                    users.add(userEntity);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {

        }
        // A failed query returns the rows read so far, or an empty list.
        return users;
    }

    public final UserProfile2 getUser(String id) {
        Cursor cursor;
        UserProfile2 userEntity = null;
        try {
            String selectQuery = "SELECT  * FROM tbl_users WHERE userId = ?";
            SQLiteDatabase db = this.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, new String[]{id});
            // Only the first matching row is read; null means no match or a failed query.
            if (cursor.moveToFirst()) {
                userEntity = new UserProfile2();
                userEntity.setId(cursor.getString(0));
                userEntity.setUsername(cursor.getString(1));
                userEntity.setProfileImage(cursor.getString(2));
                userEntity.setToken(cursor.getString(3));
                userEntity.setIsVerified(cursor.getString(4));
            }
            cursor.close();
        } catch (Exception ex) {

        }
        return userEntity;

    }

    public final void deleteUser(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_users", "userId=?", new String[]{id});
        // The database is closed here, so later calls reopen it through getWritableDatabase.
        db.close();
    }

    public final void saveUser(String id, String name, String image, String token, String isVerified) {
        // The lookup decides between insert and update, and it runs before this method opens its
        // own database handle.
        UserProfile2 userEntity = getUser(id);
        SQLiteDatabase db;
        if (userEntity == null) {
            try {
                db = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("userId", id);
                values.put("userName", name);
                values.put("userImage", image);
                values.put("userToken", token);
                values.put("userVerified", isVerified);
                // Insert errors are caught and ignored; the update path below has no such catch.
                db.insert("tbl_users", null, values);
                db.close();
            } catch (Exception e) {
            }
        } else {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("userId", id);
            values.put("userName", name);
            values.put("userImage", image);
            values.put("userToken", token);
            values.put("userVerified", isVerified);
            // Every row with this id is overwritten, and the id column is set to the same value.
            db.update("tbl_users", values, "userId=?", new String[]{id});
            db.close();
        }
    }

    // The account switcher's names for getAllUsers and deleteUser.
    public final ArrayList getRemainingAccounts() {
        return getAllUsers();
    }

    public final void removeAccount(String id) {
        deleteUser(id);
    }
}
