/*
 * Filters stock display entries by a fixed query, keeping each entry whose name or erp code
 * contains the query, ignoring case, in input order. For example, query "bat" keeps names
 * "Battery" and "Tubular BAT", and an empty query keeps every entry. Names must be non-null; erp
 * codes may be null.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.models.EngineerStockDisplay;

import java.util.ArrayList;

class StockSearchFilter implements rx.functions.Func1<ArrayList<EngineerStockDisplay>, ArrayList<EngineerStockDisplay>> {

    final PartsSearchHandler owner;
    final String query;

    StockSearchFilter(PartsSearchHandler host, String qry) {
        owner = host;
        query = qry;
    }

    public ArrayList<EngineerStockDisplay> filter(ArrayList<EngineerStockDisplay> data) {
        ArrayList<EngineerStockDisplay> selected = new ArrayList<>();
        for(EngineerStockDisplay display : data) {
            if(display.getName().toLowerCase().contains(query.toLowerCase())
                    || (display.getErpCode() != null && display.getErpCode().toLowerCase().contains(query.toLowerCase()))) {
                selected.add(display);
            }
        }
        return selected;
    }

    @Override
    public ArrayList<EngineerStockDisplay> call(ArrayList<EngineerStockDisplay> data) {
        return filter(data);
    }
}
