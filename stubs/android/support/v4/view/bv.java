// Stand-in for the support library's ViewPropertyAnimatorListener.
package android.support.v4.view;

import android.view.View;

public interface bv {

    /** The animation started. */
    void a(View view);

    /** The animation ended. */
    void b(View view);

    /** The animation was cancelled. */
    void c(View view);
}
