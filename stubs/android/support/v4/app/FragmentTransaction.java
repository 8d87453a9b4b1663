// Stand-in for the support library's FragmentTransaction.
package android.support.v4.app;

import android.app.Fragment;

public class FragmentTransaction {

    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        transaction.add(fragment, tag);
        return this;
    }

    public FragmentTransaction a(Fragment fragment, String tag) {
        return add(fragment, tag);
    }

    /** Removes the fragment. */
    public FragmentTransaction a(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** Commits the transaction. */
    public int c() {
        return transaction.commit();
    }
}
