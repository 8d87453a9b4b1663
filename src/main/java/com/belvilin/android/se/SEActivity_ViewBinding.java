/*
 * Fills SEActivity's five bound fields by looking up each id in the root view passed to
 * ButterKnife.bind and casting it to the field's type. The drawer, list, search view and toolbar
 * all come from here, before SEActivity's onCreate uses them. unbind does nothing, so the
 * references stay set for the activity's life.
 */
package com.belvilin.android.se;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class SEActivity_ViewBinding implements Unbinder {
    private SEActivity target;

    public SEActivity_ViewBinding(SEActivity target, View source) {
        this.target = target;
        // Throws with the quoted field name when the id is absent from the layout or has a
        // different view type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.customerRecyclerView = Utils.findRequiredViewAsType(source, R.id.customerRecyclerView, "field 'customerRecyclerView'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
    }

    public void unbind() {
    }
}
