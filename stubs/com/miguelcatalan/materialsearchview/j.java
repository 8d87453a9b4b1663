// Stand-in for MaterialSearchView's listener told when the search opens and closes.
package com.miguelcatalan.materialsearchview;

public interface j {

    /** The search view was opened. */
    void a();

    /** The search view was closed. */
    void b();
}
