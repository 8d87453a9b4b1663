/*
 * Returns a tapped suggestion to the calling screen. The part is serialized as JSON into the
 * "data" extra, the result is set to RESULT_OK, and the search screen finishes.
 */
package com.belvilin.android.se;

import android.content.Intent;
import android.view.View;

import com.belvilin.android.se.models.SparePart;
import com.belvilin.android.se.network.ApiClient;
import com.recyclerview.library.adapter.base.listener.OnItemClickListener;
import com.recyclerview.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

class SparePartSuggestionClickListener extends OnItemClickListener {

    final SparePartSuggestionsSuccessAction parent;
    final ArrayList parts;

    SparePartSuggestionClickListener(SparePartSuggestionsSuccessAction parent, ArrayList parts) {
        this.parent = parent;
        this.parts = parts;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // parts is the same list the adapter was built from, so the tapped position indexes the
        // matching row. The list is raw, hence the cast.
        SparePart sparePart = (SparePart)parts.get(position);
        Intent data = new Intent();
        data.putExtra("data", ApiClient.createGson().toJson(sparePart, SparePart.class));
        parent.parent.activity.setResult(parent.parent.activity.RESULT_OK, data);
        parent.parent.activity.finish();
    }
}
