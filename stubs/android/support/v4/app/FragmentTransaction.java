// Stand-in for the support library's FragmentTransaction.
package android.support.v4.app;

import android.app.Fragment;

public class FragmentTransaction {

    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Takes a platform Fragment, where the library takes its own.
     */
    public FragmentTransaction add(Fragment fragment, String tag) {
        transaction.add(fragment, tag);
        return this;
    }

    /** Removes the fragment. */
    public FragmentTransaction remove(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** Commits the transaction. */
    public int commit() {
        return transaction.commit();
    }
}
