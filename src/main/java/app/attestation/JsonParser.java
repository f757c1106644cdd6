/*
 * Converts JSON into plain Java collections and reads the claims of a dot-separated token. toMap
 * and toList call each other, so nested objects become MenuItemCaches.HttpHeaders maps and nested
 * arrays become ArrayLists. decodeTokenClaims decodes the token's second segment and parses it
 * through parseToMap. It returns an empty map for short tokens, encoding failures or empty
 * payloads. Invalid JSON instead escapes as zzaag.
 */
package app.attestation;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzaag;
import com.google.android.gms.internal.firebase_auth_api.zzv;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import logging.TagLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonParser {
    public static final TagLogger LOG = new TagLogger("JSONParser");

    public static MenuItemCaches.HttpHeaders toMap(JSONObject jSONObject) throws JSONException {
        MenuItemCaches.HttpHeaders map = new MenuItemCaches.HttpHeaders(0);
        Iterator keys = jSONObject.keys();
        while (keys.hasNext()) {
            String str = (String) keys.next();
            // A JSON null comes back as the JSONObject.NULL sentinel and is stored as that object,
            // not as Java null.
            Object obj = jSONObject.get(str);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            }
            map.put(str, obj);
        }
        return map;
    }

    public static ArrayList toList(JSONArray jSONArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            Object obj = jSONArray.get(i);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    public static Map decodeTokenClaims(String str) {
        String str2;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(str);
        // Parts are taken around the '.' separator. A token a.b.c gives three parts, and only
        // index 1, the middle segment, is decoded.
        List parts = zzv.zza('.').zza((CharSequence) str);
        Map map = null;
        // With fewer than two parts, map stays null and the method returns a new empty HashMap.
        if (parts.size() < 2) {
            // The token itself is kept out of the log
            LOG.error("Invalid idToken");
        } else {
            String str3 = (String) parts.get(1);
            try {
                if (str3 == null) {
                    str2 = null;
                } else {
                    // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                    byte[] decode = Base64.decode(str3, 11);
                    str2 = new String(decode, "UTF-8");
                }
                // parseToMap returns null for an empty payload, which also ends as an empty map.
                // Its zzaag on bad JSON is not caught here.
                map = parseToMap(str2);
            } catch (UnsupportedEncodingException e) {
                LOG.errorWithException("Unable to decode token", e);
            }
        }
        return map == null ? new HashMap() : map;
    }

    public static MenuItemCaches.HttpHeaders parseToMap(String str) {
        MenuItemCaches.HttpHeaders map = null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(str);
            if (obj != JSONObject.NULL) {
                map = toMap(obj);
            }
        } catch (Exception e) {
            Log.d("JSONParser", "Failed to parse JSONObject into Map.");
            // Any failure while building the object or the map is logged without the input text
            // and rethrown wrapped in zzaag, which callers such as TokenResultFactory catch.
            throw new zzaag(e);
        }
        return map;
    }
}
