// Stand-in for the easy preferences helper: static string accessors over one SharedPreferences, and its builder.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefs {

    static SharedPreferences preferences;

    public static String getString(String key, String defaultValue) {
        // Before build() the field is null and this throws NullPointerException, while the library
        // throws a RuntimeException asking for Builder.build() first.
        return preferences.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static class Builder {
        private Context context;
        private int mode;
        private String name;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        /** Sets the SharedPreferences that Prefs reads and writes. */
        public void build() {
            preferences = useDefault
                    ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(name, mode);
        }
    }
}
