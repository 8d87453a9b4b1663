// Stand-in for the quick-adapter library's load-more listener.
package com.recyclerview.library.adapter.base;

public interface RequestLoadMoreListener {

    /** Loads the next page. */
    void onLoadMoreRequested();
}
