/*
 * Filters the defective parts by a search query and shows the matches in DefectivePartsActivity's
 * suggestion list. Each call builds a new StockSuggestionAdapter and layout manager, replacing the
 * previous ones. It then attaches a DefectiveSearchItemListener that maps a tapped suggestion back
 * into the full list.
 */
package com.belvilin.android.se;

import android.support.v7.widget.LinearLayoutManager;

import com.belvilin.android.se.adapters.StockSuggestionAdapter;
import com.belvilin.android.se.models.EngineerStockDisplay;

import java.util.ArrayList;

//Action function as consumer for search query updates
class DefectiveSearchAction implements rx.functions.Action1<ArrayList<EngineerStockDisplay>> {
    final DefectiveSearchFunc searchHandler;
    final String query;

    DefectiveSearchAction(DefectiveSearchFunc searchFunc, String query) {
        searchHandler = searchFunc;
        this.query = query;
    }

    @Override
    public void call(ArrayList<EngineerStockDisplay> items) {
        ArrayList<EngineerStockDisplay> matchedList = new ArrayList<>();
        for (EngineerStockDisplay item : items) {
            // Case-insensitive substring match on the name: the query "val" matches both "Valve"
            // and "Ball valve".
            if (item.getName().toLowerCase().contains(query.toLowerCase())) {
                matchedList.add(item);
            }
        }

        searchHandler.defectivePartsActivity.suggestionAdapter = new StockSuggestionAdapter(matchedList);

        searchHandler.defectivePartsActivity.suggestionList.setAdapter(searchHandler.defectivePartsActivity.suggestionAdapter);
        searchHandler.defectivePartsActivity.suggestionList.setLayoutManager(new LinearLayoutManager(searchHandler.defectivePartsActivity));

        // Both lists are passed so the listener can turn a suggestion index into a position in the
        // full list.
        searchHandler.defectivePartsActivity.suggestionAdapter.setListener(new DefectiveSearchItemListener(this, items, matchedList));
    }
}
