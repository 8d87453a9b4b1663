// Stand-in for SimpleCropView's LoadCallback.
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {

    /** Loading failed. */
    void onError();

    /** The image was loaded. */
    void onSuccess();
}
