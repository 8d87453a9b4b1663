// Stand-in for the YouTube player's PlayerStyle.
package com.google.android.a.a;

public enum l {
    DEFAULT
}
