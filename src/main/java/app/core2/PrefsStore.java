package app.core2;

import android.content.Context;
import android.content.SharedPreferences;

import app.map.ByteArrayUtil;

/**
 * Mode 1 uses the "QAppSession" file. Any other mode uses "QApp". The single editor is shared by
 * every putString.
 */
public final class PrefsStore {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    /**
     * CONSTRUCTOR METHOD FOR PrefsStore.java
     * GET APP LOCAL SHARED PREFERENCES
     */
    public PrefsStore(Context context, int mode) {
        ByteArrayUtil.init(context);
        switch (mode) {
            case 1:
                prefs = context.getSharedPreferences("QAppSession", Context.MODE_PRIVATE);
                editor = prefs.edit();
                editor.apply();
                break;

            default:
                prefs = context.getSharedPreferences("QApp", Context.MODE_PRIVATE);
                editor = prefs.edit();
                editor.apply();
                break;
        }
    }

    /**
     * METHOD FOR GETTING BOOLEAN VALUE FROM APP SHARED PREFERENCE
     */
    public Boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * METHOD FOR GETTING INTEGER VALUE FROM APP SHARED PREFERENCE
     */
    public Integer getInt(String key) {
        return prefs.getInt(key, 0);
    }

    /**
     * METHOD FOR GETTING STRING VALUE FROM APP SHARED PREFERENCE
     */
    public String getString(String key) {
        // Missing keys give "". When decryption throws, the stored text is returned unchanged,
        // which covers values putString stored unencrypted.
        String st = prefs.getString(key, "");
        if (st != null && !st.isEmpty()) {
            try {
                st = ByteArrayUtil.decryptString(st);
            } catch (Exception ex) {
            }
        }
        return st;
    }

    /** getString under the names the screens call it by. */
    public String getValue(String key) {
        return getString(key);
    }

    public String getPref(String key) {
        return getString(key);
    }

    public String get(String key) {
        return getString(key);
    }

    public String getPreference(String key) {
        return getString(key);
    }

    /** putString under the name the badge response calls it by. */
    public void setValue(String key, String value) {
        putString(key, value);
    }

    /** Stores a flag unencrypted, committed at once like putString. */
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * METHOD FOR STORING VALUE IN SHARED PREFERENCE
     */
    public void putString(String key, String value) {
        // Empty and null values are stored unencrypted. Null removes the key, as
        // SharedPreferences.Editor does.
        if (value != null && !value.isEmpty()) {
            try {
                editor.putString(key, ByteArrayUtil.encryptString(value));
            } catch (Exception ex) {
                editor.putString(key, value);
            }
        } else {
            editor.putString(key, value);
        }
        // commit writes synchronously, so the value is on disk when this returns.
        editor.commit();
    }
}
