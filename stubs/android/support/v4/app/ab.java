// Stand-in for the support library's FragmentManager, by its short name.
package android.support.v4.app;

import android.app.Fragment;

public class ab extends FragmentManager {

    public ab(android.app.FragmentManager manager) {
        super(manager);
    }

    /** The fragment added under tag, or null. */
    public Fragment a(String tag) {
        return findFragmentByTag(tag);
    }

    /** Starts a transaction. */
    public FragmentTransaction a() {
        return beginTransaction();
    }
}
