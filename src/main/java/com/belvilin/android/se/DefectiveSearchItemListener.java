/*
 * Scrolls the main defective list to the part the user picked from the search suggestions.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.adapters.MyCartItemListener;
import com.belvilin.android.se.models.EngineerStockDisplay;

import java.util.ArrayList;

//Listener for after search items are fetched as defective parts
class DefectiveSearchItemListener implements MyCartItemListener {
    final DefectiveSearchAction parentAction;
    final ArrayList allItems;
    final ArrayList matchedItems;

    DefectiveSearchItemListener(DefectiveSearchAction parent, ArrayList list, ArrayList list1) {
        parentAction = parent;
        allItems = list;
        matchedItems = list1;
    }

    @Override
    public void onStockItemSelected(EngineerStockDisplay item, int pos) {
        // Stops at the first item in the full list whose name equals the chosen suggestion's name,
        // so parts sharing a name always land on the first. If no name matches, nothing scrolls.
        for(Object obj: allItems) {
            EngineerStockDisplay stockDisplay = (EngineerStockDisplay) obj;
            // The suggestion is read from matchedItems by pos, and the item argument is not used.
            if(stockDisplay.getName().equals(((EngineerStockDisplay)matchedItems.get(pos)).getName())) {
                int position = allItems.indexOf(stockDisplay);
                // The matched row is placed 50 pixels below the top edge of the list.
                parentAction.searchHandler.defectivePartsActivity.layoutManager.scrollToPositionWithOffset(position,50);
                break;
            }
        }
    }
}
