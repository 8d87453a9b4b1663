// Stand-in for the quick-adapter library's load-more listener.
package com.a.a.a.a;

public interface e_2 {

    /** Loads the next page. */
    void onLoadMoreRequested();
}
