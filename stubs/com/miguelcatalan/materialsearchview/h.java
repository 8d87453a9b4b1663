// Stand-in for MaterialSearchView's query text listener.
package com.miguelcatalan.materialsearchview;

public interface h {

    /** The query text changed. */
    boolean a(String newText);

    /** The query was submitted. */
    boolean b(String query);
}
