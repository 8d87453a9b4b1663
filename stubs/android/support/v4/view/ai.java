// Stand-in for the support library's ViewCompat, by its short name.
package android.support.v4.view;

import android.view.View;

public class ai extends ViewCompat {

    /** An animator of the view's properties. */
    public static ViewPropertyAnimatorCompat k(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }
}
