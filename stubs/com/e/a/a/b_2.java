// Stand-in for the easy preferences helper's builder.
package com.e.a.a;

import android.content.Context;
import android.preference.PreferenceManager;

public class b_2 {
    private Context context;
    private int mode;
    private String name;
    private boolean useDefault;

    public b_2 a(Context context) {
        this.context = context;
        return this;
    }

    public b_2 a(int mode) {
        this.mode = mode;
        return this;
    }

    public b_2 a(String name) {
        this.name = name;
        return this;
    }

    public b_2 a(boolean useDefault) {
        this.useDefault = useDefault;
        return this;
    }

    /** Sets the SharedPreferences that a_2 reads and writes. */
    public void a() {
        a_2.preferences = useDefault
                ? PreferenceManager.getDefaultSharedPreferences(context)
                : context.getSharedPreferences(name, mode);
    }
}
