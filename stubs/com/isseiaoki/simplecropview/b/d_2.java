// Stand-in for SimpleCropView's SaveCallback.
package com.isseiaoki.simplecropview.b;

import android.net.Uri;

public interface d_2 {

    /** Saving failed. */
    void a();

    /** The crop was saved at uri. */
    void a(Uri uri);
}
