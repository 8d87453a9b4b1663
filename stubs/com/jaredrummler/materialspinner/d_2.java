// Stand-in for MaterialSpinner's OnItemSelectedListener under its short name.
package com.jaredrummler.materialspinner;

public interface d_2 extends MaterialSpinner.OnItemSelectedListener {

    void a(MaterialSpinner view, int position, long id, Object item);

    @Override
    default void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        a(view, position, id, item);
    }
}
