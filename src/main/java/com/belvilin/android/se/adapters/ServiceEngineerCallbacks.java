/*
 * Callbacks for actions on a complaint's pre-process entries, its image status and engineer stock
 * items. Methods that take a position receive the index of the affected row.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.ComplaintImageStatus;
import com.belvilin.android.se.models.ComplaintSparePart;
import com.belvilin.android.se.models.ServiceEngineerStock;

public interface ServiceEngineerCallbacks {

    void onPreProcessClick(BTRPreProcess preProcess,int position);
    void onImageStatusChanged(ComplaintImageStatus imageStatus);
    void onStockPartSelected(ComplaintSparePart<ServiceEngineerStock> sparePart);
    void onStockItemClick(ServiceEngineerStock stock,int position);
    /**
     * status is the new checked state of the stock item.
     */
    void onStockItemChecked(ServiceEngineerStock stock,int position,boolean status);
    /**
     * Receives a new pre-process entry, wrapped together with the row position it was chosen from.
     */
    void onPreProcessPartAdded(ComplaintSparePart<BTRPreProcess> sparePart);
    void onStockItemEdit(ServiceEngineerStock stock,int position);
    void onStockPartAdded(ComplaintSparePart<ServiceEngineerStock> sparePart);
    void onStockItemDelete(ServiceEngineerStock stock,int position);
    void onStockItemDetail(ServiceEngineerStock stock,int position);


}
