// Stand-in for MaterialSearchView's animation listener, told when a view's animation starts and ends.
package com.miguelcatalan.materialsearchview.utils;

import android.view.View;

/**
 * There is no onAnimationCancel here, which MaterialSearchView's listener also declares.
 */
public interface AnimationListener {

    /** The animation of view starts; true when the listener has handled the view itself. */
    boolean onAnimationStart(View view);

    /** The animation of view ends; true when the listener has handled the view itself. */
    boolean onAnimationEnd(View view);
}
