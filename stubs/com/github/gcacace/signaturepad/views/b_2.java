// Stand-in for SignaturePad's OnSignedListener.
package com.github.gcacace.signaturepad.views;

public interface b_2 {

    /** A stroke starts. */
    void a();

    /** A stroke ended, so the pad holds a signature. */
    void b();

    /** The signature was cleared. */
    void c();
}
