// Stand-in for the easy preferences helper's static accessor.
package com.e.a.a;

import android.content.SharedPreferences;

public class a_2 {
    static SharedPreferences preferences;

    public static String a(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void b(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
