// Stand-in for MaterialSearchView's animation listener, told when a view's animation starts and ends.
package com.miguelcatalan.materialsearchview.a;

import android.view.View;

public interface d_2 {

    /** The animation of view starts; true when the listener has handled the view itself. */
    boolean a(View view);

    /** The animation of view ends; true when the listener has handled the view itself. */
    boolean b(View view);
}
