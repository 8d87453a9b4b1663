// Stand-in for the support library's FragmentManager.
package android.support.v4.app;

import android.app.Fragment;

/**
 * The activity's platform fragment manager under the support names.
 */
public class FragmentManager {

    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Gives platform Fragments, not the library's own Fragment type.
     */
    public Fragment findFragmentByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }
}
