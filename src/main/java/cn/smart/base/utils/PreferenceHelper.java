/*
 * Static typed wrappers over one private SharedPreferences file. Each call looks the file up again
 * through the application context, so any code can read and write without holding a reference.
 */
package cn.smart.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.smart.dntz.App;

/**
 * 应用的 SharedPreferences 读写
 */
public class PreferenceHelper {
    private static final String NAME = "smart_prefs";

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key) {
        // This overload returns null when the key is absent, whereas the two-argument form returns
        // the caller's default.
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
