// Stand-in for SimpleCropView's SaveCallback.
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

public interface SaveCallback {

    /** Saving failed. */
    void onError();

    /** The crop was saved at uri. */
    void onSuccess(Uri uri);
}
