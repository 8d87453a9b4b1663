// Stand-in for SimpleCropView's LoadCallback.
package com.isseiaoki.simplecropview.b;

public interface c_2 {

    /** Loading failed. */
    void a();

    /** The image was loaded. */
    void b();
}
