// Stand-in for Play Services' GoogleApiAvailability: the host here always has them.
package com.google.android.gms.common;

import android.content.Context;

public class e_2 {
    public static e_2 a() {
        return new e_2();
    }

    public int a(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
